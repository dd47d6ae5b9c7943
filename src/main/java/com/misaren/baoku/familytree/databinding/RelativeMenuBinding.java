/*
 * Exposes ten nested TreePeopleMenuItemBinding objects from the ft_layout_relative_menu layout,
 * named father, mother, me, wife, son, daughter, oldBrother, oldSister, litterBrother and
 * litterSister. Unlike the other bindings here, its fields are bindings rather than views, so
 * callers reach each item's views through the nested binding. Static factories inflate or bind
 * ft_layout_relative_menu, and the overloads without a component use the default one.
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
import com.misaren.baoku.familytree.R;

/**
 * RelativeMenuBindingImpl fills these fields from the included layouts and forwards invalidation,
 * pending checks, lifecycle owner and binding passes to each of them.
 */
public abstract class RelativeMenuBinding extends ViewDataBinding {
    @NonNull
    public final TreePeopleMenuItemBinding daughter;
    @NonNull
    public final TreePeopleMenuItemBinding father;
    @NonNull
    public final TreePeopleMenuItemBinding litterBrother;
    @NonNull
    public final TreePeopleMenuItemBinding litterSister;
    @NonNull
    public final TreePeopleMenuItemBinding me;
    @NonNull
    public final TreePeopleMenuItemBinding mother;
    @NonNull
    public final TreePeopleMenuItemBinding oldBrother;
    @NonNull
    public final TreePeopleMenuItemBinding oldSister;
    @NonNull
    public final TreePeopleMenuItemBinding son;
    @NonNull
    public final TreePeopleMenuItemBinding wife;

    /**
     * RelativeMenuBindingImpl passes 10 as localFieldCount, which matches the bound on
     * localFieldId in its onFieldChange; every parameter has the same type, so the order must
     * match the field order exactly.
     */
    protected RelativeMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TreePeopleMenuItemBinding daughter
        , TreePeopleMenuItemBinding father
        , TreePeopleMenuItemBinding litterBrother
        , TreePeopleMenuItemBinding litterSister
        , TreePeopleMenuItemBinding me
        , TreePeopleMenuItemBinding mother
        , TreePeopleMenuItemBinding oldBrother
        , TreePeopleMenuItemBinding oldSister
        , TreePeopleMenuItemBinding son
        , TreePeopleMenuItemBinding wife
    ) {
        super(bindingComponent, root, localFieldCount);
        this.daughter = daughter;
        this.father = father;
        this.litterBrother = litterBrother;
        this.litterSister = litterSister;
        this.me = me;
        this.mother = mother;
        this.oldBrother = oldBrother;
        this.oldSister = oldSister;
        this.son = son;
        this.wife = wife;
    }
    @NonNull
    public static RelativeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root supplies layout params for the menu root; attachToRoot true also adds the
     * menu to that parent.
     */
    @NonNull
    public static RelativeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_relative_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelativeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent and attachToRoot false, the menu root is returned detached.
     */
    @NonNull
    public static RelativeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_relative_menu, null, false, bindingComponent);
    }
    public static RelativeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Narrows the binding found for ft_layout_relative_menu to this type.
     */
    public static RelativeMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RelativeMenuBinding)bind(bindingComponent, view, R.layout.ft_layout_relative_menu);
    }
}
