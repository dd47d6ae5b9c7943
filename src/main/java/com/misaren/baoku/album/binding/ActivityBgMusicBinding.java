/*
 * Exposes the toolbar and RecyclerView of the ab_activity_bg_music layout as final fields. It
 * offers the same inflate and bind factories as the other bindings, each resolving to
 * DataBindingUtil with R.layout.ab_activity_bg_music, with the default component filled in when
 * none is given. ActivityBgMusicBindingImpl supplies both views to the constructor.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityBgMusicBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * toolbar and recyclerView are stored in parameter order, and ActivityBgMusicBindingImpl
     * passes them from slots 1 and 2 of its bindings array.
     */
    protected ActivityBgMusicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CustomToolbar toolbar,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityBgMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated root joins root or only borrows its layout
     * parameters.
     */
    @NonNull
    public static ActivityBgMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_bg_music, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBgMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and false, so the returned root is detached.
     */
    @NonNull
    public static ActivityBgMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_bg_music, null, false, bindingComponent);
    }
    public static ActivityBgMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view was inflated from R.layout.ab_activity_bg_music.
     */
    public static ActivityBgMusicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBgMusicBinding)bind(bindingComponent, view, R.layout.ab_activity_bg_music);
    }
}
