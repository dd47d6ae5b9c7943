/*
 * Renders a public tree as a FlexibleAdapter row with a title, a type badge, a subscribe checkbox
 * and a more button. bindViewHolder sets only visual state from the FamilyTreeModel. The holder
 * wires click listeners once when it is created. Both clicks are handed back through the adapter
 * with the row's position at click time, so the item itself never changes the subscription.
 */
package com.misaren.baoku.familytree.adapter;

import android.content.Context;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.PublicTreeListBinding;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.model.FamilyTreeModel;

import java.util.List;

public class PublicTreeItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<PublicTreeItem.PublicTreeViewHolder>
        implements eu.davidea.flexibleadapter.items.IHolder {
    private FamilyTreeModel tree;

    public PublicTreeItem(FamilyTreeModel tree) {
        this.tree = tree;
    }

    // model wrapped by this item
    @Override
    public Object getModel() {
        return getTreeModel();
    }

    public FamilyTreeModel getTree() {
        return tree;
    }

    public void setTree(FamilyTreeModel tree) {
        this.tree = tree;
    }

    @Override
    public boolean equals(Object inObject) {
        return false;
    }

    // layout of this item
    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_public_tree_list;
    }

    @Override
    public PublicTreeViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new PublicTreeViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, PublicTreeViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();

        holder.binding.tvTitle.setText(tree.getTitle());
        holder.binding.tvType.setText(GroupManager.getInstance().getGroupName(context, tree.getType()));
        // A type of 2 or lower gets the family badge background and 3 or above gets the org one.
        // The label text comes from GroupManager in both cases.
        if (tree.getType() <= 2) {
            holder.binding.tvType.setBackgroundResource(R.drawable.ft_main_dialog_bg_tree_type_family_background);
        } else {
            holder.binding.tvType.setBackgroundResource(R.drawable.ft_main_dialog_bg_tree_type_org_background);
        }
        // Only the value 1 shows the open checkbox; 0 or any other number shows the closed one.
        if (tree.getIsHasSubscribe() == 1) {
            holder.binding.ivSubscribe.setImageResource(R.drawable.ic_checkbox_open);
        } else {
            holder.binding.ivSubscribe.setImageResource(R.drawable.ic_checkbox_close);
        }
    }

    public FamilyTreeModel getTreeModel() {
        return tree;
    }

    class PublicTreeViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private PublicTreeListBinding binding;

        public PublicTreeViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (PublicTreeListBinding) android.databinding.DataBindingUtil.bind(view);
            // Listeners are set once in the constructor because holders are reused across rows.
            // The position is read at click time through getFlexibleAdapterPosition rather than
            // captured here, so a recycled holder reports its current row.
            binding.moreView.setOnClickListener(clicked -> onMoreClick(adapter, clicked));
            binding.ivSubscribe.setOnClickListener(clicked -> onSubscribeClick(adapter, clicked));
        }

        private void onMoreClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View view) {
            // Both handlers make the same call with the same position, so the clicked view is the
            // only argument that tells a more tap apart from a subscribe tap.
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }

        private void onSubscribeClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }
}
