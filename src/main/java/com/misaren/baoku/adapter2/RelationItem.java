/*
 * Shows one row of two ancestor slots, one entry from each line, each as level-and-name text above
 * a profile line. Either slot may be null; that slot's block and connector line are then made
 * INVISIBLE, so the row keeps its space and the other slot stays in place.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.RelationShipBinding;
import com.misaren.baoku.model.AncestorListModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class RelationItem extends AbstractFlexibleItem {
    private AncestorListModel otherAncestor;
    private AncestorListModel ancestor;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindItem(adapter, (RelationItemViewHolder) holder, position, list);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Either argument may be null, and bindItem hides the matching slot.
     */
    public RelationItem(AncestorListModel ancestor, AncestorListModel otherAncestor) {
        this.ancestor = ancestor;
        this.otherAncestor = otherAncestor;
    }

    class RelationItemViewHolder extends FlexibleViewHolder {
        private RelationShipBinding binding;

        public RelationItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }

    public RelationItemViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new RelationItemViewHolder(view, adapter);
    }

    public void bindItem(FlexibleAdapter adapter, RelationItemViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // INVISIBLE instead of GONE keeps the empty slot's space in the layout.
        if (this.otherAncestor != null) {
            holder.binding.layoutOtherAncestor.setVisibility(View.VISIBLE);
            holder.binding.lineOtherAncestor.setVisibility(View.VISIBLE);
            holder.binding.tvOtherRelation.setText(context.getString(R.string.tx_relation_shi, otherAncestor.getLevel(), otherAncestor.getName()));
            // A null or empty profile falls back to the no-info string.
            holder.binding.tvOtherProfile.setText(TextUtils.isEmpty(otherAncestor.getProfile()) ? context.getString(R.string.tree_user_info_no) : otherAncestor.getProfile());
        } else {
            holder.binding.layoutOtherAncestor.setVisibility(View.INVISIBLE);
            holder.binding.lineOtherAncestor.setVisibility(View.INVISIBLE);
        }

        // Each slot's visibility is set on both branches of every bind, so a recycled holder never
        // carries visibility over from a previous row.
        if (this.ancestor != null) {
            holder.binding.layoutAncestor.setVisibility(View.VISIBLE);
            holder.binding.lineAncestor.setVisibility(View.VISIBLE);
            holder.binding.tvAncestorRelation.setText(context.getString(R.string.tx_relation_shi, ancestor.getLevel(), ancestor.getName()));
            holder.binding.tvAncestorProfile.setText(TextUtils.isEmpty(ancestor.getProfile()) ? context.getString(R.string.tree_user_info_no) : ancestor.getProfile());
        } else {
            holder.binding.layoutAncestor.setVisibility(View.INVISIBLE);
            holder.binding.lineAncestor.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_relation_ship;
    }
}
