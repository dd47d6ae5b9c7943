/*
 * Wraps the tab_item_donate_detail layout and exposes its single text view as nameText. Callers
 * either inflate a new tree through one of the static inflate overloads or attach to an inflated
 * tree through bind. Each factory path ends in one DataBindingUtil call, or the inherited bind,
 * using R.layout.tab_item_donate_detail. The protected constructor receives the found view from
 * the subclass and stores it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class TabItemDonateDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Filled once by the subclass constructor from the mapped view array. It is final, so
     * rebinding never swaps it.
     */
    @NonNull
    public final TextView nameText;

    protected TabItemDonateDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    @NonNull
    public static TabItemDonateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component argument defaults to DataBindingUtil.getDefaultComponent(), which is null
        // unless one was registered for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabItemDonateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params; the tree is not added to
        // it.
        return DataBindingUtil.<com.misaren.baoku.databinding.TabItemDonateDetailBinding>inflate(inflater, com.misaren.baoku.R.layout.tab_item_donate_detail, root, attachToRoot, component);
    }
    @NonNull
    public static TabItemDonateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabItemDonateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // With a null parent and no attach, the returned root stands alone. The caller must add it
        // to a hierarchy before it is shown.
        return DataBindingUtil.<com.misaren.baoku.databinding.TabItemDonateDetailBinding>inflate(inflater, com.misaren.baoku.R.layout.tab_item_donate_detail, null, false, component);
    }
    public static TabItemDonateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TabItemDonateDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The layout id selects which binding the mapper creates. The cast fails if the view
        // belongs to a different layout.
        return (TabItemDonateDetailBinding)bind(component, view, com.misaren.baoku.R.layout.tab_item_donate_detail);
    }
}
