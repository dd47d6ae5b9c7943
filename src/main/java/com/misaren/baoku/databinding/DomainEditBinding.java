/*
 * Typed handle over the activity_domain_edit layout: a text input, a toolbar, a LinearLayout
 * container and two text views. Each static inflate overload reduces to DataBindingUtil.inflate
 * with that layout id. Where the caller gives none, it substitutes the default binding component,
 * or a null parent with no attach. bind wraps a view already inflated from the layout. A concrete
 * subclass locates the five views in the inflated tree and passes them to the protected
 * constructor, which keeps them in final fields that callers read directly.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class DomainEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText domainInput;
    @NonNull
    public final CustomToolbar generalHead;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView domainAddress;
    @NonNull
    public final TextView tip;

    protected DomainEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText domainInput
        , CustomToolbar generalHead
        , LinearLayout container
        , TextView domainAddress
        , TextView tip
    ) {
        // The local field count comes from the subclass and sizes the base class's table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.domainInput = domainInput;
        this.generalHead = generalHead;
        this.container = container;
        this.domainAddress = domainAddress;
        this.tip = tip;
    }

    @NonNull
    public static DomainEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at call time rather than cached here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DomainEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to root. False uses root, if non-null, only for
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_domain_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DomainEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DomainEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the inflated root is detached and gets no layout params from a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_domain_edit, null, false, bindingComponent);
    }

    public static DomainEditBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_domain_edit tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DomainEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DomainEditBinding)bind(bindingComponent, view, R.layout.activity_domain_edit);
    }
}
