/*
 * Holds typed references to fourteen views of the item_relative_rxplore layout: image views,
 * nested layouts and text views. Compared with item_relative_main, it has a tvFun text but no
 * today image and no public root field. The inflate methods create the tree through
 * DataBindingUtil, while the bind methods wrap an existing one, and variants without a
 * DataBindingComponent use the default component. A subclass supplies the found views once through
 * the protected constructor.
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

public abstract class ItemRelativeRxploreBinding extends ViewDataBinding {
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
    /**
     * Only this layout's binding has this text; the subclass fills it from slot 12.
     */
    @NonNull
    public final TextView tvFun;
    @NonNull
    public final TextView tvName;

    /**
     * There is no root parameter: the subclass keeps the root RelativeLayout in its own private
     * field. Arguments are positional and several share a type, so their order must match the
     * subclass's super call.
     */
    protected ItemRelativeRxploreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivAvatar, ImageView ivCrown, ImageView ivFlag, ImageView ivSelect, RelativeLayout layoutContent, LinearLayout layoutLeft, RelativeLayout layoutRight, TextView tvAge, TextView tvCalling, TextView tvDateYang, TextView tvDateYin, TextView tvDay, TextView tvFun, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCrown = ivCrown;
        this.ivFlag = ivFlag;
        this.ivSelect = ivSelect;
        this.layoutContent = layoutContent;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.tvAge = tvAge;
        this.tvCalling = tvCalling;
        this.tvDateYang = tvDateYang;
        this.tvDateYin = tvDateYin;
        this.tvDay = tvDay;
        this.tvFun = tvFun;
        this.tvName = tvName;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root or root only lends its
     * layout parameters.
     */
    @NonNull
    public static ItemRelativeRxploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id item_relative_rxplore chooses which binding DataBindingUtil builds;
     * bindingComponent may be null.
     */
    @NonNull
    public static ItemRelativeRxploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_relative_rxplore, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
     */
    @NonNull
    public static ItemRelativeRxploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelativeRxploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_relative_rxplore, null, false, bindingComponent);
    }

    public static ItemRelativeRxploreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from item_relative_rxplore, since the layout id decides
     * which binding is returned before the cast.
     */
    public static ItemRelativeRxploreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRelativeRxploreBinding) bind(bindingComponent, view, R.layout.item_relative_rxplore);
    }
}
