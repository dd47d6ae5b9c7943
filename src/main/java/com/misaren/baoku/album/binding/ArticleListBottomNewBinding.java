/*
 * Gives typed access to the views of the ab_item_article_list_bottom_new layout: creator avatar
 * and name, title and content text, time, read, like and comment counts, and a more icon.
 * Instances come from the static inflate and bind methods, which resolve the layout id through
 * DataBindingUtil, or from a subclass such as ArticleListNewItemBindingImpl. ArticleListNewBinding
 * also holds one of these as the included binding for its bottom row, so fields added or renamed
 * here are seen both by the standalone row and by the card that contains it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class ArticleListBottomNewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView creatorAvatar;
    @NonNull
    public final ImageView updateStateIcon;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView creatorName;
    @NonNull
    public final TextView clickText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;


        @NonNull
    public final android.widget.ImageView moreIcon;

    /**
     * Parameter names follow the view ids, while the fields use other names: headIcon fills
     * creatorAvatar and datetimeText fills timeText. commentNumText, likeNumText, nameText and
     * readNumText fill commentText, likeText, creatorName and clickText. Callers pass views by
     * position, so ArticleListNewItemBindingImpl's slot 6 (ivHead) becomes creatorAvatar and its
     * slot 12 becomes moreIcon.
     */
    protected ArticleListBottomNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView headIcon
        , ImageView updateStateIcon
        , RelativeLayout leftLayout
        , RelativeLayout titleLayout
        , TextView commentNumText
        , TextView datetimeText
        , TextView likeNumText
        , TextView nameText
        , TextView readNumText
        , TextView contentText
        , TextView titleText
        , android.widget.ImageView p_moreIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.moreIcon = p_moreIcon;
        this.creatorAvatar = headIcon;
        this.updateStateIcon = updateStateIcon;
        this.leftLayout = leftLayout;
        this.titleLayout = titleLayout;
        this.commentText = commentNumText;
        this.timeText = datetimeText;
        this.likeText = likeNumText;
        this.creatorName = nameText;
        this.clickText = readNumText;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static ArticleListBottomNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleListBottomNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root right away; when it is
        // false, the caller must add the binding's root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_list_bottom_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleListBottomNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleListBottomNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view gets no layout parameters until it is attached
        // somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_list_bottom_new, null, false, bindingComponent);
    }
    public static ArticleListBottomNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleListBottomNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works on a view that is already inflated; the cast throws ClassCastException unless
        // DataBindingUtil maps this layout id to an ArticleListBottomNewBinding.
        return (ArticleListBottomNewBinding)bind(bindingComponent, view, R.layout.ab_item_article_list_bottom_new);
    }

}
