/*
 * Gives typed access to the picture, name, subscription-count, arrow and nested RecyclerView of
 * the item_my_site_list layout. The inflate overloads reach DataBindingUtil.inflate with that
 * layout id. The bind overloads wrap a view already inflated from it. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The concrete subclass finds the five views and
 * passes them to the protected constructor, which stores them in final fields.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class ItemMySiteListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;

    /**
     * Only the view is exposed here. Its adapter and layout manager are left to whoever holds the
     * binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvArrow;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubsAll;

    /**
     * Three of the five views are TextView, so tvArrow, tvName and tvSubsAll must be passed in
     * this exact order or they bind to the wrong fields without any compile error.
     */
    protected ItemMySiteListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView ivPic, RecyclerView recyclerView, TextView tvArrow, TextView tvName,
        TextView tvSubsAll) {
        super(bindingComponent, root_, localFieldCount);
        this.ivPic = ivPic;
        this.recyclerView = recyclerView;
        this.tvArrow = tvArrow;
        this.tvName = tvName;
        this.tvSubsAll = tvSubsAll;
    }

    @NonNull
    public static ItemMySiteListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMySiteListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the root is added to the parent as well as returned.
        return DataBindingUtil.inflate(inflater, R.layout.item_my_site_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMySiteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMySiteListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so LayoutInflater ignores the root's layout_ attributes. A
        // RecyclerView row normally needs the overload that takes the parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_my_site_list, null, false, bindingComponent);
    }

    public static ItemMySiteListBinding bind(@NonNull View view) {
        // Fills in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMySiteListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of an item_my_site_list inflation.
        return (ItemMySiteListBinding)bind(bindingComponent, view, R.layout.item_my_site_list);
    }
}
