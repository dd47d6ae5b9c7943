/*
 * Holds a typed reference to the single RecyclerView of fragment_greeting_rank and offers the
 * usual ways to obtain it. The inflate overloads build the layout through DataBindingUtil, with or
 * without a parent, using either the caller's DataBindingComponent or the default one. bind
 * returns the binding for a view already inflated from this layout, and a concrete subclass fills
 * the field through the protected constructor.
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
import com.misaren.baoku.R;

public abstract class FragmentGreetingRankBinding extends ViewDataBinding {
    /**
     * The view with id recyclerView. The binding sets no adapter or layout manager, so callers
     * supply both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView arrives already resolved from the inflated view tree.
     */
    protected FragmentGreetingRankBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentGreetingRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies layout params for the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGreetingRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding from the inflated root's tag.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_greeting_rank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGreetingRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGreetingRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent, so the caller must attach getRoot().
        return DataBindingUtil.inflate(inflater, R.layout.fragment_greeting_rank, null, false, bindingComponent);
    }
    public static FragmentGreetingRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGreetingRankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_greeting_rank. The cast narrows the generic result.
        return (FragmentGreetingRankBinding)bind(bindingComponent, view, R.layout.fragment_greeting_rank);
    }
}
