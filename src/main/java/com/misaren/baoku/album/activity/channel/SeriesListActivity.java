/*
 * Shows the channels (series) of one station as a drag-sortable list and saves a new order to the
 * server. The list is fetched from series/otherList as one page of up to 1000 entries, and it is
 * fetched again whenever a SeriesItem event arrives on EventBus. A long press starts a drag; when
 * the adapter reports a changed order, the keys are posted in their new order to
 * star/setSeriesOrder. The adapter's onItemDeleted callback and the add button both open
 * ChannelSettingActvity, the first with that entry and the second with the station alone.
 */
package com.misaren.baoku.album.activity.channel;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.AlbumListBinding;
import com.misaren.baoku.member.adapter.SeriesAdapter;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.drag.DragSortCallback;
import com.misaren.baoku.member.control.drag.GestureTouchListener;
import com.misaren.baoku.member.event.SeriesItem;
import com.misaren.baoku.member.event.StationEntry;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.callback.ProgressDialogHandler;

import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*频道列表
* */
public class SeriesListActivity extends BaseActivity<AlbumListBinding> implements View.OnClickListener {
    /**
     * Station whose channels are listed; its key goes with both the list and order requests, and
     * the station itself is passed on to ChannelSettingActvity.
     */
    private MicroStation station;
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;
    private LoadingMoreItem stickyHeaderHelper = new LoadingMoreItem();
    /**
     * Requests always ask for page 1 with 1000 per page, so the whole list is expected in one
     * response.
     */
    private int curPage = 1;
    private int perPage = 1000;
    private int currentSeriesPosition;
    private ItemTouchHelper dragHelper;
    private SeriesAdapter seriesAdapter;

