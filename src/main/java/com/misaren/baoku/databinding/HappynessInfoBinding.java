/*
 * Holds typed references to the views of the activity_happyness_info layout: a toolbar, an image
 * named head, and the content and name text views. The subclass's constructor fills these final
 * fields from its mapped bindings array. Static factories inflate the layout or bind to an
 * existing view, each giving the same layout id to DataBindingUtil and using the default binding
 * component when none is passed.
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
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class HappynessInfoBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Filled from the view with id ivHead.
     */
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nameText;
    /**
     * Positional: head comes before contentText here, while the subclass reads them from slots 3
     * and 2, so the argument order decides the wiring.
     */
    protected HappynessInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomToolbar toolbar, ImageView head, TextView contentText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.head = head;
        this.contentText = contentText;
        this.nameText = nameText;
    }
    @NonNull
    public static HappynessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HappynessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_happyness_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HappynessInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HappynessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return the layout detached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_happyness_info, null, false, bindingComponent);
    }
    public static HappynessInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HappynessInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view inflated from this layout and casts the general result to this class.
        return (HappynessInfoBinding)bind(bindingComponent, view, R.layout.activity_happyness_info);
    }
}
