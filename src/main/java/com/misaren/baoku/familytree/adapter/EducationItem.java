/*
 * Renders one education record as a FlexibleAdapter row. createViewHolder wraps the inflated
 * layout in a holder that keeps its data-binding object. bindViewHolder then fills the title with
 * the record's name and the content line with a date range followed by type and position. The edit
 * control's visibility comes from the flag given to the constructor, and a record swapped in
 * through setModel shows on the next bind.
 */
package com.misaren.baoku.familytree.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.TreeUserWorkBinding;
import com.misaren.baoku.member.model.EducationModel;
import com.misaren.baselibrary.control.DateUtils;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class EducationItem extends AbstractFlexibleItem<EducationItem.EducationViewHolder>
        implements IHolder<EducationModel> {

    private EducationModel model;
    /**
     * Fixed at construction, since there is no setter; it decides whether the edit control is
     * shown on every bind.
     */
    private boolean visible;

    public EducationItem(EducationModel model, boolean visible) {
        this.model = model;
        this.visible = visible;
    }

    @Override
    public EducationModel getModel() {
        return model;
    }

    public void setModel(EducationModel model) {
        this.model = model;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_tree_user_work;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EducationViewHolder holder, int position, List payloads) {
        // Both branches are needed because holders are recycled: a view that last showed a visible
        // edit control must be reset to GONE, which also frees its layout space.
        if (visible) {
            holder.binding.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvEdit.setVisibility(View.GONE);
        }
        holder.binding.tvTitle.setText(model.getName());
        // Both timestamps pass through asMillis and are formatted as year.month. For example, a
        // start of 2010.09, an end of 2014.06, type "A" and position "B" give "2010.09-2014.06 A
        // B".
        holder.binding.tvContent.setText(String.format("%s-%s %s %s",
                DateUtils.formatDate(DateUtils.asMillis(model.getStarttime()), "yyyy.MM"),
                DateUtils.formatDate(DateUtils.asMillis(model.getEndtime()), "yyyy.MM"),
                model.getType(),
                model.getPosition()));
    }

    @Override
    public EducationViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new EducationViewHolder(view, adapter);
    }

    /**
     * Returns the same reference as getModel.
     */
    public EducationModel getEducation() {
        return model;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class EducationViewHolder extends FlexibleViewHolder {

        private TreeUserWorkBinding binding;

        public EducationViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
