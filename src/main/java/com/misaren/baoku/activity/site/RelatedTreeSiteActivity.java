/*
 * Lets the user pick a family-tree station into which the parent station's friend chain is quoted.
 * Stations arrive in pages of 10 into a single-select list, and every reload, whether from a
 * swipe, the first delayed load or any StationEntry event, restarts at page 1 through resetPaging.
 * loadMode tells the load result whether to replace the list or append to it, and tells the error
 * path how to recover. selectedStation is matched by key on each load so a choice survives a
 * reload, with the first station of the page used when it is absent. Save sends the parent's first
 * friend chain, its main-station flag and the chosen key, then posts a ChainInfo with the parent
 * key and closes.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter.ContactIndexAdapter;
import com.misaren.baoku.adapter2.TreeSiteItem;
import com.misaren.baoku.databinding.RelatedTreeBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.event.ChainInfo;
import com.misaren.baoku.member.event.StationEntry;
import com.misaren.baoku.member.model.baoku.FriendChainModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.widget.LineItemDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelatedTreeSiteActivity extends BaseActivity<RelatedTreeBinding>
        implements View.OnClickListener, CommonSearchView.OnSearchListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {
    /**
     * Holds the items and does filtering and load-more; every tap and selection change is made on
     * it, either directly or through the helper.
     */
    private ContactIndexAdapter siteAdapter;
    /**
     * Holds the ActionModeHelper wrapping siteAdapter; onItemClick passes taps through it.
     */
    private ActionModeHelper adapter;
    /**
     * One-based page number sent as curPage; set back to 1 by every refresh and lowered again when
     * a load-more fails.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Read by the callbacks to choose between replacing the list and appending, and to decide how
     * to undo a failed load.
     */
    private ListActions.LoadType loadMode = ListActions.LoadType.Refresh;
    /**
     * From the "data" extra; quoteFriendChain reads its friend chains, main-station flag and key,
     * so it must be present before save.
     */
    private MicroStation parentStation;
    /**
     * Set by taps and by each load result; its key is what showStations looks for in every new
     * page.
     */
    private MicroStation selectedStation;
    /**
     * Position, within the latest loaded page, of the selected station. It is 0 when that
     * station is not in the page.
     */
    private int selectedIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_related_tree;
    }

    @Override
    public void iniIntent(Intent intent) {
        parentStation = (MicroStation) intent.getSerializableExtra("data");
    }

    @Override
    public void iniView() {
        mBinding.includeHead.swipeRefreshLayout.setEnabled(true);
        RecyclerViewUtils.setupDefault(this, mBinding.includeHead.recyclerView);
        siteAdapter = new ContactIndexAdapter(new ArrayList<>(), this);
        mBinding.includeHead.recyclerView.addItemDecoration(new LineItemDecoration(this, R.dimen.padding_h, 0));
        adapter = new ActionModeHelper(siteAdapter, 0);
        adapter.withDefaultMode(1);
        siteAdapter.setMode(SelectableAdapter.Mode.SINGLE);
        mBinding.includeHead.recyclerView.setAdapter(siteAdapter);
    }

    /**
     * A swipe already shows the spinner, so only the paging is reset here.
     */
    private void refreshList() {
        resetPaging();
    }

    @Override
    public void iniListener() {
        mBinding.includeHead.swipeRefreshLayout.setOnRefreshListener(this::refreshList);
        mBinding.toolbar.setHeadLabel(getString(R.string.ab_tx_save), this);
        mBinding.searchView.setListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        // The first load is posted after the default delay; startRefresh turns the spinner on
        // itself because no swipe started it.
        mBinding.includeHead.swipeRefreshLayout.postDelayed(this::startRefresh, AppConstants.DEFAULT_DELAY);
    }

    private void startRefresh() {
        mBinding.includeHead.swipeRefreshLayout.setRefreshing(true);
        resetPaging();
    }

    @Override
    public void onSearch(String searchKey) {
        // Unchanged text is skipped so the adapter does not filter again for the same query.
        if (siteAdapter.hasNewSearchText(searchKey)) {
            siteAdapter.setSearchText(searchKey);
            siteAdapter.filterItems(AppConstants.DEFAULT_DELAY);
        }
    }

    @Override
    public void onDoSearch(String searchKey) {
        // Pressing the search action opens site creation and ignores the typed text; a created
        // station triggers a reload through onEventSiteChanged.
        IntentBuilder.of(CreateSiteActivity.class)
                .putExtra("isFamilyTreeStar", true)
                .start(mAct);
    }

    @Override
    public void onClear() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_text1) {
            quoteFriendChain();
        }
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // With no rows the empty view is shown with its image hidden.
        if (size > 0) {
            mBinding.includeHead.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.includeHead.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.includeHead.listEmptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = siteAdapter.getItem(position);
        // Only TreeSiteItem rows change selectedStation; the helper handles the highlight.
        if (item instanceof TreeSiteItem) {
            selectedStation = ((TreeSiteItem) item).getSite();
        }
        return adapter.onClick(position);
    }

    private void quoteFriendChain() {
        // Without a chosen station or at least one friend chain on the parent, save does nothing
        // and gives no message.
        if (selectedStation == null) {
            return;
        }
        if (parentStation.getFriendChainInfo() == null || parentStation.getFriendChainInfo().size() == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Only the first friend chain of the parent is quoted, cast to FriendChainModel to read
        // its key.
        map.put("friendChainKey", ((FriendChainModel) parentStation.getFriendChainInfo().get(0)).get_key());
        map.put("isShow", parentStation.isMainStar());
        map.put("targetFTStarKey", selectedStation.get_key());
        HttpClient.getInstance()
                .bindLifecycle(this)
                .request()
                .withProgress(this)
                .url("friendChain/quote")
                .body(map)
                .requestObject(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String s) {
                        // Closing runs on the main thread before the event is posted and the
                        // screen finishes.
                        runOnUiThread(this::finishQuote);
                    }

                    private void finishQuote() {
                        ChainInfo info = new ChainInfo();
                        // The posted ChainInfo carries the parent station's key, not the chosen
                        // target's.
                        info.setKey(parentStation.get_key());
                        EventBus.getDefault().post(info);
                        RelatedTreeSiteActivity.this.finish();
                    }

                    @Override
                    public void onError(int i, String s) {
                    }
                });
    }

    private void loadStations() {
        Map<String, String> map = new HashMap<>();
        // Both values are sent as strings; on page 2 with pageSize 10 this gives curPage "2" and
        // perPage "10".
        map.put("curPage", String.valueOf(page));
        map.put("perPage", String.valueOf(pageSize));
        HttpClient.getInstance()
                .bindLifecycle(this)
                .request()
                .url("star/searchFamilyTreeStar")
                .params(map)
                .requestList(this, new ListCallback<MicroStation>(this, MicroStation.class) {
                    @Override
                    public void onError(int code, String msg) {
                        runOnUiThread(this::stopLoading);
                    }

                    private void stopLoading() {
                        // A failed refresh only stops the spinner; a failed load-more ends the
                        // loading row and lowers page, so page 3 failing leaves page at 2.
                        if (loadMode == ListActions.LoadType.Refresh) {
                            mBinding.includeHead.swipeRefreshLayout.setRefreshing(false);
                        } else if (loadMode == ListActions.LoadType.LoadMore) {
                            siteAdapter.onLoadMoreComplete(null);
                            page--;
                        }
                    }

                    private void showStations(@NonNull List<MicroStation> list) {
                        // Forwarded through the outer instance because an unqualified call here
                        // would resolve to this same inner method.
                        RelatedTreeSiteActivity.this.showStations(list);
                    }

                    @Override
                    public void onResponse(@NonNull List<MicroStation> list) {
                        runOnUiThread(() -> showStations(list));
                    }
                });
    }

    private void showStations(List<MicroStation> list) {
        // An empty page stops the spinner and leaves the list and selection untouched.
        if (list == null || list.size() == 0) {
            mBinding.includeHead.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        List<AbstractFlexibleItem> items = new ArrayList<>();
        // Reset for each page so an index left over from an earlier page is not reused.
        selectedIndex = 0;

        for (int i = 0; i < list.size(); i++) {
            items.add(new TreeSiteItem(list.get(i)));
            // Matching is by key, since the new page holds new objects; if several match, the last
            // one wins.
            if (selectedStation != null && selectedStation.get_key().equals(list.get(i).get_key())) {
                selectedIndex = i;
            }
        }

        // A refresh replaces the rows and stops the spinner, while a load-more appends the page
        // after a 500 ms delay.
        if (loadMode == ListActions.LoadType.Refresh) {
            siteAdapter.updateDataSet(items);
            mBinding.includeHead.swipeRefreshLayout.setRefreshing(false);
        } else if (loadMode == ListActions.LoadType.LoadMore) {
            siteAdapter.onLoadMoreComplete(items, 500L);
        }
        // The helper is bypassed and siteAdapter is told directly which row to highlight.
        // selectedStation is then set from the page, so if the previous key is not found, index 0
        // stays and the first station becomes the selection.
        siteAdapter.toggleSelection(selectedIndex);
        selectedStation = list.get(selectedIndex);
    }

    /**
     * Every refresh path comes here, so page and loadMode are always reset together before the
     * request.
     */
    private void resetPaging() {
        page = 1;
        loadMode = ListActions.LoadType.Refresh;
        loadStations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSiteChanged(@NonNull StationEntry entry) {
        // Any StationEntry, whatever its type, reloads from page 1; selectedStation is kept and
        // matched by key in the new page.
        resetPaging();
    }
}
