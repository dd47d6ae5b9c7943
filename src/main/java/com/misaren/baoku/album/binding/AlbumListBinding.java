/*
 * Declares the typed handle for the ab_activity_album_list layout. Its five public final fields
 * give direct access to the layout's views and one nested binding. Static factories either inflate
 * the layout or attach to a view already inflated from it. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() and delegates to its overload.
 * DataBindingUtil creates the concrete subclass, which fills the fields through the protected
 * constructor.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class AlbumListBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton floatingButton;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final FragmentRecyclerViewBinding viewModel;
    @NonNull
    public final View overlayView;
    @NonNull
    public final TextView countText;
    protected AlbumListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton floatingButton
        , CustomToolbar toolbar
        , FragmentRecyclerViewBinding viewModel
        , View overlayView
        , TextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingButton = floatingButton;
        this.toolbar = toolbar;
        this.viewModel = viewModel;
        // Links the included binding to this one as its container, so rebind requests from the
        // included binding are routed through this binding.
        setContainedBinding(viewModel);
        this.overlayView = overlayView;
        this.countText = countText;
    }

    /**
     * Inflates with the default component. The inflated layout is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static AlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AlbumListBinding>inflate(inflater, R.layout.ab_activity_album_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlbumListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the layout is inflated detached. The caller must add
        // the returned root view to a container itself.
        return DataBindingUtil.<AlbumListBinding>inflate(inflater, R.layout.ab_activity_album_list, null, false, bindingComponent);
    }
    public static AlbumListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlbumListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view came from this layout; the layout id tells
        // ViewDataBinding.bind which layout to map.
        return (AlbumListBinding)bind(bindingComponent, view, R.layout.ab_activity_album_list);
    }
}
