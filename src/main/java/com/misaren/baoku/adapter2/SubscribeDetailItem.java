/*
 * Renders one SitePayDetailModel as a subscription detail line with name, end date and pay type.
 * The type and position fields are set from outside. bindItem uses them to decide whether this row
 * also shows a section header and which of two labels that header gets.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemSubscribeMemberDetailBinding;
import com.misaren.baoku.model.SitePayDetailModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class SubscribeDetailItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    private int type = 0;
    /**
     * Set by the caller, not by the adapter. It shadows the position argument of bindItem, which
     * plays no part in the header decision.
     */
    private int position = 0;
    private SitePayDetailModel detailModel;

    public SubscribeDetailItem(SitePayDetailModel detailModel) {
        this.detailModel = detailModel;
    }

    public SitePayDetailModel getDetailModel() {
        return detailModel;
    }

    public void setDetailModel(SitePayDetailModel detailModel) {
        this.detailModel = detailModel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_subscribe_member_detail;
    }

    public SubscribeDetailViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SubscribeDetailViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        SubscribeDetailViewHolder viewHolder = (SubscribeDetailViewHolder) holder;
        bindItem(adapter, viewHolder, position, payloads);
    }

    public void bindItem(FlexibleAdapter adapter, SubscribeDetailViewHolder holder, int position, List payloads) {
        //display type here
        holder.binding.typeLayout.setVisibility(View.GONE);
        // Uses the stored field, not the bind argument. After setPosition(0) and setType(1), the
        // header shows the first label, and any other type gives the second. After setPosition(3),
        // the header stays hidden.
        if (this.position == 0) {
            holder.binding.typeLayout.setVisibility(View.VISIBLE);
            if (type == 1) {
                holder.binding.nameTipText.setText("插件");
            } else {
                holder.binding.nameTipText.setText("频道");
            }
        }

        // Written on every bind, whatever the header state.
        holder.binding.nameText.setText(detailModel.getName());
        holder.binding.endDateText.setText(detailModel.getEndDate());
        holder.binding.payTypeText.setText(detailModel.getPayType());
    }

    class SubscribeDetailViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemSubscribeMemberDetailBinding binding;

        public SubscribeDetailViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
