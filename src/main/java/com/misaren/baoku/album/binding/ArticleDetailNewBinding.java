/*
 * Declares the views of the ab_activity_article_detail_new layout as public final fields. These
 * include an app bar with a collapsing toolbar inside a coordinator, a custom scroll view and a
 * RecyclerView, title, author, time and count texts, a bottom bar with a comment field, and seven
 * nested bindings for included layouts. The static inflate and bind overloads route to
 * DataBindingUtil or the base bind with that layout id and cast the result. Subclasses pass every
 * view and nested binding into the one constructor.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.view.nestScrollview.MyNestScrollView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ArticleDetailNewBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * The binding-typed fields hold included layouts rather than views; their own views are
     * reached through them.
     */
    @NonNull
    public final LayoutArticleDetailBottomMenuBinding headBinding;
    @NonNull
    public final ArticleDetailBottomCommentBinding authorBinding;
    @NonNull
    public final ArticleDetailBottomFocusBinding contentBinding;
    @NonNull
    public final ArticleDetailBottomLikeBinding bottomBarBinding;
    @NonNull
    public final ArticleDetailBottomTipingBinding commentBarBinding;
    @NonNull
    public final ArticleDetailBottomWhereBinding relatedBinding;
    @NonNull
    public final NewDetailBarBinding shareBinding;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyNestScrollView nestedScrollView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final View statusBarView;

    /**
     * Arguments are stored by position, so a subclass must pass them in exactly this order.
     * Swapping two views of the same type, such as two of the four TextViews, still compiles but
     * wires each field to the other view.
     */
    protected ArticleDetailNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator, EditText etComment, CustomToolbar toolbar, LayoutArticleDetailBottomMenuBinding headBinding, ArticleDetailBottomCommentBinding authorBinding, ArticleDetailBottomFocusBinding contentBinding, ArticleDetailBottomLikeBinding bottomBarBinding, ArticleDetailBottomTipingBinding commentBarBinding, ArticleDetailBottomWhereBinding relatedBinding, NewDetailBarBinding shareBinding, LinearLayout layoutBottom, ConstraintLayout rootLayout, LinearLayout layoutContent, RecyclerView recyclerView, MyNestScrollView nestedScrollView, TextView tvTitle, TextView tvAuthor, TextView tvTime, TextView tvCount, View statusBarView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.etComment = etComment;
        this.toolbar = toolbar;
        this.headBinding = headBinding;
        // Each of the seven nested bindings is registered as contained right after it is stored,
        // so rebinds it requests are scheduled through this binding.
        setContainedBinding(this.headBinding);
        this.authorBinding = authorBinding;
        setContainedBinding(this.authorBinding);
        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);
        this.bottomBarBinding = bottomBarBinding;
        setContainedBinding(this.bottomBarBinding);
        this.commentBarBinding = commentBarBinding;
        setContainedBinding(this.commentBarBinding);
        this.relatedBinding = relatedBinding;
        setContainedBinding(this.relatedBinding);
        this.shareBinding = shareBinding;
        setContainedBinding(this.shareBinding);
        this.layoutBottom = layoutBottom;
        this.rootLayout = rootLayout;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
        this.tvTitle = tvTitle;
        this.tvAuthor = tvAuthor;
        this.tvTime = tvTime;
        this.tvCount = tvCount;
        this.statusBarView = statusBarView;
    }

    @NonNull
    public static ArticleDetailNewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used, which may be
        // null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleDetailNewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root, and the returned
        // binding still refers to the layout's own views.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_detail_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, leaving the caller to add the root view.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_detail_new, null, false, bindingComponent);
    }

    public static ArticleDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleDetailNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating again.
        return (ArticleDetailNewBinding) bind(bindingComponent, view, R.layout.ab_activity_article_detail_new);
    }
}
