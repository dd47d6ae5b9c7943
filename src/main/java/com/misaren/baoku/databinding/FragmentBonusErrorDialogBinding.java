/*
 * Gives typed access to six views of the fragment_bonus_error_dialog layout: three ImageViews
 * (firstIcon, secondIcon, thirdIcon) and three TextViews (firstText, secondText, thirdText). The
 * fields come in icon and text groups of three, so callers can fill each row by pairing an icon
 * with its text. The inflate overloads create the view tree, and the bind overloads wrap an
 * existing one. Each path goes through DataBindingUtil with the fragment_bonus_error_dialog id,
 * and a concrete subclass sets all six final fields.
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
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FragmentBonusErrorDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;


    /**
     * A subclass must pass the three icons first and then the three texts, because every field is
     * filled by parameter position.
     */
    protected FragmentBonusErrorDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView firstIcon
        , ImageView secondIcon
        , ImageView thirdIcon
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here and is final, so the six views cannot be swapped
        // afterwards.
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    @NonNull
    public static FragmentBonusErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component. With a null root, no parent layout parameters are
        // applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBonusErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the inflated view is already added to root when this returns.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.fragment_bonus_error_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBonusErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the parentless case.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBonusErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned view, for example as
        // dialog content.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.fragment_bonus_error_dialog, null, false, bindingComponent);
    }
    /**
     * Reuses a view that was already inflated from fragment_bonus_error_dialog.
     */
    public static FragmentBonusErrorDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBonusErrorDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The binding looked up for this layout id is cast to this type.
        return (FragmentBonusErrorDialogBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.fragment_bonus_error_dialog);
    }


}
