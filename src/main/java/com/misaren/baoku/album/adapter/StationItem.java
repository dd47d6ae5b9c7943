/*
 * Shows a name row in a FlexibleAdapter list, with an arrow marking the selected row. The name
 * comes from either a MicroStation or a SeriesModel, each taken by its own constructor. The
 * adapter builds a StationHolder through createViewHolder and fills it through bindViewHolder.
 * toggleActivation refreshes the arrow when the row's activation changes without a full bind.
 */
package com.misaren.baoku.album.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ItemStarListBinding;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class StationItem extends AbstractFlexibleItem {

    private MicroStation station;
    /**
     * Each constructor sets only one of station and series, leaving the other null. bindHolder
     * writes the name from whichever one is set.
     */
    private SeriesModel series;

    // Binds through the typed holder
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHolder(adapter, (StationHolder) holder, position, list);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public StationItem(MicroStation station) {
        this.station = station;
    }

    public StationItem(SeriesModel series) {
        this.series = series;
    }

    public MicroStation getStation() {
        return station;
    }

    public SeriesModel getSeries() {
        return series;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_star_list;
    }

    public StationHolder createHolder(View view, FlexibleAdapter adapter) {
        return new StationHolder(view, adapter);
    }

    public void bindHolder(FlexibleAdapter adapter, final StationHolder holder, int position, List list) {
        // The arrow shows only while adapter.isSelected(position) is true. Otherwise it is GONE, so
        // recycled rows drop it.
        holder.binding.arrowIcon.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
        // If both were non-null, the station name would win because it is written last. If neither
        // is set, nameText keeps the text from a previous bind of the reused holder.
        if (series != null) {
            holder.binding.nameText.setText(series.getName());
        }
        if (station != null) {
            holder.binding.nameText.setText(station.getName());
        }
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for any argument, so no two items compare equal.
        return false;
    }

    class StationHolder extends FlexibleViewHolder {

        private ItemStarListBinding binding;

        public StationHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Bound once per holder, and both bindHolder and toggleActivation reuse this binding.
            binding = DataBindingUtil.bind(view);
        }

        @Override public void toggleActivation() {
            super.toggleActivation();
            // Same arrow rule as bindHolder, through mAdapter.isSelected(getFlexibleAdapterPosition()).
            boolean selected = mAdapter.isSelected(getFlexibleAdapterPosition());
            binding.arrowIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
