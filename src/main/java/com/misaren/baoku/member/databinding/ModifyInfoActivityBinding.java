/*
 * Declares the views of the activity_modify_info layout (an EditText, a CustomToolbar named
 * generalHead and a TextView) and the static factories that create a binding for that layout.
 * Overloads that lack a DataBindingComponent pass DataBindingUtil's default one. Every inflate
 * path ends in DataBindingUtil.inflate with R.layout.activity_modify_info, while bind wraps a view
 * already inflated from it. A subclass supplies the three views through the protected constructor,
 * in the order editText, generalHead, textView.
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
import android.widget.EditText;
import android.widget.TextView;
import com.misaren.baoku.member.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ModifyInfoActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final CustomToolbar generalHead;
    @NonNull
    public final TextView textView;

    /**
     * The editText and textView arguments differ in type, so a swap with each other would not
     * compile. generalHead must still come second.
     */
    protected ModifyInfoActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText editText
        , CustomToolbar generalHead
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.generalHead = generalHead;
        this.textView = textView;
    }
    @NonNull
    public static ModifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attachToRoot straight through. When attachToRoot is false, the
        // parent only provides layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_modify_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller places the returned
        // root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_modify_info, null, false, bindingComponent);
    }
    public static ModifyInfoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModifyInfoActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view tree instead of inflating a new one. The tree must come from
        // activity_modify_info.
        return (ModifyInfoActivityBinding)bind(bindingComponent, view, R.layout.activity_modify_info);
    }
}
