/*
 * Holds final references to the icon ImageView, name TextView and select ImageView of the
 * item_relate_family_tree_site layout. It creates instances either by inflating that layout or by
 * wrapping a view already inflated from it. All the inflate overloads reach
 * DataBindingUtil.inflate with that layout id, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RelateFamilyTreeSiteBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView selectImage;

    /**
     * Subclasses pass the views in the order icon, name, select; the compiler treats the two
     * ImageViews as interchangeable, so the order matters.
     */
    protected RelateFamilyTreeSiteBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , TextView nameText
        , ImageView selectImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.selectImage = selectImage;
    }
    @NonNull
    public static RelateFamilyTreeSiteBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelateFamilyTreeSiteBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root may be null and serves only to build layout parameters for
        // the new view.
        return DataBindingUtil.inflate(inflater, R.layout.item_relate_family_tree_site, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelateFamilyTreeSiteBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelateFamilyTreeSiteBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the XML root are not turned into
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_relate_family_tree_site, null, false, bindingComponent);
    }
    public static RelateFamilyTreeSiteBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RelateFamilyTreeSiteBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RelateFamilyTreeSiteBinding2)bind(bindingComponent, view, R.layout.item_relate_family_tree_site);
    }
}
