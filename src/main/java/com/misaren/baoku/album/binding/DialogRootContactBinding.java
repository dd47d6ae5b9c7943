/*
 * Holds direct references to the five text views of the ab_dialog_root_contact layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in DataBindingUtil.inflate with the same layout id, and bindFrom
 * goes through ViewDataBinding.bind, so the object handed back is the concrete binding the library
 * builds for that layout, cast to this type. The fields are final and are set once in the
 * constructor, so they keep pointing at views inside the root passed there for the binding's whole
 * life.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class DialogRootContactBinding extends ViewDataBinding {
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView qqText;
    @NonNull
    public final TextView wxText;
    /**
     * The views arrive already located, and the subclass decides which found view goes to which
     * parameter, so the argument order must line up with the field each one is stored in.
     */
    protected DialogRootContactBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView emailText
        , TextView moneyText
        , TextView phoneText
        , TextView qqText
        , TextView wxText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emailText = emailText;
        this.moneyText = moneyText;
        this.phoneText = phoneText;
        this.qqText = qqText;
        this.wxText = wxText;
    }
    @NonNull
    public static DialogRootContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRootContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil
            .inflate(inflater, R.layout.ab_dialog_root_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogRootContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and no
     * parent layout params are applied; the caller must place it in a hierarchy itself.
     */
    @NonNull
    public static DialogRootContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil
            .inflate(inflater, R.layout.ab_dialog_root_contact, null, false, bindingComponent);
    }
    public static DialogRootContactBinding bindFrom(@NonNull View view) {
        return bindFrom(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from ab_dialog_root_contact: bind looks up or creates the
     * binding for that layout id, and the cast assumes it is this type.
     */
    public static DialogRootContactBinding bindFrom(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogRootContactBinding)bind(bindingComponent, view, R.layout.ab_dialog_root_contact);
    }
}
