/*
 * Typed holder for five views of item_greeting_rankview: an ImageView, two LinearLayouts, an
 * XTabLayout from the xtablayout library and a TextView. A generated subclass passes them to the
 * protected constructor. The static inflate and bind overloads create or attach instances through
 * DataBindingUtil with the default or a given DataBindingComponent.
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
import com.androidkun.xtablayout.XTabLayout;
import com.misaren.baoku.R;

public abstract class GreetingRankViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views are positional: ivTop, layoutContainer, llList, tabLayout, tvTitle. The two
     * LinearLayouts share a type, so swapping them in a subclass call would still compile.
     */
    protected GreetingRankViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivTop
        , LinearLayout layoutContainer
        , LinearLayout llList
        , XTabLayout tabLayout
        , TextView tvTitle
    ) {
        // localFieldCount reaches the parent before the five views are stored.
        super(bindingComponent, root, localFieldCount);
        this.ivTop = ivTop;
        this.layoutContainer = layoutContainer;
        this.llList = llList;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static GreetingRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetingRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_greeting_rankview; the view joins root only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.item_greeting_rankview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GreetingRankViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetingRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.item_greeting_rankview, null, false, bindingComponent);
    }
    public static GreetingRankViewBinding bind(@NonNull View view) {
        // Default-component form for binding a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GreetingRankViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root view of item_greeting_rankview; the binding looked up for it is cast to
        // this type.
        return (GreetingRankViewBinding)bind(bindingComponent, view, R.layout.item_greeting_rankview);
    }
}
