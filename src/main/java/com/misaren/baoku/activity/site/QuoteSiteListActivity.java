/*
 * Lists the user's stations, and tapping a row's site-name area expands or collapses its card
 * while collapsing the row that was open before. iniView sets up the RecyclerView with a
 * FlexibleAdapter and a SmoothScrollLinearLayoutManager. iniData fetches page 1 of up to 200
 * stations from star/myList, and the stations are wrapped as MicroStationItem rows and loaded into
 * the adapter. onItemSubClick keeps adapter selection and card visibility in step and records the
 * open row in selectedPosition.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.MicroStationItem;
import com.misaren.baoku.databinding.ActivityConcernListBinding;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择站点
 */
@Route(path = "/baoku/activity/QuoteSiteListActivity")
public class QuoteSiteListActivity extends BaseLibraryActivity<ActivityConcernListBinding>
        implements FlexibleAdapter.OnItemSubClickListener {
    /**
     * 最新数据列表
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * 加载模式
     */
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;
    /**
     * Kept so toggleCardView can find the view of a row by its position.
     */
    private SmoothScrollLinearLayoutManager layoutManager;
    /**
     * -1 means no row is currently selected and expanded.
     */
    private int selectedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_concern_list;
    }

    @Override
    public void iniIntent(final Intent intent) {
    }

    @Override
    public void iniView() {
        mBinding.toolbar.setTitle(getString(R.string.site_select));
        initRecyclerView();
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        loadMyStations();
    }

    /**
     * 网络: 加载我的站点
     */
    private void loadMyStations() {
        Map<String, String> params = new HashMap<>();
        // A single request for page 1 with 200 per page; any stations beyond 200 are not fetched.
        params.put("curPage", "1");
        params.put("perPage", "200");
        HttpClient.getInstance()
                .bindLifecycle(this)
                .request()
                .url("star/myList")
                .queryParams(params)
                .get(this, new ListCallback<MicroStation>(this, MicroStation.class) {
                    @Override
                    public void onResponse(@NonNull List<MicroStation> list) {
                        // The list is built on the UI thread, since showStations touches the
                        // adapter and the refresh spinner.
                        runOnUiThread(() -> showList(list));
                    }

                    private void showList(@NonNull final List<MicroStation> list) {
                        showStations(list);
                    }

                    // On error the list keeps its current contents.
                    @Override
                    public void onError(int resultCode, String errorMsg) {

                    }
                });
    }

    private void showStations(final List<MicroStation> stations) {
        List<AbstractFlexibleItem> list = new ArrayList<>();
        for (int i = 0; i < stations.size(); i++) {
            list.add(new MicroStationItem(stations.get(i)));
        }
        // Refresh replaces the whole data set and stops the swipe spinner, while LoadMore appends
        // through onLoadMoreComplete with a 500 ms delay.
        if (refreshMode == ListActions.LoadType.Refresh) {
            adapter.updateDataSet(list);
            mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
        } else if (refreshMode == ListActions.LoadType.LoadMore) {
            adapter.onLoadMoreComplete(list, 500L);
        }
    }

    /**
     * 子条目点击
     */
    @Override
    public boolean onItemSubClick(int position, View view) {
        // Only clicks on the site-name area are handled, and false is returned for every click.
        if (view.getId() == R.id.bll_site_name) {
            // Example: with nothing open, tapping row 2 sets selectedPosition to 2. Tapping row 4
            // next opens row 4, closes row 2 and stores 4. Tapping row 4 again closes it, and
            // since 4 equals selectedPosition there is no second toggle, so -1 is stored.
            adapter.toggleSelection(position); // 选择当前点击条目
            toggleCardView(position);

            // 取消上次展开状态
            if (selectedPosition != position && selectedPosition >= 0) {
                adapter.toggleSelection(selectedPosition);
                toggleCardView(selectedPosition);
            }
            // The outcome of adapter.isSelected(position) decides whether this row is remembered or nothing
            // is.
            if (adapter.isSelected(position)) { // 选中
                selectedPosition = position;
            } else {
                selectedPosition = -1;
            }
        }
        return false;
    }

    private void toggleCardView(int position) {
        // findViewByPosition returns null when that row is not laid out, and the card is then left as
        // it is.
        View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            CardView cardView = view.findViewById(R.id.cardview);
            int visibility = cardView.getVisibility();
            // Flips the card between VISIBLE and GONE, so each call undoes the one before it.
            cardView.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        RecyclerViewUtils.setupDefault(mAct, mBinding.appFragmentRecyclerView.recyclerView);
        // Starts empty, and passes this activity so that sub-view clicks reach onItemSubClick.
        adapter = new FlexibleAdapter<>(new ArrayList<AbstractFlexibleItem>(), this);
        layoutManager = new SmoothScrollLinearLayoutManager(this);
        mBinding.appFragmentRecyclerView.recyclerView.setLayoutManager(layoutManager);
        mBinding.appFragmentRecyclerView.recyclerView.setAdapter(adapter);
        mBinding.appFragmentRecyclerView.recyclerView.setNestedScrollingEnabled(false);
    }
}
