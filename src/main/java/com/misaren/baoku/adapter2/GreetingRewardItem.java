/*
 * Shows one reward record from a GreetingCashModel as an avatar, a nickname and a come_from line
 * holding its content. The model lives in a public field that can also be replaced through
 * setGreetingCash before a rebind.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GreetingRewardBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.GreetingCashModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GreetingRewardItem extends AbstractFlexibleItem<GreetingRewardItem.GreetingRewardViewHolder>
        implements IHolder<GreetingCashModel> {

    /**
     * Public and mutable; bindViewHolder reads it directly, so it must be non-null when the row is
     * bound.
     */
    public GreetingCashModel greetingCash;

    public GreetingRewardItem(GreetingCashModel greetingCash) {
        this.greetingCash = greetingCash;
    }

    public void setGreetingCash(GreetingCashModel greetingCash) {
        this.greetingCash = greetingCash;
    }

    @Override
    public GreetingCashModel getModel() {
        return this.greetingCash;
    }

    @Override
    public GreetingRewardViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GreetingRewardViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GreetingRewardViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        UserManager.loadAvatar(context, greetingCash.userAvatar, holder.binding.avatar);
        holder.binding.nickNameText.setText(greetingCash.userNickName);
        // The content is passed as the format argument of come_from rather than shown on its own.
        holder.binding.contentText.setText(context.getString(R.string.come_from, greetingCash.content));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_greeting_reward;
    }

    /**
     * Binds item_greeting_reward once per holder, for bindViewHolder to fill.
     */
    class GreetingRewardViewHolder extends FlexibleViewHolder {
        private GreetingRewardBinding binding;

        public GreetingRewardViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Always false, so this item never equals any object, itself included.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }
}
