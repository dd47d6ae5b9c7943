/*
 * A selectable institution-type row. bindViewHolder writes the InsTypeModel's name and picks the
 * icon from the adapter's selection state. The holder's toggleActivation refreshes the same icon
 * when activation toggles, without a full rebind. The model can be replaced through setData.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemInsCkBinding;
import com.misaren.baoku.model.InsTypeModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class InsTypeItem extends AbstractFlexibleItem<InsTypeItem.InsTypeHolder> {
    private InsTypeModel data;

    public InsTypeModel getData() {
        return data;
    }

    public void setData(InsTypeModel data) {
        this.data = data;
    }

    public InsTypeItem(InsTypeModel data) {
        this.data = data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ins_ck;
    }

    @Override
    public InsTypeHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new InsTypeHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, InsTypeHolder holder, int position, List payloads) {
        // A null model leaves the row unbound.
        if (null != data) {
            holder.binding.tvInsName.setText(data.getName());
            // The icon comes from adapter.isSelected(position) and switches between the selected and normal
            // collection drawables.
            holder.binding.ivTab.setImageResource(adapter.isSelected(position) ? R.drawable.ft_collection_selected : R.drawable.ft_collection_normal);
        }
    }

    /**
     * Returns false for every argument, so no two rows compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    class InsTypeHolder extends FlexibleViewHolder {
        private ItemInsCkBinding binding;

        public InsTypeHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            binding = DataBindingUtil.bind(view);
        }

        /**
         * The base toggleActivation runs first. Selection is then read from mAdapter at the
         * holder's current position, so the icon follows the adapter's state at that moment: for
         * example, a selected row shows ft_collection_selected.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            boolean isSelected = mAdapter.isSelected(getFlexibleAdapterPosition());
            binding.ivTab.setImageResource(isSelected ? R.drawable.ft_collection_selected : R.drawable.ft_collection_normal);
        }
    }
}
