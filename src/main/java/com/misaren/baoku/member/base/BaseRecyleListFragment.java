/*
 * Base for paged, pull-to-refresh list screens built on FlexibleAdapter. iniView finds the views
 * and builds the adapter, then iniData reads locally stored rows and posts an automatic refresh. A
 * refresh resets curPage to 1, and a scroll to the end raises it by one. Both go through
 * getDataFromNet, which sends getUrl with curPage and perPage and parses the reply into iniClass
 * objects. addToListView puts the local rows in front on refresh, turns each row into an adapter
 * item through getItem, and hands the items to the adapter on the handler.
 */
package com.misaren.baoku.member.base;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baselibrary.R;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.BaseLibraryFragment;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.control.ApiRequest;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.view.EmptyView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter.Mode;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * K is the row type: the class the reply is parsed into and the type getItem turns into a list
 * item.
 */
public abstract class BaseRecyleListFragment<K> extends BaseLibraryFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemLongClickListener,
        FlexibleAdapter.OnItemSubClickListener, FlexibleAdapter.OnUpdateListener {

    protected com.misaren.baselibrary.view.EmptyView listEmptyView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView recyclerView;
    protected FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Filled by getDataFromDB, which returns null by default; only a refresh puts these rows in
     * front of the first network page.
     */
    protected List<K> localDbList;
    /**
     * Page counter, starting at 1, that is sent as "curPage": a refresh sets it to 1, a load-more
     * adds 1, and a failed load-more takes 1 away again.
     */
    protected int curPage = 1;
    /**
     * Also used as the adapter's endless page size; a value of 0 makes onLoadMore stop at once.
     */
    protected int perPage = 10;
    protected LoadingMoreItem progressItem = new LoadingMoreItem();
    protected SmoothScrollLinearLayoutManager linearLayoutManager;
    protected eu.davidea.flexibleadapter.helpers.ActionModeHelper mActionModeHelper;
    protected TextView tvTotal;
    /**
     * When true, onLoadMore ends the loading indicator without sending a request.
     */
    protected boolean isNoNeedLoadMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @CallSuper
    @Override
    public void iniView(View v) {
        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        listEmptyView = (com.misaren.baselibrary.view.EmptyView) v.findViewById(R.id.list_empty_view);
        tvTotal = (TextView) v.findViewById(R.id.tv_total_count);
        // iniPage runs before setEndlessPageSize, so a subclass can change perPage there and the
        // adapter will use it.
        iniPage();
        iniEmptyView();
        setColorSchemeResources(swipeRefreshLayout);
        swipeRefreshLayout.setEnabled(true);
        iniRecyclerView();
        // The adapter starts empty, and this fragment receives all of its listener callbacks.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        adapter.setEndlessScrollListener(this, progressItem);
        adapter.setEndlessPageSize(perPage);
        // iniHead runs after the adapter exists but before it is attached, so header setup can
        // reach the adapter.
        iniHead();
        recyclerView.setAdapter(adapter);
        // The action-mode helper gets menu resource 0 and stays in IDLE, so items cannot be
        // selected.
        mActionModeHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0);
        mActionModeHelper.withDefaultMode(Mode.IDLE);
        adapter.setMode(Mode.IDLE);

    }

    public void iniPage() {

    }

    public void iniRecyclerView() {
        linearLayoutManager = new SmoothScrollLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true); // Size of RV will not change

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addItemDecoration(
                new FlexibleItemDecoration(getContext())
                        .withDivider(R.drawable.divider)
                        .withDrawOver(true));
    }

    @CallSuper
    @Override
    public void iniListener() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void iniEmptyView() {
    }

    public void iniHead() {
    }

    @Override
    public void iniData() {
        // Local rows are read here and read again on every refresh; the first network load then
        // starts AppConstants.REFRESH_DELAY later through the handler.
        localDbList = getDataFromDB();
        // 加载网络数据
        handler.postDelayed(this::autoRefresh, AppConstants.REFRESH_DELAY);
    }

    protected void autoRefresh() {
        // The spinner is turned on by hand because calling onRefresh directly does not show it.
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @CallSuper
    @Override
    public void onRefresh() {
        // Reset first so getRequestMap asks for page 1.
        curPage = 1;
        localDbList = getDataFromDB();
        getDataFromNet(LoadType.Refresh);
    }

    @CallSuper
    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // A short first load ends paging. For example, with perPage 10 and lastPosition 7, loading
        // completes with no items and no request is sent.
        if (lastPosition < perPage || perPage == 0) {
            adapter.onLoadMoreComplete(null);
        } else {
            if (isNoNeedLoadMore) {
                adapter.onLoadMoreComplete(null);
            } else {
                // Raised before the request so getRequestMap sends the next page; cancelRefresh
                // lowers it again if the request fails.
                curPage++;
                getDataFromNet(LoadType.LoadMore);
            }
        }
    }

    @Override
    public void noMoreLoad(int i) {

    }

    @Override
    public void onUpdateEmptyView(int shownItems) {
        if (shownItems > 0) {
            listEmptyView.setVisibility(View.GONE);
        } else {
            listEmptyView.setVisibility(View.VISIBLE);
            // The empty view is set up again each time the list becomes empty.
            iniEmptyView();
        }
    }

    protected void getDataFromNet(final LoadType rushState) {
        // The request is tied to this fragment's lifecycle, and ListCallback parses the reply into
        // iniClass objects.
        iniHttpBuilder().bindLifecycle(this).execute(getContext(), new ListCallback(getContext(), iniClass()) {
            @Override
            public void onError(int statusCode, String msg) {
                // On failure only the UI state is reset, on the handler thread; the list keeps its
                // current items.
                if (handler != null) {
                    handler.post(() -> cancelRefresh(rushState));
                }
            }

            @Override
            public void onResponse(@NonNull List list) {
                addToListView(rushState, list);
            }
        });
    }

    @CallSuper
    protected ApiRequest.RequestBuilder iniHttpBuilder() {
        // Subclasses extend this builder with @CallSuper; the parameters come from getRequestMap.
        return HttpClient.getInstance().url(getUrl()).params(getRequestMap());
    }

    protected void cancelRefresh(LoadType rushState) {
        if (rushState == LoadType.Refresh) {
            swipeRefreshLayout.setRefreshing(false);
        } else if (rushState == LoadType.LoadMore) {
            adapter.onLoadMoreComplete(null);
            // Undoes the increment made in onLoadMore, so the next scroll asks for the same page
            // again.
            curPage--;
        }
    }

    protected void addToListView(final LoadType rushState, @NonNull List<K> lists) {
        // Local rows are merged only on refresh and are inserted in front of the passed list,
        // changing it. For example, 2 local rows and 10 network rows give 12 items, with the local
        // ones first.
        if (localDbList != null && localDbList.size() > 0 && rushState == LoadType.Refresh) {
            if (lists == null) {
                lists = new ArrayList<>();
            }
            lists.addAll(0, localDbList);
        }
        final List<AbstractFlexibleItem> items = new ArrayList<>();
        // Both hooks see the merged list before any item is built.
        beforeAddItem(lists);
        dealWithResultList(lists);
        for (K item : lists) {
            AbstractFlexibleItem flexibleItem = getItem(item);
            // A null from getItem drops that row from the list.
            if (flexibleItem == null) continue;
            items.add(flexibleItem);
        }
        handler.post(() -> {
            if (rushState == LoadType.Refresh) {
                // A refresh replaces the whole data set and reattaches the progress item so
                // endless scrolling works again; the spinner hides 500 ms later.
                adapter.updateDataSet(items);
                adapter.setEndlessProgressItem(progressItem);
                handler.postDelayed(() ->
                        swipeRefreshLayout.setRefreshing(false), 500);
            } else if (rushState == LoadType.LoadMore) {
                // A load-more appends the new items after a 500 ms delay and ends the loading
                // indicator.
                adapter.onLoadMoreComplete(items, 500L);
            }
        });
    }

    public void beforeAddItem(List<K> items) {
    }

    public List<K> getDataFromDB() {
        return null;
    }

    public void dealWithResultList(List<K> lists) {
    }

    @CallSuper
    public Map<String, String> getRequestMap() {
        // Subclasses call super and add their own keys to this map.
        Map<String, String> map = NetworkHelper.acquireStringMap();
        map.put("curPage", String.valueOf(curPage));
        map.put("perPage", String.valueOf(perPage));
        return map;
    }

    @Override
    public boolean onItemClick(int i) {
        return false;
    }

    @Override
    public void onItemLongClick(int i) {
    }

    /**
     * Subclasses must supply the row-to-item mapping, the request URL and the row class used for
     * parsing.
     */
    public abstract AbstractFlexibleItem getItem(K result);

    public abstract String getUrl();

    public abstract Class<K> iniClass();

    @Override
    public boolean onItemSubClick(int position, View v) {
        return false;
    }
}
