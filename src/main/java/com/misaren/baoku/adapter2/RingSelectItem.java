package com.misaren.baoku.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemRingSelectBinding;

import java.util.List;

/**
 * Selectable row holding a title and a subtitle. Only the title is bound to the view.
 */
public class RingSelectItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {

    private String title;

    private String subtitle;

    /**
     * @param adapter the adapter holding this item
     * @return ViewHolder and related binding, if exists
     */
    @Override
    public RingSelectViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new RingSelectViewHolder(view, adapter);
    }

    /**
     * The subtitle is only stored and exposed through its getter and setter.
     */
    public RingSelectItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Layout Resource.
     *
     * @return The layout resource id
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_ring_select;
    }

    /**
     * Binds this item to the given holder.
     *
     * @param adapter  The adapter holding this item
     * @param holder   The holder to bind data to
     * @param position The position of the item in the adapter
     * @param payloads List of partial changes
     */
    @Override
    public void bindViewHolder(
            eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindContent(adapter, (RingSelectViewHolder) holder, position, payloads);
    }

    public RingSelectViewHolder newViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new RingSelectViewHolder(view, adapter);
    }

    public void bindContent(
            eu.davidea.flexibleadapter.FlexibleAdapter adapter, RingSelectViewHolder holder, int position, List payloads) {
        holder.itemView.getContext();
        holder.binding.tvLabel.setText(title);
        // Both branches set the visibility, so a recycled holder is always correct. INVISIBLE
        // keeps the icon's space, so the label does not move.
        if (adapter.isSelected(position)) {
            holder.binding.ivIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivIcon.setVisibility(View.INVISIBLE);
        }
    }

    class RingSelectViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private ItemRingSelectBinding binding;

        public RingSelectViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }

        // Refreshes the selection marker when the selection state of this item changes.
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Mirrors the rule in bindContent, so a refresh without a rebind shows the same state.
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                binding.ivIcon.setVisibility(View.VISIBLE);
            } else {
                binding.ivIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

}
