/*
 * Renders one subscribable channel as a chip whose background, text color and check image switch
 * between a selected and an unselected look. Selection lives in the FlexibleAdapter. bindToHolder
 * applies the look for adapter.isSelected(position) on each bind, and the holder's
 * toggleActivation applies the same look after activation changes, using the holder's current
 * position. The two places repeat the same colors, so a change to either look must be made in both
 * to keep bound and toggled chips alike. setModel can swap the model, and the new memo shows after
 * the next bind.
 */
package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.DialogSubscribeItemBinding;
import com.misaren.baoku.member.model.SubcribeChannelOrPlunInModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Subscription chip whose text shows the model's memo. Like DistributeApplyDetailItem, it neither
 * implements IHolder nor overrides getModel().
 */
public class SubscribeChannelItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {

    /**
     * Replaceable through setModel. The holder keeps no copy of the memo, so the chip shows the
     * new one only when the adapter rebinds it.
     */
    private SubcribeChannelOrPlunInModel model;


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds only for a holder made by this item's createViewHolder.
        bindToHolder(adapter,(SubscribeChannelHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view,adapter);
    }

    public SubscribeChannelItem(SubcribeChannelOrPlunInModel model){
        this.model = model;
    }

    public SubcribeChannelOrPlunInModel getModel() {
        return model;
    }

    public void setModel(SubcribeChannelOrPlunInModel model) {
        this.model = model;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dialog_subscribe;
    }

    public SubscribeChannelHolder newHolder(View itemView, FlexibleAdapter adapter){
        return new SubscribeChannelHolder(itemView,adapter);
    }

    public void bindToHolder(FlexibleAdapter adapter, SubscribeChannelHolder holder, int position, List payloads){
        Context context = holder.itemView.getContext();
        boolean isSelected = adapter.isSelected(position);
        // Selected look: a fixed background and text color, with the check image visible.
        if(isSelected) {
            holder.binding.textView.setBackgroundColor(Color.parseColor("#E8F2FE"));
            holder.binding.textView.setTextColor(Color.parseColor("#4A90E2"));
            holder.binding.imageView.setVisibility(View.VISIBLE);
        }else{
            // Unselected look: the text color comes from the text_dark_color resource through
            // ContextCompat instead of a literal, and the check image is GONE, so it takes no
            // space.
            holder.binding.textView.setBackgroundColor(Color.parseColor("#F9F9F9"));
            holder.binding.textView.setTextColor(ContextCompat.getColor(context, R.color.text_dark_color));
            holder.binding.imageView.setVisibility(View.GONE);
        }
        // The memo is set on every bind whatever the selection is, so a recycled chip never keeps
        // the previous model's text.
        holder.binding.textView.setText(model.getMemo());
    }

    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }

    class SubscribeChannelHolder extends FlexibleViewHolder {

        private DialogSubscribeItemBinding binding;

        public SubscribeChannelHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void toggleActivation() {
            // The superclass runs first, and selection is then read at
            // getFlexibleAdapterPosition(), the holder's position now rather than when it was
            // bound.
            super.toggleActivation();
            boolean isSelected = mAdapter.isSelected(getFlexibleAdapterPosition());
            // These branches must stay identical to the ones in bindToHolder, or a toggled chip
            // would look different from a freshly bound one.
            if(isSelected) {
                binding.textView.setBackgroundColor(Color.parseColor("#E8F2FE"));
                binding.textView.setTextColor(Color.parseColor("#4A90E2"));
                binding.imageView.setVisibility(View.VISIBLE);
            }else{
                binding.textView.setBackgroundColor(Color.parseColor("#F9F9F9"));
                // The holder's toggleActivation receives no context, so the one needed to resolve
                // the color resource is taken from the bound image view.
                binding.textView.setTextColor(ContextCompat.getColor(binding.imageView.getContext(), R.color.text_dark_color));
                binding.imageView.setVisibility(View.GONE);
            }

        }
    }
}
