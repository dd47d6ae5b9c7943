/*
 * Wraps the item_concern_flex layout, exposing its image and name views as public fields for
 * callers to fill. The static inflate overloads create new views from the layout. The bind
 * overloads attach to views that already exist. All of them pass the layout id to the data-binding
 * library, which builds the concrete subclass. Overloads without an explicit component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemConcernFlexBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPay;
    @NonNull
    public final TextView tvName;

    /**
     * Called by the concrete subclass after it has located ivPay and tvName in the tree rooted at
     * root.
     */
    protected ItemConcernFlexBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivPay
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPay = ivPay;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemConcernFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether root becomes the parent of the new tree or only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemConcernFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_concern_flex, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConcernFlexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Equivalent to the four-argument overload with no parent and attachToRoot false.
     */
    @NonNull
    public static ItemConcernFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_concern_flex, null, false, bindingComponent);
    }
    public static ItemConcernFlexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view should be the root of an item_concern_flex tree; the cast to this type relies on that.
     */
    public static ItemConcernFlexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemConcernFlexBinding)bind(bindingComponent, view, R.layout.item_concern_flex);
    }
}
