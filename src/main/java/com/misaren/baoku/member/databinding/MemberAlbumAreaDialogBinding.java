/*
 * Declares the views of the member_dialog_select_album_area layout, a NumberPickerView and three
 * TextViews, as final fields set once through the protected constructor. It also provides static
 * factories that create a binding for that layout. The inflate overloads go through
 * DataBindingUtil.inflate, filling in the default component when the caller passes none, and the
 * bind overloads wrap an already inflated view. SelectAlbumOrderDialogBindingBaseImpl is the
 * subclass that supplies the four views.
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

public abstract class MemberAlbumAreaDialogBinding extends ViewDataBinding {
    @NonNull
    public final NumberPickerView numberPickerView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    /**
     * The views arrive in the order numberPickerView, textView1, textView2, textView3, and
     * subclasses must follow it. The three TextViews share one type, so swapping two of them would
     * still compile but bind the wrong views.
     */
    protected MemberAlbumAreaDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , NumberPickerView numberPickerView
        , TextView textView1
        , TextView textView2
        , TextView textView3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.numberPickerView = numberPickerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
    @NonNull
    public static MemberAlbumAreaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. A caller that needs a different one calls the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberAlbumAreaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.member_dialog_select_album_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberAlbumAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberAlbumAreaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.member_dialog_select_album_area, null, false, bindingComponent);
    }
    public static MemberAlbumAreaDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberAlbumAreaDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a tree inflated from member_dialog_select_album_area for
        // the cast to hold.
        return (MemberAlbumAreaDialogBinding)bind(bindingComponent, view, R.layout.member_dialog_select_album_area);
    }
}
