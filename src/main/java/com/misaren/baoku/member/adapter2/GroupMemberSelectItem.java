/*
 * Shows one group member in a multi-select list: the display name and avatar come from
 * UserManager, and a check icon follows the adapter's selection state. bindToHolder sets all three
 * when a row is bound. toggleActivation updates only the icon when activation toggles, reading
 * selection for the holder's current position. getModel exposes the member, so code that works
 * through IHolder can reach it without knowing the item type. The row shares its layout and
 * binding class with UserSelectItem.
 */
package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.databinding.SelectedGroupMemberItemBinding;
import com.misaren.baoku.member.model.GroupMemberModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class GroupMemberSelectItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements IHolder,Serializable {

    /**
     * Set only in the constructor and never reassigned, so showing a different member needs a new
     * item.
     */
    private GroupMemberModel member;


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds only for a holder created by this item's createViewHolder.
        bindToHolder(adapter,(GroupMemberSelectHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view,adapter);
    }

    @Override
    public Object getModel() {
        return getMember();
    }

    public GroupMemberSelectItem(GroupMemberModel member){
        this.member = member;
    }

    public GroupMemberModel getMember() {
        return member;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.member_item_selected_group_member;
    }

    public GroupMemberSelectHolder newHolder(View itemView, FlexibleAdapter adapter){
        return new GroupMemberSelectHolder(itemView,adapter);
    }

    public void bindToHolder(FlexibleAdapter adapter, GroupMemberSelectHolder holder, int position, List payloads){
        Context context = holder.itemView.getContext();
        // The shown name is whatever UserManager.getDisplayName returns for this member, not a
        // field read directly here.
        holder.binding.nameView.setText(UserManager.getDisplayName(member));
        // Avatar loading is handed to UserManager along with the row's context and the avatar
        // view; the holder keeps no image state of its own.
        UserManager.loadGroupMemberAvatarWithBackground(context, member, holder.binding.avatarView);
        // Selection is asked for by bind position, so the icon matches what the adapter holds for
        // this row at bind time.
        boolean isSelected = adapter.isSelected(position);
        // Unselected uses INVISIBLE here but GONE in toggleActivation(), so the row's layout can differ depending
        // on which path ran last.
        holder.binding.selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }

    class GroupMemberSelectHolder extends FlexibleViewHolder {

        private SelectedGroupMemberItemBinding binding;

        public GroupMemberSelectHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void toggleActivation() {
            // The superclass runs first. Selection is then read at getFlexibleAdapterPosition(),
            // the holder's position now rather than when it was bound.
            super.toggleActivation();
            boolean isSelected = mAdapter.isSelected(getFlexibleAdapterPosition());
            // Only the icon changes here; the name and avatar keep whatever the last bind set.
            binding.selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
