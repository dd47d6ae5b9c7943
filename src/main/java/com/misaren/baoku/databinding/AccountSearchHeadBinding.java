/*
 * Declares the view holder for the item_account_search_head layout: a right Button, an account
 * EditText, and back and clear ImageViews, each assigned once in the constructor. Static inflate
 * and bind factories create or wrap that layout. Overloads without a DataBindingComponent call
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one, so every
 * inflate path reaches DataBindingUtil.inflate with R.layout.item_account_search_head.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import com.misaren.baoku.R;

public abstract class AccountSearchHeadBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRight;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;

    protected AccountSearchHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnRight
        , EditText etAccount
        , ImageView ivBack
        , ImageView ivClear
    ) {
        // localFieldCount is the number of observable fields the base class watches;
        // AccountSearchHeadBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        // The four views are final and set only here, so a binding always refers to the views it
        // was built with.
        this.btnRight = btnRight;
        this.etAccount = etAccount;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
    }
    @NonNull
    public static AccountSearchHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountSearchHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_account_search_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountSearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountSearchHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false: the returned view is not attached, and the caller has to add it
        // to a container.
        return DataBindingUtil.inflate(inflater, R.layout.item_account_search_head, null, false, bindingComponent);
    }
    public static AccountSearchHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountSearchHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Narrows the ViewDataBinding that the base bind returns for this layout id to this type.
        return (AccountSearchHeadBinding)bind(bindingComponent, view, R.layout.item_account_search_head);
    }
}
