/*
 * Shows one user's fans or followed accounts as a paged list with pull-to-refresh and endless
 * scrolling. dataType from the intent picks the title, the endpoint and the empty-view art, and
 * targetUid is sent as targetUKey. A refresh resets currentPage to 1, and each load-more raises
 * it. refreshMode records which kind of load is in flight, so onListLoaded and the error path know
 * whether to replace the data, append to it, or stop a spinner. Tapping an author row opens that
 * creator's photo list.
 */
package com.misaren.baoku.album.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ActivityListBinding;
import com.misaren.baoku.album.adapter.AuthorItem;
import com.misaren.baoku.album.model.ResultInfoModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.callback.ListActions;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关注列表
 */
public class FollowedListActivity extends BaseActivity<ActivityListBinding> implements FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {

    /**
     * 粉丝类型
     */
    public static final int TYPE_FANS = 1;
    /**
     * Intent key for the user whose list is shown.
     */
    public static final String EXTRA_TARGET_UID = "targetUid";
    public static final String EXTRA_DATA_TYPE = "dataType";
    /**
     * 关注类型
     */
    public static final int TYPE_FOLLOWED = 2;
    private FlexibleAdapter<AbstractFlexibleItem> listAdapter;
    /**
     * Kind of load in flight; it is set before each request and read when that request's response
     * or error arrives.
     */
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;
    /**
     * Progress item shown at the end of the list while the next page loads; it is reattached after
     * each refresh.
     */
    private LoadingMoreItem headerHelper = new LoadingMoreItem();
    /**
     * 1-based page sent as curPage; it is lowered again when a load-more fails.
     */
    private int currentPage = 1;
    private int pageSize = 30;
    private String targetUid;
    private int dataType;

