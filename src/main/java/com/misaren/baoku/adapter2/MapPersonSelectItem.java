/*
 * Selectable list row that shows a UserModel's nick name and uses the text color to mark whether
 * the adapter counts the row as selected. The selection state belongs to the adapter, not the
 * item. bindViewHolder reads it by the bound position, and the holder's toggleActivation reads it
 * again by live adapter position, so a selection change recolors the row without a rebind. Both
 * paths apply the same dark-versus-hint color rule.
 */
package com.misaren.baoku.adapter2;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemMapPersonSelectBinding;
import com.misaren.baoku.member.model.UserModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Row showing a UserModel's nick name, with the text color following adapter.isSelected(position).
 */
public class MapPersonSelectItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<MapPersonSelectItem.MapPersonSelectViewHolder> {
    /**
     * The only model data drawn is getNickName(); setModel changes nothing on screen until the
     * next bind.
     */
    private UserModel model;

    public MapPersonSelectItem(UserModel model) {
        this.model = model;
    }

    public UserModel getModel() {
        return model;
    }

    public void setModel(UserModel model) {
        this.model = model;
    }

    @Override
    public MapPersonSelectViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MapPersonSelectViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, MapPersonSelectViewHolder holder, int position, List payloads) {
            // The color is set on both branches so a recycled holder never keeps the previous
            // row's selected color.
            holder.binding.name.setText(model.getNickName());
            if(adapter.isSelected(position)){
                holder.binding.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_dark_color));
            } else {
                holder.binding.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_dark_hint_color));
            }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_map_person_select;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class MapPersonSelectViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemMapPersonSelectBinding binding;

        /**
         * No click listeners are set here; taps reach the adapter only through
         * FlexibleViewHolder's own handling.
         */
        public MapPersonSelectViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            // The base call runs first; the color below is then read from the adapter's selection
            // state at this moment.
            super.toggleActivation();
            // Same color rule as the bind, read through mAdapter.isSelected(getFlexibleAdapterPosition()). Change both places together or
            // the colors will disagree.
            if(mAdapter.isSelected(getFlexibleAdapterPosition())){
                binding.name.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_dark_color));
            } else {
                binding.name.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_dark_hint_color));
            }
        }
    }
}
