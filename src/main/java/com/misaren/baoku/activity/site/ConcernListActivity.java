/*
 * Lists the stations the user follows, loaded from "star/careAndMyDetail" with careAndMyType set
 * to 1. Each station becomes a MicroStationItem3 row in a FlexibleAdapter. Before binding, every
 * station's series list gets an extra entry at its front. Tapping a row's name expands that
 * station's series list. Only one row stays expanded at a time: the adapter's selection state and
 * expandedPosition track which one it is. The toolbar's search icon opens SearchActivity.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.MicroStationItem3;
import com.misaren.baoku.databinding.ActivityConcernListBinding;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConcernListActivity extends BaseLibraryActivity<ActivityConcernListBinding>
        implements View.OnClickListener, FlexibleAdapter.OnItemSubClickListener {
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    private SmoothScrollLinearLayoutManager layoutManager;
    /**
     * Chooses how bindStations applies a result. It starts as Refresh, which replaces the whole
     * data set.
     */
    private ListActions.LoadType refreshType = ListActions.LoadType.Refresh;
    /**
     * Position of the row whose series list is shown, or -1 when none is.
     */
    private int expandedPosition = -1;
    /**
     * Holds the last server list. bindStations edits these objects in place.
     */
    private List<MicroStation> stations = new ArrayList<>();

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {
        initRecyclerView();
    }

    @Override
    public void iniListener() {
        // Registers this activity as the click listener. onClick reacts only to a view with id
        // tv_text1.
        mBinding.toolbar.setRight2Icon(R.drawable.ic_search, this);
    }

    @Override
    public void iniData() {
        loadConcernList();
    }

    private void loadConcernList() {
        Map<String, String> map = new HashMap<>();
        map.put("careAndMyType", "1");
        HttpClient.getInstance().newRequest().bindLifecycle(this)
                .url("star/careAndMyDetail")
                .params(map)
                .get(this, new ListCallback<MicroStation>(this, MicroStation.class) {
                    @Override
                    public void onResponse(@NonNull List<MicroStation> list) {
                        // The field is stored before the hop to the UI thread, so refreshStations
                        // binds the list that arrived most recently.
                        stations = list;
                        runOnUiThread(this::refreshStations);
                    }

                    private void refreshStations() {
                        bindStations(stations);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_text1) {
            IntentBuilder.of(SearchActivity.class).start(mAct);
        }
    }

    /**
     * Example: row 2 is expanded and row 5 is tapped. Row 5 is selected and shown, row 2 is
     * deselected and hidden, and expandedPosition becomes 5. Tapping row 5 again deselects and
     * hides it, skips the collapse branch because previous equals position, and resets
     * expandedPosition to -1.
     */
    @Override
    public boolean onItemSubClick(int position, View view) {
        if (view.getId() == R.id.tv_name) {
            adapter.toggleSelection(position);
            toggleSeriesVisibility(position);

            int previousPosition = expandedPosition;

            // collapse the station that was expanded before
            if (previousPosition != position && previousPosition >= 0) {
                adapter.toggleSelection(previousPosition);
                // expandedPosition still holds the previous value here, because it is only
                // reassigned below.
                toggleSeriesVisibility(expandedPosition);
            }

            // The recorded position follows adapter.isSelected for the tapped row. When it is false, no row
            // is recorded.
            if (adapter.isSelected(position)) {
                expandedPosition = position;
            } else {
                expandedPosition = -1;
            }
        }
        // Returns false for every view, including tv_name.
        return false;
    }

    private void bindStations(List<MicroStation> list) {
        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> flexibleList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SeriesModel model = new SeriesModel();
            // A synthetic SeriesModel named with the "all" string is inserted at index 0 of every
            // station's series list.
            model.setName(getString(R.string.all));

            // A missing series list is replaced with an empty one, so the insert at index 0 always
            // has a list to go into.
            if (list.get(i).getSeriesInfo() == null) {
                list.get(i).setSeriesInfo(new ArrayList<>());
            }
            list.get(i).getSeriesInfo().add(0, model);
            flexibleList.add(new MicroStationItem3(list.get(i)));
        }
        if (refreshType == ListActions.LoadType.Refresh) {
            // Refresh replaces the adapter contents and stops the swipe spinner. LoadMore appends
            // through onLoadMoreComplete, with 500 as its delay argument.
            adapter.updateDataSet(flexibleList);
            mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
        } else if (refreshType == ListActions.LoadType.LoadMore) {
            adapter.onLoadMoreComplete(flexibleList, 500L);
        }
    }

    private void toggleSeriesVisibility(int position) {
        // findViewByPosition returns null when no child view is attached for that position, and
        // nothing is changed then.
        View view = layoutManager.findViewByPosition(position);

        if (view != null) {
            RecyclerView seriesRecyclerview = view.findViewById(R.id.recycler_view);

            int visibility = seriesRecyclerview.getVisibility();
            // Only VISIBLE becomes GONE. GONE and INVISIBLE both become VISIBLE.
            seriesRecyclerview.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        // The adapter starts empty and gets this activity as its listener object. bindStations
        // fills it later.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        layoutManager = new SmoothScrollLinearLayoutManager(this);
        mBinding.appFragmentRecyclerView.recyclerView.setLayoutManager(layoutManager);
        mBinding.appFragmentRecyclerView.recyclerView.setAdapter(adapter);
        // Turns off nested scrolling for the list inside this layout.
        mBinding.appFragmentRecyclerView.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_concern_list;
    }
}
