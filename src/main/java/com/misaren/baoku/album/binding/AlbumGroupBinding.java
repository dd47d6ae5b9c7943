/*
 * Abstract binding type for the ab_item_album_group layout that exposes its single CheckBox as a
 * public final field. A concrete subclass finds the view and calls the protected constructor. The
 * static inflate and bind overloads substitute the default DataBindingComponent when none is
 * given, then call DataBindingUtil.inflate or ViewDataBinding.bind with this layout id.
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
import android.widget.CheckBox;
import com.misaren.baoku.album.R;

public abstract class AlbumGroupBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbGroup;

    protected AlbumGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox cbGroup
    ) {
        // The base class uses localFieldCount to size its observable slots; the subclass passes
        // the count.
        super(bindingComponent, root, localFieldCount);
        this.cbGroup = cbGroup;
    }
    @NonNull
    public static AlbumGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlbumGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, a given root only supplies layout params for the new view.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_album_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlbumGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlbumGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_album_group, null, false, bindingComponent);
    }
    public static AlbumGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlbumGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from ab_item_album_group; the cast throws ClassCastException if the
        // binding built for it is of another class.
        return (AlbumGroupBinding)bind(bindingComponent, view, R.layout.ab_item_album_group);
    }
}
