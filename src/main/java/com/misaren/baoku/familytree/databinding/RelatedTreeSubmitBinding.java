/*
 * Gives typed access to the twenty views of ft_related_tree_submit: an input field, a toolbar,
 * three images, four linear layouts, a spacer, and eleven text views, two of which act as the ok
 * and refuse actions. There are no variables or child bindings, so the class only stores views and
 * offers factories. The inflate overloads all pass that layout id to DataBindingUtil.inflate, and
 * the bind overloads use the inherited bind helper with the same id. Every view field is final and
 * set once in the constructor.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class RelatedTreeSubmitBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ImageView applyAvatar;
    @NonNull
    public final ImageView fromHead;
    @NonNull
    public final ImageView toHead;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout fromInfo;
    @NonNull
    public final LinearLayout applyLayout;
    @NonNull
    public final LinearLayout toInfo;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView applyName;
    @NonNull
    public final TextView fromName;
    @NonNull
    public final TextView fromPost;
    @NonNull
    public final TextView fromTreeName;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView okButton;
    @NonNull
    public final TextView refuseButton;
    @NonNull
    public final TextView toName;
    @NonNull
    public final TextView toPost;
    @NonNull
    public final TextView toTreeName;

    /**
     * The subclass supplies the views in exactly this parameter order. Since most parameters share
     * a type, reordering them would still compile but would assign the wrong view to a field.
     */
    protected RelatedTreeSubmitBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       EditText input, CustomToolbar toolbar, ImageView applyAvatar, ImageView fromHead, ImageView toHead,
                                       LinearLayout bottomLayout, LinearLayout fromInfo, LinearLayout applyLayout, LinearLayout toInfo, Space space, TextView applyName, TextView fromName, TextView fromPost, TextView fromTreeName,
                                       TextView info, TextView okButton, TextView refuseButton, TextView toName, TextView toPost,
                                       TextView toTreeName) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.toolbar = toolbar;
        this.applyAvatar = applyAvatar;
        this.fromHead = fromHead;
        this.toHead = toHead;
        this.bottomLayout = bottomLayout;
        this.fromInfo = fromInfo;
        this.applyLayout = applyLayout;
        this.toInfo = toInfo;
        this.space = space;
        this.applyName = applyName;
        this.fromName = fromName;
        this.fromPost = fromPost;
        this.fromTreeName = fromTreeName;
        this.info = info;
        this.okButton = okButton;
        this.refuseButton = refuseButton;
        this.toName = toName;
        this.toPost = toPost;
        this.toTreeName = toTreeName;
    }

    @NonNull
    public static RelatedTreeSubmitBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelatedTreeSubmitBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the root is added to the given parent, and the returned binding
        // still refers to that root.
        return DataBindingUtil.inflate(inflater, R.layout.ft_related_tree_submit, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static RelatedTreeSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelatedTreeSubmitBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false mean the root is created unattached and its layout parameters
        // are not resolved against a container.
        return DataBindingUtil.inflate(inflater, R.layout.ft_related_tree_submit, null, false,
                bindingComponent);
    }

    public static RelatedTreeSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RelatedTreeSubmitBinding bind(@NonNull View view,
                                                @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from ft_related_tree_submit, because the
        // layout id determines which concrete binding the library builds.
        return (RelatedTreeSubmitBinding) bind(bindingComponent, view, R.layout.ft_related_tree_submit);
    }
}
