package com.misaren.baselibrary.adapter2;

import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baselibrary.AppResources;
import com.misaren.baselibrary.databinding.ItemDivideBinding;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.b.c_2;

import java.util.List;

/**
 * List row that shows a divider; an optional height replaces the height set in the layout.
 */
public class DividerItem extends c_2 {

    /**
     * Zero or below keeps the height from the layout.
     */
    private float dividerHeight = 0;

    public DividerItem() {

    }

    public DividerItem(float height) {
        this.dividerHeight = height;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int b() {
        return AppResources.Ids.item_divide;
    }

    @Override
    public RecyclerView.ViewHolder b(View view, eu.davidea.flexibleadapter.c_2 adapter) {
        // Every holder this item binds comes from here, which keeps the cast in the bind step
        // valid.
        return createViewHolder(view, adapter);
    }

    @Override
    public void a(eu.davidea.flexibleadapter.c_2 adapter, RecyclerView.ViewHolder holder, int i, List payloads) {
        bindViewHolder(adapter, (DividerViewHolder) holder, i, payloads);
    }

    public DividerViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.c_2 adapter) {
        return new DividerViewHolder(view, adapter);
    }

    public void bindViewHolder(eu.davidea.flexibleadapter.c_2 adapter, DividerViewHolder dividerViewHolder, int i, List payloads) {
        // Only a positive height is applied, and the cast cuts it to whole pixels, so 1.8 becomes
        // 1.
        if (dividerHeight > 0) {
            dividerViewHolder.binding.divider.getLayoutParams().height = (int) dividerHeight;
        }
    }

    class DividerViewHolder extends d {

        private ItemDivideBinding binding;

        public DividerViewHolder(View view, eu.davidea.flexibleadapter.c_2 adapter) {
            super(view, adapter);
            binding = (ItemDivideBinding) l.a(view);
        }
    }

}
