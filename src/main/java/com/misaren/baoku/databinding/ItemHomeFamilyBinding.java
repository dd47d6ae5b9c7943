/*
 * Exposes the views of item_home_family as typed fields: the root FrameLayout, a horizontal scroll
 * view, a RelativeLayout, an image and seven text views that come in number and tip pairs plus a
 * title. Callers get an instance from the inflate overloads, which inflate the layout through
 * DataBindingUtil, or from the bind overloads, which wrap a view already inflated from it.
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). All of them
 * pass R.layout.item_home_family, so the library knows which layout's view mapping to use.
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class ItemHomeFamilyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMainTree;
    /**
     * Filled from the view with id rl.
     */
    @NonNull
    public final RelativeLayout rlContent;
    /**
     * The layout's root view; unlike the other bindings here, it is exposed publicly instead of
     * being held privately by the subclass.
     */
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final TextView tvMemberNum;
    @NonNull
    public final TextView tvMemberTip;
    @NonNull
    public final TextView tvStoryNum;
    @NonNull
    public final TextView tvStoryTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserNum;
    @NonNull
    public final TextView tvUserTip;
    /**
     * Arguments arrive in field order, which differs from the slot order in the subclass's id
     * table; the subclass does that reordering.
     */
    protected ItemHomeFamilyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMainTree
        , RelativeLayout rlContent
        , FrameLayout flRoot
        , HorizontalScrollView scrollView
        , TextView tvMemberNum
        , TextView tvMemberTip
        , TextView tvStoryNum
        , TextView tvStoryTip
        , TextView tvTitle
        , TextView tvUserNum
        , TextView tvUserTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMainTree = ivMainTree;
        this.rlContent = rlContent;
        this.flRoot = flRoot;
        this.scrollView = scrollView;
        this.tvMemberNum = tvMemberNum;
        this.tvMemberTip = tvMemberTip;
        this.tvStoryNum = tvStoryNum;
        this.tvStoryTip = tvStoryTip;
        this.tvTitle = tvTitle;
        this.tvUserNum = tvUserNum;
        this.tvUserTip = tvUserTip;
    }
    /**
     * root provides layout parameters for the inflated FrameLayout; the view is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ItemHomeFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_family, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with no parent, so the root's own layout parameters are not resolved
     * against a container.
     */
    @NonNull
    public static ItemHomeFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_family, null, false, bindingComponent);
    }
    /**
     * Uses the default component; the two-argument form lets a caller supply its own.
     */
    public static ItemHomeFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an item_home_family inflation for the cast to hold.
     */
    public static ItemHomeFamilyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeFamilyBinding)bind(bindingComponent, view, R.layout.item_home_family);
    }
}
