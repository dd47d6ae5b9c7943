/*
 * Shows one user as a selectable avatar tile with a display name in a filterable FlexibleAdapter
 * list. The UserManager display name serves as both the label and the filter text, so a search
 * matches exactly what is shown. Selection is held by the adapter, and bindViewHolder and
 * toggleActivation both read it to show or hide the marker.
 */
package com.misaren.baoku.familytree.adapter;

import android.content.Context;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.RelatedTreeAvatarBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;

import java.util.List;

public class RelatedFriendItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<RelatedFriendItem.RelatedFriendViewHolder>
        implements eu.davidea.flexibleadapter.items.IFilterable, eu.davidea.flexibleadapter.items.IHolder {
    private UserModel user;

    public RelatedFriendItem(UserModel user) {
        this.user = user;
    }

    // model wrapped by this item
    @Override
    public Object getModel() {
        return getUser();
    }

    @Override
    public boolean equals(Object inObject) {
        return false;
    }

    // layout of this item
    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_related_friends;
    }

    @Override
    public RelatedFriendViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new RelatedFriendViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RelatedFriendViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();

        holder.binding.tvName.setText(UserManager.getDisplayName(user));
        // The avatar load runs on every bind, so a recycled view is pointed at this row's user.
        UserManager.loadUserAvatar(context, user, holder.binding.avatarView);
        // GONE, unlike INVISIBLE, removes the marker from the layout when the row is not selected.
        holder.binding.selectedMark.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
    }

    // filter match on the displayed user name
    @Override
    public boolean filter(String constraint) {
        // This is a case-sensitive substring check, and an empty constraint matches every user.
        return UserManager.getDisplayName(user).contains(constraint);
    }

    public UserModel getUser() {
        return user;
    }

    class RelatedFriendViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private RelatedTreeAvatarBinding binding;

        public RelatedFriendViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (RelatedTreeAvatarBinding) android.databinding.DataBindingUtil.bind(view);
        }

        // keeps the selection marker in sync with the adapter
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            int position = getFlexibleAdapterPosition();
            // This refreshes the marker on a tap without a full rebind, using the same rule as
            // bindViewHolder.
            binding.selectedMark.setVisibility(mAdapter.isSelected(position) ? View.VISIBLE : View.GONE);
        }
    }
}
