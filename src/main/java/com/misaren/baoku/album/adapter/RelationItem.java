/*
 * Shows one RelationListModel as a tag row whose name is prefixed with '#'. createViewHolder
 * builds a RelationViewHolder through data binding, and bindViewHolder casts it back for bindData.
 * A click on the name is passed through onItemSubClick on the owning adapter's g, with the row's
 * current position.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.FigureSelectedItemBinding;
import com.misaren.baoku.album.model.RelationListModel;

import java.util.List;

/**
 * One selected relation shown as a tag. getModel() hands back the wrapped RelationListModel.
 */
public class RelationItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    /**
     * Set once; its name is read on each bind.
     */
    private RelationListModel relation;

    public RelationListModel getRelation() {
        return relation;
    }

    public RelationItem(RelationListModel relation) {
        this.relation = relation;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_figure_selected;
    }

    public RelationViewHolder newViewHolder(
            View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new RelationViewHolder(view, adapter);
    }


    public void bindData(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RelationViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // String concatenation turns a name of Family into "#Family" and a null name into "#null".
        holder.binding.tvName.setText("#" + relation.getName());
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
    @Override
    public Object getModel() {
        return getRelation();
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindData(adapter, (RelationViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }


    class RelationViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private FigureSelectedItemBinding binding;
        /**
         * The click listener is set once per inflated view. The position is looked up at click
         * time, so a recycled or moved row reports where it is now.
         */
        public RelationViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (FigureSelectedItemBinding) android.databinding.DataBindingUtil.bind(view);
            binding.tvName.setOnClickListener(v -> onItemClick(adapter, v));
        }

        private void onItemClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
