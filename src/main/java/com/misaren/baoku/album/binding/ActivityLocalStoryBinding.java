/*
 * Typed access to the ab_activity_local_story layout, whose only exposed child is the included
 * recycler layout. Both inflate variants and both bind variants fall back to DataBindingUtil's
 * default component when none is given. They return the concrete ActivityLocalStoryBindingImpl
 * that the module's mapper creates for this layout.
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
import com.misaren.baoku.album.R;

public abstract class ActivityLocalStoryBinding extends ViewDataBinding {
    /**
     * This is the binding for the included ab_recycler_view. Its views are reached through it, not
     * through fields of this class.
     */
    @NonNull
    public final RecyclerViewBinding includedLayout;

    /**
     * Subclasses pass the count of observed local fields and the included binding they already
     * built.
     */
    protected ActivityLocalStoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerViewBinding includedLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
    }
    @NonNull
    public static ActivityLocalStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the app-wide default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocalStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated into root, and it is attached to root only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_local_story, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLocalStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocalStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, layout params come from the layout's own root, and the view is not
        // attached.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_local_story, null, false, bindingComponent);
    }
    public static ActivityLocalStoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocalStoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from ab_activity_local_story.
        return (ActivityLocalStoryBinding)bind(bindingComponent, view, R.layout.ab_activity_local_story);
    }
}
