/*
 * Fills the two text lines of the tree guide header. It picks either the family-tree tips or the
 * organization-tree texts from an integer type passed at construction. The text is chosen again on
 * every bind, and the holder binds the item_tree_guide_head layout once, when it is created.
 */
package com.misaren.baoku.adapter2;

import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.TreeGuideHeadBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class GuideHeaderItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<GuideHeaderItem.GuideHeaderViewHolder> {

    /**
     * This is the only type value given a name. Every other value, including the field's default
     * of 0, falls through to the organization-tree texts.
     */
    public static final int TYPE_FAMILY_TREE = 1;

    private int type = 0;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GuideHeaderViewHolder holder,
                  int position, List payloads) {
        bindGuideHeaderViewHolder(adapter, holder, position, payloads);
    }

    public GuideHeaderItem(int type) {
        this.type = type;
    }

    public GuideHeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GuideHeaderViewHolder(view, adapter);
    }

    public void bindGuideHeaderViewHolder(FlexibleAdapter adapter,
                                          GuideHeaderViewHolder holder, int position, List payloads) {
        // For example, new GuideHeaderItem(TYPE_FAMILY_TREE) puts family_tree_guide_tip1 and
        // family_tree_guide_tip in the first and second text views. new GuideHeaderItem(2) puts
        // org_tree_guide and org_tree_tip1 there instead.
        if (type == TYPE_FAMILY_TREE) {
            holder.binding.firstTextView.setText(R.string.family_tree_guide_tip1);
            holder.binding.secondTextView.setText(R.string.family_tree_guide_tip);
        } else {
            holder.binding.firstTextView.setText(R.string.org_tree_guide);
            holder.binding.secondTextView.setText(R.string.org_tree_tip1);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tree_guide_head;
    }

    class GuideHeaderViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        TreeGuideHeadBinding binding;

        public GuideHeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
