/*
 * A list entry that only draws the item_divider layout and carries no data. bindViewHolder leaves
 * the view untouched, so every divider row looks the same whatever its position.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.DividerBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

@SuppressWarnings("unchecked")
public class DividerItem extends AbstractFlexibleItem<DividerItem.ViewHolder> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_divider;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    /**
     * Nothing to bind: the divider's look comes wholly from its layout.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ViewHolder extends FlexibleViewHolder {
        private DividerBinding binding;

        public ViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            // DataBindingUtil.bind attaches the generated DividerBinding to the inflated view,
            // which requires item_divider to be a data-binding layout.
            binding = DataBindingUtil.bind(view);
        }

    }
}
