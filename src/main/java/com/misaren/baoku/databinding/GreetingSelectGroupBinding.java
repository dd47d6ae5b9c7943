/*
 * Holds typed references to the views of the activity_greeting_select_group layout, here the frame
 * container and the toolbar, as final fields. Static factories either inflate that layout or
 * attach to a view already inflated from it. Every factory passes the same layout id to
 * DataBindingUtil, and the concrete subclass's constructor fills the fields from the views it has
 * mapped.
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
import android.widget.FrameLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class GreetingSelectGroupBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Both views come from the subclass's mapped bindings array, together with the count of
     * observed fields the base class should track.
     */
    protected GreetingSelectGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, CustomToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }
    /**
     * Falls back to the app-wide default binding component when the caller gives none.
     */
    @NonNull
    public static GreetingSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetingSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_greeting_select_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GreetingSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the layout is returned detached and without a container's
     * layout params.
     */
    @NonNull
    public static GreetingSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_greeting_select_group, null, false, bindingComponent);
    }
    public static GreetingSelectGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view; the library's general result is cast back to this class.
     */
    public static GreetingSelectGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GreetingSelectGroupBinding)bind(bindingComponent, view, R.layout.activity_greeting_select_group);
    }
}
