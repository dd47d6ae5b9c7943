package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ItemCoverBinding;
import com.misaren.baoku.album.model.MediaModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

/**
 * One cover thumbnail. The no-arg constructor leaves media null.
 */
public class MediaItem extends eu.davidea.flexibleadapter.b.c_2 implements eu.davidea.flexibleadapter.b.j {
    private MediaModel media;

    public MediaItem() {

    }

    public MediaItem(MediaModel media) {
        this.media = media;
    }

    public MediaModel getMedia() {
        return media;
    }

    @Override
    public int b() {
        return R.layout.ab_item_cover;
    }

    public MediaViewHolder newViewHolder(View view, eu.davidea.flexibleadapter.c_2 adapter) {
        return new MediaViewHolder(view, adapter);
    }

    public void bindData(eu.davidea.flexibleadapter.c_2 adapter, MediaViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Position 0 shows the add icon and never reads media. A MediaItem built without a model
        // can therefore only be bound at position 0; any other position calls
        // media.getOriginalPath().
        if (position == 0) {
            holder.binding.pic.setImageResource(R.drawable.ab_icon_add);
        } else {
            GlideUtils.getRequestManager(context).c(media.getOriginalPath())
                    .a(holder.binding.pic);
            holder.binding.delete.setVisibility(adapter.y(position)? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public Object c() {
        return getMedia();
    }

    @Override
    public void a(eu.davidea.flexibleadapter.c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindData(adapter, (MediaViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder b(View view, eu.davidea.flexibleadapter.c_2 adapter) {
        return newViewHolder(view, adapter);
    }

    class MediaViewHolder extends eu.davidea.a.d {
        ItemCoverBinding binding;

        public MediaViewHolder(View view, eu.davidea.flexibleadapter.c_2 adapter) {
            super(view, adapter);
            binding = (ItemCoverBinding) android.databinding.l.a(view);
        }

        @Override
        public void a() {
            super.a();
            boolean selected = d.y(h());
            binding.delete.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
