/*
 * Holds typed references to the views of the ft_layout_user_info_base layout: an avatar image, an
 * avatar ViewPager with a CirclePageIndicator, and a set of UIMenuView rows. The subclass locates
 * each view and hands them to the protected constructor in a fixed order, which must match the
 * order of the fields. The static inflate and bind overloads create an instance or attach one to
 * an existing view. Where the caller passes no DataBindingComponent, they fill in the default one.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.UIMenuView;
import com.misaren.baselibrary.widget.CirclePageIndicator;

public abstract class UserInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    /**
     * Kept next to pageIndicator, but only as plain view references. This class sets no adapter or
     * page listener on either.
     */
    @NonNull
    public final ViewPager avatarPager;
    @NonNull
    public final UIMenuView biographyRow;
    @NonNull
    public final UIMenuView birthAddressRow;
    @NonNull
    public final UIMenuView birthdayRow;
    @NonNull
    public final UIMenuView bloodRow;
    @NonNull
    public final UIMenuView editRow;
    @NonNull
    public final UIMenuView fatherSourceRow;
    @NonNull
    public final UIMenuView genderRow;
    @NonNull
    public final UIMenuView mobileRow;
    @NonNull
    public final UIMenuView motherSourceRow;
    @NonNull
    public final UIMenuView nickNameRow;
    @NonNull
    public final CirclePageIndicator pageIndicator;
    @NonNull
    public final UIMenuView postRow;
    @NonNull
    public final UIMenuView residenceRow;

    /**
     * The arguments are positional and thirteen of them are UIMenuView, so swapping two rows in a
     * caller still compiles but stores the wrong view in a field. UserInfoBaseBindingImpl passes
     * slots 1 to 15 in exactly this order.
     */
    protected UserInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatarImage
        , ViewPager avatarPager
        , UIMenuView biographyRow
        , UIMenuView birthAddressRow
        , UIMenuView birthdayRow
        , UIMenuView bloodRow
        , UIMenuView editRow
        , UIMenuView fatherSourceRow
        , UIMenuView genderRow
        , UIMenuView mobileRow
        , UIMenuView motherSourceRow
        , UIMenuView nickNameRow
        , CirclePageIndicator pageIndicator
        , UIMenuView postRow
        , UIMenuView residenceRow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarPager = avatarPager;
        this.biographyRow = biographyRow;
        this.birthAddressRow = birthAddressRow;
        this.birthdayRow = birthdayRow;
        this.bloodRow = bloodRow;
        this.editRow = editRow;
        this.fatherSourceRow = fatherSourceRow;
        this.genderRow = genderRow;
        this.mobileRow = mobileRow;
        this.motherSourceRow = motherSourceRow;
        this.nickNameRow = nickNameRow;
        this.pageIndicator = pageIndicator;
        this.postRow = postRow;
        this.residenceRow = residenceRow;
    }
    @NonNull
    public static UserInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this overload builds the same binding as the
        // four-argument one when it is given that default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_user_info_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInfoBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same layout, but inflated with no parent and not attached. The caller adds the returned
        // root view to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_user_info_base, null, false, bindingComponent);
    }
    public static UserInfoBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserInfoBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view of this layout. The cast assumes the view was inflated from
        // ft_layout_user_info_base, because the lookup is keyed by that id.
        return (UserInfoBaseBinding)bind(bindingComponent, view, R.layout.ft_layout_user_info_base);
    }
}
