/*
 * Shows one filter group name that the user can select. bindHolder writes the name and takes the
 * text view's selected state from the adapter's selection at the bound position. The nested holder
 * keeps that state in step when the adapter changes activation, so the highlight follows the
 * adapter's selection set and not anything stored in the model.
 */
package com.misaren.baoku.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.FilterGroupItemBinding;
import com.misaren.baoku.album.model.FilerGroupModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class FilerGroupItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    /**
     * Group whose name is shown. setModel can replace it before the next bind.
     */
    private FilerGroupModel model;


    // Binds this item to the given holder
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHolder(adapter, (FilerGroupHolder) holder, position, list);
    }

    // Creates the holder for this item's layout
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public FilerGroupItem(FilerGroupModel model) {
        this.model = model;
    }

    public void setModel(FilerGroupModel model) {
        this.model = model;
    }

    public FilerGroupModel getModel() {
        return model;
    }

    // Layout resource of this item
    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_filter_group;
    }

    public FilerGroupHolder createHolder(View view, FlexibleAdapter adapter) {

        return new FilerGroupHolder(view, adapter);
    }

    public void bindHolder(FlexibleAdapter adapter, FilerGroupHolder holder, int position, List list) {
        holder.binding.tvName.setText(model.getName());

        // Selection is read from the adapter by position, not kept in the model, so a rebind after
        // the selection changes shows the new state.
        holder.binding.tvName.setSelected(adapter.isSelected(position));

    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * The holder binds its view once at creation. The selected state is refreshed again in toggleActivation()
     * without a full rebind.
     */
    class FilerGroupHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private FilterGroupItemBinding binding;

        public FilerGroupHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (FilterGroupItemBinding) android.databinding.DataBindingUtil.bind(view);
        }

        // Refreshes the selected state from the adapter
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Uses the live adapter position, because the position passed at bind time can be
            // stale after items move.
            binding.tvName.setSelected(mAdapter.isSelected(getFlexibleAdapterPosition()));
        }
    }
}
