/*
 * A FlexibleAdapter row for one work-history entry. bindItem writes "company industry" as the
 * title and a second line built from the start and end months, the position and the place. The
 * showLabel flag given at construction shows or hides the tvEdit view. Through IHolder, getModel
 * exposes the work model.
 */
package com.misaren.baoku.familytree.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.familytree.databinding.TreeUserWorkBinding;
import com.misaren.baoku.familytree.R;
import com.misaren.baoku.member.model.WorkModel;
import com.misaren.baselibrary.control.DateUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class WorkItem extends AbstractFlexibleItem implements IHolder {
    private WorkModel work;
    /**
     * Fixed at construction with no setter; true shows tvEdit, false removes it from the layout.
     */
    private boolean showLabel;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (WorkViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public Object getModel() {
        return getWorkModel();
    }

    public WorkItem(WorkModel work, boolean showLabel) {
        this.work = work;
        this.showLabel = showLabel;
    }

    public WorkModel getWork() {
        return work;
    }

    public void setWork(WorkModel work) {
        this.work = work;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_tree_user_work;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    public void bindItem(FlexibleAdapter adapter, WorkViewHolder holder, int position, List payloads) {
        if (showLabel) {
            holder.binding.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvEdit.setVisibility(View.GONE);
        }
        // Company and industry are joined by a space, so "X" and "Y" give "X Y"; with %s a null
        // field appears as the text "null".
        holder.binding.tvTitle.setText(String.format("%s %s", work.getCompany(), work.getIndustry()));
        // Each time is converted by DateUtils.asMillis and then formatted as year.month, giving
        // for example "2015.03-2018.07 P L" for position P and place L.
        holder.binding.tvContent.setText(String.format("%s-%s %s %s",
                DateUtils.formatDate(DateUtils.asMillis(work.getStarttime()), "yyyy.MM"),
                DateUtils.formatDate(DateUtils.asMillis(work.getEndtime()), "yyyy.MM"),
                work.getPosition(),
                work.getPlace()));
    }

    public WorkViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new WorkViewHolder(view, adapter);
    }

    public WorkModel getWorkModel() {
        return work;
    }

    class WorkViewHolder extends FlexibleViewHolder {
        private TreeUserWorkBinding binding;

        public WorkViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (TreeUserWorkBinding) android.databinding.DataBindingUtil.bind(view);
        }
    }
}
