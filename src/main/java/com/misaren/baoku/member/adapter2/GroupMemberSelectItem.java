package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.databinding.SelectedGroupMemberItemBinding;
import com.misaren.baoku.member.model.GroupMemberModel;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.b.j;
import eu.davidea.flexibleadapter.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable: if GroupMemberModel is not serializable, writing this item throws
 * NotSerializableException.
 */
public class GroupMemberSelectItem extends eu.davidea.flexibleadapter.b.c_2 implements j,Serializable {

    private GroupMemberModel member;


    @Override
    public void a(c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindToHolder(adapter,(GroupMemberSelectHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder b(View view, c_2 adapter) {
        return newHolder(view,adapter);
    }

    @Override
    public Object c() {
        return getMember();
    }

    public GroupMemberSelectItem(GroupMemberModel member){
        this.member = member;
    }

    public GroupMemberModel getMember() {
        return member;
    }

    @Override
    public int b() {
        return R.layout.member_item_selected_group_member;
    }

    public GroupMemberSelectHolder newHolder(View itemView, c_2 adapter){
        return new GroupMemberSelectHolder(itemView,adapter);
    }

    /**
     * Same layout and binding as UserSelectItem, but the name and avatar come from the member
     * model. The avatar is requested again on every bind.
     */
    public void bindToHolder(c_2 adapter, GroupMemberSelectHolder holder, int position, List payloads){
        Context context = holder.itemView.getContext();
        holder.binding.nameView.setText(UserManager.getDisplayName(member));
        UserManager.loadGroupMemberAvatarWithBackground(context, member, holder.binding.avatarView);
        boolean isSelected = adapter.y(position);
        // Unselected uses INVISIBLE here but GONE in a(), so the row's layout can differ depending
        // on which path ran last.
        holder.binding.selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Never equal to anything, itself included, so equals-based lookups never match it.
     */
    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }

    class GroupMemberSelectHolder extends d {

        private SelectedGroupMemberItemBinding binding;

        public GroupMemberSelectHolder(View itemView, c_2 adapter) {
            super(itemView, adapter);
            binding = l.a(itemView);
        }

        /**
         * Only the selected icon is refreshed; the name and avatar keep their last bound values.
         */
        @Override
        public void a() {
            super.a();
            boolean isSelected = d.y(h());
            binding.selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
