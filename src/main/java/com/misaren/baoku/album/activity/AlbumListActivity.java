/*
 * Shows a user's series (albums) as a paged list, with edit controls when the list belongs to the
 * current user. Intent extras choose the user and whether a tap returns the series to the caller.
 * iniData then fetches page 1, from "series" for the current user or "series/otherList" for anyone
 * else, and showSeries turns each result into a SeriesItem2. Scrolling to the end calls
 * onLoadMore, which advances page and reuses the same loader, while swipe-to-refresh restarts from
 * page 1. EventBus events from other screens add, change or remove rows, and selectedPosition
 * links an edit event back to the row that was tapped.
 */
package com.misaren.baoku.album.activity;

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
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumListActivity extends BaseActivity<AlbumListBinding> implements View.OnClickListener, FlexibleAdapter.OnUpdateListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.EndlessScrollListener {

    public static final int requestCode = 1;
    private String tagId;
    /**
     * Decides how showSeries and the error handlers treat the next response: Refresh replaces the
     * list, LoadMore appends to it.
     */
    private ListActions.LoadType loadMode = ListActions.LoadType.Refresh;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Progress row the adapter shows at the end of the list while a further page loads; showSeries
     * attaches it again after each refresh.
     */
    private LoadingMoreItem payload = new LoadingMoreItem();
    /**
     * Page numbers start at 1. onLoadMore raises this before it sends a request, and a failed
     * load lowers it again.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * 0 is browse mode and 1 is edit mode; the value is passed to each SeriesItem2 so rows draw
     * for the current mode.
     */
    private int editMode = 0;
    /**
     * Adapter position of the row last tapped in onItemClick; onAlbumUpdateEvent updates or
     * removes the row at this position, and the value stays -1 until the first tap.
     */
    private int selectedPosition = -1;
    /**
     * 1 marks a picker launch: in browse mode, tapping one of the current user's series returns it
     * to the caller instead of opening it.
     */
    private int fromType = 0;

    @Override
    public void iniIntent(Intent intent) {
        // tag_id names the owner of the listed series and is compared with the current user's id
        // to pick the endpoint and the toolbar state.
        tagId = intent.getStringExtra("tag_id");
        fromType = intent.getIntExtra("fromType", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_album_list;
    }

    @Override
    public void iniView() {
        startRefreshing();
        setupAdapter();
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        customToolbar.setHeadLabel(getString(R.string.ab_album_edite), this);
        mBinding.viewModel.swipeRefreshLayout.setOnRefreshListener(this::reloadFirstPage);
        mBinding.floatingButton.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        refreshToolbar();
        refreshEditMode();
        // Only the first page is requested here, because page and loadMode still hold their start
        // values of 1 and Refresh.
        if (tagId.equals(UserManager.currentUser.getUserId())) {
            loadMySeries();
        } else {
            loadOtherSeries();
        }
    }

    private void refreshToolbar() {
        // Both branches set the same title; only the visibility of the edit label depends on
        // whether the list is the current user's.
        if (TextUtils.equals(tagId, UserManager.currentUser.getUserId())) {
            customToolbar.setTitle(getResources().getString(R.string.ab_folder_title));
            customToolbar.setRight1Visibility(View.VISIBLE);
        } else {
            customToolbar.setTitle(getResources().getString(R.string.ab_folder_title));
            customToolbar.setRight1Visibility(View.GONE);
        }
    }

    private void refreshEditMode() {
        // In browse mode the add button is hidden and the label reads edit; in edit mode the
        // button shows and the label reads complete.
        mBinding.floatingButton.setVisibility(editMode == 0 ? View.GONE : View.VISIBLE);
        customToolbar.setRight1Text(getString(editMode == 0 ? R.string.ab_album_edite
                : R.string.ab_album_complete));
        // Existing rows are switched in place and the whole range is redrawn, so toggling the mode
        // does not fetch anything again.
        List<AbstractFlexibleItem> items = adapter.getCurrentItems();
        for (AbstractFlexibleItem item : items) {
            ((SeriesItem2) item).setDisplayMode(editMode);
        }
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (!(item instanceof SeriesItem2)) {
            return false;
        }
        SeriesModel seriesModel = ((SeriesItem2) item).getSeriesModel();
        if (seriesModel == null) {
            return false;
        }
        // Recorded before navigating so that a later SeriesSelection event from the edit screen is
        // applied to this row.
        selectedPosition = position;
        if (editMode == 0) {
            // Picker case: the chosen SeriesModel goes back as the "data" extra with RESULT_OK,
            // and this screen closes.
            if (TextUtils.equals(tagId, UserManager.currentUser.getUserId()) && fromType == 1) {
                Intent intent = new Intent();
                intent.putExtra("data", seriesModel);
                setResult(RESULT_OK, intent);
                thisFinish();
            } else {
                IntentBuilder.of(SingleAlbumListActivity.class)
                        .putExtra("data", seriesModel)
                        .start(this);
            }
        } else {
            // In edit mode a tap opens the editor for that series with fromType 1, while the add
            // button opens it with fromType 0 and no series.
            IntentBuilder.of(AlbumEditActivity.class)
                    .putExtra("data", seriesModel)
                    .putExtra("fromType", 1)
                    .start(this);
        }
        return false;
    }

    private void showSeries(List<SeriesModel> modes) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (SeriesModel model : modes) {
            items.add(new SeriesItem2(model, editMode));
        }
        // On Refresh the new items replace the whole dataset, so the endless progress item is set
        // again and the spinner is stopped; on LoadMore the items are appended after
        // AppConstants.LOAD_MORE_DELAY.
        if (loadMode == ListActions.LoadType.Refresh) {
            adapter.updateDataSet(new ArrayList<>(items));
            adapter.setEndlessProgressItem(payload);
            mBinding.viewModel.swipeRefreshLayout.setRefreshing(false);
        } else if (loadMode == ListActions.LoadType.LoadMore) {
            adapter.onLoadMoreComplete(items, AppConstants.LOAD_MORE_DELAY);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.floatingButton) {
            IntentBuilder.of(AlbumEditActivity.class)
                    .putExtra("fromType", 0)
                    .start(this);
        } else if (v.getId() == R.id.tv_text1) {
            // toggles between browse mode (0) and edit mode (1)
            editMode = Math.abs(editMode - 1);
            refreshEditMode();
        }
    }

    private void loadMySeries() {
        Map<String, String> maps = new HashMap<>();
        // Fixed type and typeSelect values are sent along with the current page and the page size.
        maps.put("type", String.valueOf(1));
        maps.put("typeSelect", String.valueOf(0));
        maps.put("curPage", String.valueOf(page));
        maps.put("perPage", String.valueOf(pageSize));
        // The request is bound to this activity's lifecycle, and the callbacks post their work
        // with runOnUiThread before they touch views or the adapter.
        HttpClient.getInstance().newRequest().bindLifecycle((LifecycleOwner) this)
                .url("series")
                .params(maps)
                .execute(this, new ListCallback<SeriesModel>(this, SeriesModel.class) {

                    @Override
                    public void onError(int code, String msg) {
                        runOnUiThread(this::resetLoadState);
                    }

                    private void resetLoadState() {
                        // A failed refresh only stops the spinner and keeps the old rows. A failed
                        // load-more closes the progress row and steps page back, so if page 2
                        // fails, page returns to 1 and the next scroll asks for page 2 again.
                        if (loadMode == ListActions.LoadType.Refresh) {
                            mBinding.viewModel.swipeRefreshLayout.setRefreshing(false);
                        } else if (loadMode == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete((List) null);
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<SeriesModel> result) {
                        runOnUiThread(() -> addSeries(result));
                    }

                    private void addSeries(@NonNull List<SeriesModel> modes) {
                        AlbumListActivity.this.showSeries(modes);
                    }
                });
    }

    private void loadOtherSeries() {
        Map<String, String> maps = new HashMap<>();
        // Another user's series are looked up by targetUKey taken from tag_id; error and success
        // handling match loadMySeries.
        maps.put("targetUKey", tagId);
        maps.put("curPage", String.valueOf(page));
        maps.put("perPage", String.valueOf(pageSize));
        HttpClient.getInstance().newRequest().bindLifecycle((LifecycleOwner) this)
                .url("series/otherList")
                .params(maps)
                .execute(this, new ListCallback<SeriesModel>(this, SeriesModel.class) {

                    @Override
                    public void onError(int code, String msg) {
                        runOnUiThread(this::resetLoadState);
                    }

                    private void resetLoadState() {
                        if (loadMode == ListActions.LoadType.Refresh) {
                            mBinding.viewModel.swipeRefreshLayout.setRefreshing(false);
                        } else if (loadMode == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete((List) null);
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<SeriesModel> result) {
                        runOnUiThread(() -> addSeries(result));
                    }

                    private void addSeries(@NonNull List<SeriesModel> modes) {
                        AlbumListActivity.this.showSeries(modes);
                    }

                    private void doNothing() {
                    }
                });
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // Called by the adapter with its item count; a count of zero shows the empty view with the
        // folder-empty text.
        if (size > 0) {
            mBinding.viewModel.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.viewModel.emptyView.setVisibility(View.VISIBLE);
            mBinding.viewModel.emptyView.setEmptyText(R.string.ab_folder_empty);
        }
    }

    @Override
    public void noMoreLoad(int newItemsSize) {
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // less than a full page means there is nothing more to load
        if (lastPosition < pageSize) {
            adapter.onLoadMoreComplete((List) null);
        } else {
            // With pageSize 20, a lastPosition of 20 or more moves page from 1 to 2 and requests
            // the second page of 20 in LoadMore mode.
            loadMode = ListActions.LoadType.LoadMore;
            page++;
            if (tagId.equals(UserManager.currentUser.getUserId())) {
                loadMySeries();
            } else {
                loadOtherSeries();
            }
        }
    }

    private void reloadFirstPage() {
        // Resetting page before loading makes a pull-to-refresh fetch page 1 again, whatever page
        // scrolling had reached.
        page = 1;
        loadMode = ListActions.LoadType.Refresh;
        if (tagId.equals(UserManager.currentUser.getUserId())) {
            loadMySeries();
        } else {
            loadOtherSeries();
        }
    }

    private void startRefreshing() {
        // The spinner is on before the first load. It is cleared in showSeries on Refresh or in
        // either onError.
        setColorSchemeResources(mBinding.viewModel.swipeRefreshLayout);
        mBinding.viewModel.swipeRefreshLayout.setEnabled(true);
        mBinding.viewModel.swipeRefreshLayout.setRefreshing(true);
    }

    private void setupAdapter() {
        RecyclerViewUtils.setupDefault(this, mBinding.viewModel.recyclerView);
        // The activity is passed to the constructor as its listener, which is how item clicks and
        // empty-view updates reach onItemClick and onUpdateEmptyView.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        adapter.setEndlessPageSize(pageSize);
        adapter.setEndlessScrollListener(this, payload);
        mBinding.viewModel.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in iniListener, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and replaces the title with one formatted with the user's nickname.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserModel event) {
        customToolbar.setTitle(this.getString(R.string.ab_other_folder_title, event.getNickName()));
    }

    /**
     * Registered without a thread mode, so it runs on the posting thread, and the adapter changes
     * for states 0 and 2 are posted to the UI thread. State 0 appends a new series, state 2
     * removes the selected row, and any other state puts the new series into the selected row.
     */
    @Subscribe
    public void onAlbumUpdateEvent(SeriesSelection event) {
        if (event.state == 0) {
            SeriesItem2 item = new SeriesItem2(event.series, editMode);
            runOnUiThread(() -> addItem(item));
        } else if (event.state == 2) {
            runOnUiThread(this::removeSelectedItem);
        } else {
            AbstractFlexibleItem item = adapter.getItem(selectedPosition);
            if (item == null) {
                return;
            }
            if (!(item instanceof SeriesItem2)) {
                return;
            }
            ((SeriesItem2) item).setSeriesModel(event.series);
            adapter.updateItem(selectedPosition, item, null);
        }
    }

    private void addItem(SeriesItem2 item) {
        adapter.addItem(item);
    }

    private void removeSelectedItem() {
        adapter.removeItem(selectedPosition);
    }

    @Subscribe
    public void onAlbumDeleteEvent(SeriesWrapper event) {
        // Finds the first row whose series key equals the event's key and removes it on the UI
        // thread; the loop stops at that match, so any later rows with the same key stay.
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            AbstractFlexibleItem item = adapter.getItem(i);
            if (item == null) {
                continue;
            }
            SeriesItem2 item2 = ((SeriesItem2) item);
            if (TextUtils.equals(item2.getSeriesModel().get_key(), event.series.get_key())) {
                // Copied to a final local so the lambda can capture the index.
                int finalI = i;
                runOnUiThread(() -> removeItem(finalI));
                break;
            }
        }
    }

    private void removeItem(int i) {
        adapter.removeItem(i);
    }
}
