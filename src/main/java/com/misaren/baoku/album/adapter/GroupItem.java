/*
 * Shows one GroupModel as a checkbox row whose text is the group name and whose checked state
 * mirrors the adapter's selection for the row's position. FlexibleAdapter inflates the layout from
 * getLayoutRes(), builds a GroupViewHolder through createViewHolder, and calls the generic
 * bindViewHolder, which casts the holder and forwards to the typed overload. When the selection is
 * toggled later, the holder's toggleActivation() updates the checkbox without a rebind.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.AlbumGroupBinding;
import com.misaren.baoku.member.model.GroupModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class GroupItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    /**
     * Set only by the constructor. The checkbox text and getModel both read it, so a null model
     * fails at bind time.
     */
    private GroupModel groupModel;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast requires a holder created by createViewHolder(View, FlexibleAdapter).
        bindViewHolder(adapter, (GroupViewHolder) holder, position, payloads);
    }

    @Override
    public Object getModel() {
        return getGroupModel();
    }

    public GroupItem(GroupModel groupModel) {
        this.groupModel = groupModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_album_group;
    }

    public GroupViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GroupViewHolder(view, adapter);
    }

    public void bindViewHolder(FlexibleAdapter adapter, GroupViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The group name goes straight onto the checkbox through setText, which every
        // CompoundButton supports.
        holder.binding.cbGroup.setText(groupModel.getGroupName());
        // The checked state follows adapter.isSelected. The holder's toggleActivation() applies the same rule, so the two
        // must stay in step.
        holder.binding.cbGroup.setChecked(adapter.isSelected(position));
    }

    public GroupModel getGroupModel() {
        return groupModel;
    }

    class GroupViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private AlbumGroupBinding binding;

        public GroupViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is created once here and shared by the outer bindViewHolder and by
            // toggleActivation().
            binding = android.databinding.DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Same checked rule as in bindViewHolder, applied with mAdapter and getFlexibleAdapterPosition().
            binding.cbGroup.setChecked(mAdapter.isSelected(getFlexibleAdapterPosition()));
        }
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, this item included.
        return false;
    }


}
