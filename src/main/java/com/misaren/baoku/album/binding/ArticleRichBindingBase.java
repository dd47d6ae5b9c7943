/*
 * Abstract base for the rich article layout's binding: it holds the toolbar, image view and web
 * view as final fields and provides static factories. The inflate overloads pass
 * ab_activity_article_rich to DataBindingUtil.inflate, which builds the concrete binding, and
 * bindView binds a view that is already inflated. Subclasses pass the views and their
 * observed-field count to the protected constructor.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ArticleRichBindingBase extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final WebView webView;

    /**
     * Arguments come in the order toolbar, image view, web view, so a subclass must cast its slots
     * to match; localFieldCount sizes the base class's observer slots.
     */
    protected ArticleRichBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar toolbar
        , ImageView imageView
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.webView = webView;
    }
    @NonNull
    public static ArticleRichBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a binding component pass android.databinding.DataBindingUtil.getDefaultComponent() in its place.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleRichBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_rich, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleRichBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleRichBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the returned view is detached and has no parent layout
        // parameters.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_rich, null, false, bindingComponent);
    }
    public static ArticleRichBindingBase bindView(@NonNull View view) {
        return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleRichBindingBase bindView(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind resolves the binding for layout ab_activity_article_rich on the view, and the
        // result is cast to this base type.
        return (ArticleRichBindingBase)bind(bindingComponent, view, R.layout.ab_activity_article_rich);
    }
}
