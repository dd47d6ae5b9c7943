/*
 * Typed holder for four views of item_greeting_list: a Button, an ImageView and two TextViews. A
 * generated subclass hands them to the protected constructor. The static inflate overloads create
 * the layout and its binding in one step, and bind wraps a view already inflated from that layout.
 * Both go through DataBindingUtil with the default or a supplied DataBindingComponent.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class GreetingItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views are taken by position: btn, ivIcon, tvInfo, tvTitle. The two TextViews share a type,
     * so a swapped subclass call would still compile.
     */
    protected GreetingItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btn
        , ImageView ivIcon
        , TextView tvInfo
        , TextView tvTitle
    ) {
        // The parent records the component, root and observable-field count before the views are
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.btn = btn;
        this.ivIcon = ivIcon;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static GreetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component on each call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_greeting_list; attachToRoot decides whether the view joins root
        // or only borrows its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_greeting_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GreetingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached variant with a null parent, for callers that add the view later.
        return DataBindingUtil.inflate(inflater, R.layout.item_greeting_list, null, false, bindingComponent);
    }
    public static GreetingItemBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GreetingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of item_greeting_list; the binding returned for it is cast to
        // this type.
        return (GreetingItemBinding)bind(bindingComponent, view, R.layout.item_greeting_list);
    }
}
