/*
 * Gives typed access to the single TextView of the ab_item_filter_group layout. The inflate
 * overloads create that layout's view tree, and the bind overloads wrap one that already exists.
 * Any overload that omits a DataBindingComponent uses DataBindingUtil's default one. A subclass
 * hands the TextView to the constructor, where it is stored in a final field.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class FilterGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    protected FilterGroupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvName) {
        // The component, root and field count go to ViewDataBinding, and then the one view is
        // kept.
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }
    @NonNull
    public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the tree is returned unattached and its root layout params are not
        // measured against a container.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_filter_group, null, false, bindingComponent);
    }
    @NonNull
    public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // All inflation for this binding with an explicit parent ends here, with the layout id
        // fixed to ab_item_filter_group.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_filter_group, parent, attachToParent, bindingComponent);
    }
    public static FilterGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FilterGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout does not match this cast, so only ab_item_filter_group
        // trees should be passed.
        return (FilterGroupItemBinding)bind(bindingComponent, view, R.layout.ab_item_filter_group);
    }
}
