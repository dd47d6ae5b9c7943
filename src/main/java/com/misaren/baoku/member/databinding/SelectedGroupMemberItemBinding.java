/*
 * Binds the member_item_selected_group_member layout, which is one row showing a member's avatar,
 * name and selection icon. The avatar is typed as a plain View, so callers cast it to whatever
 * widget they expect. All inflate and bind overloads fall through to DataBindingUtil, filling in
 * the default component when none is given. inflate creates the views and bind adopts existing
 * ones. The three fields are assigned once in the constructor by the subclass that mapped the
 * layout.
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

public abstract class SelectedGroupMemberItemBinding extends ViewDataBinding {
    @NonNull
    public final View avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView selectedIcon;

    protected SelectedGroupMemberItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View avatarView
        , TextView nameView
        , ImageView selectedIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.selectedIcon = selectedIcon;
    }
    @NonNull
    public static SelectedGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component version of the parent-aware inflate. Pass the list or other parent
        // here so the row gets that parent's layout params; attachToRoot stays false for adapter
        // rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.member_item_selected_group_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectedGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent, so the row's root layout_* attributes are ignored until the view is
        // added to a parent. Prefer the parent-aware form for list rows.
        return DataBindingUtil.inflate(inflater, R.layout.member_item_selected_group_member, null, false, bindingComponent);
    }
    public static SelectedGroupMemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectedGroupMemberItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from member_item_selected_group_member. The layout id
        // chooses the binding class, and the cast depends on that match.
        return (SelectedGroupMemberItemBinding)bind(bindingComponent, view, R.layout.member_item_selected_group_member);
    }
}
