/*
 * Shows one group as a selectable row: the group's name, and a check icon that shows whether the
 * FlexibleAdapter has that position selected. bindToHolder sets both when the row is bound. The
 * holder's toggleActivation refreshes only the icon after the superclass handles activation,
 * reading selection at the holder's current position. getModel returns the wrapped group, so code
 * working through IHolder can get it back without casting to this class.
 */
package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.SelectedGroupItemBinding;
import com.misaren.baoku.member.model.GroupModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class GroupSelectItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements IHolder,Serializable {

    /**
     * Set only by the constructor, with no setter, so each item stays tied to one group.
     */
    private GroupModel group;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds only for a holder made by this item's createViewHolder.
        bindToHolder(adapter,(GroupSelectHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view,adapter);
    }

    @Override
    public Object getModel() {
        return getGroup();
    }

    public GroupSelectItem(GroupModel group){
        this.group = group;
    }

    public GroupModel getGroup() {
        return group;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.member_item_selected_group;
    }

    public GroupSelectHolder newHolder(View itemView, FlexibleAdapter adapter){
        return new GroupSelectHolder(itemView,adapter);
    }

    public void bindToHolder(FlexibleAdapter adapter, GroupSelectHolder holder, int position, List payloads){
        Context context = holder.itemView.getContext();
        // The group's name is the only text bound, and it is rewritten on every bind, so recycled
        // rows show the current group.
        holder.binding.nameView.setText(group.getGroupName());
        // Read by the bind position that the adapter passes in, which is the index its selection
        // uses.
        boolean isSelected = adapter.isSelected(position);
        // Unselected uses INVISIBLE here but GONE in toggleActivation(), so the name's available space can differ
        // between the two paths.
        holder.binding.selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }

    class GroupSelectHolder extends FlexibleViewHolder {

        private SelectedGroupItemBinding binding;

        public GroupSelectHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Asked after super.toggleActivation(), and for the holder's current position, so a
            // row that moved since binding still reads its own state.
            boolean isSelected = mAdapter.isSelected(getFlexibleAdapterPosition());
            // The name is not refreshed here; it keeps the value from the last bind.
            binding.selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
