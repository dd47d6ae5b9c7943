/*
 * Gives typed access to about fifty views of the activity_institution_info layout and provides the
 * static inflate and bind entry points for it. By their names, the views form rows, each made of a
 * BorderLinearLayout container, a tip TextView, a value TextView and an arrow ImageView. Other
 * views include a cover image, identity and licence images, a toolbar, and a bottom bar holding
 * two FrameLayouts. The constructor only copies the views it receives into final fields, and the
 * subclass decides which view goes to which parameter. Overloads that take no DataBindingComponent
 * use DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class InstitutionInfoBinding extends ViewDataBinding {
    /**
     * The arrow images, one for each row, are listed alphabetically by field name. This order is
     * also the order of the first ten constructor parameters.
     */
    @NonNull
    public final ImageView arrowBrief;
    @NonNull
    public final ImageView arrowCard;
    @NonNull
    public final ImageView arrowContact;
    @NonNull
    public final ImageView arrowEmail;
    @NonNull
    public final ImageView arrowIdentity;
    @NonNull
    public final ImageView arrowLocation;
    @NonNull
    public final ImageView arrowName;
    @NonNull
    public final ImageView arrowPhone;
    @NonNull
    public final ImageView arrowStreet;
    @NonNull
    public final ImageView arrowType;
    /**
     * Row containers. bllIdentity lacks the Ins infix that the other nine carry, and callers must
     * use these names as they stand.
     */
    @NonNull
    public final BorderLinearLayout bllIdentity;
    @NonNull
    public final BorderLinearLayout bllInsBrief;
    @NonNull
    public final BorderLinearLayout bllInsCard;
    @NonNull
    public final BorderLinearLayout bllInsContact;
    @NonNull
    public final BorderLinearLayout bllInsEmail;
    @NonNull
    public final BorderLinearLayout bllInsLocation;
    @NonNull
    public final BorderLinearLayout bllInsName;
    @NonNull
    public final BorderLinearLayout bllInsPhone;
    @NonNull
    public final BorderLinearLayout bllInsStreet;
    @NonNull
    public final BorderLinearLayout bllInsType;
    /**
     * Bottom bar and its two FrameLayout children. All three are set like the other fields and are
     * never null after construction.
     */
    @NonNull
    public final LinearLayout bottomOption;
    @NonNull
    public final FrameLayout flCheckPass;
    @NonNull
    public final FrameLayout flCheckRefuse;
    /**
     * Declared between the FrameLayouts and the image fields, and it takes the matching place in
     * the constructor's parameter list.
     */
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Image views for the business licence, the cover, the identification and the ins header.
     */
    @NonNull
    public final ImageView ivBusLicense;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivIdentification;
    @NonNull
    public final ImageView ivIns;
    /**
     * A LinearLayout inside the tree, separate from the root view that the base class holds.
     */
    @NonNull
    public final LinearLayout llParent;
    /**
     * The text views come in tip and value pairs for each row, plus a few that stand alone.
     * tvIndentifyCardTip keeps that spelling in both the field and the view id.
     */
    @NonNull
    public final TextView tvChangeCover;
    @NonNull
    public final TextView tvIdentifyTip;
    @NonNull
    public final TextView tvIndentifyCardTip;
    @NonNull
    public final TextView tvInsBrief;
    @NonNull
    public final TextView tvInsBriefTip;
    @NonNull
    public final TextView tvInsContact;
    @NonNull
    public final TextView tvInsContactTip;
    /**
     * Bound to the tip inside the phone row, not the contact row.
     */
    @NonNull
    public final TextView tvInsContactTypeTip;
    @NonNull
    public final TextView tvInsEmail;
    @NonNull
    public final TextView tvInsEmailTip;
    @NonNull
    public final TextView tvInsIdentify;
    @NonNull
    public final TextView tvInsLicense;
    @NonNull
    public final TextView tvInsLocation;
    @NonNull
    public final TextView tvInsLocationTip;
    @NonNull
    public final TextView tvInsName;
    @NonNull
    public final TextView tvInsNameTip;
    @NonNull
    public final TextView tvInsPhone;
    @NonNull
    public final TextView tvInsStreet;
    @NonNull
    public final TextView tvInsStreetTip;
    @NonNull
    public final TextView tvInsTip;
    @NonNull
    public final TextView tvInsType;
    @NonNull
    public final TextView tvInsTypeTip;

    /**
     * The parameter order must match the order in which the subclass passes its cast slots. Two
     * parameters of the same type that are swapped still compile, but the wrong view then lands in
     * the field.
     */
    protected InstitutionInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowBrief
        , ImageView arrowCard
        , ImageView arrowContact
        , ImageView arrowEmail
        , ImageView arrowIdentity
        , ImageView arrowLocation
        , ImageView arrowName
        , ImageView arrowPhone
        , ImageView arrowStreet
        , ImageView arrowType
        , BorderLinearLayout bllIdentity
        , BorderLinearLayout bllInsBrief
        , BorderLinearLayout bllInsCard
        , BorderLinearLayout bllInsContact
        , BorderLinearLayout bllInsEmail
        , BorderLinearLayout bllInsLocation
        , BorderLinearLayout bllInsName
        , BorderLinearLayout bllInsPhone
        , BorderLinearLayout bllInsStreet
        , BorderLinearLayout bllInsType
        , LinearLayout bottomOption
        , FrameLayout flCheckPass
        , FrameLayout flCheckRefuse
        , CustomToolbar toolbar
        , ImageView ivBusLicense
        , ImageView ivCover
        , ImageView ivIdentification
        , ImageView ivIns
        , LinearLayout llParent
        , TextView tvChangeCover
        , TextView tvIdentifyTip
        , TextView tvIndentifyCardTip
        , TextView tvInsBrief
        , TextView tvInsBriefTip
        , TextView tvInsContact
        , TextView tvInsContactTip
        , TextView tvInsContactTypeTip
        , TextView tvInsEmail
        , TextView tvInsEmailTip
        , TextView tvInsIdentify
        , TextView tvInsLicense
        , TextView tvInsLocation
        , TextView tvInsLocationTip
        , TextView tvInsName
        , TextView tvInsNameTip
        , TextView tvInsPhone
        , TextView tvInsStreet
        , TextView tvInsStreetTip
        , TextView tvInsTip
        , TextView tvInsType
        , TextView tvInsTypeTip
    ) {
        // The base class is set up first, then the fields are assigned one for one in declaration
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowBrief = arrowBrief;
        this.arrowCard = arrowCard;
        this.arrowContact = arrowContact;
        this.arrowEmail = arrowEmail;
        this.arrowIdentity = arrowIdentity;
        this.arrowLocation = arrowLocation;
        this.arrowName = arrowName;
        this.arrowPhone = arrowPhone;
        this.arrowStreet = arrowStreet;
        this.arrowType = arrowType;
        this.bllIdentity = bllIdentity;
        this.bllInsBrief = bllInsBrief;
        this.bllInsCard = bllInsCard;
        this.bllInsContact = bllInsContact;
        this.bllInsEmail = bllInsEmail;
        this.bllInsLocation = bllInsLocation;
        this.bllInsName = bllInsName;
        this.bllInsPhone = bllInsPhone;
        this.bllInsStreet = bllInsStreet;
        this.bllInsType = bllInsType;
        this.bottomOption = bottomOption;
        this.flCheckPass = flCheckPass;
        this.flCheckRefuse = flCheckRefuse;
        this.toolbar = toolbar;
        this.ivBusLicense = ivBusLicense;
        this.ivCover = ivCover;
        this.ivIdentification = ivIdentification;
        this.ivIns = ivIns;
        this.llParent = llParent;
        this.tvChangeCover = tvChangeCover;
        this.tvIdentifyTip = tvIdentifyTip;
        this.tvIndentifyCardTip = tvIndentifyCardTip;
        this.tvInsBrief = tvInsBrief;
        this.tvInsBriefTip = tvInsBriefTip;
        this.tvInsContact = tvInsContact;
        this.tvInsContactTip = tvInsContactTip;
        this.tvInsContactTypeTip = tvInsContactTypeTip;
        this.tvInsEmail = tvInsEmail;
        this.tvInsEmailTip = tvInsEmailTip;
        this.tvInsIdentify = tvInsIdentify;
        this.tvInsLicense = tvInsLicense;
        this.tvInsLocation = tvInsLocation;
        this.tvInsLocationTip = tvInsLocationTip;
        this.tvInsName = tvInsName;
        this.tvInsNameTip = tvInsNameTip;
        this.tvInsPhone = tvInsPhone;
        this.tvInsStreet = tvInsStreet;
        this.tvInsStreetTip = tvInsStreetTip;
        this.tvInsTip = tvInsTip;
        this.tvInsType = tvInsType;
        this.tvInsTypeTip = tvInsTypeTip;
    }
    /**
     * A non-null root with attachToRoot false only lends layout parameters, and with true the
     * inflated tree is also added to root.
     */
    @NonNull
    public static InstitutionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends in this call or its null-parent twin and names the same layout
     * resource.
     */
    @NonNull
    public static InstitutionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_institution_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstitutionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root has no container and no inherited layout
     * parameters.
     */
    @NonNull
    public static InstitutionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_institution_info, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static InstitutionInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view must have been inflated from
     * activity_institution_info.
     */
    public static InstitutionInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InstitutionInfoBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_institution_info);
    }
}
