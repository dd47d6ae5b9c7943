/*
 * Shows one plugin as a search result row, in the item_search_plugin layout that the friend chain
 * row also uses. bindItem loads the icon, writes name and publisher, and builds the detail line
 * from link and click counts. It shows the settings icon for a linked plugin and the add icon
 * otherwise. Taps on the action icon become sub-item clicks with the row's current adapter
 * position, and filter supports the adapter's text filtering by plugin name.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemSearchPluginBinding;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class PluginSearchItem extends AbstractFlexibleItem implements IFilterable, IHolder {

    private PluginModel plugin;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (PluginSearchViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view, adapter);
    }

    /**
     * @param constraint 查询的关键字
     * @return true代表匹配
     */
    @Override
    public boolean filter(String constraint) {
        // The match is a case-sensitive substring test on the plugin name. An empty query keeps
        // every row, and a null name or query throws NullPointerException.
        return this.getPlugin().getPluginName().contains(constraint);
    }

    /**
     * 获取实例
     *
     * @return Object
     */
    @Override
    public Object getModel() {
        return getPlugin();
    }

    /**
     * 构造
     */
    public PluginSearchItem(PluginModel plugin) {
        this.plugin = plugin;
    }

    public PluginModel getPlugin() {
        return plugin;
    }

    /**
     * 显示用
     *
     * @param adapter  adapter
     * @param holder   holder
     * @param position position
     * @param payloads payloads
     */
    public void bindItem(FlexibleAdapter adapter, PluginSearchViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        GlideUtils.getRequestManager(context).load(plugin.getIcon()).into(holder.binding.ivLogo);
        holder.binding.tvName.setText(plugin.getPluginName());
        // The publisher name is shown as it is, not through a format string.
        holder.binding.tvFrom.setText(plugin.getPublishStarName());
        // The detail line is the same for linked and unlinked plugins: plugin_search_item_detail
        // receives the link count first and the click count second.
        holder.binding.tvDetail.setText(context.getString(R.string.plugin_search_item_detail, plugin.getLinkCount(), plugin.getClickCount()));
        // Both branches set an image, so a recycled holder does not keep the previous row's action
        // icon.
        if (plugin.isLinked()) {
            holder.binding.ivFunction.setImageResource(R.drawable.ic_baoku_plugin_search_set);
        } else {
            holder.binding.ivFunction.setImageResource(R.drawable.ic_baoku_plugin_search_add);
        }
    }

    public PluginSearchViewHolder newHolder(View view, FlexibleAdapter adapter) {
        return new PluginSearchViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search_plugin;
    }

    class PluginSearchViewHolder extends FlexibleViewHolder {

        private ItemSearchPluginBinding binding;

        public PluginSearchViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            binding.ivFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so recycling cannot leave a stale value.
                    // The tapped view is passed along with it.
                    adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
                }
            });
        }
    }
}
