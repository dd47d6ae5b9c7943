/*
 * Shows one SeriesModel as a list row with its name and a role label. The adapter inflates
 * item_my_care_site_channel, createViewHolder wraps it in a holder that binds the layout once, and
 * bindViewHolder fills the two text views from the series each time the row is shown.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemMyCareSiteChannelBinding;
import com.misaren.baoku.member.model.SeriesModel;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class ChannelRoleItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ChannelRoleItem.ChannelRoleHolder> {

    private SeriesModel series;

    public ChannelRoleItem(SeriesModel series) {
        this.series = series;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, itself included, so no two ChannelRoleItem instances
        // ever compare equal.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_my_care_site_channel;
    }

    @Override
    public ChannelRoleHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ChannelRoleHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(@android.support.annotation.NonNull FlexibleAdapter adapter, ChannelRoleHolder holder, int position, List payloads) {
        holder.binding.tvName.setText(series.getName());

        Context context = holder.itemView.getContext();
        // Role codes 1 to 5 each pick a string resource; any other value, such as 0 or 6, clears
        // tvRole so a recycled row keeps no earlier label.
        int mode = series.getRole();
        if (mode == 1) {
            holder.binding.tvRole.setText(context.getString(R.string.channel_role_root));
        } else if (mode == 2) {
            holder.binding.tvRole.setText(context.getString(R.string.channel_role_admin));
        } else if (mode == 3) {
            holder.binding.tvRole.setText(context.getString(R.string.channel_role_editor));
        } else if (mode == 4) {
            holder.binding.tvRole.setText(context.getString(R.string.channel_role_author));
        } else if (mode == 5) {
            holder.binding.tvRole.setText(context.getString(R.string.channel_role_member));
        } else {
            holder.binding.tvRole.setText("");
        }
    }

    class ChannelRoleHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private ItemMyCareSiteChannelBinding binding;

        public ChannelRoleHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Binding once here lets each later bind reach tvName and tvRole through the generated
            // fields without looking the views up again.
            binding = DataBindingUtil.bind(view);
        }
    }
}
