package com.misaren.baoku.adapter2;

import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemUserAddCheckBinding;
import com.misaren.baoku.model.UserAddCheckModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Checkable row for one UserAddCheckModel. It has no c(), so the model is only reachable through
 * getCheck().
 */
public class UserAddCheckItem extends eu.davidea.flexibleadapter.b.c_2<UserAddCheckItem.UserAddCheckViewHolder> {

    private UserAddCheckModel check;

    @Override
    public UserAddCheckViewHolder b(View view, FlexibleAdapter adapter) {
        return createViewHolder(view, adapter);
    }

    @Override
    public void a(FlexibleAdapter adapter, UserAddCheckViewHolder holder,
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
            // The icon is picked from adapter.y for this position. The holder's a() repeats the
            // same choice with the same two drawables, so change them together.
            if (adapter.y(position)) {
                holder.binding.ivManager.setImageResource(R.drawable.ab_bg_instoy_list_selected);
            } else {
                holder.binding.ivManager.setImageResource(R.drawable.ab_bg_instoy_list_normal);
            }
        }
    }

    @Override
    public int b() {
        return R.layout.item_user_add_check;
    }

    class UserAddCheckViewHolder extends eu.davidea.a.d {
        private ItemUserAddCheckBinding binding;

        public UserAddCheckViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.l.a(view);
        }

        /**
         * Calls super.a() first, then re-picks the selected or normal icon with d.y(h()). This
         * mirrors bindUserAddCheckViewHolder.
         */
        @Override
        public void a() {
            super.a();
            if (d.y(h())) {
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
