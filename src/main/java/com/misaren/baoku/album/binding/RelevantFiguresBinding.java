/*
 * Abstract binding for the relevant-figures item. It holds two image views and one text view as
 * final fields, filled by the concrete subclass. Static factories either inflate the layout, with
 * or without a parent, or attach to a view already built from it. The overloads without a
 * component argument delegate to those with one, passing DataBindingUtil's default.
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

/**
 * Binding for the ab_item_relevant_figures layout.
 */
public abstract class RelevantFiguresBinding extends ViewDataBinding {

    @NonNull
    public final ImageView sdUserIcon;

    @NonNull
    public final ImageView selectIv;

    @NonNull
    public final TextView tvUserNikname;

    /**
     * The views must arrive in the order icon, selection image, nickname; the subclass takes them
     * from slots 3, 1 and 2.
     */
    protected RelevantFiguresBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView sdUserIcon, ImageView selectIv, TextView tvUserNikname) {
        // The subclass passes 0 here, so the base class tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.sdUserIcon = sdUserIcon;
        this.selectIv = selectIv;
        this.tvUserNikname = tvUserNikname;
    }

    @NonNull
    public static RelevantFiguresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelevantFiguresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it. attachToRoot decides
        // whether the view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_relevant_figures, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RelevantFiguresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelevantFiguresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_relevant_figures, null, false, bindingComponent);
    }

    public static RelevantFiguresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RelevantFiguresBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Valid only for a view inflated from ab_item_relevant_figures, otherwise the cast fails.
        return (RelevantFiguresBinding)bind(bindingComponent, view, R.layout.ab_item_relevant_figures);
    }
}
