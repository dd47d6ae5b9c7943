/*
 * Lets the user pick one series for an article and broadcasts the choice over EventBus rather than
 * as an activity result. The article, an optional prepared series list and an album action code
 * come from intent extras. iniData shows the supplied list, or, when it is null or empty, fetches
 * the star's series from "star/starDetail" by the article's starKey. showSeries fills the
 * single-selection list, preselects the article's current series and writes it back onto the
 * article. Tapping a row overwrites the article's series, and the confirm label posts
 * ArticleSeriesSelection with the article and the album action, then finishes.
 */
package com.misaren.baoku.album.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.StationItem;
import com.misaren.baoku.album.binding.ActivityListBinding;
import com.misaren.baoku.album.event.ArticleSeriesSelection;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelListActivity extends BaseActivity<ActivityListBinding> implements View.OnClickListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {

    private ArticleDetailModel article;

    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper selectionHelper;

    private ListActions.LoadType loadType = ListActions.LoadType.Refresh;

    /**
     * Replaced by the "datas" extra in iniIntent, which may leave it null; iniData checks for that
     * before use.
     */
    private List<SeriesModel> series = new ArrayList<>();

    /**
     * Stays -1 when the extra is absent and is passed unchanged into the posted event.
     */
    private int albumAction = -1;

    @Override
    public void iniIntent(Intent intent) {
        article = (ArticleDetailModel) intent.getSerializableExtra("data");
        series = (List<SeriesModel>) intent.getSerializableExtra("datas");
        albumAction = intent.getIntExtra("album_action", -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_list;
    }

    @Override
    public void iniView() {
        mBinding.toolbar.setTitle(getString(R.string.ab_channel_select));
        RecyclerViewUtils.setupDefault(this, mBinding.listContent.recyclerView);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // single selection
        adapter.setMode(1);
        selectionHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);
        mBinding.listContent.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        mBinding.toolbar.setHeadLabel(getString(R.string.tv_sure), this);
    }

    @Override
    public void iniData() {
        if (series != null && series.size() > 0) {
            showSeries(series);
        } else {
            loadStarSeries();
        }
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (size > 0) {
            mBinding.listContent.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.listContent.emptyView.setVisibility(View.VISIBLE);
            mBinding.listContent.emptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        // The cast holds because showSeries adds only StationItem rows.
        StationItem item = (StationItem) adapter.getItem(position);
        // The article object is changed at once. This same object is posted on confirm, so the
        // last tapped row is what gets sent.
        article.setSeries(item.getSeries());
        return this.selectionHelper.onClick(position);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_text1) {
            // Subscribers receive the article with its series already set by showSeries or
            // onItemClick.
            EventBus.getDefault().post(new ArticleSeriesSelection(article, albumAction));
            finish();
        }
    }

    private void loadStarSeries() {
        Map<String, String> param = new HashMap<>();
        // The series list is looked up through the article's star key.
        param.put("starKey", article.getStarKey());
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this).newRequest()
                .url("star/starDetail").params(param)
                .execute(this, new ObjectCallback<MicroStation>(this, MicroStation.class) {
                    @Override
                    public void onDataReceived(@NonNull MicroStation model) {
                        // The fetched list replaces the field, so later reads see the server's
                        // series.
                        series = model.getSeriesInfo();
                        // run on ui thread
                        runOnUiThread(() -> showStationSeries());
                    }

                    private void showStationSeries() {
                        showSeries(series);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    private void showSeries(List<SeriesModel> series) {
        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();
        int currentIndex = 0;
        for (int i = 0; i < series.size(); i++) {
            SeriesModel series1 = series.get(i);
            // Matched by _key. The last match wins, and with no match, or for an article without
            // a series, the index stays 0.
            if (article.getSeries() != null && article.getSeries().get_key().equals(series1.get_key())) {
                currentIndex = i;
            }
            items.add(new StationItem(series1));
        }

        if (loadType == ListActions.LoadType.Refresh) {
            adapter.updateDataSet(items);
            // Stops any pull-to-refresh spinner once the rows are in place.
            mBinding.listContent.swipeRefreshLayout.setRefreshing(false);
        } else if (loadType == ListActions.LoadType.LoadMore) {
            adapter.onLoadMoreComplete(items, 500L);
        }
        // The article is reset to the matched entry, or to entry 0, so confirming without a tap
        // still sends a series from this list. An empty list leaves the article's series as it is.
        if (series.size() > 0) {
            article.setSeries(series.get(currentIndex));
            adapter.toggleSelection(currentIndex);
        }
    }
}
