/*
 * Shows one visibility option from a TimeSelectModel as a label picked by its type, with a marker
 * shown while the row is selected. The marker rule is applied in bind and again in the holder's
 * toggleActivation, so it stays right on both rebinds and in-place toggles. getModel exposes the
 * option through IHolder.
 */
package com.misaren.baoku.album.adapter;

import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.SeeRightBinding;
import com.misaren.baoku.album.model.TimeSelectModel;

import java.util.List;

import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class SeeRightItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<SeeRightItem.ViewHolder>
        implements IHolder {
    /**
     * Must be non-null; bind reads its type without checks.
     */
    private TimeSelectModel timeSelect;

    public SeeRightItem(TimeSelectModel timeSelect) {
        this.timeSelect = timeSelect;
    }

    public TimeSelectModel getTimeSelect() {
        return timeSelect;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_see_right;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        // Type 1 maps to ab_article_edit_all_open, 2 to ab_article_edit_relative_open and 0 to
        // ab_article_edit_not_open; any other value leaves tvTitle unchanged.
        if (timeSelect.getType() == 1) {
            holder.binding.tvTitle.setText(holder.itemView.getContext().getString(R.string.ab_article_edit_all_open));
        } else if (timeSelect.getType() == 2) {
            holder.binding.tvTitle.setText(holder.itemView.getContext().getString(R.string.ab_article_edit_relative_open));
        } else if (timeSelect.getType() == 0) {
            holder.binding.tvTitle.setText(holder.itemView.getContext().getString(R.string.ab_article_edit_not_open));
        }
        // GONE removes the marker's space when the row is not selected.
        holder.binding.ivSelected.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public Object getModel() {
        // IHolder access to the wrapped option.
        return getTimeSelect();
    }

    class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private SeeRightBinding binding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is made once per holder and reused on every bind.
            binding = (SeeRightBinding) android.databinding.DataBindingUtil.bind(view);
        }

        /**
         * Same visibility rule as bind, read through mAdapter.isSelected(getFlexibleAdapterPosition()) after super.toggleActivation().
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            binding.ivSelected.setVisibility(mAdapter.isSelected(getFlexibleAdapterPosition()) ? View.VISIBLE : View.GONE);
        }
    }
}
