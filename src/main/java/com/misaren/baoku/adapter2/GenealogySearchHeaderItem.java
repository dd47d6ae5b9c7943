/*
 * Shows a header row above search results with the total result count and three action views. The
 * count is set through setTotalCount and formatted into tx_search_total_count on each bind. The
 * holder wires the three actions once. Each tap is passed back through the adapter with the row
 * position and tapped view, and the receiver tells the actions apart by the view.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemGenealogyHeaderBinding;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class GenealogySearchHeaderItem extends AbstractFlexibleItem {

    /**
     * Stays 0 until setTotalCount is called, so a header bound before that shows a count of 0.
     */
    private int totalCount;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindTotalHolder(adapter, (GenealogySearchHeaderHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_genealogy_header;
    }

    public GenealogySearchHeaderHolder createHolder(View view, FlexibleAdapter adapter) {
        return new GenealogySearchHeaderHolder(view, adapter);
    }

    public void bindTotalHolder(FlexibleAdapter adapter,
                                  GenealogySearchHeaderHolder holder, int position, List payloads) {
        // Only the count text changes per bind. String.valueOf hands the count to the format
        // string as text, so 25 is passed as the string 25.
        holder.binding.tvTotalCount.setText(holder.itemView.getContext().getString(R.string.tx_search_total_count, String.valueOf(totalCount)));
    }

    class GenealogySearchHeaderHolder extends FlexibleViewHolder {
        private ItemGenealogyHeaderBinding binding;

        public GenealogySearchHeaderHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);

            // Listeners are set once per holder, and each reads its position only when tapped.
            binding.actionFirst.setOnClickListener(v -> onFirstSubClick(adapter, v));
            binding.actionSecond.setOnClickListener(v -> onSecondSubClick(adapter, v));
            binding.actionThird.setOnClickListener(v -> onThirdSubClick(adapter, v));
        }

        private void onFirstSubClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onSecondSubClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onThirdSubClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
