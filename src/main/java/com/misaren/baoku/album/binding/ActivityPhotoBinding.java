/*
 * Typed access to the ab_activity_photo layout. It exposes eleven views: back and more icons, a
 * bottom more button, a content text, a pager, two recycler lists, a navigation layout and three
 * text views. The abstract constructor stores the views its subclass maps out of the inflated
 * tree. The static inflate and bind overloads give a binding either from a fresh inflate or from
 * an existing view, with DataBindingUtil's default component when none is passed.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.album.R;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
    /**
     * Each view field is marked non-null, and each is assigned exactly once in the constructor
     * below.
     */
    @NonNull
    public final ImageView bottomMoreButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    /**
     * One of the two RecyclerViews in the layout. The other is navigationRecyclerView, so callers
     * must pick the one they mean.
     */
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final LinearLayout navigationLayout;
    @NonNull
    public final RecyclerView navigationRecyclerView;
    /**
     * The ViewPager from the layout. Its adapter is not set here.
     */
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView tvAuto;
    @NonNull
    public final TextView tvPinglun;
    @NonNull
    public final TextView tvZan;

    /**
     * The argument order must match the order in which the subclass casts its mapped slots.
     * Swapping two views of the same type would still compile.
     */
    protected ActivityPhotoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView bottomMoreButton
        , TextView contentText
        , ImageView ivBack
        , ImageView ivMore
        , RecyclerView listRecyclerView
        , LinearLayout navigationLayout
        , RecyclerView navigationRecyclerView
        , ViewPager pager
        , TextView tvAuto
        , TextView tvPinglun
        , TextView tvZan
    ) {
        // The superclass receives the component, the root and the number of watched local fields.
        super(bindingComponent, root, localFieldCount);
        this.bottomMoreButton = bottomMoreButton;
        this.contentText = contentText;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.listRecyclerView = listRecyclerView;
        this.navigationLayout = navigationLayout;
        this.navigationRecyclerView = navigationRecyclerView;
        this.pager = pager;
        this.tvAuto = tvAuto;
        this.tvPinglun = tvPinglun;
        this.tvZan = tvZan;
    }
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload adds only the default component, then defers to the four-argument version.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated through DataBindingUtil, so the result is this layout's concrete
        // binding.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no component, it defers to the two-argument detached inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and is never attached. The caller places the root
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_photo, null, false, bindingComponent);
    }
    public static ActivityPhotoBinding bind(@NonNull View view) {
        // Binding an existing view uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only for a view inflated from ab_activity_photo.
        return (ActivityPhotoBinding)bind(bindingComponent, view, R.layout.ab_activity_photo);
    }
}
