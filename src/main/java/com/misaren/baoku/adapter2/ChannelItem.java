package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemCareSiteSettingBinding;
import com.misaren.baoku.member.model.SeriesModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Renders one SeriesModel as a settings row with a selectable icon. bindViewHolder casts the
 * holder and hands off to bindItem. bindItem writes the name, the role label from bindRole, the
 * article count, a paid-subscription marker and the selection icon. The icon follows the adapter's
 * selection both at bind time and in the holder's toggleActivation, so it changes on toggle
 * without a rebind. The keyword field is only stored and returned here.
 */
public class ChannelItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    private SeriesModel seriesModel;
    private String keyword = "";

    public ChannelItem(SeriesModel seriesModel) {
        this.seriesModel = seriesModel;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public SeriesModel getSeriesModel() {
        return seriesModel;
    }

    public void setSeriesModel(SeriesModel seriesModel) {
        this.seriesModel = seriesModel;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_care_site_setting;
    }

    public ChannelViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ChannelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds for holders built by createViewHolder.
        ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
        bindItem(adapter, viewHolder, position, payloads);
    }

    public void bindItem(FlexibleAdapter adapter, ChannelViewHolder holder, int position, List payloads) {
        holder.binding.tvSubtitle.setText(seriesModel.getName());
        bindRole(holder);
        // Appending an empty string turns the count into text, so 12 becomes "12" and setText
        // receives it as text.
        holder.binding.tvTitle.setText(seriesModel.getArticleNumber() + "");

        // The marker is hidden first and shown only for paid subscriptions, so a recycled row from
        // a paid series does not keep it.
        holder.binding.ivLeft.setVisibility(View.GONE);
        if (seriesModel.isSubscribePay()) {
            holder.binding.ivLeft.setVisibility(View.VISIBLE);
        }

        // The icon follows adapter.isSelected for this position. ivRight is made visible on every bind.
        boolean selected = adapter.isSelected(position);
        holder.binding.ivRight.setImageResource(selected ?
                R.drawable.ic_setting_selected : R.drawable.ic_setting_normal);
        holder.binding.ivRight.setVisibility(View.VISIBLE);
    }

    /**
     * Maps role codes 1 to 5 onto the root, admin, editor, author and member strings. Any other
     * code, such as 0 or 6, clears the label so a recycled row shows none.
     */
    private void bindRole(ChannelViewHolder holder) {
        Context ctx = holder.itemView.getContext();
        int role = seriesModel.getRole();
        if (1 == role) {
            holder.binding.tvValue.setText(ctx.getString(R.string.channel_role_root));
        } else if (2 == role) {
            holder.binding.tvValue.setText(ctx.getString(R.string.channel_role_admin));
        } else if (3 == role) {
            holder.binding.tvValue.setText(ctx.getString(R.string.channel_role_editor));
        } else if (4 == role) {
            holder.binding.tvValue.setText(ctx.getString(R.string.channel_role_author));
        } else if (5 == role) {
            holder.binding.tvValue.setText(ctx.getString(R.string.channel_role_member));
        } else {
            holder.binding.tvValue.setText("");
        }
    }

    class ChannelViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemCareSiteSettingBinding binding;

        public ChannelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is built once per holder, and bindItem and toggleActivation reach the
            // views only through it.
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Same icon rule as bindItem, re-read after super.toggleActivation().
            boolean stickyModeOn = mAdapter.isSelected(getFlexibleAdapterPosition());
            binding.ivRight.setImageResource(stickyModeOn ?
                    R.drawable.ic_setting_selected : R.drawable.ic_setting_normal);
        }
    }
}
