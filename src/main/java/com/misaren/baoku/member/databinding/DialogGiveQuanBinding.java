/*
 * Gives typed handles to the ten views of the dialog_give_quan layout: three button texts, two
 * images, three Space views and two tip texts. The inflate overloads build that layout through
 * DataBindingUtil, with or without a parent. The bind overloads wrap a view that already holds
 * that layout. Overloads lacking a component pass DataBindingUtil's default one and delegate to
 * the fuller overload. Each field is final and assigned once in the constructor.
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
import android.widget.Space;
import android.widget.TextView;
import com.misaren.baoku.member.R;

public abstract class DialogGiveQuanBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBaodian;
    @NonNull
    public final TextView btnSee;
    @NonNull
    public final TextView btnShare;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivLuckBag;
    /**
     * Mapped from R.id.space1; secondSpace and thirdSpace come from space2 and space3.
     */
    @NonNull
    public final Space firstSpace;
    @NonNull
    public final Space secondSpace;
    @NonNull
    public final Space thirdSpace;
    @NonNull
    public final TextView tvCloseTip;
    @NonNull
    public final TextView tvTip;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding tracks. The views are
     * stored in parameter order, which differs from their slot order in the subclass, so callers
     * must match these positions exactly.
     */
    protected DialogGiveQuanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnBaodian
        , TextView btnSee
        , TextView btnShare
        , ImageView ivClose
        , ImageView ivLuckBag
        , Space firstSpace
        , Space secondSpace
        , Space thirdSpace
        , TextView tvCloseTip
        , TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBaodian = btnBaodian;
        this.btnSee = btnSee;
        this.btnShare = btnShare;
        this.ivClose = ivClose;
        this.ivLuckBag = ivLuckBag;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.thirdSpace = thirdSpace;
        this.tvCloseTip = tvCloseTip;
        this.tvTip = tvTip;
    }
    @NonNull
    public static DialogGiveQuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGiveQuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil builds for this layout id, with the view fields
        // already filled.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_give_quan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogGiveQuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGiveQuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false means no parent layout params are applied to the root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_give_quan, null, false, bindingComponent);
    }
    public static DialogGiveQuanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when the view was inflated from dialog_give_quan.
     */
    public static DialogGiveQuanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogGiveQuanBinding)bind(bindingComponent, view, R.layout.dialog_give_quan);
    }
}
