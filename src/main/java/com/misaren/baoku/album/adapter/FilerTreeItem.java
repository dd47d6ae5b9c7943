/*
 * Shows one filter tree entry the user can select, working like the group item plus one extra
 * control. bindHolder shows the model's name and marks it selected when the adapter reports the
 * bound position as selected. The holder re-applies that flag when activation changes. It also
 * forwards taps on ivToSet to the adapter as sub-clicks, apart from taps on the row itself.
 */
package com.misaren.baoku.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.FilterTreeItemBinding;
import com.misaren.baoku.album.model.FilerTreeModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class FilerTreeItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    /**
     * Entry whose name is shown; it is read on every bind.
     */
    private FilerTreeModel model;


    // Binds this item to the given holder
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHolder(adapter, (FilerTreeHolder) holder, position, list);
    }

    // Creates the holder for this item's layout
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public FilerTreeItem(FilerTreeModel model) {
        this.model = model;
    }

    public void setModel(FilerTreeModel model) {
        this.model = model;
    }

    public FilerTreeModel getModel() {
        return model;
    }

    // Layout resource of this item
    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_filter_tree;
    }

    public FilerTreeHolder createHolder(View view, FlexibleAdapter adapter) {

        return new FilerTreeHolder(view, adapter);
    }

    public void bindHolder(FlexibleAdapter adapter, FilerTreeHolder holder, int position, List list) {
        holder.binding.tvName.setText(model.getName());

        // Selection comes from the adapter's state at this position, not from the model.
        holder.binding.tvName.setSelected(adapter.isSelected(position));

    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class FilerTreeHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private FilterTreeItemBinding binding;

        public FilerTreeHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (FilterTreeItemBinding) android.databinding.DataBindingUtil.bind(view);
            // Only ivToSet raises a sub-click, and the position is read when the tap happens.
            binding.ivToSet.setOnClickListener(view1 -> dispatchSubClick(adapter, view1));
        }

        private void dispatchSubClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }

        // Refreshes the selected state from the adapter
        @Override
        public void toggleActivation() {
            // After the base class updates activation, the text selection is read again at the
            // live adapter position, so the highlight matches without a rebind.
            super.toggleActivation();
            binding.tvName.setSelected(mAdapter.isSelected(getFlexibleAdapterPosition()));
        }
    }
}
