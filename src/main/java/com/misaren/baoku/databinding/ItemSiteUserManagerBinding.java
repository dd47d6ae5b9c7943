/*
 * Exposes six views of the site user manager item (three TextViews, two ImageViews and one
 * LinearLayout) as public final fields, and supplies inflate and bind factories for
 * R.layout.item_site_user_manager. Each factory goes through DataBindingUtil.inflate or
 * ViewDataBinding.bind, which build the concrete subclass; that subclass hands the found views to
 * the protected constructor. The default DataBindingComponent fills in whenever an overload omits
 * one.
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
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ItemSiteUserManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final ImageView sdUserIcon;
    @NonNull
    public final TextView tvAddFriend;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvUserNikname;

    /**
     * Each view is stored in the field of the same name, in alphabetical order by field. Because
     * arrow and sdUserIcon are both ImageViews, and tvAddFriend, tvRole and tvUserNikname are all
     * TextViews, a misordered call would compile but bind the wrong views.
     */
    protected ItemSiteUserManagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView arrow
        , LinearLayout llDelete
        , ImageView sdUserIcon
        , TextView tvAddFriend
        , TextView tvRole
        , TextView tvUserNikname
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrow = arrow;
        this.llDelete = llDelete;
        this.sdUserIcon = sdUserIcon;
        this.tvAddFriend = tvAddFriend;
        this.tvRole = tvRole;
        this.tvUserNikname = tvUserNikname;
    }
    @NonNull
    public static ItemSiteUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSiteUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root, when given, supplies LayoutParams; attachToRoot true also adds the inflated row to
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.item_site_user_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSiteUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSiteUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_site_user_manager, null, false, bindingComponent);
    }
    public static ItemSiteUserManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSiteUserManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSiteUserManagerBinding)bind(bindingComponent, view, R.layout.item_site_user_manager);
    }
}
