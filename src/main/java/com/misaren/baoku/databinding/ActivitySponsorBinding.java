/*
 * Gives typed access to the ten views of the activity_sponsor layout, including a RecyclerView, a
 * LinearLayout and several text views, and builds instances from that layout. The static inflate
 * methods go through DataBindingUtil.inflate with the layout id. The two bind methods go through
 * ViewDataBinding.bind, which reuses or creates the binding for a view inflated from that layout.
 * Overloads called without a component pass DataBindingUtil's default one. The subclass finds the
 * views and supplies them through the protected constructor, which stores them in final public
 * fields.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ActivitySponsorBinding extends ViewDataBinding {
    /**
     * Declared as plain View, so a caller that needs methods of the concrete widget must cast this
     * field first.
     */
    @NonNull
    public final View bllBeizhu;
    @NonNull
    public final LinearLayout flexlayout;
    /**
     * Also typed as plain View, like bllBeizhu, so it offers only View methods such as click
     * listeners unless cast.
     */
    @NonNull
    public final View goPay;
    @NonNull
    public final TextView payMoney;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvBeizhu;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUsageSelect;

    /**
     * Each argument is stored as given, in this order. A subclass must pass the views in the same
     * order as the parameters, or fields will point at the wrong widgets.
     */
    protected ActivitySponsorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View bllBeizhu
        , LinearLayout flexlayout
        , View goPay
        , TextView payMoney
        , RecyclerView recyclerView
        , TextView tvBeizhu
        , TextView tvName
        , TextView tvPayMoney
        , TextView tvTitle
        , TextView tvUsageSelect
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bllBeizhu = bllBeizhu;
        this.flexlayout = flexlayout;
        this.goPay = goPay;
        this.payMoney = payMoney;
        this.recyclerView = recyclerView;
        this.tvBeizhu = tvBeizhu;
        this.tvName = tvName;
        this.tvPayMoney = tvPayMoney;
        this.tvTitle = tvTitle;
        this.tvUsageSelect = tvUsageSelect;
    }
    @NonNull
    public static ActivitySponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree becomes a child of root. When it is false,
        // root only supplies the LayoutParams for the layout's root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_sponsor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySponsorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent no LayoutParams are created for the layout's root view, so whoever
        // adds it to a container must provide them.
        return DataBindingUtil.inflate(inflater, R.layout.activity_sponsor, null, false, bindingComponent);
    }
    public static ActivitySponsorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySponsorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding class to use for view. The cast then
        // narrows the result to this abstract type.
        return (ActivitySponsorBinding)bind(bindingComponent, view, R.layout.activity_sponsor);
    }
}
