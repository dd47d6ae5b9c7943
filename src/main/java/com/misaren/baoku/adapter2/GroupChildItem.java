/*
 * Shows a GroupModel as a selectable row with its name, avatar and check mark, and lets the
 * adapter filter rows by group name. The check mark follows the adapter's selection at bind time
 * and again when the holder toggles activation. Filtering is a plain case-sensitive substring
 * match on the name.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemGroupListChildBinding;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.model.GroupModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GroupChildItem extends AbstractFlexibleItem<GroupChildItem.GroupChildViewHolder>
        implements IFilterable, IHolder<GroupModel> {

    private GroupModel group;

    public GroupChildItem(GroupModel group) {
        this.group = group;
    }

    public GroupModel getGroup() {
        return group;
    }

    public void setGroup(GroupModel group) {
        this.group = group;
    }

    @Override
    public GroupChildViewHolder createViewHolder(View view,
                                                 FlexibleAdapter adapter) {
        return new GroupChildViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               GroupChildViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // 设置组名
        String groupName = group.getGroupName();
        // An empty or null name is shown as "", so a recycled view never keeps another group's
        // name.
        if (!TextUtils.isEmpty(groupName)) {
            holder.binding.tvGroupName.setText(groupName);
        } else {
            holder.binding.tvGroupName.setText("");
        }
        // 加载组头像
        GroupManager.getInstance().loadGroupAvatar(context, group.getGroupLogo(),
                holder.binding.ivGroupIcon);
        // 显示打勾
        if (adapter.isSelected(position)) {
            holder.binding.ivCredit.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the check mark's space, so names stay aligned whether or not a row
            // is selected.
            holder.binding.ivCredit.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_group_list_child;
    }

    @Override
    public GroupModel getModel() {
        return group;
    }

    /**
     * A null name never matches, and an empty query matches every non-null name because
     * String.contains("") is true. For example, "ab" matches "xabx" but not "AB".
     */
    @Override
    public boolean filter(String s) {
        String groupName = group.getGroupName();
        return groupName != null && groupName.contains(s);
    }

    class GroupChildViewHolder extends FlexibleViewHolder {
        private ItemGroupListChildBinding binding;

        public GroupChildViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        /**
         * After the base toggle, the mark is refreshed from the adapter's selection for the
         * current position, so it changes without a rebind.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // 控制单选显示
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                binding.ivCredit.setVisibility(View.VISIBLE);
            } else {
                binding.ivCredit.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Always false, so this item never equals any object, itself included.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

}
