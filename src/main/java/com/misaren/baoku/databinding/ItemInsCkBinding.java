/*
 * Exposes the tab image and the ivTab/tvInsName pair of views in item_ins_ck as typed fields, and
 * produces a binding for that layout. The inflate overloads inflate through DataBindingUtil with
 * the layout id, and the bind overloads attach to an already inflated view. Overloads without a
 * DataBindingComponent forward DataBindingUtil.getDefaultComponent().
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

public abstract class ItemInsCkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTab;
    @NonNull
    public final TextView tvInsName;
    /**
     * Both views are looked up by the subclass and handed in, so the fields are final and set
     * once.
     */
    protected ItemInsCkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTab
        , TextView tvInsName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTab = ivTab;
        this.tvInsName = tvInsName;
    }
    /**
     * The layout is inflated against root for its layout parameters; it is attached to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ItemInsCkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInsCkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ins_ck, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInsCkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and false, so the returned root is not added anywhere.
     */
    @NonNull
    public static ItemInsCkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ins_ck, null, false, bindingComponent);
    }
    public static ItemInsCkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view that is the root of an item_ins_ck inflation.
     */
    public static ItemInsCkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemInsCkBinding)bind(bindingComponent, view, R.layout.item_ins_ck);
    }
}
