/*
 * Declares the typed view holder for the ab_header_article_detail layout, with seven public final
 * views: five text views (dateView, folderView, nameView, readNumView, titleView) and two image
 * views. The static inflate overloads hand the layout id to DataBindingUtil and fill in the
 * default binding component when none is given. bind wraps a view already inflated from the
 * layout. A concrete subclass looks up the views and passes them to the protected constructor in a
 * fixed order.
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

public abstract class HeaderArticleDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView folderView;
    @NonNull
    public final ImageView exploreOkIcon;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView readNumView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView userIconView;

    /**
     * Five of the seven parameters are TextViews, so the compiler cannot catch a swap among them.
     * The order is date, folder, explore icon, name, read count, title, user icon, and each
     * argument is stored in the field of the same name.
     */
    protected HeaderArticleDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView dateView
            , TextView folderView
            , ImageView exploreOkIcon
            , TextView nameView
            , TextView readNumView
            , TextView titleView
            , ImageView userIconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.folderView = folderView;
        this.exploreOkIcon = exploreOkIcon;
        this.nameView = nameView;
        this.readNumView = readNumView;
        this.titleView = titleView;
        this.userIconView = userIconView;
    }

    @NonNull
    public static HeaderArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns the header unattached and without parent layout params.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_header_article_detail, null, false, bindingComponent);
    }

    @NonNull
    public static HeaderArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Gives the inflater the parent so it can build layout params. attachToRoot true also adds
        // the header to that parent.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_header_article_detail, root, attachToRoot, bindingComponent);
    }

    public static HeaderArticleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderArticleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding stored on this view; the view is expected to come from
        // ab_header_article_detail.
        return (HeaderArticleDetailBinding) bind(bindingComponent, view, R.layout.ab_header_article_detail);
    }
}
