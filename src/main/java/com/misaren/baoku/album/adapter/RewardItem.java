/*
 * Shows one RewardModel as a list row: the giver's small avatar, their nickname, the amount with a
 * plus sign in front, and a relative time. FlexibleAdapter inflates the layout from
 * getLayoutRes(), builds a RewardViewHolder through createViewHolder, and calls the generic
 * bindViewHolder, which casts the holder and forwards to the typed overload. That overload fills
 * every view from the model on each bind. The row keeps no selection state.
 */
package com.misaren.baoku.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ItemTippingListBinding;
import com.misaren.baoku.album.model.RewardModel;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.NumberFormatUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class RewardItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    /**
     * Set only by the constructor. Every view in the row and getModel read from it.
     */
    private RewardModel rewardModel;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast requires a holder created by createViewHolder(View, FlexibleAdapter).
        bindViewHolder(adapter, (RewardViewHolder) holder, position, payloads);
    }

    @Override
    public Object getModel() {
        return getRewardModel();
    }

    public RewardItem(RewardModel rewardModel) {
        this.rewardModel = rewardModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_tipping_list;
    }

    public RewardItem.RewardViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new RewardItem.RewardViewHolder(view, adapter);
    }

    public void bindViewHolder(FlexibleAdapter adapter, RewardItem.RewardViewHolder holder, int position, List payloads) {
        UserManager.loadAvatarSmall(holder.itemView.getContext(), rewardModel.getAvatar(), holder.binding.ivAvatar);
        holder.binding.tvNickName.setText(rewardModel.getNickName());
        // The plus sign is put in front of whatever formatDecimal returns, on every row.
        holder.binding.tvAmount.setText("+"+ NumberFormatUtils.formatDecimal(rewardModel.getAmount()));
        // The row's context and the HH:mm pattern are passed through to DateUtils.formatTimeAgo
        // along with the reward time.
        holder.binding.tvTime.setText(DateUtils.formatTimeAgo(holder.itemView.getContext(), rewardModel.getTime(), "HH:mm"));
    }

    public RewardModel getRewardModel() {
        return rewardModel;
    }

    class RewardViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        public RewardViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }

        /**
         * Package-private so the outer item's bindViewHolder can read it directly. It is assigned
         * once, in the constructor.
         */
        ItemTippingListBinding binding;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, this item included.
        return false;
    }


}
