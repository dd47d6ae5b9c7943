/*
 * Gives typed access to the item_tree_easy_mode_relationship layout, exposing one TextView as
 * nameView. Static factories either inflate the layout or wrap a view already inflated from it,
 * and all of them pass the same layout id to DataBindingUtil.inflate or ViewDataBinding.bind.
 * Where the caller gives no DataBindingComponent, DataBindingUtil's default is used. A subclass
 * finds the TextView and passes it to the protected constructor, so callers should obtain bindings
 * only through these factories.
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

public abstract class TreeEasyModeRelationshipBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; final prevents later reassignment.
     */
    @NonNull
    public final TextView nameView;

    protected TreeEasyModeRelationshipBinding(DataBindingComponent _bindingComponent, View _root,
                                              int _localFieldCount, TextView nameView) {
        // The local field count goes to ViewDataBinding as is; this class only stores the view.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    @NonNull
    public static TreeEasyModeRelationshipBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreeEasyModeRelationshipBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; the cast throws ClassCastException if the
        // returned binding is not a subclass of this type.
        return ((TreeEasyModeRelationshipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_tree_easy_mode_relationship, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TreeEasyModeRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
        // Minimal form: no parent, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreeEasyModeRelationshipBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false leave the new view unattached until the caller places it.
        return ((TreeEasyModeRelationshipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_tree_easy_mode_relationship, null, false, bindingComponent));
    }

    public static TreeEasyModeRelationshipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TreeEasyModeRelationshipBinding bind(@NonNull View view,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // Only valid for the root of an inflated item_tree_easy_mode_relationship layout, since
        // the binding is looked up by that layout id.
        return (TreeEasyModeRelationshipBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.item_tree_easy_mode_relationship);
    }
}
