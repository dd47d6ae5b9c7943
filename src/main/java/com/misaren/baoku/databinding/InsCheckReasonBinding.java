/*
 * Gives typed access to two check boxes, a text input and a confirm button in
 * dialog_ins_check_reason. Static factories either inflate that layout or attach to a view already
 * showing it. The factories delegate to the data-binding library with the layout id, and the
 * library returns the concrete subclass. The component-free overloads use
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables, so callers read
 * the check states and entered text directly from the public fields.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import com.misaren.baoku.R;

public abstract class InsCheckReasonBinding extends ViewDataBinding {
    /**
     * The two check boxes are independent widgets; nothing in this class makes checking one clear
     * the other.
     */
    @NonNull
    public final CheckBox checkFirst;
    @NonNull
    public final CheckBox checkSecond;
    @NonNull
    public final EditText reasonInput;
    @NonNull
    public final Button sureButton;

    /**
     * The four views arrive in the same order as the fields, filled from the inflated tree by the
     * concrete subclass.
     */
    protected InsCheckReasonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox checkFirst
        , CheckBox checkSecond
        , EditText reasonInput
        , Button sureButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.reasonInput = reasonInput;
        this.sureButton = sureButton;
    }
    /**
     * Delegates to the four-argument overload with the default component, so both paths inflate
     * the same layout.
     */
    @NonNull
    public static InsCheckReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsCheckReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ins_check_reason, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InsCheckReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds a detached tree, so the caller must add the root view to a window or container before
     * anything is shown.
     */
    @NonNull
    public static InsCheckReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ins_check_reason, null, false, bindingComponent);
    }
    public static InsCheckReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must come from dialog_ins_check_reason for the returned object to be this type.
     */
    public static InsCheckReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InsCheckReasonBinding)bind(bindingComponent, view, R.layout.dialog_ins_check_reason);
    }
}
