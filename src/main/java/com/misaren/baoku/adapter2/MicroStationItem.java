/*
 * Shows one MicroStation as an expandable row: the station name is always shown, and a card with a
 * nested list of its series appears while the outer adapter reports the row selected. The nested
 * list's adapter, layout manager and selection helper live on the item, not the holder, so they
 * are built on the first bind and reattached on later binds. A tap on the border layout goes to
 * the outer adapter as a sub-item click and swaps the header arrow. Taps inside the nested list go
 * to the selection helper.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemQuoteSiteBinding;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.control.AppConstants;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MicroStationItem extends AbstractFlexibleItem<MicroStationItem.MicroStationHolder> {

    private MicroStation station;
    private FlexibleAdapter adapter;
    private SmoothScrollLinearLayoutManager layoutManager;
    private ActionModeHelper selectionHelper;

    public MicroStationItem(MicroStation station) {
        this.station = station;
    }

    @Override
    public MicroStationItem.MicroStationHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MicroStationHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_quote_site;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MicroStationHolder holder, int position, List payloads) {

        // The card holding the nested list shows only when adapter.isSelected(position) is true for this
        // row.
        holder.binding.cardView.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
        holder.binding.secondaryText.setText(station.getName());

        // Runs on every bind; the checks inside make each setup step happen once per item or list.
        setupList(holder);
    }

    // Lazily builds the nested series list and fills it on first bind
    private void setupList(MicroStationHolder holder) {

        Context context = holder.itemView.getContext();

        // Guarded so the divider decoration is added once per list. Adding it on every bind would stack
        // dividers.
        if (holder.binding.recyclerView.getLayoutManager() == null) {
            this.layoutManager = new SmoothScrollLinearLayoutManager(context);
            holder.binding.recyclerView.addItemDecoration(
                    new FlexibleItemDecoration(context)
                            .withDivider(R.drawable.divider)
                            .withDrawOver(true)
            );
            holder.binding.recyclerView.setLayoutManager(this.layoutManager);
        }

        if (this.adapter == null) {
            // Taps in the nested list are passed to isItemSelected, and its boolean becomes the
            // click listener's answer to the adapter.
            this.adapter = new FlexibleAdapter(
                    new ArrayList(),
                    (FlexibleAdapter.OnItemClickListener) position -> isItemSelected(position)
            );
        }
        // Holders are reused across rows, so this holder's list may still show another item's
        // adapter; it is swapped for this item's adapter only when they differ.
        if (holder.binding.recyclerView.getAdapter() != this.adapter) {
            holder.binding.recyclerView.setAdapter(this.adapter);
        }

        if (this.selectionHelper == null) {
            // The helper and the adapter are both set to SINGLE mode, so at most one series in the
            // nested list is selected at a time.
            this.selectionHelper = new ActionModeHelper(this.adapter, 0);
            this.selectionHelper.withDefaultMode(SelectableAdapter.Mode.SINGLE);
            this.adapter.setMode(SelectableAdapter.Mode.SINGLE);
        }

        // An empty adapter triggers loading, so the series are filled on the first bind. A station
        // with no series stays empty, and loadSeries then runs again on each later bind and
        // returns at once.
        if (this.adapter.getItemCount() == 0) {
            loadSeries();
        }
    }

    /**
     * selectionHelper is set in the same setupList call that attaches the adapter, so it already
     * exists before any nested tap can reach this method.
     */
    private boolean isItemSelected(int position) {
        return this.selectionHelper.onClick(position);
    }

    private void loadSeries() {
        List<SeriesModel> list = station.getSeriesInfo();
        if (list == null || list.size() == 0) return;

        List<SeriesItem> subItems = new ArrayList<>();
        for (SeriesModel model : list) {
            subItems.add(new SeriesItem(model));
        }

        // Each SeriesModel becomes one SeriesItem in the same order, and the whole list is handed
        // over in a single updateDataSet call.
        this.adapter.updateDataSet(subItems);
    }

    class MicroStationHolder extends FlexibleViewHolder {

        private ItemQuoteSiteBinding binding;

        public MicroStationHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            binding = DataBindingUtil.bind(itemView);

            binding.borderLayout.setOnClickListener(v -> onArrowClick(adapter, v));
        }

        private void onArrowClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
            // The arrow is chosen from the card's visibility as read just after the sub-click is
            // reported. A visible card gets ic_s_arrow and a hidden card gets rotate_arrow.
            boolean isVisable = this.binding.cardView.getVisibility() == View.VISIBLE;
            if (isVisable) {
                AppConstants.setTextDrawable(v.getContext(), this.binding.primaryText, R.drawable.ic_s_arrow,
                        AppConstants.DrawablePosition.Right);
            } else {
                AppConstants.setTextDrawable(v.getContext(), this.binding.primaryText, R.drawable.rotate_arrow,
                        AppConstants.DrawablePosition.Right);
            }
        }
    }
}
