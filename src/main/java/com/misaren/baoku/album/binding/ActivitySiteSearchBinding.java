/*
 * Typed access to the views of the ab_activity_site_search layout: a search view, a frame
 * container and a toolbar. The inflate and bind factories pass that layout id to DataBindingUtil,
 * which builds the concrete subclass. That subclass finds the three views and passes them to the
 * protected constructor, which keeps them as final public fields.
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
import android.widget.FrameLayout;

import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivitySiteSearchBinding extends ViewDataBinding {
    @NonNull
    public final CommonSearchView searchView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Only the subclass calls this, with views already located; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivitySiteSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CommonSearchView searchView, FrameLayout frameLayout, CustomToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.searchView = searchView;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySiteSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySiteSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return DataBindingUtil.<ActivitySiteSearchBinding>inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_site_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySiteSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySiteSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment; the caller must add the returned root view to a hierarchy.
        return DataBindingUtil.<ActivitySiteSearchBinding>inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_site_search, null, false, bindingComponent);
    }

    public static ActivitySiteSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySiteSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Cast required since the inherited bind returns ViewDataBinding; the view must come from
        // ab_activity_site_search.
        return (ActivitySiteSearchBinding)bind(bindingComponent, view, com.misaren.baoku.album.R.layout.ab_activity_site_search);
    }
}
