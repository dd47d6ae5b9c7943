/*
 * Gives typed access to fifteen views of the fragment_me layout through Android Data Binding, so
 * callers read fields instead of calling findViewById. Every inflate and bind overload ends in a
 * DataBindingUtil or ViewDataBinding call with R.layout.fragment_me. The library then builds
 * FragmentMeBindingImpl, which finds the views in the inflated tree and passes them to the
 * protected constructor. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), which may be null.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * FragmentMeBinding generated from fragment_me.xml.
 */

public abstract class FragmentMeBinding extends ViewDataBinding {

    /**
     * Only subclasses call this, with views already found. The view parameters follow the
     * alphabetical field order, not the order of ids in the layout, so a subclass must pass each
     * view in its matching position. localFieldCount tells ViewDataBinding how many observable
     * objects to track.
     */
    protected FragmentMeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivHead, ImageView ivHeadCover, ImageView ivScanCode, LinearLayout llPiggy, LinearLayout llQuan, LinearLayout llSite, LinearLayout llStory, RecyclerView recyclerView, CustomToolbar toolbar, TextView tvHomeId, TextView tvName, TextView tvPiggyMoney, TextView tvQuan, TextView tvSiteCount, TextView tvStoryNum) {
        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
        this.ivHeadCover = ivHeadCover;
        this.ivScanCode = ivScanCode;
        this.llPiggy = llPiggy;
        this.llQuan = llQuan;
        this.llSite = llSite;
        this.llStory = llStory;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvHomeId = tvHomeId;
        this.tvName = tvName;
        this.tvPiggyMoney = tvPiggyMoney;
        this.tvQuan = tvQuan;
        this.tvSiteCount = tvSiteCount;
        this.tvStoryNum = tvStoryNum;
    }

    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivHeadCover;
    @NonNull
    public final ImageView ivScanCode;
    @NonNull
    public final LinearLayout llPiggy;
    @NonNull
    public final LinearLayout llQuan;
    @NonNull
    public final LinearLayout llSite;
    @NonNull
    public final LinearLayout llStory;
    /**
     * Holds the view with id rv, so the field name does not match the layout id.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Holds the view with id tv_homeid.
     */
    @NonNull
    public final TextView tvHomeId;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPiggyMoney;
    @NonNull
    public final TextView tvQuan;
    @NonNull
    public final TextView tvSiteCount;
    @NonNull
    public final TextView tvStoryNum;

    /**
     * Uses the default component. With attachToRoot true the tree is added to root; with false,
     * root only supplies LayoutParams for the inflated root.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Both overloads that take a parent end here with R.layout.fragment_me; bindingComponent
        // may be null.
        return DataBindingUtil.<FragmentMeBinding>inflate(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the inflated root gets no LayoutParams from a container and is
     * attached nowhere.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMeBinding>inflate(inflater, R.layout.fragment_me, null, false, bindingComponent);
    }

    /**
     * Binds a tree that is already inflated; view must be the root of a fragment_me layout.
     */
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the library resolving R.layout.fragment_me to this binding type.
        return (FragmentMeBinding)bind(bindingComponent, view, R.layout.fragment_me);
    }
}
