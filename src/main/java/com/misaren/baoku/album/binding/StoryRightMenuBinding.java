/*
 * Declares the slide ImageView, NestedScrollView and RecyclerView of the layout_story_right_menu
 * layout as public final fields and supplies static factories. Every inflate overload ends in
 * DataBindingUtil.inflate and every bind overload ends in the base bind, both with that layout id,
 * and the result is cast to this type.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misaren.baoku.album.R;

public abstract class StoryRightMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSlide;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the three views as given; subclasses cast them from their slot arrays before calling.
     */
    protected StoryRightMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivSlide, NestedScrollView scrollView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.ivSlide = ivSlide;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static StoryRightMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is used here, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoryRightMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the layout is added to root, and the returned binding still
        // refers to the layout's own views.
        return DataBindingUtil.inflate(inflater, R.layout.layout_story_right_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoryRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoryRightMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_story_right_menu, null, false, bindingComponent);
    }

    public static StoryRightMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoryRightMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout.
        return (StoryRightMenuBinding) bind(bindingComponent, view, R.layout.layout_story_right_menu);
    }
}
