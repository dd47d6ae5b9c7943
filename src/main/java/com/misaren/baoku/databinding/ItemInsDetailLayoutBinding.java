/*
 * Exposes the thirteen views of item_ins_detail_layout as typed fields: two buttons, four images,
 * six text views and a BorderTextView from the shared base library. The binding comes either from
 * the inflate overloads, which inflate the layout through DataBindingUtil, or from the bind
 * overloads, which wrap a view already inflated from it. The overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). Every path names
 * R.layout.item_ins_detail_layout, so the library applies that layout's view mapping.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.BorderTextView;

public abstract class ItemInsDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddFriend;
    @NonNull
    public final Button btnInsConcern;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivCertifyInfo;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvCreator;
    @NonNull
    public final TextView tvInsBrief;
    @NonNull
    public final TextView tvInsBriefUp;
    @NonNull
    public final TextView tvInsLocation;
    @NonNull
    public final TextView tvInsName;
    @NonNull
    public final TextView tvNick;
    /**
     * Typed as BorderTextView, so the subclass's cast of slot 13 requires the view with id tv_tip
     * to be that class.
     */
    @NonNull
    public final BorderTextView tvTip;
    /**
     * Parameters follow field order, not the order of the subclass's id table; the subclass maps
     * each slot to its parameter.
     */
    protected ItemInsDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnAddFriend
        , Button btnInsConcern
        , ImageView ivBackground
        , ImageView ivCertifyInfo
        , ImageView ivHead
        , ImageView ivLogo
        , TextView tvCreator
        , TextView tvInsBrief
        , TextView tvInsBriefUp
        , TextView tvInsLocation
        , TextView tvInsName
        , TextView tvNick
        , BorderTextView tvTip
    ) {
        // The base class stores the root and component before the thirteen view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddFriend = btnAddFriend;
        this.btnInsConcern = btnInsConcern;
        this.ivBackground = ivBackground;
        this.ivCertifyInfo = ivCertifyInfo;
        this.ivHead = ivHead;
        this.ivLogo = ivLogo;
        this.tvCreator = tvCreator;
        this.tvInsBrief = tvInsBrief;
        this.tvInsBriefUp = tvInsBriefUp;
        this.tvInsLocation = tvInsLocation;
        this.tvInsName = tvInsName;
        this.tvNick = tvNick;
        this.tvTip = tvTip;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root or only takes its layout
     * parameters.
     */
    @NonNull
    public static ItemInsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ins_detail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the caller is responsible for adding binding.getRoot() to a
     * hierarchy.
     */
    @NonNull
    public static ItemInsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ins_detail_layout, null, false, bindingComponent);
    }
    /**
     * Delegates with the default component; use the two-argument form to supply another.
     */
    public static ItemInsDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when the view is the root of an item_ins_detail_layout inflation.
     */
    public static ItemInsDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemInsDetailLayoutBinding)bind(bindingComponent, view, R.layout.item_ins_detail_layout);
    }
}
