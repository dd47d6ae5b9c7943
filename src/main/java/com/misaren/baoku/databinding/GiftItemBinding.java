/*
 * Typed holder for the single ImageView of item_gift_item; the static inflate and bind overloads
 * create it through DataBindingUtil with a default or given DataBindingComponent.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.misaren.baoku.R;

public abstract class GiftItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giftImage;

    /**
     * A generated subclass passes the mapped ImageView here, along with the number of observable
     * fields it tracks.
     */
    protected GiftItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView giftImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.giftImage = giftImage;
    }
    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_gift_item under root; with attachToRoot false the view is
        // returned unattached but sized by root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_gift_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null as the parent and false for attach, so the caller must add the view to a
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_gift_item, null, false, bindingComponent);
    }
    public static GiftItemBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GiftItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of item_gift_item for the returned binding to be of this type.
        return (GiftItemBinding)bind(bindingComponent, view, R.layout.item_gift_item);
    }
}
