/*
 * Exposes the views of the ab_item_article_super layout, plus the binding of the bottom layout it
 * includes, as final fields. It supplies the same inflate and bind factories as the other item
 * bindings. The constructor stores the included binding and registers it as contained. The
 * concrete subclass then forwards invalidation, pending-binding checks, lifecycle owner and
 * execution to it.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.SelectableRoundedImageView;

public abstract class ArticleSuperItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * A nested binding, not a plain view. Its own fields reach the views inside the included
     * layout.
     */
    @NonNull
    public final ArticleListBottomNew1Binding includedLayout;
    @NonNull
    public final SelectableRoundedImageView coverImage;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final RelativeLayout topRelativeLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView photoSumText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView yearText;

    /**
     * Arguments map to fields by position only, so a subclass must follow this order. The third
     * argument must be the nested binding object rather than a view.
     */
    protected ArticleSuperItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CardView cardRoot
        , FrameLayout frameLayout
        , ArticleListBottomNew1Binding includedLayout
        , SelectableRoundedImageView coverImage
        , ImageView selectIcon
        , RelativeLayout topRelativeLayout
        , TextView contentText
        , TextView dayText
        , TextView photoSumText
        , TextView timeText
        , TextView yearText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.frameLayout = frameLayout;
        this.includedLayout = includedLayout;
        // Links the nested binding to this one as its container. It has to follow the assignment
        // just above because it reads that field.
        this.setContainedBinding(this.includedLayout);
        this.coverImage = coverImage;
        this.selectIcon = selectIcon;
        this.topRelativeLayout = topRelativeLayout;
        this.contentText = contentText;
        this.dayText = dayText;
        this.photoSumText = photoSumText;
        this.timeText = timeText;
        this.yearText = yearText;
    }

    @NonNull
    public static ArticleSuperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil. The layout is chosen in the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleSuperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil also creates the nested binding for the include. That
        // is why includedLayout is never a view to be found by hand.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_super, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleSuperItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleSuperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached form: no parent is given and the view is not attached.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_super, null, false, bindingComponent);
    }

    public static ArticleSuperItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleSuperItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes a view from ab_item_article_super. The layout id tells the base class
        // which binding to look up or create.
        return (ArticleSuperItemBinding)bind(bindingComponent, view, R.layout.ab_item_article_super);
    }


}
