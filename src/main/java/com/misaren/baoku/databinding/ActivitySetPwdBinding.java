/*
 * Holds typed references to the set-password screen's submit button, password EditText and
 * toolbar, and builds them from the activity_set_pwd layout. The static inflate overloads create a
 * fresh view tree, while the bind overloads wrap a view that already exists. Each overload without
 * a DataBindingComponent substitutes the default one from DataBindingUtil before delegating.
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
import android.widget.EditText;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so each refers to the same view for
     * the binding's lifetime.
     */
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final CustomToolbar generalHead;

    protected ActivitySetPwdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnSubmit
        , EditText etPwd
        , CustomToolbar generalHead
    ) {
        // localFieldCount is the number of observable fields the subclass watches;
        // ActivitySetPwdBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etPwd = etPwd;
        this.generalHead = generalHead;
    }
    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_set_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the returned root is not in any view
        // hierarchy yet.
        return DataBindingUtil.inflate(inflater, R.layout.activity_set_pwd, null, false, bindingComponent);
    }
    public static ActivitySetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySetPwdBinding)bind(bindingComponent, view, R.layout.activity_set_pwd);
    }
}
