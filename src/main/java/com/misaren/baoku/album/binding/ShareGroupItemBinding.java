/*
 * Declares the view holder for the ab_share_group_item layout: an arrow ImageView and a nickname
 * TextView, set once by the subclass, plus static factories that inflate or bind that layout.
 * Overloads without a DataBindingComponent fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the overload that takes one. Both the inflate and the bind paths therefore reach a
 * DataBindingUtil or base-class call with R.layout.ab_share_group_item.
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
import android.widget.TextView;
import com.misaren.baoku.album.R;

public abstract class ShareGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvNick;

    protected ShareGroupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivArrow
        , TextView tvNick
    ) {
        // The subclass passes 0 here, so the base class watches no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.tvNick = tvNick;
    }
    @NonNull
    public static ShareGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters
        // and returns the view unattached.
        return DataBindingUtil.inflate(inflater, R.layout.ab_share_group_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShareGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the caller must add the returned root view somewhere
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.ab_share_group_item, null, false, bindingComponent);
    }
    public static ShareGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShareGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Narrows the ViewDataBinding that the base bind returns for this layout id to this type.
        return (ShareGroupItemBinding)bind(bindingComponent, view, R.layout.ab_share_group_item);
    }
}
