/*
 * Holds final references to the fifty-nine views of the activity_user_info_compare layout, and
 * builds instances by inflating that layout or by wrapping a view already inflated from it. Most
 * views come in Left and Right pairs: avatars, interest lists, education and work RecyclerViews,
 * and profile TextViews. Alongside these are fifteen Center TextViews, an update Button, a
 * CustomToolbar, two edit TextViews and two plain Views named vBlue and vPink. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.activity_user_info_compare, and the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;
import com.misaren.baoku.member.view.FlowRecyclerView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class UserInfoCompareBinding extends ViewDataBinding {
    /**
     * The fields are declared alphabetically, which differs from the constructor's parameter
     * order; the constructor is what fixes each view's position.
     */
    @NonNull
    public final Button btUpdate;
    /**
     * The toolbar type comes from the baselibrary package, not from the app's own view package.
     */
    @NonNull
    public final CustomToolbar generalHead;
    /**
     * These are the left and right avatars; each side's views share a Left or Right prefix.
     */
    @NonNull
    public final ImageView ivLeftAvatar;
    @NonNull
    public final ImageView ivRightAvatar;
    /**
     * Both use FlowRecyclerView from the app's member.view package, a type distinct from the four
     * plain RecyclerViews below.
     */
    @NonNull
    public final FlowRecyclerView leftInterestLayout;
    @NonNull
    public final FlowRecyclerView rightInterestLayout;
    /**
     * Each of these four lists has a TextView on the same side whose name ends in Empty, such as
     * tvLeftEducationEmpty for rvLeftEducation, and the interest layouts pair the same way with
     * the InterestEmpty views.
     */
    @NonNull
    public final RecyclerView rvLeftEducation;
    @NonNull
    public final RecyclerView rvLeftWork;
    @NonNull
    public final RecyclerView rvRightEducation;
    @NonNull
    public final RecyclerView rvRightWork;
    /**
     * Fifteen TextViews carry the Center prefix, from tvCenterAnimals to tvCenterWork. Several
     * suffixes, such as FSource, MSource, Phone and Sex, differ from the Left and Right names
     * FatherSource, MotherSource, Mobile and Gender.
     */
    @NonNull
    public final TextView tvCenterAnimals;
    @NonNull
    public final TextView tvCenterBiography;
    @NonNull
    public final TextView tvCenterBirthday;
    @NonNull
    public final TextView tvCenterBlood;
    @NonNull
    public final TextView tvCenterConstellation;
    @NonNull
    public final TextView tvCenterEdu;
    @NonNull
    public final TextView tvCenterFSource;
    @NonNull
    public final TextView tvCenterHead;
    @NonNull
    public final TextView tvCenterInterest;
    @NonNull
    public final TextView tvCenterMSource;
    @NonNull
    public final TextView tvCenterName;
    @NonNull
    public final TextView tvCenterPhone;
    @NonNull
    public final TextView tvCenterPlace;
    @NonNull
    public final TextView tvCenterSex;
    @NonNull
    public final TextView tvCenterWork;
    /**
     * Fifteen Left TextViews follow, and each has a Right twin with the same suffix in the list
     * below.
     */
    @NonNull
    public final TextView tvLeftAnimals;
    @NonNull
    public final TextView tvLeftBiography;
    @NonNull
    public final TextView tvLeftBirthAddress;
    @NonNull
    public final TextView tvLeftBirthday;
    @NonNull
    public final TextView tvLeftBlood;
    @NonNull
    public final TextView tvLeftConstellation;
    @NonNull
    public final TextView tvLeftEducationEmpty;
    @NonNull
    public final TextView tvLeftFatherSource;
    @NonNull
    public final TextView tvLeftGender;
    @NonNull
    public final TextView tvLeftInfoComplete;
    @NonNull
    public final TextView tvLeftInterestEmpty;
    @NonNull
    public final TextView tvLeftMobile;
    @NonNull
    public final TextView tvLeftMotherSource;
    @NonNull
    public final TextView tvLeftNickName;
    @NonNull
    public final TextView tvLeftWorkEmpty;
    /**
     * Two edit TextViews, named Me and Other, stand outside the Left and Right prefixes.
     */
    @NonNull
    public final TextView tvMeEdit;
    @NonNull
    public final TextView tvOtherEdit;
    @NonNull
    public final TextView tvRightAnimals;
    @NonNull
    public final TextView tvRightBiography;
    @NonNull
    public final TextView tvRightBirthAddress;
    @NonNull
    public final TextView tvRightBirthday;
    @NonNull
    public final TextView tvRightBlood;
    @NonNull
    public final TextView tvRightConstellation;
    @NonNull
    public final TextView tvRightEducationEmpty;
    @NonNull
    public final TextView tvRightFatherSource;
    @NonNull
    public final TextView tvRightGender;
    @NonNull
    public final TextView tvRightInfoComplete;
    @NonNull
    public final TextView tvRightInterestEmpty;
    @NonNull
    public final TextView tvRightMobile;
    @NonNull
    public final TextView tvRightMotherSource;
    @NonNull
    public final TextView tvRightNickName;
    @NonNull
    public final TextView tvRightWorkEmpty;
    /**
     * Two plain Views with no more specific type in this binding.
     */
    @NonNull
    public final View vBlue;
    @NonNull
    public final View vPink;

    /**
     * Of the fifty-nine parameters, forty-seven are TextViews, and the list does not follow field
     * order. Within the Left and Right groups, MotherSource and NickName come before Mobile,
     * BirthAddress, Gender and InfoComplete, and leftInterestLayout comes before generalHead. A
     * subclass passing views in field order would still compile, leaving TextView fields bound to
     * the wrong views.
     */
    protected UserInfoCompareBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btUpdate
        , FlowRecyclerView leftInterestLayout
        , FlowRecyclerView rightInterestLayout
        , CustomToolbar generalHead
        , ImageView ivLeftAvatar
        , ImageView ivRightAvatar
        , RecyclerView rvLeftEducation
        , RecyclerView rvLeftWork
        , RecyclerView rvRightEducation
        , RecyclerView rvRightWork
        , TextView tvCenterAnimals
        , TextView tvCenterBiography
        , TextView tvCenterBirthday
        , TextView tvCenterBlood
        , TextView tvCenterConstellation
        , TextView tvCenterEdu
        , TextView tvCenterFSource
        , TextView tvCenterHead
        , TextView tvCenterInterest
        , TextView tvCenterMSource
        , TextView tvCenterName
        , TextView tvCenterPhone
        , TextView tvCenterPlace
        , TextView tvCenterSex
        , TextView tvCenterWork
        , TextView tvLeftAnimals
        , TextView tvLeftBiography
        , TextView tvLeftBirthday
        , TextView tvLeftBlood
        , TextView tvLeftConstellation
        , TextView tvLeftEducationEmpty
        , TextView tvLeftFatherSource
        , TextView tvLeftInterestEmpty
        , TextView tvLeftMotherSource
        , TextView tvLeftNickName
        , TextView tvLeftMobile
        , TextView tvLeftBirthAddress
        , TextView tvLeftGender
        , TextView tvLeftInfoComplete
        , TextView tvLeftWorkEmpty
        , TextView tvMeEdit
        , TextView tvOtherEdit
        , TextView tvRightAnimals
        , TextView tvRightBiography
        , TextView tvRightBirthday
        , TextView tvRightBlood
        , TextView tvRightConstellation
        , TextView tvRightEducationEmpty
        , TextView tvRightFatherSource
        , TextView tvRightInterestEmpty
        , TextView tvRightMotherSource
        , TextView tvRightNickName
        , TextView tvRightMobile
        , TextView tvRightBirthAddress
        , TextView tvRightGender
        , TextView tvRightInfoComplete
        , TextView tvRightWorkEmpty
        , View vBlue
        , View vPink
    ) {
        // localFieldCount is passed straight to ViewDataBinding, which uses it to size its
        // tracking of observable fields.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies one argument into the field of the same name, so field name and
        // parameter position are tied only through these lines.
        this.btUpdate = btUpdate;
        this.leftInterestLayout = leftInterestLayout;
        this.rightInterestLayout = rightInterestLayout;
        this.generalHead = generalHead;
        this.ivLeftAvatar = ivLeftAvatar;
        this.ivRightAvatar = ivRightAvatar;
        this.rvLeftEducation = rvLeftEducation;
        this.rvLeftWork = rvLeftWork;
        this.rvRightEducation = rvRightEducation;
        this.rvRightWork = rvRightWork;
        this.tvCenterAnimals = tvCenterAnimals;
        this.tvCenterBiography = tvCenterBiography;
        this.tvCenterBirthday = tvCenterBirthday;
        this.tvCenterBlood = tvCenterBlood;
        this.tvCenterConstellation = tvCenterConstellation;
        this.tvCenterEdu = tvCenterEdu;
        this.tvCenterFSource = tvCenterFSource;
        this.tvCenterHead = tvCenterHead;
        this.tvCenterInterest = tvCenterInterest;
        this.tvCenterMSource = tvCenterMSource;
        this.tvCenterName = tvCenterName;
        this.tvCenterPhone = tvCenterPhone;
        this.tvCenterPlace = tvCenterPlace;
        this.tvCenterSex = tvCenterSex;
        this.tvCenterWork = tvCenterWork;
        this.tvLeftAnimals = tvLeftAnimals;
        this.tvLeftBiography = tvLeftBiography;
        this.tvLeftBirthday = tvLeftBirthday;
        this.tvLeftBlood = tvLeftBlood;
        this.tvLeftConstellation = tvLeftConstellation;
        this.tvLeftEducationEmpty = tvLeftEducationEmpty;
        this.tvLeftFatherSource = tvLeftFatherSource;
        this.tvLeftInterestEmpty = tvLeftInterestEmpty;
        this.tvLeftMotherSource = tvLeftMotherSource;
        this.tvLeftNickName = tvLeftNickName;
        this.tvLeftMobile = tvLeftMobile;
        this.tvLeftBirthAddress = tvLeftBirthAddress;
        this.tvLeftGender = tvLeftGender;
        this.tvLeftInfoComplete = tvLeftInfoComplete;
        this.tvLeftWorkEmpty = tvLeftWorkEmpty;
        this.tvMeEdit = tvMeEdit;
        this.tvOtherEdit = tvOtherEdit;
        this.tvRightAnimals = tvRightAnimals;
        this.tvRightBiography = tvRightBiography;
        this.tvRightBirthday = tvRightBirthday;
        this.tvRightBlood = tvRightBlood;
        this.tvRightConstellation = tvRightConstellation;
        this.tvRightEducationEmpty = tvRightEducationEmpty;
        this.tvRightFatherSource = tvRightFatherSource;
        this.tvRightInterestEmpty = tvRightInterestEmpty;
        this.tvRightMotherSource = tvRightMotherSource;
        this.tvRightNickName = tvRightNickName;
        this.tvRightMobile = tvRightMobile;
        this.tvRightBirthAddress = tvRightBirthAddress;
        this.tvRightGender = tvRightGender;
        this.tvRightInfoComplete = tvRightInfoComplete;
        this.tvRightWorkEmpty = tvRightWorkEmpty;
        this.vBlue = vBlue;
        this.vPink = vPink;
    }
    @NonNull
    public static UserInfoCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_info_compare, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInfoCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_info_compare, null, false, bindingComponent);
    }
    /**
     * Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
     * stored and may be null.
     */
    public static UserInfoCompareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of an activity_user_info_compare inflation, whose
     * registered binding is this type.
     */
    public static UserInfoCompareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UserInfoCompareBinding)bind(bindingComponent, view, R.layout.activity_user_info_compare);
    }
}
