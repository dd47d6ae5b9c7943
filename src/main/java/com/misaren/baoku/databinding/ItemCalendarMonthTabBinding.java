/*
 * Holds one TextView, monthTab, for the item_calendar_month_tab layout and gives static inflate
 * and bind entry points that all funnel into DataBindingUtil.inflate or ViewDataBinding.bind. The
 * class is abstract; a subclass locates the view and passes it to the protected constructor, as
 * ItemNameBinding in this package does with its tv_name view.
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

public abstract class ItemCalendarMonthTabBinding extends ViewDataBinding {

    @NonNull
    public final TextView monthTab;
    /**
     * localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
     * it; ItemNameBinding passes 0.
     */
    protected ItemCalendarMonthTabBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView monthTab) {
        super(bindingComponent, root_, localFieldCount);
        this.monthTab = monthTab;
    }

    @NonNull
    public static ItemCalendarMonthTabBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_) {
        // Falls back to the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater_, root_, attachToRoot_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCalendarMonthTabBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater_, R.layout.item_calendar_month_tab, root_, attachToRoot_, bindingComponent);
    }

    @NonNull
    public static ItemCalendarMonthTabBinding inflate(@NonNull LayoutInflater inflater_) {
        return inflate(inflater_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCalendarMonthTabBinding inflate(@NonNull LayoutInflater inflater_, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching; the caller adds getRoot() to a container.
        return DataBindingUtil.inflate(inflater_, R.layout.item_calendar_month_tab, null, false, bindingComponent);
    }

    public static ItemCalendarMonthTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCalendarMonthTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCalendarMonthTabBinding) bind(bindingComponent, view, R.layout.item_calendar_month_tab);
    }

}
