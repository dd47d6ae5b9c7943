/*
 * Selectable row for one GroupModel. It shows the group name, a tag labelled by GroupManager for
 * the group's business type, and a collection icon that reflects the adapter's selection. The icon
 * is chosen in two places that must agree: bindDetails when the row is bound, and the holder's
 * toggleActivation when the library toggles the row. The tag's visibility and background are both
 * derived from getGroupBusinessType.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemCircleTypeBinding;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.model.GroupModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GroupItem3 extends AbstractFlexibleItem<GroupItem3.GroupViewHolder> implements IHolder<GroupModel> {
    private GroupModel groupModel;

    public GroupItem3(GroupModel groupModel) {
        this.groupModel = groupModel;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, this item included.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_circle_type;
    }

    @Override
    public GroupViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    class GroupViewHolder extends FlexibleViewHolder {
        private ItemCircleTypeBinding binding;

        public GroupViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        /**
         * super.toggleActivation runs first, so the selection read next matches the toggled state.
         * The icon rule here mirrors the last line of bindDetails.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            boolean selected = mAdapter.isSelected(getFlexibleAdapterPosition());
            binding.ivIcon.setImageResource(selected ? R.drawable.ft_collection_selected : R.drawable.ft_collection_normal);
        }
    }

    public GroupViewHolder newViewHolder(View view, FlexibleAdapter adapter) {
        return new GroupViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GroupViewHolder holder, int position, List payloads) {
        bindDetails(adapter, holder, position, payloads);
    }

    @Override
    public GroupModel getModel() {
        return getGroupModel();
    }

    public void bindDetails(FlexibleAdapter adapter, GroupViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.tvName.setText(groupModel.getGroupName());
        // A business type of -1 hides the tag. Every other value shows it.
        if (groupModel.getGroupBusinessType() == -1) {
            holder.binding.tvCount.setVisibility(View.GONE);
        } else {
            holder.binding.tvCount.setVisibility(View.VISIBLE);
        }
        // Types up to 2 get the family background and higher types the org background. For
        // example, 2 gets family and 3 gets org, while -1 also picks family but stays hidden.
        if (groupModel.getGroupBusinessType() <= 2) {
            holder.binding.tvCount.setBackgroundResource(R.drawable.ft_main_dialog_bg_tree_type_family_background);
        } else {
            holder.binding.tvCount.setBackgroundResource(R.drawable.ft_main_dialog_bg_tree_type_org_background);
        }
        // The label comes from GroupManager for the type. It is set even when the tag is hidden.
        holder.binding.tvCount.setText(GroupManager.getInstance().getGroupName(context, groupModel.getGroupBusinessType()));
        // Selection is read from the adapter at this position, so a rebind always restores the
        // correct icon.
        holder.binding.ivIcon.setImageResource(adapter.isSelected(position) ? R.drawable.ft_collection_selected : R.drawable.ft_collection_normal);
    }

    public GroupModel getGroupModel() {
        return groupModel;
    }
}
