/*
 * Binds the member_item_selected_group layout and gives callers its name text and selection icon
 * as final fields, which are set once in the constructor. Every factory ends in DataBindingUtil.
 * The overloads without a component pass the default component. The inflate forms build a new view
 * tree from the layout, while the bind forms wrap a view that was already inflated from it. The
 * object returned is the concrete subclass that the binding library maps to this layout id.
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

public abstract class SelectedGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView selectedIcon;

    protected SelectedGroupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView nameView
        , ImageView selectedIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.selectedIcon = selectedIcon;
    }
    @NonNull
    public static SelectedGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form with the parent the row will live in. With attachToRoot false, the parent
        // only supplies layout params, and the caller adds the view itself later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.member_item_selected_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectedGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches the view. The layout_* attributes on the
        // row's root are therefore not turned into layout params until the view is added
        // somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.member_item_selected_group, null, false, bindingComponent);
    }
    public static SelectedGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectedGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class is looked up, so the view must come from
        // member_item_selected_group for the cast to hold.
        return (SelectedGroupItemBinding)bind(bindingComponent, view, R.layout.member_item_selected_group);
    }
}
