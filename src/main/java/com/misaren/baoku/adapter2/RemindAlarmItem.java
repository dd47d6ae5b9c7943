/*
 * Shows one alarm reminder as a list row. The row holds its time, its repeat text and title, an on
 * or off icon with matching text colours, and a second icon chosen by the shock value. The alarm
 * model comes from the constructor or setAlarm, and getModel returns it. The holder makes three
 * icons clickable, and each tap goes back through the adapter with the row position and tapped
 * view, so the list's owner decides what it does.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.remind.RemindCreateActivity;
import com.misaren.baoku.databinding.ItemRemindListBinding;
import com.misaren.baoku.member.model.ClockDetailAlarmModel;
import com.misaren.baoku.member.model.ClockDetailAlarmTimeModel;

import java.io.Serializable;
import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

/**
 * Being Serializable, writing this item also writes its alarm field, so that model must be
 * serializable as well, or writing throws NotSerializableException.
 */
public class RemindAlarmItem extends AbstractFlexibleItem implements IHolder, Serializable {

    private ClockDetailAlarmModel alarm;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindAlarmHolder(adapter, (RemindAlarmHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public Object getModel() {
        return getAlarm();
    }

    public RemindAlarmItem(ClockDetailAlarmModel alarm) {
        this.alarm = alarm;
    }

    public void setAlarm(ClockDetailAlarmModel alarm) {
        this.alarm = alarm;
    }

    public ClockDetailAlarmModel getAlarm() {
        return alarm;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_remind_list;
    }

    public RemindAlarmHolder createHolder(View view, FlexibleAdapter adapter) {
        return new RemindAlarmHolder(view, adapter);
    }

    public void bindAlarmHolder(FlexibleAdapter adapter,
                                RemindAlarmHolder holder, int position, List payloads) {
        ClockDetailAlarmTimeModel time = alarm.getTime();
        // With no time, tvTime is left untouched, so a recycled row keeps the previous alarm's
        // time text.
        if (time != null) {
            holder.binding.tvTime.setText(holder.itemView.getContext().getString(R.string.tx_alarm_time, time.getHour(), time.getMinute()));
        }
        // Builds the line from the repeat text (from RemindCreateActivity.getRepeatText, given the
        // application context), then a space, then the title.
        holder.binding.tvContent.setText(RemindCreateActivity.getRepeatText(holder.itemView.getContext().getApplicationContext(), alarm.getRepeat()) + " " + alarm.getTitle());
        // Only 1 counts as on; any other value gives the second icon and the divider-line colour
        // for both texts.
        if (alarm.getIsOpen() == 1) {
            holder.binding.ivType.setImageResource(R.drawable.icon_nz_1);
            holder.binding.tvTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_dark_color));
            holder.binding.tvContent.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_dark_hint_color));
        } else {
            holder.binding.ivType.setImageResource(R.drawable.icon_nz_2);
            holder.binding.tvTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.item_divider_line_color));
            holder.binding.tvContent.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.item_divider_line_color));
        }
        // Zero picks icon_ls; any non-zero value picks icon_zd.
        if (alarm.getShock() == 0) {
            holder.binding.ivRemindType.setImageResource(R.drawable.icon_ls);
        } else {
            holder.binding.ivRemindType.setImageResource(R.drawable.icon_zd);
        }
    }

    class RemindAlarmHolder extends FlexibleViewHolder {

        private ItemRemindListBinding binding;

        public RemindAlarmHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // The anonymous listeners capture the constructor's adapter argument. All three make
            // the same call and differ only in the view they pass.
            binding.ivRemindType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it reflects any moves since the holder
                    // was made.
                    adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
                }
            });
            binding.ivType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
                }
            });
            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
                }
            });
        }
    }
}
