/*
 * Abstract base for the article list layout's binding: it holds the FrameLayout container and the
 * toolbar as final fields and offers static factories. The inflate overloads pass
 * ab_activity_article_list to DataBindingUtil.inflate, which builds the concrete binding, and
 * bindView binds a view that is already inflated. A subclass passes the views and its
 * observed-field count to the protected constructor.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ArticleListBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * The argument order is container, then toolbar, and subclasses must cast their slots in that
     * order; localFieldCount sizes the base class's observer slots.
     */
    protected ArticleListBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , CustomToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ArticleListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a binding component pass android.databinding.DataBindingUtil.getDefaultComponent() in its place.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view stays
        // detached.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleListBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root has no layout parameters
        // from a parent.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_list, null, false, bindingComponent);
    }
    public static ArticleListBindingBase bindView(@NonNull View view) {
        return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleListBindingBase bindView(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind looks up the binding for ab_activity_article_list on the given view, and the result
        // is cast to this base type.
        return (ArticleListBindingBase)bind(bindingComponent, view, R.layout.ab_activity_article_list);
    }
}
