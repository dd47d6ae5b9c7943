/*
 * Binding for the activity_common layout, with typed references to its container and toolbar
 * views. The static inflate methods inflate the layout through DataBindingUtil, and the bind
 * methods attach to a view that is already inflated. The fields are filled by the concrete
 * ActivityCommonBindingImpl, so callers should get instances only from these factories.
 */
package com.misaren.baselibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.misaren.baselibrary.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityCommonBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views mapped out of the layout.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CustomToolbar toolbar;

    protected ActivityCommonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , CustomToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot set to false, root only supplies layout params and the view is not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root is not attached anywhere.
        return DataBindingUtil.inflate(inflater, R.layout.activity_common, null, false, bindingComponent);
    }
    public static ActivityCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds the existing view tree of an activity_common layout instead of inflating a new
        // one.
        return (ActivityCommonBinding)bind(bindingComponent, view, R.layout.activity_common);
    }
}
