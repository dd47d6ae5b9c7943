/*
 * Shows a share group's name with an arrow whose selected state follows the adapter's selection,
 * applied in bind and again in the holder's toggleActivation.
 */
package com.misaren.baoku.album.adapter;

import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ShareGroupItemBinding;
import com.misaren.baoku.member.model.GroupModel;

import java.util.List;

import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Row for one share group: its name and an arrow whose selected state follows adapter.isSelected.
 */
public class ShareGroupItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ShareGroupItem.ViewHolder>
        implements IHolder {

    /**
     * Must be non-null; bind reads its name without checks.
     */
    private GroupModel group;

    public ShareGroupItem(GroupModel group) {
        this.group = group;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_share_group_item;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.binding.tvNick.setText(group.getGroupName());
        // setSelected drives the arrow's state-list drawable rather than swapping the image as the
        // other rows do.
        holder.binding.ivArrow.setSelected(adapter.isSelected(position));
    }

    public GroupModel getGroup() {
        return group;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ShareGroupItemBinding binding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (ShareGroupItemBinding) android.databinding.DataBindingUtil.bind(view);
        }

        /**
         * Re-applies the arrow state from mAdapter.isSelected(getFlexibleAdapterPosition()) after super.toggleActivation(), matching bind.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            binding.ivArrow.setSelected(mAdapter.isSelected(getFlexibleAdapterPosition()));
        }
    }

    /**
     * IHolder access to the wrapped group, the same object getGroup returns.
     */
    @Override
    public Object getModel() {
        return getGroup();
    }
}
