/*
 * Declares the binding type for the item_find_relation layout and exposes seven views as final
 * fields. They are an arrow image and a type image, a left LinearLayout, the RelativeLayout root,
 * a right RelativeLayout, and title and detail text views. Here the root is a public field, so the
 * subclass reuses it instead of keeping its own. The inflate overloads supply the default
 * component when none is given and end in DataBindingUtil.inflate. The bind overloads wrap a view
 * already inflated from this layout.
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

public abstract class FindRelationBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView arrowConnection;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final LinearLayout layoutLeftConnection;
    @NonNull
    public final RelativeLayout layoutRightConnection;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set from the subclass's slot 0, which mapBindings fills with the inflated root.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The parameter order differs from the field declaration order: rootLayout comes between the
     * left and right connection layouts, and subclasses must pass arguments in this order.
     */
    protected FindRelationBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView arrowConnection, ImageView ivType, LinearLayout layoutLeftConnection, RelativeLayout rootLayout, RelativeLayout layoutRightConnection, TextView tvDetail, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.arrowConnection = arrowConnection;
        this.ivType = ivType;
        this.layoutLeftConnection = layoutLeftConnection;
        this.rootLayout = rootLayout;
        this.layoutRightConnection = layoutRightConnection;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FindRelationBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindRelationBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_find_relation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindRelationBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindRelationBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false leaves the inflated root unattached.
        return DataBindingUtil.inflate(inflater, R.layout.item_find_relation, null, false, bindingComponent);
    }

    public static FindRelationBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static FindRelationBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FindRelationBinding2) bind(bindingComponent, view, R.layout.item_find_relation);
    }
}
