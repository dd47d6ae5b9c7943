/*
 * Typed view holder for the activity_conversation layout. It exposes the toolbar and a background
 * ImageView. The inflate overloads build the layout through DataBindingUtil, and the bind
 * overloads wrap an existing view. Overloads without a DataBindingComponent use DataBindingUtil's
 * default.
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
import android.widget.ImageView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityConversationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Parameter order is toolbar, then backgroundImage. Subclasses must pass their views in that
     * order.
     */
    protected ActivityConversationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar toolbar
        , ImageView backgroundImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.backgroundImage = backgroundImage;
    }
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new layout is added to root. root may be null.
        return DataBindingUtil.inflate(inflater, R.layout.activity_conversation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach. The caller adds the returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_conversation, null, false, bindingComponent);
    }
    public static ActivityConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConversationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for this layout id through the base class and casts it to this
        // type.
        return (ActivityConversationBinding)bind(bindingComponent, view, R.layout.activity_conversation);
    }
}
