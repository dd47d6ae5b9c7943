/*
 * Shows one plugin as a row inside a dialog list. The item keeps a PluginModel and the adapter
 * inflates item_dialog_transfer_plugin, building a holder around it. Each bind loads the plugin's
 * icon into the logo view and writes its name into the name view. The holder binds the
 * data-binding class once at creation, so each later bind only reaches through that binding
 * object.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemDialogTransferPluginBinding;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baselibrary.base.GlideUtils;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

/**
 * 插件对话框内项目
 */
public class PluginDialogItem extends AbstractFlexibleItem<PluginDialogItem.PluginDialogViewHolder> {
    private PluginModel plugin;

    public PluginDialogItem(PluginModel plugin) {
        this.plugin = plugin;
    }

    /**
     * Returns false for every argument, itself included, so no two items ever compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dialog_transfer_plugin;
    }

    @Override
    public PluginDialogViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PluginDialogViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PluginDialogViewHolder holder, int position, List payloads) {
        // Loading into the logo view through the request manager replaces any request a recycled
        // holder still had on that view.
        GlideUtils.getRequestManager(holder.itemView.getContext())
                .load(plugin.getIcon()).into(holder.binding.ivLogo);
        holder.binding.tvName.setText(plugin.getPluginName());
    }

    class PluginDialogViewHolder extends FlexibleViewHolder {
        private ItemDialogTransferPluginBinding binding;

        public PluginDialogViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is kept on the holder so that binds do not look the views up again.
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
