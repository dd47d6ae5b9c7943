/*
 * Gives typed fields for two ImageViews and a TextView of the site-type select item, plus inflate
 * and bind factories tied to R.layout.item_site_type_select. DataBindingUtil.inflate or
 * ViewDataBinding.bind creates the concrete subclass, which locates the views and passes them to
 * the protected constructor. Because the fields are final, they stay fixed to one view tree for
 * the binding's life. Overloads missing a DataBindingComponent use the default component.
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

public abstract class ItemSiteTypeSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIconType;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvTitle;

    /**
     * ivIconType and ivSelected share the ImageView type, so swapping the first two arguments
     * would still compile yet point each field at the other image.
     */
    protected ItemSiteTypeSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivIconType
        , ImageView ivSelected
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIconType = ivIconType;
        this.ivSelected = ivSelected;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemSiteTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSiteTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_site_type_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSiteTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSiteTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_site_type_select, null, false, bindingComponent);
    }
    public static ItemSiteTypeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSiteTypeSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passing the layout id lets ViewDataBinding pick the binding class for
        // item_site_type_select, which the cast then narrows.
        return (ItemSiteTypeSelectBinding)bind(bindingComponent, view, R.layout.item_site_type_select);
    }
}
