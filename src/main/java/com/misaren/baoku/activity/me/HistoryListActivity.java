/*
 * Lists the app's released versions, one row each. Opening the screen and pulling to refresh both
 * call loadHistory, which fetches the version list. Each entry is wrapped as a VersionHistoryItem,
 * and the adapter's data set is replaced on the UI thread.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.VersionHistoryItem;
import com.misaren.baoku.databinding.ListCommonActivityBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ApiPaths;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.model.CheckVersionMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

/**
 * The app's version history (settings): one row per released version with its notes.
 */
public class HistoryListActivity extends BaseActivity<ListCommonActivityBinding> {
    /**
     * The adapter is created empty in iniView and only ever refilled through updateDataSet.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;

    @Override
    public void iniIntent(Intent intent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_common;
    }

    @Override
    public void iniView() {
        // The refresh spinner gets the shared colour scheme from the base activity.
        setColorSchemeResources(mBinding.appRecyclerView.swipeRefreshLayout);
        mBinding.appRecyclerView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // It starts with an empty list, so nothing shows until the first response arrives.
        adapter = new FlexibleAdapter<>(new ArrayList<AbstractFlexibleItem>());
        mBinding.appRecyclerView.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        // A pull-to-refresh runs the same request as the first load.
        mBinding.appRecyclerView.swipeRefreshLayout.setOnRefreshListener(this::loadHistory);
    }

    @Override
    public void iniData() {
        // The title is set here, alongside the first load, rather than in iniView.
        customToolbar.setTitle(getString(R.string.tx_version_history));
        loadHistory();
    }

    /**
     * Each call sends one request. Its result replaces the whole list rather than appending to it.
     */
    private void loadHistory() {
        Map<String, String> params = new HashMap<>();
        // The query parameter "platform" is sent with the value "1".
        params.put("platform", "1");
        HttpClient.getInstance().bindLifecycle(this).url(ApiPaths.versionHistory).params(params)
                .get(this, new ListCallback<CheckVersionMode>(this, CheckVersionMode.class) {
                    @Override
                    public void onResponse(@NonNull List<CheckVersionMode> list) {
                        // The rows are built in the callback, and only the adapter change is
                        // posted to the UI thread. An empty response clears the list.
                        List<AbstractFlexibleItem> items = new ArrayList<>();
                        for (CheckVersionMode version : list) {
                            items.add(new VersionHistoryItem(version));
                        }
                        runOnUiThread(() -> {
                            // The spinner is stopped on both success and error, so a refresh never
                            // stays stuck spinning.
                            mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
                            adapter.updateDataSet(items);
                        });
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        // On failure the list keeps its previous rows.
                        runOnUiThread(() -> mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false));
                    }
                });
    }
}
