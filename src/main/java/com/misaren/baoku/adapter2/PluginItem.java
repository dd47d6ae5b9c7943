package com.misaren.baoku.adapter2;

import android.databinding.l;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.TransferSiteSettingBinding;
import com.misaren.baoku.member.model.baoku.PluginModel;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.b.c_2;

import java.util.List;

/**
 * Selectable row for one plugin in the site settings list, with a divider, name, pay badge and
 * select icon.
 */
public class PluginItem extends c_2<PluginItem.PluginHolder> {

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
    public PluginHolder b(View view, FlexibleAdapter adapter) {
        return new PluginHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int b() {
        return R.layout.item_transfer_site_setting;
    }

    @Override
    public void a(FlexibleAdapter adapter, PluginHolder holder, int position, List payloads) {

        // The divider line is hidden on the first row only, so the list does not open with a line.
        holder.binding.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.binding.nameView.setText(plugin.getPluginName());
        // Reset before the check so a holder recycled from a paid plugin does not keep the pay
        // badge.
        holder.binding.payView.setVisibility(View.GONE);
        if (plugin.isSubscribePay()) {
            holder.binding.payView.setVisibility(View.VISIBLE);
        }
        // On a full bind the icon choice follows adapter.y(position).
        holder.binding.selectView.setImageResource(adapter.y(position) ? R.drawable.ic_setting_selected : R.drawable.ic_setting_normal);
        holder.binding.selectView.setVisibility(View.VISIBLE);
    }

    class PluginHolder extends d {

        private TransferSiteSettingBinding binding;

        public PluginHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (TransferSiteSettingBinding) l.a(view);
        }

        @Override
        public void a() {
            super.a();
            boolean isSelected = d.y(h());
            // Swaps only the select icon from d.y(h()), so a selection change needs no full
            // rebind.
            binding.selectView.setImageResource(isSelected ? R.drawable.ic_setting_selected : R.drawable.ic_setting_normal);
        }
    }
}
