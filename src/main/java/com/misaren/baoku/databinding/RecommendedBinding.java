/*
 * Holds final references to six views of the item_recommended layout: a cover ImageView, a date
 * LinearLayout, date and description TextViews, and two plain Views named for a day divider and a
 * top space. Instances come from inflating that layout through DataBindingUtil.inflate, or from
 * wrapping a view already inflated from it. Overloads that take no component use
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class RecommendedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout layoutDate;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDescript;
    @NonNull
    public final View viewDayDivider;
    @NonNull
    public final View viewTopSpace;

    /**
     * This order is the contract with subclasses. The two TextViews share a type and the two
     * trailing Views accept any view, so a swap among them compiles unnoticed.
     */
    protected RecommendedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivCover
        , LinearLayout layoutDate
        , TextView tvDate
        , TextView tvDescript
        , View viewDayDivider
        , View viewTopSpace
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.layoutDate = layoutDate;
        this.tvDate = tvDate;
        this.tvDescript = tvDescript;
        this.viewDayDivider = viewDayDivider;
        this.viewTopSpace = viewTopSpace;
    }
    @NonNull
    public static RecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root; false leaves it detached and uses
        // root, possibly null, only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_recommended, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_recommended, null, false, bindingComponent);
    }
    public static RecommendedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecommendedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts whatever binding is registered for item_recommended, so the view must be that
        // layout's root.
        return (RecommendedBinding)bind(bindingComponent, view, R.layout.item_recommended);
    }
}
