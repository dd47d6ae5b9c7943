/*
 * Shows one user in a multi-select list, reusing the group-member row layout and binding: the
 * display name and avatar come from UserManager, and a check icon follows the FlexibleAdapter's
 * selection. bindToHolder fills all three when the row is bound. The holder's toggleActivation
 * updates only the icon after activation changes, reading selection for the holder's current
 * position. getModel returns the wrapped user, so code working through IHolder can reach it.
 */
package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.databinding.SelectedGroupMemberItemBinding;
import com.misaren.baoku.member.model.UserModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class UserSelectItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements IHolder,Serializable {

    /**
     * Set only by the constructor and never reassigned, so a different user needs a new item.
     */
    private UserModel user;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds only for a holder made by this item's createViewHolder.
        bindToHolder(adapter,(UserSelectHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view,adapter);
    }

    @Override
    public Object getModel() {
        return getUser();
    }

    public UserSelectItem(UserModel user){
        this.user = user;
    }

    public UserModel getUser() {
        return user;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.member_item_selected_group_member;
    }

    public UserSelectHolder newHolder(View itemView, FlexibleAdapter adapter){
        return new UserSelectHolder(itemView,adapter);
    }

    public void bindToHolder(FlexibleAdapter adapter, UserSelectHolder holder, int position, List payloads){
        Context context = holder.itemView.getContext();
        // The shown name is whatever UserManager.getDisplayName returns for this user.
        holder.binding.nameView.setText(UserManager.getDisplayName(user));
        // Uses the user avatar loader; GroupMemberSelectItem fills the same avatar view through
        // loadGroupMemberAvatarWithBackground instead.
        UserManager.loadUserAvatarWithBackground(context, user, holder.binding.avatarView);
        // Selection is asked for by the bind position that the adapter supplies.
        boolean isSelected = adapter.isSelected(position);
        // Unselected uses INVISIBLE here but GONE in toggleActivation(), so the row's width can differ depending
        // on which path ran last.
        holder.binding.selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }

    class UserSelectHolder extends FlexibleViewHolder {

        private SelectedGroupMemberItemBinding binding;

        public UserSelectHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void toggleActivation() {
            // The superclass step runs before selection is read, so the icon follows the state the
            // adapter reports afterwards.
            super.toggleActivation();
            boolean isSelected = mAdapter.isSelected(getFlexibleAdapterPosition());
            // Only the icon changes here; the name and avatar keep what the last bind set.
            binding.selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
