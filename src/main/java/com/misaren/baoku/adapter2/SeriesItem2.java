/*
 * Chip in MicroStationItem3's nested series list. It shows one SeriesModel name and styles it by
 * selection in its adapter. Position 0 with filterIndex 0 gets a separate style with white text.
 * Every other chip switches background and text colour between selected and normal. The same rules
 * are applied in bindDetails and again in toggleActivation, so the two must be changed together.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemConcernFlexBinding;
import com.misaren.baoku.member.model.SeriesModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class SeriesItem2 extends AbstractFlexibleItem<SeriesItem2.SeriesViewHolder> {
    /**
     * Default 0 turns on the special style for the chip at position 0. Any other value styles that
     * chip like the rest. A change shows only at the next bind or toggle.
     */
    private int filterIndex = 0;
    private SeriesModel seriesModel;

    public SeriesItem2(SeriesModel seriesModel) {
        this.seriesModel = seriesModel;
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for any argument, this chip included.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_concern_flex;
    }

    @Override
    public SeriesViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    class SeriesViewHolder extends FlexibleViewHolder {
        private ItemConcernFlexBinding binding;

        public SeriesViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Read after super.toggleActivation, so it reflects the new state.
            boolean selected = mAdapter.isSelected(getFlexibleAdapterPosition());
            int position = getFlexibleAdapterPosition();
            // The general style is applied first. The block below then overrides it for the
            // position-0 chip.
            binding.tvName.setBackgroundResource(selected ? R.drawable.shape_channel_selected : R.drawable.shape_channel_normal);
            // The colour is resolved through ivPay's context. Any view in the row would give the
            // same result.
            binding.tvName.setTextColor(selected ? ContextCompat.getColor(binding.ivPay.getContext(), R.color.colorAccent) : Color.parseColor("#d8d8d8"));
            if (position == 0 && filterIndex == 0) {
                binding.tvName.setTextColor(Color.WHITE);
                binding.tvName.setBackgroundResource(selected ? R.drawable.shape_channel_all_selected : R.drawable.shape_channel_all_normal);
            }
        }
    }

    public SeriesViewHolder newViewHolder(View view, FlexibleAdapter adapter) {
        return new SeriesViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SeriesViewHolder holder, int position, List payloads) {
        bindDetails(adapter, holder, position, payloads);
    }

    public void bindDetails(FlexibleAdapter adapter, SeriesViewHolder holder, int position, List payloads) {
        holder.binding.tvName.setText(seriesModel.getName());
        // Example: with filterIndex 0, position 0 selected gets white text on the all-selected
        // shape. Position 2 selected gets accent text on shape_channel_selected, and unselected
        // gets the parsed grey text on shape_channel_normal.
        if (position == 0 && filterIndex == 0) {
            holder.binding.tvName.setTextColor(Color.WHITE);
            holder.binding.tvName.setBackgroundResource(adapter.isSelected(position) ? R.drawable.shape_channel_all_selected : R.drawable.shape_channel_all_normal);
        } else {
            holder.binding.tvName.setTextColor(adapter.isSelected(position) ?
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent) : Color.parseColor("#d8d8d8"));
            holder.binding.tvName.setBackgroundResource(adapter.isSelected(position) ? R.drawable.shape_channel_selected : R.drawable.shape_channel_normal);
        }
        // The ivPay icon is hidden for every chip.
        holder.binding.ivPay.setVisibility(View.GONE);
    }
}
