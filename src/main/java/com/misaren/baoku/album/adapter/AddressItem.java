/*
 * Shows one map point-of-interest result as a FlexibleAdapter list row. The adapter calls
 * createViewHolder, which builds an AddressHolder bound to the inflated layout. It then calls
 * bindViewHolder, which casts the holder and fills it from the stored PoiInfo. The name is always
 * shown, and the address line appears only when the POI has a non-empty address.
 */
package com.misaren.baoku.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.AddressItemBinding;

import java.util.List;

public class AddressItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {

    /**
     * Source of every bound value. Replacing it with setPoi changes what the next bind shows, not
     * rows that are already drawn.
     */
    private PoiInfo poi;

    public AddressItem(PoiInfo poi) {
        this.poi = poi;
    }

    public PoiInfo getPoi() {
        return poi;
    }

    public void setPoi(PoiInfo poi) {
        this.poi = poi;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_address;
    }

    public AddressHolder newHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new AddressHolder(view, adapter);
    }

    public void bindHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, AddressHolder holder,
                           int position, List payloads) {
        // Hiding first matters because holders are recycled. Without it, a row whose POI has no
        // address would keep the previous row's address visible.
        holder.binding.addressView.setVisibility(View.GONE);
        holder.binding.nameView.setText(poi.name);
        if (!TextUtils.isEmpty(poi.address)) {
            holder.binding.addressView.setText(poi.address);
            holder.binding.addressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder,
                  int position, List payloads) {
        // The cast relies on createViewHolder, which returns an AddressHolder for this item.
        bindHolder(adapter, (AddressHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class AddressHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private AddressItemBinding binding;

        public AddressHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            // Data binding attaches the generated binding to the inflated view, giving typed
            // access to nameView and addressView.
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }
}
