/*
 * Exposes the three views of item_home_family_title as typed fields: a BorderLinearLayout from the
 * shared base library, an image, and a text view named ivTitle. It obtains the binding either by
 * inflating that layout through DataBindingUtil or by binding a view already inflated from it. The
 * overloads that omit a DataBindingComponent call on with DataBindingUtil.getDefaultComponent(),
 * so all of them reach DataBindingUtil carrying R.layout.item_home_family_title.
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

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.BorderLinearLayout;

public abstract class ItemHomeFamilyTitleBinding extends ViewDataBinding {
    @NonNull
    public final BorderLinearLayout bllTitle;
    @NonNull
    public final ImageView ivPic;
    /**
     * Despite the iv prefix, this field is a TextView; the subclass casts slot 3 to TextView to
     * fill it.
     */
    @NonNull
    public final TextView ivTitle;
    /**
     * The field count and the three views come from the subclass, which resolves them from the
     * inflated hierarchy.
     */
    protected ItemHomeFamilyTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BorderLinearLayout bllTitle
        , ImageView ivPic
        , TextView ivTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bllTitle = bllTitle;
        this.ivPic = ivPic;
        this.ivTitle = ivTitle;
    }
    /**
     * When attachToRoot is false, root only shapes the layout parameters of the returned view.
     */
    @NonNull
    public static ItemHomeFamilyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeFamilyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_family_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeFamilyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attachment, so the caller places binding.getRoot() wherever it is needed.
     */
    @NonNull
    public static ItemHomeFamilyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_family_title, null, false, bindingComponent);
    }
    public static ItemHomeFamilyTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the library's result, which holds only when the view came from item_home_family_title.
     */
    public static ItemHomeFamilyTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeFamilyTitleBinding)bind(bindingComponent, view, R.layout.item_home_family_title);
    }
}
