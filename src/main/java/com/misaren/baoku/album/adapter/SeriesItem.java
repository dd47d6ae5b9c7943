/*
 * Shows one SeriesModel as a child row with a check icon, a name and a cancel button. bindData
 * sets the name and calls applyStatus, which picks the icon and the text color from the series
 * status and from the selectMode set by the parent row. Clicks on the icon, the name and the
 * cancel button each go through onItemSubClick on the owning adapter's g, with the row's current
 * position; SeriesDeliveryItem.onChildClick tells them apart by view id.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ContentDeliveryChildBinding;
import com.misaren.baoku.member.model.SeriesModel;

import java.util.List;

public class SeriesItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    private SeriesModel series;
    /**
     * 1 by default; any other value swaps what statuses 1 and 4 show.
     */
    private int selectMode = 1;

    public SeriesItem(SeriesModel series) {
        this.series = series;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public SeriesModel getSeries() {
        return series;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_content_delivery_child;
    }

    public SeriesViewHolder newViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new SeriesViewHolder(view, adapter);
    }

    /**
     * The name and status look are rewritten on each bind, so a recycled row shows this series.
     */
    public void bindData(eu.davidea.flexibleadapter.FlexibleAdapter adapter, SeriesViewHolder holder, int position, List payloads) {
        holder.binding.tvName.setText(series.getName());
        applyStatus(adapter.isSelected(position), holder);
    }

    /**
     * Sets the check icon and the name color from the series status;
     * what status 1 and 4 show depends on the select mode.
     */
    private void applyStatus(boolean selected, SeriesViewHolder holder) {
        Context context = holder.itemView.getContext();
        int status = series.getStatus();
        // Status 2 shows the checked icon with hint-colored text in every select mode.
        if (status == 2) {
            holder.binding.ivState.setImageResource(R.drawable.ab_icon_checkbox_checked);
            holder.binding.tvName.setTextColor(
                    ContextCompat.getColor(context, R.color.text_dark_hint_color));
        } else {
            // In mode 1, status 1 gets the to-check icon and status 4 the common icon, both with
            // dark text; e.g. status 3 falls to the last branch.
            if (selectMode == 1) {
                if (status == 1) {
                    holder.binding.ivState.setImageResource(R.drawable.ab_icon_checkbox_to_check);
                    holder.binding.tvName.setTextColor(
                            ContextCompat.getColor(context, R.color.text_dark_color));
                } else if (status == 4) {
                    holder.binding.ivState.setImageResource(R.drawable.ab_icon_checkbox_common);
                    holder.binding.tvName.setTextColor(
                            ContextCompat.getColor(context, R.color.text_dark_color));
                } else {
                    // Any status other than 1, 2 or 4 shows the common icon with hint-colored
                    // text.
                    holder.binding.ivState.setImageResource(
                            R.drawable.ab_icon_checkbox_common);
                    holder.binding.tvName.setTextColor(
                            ContextCompat.getColor(context, R.color.text_dark_hint_color));
                }
            } else {
                // In any other mode, 1 and 4 swap roles: 4 gets the to-check icon and 1 the common
                // icon, both with dark text.
                if (status == 4) {
                    holder.binding.ivState.setImageResource(R.drawable.ab_icon_checkbox_to_check);
                    holder.binding.tvName.setTextColor(
                            ContextCompat.getColor(context, R.color.text_dark_color));
                } else if (status == 1) {
                    holder.binding.ivState.setImageResource(R.drawable.ab_icon_checkbox_common);
                    holder.binding.tvName.setTextColor(
                            ContextCompat.getColor(context, R.color.text_dark_color));
                } else {
                    holder.binding.ivState.setImageResource(
                            R.drawable.ab_icon_checkbox_common);
                    holder.binding.tvName.setTextColor(
                            ContextCompat.getColor(context, R.color.text_dark_hint_color));
                }
            }
        }
    }


    @Override
    public boolean equals(Object o) {
        // Gives false for every object, itself included.
        return false;
    }

    @Override
    public Object getModel() {
        return getSeries();
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindData(adapter, (SeriesViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    class SeriesViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ContentDeliveryChildBinding binding;

        /**
         * The three click listeners are set once per inflated view, and each reads the position at
         * click time.
         */
        public SeriesViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (ContentDeliveryChildBinding) android.databinding.DataBindingUtil.bind(view);
            binding.ivState.setOnClickListener(v -> onCheckClick(adapter, v));
            binding.tvName.setOnClickListener(v -> onNameClick(adapter, v));
            binding.btnCancel.setOnClickListener(v -> onMoreClick(adapter, v));
        }

        /**
         * All three handlers pass the click on in the same way; only the clicked view's id
         * differs.
         */
        private void onCheckClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onNameClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onMoreClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
