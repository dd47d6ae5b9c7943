/*
 * Declares typed handles for the views of the item_search_article layout, along with static
 * inflate and bind entry points. Each overload without a component fetches the default one from
 * DataBindingUtil and delegates to its twin, which names the layout resource. A subclass
 * constructs the instance and passes the mapped views to the protected constructor, which only
 * stores them. The fields are final, so they point at the same views for the life of the binding.
 */
package com.misaren.baoku.databinding;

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

import com.misaren.baoku.R;

public abstract class ItemSearchArticleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvSite;

    /**
     * Views are assigned by position. tvDesc lands in tvDescription, and line is a plain View
     * rather than a widget subclass.
     */
    protected ItemSearchArticleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivAvatar, View line, TextView tvDesc, TextView tvName, TextView tvNick, TextView tvSite) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.line = line;
        this.tvDescription = tvDesc;
        this.tvName = tvName;
        this.tvNick = tvNick;
        this.tvSite = tvSite;
    }

    /**
     * Uses the default component. A non-null root supplies layout parameters, and attachToRoot
     * decides whether the inflated view is also added to it.
     */
    @NonNull
    public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_article, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to the two-argument overload below, which inflates detached from any parent.
     */
    @NonNull
    public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root carries no parent-derived
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_search_article, null, false, bindingComponent);
    }

    public static ItemSearchArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks the binding up for a view inflated from item_search_article and casts it to this type.
     */
    public static ItemSearchArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchArticleBinding) bind(bindingComponent, view, R.layout.item_search_article);
    }
}
