/*
 * Holds typed references to the seven views of the dialog_invite_friend layout and offers static
 * factories that create or attach that binding. Every inflate overload ends in
 * DataBindingUtil.inflate with the same layout id, and the overloads differ only in parent, attach
 * flag and binding component. The bind overloads wrap a view tree that has already been inflated.
 * A concrete subclass must pass the views to the protected constructor, which stores each one once
 * in a final field.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Abstract, so instances come only from the inflate and bind factories below, which return a
 * concrete subclass chosen for this layout.
 */
public abstract class DialogInviteFriendBinding extends ViewDataBinding {

    
        @NonNull
        public final LinearLayout layoutContainer;
    
        @NonNull
        public final TextView titleView;
    
        @NonNull
        public final TextView cancelView;
    
        @NonNull
        public final TextView confirmView;
    
        @NonNull
        public final TextView nameView;
    
        @NonNull
        public final TextView phoneView;
    
        @NonNull
        public final TextView descView;
    
    
    
    /**
     * The order of the view parameters matches the order of the fields, and the subclass must
     * follow it exactly. localFieldCount goes to ViewDataBinding, which sizes its table of
     * observed fields from it.
     */
    protected DialogInviteFriendBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout layoutContainer
        , TextView titleView
        , TextView cancelView
        , TextView confirmView
        , TextView nameView
        , TextView phoneView
        , TextView descView
    ) {
        super(bindingComponent, root, localFieldCount);
                    this.layoutContainer = layoutContainer;
                    this.titleView = titleView;
                    this.cancelView = cancelView;
                    this.confirmView = confirmView;
                    this.nameView = nameView;
                    this.phoneView = phoneView;
                    this.descView = descView;
                        }
    
    @NonNull
    public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless the
        // app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result of DataBindingUtil.inflate is inferred as this type, so the layout id must
        // map to a subclass of this binding, or the assignment fails at runtime.
        return DataBindingUtil
            .inflate(inflater, com.misaren.baoku.familytree.R.layout.dialog_invite_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form; it delegates with the default component and so creates a detached
        // view with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view is returned unattached and its
        // layout_* params are not applied. The caller must add it somewhere, such as a dialog's
        // content.
        return DataBindingUtil
            .inflate(inflater, com.misaren.baoku.familytree.R.layout.dialog_invite_friend, null, false, bindingComponent);
    }
    public static DialogInviteFriendBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogInviteFriendBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The binding found for the view is cast to this type, so the view must come from
        // dialog_invite_friend or the cast throws.
        return (DialogInviteFriendBinding)bind(bindingComponent, view, com.misaren.baoku.familytree.R.layout.dialog_invite_friend);
    }

    
}
