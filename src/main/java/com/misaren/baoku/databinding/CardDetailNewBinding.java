/*
 * Exposes the views and nested bindings of the activity_card_detail_new layout as typed fields,
 * and offers static inflate and bind entry points that all resolve to that one layout resource.
 * The inflate overloads either take a parent and an attach flag or inflate detached, and each
 * overload without a component falls back to the default component from DataBindingUtil. The
 * constructor stores each reference once and registers the four nested bindings as contained
 * bindings, so they are handled together with this one.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class CardDetailNewBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final UserInfoBaseBinding headerBinding;
    /**
     * The same UserInfoListBinding type backs both footers, so the left and right footers are two
     * separate instances of one included layout.
     */
    @NonNull
    public final UserInfoListBinding leftFooterBinding;
    @NonNull
    public final UserInfoInterestBinding sideBinding;
    @NonNull
    public final UserInfoListBinding rightFooterBinding;

    /**
     * Receives views already looked up by a concrete subclass; localFieldCount tells the base
     * class how many observable fields it must track.
     */
    protected CardDetailNewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button button
        , CustomToolbar toolbar
        , UserInfoBaseBinding headerBinding
        , UserInfoListBinding leftFooterBinding
        , UserInfoInterestBinding sideBinding
        , UserInfoListBinding rightFooterBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
        this.headerBinding = headerBinding;
        // Each nested binding is registered right after its field is set, so the base class treats
        // it as part of this binding; a new nested binding needs the same call.
        setContainedBinding(this.headerBinding);
        this.leftFooterBinding = leftFooterBinding;
        setContainedBinding(this.leftFooterBinding);
        this.sideBinding = sideBinding;
        setContainedBinding(this.sideBinding);
        this.rightFooterBinding = rightFooterBinding;
        setContainedBinding(this.rightFooterBinding);
    }

    @NonNull
    public static CardDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The other attach-aware overload ends here; with attachToRoot true the inflated root is
        // added to root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_card_detail_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // view itself.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_card_detail_new, null, false, bindingComponent);
    }
    public static CardDetailNewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CardDetailNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is needed because the base bind returns a general ViewDataBinding for the
        // activity_card_detail_new view.
        return (CardDetailNewBinding)bind(bindingComponent, view, R.layout.activity_card_detail_new);
    }
}
