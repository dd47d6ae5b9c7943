/*
 * Shows a paged list of users loaded from "account/getUserList", with every list request carrying
 * a sortType value kept in a static field that all instances share. Tapping a user row opens
 * MyInfoActivity for that user's id, and tapping a row's order view opens a three-choice dialog
 * that sets sortType and reloads. A non-empty TextHolder text received on EventBus schedules a
 * search against "account/adminUserSearch" after AppConstants.SEARCH_DELAY, and its results
 * replace the list as a refresh. The fragment registers on EventBus in iniListener and unregisters
 * in onDestroy.
 */
package com.misaren.baoku.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.me.MyInfoActivity;
import com.misaren.baoku.adapter2.SearchHeadItem;
import com.misaren.baoku.adapter2.UserManagerItem;
import com.misaren.baoku.event.TextHolder;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.AdminUserManagerListModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.dialog.SelectListDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class AdminUserListFragment extends BaseRecyleListFragment implements RefreshListener {

    /**
     * Header holding the search field, created with empty text and added above the rows in
     * iniHead.
     */
    private SearchHeadItem searchHeadItem = new SearchHeadItem("");
    /**
     * Public and static, so the chosen order outlives this fragment and applies to every instance;
     * onSortChanged maps dialog position n to n + 1.
     */
    public static int sortType = 1;
    @Override
    public Class<AdminUserManagerListModel> iniClass() {
        return AdminUserManagerListModel.class;
    }

    @Override
    public String getUrl() {
        return "account/getUserList";
    }

    @Override
    public AbstractFlexibleItem getItem(Object o) {
        // Any element of another type throws ClassCastException here.
        return createItem((AdminUserManagerListModel) o);
    }

    public static AdminUserListFragment newInstance() {
        return new AdminUserListFragment();
    }

    @Override
    public void iniListener() {
        super.iniListener();
        // EventBus throws if the same subscriber registers twice, so a repeated iniListener call
        // is skipped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void iniBundle(Bundle arguments) {

    }

    @Override
    public void iniData() {
        super.iniData();
        onRefresh2();
    }

    @Override
    public void iniHead() {
        super.iniHead();
        adapter.addScrollableHeader(searchHeadItem);
    }

    @Override
    public Map<String, String> getRequestMap() {
        Map<String, String> map = super.getRequestMap();
        // Sent as text on every list request, for example sortType 2 becomes "2".
        map.put("sortType", String.valueOf(sortType));
        return map;
    }

    public AbstractFlexibleItem createItem(AdminUserManagerListModel model) {
        // Called on the model before it is wrapped, so the item sees the model after this call.
        model.toUserModel();
        return new UserManagerItem(model);
    }

    @Override
    public boolean onItemClick(int position) {
        // Null for a position the adapter has no item for, which ends the click early.
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (item == null) {
            return false;
        }
        // The search header and any other non-user rows fall through and open nothing.
        if (item instanceof UserManagerItem) {
            UserModel model = ((UserManagerItem) item).getModel();
            if (model == null) {
                return false;
            }
            Intent intent = new Intent(getContext(), MyInfoActivity.class);
            // The activity receives the user id under the "targetId" extra.
            intent.putExtra("targetId", model.getUserId());
            startActivity(intent);
        }
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof UserManagerItem) {
            // Only the order view in a row opens the dialog; clicks on its other child views are
            // ignored.
            if (view.getId() == R.id.tvOrder) {
                showSortDialog();
            }
        }
        return false;
    }

    private void showSortDialog() {
        // The order of this array fixes the positions onSortChanged receives: 0 for the first
        // string, 1 for the second, 2 for the third.
        String[] arr = new String[]{getString(R.string.admin_user_list_order_regisit), getString(R.string.admin_user_list_order_login), getString(R.string.admin_user_list_order_degree)};
        SelectListDialogFragment dialog = FragmentBuilder.create(SelectListDialogFragment.class)
                .putArgument("content_list", arr).build();
        // The listener gets the index of the chosen entry.
        dialog.setListener((position) -> {
            onSortChanged(position);
        });
        dialog.show(getFragmentManager(), "SelectListDialogFragment");
    }

    private void onSortChanged(int position) {
        // For example, picking the second entry (1) sets sortType to 2; a position outside 0–3
        // leaves sortType as it was but still reloads.
        switch (position) {
            case 0:
                sortType = 1;
                break;
            case 1:
                sortType = 2;
                break;
            case 2:
                sortType = 3;
                break;
            case 3:
                sortType = 4;
                break;
        }
        // Reopens the canLoad gate so the onRefresh2 call below is not skipped.
        canLoad = true;
        this.onRefresh2();
    }

    private void scheduleSearch(String conditionString) {
        // Each event posts its own delayed run and earlier runs are not removed, so several quick
        // events each start a search.
        handler.postDelayed(() -> {
            startSearch(conditionString);
        }, AppConstants.SEARCH_DELAY);
    }

    private void startSearch(String conditionString) {
        // Resets paging so that loading after a search starts again from page 1.
        this.curPage = 1;
        // The spinner is turned off by hideRefreshing when the request fails.
        swipeRefreshLayout.setRefreshing(true);
        searchUsers(conditionString);
    }

    private void searchUsers(String conditionString) {
        // A fresh map rather than getRequestMap, so sortType and the base parameters are not sent
        // with a search; only the first 10 matches are asked for.
        Map<String, String> map = new HashMap<>();
        map.put("searchCondition", conditionString);
        map.put("curPage", "1");
        map.put("perPage", "10");
        HttpClient.getInstance().request().url("account/adminUserSearch").params(map)
                .execute(getContext(), new ListCallback<AdminUserManagerListModel>(getContext(), AdminUserManagerListModel.class) {
                    @Override
                    public void onResponse(@NonNull List<AdminUserManagerListModel> list) {
                        // Matches replace the current rows as a Refresh load.
                        addToListView(ListActions.LoadType.Refresh, list);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        // The spinner is reset through handler instead of directly from the
                        // callback.
                        handler.post(()->hideRefreshing());
                    }
                });
    }

    private void hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Gate for onRefresh2; when false, refresh calls do nothing, and onSortChanged sets it back to
     * true.
     */
    private boolean canLoad = true;
    @Override
    public void onRefresh2() {
        if (!canLoad) {
            return;
        }
        super.iniData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the handler post in
     * scheduleSearch is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAdminUserSearch(TextHolder aEvent) {
        String text = aEvent.getText();
        // Null or empty text is ignored, so clearing the search does not reload the list.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        scheduleSearch(text);
    }

    /**
     * Does nothing; the spinner is driven through swipeRefreshLayout in startSearch and
     * hideRefreshing.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
    }
}
