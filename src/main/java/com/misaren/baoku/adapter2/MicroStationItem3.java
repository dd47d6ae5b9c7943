/*
 * Expandable card for one MicroStation. Its header shows a logo and name, and a nested
 * RecyclerView lists the station's series as SeriesItem2 chips in a wrapping flexbox. The outer
 * adapter's selection of this row decides whether the nested list and its background show. Clicks
 * on the name go to the outer adapter as sub-clicks and switch the arrow icon. The nested adapter,
 * its ActionModeHelper and the series data live on the item, so they persist across holder
 * recycling and are filled on the first bind that finds the nested adapter empty. In the nested
 * list, position 0 selects or clears every series.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemConcernBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class MicroStationItem3 extends AbstractFlexibleItem<MicroStationItem3.MicroStationViewHolder> {
    /**
     * The adapter and helper are owned by the item, not by a holder. Each is created at most
     * once, in setupChildList. A layout manager is made there once per holder's list.
     */
    private ActionModeHelper collapseHelper;
    /**
     * Nested adapter for the series chips. Parameters named adapter in the holder and in
     * bindDetails refer to the outer adapter instead; only setupChildList, toggleItem and
     * bindSeries use this field.
     */
    private FlexibleAdapter adapter;
    /**
     * Holds only the most recently created manager. Each holder's RecyclerView keeps its own.
     */
    private FlexboxLayoutManager layoutManager;
    private MicroStation microStation;

    public MicroStationItem3(MicroStation microStation) {
        this.microStation = microStation;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for all arguments.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_concern;
    }

    @Override
    public MicroStationViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    class MicroStationViewHolder extends FlexibleViewHolder {
        private ItemConcernBinding binding;

        public MicroStationViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // The listener is attached once per holder and captures the outer adapter passed to
            // the constructor.
            binding.tvName.setOnClickListener(v -> handleSubClick(adapter, v));
        }

        private void handleSubClick(FlexibleAdapter adapter, View v) {
            // onItemSubClick receives the row's flexible position and the clicked view before the
            // arrow is updated.
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
            // Visibility is read after the callback returns. A visible list gets ic_s_arrow, a
            // hidden one gets rotate_arrow.
            boolean isExpand = binding.recyclerView.getVisibility() == View.VISIBLE;
            if (isExpand) {
                binding.ivSelection.setImageResource(R.drawable.ic_s_arrow);
            } else {
                binding.ivSelection.setImageResource(R.drawable.rotate_arrow);
            }
        }
    }

    public MicroStationViewHolder newViewHolder(View view, FlexibleAdapter adapter) {
        return new MicroStationViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MicroStationViewHolder holder, int position, List payloads) {
        bindDetails(adapter, holder, position, payloads);
    }

    public void bindDetails(FlexibleAdapter adapter, MicroStationViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Selection of this row in the outer adapter controls the nested list. Selected means
        // expanded, otherwise GONE.
        holder.binding.recyclerView.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
        holder.binding.viewBg.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
        // When the station logo is null or empty, the current user's avatar is shown instead.
        String logo = !TextUtils.isEmpty(microStation.getLogo()) ? microStation.getLogo() :
                UserManager.currentUser.getAvatar();
        // ImageUploader.appendSuffix adds the given query string to the chosen URL before Glide
        // loads it into ivPic.
        GlideUtils.getRequestManager(context)
                .load(ImageUploader.appendSuffix(logo, "?imageMogr2/auto-orient/thumbnail/500x500/format/webp"))
                .into(holder.binding.ivPic);
        holder.binding.tvName.setText(microStation.getName());
        // The nested list is set up after the header, on every bind.
        setupChildList(holder);
    }

    private void setupChildList(MicroStationViewHolder holder) {
        // The layout manager is set once per holder's list. The adapter and helper are made once
        // per item, and the adapter is attached to whichever holder shows this item.
        if (holder.binding.recyclerView.getLayoutManager() == null) {
            // Wrapping rows that start at the left. setAlignItems is called twice, and the later
            // STRETCH value is the one that remains.
            layoutManager = new FlexboxLayoutManager(holder.itemView.getContext());
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager.setAlignItems(AlignItems.FLEX_START);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            holder.binding.recyclerView.setLayoutManager(layoutManager);
        }
        if (adapter == null) {
            // The nested adapter starts empty, and taps on its rows go to toggleItem. The cast
            // gives the lambda its target type as an OnItemClickListener.
            adapter = new FlexibleAdapter(new ArrayList(), (FlexibleAdapter.OnItemClickListener) position -> toggleItem(position));
        }
        // Attaches this item's adapter only when the holder currently shows a different one, for
        // example after being recycled from another station.
        if (holder.binding.recyclerView.getAdapter() != adapter) {
            holder.binding.recyclerView.setAdapter(adapter);
        }
        if (collapseHelper == null) {
            // The helper is created with a menu resource of 0. MULTI mode on both the helper and
            // the adapter lets several series be selected together.
            collapseHelper = new ActionModeHelper(adapter, 0);
            collapseHelper.withDefaultMode(SelectableAdapter.Mode.MULTI);
            adapter.setMode(SelectableAdapter.Mode.MULTI);
        }
        // Series are loaded only while the nested adapter is empty, so later binds keep the
        // existing items and their selection. A station without series leaves it empty, and the
        // check repeats on each bind.
        if (adapter.getItemCount() == 0) {
            bindSeries();
        }
    }

    private boolean toggleItem(int position) {
        // toggleSelection(position) runs first, so the adapter.isSelected(0) check below sees the state after it.
        adapter.toggleSelection(position);
        // The first entry stands for all series
        if (position == 0) {
            // Worked example: tapping 0 while it is unselected selects it, then selectAll selects
            // every chip. Tapping 0 again deselects it, then clearSelection empties the selection.
            // Tapping 3 toggles only 3.
            if (adapter.isSelected(position)) {
                adapter.selectAll();
            } else {
                adapter.clearSelection();
            }
        }
        // Rebinds the tapped chip so SeriesItem2.bindDetails redraws its colours from the new
        // selection.
        adapter.notifyItemChanged(position);
        // Returning false leaves activation to the code above rather than asking the library to
        // toggle the holder.
        return false;
    }

    /**
     * Builds one SeriesItem2 per series, in list order, so the first series sits at position 0 in
     * the nested adapter. updateDataSet replaces whatever the adapter held.
     */
    private void bindSeries() {
        List<SeriesModel> seriesInfo = this.microStation.getSeriesInfo();
        if (seriesInfo == null || seriesInfo.size() == 0) return;
        List items = new ArrayList();
        for (SeriesModel channel : seriesInfo) {
            SeriesItem2 item = new SeriesItem2(channel);
            items.add(item);
        }
        adapter.updateDataSet(items);
    }
}
