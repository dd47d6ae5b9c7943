/*
 * Exposes the seven id-bearing views of the dialog_user_sign_in layout, three ImageViews and four
 * TextViews, as public final fields. The static inflate overloads create the hierarchy through
 * DataBindingUtil.inflate with this layout id, and the bind overloads wrap a hierarchy that
 * already exists. Shorter overloads supply DataBindingUtil's default component and delegate, so
 * every path ends in a DataBindingUtil call with this layout id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.member.R;

public abstract class DialogUserSignInBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSignOk;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvFaceSign;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only a subclass calls this, passing views it found under root; the arguments are assigned
     * once, so the fields never change for the life of the binding.
     */
    protected DialogUserSignInBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      ImageView ivBg, ImageView ivClose, ImageView ivSignOk, TextView tvDays,
                                      TextView tvFaceSign, TextView tvSign, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivSignOk = ivSignOk;
        this.tvDays = tvDays;
        this.tvFaceSign = tvFaceSign;
        this.tvSign = tvSign;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogUserSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUserSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new hierarchy to root; false leaves it detached and uses root
        // only for layout parameters.
        return DataBindingUtil
                .inflate(inflater, R.layout.dialog_user_sign_in, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogUserSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the same default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUserSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is supplied, so the caller must place binding.getRoot() inside a dialog or
        // container.
        return DataBindingUtil
                .inflate(inflater, R.layout.dialog_user_sign_in, null, false, bindingComponent);
    }

    public static DialogUserSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUserSignInBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding uses the layout id to choose the binding type for view; the cast assumes
        // that type is this one.
        return (DialogUserSignInBinding)bind(bindingComponent, view, R.layout.dialog_user_sign_in);
    }
}
