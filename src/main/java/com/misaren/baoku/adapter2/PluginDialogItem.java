package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemDialogTransferPluginBinding;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baselibrary.base.GlideUtils;
import eu.davidea.a.d;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.b.c_2;

import java.util.List;

/**
 * 插件对话框内项目
 */
public class PluginDialogItem extends c_2<PluginDialogItem.PluginDialogViewHolder> {
    /**
     * Supplies the icon and the name for one row of the plugin dialog.
     */
    private PluginModel plugin;

    public PluginDialogItem(PluginModel plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean equals(Object o) {
        // Always false, even against itself, so no two plugin items ever count as equal.
        return false;
    }

    @Override
    public int b() {
        return R.layout.item_dialog_transfer_plugin;
    }

    @Override
    public PluginDialogViewHolder b(View view, FlexibleAdapter adapter) {
        return new PluginDialogViewHolder(view, adapter);
    }

    @Override
    public void a(FlexibleAdapter adapter, PluginDialogViewHolder holder, int position, List payloads) {
        // The icon is requested on every bind with the holder's own context, so a recycled row is
        // given this plugin's icon.
        GlideUtils.getRequestManager(holder.itemView.getContext())
                .c(plugin.getIcon()).a(holder.binding.ivLogo);
        holder.binding.tvName.setText(plugin.getPluginName());
    }

    class PluginDialogViewHolder extends d {
        private ItemDialogTransferPluginBinding binding;

        public PluginDialogViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
