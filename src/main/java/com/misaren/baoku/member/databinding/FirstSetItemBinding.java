/*
 * Typed access to the deleteView and nameView of layout member_item_first_set. The inflate methods
 * build that layout through DataBindingUtil, and bind attaches to a view already inflated from it.
 * Overloads without a DataBindingComponent use DataBindingUtil's default one. The subclass
 * FirstSetItemBindingImpl fills the two fields.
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
import android.widget.TextView;
import com.misaren.baoku.member.R;

public abstract class FirstSetItemBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as listeners and visibility are reachable
     * without a cast.
     */
    @NonNull
    public final View deleteView;
    @NonNull
    public final TextView nameView;

    protected FirstSetItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View deleteView
        , TextView nameView
    ) {
        // The view arguments are stored in the order the subclass passes them.
        super(bindingComponent, root, localFieldCount);
        this.deleteView = deleteView;
        this.nameView = nameView;
    }
    @NonNull
    public static FirstSetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FirstSetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added to root; otherwise root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.member_item_first_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FirstSetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FirstSetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no layout parameters from a container.
        return DataBindingUtil.inflate(inflater, R.layout.member_item_first_set, null, false, bindingComponent);
    }
    public static FirstSetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FirstSetItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build; the view must come from
        // member_item_first_set.
        return (FirstSetItemBinding)bind(bindingComponent, view, R.layout.member_item_first_set);
    }
}
