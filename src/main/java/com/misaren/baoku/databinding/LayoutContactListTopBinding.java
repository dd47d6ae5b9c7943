/*
 * Binding for layout_contact_list_top that exposes one view, the EditText searchEditText. The
 * inflate overloads create the layout through DataBindingUtil.inflate with
 * R.layout.layout_contact_list_top, and the bind overloads attach to a view already inflated from
 * it. Overloads without a component use DataBindingUtil.getDefaultComponent(), and a subclass
 * passes the found EditText to the protected constructor, which stores it in a final field.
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
import android.widget.EditText;
import com.misaren.baoku.R;

/**
 * Abstract; the concrete subclass looks up searchEditText before calling the constructor.
 */
public abstract class LayoutContactListTopBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEditText;

    /**
     * The subclass passes the single view, and localFieldCount is the number of observable fields
     * the base class tracks.
     */
    protected LayoutContactListTopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText searchEditText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
    }
    @NonNull
    public static LayoutContactListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContactListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is added to root only with attachToRoot true. A null root returns a
        // parentless view without parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_contact_list_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutContactListTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContactListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached result, so the caller adds binding.getRoot() to a parent, for example as a list
        // header.
        return DataBindingUtil.inflate(inflater, R.layout.layout_contact_list_top, null, false, bindingComponent);
    }
    public static LayoutContactListTopBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutContactListTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of a layout_contact_list_top hierarchy, since the cast
        // relies on the binding for that layout id.
        return (LayoutContactListTopBinding)bind(bindingComponent, view, R.layout.layout_contact_list_top);
    }
}
