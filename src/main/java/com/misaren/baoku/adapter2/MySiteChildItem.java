/*
 * Renders one SeriesModel as a child row inside the nested list that MySiteItem builds, one row
 * per series. bindViewHolder writes the name, a role label from the role code, a paid-subscribe
 * badge, and a marker drawable on the name whose form depends on the mode passed in by the parent.
 * Taps on the name go back through the owning adapter's adapter.g with the row position, and
 * getModel exposes the series to code that holds only the item.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemMySiteListChildBinding;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baselibrary.control.AppConstants;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class MySiteChildItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<MySiteChildItem.MySiteChildHolder>
        implements eu.davidea.flexibleadapter.items.IHolder {

    private SeriesModel series;
    /**
     * The parent MySiteItem's mode; only the value 3 changes how the name is drawn.
     */
    private int mode;

    public MySiteChildItem(SeriesModel series, int mode) {
        this.series = series;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_my_site_list_child;
    }

    @Override
    public MySiteChildHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MySiteChildHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(@NonNull FlexibleAdapter adapter, MySiteChildHolder holder, int
            position, List payloads) {

        Context context = holder.itemView.getContext();
        holder.binding.tvName.setText(series.getName());
        // Same mapping as ChannelRoleItem: codes 1 to 5 choose a role string, anything else clears
        // the label.
        int role = series.getRole();
        if (role == 1) {
            holder.binding.tvRole.setText(context.getString(R.string.channel_role_root));
        } else if (role == 2) {
            holder.binding.tvRole.setText(context.getString(R.string.channel_role_admin));
        } else if (role == 3) {
            holder.binding.tvRole.setText(context.getString(R.string.channel_role_editor));
        } else if (role == 4) {
            holder.binding.tvRole.setText(context.getString(R.string.channel_role_author));
        } else if (role == 5) {
            holder.binding.tvRole.setText(context.getString(R.string.channel_role_member));
        } else {
            holder.binding.tvRole.setText("");
        }
        // Paid series show the pay_subscribe badge; others hide it with GONE, so it takes no space
        // and a recycled row loses an earlier badge.
        if (series.isSubscribePay()) {
            holder.binding.tvSubscribe.setVisibility(View.VISIBLE);
            holder.binding.tvSubscribe.setText(R.string.pay_subscribe);
        } else {
            holder.binding.tvSubscribe.setVisibility(View.GONE);
        }
        // In mode 3 the left marker follows isCareSeries: true gives bg_group_member_selected,
        // false gives bg_group_member_normal. Other modes call setTextDrawable with
        // DrawablePosition.None instead of Left.
        if (mode == 3) {
            int res = R.drawable.bg_group_member_normal;
            if (series.isCareSeries() == true) {
                res = R.drawable.bg_group_member_selected;
            }
            AppConstants.setTextDrawable(context, holder.binding.tvName, res, AppConstants.DrawablePosition.Left);
        } else {
            AppConstants.setTextDrawable(context, holder.binding.tvName,
                    R.drawable.bg_group_member_normal, AppConstants.DrawablePosition.None);
        }
    }

    @Override
    public Object getModel() {
        return getSeries();
    }

    public SeriesModel getSeries() {
        return series;
    }

    class MySiteChildHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private ItemMySiteListChildBinding binding;

        public MySiteChildHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // Only the name view forwards clicks. The tap goes to adapter.g with this holder's
            // getFlexibleAdapterPosition().
            binding.tvName.setOnClickListener(v -> onSeriesClick(adapter, v));
        }

        private void onSeriesClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
