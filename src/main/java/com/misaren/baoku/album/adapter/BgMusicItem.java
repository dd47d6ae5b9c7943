/*
 * Renders one background-music choice as an expandable list row whose expanded state is the
 * adapter's selection for that position. bindHolder draws the full state from the BgMusicModel:
 * the name, an arrow when selected, and, for selected rows past position 0, a seek bar and
 * duration text filled from the model's total and current times. When activation toggles,
 * BgMusicHolder.toggleActivation re-reads the selection and only switches visibility, leaving the
 * seek bar range and text to the next bind. getModel exposes the same model to the adapter through
 * IHolder.
 */
package com.misaren.baoku.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.AddBgMusicItemBinding;
import com.misaren.baoku.album.model.BgMusicModel;
import com.misaren.baselibrary.control.DateUtils;

import java.util.List;

public class BgMusicItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {

    private BgMusicModel music;

    public BgMusicItem(BgMusicModel music) {
        this.music = music;
    }

    public BgMusicModel getMusic() {
        return music;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_add_bg_music;
    }

    public BgMusicHolder newHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new BgMusicHolder(view, adapter);
    }

    public void bindHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, BgMusicHolder holder, int position, List
            payloads) {
        holder.binding.nameView.setText(music.getName());
        // The arrow follows selection at every position, including 0.
        holder.binding.arrowIcon.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
        // Position 0 hides the seek bar and duration whatever adapter.isSelected reports.
        if (position == 0) {
            holder.binding.seekBar.setVisibility(View.GONE);
            holder.binding.totalView.setVisibility(View.GONE);
        } else {
            if (adapter.isSelected(position)) {
                holder.binding.seekBar.setVisibility(View.VISIBLE);
                holder.binding.totalView.setVisibility(View.VISIBLE);
                // A total time of -1 marks a duration not yet known. The bar is emptied (max 0,
                // progress 0) and a loading string replaces the time.
                if (music.getTotalTime() == -1) {
                    holder.binding.seekBar.setMax(0);
                    holder.binding.seekBar.setProgress(0);
                    holder.binding.totalView.setText(R.string.ab_music_loading);
                } else {
                    // Example: a totalTime of 180000 and a currentTime of 45000 put the thumb a
                    // quarter of the way along. The label is whatever DateUtils.formatDuration
                    // makes of 180000.
                    holder.binding.seekBar.setMax(music.getTotalTime());
                    holder.binding.seekBar.setProgress(music.getCurrentTime());
                    holder.binding.totalView.setText(DateUtils.formatDuration(music.getTotalTime()));
                }
            } else {
                holder.binding.seekBar.setVisibility(View.GONE);
                holder.binding.totalView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder,
                  int position, List payloads) {
        bindHolder(adapter, (BgMusicHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newHolder(view, adapter);
    }

    @Override
    public Object getModel() {
        return getMusic();
    }

    class BgMusicHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        AddBgMusicItemBinding binding;

        public BgMusicHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Reads the selection for the holder's current adapter position and redraws visibility
            // to match it.
            int position = getFlexibleAdapterPosition();
            boolean expended = mAdapter.isSelected(position);
            binding.arrowIcon.setVisibility(expended ? View.VISIBLE : View.GONE);
            // Everything is hidden first, then the seek bar and duration return only for a
            // selected row past position 0, matching bindHolder's rule. Max, progress and duration
            // text are not refreshed here.
            binding.seekBar.setVisibility(View.GONE);
            binding.totalView.setVisibility(View.GONE);
            if (position > 0) {
                if (mAdapter.isSelected(position)) {
                    binding.seekBar.setVisibility(View.VISIBLE);
                    binding.totalView.setVisibility(View.VISIBLE);
                } else {
                    binding.seekBar.setVisibility(View.GONE);
                    binding.totalView.setVisibility(View.GONE);
                }
            }
        }
    }
}
