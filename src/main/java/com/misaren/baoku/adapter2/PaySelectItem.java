/*
 * Data-bound rows for a payment type picker, with each item wrapping a PaySelectModel that is
 * exposed through getModel for IHolder. bindViewHolder draws the option's icon, name, selection
 * arrow and, when it applies, a tip line. The holder overrides toggleActivation, so a selection
 * change updates the arrow in place instead of waiting for a full bind.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemPayTypeBinding;
import com.misaren.baoku.member.model.pay.PaySelectModel;
import com.misaren.baselibrary.control.NumberFormatUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

import java.text.MessageFormat;
import java.util.List;

/**
 * Row for one payment option. The arrow follows adapter.isSelected, and a balance tip appears only for the
 * packet option.
 */
public class PaySelectItem extends AbstractFlexibleItem<PaySelectItem.PaySelectHolder>
        implements IHolder {

    private PaySelectModel model;

    public PaySelectModel getModel() {
        return model;
    }

    public PaySelectItem(PaySelectModel model) {
        this.model = model;
    }

    @Override
    public PaySelectItem.PaySelectHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PaySelectItem.PaySelectHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pay_type;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PaySelectItem.PaySelectHolder holder, int position, List payloads) {

        Context context = holder.itemView.getContext();

        // On a full bind, an unselected row's arrow is made INVISIBLE, which keeps its layout
        // space.
        holder.binding.arrowImage.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        holder.binding.picImage.setImageResource(model.getResId());
        holder.binding.name.setText(model.getName());
        // The packet option is recognised by its icon resource id, so any model that uses
        // pay_ic_type_packet as its icon gets the tip.
        if (model.getResId() == R.drawable.pay_ic_type_packet) {
            holder.binding.tip.setVisibility(View.VISIBLE);
            holder.binding.tip.setText(model.getName());
            // The balance goes through formatDecimal, gets the "¥ " prefix from MessageFormat and
            // is then placed into the pay_tx_balance string. This text replaces the name set on
            // the line above.
            holder.binding.tip.setText(context.getResources()
                .getString(R.string.pay_tx_balance, MessageFormat.format("¥ {0}",
                        NumberFormatUtils.formatDecimal(model.getBalance()))));
        } else {
            // Other options hide the tip with GONE, so a holder recycled from a packet row does
            // not keep its tip.
            holder.binding.tip.setVisibility(View.GONE);
        }
    }

    class PaySelectHolder extends FlexibleViewHolder {

        ItemPayTypeBinding binding;

        public PaySelectHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Refreshes only the arrow from mAdapter.isSelected(getFlexibleAdapterPosition()) without rebinding the rest of the row. Here
            // the unselected state uses GONE.
            boolean isSelected = mAdapter.isSelected(getFlexibleAdapterPosition());
            binding.arrowImage.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
