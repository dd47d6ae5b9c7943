/*
 * Shows one series as a selectable transfer target. Each row has a name, a marker shown for paid
 * subscriptions, a line above it unless it is the first row, and a selection icon. The icon
 * follows the adapter's selection state: it is set on bind and refreshed in toggleActivation, so a
 * tap updates it without a rebind. The series and a subtitle can be swapped through setters, and
 * the series is read again on the next bind.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.TransferSiteSettingBinding;
import com.misaren.baoku.member.model.SeriesModel;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

/**
 * 权益转移目标选择
 */

public class TransferSettingItem extends AbstractFlexibleItem<TransferSettingItem.TransferSettingViewHolder> {
    private SeriesModel series;
    /**
     * Starts as an empty string rather than null.
     */
    private String subtitle = "";

    public TransferSettingItem(SeriesModel series) {
        this.series = series;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public SeriesModel getSeries() {
        return series;
    }

    public void setSeries(SeriesModel series) {
        this.series = series;
    }

    /**
     * Always false, so no two items compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_transfer_site_setting;
    }

    @Override
    public TransferSettingViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TransferSettingViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, TransferSettingViewHolder holder, final int position, List payloads) {
        // The separator line is hidden only at position 0.
        holder.binding.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.binding.nameView.setText(this.series.getName());
        // Reset to hidden before the check, so a recycled holder that showed the pay marker for a
        // paid series does not keep it for an unpaid one.
        holder.binding.payView.setVisibility(View.GONE);
        if (this.series.isSubscribePay()) {
            holder.binding.payView.setVisibility(View.VISIBLE);
        }
        // A selected row gets ic_setting_selected and any other row gets ic_setting_normal.
        boolean selected = adapter.isSelected(position);
        holder.binding.selectView.setImageResource(selected? R.drawable.ic_setting_selected: R.drawable.ic_setting_normal);
        holder.binding.selectView.setVisibility(View.VISIBLE);
    }

    class TransferSettingViewHolder extends FlexibleViewHolder {
        private TransferSiteSettingBinding binding;

        public TransferSettingViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void toggleActivation() {
            // The library's activation handling runs first, so the selection read next already
            // reflects the toggle.
            super.toggleActivation();
            boolean selected = mAdapter.isSelected(getFlexibleAdapterPosition());
            binding.selectView.setImageResource(selected? R.drawable.ic_setting_selected: R.drawable.ic_setting_normal);
        }
    }
}
