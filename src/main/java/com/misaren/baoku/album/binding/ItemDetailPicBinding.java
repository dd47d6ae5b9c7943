/*
 * Gives typed access to four views of the ab_item_detail_pic layout: two ImageViews (play,
 * videoBg), a RelativeLayout (picLayout) and a TextView (memo). Static factories inflate that
 * layout or bind to an existing view from it. The four inflate overloads reduce to
 * DataBindingUtil.inflate and the two bind overloads to ViewDataBinding.bind, always with the same
 * layout resource; when no component is given, DataBindingUtil.getDefaultComponent() is used.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ItemDetailPicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView play;
    @NonNull
    public final RelativeLayout picLayout;
    @NonNull
    public final ImageView videoBg;
    @NonNull
    public final TextView memo;

    /**
     * Fields are set once from views the subclass has already found, so they never change
     * afterwards. ItemDetailPicBindingImpl passes 0 for _localFieldCount and supplies slots 3, 1,
     * 2 and 4 in this parameter order.
     */
    protected ItemDetailPicBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount
        , ImageView play
        , RelativeLayout picLayout
        , ImageView videoBg
        , TextView memo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.play = play;
        this.picLayout = picLayout;
        this.videoBg = videoBg;
        this.memo = memo;
    }
    @NonNull
    public static ItemDetailPicBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null if none was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    public static ItemDetailPicBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent
                                                             bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters; a null root gives neither.
        return DataBindingUtil
                .inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_detail_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    public static ItemDetailPicBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned view is detached until
        // the caller adds it somewhere.
        return DataBindingUtil
                .inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_detail_pic, null, false, bindingComponent);
    }
    public static ItemDetailPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil
                .getDefaultComponent());
    }
    public static ItemDetailPicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the library can match the view to this layout; the cast narrows
        // the ViewDataBinding it returns to this type.
        return (ItemDetailPicBinding)bind(bindingComponent, view, com.misaren.baoku.album.R.layout.ab_item_detail_pic);
    }
}
