/*
 * Abstract binding type for the ab_item_album_story_tab layout that exposes one TextView as a
 * public final field. A concrete subclass locates the view and calls the protected constructor.
 * The static inflate and bind overloads fill in the default DataBindingComponent when none is
 * given, then delegate to DataBindingUtil.inflate or ViewDataBinding.bind with this layout id.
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
import android.widget.TextView;
import com.misaren.baoku.album.R;

public abstract class AlbumStoryTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected AlbumStoryTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView textView
    ) {
        // The base class reserves localFieldCount observable slots; the value comes from the
        // subclass.
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
    @NonNull
    public static AlbumStoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlbumStoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the inflated view is added to root, so root must then be
        // non-null.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_album_story_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlbumStoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlbumStoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the view is returned detached.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_album_story_tab, null, false, bindingComponent);
    }
    public static AlbumStoryTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlbumStoryTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from ab_item_album_story_tab; the cast throws ClassCastException
        // for a binding of any other class.
        return (AlbumStoryTabBinding)bind(bindingComponent, view, R.layout.ab_item_album_story_tab);
    }
}
