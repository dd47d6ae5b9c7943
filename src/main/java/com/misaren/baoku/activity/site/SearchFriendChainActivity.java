/*
 * Lists the friend chains of one site, whose key comes from the launching intent, and lets the
 * user search them, open settings for linked entries or quote unlinked ones. iniData schedules
 * startRefresh, which resets paging and calls loadFriendChains; the response is moved to the UI
 * thread and showResults turns each model into a FriendChainItem for the adapter. Search text is
 * applied by filtering the items the adapter already holds, so no new request is made. A
 * successful quote posts a ChainInfo event, and onEventFriendChainChanged reloads the list for
 * events about the same site sent with a different sender value.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter.ItemTouchFlexibleAdapter;
import com.misaren.baoku.adapter2.FriendChainItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.databinding.SearchListBinding;
import com.misaren.baoku.member.event.ChainInfo;
import com.misaren.baoku.member.model.baoku.FriendChainModel;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions.LoadType;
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

public class SearchFriendChainActivity extends BaseActivity<SearchListBinding> implements View.OnClickListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {
    /**
     * Sent as the sender value of posted ChainInfo events; those whose value equals it are skipped
     * in onEventFriendChainChanged.
     */
    public static final String TAG = "SearchPlunInActivity";
    /**
     * Decides whether a response replaces the list (Refresh) or is appended by the adapter
     * (LoadMore); resetAndLoad sets it back to Refresh.
     */
    private LoadType refreshMode = LoadType.Refresh;
    private LoadingMoreItem pager = new LoadingMoreItem();
    private ItemTouchFlexibleAdapter adapter;
    /**
     * Sent as the curPage query parameter; a failed LoadMore steps it back by one, so a failure on
     * page 3 leaves it at 2.
     */
    private int curPage = 1;
    /**
     * A single request asks for up to 1000 entries, and the search box filters only what that
     * request returned.
     */
    private int perPage = 1000;
    private int selectedPosition = -1;
    /**
     * Sent as starKey in both requests, compared with event keys, and passed on to the settings
     * screen.
     */
    private String siteKey;
    /**
     * Defaults to 0 when the intent has no "site_ROLE" extra; it is only forwarded to the settings
     * screen.
     */
    private int siteRole = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list;
    }


    @Override
    public void iniIntent(Intent intent) {
        // These extra names must match what the launching screen puts in and what is forwarded at
        // the settings call below.
        siteKey = intent.getStringExtra("siteKEY");
        siteRole = intent.getIntExtra("site_ROLE", 0);
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getString(R.string.site_friend_chain_add));
        RecyclerViewUtils.setupDefault(this, mBinding.recyclerViewBase.recyclerView);
        // The adapter starts empty and gets this activity as its listener object, so the adapter
        // callbacks this class implements arrive here.
        adapter = new ItemTouchFlexibleAdapter(new ArrayList<>(), this);
        mBinding.recyclerViewBase.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        // EventBus throws if a subscriber registers twice, so the isRegistered check lets this run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        customToolbar.setOnBackClickListener(this);
        mBinding.commonSearchView.setListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onSearch(String key) {
                // Typing and submitting behave the same: the text becomes the adapter's filter and
                // filtering runs after DEFAULT_DELAY.
                adapter.setSearchText(key);
                adapter.filterItems(AppConstants.DEFAULT_DELAY);
            }

            @Override
            public void onDoSearch(String key) {
                adapter.setSearchText(key);
                adapter.filterItems(AppConstants.DEFAULT_DELAY);
            }

            @Override
            public void onClear() {
                // An empty search text makes the filter show every loaded item again.
                adapter.setSearchText("");
                adapter.filterItems(AppConstants.DEFAULT_DELAY);
            }
        });
    }

    @Override
    public void iniData() {
        // The first load starts DEFAULT_DELAY after iniData, posted on the activity's handler.
        handler.postDelayed(this::startRefresh, AppConstants.DEFAULT_DELAY);
    }

    private void startRefresh() {
        // The spinner turned on here is turned off by showResults after a delay, or at once by
        // finishRefresh on error.
        mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(true);
        resetAndLoad();
    }

    private void resetAndLoad() {
        // Back to page 1 in Refresh mode, so the response replaces the list instead of being
        // appended.
        curPage = 1;
        refreshMode = LoadType.Refresh;
        loadFriendChains();
    }

    private void loadFriendChains() {
        Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(curPage));
        params.put("perPage", String.valueOf(perPage));
        params.put("starKey", siteKey);
        HttpClient.getInstance().newRequest().bindLifecycle(this).url("friendChain")
                .params(params).get(this, new ListCallback<FriendChainModel>(this, FriendChainModel.class) {
            @Override
            public void onError(int code, String msg) {
                // Callbacks may arrive off the main thread, so both are moved to the UI thread
                // before views or the adapter are touched.
                runOnUiThread(this::finishRefresh);
            }

            @Override
            public void onResponse(@NonNull List<FriendChainModel> list) {
                runOnUiThread(() -> deliverResults(list));
            }

            // In Refresh mode an error only stops the spinner; in LoadMore mode the adapter's
            // load-more is closed with no items and curPage steps back, so the next attempt asks
            // for the same page.
            private void finishRefresh() {
                if (refreshMode == LoadType.Refresh) {
                    mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
                } else if (refreshMode == LoadType.LoadMore) {
                    adapter.onLoadMoreComplete(null);
                    curPage--;
                }
            }

            private void deliverResults(@NonNull List<FriendChainModel> list) {
                showResults(list);
            }

        });
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_back) {
            // The activity finishes only when handleBackPress returns true.
            if (mBinding.commonSearchView.handleBackPress()) {
                thisFinish();
            }
        }
    }

    @Override
    public boolean onItemClick(int position) {
        // Returning false leaves plain row taps without any action.
        return false;
    }

    @Override
    public void onUpdateEmptyView(int size) {

    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        // A position with no item, or an item of another type, is ignored.
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (!(item instanceof FriendChainItem)) {
            return false;
        }
        // Only the function icon acts: a linked chain opens its settings screen with request code
        // 1028, and an unlinked chain is quoted directly.
        if (view.getId() == R.id.iv_function) {//添加
            FriendChainModel friendChain = ((FriendChainItem) item).getFriendChain();
            if (friendChain.isLinked()) {
                IntentBuilder.of(FriendChainSettingNewActvity.class)
                        .putExtra("FriendChain", friendChain)
                        .putExtra("siteKEY", siteKey)
                        .putExtra("site_ROLE", siteRole)
                        .startForResult(this, 1028);
            } else {
                quoteFriendChain(friendChain);
            }
        }
        // Returns false in every case.
        return false;
    }

    private void showResults(List<FriendChainModel> friendChains) {
        // A null list is handled like a failed load, with the same two branches as finishRefresh.
        if (friendChains == null) {
            if (refreshMode == LoadType.Refresh) {
                mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
            } else if (refreshMode == LoadType.LoadMore) {
                adapter.onLoadMoreComplete(null);
                curPage--;
            }
            return;
        }
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (FriendChainModel friendChain : friendChains) {
            items.add(new FriendChainItem(friendChain));
        }
        if (refreshMode == LoadType.Refresh) {
            // The whole data set is replaced, so an empty response clears the list; the spinner
            // stops DEFAULT_DELAY later.
            adapter.updateDataSet(items);
            mBinding.recyclerViewBase.swipeRefreshLayout.postDelayed(this::stopRefreshing, AppConstants.DEFAULT_DELAY);
        } else if (refreshMode == LoadType.LoadMore) {
            adapter.onLoadMoreComplete(items, AppConstants.DEFAULT_DELAY);
        }
    }

    private void stopRefreshing() {
        mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Quotes the chain into this site by posting the site key and the chain's app key in the
     * request body.
     */
    private void quoteFriendChain(FriendChainModel friendChain) {
        Map<String, Object> params = new HashMap<>();
        params.put("starKey", siteKey);
        params.put("friendChainAppKey", friendChain.getFriendChainAppKey());

        HttpClient.getInstance().bindLifecycle(this).showProgress(this)
                .newRequest().url("friendChain/quoteSingle")
                .body(params)
                .post(this, new ObjectCallback<String>(this, String.class) {

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String object) {
                        // Success only posts ChainInfo on the UI thread. Nothing in this callback
                        // reloads the list.
                        runOnUiThread(this::postInfo);
                    }

                    private void postInfo() {
                        // Other subscribers receive the site key plus this class's TAG, which this
                        // class's own handler uses to skip the event.
                        EventBus.getDefault().post(new ChainInfo(siteKey, TAG));
                    }
                });
    }

    /**
     * Runs on the main thread; the reload uses loadFriendChains directly, so curPage and
     * refreshMode keep their current values and the spinner is not switched on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFriendChainChanged(@NonNull ChainInfo msg) {
        String starKey = msg.getKey();
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty((CharSequence) starKey)) {
            return;
        }
        // Events for other sites are ignored.
        if (!siteKey.equals(starKey)) {
            return;
        }
        if (TAG.equals(msg.getValue())) {
            return;
        }
        loadFriendChains();
    }
}
