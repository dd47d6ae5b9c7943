/*
 * Shows a GroupModel's name and passes taps on its clickArea to the adapter as a sub-item click.
 * Only clickArea gets a listener here. The name is refreshed from the current model on each bind.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GroupBinding;
import com.misaren.baoku.member.model.GroupModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GroupItem extends AbstractFlexibleItem<GroupItem.GroupViewHolder>
        implements IHolder<GroupModel> {

    private GroupModel group;

    public GroupItem(GroupModel group) {
        this.group = group;
    }

    public void setGroup(GroupModel group) {
        this.group = group;
    }

    @Override
    public GroupModel getModel() {
        return this.group;
    }

    @Override
    public GroupViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GroupViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GroupViewHolder holder, int position, List payloads) {
        holder.binding.groupNameText.setText(group.getGroupName());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_group_flex;
    }

    class GroupViewHolder extends FlexibleViewHolder {

        private GroupBinding binding;

        public GroupViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // The listener is set once, when the holder is built, so it carries no item data; the
            // item is found from the position at click time.
            binding.clickArea.setOnClickListener(view1 -> {
                notifySubClick(adapter, view1);
            });
        }

        /**
         * Passes the holder's current adapter position and the tapped view to onItemSubClick on
         * the adapter's g member.
         */
        private void notifySubClick(FlexibleAdapter adapter, View v) {

            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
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
