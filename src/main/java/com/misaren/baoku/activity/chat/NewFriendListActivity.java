/*
 * Shows friend applications fetched from the server in a swipe-to-refresh list, and lets the user
 * accept one or open the applicant's profile. iniData posts an event, then after a short delay
 * shows the spinner and calls resetAndLoad, which resets paging and requests "friend/apply";
 * showFriendApplies turns the reply into FriendApplyItem rows. The shared loadMode field decides
 * whether a result replaces the list or is appended, and whether a failure stops the spinner or
 * ends a load-more. Accepting posts to "friend/friendApply", then updates the row, refreshes
 * friends and sends the applicant a private chat message.
 */
package com.misaren.baoku.activity.chat;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.adapter2.FriendApplyItem;
import com.misaren.baoku.databinding.ListActivityBinding;
import com.misaren.baoku.event.StubHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.FirendApply;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFriendListActivity extends BaseActivity<ListActivityBinding>
        implements FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {
    /**
     * Created in iniView; the activity is registered as its listener for row clicks, sub-view
     * clicks and empty-state updates.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Decides how a reply is applied: Refresh replaces the whole data set and stops the swipe
     * spinner, while LoadMore appends through the adapter's load-more completion. In this class
     * only resetAndLoad assigns it, and always to Refresh.
     */
    private ListActions.LoadType loadMode;
    private LoadingMoreItem pager;
    /**
     * Page number starting at 1. It is reset on every refresh and stepped back when a load-more
     * fails, so the same page is asked for again.
     */
    private int pageIndex;
    private int pageSize;

    /**
     * Starts in Refresh mode on page 1, so the first reply replaces the empty list instead of
     * being appended to it.
     */
    public NewFriendListActivity() {
        loadMode = ListActions.LoadType.Refresh;
        pager = new LoadingMoreItem();
        pageIndex = 1;
        pageSize = 20;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void iniIntent(Intent intent) {
    }

    @Override
    public void iniView() {
        mBinding.toolbar
                .setTitle(getResources().getString(R.string.main_msg_type_relative_require));

        setColorSchemeResources(mBinding
                .appRecyclerView.swipeRefreshLayout);
        mBinding.appRecyclerView.swipeRefreshLayout
                .setEnabled(true);

        mBinding.appRecyclerView.recyclerView
                .setLayoutManager(
                        new SmoothScrollLinearLayoutManager(this));
        mBinding.appRecyclerView.recyclerView
                .setHasFixedSize(true);

        mBinding.appRecyclerView.recyclerView
                .setItemAnimator(new DefaultItemAnimator());

        mBinding.appRecyclerView.recyclerView
                .addItemDecoration(
                        new FlexibleItemDecoration(this)
                                .withDivider(R.drawable.divider).withDrawOver(true));

        // The list starts empty; passing `this` as the listener object wires the activity's
        // OnItemClickListener, OnItemSubClickListener and OnUpdateListener callbacks into the
        // adapter.
        adapter = new FlexibleAdapter<>(new ArrayList<AbstractFlexibleItem>(), this);

        mBinding.appRecyclerView.recyclerView
                .setAdapter(adapter);
    }

    private void onRefresh() {
        resetAndLoad();
    }

    @Override
    public void iniListener() {
        // Pull-to-refresh goes through resetAndLoad, so it always restarts from page 1 in Refresh
        // mode; the gesture itself already shows the spinner.
        mBinding.appRecyclerView.swipeRefreshLayout
                .setOnRefreshListener(() -> NewFriendListActivity.this.onRefresh());
    }

    @Override
    public void iniData() {
        // Posts a StubHolder event on the default bus before the first load begins.
        EventBus.getDefault().post(new StubHolder());
        // The first load is queued on the refresh layout and runs after
        // AppConstants.DEFAULT_DELAY, with the spinner turned on in code.
        mBinding.appRecyclerView.swipeRefreshLayout
                .postDelayed(() -> NewFriendListActivity.this
                        .refreshWithSpinner(), AppConstants.DEFAULT_DELAY);
    }

    /**
     * A load started from code does not show the spinner the way a pull gesture does, so it is
     * switched on here before loading.
     */
    private void refreshWithSpinner() {
        mBinding.appRecyclerView.swipeRefreshLayout
                .setRefreshing(true);
        resetAndLoad();
    }


    /**
     * Every fresh load enters here. Both fields must be reset before the request is sent, so that
     * showFriendApplies treats the reply as a replacement.
     */
    private void resetAndLoad() {
        pageIndex = 1;
        loadMode = ListActions.LoadType.Refresh;
        requestFriendApplies();
    }

    /**
     * The parameter map is sent empty. Both callbacks use runOnUiThread before touching any view,
     * because each path changes the refresh layout or the adapter.
     */
    private void requestFriendApplies() {
        final HashMap<String, String> parameters = new HashMap<>();
        HttpClient.getInstance()
                .bindLifecycle(this).newRequest().url("friend/apply")
                .params(parameters)
                .get(this, new ListCallback<FirendApply>(this, FirendApply.class) {
                    @Override
                    public void onError(int statusCode, String message) {
                        // On failure no message is shown; only the loading indicator is ended.
                        NewFriendListActivity.this.runOnUiThread(() -> finishLoading());
                    }

                    // Matches the null-list branch of showFriendApplies. In Refresh mode it stops
                    // the spinner. In LoadMore mode it ends the load-more with no items and steps
                    // pageIndex back, so a failed page 3 leaves pageIndex at 2.
                    private void finishLoading() {
                        if (NewFriendListActivity.this.loadMode == ListActions.LoadType.Refresh) {
                            NewFriendListActivity.this.mBinding.appRecyclerView.swipeRefreshLayout
                                    .setRefreshing(false);
                            return;
                        }
                        if (NewFriendListActivity.this.loadMode == ListActions.LoadType.LoadMore) {
                            adapter
                                    .onLoadMoreComplete(null);
                            pageIndex--;
                        }
                    }

                    private void handleResponse(@NonNull List<FirendApply> list) {
                        NewFriendListActivity.this
                                .showFriendApplies(list);
                    }

                    @Override
                    public void onResponse(@NonNull List<FirendApply> list) {
                        NewFriendListActivity.this.runOnUiThread(() -> handleResponse(list));
                    }
                });
    }

    /**
     * Wraps each FirendApply in one FriendApplyItem. A null list is handled like an error. An
     * empty list still goes through updateDataSet, so it clears the rows.
     */
    private void showFriendApplies(List<FirendApply> list) {
        if (list == null) {
            if (loadMode == ListActions.LoadType.Refresh) {
                mBinding.appRecyclerView.swipeRefreshLayout
                        .setRefreshing(false);
                return;
            }
            if (loadMode == ListActions.LoadType.LoadMore) {
                adapter
                        .onLoadMoreComplete(null);
                pageIndex--;
                return;
            }
            return;
        }
        List<AbstractFlexibleItem> list1 = new ArrayList<>();
        for (FirendApply apply : list) {
            list1.add(new FriendApplyItem(apply));
        }
        if (loadMode == ListActions.LoadType.Refresh) {
            // updateDataSet replaces every row, and the adapter then calls onUpdateEmptyView with
            // the new item count.
            adapter
            .updateDataSet(list1);
            // The spinner is stopped after DEFAULT_DELAY rather than at once.
            mBinding.appRecyclerView.swipeRefreshLayout
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.appRecyclerView.swipeRefreshLayout
                                    .setRefreshing(false);
                        }
                    }, AppConstants.DEFAULT_DELAY);
        } else if (loadMode == ListActions.LoadType.LoadMore) {
            // In LoadMore mode the new rows are appended by the adapter after DEFAULT_DELAY.
            adapter
                    .onLoadMoreComplete(list1, AppConstants.DEFAULT_DELAY);
        }
    }


    /**
     * Sends the acceptance for one application. position is the adapter index of its row, used to
     * redraw that row afterwards. The body carries the application key, status 2, credit 3 and a
     * remark name.
     */
    private void acceptApply(final int position, final FirendApply apply) {
        Map<String, Object> m = new HashMap<>();
        m.put("applyKey", apply.get_key());
        m.put("status", 2);
        m.put("credit", 3);
        UserModel relationInfo = apply.getRelationInfo();
        // Without relation info, the remark name is sent as an empty string rather than left out
        // of the body.
        if (relationInfo != null) {
            m.put("remarkName", relationInfo.getNickName());
        } else {
            m.put("remarkName", "");
        }
        // Unlike the list request, this one also registers the activity as progress handler for
        // the post.
        HttpClient.getInstance()
                .bindLifecycle(NewFriendListActivity.this)
                .setProgressHandler(NewFriendListActivity.this)
                .newRequest().url("friend/friendApply")
                .body(m)
                .post(NewFriendListActivity.this, new ObjectCallback<String>(
                        NewFriendListActivity.this, String.class) {
                    @Override
                    public void onError(int statusCode, String message) {
                    }

                    @Override
                    public void onDataReceived(@NonNull String s) {
                        // The row update and the chat message wait for the server reply and run on
                        // the UI thread; the reply string itself is not read.
                        NewFriendListActivity.this.runOnUiThread(() -> markAccepted(apply, position));
                    }

                    // Sets the local status to 2, matching the posted value, so the redrawn row
                    // reflects the acceptance without reloading. It then refreshes the friend list
                    // through FriendManager and sends the applicant a private text message.
                    private void markAccepted(FirendApply apply, int position) {
                        apply.setStatus(2);
                        adapter
                                .notifyItemChanged(position);
                        FriendManager.getInstance(
                        ).refreshFriends(NewFriendListActivity.this.mAct);
                        TextMessage textMessage = TextMessage.obtain(
                                NewFriendListActivity.this.getResources().getString(
                                        R.string.relative_require_tip2));
                        textMessage.setExtra("2");
                        // The message goes to the applicant's user key in a private conversation.
                        Message message2 = Message.obtain(apply.getFromUserKey(),
                                Conversation.ConversationType.PRIVATE, textMessage);
                        // The push text and push data arguments are null, and every send callback
                        // is empty, so the outcome of the send is not acted on.
                        RongIM.getInstance().sendMessage(
                                message2,
                                null,
                                null,
                                new IRongCallback.ISendMessageCallback() {
                                    @Override
                                    public void onAttached(Message message) {
                                    }

                                    @Override
                                    public void onSuccess(Message message) {
                                    }

                                    @Override
                                    public void onError(Message message,
                                                        RongIMClient.ErrorCode errorCode) {
                                    }
                                });
                    }
                });
    }

    /**
     * Receives the adapter's item count. Zero shows the empty view with its image hidden; any
     * positive count hides the view.
     */
    @Override
    public void onUpdateEmptyView(int type) {
        if (type > 0) {
            mBinding.appRecyclerView.listEmptyView
                    .setVisibility(View.GONE);
            return;
        }
        mBinding.appRecyclerView.listEmptyView
                .setVisibility(View.VISIBLE);
        mBinding.appRecyclerView.listEmptyView
                .setEmptyImageVisibility(View.GONE);

    }


    @Override
    public boolean onItemSubClick(int i, android.view.View view) {
        AbstractFlexibleItem item = adapter.getItem(i);
        // A null item means the position no longer maps to a row, so the click is dropped.
        if (item == null) {
            return false;
        }
        if ((item instanceof FriendApplyItem)) {
            FirendApply apply = ((FriendApplyItem) item).getFriendApply();
            if (view.getId() == R.id.btn_accept) {
                acceptApply(i, apply);
            }
        }
        return false;
    }

    @Override
    public boolean onItemClick(int i) {
        AbstractFlexibleItem item = adapter.getItem(i);
        if (item == null) {
            return false;
        }
        if ((item instanceof FriendApplyItem)) {
            FirendApply apply = ((FriendApplyItem) item).getFriendApply();
            Intent intent = new Intent(this,
                    PersonalProfileActivity.class);
            intent.putExtra("targetId", apply.getFromUserKey());
            intent.putExtra("FirendApply", apply);
            startActivity(intent);
        }
        return false;
    }
}
