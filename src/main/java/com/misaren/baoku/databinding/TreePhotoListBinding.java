/*
 * Declares the typed handles for the photo-list layout and the static entry points that inflate it
 * or bind an existing view to it. Among the fields, recyclerLayout is a nested binding for an
 * included layout rather than a plain view, and the constructor registers it as contained. The
 * inflate overloads without a component use DataBindingUtil's default; the ones without a parent
 * create an unattached view. Subclasses must pass the views in the constructor's parameter order.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class TreePhotoListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout drawerContainer;
    /**
     * Holds a nested binding, not a view; its own views are reached through it.
     */
    @NonNull
    public final AppFragmentRecyclerViewBinding recyclerLayout;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivShowMenu;
    @NonNull
    public final ImageView ivShowTimeLine;
    /**
     * A public field named root, separate from the _root passed to the base class. In the
     * implementation it is slot 0, the layout's top view.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView ivUserIcon;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvSignIn;

    /**
     * Parameters run in alphabetical order by field name. The subclass passes its slots in this
     * same order, so the two sides must change together or views end up in the wrong fields or
     * fail their casts.
     */
    protected TreePhotoListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ConstraintLayout constraintLayout
        , CoordinatorLayout coordinatorLayout
        , FrameLayout drawerContainer
        , AppFragmentRecyclerViewBinding recyclerLayout
        , ImageView ivBackground
        , ImageView ivShowMenu
        , ImageView ivShowTimeLine
        , RelativeLayout root
        , ImageView ivUserIcon
        , SwipeRefreshLayout swipeLayout
        , CustomToolbar toolbar
        , TextView tvNickName
        , TextView tvSignIn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerContainer = drawerContainer;
        this.recyclerLayout = recyclerLayout;
        // Called after the assignment so the call receives the nested binding rather than null. It
        // marks recyclerLayout as part of this binding.
        setContainedBinding(this.recyclerLayout);
        this.ivBackground = ivBackground;
        this.ivShowMenu = ivShowMenu;
        this.ivShowTimeLine = ivShowTimeLine;
        this.root = root;
        this.ivUserIcon = ivUserIcon;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
        this.tvNickName = tvNickName;
        this.tvSignIn = tvSignIn;
    }
    //static methods - inflate
    @NonNull
    public static TreePhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreePhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_tree_photo_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreePhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a view tree.
        return android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_tree_photo_list, null, false, bindingComponent);
    }
    public static TreePhotoListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TreePhotoListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only valid for a view inflated from activity_tree_photo_list; any other view does not
        // yield this type.
        return (TreePhotoListBinding)bind(bindingComponent, view, R.layout.activity_tree_photo_list);
    }
}
