/*
 * Gives typed access to the two views of the ab_item_cover layout, an ImageView held as delete and
 * a DefineSizeImageView held as pic. Static factories inflate that layout or bind to a view
 * already inflated from it. Every overload ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with R.layout.ab_item_cover, and where no component is passed,
 * DataBindingUtil.getDefaultComponent() fills it in.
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
import android.widget.ImageView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.DefineSizeImageView;

public abstract class ItemCoverBinding extends ViewDataBinding {

    @NonNull
    public final ImageView delete;
    /**
     * Typed as DefineSizeImageView, so the subclass's cast of slot 1 (iv_pic) fails with
     * ClassCastException unless the layout declares that view with this class or a subclass.
     */
    @NonNull
    public final DefineSizeImageView pic;

    /**
     * Views arrive already located by a subclass and are stored in final fields;
     * ItemCoverBindingImpl passes 0 for _localFieldCount.
     */
    protected ItemCoverBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount
        , ImageView delete
        , DefineSizeImageView pic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.pic = pic;
    }
    @NonNull
    public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent
                                                             bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters; a null root gives neither.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_item_cover, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_item_cover, null, false, bindingComponent);
    }
    public static ItemCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil
                .getDefaultComponent());
    }
    public static ItemCoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the library can match the view to this layout; the cast narrows
        // the ViewDataBinding it returns to this type.
        return (ItemCoverBinding)bind(bindingComponent, view, R.layout.ab_item_cover);
    }
}
