/*
 * Gives typed access to the views of the dialog_baoku_site_tranfer_tip layout. It holds two user
 * panels, each with an avatar and a name, an arrow between them, series and plugin recycler views
 * with their tip texts, a caution text, three divider views, and cancel and ok controls. Static
 * inflate overloads create the layout together with its binding, and bind wraps a view already
 * inflated from it. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass from the library finds the
 * seventeen views and passes them to the protected constructor in parameter order.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class DialogBaokuSiteTranferTipBinding extends ViewDataBinding {
    /**
     * The cancel and ok controls are TextView instances, not Button, so click handling is set on
     * text views.
     */
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivAvatarRight;
    /**
     * The three lines are typed only as View, so only base View methods such as visibility are
     * available on them.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    /**
     * llUsers is a ConstraintLayout grouping the avatar, name and arrow views.
     */
    @NonNull
    public final ConstraintLayout llUsers;
    /**
     * Two separate lists: recyclerViewPlugin and recyclerViewSeries each need their own adapter.
     */
    @NonNull
    public final RecyclerView recyclerViewPlugin;
    @NonNull
    public final RecyclerView recyclerViewSeries;
    @NonNull
    public final TextView tvCarefulTip;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameRight;
    @NonNull
    public final TextView tvPluginTip;
    @NonNull
    public final TextView tvSeriesTip;
    @NonNull
    public final TextView tvTip;

    /**
     * Stores all seventeen views once; the fields are final. Parameters follow alphabetical field
     * order, not the order of views in the layout.
     */
    protected DialogBaokuSiteTranferTipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnOk, ImageView ivArrow, ImageView ivAvatar, ImageView ivAvatarRight, View line1, View line2, View line3, ConstraintLayout llUsers, RecyclerView recyclerViewPlugin, RecyclerView recyclerViewSeries, TextView tvCarefulTip, TextView tvName, TextView tvNameRight, TextView tvPluginTip, TextView tvSeriesTip, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivAvatarRight = ivAvatarRight;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.llUsers = llUsers;
        this.recyclerViewPlugin = recyclerViewPlugin;
        this.recyclerViewSeries = recyclerViewSeries;
        this.tvCarefulTip = tvCarefulTip;
        this.tvName = tvName;
        this.tvNameRight = tvNameRight;
        this.tvPluginTip = tvPluginTip;
        this.tvSeriesTip = tvSeriesTip;
        this.tvTip = tvTip;
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogBaokuSiteTranferTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflate overloads end here with R.layout.dialog_baoku_site_tranfer_tip.
     */
    @NonNull
    public static DialogBaokuSiteTranferTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_baoku_site_tranfer_tip, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching; the caller places the returned root view.
     */
    @NonNull
    public static DialogBaokuSiteTranferTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBaokuSiteTranferTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_baoku_site_tranfer_tip, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default component.
     */
    public static DialogBaokuSiteTranferTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogBaokuSiteTranferTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Narrows the inherited ViewDataBinding result with a cast.
        return (DialogBaokuSiteTranferTipBinding)bind(bindingComponent, view, R.layout.dialog_baoku_site_tranfer_tip);

    }


}
