package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.SeriesDistributeDialogItemBinding;
import com.misaren.baoku.member.model.baoku.DistributeApplyDetailModel;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.c_2;

import java.util.List;

/**
 * Unlike the other select rows, this one neither implements j nor overrides c().
 */
public class DistributeApplyDetailItem extends eu.davidea.flexibleadapter.b.c_2 {

    private DistributeApplyDetailModel model;


    @Override
    public void a(c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindToHolder(adapter,(DistributeApplyDetailHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder b(View view, c_2 adapter) {
        return newHolder(view,adapter);
    }

    public DistributeApplyDetailItem(DistributeApplyDetailModel model){
        this.model = model;
    }

    public DistributeApplyDetailModel getModel() {
        return model;
    }

    /**
     * Swapping the model does not touch the view; the new name shows only after a rebind.
     */
    public void setModel(DistributeApplyDetailModel model) {
        this.model = model;
    }

    @Override
    public int b() {
        return R.layout.item_series_distribe_diaog;
    }

    public DistributeApplyDetailHolder newHolder(View itemView, c_2 adapter){
        return new DistributeApplyDetailHolder(itemView,adapter);
    }

    public void bindToHolder(c_2 adapter, DistributeApplyDetailHolder holder, int position, List payloads){
        Context context = holder.itemView.getContext();
        boolean isSelected = adapter.y(position);
        // The arrow uses GONE on both this path and in a(), so the layout is the same either way.
        if(isSelected)
            holder.binding.ivArrow.setVisibility(View.VISIBLE);
        else
            holder.binding.ivArrow.setVisibility(View.GONE);
        holder.binding.tvName.setText(model.getName());
    }

    /**
     * Never equal to anything, itself included, so equals-based lookups never match it.
     */
    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }

    class DistributeApplyDetailHolder extends d {

        private SeriesDistributeDialogItemBinding binding;

        public DistributeApplyDetailHolder(View itemView, c_2 adapter) {
            super(itemView, adapter);
            binding = l.a(itemView);
        }

        /**
         * Only the arrow is refreshed; the name stays as last bound.
         */
        @Override
        public void a() {
            super.a();
            boolean isSelected = d.y(h());
            if(isSelected)
                binding.ivArrow.setVisibility(View.VISIBLE);
            else
                binding.ivArrow.setVisibility(View.GONE);

        }
    }
}
