/*
 * Shows a paged, pull-to-refresh list of relationship path entries for one family tree and target
 * person, loaded from the "familytree/familyTreeRelationshipPath" endpoint. The Intent extras
 * supply the tree key, the target key, the relation type stamped onto every model and the toolbar
 * title. iniData posts the first refresh after a short delay. resetAndLoad and onLoadMore set the
 * shared fields refreshMode and currentPage before calling loadRelations. The response and error
 * callbacks read refreshMode to decide whether to replace or append rows, and to undo a page
 * increment when a load fails.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.RelationDetailItem;
import com.misaren.baoku.databinding.ListCommonActivityBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.model.RelationDetailModel;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.control.AppConstants;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindRelationDetailActivity extends
        BaseActivity<ListCommonActivityBinding> implements
        FlexibleAdapter.EndlessScrollListener {

    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Progress row that the adapter shows at the bottom while a further page loads; it is handed
     * to the adapter again after every refresh.
     */
    private LoadingMoreItem stickyHeaderHelper = new LoadingMoreItem();

    private int currentPage = 1;
    /**
     * Sent to the server as perPage, given to the adapter as the endless page size, and used in
     * onLoadMore as the cutoff for requesting more.
     */
    private int pageSize = 100;
    private String treeKey;
    private String targetUKey;
    private String fromType;
    private String title;
    /**
     * Read by the callbacks after a request finishes, so it must be set before loadRelations is
     * called.
     */
    private LoadType refreshMode = LoadType.Refresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_common;
    }

    @Override
    public void iniIntent(Intent intent) {
        title = intent.getStringExtra("title");
        treeKey = intent.getStringExtra("treeKey");
        targetUKey = intent.getStringExtra("targetUKey");
        fromType = intent.getStringExtra("fromType");
    }

    @Override
    public void iniListener() {
        // A pull always restarts from page 1; the swipe layout shows its own spinner, so
        // beginRefresh is not needed here.
        mBinding.appRecyclerView.swipeRefreshLayout.setOnRefreshListener(() -> resetAndLoad());
    }

    @Override
    public void iniView() {
        setColorSchemeResources(mBinding.appRecyclerView.swipeRefreshLayout);
        mBinding.appRecyclerView.swipeRefreshLayout.setEnabled(true);
        mBinding.appRecyclerView.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.appRecyclerView.recyclerView.setHasFixedSize(true);
        mBinding.appRecyclerView.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.appRecyclerView.recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider)
                .withDrawOver(true));

        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // Makes this activity the endless-scroll listener and uses the shared progress item as the
        // loading indicator.
        adapter.setEndlessScrollListener(this, stickyHeaderHelper);
        adapter.setEndlessPageSize(pageSize);

        mBinding.appRecyclerView.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(title);
        // The delay lets layout settle before the spinner is shown and the first request goes out.
        handler.postDelayed(() -> beginRefresh(), AppConstants.DEFAULT_DELAY);
    }

    @Override
    public void noMoreLoad(int newItemsNum) {
    }

    private void beginRefresh() {
        mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(true);
        resetAndLoad();
    }

    private void resetAndLoad() {
        currentPage = 1;
        refreshMode = LoadType.Refresh;
        loadRelations();
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // With pageSize 100, a list whose last position is, for example, 40 ends loading at once
        // without a request. Otherwise the page is advanced. The field has to be written as
        // this.currentPage because the parameter of the same name shadows it, and the adapter's
        // page number is not used.
        if (lastPosition < pageSize) {
            adapter.onLoadMoreComplete(null);
        } else {
            refreshMode = LoadType.LoadMore;
            this.currentPage++;
            loadRelations();
        }
    }

    private void loadRelations() {
        // Each request rebuilds its parameters from the current field values, so paging depends
        // only on currentPage.
        Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(currentPage));
        params.put("perPage", String.valueOf(pageSize));
        params.put("familyTreeKey", treeKey);
        params.put("targetUKey", targetUKey);
        HttpClient.getInstance()
                .newRequest()
                .bindLifecycle(this)
                .url("familytree/familyTreeRelationshipPath")
                .params(params)
                .execute(this, new ListCallback<RelationDetailModel>(this, RelationDetailModel.class) {

                    @Override
                    public void onError(int code, String msg) {
                        // Callbacks may arrive off the main thread, so view and adapter changes
                        // are moved to the UI thread.
                        runOnUiThread(this::rollbackLoad);
                    }

                    private void rollbackLoad() {
                        // A failed refresh only stops the spinner. A failed load-more closes the
                        // progress row and undoes the increment from onLoadMore, so the next
                        // scroll asks for the same page again.
                        if (refreshMode == LoadType.Refresh) {
                            mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
                        } else if (refreshMode == LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            currentPage--;
                        }

                    }

                    @Override
                    public void onResponse(@NonNull List<RelationDetailModel> list) {
                        runOnUiThread(()-> deliverRelations(list));
                    }

                    private void deliverRelations(@NonNull List list) {
                        bindRelations(list);
                    }
                });
    }

    private void bindRelations(List<RelationDetailModel> list) {
        // A null list is treated like an error, with the same rollback as rollbackLoad.
        if (list == null) {
            if (refreshMode == LoadType.Refresh) {
                mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
            } else if (refreshMode == LoadType.LoadMore) {
                adapter.onLoadMoreComplete(null);
                currentPage--;
            }
            return;
        }
        List<AbstractFlexibleItem> items = new ArrayList<>();
        // Each item shows two consecutive relations; the last one may stand alone.
        for (int i = 0, size = list.size(); i < size;) {
            // Example with 5 relations: i goes 0→1 to give the item (0,1), then 2→3 to give (2,3),
            // then 4→5 to give (4,null). The result is 3 items, each built with the total count 5.
            RelationDetailModel relation = list.get(i);
            relation.setRelationshipType(fromType);
            RelationDetailItem item;
            i++;
            if (i<size) {
                RelationDetailModel other = list.get(i);
                other.setRelationshipType(fromType);
                item = new RelationDetailItem(relation, other, list.size());
            } else {
                item = new RelationDetailItem(relation, null, list.size());
            }
            items.add(item);
        }
        if (refreshMode == LoadType.Refresh) {
            // A refresh replaces every row and hands the progress item back to the adapter. The
            // spinner is stopped after the same delay used elsewhere.
            adapter.updateDataSet(items);
            adapter.setEndlessProgressItem(stickyHeaderHelper);
            mBinding.appRecyclerView.swipeRefreshLayout.postDelayed(this::stopRefreshing,
                    AppConstants.DEFAULT_DELAY);
        } else if (refreshMode == LoadType.LoadMore) {
            // A load-more appends the new rows and closes the progress row after the delay.
            adapter.onLoadMoreComplete(items, AppConstants.DEFAULT_DELAY);
        }
    }

    private void stopRefreshing() {
        mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
    }
}
