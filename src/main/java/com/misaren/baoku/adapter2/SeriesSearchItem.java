/*
 * Shows one series as a search result row: its name, a top badge area shown when showBadge is set,
 * and a more label shown when showLabel is set. Both flags are fixed at construction. Taps on the
 * badge area go to the adapter as sub-item clicks with the row's current position.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemSearchSeriesBinding;
import com.misaren.baoku.member.model.SeriesModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class SeriesSearchItem extends AbstractFlexibleItem implements IHolder {

    private SeriesModel series;
    private boolean showBadge;
    private boolean showLabel;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (SeriesSearchViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view, adapter);
    }

    /**
     * 获取实例
     *
     * @return Object
     */
    @Override
    public Object getModel() {
        return getSeries();
    }

    /**
     * 构造
     */
    public SeriesSearchItem(SeriesModel series, boolean showBadge, boolean showLabel) {
        this.series = series;
        this.showBadge = showBadge;
        this.showLabel = showLabel;
    }

    public SeriesModel getSeries() {
        return series;
    }

    /**
     * 显示用
     *
     * @param adapter  adapter
     * @param holder   holder
     * @param position position
     * @param payloads payloads
     */
    public void bindItem(FlexibleAdapter adapter, SeriesSearchViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // A null series leaves tvName untouched, so a recycled holder keeps the previous row's
        // name. The badge and label flags are still applied.
        if (series != null) {
            holder.binding.tvName.setText(series.getName());
        }
        holder.binding.bllSeriesTop.setVisibility(showBadge ? View.VISIBLE : View.GONE);
        // The label text is set on every bind, even when showLabel then hides the label.
        holder.binding.tvMore.setText(context.getString(R.string.ab_channel));
        holder.binding.tvMore.setVisibility(showLabel ? View.VISIBLE : View.GONE);
    }

    public SeriesSearchViewHolder newHolder(View view, FlexibleAdapter adapter) {
        return new SeriesSearchViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search_series;
    }

    class SeriesSearchViewHolder extends FlexibleViewHolder {

        private ItemSearchSeriesBinding binding;

        public SeriesSearchViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // Only the badge area is wired to sub-item clicks. The position is read at tap time,
            // so recycling does not make it stale.
            binding.bllSeriesTop.setOnClickListener(v -> onSubClick(adapter, v));
        }

        private void onSubClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
