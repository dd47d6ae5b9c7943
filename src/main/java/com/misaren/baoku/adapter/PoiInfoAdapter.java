/*
 * Lists MyPoiInfo entries as rows that show each place's name and address, reusing row views
 * through a view holder kept in the view tag. It also implements Filterable. Its filter returns
 * every current entry regardless of the typed text, and publishing results only refreshes or
 * invalidates the views, without replacing the data.
 */
package com.misaren.baoku.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.misaren.baoku.R;
import com.misaren.baoku.model.MyPoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: POI list adapter
 */

public class PoiInfoAdapter extends BaseAdapter implements Filterable {

    private LayoutInflater inflater;
    /**
     * The constructor replaces this list with the caller's list, which may be null; getCount then
     * reports 0.
     */
    private List<MyPoiInfo> poiList = new ArrayList<>();

    public PoiInfoAdapter(Context context, List<MyPoiInfo> poiList) {
        this.inflater = LayoutInflater.from(context);
        this.poiList = poiList;
    }

    @Override
    public int getCount() {
        return poiList != null ? poiList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getPoi(position);
    }

    /**
     * Compiles as PoiInfo because MyPoiInfo is assignable to it.
     */
    public PoiInfo getPoi(int position) {
        return poiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate and attach a holder only when there is no recycled row; reused rows keep their
        // holder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.location_address_item, parent, false);
            convertView.setTag(new PoiViewHolder(convertView));
        }
        PoiInfo poiInfo = getPoi(position);
        PoiViewHolder holder = (PoiViewHolder) convertView.getTag();
        bindPoi(poiInfo, holder);
        return convertView;
    }

    /**
     * 给各个View填充 数据
     */
    private void bindPoi(PoiInfo poi, PoiViewHolder holder) {
        // Reads PoiInfo's public name and address fields directly.
        holder.titleView.setText(poi.name);
        holder.contentView.setText(poi.address);
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        // Created once on first request and reused afterwards.
        if (filter == null) {
            filter = new PoiFilter();
        }
        return filter;
    }

    protected class PoiViewHolder {

        private TextView titleView;
        private TextView contentView;

        public PoiViewHolder(View view) {
            titleView = view.findViewById(R.id.tvTitle);
            contentView = view.findViewById(R.id.tvContent);
        }
    }

    private class PoiFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Runs on the Filter's worker thread; the constraint is not read, and the result is a
            // copy of the whole current list.
            ArrayList<PoiInfo> tempList= new ArrayList<>(poiList);
            results.values = tempList;
            results.count = tempList.size();
            return results;
        }

        @Override
        @SuppressWarnings(value = "unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread: a non-empty result triggers notifyDataSetChanged, an empty
            // one notifyDataSetInvalidated, and results.values is never read.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
