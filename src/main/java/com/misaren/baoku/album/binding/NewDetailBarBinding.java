/*
 * Abstract binding that exposes eight views of the ab_item_new_detail_bar layout as final fields.
 * It also offers static factories that either inflate the layout or attach to a view already
 * inflated from it. The constructor takes the views in a fixed order and stores several under
 * names different from their parameters. The concrete subclass supplies the views. Factories
 * without a component argument fall back to DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.slideshowView.SlideShowView;

/**
 * Binding for the ab_item_new_detail_bar layout.
 */
public abstract class NewDetailBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final SlideShowView banner;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvRead;

    /**
     * Parameter order must match the subclass's super call. Names differ from the fields: ivHead
     * becomes ivAvatar, slideView becomes banner, tvDate becomes tvTime and tvWatch becomes
     * tvRead.
     */
    protected NewDetailBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHead, LinearLayout llContainer, SlideShowView slideView,
            TextView tvAddress, TextView tvDate, TextView tvName, TextView tvTitle,
            TextView tvWatch) {
        // _localFieldCount sets how many observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivHead;
        this.llContainer = llContainer;
        this.banner = slideView;
        this.tvAddress = tvAddress;
        this.tvTime = tvDate;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvRead = tvWatch;
    }

    @NonNull
    public static NewDetailBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewDetailBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it. attachToRoot decides
        // whether the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_new_detail_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewDetailBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewDetailBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // root view.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_new_detail_bar, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static NewDetailBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewDetailBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from ab_item_new_detail_bar.
        return (NewDetailBarBinding)bind(bindingComponent, view, R.layout.ab_item_new_detail_bar);
    }
}
