/*
 * Exposes the six id-bearing views of the dialog_single_select_series layout as public final
 * fields and offers static factories that produce a binding for that layout. Callers either
 * inflate a fresh hierarchy through an inflate overload, each of which ends in
 * DataBindingUtil.inflate with this layout id, or wrap a hierarchy inflated elsewhere through
 * bind. A concrete subclass locates the views and hands them to the protected constructor, so
 * every field is set once and never reassigned.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.member.R;

public abstract class DialogSingleSelectSeriesBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views the subclass has already pulled out of root; localFieldCount is passed
     * unchanged to ViewDataBinding as the number of observable fields the subclass tracks.
     */
    protected DialogSingleSelectSeriesBinding(DataBindingComponent bindingComponent, View root,
                                              int localFieldCount, View divider, View divider2,
                                              RecyclerView recyclerView, TextView tvCancel, TextView tvSure,
                                              TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.divider2 = divider2;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogSingleSelectSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSingleSelectSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new hierarchy is added to root; when false, root (if
        // given) only supplies layout parameters for the inflated root view.
        return DataBindingUtil
                .inflate(inflater, R.layout.dialog_single_select_series, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSingleSelectSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSingleSelectSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
        // container or dialog itself.
        return DataBindingUtil
                .inflate(inflater, R.layout.dialog_single_select_series, null, false, bindingComponent);
    }

    public static DialogSingleSelectSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSingleSelectSeriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding type to create for view, and the
        // result is cast to this type.
        return (DialogSingleSelectSeriesBinding)bind(bindingComponent, view, R.layout.dialog_single_select_series);
    }
}
