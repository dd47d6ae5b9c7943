/*
 * Holds the share screen's code ImageView and five plain View targets. The binding for the
 * activity_share layout is created by inflating it or by wrapping an existing view. The five
 * targets are typed only as View, so a caller can set click listeners or visibility on them but
 * needs a cast for anything widget-specific. Overloads without a component substitute
 * DataBindingUtil's default and forward to the overload that names one.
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

public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCode;
    /**
     * Typed as View rather than as a widget class, so any view type in the layout fits this field.
     */
    @NonNull
    public final View qq;
    @NonNull
    public final View qzone;
    @NonNull
    public final View sina;
    @NonNull
    public final View weChat;
    @NonNull
    public final View weChatMen;

    protected ActivityShareBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivCode
        , View qq
        , View qzone
        , View sina
        , View weChat
        , View weChatMen
    ) {
        // The six views are stored in parameter order, which ActivityShareBindingImpl fills from
        // slots 1 to 6.
        super(bindingComponent, root, localFieldCount);
        this.ivCode = ivCode;
        this.qq = qq;
        this.qzone = qzone;
        this.sina = sina;
        this.weChat = weChat;
        this.weChatMen = weChatMen;
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the caller is responsible for placing the returned
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_share, null, false, bindingComponent);
    }
    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShareBinding)bind(bindingComponent, view, R.layout.activity_share);
    }
}
