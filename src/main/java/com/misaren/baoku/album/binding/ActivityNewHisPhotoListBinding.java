/*
 * Typed access to the ab_activity_new_his_photo_list layout, exposing its drawer container and two
 * icon views. The static inflate and bind overloads differ only in whether a parent or a component
 * is supplied. The default component is used when none is given, and each overload returns this
 * layout's concrete binding.
 */
package com.misaren.baoku.album.binding;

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
import com.misaren.baoku.album.R;

public abstract class ActivityNewHisPhotoListBinding extends ViewDataBinding {
    /**
     * The drawer_container view from the layout.
     */
    @NonNull
    public final LinearLayout drawerContainer;
    /**
     * The iv_show_menu icon view.
     */
    @NonNull
    public final ImageView showMenuIcon;
    /**
     * The iv_show_time_line icon view.
     */
    @NonNull
    public final ImageView showTimeLineIcon;

    /**
     * The three views are handed in by the subclass after it has mapped them out of the inflated
     * tree.
     */
    protected ActivityNewHisPhotoListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout drawerContainer
        , ImageView showMenuIcon
        , ImageView showTimeLineIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerContainer = drawerContainer;
        this.showMenuIcon = showMenuIcon;
        this.showTimeLineIcon = showTimeLineIcon;
    }
    @NonNull
    public static ActivityNewHisPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload just fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewHisPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is attached to root only when attachToRoot is true. Either way, root supplies
        // the layout params.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_new_his_photo_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewHisPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is inflated detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewHisPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null for the parent and false for attaching means the caller adds the returned
        // root to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_new_his_photo_list, null, false, bindingComponent);
    }
    public static ActivityNewHisPhotoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewHisPhotoListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This only succeeds for a view that was inflated from ab_activity_new_his_photo_list.
        return (ActivityNewHisPhotoListBinding)bind(bindingComponent, view, R.layout.ab_activity_new_his_photo_list);
    }
}
