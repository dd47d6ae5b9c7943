package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.databinding.PayItemPaySelectBinding;
import com.misaren.baoku.member.model.pay.PaySelectModel;
import com.misaren.baselibrary.control.NumberFormatUtils;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.b.j;
import eu.davidea.flexibleadapter.c_2;

import java.text.MessageFormat;
import java.util.List;

/**
 * Payment option row with a marker, an icon, a name and a balance tip.
 */
public class PaySelectItem extends eu.davidea.flexibleadapter.b.c_2 implements j {

    private PaySelectModel model;

    @Override
    public void a(c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindToHolder(adapter,(PaySelectHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder b(View view, c_2 adapter) {
        return newHolder(view,adapter);
    }

    @Override
    public Object c() {
        return getModel();
    }

    public PaySelectItem(PaySelectModel model){
        this.model = model;
    }

    public PaySelectModel getModel() {
        return model;
    }

    @Override
    public int b() {
        return R.layout.pay_item_pay_select;
    }

    public PaySelectHolder newHolder(View itemView, c_2 adapter){
        return new PaySelectHolder(itemView,adapter);
    }

    public void bindToHolder(c_2 adapter, PaySelectHolder holder, int position, List payloads){
        Context context = holder.itemView.getContext();
        boolean isSelected = adapter.y(position);
        // An unselected marker is INVISIBLE here and keeps its space, while the holder's a() uses
        // GONE, which frees it.
        holder.binding.ivPic.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // The tip shows only when type is 0 or below; any positive type hides it.
        int visibility = model.getType() > 0 ? View.GONE : View.VISIBLE;
        holder.binding.tvTip.setVisibility(visibility);
        holder.binding.ivArrow.setImageResource(model.getResId());
        holder.binding.tvName.setText(model.getName());
        // The balance is read again on every bind, so a rebind shows the current value. The tip
        // becomes "¥ " plus formatDecimal's result inside pay_tx_balance, and is set even while
        // hidden.
        final double balance = AccountBalanceController.getInstance(context).getAccount().getBalance();
        holder.binding.tvTip.setText(context.getResources().getString(R.string.pay_tx_balance, MessageFormat.format("¥ {0}", NumberFormatUtils.formatDecimal(balance))));
    }

    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }

    class PaySelectHolder extends d {

        PayItemPaySelectBinding binding;

        public PaySelectHolder(View itemView, c_2 adapter) {
            super(itemView, adapter);
            binding = l.a(itemView);
        }

        /**
         * Updates only the marker after super.a(); the name, icon and tip stay as last bound.
         */
        @Override
        public void a() {
            super.a();
            boolean isSelected = d.y(h());
            binding.ivPic.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
