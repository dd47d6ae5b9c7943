package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.databinding.SelectedGroupMemberItemBinding;
import com.misaren.baoku.member.model.UserModel;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.b.j;
import eu.davidea.flexibleadapter.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable: if UserModel is not serializable, writing this item throws
 * NotSerializableException.
 */
public class UserSelectItem extends eu.davidea.flexibleadapter.b.c_2 implements j,Serializable {

    private UserModel user;

    @Override
    public void a(c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindToHolder(adapter,(UserSelectHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder b(View view, c_2 adapter) {
        return newHolder(view,adapter);
    }

    @Override
    public Object c() {
        return getUser();
    }

    public UserSelectItem(UserModel user){
        this.user = user;
    }

    public UserModel getUser() {
        return user;
    }

    @Override
    public int b() {
        return R.layout.member_item_selected_group_member;
    }

    public UserSelectHolder newHolder(View itemView, c_2 adapter){
        return new UserSelectHolder(itemView,adapter);
    }

    /**
     * Uses the same layout and binding as GroupMemberSelectItem. The avatar is requested again on
     * every bind.
     */
    public void bindToHolder(c_2 adapter, UserSelectHolder holder, int position, List payloads){
        Context context = holder.itemView.getContext();
        holder.binding.nameView.setText(UserManager.getDisplayName(user));
        UserManager.loadUserAvatarWithBackground(context, user, holder.binding.avatarView);
        boolean isSelected = adapter.y(position);
        // Unselected uses INVISIBLE here but GONE in a(), so the row's width can differ depending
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

    class UserSelectHolder extends d {

        private SelectedGroupMemberItemBinding binding;

        public UserSelectHolder(View itemView, c_2 adapter) {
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
