/*
 * Typed access to the views of the ab_activity_story_detail layout. The layout has app bar,
 * collapsing toolbar and coordinator containers, a scroll view, a list and text labels, and it
 * includes seven other layouts with their own bindings. The inflate and bind factories pass the
 * layout id to DataBindingUtil, which builds the concrete subclass. That subclass hands every
 * located view and included binding to the protected constructor. The constructor stores them as
 * final public fields and registers each included binding as a child, so those children rebind
 * through this binding.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.album.view.nestScrollview.MyNestScrollView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityStoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * From here down to footerBinding the fields hold bindings of included layouts, not plain
     * views; their own views are reached through them.
     */
    @NonNull
    public final LayoutArticleDetailBottomMenuBinding headerBinding;
    @NonNull
    public final ArticleDetailBottomCommentBinding coverBinding;
    @NonNull
    public final ArticleDetailBottomFocusBinding infoBinding;
    @NonNull
    public final ArticleDetailBottomLikeBinding tagsBinding;
    @NonNull
    public final ArticleDetailBottomTipingBinding commentsBinding;
    @NonNull
    public final ArticleDetailBottomWhereBinding actionsBinding;
    @NonNull
    public final NewDetailBarBinding footerBinding;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyNestScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * The subclass passes arguments by position, and several share a type (two LinearLayouts, two
     * TextViews), so reordering them would still compile but mix up the fields.
     */
    protected ActivityStoryDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator, CustomToolbar toolbar, LayoutArticleDetailBottomMenuBinding headerBinding, ArticleDetailBottomCommentBinding coverBinding, ArticleDetailBottomFocusBinding infoBinding, ArticleDetailBottomLikeBinding tagsBinding, ArticleDetailBottomTipingBinding commentsBinding, ArticleDetailBottomWhereBinding actionsBinding, NewDetailBarBinding footerBinding, LinearLayout leftContainer, LinearLayout rightContainer, RecyclerView recyclerView, MyNestScrollView scrollView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.headerBinding = headerBinding;
        // Each included binding is linked as a child right after it is stored, so its rebind
        // requests and change notices go through this binding; all seven are handled this way.
        setContainedBinding(this.headerBinding);
        this.coverBinding = coverBinding;
        setContainedBinding(this.coverBinding);
        this.infoBinding = infoBinding;
        setContainedBinding(this.infoBinding);
        this.tagsBinding = tagsBinding;
        setContainedBinding(this.tagsBinding);
        this.commentsBinding = commentsBinding;
        setContainedBinding(this.commentsBinding);
        this.actionsBinding = actionsBinding;
        setContainedBinding(this.actionsBinding);
        this.footerBinding = footerBinding;
        // The last included binding; the remaining parameters are plain views and need no
        // registration.
        setContainedBinding(this.footerBinding);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null; attachToRoot true adds the inflated view to root.
        return DataBindingUtil.<ActivityStoryDetailBinding>inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_story_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return DataBindingUtil.<ActivityStoryDetailBinding>inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_story_detail, null, false, bindingComponent);
    }

    public static ActivityStoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStoryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited bind returns the general ViewDataBinding type, so the cast is needed; the
        // view must come from ab_activity_story_detail.
        return (ActivityStoryDetailBinding)bind(bindingComponent, view, com.misaren.baoku.album.R.layout.ab_activity_story_detail);
    }
}