    @Override
    public void iniIntent(Intent intent) {
        targetUid = intent.getStringExtra(EXTRA_TARGET_UID);
        // Defaults to 0 when absent, which matches neither type. In that case no title is set, the
        // empty view shows the followed wording, and requestList leaves the url empty.
        dataType = intent.getIntExtra(EXTRA_DATA_TYPE, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_list;
    }


    @Override
    public void iniView() {
        setColorSchemeResources(mBinding.listContent.swipeRefreshLayout);
        mBinding.listContent.swipeRefreshLayout.setEnabled(true);
        mBinding.listContent.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.listContent.recyclerView.setHasFixedSize(true);
        mBinding.listContent.recyclerView.setItemAnimator(new DefaultItemAnimator());
        FlexibleItemDecoration gridDecoration = new FlexibleItemDecoration(this)
              .withDivider(R.drawable.divider).withDrawOver(true);
        mBinding.listContent.recyclerView.addItemDecoration(gridDecoration);

        listAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // Endless scrolling calls onLoadMore when the end of the list is reached, with pages of
        // pageSize items.
        listAdapter.setEndlessScrollListener(this, headerHelper);
        listAdapter.setEndlessPageSize(pageSize);
        mBinding.listContent.recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void iniListener() {
        //下拉刷新
        mBinding.listContent.swipeRefreshLayout.setOnRefreshListener(() -> resetAndLoad());
    }

    @Override
    public void iniData() {
        switch (dataType) {
            case TYPE_FANS:
                customToolbar.setTitle(R.string.ab_artice_care_fans);
                break;

            case TYPE_FOLLOWED:
                customToolbar.setTitle(R.string.ab_artice_followed_title);
                break;
        }
        // The first load is posted after DEFAULT_DELAY; it shows the refresh spinner and then
        // requests page 1.
        handler.postDelayed(() -> startRefresh(), AppConstants.DEFAULT_DELAY);
    }

    private void startRefresh() {
        mBinding.listContent.swipeRefreshLayout.setRefreshing(true);
        resetAndLoad();
    }

    /**
     * Shared by pull-to-refresh and the first load; it always starts again from page 1 in refresh
     * mode.
     */
    private void resetAndLoad() {
        currentPage = 1;
        refreshMode = ListActions.LoadType.Refresh;
        requestList();
    }




    /**
     * Called by the adapter with its item count. Any items hide the empty view. With none,
     * TYPE_FANS gets the fans art and text, and any other type gets the followed art and text.
     */
    @Override
    public void onUpdateEmptyView(int size) {
        if (size > 0) {
            mBinding.listContent.emptyView.setVisibility(View.GONE);
        } else {
            if (dataType == TYPE_FANS) {
                mBinding.listContent.emptyView.setEmptyImageResource(R.drawable
                        .ab_icon_empty_fans);
                mBinding.listContent.emptyView.setEmptyText(R.string.ab_artice_empty_fans);
            } else {
                mBinding.listContent.emptyView.setEmptyImageResource(R.drawable
                        .ab_icon_empty_care_list);
                mBinding.listContent.emptyView.setEmptyText(R.string.ab_artice_empty_icare);
            }
            mBinding.listContent.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens NewHisPhotoListActivity for the row's creator, passing the creator's user id as
     * targetUKey. Null rows, rows that are not AuthorItem and rows without a creator open nothing.
     * Every path returns false.
     */
    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = listAdapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof AuthorItem) {
            UserModel creator = ((AuthorItem) item).getResultInfo().getCreator();
            if (creator == null) {
                return false;
            }
            Intent intent = new Intent(FollowedListActivity.this, NewHisPhotoListActivity.class);
            intent.putExtra("targetUKey", creator.getUserId());
            startActivity(intent);
        }
        return false;
    }

    /**
     * A lastPosition below pageSize is treated as less than a full page, so loading ends without a
     * request. For example, with 12 rows and pageSize 30 it stops here. Otherwise the page number
     * is raised and fetched in LoadMore mode.
     */
    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        if (lastPosition < pageSize) {
            listAdapter.onLoadMoreComplete((List) null);
            return;
        }
        refreshMode = ListActions.LoadType.LoadMore;
        this.currentPage++;
        requestList();
    }

    /**
     * Builds the request for the current page; the endpoint follows dataType and stays empty for
     * any other value.
     */
    private void requestList() {
        String url = "";
        switch (dataType) {
            case TYPE_FANS:
                url = "icare/icareBeiDetailList";
                break;
            case TYPE_FOLLOWED:
                url = "icare/icareDetailList";
                break;
        }
        Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(currentPage));
        params.put("perPage", String.valueOf(pageSize));
        params.put("targetUKey", targetUid);
        HttpClient.getInstance()
                .request()
                .bindLifecycle((LifecycleOwner) this)
                .url(url)
                .params(params)
                .get(this, new ListCallback<ResultInfoModel>(this, ResultInfoModel.class) {

                    @Override
                    public void onResponse(@NonNull List<ResultInfoModel> list) {
                        runOnUiThread(() -> deliverList(list));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        runOnUiThread(() -> restoreState());
                    }

                    private void deliverList(@NonNull List<ResultInfoModel> list) {
                        onListLoaded(list);
                    }

                    // Undoes the pending load. A refresh just stops its spinner. A failed
                    // load-more closes the progress item and steps currentPage back, so the next
                    // attempt asks for the same page again; for example, a failed fetch of page 3
                    // leaves currentPage at 2.
                    private void restoreState() {
                        if (refreshMode == ListActions.LoadType.Refresh) {
                            mBinding.listContent.swipeRefreshLayout.setRefreshing(false);
                        } else if (refreshMode == ListActions.LoadType.LoadMore) {
                            listAdapter.onLoadMoreComplete((List) null);
                            currentPage--;
                        }
                    }
                });

    }


    /**
     * A null list is handled like an error. Otherwise each result becomes an AuthorItem. A refresh
     * replaces the whole list, reattaches the progress item and stops the spinner after
     * DEFAULT_DELAY, while a load-more appends the items after the same delay.
     */
    private void onListLoaded(List<ResultInfoModel> data) {
        if (data == null) {
            if (refreshMode == ListActions.LoadType.Refresh) {
                mBinding.listContent.swipeRefreshLayout.setRefreshing(false);
            } else if (refreshMode == ListActions.LoadType.LoadMore) {
                listAdapter.onLoadMoreComplete((List) null);
                currentPage--;
            }
            return;
        }
        List<AbstractFlexibleItem> itements = new ArrayList<>();
        for (ResultInfoModel resultInfo : data) {
            CreatorUserModel creater = resultInfo.getCreator();
            if (creater != null) {
                creater.toUserModel();
            }
            itements.add(new AuthorItem(resultInfo, null));
        }
        if (refreshMode == ListActions.LoadType.Refresh) {
            listAdapter.updateDataSet(itements);
            listAdapter.setEndlessProgressItem(headerHelper);
            mBinding.listContent.swipeRefreshLayout.postDelayed(() -> stopRefreshing(), AppConstants.DEFAULT_DELAY);
        } else if (refreshMode == ListActions.LoadType.LoadMore) {
            listAdapter.onLoadMoreComplete(itements, AppConstants.DEFAULT_DELAY);
        }
    }

    private void stopRefreshing() {
        mBinding.listContent.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }
}
