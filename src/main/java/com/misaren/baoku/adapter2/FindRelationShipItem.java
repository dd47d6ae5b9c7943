/*
 * Flexible-adapter row that draws one FindRelationShipModel into a data-bound layout. The adapter
 * gets a holder from createViewHolder once per recycled view, then calls bindViewHolder to fill it
 * from the current model. The holder sends taps back through adapter.g.onItemSubClick with its
 * live adapter position, so whoever handles the click finds the item by position rather than by
 * holding a reference to it.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.FindRelationBinding2;
import com.misaren.baoku.model.FindRelationShipModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Row for one FindRelationShipModel. getLayoutRes() supplies item_find_relation as the layout, and the other
 * b overload builds the holder.
 */
public class FindRelationShipItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<FindRelationShipItem.FindRelationShipViewHolder> {
    /**
     * The model read on each bind; setModel only swaps this reference, so the row shows the new
     * model only after the adapter binds this item again.
     */
    private FindRelationShipModel model;

    public FindRelationShipModel getModel() {
        return model;
    }

    public void setModel(FindRelationShipModel model) {
        this.model = model;
    }

    public FindRelationShipItem(FindRelationShipModel model) {
        this.model = model;
    }

    @Override
    public FindRelationShipViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FindRelationShipViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, FindRelationShipViewHolder holder, int position, List payloads) {
        // Only the "orgRelationship" type is drawn. For any other type, or a null type, the bind
        // sets nothing, and a recycled holder keeps the icon and texts of the row it showed
        // before.
        if ("orgRelationship".equals(model.getRelationshipType())) {
            Context context = holder.itemView.getContext();
            holder.binding.ivType.setImageResource(R.drawable.ic_relation_organization);
            holder.binding.tvTitle.setText(context.getString(R.string.relativeship_relative_org));
            // The format resource takes the name as its first argument and the relation type as
            // its second, so relativeship_org_tree must declare two placeholders in that order.
            String detail = context.getString(R.string.relativeship_org_tree, model.getName(), model.getRelationType());
            holder.binding.tvDetail.setText(detail);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_find_relation;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class FindRelationShipViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private FindRelationBinding2 binding;

        public FindRelationShipViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
            // A tap anywhere on rootLayout goes to adapter.g.onItemSubClick with getFlexibleAdapterPosition() and the
            // tapped view.
            binding.rootLayout.setOnClickListener(view1 -> FindRelationShipViewHolder.this.notifySubClick(adapter, view1));
        }

        private void notifySubClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }
}
