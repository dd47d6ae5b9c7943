/*
 * A divider row for a flexible RecyclerView adapter, built from the item_divide layout, that can
 * force the divider view's height. The adapter inflates the layout and passes it to
 * createViewHolder, which binds it through data binding. It then calls the generic bindViewHolder,
 * which casts the holder to DividerViewHolder and passes it to the typed overload.
 */
package com.misaren.baselibrary.adapter2;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baselibrary.R;
import com.misaren.baselibrary.databinding.ItemDivideBinding;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class DividerItem extends AbstractFlexibleItem {

    /**
     * Height in pixels for the divider view. The default 0 keeps the layout's own height, and
     * fractions are cut off, so 2.7 becomes 2.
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
    public int getLayoutRes() {
        return R.layout.item_divide;
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int i, List payloads) {
        bindViewHolder(adapter, (DividerViewHolder) holder, i, payloads);
    }

    public DividerViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new DividerViewHolder(view, adapter);
    }

    /**
     * Only a positive height changes anything; it is written straight into the divider's existing
     * layout params.
     */
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, DividerViewHolder dividerViewHolder, int i, List payloads) {
        if (dividerHeight > 0) {
            dividerViewHolder.binding.divider.getLayoutParams().height = (int) dividerHeight;
        }
    }

    class DividerViewHolder extends FlexibleViewHolder {

        private ItemDivideBinding binding;

        public DividerViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (ItemDivideBinding) DataBindingUtil.bind(view);
        }
    }

}
