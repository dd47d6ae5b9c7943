/*
 * Shows one MicroStation search result: its logo, name, memo, creator avatar and name, and channel
 * count. It also shows a select icon that follows the adapter's selection. The icon is set from
 * adapter.isSelected in bind and again in the holder's toggleActivation, so it stays right both on
 * rebinds and on in-place toggles.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ItemContentSearchSiteBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class ContentSearchSiteItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ContentSearchSiteItem.ViewHolder>
        implements IHolder {
    /**
     * Must be non-null and have a non-null creator, since bind reads the creator's avatar and name
     * without checks.
     */
    private MicroStation site;

    public ContentSearchSiteItem(MicroStation site) {
        this.site = site;
    }

    public MicroStation getSite() {
        return site;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_content_search_site;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The logo gets a 500x500 webp thumbnail query. Placeholder and error use the same banner
        // drawable, so a slow or failed logo looks the same as a missing one.
        GlideUtils.getRequestManager(context).load(ImageUploader.appendSuffix(site.getLogo(),
                "?imageMogr2/auto-orient/thumbnail/500x500/format/webp")).dontAnimate().placeholder(R.drawable.ic_default_banner).
                error(R.drawable.ic_default_banner).into(holder.binding.cover);
        holder.binding.name.setText(site.getName());
        holder.binding.memo.setText(site.getMemo());
        UserManager.loadAvatarSmall(context, site.getCreator().getAvatar(), holder.binding.avatar);
        holder.binding.nick.setText(site.getCreator().getName());

        // A null series list hides the label with INVISIBLE, which keeps its space in the layout.
        // A list is counted even when empty, e.g. 3 entries format the string with 3 and an empty
        // list with 0.
        if (site.getSeriesInfo() != null) {
            holder.binding.channel.setVisibility(View.VISIBLE);
            holder.binding.channel.setText(context.getString(R.string.ab_search_channel_num, site.getSeriesInfo().size()));
        } else {
            holder.binding.channel.setVisibility(View.INVISIBLE);
        }
        // Chosen on every bind so a recycled row does not keep another row's icon.
        if (adapter.isSelected(position)) {
            holder.binding.select.setImageResource(R.drawable.ab_icon_site_selected);
        } else {
            holder.binding.select.setImageResource(R.drawable.ab_icon_site_un_select);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public Object getModel() {
        return getSite();
    }

    class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemContentSearchSiteBinding binding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (ItemContentSearchSiteBinding) android.databinding.DataBindingUtil.bind(view);
        }

        /**
         * Re-applies the select icon from mAdapter.isSelected(getFlexibleAdapterPosition()) after super.toggleActivation(), using the same drawables as
         * bind.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                binding.select.setImageResource(R.drawable.ab_icon_site_selected);
            } else {
                binding.select.setImageResource(R.drawable.ab_icon_site_un_select);
            }
        }
    }
}
