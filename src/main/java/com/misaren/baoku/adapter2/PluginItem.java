/*
 * Row for one PluginModel in a selectable list. It shows the plugin name, a pay badge for
 * subscription plugins, and a select icon that tracks selection. keyword and plugin have setters
 * so callers can update the item, but bindViewHolder does not read keyword. The holder refreshes
 * only the select icon when activation toggles.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.TransferSiteSettingBinding;
import com.misaren.baoku.member.model.baoku.PluginModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class PluginItem extends AbstractFlexibleItem<PluginItem.PluginHolder> {

    /**
     * Starts as an empty string rather than null. The shown code only stores and returns it.
     */
    private String keyword = "";
    private PluginModel plugin;

    public PluginItem(PluginModel plugin) {
        this.plugin = plugin;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public PluginModel getPlugin() {
        return plugin;
    }

    public void setPlugin(PluginModel plugin) {
        this.plugin = plugin;
    }

    @Override
    public PluginHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PluginHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_transfer_site_setting;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PluginHolder holder, int position, List payloads) {

        // The divider line is hidden at position 0 and shown at every other position, so recycled
        // holders are reset in either direction.
        holder.binding.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.binding.nameView.setText(plugin.getPluginName());
        // payView is hidden first and shown only for subscribe-pay plugins, so a holder recycled
        // from a paid plugin does not keep the badge.
        holder.binding.payView.setVisibility(View.GONE);
        if (plugin.isSubscribePay()) {
            holder.binding.payView.setVisibility(View.VISIBLE);
        }
        // On a full bind the icon choice follows adapter.isSelected(position).
        holder.binding.selectView.setImageResource(adapter.isSelected(position) ? R.drawable.ic_setting_selected : R.drawable.ic_setting_normal);
        // selectView is shown on every bind whether or not the row is selected; only its image
        // reflects the selection.
        holder.binding.selectView.setVisibility(View.VISIBLE);
    }

    class PluginHolder extends FlexibleViewHolder {

        private TransferSiteSettingBinding binding;

        public PluginHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            boolean isSelected = mAdapter.isSelected(getFlexibleAdapterPosition());
            // Swaps only the select icon from mAdapter.isSelected(getFlexibleAdapterPosition()), so a selection change needs no full
            // rebind.
            binding.selectView.setImageResource(isSelected ? R.drawable.ic_setting_selected : R.drawable.ic_setting_normal);
        }
    }
}
