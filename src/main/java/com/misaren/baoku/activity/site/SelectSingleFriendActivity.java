/*
 * Shows the user's friends with live text filtering and transfers a site or album, described by
 * the TransferModel passed in the "data" extra, to the friend the user taps. Loading runs from
 * iniData or pull-to-refresh through loadFriends and requestFriends, which issues a GET to
 * "friend". showFriends then wraps each relation in a StrangerItem and swaps the adapter data
 * after a delay. Tapping a friend records that friend as the target and opens a confirmation
 * dialog, whose listener calls transfer() to rebuild the content list and post it. On success the
 * dialog is dismissed, a TransferHolder is posted for site transfers, and the screen closes. The
 * subscriber also closes the screen when a TransferHolder with the same star key is delivered.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.StrangerItem;
import com.misaren.baoku.dialog.transfer.SiteTransferTipDialog;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.databinding.SearchListBinding;
import com.misaren.baoku.member.event.TransferHolder;
import com.misaren.baoku.member.model.FriendRelationModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baoku.member.model.baoku.TransferContent;
import com.misaren.baoku.member.model.baoku.TransferModel;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectSingleFriendActivity extends BaseActivity<SearchListBinding> implements
        View.OnClickListener, FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener {

    /**
     * Nothing in this class reassigns loadMode, so it stays Refresh: showFriends always takes its
     * refresh branch, and stopLoading always stops the swipe spinner.
     */
    private ListActions.LoadType loadMode = ListActions.LoadType.Refresh;
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    /**
     * This model is built from the intent and then changed here: onItemClick sets its target key,
     * and buildTransferContent rewrites its content list before each submit.
     */
    private TransferModel transferModel;

    /**
     * Kept as a field so the success callback of submitTransfer can dismiss the same dialog that
     * started the transfer.
     */
    private SiteTransferTipDialog transferDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    public void iniIntent(Intent intent) {
        // The caller has to supply this under "data". onItemClick, the transfer steps and the
        // event subscriber all dereference it without a null check.
        transferModel = (TransferModel) intent.getSerializableExtra("data");
    }

    @Override
    public void iniView() {
        RecyclerViewUtils.setupDefault(this, mBinding.recyclerViewBase.recyclerView);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerViewBase.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        mBinding.recyclerViewBase.swipeRefreshLayout.setEnabled(true);
        mBinding.recyclerViewBase.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
        customToolbar.setOnBackClickListener(this);
        // All three callbacks set the adapter's search text and re-run filterItems with
        // AppConstants.refresh_time. Filtering therefore happens inside the adapter over the
        // loaded items, with no new request.
        mBinding.commonSearchView.setListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onSearch(String txt) {
                adapter.setSearchText(txt);
                adapter.filterItems(AppConstants.refresh_time);
            }

            @Override
            public void onDoSearch(String txt) {
                adapter.setSearchText(txt);
                adapter.filterItems(AppConstants.refresh_time);
            }

            @Override
            public void onClear() {
                adapter.setSearchText("");
                adapter.filterItems(AppConstants.refresh_time);
            }
        });
    }



    private void onRefresh() {
        loadFriends();
    }

    @Override
    public void iniData() {
        loadFriends();
    }


    public void loadFriends() {
        // The spinner is switched on before the request. It is switched off by updateAdapter on
        // data, by stopRefreshing on a null list, or by stopLoading on error.
        mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(true);
        requestFriends();
    }

    private void requestFriends() {
        // The map stays empty, so the friend list is requested with no query parameters.
        HashMap<String, String> params = new HashMap<>();
        HttpClient.getInstance().lifecycle(this).withDefaults().path("friend").params(params)
                .get(this, new ListCallback<FriendRelationModel>(this,
                        FriendRelationModel.class) {
                    @Override
                    public void onError(int errorCode, String msg) {
                        // Both callbacks hop to the UI thread with runOnUiThread before touching
                        // views or the adapter.
                        runOnUiThread(() -> stopLoading());
                    }

                    private void stopLoading() {
                        if (loadMode == ListActions.LoadType.Refresh) {
                            mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
                        } else if(loadMode == ListActions.LoadType.LoadMore){
                            adapter.onLoadMoreComplete(null);
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<FriendRelationModel> list) {
                        runOnUiThread(() -> handleResponse(list));
                    }

                    private void handleResponse(@NonNull List<FriendRelationModel> list) {
                        showFriends(list);
                    }
                });
    }

    private void showFriends(List<FriendRelationModel> list) {
        // A null list only stops the spinner after the delay and keeps the items already on
        // screen.
        if (list == null) {
            handler.postDelayed(() -> stopRefreshing(), AppConstants.refresh_time);
            return;
        }
        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();
        for (FriendRelationModel r : list) {
            StrangerItem item = new StrangerItem(r);
            items.add(item);
        }
        if (loadMode == ListActions.LoadType.Refresh) {
            // The new items are applied after refresh_time, so the spinner stays visible for at
            // least that long even when the response is fast.
            handler.postDelayed(() -> updateAdapter(items), AppConstants.refresh_time);
        }
    }

    private void stopRefreshing() {
        mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
    }

    private void updateAdapter(List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items) {
        // This replaces the whole data set rather than appending, so a refresh never duplicates
        // friends.
        adapter.updateDataSet(items);
        mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onUpdateEmptyView(int size) {
        if (size > 0) {
            mBinding.recyclerViewBase.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.recyclerViewBase.emptyView.setVisibility(View.VISIBLE);
            mBinding.recyclerViewBase.emptyView.setEmptyImageVisibility(View.GONE);

        }
    }

    @Override
    public boolean onItemClick(int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem iFlexible = adapter.getItem(position);
        // Taps on anything other than a StrangerItem, including a null item, are ignored.
        if (!(iFlexible instanceof StrangerItem)) {
            return false;
        }
        StrangerItem item1 = (StrangerItem) iFlexible;
        FriendRelationModel friendModel = item1.getRelation();
        // The target key is stored before the dialog opens. Closing the dialog without confirming
        // leaves this key set but sends nothing.
        transferModel.setTargetUKey(friendModel.get_to());
        transferDialog = SiteTransferTipDialog.newInstance(friendModel, transferModel.getChannelList(), transferModel.getPlugInList());
        // Only the dialog's confirm listener leads to transfer(), so transferDialog is always set
        // by the time finishTransfer dismisses it.
        transferDialog.setListener(() -> transferAfterSelect());
        transferDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        return false;
    }

    private void transferAfterSelect() {
        transfer();
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen only when commonSearchView.handleBackPress() returns true.
        if (v.getId() == R.id.tv_back) {
            if (mBinding.commonSearchView.handleBackPress()) {
                thisFinish();
            }
        }
    }


    /**
     * 开始转移微站
     */
    private void transfer() {
        // The order matters: submitTransfer reads getTransferContent() into the request body, so
        // the content has to be rebuilt first.
        buildTransferContent();
        submitTransfer();
    }

    /**
     * Rebuilds the model's transfer content as one "series" entry per channel, then one "plugin"
     * entry per plugin. Both lists are iterated directly, so neither may be null.
     */
    private void buildTransferContent() {
        // Clearing first keeps repeated confirmations from piling up entries. For example, 2
        // channels and 1 plugin give exactly 3 entries (series, series, plugin) on every call, not
        // 6 on the second.
        transferModel.getTransferContent().clear();
        List<SeriesModel> list = transferModel.getChannelList();
        for (SeriesModel m : list) {
            TransferContent c = new TransferContent("series", m.get_key());
            transferModel.getTransferContent().add(c);
        }

        List<PluginModel> plugInList = transferModel.getPlugInList();
        for (PluginModel p : plugInList) {
            TransferContent c = new TransferContent("plugin", p.get_key());
            transferModel.getTransferContent().add(c);
        }
    }

    private void submitTransfer() {
        Map<String, Object> params = new HashMap<>();
        params.put("starKey", transferModel.getStarKey());
        params.put("targetUKey", transferModel.getTargetUKey());
        params.put("transferContent", transferModel.getTransferContent());
        if (transferModel.isTransferSite()) {
            //微站
            params.put("type", 1);
        } else {
            //专辑
            params.put("type", 2);
        }

        // progress(this) ties a progress display to the request, and lifecycle(this) binds it to
        // this activity.
        HttpClient.getInstance().withDefaults().lifecycle(this).progress(this).path("transfer/transfer")
                .body(params).post(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull String result) {
                runOnUiThread(() -> finishTransfer());
            }

            private void finishTransfer() {
                // The dialog is closed before the screen finishes, so it does not outlive the
                // activity.
                transferDialog.dismiss();
                if (transferModel.isTransferSite()) {
                    EventBus.getDefault().post(new TransferHolder(transferModel));
                }
                // Album transfers post no event and simply close this screen.
                thisFinish();
            }

            // Errors are ignored: the dialog and the screen stay open, and the content already
            // built stays in the model.
            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * 更新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(TransferHolder holder) {
        // If this screen's own star key is empty, every event is ignored. Otherwise an event whose
        // transfer has the same key closes the screen; for example, "k1" against "k1" calls
        // finish(), and "k1" against "k2" does nothing.
        String starKey = transferModel.getStarKey();
        if (TextUtils.isEmpty(starKey)) {
            return;
        }
        // holder.getTransfer() has to be non-null, because its key is read without a check.
        TransferModel model = holder.getTransfer();
        String transferKey = model.getStarKey();
        if (starKey.equals(transferKey)) {
            finish();
        }
    }
}
