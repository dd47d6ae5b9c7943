/*
 * Holds the button of the ft_layout_contact_empty layout and provides static helpers to inflate
 * that layout or wrap an already inflated root. All overloads reach DataBindingUtil with the same
 * layout id, and those that omit a DataBindingComponent supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.misaren.baoku.familytree.R;

public abstract class FtLayoutContactEmptyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGrantPermission;

    /**
     * Called by a concrete subclass with the button it located; localFieldCount is passed straight
     * through to ViewDataBinding.
     */
    protected FtLayoutContactEmptyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnGrantPermission
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnGrantPermission = btnGrantPermission;
    }
    @NonNull
    public static FtLayoutContactEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FtLayoutContactEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the root's layout params are computed from
        // that parent but the view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_contact_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FtLayoutContactEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FtLayoutContactEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_contact_empty, null, false, bindingComponent);
    }
    public static FtLayoutContactEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects the root view of an inflated ft_layout_contact_empty layout; the result is cast to
     * this class.
     */
    public static FtLayoutContactEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FtLayoutContactEmptyBinding)bind(bindingComponent, view, R.layout.ft_layout_contact_empty);
    }
}
