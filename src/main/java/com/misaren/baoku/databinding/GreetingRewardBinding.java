/*
 * Holds typed references to the avatar image and two text views of the item_greeting_reward
 * layout, and offers static ways to obtain an instance. The inflate overloads build a fresh view
 * tree from that layout, either under a given parent or detached. The bind overloads wrap a view
 * that already holds the layout's content. Every path ends in the data-binding library, which
 * creates the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so a process-wide component, if one was set, applies
 * unless the caller supplies its own.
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
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class GreetingRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nickNameText;

    /**
     * Only a concrete subclass calls this, passing the views it found in the inflated tree;
     * localFieldCount tells the base class how many observable fields to track.
     */
    protected GreetingRewardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatar
        , TextView contentText
        , TextView nickNameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.contentText = contentText;
        this.nickNameText = nickNameText;
    }
    @NonNull
    public static GreetingRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters, and a null root leaves the tree detached.
     */
    @NonNull
    public static GreetingRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_greeting_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GreetingRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetingRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_greeting_reward, null, false, bindingComponent);
    }
    /**
     * Uses the default component; see the two-argument overload for what view must be.
     */
    public static GreetingRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view should be the root of an item_greeting_reward tree; a binding built for another layout
     * would not cast to this type.
     */
    public static GreetingRewardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GreetingRewardBinding)bind(bindingComponent, view, R.layout.item_greeting_reward);
    }
}
