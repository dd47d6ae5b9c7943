/*
 * Lets the user pick people to add to a group and submits them. The list starts as the user's
 * friends from the friend endpoint, each item marked against the ids of members passed in the
 * intent. It can be filtered locally by keyword, or replaced by a remote user search when the
 * search view's radio is checked; inSearchMode records which source filled it. Items are
 * multi-selected through ActionModeHelper, except existing members, which cannot be toggled. The
 * toolbar label turns the selection into target models and posts them as either a direct add or an
 * invitation, depending on group business type and the caller's role, then closes the screen.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.FriendItem2;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.databinding.SearchListBinding;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.event.TextPair;
import com.misaren.baoku.member.model.FriendRelationModel;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baoku.model.AddGroupMemberTargetUidListModel;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：选择朋友时候
 */

public class SelectFriendsActivity extends BaseActivity<SearchListBinding> //
        implements View.OnClickListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {

    /**
     * Intent extra key for the serializable list of GroupMemberModel already chosen; their user
     * ids become existingUserIds.
     */
    public static final String OLD_SELECTED_DATA = "Old_Selected_Data";

    /**
     * Only assigned here, so it stays Refresh: loaded lists always replace the data set, and the
     * load-more branches in the callbacks are not reached.
     */
    private LoadType loadMode = LoadType.Refresh;
    /**
     * True after a remote user search filled the list, false after the friend list was loaded; an
     * unchecked search uses it to decide between refetching friends and filtering the current
     * items.
     */
    private boolean inSearchMode;

    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ActionModeHelper selectionHelper;

    /**
     * User ids of members passed in the intent; FriendItem2 receives this list to mark them, and
     * onItemClick refuses to toggle them.
     */
    private List<String> existingUserIds = new ArrayList<>();
    private String groupKey;
    private int myRole = 0;
    /**
     * Read with default 1; values 3, 6 and 9 set ex to 5 for each target and, together with
     * myRole, decide whether submission becomes an invitation.
     */
    private int groupBusinessType;
    private List<GroupMemberModel> oldSelectedMembers;

    @Override
    public void iniIntent(Intent intent) {
        groupKey = intent.getStringExtra("data");
        groupBusinessType = intent.getIntExtra("groupBusinessType", 1);
        // Unchecked cast of the serializable extra; a missing extra leaves the field null, which
        // collectExistingIds treats as no existing members.
        oldSelectedMembers = (List<GroupMemberModel>) intent.getSerializableExtra(OLD_SELECTED_DATA);
        myRole = intent.getIntExtra("MY_ROLE", 0);
        //收集已选择的
        collectExistingIds();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    public void iniView() {
        mBinding.tvTip.setVisibility(View.VISIBLE);
        RecyclerViewUtils.setupDefault(this, mBinding.recyclerViewBase.recyclerView);
        // Starts empty; the friend request from iniData fills it.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerViewBase.recyclerView.setAdapter(adapter);
        //设置多选
        adapter.setMode(SelectableAdapter.Mode.MULTI);
        // The helper performs selection toggling for clicks that onItemClick passes on.
        selectionHelper = new ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(2);
    }

    @Override
    public void iniListener() {
        // The head label and the back button both report to onClick, which routes them by view id.
        customToolbar.setHeadLabel(getString(R.string.ab_album_save), this);
        // Pull-to-refresh reloads the full friend list with no keyword filter.
        mBinding.recyclerViewBase.swipeRefreshLayout.setOnRefreshListener(() -> refreshFriends());
        customToolbar.setOnBackClickListener(this);

        mBinding.commonSearchView.setHintValue(R.string.input_username);
        mBinding.commonSearchView.setShowRadio(true);
        mBinding.commonSearchView.setNotSearchAfterTextChanged(true);
        mBinding.commonSearchView.setListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                // A checked radio means a remote search for users, which needs a non-empty
                // keyword. Unchecked means filtering friends: if the list holds remote search
                // results, the friend list is fetched again and filtered once shown; otherwise the
                // loaded items are filtered in place by the adapter.
                if (mBinding.commonSearchView.getCheckStatus()) {
                    mBinding.tvTip.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastRes(SelectFriendsActivity.this, R.string.input_tell_username);
                        return;
                    }
                    searchUsers(keyword);
                } else {
                    if (inSearchMode) {
                        filterFriends(keyword);
                    } else {
                        mBinding.tvTip.setVisibility(View.VISIBLE);
                        adapter.setSearchText(keyword);
                        adapter.filterItems(AppConstants.DELAY_MILLIS);
                    }
                }
            }

            // Same branching as onSearch, so both search events behave alike.
            @Override
            public void onDoSearch(String keyword) {
                if (mBinding.commonSearchView.getCheckStatus()) {
                    mBinding.tvTip.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastRes(SelectFriendsActivity.this, R.string.input_tell_username);
                        return;
                    }
                    searchUsers(keyword);
                } else {
                    if (inSearchMode) {
                        filterFriends(keyword);
                    } else {
                        mBinding.tvTip.setVisibility(View.VISIBLE);
                        adapter.setSearchText(keyword);
                        adapter.filterItems(AppConstants.DELAY_MILLIS);
                    }
                }
            }

            @Override
            public void onClear() {
                // Clearing the box drops the local filter but does not refetch, so remote search
                // results stay listed.
                adapter.setSearchText("");
                adapter.filterItems(AppConstants.DELAY_MILLIS);
            }
        });
    }

    private void refreshFriends() {
        filterFriends("");
    }

    /**
     * 说明：搜索
     */
    private void searchUsers(String keyword) {
        Map<String, String> args = new HashMap<>();
        // Only the keyword is sent; the progress handler set on the client shows progress while
        // the search runs.
        args.put("searchCondition", keyword);
        HttpClient.getInstance().bindLifecycle(this).setProgressHandler(this)
                .request()
                .url("account/userSearch")
                .params(args)
                .get(this, new ListCallback<LoginUserInfoModel>(this, LoginUserInfoModel.class) {
                    @Override
                    public void onResponse(@NonNull List<LoginUserInfoModel> data) {
                        // Set on the callback before any UI posting, so the next unchecked search
                        // refetches friends instead of filtering these results.
                        inSearchMode = true;
                        // No match clears the list rather than leaving the previous items.
                        if (data == null || data.size() == 0) {
                            runOnUiThread(() -> handleEmpty());
                            return;
                        }
                        List<FriendRelationModel> results = new ArrayList<>();
                        for (LoginUserInfoModel item : data) {
                            // Each found user is wrapped as a friend relation with _to set to the
                            // user id and the profile as relation info, so it renders with the
                            // same FriendItem2 and is checked against existingUserIds like a
                            // friend.
                            item.toUserModel();
                            FriendRelationModel user = new FriendRelationModel();
                            user.set_to(item.getUserId());
                            user.setRelationInfo(item.getProfile());
                            results.add(user);
                        }
                        runOnUiThread(() -> showFriendList(results));
                    }

                    @Override
                    public void onError(int code, String error) {
                        // With loadMode fixed at Refresh, an error just stops the spinner.
                        runOnUiThread(() -> finishLoading());
                    }

                    private void handleEmpty() {
                        adapter.clear();
                    }

                    private void finishLoading() {
                        //stop Refresh animation
                        if (loadMode == LoadType.Refresh) {
                            mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
                        } else if (loadMode == LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                        }
                    }

                    private void showFriendList(List<FriendRelationModel> array) {
                        // Search results are shown unfiltered, hence the empty keyword.
                        prepareFriendItems(array, "");
                    }
                });
    }


    @Override
    public void iniData() {
        filterFriends("");
    }

    // 筛选关键字
    public void filterFriends(String keyword) {
        // The spinner stays on until showFriends, the null-data path or the error path stops it.
        mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(true);
        fetchFriends(keyword);
    }

    private void fetchFriends(final String keyword) {
        // The keyword is never sent; the whole friend list is requested and the keyword is applied
        // locally after it is shown.
        HashMap<String, String> param = new HashMap<>();
        HttpClient.getInstance().bindLifecycle(this).request()
                .url("friend")
                .params(param)
                .get(this, new ListCallback<FriendRelationModel>(this, FriendRelationModel.class) {
                    @Override
                    public void onResponse(@NonNull List<FriendRelationModel> data) {
                        // Resets the flag so later unchecked searches filter these items in place.
                        inSearchMode = false;
                        runOnUiThread(() -> applyResults(data, keyword));
                    }

                    @Override
                    public void onError(int code, String error) {
                        runOnUiThread(() -> stopLoading());
                    }

                    private void stopLoading() {
                        if (loadMode == LoadType.Refresh) {
                            mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
                        } else if (loadMode == LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                        }
                    }

                    private void applyResults(@NonNull List<FriendRelationModel> data, String keyword) {
                        prepareFriendItems(data, keyword);
                    }
                });
    }

    private void prepareFriendItems(List<FriendRelationModel> data, String keyword) {
        // A null list only stops the spinner, after the same delay used for normal results.
        if (data == null) {
            handler.postDelayed(this::stopRefreshing, AppConstants.DELAY_MILLIS);
            return;
        }
        List<AbstractFlexibleItem> itemList = new ArrayList<>();
        for (FriendRelationModel item : data) {
            //设置选中标注
            FriendItem2 sItem = new FriendItem2(item, existingUserIds);
            itemList.add(sItem);
        }
        if (loadMode == LoadType.Refresh) {
            //We need a delay to make the TestView change visible
            handler.postDelayed(() -> showFriends(itemList, keyword), AppConstants.DELAY_MILLIS);
        }
    }

    /**
     * 说明：stopRefreshing
     */
    private void stopRefreshing() {
        mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Replaces the whole list first, then reapplies a non-empty keyword as an adapter filter; an
     * empty keyword, as on refresh or the first load, shows every friend.
     */
    private void showFriends(List<AbstractFlexibleItem> itemList, String keyword) {
        adapter.updateDataSet(itemList);
        if (!TextUtils.isEmpty(keyword)) {
            adapter.setSearchText(keyword);
            adapter.filterItems(AppConstants.DELAY_MILLIS);
        }
        mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
    }

    private void collectExistingIds() {
        // Null or empty input returns early and leaves existingUserIds empty, so no friend is
        // marked or blocked.
        if (oldSelectedMembers == null || oldSelectedMembers.size() == 0) {
            return;
        }
        existingUserIds.clear();
        for (GroupMemberModel item : oldSelectedMembers) {
            existingUserIds.add(item.getUserId());
        }
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // The empty view appears only when the adapter holds no items, with its image hidden.
        if (size > 0) {
            mBinding.recyclerViewBase.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.recyclerViewBase.emptyView.setVisibility(View.VISIBLE);
            mBinding.recyclerViewBase.emptyView.setEmptyImageVisibility(View.GONE);
        }
    }


    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem flexibleItem = adapter.getItem(position);
        if (flexibleItem == null) {
            return false;
        }
        if ((flexibleItem instanceof FriendItem2)) {
            FriendItem2 item = (FriendItem2) flexibleItem;
            FriendRelationModel model = item.getRelationModel();
            //判断是否已存在的
            if (existingUserIds.contains(model.get_to())) {
                return false;
            }
            // Any other friend is toggled by the helper, and its result is returned to the
            // adapter.
            return selectionHelper.onClick(position);
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // The activity finishes only when the search view's handleBackPress returns true.
                if (mBinding.commonSearchView.handleBackPress()) {
                    thisFinish();
                }
                break;
            case R.id.tv_text1:
                submitSelection();
                break;
        }
    }

    private void submitSelection() {
        // An empty selection shows a hint toast and sends nothing.
        List<Integer> items = adapter.getSelectedPositions();
        if (items == null || items.size() <= 0) {
            ToastUtils.showToastRes(this, R.string.group_detail_select_tip);
            return;
        }
        List<AddGroupMemberTargetUidListModel> members = new ArrayList<>();
        // Positions are read again from the adapter; each selected item is cast to FriendItem2,
        // the only item type this adapter is filled with.
        for (int index : adapter.getSelectedPositions()) {
            AbstractFlexibleItem flexibleItem = adapter.getItem(index);
            if (flexibleItem == null) {
                continue;
            }
            FriendItem2 item = (FriendItem2) flexibleItem;
            FriendRelationModel model = item.getRelationModel();
            String uid = model.get_to();
            int ex = 0;
            // ex is 5 for business types 3, 6 and 9 and 0 otherwise; e.g. type 6 gives ex 5, while
            // the default type 1 gives 0.
            if (9 == groupBusinessType
                    || 6 == groupBusinessType
                    || 3 == groupBusinessType) {
                ex = 5;
            }
            AddGroupMemberTargetUidListModel listModel = new AddGroupMemberTargetUidListModel(uid, ex);
            members.add(listModel);
        }
        submitMembers(members);
    }

    private void submitMembers(List<AddGroupMemberTargetUidListModel> members) {
        Map<String, Object> args = new HashMap<>();
        args.put("groupKey", groupKey);

        boolean invite = false;
        // Invitation is used only for business types 3, 6 and 9 when myRole is neither 1 nor 2;
        // the single & evaluates both role checks and gives the same result as &&. E.g. type 6
        // with role 0 invites, type 6 with role 1 adds directly, and type 1 always adds directly.
        if ((9 == groupBusinessType
                || 6 == groupBusinessType
                || 3 == groupBusinessType)
                && (myRole != 2
                & myRole != 1)
                ) {
            invite = true;
        }
        //申请加入的方式  groupmember/inviteGroup
        String api = "groupmember";
        if (invite) {
            // An invitation sends only each target's getUserKey value as targetUKeyList, so the ex
            // values are not sent; a direct add sends the whole target models as targetUidList.
            api = "groupmember/inviteGroup";
            List<String> uKeys = new ArrayList<>();
            for (AddGroupMemberTargetUidListModel member : members) {
                uKeys.add(member.getUserKey());
            }
            args.put("targetUKeyList", uKeys);
        } else {
            args.put("targetUidList", members);
        }
        //为了方法内部访问，改为final型
        final boolean isInvite = invite;
        HttpClient.getInstance().request()
                .bindLifecycle(this)
                .setProgressHandler(this)
                .url(api)
                .body(args)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> finishWithEvent(isInvite));
                    }

                    private void finishWithEvent(boolean isInvite) {
                        // Only a direct add posts a TextPair carrying groupKey on the default
                        // EventBus; an invitation just closes the screen.
                        if (!isInvite) {
                            EventBus.getDefault().post(new TextPair(groupKey));
                        }
                        thisFinish();
                    }
                });
    }


}
