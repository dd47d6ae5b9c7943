/*
 * Declares the typed view handles for the general_head layout and the static entry points that
 * produce them. Each inflate overload either supplies the default DataBindingComponent or forwards
 * an explicit one to DataBindingUtil.inflate with R.layout.general_head. The bind overloads attach
 * to a view that has already been inflated from that layout. The concrete subclass fills the final
 * fields through the protected constructor, so callers only read them.
 */
package com.misaren.baselibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baselibrary.R;

/**
 * Base binding for the general_head layout.
 */
public abstract class GeneralHeadBinding extends ViewDataBinding {

    /**
     * The header views are final fields, set once in the constructor and never reassigned, so a
     * caller can hold them for the binding's lifetime.
     */
    @NonNull
    public final FrameLayout flHead;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvText3;
    @NonNull
    public final TextView tvTitle;
    /**
     * The stub is wrapped in a proxy rather than exposed directly. This keeps the view it inflates
     * later reachable, and lets that view's binding be joined to this one, after the stub has
     * replaced itself in the hierarchy.
     */
    @NonNull
    public final ViewStubProxy viewStub;

    /**
     * localFieldCount is passed straight to the base class, which sizes its observable-field
     * tracking by it; the subclass passes zero.
     */
    protected GeneralHeadBinding(DataBindingComponent component, View view, int localFieldCount, FrameLayout flHead,
                                 ImageView ivHead, TextView tvBack, TextView tvLeft, TextView tvText1,
                                 TextView tvText2, TextView tvText3, TextView tvTitle, ViewStubProxy viewStub) {
        super(component, view, localFieldCount);
        this.flHead = flHead;
        this.ivHead = ivHead;
        this.tvBack = tvBack;
        this.tvLeft = tvLeft;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvTitle = tvTitle;
        this.viewStub = viewStub;
    }

    @NonNull
    public static GeneralHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload only picks the default component, and the four-argument form does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneralHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.general_head, root, attachToRoot, component);
    }

    @NonNull
    public static GeneralHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneralHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false, the view is returned detached, and
        // LayoutInflater does not apply the layout params of the layout's root element. The caller
        // must add the view to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.general_head, null, false, component);
    }


    public static GeneralHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static GeneralHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from general_head, since the base lookup is keyed
        // by that layout id.
        return (GeneralHeadBinding) bind(component, view, R.layout.general_head);
    }
}
