/*
 * Holds typed references to the views of dialog_new_version: title, version-name and content
 * texts, two buttons, a background image and the main RelativeLayout. Every inflate and bind
 * overload ends in DataBindingUtil with that layout id, which returns the concrete binding as this
 * type. The constructor only stores what it is given.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class NewVersionDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btCancel;
    @NonNull
    public final Button btOk;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final RelativeLayout layoutMain;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVersionName;

    /**
     * Views are passed by position, so the order must match the subclass casts; three TextViews in
     * a row make a swap easy to miss.
     */
    protected NewVersionDialogBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
            , Button btCancel, Button btOk, ImageView ivBg, RelativeLayout layoutMain, TextView tvContent, TextView tvTitle
            , TextView tvVersionName
    ) {
        super(bindingComponent, view, localFieldCount);
        this.btCancel = btCancel;
        this.btOk = btOk;
        this.ivBg = ivBg;
        this.layoutMain = layoutMain;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvVersionName = tvVersionName;
    }

    @NonNull
    public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_new_version, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the view is returned unattached, and the root element's layout
        // parameters are ignored.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_new_version, null, false, bindingComponent);
    }

    /**
     * Expects the root of a view inflated from dialog_new_version.
     */
    public static NewVersionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewVersionDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout id selects this binding type.
        return (NewVersionDialogBinding) bind(bindingComponent, view, R.layout.dialog_new_version);
    }
}
