/*
 * Shows one payment method in a list: its icon and name, a selection marker driven by the
 * FlexibleAdapter, and a balance tip shown only for methods whose type is zero or less.
 * bindToHolder sets all of these from the model and from the account balance held by
 * AccountBalanceController. The holder's toggleActivation refreshes only the marker once
 * activation changes. The balance is read again on every bind, so a rebind picks up a changed
 * balance.
 */
package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.databinding.PayItemPaySelectBinding;
import com.misaren.baoku.member.model.pay.PaySelectModel;
import com.misaren.baselibrary.control.NumberFormatUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.text.MessageFormat;
import java.util.List;

public class PaySelectItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements IHolder {

    private PaySelectModel model;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds only for a holder made by this item's createViewHolder.
        bindToHolder(adapter,(PaySelectHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view,adapter);
    }

    public PaySelectItem(PaySelectModel model){
        this.model = model;
    }

    public PaySelectModel getModel() {
        return model;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pay_item_pay_select;
    }

    public PaySelectHolder newHolder(View itemView, FlexibleAdapter adapter){
        return new PaySelectHolder(itemView,adapter);
    }

    public void bindToHolder(FlexibleAdapter adapter, PaySelectHolder holder, int position, List payloads){
        Context context = holder.itemView.getContext();
        boolean isSelected = adapter.isSelected(position);
        // An unselected marker is INVISIBLE here and keeps its space, while the holder's toggleActivation() uses
        // GONE, which frees it.
        holder.binding.ivPic.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // The type decides the tip: a type of 0 or -1 shows it, and a type of 1 or more makes it
        // GONE, which frees its space.
        int visibility = model.getType() > 0 ? View.GONE : View.VISIBLE;
        holder.binding.tvTip.setVisibility(visibility);
        // Here ivArrow shows the model's icon resource, not a selection arrow; selection is shown
        // by ivPic.
        holder.binding.ivArrow.setImageResource(model.getResId());
        holder.binding.tvName.setText(model.getName());
        // The balance is read at bind time from the controller's current account, so the row does
        // not update by itself when the balance changes later.
        final double balance = AccountBalanceController.getInstance(context).getAccount().getBalance();
        // The text is set even when the tip is hidden, so it is already filled if a later bind
        // shows it. Example: if formatDecimal returns "12.50", MessageFormat yields "¥ 12.50",
        // which is then placed into the pay_tx_balance string.
        holder.binding.tvTip.setText(context.getResources().getString(R.string.pay_tx_balance, MessageFormat.format("¥ {0}", NumberFormatUtils.formatDecimal(balance))));
    }

    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }

    class PaySelectHolder extends FlexibleViewHolder {

        PayItemPaySelectBinding binding;

        public PaySelectHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Updates only the marker after super.toggleActivation(); the name, icon and tip stay as last bound.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Read after the superclass step, at the holder's current position, so a row that
            // moved since binding checks its own selection.
            boolean isSelected = mAdapter.isSelected(getFlexibleAdapterPosition());
            binding.ivPic.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
