/*
 * Renders one relation type as a text row in the easy-mode relationship list. getModel hands back
 * the RelationHelper.RelationType, not the tree. The tree is kept only for its type, which
 * RelationHelper.getMenuRes combines with the relation to pick the label on each bind. As a
 * result, one relation can read differently under different tree types. The row is bound once per
 * holder through TreeEasyModeRelationshipBinding.
 */
package com.misaren.baoku.adapter2;

import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.TreeEasyModeRelationshipBinding;
import com.misaren.baoku.familytree.control.RelationHelper;
import com.misaren.baoku.member.model.FamilyTreeModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class RelationshipItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<RelationshipItem.RelationshipViewHolder>
        implements eu.davidea.flexibleadapter.items.IHolder, Serializable {

    private RelationHelper.RelationType relationInfo;
    /**
     * Must be non-null by the time the item binds, since getType() is called on it directly.
     */
    private FamilyTreeModel familyTree;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RelationshipViewHolder holder,
                  int position, List payloads) {
        bindRelationshipViewHolder(adapter, holder, position, payloads);
    }

    @Override
    public Object getModel() {
        return getRelationInfo();
    }

    public RelationshipItem(FamilyTreeModel familyTree, RelationHelper.RelationType relationInfo) {
        this.familyTree = familyTree;
        this.relationInfo = relationInfo;
    }

    public RelationshipViewHolder createViewHolder(
            View view, FlexibleAdapter adapter) {
        return new RelationshipViewHolder(view, adapter);
    }

    public void bindRelationshipViewHolder(FlexibleAdapter adapter,
                                           RelationshipViewHolder holder, int position, List payloads) {
        holder.itemView.getContext();
        // The label comes entirely from the two fields, so rebinding a recycled holder fully
        // replaces the old text.
        holder.binding.nameView.setText(RelationHelper.getMenuRes(familyTree.getType(), relationInfo));
    }

    public RelationHelper.RelationType getRelationInfo() {
        return relationInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tree_easy_mode_relationship;
    }

    class RelationshipViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private TreeEasyModeRelationshipBinding binding;

        public RelationshipViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
