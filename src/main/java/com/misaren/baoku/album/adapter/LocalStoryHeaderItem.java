/*
 * Header item with three tappable layouts whose taps reach the adapter as sub-clicks. The header
 * shows no data, so binding does nothing and all behavior lives in the holder's click wiring. Each
 * tap carries the header's adapter position and the tapped view, which lets the receiver tell the
 * three entries apart.
 */
package com.misaren.baoku.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.HeaderLocalStoryBinding;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Header with three entry points. It holds no model, so it has no getModel() and implements only the base
 * item.
 */
public class LocalStoryHeaderItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {

    // Binds this item to the given holder
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHolder(adapter, (LocalStoryHeaderHolder) holder, position, list);
    }

    // Creates the holder for this item's layout
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }


    // Layout resource of this item
    @Override
    public int getLayoutRes() {
        return R.layout.ab_header_local_story;
    }

    public LocalStoryHeaderHolder createHolder(View view, FlexibleAdapter adapter) {

        return new LocalStoryHeaderHolder(view, adapter);
    }

    /**
     * Nothing to bind: the layout is static, so rebinding a recycled holder changes nothing.
     */
    public void bindHolder(FlexibleAdapter adapter, LocalStoryHeaderHolder holder, int position, List list) {

    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class LocalStoryHeaderHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        HeaderLocalStoryBinding binding;

        public LocalStoryHeaderHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (HeaderLocalStoryBinding) android.databinding.DataBindingUtil.bind(view);
            // One listener serves all three layouts. The receiver tells them apart by the view
            // passed along with the position.
            View.OnClickListener onClickListener = view1 -> dispatchSubClick(adapter, view1);
            binding.picLayout.setOnClickListener(onClickListener);
            binding.picTxLayout.setOnClickListener(onClickListener);
            binding.videoLayout.setOnClickListener(onClickListener);
        }

        private void dispatchSubClick(FlexibleAdapter adapter, View view) {
            // The position is read when the tap happens, so it matches the header's place in the
            // adapter at that moment.
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }
}
