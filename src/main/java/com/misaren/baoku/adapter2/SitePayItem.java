/*
 * Shows one site subscription row with a name and an avatar, above a nested list of the site's
 * subscribed services. That list is visible only while the outer adapter reports the row as
 * selected. On bind the item fills the header and sets the list's visibility, then makes sure the
 * holder's inner RecyclerView has a layout manager and this item's own adapter. The inner adapter
 * is filled from the model's series entries and then its plugin entries the first time it is found
 * empty, and each child is stamped with this item's position field. Taps on the arrow or role
 * views are reported through the adapter passed to the holder, with the current position, and the
 * arrow image is then set from the nested list's visibility.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.SubscribeMembersBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.SitePayDetailModel;
import com.misaren.baoku.model.SitePayModel;
import com.misaren.baselibrary.base.GlideUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 站点详细订阅(有下拉更多服务项)
 */

public class SitePayItem extends AbstractFlexibleItem<SitePayItem.SitePayViewHolder> implements IFilterable {
    private SitePayModel model;
    /**
     * The inner adapter is created on the first bind and kept for the item's lifetime. It is
     * attached to whichever holder this item is bound to; each holder keeps its own layout manager.
     */
    private FlexibleAdapter adapter;
    /**
     * Holds the layout manager most recently created for a holder. A new one is made for each
     * holder that lacks one, so this field only points at the last of them.
     */
    private SmoothScrollLinearLayoutManager layoutManager;
    /**
     * Copied into every child item when the nested list is built. It stays 0 until setPosition is
     * called, and a later change does not reach children that were already built.
     */
    private int position = 0;

    public SitePayItem(SitePayModel model) {
        this.model = model;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public SitePayModel getModel() {
        return model;
    }

    public void setModel(SitePayModel model) {
        this.model = model;
    }

    /**
     * Always false, so no two items compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_site_subscirbe_members;
    }

    /**
     * Case-sensitive substring test on the model's name. An empty constraint matches every name,
     * because String.contains returns true for it. Example: the name 'Family Site' matches 'Site'
     * but not 'site'.
     */
    @Override
    public boolean filter(String constraint) {
        return this.model.getName().contains(constraint);
    }

    @Override
    public SitePayViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SitePayViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SitePayViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.userNickname.setText(this.model.getName());
        // Clearing first matters for recycled holders: when the new URL is empty no load runs, and
        // without the clear the previous row's avatar would stay visible.
        GlideUtils.getRequestManager(context).clear(holder.binding.userIcon);
        String url = model.getAvatar();
        if (!TextUtils.isEmpty(url)) {
            UserManager.loadAvatarSmall(context, url, holder.binding.userIcon);
        }
        // Visibility follows the outer adapter's selection state for this position, so the service
        // list is open exactly for selected rows.
        holder.binding.recyclerView.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
        setupSubItems(holder);
    }

    /**
     * 设置扩展的二级内容
     */
    private void setupSubItems(SitePayViewHolder holder) {
        // A holder gets a layout manager once, and later binds reuse this item's adapter
        // instead of creating a new one.
        if (holder.binding.recyclerView.getLayoutManager() == null) {
            this.layoutManager = new SmoothScrollLinearLayoutManager(holder.itemView.getContext());
            holder.binding.recyclerView.setLayoutManager(layoutManager);

        }
        // Created once per item, starting with an empty list.
        if (this.adapter == null) {
            this.adapter = new FlexibleAdapter<>(new ArrayList());
        }
        // Adapters are swapped only when the holder currently shows another item's adapter, which
        // happens after recycling. Rebinding the same holder keeps the existing one.
        if (holder.binding.recyclerView.getAdapter() != this.adapter) {
            holder.binding.recyclerView.setAdapter(adapter);
        }
        // An empty adapter triggers a load. If the model has no series and no plugins, the adapter
        // stays empty and the load is tried again on every bind.
        if (this.adapter.getItemCount() == 0) {
            loadSubItems();
        }
    }

    /**
     * 加载列表项
     */
    private void loadSubItems() {
        // Either list may be null or empty, and both cases are treated alike.
        List<SitePayDetailModel> plugins = model.getPluginInfo();
        List<SitePayDetailModel> series = model.getSeriesInfo();
        boolean pluginsEmp, seriesEmp;
        pluginsEmp = null == plugins || plugins.size() == 0;
        seriesEmp = null == series || series.size() == 0;
        // With nothing to show, the adapter is left untouched.
        if (pluginsEmp && seriesEmp) {

        } else {
            // Series entries go first, then plugin entries. Example: two series and one plugin
            // give three children, with the series at indexes 0 and 1 and the plugin at 2.
            List items = new ArrayList<>();
            if (!seriesEmp) {
                for (SitePayDetailModel m : series) {
                    SubscribeDetailItem item = new SubscribeDetailItem(m);
                    item.setPosition(this.position);
                    items.add(item);
                }
            }
            if (!pluginsEmp) {
                for (SitePayDetailModel m : plugins) {
                    SubscribeDetailItem item = new SubscribeDetailItem(m);
                    item.setPosition(this.position);
                    items.add(item);
                }
            }
            // Replaces the inner adapter's whole data set in one call.
            adapter.updateDataSet(items);
        }
    }

    class SitePayViewHolder extends FlexibleViewHolder {
        private SubscribeMembersBinding binding;

        public SitePayViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // The position is read at click time through getFlexibleAdapterPosition, so it stays
            // correct after rows move.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
                    // Visibility is read after the sub-click is reported, and the arrow is chosen
                    // from it: a visible list gets ic_s_arrow and a hidden one gets rotate_arrow.
                    boolean visible = binding.recyclerView.getVisibility() == View.VISIBLE;
                    if (visible) {
                        binding.arrow.setImageResource(R.drawable.ic_s_arrow);
                    } else {
                        binding.arrow.setImageResource(R.drawable.rotate_arrow);
                    }
                }
            };
            binding.arrow.setOnClickListener(listener);
            binding.role.setOnClickListener(listener);
        }
    }
}
