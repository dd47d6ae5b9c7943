/*
 * Shows paged search results for the keyword passed in the launching intent, in one of three kinds
 * chosen by fromType: 2 loads sites, 3 series and 5 articles, each from star/searchAll with that
 * number as searchType. iniData and pull-to-refresh both go through reloadData, which resets to
 * page 1 in Refresh mode. The adapter's endless-scroll callback onLoadMore advances pageNo and
 * requests the next page in LoadMore mode. Each loader snapshots the mode and page when it sends,
 * and its callbacks compare them with the live fields to drop stale pages or roll pageNo back on
 * failure. Results are turned into adapter items that either replace the list or are appended to
 * it.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.databinding.SearchResultListBinding;
import com.misaren.baoku.adapter2.ArticleSearchItem;
import com.misaren.baoku.adapter2.MicroStationItem2;
import com.misaren.baoku.adapter2.SeriesSearchItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.control.SnackbarUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultActivity extends BaseActivity<SearchResultListBinding> //
        implements FlexibleAdapter.EndlessScrollListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {
    /**
     * Search text from the intent extra "data"; an empty or missing value stops every loader
     * before any request is sent.
     */
    private String searchKeyword;

    /**
     * Decides how a response or error is applied (replace vs. append, spinner vs. page rollback).
     * It is set just before each request; each request's callbacks keep the value it had then.
     */
    private LoadType loadMode = LoadType.Refresh;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * 1-based page number sent as curPage; raised by onLoadMore before a request and lowered again
     * if that request fails while it is still the current one.
     */
    private int pageNo = 1;
    /**
     * Items requested per page and also the adapter's endless page size, so onLoadMore treats a
     * list shorter than 50 items as having no further pages.
     */
    private int pageSize = 50;
    /**
     * Selects the result kind, the title and the loader; 2 is used when the intent carries no
     * fromType. Values other than 2, 3 and 5 select no loader at all.
     */
    private int fromType = 2;

    @Override
    public void iniIntent(Intent intent) {
        searchKeyword = intent.getStringExtra("data");
        fromType = intent.getIntExtra("fromType", 2);
    }

    @Override
    public void iniView() {
        //下拉刷新圆圈颜色
        setColorSchemeResources(mBinding.appFragmentRecyclerView.swipeRefreshLayout);
        // The spinner is switched on before iniData's first request so the initial load shows
        // progress; each loader's result or error path turns it off.
        mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(true);

        mBinding.appFragmentRecyclerView.recyclerView.setHasFixedSize(true); //Size of RV will not change
        mBinding.appFragmentRecyclerView.recyclerView.setItemAnimator(new DefaultItemAnimator());
        SmoothScrollLinearLayoutManager mLayoutManager =
                new SmoothScrollLinearLayoutManager(this);
        mBinding.appFragmentRecyclerView.recyclerView.setLayoutManager(mLayoutManager);

        List<AbstractFlexibleItem> items = new ArrayList<>();
        //Initialize Adapter with endless scroll
        adapter = new FlexibleAdapter<>(items, this);
        // The endless page size matches perPage, so the adapter pages in the same steps the server
        // is asked for.
        adapter.setEndlessPageSize(pageSize);
        mBinding.appFragmentRecyclerView.recyclerView.setAdapter(adapter);
        // Toolbar title follows the result kind; any other fromType leaves the title as it was.
        switch (fromType) {
            case 2:
                mBinding.toolbar.setTitle(getString(R.string.site));
                break;
            case 3:
                mBinding.toolbar.setTitle(getString(R.string.ab_channel));
                break;
            case 5:
                mBinding.toolbar.setTitle(getString(R.string.ab_article));
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result_list;
    }

    private void refresh() {
        reloadData();
    }

    @Override
    public void iniListener() {
        // Pull-to-refresh restarts from page 1 and replaces the current list.
        mBinding.appFragmentRecyclerView.swipeRefreshLayout.setOnRefreshListener(
                this::refresh
        );
    }


    @Override
    public void iniData() {
        reloadData();
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // Shows the no-result text whenever the adapter reports zero items; the image resource is
        // set but its view is hidden, so only the text appears.
        if (size <= 0) {
            mBinding.appFragmentRecyclerView.listEmptyView.setEmptyText(R.string.no_search_result);
            mBinding.appFragmentRecyclerView.listEmptyView.setEmptyImageResource(R.drawable.ic_empty);
            mBinding.appFragmentRecyclerView.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.appFragmentRecyclerView.listEmptyView.setEmptyImageVisibility(View.GONE);
        } else {
            mBinding.appFragmentRecyclerView.listEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // A list shorter than one page cannot have further pages, e.g. with 12 items loaded
        // lastPosition is below 50, so load-more ends with an empty completion and no request is
        // sent.
        if (lastPosition < pageSize) {
            // Disable Load More, current size is less than requested items per page
            adapter.onLoadMoreComplete(null);
        } else {
            // pageNo is bumped before the loader runs so the loader both sends and snapshots the
            // next page; from page 1 the request asks for curPage=2.
            pageNo++;
            loadMode = LoadType.LoadMore;
            switch (fromType) {
                case 2:
                    loadSites();
                    break;
                case 3:
                    loadSeries();
                    break;
                case 5:
                    loadArticles();
                    break;
            }
        }
    }

    @Override
    public boolean onItemClick(int position) {
        // Site results open MySiteActivity by site key and article results open the article detail
        // screen with the whole model; series results and any other items have no action.
        // Returning false tells the adapter the click did not activate the item.
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item instanceof MicroStationItem2) {
            MicroStation model = ((MicroStationItem2) item).getMicroStation();
            IntentBuilder.of(MySiteActivity.class)
                    .putExtra("siteKEY", model.get_key())
                    .start(mAct);
        } else if (item instanceof ArticleSearchItem) {
            ArticleDetailModel model = ((ArticleSearchItem) item).getArticle();
            IntentBuilder.of(ArticleDetailNewActivity.class)
                    .putExtra("data", model)
                    .start(mAct);
        }
        return false;
    }


    private void loadSites() {
        // An empty keyword shows a hint snackbar and stops the spinner without sending a request;
        // pageNo and loadMode keep whatever the caller set.
        if (TextUtils.isEmpty(searchKeyword)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.hint_search_content));
            mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Snapshot of the mode and page this request was sent for; the callbacks below compare
        // them with the live fields once the reply arrives.
        final LoadType mode = loadMode;
        final int page = pageNo;
        Map<String, String> args = new HashMap<>();
        args.put("searchCondition", searchKeyword);
        // searchType carries fromType, so the same endpoint serves sites, series and articles.
        args.put("searchType", String.valueOf(fromType));
        args.put("curPage", String.valueOf(pageNo));
        args.put("perPage", String.valueOf(pageSize));

        HttpClient.getInstance()
                .bindLifecycle(this)
                .request()
                .url("star/searchAll")
                .params(args)
                .get(this, new ListCallback<MicroStation>(this, MicroStation.class) {
                    @Override
                    public void onError(int code, String error) {
                        // View and adapter work from the callbacks is posted through runOnUiThread
                        // before touching the UI.
                        runOnUiThread(() -> stopLoading());
                    }

                    // A failed refresh only stops the spinner. A failed load-more ends the
                    // adapter's loading state and, if no newer request has changed pageNo since,
                    // steps it back so the same page is asked for again; e.g. page 2 fails with
                    // pageNo still 2, pageNo returns to 1 and the next scroll requests page 2
                    // again.
                    private void stopLoading() {
                        if (mode == LoadType.Refresh) {
                            mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
                        } else if (mode == LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            if (pageNo == page) {
                                pageNo--;
                            }
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<MicroStation> data) {
                        runOnUiThread(() -> handleResults(data));
                    }

                    private void handleResults(@NonNull List<MicroStation> data) {
                        // A load-more reply is dropped when pageNo has moved since it was sent,
                        // for instance when a pull-to-refresh reset pageNo to 1 while page 2 was
                        // in flight; stopLoading then only ends the adapter's loading state,
                        // because pageNo no longer equals page.
                        if (mode == LoadType.LoadMore && pageNo != page) {
                            stopLoading();
                            return;
                        }
                        showSites(data);
                    }
                });
    }

    /**
     * Same flow as loadSites, but parses SeriesModel items and shows them with showSeries.
     */
    private void loadSeries() {
        if (TextUtils.isEmpty(searchKeyword)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.hint_search_content));
            mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        final LoadType mode = loadMode;
        final int page = pageNo;
        Map<String, String> args = new HashMap<>();
        args.put("searchCondition", searchKeyword);
        args.put("searchType", String.valueOf(fromType));
        args.put("curPage", String.valueOf(pageNo));
        args.put("perPage", String.valueOf(pageSize));
        HttpClient.getInstance().bindLifecycle(this)
                .request()
                .url("star/searchAll")
                .params(args)
                .get(this, //
                        new ListCallback<SeriesModel>(this, SeriesModel.class) {
                            @Override
                            public void onError(int code, String error) {
                                runOnUiThread(() -> stopLoading());
                            }

                            private void stopLoading() {
                                if (mode == LoadType.Refresh) {
                                    mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
                                } else if (mode == LoadType.LoadMore) {
                                    adapter.onLoadMoreComplete(null);
                                    if (pageNo == page) {
                                        pageNo--;
                                    }
                                }
                            }

                            @Override
                            public void onResponse(@NonNull List<SeriesModel> data) {
                                runOnUiThread(() -> handleResults(data));
                            }

                            private void handleResults(@NonNull List<SeriesModel> data) {
                                // Same stale-page check as in loadSites: a LoadMore reply whose
                                // page no longer matches pageNo is discarded.
                                if (mode == LoadType.LoadMore && pageNo != page) {
                                    stopLoading();
                                    return;
                                }
                                showSeries(data);
                            }
                        });
    }

    /**
     * Same flow as loadSites, for ArticleDetailModel items shown with showArticles.
     */
    private void loadArticles() {
        if (TextUtils.isEmpty(searchKeyword)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.hint_search_content));
            mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        final LoadType mode = loadMode;
        final int page = pageNo;
        Map<String, String> args = new HashMap<>();
        args.put("searchCondition", searchKeyword);
        args.put("searchType", String.valueOf(fromType));
        args.put("curPage", String.valueOf(pageNo));
        args.put("perPage", String.valueOf(pageSize));
        HttpClient.getInstance().bindLifecycle(this)
                .request()
                .url("star/searchAll")
                .params(args)
                .get(this, //
                        new ListCallback<ArticleDetailModel>(this, ArticleDetailModel.class) {
                            @Override
                            public void onError(int code, String error) {
                                runOnUiThread(() -> stopLoading());
                            }

                            private void stopLoading() {
                                if (mode == LoadType.Refresh) {
                                    mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
                                } else if (mode == LoadType.LoadMore) {
                                    adapter.onLoadMoreComplete(null);
                                    if (pageNo == page) {
                                        pageNo--;
                                    }
                                }
                            }

                            @Override
                            public void onResponse(@NonNull List<ArticleDetailModel> data) {
                                runOnUiThread(() -> handleResults(data));
                            }

                            private void handleResults(@NonNull List<ArticleDetailModel> data) {
                                if (mode == LoadType.LoadMore && pageNo != page) {
                                    stopLoading();
                                    return;
                                }
                                showArticles(data);
                            }
                        });
    }

    ///////////////////////////////// Helper /////////////////////////////////


    private void reloadData() {
        // Resetting pageNo and loadMode here makes any load-more still in flight stale, so the
        // page check in the loaders discards its reply.
        pageNo = 1;
        loadMode = LoadType.Refresh;
        // Any fromType other than 2, 3 or 5 sends no request, leaving the spinner started in
        // iniView running.
        switch (fromType) {
            case 2:
                loadSites();
                break;
            case 3:
                loadSeries();
                break;
            case 5:
                loadArticles();
                break;
        }
    }

    private void showSites(List<MicroStation> data) {
        List<AbstractFlexibleItem> itemList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The third argument is false only for the first item of each batch and true for the
            // rest, e.g. three results give false, true, true; an appended page starts again at
            // false.
            itemList.add(new MicroStationItem2(data.get(i), false, i == 0 ? false : true));
        }

        // Branches on the loadMode field as it stands when results are shown, not on the
        // callback's snapshot: Refresh replaces the whole list and stops the spinner, LoadMore
        // appends the batch after a 500 ms delay.
        if (loadMode == LoadType.Refresh) {
            adapter.updateDataSet(itemList);
            mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
        } else if (loadMode == LoadType.LoadMore) {
            adapter.onLoadMoreComplete(itemList, 500);
        }
    }

    private void showSeries(List<SeriesModel> data) {
        List<AbstractFlexibleItem> itemList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Built like the site items: only the first item of the batch gets false as its third
            // argument.
            itemList.add(new SeriesSearchItem(data.get(i), false, i == 0 ? false : true));
        }
        if (loadMode == LoadType.Refresh) {
            adapter.updateDataSet(itemList);
            mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
        } else if (loadMode == LoadType.LoadMore) {
            adapter.onLoadMoreComplete(itemList, 500);
        }
    }

    private void showArticles(List<ArticleDetailModel> data) {
        List<AbstractFlexibleItem> itemList = new ArrayList<>();
        for (ArticleDetailModel item : data) {
            // Article items take just the model, with no per-position flag.
            itemList.add(new ArticleSearchItem(item));
        }
        // Same replace-or-append rule as showSites.
        if (loadMode == LoadType.Refresh) {
            adapter.updateDataSet(itemList);
            mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
        } else if (loadMode == LoadType.LoadMore) {
            adapter.onLoadMoreComplete(itemList, 500);
        }
    }


    /////////////////////////////// End Helper///////////////////////////////
}
