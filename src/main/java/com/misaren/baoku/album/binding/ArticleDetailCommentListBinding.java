/*
 * Abstract binding type for the ab_item_article_detail_comment_list layout that exposes seven
 * views as public final fields: an ImageView, a LinearLayout and five TextViews. A concrete
 * subclass maps the views and passes them to the protected constructor in a fixed order. The
 * static inflate overloads fill in the default DataBindingComponent when none is given and inflate
 * this layout id through DataBindingUtil. The bind overloads wrap a view already inflated from the
 * same layout.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.album.R;

/**
 * All view fields are final and assigned once, so each keeps the same view for the life of the
 * binding.
 */
public abstract class ArticleDetailCommentListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout layoutRe;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvDatetime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReComment;
    @NonNull
    public final TextView tvReName;

    /**
     * The parameters are positional and several share the TextView type, so a subclass that swaps
     * two of them compiles but wires the wrong views; the order must match what the subclass reads
     * from its mapped array.
     */
    protected ArticleDetailCommentListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivHead
        , LinearLayout layoutRe
        , TextView tvComment
        , TextView tvDatetime
        , TextView tvName
        , TextView tvReComment
        , TextView tvReName
    ) {
        // The base class is built first, then each view is stored in its same-named field.
        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
        this.layoutRe = layoutRe;
        this.tvComment = tvComment;
        this.tvDatetime = tvDatetime;
        this.tvName = tvName;
        this.tvReComment = tvReComment;
        this.tvReName = tvReName;
    }
    @NonNull
    public static ArticleDetailCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the view is added to root, so root must then be non-null; if
        // false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_detail_comment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleDetailCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the root view is returned without being
        // added to any ViewGroup.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_detail_comment_list, null, false, bindingComponent);
    }
    public static ArticleDetailCommentListBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailCommentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from ab_item_article_detail_comment_list; the cast throws
        // ClassCastException if the binding built for it is another class.
        return (ArticleDetailCommentListBinding)bind(bindingComponent, view, R.layout.ab_item_article_detail_comment_list);
    }
}
