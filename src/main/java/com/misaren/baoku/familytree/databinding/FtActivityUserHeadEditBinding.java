/*
 * Holds typed references to the toolbar and recycler view of ft_activity_user_head_edit, plus
 * static factories that inflate that layout or attach to an existing view. Every inflate overload
 * passes the same layout id to DataBindingUtil.inflate, varying only the parent, attach flag and
 * component. The concrete subclass supplies both views through the protected constructor.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baselibrary.view.CustomToolbar;

/**
 * Abstract; obtained only through the inflate or bind factories.
 */
public abstract class FtActivityUserHeadEditBinding extends ViewDataBinding {

    
        @NonNull
        public final CustomToolbar toolbar;
    
        /**
         * The recycler view comes without an adapter or layout manager, which the caller must set.
         */
        @NonNull
        public final RecyclerView recyclerView;
    
    
    
    /**
     * The parameter order must match what the subclass passes from its mapped slots.
     */
    protected FtActivityUserHeadEditBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar toolbar
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
                    this.toolbar = toolbar;
                    this.recyclerView = recyclerView;
                        }
    
    @NonNull
    public static FtActivityUserHeadEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FtActivityUserHeadEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The returned binding is inferred as this type, so the layout must resolve to a subclass.
        return DataBindingUtil
            .inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_activity_user_head_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FtActivityUserHeadEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FtActivityUserHeadEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root whose layout_* params are
        // not yet applied.
        return DataBindingUtil
            .inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_activity_user_head_edit, null, false, bindingComponent);
    }
    public static FtActivityUserHeadEditBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FtActivityUserHeadEditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast requires a view inflated from ft_activity_user_head_edit.
        return (FtActivityUserHeadEditBinding)bind(bindingComponent, view, com.misaren.baoku.familytree.R.layout.ft_activity_user_head_edit);
    }

    
}
