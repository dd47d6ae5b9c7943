/*
 * Holds typed references to fifteen views of the item_relative_main layout: image views, nested
 * layouts including the root, and text views. The inflate methods build the view tree through
 * DataBindingUtil, and the bind methods wrap a tree that already exists. Variants without a
 * DataBindingComponent pass the default one. A subclass supplies the found views to the protected
 * constructor, which stores them in final fields, so the same references hold for the life of the
 * binding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class ItemRelativeMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCrown;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final RelativeLayout layoutContent;
    /**
     * The root container is a public field here; the subclass fills it from slot 0 and clears its
     * tag before tagging the root with this binding.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final RelativeLayout layoutRight;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvCalling;
    @NonNull
    public final TextView tvDateYang;
    @NonNull
    public final TextView tvDateYin;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvName;

        /**
         * Set from the last constructor argument, which the subclass takes from slot 14 of its
         * mapped views.
         */
        @NonNull
    public final android.widget.ImageView ivToday;

    /**
     * All fifteen views are passed by position and several share a type, so a swapped argument
     * still compiles but wires the wrong view; the order must match the subclass's super call
     * exactly.
     */
    protected ItemRelativeMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivAvatar, ImageView ivCrown, ImageView ivFlag, ImageView ivSelect, RelativeLayout layoutContent, RelativeLayout rootLayout, LinearLayout layoutLeft, RelativeLayout layoutRight, TextView tvAge, TextView tvCalling, TextView tvDateYang, TextView tvDateYin, TextView tvDay, TextView tvName
        , android.widget.ImageView p_ivToday
    ) {
        super(bindingComponent, root, localFieldCount);
        // Assignment order has no effect, since each final field is set exactly once here.
        this.ivToday = p_ivToday;
        this.ivAvatar = ivAvatar;
        this.ivCrown = ivCrown;
        this.ivFlag = ivFlag;
        this.ivSelect = ivSelect;
        this.layoutContent = layoutContent;
        this.rootLayout = rootLayout;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.tvAge = tvAge;
        this.tvCalling = tvCalling;
        this.tvDateYang = tvDateYang;
        this.tvDateYin = tvDateYin;
        this.tvDay = tvDay;
        this.tvName = tvName;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root or only takes its layout
     * parameters from it.
     */
    @NonNull
    public static ItemRelativeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id item_relative_main selects which binding DataBindingUtil creates; a null
     * bindingComponent is allowed.
     */
    @NonNull
    public static ItemRelativeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_relative_main, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, layout attributes on the root element have nothing to resolve against until
     * the view is added somewhere.
     */
    @NonNull
    public static ItemRelativeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelativeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_relative_main, null, false, bindingComponent);
    }

    /**
     * The view must come from item_relative_main, as the layout id given to bind picks the binding
     * before the cast.
     */
    public static ItemRelativeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRelativeMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRelativeMainBinding) bind(bindingComponent, view, R.layout.item_relative_main);
    }
}
