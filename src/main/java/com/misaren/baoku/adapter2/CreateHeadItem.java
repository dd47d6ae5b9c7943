/*
 * Supplies a static header row: it has no model, and bindItem writes nothing because the
 * item_site_create_head layout carries all of its content.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.CreateHeadBinding;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class CreateHeadItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {

    @Override
    public boolean equals(Object o) {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_site_create_head;
    }

    public CreateHeadViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CreateHeadViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        CreateHeadViewHolder viewHolder = (CreateHeadViewHolder) holder;
        bindItem(adapter, viewHolder, position, payloads);
    }

    /**
     * Left empty, so rebinding a recycled holder changes nothing in the row.
     */
    public void bindItem(FlexibleAdapter adapter, CreateHeadViewHolder holder, int position, List payloads) {
    }

    class CreateHeadViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private CreateHeadBinding binding;

        /**
         * Builds the holder through the FlexibleViewHolder constructor, then binds the layout to a
         * CreateHeadBinding.
         */
        CreateHeadViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }

}
