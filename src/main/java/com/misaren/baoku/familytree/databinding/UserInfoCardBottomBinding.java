/*
 * Holds the ImageView and TextView of the ft_layout_user_info_card_bottom layout as final fields.
 * Code that needs these two views creates the binding with an inflate overload or attaches it to
 * an existing view with bind. Each overload without a DataBindingComponent argument forwards to
 * the one that takes it, passing DataBindingUtil's default. The longest overloads hand the layout
 * id to DataBindingUtil.
 */
package com.misaren.baoku.familytree.databinding;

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
import com.misaren.baoku.familytree.R;

public abstract class UserInfoCardBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView name;

    /**
     * head comes before name, and UserInfoCardBottomBindingImpl passes slot 1 then slot 2 in that
     * order.
     */
    protected UserInfoCardBottomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView head
        , TextView name
    ) {
        super(bindingComponent, root, localFieldCount);
        this.head = head;
        this.name = name;
    }
    @NonNull
    public static UserInfoCardBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoCardBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_user_info_card_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInfoCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoCardBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_user_info_card_bottom, null, false, bindingComponent);
    }
    public static UserInfoCardBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserInfoCardBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks the binding up by this layout id, so the cast fits only when the view comes from
        // ft_layout_user_info_card_bottom.
        return (UserInfoCardBottomBinding)bind(bindingComponent, view, R.layout.ft_layout_user_info_card_bottom);
    }
}
