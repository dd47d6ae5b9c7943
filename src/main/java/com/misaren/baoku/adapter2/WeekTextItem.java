/*
 * Displays one string in a list where selection is kept by the FlexibleAdapter, not by the item.
 * Bind reads adapter.isSelected for the row's position. The holder's toggleActivation reads the
 * same state again after the base toggleActivation runs, so the icon can follow a selection change
 * without a full rebind.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemWeekTextBinding;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * A single text row whose icon visibility follows adapter.isSelected for its position.
 */
public class WeekTextItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<WeekTextItem.WeekTextHolder> {

    private String text;

    public WeekTextItem(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public WeekTextHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new WeekTextHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, WeekTextHolder holder, int position, List payloads) {
        holder.itemView.getContext();
        holder.binding.tvText.setText(text);
        // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when the
        // selection changes.
        if (adapter.isSelected(position)) {
            holder.binding.ivIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_week_text;
    }

    class WeekTextHolder extends FlexibleViewHolder {

        private ItemWeekTextBinding binding;

        public WeekTextHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is kept so toggleActivation can reach the icon without looking it up
            // again.
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();

            // The same visibility rule as in the item's bind, applied again from the holder's toggleActivation()
            // override so both paths agree.
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                binding.ivIcon.setVisibility(View.VISIBLE);
            } else {
                binding.ivIcon.setVisibility(View.INVISIBLE);
            }
        }
    }
}
