/*
 * Binds one series row: the series name and an arrow that is visible only while the row is
 * selected in the adapter. The arrow is set from the adapter's selection state both on bind and
 * whenever the holder toggles activation, so it can follow selection without a full rebind.
 */
package com.misaren.baoku.album.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ItemBaokuChannelBinding;
import com.misaren.baoku.member.model.SeriesModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SeriesItem3 extends AbstractFlexibleItem<SeriesItem3.SeriesViewHolder> implements IHolder<SeriesModel> {
    private SeriesModel series;

    public SeriesItem3(SeriesModel series) {
        this.series = series;
    }

    public SeriesModel getSeries() {
        return series;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public SeriesModel getModel() {
        return getSeries();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_baoku_channel;
    }

    @Override
    public SeriesViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SeriesViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, final SeriesViewHolder h, int p, List payloads) {
        h.binding.name.setText(series.getName());
        // INVISIBLE rather than GONE keeps the arrow's space, so the row layout does not shift
        // when selection changes.
        h.binding.arrow.setVisibility(adapter.isSelected(p) ? View.VISIBLE : View.INVISIBLE);
    }

    class SeriesViewHolder extends FlexibleViewHolder {
        ItemBaokuChannelBinding binding;

        public SeriesViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.binding = DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // The arrow is recomputed from the adapter's selection for this holder's current
            // position each time activation is toggled.
            int p = getFlexibleAdapterPosition();
            boolean b = mAdapter.isSelected(p);
            binding.arrow.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
