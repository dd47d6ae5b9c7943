/*
 * Renders one FriendRelationModel as a selectable friend row and supports keyword filtering
 * through IFilterable. bindItem fills the name and avatar and sets the selection icon, giving ids
 * in selectedIds priority over the adapter's own selection. The holder keeps the icon in step with
 * the adapter when toggleActivation runs. It also forwards taps on its apply button to
 * adapter.g.onItemSubClick.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemStrangerListBinding;
import com.misaren.baoku.member.model.FriendRelationModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class FriendItem2 extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IFilterable {
    /**
     * Ids are matched against relationModel.get_to(). The list starts empty, so the one-argument
     * constructor marks nothing as preselected.
     */
    private List<String> selectedIds = new ArrayList<>();
    private FriendRelationModel relationModel;

    public FriendItem2(FriendRelationModel relationModel) {
        this.relationModel = relationModel;
    }

    public FriendItem2(FriendRelationModel relationModel, List<String> selectedIds) {
        this.relationModel = relationModel;
        // The list passed in is kept as the same reference, so changes the caller makes later show
        // up at the next bind.
        this.selectedIds = selectedIds;
    }

    public FriendRelationModel getRelationModel() {
        return relationModel;
    }

    public void setRelationModel(FriendRelationModel relationModel) {
        this.relationModel = relationModel;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_stranger_list;
    }

    public FriendViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FriendViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        FriendViewHolder viewHolder = (FriendViewHolder) holder;
        bindItem(adapter, viewHolder, position, payloads);
    }

    public void bindItem(FlexibleAdapter adapter, FriendViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // getRelationInfo() is dereferenced below, so the model must carry relation info before
        // binding.
        holder.binding.nicknameView.setText(relationModel.getShowName());
        GlideUtils.getRequestManager(context)
                .load(relationModel.getRelationInfo().getAvatar())
                .into(holder.binding.userIconView);
        // Preselected ids override the adapter's state. Other rows follow adapter.isSelected for this
        // position.
        if (selectedIds.contains(relationModel.get_to())) {
            holder.binding.selectView.setImageResource(R.drawable.ic_setting_selected);
        } else {
            holder.binding.selectView.setImageResource(adapter
                    .isSelected(position) ? R.drawable.ic_setting_selected : R.drawable.ic_setting_normal);
        }
    }

    @Override
    public boolean filter(String keyword) {
        // Case-sensitive substring match on the display name. "Alice" matches "lic" but not "ali",
        // and an empty keyword matches every non-null model.
        return relationModel != null && relationModel.getShowName().contains(keyword);
    }

    class FriendViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemStrangerListBinding binding;

        public FriendViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);

            // The marker stays visible for every row, and selection only swaps its image.
            binding.selectView.setVisibility(View.VISIBLE);
            binding.applyButton.setOnClickListener(v -> FriendViewHolder.this.onClickSub(adapter, v));
        }

        private void onClickSub(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        @Override
        public void toggleActivation() {
            // After the parent toggle, the icon follows the adapter's selection alone. Unlike
            // bindItem, this path does not check selectedIds.
            super.toggleActivation();
            boolean selected =
                    mAdapter.isSelected(getFlexibleAdapterPosition());
            binding.selectView.setImageResource(selected ?
                    R.drawable.ic_setting_selected : R.drawable.ic_setting_normal);
        }
    }
}
