/*
 * Gives typed access to the thirteen views of the activity_site_transfer_receive layout. They are
 * two bordered rows, a toolbar, two divider views, two recycler views, four label texts and the
 * cancel and receive texts. A concrete subclass finds them and passes them to the protected
 * constructor, which stores each in a final field. Instances come from the static inflate
 * overloads, which inflate the layout, or the bind overloads, which wrap an existing tree.
 * Overloads without a component use DataBindingUtil's default, and every path passes this layout
 * id.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class SiteTransferReceiveBinding extends android.databinding.ViewDataBinding {

    /**
     * line and line1 are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final BorderLinearLayout bllSiteName;
    @NonNull
    public final BorderLinearLayout bllSiteOwner;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final RecyclerView channelRecyclerView;
    @NonNull
    public final RecyclerView plugRecyclerView;
    /**
     * cancelButton and receiveButton are TextViews, not Buttons.
     */
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView channelTipText;
    @NonNull
    public final TextView plugTipText;
    @NonNull
    public final TextView receiveButton;
    @NonNull
    public final TextView siteNameText;
    @NonNull
    public final TextView transferToText;
    /**
     * The parameter order differs from the field order. Six of the parameters are TextViews, so a
     * swapped pair among them still compiles; the subclass must pass each view to its own slot.
     */
    protected SiteTransferReceiveBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , BorderLinearLayout bllSiteName
        , BorderLinearLayout bllSiteOwner
        , CustomToolbar toolbar
        , View line
        , View line1
        , RecyclerView channelRecyclerView
        , RecyclerView plugRecyclerView
        , TextView cancelButton
        , TextView channelTipText
        , TextView plugTipText
        , TextView receiveButton
        , TextView siteNameText
        , TextView transferToText
    ) {
        // Passes localFieldCount through unchanged; the subclass decides its value.
        super(bindingComponent, root, localFieldCount);
        this.bllSiteName = bllSiteName;
        this.bllSiteOwner = bllSiteOwner;
        this.toolbar = toolbar;
        this.line = line;
        this.line1 = line1;
        this.channelRecyclerView = channelRecyclerView;
        this.plugRecyclerView = plugRecyclerView;
        this.cancelButton = cancelButton;
        this.channelTipText = channelTipText;
        this.plugTipText = plugTipText;
        this.receiveButton = receiveButton;
        this.siteNameText = siteNameText;
        this.transferToText = transferToText;
    }
    @NonNull
    public static SiteTransferReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SiteTransferReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SiteTransferReceiveBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_site_transfer_receive, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SiteTransferReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SiteTransferReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SiteTransferReceiveBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_site_transfer_receive, null, false, bindingComponent);
    }
    public static SiteTransferReceiveBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind resolves view under this layout id, and the result is cast to this type.
     */
    public static SiteTransferReceiveBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SiteTransferReceiveBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_site_transfer_receive);
    }
}