    @Override
    public void iniIntent(Intent intent) {
        station = (MicroStation) intent.getSerializableExtra("station");
        currentSeriesPosition = intent.getIntExtra("currentSeriesPosition", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_album_list;
    }

    @Override
    public void iniView() {
        customToolbar.setTitle("频道管理");
        customToolbar.setRight1Visibility(View.VISIBLE);
        // Pull-to-refresh is disabled, yet its spinner runs until the first response or error
        // stops it.
        showLoadingState();
        SmoothScrollLinearLayoutManager mLayoutManager = new SmoothScrollLinearLayoutManager(this);
        mBinding.viewModel.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.viewModel.recyclerView.addItemDecoration(
                new FlexibleItemDecoration(this)
                        .withDivider(R.drawable.divider).withDrawOver(true));
        seriesAdapter = new SeriesAdapter(this, new ArrayList<>());
        mBinding.viewModel.recyclerView.setAdapter(seriesAdapter);
        //拖动操作
        dragHelper = new ItemTouchHelper(new DragSortCallback(seriesAdapter));
        dragHelper.attachToRecyclerView(mBinding.viewModel.recyclerView);
        mBinding.viewModel.recyclerView.addOnItemTouchListener(new GestureTouchListener(mBinding.viewModel.recyclerView) {
            @Override
            public void onItemLongPressed(RecyclerView.ViewHolder vh) {
                dragHelper.startDrag(vh);
            }
        });
    }

    private void showLoadingState() {
        setColorSchemeResources(mBinding.viewModel.swipeRefreshLayout);
        mBinding.viewModel.swipeRefreshLayout.setEnabled(false);//禁用掉下拉刷新
        mBinding.viewModel.swipeRefreshLayout.setRefreshing(true);//开始刷新
    }

    @Override
    public void iniListener() {
        // Registration lets onEventChannelChanged receive SeriesItem events.
        EventBus.getDefault().register(this);
        // This activity is the click listener; onClick acts only on the view with id tv_text1.
        customToolbar.setRight2Icon(R.drawable.ic_baoku_channel_add, this);
    }

    @Override
    public void iniData() {
        loadSeries();
    }

    /**
     * Each call requests the full list again, and the response replaces the adapter's contents.
     */
    private void loadSeries() {
        Map<String, String> map = new HashMap<>();
        map.put("starKey", station.get_key());
        map.put("curPage", String.valueOf(curPage));
        map.put("perPage", String.valueOf(perPage));
        HttpClient.getInstance().newRequest()
                .lifecycle((LifecycleOwner) this)
                .url("series/otherList")
                .params(map)
                .enqueueList(this, new ListCallback<SeriesModel>(this, SeriesModel.class) {
                    @Override
                    public void onError(int statCode, String msg) {
                        // On failure only the spinner stops, and the list keeps what it already
                        // showed.
                        runOnUiThread(() -> mBinding.viewModel.swipeRefreshLayout.setRefreshing(false));
                    }

                    @Override
                    public void onResponse(@NonNull List<SeriesModel> datas) {
                        runOnUiThread(() -> showResponse(datas));
                    }

                    private void showResponse(@NonNull List<SeriesModel> datas) {
                        showSeries(datas);
                    }

                    private void doNothing() {

                    }
                });
    }

    /**
     * A null or empty response installs an empty list, so old entries do not remain.
     */
    private void showSeries(List<SeriesModel> datas) {
        //显示粗列表
        if (datas == null || datas.size() == 0) {
            seriesAdapter.setSeries(new ArrayList<>(), seriesListener);
        } else {
            seriesAdapter.setSeries(datas, seriesListener);
        }
        seriesAdapter.notifyDataSetChanged();
        mBinding.viewModel.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Handed to the adapter with each data set; the adapter calls it for an entry's delete action
     * and after a reorder.
     */
    SeriesAdapter.ChangeListener seriesListener = new SeriesAdapter.ChangeListener() {
        @Override
        public void onItemDeleted(int position) {
            // Nothing is removed here; the entry at that position is opened in
            // ChannelSettingActvity together with the station.
            SeriesModel model = seriesAdapter.getSeries().get(position);
            IntentBuilder.of(ChannelSettingActvity.class)
                    .putExtra("station", station)
                    .putExtra("data", model).start(SeriesListActivity.this);
        }

        @Override
        public void onOrderChanged() {
            // Keys are read in the adapter's current order; e.g. dragging C above B in A, B, C
            // sends [A, C, B]. An empty list sends nothing.
            List<SeriesModel> datas = seriesAdapter.getSeries();
            if (datas == null || datas.size() == 0) {
                return;
            }
            List<String> keys = new ArrayList<>();
            for (SeriesModel model : datas) {
                keys.add(model.get_key());
            }
            saveSeriesOrder(keys);
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_text1) {//创建频道
            IntentBuilder.of(ChannelSettingActvity.class)
                    .putExtra("station", station).start(this);
        }
    }

    /**
     * Any SeriesItem event reloads the whole list, whatever the item holds.
     */
    @Subscribe
    public void onEventChannelChanged(SeriesItem item) {
        //重新加载频道列表
        loadSeries();
    }

    /**
     * Sends the keys as the body field seriesOrder with starKey; success posts StationEntry(3,
     * station) on EventBus.
     */
    public void saveSeriesOrder(List<String> orders) {
        Map<String, Object> map = new HashMap<>();
        map.put("starKey", station.get_key());
        map.put("seriesOrder", orders);
        // The activity is cast to ProgressDialogHandler, so it must implement that interface or
        // this call throws ClassCastException.
        HttpClient.getInstance()
                .lifecycle((LifecycleOwner) this)
                .progressHandler((ProgressDialogHandler) this)
                .newRequest()
                .url("star/setSeriesOrder")
                .body(map)
                .enqueueObject(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String obj) {
                        // Posted from the callback's thread; the UI-thread call after it does
                        // nothing.
                        EventBus.getDefault().post(new StationEntry(3, station));
                        runOnUiThread(()-> doNothing());
                    }

                    @Override
                    public void onError(int statCode, String msg) {
                        // The request's callback has already shown the error; the list is read again
                        // so it shows the order the server kept.
                        runOnUiThread(() -> loadSeries());
                    }

                    private void doNothing() {

                    }
                });
    }
}
