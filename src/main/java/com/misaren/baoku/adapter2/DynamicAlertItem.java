/*
 * Shows one alert as a row with the creator's avatar and name, the content, a day-style date and
 * an accept button. bindViewHolder reads the DynamicAlertModel kept from the constructor, and
 * getModel hands the same object back to callers. Taps on the accept button are not handled here:
 * the holder passes the row's adapter position and the tapped view to onItemSubClick on the
 * adapter's g.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.DynamicAlertListBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.DynamicAlertUserModel;
import com.misaren.baoku.model.DynamicAlertModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.DateUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

@SuppressWarnings("unchecked")
public class DynamicAlertItem extends AbstractFlexibleItem<DynamicAlertItem.ViewHolder> implements IHolder<DynamicAlertModel> {
    @Override
    public DynamicAlertModel getModel() {
        return alert;
    }

    private DynamicAlertModel alert;

    public DynamicAlertItem(DynamicAlertModel alert) {
        this.alert = alert;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_alert_list;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        DynamicAlertUserModel creator = alert.getCreator();
        // Rows are recycled, so when there is no creator the avatar request is cleared and the
        // name emptied; otherwise the previous row's picture and name would stay visible.
        if (creator != null) {
            UserManager.loadUserAvatar(context, creator, holder.binding.userIcon);
            holder.binding.nickname.setText(creator.getUserName());
        } else {
            GlideUtils.getRequestManager(context)
                    .clear(holder.binding.userIcon);
            holder.binding.nickname.setText("");
        }
        holder.binding.content.setText(alert.getContent());
        holder.binding.date.setText(DateUtils.formatDayDate(holder.itemView.getContext(), alert.getCreateTime()));
        // the accept button is shown only for alerts that still wait for an answer
        if ((alert.getPayloadType() == 79 && alert.getStatus() == 1)
                || (alert.getPayloadType() == 78 && alert.getStatus() == 1)
                || (alert.getPayloadType() == 77 && alert.getStatus() == 1)
                || (alert.getPayloadType() == 16 && alert.getReferenceType() == 41)
                || (alert.getPayloadType() == 15 && alert.getReferenceType() == 40)) {
            // Status 1 matters only for payload types 77, 78 and 79; for types 16 and 15 only the
            // reference type counts, so type 16 with reference 41 shows the button whatever the
            // status.
            holder.binding.btnAccept.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's layout space, so the row's layout is
            // the same whether or not it is shown.
            holder.binding.btnAccept.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ViewHolder extends FlexibleViewHolder {
        private DynamicAlertListBinding binding;

        public ViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // The listener is set once when the holder is made, not on each bind, and reads the
            // position at tap time through getFlexibleAdapterPosition, so it stays correct after
            // the row is moved or rebound.
            binding.btnAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
                }
            });
        }

    }
}
