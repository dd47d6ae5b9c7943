/*
 * Lists one SpecialCareModel by name, with a delete control whose visibility depends on the model
 * type. bindHolder sets the name, hides the delete view for types 0, 5 and 6, and shows it for
 * every other type. The holder only binds the layout and sets no listeners of its own.
 */
package com.misaren.baoku.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.member.databinding.FirstSetItemBinding;
import com.misaren.baoku.member.model.SpecialCareModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class SpecialCareItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    /**
     * Care entry shown by this row; setModel replaces it for the next bind.
     */
    private SpecialCareModel model;


    // Binds this item to the given holder
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHolder(adapter, (SpecialCareHolder) holder, position, list);
    }

    // Creates the holder for this item's layout
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public SpecialCareItem(SpecialCareModel model) {
        this.model = model;
    }

    public void setModel(SpecialCareModel model) {
        this.model = model;
    }

    public SpecialCareModel getModel() {
        return model;
    }

    // Layout resource of this item
    @Override
    public int getLayoutRes() {
        return R.layout.member_item_first_set;
    }

    public SpecialCareHolder createHolder(View view, FlexibleAdapter adapter) {
        return new SpecialCareHolder(view, adapter);
    }

    public void bindHolder(FlexibleAdapter adapter, SpecialCareHolder holder, int position, List list) {

        holder.binding.nameView.setText(model.getName());
        int type = model.getType();
        // Both branches set visibility explicitly, so a recycled holder never keeps a previous
        // row's delete-view state.
        if (type == 0 || type == 6 || type == 5) {
            holder.binding.deleteView.setVisibility(View.GONE);
        } else {
            holder.binding.deleteView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class SpecialCareHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private FirstSetItemBinding binding;

        public SpecialCareHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding class comes from the member module, matching the layout returned by
            // getLayoutRes.
            binding = (FirstSetItemBinding) android.databinding.DataBindingUtil.bind(view);
        }

    }
}
