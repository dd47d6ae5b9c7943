/*
 * Gives typed access to twelve views of the ft_dialog_add_ralation layout: image and plain views,
 * several text views and two edit texts. Static factories inflate that layout or bind an existing
 * view made from it. Each overload without a DataBindingComponent substitutes the default one and
 * delegates, so all of them reach DataBindingUtil.inflate or ViewDataBinding.bind with
 * ft_dialog_add_ralation.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.familytree.R;

/**
 * The layout id is spelled ft_dialog_add_ralation in every factory; searches for the layout must
 * use that exact spelling.
 */
public abstract class RelationDialogBinding extends ViewDataBinding {
    /**
     * avatarView and confirmView are typed as plain View, while centerView and targetAvatarView
     * are ImageViews; code that needs image or click-specific behaviour on the plain ones must
     * cast or use View methods.
     */
    @NonNull
    public final View avatarView;
    @NonNull
    public final ImageView centerView;
    @NonNull
    public final View confirmView;
    @NonNull
    public final TextView nameView;
    /**
     * nickInputView and nickView, and likewise postInputView and postView, are separate views;
     * this class copies no text between an input field and its label.
     */
    @NonNull
    public final EditText nickInputView;
    @NonNull
    public final TextView nickView;
    @NonNull
    public final EditText postInputView;
    @NonNull
    public final TextView postView;
    @NonNull
    public final TextView relationView;
    @NonNull
    public final ImageView targetAvatarView;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final TextView titleView;

    /**
     * Parameters follow field declaration order, which is alphabetical; several adjacent
     * parameters share a type, so a subclass that swaps two of them would still compile and bind
     * the wrong views.
     */
    protected RelationDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View avatarView
        , ImageView centerView
        , View confirmView
        , TextView nameView
        , EditText nickInputView
        , TextView nickView
        , EditText postInputView
        , TextView postView
        , TextView relationView
        , ImageView targetAvatarView
        , TextView tipView
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.centerView = centerView;
        this.confirmView = confirmView;
        this.nameView = nameView;
        this.nickInputView = nickInputView;
        this.nickView = nickView;
        this.postInputView = postInputView;
        this.postView = postView;
        this.relationView = relationView;
        this.targetAvatarView = targetAvatarView;
        this.tipView = tipView;
        this.titleView = titleView;
    }
    @NonNull
    public static RelationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root supplies layout params for the inflated root; attachToRoot true also adds it
     * to that parent.
     */
    @NonNull
    public static RelationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_dialog_add_ralation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and attachToRoot false, so the root comes back detached for the caller to
     * place.
     */
    @NonNull
    public static RelationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_dialog_add_ralation, null, false, bindingComponent);
    }
    public static RelationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for ft_dialog_add_ralation and narrows it to this type.
     */
    public static RelationDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RelationDialogBinding)bind(bindingComponent, view, R.layout.ft_dialog_add_ralation);
    }
}
