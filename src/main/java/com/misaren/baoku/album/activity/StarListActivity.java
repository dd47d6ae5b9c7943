/*
 * Lets the user pick one station for an article and passes the choice on to ChannelListActivity.
 * The article and an album action arrive in the intent. iniData calls reload, which resets paging
 * and requests stations from the server, and the response is turned into single-selection rows on
 * the main thread. The station whose key matches the article's star key is preselected, and a row
 * click updates both selectedStation and the article. The toolbar's next label forwards the
 * article with the chosen station's series info and closes this screen.
 */
package com.misaren.baoku.album.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.StationItem;
import com.misaren.baoku.album.binding.ActivityListBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StarListActivity extends BaseActivity<ActivityListBinding>
        implements View.OnClickListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener {
    /**
     * Read from the "data" extra; onItemClick writes the chosen station's key and name into it
     * before it is forwarded.
     */
    private ArticleDetailModel article;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ActionModeHelper selectionHelper;
    private MicroStation selectedStation;
    /**
     * Decides how a response or error is applied: Refresh replaces the whole list, while LoadMore
     * appends through the adapter's load-more completion. reload sets it back to Refresh.
     */
    private ListActions.LoadType loadType = ListActions.LoadType.Refresh;
    /**
     * One-based page sent as curPage; reload resets it to 1 and a failed LoadMore steps it back by
     * one.
     */
    private int page = 1;
    private int perPage = 10;
    private int albumAction = 0;

    @Override
    public void iniIntent(Intent intent) {
        article = (ArticleDetailModel) intent.getSerializableExtra("data");
        albumAction = intent.getIntExtra("album_action", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_list;
    }

    @Override
    public void iniView() {
        mBinding.toolbar.setTitle(getString(R.string.ab_station_select));
        setColorSchemeResources(mBinding.listContent.swipeRefreshLayout);
        mBinding.listContent.swipeRefreshLayout.setEnabled(true);
        RecyclerViewUtils.setupDefault(this, mBinding.listContent.recyclerView);
        // The activity is the adapter's listener, so row clicks reach onItemClick and list-size
        // changes reach onUpdateEmptyView.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        adapter.setMode(1);
        selectionHelper = new ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);
        mBinding.listContent.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        mBinding.toolbar.setHeadLabel(getString(R.string.common_btn_next), this);
        mBinding.listContent.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh() {
        reload();
    }

    @Override
    public void onClick(View v) {
        // Does nothing until a station exists, either preset from the response or clicked; the
        // series info is cast to Serializable so it can go into the intent.
        if (v.getId() == R.id.tv_text1 && selectedStation != null) {
            IntentBuilder.of(ChannelListActivity.class)
                    .putExtra("album_action", albumAction)
                    .putExtra("data", article)
                    .putExtra("datas", (Serializable) selectedStation.getSeriesInfo())
                    .start(mAct);
            // Finishing here takes this picker off the back stack, so going back from the channel
            // list does not return to it.
            finish();
        }
    }


    @Override
    public void iniData() {
        reload();
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // An empty list shows the empty view with its image hidden; any rows hide the empty view.
        if (size > 0) {
            mBinding.listContent.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.listContent.emptyView.setVisibility(View.VISIBLE);
            mBinding.listContent.emptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        // Rows are cast to StationItem because showStars builds only that row type. The article is
        // updated right away, so it already carries the new station when the next label is
        // pressed.
        selectedStation = ((StationItem) adapter.getItem(position)).getStation();
        article.setStarKey(selectedStation.get_key());
        article.setStarName(selectedStation.getName());
        // The helper's answer is passed back to the adapter as the click result.
        return selectionHelper.onClick(position);
    }

    private void fetchStars() {
        Map<String, String> params = new HashMap<>();
        // Paging values go as strings; with page 1 and perPage 10 the request asks for the first
        // ten stations.
        params.put("curPage", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        HttpClient.getInstance()
                .bindLifecycle(this)
                .build()
                .url("star/listStarSelect")
                .params(params)
                .enqueue(
                        this,
                        new ListCallback<MicroStation>(this, MicroStation.class) {
                            @Override
                            public void onError(int code, String errMsg) {
                                runOnUiThread(this::stopRefreshing);
                            }

                            private void stopRefreshing() {
                                // On a failed refresh only the spinner stops. On a failed LoadMore
                                // the adapter's load-more step is closed with no items and page
                                // goes back by one, so the same page can be requested again.
                                if (loadType == ListActions.LoadType.Refresh) {
                                    mBinding.listContent.swipeRefreshLayout.setRefreshing(false);
                                } else if (loadType == ListActions.LoadType.LoadMore) {
                                    adapter.onLoadMoreComplete((List<AbstractFlexibleItem>) null);
                                    page--;
                                }
                            }

                            @Override
                            public void onResponse(@NonNull List<MicroStation> datas) {
                                // The first returned station, or the one matching the article's
                                // key, is the default choice until the user clicks another row.
                                selectedStation = datas.isEmpty() ? null : datas.get(0);
                                // Views may only be changed on the main thread, so the list is
                                // built there.
                                runOnUiThread(() -> handleStars(datas));
                            }

                            private void handleStars(@NonNull List<MicroStation> datas) {
                                showStars(datas);
                            }
                        });
    }

    private void showStars(List<MicroStation> stars) {
        List<AbstractFlexibleItem> databases = new ArrayList<>();
        int selectedIndex = 0;
        for (int i = 0; i < stars.size(); i++) {
            // A later match overwrites an earlier one, so the last station with the article's key
            // wins, and with no match the index stays 0. Example: keys a, b, c and article key b
            // give selectedIndex 1.
            if (article.getStarKey().equals(stars.get(i).get_key())) {
                selectedIndex = i;
            }
            databases.add(new StationItem(stars.get(i)));
        }
        // Replaces the default that onResponse set, so the matching station becomes the choice
        // instead of the first one. An empty result leaves the value onResponse set, which is
        // null.
        if (!stars.isEmpty()) {
            selectedStation = stars.get(selectedIndex);
        }
        if (loadType == ListActions.LoadType.Refresh) {
            adapter.updateDataSet(databases);
            mBinding.listContent.swipeRefreshLayout.setRefreshing(false);
        } else if (loadType == ListActions.LoadType.LoadMore) {
            // The new rows are appended with a 500 ms delay passed to the adapter.
            adapter.onLoadMoreComplete(databases, 500L);
        }
        // Highlights the row at selectedIndex so the screen matches selectedStation.
        adapter.toggleSelection(selectedIndex);
    }

    private void reload() {
        // Resetting both page and loadType before fetching makes the response replace the list
        // instead of appending to it.
        page = 1;
        loadType = ListActions.LoadType.Refresh;
        fetchStars();
    }

}
