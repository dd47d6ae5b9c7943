/*
 * Lists the users who liked one article, whose key comes from the intent. A single GET to
 * comment/likeList returns a JSON string that is parsed into LikeModel objects and shown as
 * AuthorItem rows, and pull-to-refresh repeats the same request. The request sends only type and
 * key, with no page parameters, and reloadLikes sets refreshType to Refresh before each load.
 * Tapping a row opens NewHisPhotoListActivity for the liking user; an empty result shows the empty
 * view with a like-specific text.
 */
package com.misaren.baoku.album.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.AuthorItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.baoku.LikeEtc;
import com.misaren.baoku.member.model.baoku.LikeModel;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.EmptyView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleLikeActivity extends BaseActivity implements FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener {
    public static final String ARTICLE_ID_KEY = "articleId";
    private String articleKey = "";
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Chooses, in the response handlers, between replacing the list and appending to it;
     * reloadLikes sets it to Refresh.
     */
    private ListActions.LoadType refreshType = ListActions.LoadType.Refresh;
    private LoadingMoreItem loadingFooter = new LoadingMoreItem();
    private int pageNumber = 1;
    private int pageSize = 30;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView likeList;
    private EmptyView emptyView;

    /**
     * Starts the screen for the given article key, stored under ARTICLE_ID_KEY and read back by
     * iniIntent.
     */
    public static void start(Activity context, String articleId) {
        Intent intent = new Intent(context, ArticleLikeActivity.class);
        intent.putExtra(ARTICLE_ID_KEY, articleId);
        context.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent intent) {
        articleKey = intent.getStringExtra(ARTICLE_ID_KEY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_list;
    }

    @Override
    public void iniView() {
        emptyView = (EmptyView) findViewById(R.id.list_empty_view);
        // customToolbar is an inherited field; here it is looked up by id in the shared list
        // layout and given the like title.
        customToolbar = (CustomToolbar) findViewById(R.id.generalHead);
        customToolbar.setTitle(R.string.ab_artice_like_title);
        likeList = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // Initialize SwipeRefreshLayout
        setColorSchemeResources(refreshLayout);
        refreshLayout.setEnabled(true);
        // Initialize RecyclerView
        likeList.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        likeList.setHasFixedSize(true); // Size of RV will not change
        likeList.setItemAnimator(new DefaultItemAnimator());
        // withDrawOver(true) draws the dividers over the items instead of beneath them.
        likeList.addItemDecoration(
                new FlexibleItemDecoration(this)
                        .withDivider(R.drawable.divider)
                        .withDrawOver(true));
        // Setup Adapter
        adapter = new FlexibleAdapter<>(new ArrayList<AbstractFlexibleItem>(), this);
        likeList.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        // A pull on the refresh layout runs reloadLikes at once, without the delay used for the
        // first load.
        refreshLayout.setOnRefreshListener(this::reloadLikes);
    }

    @Override
    public void iniData() {
        // The first load is deferred by AppConstants.DELAY_MS and turns the spinner on before
        // requesting.
        refreshLayout.postDelayed(
                ArticleLikeActivity.this::startRefresh, AppConstants.DELAY_MS);
    }

    //Refresh data from server on start
    private void startRefresh() {
        refreshLayout.setRefreshing(true);
        reloadLikes();
    }

    private void reloadLikes() {
        pageNumber = 1;
        refreshType = ListActions.LoadType.Refresh;
        loadLikes();
    }

    private void loadLikes() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "6");
        params.put("key", articleKey);
        HttpClient.getInstance().newRequest()
                .bindLifecycle(this)
                .bindProgress(this)
                .url("comment/likeList")
                .params(params)
                .get(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int errorCode, String detailMessage) {
                        runOnUiThread(this::handleError);
                    }

                    private void handleError() {
                        if (refreshType == ListActions.LoadType.Refresh) {
                            refreshLayout.setRefreshing(false);
                        } else if (refreshType == ListActions.LoadType.LoadMore) {
                            // Disable Load More
                            adapter.onLoadMoreComplete((List) null);
                            pageNumber -= 1;
                        }
                    }

                    @Override
                    public void onDataReceived(@NonNull String result) {
                        // list is reassigned in the catch block, so it is not effectively final;
                        // it is copied into likes for use in the lambda.
                        List<LikeModel> list;
                        try {
                            // Parsing runs before the switch to the UI thread; a JSONException or
                            // a null result from parseArray goes to handleEmptyResult, which in
                            // Refresh mode only stops the spinner.
                            list = JSON.parseArray(result, LikeModel.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            list = null;
                        }
                        if (list == null) {
                            runOnUiThread(this::handleEmptyResult);
                            return;
                        }
                        List<LikeModel> likes = list;
                        runOnUiThread(() -> showLikes(likes));
                    }

                    private void handleEmptyResult() {
                        if (refreshType == ListActions.LoadType.Refresh) {
                            refreshLayout.setRefreshing(false);
                        } else if (refreshType == ListActions.LoadType.LoadMore) {
                            // Disable Load More
                            adapter.onLoadMoreComplete((List) null);
                            pageNumber -= 1;
                        }
                    }

                    private void showLikes(List<LikeModel> list) {
                        // Forwards to the activity's showLikes, which this private method of the
                        // same name would otherwise hide.
                        ArticleLikeActivity.this.showLikes(list);
                    }
                });
    }

    private void showLikes(List<LikeModel> list) {
        // A null list leaves the adapter untouched and only ends the spinner or the pending load.
        if (list == null) {
            if (refreshType == ListActions.LoadType.Refresh) {
                refreshLayout.setRefreshing(false);
            } else if (refreshType == ListActions.LoadType.LoadMore) {
                // Disable Load More
                adapter.onLoadMoreComplete((List) null);
                pageNumber -= 1;
            }
            return;
        }
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (LikeModel like : list) {
            LikeEtc etc = like.getEtc();
            if (etc != null) {
                etc.toUserModel();
            }
            // Each like becomes an AuthorItem with a null first argument; etc.toUserModel() is
            // called first when etc is present.
            items.add(new AuthorItem(null, like));
        }
        if (refreshType == ListActions.LoadType.Refresh) {
            // In Refresh mode the new items go to adapter.updateDataSet(items). The spinner stops after
            // DELAY_MS.
            adapter.updateDataSet(items);
            refreshLayout.postDelayed(
                    ArticleLikeActivity.this::stopRefreshing, AppConstants.DELAY_MS);
        } else if (refreshType == ListActions.LoadType.LoadMore) {
            adapter.onLoadMoreComplete(items, AppConstants.DELAY_MS);
        }
    }

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // The adapter passes its item count here; zero shows the empty view with the like-specific
        // text.
        if (size > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyImageResource(R.drawable.ab_icon_empty_comment);
            emptyView.setEmptyText(R.string.ab_artice_empty_like);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        // Only AuthorItem rows react, passing the liker's user key as the targetUKey extra; the
        // method returns false in every case.
        if (item instanceof AuthorItem) {
            LikeModel like = ((AuthorItem) item).getLike();
            IntentBuilder.of(NewHisPhotoListActivity.class)
                    .putExtra("targetUKey", like.getUserKey())
                    .start(this);
        }
        return false;
    }
}
