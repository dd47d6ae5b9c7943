/*
 * Exposes nine views of the ab_item_autoplay_pic layout as final fields: three ImageViews, a
 * RelativeLayout, a ProgressBar and four TextViews. It provides static inflate and bind factories.
 * The overloads without a DataBindingComponent add DataBindingUtil's default component. The rest
 * inflate R.layout.ab_item_autoplay_pic into a parent or detached. bind casts the binding obtained
 * for a view that already holds this layout.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class AutoplayPicItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final ImageView pauseImage;
    /**
     * An ordinary view field set from the constructor like the others. The view returned by
     * getRoot() is kept separately by the base class.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView sizeText;

    /**
     * Arguments are assigned by position. The three ImageViews and four TextViews share types, so
     * a reordered call compiles but wires, for example, playImage to the pause view.
     */
    protected AutoplayPicItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView coverImage
        , ImageView playImage
        , ImageView pauseImage
        , RelativeLayout rootLayout
        , TextView titleText
        , ProgressBar loadingProgress
        , TextView durationText
        , TextView timeText
        , TextView sizeText
    ) {
        // The base class is initialised with the root and observed-field count before any view
        // field is set.
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.playImage = playImage;
        this.pauseImage = pauseImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.loadingProgress = loadingProgress;
        this.durationText = durationText;
        this.timeText = timeText;
        this.sizeText = sizeText;
    }

    @NonNull
    public static AutoplayPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot decides whether the result joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutoplayPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This form fixes the layout resource for inflation into a parent.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_autoplay_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AutoplayPicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutoplayPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with a null parent. The caller must add getRoot() to a container.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_autoplay_pic, null, false, bindingComponent);
    }

    public static AutoplayPicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AutoplayPicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from ab_item_autoplay_pic.
        return (AutoplayPicItemBinding)bind(bindingComponent, view, R.layout.ab_item_autoplay_pic);
    }


}
