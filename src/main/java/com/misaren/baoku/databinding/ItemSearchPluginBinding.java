/*
 * Declares typed handles for the five views of the item_search_plugin layout and static entry
 * points that inflate or bind it. Each overload missing a component takes DataBindingUtil's
 * default and delegates, and the full overloads pass the layout resource to DataBindingUtil. The
 * concrete subclass maps the views and passes them to the protected constructor. That constructor
 * stores them in final public fields for callers to read directly.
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
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class ItemSearchPluginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFunction;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvName;

    /**
     * Views are stored in the order received: two ImageViews first, then three TextViews. Swapping
     * same-typed arguments would compile but point the fields at the wrong views.
     */
    protected ItemSearchPluginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivFunction, ImageView ivLogo, TextView tvDetail, TextView tvFrom, TextView tvName
            ) {
        super(bindingComponent, root, localFieldCount);
        this.ivFunction = ivFunction;
        this.ivLogo = ivLogo;
        this.tvDetail = tvDetail;
        this.tvFrom = tvFrom;
        this.tvName = tvName;
    }

    /**
     * A non-null root supplies layout parameters, and attachToRoot chooses whether the new view is
     * added to it.
     */
    @NonNull
    public static ItemSearchPluginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchPluginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_plugin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchPluginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller places the returned root
     * itself.
     */
    @NonNull
    public static ItemSearchPluginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_plugin, null, false, bindingComponent);
    }

    public static ItemSearchPluginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only for a view from item_search_plugin, since the result is cast to this type.
     */
    public static ItemSearchPluginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchPluginBinding) bind(bindingComponent, view, R.layout.item_search_plugin);
    }
}
