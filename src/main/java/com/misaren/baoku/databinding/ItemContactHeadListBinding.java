/*
 * Exposes the single name text view of item_contact_head_list and the static factories that
 * produce the binding. The inflate overloads create the view tree. The bind overloads attach to a
 * tree that already exists. Both pass the layout id to the data-binding library, which returns the
 * concrete subclass. When no component is given, DataBindingUtil.getDefaultComponent() is used.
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
import com.misaren.baoku.R;

public abstract class ItemContactHeadListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    /**
     * localFieldCount comes from the subclass, and tvName is the view it found with the tvName id.
     */
    protected ItemContactHeadListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }
    @NonNull
    public static ItemContactHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemContactHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_contact_head_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemContactHeadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always detached: root is null and attachToRoot is false.
     */
    @NonNull
    public static ItemContactHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_contact_head_list, null, false, bindingComponent);
    }
    public static ItemContactHeadListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Requires view to be the root of an item_contact_head_list tree for the cast to hold.
     */
    public static ItemContactHeadListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemContactHeadListBinding)bind(bindingComponent, view, R.layout.item_contact_head_list);
    }
}
