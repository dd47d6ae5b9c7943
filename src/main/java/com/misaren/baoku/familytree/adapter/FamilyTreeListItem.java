/*
 * Shows one related tree as a selectable FlexibleAdapter row with its title, an info line and an
 * arrow marker. The arrow follows the adapter's selection state in two places. bindViewHolder sets
 * it whenever a view is bound or recycled, and the holder's toggleActivation updates it at once
 * when the user toggles selection, without waiting for a rebind. Both places read
 * adapter.isSelected for the row's position, so they always agree.
 */
package com.misaren.baoku.familytree.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.RelatedTreeItemBinding;
import com.misaren.baoku.familytree.model.FamilyTreeListModel;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FamilyTreeListItem extends AbstractFlexibleItem<FamilyTreeListItem.ListViewHolder>
        implements IHolder<FamilyTreeListModel> {

    private FamilyTreeListModel model;

    public FamilyTreeListItem(FamilyTreeListModel model) {
        this.model = model;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_related_tree;
    }

    @Override
    public ListViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ListViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ListViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.tvName.setText(model.getTitle());
        // The owner's name and the family person count are passed as format arguments to a string
        // resource, so their order must match that resource's placeholders.
        holder.binding.tvInfo.setText(context.getString(R.string.ft_related_tree_info, model.getOwnerUName(), model.getFamilyPersonCount()));
        // This is set on every bind because a recycled view may still carry the previous row's
        // arrow state.
        holder.binding.ivArrow.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
    }

    @Override
    public FamilyTreeListModel getModel() {
        return model;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ListViewHolder extends FlexibleViewHolder {

        private RelatedTreeItemBinding binding;

        public ListViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        // Keeps the selection marker in sync with the adapter's selection state
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Reads the position after super.toggleActivation has run, so isSelected reflects the
            // toggle that just happened.
            int position = getFlexibleAdapterPosition();
            binding.ivArrow.setVisibility(mAdapter.isSelected(position) ? View.VISIBLE : View.GONE);
        }
    }
}
