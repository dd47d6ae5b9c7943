/*
 * Shows a header row with the genealogy name and a family-data line, both taken from a
 * GenealogyDetailModel. The model is given at construction and can be replaced through
 * setGenealogyDetail, after which a rebind shows the new values.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GenealogyTopInfoBinding;
import com.misaren.baoku.model.GenealogyDetailModel;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GenealogyTopInfoItem extends AbstractFlexibleItem<GenealogyTopInfoItem.GenealogyTopInfoViewHolder>
        implements IHolder<GenealogyDetailModel>, Serializable {

    private GenealogyDetailModel genealogyDetail;

    public GenealogyTopInfoItem(GenealogyDetailModel genealogyDetail) {
        this.genealogyDetail = genealogyDetail;
    }

    public void setGenealogyDetail(GenealogyDetailModel genealogyDetail) {
        this.genealogyDetail = genealogyDetail;
    }

    @Override
    public GenealogyDetailModel getModel() {
        return this.genealogyDetail;
    }

    @Override
    public GenealogyTopInfoViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GenealogyTopInfoViewHolder(view, adapter);
    }

    /**
     * The model must be non-null here, since its fields are read directly; family_data receives
     * familyTreeNum and houYiNum as its two format arguments, in that order.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GenealogyTopInfoViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.tvGenealogyName.setText(genealogyDetail.genealogyName);
        holder.binding.tvFamilyData.setText(context.getString(R.string.family_data,
                genealogyDetail.familyTreeNum, genealogyDetail.houYiNum));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_genealogy_top_info;
    }

    /**
     * Binds item_genealogy_top_info once per holder, for bindViewHolder to fill on each bind.
     */
    class GenealogyTopInfoViewHolder extends FlexibleViewHolder {
        private GenealogyTopInfoBinding binding;

        public GenealogyTopInfoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Always false, so this item never compares equal to any object, itself included.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }
}
