/*
 * Gives typed access to the item_tree_guide_head layout, exposing two TextViews as firstTextView
 * and secondTextView. Static factories either inflate the layout or wrap a view already inflated
 * from it. Each overload reaches DataBindingUtil.inflate or ViewDataBinding.bind with the same
 * layout id, and uses the default DataBindingComponent when none is given. The protected
 * constructor takes both TextViews in order, so a subclass must pass them first then second.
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
import android.widget.TextView;

public abstract class TreeGuideHeadBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so it never changes after construction.
     */
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    protected TreeGuideHeadBinding(DataBindingComponent _bindingComponent, View _root,
                                   int _localFieldCount, TextView firstTextView, TextView secondTextView) {
        // Both parameters are TextViews, so swapping them still compiles but exchanges the two
        // fields; the argument order is the only safeguard.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public static TreeGuideHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreeGuideHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; the cast throws ClassCastException if the
        // returned binding is not a subclass of this type.
        return ((TreeGuideHeadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_tree_guide_head, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TreeGuideHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreeGuideHeadBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false leave the view detached for the caller to insert.
        return ((TreeGuideHeadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_tree_guide_head, null, false, bindingComponent));
    }

    public static TreeGuideHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TreeGuideHeadBinding bind(@NonNull View view,
                                            @Nullable DataBindingComponent bindingComponent) {
        // Valid only for the root of an inflated item_tree_guide_head layout, since the binding is
        // found by that layout id.
        return (TreeGuideHeadBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.item_tree_guide_head);
    }
}
