/*
 * Shows the name of one series as a plain text row inside a tip dialog list. The series is fixed
 * at construction and only its name is bound.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.TransferTipDialogBinding;
import com.misaren.baoku.member.model.SeriesModel;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

/**
 * 下级站点相关权益转移提示对话框内项目
 */

public class TransferTipItem extends AbstractFlexibleItem<TransferTipItem.TransferTipViewHolder> {
    private SeriesModel series;

    public TransferTipItem(SeriesModel series) {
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
        return R.layout.item_site_transfer_tip_dialog;
    }

    @Override
    public TransferTipViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TransferTipViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TransferTipViewHolder holder, int position, List payloads) {
        // The name is read on every bind, so changes made to the same SeriesModel object show once
        // the row is rebound.
        holder.binding.text.setText(this.series.getName());
    }

    class TransferTipViewHolder extends FlexibleViewHolder {
        private TransferTipDialogBinding binding;

        public TransferTipViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is created once per holder and reused for every bind.
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
