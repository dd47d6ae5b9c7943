/*
 * Renders the header of a station page as one full-width row in a staggered grid. The row holds an
 * auto-playing cover banner, a four-column grid of plugin items and a horizontal single-select
 * strip of series items. Each bind rebuilds the nested lists from the current MicroStation, so new
 * data and the selected series index reach the screen through updateStation followed by a rebind.
 * Taps in the nested lists go to a MicroStationListener, and series taps also record
 * seriesPosition so the selection is restored on the next bind. The nested adapters, item lists
 * and layout managers are instance state shared across binds.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.adapter.SeriesItem3;
import com.misaren.baoku.album.binding.ItemAlbumUserHeadBinding;
import com.misaren.baoku.member.model.CoverModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.glide.BannerImageLoader;
import com.misaren.baselibrary.widget.GridSpacingItemDecoration;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MicroStationHeadItem extends AbstractFlexibleItem implements IHolder {

    private MicroStation station;
    private int position = 0;
    /**
     * Backing list for pluginAdapter; it is cleared and refilled on each bind that has plugin
     * data.
     */
    private List<AbstractFlexibleItem> pluginItems = new ArrayList<>();
    /**
     * Backing list for seriesAdapter, refilled the same way from the station's series info.
     */
    private List<AbstractFlexibleItem> seriesItems = new ArrayList<>();
    /**
     * Index of the selected series; each bind with series data scrolls to it and toggles its
     * selection.
     */
    private int seriesPosition = 0;
    /**
     * Created on the first bind and reused afterwards, unlike seriesAdapter, which setupSeries
     * recreates on every bind.
     */
    private FlexibleAdapter<AbstractFlexibleItem> pluginAdapter;
    private GridSpacingItemDecoration itemDecoration;
    public GridLayoutManager gridLayoutManager;
    private FlexibleAdapter<AbstractFlexibleItem> seriesAdapter;
    public SmoothScrollLinearLayoutManager linearLayoutManager;
    private ActionModeHelper seriesHelper;
    /**
     * A single instance, so setupSeries can remove it before adding it and the RecyclerView keeps
     * one registration across rebinds.
     */
    private final SeriesScrollListener seriesScrollListener = new SeriesScrollListener();
    public  MicroStationListener listener;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHeadItem(adapter, (MicroStationViewHolder) holder, position, list);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Only stores the values; nothing changes on screen until the adapter rebinds this item.
     */
    public void updateStation(MicroStation station, int seriesPosition) {
        this.station = station;
        this.seriesPosition = seriesPosition;
    }

    public MicroStationHeadItem(MicroStation station, MicroStationListener listener) {
        this.station = station;
        this.listener = listener;
    }

    public MicroStation getStation() {
        return station;
    }

    @Override
    public Object getModel() {
        return getStation();
    }

    public int getPosition() {
        return position;
    }

    class MicroStationViewHolder extends FlexibleViewHolder {
        private ItemAlbumUserHeadBinding binding;

        public MicroStationViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            ((StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    public MicroStationViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new MicroStationViewHolder(view, adapter);
    }

    public void bindHeadItem(FlexibleAdapter adapter, MicroStationViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        //1.cover
        holder.binding.banner.setImageLoader(new BannerImageLoader());
        // The banner gets a fresh image loader and the current cover list, and it is restarted on
        // every bind.
        holder.binding.banner.update(getCoverUrls(station));
        holder.binding.banner.isAutoPlay(true);
        holder.binding.banner.setDelayTime(3500);
        holder.binding.banner.setIndicatorGravity(6);
        holder.binding.banner.start();
        holder.binding.rvPlugins.setVisibility(View.VISIBLE);
        //3.plugins
        setupPlugins(context, holder);
        // setupPlugins must run first because it creates pluginAdapter on the first bind, and
        // bindPlugins fills that adapter.
        bindPlugins(holder);
        //4.showsets
        setupSeries(context, holder);
        // setupSeries creates seriesAdapter, seriesHelper and linearLayoutManager, which
        // bindSeries uses; reversing the order would dereference null on the first bind.
        bindSeries(context);
    }

    private List<String> getCoverUrls(MicroStation microStation){
        List<String> images = new ArrayList<>();
        // An open station shows only its single cover. A null isOpen counts as not open and shows
        // every CoverModel url instead, and a null or empty covers list gives the banner an empty
        // list.
        if (station.isOpen() != null && station.isOpen()) {
            images.add(microStation.getCover());
        } else {
            if (microStation.getCovers() != null && microStation.getCovers().size() > 0) {
                for (CoverModel p : microStation.getCovers()) {
                    images.add(p.url);
                }
            }
        }
        return images;
    }

    private void setupPlugins(Context context, MicroStationViewHolder holder) {
        if(pluginAdapter == null) {
            int spanCount = 4;
            // Spacing between cells is one sixteenth of the screen width, using integer division;
            // e.g. a 1080 px wide screen gives 67 px.
            itemDecoration = new GridSpacingItemDecoration(spanCount, ScreenUtils.getScreenWidth(context) / 16, true, true);
            pluginAdapter = new FlexibleAdapter<>(pluginItems, this);
        }
        gridLayoutManager = new GridLayoutManager(context, 4);
        holder.binding.rvPlugins.setLayoutManager(gridLayoutManager);
        holder.binding.rvPlugins.setAdapter(pluginAdapter);
        // Added only once, because the RecyclerView keeps its decorations across binds and a
        // second copy would add its offsets again.
        if(holder.binding.rvPlugins.getItemDecorationCount() == 0) {
            holder.binding.rvPlugins.addItemDecoration(itemDecoration);
        }
        pluginAdapter.addListener((FlexibleAdapter.OnItemClickListener) position -> onPluginClicked(position));
    }

    /**
     * Forwards a tap only when the item is a SiteQuotePluginItem; returning false tells the
     * adapter not to treat the tap as a selection.
     */
    private boolean onPluginClicked(int position) {
        if(listener != null) {
            AbstractFlexibleItem item = pluginAdapter.getItem(position);
            if(item instanceof SiteQuotePluginItem) {
                PluginModel plugin = ((SiteQuotePluginItem) item).getPlugin();
                listener.onPluginSelected(plugin);
            }
        }
        return false;
    }

    private void bindPlugins(MicroStationViewHolder holder) {
        List<PluginModel> plugins = station.getPluginInfo();
        // Null or empty plugin info empties the adapter and hides the whole plugin section.
        if(plugins != null && plugins.size() != 0) {
            // Clears and refills the same list the adapter was built with, then hands it to
            // updateDataSet so the grid redraws.
            pluginItems.clear();
            for(PluginModel p : plugins) {
                pluginItems.add(new SiteQuotePluginItem(p));
            }
            pluginAdapter.updateDataSet(pluginItems);
            holder.binding.layoutPlugins.setVisibility(View.VISIBLE);
        }else {
            pluginAdapter.clear();
            pluginAdapter.notifyDataSetChanged();
            holder.binding.layoutPlugins.setVisibility(View.GONE);
        }
    }

    private void setupSeries(Context context, MicroStationViewHolder holder) {
        seriesAdapter = new FlexibleAdapter<>(seriesItems, this);
        // The helper drives single selection in the series strip, and selectSeries passes each
        // click to it.
        seriesHelper = new ActionModeHelper(seriesAdapter, 0);
        seriesHelper.withDefaultMode(SelectableAdapter.Mode.SINGLE);
        seriesAdapter.setMode(SelectableAdapter.Mode.SINGLE);
        linearLayoutManager = new SmoothScrollLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        holder.binding.rvSeries.setLayoutManager(linearLayoutManager);
        holder.binding.rvSeries.setAdapter(seriesAdapter);
        // Removing before adding avoids stacking the same listener on a RecyclerView reused across
        // binds.
        holder.binding.rvSeries.removeOnScrollListener(seriesScrollListener);
        holder.binding.rvSeries.addOnScrollListener(seriesScrollListener);
        seriesAdapter.addListener((FlexibleAdapter.OnItemClickListener) position -> selectSeries(position));
    }

    /**
     * Records the index and notifies the listener, then lets the helper decide the click result;
     * with no listener set, the tap is ignored and nothing is selected.
     */
    private boolean selectSeries(int position) {
        if(listener != null) {
            this.seriesPosition = position;
            listener.onSeriesSelected(position);
            return seriesHelper.onClick(position);
        }
        return false;
    }

    private void bindSeries(Context context) {
        List<SeriesModel> showsets = station.getSeriesInfo();
        // Null or empty series info empties the strip and leaves seriesPosition as it is for a
        // later bind.
        if(showsets != null && showsets.size() != 0) {
            seriesItems.clear();
            for (SeriesModel s : showsets) {
                seriesItems.add(new SeriesItem3(s));
            }
            seriesAdapter.updateDataSet(seriesItems);
            // seriesPosition must index the new list, e.g. 0 to 2 for three series, for the scroll
            // and the selection to land on a row.
            linearLayoutManager.scrollToPosition(seriesPosition);
            seriesHelper.toggleSelection(seriesPosition);
        }else {
            seriesAdapter.clear();
            seriesAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.ab_baoku_item_album_user_head;
    }

    class SeriesScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    /**
     * Implemented by the host; onSeriesSelected receives the tapped index in the series strip,
     * which is also stored as seriesPosition.
     */
    public interface MicroStationListener{
        void onPluginSelected(PluginModel plugin);
        void onSeriesSelected(int position);
    }
}
