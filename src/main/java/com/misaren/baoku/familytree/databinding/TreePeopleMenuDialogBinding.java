/*
 * Binds ft_dialog_tree_people_menu, exposing its header and info item as nested bindings
 * (TreePeopleMenuHeaderBinding and TreePeopleMenuItemBinding) beside a plain LinearLayout. Every
 * inflate overload reaches DataBindingUtil.inflate with this layout id, and every bind overload
 * reaches ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent()
 * is filled in. Views inside the header or item are reached through those nested bindings, for
 * example headerItem.avatar, rather than through fields here.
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
import android.widget.LinearLayout;
import com.misaren.baoku.familytree.R;

public abstract class TreePeopleMenuDialogBinding extends ViewDataBinding {
    /**
     * Nested binding for the header. Its avatar and ring are read as headerItem.avatar and
     * headerItem.ring.
     */
    @NonNull
    public final TreePeopleMenuHeaderBinding headerItem;
    /**
     * Nested binding whose icon and label are reached as infoItem.icon and infoItem.label.
     */
    @NonNull
    public final TreePeopleMenuItemBinding infoItem;
    /**
     * A plain view, unlike the two fields above, which are bindings.
     */
    @NonNull
    public final LinearLayout itemContainer;

    /**
     * The subclass must pass the nested bindings already constructed, since the fields are final
     * and never reassigned.
     */
    protected TreePeopleMenuDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TreePeopleMenuHeaderBinding headerItem
        , TreePeopleMenuItemBinding infoItem
        , LinearLayout itemContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerItem = headerItem;
        this.infoItem = infoItem;
        this.itemContainer = itemContainer;
    }
    @NonNull
    public static TreePeopleMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreePeopleMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_dialog_tree_people_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreePeopleMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false. The root has no parent, and the caller
     * attaches it where needed.
     */
    @NonNull
    public static TreePeopleMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_dialog_tree_people_menu, null, false, bindingComponent);
    }
    public static TreePeopleMenuDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of ft_dialog_tree_people_menu.
     */
    public static TreePeopleMenuDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TreePeopleMenuDialogBinding)bind(bindingComponent, view, R.layout.ft_dialog_tree_people_menu);
    }
}
