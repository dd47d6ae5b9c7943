/*
 * Typed access to the views of activity_face_create_group: a text view, a toolbar and a
 * GridPasswordView from the gridpasswordview library. Each static inflate overload ends in
 * DataBindingUtil.inflate with that layout id. Where the caller leaves them out, it supplies the
 * default binding component, or a null parent with no attach. The bind overloads wrap a tree
 * already inflated from the layout. A concrete subclass extracts the three views and hands them to
 * the protected constructor, which keeps them in final fields for callers.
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

import com.jungly.gridpasswordview.GridPasswordView;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class FaceCreateGroupBinding extends ViewDataBinding {

    @NonNull
    public final TextView infoText;
    @NonNull
    public final CustomToolbar generalHead;
    @NonNull
    public final GridPasswordView passwordView;

    protected FaceCreateGroupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView infoText
        , CustomToolbar generalHead
        , GridPasswordView passwordView
    ) {
        // The local field count passed up from the subclass sizes the base class's observed-field
        // table.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
        this.generalHead = generalHead;
        this.passwordView = passwordView;
    }

    @NonNull
    public static FaceCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on each call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaceCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to root. False uses root, if non-null, only to
        // build layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_face_create_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FaceCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaceCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root is detached and receives no layout params from a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_face_create_group, null, false, bindingComponent);
    }

    public static FaceCreateGroupBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated activity_face_create_group tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FaceCreateGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FaceCreateGroupBinding)bind(bindingComponent, view, R.layout.activity_face_create_group);
    }
}
