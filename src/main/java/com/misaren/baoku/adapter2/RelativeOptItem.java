package com.misaren.baoku.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.model.RelativeOptModel;

import java.util.List;

/**
 * Grid cell for one RelativeOptModel. The option is set through setOption, not through a
 * constructor.
 */
public class RelativeOptItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {

    private RelativeOptModel option;

    /**
     * @param adapter the adapter holding this item
     * @return ViewHolder and related binding, if exists
     */
    @Override
    public RelativeOptViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new RelativeOptViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Layout Resource.
     *
     * @return The layout resource id
     */
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_plus_grid_item;
    }

    /**
     * Binds this item to the given holder.
     *
     * @param adapter  The adapter holding this item
     * @param holder   The holder to bind data to
     * @param position The position of the item in the adapter
     * @param payloads List of partial changes
     */
    @Override
    public void bindViewHolder(
            eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindContent(adapter, (RelativeOptViewHolder) holder, position, payloads);
    }

    public RelativeOptViewHolder newViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new RelativeOptViewHolder(view, adapter);
    }

    public void bindContent(
            eu.davidea.flexibleadapter.FlexibleAdapter adapter, RelativeOptViewHolder holder, int position, List payloads) {
        // With no option set, the bind does nothing, so the views keep whatever they last showed.
        if (option != null) {
            holder.labelView.setText(option.getOptName());
            // getOptResId is used directly as a drawable resource id.
            holder.iconView.setImageResource(option.getOptResId());
        }
    }

    public RelativeOptModel getOption() {
        return option;
    }

    public void setOption(RelativeOptModel option) {
        this.option = option;
    }

    class RelativeOptViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        ImageView iconView;
        TextView labelView;

        public RelativeOptViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            iconView = view.findViewById(R.id.image_view);
            labelView = view.findViewById(R.id.text_view);
        }
    }


}
