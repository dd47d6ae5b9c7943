/*
 * Shows one MicroStation as a search result row, with two flags fixed at construction. showBadge
 * shows the top badge area and showLabel shows the divider line. bindItem loads the cover
 * thumbnail and the creator's avatar, writes name, creator nickname and channel count, then
 * applies both flags. Taps on the badge area go back to the adapter as sub-item clicks with the
 * row's current position.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemSearchSiteBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class MicroStationItem2 extends AbstractFlexibleItem implements IHolder {

    private MicroStation microStation;
    private boolean showBadge;
    private boolean showLabel;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (MicroStationViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view, adapter);
    }

    /**
     * 获取实例
     *
     * @return Object
     */
    @Override
    public Object getModel() {
        return getMicroStation();
    }

    /**
     * 构造
     */
    public MicroStationItem2(MicroStation microStation,boolean showBadge,boolean showLabel) {
        this.microStation = microStation;
        this.showBadge = showBadge;
        this.showLabel = showLabel;
    }

    public MicroStation getMicroStation() {
        return microStation;
    }

    /**
     * 显示用
     *
     * @param adapter  adapter
     * @param holder   holder
     * @param position position
     * @param payloads payloads
     */
    public void bindItem(FlexibleAdapter adapter, MicroStationViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The cover URL goes through ImageUploader.appendSuffix with the 500x500 webp thumbnail
        // suffix. ic_default_banner is shown both while loading and on failure.
        GlideUtils.getRequestManager(context).load(ImageUploader.appendSuffix(microStation.getCover(),
                "?imageMogr2/auto-orient/thumbnail/500x500/format/webp")).dontAnimate().placeholder(R.drawable.ic_default_banner).error(R.drawable.ic_default_banner).into(holder.binding.ivPic);
        // getCreator is dereferenced with no null check here and below. Every MicroStation bound
        // by this item therefore needs a creator, unlike the article row, which falls back to
        // empty values.
        GlideUtils.getRequestManager(context).load(microStation.getCreator().getAvatar()).into(holder.binding.ivAvatar);
        UserManager.loadAvatarSmall(context, microStation.getCreator().getAvatar(), holder.binding.ivAvatar);
        holder.binding.tvName.setText(microStation.getName());
        holder.binding.tvNick.setText(microStation.getCreator().getName());
        // getSeriesNum is formatted into the search_channel_num string instead of being shown as a
        // bare number.
        holder.binding.tvChannel.setText(context.getString(R.string.search_channel_num, microStation.getSeriesNum()));
        // GONE, not INVISIBLE, takes the badge area out of the layout, so rows without a badge are
        // shorter. The same holds for the line below.
        holder.binding.bllSiteTop.setVisibility(showBadge ? View.VISIBLE : View.GONE);
        holder.binding.line.setVisibility(showLabel ? View.VISIBLE : View.GONE);
        // The heading is the fixed site string and is rewritten on every bind.
        holder.binding.tvTitle.setText(context.getString(R.string.site));
    }

    public MicroStationViewHolder newHolder(View view, FlexibleAdapter adapter) {
        return new MicroStationViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search_site;
    }

    class MicroStationViewHolder extends FlexibleViewHolder {

        private ItemSearchSiteBinding binding;

        public MicroStationViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // Only the badge area is wired to onSubClick in this holder. The listener is set once
            // per holder and reads the position at click time.
            binding.bllSiteTop.setOnClickListener(v -> onSubClick(adapter, v));
        }

        private void onSubClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
