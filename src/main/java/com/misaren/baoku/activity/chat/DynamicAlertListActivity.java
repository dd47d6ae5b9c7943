/*
 * Shows a paged list of feed alerts from "feed/feedList" and turns taps into navigation or server
 * actions. The view setup builds a FlexibleAdapter with endless scrolling, and the listener setup
 * wires swipe-to-refresh and EventBus. The first load starts after a delay. Every load goes
 * through loadFeeds, which reads the shared page and refreshMode fields, and showFeeds either
 * replaces the list or appends to it. A row tap opens a screen chosen by the alert's payload type.
 * The accept button posts an action instead, and on success each action reloads page 1. The accept
 * path stores the tapped row in selectedPosition, and later callbacks read that row back to get
 * its feed key.
 */
package com.misaren.baoku.activity.chat;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.HappynessInfoActivity;
import com.misaren.baoku.activity.relative.CardDetailActivity;
import com.misaren.baoku.activity.site.HandleAccessApplyActivity;
import com.misaren.baoku.activity.site.MySiteActivity;
import com.misaren.baoku.activity.site.SiteTransferReceiveActivity;
import com.misaren.baoku.adapter2.DynamicAlertItem;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.event.SpareHolder;
import com.misaren.baoku.databinding.ListActivityBinding;
import com.misaren.baoku.event.StubHolder;
import com.misaren.baoku.familytree.activity.RelatedTreeSubmitActivity;
import com.misaren.baoku.familytree.dialog.DynamicListInviteInfoDialog;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog2.DistributeSeriesDialog;
import com.misaren.baoku.member.model.DynamicAlertUserModel;
import com.misaren.baoku.member.model.baoku.DistributeApplyDetailModel;
import com.misaren.baoku.model.DynamicAlertModel;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.FragmentBuilder;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicAlertListActivity extends BaseActivity<ListActivityBinding>
        implements FlexibleAdapter.EndlessScrollListener, FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {
    /**
     * Rows are DynamicAlertItem objects built in showFeeds, and both click handlers cast adapter
     * items to that type.
     */
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    /**
     * The 1-based page number sent as curPage. It is reset to 1 on refresh, incremented before a
     * load-more request, and stepped back when a load-more request fails.
     */
    private int page = 1;
    /**
     * Used both as perPage in the request and as the adapter's endless page size, and onLoadMore
     * compares the last position against it.
     */
    private int pageSize = 20;
    /**
     * Decides whether a reply replaces the list or is appended to it, and which spinner an error
     * stops.
     */
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;
    /**
     * The progress row the adapter shows at the end while the next page loads. It is attached
     * again after every refresh.
     */
    private LoadingMoreItem loadMoreHelper = new LoadingMoreItem();
    /**
     * Adapter position of the last tapped row, or -1 before any tap. dealSubscribe and
     * dealDistribute read it later to find the feed key of the alert being handled.
     */
    private int selectedPosition = -1;
    /**
     * The chooser of the last request whose accept was tapped, built with that request's list and key.
     */
    private DistributeSeriesDialog distributeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {
        mBinding.toolbar.setTitle(getResources().getString(R.string.dynamic_list_title));
        setColorSchemeResources(mBinding.appRecyclerView.swipeRefreshLayout);

        mBinding.appRecyclerView.swipeRefreshLayout.setEnabled(true);
        mBinding.appRecyclerView.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.appRecyclerView.recyclerView.setHasFixedSize(true);
        mBinding.appRecyclerView.recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider));
        mBinding.appRecyclerView.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Passing this as the listener registers the activity for the adapter callbacks it
        // implements: item click, sub-view click and empty-view updates.
        adapter = new FlexibleAdapter<>(new ArrayList<>(),
                this);
        // Endless scrolling calls onLoadMore when the user nears the end, and shows loadMoreHelper
        // while the next page loads.
        adapter.setEndlessScrollListener(this, loadMoreHelper);
        adapter.setEndlessPageSize(pageSize);

        mBinding.appRecyclerView.recyclerView.setAdapter(adapter);
    }

    /**
     * Called by the swipe gesture, which already shows its own spinner, so unlike
     * showRefreshAndLoad it does not call setRefreshing(true).
     */
    private void refreshData() {
        reloadFirstPage();
    }

    @Override
    public void iniListener() {
        mBinding.appRecyclerView.swipeRefreshLayout.setOnRefreshListener(this::refreshData);

        // Registration lets onEventSeries receive SpareHolder events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        EventBus.getDefault().post(new StubHolder());
        // The first page is loaded after AppConstants.DEFAULT_DELAY on the activity's handler
        // rather than right away.
        handler.postDelayed(this::showRefreshAndLoad, AppConstants.DEFAULT_DELAY);
    }

    private void showRefreshAndLoad() {
        // This load was not started by a swipe, so the spinner is shown by hand so the Refresh
        // path in showFeeds or stopLoading has something to hide.
        mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(true);
        reloadFirstPage();
    }

    /**
     * Both page and mode are reset before the request so the reply replaces the whole list. Swipe
     * refresh, the SpareHolder event and every successful accept action use this path.
     */
    private void reloadFirstPage() {
        page = 1;
        refreshMode = ListActions.LoadType.Refresh;
        loadFeeds();
    }

    private void loadFeeds() {
        // Only page and pageSize go into the query. refreshMode is read later, when the reply or
        // error arrives.
        Map<String, String> map = new HashMap<>();
        map.put("curPage", String.valueOf(page));
        map.put("perPage", String.valueOf(pageSize));
        HttpClient.getInstance()
                .bindLifecycle(this)
                .request()
                .url("feed/feedList")
                .params(map)
                .get(this, new ListCallback<DynamicAlertModel>(this, DynamicAlertModel.class) {


                    @Override
                    public void onError(int code, String message) {
                        // Error handling runs on the UI thread because it touches the swipe layout
                        // and the adapter.
                        runOnUiThread(this::stopLoading);
                    }

                    private void stopLoading() {
                        // A failed refresh just hides the spinner. A failed load-more ends the
                        // adapter's loading state with no items and steps page back. For example,
                        // if page 3 fails, page returns to 2, and the next onLoadMore asks for
                        // page 3 again.
                        if(refreshMode == ListActions.LoadType.Refresh) {
                            mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
                        } else if(refreshMode == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<DynamicAlertModel> list) {
                        // The list is handed to the UI thread because showFeeds changes the
                        // adapter.
                        runOnUiThread(() -> handleFeeds(list));
                    }

                    private void handleFeeds(@NonNull List<DynamicAlertModel> list) {
                        showFeeds(list);
                    }


                });
    }

    /**
     * Every feed in the reply becomes one row, so an empty reply gives no rows. On a refresh that
     * empties the list, and onUpdateEmptyView then shows the empty view.
     */
    private void showFeeds(List<DynamicAlertModel> list) {
        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> newList = new ArrayList<>();
        for(DynamicAlertModel feed : list) {
            DynamicAlertUserModel userModel = feed.getCreator();
            // toUserModel is called only on feeds that have a creator, and feeds without one are
            // still added as rows.
            if(userModel != null) {
                userModel.toUserModel();
            }
            newList.add(new DynamicAlertItem(feed));
        }
        if(refreshMode == ListActions.LoadType.Refresh) {
            // A refresh replaces every row. The progress item is then set again so endless
            // scrolling works for the new first page. The spinner stops only after DEFAULT_DELAY.
            adapter.updateDataSet(newList);
            adapter.setEndlessProgressItem(loadMoreHelper);
            mBinding.appRecyclerView.swipeRefreshLayout.postDelayed(this::stopRefreshing, AppConstants.DEFAULT_DELAY);
        } else if (refreshMode == ListActions.LoadType.LoadMore) {
            // A load-more appends the new rows and closes the progress row after DEFAULT_DELAY.
            adapter.onLoadMoreComplete(newList, AppConstants.DEFAULT_DELAY);
        }
    }

    private void stopRefreshing() {
        mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }

    @Override
    public void onUpdateEmptyView(int size) {
        // size is the adapter's item count after an update. At zero the empty view is shown with
        // its image hidden.
        if(size > 0) {
            mBinding.appRecyclerView.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.appRecyclerView.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.appRecyclerView.listEmptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    /**
     * Opens a target chosen by payload type and always returns false, which tells FlexibleAdapter
     * not to activate the row. Types 0, 3, 5, 80 and any unlisted type do nothing.
     */
    @Override
    public boolean onItemClick(int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem abstractFlexibleItem = adapter.getItem(position);
        if(abstractFlexibleItem == null) { return false; }
        selectedPosition = position;
        DynamicAlertItem item = (DynamicAlertItem) abstractFlexibleItem;
        DynamicAlertModel m = item.getModel();

        switch (m.getPayloadType()) {
            case 0:
                break;
            // Types 1 and 6 open the same article screen with the same tag, fromType and user.
            // Only type 1 also passes the share flag and the feed key.
            case 1:
                IntentBuilder.of(ArticleDetailNewActivity.class)
                        .putExtra("tag_id", m.getPayloadId())
                        .putExtra("fromType", 21)
                        .putExtra("targetUKey", UserManager.currentUser.getUserId())
                        .putExtra("isFromDynamicShare", true)
                        .putExtra("feedkey", m.get_key())
                        .start(this);
                break;
            case 3:
                break;
            case 4: // 喜事电子名片
                // A type 4 alert without a creator has no user id to show, so the tap is ignored.
                if(m.getCreator() == null) { break; }
                Intent mineCard = new Intent(this, CardDetailActivity.class);
                mineCard.putExtra("id", m.getCreator().getUserId());
                mineCard.putExtra("DynamicAlertModel", m);
                this.startActivity(mineCard);
                break;
            case 5:
                m.getReferenceType();
                break;
            case 6:
                IntentBuilder.of(ArticleDetailNewActivity.class)
                        .putExtra("tag_id", m.getPayloadId())
                        .putExtra("fromType", 21)
                        .putExtra("targetUKey", UserManager.currentUser.getUserId())
                        .start(this);
                break;
            case 7: // 邀请
                // A status of 0 means the invite was already handled (markItemHandled sets it), so
                // the dialog is not shown again.
                if(m.getStatus() == 0) { return false; }
                DynamicListInviteInfoDialog dialog = (DynamicListInviteInfoDialog) FragmentBuilder
                        .create(DynamicListInviteInfoDialog.class)
                        .putArgument("feedKey", m.get_key())
                        .putArgument("inviteKey", m.getReferenceId())
                        .putArgument("content", m.getContent())
                        .build();
                // When the dialog reports back, the row is marked handled in place, without a
                // reload.
                dialog.setCallback(()->markItemHandled(m, item));
                dialog.show(getSupportFragmentManager(), "DynamicListInvateInfoDialogFragment" );
                break;
            // There is no break here: a type 9 alert opens the gift screen and then runs the type
            // 11 check as well. If its reference type is 34, a second screen opens on top.
            case 9:  //喜事
                IntentBuilder.of(HappynessInfoActivity.class)
                        .putExtra("gifKey", m.getPayloadId())
                        .start(this);
                // fall through
            case 11:
                if(m.getReferenceType() == 34) {
                    IntentBuilder.of(RelatedTreeSubmitActivity.class)
                            .putExtra("type", 1)
                            .putExtra("applyKey", m.getReferenceId())
                            .start(this);
                }
                break;
            case 61: // 接收申请
                // The whole alert model is passed as "data" here, while types 71 and 68 pass only
                // its payload id.
                IntentBuilder.of(SiteTransferReceiveActivity.class).putExtra("data", m).start(mAct);
                break;
            case 71: // 申请加入
                // Types 71 and 68 open the same screen with the same payload id and differ only in
                // fromType, 1 versus 0.
                IntentBuilder.of(HandleAccessApplyActivity.class)
                        .putExtra("data", m.getPayloadId())
                        .putExtra("fromType", 1).start(mAct);
                break;
            case 60: // 邀请他人管理圈
                IntentBuilder.of(MySiteActivity.class)
                        .putExtra("siteKEY", m.getPayloadId())
                        .start(mAct);
                break;
            case 68:
                IntentBuilder.of(HandleAccessApplyActivity.class)
                        .putExtra("data", m.getPayloadId())
                        .putExtra("fromType", 0).start(mAct);
                break;
            case 80:
                break;
            default:
                break;
        }

        return false;
    }

    /**
     * Setting status 0 makes the next type 7 tap return early, and updateItem rebinds just this
     * row so it shows the new status.
     */
    private void markItemHandled(DynamicAlertModel model, DynamicAlertItem item) {
        model.setStatus(0);
        adapter.updateItem(item);
    }

    /**
     * Only the accept button is handled; taps on any other sub-view change nothing but
     * selectedPosition. The method returns false as onItemClick does.
     */
    @Override
    public boolean onItemSubClick(int position, View view) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem abstractFlexibleItem = adapter.getItem(position);
        if(abstractFlexibleItem == null) { return false; }
        selectedPosition = position;
        DynamicAlertModel m = ((DynamicAlertItem) abstractFlexibleItem).getModel();

        if(R.id.btn_accept == view.getId()) {
            // Types 15 and 16 act only when the reference type matches, 40 and 41 respectively.
            // Types 77, 78 and 79 act without that check. Types 15, 16 and 77 send the reference
            // id, while 78 and 79 send the payload id.
            switch (m.getPayloadType()) {
                case 15:
                    if(m.getReferenceType() == 40) {
                        addCultureUser(m.getReferenceId(), m.get_key());
                    }
                    break;
                case 16:
                    if(m.getReferenceType() == 41) {
                        addCultureUser(m.getReferenceId(), m.get_key());
                    }
                    break;
                case 77: // 接受邀请加入赞助组
                    agreeInviteGroup(m.getReferenceId(), m.get_key());
                    break;
                case 78:
                    // Type 78 does not post right away: it first fetches details and shows a
                    // chooser, and dealDistribute posts after the user picks.
                    loadDistributeDetail(m.getPayloadId());
                    break;
                case 79:
                    dealSubscribe(m.getPayloadId());
                    break;
            }
        }

        return false;
    }

    /**
     * Sends action "1" for the feed's origin key. On success the list is reloaded from page 1.
     */
    private void addCultureUser(String origKey, String feedKey) {
        // The body carries the reference id as origKey, the alert's own key as feedKey and the
        // fixed action "1".
        Map<String, Object> map = new HashMap<>();
        map.put("origKey", origKey);
        map.put("feedKey", feedKey);
        map.put("action", "1");
        HttpClient.getInstance()
                .bindLifecycle(this).withProgress(this)
                .request()
                .url("culturesite/user/add")
                .body(map)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String message) {
                        // Only a refresh spinner is stopped; the page and mode are left as they
                        // are, since this request is not a list load.
                        handler.postDelayed(this::restoreRefresh, AppConstants.DEFAULT_DELAY);
                    }

                    // Only the swipe spinner is touched. A list load that is still running in
                    // LoadMore mode is left for its own callbacks to finish.
                    private void restoreRefresh() {
                        if(refreshMode == ListActions.LoadType.Refresh) {
                            mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onDataReceived(@NonNull String s) {
                        // A successful post reloads page 1, so the list shows the alert's state as
                        // the server now returns it.
                        reloadFirstPage();
                    }
                });
    }

    /**
     * 接受加入赞助组邀请
     */
    private void agreeInviteGroup(String inviteGroupKey, String feedKey) {
        // The reference id is sent as the invite group key, along with the alert key and a fixed
        // status of 2.
        Map<String, Object> map = new HashMap<>();
        map.put("inviteGroupKey", inviteGroupKey);
        map.put("feedKey", feedKey);
        map.put("status", 2);
        HttpClient.getInstance()
                .bindLifecycle(this).withProgress(this)
                .request()
                .url("groupmember/agreeInviteGroup")
                .body(map)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String message) {
                        // As with addCultureUser, an error only stops a refresh spinner after
                        // DEFAULT_DELAY. Page and mode stay as they are.
                        handler.postDelayed(this::restoreRefresh, AppConstants.DEFAULT_DELAY);
                    }

                    private void restoreRefresh() {
                        if(refreshMode == ListActions.LoadType.Refresh) {
                            mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onDataReceived(@NonNull String s) {
                        reloadFirstPage();
                    }
                });
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // A last position below pageSize means the list never filled a first page, so no request
        // is made and the loading row is closed. For example, with 12 rows and a page size of 20,
        // the method stops. With 20 rows, the mode becomes LoadMore and page goes from 1 to 2.
        if(lastPosition < pageSize) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        refreshMode = ListActions.LoadType.LoadMore;
        page++;
        loadFeeds();
    }

    /**
     * Any SpareHolder posted while the activity is registered reloads page 1 on the main thread,
     * even during a load-more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSeries(SpareHolder holder) {
        reloadFirstPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in iniListener; without it the bus would keep a reference
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 处理赞助请求
     */
    private void dealSubscribe(String distributeApplyKey) {
        // The feed key comes from the row stored in selectedPosition by onItemSubClick. If that
        // position no longer holds an item, nothing is sent.
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem abstractFlexibleItem = adapter.getItem(selectedPosition);
        if(abstractFlexibleItem == null) { return; }
        DynamicAlertModel m = ((DynamicAlertItem) abstractFlexibleItem).getModel();

        Map<String, Object> map = new HashMap<>();
        map.put("distributeApplyKey", distributeApplyKey);
        map.put("feedKey", m.get_key());
        // The payload id is sent as the apply key, with the row's feed key and the same fixed
        // status 2 used by agreeInviteGroup.
        map.put("status", 2);
        HttpClient
                .getInstance()
                .bindLifecycle(this)
                .withProgress(this)
                .request()
                .url("series/dealSubscribe")
                .body(map)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String message) {
                        handler.postDelayed(this::restoreRefresh, AppConstants.DEFAULT_DELAY);
                    }

                    private void restoreRefresh() {
                        if(refreshMode == ListActions.LoadType.Refresh) {
                            mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onDataReceived(@NonNull String s) {
                        // The reload is posted to the UI thread because it ends up changing the
                        // adapter.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                reloadFirstPage();
                            }
                        });
                    }
                });
    }

    private void loadDistributeDetail(String distributeApplyKey) {
        // This is a GET with the apply key as its only parameter, and the reply is a list of
        // details shown in the chooser.
        Map<String, String> map = new HashMap<>();
        map.put("distributeApplyKey", distributeApplyKey);
        HttpClient
                .getInstance()
                .bindLifecycle(this)
                .request()
                .url("series/distributeInfo")
                .params(map)
                .get(this, new ListCallback<DistributeApplyDetailModel>(this, DistributeApplyDetailModel.class) {
                    @Override
                    public void onError(int code, String message) {
                        // A failed fetch shows no chooser and no message, so the tap simply has no
                        // visible result.
                        runOnUiThread(this::doNothing);
                    }

                    private void doNothing() {

                    }

                    @Override
                    public void onResponse(@NonNull List<DistributeApplyDetailModel> list) {
                        runOnUiThread(()->showDistributeDialog(list, distributeApplyKey));
                    }

                    private void showDistributeDialog(@NonNull List<DistributeApplyDetailModel> list, String key) {
                        // A new dialog is built on every fetch and replaces the stored reference,
                        // so dealDistribute later dismisses only the latest one.
                        distributeDialog = DistributeSeriesDialog.newInstance(list, key);
                        distributeDialog.setListener(distributeActionListener);
                        distributeDialog.show(getSupportFragmentManager(), DistributeSeriesDialog.class.getSimpleName());
                    }
                });
    }

    /**
     * Picking a series in the chooser posts dealDistribute with the target series key, the apply
     * key the dialog passes back and status 2.
     */
    DistributeSeriesDialog.OnSeriesSelectedListener distributeActionListener = new DistributeSeriesDialog.OnSeriesSelectedListener() {
        @Override
        public void onSeriesSelected(String targetSeriesKey, String applyKey) {
            dealDistribute(targetSeriesKey, applyKey, 2);
        }
    };

    private void dealDistribute(String newSeriesKey, String distributeKey, int status) {
        // As in dealSubscribe, the feed key is read from the row at selectedPosition. If that
        // position no longer holds an item, nothing is sent and the chooser stays open.
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem abstractFlexibleItem = adapter.getItem(selectedPosition);
        if(abstractFlexibleItem == null) { return; }
        DynamicAlertModel m = ((DynamicAlertItem) abstractFlexibleItem).getModel();
        Map<String, Object> map = new HashMap<>();
        // The body holds the chosen series key as newTargetSeriesKey, the apply key, the row's
        // feed key and the given status.
        map.put("newTargetSeriesKey", newSeriesKey);
        map.put("distributeApplyKey", distributeKey);
        map.put("feedKey", m.get_key());
        map.put("status", status);
        HttpClient
                .getInstance()
                .bindLifecycle(this)
                .withProgress(this)
                .request()
                .url("series/dealDistribute")
                .body(map)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String message) {
                        // On error the chooser stays open so the user can choose again; only a
                        // refresh spinner is stopped.
                        handler.postDelayed(this::restoreRefresh, AppConstants.DEFAULT_DELAY);
                    }

                    private void restoreRefresh() {
                        if(refreshMode == ListActions.LoadType.Refresh) {
                            mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onDataReceived(@NonNull String s) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On success the chooser is closed before the list reloads. The
                                // null check covers the case where no chooser was ever built.
                                if(distributeDialog != null) {
                                    distributeDialog.dismiss();
                                }
                                reloadFirstPage();
                            }
                        });
                    }
                });
    }
}
