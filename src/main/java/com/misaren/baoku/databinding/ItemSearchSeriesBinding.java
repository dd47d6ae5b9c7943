/*
 * Declares typed handles for the item_search_series layout, including a BorderLinearLayout from
 * the base library. Static inflate overloads and bind overloads fill in the default
 * DataBindingComponent when none is given and pass the layout resource to DataBindingUtil. A
 * subclass maps the views and passes them to the protected constructor, which only stores them in
 * final public fields.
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
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.BorderLinearLayout;

public abstract class ItemSearchSeriesBinding extends ViewDataBinding {
    @NonNull
    public final BorderLinearLayout bllSeriesTop;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;

    /**
     * Assigned by position: the BorderLinearLayout first, then three TextViews. Reordering the
     * TextViews would still compile but mix up tvMore, tvName and tvTitle.
     */
    protected ItemSearchSeriesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , BorderLinearLayout bllSeriesTop, TextView tvMore, TextView tvName, TextView tvTitle
            ) {
        super(bindingComponent, root, localFieldCount);
        this.bllSeriesTop = bllSeriesTop;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * A non-null root lends its layout parameters, and attachToRoot decides whether the view is
     * added to it.
     */
    @NonNull
    public static ItemSearchSeriesBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchSeriesBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_series, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and attachToRoot false, so the returned view is detached.
     */
    @NonNull
    public static ItemSearchSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_series, null, false, bindingComponent);
    }

    public static ItemSearchSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must come from item_search_series.
     */
    public static ItemSearchSeriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchSeriesBinding) bind(bindingComponent, view, R.layout.item_search_series);
    }
}
