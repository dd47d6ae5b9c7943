package com.misaren.baoku.adapter2;

import android.content.Context;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.FindRelationBinding2;
import com.misaren.baoku.model.FindRelationShipModel;

import java.util.List;

import eu.davidea.flexibleadapter.c_2;

/**
 * Row for one FindRelationShipModel. b() supplies item_find_relation as the layout, and the other
 * b overload builds the holder.
 */
public class FindRelationShipItem extends eu.davidea.flexibleadapter.b.c_2<FindRelationShipItem.FindRelationShipViewHolder> {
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
    public FindRelationShipViewHolder b(View view, c_2 adapter) {
        return new FindRelationShipViewHolder(view, adapter);
    }

    @Override
    public void a(final c_2 adapter, FindRelationShipViewHolder holder, int position, List payloads) {
        // Only the "orgRelationship" type fills the views. Calling equals on the constant means a
        // null type just skips the block, while a null model throws. Any other type leaves
        // whatever the recycled views already showed.
        if ("orgRelationship".equals(model.getRelationshipType())) {
            Context context = holder.itemView.getContext();
            holder.binding.ivType.setImageResource(R.drawable.ic_relation_organization);
            holder.binding.tvTitle.setText(context.getString(R.string.relativeship_relative_org));
            // The format string takes two arguments in this order: the model's name, then its
            // relation type.
            String detail = context.getString(R.string.relativeship_org_tree, model.getName(), model.getRelationType());
            holder.binding.tvDetail.setText(detail);
        }
    }

    @Override
    public int b() {
        return R.layout.item_find_relation;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class FindRelationShipViewHolder extends eu.davidea.a.d {
        private FindRelationBinding2 binding;

        public FindRelationShipViewHolder(View view, final c_2 adapter) {
            super(view, adapter);
            binding = (FindRelationBinding2) android.databinding.l.a(view);
            // A tap anywhere on rootLayout goes to adapter.g.onItemSubClick with h() and the
            // tapped view.
            binding.rootLayout.setOnClickListener(view1 -> FindRelationShipViewHolder.this.notifySubClick(adapter, view1));
        }

        private void notifySubClick(c_2 adapter, View view) {
            adapter.g.onItemSubClick(h(), view);
        }
    }
}
