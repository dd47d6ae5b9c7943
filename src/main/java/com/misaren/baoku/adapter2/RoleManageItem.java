/*
 * Shows one RoleManagerModel in a role management list: its avatar, its nickname and a state area
 * chosen by its origin value. Origin 0 shows a total publish count, origin 1 shows an invited
 * label, and origin 2 hides that text and shows a confirm button. Taps on the confirm button, the
 * state text and the avatar all reach the adapter as sub-item clicks with the row's current
 * position. The receiving listener can only tell them apart by the view passed with the click.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemRoleManageBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.RoleManagerModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class RoleManageItem extends AbstractFlexibleItem {

    private RoleManagerModel model;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (RoleManageViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view, adapter);
    }

    /**
     * Returns the model given to the constructor, the same field that bindItem reads on every
     * bind.
     */
    public RoleManagerModel getModel() {
        return model;
    }

    /**
     * 构造
     *
     * @param model model
     */
    public RoleManageItem(RoleManagerModel model) {
        this.model = model;
    }

    /**
     * 显示用
     *
     * @param adapter  adapter
     * @param holder   holder
     * @param position position
     * @param payloads payloads
     */
    public void bindItem(FlexibleAdapter adapter, RoleManageViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Loading the avatar is left to UserManager.loadRoleAvatar, which receives the whole model
        // instead of a single URL.
        UserManager.loadRoleAvatar(context,model,holder.binding.ivIcon);
        holder.binding.tvDesc.setText(model.getNickName());
        // Each handled branch sets the visibility of both tvTime and btnConfirm, because a
        // recycled holder may still show the other state. An origin outside 0, 1 and 2 changes
        // neither view, so the row keeps what the holder showed last.
        if (model.getOrigin() == 0) {
            // The count comes from getNotes and is formatted into tx_publish_total_count.
            holder.binding.tvTime.setText(context.getString(R.string.tx_publish_total_count,model.getNotes()));
            holder.binding.tvTime.setVisibility(View.VISIBLE);
            holder.binding.btnConfirm.setVisibility(View.GONE);
        } else if (model.getOrigin() == 1) {
            holder.binding.tvTime.setText(R.string.tx_invited);
            holder.binding.tvTime.setVisibility(View.VISIBLE);
            holder.binding.btnConfirm.setVisibility(View.GONE);
        } else if (model.getOrigin() == 2) {
            holder.binding.tvTime.setVisibility(View.GONE);
            holder.binding.btnConfirm.setVisibility(View.VISIBLE);
        }
    }

    public RoleManageViewHolder newHolder(View view, FlexibleAdapter adapter) {
        return new RoleManageViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_role_manage;
    }

    class RoleManageViewHolder extends FlexibleViewHolder {

        ItemRoleManageBinding binding;

        public RoleManageViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // The three listeners are attached once per holder, not per bind. They read the
            // position only when tapped, so they stay valid after recycling.
            binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
                }
            });
            binding.tvTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
                }
            });
            binding.ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
                }
            });
        }
    }
}
