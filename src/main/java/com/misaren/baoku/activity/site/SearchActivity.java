/*
 * Runs a keyword search screen where a category label sets searchType, the search view stores the
 * keyword, and every request goes to the "star/searchAll" endpoint. startSearch and reload both
 * call requestSearch, which resets paging and dispatches on searchType to one request method per
 * category. Each request's callback moves to the UI thread and hands its models to a matching show
 * method. The show method wraps the models in FlexibleAdapter items and either replaces or appends
 * to the single list, depending on refreshMode. Row and sub-view clicks open detail screens or a
 * result screen for the tapped category.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.ArticleSearchItem;
import com.misaren.baoku.adapter2.DividerItem;
import com.misaren.baoku.adapter2.MicroStationItem2;
import com.misaren.baoku.adapter2.SeriesSearchItem;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.databinding.ActivitySearchBinding;
import com.misaren.baoku.member.base.BaseNetModel;
import com.misaren.baoku.member.control.BaseModelCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.SnackbarUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click, item-click, sub-click and update listener, so all these callbacks read
 * and write the shared fields keyword, searchType, page and refreshMode.
 */
public class SearchActivity extends
        BaseLibraryActivity<ActivitySearchBinding>
        implements View.OnClickListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {

    /**
     * Holds every displayed row, of mixed item types; it is rebuilt as a whole on refresh and
     * appended to on load-more.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Last query from the search view; when empty, the request methods show a snackbar and send
     * nothing. onItemSubClick also forwards it to SearchResultActivity.
     */
    private String keyword;
    /**
     * Decides how results are applied: Refresh replaces the list and stops the spinner, while
     * LoadMore appends and, on failure, steps page back. requestSearch sets it to Refresh before
     * each request.
     */
    private LoadType refreshMode = LoadType.Refresh;
    /**
     * Becomes true on the first startSearch; until then onUpdateEmptyView keeps the empty view
     * hidden, so an empty list before any search shows no no-result message.
     */
    private boolean searching = false;

    /**
     * page and perPage go to the server as curPage and perPage. searchType chooses both the branch
     * in requestSearch and the value sent to the server: 1 combined, 2 stations, 3 series, 5
     * articles, and 4 set by the plugin label.
     */
    private int page = 1, perPage = 10, searchType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {
        setColorSchemeResources(mBinding.recyclerViewBinding.swipeRefreshLayout);
        mBinding.recyclerViewBinding.swipeRefreshLayout.setEnabled(true);
        mBinding.recyclerViewBinding.recyclerView.setLayoutManager(
                new SmoothScrollLinearLayoutManager(this));
        // The adapter starts empty and gets this activity as its listener; FlexibleAdapter
        // registers it for each listener interface it implements, which is how onItemClick,
        // onItemSubClick and onUpdateEmptyView are reached.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void iniListener() {
        // The head label is given this activity as its click listener, so its clicks also arrive
        // in onClick, together with back and the four category labels.
        mBinding.toolbar.setHeadLabel(getString(R.string.nearby), this);
        mBinding.toolbar.setOnBackClickListener(this);
        mBinding.tvStation.setOnClickListener(this);
        mBinding.tvChannel.setOnClickListener(this);
        mBinding.tvArticle.setOnClickListener(this);
        mBinding.tvPlugin.setOnClickListener(this);
        // Pull-to-refresh reruns the current search from page 1 through reload.
        mBinding.recyclerViewBinding.swipeRefreshLayout.setOnRefreshListener(this::reload);
        mBinding.searchView.setNotSearchAfterTextChanged(true);
        // onSearch and onDoSearch behave the same: each stores the query, then either clears the
        // list and hides the category group when the query is empty, or starts a search.
        mBinding.searchView.setListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onSearch(String query) {
                keyword = query;
                if (TextUtils.isEmpty(query)) {
                    adapter.clear();
                    mBinding.group.setVisibility(View.GONE);
                    return;
                }
                startSearch();
            }

            @Override
            public void onDoSearch(String query) {
                keyword = query;
                if (TextUtils.isEmpty(query)) {
                    adapter.clear();
                    mBinding.group.setVisibility(View.GONE);
                    return;
                }
                startSearch();
            }

            @Override
            public void onClear() {
                // Clearing resets only the keyword and the rows; searchType and the category
                // group's visibility stay as they were.
                keyword = "";
                adapter.clear();
            }
        });
    }

    /**
     * With an empty keyword the spinner is stopped first, and requestSearch still runs. For
     * searchType 1, 2, 3 or 5 the request method then shows the enter-search-content snackbar
     * instead of calling the server.
     */
    private void reload() {
        if (TextUtils.isEmpty(keyword)) {
            mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
        }
        requestSearch();
    }

    private void startSearch() {
        // Set before the request so that the adapter update from the response can show the
        // no-result view.
        searching = true;
        // A typed search does not use the pull-to-refresh spinner; when results arrive, the
        // Refresh branches of the show methods also call setRefreshing(false).
        mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
        requestSearch();
        // These view changes run right after the request is sent, because the response comes back
        // later through a callback.
        mBinding.group.setVisibility(View.GONE);
        mBinding.recyclerViewBinding.getRoot().setVisibility(View.VISIBLE);
        DensityUtils.hideKeyboard(mAct, mBinding.getRoot());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // handleBackPress is always called first. The screen closes only when it returns
                // true while category 1 is active. In every other case the screen returns to
                // category 1, restores the default hint and shows the category group again.
                if (mBinding.searchView.handleBackPress() && searchType == 1) {
                    thisFinish();
                    break;
                }
                searchType = 1;
                mBinding.searchView.setHintValue(R.string.search);
                mBinding.group.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_station:
                // The station and article labels also open the search input; the channel and
                // plugin labels only change the hint and searchType.
                searchType = 2;
                mBinding.searchView.setHintValue(R.string.ab_station);
                mBinding.group.setVisibility(View.GONE);
                mBinding.searchView.showSearchInput();
                break;
            case R.id.tv_channel:
                searchType = 3;
                mBinding.group.setVisibility(View.GONE);
                mBinding.searchView.setHintValue(R.string.ab_channel);
                break;
            case R.id.tv_article:
                searchType = 5;
                mBinding.group.setVisibility(View.GONE);
                mBinding.searchView.setHintValue(R.string.ab_article);
                mBinding.searchView.showSearchInput();
                break;
            case R.id.tv_plugin:
                searchType = 4;
                mBinding.group.setVisibility(View.GONE);
                mBinding.searchView.setHintValue(R.string.ab_plugin);
                break;
            // Opens NearbySiteActivity and leaves all search state unchanged.
            case R.id.tv_text1:
                IntentBuilder
                        .of(NearbySiteActivity.class)
                        .start(mAct);
                break;
            default:
                break;
        }
    }

    /**
     * Returns false in every case, so the adapter does not activate or select the row. Station
     * rows open MySiteActivity with the station key. Article rows of type 9 open the web article
     * route, and other article types open ArticleDetailNewActivity. Series rows and dividers do
     * nothing here.
     */
    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item instanceof MicroStationItem2) {
            MicroStation station = ((MicroStationItem2) item).getMicroStation();
            IntentBuilder
                    .of(MySiteActivity.class)
                    .putExtra("siteKEY", station.get_key())
                    .start(mAct);
        } else if (item instanceof ArticleSearchItem) {
            ArticleDetailModel article = ((ArticleSearchItem) item).getArticle();
            if (article.getType() == 9) {
                openArticle(article);
            } else {
                IntentBuilder
                        .of(ArticleDetailNewActivity.class)
                        .putExtra("tag_id", article.get_key())
                        .start(mAct);
            }
        }
        return false;
    }

    /**
     * Navigates by ARouter path instead of by class, passing the built URL, the domain, the title
     * and share fields from the article. The key goes out as tag_id, the same extra name
     * ArticleDetailNewActivity receives.
     */
    private void openArticle(ArticleDetailModel article) {
        String url = buildArticleUrl(article.get_key(), article.getDomain());
        ARouter.getInstance()
                .build("/baoku/activity/WebArticleWithShareActivity")
                .withString("url", url)
                .withBoolean("webview_show_bottom_funs", true)
                .withString("domain", article.getDomain())
                .withString("title", article.getTitle())
                .withString("share_title", article.getTitle())
                .withString("share_desc", article.getMemo())
                .withString("share_icon", article.getCover())
                .withString("tag_id", article.get_key())
                .navigation();
    }

    /**
     * The domain is concatenated into the path as given. appendQueryParameter encodes the key, so
     * a key "a b" is sent as "a%20b", followed by web-view=android.
     */
    private String buildArticleUrl(String key, String domain) {
        Uri uri = Uri.parse("https://app.example/" + domain + "/article");
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter("key", key);
        builder.appendQueryParameter("web-view", "android");
        return builder.build().toString();
    }

    /**
     * Only a group's header view reacts: bll_site_top on a station row and bll_series_top on a
     * series row. Both open SearchResultActivity with the current keyword and the model's own
     * searchType as fromType. Returns false, as onItemClick does.
     */
    @Override
    public boolean onItemSubClick(int position, View v) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item instanceof MicroStationItem2) {
            if (v.getId() == R.id.bll_site_top) {
                MicroStation station = ((MicroStationItem2) item).getMicroStation();
                IntentBuilder
                        .of(SearchResultActivity.class)
                        .putExtra("data", keyword)
                        .putExtra("fromType", station.getSearchType())
                        .start(mAct);
            }
        }
        if (item instanceof SeriesSearchItem) {
            if (v.getId() == R.id.bll_series_top) {
                SeriesModel series = ((SeriesSearchItem) item).getSeries();
                IntentBuilder
                        .of(SearchResultActivity.class)
                        .putExtra("data", keyword)
                        .putExtra("fromType", series.getSearchType())
                        .start(mAct);
            }
        }
        return false;
    }

    /**
     * The adapter calls this with its item count after its data changes.
     */
    @Override
    public void onUpdateEmptyView(int size) {
        // Empty means zero items; showResults drops its divider items when there are no matches,
        // so the combined list is then empty.
        if (searching && size <= 0) {
            mBinding.recyclerViewBinding.listEmptyView.setEmptyText(R.string.no_search_result);
            mBinding.recyclerViewBinding.listEmptyView.setEmptyImageResource(R.drawable.ic_empty);
            mBinding.recyclerViewBinding.listEmptyView.setVisibility(View.VISIBLE);
            // The image resource is set and then hidden, so only the no-result text is shown.
            mBinding.recyclerViewBinding.listEmptyView.setEmptyImageVisibility(View.GONE);
        } else {
            mBinding.recyclerViewBinding.listEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Combined search (searchType 1): the result comes back as a raw JSON string. parseResults
     * runs inside onModelReceived itself, and only showResults is posted with runOnUiThread.
     */
    private void requestAllResults() {
        if (TextUtils.isEmpty(keyword)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(),
                    getString(R.string.hint_search_content));
            return;
        }
        // All four request methods send these same four parameters; they differ only in the
        // searchType value and in how the callback parses the response.
        Map<String, String> params = new HashMap<>();
        params.put("searchCondition", keyword);
        params.put("searchType", String.valueOf(searchType));
        params.put("curPage", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        HttpClient.getInstance().with(this)
                .request()
                .url("star/searchAll")
                .params(params)
                .execute(this, new BaseModelCallback<String>(
                        this, new TypeReference<BaseNetModel<String>>() {
                        }) {
                    @Override
                    public void onModelReceived(@NonNull final BaseNetModel<String> model) {
                        final List<Object> list = parseResults(model.getResult());
                        // runOnUiThread runs the update at once when already on the main thread
                        // and posts it otherwise; the adapter and views must be changed on the
                        // main thread.
                        runOnUiThread(() -> deliverResults(list));
                    }

                    private void deliverResults(final List<Object> list) {
                        showResults(list);
                    }

                    @Override
                    public void onError(int status, String message) {
                        runOnUiThread(this::finishLoading);
                    }

                    private void finishLoading() {
                        // A failure only resets UI state. In Refresh mode the spinner stops and
                        // the old rows stay. In LoadMore mode the load-more indicator is closed
                        // with no items, and page is decremented, for example from 3 to 2.
                        if (refreshMode == LoadType.Refresh) {
                            mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                        } else if (refreshMode == LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            page--;
                        }
                    }
                });
    }

    /**
     * Station search (searchType 2): ListCallback deserialises the result into MicroStation
     * objects, which showStations turns into rows. Error handling matches requestAllResults.
     */
    private void requestStations() {
        if (TextUtils.isEmpty(keyword)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(),
                    getString(R.string.hint_search_content));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("searchCondition", keyword);
        params.put("searchType", String.valueOf(searchType));
        params.put("curPage", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        HttpClient.getInstance().with(this)
                .request()
                .url("star/searchAll")
                .params(params)
                .execute(this, new ListCallback<MicroStation>(
                        this, MicroStation.class) {
                    @Override
                    public void onError(int status, String message) {
                        runOnUiThread(this::finishLoading);
                    }

                    private void finishLoading() {
                        if (refreshMode == LoadType.Refresh) {
                            mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                        } else if (refreshMode == LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            page--;
                        }
                    }

                    private void deliverResults(@NonNull final List<MicroStation> list) {
                        showStations(list);
                    }

                    // The typed list arrives here and is passed unchanged to the UI thread.
                    @Override
                    public void onResponse(@NonNull final List<MicroStation> list) {
                        runOnUiThread(() -> deliverResults(list));
                    }
                });
    }

    /**
     * Series search (searchType 3): results become SeriesModel objects rendered by showSeries,
     * with the same error handling as the other requests.
     */
    private void requestSeries() {
        if (TextUtils.isEmpty(keyword)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(),
                    getString(R.string.hint_search_content));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("searchCondition", keyword);
        params.put("searchType", String.valueOf(searchType));
        params.put("curPage", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        HttpClient.getInstance().with(this)
                .request()
                .url("star/searchAll")
                .params(params)
                .execute(this, new ListCallback<SeriesModel>(
                        this, SeriesModel.class) {
                    @Override
                    public void onError(int status, String message) {
                        runOnUiThread(this::finishLoading);
                    }

                    private void finishLoading() {
                        if (refreshMode == LoadType.Refresh) {
                            mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                        } else if (refreshMode == LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            page--;
                        }
                    }

                    private void deliverResults(@NonNull final List<SeriesModel> list) {
                        showSeries(list);
                    }

                    @Override
                    public void onResponse(@NonNull final List<SeriesModel> list) {
                        runOnUiThread(() -> deliverResults(list));
                    }
                });
    }

    /**
     * Article search (searchType 5): results become ArticleDetailModel objects rendered by
     * showArticles, with the same error handling as the other requests.
     */
    private void requestArticles() {
        if (TextUtils.isEmpty(keyword)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(),
                    getString(R.string.hint_search_content));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("searchCondition", keyword);
        params.put("searchType", String.valueOf(searchType));
        params.put("curPage", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        HttpClient.getInstance().with(this)
                .request()
                .url("star/searchAll")
                .params(params)
                .execute(this, new ListCallback<ArticleDetailModel>(
                        this, ArticleDetailModel.class) {
                    @Override
                    public void onError(int status, String message) {
                        runOnUiThread(this::finishLoading);
                    }

                    private void finishLoading() {
                        if (refreshMode == LoadType.Refresh) {
                            mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                        } else if (refreshMode == LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            page--;
                        }
                    }

                    private void deliverResults(@NonNull final List<ArticleDetailModel> list) {
                        showArticles(list);
                    }

                    @Override
                    public void onResponse(@NonNull final List<ArticleDetailModel> list) {
                        runOnUiThread(() -> deliverResults(list));
                    }
                });
    }

    /**
     * Every search starts over at page 1 in Refresh mode, so the show methods replace the list.
     * searchType 4, or any value without a case, sends no request and only stops the spinner.
     */
    private void requestSearch() {
        page = 1;
        refreshMode = LoadType.Refresh;
        switch (searchType) {
            case 1:
                requestAllResults();
                break;
            case 2:
                requestStations();
                break;
            case 3:
                requestSeries();
                break;
            case 5:
                requestArticles();
                break;
            default:
                mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    // The combined search returns mixed entries; each one is typed by its "searchType".
    private List<Object> parseResults(final String result) {
        // Each matching entry is re-serialised and parsed into its model class: 2 into
        // MicroStation, 3 into SeriesModel and 5 into ArticleDetailModel. Entries without the key,
        // or with another value, are skipped. For example, entries typed 2, 1 and 5 yield a
        // MicroStation and an ArticleDetailModel, in server order.
        List<Object> list = new ArrayList<>();
        JSONArray jsonArray = JSONArray.parseArray(result);
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            if (object.containsKey("searchType")) {
                int type = (int) object.get("searchType");
                switch (type) {
                    case 2:
                        list.add(JSON.parseObject(object.toJSONString(),
                                MicroStation.class));
                        break;
                    case 3:
                        list.add(JSON.parseObject(object.toJSONString(),
                                SeriesModel.class));
                        break;
                    case 5:
                        list.add(JSON.parseObject(object.toJSONString(),
                                ArticleDetailModel.class));
                        break;
                    default:
                        break;
                }
            }
        }
        return list;
    }

    private void showResults(List<Object> result) {
        // Groups the parsed objects by class, keeping server order inside each group. The rows are
        // laid out as stations, a divider, series, a divider, then articles. For example, 2
        // stations, no series and 1 article give station(true,true), station(false,true), divider,
        // divider, article: 5 rows.
        List<AbstractFlexibleItem> list = new ArrayList<>();
        List<MicroStation> stations = new ArrayList<>();
        List<SeriesModel> series = new ArrayList<>();
        List<ArticleDetailModel> articles = new ArrayList<>();
        for (Object o : result) {
            if (o instanceof MicroStation) {
                stations.add((MicroStation) o);
            } else if (o instanceof SeriesModel) {
                series.add((SeriesModel) o);
            } else if (o instanceof ArticleDetailModel) {
                articles.add((ArticleDetailModel) o);
            }
        }
        if (stations.size() > 0) {
            for (int i = 0; i < stations.size(); i++) {
                list.add(new MicroStationItem2(stations.get(i),
                        i == 0, true));
            }
        }
        // A divider is added even when the group before it is empty, so two dividers can sit next
        // to each other.
        list.add(new DividerItem());
        if (series.size() > 0) {
            for (int i = 0; i < series.size(); i++) {
                list.add(new SeriesSearchItem(series.get(i),
                        i == 0, true));
            }
        }
        list.add(new DividerItem());
        if (articles.size() > 0) {
            for (int i = 0; i < articles.size(); i++) {
                list.add(new ArticleSearchItem(articles.get(i)));
            }
        }
        // With no matches at all, the two dividers are dropped as well, so the list has zero rows.
        if (stations.isEmpty() && series.isEmpty() && articles.isEmpty()) {
            list.clear();
        }
        // Refresh replaces every row and stops the spinner; LoadMore appends the rows through the
        // adapter's load-more completion with a 500 ms delay.
        if (refreshMode == LoadType.Refresh) {
            adapter.updateDataSet(list);
            mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
        } else if (refreshMode == LoadType.LoadMore) {
            adapter.onLoadMoreComplete(list, 500L);
        }
    }

    private void showStations(final List<MicroStation> list) {
        // Single-category lists set the flags differently from the combined layout: the second is
        // always false, and the third is true for every row except the first. For example, 3
        // stations give (false,false), (false,true), (false,true).
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            items.add(new MicroStationItem2(list.get(i),
                    false, i != 0));
        }
        if (refreshMode == LoadType.Refresh) {
            adapter.updateDataSet(items);
            mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
        } else if (refreshMode == LoadType.LoadMore) {
            adapter.onLoadMoreComplete(items, 500L);
        }
    }

    private void showSeries(final List<SeriesModel> list) {
        // Uses the same flag pattern and Refresh/LoadMore handling as showStations, for series
        // rows.
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            items.add(new SeriesSearchItem(list.get(i),
                    false, i != 0));
        }
        if (refreshMode == LoadType.Refresh) {
            adapter.updateDataSet(items);
            mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
        } else if (refreshMode == LoadType.LoadMore) {
            adapter.onLoadMoreComplete(items, 500L);
        }
    }

    private void showArticles(final List<ArticleDetailModel> list) {
        // Article rows take no flags; they are applied to the adapter the same way as in
        // showStations.
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (ArticleDetailModel article : list) {
            items.add(new ArticleSearchItem(article));
        }
        if (refreshMode == LoadType.Refresh) {
            adapter.updateDataSet(items);
            mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
        } else if (refreshMode == LoadType.LoadMore) {
            adapter.onLoadMoreComplete(items, 500L);
        }
    }

}
