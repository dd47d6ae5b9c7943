/*
 * Binds the item_quote_site_child layout through data binding once per holder. Each bind then
 * writes the series name and shows the arrow only on the selected row. MicroStationItem creates
 * one of these per SeriesModel inside a single-selection nested adapter, so at most one row's
 * arrow is visible there.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.QuoteSiteChildBinding;
import com.misaren.baoku.member.model.SeriesModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

import java.util.List;

/**
 * Child row for one series inside a micro station's nested list. getModel() returns the wrapped
 * SeriesModel.
 */
public class SeriesItem extends AbstractFlexibleItem<SeriesItem.SeriesHolder>
        implements IHolder {

    private SeriesModel model;

    /**
     * The model is stored as given, and getModel returns this same reference.
     */
    public SeriesItem(SeriesModel model) {
        this.model = model;
    }

    @Override
    public SeriesItem.SeriesHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SeriesItem.SeriesHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_quote_site_child;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SeriesItem.SeriesHolder holder, int position, List payloads) {
        holder.binding.nameText.setText(model.getName());
        // The arrow uses GONE when adapter.isSelected(position) is false, matching the holder refresh
        // below.
        holder.binding.arrowImage.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
    }

    public SeriesModel getModel() {
        return model;
    }

    class SeriesHolder extends FlexibleViewHolder {

        /**
         * Created once in the constructor; bindViewHolder and toggleActivation both write through
         * it instead of looking views up again.
         */
        private QuoteSiteChildBinding binding;

        public SeriesHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Refreshes only the arrow from mAdapter.isSelected(getFlexibleAdapterPosition()), so the name text is not rebound.
            boolean isSelected = mAdapter.isSelected(getFlexibleAdapterPosition());
            binding.arrowImage.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
