/*
 * Declares the binding type for the layout_find layout, keeping the one child view that layout
 * exposes as actionView. The inflate overloads create the view tree with DataBindingUtil.inflate
 * and that layout id. The bind overloads wrap a view that is already inflated. Any overload called
 * without a DataBindingComponent fills in DataBindingUtil's default component and delegates.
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
import com.misaren.baoku.R;

public abstract class LayoutFindBinding extends ViewDataBinding {
    @NonNull
    public final View actionView;

    /**
     * Only subclasses call this, passing the view they already located in the tree. The field is
     * final, so it keeps that view for the binding's lifetime.
     */
    protected LayoutFindBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View actionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
    }
    @NonNull
    public static LayoutFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_find, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_find, null, false, bindingComponent);
    }
    public static LayoutFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutFindBinding)bind(bindingComponent, view, R.layout.layout_find);
    }
}
