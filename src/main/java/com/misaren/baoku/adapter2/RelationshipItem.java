package com.misaren.baoku.adapter2;

import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.TreeEasyModeRelationshipBinding;
import com.misaren.baoku.familytree.control.RelationHelper;
import com.misaren.baoku.member.model.FamilyTreeModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Same shape as CompanyRelationItem but inflates item_tree_easy_mode_relationship. Both take their
 * label from RelationHelper.getMenuRes.
 */
public class RelationshipItem extends eu.davidea.flexibleadapter.b.c_2<RelationshipItem.RelationshipViewHolder>
        implements eu.davidea.flexibleadapter.b.j, Serializable {

    private RelationHelper.RelationType relationInfo;
    private FamilyTreeModel familyTree;

    @Override
    public RelationshipViewHolder b(View view, FlexibleAdapter adapter) {
        return createViewHolder(view, adapter);
    }

    @Override
    public void a(FlexibleAdapter adapter, RelationshipViewHolder holder,
                  int position, List payloads) {
        bindRelationshipViewHolder(adapter, holder, position, payloads);
    }

    @Override
    public Object c() {
        return getRelationInfo();
    }

    /**
     * familyTree is only used for its type when binding, so it must be non-null by then.
     */
    public RelationshipItem(FamilyTreeModel familyTree, RelationHelper.RelationType relationInfo) {
        this.familyTree = familyTree;
        this.relationInfo = relationInfo;
    }

    public RelationshipViewHolder createViewHolder(
            View view, FlexibleAdapter adapter) {
        return new RelationshipViewHolder(view, adapter);
    }

    /**
     * The text comes from the tree type plus relationInfo, so the same RelationType gives
     * different labels for different tree types.
     */
    public void bindRelationshipViewHolder(FlexibleAdapter adapter,
                                           RelationshipViewHolder holder, int position, List payloads) {
        holder.itemView.getContext();
        holder.binding.nameView.setText(RelationHelper.getMenuRes(familyTree.getType(), relationInfo));
    }

    public RelationHelper.RelationType getRelationInfo() {
        return relationInfo;
    }

    @Override
    public int b() {
        return R.layout.item_tree_easy_mode_relationship;
    }

    /**
     * The binding is private and only filled from this item's layout.
     */
    class RelationshipViewHolder extends eu.davidea.a.d {
        private TreeEasyModeRelationshipBinding binding;

        public RelationshipViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.l.a(view);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
