/*
 * Binds the activity_citang_detail screen layout, exposing thirteen of its views and one nested
 * ItemInsDetailLayoutBinding as public final fields. The views include a CustomToolbar, a
 * NestedScrollView, BorderLinearLayout and BorderTextView widgets from the base library, and
 * several LinearLayouts and TextViews. A subclass hands every one of them to the protected
 * constructor. The static inflate and bind overloads go through DataBindingUtil for this layout,
 * supplying the default DataBindingComponent when none is passed.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.BorderTextView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class CitangDetailBinding extends ViewDataBinding {
    @NonNull
    public final BorderLinearLayout bllDonateIns;
    @NonNull
    public final BorderLinearLayout bllDonatePerson;
    @NonNull
    public final CustomToolbar generalHead;
    /**
     * This field holds another binding object rather than a view, so the views it covers are
     * reached through it instead of directly from this class.
     */
    @NonNull
    public final ItemInsDetailLayoutBinding layoutInsHeader;
    /**
     * llDonateInfo is declared here but is the last constructor argument.
     */
    @NonNull
    public final LinearLayout llDonateInfo;
    @NonNull
    public final LinearLayout llDonateIns;
    @NonNull
    public final LinearLayout llDonatePerson;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final BorderTextView tvAttendNum;
    @NonNull
    public final TextView tvDonateInsMoney;
    @NonNull
    public final TextView tvDonatePersonMoney;
    @NonNull
    public final TextView tvInfoDyn;
    @NonNull
    public final TextView tvInsMap;
    @NonNull
    public final TextView tvInsStory;

    /**
     * Argument order differs from field order. The two BorderLinearLayouts come first, then
     * tvAttendNum, the two money TextViews, generalHead, layoutInsHeader, the two LinearLayouts,
     * nsv and the three remaining TextViews, with llDonateInfo last. Callers must follow this
     * order; because many arguments share the TextView or LinearLayout type, a mix-up still
     * compiles and assigns the wrong view.
     */
    protected CitangDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BorderLinearLayout bllDonateIns
        , BorderLinearLayout bllDonatePerson
        , BorderTextView tvAttendNum
        , TextView tvDonateInsMoney
        , TextView tvDonatePersonMoney
        , CustomToolbar generalHead
        , ItemInsDetailLayoutBinding layoutInsHeader
        , LinearLayout llDonateIns
        , LinearLayout llDonatePerson
        , NestedScrollView nsv
        , TextView tvInfoDyn
        , TextView tvInsMap
        , TextView tvInsStory
        , LinearLayout llDonateInfo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bllDonateIns = bllDonateIns;
        this.bllDonatePerson = bllDonatePerson;
        this.tvAttendNum = tvAttendNum;
        this.tvDonateInsMoney = tvDonateInsMoney;
        this.tvDonatePersonMoney = tvDonatePersonMoney;
        this.generalHead = generalHead;
        // Stores the nested binding as given; this class neither inflates nor binds it.
        this.layoutInsHeader = layoutInsHeader;
        this.llDonateIns = llDonateIns;
        this.llDonatePerson = llDonatePerson;
        this.nsv = nsv;
        this.tvInfoDyn = tvInfoDyn;
        this.tvInsMap = tvInsMap;
        this.tvInsStory = tvInsStory;
        this.llDonateInfo = llDonateInfo;
    }
    @NonNull
    public static CitangDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the inflated screen to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CitangDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_citang_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CitangDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CitangDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns the screen inflated with no parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_citang_detail, null, false, bindingComponent);
    }
    public static CitangDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CitangDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the ViewDataBinding for activity_citang_detail to this type.
        return (CitangDetailBinding)bind(bindingComponent, view, R.layout.activity_citang_detail);
    }
}
