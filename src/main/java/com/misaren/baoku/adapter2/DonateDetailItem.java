/*
 * Shows one donation record as a row with the donor name, amount and date, taken from the
 * DonateDetailModel given to the constructor. The view holder binds DonateDetailBinding2 to the
 * inflated item_donate_detail view, and bindViewHolder fills its three text views from the stored
 * model each time the row is shown.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.DonateDetailBinding2;
import com.misaren.baoku.model.DonateDetailModel;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.NumberFormatUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

@SuppressWarnings("unchecked")
public class DonateDetailItem extends AbstractFlexibleItem<DonateDetailItem.ViewHolder> implements IHolder<DonateDetailModel> {
    private DonateDetailModel donate;

    @Override
    public DonateDetailModel getModel() {
        return null;
    }

    public DonateDetailItem(DonateDetailModel donate) {
        this.donate = donate;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_donate_detail;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.binding.tvName.setText(donate.getDonateName());
        // The amount is turned into text by NumberFormatUtils.formatDecimal rather than shown as
        // the raw number.
        holder.binding.tvMoney.setText(NumberFormatUtils.formatDecimal(donate.getAmount()));
        // DateUtils.formatDate applies the pattern yyyy.MM.dd, giving a four-digit year, a
        // two-digit month and a two-digit day joined by dots.
        holder.binding.tvDate.setText(DateUtils.formatDate(donate.getTime(), "yyyy.MM.dd"));
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ViewHolder extends FlexibleViewHolder {
        private DonateDetailBinding2 binding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is created once per holder, so bindViewHolder reaches tvName, tvMoney
            // and tvDate without calling findViewById.
            binding = DataBindingUtil.bind(view);
        }

    }
}
