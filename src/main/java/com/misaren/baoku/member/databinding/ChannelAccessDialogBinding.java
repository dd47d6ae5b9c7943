/*
 * Gives typed access to the views of the dialog_channel_access layout: two plain divider Views,
 * one EditText and six TextViews, each assigned once in the constructor. The inflate overloads
 * inflate that layout through DataBindingUtil. The bind overloads wrap an already inflated tree.
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The subclass
 * in this package finds the views by id and passes them to the constructor.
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

/**
 * Abstract; callers obtain instances from inflate or bind.
 */
public abstract class ChannelAccessDialogBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    /**
     * The only editable view in this binding; read it for what the user typed.
     */
    @NonNull
    public final EditText etAnswer;
    /**
     * Typed as TextView, unlike divider and divider2, which are plain Views.
     */
    @NonNull
    public final TextView line;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalCount;
    /**
     * Six parameters share the type TextView. Their order must match what the subclass passes,
     * because a swap compiles and silently exchanges views.
     */
    protected ChannelAccessDialogBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View divider, View divider2, EditText etAnswer, TextView line
        , TextView tvCancel, TextView tvQuestion, TextView tvSure, TextView tvTitle
        , TextView tvTotalCount) {
        super(bindingComponent, root_, localFieldCount);
        this.divider = divider;
        this.divider2 = divider2;
        this.etAnswer = etAnswer;
        this.line = line;
        this.tvCancel = tvCancel;
        this.tvQuestion = tvQuestion;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.tvTotalCount = tvTotalCount;
    }
    @NonNull
    public static ChannelAccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelAccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters; with true the tree is
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_channel_access, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChannelAccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelAccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, leaving placement of the returned root view to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_channel_access, null, false, bindingComponent);
    }
    public static ChannelAccessDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChannelAccessDialogBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // Narrows the binding found for R.layout.dialog_channel_access to this type.
        return (ChannelAccessDialogBinding)bind(bindingComponent, view, R.layout.dialog_channel_access);
    }
}
