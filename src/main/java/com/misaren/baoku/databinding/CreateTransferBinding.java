/*
 * Holds typed references to the seven id-carrying views of activity_create_transfer: a toolbar,
 * two tip texts, two edit fields, a plain View and a submit button. It offers the same inflate and
 * bind entry points as the other bindings, each routed through DataBindingUtil.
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
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class CreateTransferBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText commentValueEdit;
    @NonNull
    public final android.widget.EditText transferValueEdit;
    /**
     * lineView is typed as a plain View, so only generic View methods are available on it without
     * a cast.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final TextView transferTipText;

    /**
     * The parameter order differs from the field order: lineView comes last here, although it is
     * declared fourth among the fields. The two EditText parameters and the two TextView
     * parameters are interchangeable by type, so swapping them in the subclass call compiles but
     * misroutes the fields.
     */
    protected CreateTransferBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.Button btnSubmit
            , android.widget.EditText commentValueEdit
            , android.widget.EditText transferValueEdit
            , CustomToolbar toolbar
            , TextView tipText
            , TextView transferTipText
            , View lineView
            ) {
        // The subclass passes 0 here, so the base class tracks no observable fields for this
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.commentValueEdit = commentValueEdit;
        this.transferValueEdit = transferValueEdit;
        this.toolbar = toolbar;
        this.tipText = tipText;
        this.transferTipText = transferTipText;
        this.lineView = lineView;
    }

    @NonNull
    public static CreateTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters for the top view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_create_transfer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CreateTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the top view's layout parameters from the file are not applied until the
        // caller adds the root to a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_create_transfer, null, false, bindingComponent);
    }

    public static CreateTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreateTransferBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of an activity_create_transfer tree.
        return (CreateTransferBinding)bind(bindingComponent, view, R.layout.activity_create_transfer);
    }
}
