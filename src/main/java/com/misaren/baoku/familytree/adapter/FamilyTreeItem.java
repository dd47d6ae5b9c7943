/*
 * Renders one of the user's family trees as a FlexibleAdapter row with a title, a group type label
 * and a detail line. bindViewHolder reads the wrapped FamilyTreeModel each time, so a model
 * replaced through setTree shows on the next bind. GroupManager supplies the label text, and the
 * numeric type also chooses the badge background and the detail string format.
 */
package com.misaren.baoku.familytree.adapter;

import android.content.Context;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.MyTreeListBinding;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.model.FamilyTreeModel;

import java.util.List;

public class FamilyTreeItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<FamilyTreeItem.FamilyTreeViewHolder>
        implements eu.davidea.flexibleadapter.items.IHolder {
    private FamilyTreeModel tree;

    public FamilyTreeItem(FamilyTreeModel tree) {
        this.tree = tree;
    }

    // model wrapped by this item
    @Override
    public Object getModel() {
        // getModel, getTree and getTreeModel all return the same tree field.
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
        return R.layout.ft_item_my_tree_list;
    }

    @Override
    public FamilyTreeViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new FamilyTreeViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, FamilyTreeViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();

        holder.binding.tvTitle.setText(tree.getTitle());
        holder.binding.tvType.setText(GroupManager.getInstance().getGroupName(context, tree.getType()));
        // The type picks the style. Any value of 2 or lower, such as 1 or 2, gets the family
        // background and ft_tree_list_my_detail. A value of 3 or more gets the org background and
        // ft_tree_list_detail2. Both formats receive the same three arguments in the same order:
        // person count, activated count, owner name.
        if (tree.getType() <= 2) {
            holder.binding.tvType.setBackgroundResource(R.drawable.ft_main_dialog_bg_tree_type_family_background);
            holder.binding.tvDetail.setText(context.getString(R.string.ft_tree_list_my_detail,
                    tree.getFamilyPersonCount(), tree.getActivateCount(), tree.getOwnerUName()));
        } else {
            holder.binding.tvType.setBackgroundResource(R.drawable.ft_main_dialog_bg_tree_type_org_background);
            holder.binding.tvDetail.setText(context.getString(R.string.ft_tree_list_detail2,
                    tree.getFamilyPersonCount(), tree.getActivateCount(), tree.getOwnerUName()));
        }
    }

    public FamilyTreeModel getTreeModel() {
        return tree;
    }

    class FamilyTreeViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private MyTreeListBinding binding;

        public FamilyTreeViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            // The layout from getLayoutRes must generate MyTreeListBinding for this cast to hold.
            binding = (MyTreeListBinding) android.databinding.DataBindingUtil.bind(view);
        }
    }
}
