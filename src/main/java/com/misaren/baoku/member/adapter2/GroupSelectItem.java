package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.SelectedGroupItemBinding;
import com.misaren.baoku.member.model.GroupModel;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.b.j;
import eu.davidea.flexibleadapter.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable: if GroupModel is not serializable, writing this item throws
 * NotSerializableException.
 */
public class GroupSelectItem extends eu.davidea.flexibleadapter.b.c_2 implements j,Serializable {

    private GroupModel group;

    @Override
    public void a(c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindToHolder(adapter,(GroupSelectHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder b(View view, c_2 adapter) {
        return newHolder(view,adapter);
    }

    @Override
    public Object c() {
        return getGroup();
    }

    public GroupSelectItem(GroupModel group){
        this.group = group;
    }

    public GroupModel getGroup() {
        return group;
    }

    @Override
    public int b() {
        return R.layout.member_item_selected_group;
    }

    public GroupSelectHolder newHolder(View itemView, c_2 adapter){
        return new GroupSelectHolder(itemView,adapter);
    }

    /**
     * A null group throws NullPointerException when the name is read.
     */
    public void bindToHolder(c_2 adapter, GroupSelectHolder holder, int position, List payloads){
        Context context = holder.itemView.getContext();
        holder.binding.nameView.setText(group.getGroupName());
        boolean isSelected = adapter.y(position);
        // Unselected uses INVISIBLE here but GONE in a(), so the name's available space can differ
        // between the two paths.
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

    class GroupSelectHolder extends d {

        private SelectedGroupItemBinding binding;

        public GroupSelectHolder(View itemView, c_2 adapter) {
            super(itemView, adapter);
            binding = l.a(itemView);
        }

        /**
         * Only the selected icon is refreshed; the group name is left as last bound.
         */
        @Override
        public void a() {
            super.a();
            boolean isSelected = d.y(h());
            binding.selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
