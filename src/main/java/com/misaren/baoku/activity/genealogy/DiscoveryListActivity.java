/*
 * Lists the organizations the user has joined or follows, ten per page; in select mode it instead
 * lets the user pick one and hands it back as the activity result. The extra handType picks the
 * title, the endpoint and the empty-view text, and fromType 3 narrows the list to orgType 7.
 * iniData fetches the first page directly; swipes go through reloadFirstPage and scrolling through
 * onLoadMore. The callback parses the "org" array out of the raw JSON text and wraps each entry in
 * an InsAttendItem. showItems then replaces or appends rows according to loadType.
 */
package com.misaren.baoku.activity.genealogy;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.InsAttendItem;
import com.misaren.baoku.databinding.DiscoveryListBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.model.InsModel;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryListActivity extends BaseActivity<DiscoveryListBinding>
        implements FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener {
    /**
     * Intent extra holding one of the HAND_TYPE values; when it is absent, HAND_TYPE_JOINED is
     * used.
     */
    public static final String EXTRA_HAND_TYPE = "Discovery_Hand_Type";
    public static final int HAND_TYPE_JOINED = 0;
    public static final int HAND_TYPE_CONCERNED = 1;
    /**
     * HAND_TYPE_SELECT returns the tapped organization to the caller instead of opening it.
     */
    public static final int HAND_TYPE_SELECT = 3;
    private FlexibleAdapter adapter;
    private ListActions.LoadType loadType = ListActions.LoadType.Refresh;
    private LoadingMoreItem selection = new LoadingMoreItem();
    private int page = 1;
    private int pageSize = 10;
    private int handType = -1;
    private int fromType = 0;

    @Override
    public void iniIntent(Intent intent) {
        handType = intent.getIntExtra(EXTRA_HAND_TYPE, HAND_TYPE_JOINED);
        fromType = intent.getIntExtra("fromType", 0);
    }

    @Override
    public void iniView() {
        setColorSchemeResources(mBinding.recyclerLayout.swipeRefreshLayout);
        mBinding.recyclerLayout.swipeRefreshLayout.setEnabled(true);
        mBinding.recyclerLayout.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerLayout.recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider).withDrawOver(true));
        adapter = new FlexibleAdapter(new ArrayList(), this);
        adapter.setEndlessScrollListener(this, selection);
        // The adapter is told the same page size of 10 that loadPage sends as perPage.
        adapter.setEndlessPageSize(pageSize);
        mBinding.recyclerLayout.recyclerView.setAdapter(adapter);
    }

    private void onRefreshGesture() {
        reloadFirstPage();
    }

    @Override
    public void iniListener() {
        mBinding.recyclerLayout.swipeRefreshLayout.setOnRefreshListener(() -> onRefreshGesture());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_list;
    }

    @Override
    public void iniData() {
        // A handType outside the three constants leaves the toolbar title untouched but still
        // loads the joined list.
        if (handType == HAND_TYPE_JOINED) {
            customToolbar.setTitle(getString(R.string.root_menu_has_join));
        } else if (handType == HAND_TYPE_CONCERNED) {
            customToolbar.setTitle(getString(R.string.root_menu_has_concern));
        } else if (handType == HAND_TYPE_SELECT){
            customToolbar.setTitle(getString(R.string.tx_ins_name));
        }
        // No reset is needed here because page and loadType still hold their initial 1 and
        // Refresh.
        loadPage();
    }

    @Override
    public boolean onItemClick(int position) {
        if (adapter.getItem(position) instanceof InsAttendItem) {
            InsModel insModel = ((InsAttendItem) (adapter.getItem(position))).getIns();
            if (insModel == null) {
                return false;
            }
            // In select mode, the chosen InsModel goes back under the data extra with RESULT_OK
            // and the screen closes.
            if (handType == HAND_TYPE_SELECT) {
                Intent intent = new Intent();
                intent.putExtra("data", insModel);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // Organizations with orgType 7, the value the fromType 3 filter also sends, open
                // CitangDetailActivity; all others open InsDetailActivity, both keyed by the
                // organization's key.
                if (insModel.getOrgType() == 7) {
                    IntentBuilder.of(CitangDetailActivity.class).putExtra("orgKey", insModel.get_key()).start(mAct);
                } else {
                    IntentBuilder.of(InsDetailActivity.class).putExtra("orgKey", insModel.get_key()).start(mAct);
                }
            }
        }
        return false;
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (size > 0) {
            mBinding.recyclerLayout.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.recyclerLayout.listEmptyView.setVisibility(View.VISIBLE);
            // Only HAND_TYPE_JOINED gets the joined-list text; concerned and select modes both
            // show the followed-list text.
            mBinding.recyclerLayout.listEmptyView.setEmptyText(handType == HAND_TYPE_JOINED
                    ? R.string.tx_empty_attend_ins
                    : R.string.tx_empty_concern_ins);
            mBinding.recyclerLayout.listEmptyView.setEmptyImageResource(R.drawable.ic_discovery_empty_ins);
            mBinding.recyclerLayout.listEmptyView.setEmptyImageVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // Fewer rows than one page means the first page was already short, so loading ends with no
        // request; for example, 6 rows against 10.
        if (lastPosition < pageSize) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        loadType = ListActions.LoadType.LoadMore;
        // Raised before the request; restoreState or finishLoad lowers it again if the request
        // fails, so the same page is retried.
        page++;
        loadPage();
    }

    private void reloadFirstPage() {
        page = 1;
        loadType = ListActions.LoadType.Refresh;
        loadPage();
    }

    private void loadPage() {
        // Only HAND_TYPE_CONCERNED uses the followed endpoint; joined and select modes both read
        // the joined list.
        String uri = handType == HAND_TYPE_CONCERNED
                ? "culturesite/organization/focus"
                : "culturesite/organization/attend";
        Map<String, String> params = new HashMap<>();
        params.put("perPage", String.valueOf(pageSize));
        params.put("curPage", String.valueOf(page));
        if (fromType == 3) {
            params.put("orgType", String.valueOf(7));//存堂单位
        }
        HttpClient.getInstance().bindLifecycle(this).newRequest().url(uri)
                .params(params)
                .get(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String jsonString) {
                        List<InsModel> insList = new ArrayList<>();
                        // The body arrives as raw text; the organizations sit under the "org" key
                        // and are parsed separately into InsModel.
                        JSONObject jsonObj = JSON.parseObject(jsonString);
                        String insArray = jsonObj.getString("org");
                        try {
                            // If parsing throws, insList keeps its empty list, so the page is
                            // shown as empty; only a null result from parseArray goes to
                            // restoreState.
                            insList = JSONArray.parseArray(insArray, InsModel.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (insList == null) {
                            runOnUiThread(() -> restoreState());
                            return;
                        }
                        final List<InsAttendItem> abstractFlexibleItemList = new ArrayList<>();
                        for (InsModel model : insList) {
                            InsAttendItem item = new InsAttendItem(model);
                            abstractFlexibleItemList.add(item);
                        }
                        // Posted without delay; the refresh spinner is instead stopped after a
                        // delay in showItems.
                        handler.post(() -> onLoaded(abstractFlexibleItemList));

                    }
                    @Override
                    public void onError(int httpStatus, String errorMsg) {
                        // HTTP errors wait AppConstants.REFRESH_DELAY before undoing the pending
                        // load, while the null-parse path undoes it at once on the UI thread.
                        handler.postDelayed(() -> finishLoad(), AppConstants.REFRESH_DELAY);
                    }

                    private void finishLoad() {
                        if (loadType == ListActions.LoadType.Refresh) {
                            mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                        } else if (loadType == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            page--;
                        }
                    }

                    // Same rollback as finishLoad: stop the refresh spinner, or close the progress
                    // row and step page back.
                    private void restoreState() {
                        if (loadType == ListActions.LoadType.Refresh) {
                            mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                        } else if (loadType == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            page--;
                        }
                    }

                    private void onLoaded(List<InsAttendItem> result) {
                        showItems(result);
                    }
                });
    }

    /**
     * A refresh swaps in a copy of the rows and re-registers selection as the progress row so
     * endless loading can resume; a load-more appends the rows through the adapter after
     * AppConstants.REFRESH_DELAY.
     */
    private void showItems(@NonNull final List<InsAttendItem> result) {
        if (loadType == ListActions.LoadType.Refresh) {
            adapter.updateDataSet(new ArrayList(result));
            adapter.setEndlessProgressItem(selection);
            handler.postDelayed(() -> stopRefreshing(), AppConstants.REFRESH_DELAY);
        } else if (loadType == ListActions.LoadType.LoadMore) {
            adapter.onLoadMoreComplete(result, AppConstants.REFRESH_DELAY);
        }
    }

    private void stopRefreshing() {
        mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
    }
}
