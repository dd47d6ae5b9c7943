/*
 * Holds typed references to the views of the ft_activity_add_relative layout and builds them by
 * inflating that layout or by binding an existing root. The inflate overloads without a component
 * use DataBindingUtil's default component, and all of them pass the same layout id. The views come
 * from a subclass through the protected constructor.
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
import android.widget.Switch;
import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.UIMenuEditeView;

public abstract class AddRelativeBinding extends ViewDataBinding {
    /**
     * Binding of an included layout, so the views inside that include are reached through its own
     * fields rather than through this class.
     */
    @NonNull
    public final RelativeMenuBinding includedBinding;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final UIMenuEditeView menuBirthday;
    @NonNull
    public final UIMenuEditeView menuEdit;
    @NonNull
    public final UIMenuEditeView menuGender;
    @NonNull
    public final UIMenuEditeView menuName;
    @NonNull
    public final UIMenuEditeView menuRemark;
    @NonNull
    public final Switch switchStatus;

    /**
     * Stores the views found by a subclass; the parameter order must match the order in which the
     * subclass passes them.
     */
    protected AddRelativeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeMenuBinding includedBinding
        , ImageView ivAvatar
        , UIMenuEditeView menuBirthday
        , UIMenuEditeView menuEdit
        , UIMenuEditeView menuGender
        , UIMenuEditeView menuName
        , UIMenuEditeView menuRemark
        , Switch switchStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.ivAvatar = ivAvatar;
        this.menuBirthday = menuBirthday;
        this.menuEdit = menuEdit;
        this.menuGender = menuGender;
        this.menuName = menuName;
        this.menuRemark = menuRemark;
        this.switchStatus = switchStatus;
    }
    /**
     * With attachToRoot false, root supplies layout params without the view being added to it.
     */
    @NonNull
    public static AddRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_add_relative, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddRelativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so layout params from the root element are not applied until the view is
     * attached.
     */
    @NonNull
    public static AddRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_add_relative, null, false, bindingComponent);
    }
    public static AddRelativeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated ft_activity_add_relative layout for the cast to hold.
     */
    public static AddRelativeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AddRelativeBinding)bind(bindingComponent, view, R.layout.ft_activity_add_relative);
    }
}
