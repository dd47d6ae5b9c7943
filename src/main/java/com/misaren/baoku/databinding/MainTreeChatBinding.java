/*
 * Declares the binding type for layout_main_tree_chat and exposes two children: background as an
 * ImageView and chatFrame as a FrameLayout. A subclass finds both views in the inflated tree and
 * passes them to the protected constructor in that order. The static inflate overloads build the
 * tree through DataBindingUtil with that layout id, and the bind overloads wrap an existing view.
 * Overloads without a DataBindingComponent fall back to DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.misaren.baoku.R;

public abstract class MainTreeChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final FrameLayout chatFrame;

    /**
     * Argument order matters: the subclass passes the ImageView first and the FrameLayout second,
     * and the fields are assigned in that order.
     */
    protected MainTreeChatBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView background
        , FrameLayout chatFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.chatFrame = chatFrame;
    }
    @NonNull
    public static MainTreeChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainTreeChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the new layout becomes a child of root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_main_tree_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainTreeChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainTreeChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_main_tree_chat, null, false, bindingComponent);
    }
    public static MainTreeChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainTreeChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects the view's binding to have been created for layout_main_tree_chat.
        return (MainTreeChatBinding)bind(bindingComponent, view, R.layout.layout_main_tree_chat);
    }
}
