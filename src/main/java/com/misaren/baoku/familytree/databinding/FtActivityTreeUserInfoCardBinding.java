/*
 * Exposes typed references to two image views and two recycler views of
 * ft_activity_tree_user_info_card, plus static factories that inflate that layout or wrap an
 * existing view. All inflate overloads end in DataBindingUtil.inflate with the same layout id and
 * vary only in parent, attach flag and component. The protected constructor stores the four views,
 * which the concrete subclass supplies from its mapped slots.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Abstract; callers get instances from inflate or bind, never by direct construction.
 */
public abstract class FtActivityTreeUserInfoCardBinding extends ViewDataBinding {

    
        @NonNull
        public final ImageView imageTop;
    
        @NonNull
        public final ImageView imageBack;
    
        /**
         * The recycler views come with no adapter or layout manager, and the caller must set both
         * before items show.
         */
        @NonNull
        public final RecyclerView recyclerTop;
    
        @NonNull
        public final RecyclerView recyclerBottom;
    
    
    
    /**
     * The view parameters must be given in this order, because two share the type ImageView and
     * two share the type RecyclerView.
     */
    protected FtActivityTreeUserInfoCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageTop
        , ImageView imageBack
        , RecyclerView recyclerTop
        , RecyclerView recyclerBottom
    ) {
        super(bindingComponent, root, localFieldCount);
                    this.imageTop = imageTop;
                    this.imageBack = imageBack;
                    this.recyclerTop = recyclerTop;
                    this.recyclerBottom = recyclerBottom;
                        }
    
    @NonNull
    public static FtActivityTreeUserInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FtActivityTreeUserInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The returned binding is inferred as this type, so the layout id must resolve to a
        // subclass of it.
        return DataBindingUtil
            .inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_activity_tree_user_info_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FtActivityTreeUserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FtActivityTreeUserInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Gives a detached root with no parent, whose layout_* params are not applied until the
        // caller adds it to a parent.
        return DataBindingUtil
            .inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_activity_tree_user_info_card, null, false, bindingComponent);
    }
    public static FtActivityTreeUserInfoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FtActivityTreeUserInfoCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast requires that the view was inflated from ft_activity_tree_user_info_card.
        return (FtActivityTreeUserInfoCardBinding)bind(bindingComponent, view, com.misaren.baoku.familytree.R.layout.ft_activity_tree_user_info_card);
    }

    
}
