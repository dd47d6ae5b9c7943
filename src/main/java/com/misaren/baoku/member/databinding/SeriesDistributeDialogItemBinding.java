/*
 * Binds the item_series_distribe_diaog layout and exposes its arrow image and name text as final
 * fields, set once by the constructor. Each static factory hands off to DataBindingUtil, supplying
 * the default component when none is passed. The inflate forms create a new row from the layout,
 * optionally using a parent for layout params. The bind forms wrap a view already built from that
 * layout.
 */
package com.misaren.baoku.member.databinding;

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
import com.misaren.baoku.member.R;

public abstract class SeriesDistributeDialogItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvName;

    protected SeriesDistributeDialogItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivArrow
        , TextView tvName
    ) {
        // The base class records the root view and component. The two views are then stored so
        // callers reach them without findViewById.
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.tvName = tvName;
    }
    @NonNull
    public static SeriesDistributeDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent-aware inflate with the default component. The parent only provides layout params
        // unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeriesDistributeDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_series_distribe_diaog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SeriesDistributeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeriesDistributeDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the row's root layout params are not
        // resolved against any parent yet.
        return DataBindingUtil.inflate(inflater, R.layout.item_series_distribe_diaog, null, false, bindingComponent);
    }
    public static SeriesDistributeDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SeriesDistributeDialogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view inflated from item_series_distribe_diaog, because the layout id
        // selects the binding class that the cast expects.
        return (SeriesDistributeDialogItemBinding)bind(bindingComponent, view, R.layout.item_series_distribe_diaog);
    }
}
