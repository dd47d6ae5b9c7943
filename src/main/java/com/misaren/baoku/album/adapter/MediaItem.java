/*
 * Shows one MediaModel picture in a grid where position 0 is an add button instead of media. Each
 * MediaViewHolder owns an ItemCoverBinding. bindData fills the picture and shows the delete badge
 * only for selected media rows. toggleActivation refreshes that badge when selection changes,
 * without a full rebind.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ItemCoverBinding;
import com.misaren.baoku.album.model.MediaModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

public class MediaItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    private MediaModel media;

    /**
     * Leaves media null; media is read only away from position 0, so an item built here binds
     * without it only at position 0.
     */
    public MediaItem() {

    }

    public MediaItem(MediaModel media) {
        this.media = media;
    }

    public MediaModel getMedia() {
        return media;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_cover;
    }

    public MediaViewHolder newViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new MediaViewHolder(view, adapter);
    }

    public void bindData(eu.davidea.flexibleadapter.FlexibleAdapter adapter, MediaViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Position 0 shows the add icon and no delete badge, whatever media this item holds.
        if (position == 0) {
            GlideUtils.getRequestManager(context).load(R.drawable.ab_icon_add)
                    .into(holder.binding.pic);
            holder.binding.delete.setVisibility(View.GONE);
        } else {
            GlideUtils.getRequestManager(context).load(media.getOriginalPath())
                    .into(holder.binding.pic);
            // The badge follows the adapter's selection state for this position.
            holder.binding.delete.setVisibility(adapter.isSelected(position)? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public Object getModel() {
        return getMedia();
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindData(adapter, (MediaViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    class MediaViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        ItemCoverBinding binding;

        public MediaViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (ItemCoverBinding) android.databinding.DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            boolean selected = mAdapter.isSelected(getFlexibleAdapterPosition());
            binding.delete.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
