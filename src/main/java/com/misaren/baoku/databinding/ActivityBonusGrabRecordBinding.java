/*
 * Gives typed access to the twelve views of the activity_bonus_grab_record layout and to the
 * binding of an included layout, and offers static ways to get an instance. Callers either inflate
 * the layout, optionally into a parent and with a chosen DataBindingComponent, or bind a view
 * already inflated from it. Every path ends in DataBindingUtil.inflate or ViewDataBinding.bind,
 * which create a concrete subclass that passes the located views to the protected constructor. The
 * fields are final, so each keeps the view it got there for the binding's whole life.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityBonusGrabRecordBinding extends ViewDataBinding {


    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Holds a whole binding for the included layout, not a view; that layout's own views are
     * reached through it.
     */
    @NonNull
    public final AppFragmentRecyclerViewBinding includeToolbar;
    @NonNull
    public final ImageView ivBonus;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final ImageView ivGrab;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final View lineTop;
    @NonNull
    public final View lineBottom;

    protected ActivityBonusGrabRecordBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, CustomToolbar toolbar, AppFragmentRecyclerViewBinding includeToolbar, ImageView ivBonus, RelativeLayout rlTop, RelativeLayout rlBottom, ImageView ivGrab, TextView tvName, TextView tvCount, TextView tvTitle, TextView tvTime, TextView tvStatus, View lineTop, View lineBottom) {
        super(bindingComponent, root_, localFieldCount);
        this.toolbar = toolbar;
        this.includeToolbar = includeToolbar;
        // Registers the included binding as contained in this one; it must follow the assignment
        // above, since it reads this.includeToolbar.
        setContainedBinding(this.includeToolbar);
        this.ivBonus = ivBonus;
        this.rlTop = rlTop;
        this.rlBottom = rlBottom;
        this.ivGrab = ivGrab;
        this.tvName = tvName;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
    }

    @NonNull
    public static ActivityBonusGrabRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityBonusGrabRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot true simply leaves the new tree unattached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_bonus_grab_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBonusGrabRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBonusGrabRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must add getRoot() to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_bonus_grab_record, null, false, bindingComponent);
    }

    public static ActivityBonusGrabRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBonusGrabRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_bonus_grab_record, since the result is cast to this
        // type.
        return (ActivityBonusGrabRecordBinding) bind(bindingComponent, view, R.layout.activity_bonus_grab_record);
    }
}
