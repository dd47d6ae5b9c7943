/*
 * Shows one TimeSelectModel as a selectable row: a formatted timestamp, a label picked by the
 * model's type, and a check mark that follows the adapter's selection. FlexibleAdapter inflates
 * the layout from getLayoutRes(), gets a TimeViewHolder from createViewHolder, and calls the
 * generic bindViewHolder, which casts the holder and forwards to the typed overload. When the
 * selection is toggled later, the holder's toggleActivation() updates the check mark without a
 * rebind.
 */
package com.misaren.baoku.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ItemTimeSelectBinding;
import com.misaren.baoku.album.model.TimeSelectModel;
import com.misaren.baselibrary.control.DateUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class TimeSelectItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    private TimeSelectModel timeSelectModel;

    public TimeSelectItem(TimeSelectModel timeSelectModel) {
        this.timeSelectModel = timeSelectModel;
    }

    public TimeSelectModel getTimeSelectModel() {
        return timeSelectModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_time_select;
    }

    public TimeSelectItem.TimeViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TimeSelectItem.TimeViewHolder(view, adapter);
    }

    public void bindViewHolder(FlexibleAdapter adapter, TimeViewHolder holder, int position, List payloads) {
        // The time is formatted even when it is 0; the visibility line below hides it in that
        // case.
        holder.binding.tvTime.setText(DateUtils.formatDate(timeSelectModel.getTime(), "yyyy-MM-dd HH:mm:ss"));
        // Types 0, 1 and 2 each pick their own string. Any other type leaves tvType as it was, so
        // a recycled row keeps the previous item's label.
        if (timeSelectModel.getType() == 0) {
            holder.binding.tvType.setText(holder.itemView.getContext().getString(R.string.ab_article_edit_time_photo));
        } else if (timeSelectModel.getType() == 1) {
            holder.binding.tvType.setText(holder.itemView.getContext().getString(R.string.ab_article_edit_time_now));
        } else if (timeSelectModel.getType() == 2) {
            holder.binding.tvType.setText(holder.itemView.getContext().getString(R.string.ab_article_edit_time_set));
        }
        // Only a time of exactly 0 hides the timestamp. Any other value, negative included, makes
        // it visible.
        holder.binding.tvTime.setVisibility(timeSelectModel.getTime() == 0 ? View.GONE : View.VISIBLE);
        // ivSelected follows adapter.isSelected for this position. The holder's toggleActivation() applies the same rule,
        // so the two must stay in step.
        holder.binding.ivSelected.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
    }

    class TimeViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemTimeSelectBinding binding;

        public TimeViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Applies the same rule as the end of bindViewHolder. It reads through mAdapter and
            // getFlexibleAdapterPosition() because no position argument is available here.
            binding.ivSelected.setVisibility(mAdapter.isSelected(getFlexibleAdapterPosition()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, this item included.
        return false;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast requires a holder created by createViewHolder(View, FlexibleAdapter).
        bindViewHolder(adapter, (TimeViewHolder) holder, position, payloads);
    }

    @Override
    public Object getModel() {
        // Returns the same model that bindViewHolder reads the time and type from.
        return getTimeSelectModel();
    }



}
