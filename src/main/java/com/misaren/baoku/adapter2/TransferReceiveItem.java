/*
 * Shows one candidate receiver as a row holding a single text label, with a divider that separates
 * it from the row above. The text is fixed at construction. The divider is hidden on the first
 * row, since nothing sits above it.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.TransferReceiveBinding;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

/**
 * 传递权的选择接收人
 */

public class TransferReceiveItem extends AbstractFlexibleItem<TransferReceiveItem.TransferReceiveViewHolder> {

    private String text;

    public TransferReceiveItem(String text) {
        this.text = text;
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
        return R.layout.item_site_transfer_receive;
    }

    @Override
    public TransferReceiveViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TransferReceiveViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TransferReceiveViewHolder holder, int position, List payloads) {
        holder.binding.name.setText(this.text);
        // Example: in a three-row list, the divider shows on rows 1 and 2 but not on row 0.
        holder.binding.divider.setVisibility(position==0?View.GONE:View.VISIBLE);
    }

    class TransferReceiveViewHolder extends FlexibleViewHolder {
        private TransferReceiveBinding binding;

        public TransferReceiveViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
