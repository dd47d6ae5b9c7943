/*
 * Gives typed access to six views of the activity_invite_relative layout: four TextViews, a
 * LinearLayout and a CustomToolbar. It also provides the static entry points that inflate the
 * layout or bind to an existing tree of it. Both paths go through DataBindingUtil or the base
 * class bind, with the default DataBindingComponent filled in when none is given.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class InviteRelativeBinding extends ViewDataBinding {
    /**
     * The fields are declared alphabetically, but the constructor takes the same views in a
     * different order.
     */
    @NonNull
    public final TextView actionText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Parameter order is actionText, toolbar, container, titleText, secondaryText, tertiaryText.
     * The three trailing TextViews share a type, so passing them in the wrong order still compiles
     * and silently swaps the fields.
     */
    protected InviteRelativeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actionText
        , CustomToolbar toolbar
        , LinearLayout container
        , TextView titleText
        , TextView secondaryText
        , TextView tertiaryText
    ) {
        // The base class is set up before the fields are assigned. The assignments follow field
        // order, not parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.container = container;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
    /**
     * With attachToRoot false, a non-null root only lends layout parameters. With true, the tree
     * is also attached to root.
     */
    @NonNull
    public static InviteRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InviteRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_invite_relative, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InviteRelativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the returned root is detached and has no layout parameters from a
     * container.
     */
    @NonNull
    public static InviteRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_invite_relative, null, false, bindingComponent);
    }
    /**
     * Uses the default component, the same as the two-argument overload would receive.
     */
    public static InviteRelativeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view must have been inflated from
     * activity_invite_relative.
     */
    public static InviteRelativeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InviteRelativeBinding)bind(bindingComponent, view, R.layout.activity_invite_relative);
    }
}
