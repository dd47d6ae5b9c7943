/*
 * A FlexibleAdapter list item that shows one industry entry at one of two levels: a top-level
 * IndustryModel (level 1) or an IndustryChildModel (level 2), depending on which constructor built
 * it. The adapter calls createViewHolder, which builds an IndustryViewHolder bound to the layout
 * through data binding, and then bindViewHolder, which fills the title with the English or the
 * other name as CommonUtils.isEnglish() decides. Level 1 rows are light when the adapter reports
 * them selected and dark otherwise, while level 2 rows are always light. The holder repeats this
 * colouring when activation toggles, so a selection change recolours the row without a rebind.
 */
package com.misaren.baoku.familytree.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.IndustryItemBinding;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.model.IndustryChildModel;
import com.misaren.baoku.member.model.IndustryModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class IndustryItem extends AbstractFlexibleItem {
    /**
     * Set only by the level-1 constructor or setIndustry; it stays null for level-2 items, and
     * bindItem does not read it for them.
     */
    private IndustryModel industry;
    /**
     * Set only by the level-2 constructor or setChild; bindItem reads it only when level is 2.
     */
    private IndustryChildModel childModel;
    /**
     * Fixed at 1 or 2 by the constructor, with no setter, so calling setIndustry or setChild later
     * never changes which model bindItem reads.
     */
    private int level;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast only succeeds for holders built by createViewHolder; a holder of another type
        // throws ClassCastException here.
        bindItem(adapter, (IndustryViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public IndustryItem(IndustryModel industry) {
        this.industry = industry;
        level = 1;
    }

    public IndustryItem(IndustryChildModel childModel) {
        this.childModel = childModel;
        level = 2;
    }

    public IndustryModel getIndustry() {
        return industry;
    }

    public void setIndustry(IndustryModel industry) {
        this.industry = industry;
    }

    public IndustryChildModel getChild() {
        return childModel;
    }

    public void setChild(IndustryChildModel childModel) {
        this.childModel = childModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_wrok_select;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    public IndustryViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new IndustryItem.IndustryViewHolder(view, adapter);
    }

    public void bindItem(FlexibleAdapter adapter, final IndustryViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        boolean isEnglish = CommonUtils.isEnglish();
        // Only level 1 rows reflect selection; the colours here must match toggleActivation so
        // that a bind and a toggle agree.
        if(level == 1) {
            holder.binding.title.setText(isEnglish ? industry.getE() : industry.getC());
            // position is the adapter position of this bind, checked against the adapter's own
            // selection set.
            if (adapter.isSelected(position)) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.item_light_background_color));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.item_dark_background_color));
            }
        } else {
            holder.binding.title.setText(isEnglish ? childModel.getEname() : childModel.getName());
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.item_light_background_color));
        }
    }

    class IndustryViewHolder extends FlexibleViewHolder {
        private IndustryItemBinding binding;

        public IndustryViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // bind attaches to the view inflated from getLayoutRes, so the cast needs that layout
            // to generate IndustryItemBinding.
            binding = (IndustryItemBinding) android.databinding.DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            // The selection is read only after the superclass has handled activation, so the
            // colour follows the adapter's current state.
            super.toggleActivation();
            boolean selected = mAdapter.isSelected(getFlexibleAdapterPosition());
            // level belongs to the item that created this holder, because the holder is an inner
            // class, and not to whichever item is bound to it later.
            if(level == 1) {
                if (selected) {
                    itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.item_light_background_color));
                } else {
                    itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.item_dark_background_color));
                }
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.item_light_background_color));
            }
        }

    }

}
