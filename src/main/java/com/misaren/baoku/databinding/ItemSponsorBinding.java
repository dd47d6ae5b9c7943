/*
 * Exposes an ImageView and four TextViews of the sponsor item as public final fields and provides
 * inflate and bind factories for R.layout.item_sponsor. Each factory reaches
 * DataBindingUtil.inflate or ViewDataBinding.bind, which creates the concrete subclass that finds
 * the views and passes them to the protected constructor. The short overloads forward to the
 * longer ones with DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSponsorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPlace;
    @NonNull
    public final TextView tvTel;
    @NonNull
    public final TextView tvTitle;

    /**
     * tvName, tvPlace, tvTel and tvTitle are all TextViews, so the compiler cannot catch them
     * being passed in the wrong order; callers must follow this parameter list.
     */
    protected ItemSponsorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivUser
        , TextView tvName
        , TextView tvPlace
        , TextView tvTel
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivUser = ivUser;
        this.tvName = tvName;
        this.tvPlace = tvPlace;
        this.tvTel = tvTel;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sponsor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is detached and gets no LayoutParams
        // from its layout_* attributes until it is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.item_sponsor, null, false, bindingComponent);
    }
    public static ItemSponsorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSponsorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSponsorBinding)bind(bindingComponent, view, R.layout.item_sponsor);
    }
}
