package com.misaren.baoku.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.binding.SeeRightBinding;
import com.misaren.baoku.album.model.TimeSelectModel;

import java.util.List;

/**
 * Choice row for a TimeSelectModel. The model's type picks the title.
 */
public class SeeRightItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem
        implements eu.davidea.flexibleadapter.items.IHolder {

    private TimeSelectModel model;

    public SeeRightItem(TimeSelectModel model) {
        this.model = model;
    }

    public TimeSelectModel getModel() {
        return model;
    }

    /**
     * @param adapter the adapter holding this item
     * @return ViewHolder and related binding, if exists
     */
    @Override
    public SeeRightViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new SeeRightViewHolder(view, adapter);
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
        return R.layout.ab_item_see_right;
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
        bindContent(adapter, (SeeRightViewHolder) holder, position, payloads);
    }

    public SeeRightViewHolder newViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new SeeRightViewHolder(view, adapter);
    }

    public void bindContent(
            eu.davidea.flexibleadapter.FlexibleAdapter adapter, SeeRightViewHolder holder, int position, List payloads) {
        int type = model.getType();
        // Types 1 and 2 each have their own string. Any other type leaves tvTitle unchanged.
        if (type == 1) {
            holder.binding.tvTitle.setText(holder.itemView.getContext().getString(R.string.site_create_right_mode1));
        } else if (type == 2) {
            holder.binding.tvTitle.setText(holder.itemView.getContext().getString(R.string.site_create_right_mode2));
        }
        // GONE is used here rather than INVISIBLE, so an unselected row gives up the marker's
        // space. The holder refresh below follows the same rule.
        holder.binding.ivSelected.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
    }

    class SeeRightViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private SeeRightBinding binding;

        public SeeRightViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }

        // Refreshes the selection marker when the selection state of this item changes.
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Same condition and visibility values as bindContent. Keep both in step, or a refresh
            // and a rebind will show different states.
            binding.ivSelected.setVisibility(mAdapter.isSelected(getFlexibleAdapterPosition()) ? View.VISIBLE : View.GONE);
        }
    }

}
