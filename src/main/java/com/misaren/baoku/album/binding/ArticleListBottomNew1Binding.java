/*
 * Exposes the views of the ab_item_article_list_bottom_new1 layout as final fields and offers the
 * same inflate and bind entry points as the other list bindings. Each entry point uses
 * DataBindingUtil's default component when none is given. A subclass builds the instance and
 * passes the views through the protected constructor, whose parameter names differ from the fields
 * they fill. bottomBar and creatorAvatar come last in that parameter list, after the other views.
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
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class ArticleListBottomNew1Binding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView sourceIcon;
    @NonNull
    public final TextView acceptButton;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView creatorName;
    @NonNull
    public final TextView clickText;
    @NonNull
    public final TextView refuseButton;
    @NonNull
    public final TextView titleText;


        @NonNull
    public final android.widget.LinearLayout bottomBar;
    @NonNull
    public final android.widget.ImageView creatorAvatar;

    /**
     * Parameters are assigned by position, not by name: articleIcon fills sourceIcon,
     * commentNumText fills commentText, likeNumText fills likeText, nameText fills creatorName and
     * readNumText fills clickText. FriendRequestBindingImpl, for example, passes its slot 2 view
     * (ivHead) first, so that view ends up in sourceIcon.
     */
    protected ArticleListBottomNew1Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView articleIcon
        , TextView acceptButton
        , TextView commentNumText
        , TextView likeNumText
        , TextView nameText
        , TextView readNumText
        , TextView refuseButton
        , TextView titleText
        , android.widget.LinearLayout p_bottomBar
        , android.widget.ImageView p_creatorAvatar
    ) {
        super(bindingComponent, root, localFieldCount);
        // These two views are the last two arguments but are stored first; the order of the
        // assignments does not matter, since each one writes a separate final field.
        this.bottomBar = p_bottomBar;
        this.creatorAvatar = p_creatorAvatar;
        this.sourceIcon = articleIcon;
        this.acceptButton = acceptButton;
        this.commentText = commentNumText;
        this.likeText = likeNumText;
        this.creatorName = nameText;
        this.clickText = readNumText;
        this.refuseButton = refuseButton;
        this.titleText = titleText;
    }

    @NonNull
    public static ArticleListBottomNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleListBottomNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the same layout id as bind below, so a view inflated here can later be looked up
        // again through bind.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_list_bottom_new1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleListBottomNew1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleListBottomNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view gets no layout parameters until a caller attaches
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_list_bottom_new1, null, false, bindingComponent);
    }
    public static ArticleListBottomNew1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleListBottomNew1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing view by layout id; the cast requires the binding
        // DataBindingUtil returns to be an ArticleListBottomNew1Binding, or it throws
        // ClassCastException.
        return (ArticleListBottomNew1Binding)bind(bindingComponent, view, R.layout.ab_item_article_list_bottom_new1);
    }

}
