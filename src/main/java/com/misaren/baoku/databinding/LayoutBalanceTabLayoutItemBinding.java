/*
 * Binding for layout_balance_tab_layout_item that exposes two TextViews, tvContent and tvName. The
 * inflate overloads create the layout through DataBindingUtil.inflate with
 * R.layout.layout_balance_tab_layout_item, and the bind overloads wrap an existing root view of
 * it. Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass resolves
 * the views and passes them to the protected constructor.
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

/**
 * Abstract; the subclass looks up both TextViews before constructing it.
 */
public abstract class LayoutBalanceTabLayoutItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;

    /**
     * Both parameters are TextViews, so swapping them would compile; tvContent must come first, as
     * in the subclass's slot table.
     */
    protected LayoutBalanceTabLayoutItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvContent
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvName = tvName;
    }
    @NonNull
    public static LayoutBalanceTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBalanceTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The new view joins root only when attachToRoot is true. A null root leaves it unattached
        // and without parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_balance_tab_layout_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBalanceTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBalanceTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Always detached, so the caller adds the root view to a container, such as a tab, itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_balance_tab_layout_item, null, false, bindingComponent);
    }
    public static LayoutBalanceTabLayoutItemBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBalanceTabLayoutItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root of a layout_balance_tab_layout_item hierarchy, since the cast relies on
        // the binding for that layout id.
        return (LayoutBalanceTabLayoutItemBinding)bind(bindingComponent, view, R.layout.layout_balance_tab_layout_item);
    }
}
