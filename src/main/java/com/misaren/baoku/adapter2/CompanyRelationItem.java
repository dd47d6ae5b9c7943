/*
 * Shows one relation type as a text row in the easy-mode company relationship list. The item holds
 * the family tree and a RelationHelper.RelationType. On bind, RelationHelper.getMenuRes turns the
 * tree's type and that relation into the label, so the same relation can read differently under
 * different tree types.
 */
package com.misaren.baoku.adapter2;

import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.TreeEasyModeCompanyRelationshipBinding;
import com.misaren.baoku.familytree.control.RelationHelper;
import com.misaren.baoku.member.model.FamilyTreeModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Menu entry for one relation type of a family tree. getModel() returns the RelationHelper.RelationType,
 * not the tree.
 */
public class CompanyRelationItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<CompanyRelationItem.CompanyRelationViewHolder>
        implements eu.davidea.flexibleadapter.items.IHolder, Serializable {

    private RelationHelper.RelationType relationInfo;
    /**
     * Only its type is read, and only at bind time, so it must be non-null by then. Because the
     * whole tree is kept, a change to its type shows on the next rebind.
     */
    private FamilyTreeModel familyTree;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyRelationViewHolder holder,
                  int position, List payloads) {
        bindCompanyRelationViewHolder(adapter, holder, position, payloads);
    }

    @Override
    public Object getModel() {
        return getRelationInfo();
    }

    public CompanyRelationItem(FamilyTreeModel familyTree, RelationHelper.RelationType relationInfo) {
        this.familyTree = familyTree;
        this.relationInfo = relationInfo;
    }

    public CompanyRelationViewHolder createViewHolder(
            View view, FlexibleAdapter adapter) {
        return new CompanyRelationViewHolder(view, adapter);
    }

    public void bindCompanyRelationViewHolder(FlexibleAdapter adapter,
                                              CompanyRelationViewHolder holder, int position, List payloads) {
        holder.itemView.getContext();
        // The label comes entirely from the two fields, so nothing from a recycled holder carries
        // over.
        holder.binding.nameView.setText(RelationHelper.getMenuRes(familyTree.getType(), relationInfo));
    }

    public RelationHelper.RelationType getRelationInfo() {
        return relationInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tree_easy_mode_company_relationship;
    }

    class CompanyRelationViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private TreeEasyModeCompanyRelationshipBinding binding;

        public CompanyRelationViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // DataBindingUtil.bind attaches the generated TreeEasyModeCompanyRelationshipBinding
            // to the inflated view once per holder.
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
