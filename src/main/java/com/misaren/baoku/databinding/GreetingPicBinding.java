/*
 * Typed holder for the two ImageViews of item_greeting_pic, filled in by a generated subclass. The
 * static inflate overloads create the layout together with its binding. The bind overloads wrap a
 * view already inflated from it. All of them delegate to DataBindingUtil with the default or a
 * caller-supplied DataBindingComponent.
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
import com.misaren.baoku.R;

public abstract class GreetingPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView picImage;
    @NonNull
    public final ImageView pointIcon;

    /**
     * Both arguments are ImageViews, so the subclass must pass picImage before pointIcon or the
     * fields swap silently.
     */
    protected GreetingPicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView picImage
        , ImageView pointIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.picImage = picImage;
        this.pointIcon = pointIcon;
    }
    @NonNull
    public static GreetingPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetingPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_greeting_pic; the view is added to root only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.item_greeting_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GreetingPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetingPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null and false, so the view is returned without a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_greeting_pic, null, false, bindingComponent);
    }
    public static GreetingPicBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GreetingPicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view of item_greeting_pic yields a binding of this type.
        return (GreetingPicBinding)bind(bindingComponent, view, R.layout.item_greeting_pic);
    }
}
