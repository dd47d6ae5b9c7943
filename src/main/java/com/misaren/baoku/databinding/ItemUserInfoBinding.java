/*
 * Gives typed access to the four UIMenuView rows of the user info item layout (birth address,
 * birthday, gender and mobile). It also provides static ways to inflate that layout or bind a view
 * already inflated from it. Each static overload without a DataBindingComponent substitutes
 * DataBindingUtil's default and calls its fuller sibling. The layout id therefore appears only in
 * the inflate and bind calls that do the work.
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
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.UIMenuView;

public abstract class ItemUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final UIMenuView itemBirthAddress;
    @NonNull
    public final UIMenuView itemBirthday;
    @NonNull
    public final UIMenuView itemGender;
    @NonNull
    public final UIMenuView itemMobile;

    /**
     * Arguments arrive in the same order as the fields below. All four share one type, so a
     * subclass that swapped two rows would still compile but would set the wrong field.
     */
    protected ItemUserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , UIMenuView itemBirthAddress
        , UIMenuView itemBirthday
        , UIMenuView itemGender
        , UIMenuView itemMobile
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemBirthAddress = itemBirthAddress;
        this.itemBirthday = itemBirthday;
        this.itemGender = itemGender;
        this.itemMobile = itemMobile;
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as the four-argument form, with root null and attachToRoot false.
        return DataBindingUtil.inflate(inflater, R.layout.item_user_info, null, false, bindingComponent);
    }
    public static ItemUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding found or created for view to this type.
        return (ItemUserInfoBinding)bind(bindingComponent, view, R.layout.item_user_info);
    }
}
