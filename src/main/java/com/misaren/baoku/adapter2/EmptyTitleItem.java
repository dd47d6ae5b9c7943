/*
 * Fills a blank message row whose mode and height are fixed at construction. bindViewHolder picks
 * the text from the mode and sizes the text view from the stored height.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemHomeEmptyTitleBinding;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class EmptyTitleItem extends AbstractFlexibleItem<EmptyTitleItem.EmptyTitleHolder> {

    private double height;
    private int mode;

    public EmptyTitleItem(int mode, double height) {
        this.mode = mode;
        this.height = height;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_empty_title;
    }

    @Override
    public EmptyTitleHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new EmptyTitleHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EmptyTitleHolder holder, int position, List payloads) {
        // Only modes 0 and 3 replace the text. Any other mode keeps whatever text the layout or an
        // earlier bind left in tvEmpty.
        switch (mode) {
            case 0:
                holder.binding.tvEmpty.setText(R.string.empty_tree_hint);
                break;
            case 3:
                holder.binding.tvEmpty.setText(R.string.not_open);
                break;
            default:
                break;
        }
        // The cast drops the fraction, so a height of 120.9 becomes a layout height of 120 pixels.
        holder.binding.tvEmpty.getLayoutParams().height = (int) height;
    }

    /**
     * Returns false for every argument, so the adapter never treats two of these rows as the same
     * item.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    class EmptyTitleHolder extends FlexibleViewHolder {
        private ItemHomeEmptyTitleBinding binding;

        public EmptyTitleHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
