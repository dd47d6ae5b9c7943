/*
 * Holds the image view and name text view of the item_main_fragment layout and provides the static
 * ways to obtain them. Four inflate overloads end in DataBindingUtil.inflate, and two bind
 * overloads end in ViewDataBinding.bind. The overloads that omit the component pass
 * DataBindingUtil.getDefaultComponent(), so a component set for the whole app applies to them.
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

public abstract class ItemMainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvName;

    /**
     * The fields are final and set once here, so they keep pointing at the views of the tree this
     * binding was created for.
     */
    protected ItemMainFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivPic
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPic = ivPic;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the caller gets a detached view and must add
        // it to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_main_fragment, null, false, bindingComponent);
    }
    public static ItemMainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for an existing view rather than inflating a new tree.
        return (ItemMainFragmentBinding)bind(bindingComponent, view, R.layout.item_main_fragment);
    }
}
