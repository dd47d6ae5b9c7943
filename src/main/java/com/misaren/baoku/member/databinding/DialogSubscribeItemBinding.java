/*
 * Typed access to the ImageView and TextView of layout item_dialog_subscribe. The inflate methods
 * build that layout through DataBindingUtil, and bind attaches to a view already inflated from it.
 * Overloads without a DataBindingComponent use DataBindingUtil's default one. The class is
 * abstract, so DataBindingUtil returns a subclass that supplies the views.
 */
package com.misaren.baoku.member.databinding;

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
import com.misaren.baoku.member.R;

public abstract class DialogSubscribeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * The subclass passes in the views it found in the inflated layout; localFieldCount goes on to
     * ViewDataBinding.
     */
    protected DialogSubscribeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
    @NonNull
    public static DialogSubscribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSubscribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added to root; otherwise root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_dialog_subscribe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSubscribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view gets no layout parameters from a container.
        return DataBindingUtil.inflate(inflater, R.layout.item_dialog_subscribe, null, false, bindingComponent);
    }
    public static DialogSubscribeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSubscribeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build; the view must come from
        // item_dialog_subscribe.
        return (DialogSubscribeItemBinding)bind(bindingComponent, view, R.layout.item_dialog_subscribe);
    }
}
