/*
 * Typed access to the views of activity_edit_authority: a button, a toolbar and a RecyclerView.
 * Every static inflate overload ends in DataBindingUtil.inflate with that layout id. Where the
 * caller omits them, it supplies the default binding component, or a null parent with no attach.
 * bind wraps a tree already inflated from the layout. A concrete subclass pulls the three views
 * out of the inflated tree and passes them to the protected constructor, which stores them in
 * final fields.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class EditAuthorityBinding extends ViewDataBinding {

    @NonNull
    public final Button btnInvite;
    @NonNull
    public final CustomToolbar generalHead;
    @NonNull
    public final RecyclerView recyclerView;

    protected EditAuthorityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnInvite
        , CustomToolbar generalHead
        , RecyclerView recyclerView
    ) {
        // The local field count is passed up from the subclass and sizes the base class's
        // observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvite = btnInvite;
        this.generalHead = generalHead;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static EditAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on each call rather than cached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new root to root. False uses root, when given, only for
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_edit_authority, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root stays detached and gets no container layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_edit_authority, null, false, bindingComponent);
    }

    public static EditAuthorityBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_edit_authority tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EditAuthorityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EditAuthorityBinding)bind(bindingComponent, view, R.layout.activity_edit_authority);
    }
}
