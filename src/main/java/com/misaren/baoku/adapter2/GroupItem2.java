/*
 * Wraps one GroupModel as a selectable row in a FlexibleAdapter list. The adapter first calls
 * createViewHolder, which builds a GroupViewHolder bound to the row layout through data binding.
 * It then calls bindViewHolder, which writes the name with member count and the avatar, and copies
 * the adapter's selection state onto the select icon. The holder refreshes that icon again
 * whenever its activation toggles, so the icon follows taps without a full rebind.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.RankingGroupBinding;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.model.GroupModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHolder;

import java.util.List;

/**
 * Selectable group row. The filter text and getModel() both work off the wrapped GroupModel.
 */
public class GroupItem2 extends AbstractFlexibleItem implements IFilterable, IHolder {
    private GroupModel group;
    public GroupItem2(GroupModel group) {
        this.group = group;
    }

    public GroupModel getGroup() {
        return group;
    }

    public void setGroup(GroupModel group) {
        this.group = group;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        // The cast holds only while this item's holders come from createViewHolder below; any
        // other holder type throws ClassCastException.
        bindGroup(adapter, (GroupViewHolder) holder, position, list);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    class GroupViewHolder extends FlexibleViewHolder {
        private RankingGroupBinding binding;

        public GroupViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Read after super.toggleActivation so the icon shows the selection the adapter holds
            // at this holder's current position once the toggle has been applied.
            binding.ivSelect.setSelected(mAdapter.isSelected(getFlexibleAdapterPosition()));
        }
    }

    public GroupViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new GroupViewHolder(view, adapter);
    }

    public void bindGroup(FlexibleAdapter adapter, GroupViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Builds "(" + member count + localized people suffix + ")", e.g. 12 members gives
        // "(12<suffix>)"; the next line puts the group name and a space in front of it.
        String members = String.format("%s%s%s", "(", group.getMemberSum(), holder.itemView.getResources().getString(R.string.group_detail_people) + ")");
        String txt = String.format("%s %s", group.getGroupName(), members);

        holder.binding.tvGroupName.setText(txt);
        GroupManager.getInstance().loadGroupAvatar(context, group.getGroupLogo(), holder.binding.ivGroupLogo);
        // Selection is read at the bind position passed in by the adapter, so a rebind restores
        // the icon for recycled holders.
        holder.binding.ivSelect.setSelected(adapter.isSelected(position));
    }

    public GroupModel getGroupModel() {
        return group;
    }

    @Override
    public boolean filter(String s) {
        // Case-sensitive substring match: an empty search string matches every group, and a null
        // group name throws NullPointerException.
        return group.getGroupName().contains(s);
    }

    @Override
    public Object getModel() {
        return getGroupModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ranking_group;
    }
}
