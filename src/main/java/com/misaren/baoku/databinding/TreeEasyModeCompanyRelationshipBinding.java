/*
 * Gives typed access to the item_tree_easy_mode_company_relationship layout, exposing one TextView
 * as nameView. Static factories either inflate that layout or wrap a view inflated from it, and
 * all of them reach DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id.
 * Overloads that take no DataBindingComponent use DataBindingUtil's default. A subclass resolves
 * the TextView and passes it to the protected constructor, so instances should come from these
 * factories.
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
import android.widget.TextView;

public abstract class TreeEasyModeCompanyRelationshipBinding extends ViewDataBinding {
    /**
     * Assigned once during construction; being final, it cannot be pointed at a different view
     * later.
     */
    @NonNull
    public final TextView nameView;

    protected TreeEasyModeCompanyRelationshipBinding(DataBindingComponent _bindingComponent,
                                                     View _root, int _localFieldCount, TextView nameView) {
        // The local field count is forwarded untouched; only the TextView is kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    @NonNull
    public static TreeEasyModeCompanyRelationshipBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreeEasyModeCompanyRelationshipBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true the view is added to root; the cast raises ClassCastException
        // when the binding returned is not a subclass of this type.
        return ((TreeEasyModeCompanyRelationshipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_tree_easy_mode_company_relationship, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TreeEasyModeCompanyRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortest form: no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreeEasyModeCompanyRelationshipBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false keeps the inflated view out of any parent until the caller adds
        // it.
        return ((TreeEasyModeCompanyRelationshipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_tree_easy_mode_company_relationship, null, false, bindingComponent));
    }

    public static TreeEasyModeCompanyRelationshipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TreeEasyModeCompanyRelationshipBinding bind(@NonNull View view,
                                                              @Nullable DataBindingComponent bindingComponent) {
        // Works only on the root of an inflated item_tree_easy_mode_company_relationship layout,
        // because the binding is found through that layout id.
        return (TreeEasyModeCompanyRelationshipBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.item_tree_easy_mode_company_relationship);
    }
}
