/*
 * Typed access to the views of the ab_activity_share_help layout, including a nested binding for
 * an included ab_recycler_view layout. The inflate and bind factories pass that layout id to
 * DataBindingUtil, which builds the concrete subclass. That subclass finds every view and the
 * included binding and passes them to the protected constructor. The constructor stores them as
 * final public fields and registers the included binding as a child of this one. Callers use the
 * fields directly.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityShareHelpBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final EditText editText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Binding of the included layout, not a plain view; its own views are reached through it.
     */
    @NonNull
    public final RecyclerViewBinding includedHeader;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final BorderLinearLayout borderLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Parameter order must match the order the subclass reads its slots in, since several
     * parameters share a type (two RecyclerViews, two TextViews) and a swap would still compile.
     */
    protected ActivityShareHelpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button button, EditText editText, FrameLayout frameLayout, CustomToolbar toolbar, RecyclerViewBinding includedHeader, ImageView imageView, BorderLinearLayout borderLayout, View divider, RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.includedHeader = includedHeader;
        // Links the included binding to this one, so its change notices and rebind requests are
        // handled through this binding rather than on their own.
        setContainedBinding(this.includedHeader);
        this.imageView = imageView;
        this.borderLayout = borderLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ActivityShareHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null; with attachToRoot true the inflated view is added to root.
        return DataBindingUtil.<ActivityShareHelpBinding>inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_share_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShareHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root to a view hierarchy.
        return DataBindingUtil.<ActivityShareHelpBinding>inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_share_help, null, false, bindingComponent);
    }

    public static ActivityShareHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Cast needed because the inherited bind returns the general ViewDataBinding type.
        return (ActivityShareHelpBinding)bind(bindingComponent, view, com.misaren.baoku.album.R.layout.ab_activity_share_help);
    }
}
