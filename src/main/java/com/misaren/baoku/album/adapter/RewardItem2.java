/*
 * Shows a reward's avatar in an article detail list, using the same layout as CommentItem2, and
 * exposes the RewardModel through IHolder's getModel. The holder binds the layout once, and
 * bindViewHolder fills only its image view.
 */
package com.misaren.baoku.album.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ArticleDetailLikeBinding;
import com.misaren.baoku.album.model.RewardModel;
import com.misaren.baoku.member.control.UserManager;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IHolder;

public class RewardItem2 extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<RewardItem2.RewardViewHolder>
        implements IHolder<RewardModel> {


    private RewardModel reward;

    public RewardItem2(RewardModel reward) {
        this.reward = reward;
    }

    public RewardModel getReward() {
        return reward;
    }

    public void setReward(RewardModel reward) {
        this.reward = reward;
    }

    @Override
    public RewardModel getModel() {
        return reward;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_article_detail_like;
    }

    @Override
    public RewardViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new RewardViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RewardViewHolder holder,
                  int position, List payloads) {
        // A positive resId shows a bundled drawable; otherwise UserManager.loadUserAvatar is
        // passed the whole RewardModel rather than a single field, so that method decides what it
        // reads from the model.
        if (reward.getResId() > 0) {
            holder.binding.image.setImageResource(reward.getResId());
        } else {
            UserManager.loadUserAvatar(holder.itemView.getContext(), reward,
                    holder.binding.image);
        }
    }

    @Override
    public boolean equals(Object inObject) {
        return false;
    }

    class RewardViewHolder extends FlexibleViewHolder {


        /**
         * Created once in the constructor with DataBindingUtil, so each bind reaches the image
         * without looking the view up again.
         */
        private ArticleDetailLikeBinding binding;

        public RewardViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
