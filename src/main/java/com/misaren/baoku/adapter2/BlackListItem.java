/*
 * Turns one BlackListModel into a list row for a FlexibleAdapter. createViewHolder wraps the
 * inflated view in a BlackListViewHolder. bindViewHolder casts the holder back and passes it to
 * bindItem, which sets the selection marker from the adapter's selection and fills avatar and
 * nickname from the model's relation info. The holder reads the adapter's selection again after
 * its own click handling, so the marker changes on tap without a full rebind.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemStrangerListBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.BlackListModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Blocked-user row reusing the stranger-list layout. selectView is visible only while adapter.isSelected
 * holds for this position.
 */
public class BlackListItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    /**
     * Source of the row's user data. bindItem reads it on every bind, so a model set through the
     * setter shows at the next bind.
     */
    private BlackListModel blackListModel;

    public BlackListItem(BlackListModel blackListModel) {
        this.blackListModel = blackListModel;
    }

    public BlackListModel getBlackListModel() {
        return blackListModel;
    }

    public void setBlackListModel(BlackListModel blackListModel) {
        this.blackListModel = blackListModel;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_stranger_list;
    }

    public BlackListViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new BlackListViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds for holders made by createViewHolder above.
        BlackListViewHolder viewHolder = (BlackListViewHolder) holder;
        bindItem(adapter, viewHolder, position, payloads);
    }

    public void bindItem(FlexibleAdapter adapter, BlackListViewHolder holder, int position, List payloads) {
        boolean selected = adapter.isSelected(position);
        holder.updateSelected(selected);

        UserModel user = blackListModel.getRelationInfo();
        // With no relation info, the avatar and nickname views are left untouched.
        if(user != null) {
            UserManager.loadUserAvatar(holder.itemView.getContext(), user, holder.binding.userIconView);
            holder.binding.nicknameView.setText(user.getNickName());
        }
    }

    class BlackListViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemStrangerListBinding binding;

        public BlackListViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void onClick(View view) {
            // The parent click handling runs first, so the selection read below already reflects
            // it.
            super.onClick(view);
            int position = getFlexibleAdapterPosition();
            boolean selected = mAdapter.isSelected(position);
            updateSelected(selected);
        }

        public void updateSelected(boolean selected) {
            if(selected) {
                binding.selectView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
                // shift when the selection changes.
                binding.selectView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
