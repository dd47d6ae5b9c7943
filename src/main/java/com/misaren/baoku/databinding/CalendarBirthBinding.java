/*
 * Binds the item_calendar_birth layout and exposes two ImageViews and a TextView as public final
 * fields. Those views reach the fields only through the protected constructor a subclass calls.
 * The static inflate and bind overloads go through DataBindingUtil for this layout id and use the
 * default DataBindingComponent when none is given.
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

public abstract class CalendarBirthBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; callers reach the layout's views through these three fields.
     */
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TextView tvBirthday;

    /**
     * The order is ivLeft, ivRight, tvBirthday; both of the first two are ImageViews, so swapping
     * them still compiles but puts each view in the other's field.
     */
    protected CalendarBirthBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivLeft
        , ImageView ivRight
        , TextView tvBirthday
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvBirthday = tvBirthday;
    }
    @NonNull
    public static CalendarBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the given parent; attachToRoot true adds the view to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalendarBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_calendar_birth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CalendarBirthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalendarBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, without parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_calendar_birth, null, false, bindingComponent);
    }
    public static CalendarBirthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CalendarBirthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding returned for item_calendar_birth to this type.
        return (CalendarBirthBinding)bind(bindingComponent, view, R.layout.item_calendar_birth);
    }
}
