package com.misaren.baoku.adapter2;

import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemUserAddCheckBinding;
import com.misaren.baoku.model.UserAddCheckModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Checkable row for one UserAddCheckModel. It has no getModel(), so the model is only reachable through
 * getCheck().
 */
public class UserAddCheckItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<UserAddCheckItem.UserAddCheckViewHolder> {

    private UserAddCheckModel check;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, UserAddCheckViewHolder holder,
                  int position, List payloads) {
        bindUserAddCheckViewHolder(adapter, holder, position, payloads);
    }

    public UserAddCheckItem(UserAddCheckModel check) {
        this.check = check;
    }

    public UserAddCheckModel getCheck() {
        return check;
    }

    public UserAddCheckViewHolder createViewHolder(
            View view, FlexibleAdapter adapter) {
        return new UserAddCheckViewHolder(view, adapter);
    }

    public void bindUserAddCheckViewHolder(FlexibleAdapter adapter,
                                           UserAddCheckViewHolder holder, int position, List payloads) {
        holder.itemView.getContext();
        // When check is null, neither the name nor the icon is set.
        if (check != null) {
            holder.binding.tvManager.setText(check.getCkName());
            // The icon is picked from adapter.isSelected for this position. The holder's toggleActivation() repeats the
            // same choice with the same two drawables, so change them together.
            if (adapter.isSelected(position)) {
                holder.binding.ivManager.setImageResource(R.drawable.ab_bg_instoy_list_selected);
            } else {
                holder.binding.ivManager.setImageResource(R.drawable.ab_bg_instoy_list_normal);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_user_add_check;
    }

    class UserAddCheckViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemUserAddCheckBinding binding;

        public UserAddCheckViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }

        /**
         * Calls super.toggleActivation() first, then re-picks the selected or normal icon with mAdapter.isSelected(getFlexibleAdapterPosition()). This
         * mirrors bindUserAddCheckViewHolder.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                binding.ivManager.setImageResource(R.drawable.ab_bg_instoy_list_selected);
            } else {
                binding.ivManager.setImageResource(R.drawable.ab_bg_instoy_list_normal);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
