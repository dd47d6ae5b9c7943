/*
 * Shows the user's blacklist from the server and lets a row be removed after confirmation.
 * reloadData resets paging to a Refresh, and loadBlackList asks "friend/blackList"; replies are
 * moved to the UI thread, and showItems either replaces the list or appends to it, according to
 * loadType. Tapping a row opens a confirm dialog; on confirm, unblock posts the row's key to
 * "friend/outBlackList". On success the key is also removed from RongImManager's blacklist and the
 * row is found again by key before removal. loadType and page are shared between the request
 * callbacks and showItems.
 */
package com.misaren.baoku.activity.me;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter.ContactIndexAdapter;
import com.misaren.baoku.adapter2.BlackListItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.model.BlackListModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;
import com.misaren.baselibrary.view.EmptyView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 黑名单
 */
public class BlackListActivity extends BaseActivity implements FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener {

    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Decides how a reply is applied: Refresh replaces all rows, LoadMore appends; reloadData
     * always sets Refresh.
     */
    private LoadType loadType = LoadType.Refresh;
    private int page = 1;
    private int pageSize = 10;


    @Override
    public void iniView() {
        emptyView = (EmptyView) findViewById(R.id.list_empty_view);
        customToolbar.setTitle(getResources().getString(R.string.black_list_title));
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        setColorSchemeResources(refreshLayout);
        refreshLayout.setEnabled(true);
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        recyclerView.setHasFixedSize(true); // Size of RV will not change
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(
                new FlexibleItemDecoration(this).withDivider(R.drawable.divider));
        adapter = new ContactIndexAdapter(new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);

    }

    private void onRefresh() {
        reloadData();
    }

    @Override
    public void iniListener() {
        // A pull gesture goes through onRefresh to reloadData, so it always reloads from page 1.
        refreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    @Override
    public void iniData() {
        reloadData();
    }

    private void reloadData() {
        // Page and load type are reset before the request, so the reply replaces the whole list
        // rather than being appended.
        page = 1;
        loadType = LoadType.Refresh;
        loadBlackList();
    }

    /**
     * An empty reply on Refresh clears every row; a loadType other than Refresh or LoadMore leaves
     * the list unchanged.
     */
    private void showItems(final List<BlackListModel> blackListModelList) {
        List<AbstractFlexibleItem> blackListItems = new ArrayList<>();
        for (BlackListModel model : blackListModelList) {
            blackListItems.add(new BlackListItem(model));
        }
        if (loadType == LoadType.Refresh) {
            adapter.updateDataSet(blackListItems);
            refreshLayout.setRefreshing(false);
        } else if (loadType == LoadType.LoadMore) {
            // Appends the new rows and ends the load-more state after a 500 ms delay.
            adapter.onLoadMoreComplete(blackListItems, 500L);
        }
    }

    private void loadBlackList() {
        HashMap<String, String> params = new HashMap<>();
        // The cast requires this activity to be a LifecycleOwner at runtime.
        HttpClient.getInstance().bindLifecycle(this)
                .newRequest().path("friend/blackList")
                .params(params)
                .requestList(this, new ListCallback<BlackListModel>(this, BlackListModel.class) {
                    @Override
                    public void onError(int errorCode, String message) {
                        // runOnUiThread runs the handler at once when already on the main thread
                        // and posts it otherwise, so views are only touched there.
                        runOnUiThread(() -> handleError());
                    }

                    private void handleError() {
                        if (loadType == LoadType.Refresh) {
                            refreshLayout.setRefreshing(false);
                        } else if (loadType == LoadType.LoadMore) {
                            // A null list ends load-more with no new rows, and page steps back by
                            // one.
                            adapter.onLoadMoreComplete(null);
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<BlackListModel> response) {
                        runOnUiThread(() -> handleResponse(response));
                    }

                    private void handleResponse(@NonNull List<BlackListModel> response) {
                        showItems(response);
                    }
                });
    }



    private void unblock(final int position) {
        // The cast needs a BlackListItem at this position; onItemClick only calls this with a
        // position that positionOf found for such an item.
        String targetUKey = ((BlackListItem)adapter.getItem(position)).getBlackListModel().getTargetUKey();
        Map<String, Object> params = new HashMap<>();
        params.put("targetUKey", targetUKey);
        HttpClient.getInstance().bindLifecycle(this)
                .withProgress(this)
                .newRequest().path("friend/outBlackList")
                .body(params).requestObject(this, new ObjectCallback<String>(this, String.class) {
            // On failure nothing changes: the row stays in the list and no message is shown.
            @Override
            public void onError(int errorCode, String message) {

            }
            @Override
            public void onDataReceived(@NonNull String response) {
                runOnUiThread(() -> removeFromList(targetUKey, position));
            }
            private void removeFromList(String targetUKey, int position) {
                // On success the user is also removed from the RongImManager blacklist, then the
                // row that currently holds this key is removed.
                RongImManager.getInstance(BlackListActivity.this)
                        .removeFromBlacklist(BlackListActivity.this, targetUKey);
                // The position argument is not used for removal; rows may have shifted while the
                // request ran, and -1 means the row is already gone.
                int current = positionOf(targetUKey);
                if (current >= 0) {
                    adapter.removeItem(current);
                }
            }
        });
    }

    /** The position of the row that currently holds this key, or -1. */
    private int positionOf(String targetUKey) {
        // Linear scan returning the first match; TextUtils.equals treats two nulls as equal, so a
        // null key matches a row whose key is null.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AbstractFlexibleItem current = adapter.getItem(i);
            if (current instanceof BlackListItem && TextUtils.equals(targetUKey,
                    ((BlackListItem) current).getBlackListModel().getTargetUKey())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // A size of zero shows the empty view with its image hidden; any rows hide it.
        if(size > 0) {
            emptyView.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    public boolean onItemClick(final int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        // No item at this position means nothing to confirm, and the dialog is skipped.
        if (item == null) {
            return false;
        }
        if (item instanceof BlackListItem) {
            BlackListItem blackListItem = (BlackListItem)item;
            // Only the content argument is set, so the dialog keeps its default button text.
            CommonConfirmDialogFragment dialog = (CommonConfirmDialogFragment) FragmentBuilder
                    .create(CommonConfirmDialogFragment.class)
                    .putArgument("content", getString(R.string.black_list_remove))
                    .build();
            dialog.setListener(new CommonConfirmDialogFragment.ConfirmListenerAdapter() {
                @Override
                public void onConfirm() {
                    // The server request runs only after the user confirms.
                    // BlackListItem.equals never matches, so the row is found by its key.
                    int current = positionOf(blackListItem.getBlackListModel().getTargetUKey());
                    if (current >= 0) {
                        unblock(current);
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
        }

        // Returns false on every path, including after showing the dialog.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void iniIntent(Intent intent) {

    }
}
