/*
 * Typed holder for the avatar and ring ImageViews of ft_layout_tree_people_menu_header, plus its
 * static factories. Inflate overloads call DataBindingUtil.inflate with that layout id, and bind
 * overloads call ViewDataBinding.bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). TreePeopleMenuHeaderBindingImpl resolves both images and
 * passes them up through the protected constructor, and TreePeopleMenuDialogBinding holds one of
 * these as headerItem.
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
import android.widget.ImageView;
import com.misaren.baoku.familytree.R;

public abstract class TreePeopleMenuHeaderBinding extends ViewDataBinding {
    /**
     * Avatar image view, assigned once by the constructor.
     */
    @NonNull
    public final ImageView avatar;
    /**
     * Second image view of the header, separate from avatar.
     */
    @NonNull
    public final ImageView ring;

    /**
     * Takes avatar first and ring second. Both are ImageView, so reversing them compiles but swaps
     * the two fields.
     */
    protected TreePeopleMenuHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatar
        , ImageView ring
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.ring = ring;
    }
    @NonNull
    public static TreePeopleMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Full overload that the three-argument one forwards to. The component reaches DataBindingUtil
     * unchanged.
     */
    @NonNull
    public static TreePeopleMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_tree_people_menu_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreePeopleMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreePeopleMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_tree_people_menu_header, null, false, bindingComponent);
    }
    public static TreePeopleMenuHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the framework's result to this type. The view must be the root of this header layout.
     */
    public static TreePeopleMenuHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TreePeopleMenuHeaderBinding)bind(bindingComponent, view, R.layout.ft_layout_tree_people_menu_header);
    }
}
