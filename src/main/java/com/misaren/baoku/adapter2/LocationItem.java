/*
 * Selectable row for one Baidu map PoiInfo result. It shows the place name and address, plus a
 * check icon that is visible only while the adapter marks the row selected. The icon is set both
 * during binding and in toggleActivation, so a selection change shows without a full rebind. The
 * model can be swapped with setPoiInfo, but the view reflects it only at the next bind.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.LocationAddressItemBinding;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class LocationItem extends AbstractFlexibleItem<LocationItem.LocationViewHolder> implements
        IHolder<PoiInfo>, Serializable {
    /**
     * Place shown by this row. name and address are its public fields read in bindDetails.
     */
    private PoiInfo poiInfo;

    public LocationItem(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public void setPoiInfo(PoiInfo poiInfo) {
        // Replaces the model only. The row shows the new place after the adapter next binds it.
        this.poiInfo = poiInfo;
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    @Override
    public boolean equals(Object o) {
        // No argument, not even this item, compares equal.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.location_address_item;
    }

    @Override
    public LocationViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    class LocationViewHolder extends FlexibleViewHolder {
        private LocationAddressItemBinding binding;

        public LocationViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        /**
         * After the library toggles activation, the icon follows the selection at the holder's
         * current position. INVISIBLE keeps the icon's space, so the text does not shift.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                binding.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                binding.selectedIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    public LocationViewHolder newViewHolder(View view, FlexibleAdapter adapter) {
        return new LocationViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, LocationViewHolder holder, int position, List payloads) {
        bindDetails(adapter, holder, position, payloads);
    }

    @Override
    public PoiInfo getModel() {
        return getPoiInfo();
    }

    public void bindDetails(FlexibleAdapter adapter, LocationViewHolder holder, int position, List payloads) {
        // Name and address are read straight from PoiInfo's fields.
        holder.binding.titleText.setText(poiInfo.name);
        holder.binding.contentText.setText(poiInfo.address);
        // Same visibility rule as toggleActivation, applied from the bound position.
        if (adapter.isSelected(position)) {
            holder.binding.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.selectedIcon.setVisibility(View.INVISIBLE);
        }
    }
}
