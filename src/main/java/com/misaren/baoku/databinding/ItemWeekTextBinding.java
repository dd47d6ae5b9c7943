/*
 * Binding for the item_week_text layout that exposes ivIcon and tvText as final fields. Inflate
 * overloads build the hierarchy through DataBindingUtil.inflate with R.layout.item_week_text. Bind
 * overloads attach to a view already inflated from it. Overloads without a DataBindingComponent
 * use DataBindingUtil.getDefaultComponent(), and a subclass supplies the views to the protected
 * constructor.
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

/**
 * Abstract; instances come from a subclass that has already found ivIcon and tvText in the
 * hierarchy.
 */
public abstract class ItemWeekTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvText;

    /**
     * The ImageView comes first and the TextView second, matching the subclass's slot order.
     */
    protected ItemWeekTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivIcon
        , TextView tvText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }
    @NonNull
    public static ItemWeekTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, then follows the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWeekTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the layout to root. A null root leaves the new view unattached
        // and without parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_week_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWeekTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWeekTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached view, so the caller is responsible for adding binding.getRoot() to a
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_week_text, null, false, bindingComponent);
    }
    public static ItemWeekTextBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWeekTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Meant for the root view of an item_week_text hierarchy, since the cast relies on the
        // binding for that layout id.
        return (ItemWeekTextBinding)bind(bindingComponent, view, R.layout.item_week_text);
    }
}
