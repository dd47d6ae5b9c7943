/*
 * Gives typed access to the item_transfer_site_setting layout, which has four named views: two
 * ImageViews, a plain View and a TextView. Static factories either inflate the layout or wrap one
 * that is already inflated. All of them funnel into DataBindingUtil.inflate or
 * ViewDataBinding.bind with the same layout id, and use the default DataBindingComponent when none
 * is given. The protected constructor takes the four views in a fixed order that subclasses must
 * follow.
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

public abstract class TransferSiteSettingBinding extends ViewDataBinding {
    /**
     * Like the other view fields, final and set only in the constructor.
     */
    @NonNull
    public final ImageView payView;
    @NonNull
    public final ImageView selectView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView nameView;

    protected TransferSiteSettingBinding(DataBindingComponent _bindingComponent, View _root,
                                         int _localFieldCount, ImageView payView, ImageView selectView, View lineView,
                                         TextView nameView) {
        // Argument order matters: payView, selectView, lineView, nameView. Swapping two ImageViews
        // would compile but wire them to the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.payView = payView;
        this.selectView = selectView;
        this.lineView = lineView;
        this.nameView = nameView;
    }

    @NonNull
    public static TransferSiteSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferSiteSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view joins root; a binding that is not a subclass
        // of this type makes the cast throw ClassCastException.
        return ((TransferSiteSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_transfer_site_setting, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TransferSiteSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferSiteSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller is responsible for placing
        // the returned root.
        return ((TransferSiteSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_transfer_site_setting, null, false, bindingComponent));
    }

    public static TransferSiteSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransferSiteSettingBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // The view has to be the root of an inflated item_transfer_site_setting layout, since the
        // lookup goes by that layout id.
        return (TransferSiteSettingBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.item_transfer_site_setting);
    }
}
