/*
 * Row for one InsModel showing its logo, organization name, last update date and a status badge.
 * bindViewHolder maps the model's integer status to the badge's text, text color and background.
 * The holder sends taps on the badge to adapter.g.onItemSubClick with the row's live adapter
 * position, so the click handler must look the item up by that position.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemManageInsBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.InsModel;
import com.misaren.baselibrary.control.DateUtils;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class InsItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<InsItem.InsViewHolder> {
    private InsModel model;

    public InsItem(InsModel model) {
        this.model = model;
    }

    public InsModel getModel() {
        return model;
    }

    public void setModel(InsModel model) {
        this.model = model;
    }

    @Override
    public InsViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new InsViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, InsViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // With a null model nothing is set, and a recycled holder keeps the previous row's logo,
        // texts and badge.
        if (model != null) {
            UserManager.loadAvatarSmall(context, model.getLogo(), holder.binding.logoView);
            holder.binding.nameView.setText(model.getOrgName());
            // The update time goes through DateUtils.asMillis before formatting, so only the day
            // part shows, e.g. as "yyyy-MM-dd" with no clock time.
            holder.binding.timeView.setText(DateUtils.formatDate(
                    DateUtils.asMillis(model.getUpdateTime()), "yyyy-MM-dd"));
            // Status 3 gives white text on the waiting background; status 1 gives the pass text;
            // every other value, e.g. 0 or 2, falls through to the not-pass text. Both non-3 cases
            // share the pass background.
            if (model.getStatus() == 3) {
                holder.binding.stateView.setText(R.string.tx_wait_for_checking);
                holder.binding.stateView.setTextColor(ContextCompat.getColor(
                        context, R.color.white));
                holder.binding.stateView.setBackgroundResource(
                        R.drawable.bg_ins_state_btn_waiting);
            } else {
                // The dark color is set on every non-3 path because a recycled holder may still
                // carry the white text from a status-3 row.
                holder.binding.stateView.setTextColor(ContextCompat.getColor(
                        context, R.color.text_dark_color));
                if (model.getStatus() == 1) {
                    holder.binding.stateView.setText(R.string.tx_manager_pass);
                } else {
                    holder.binding.stateView.setText(R.string.tx_manager_not_pass);
                }
                holder.binding.stateView.setBackgroundResource(R.drawable.bg_ins_state_btn_pass);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_manage_ins;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class InsViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemManageInsBinding binding;

        public InsViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
            // Only the badge is clickable; taps elsewhere in the row reach no listener set here.
            binding.stateView.setOnClickListener(view1 -> InsViewHolder.this.notifySubClick(adapter, view1));
        }

        private void notifySubClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }
}
