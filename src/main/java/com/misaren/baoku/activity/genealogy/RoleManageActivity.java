/*
 * Lists the members of one organization page by page and lets the user accept or refuse them. The
 * organization key comes from the InsDetailModel extra and goes into the member requests.
 * loadMembers fetches a page from culturesite/user using curPage and perPage, and showMembers
 * either replaces the list or appends to it depending on refreshMode. Pull-to-refresh resets to
 * page 1 and endless scrolling advances curPage. Accept, refuse and any IntHolder event on the
 * EventBus all call loadMembers again with whatever page and mode are current. Row and sub-view
 * clicks open profile, dynamics or role-add screens.
 */
package com.misaren.baoku.activity.genealogy;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.RoleManageItem;
import com.misaren.baoku.databinding.DiscoveryListBinding;
import com.misaren.baoku.event.IntHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.model.RoleManagerModel;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's item, sub-item, endless-scroll and empty-view listener, so the adapter
 * calls back here for clicks, paging and empty-list state.
 */
public class RoleManageActivity extends BaseActivity<DiscoveryListBinding>
        implements View.OnClickListener, FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {
    private FlexibleAdapter adapter;
    /**
     * Decides whether the next result replaces the list (Refresh) or is appended (LoadMore); set
     * by refresh and onLoadMore, and read by showMembers and every error handler.
     */
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;
    /**
     * Progress footer the adapter shows while a further page loads; reattached after each refresh.
     */
    private LoadingMoreItem itemHelper = new LoadingMoreItem();
    private InsDetailModel insDetail;

    /**
     * 1-based page number sent as curPage; raised by onLoadMore and lowered again when a request
     * fails in LoadMore mode.
     */
    private int curPage = 1;
    /**
     * Used both as the request's page size and as the adapter's endless page size, so the two stay
     * in step.
     */
    private int perPage = 30;
    /**
     * Stays empty when the intent has no InsDetailModel, in which case loadMembers sends nothing.
     */
    private String orgId  = "";

    /**
     * The extra key must match the one read in iniIntent.
     */
    public static void start(Activity from, InsDetailModel insDetail) {
        Intent intent = new Intent(from, RoleManageActivity.class);
        intent.putExtra("insDetailData", insDetail);
        from.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent intent) {
        insDetail = (InsDetailModel) intent.getSerializableExtra("insDetailData");
        if (insDetail != null) {
            orgId = insDetail.get_key();
        }
    }

    @Override
    public void iniView() {
        setColorSchemeResources(mBinding.recyclerLayout.swipeRefreshLayout);
        mBinding.recyclerLayout.swipeRefreshLayout.setEnabled(true);
        mBinding.recyclerLayout.recyclerView.setLayoutManager(
                new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerLayout.recyclerView.addItemDecoration(
                new FlexibleItemDecoration(this)
                        .withDivider(R.drawable.divider)
                        .withDrawOver(true));
        // The second argument hands the activity to the adapter as its listener object.
        adapter = new FlexibleAdapter(new ArrayList(), this);
        // Endless scrolling shows itemHelper at the end of the list and calls onLoadMore when it
        // is reached.
        adapter.setEndlessScrollListener(this, itemHelper);
        adapter.setEndlessPageSize(perPage);
        mBinding.recyclerLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_text1) {
            RoleAddActivity.start(mAct, insDetail);
        }
    }

    @Override
    public void iniListener() {
        // Registered here and unregistered in onDestroy; without the unregister the bus would keep
        // delivering events to a destroyed activity.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        customToolbar.setRight2Icon(R.drawable.ab_icon_relative_add, this);
        mBinding.recyclerLayout.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refresh();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(R.string.root_menu_role_manage);
        // The first load uses the initial state: page 1 in Refresh mode.
        loadMembers();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_list;
    }

    @Override
    public boolean onItemClick(int position) {
        IFlexible item = adapter.getItem(position);
        if (item instanceof RoleManageItem) {
            RoleManagerModel mm = ((RoleManageItem) item).getModel();
            // A row whose user id matches the signed-in user opens nothing. The id compared is the
            // one copied from _Key in loadMembers.
            if (mm != null
                    && !mm.getUserId().equals(UserManager.currentUser.getUserId()
            )) {
                Intent intent = new Intent(this, UserInfoActivity.class);
                intent.putExtra("data", mm);
                intent.putExtra("insDetailData", insDetail);
                startActivity(intent);
            }
        }
        // Returning false tells the adapter not to activate the clicked row.
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View retView) {
        IFlexible item = adapter.getItem(position);
        RoleManagerModel mm = null;
        // mm stays null for rows that are not RoleManageItem; acceptMember and refuseMember cast
        // without this check.
        if (item instanceof RoleManageItem) {
            mm = ((RoleManageItem) item).getModel();
        }
        int id = retView.getId();
        // Accept and refuse take the position rather than mm and look the model up again.
        if (id == R.id.btn_accept) {
            acceptMember(position);
        } else if (id == R.id.btn_refuse) {
            refuseMember(position);
        } else if (id == R.id.iv_head) {
            if (mm != null
                    && !mm.getUserId().equals(UserManager.currentUser.getUserId())
            ) {
                Intent intent = new Intent(this, UserInfoActivity.class);
                intent.putExtra("data", mm);
                intent.putExtra("insDetailData", insDetail);
                startActivity(intent);
            }

        } else if (id == R.id.tv_count) {
            if (mm != null) {
                // Copies orgId onto the model so it carries the organization to the dynamics
                // screen.
                mm.setOrgId(orgId);

                Intent intent = new Intent(this, DiscoveryDynListActivity.class);
                intent.putExtra("data", mm);
                // fromType is 1 when the row's key is the signed-in user's id and 2 otherwise.
                intent.putExtra("fromType", TextUtils.equals(mm.get_Key(), UserManager.currentUser.getUserId()) ? 1 : 2);
                startActivity(intent);
            }
        }
        return false;
    }

    private void acceptMember(int position) {
        RoleManagerModel mm = ((RoleManageItem) adapter.getItem(position)).getModel();
        if (mm == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Accepting sends only the member's origKey; the organization is not sent.
        params.put("origKey", mm.getOrigKey());
        String url = "culturesite/user/add";
        HttpClient.getInstance()
                .lifecycle(this)
                .progress(this)
                .build()
                .url(url)
                .postParams(params)
                .postRequest(this, new ObjectCallback<String>(
                        this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String o) {
                        // Reloads with the current curPage and refreshMode rather than resetting
                        // to page 1, so after a load-more the reloaded page is appended through
                        // onLoadMoreComplete.
                        loadMembers();
                    }

                    @Override
                    public void onError(int errNo, String errDesc) {
                        // Waits REFRESH_DELAY before undoing the loading state.
                        handler.postDelayed(() -> resetLoading(), AppConstants.REFRESH_DELAY);
                    }

                    private void resetLoading() {
                        // In Refresh mode only the spinner stops. In LoadMore mode the footer is
                        // closed with no items and curPage is stepped back, so the next scroll
                        // asks for the same page again. Example: a failed request for page 3
                        // leaves curPage at 2.
                        if (refreshMode == ListActions.LoadType.Refresh) {
                            mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                        } else if (refreshMode == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            curPage--;
                        }
                    }
                });
    }

    private void refuseMember(int position) {
        RoleManagerModel mm = ((RoleManageItem) adapter.getItem(position)).getModel();
        if (mm == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Refusing removes the member by user id within this organization, through a DELETE on the
        // same path that lists members.
        params.put("userId", mm.getUserId());
        params.put("orgId", orgId);
        String url = "culturesite/user";
        HttpClient.getInstance()
                .lifecycle(this)
                .progress(this)
                .build()
                .url(url)
                .postParams(params)
                .deleteRequest(this, new ObjectCallback<String>(
                        this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String o) {
                        loadMembers();
                    }

                    @Override
                    public void onError(int errNo, String errDesc) {
                        // Same delayed undo as in acceptMember.
                        handler.postDelayed(() -> resetLoading(), AppConstants.REFRESH_DELAY);
                    }

                    private void resetLoading() {
                        if (refreshMode == ListActions.LoadType.Refresh) {
                            mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                        } else if (refreshMode == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            curPage--;
                        }
                    }
                });
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // size is the adapter's item count; zero shows the empty placeholder with its text and
        // image.
        if (size > 0) {
            mBinding.recyclerLayout.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.recyclerLayout.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.recyclerLayout.listEmptyView.setEmptyText("对不起，您还没有成员～");
            mBinding.recyclerLayout.listEmptyView.setEmptyImageResource(R.drawable.ic_discovery_empty_ins);
            mBinding.recyclerLayout.listEmptyView.setEmptyImageVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // A lastPosition below perPage means the loaded rows did not fill a page, so no request is
        // made. Example with perPage 30: 12 rows gives 12 < 30 and the footer closes; 30 rows
        // raises curPage to 2 and loads it.
        if (lastPosition < perPage) {
            adapter.onLoadMoreComplete(null);
        } else {
            refreshMode = ListActions.LoadType.LoadMore;
            curPage++;
            loadMembers();
        }
    }

    @Override
    public void noMoreLoad(int newItemsSize) {
    }

    private void refresh() {
        // Refresh always restarts from page 1.
        curPage = 1;
        refreshMode = ListActions.LoadType.Refresh;
        loadMembers();
    }

    private void loadMembers() {
        // Nothing is requested without an organization key.
        if (TextUtils.isEmpty(orgId)) {
            return ;
        }
        Map<String, String> params = new HashMap<>();
        params.put("perPage", String.valueOf(perPage));
        params.put("curPage", String.valueOf(curPage));
        params.put("orgId", orgId);
        String url = "culturesite/user";
        // Unlike accept and refuse there is no progress(this) call; the swipe spinner or the
        // footer shows the loading.
        HttpClient.getInstance()
                .lifecycle(this)
                .build()
                .url(url)
                .params(params)
                .getRequest(this, new ListCallback<RoleManagerModel>(
                        this, RoleManagerModel.class) {
                    @Override
                    public void onResponse(@NonNull List<RoleManagerModel> response) {
                        List<RoleManageItem> items = new ArrayList<>();
                        for (RoleManagerModel model : response) {
                            // Copies the returned _Key into userId, which the click handlers
                            // compare with the signed-in user and refuseMember sends to the
                            // server.
                            model.setUserId(model.get_Key());
                            items.add(new RoleManageItem(model));
                        }
                        // Hands the built rows to the activity's handler, so showMembers runs
                        // there rather than inside the callback.
                        handler.post(() -> deliver(items));
                    }

                    @Override
                    public void onError(int errNo, String errDesc) {
                        // On failure the same mode-dependent undo runs after REFRESH_DELAY,
                        // stepping curPage back when a load-more failed.
                        handler.postDelayed(() -> resetLoading(), AppConstants.REFRESH_DELAY);
                    }
                    private void deliver(List<RoleManageItem> list) {
                        showMembers(list);
                    }
                    private void resetLoading() {
                        if (refreshMode == ListActions.LoadType.Refresh) {
                            mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                        } else if (refreshMode == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            curPage--;
                        }
                    }
                });
    }

    private void showMembers(List<RoleManageItem> items) {
        if (refreshMode == ListActions.LoadType.Refresh) {
            // Refresh replaces the whole data set with a copy of the rows.
            adapter.updateDataSet(new ArrayList<>(items));
            // Reattaches itemHelper so endless loading can resume after a refresh.
            adapter.setEndlessProgressItem(itemHelper);
            // The spinner is stopped after REFRESH_DELAY, not at once.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                }
            }, AppConstants.REFRESH_DELAY);
        } else if (refreshMode == ListActions.LoadType.LoadMore) {
            // LoadMore appends the rows after REFRESH_DELAY and closes the footer.
            adapter.onLoadMoreComplete(items, AppConstants.REFRESH_DELAY);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMemberApply(IntHolder intHolder) {
        // Any non-null IntHolder triggers a reload; its value is not read.
        if (intHolder != null) {
            loadMembers();
        }
    }

}
