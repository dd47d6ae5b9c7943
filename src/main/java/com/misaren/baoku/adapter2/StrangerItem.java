/*
 * Shows one FriendRelationModel in a stranger list, with its show name as the nickname and the
 * related user's avatar loaded through UserManager.loadAvatar. The apply button reports taps to
 * the adapter as sub-item clicks with the row's current position. filter supports the adapter's
 * text filtering by show name. setRelation replaces the model, and the change shows only after the
 * row is bound again.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemStrangerListBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FriendRelationModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.viewholders.FlexibleViewHolder;

public class StrangerItem extends AbstractFlexibleItem implements IFilterable {

    private FriendRelationModel relation;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int
            position, List payloads) {
        bindItem(adapter, (StrangerViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view, adapter);
    }

    /**
     * 有外部参数可以在构造器指定
     *
     * @param relation model
     */
    public StrangerItem(FriendRelationModel relation) {
        this.relation = relation;
    }

    public FriendRelationModel getRelation() {
        return relation;
    }

    public void setRelation(FriendRelationModel relation) {
        this.relation = relation;
    }

    /**
     * 显示用
     *
     * @param adapter  adapter
     * @param holder   holder
     * @param position position
     * @param payloads payloads
     */
    public void bindItem(FlexibleAdapter adapter, StrangerViewHolder holder, int position, List
            payloads) {
        Context context = holder.itemView.getContext();
        // bindItem has no null guard, unlike filter, so a relation must be set before the row is
        // bound.
        holder.binding.nicknameView.setText(relation.getShowName());
        // The avatar comes from getRelationInfo, not from the relation model itself.
        UserManager.loadAvatar(context, relation.getRelationInfo(), holder.binding.userIconView);
    }

    public StrangerViewHolder newHolder(View view, FlexibleAdapter adapter) {
        return new StrangerViewHolder(view, adapter);
    }

    @Override
    public boolean filter(String constraint) {
        // A null relation never matches. Otherwise this is a case-sensitive substring test on
        // getShowName: an empty query matches, and a null show name throws NullPointerException.
        return this.relation != null && this.relation.getShowName().contains(constraint);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_stranger_list;
    }

    class StrangerViewHolder extends FlexibleViewHolder {

        private ItemStrangerListBinding binding;

        public StrangerViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // Only the apply button is wired to sub-item clicks. Its listener is set once per
            // holder and reads the position when tapped.
            binding.applyButton.setOnClickListener(v -> onSubClick(adapter, v));
        }

        private void onSubClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
