/*
 * Shows one name row in a selectable list, with an arrow that marks the selected row. Selection is
 * kept by the FlexibleAdapter, not by the item. bindToHolder reads adapter.isSelected(position)
 * when a row is bound, and the holder's toggleActivation reads it again for the holder's current
 * position when activation toggles, so both paths set the arrow from the same adapter state.
 * setModel can replace the model, but the row shows the new name only on the next bind.
 */
package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.SeriesDistributeDialogItemBinding;
import com.misaren.baoku.member.model.baoku.DistributeApplyDetailModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Unlike the other select rows, this one neither implements IHolder nor overrides getModel().
 */
public class DistributeApplyDetailItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {

    /**
     * Can be changed through setModel. The holder keeps no copy of the name, so a change shows up
     * once the adapter rebinds this position.
     */
    private DistributeApplyDetailModel model;


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds only for a holder made by this item's createViewHolder.
        bindToHolder(adapter,(DistributeApplyDetailHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view,adapter);
    }

    public DistributeApplyDetailItem(DistributeApplyDetailModel model){
        this.model = model;
    }

    public DistributeApplyDetailModel getModel() {
        return model;
    }

    public void setModel(DistributeApplyDetailModel model) {
        this.model = model;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_series_distribe_diaog;
    }

    public DistributeApplyDetailHolder newHolder(View itemView, FlexibleAdapter adapter){
        return new DistributeApplyDetailHolder(itemView,adapter);
    }

    public void bindToHolder(FlexibleAdapter adapter, DistributeApplyDetailHolder holder, int position, List payloads){
        Context context = holder.itemView.getContext();
        // The position here is the bind position that the adapter passes in, which is the index
        // isSelected checks.
        boolean isSelected = adapter.isSelected(position);
        // The arrow uses GONE on both this path and in toggleActivation(), so the layout is the same either way.
        if(isSelected)
            holder.binding.ivArrow.setVisibility(View.VISIBLE);
        else
            holder.binding.ivArrow.setVisibility(View.GONE);
        // The name is written on every bind, after the arrow, so a recycled row never keeps the
        // previous model's name.
        holder.binding.tvName.setText(model.getName());
    }

    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }

    class DistributeApplyDetailHolder extends FlexibleViewHolder {

        private SeriesDistributeDialogItemBinding binding;

        public DistributeApplyDetailHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void toggleActivation() {
            // The superclass step runs first and selection is read afterwards, so the arrow
            // follows the state the adapter reports once that step is done.
            super.toggleActivation();
            // getFlexibleAdapterPosition() gives the holder's current position, which can differ
            // from its bind position if rows have moved since.
            boolean isSelected = mAdapter.isSelected(getFlexibleAdapterPosition());
            if(isSelected)
                binding.ivArrow.setVisibility(View.VISIBLE);
            else
                binding.ivArrow.setVisibility(View.GONE);

        }
    }
}
