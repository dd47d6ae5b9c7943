/*
 * Abstract binding for the item_genealogy_imgs layout that exposes a cover ImageView and chapter
 * and title TextViews as public final fields. The static inflate overloads create a new tree
 * through DataBindingUtil.inflate with that layout id. The bind overloads attach to an existing
 * view through ViewDataBinding's bind. When no component is given, each overload passes
 * DataBindingUtil.getDefaultComponent() to its sibling. The protected constructor assigns the
 * three views once, as supplied by a subclass.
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

public abstract class ItemGenealogyImgsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvChapter;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views in the order given; a subclass must pass the cover before the chapter and
     * then the title, because the two TextView parameters are interchangeable to the compiler.
     */
    protected ItemGenealogyImgsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivCover
        , TextView tvChapter
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvChapter = tvChapter;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemGenealogyImgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGenealogyImgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_imgs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGenealogyImgsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGenealogyImgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_imgs, null, false, bindingComponent);
    }
    public static ItemGenealogyImgsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGenealogyImgsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from item_genealogy_imgs for the cast to this binding
        // type to hold.
        return (ItemGenealogyImgsBinding)bind(bindingComponent, view, R.layout.item_genealogy_imgs);
    }
}
