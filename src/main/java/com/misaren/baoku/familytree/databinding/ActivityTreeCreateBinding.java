/*
 * Declares the view holder for the ft_activity_tree_create layout, exposing a bordered layout, the
 * name input field, the toolbar and a type label as final fields. No included layouts are bound,
 * so the constructor only stores the views it is handed. The inflate and bind overloads resolve
 * the layout through DataBindingUtil, using the default DataBindingComponent when none is passed.
 * TreeCreateContentBinding in this document extends it and supplies the views found in the layout.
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
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityTreeCreateBinding extends ViewDataBinding {
    @NonNull
    public final BorderLinearLayout bllTreeType;
    @NonNull
    public final EditText etTreeName;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TextView tvTreeType;

    /**
     * Arguments are positional, and the bordered layout comes first, then the EditText, the
     * toolbar and the label; a subclass that swaps the two view arguments of the same type would
     * compile but bind the wrong views.
     */
    protected ActivityTreeCreateBinding(DataBindingComponent bindingComponent, View root, int localFieldId,
            BorderLinearLayout bllTreeType, EditText etTreeName, CustomToolbar toolbar, TextView tvTreeType) {
        super(bindingComponent, root, localFieldId);
        this.bllTreeType = bllTreeType;
        this.etTreeName = etTreeName;
        this.toolbar = toolbar;
        this.tvTreeType = tvTreeType;
    }

    @NonNull
    public static ActivityTreeCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers need not know whether one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTreeCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned object is the binding registered for ft_activity_tree_create, created as
        // part of inflating it.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_tree_create, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTreeCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTreeCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent view and so no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_tree_create, null,
                false, bindingComponent);
    }

    public static ActivityTreeCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeCreateBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Cast relies on the registered binding for ft_activity_tree_create extending this class.
        return (ActivityTreeCreateBinding) bind(bindingComponent, view, R.layout.ft_activity_tree_create);
    }
}
