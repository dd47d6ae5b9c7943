/*
 * Declares the views of the member_dialog_select_album_order layout: a NumberPickerView npShen and
 * TextViews title, tvCancel and tvConfirm. It also provides the static factories that create a
 * binding for that layout. The inflate overloads without a component forward with
 * DataBindingUtil's default one and finish in DataBindingUtil.inflate. The bind overloads wrap an
 * existing view tree. SelectAlbumOrderDialogBindingImpl fills the four final fields through the
 * protected constructor.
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
import android.widget.TextView;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.misaren.baoku.member.R;

public abstract class SelectAlbumOrderDialogBinding extends ViewDataBinding {
    @NonNull
    public final NumberPickerView npShen;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Subclasses must pass the TextViews in the order title, tvCancel, tvConfirm. All three share
     * one type, so a mix-up compiles but points the fields at the wrong views.
     */
    protected SelectAlbumOrderDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , NumberPickerView npShen
        , TextView title
        , TextView tvCancel
        , TextView tvConfirm
    ) {
        super(bindingComponent, root, localFieldCount);
        this.npShen = npShen;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
    @NonNull
    public static SelectAlbumOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectAlbumOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new tree joins root. Either way the returned binding
        // owns the inflated views.
        return DataBindingUtil.inflate(inflater, R.layout.member_dialog_select_album_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectAlbumOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectAlbumOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root view.
        return DataBindingUtil.inflate(inflater, R.layout.member_dialog_select_album_order, null, false, bindingComponent);
    }
    public static SelectAlbumOrderDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectAlbumOrderDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a tree inflated from member_dialog_select_album_order for
        // the cast to succeed.
        return (SelectAlbumOrderDialogBinding)bind(bindingComponent, view, R.layout.member_dialog_select_album_order);
    }
}
