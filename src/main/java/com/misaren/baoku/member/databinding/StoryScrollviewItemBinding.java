/*
 * Binds the item_story_scrollview layout, whose slide image and RecyclerView are exposed as final
 * fields set once in the constructor. The static factories all delegate to DataBindingUtil,
 * substituting the default component when none is passed. inflate builds a fresh view tree and
 * bind wraps an existing one. The instance returned is whichever subclass the binding library maps
 * to this layout id.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.misaren.baoku.member.R;

public abstract class StoryScrollviewItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSlide;
    /**
     * The binding sets neither a layout manager nor an adapter on this list. The caller must
     * supply both, or the list shows nothing.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected StoryScrollviewItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivSlide
        , RecyclerView recyclerView
    ) {
        // The base class keeps the root and component, and the two views are stored once and never
        // replaced.
        super(bindingComponent, root, localFieldCount);
        this.ivSlide = ivSlide;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static StoryScrollviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the parent-aware inflate. Give the parent here so the row's
        // layout params are built for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoryScrollviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_story_scrollview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoryScrollviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoryScrollviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the row's root layout_* attributes are not applied until
        // the view is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.item_story_scrollview, null, false, bindingComponent);
    }
    public static StoryScrollviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StoryScrollviewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from item_story_scrollview, since the layout id chooses which binding
        // class is created.
        return (StoryScrollviewItemBinding)bind(bindingComponent, view, R.layout.item_story_scrollview);
    }
}
