/*
 * Shows a fixed name-card row: the holder binds item_name_card once and bindViewHolder writes
 * nothing, so every row looks as the layout declares.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemNameCardBinding;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class NameCardItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<NameCardItem.NameCardHolder> {

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, itself included.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_name_card;
    }

    @Override
    public NameCardHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new NameCardHolder(view, adapter);
    }

    /**
     * Nothing here depends on item data or position, so rebinding a recycled holder leaves its
     * views as they were.
     */
    @Override
    public void bindViewHolder(@android.support.annotation.NonNull FlexibleAdapter adapter, NameCardHolder holder, int position, List payloads) {

    }

    class NameCardHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private ItemNameCardBinding binding;

        public NameCardHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
