/*
 * Lists the plugins of one site, whose key comes from the launching intent, and lets the user
 * search them, open settings for linked plugins or quote unlinked ones. iniData schedules
 * startRefresh, which resets paging and calls loadPlugins; the response is moved to the UI thread
 * and showPlugins wraps each model in a PluginSearchItem for the adapter. Search text filters only
 * the items already loaded. A successful quote posts a PluginInfo event, and onEventPluginChanged,
 * which has no sender check, reloads the list for any such event with the same site key, including
 * this activity's own.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter.ItemTouchFlexibleAdapter;
import com.misaren.baoku.adapter2.PluginSearchItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.databinding.SearchListBinding;
import com.misaren.baoku.member.event.PluginInfo;
import com.misaren.baoku.member.model.baoku.PluginModel;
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

public class SearchPlunInActivity extends BaseActivity<SearchListBinding> implements View.OnClickListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {
    public static final String TAG = "SearchPlunInActivity";
    /**
     * Picks between replacing the list (Refresh) and letting the adapter append (LoadMore);
     * resetAndLoad sets it to Refresh.
     */
    private LoadType refreshMode = LoadType.Refresh;
    private LoadingMoreItem pager = new LoadingMoreItem();
    private ItemTouchFlexibleAdapter adapter;
    /**
     * Sent as curPage; a failed LoadMore decrements it so the same page is requested again.
     */
    private int curPage = 1;
    /**
     * One request asks for up to 1000 plugins, and searching filters only those.
     */
    private int perPage = 1000;
    private int selectedPosition = -1;
    private String siteKey;
    /**
     * Defaults to 1 when the "site_inheritedMode" extra is missing; it is only passed on to
     * PluginSettingActvity.
     */
    private int siteInheritedMode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list;
    }


    @Override
    public void iniIntent(Intent intent) {
        siteKey = intent.getStringExtra("siteKEY");
        // Extra names must match the launching screen and the keys forwarded to the settings
        // screen.
        siteInheritedMode = intent.getIntExtra("site_inheritedMode", 1);
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getString(R.string.site_create_plugin_set));
        RecyclerViewUtils.setupDefault(this, mBinding.recyclerViewBase.recyclerView);
        // The activity is passed as the listener object, so it receives the adapter callbacks it
        // implements.
        adapter = new ItemTouchFlexibleAdapter(new ArrayList<>(), this);
        mBinding.recyclerViewBase.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        // There is no isRegistered check here, and EventBus throws on a second registration, so
        // this must run only once per instance.
        EventBus.getDefault().register(this);
        customToolbar.setOnBackClickListener(this);
        mBinding.commonSearchView.setListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onSearch(String key) {
                // Typing and submitting both set the adapter's filter text and filter after
                // DEFAULT_DELAY.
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
                // Clearing sets an empty filter, which shows every loaded plugin again.
                adapter.setSearchText("");
                adapter.filterItems(AppConstants.DEFAULT_DELAY);
            }
        });
    }

    @Override
    public void iniData() {
        // The first load begins DEFAULT_DELAY after iniData.
        handler.postDelayed(this::startRefresh, AppConstants.DEFAULT_DELAY);
    }

    private void startRefresh() {
        // The spinner started here is stopped by showPlugins after a delay, or by finishRefresh on
        // error.
        mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(true);
        resetAndLoad();
    }

    private void resetAndLoad() {
        // Returning to page 1 in Refresh mode makes the response replace the list.
        curPage = 1;
        refreshMode = LoadType.Refresh;
        loadPlugins();
    }

    private void loadPlugins() {
        Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(curPage));
        params.put("perPage", String.valueOf(perPage));
        params.put("starKey", siteKey);
        HttpClient.getInstance().newRequest().bindLifecycle(this).url("plugin")
                .params(params).get(this, new ListCallback<PluginModel>(this, PluginModel.class) {
            @Override
            public void onError(int code, String msg) {
                // Both results are moved to the UI thread before the views or the adapter are
                // used.
                runOnUiThread(this::finishRefresh);
            }

            @Override
            public void onResponse(@NonNull List<PluginModel> list) {
                runOnUiThread(() -> deliverResults(list));
            }

            // On error, Refresh mode only stops the spinner, while LoadMore mode closes the
            // adapter's load-more with no items and rolls curPage back by one.
            private void finishRefresh() {
                if (refreshMode == LoadType.Refresh) {
                    mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
                } else if (refreshMode == LoadType.LoadMore) {
                    adapter.onLoadMoreComplete(null);
                    curPage--;
                }
            }

            private void deliverResults(@NonNull List<PluginModel> list) {
                showPlugins(list);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_back) {
            // Finishes only when the search view's handleBackPress returns true.
            if (mBinding.commonSearchView.handleBackPress()) {
                thisFinish();
            }
        }
    }

    @Override
    public boolean onItemClick(int position) {
        // Returning false means a plain row tap does nothing.
        return false;
    }

    @Override
    public void onUpdateEmptyView(int size) {

    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        // Missing items and items that are not PluginSearchItem are ignored.
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (!(item instanceof PluginSearchItem)) {
            return false;
        }
        // A linked plugin opens PluginSettingActvity with request code 1028, and an unlinked one
        // is quoted at once.
        if (view.getId() == R.id.iv_function) {//添加
            PluginModel plugin = ((PluginSearchItem) item).getPlugin();
            if (plugin.isLinked()) {
                IntentBuilder.of(PluginSettingActvity.class)
                        .putExtra("plugin", plugin)
                        .putExtra("siteKEY", siteKey)
                        .putExtra("site_inheritedMode", siteInheritedMode)
                        .startForResult(this, 1028);
            } else {
                quotePlugin(plugin);
            }
        }
        return false;
    }

    private void showPlugins(List<PluginModel> plugins) {
        // A null list takes the same path as a request error.
        if (plugins == null) {
            if (refreshMode == LoadType.Refresh) {
                mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
            } else if (refreshMode == LoadType.LoadMore) {
                adapter.onLoadMoreComplete(null);
                curPage--;
            }
            return;
        }
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (PluginModel plugin : plugins) {
            items.add(new PluginSearchItem(plugin));
        }
        if (refreshMode == LoadType.Refresh) {
            // Replaces the whole data set, so an empty response empties the list; the spinner
            // stops after DEFAULT_DELAY.
            adapter.updateDataSet(items);
            mBinding.recyclerViewBase.swipeRefreshLayout.postDelayed(this::stopRefreshing, AppConstants.DEFAULT_DELAY);
        } else if (refreshMode == LoadType.LoadMore) {
            // In LoadMore mode the new items are handed to the adapter after DEFAULT_DELAY.
            adapter.onLoadMoreComplete(items, AppConstants.DEFAULT_DELAY);
        }
    }

    private void stopRefreshing() {
        mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Quotes the plugin into this site by posting the site key and the plugin's app key in the
     * body.
     */
    private void quotePlugin(PluginModel plugin) {
        Map<String, Object> params = new HashMap<>();
        params.put("starKey", siteKey);
        params.put("pluginAppKey", plugin.getPluginAppKey());

        HttpClient.getInstance().bindLifecycle(this).showProgress(this)
                .newRequest().url("plugin/quoteSingle")
                .body(params)
                .post(this, new ObjectCallback<String>(this, String.class) {

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String object) {
                        runOnUiThread(this::postInfo);
                    }

                    private void postInfo() {
                        // Carries the site key and this class's TAG to every PluginInfo
                        // subscriber.
                        PluginInfo pluginInfo = new PluginInfo(siteKey, TAG);
                        EventBus.getDefault().post(pluginInfo);
                    }
                });
    }

    /**
     * Runs on the main thread; loadPlugins is called without resetAndLoad, so the current curPage
     * and refreshMode are kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPluginChanged(@NonNull PluginInfo msg) {
        String starKey = msg.getName();
        // Android's TextUtils.isEmpty is true for null or empty, so events without a site key are
        // ignored.
        if (TextUtils.isEmpty(starKey)) {
            return;
        }
        if (!siteKey.equals(starKey)) {
            return;
        }
        loadPlugins();
    }
}
