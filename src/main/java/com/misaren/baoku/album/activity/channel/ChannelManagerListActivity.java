/*
 * Shows a paged list of a station's channels from "series/otherList" as SeriesItem2 rows in a
 * FlexibleAdapter. showType picks the mode. In mode 0, tapping a row returns its model as the
 * activity result. In other modes, tapping opens the channel settings screen for that channel, and
 * the toolbar add icon opens it for a new one. page and loadState decide whether a response
 * replaces the list (pull-to-refresh) or is appended (endless scroll). EventBus events add, update
 * or remove rows, or reload from the first page.
 */
package com.misaren.baoku.album.activity.channel;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.SeriesItem2;
import com.misaren.baoku.album.binding.AlbumListBinding;
import com.misaren.baoku.album.event.SeriesSelection;
import com.misaren.baoku.album.event.SeriesWrapper;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.event.SeriesItem;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.callback.ListActions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChannelManagerListActivity extends BaseActivity<AlbumListBinding> implements View.OnClickListener,
        FlexibleAdapter.OnUpdateListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.EndlessScrollListener {

    /**
     * Tells onSeriesLoaded whether to replace or append. onLoadMore sets it to LoadMore, and only
     * reloadFromStart sets it back to Refresh.
     */
    private ListActions.LoadType loadState = ListActions.LoadType.Refresh;
    /**
     * Progress row shown at the end of the list; it is attached again after every refresh.
     */
    private LoadingMoreItem loadingHelper = new LoadingMoreItem();

    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private MicroStation station;
    /**
     * 1-based page sent as curPage.
     */
    private int page = 1;
    /**
     * Sent as perPage, given to the adapter as its endless page size, and used as the threshold in
     * onLoadMore.
     */
    private int pageSize = 20;
    private int showType = 0;
    /**
     * Adapter position of the last tapped row, starting from the intent extra. The SeriesSelection
     * handlers update or remove the row at this position.
     */
    private int seriesPosition;

    @Override
    public void iniIntent(Intent intent) {
        showType = intent.getIntExtra("showType", 0);
        station = (MicroStation) intent.getSerializableExtra("station");
        seriesPosition = intent.getIntExtra("currentSeriesPosition", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_album_list;
    }

    @Override
    public void iniView() {
        // setupAdapter must run before iniData, because updateViews iterates the adapter.
        showRefreshing();
        setupAdapter();
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        // onClick reacts only to a view whose id is tv_text1.
        customToolbar.setRight2Icon(R.drawable.ic_baoku_channel_add, this);
        mBinding.viewModel.swipeRefreshLayout.setOnRefreshListener(() -> reloadFromStart());
    }

    @Override
    public void iniData() {
        updateViews();
        requestSeriesList();
    }

    private void updateViews() {
        customToolbar.setRight1Visibility(View.GONE);
        if (0 == showType) {
            customToolbar.setTitle("选择频道");
        } else {
            customToolbar.setTitle("频道管理");
            customToolbar.setRight1Visibility(View.VISIBLE);
        }

        // Reapplies showType to existing rows, casting each to SeriesItem2. The adapter starts
        // empty, so on the first call only the toolbar changes.
        for (AbstractFlexibleItem item : adapter.getCurrentItems()) {
            ((SeriesItem2)item).setDisplayMode(showType);
        }
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        // Non-series rows and rows without a model are ignored. Every path returns false.
        if (!(item instanceof SeriesItem2)) return false;

        SeriesModel series = ((SeriesItem2) item).getSeriesModel();
        if (null == series) return false;

        seriesPosition = position;
        // In pick mode the model is returned under "data" and the screen closes.
        if (0 == showType) {
            Intent intent = new Intent();
            intent.putExtra("data", series);
            setResult(RESULT_OK, intent);
            thisFinish();
        }else {
            IntentBuilder.of(ChannelSettingActvity.class)
                    .putExtra("station", station)
                    .putExtra("data", series).start(this);
        }

        return false;
    }

    private void onSeriesLoaded(List<SeriesModel> list) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (SeriesModel s : list) {
            items.add(new SeriesItem2(s, showType));
        }

        // A refresh replaces the whole data set and stops the spinner; a load-more appends the
        // rows with the default payload. Any other state drops the page.
        if (loadState == ListActions.LoadType.Refresh) {
            adapter.updateDataSet(new ArrayList<>(items));
            adapter.setEndlessProgressItem(loadingHelper);
            mBinding.viewModel.swipeRefreshLayout.setRefreshing(false);
        } else if (loadState == ListActions.LoadType.LoadMore) {
            adapter.onLoadMoreComplete(items, AppConstants.DEFAULT_PAYLOAD);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_text1) {
            IntentBuilder.of(ChannelSettingActvity.class)
                    .putExtra("station", station).start(this);
        }
    }

    private void requestSeriesList() {
        Map<String, String> params = new HashMap<>();
        // For page 2 the query is starKey, curPage "2" and perPage "20".
        params.put("starKey", station.get_key());
        params.put("curPage", String.valueOf(page));
        params.put("perPage", String.valueOf(pageSize));

        HttpClient.getInstance().newRequest().bindLifecycle((LifecycleOwner) this).path("series/otherList")
                .params(params).get(this, new ListCallback<SeriesModel>(this, SeriesModel.class) {
                    @Override
                    public void onError(int code, String error) {
                        // On a failed load-more, page-- undoes the increment from onLoadMore so
                        // the next scroll asks for the same page. Passing null closes the progress
                        // row. The spinner is stopped in both modes.
                        runOnUiThread(() -> {
                            if (loadState == ListActions.LoadType.LoadMore) {
                                page--;
                                adapter.onLoadMoreComplete((List) null);
                            }
                            mBinding.viewModel.swipeRefreshLayout.setRefreshing(false);
                        });
                    }

                    @Override
                    public void onResponse(@NonNull List<SeriesModel> list) {
                        // The list is handed to the main thread before any adapter call.
                        runOnUiThread(() -> deliverSeries(list));
                    }

                    /**
                     * Must in the UI thread
                     *
                     * @param list seires list
                     */
                    private void deliverSeries(@NonNull List<SeriesModel> list) {
                        onSeriesLoaded(list);
                    }
                });
    }

    @Override
    public void noMoreLoad(int newItemsSize) {
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (size > 0) {
            mBinding.viewModel.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.viewModel.emptyView.setVisibility(View.VISIBLE);
            mBinding.viewModel.emptyView.setEmptyText(R.string.ab_folder_empty);
        }
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // When lastPosition is below pageSize (12 with pageSize 20), loading is closed with no
        // rows and no request is made.
        if (lastPosition < pageSize) {
            adapter.onLoadMoreComplete((List) null);
            return;
        }

        // The state is set before the request so the response is appended, not swapped in.
        loadState = ListActions.LoadType.LoadMore;
        page++;
        requestSeriesList();
    }

    private void reloadFromStart() {
        // Used by pull-to-refresh and by every SeriesItem event; the response then replaces the
        // list.
        page = 1;
        loadState = ListActions.LoadType.Refresh;
        requestSeriesList();
    }

    private void showRefreshing() {
        setColorSchemeResources(mBinding.viewModel.swipeRefreshLayout);
        mBinding.viewModel.swipeRefreshLayout.setEnabled(true);
        mBinding.viewModel.swipeRefreshLayout.setRefreshing(true);
    }

    private void setupAdapter() {
        RecyclerViewUtils.setupDefault(this, mBinding.viewModel.recyclerView);
        // Starts with an empty list and this activity as listener; the page size and progress row
        // enable endless scrolling.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        adapter.setEndlessPageSize(pageSize);
        adapter.setEndlessScrollListener(this, loadingHelper);
        mBinding.viewModel.recyclerView.setAdapter(adapter);
    }

    @Subscribe
    public void onAlbumUpdateEvent(SeriesSelection event) {
        // State 0 appends a new row, state 2 removes the row at seriesPosition, and any other
        // state swaps the model at seriesPosition in place. Only the add and remove paths are
        // moved to the main thread.
        if (event.state == 0) {
            SeriesItem2 item = new SeriesItem2(event.series, showType);
            runOnUiThread(() -> addAlbumItem(item));
        } else if (event.state == 2) {
            runOnUiThread(this::removeSelectedItem);
        } else {
            AbstractFlexibleItem item = adapter.getItem(seriesPosition);
            if (null == item) return;
            if (!(item instanceof SeriesItem2)) return;

            ((SeriesItem2) item).setSeriesModel(event.series);

            adapter.updateItem(seriesPosition, item, null);
        }
    }

    private void addAlbumItem(SeriesItem2 item) {
        adapter.addItem(item);
    }

    private void removeSelectedItem() {
        adapter.removeItem(seriesPosition);
    }

    @Subscribe
    public void onAlbumDeleteEvent(SeriesWrapper event) {
        int size = adapter.getItemCount();

        // Removes only the first row whose model key matches; TextUtils.equals also treats two
        // null keys as equal. The index is copied to a final local for the lambda.
        for (int i = 0; i < size; i++) {
            AbstractFlexibleItem item = adapter.getItem(i);
            if (item instanceof SeriesItem2 && null != ((SeriesItem2) item).getSeriesModel()
                    && TextUtils.equals(((SeriesItem2) item).getSeriesModel().get_key(), event.series.get_key())) {
                int position = i;
                runOnUiThread(() -> removeItemAt(position));
                return;
            }
        }
    }

    private void removeItemAt(int position) {
        adapter.removeItem(position);
    }

    @Subscribe
    public void onEventChannelChanged(SeriesItem event) {
        // Any SeriesItem, whatever its station or kind, triggers a reload from the first page.
        reloadFromStart();
    }
}
