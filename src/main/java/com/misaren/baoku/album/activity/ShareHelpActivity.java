/*
 * Lets the user pick who an album is shared with and what right each chosen member gets. The top
 * list shows friends, or the members of a chosen group, leaving out the current user and the album
 * creator. Tapping a row there adds or removes an entry in the grid of chosen members below, and
 * selecting an entry in that grid marks the member for right 2 instead of 1. A group panel
 * switches the source between the local friend list (key "1") and a group fetched from the server,
 * and typing filters the current source by nickname. Parallel lists hold the state:
 * selectedAlbumUsers and selectedUserKeys for the chosen members, and netAlbumUsers and
 * netUserKeys for members passed in while in co-author mode, which stay locked.
 */
package com.misaren.baoku.album.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.AlbumUserItem;
import com.misaren.baoku.album.adapter.ShareGroupItem;
import com.misaren.baoku.album.adapter.ShareUserItem;
import com.misaren.baoku.album.binding.ActivityShareHelpBinding;
import com.misaren.baoku.member.cache.GroupDb;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.AlbumUserModel;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.widget.GridSpacingDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShareHelpActivity extends BaseLibraryActivity<ActivityShareHelpBinding> implements View.OnClickListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {

    /**
     * Candidate list in FlexibleAdapter mode 2, multi selection. Its row positions follow the item
     * list built in bindUsers, not allUsers.
     */
    private FlexibleAdapter<AbstractFlexibleItem> allUsersAdapter;
    /**
     * Group panel list, in single-selection mode.
     */
    private FlexibleAdapter<AbstractFlexibleItem> groupAdapter;
    /**
     * Grid of chosen members. On save, a selected entry gets right 2 and an unselected one gets
     * right 1.
     */
    private FlexibleAdapter<AbstractFlexibleItem> selectedAdapter;
    private ActionModeHelper allUsersHeaderHelper;
    private ActionModeHelper groupHeaderHelper;
    private ActionModeHelper selectedHeaderHelper;
    /**
     * bindUsers only applies its rows while this is Refresh, and nothing shown here changes it.
     */
    private LoadType loadType = LoadType.Refresh;
    private String searchKeyword;
    /**
     * selectedAlbumUsers and selectedUserKeys change together: addSelectedUser appends to both,
     * and every removal drops from both.
     */
    private List<AlbumUserModel> selectedAlbumUsers = new ArrayList<>();
    private List<String> selectedUserKeys = new ArrayList<>();
    /**
     * Mirrors the order of the group panel rows, so indexOf gives the row to select for a key.
     */
    private List<String> groupKeys = new ArrayList<>();
    /**
     * Unfiltered users of the current source. filterUsers searches it, and bindUsers strips the
     * current user and the creator from it.
     */
    private List<UserModel> allUsers = new ArrayList<>();
    private float bottomPadding = 0;

    public static String EXTRA_SELECTED_USERS = "selectedUsers";
    public static String EXTRA_IS_CO_AUTHOR = "IS_XIEZUOZHE";
    public static String EXTRA_CREATOR = "creator";

    /**
     * "1" is the key of the friend-list pseudo-group, which bindGroups adds when the server list
     * lacks it.
     */
    private String currentGroupKey = "1";
    private boolean isCoAuthor = false;
    private CreatorUserModel creator;

    /**
     * Filled only in co-author mode. Both lists share the same index, so a user id found in
     * netUserKeys locates its model, and through it isFromNet.
     */
    private List<AlbumUserModel> netAlbumUsers = new ArrayList<>();
    private List<String> netUserKeys = new ArrayList<>();

    @Override
    public void iniIntent(Intent intent) {
        // bindUsers reads creator, so callers must pass EXTRA_CREATOR, with or without
        // EXTRA_SELECTED_USERS.
        creator = (CreatorUserModel) intent.getSerializableExtra(EXTRA_CREATOR);
        // Without this extra, the chosen list starts empty and co-author mode stays off.
        if (intent.getSerializableExtra(EXTRA_SELECTED_USERS) != null) {
            selectedAlbumUsers = (List<AlbumUserModel>) intent.getSerializableExtra(EXTRA_SELECTED_USERS);
            isCoAuthor = intent.getBooleanExtra(EXTRA_IS_CO_AUTHOR, false);
            // An explicit iterator lets the current user be removed while the list is being
            // walked.
            for (Iterator<AlbumUserModel> iterator = selectedAlbumUsers.iterator(); iterator.hasNext(); ) {
                AlbumUserModel item = iterator.next();
                if (TextUtils.equals(item.getUserKey(), UserManager.currentUser.getUserId())) {
                    iterator.remove();
                } else {
                    // userId is copied from userKey because updateSelection and
                    // collectSelectedUsers match members by userId.
                    item.setUserId(item.getUserKey());
                    selectedUserKeys.add(item.getUserKey());
                    if (isCoAuthor) {
                        netAlbumUsers.add(item);
                        netUserKeys.add(item.getUserKey());
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_share_help;
    }

    @Override
    public void iniView() {
        mBinding.includedHeader.swipeRefreshLayout.setEnabled(true);
        setColorSchemeResources(mBinding.includedHeader.swipeRefreshLayout);

        allUsersAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // createHeaderHelper sets the same mode on both the adapter and its helper, here 2 for
        // multi selection.
        allUsersHeaderHelper = createHeaderHelper(allUsersAdapter, 2);
        mBinding.includedHeader.recyclerView.setAdapter(allUsersAdapter);
        RecyclerViewUtils.setupDefault(this, mBinding.includedHeader.recyclerView);
        mBinding.includedHeader.recyclerView.setBackgroundColor(Color.WHITE);

        // Each list gets its own listener object, so the activity's onItemClick handles only
        // candidate rows.
        groupAdapter = new FlexibleAdapter<>(new ArrayList<>(), new GroupClickListener());
        groupHeaderHelper = createHeaderHelper(groupAdapter, 1);
        mBinding.recyclerView.setAdapter(groupAdapter);
        mBinding.recyclerView.setBackgroundColor(Color.WHITE);
        RecyclerViewUtils.setupDefault(this, mBinding.recyclerView);

        selectedAdapter = new FlexibleAdapter<>(new ArrayList<>(), new AlbumClickListener());
        selectedHeaderHelper = createHeaderHelper(selectedAdapter, 2);
        mBinding.secondRecyclerView.setAdapter(selectedAdapter);
        // Four columns, spaced with the padding_l dimension.
        RecyclerViewUtils.setupGrid(this, mBinding.secondRecyclerView, 4,
                new GridSpacingDecoration(this, 4, R.dimen.padding_l));

    }

    private void replaceAllUsers(List<UserModel> users) {
        allUsers.clear();
        for (UserModel user : users) {
            allUsers.add(user);
        }
    }

    @Override
    public void iniData() {
        // The group list is requested here but only bound to the panel in showGroupPanel.
        GroupManager.getInstance().getGroupList(this);
        mBinding.includedHeader.swipeRefreshLayout.setRefreshing(true);
        // Loading waits 300 ms while the refresh spinner shows, then loadUsers binds both the
        // candidates and the chosen grid.
        handler.postDelayed(this::loadUsers, 300L);
    }

    /**
     * replaceAllUsers must run before bindUsers, because bindUsers removes the skipped users from
     * allUsers.
     */
    private void loadUsers() {
        List<UserModel> users = FriendManager.getInstance().getFriendList(mAct);
        replaceAllUsers(users);
        bindUsers(allUsers);
        bindSelectedUsers();
    }

    @Override
    public void iniListener() {
        mBinding.titleText.setOnClickListener(this);
        mBinding.subtitleText.setOnClickListener(this);
        mBinding.imageView.setOnClickListener(this);
        mBinding.button.setOnClickListener(this);
        mBinding.divider.setOnClickListener(this);
        mBinding.editText.addTextChangedListener(new SearchTextWatcher());
        // Pulling to refresh only stops the spinner and does not reload anything.
        mBinding.includedHeader.swipeRefreshLayout.setOnRefreshListener(this::stopRefresh);
        mBinding.borderLayout.getViewTreeObserver().addOnGlobalLayoutListener(this::updateBottomPadding);
    }

    private void stopRefresh() {
        mBinding.includedHeader.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Runs on every global layout pass, padding the candidate list's bottom by borderLayout's
     * current height.
     */
    private void updateBottomPadding() {
        bottomPadding = mBinding.borderLayout.getHeight();
        mBinding.includedHeader.recyclerView.setPadding(0, 0, 0, (int) bottomPadding);
    }

    @Override
    public void thisFinish() {
        // Back first closes an open group panel, and only a back press with the panel closed
        // finishes the screen.
        if (mBinding.recyclerView.getVisibility() == View.VISIBLE) {
            hideGroupPanel();
        } else {
            super.thisFinish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_group_name) {
            if (mBinding.recyclerView.getVisibility() == View.VISIBLE) {
                hideGroupPanel();
            } else {
                showGroupPanel();
            }
        }
        if (v.getId() == R.id.iv_delete) {
            clearSearch();
        }
        // Save calls finish directly, so an open group panel does not stop the result being
        // returned.
        if (v.getId() == R.id.btn_save) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("datas", (Serializable) collectSelectedUsers());
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            this.finish();
        }
        if (v.getId() == R.id.mask) {
            hideGroupPanel();
        }
    }

    /**
     * 返回选择的相册成员
     */
    private List<AlbumUserModel> collectSelectedUsers() {
        // With no entries in the grid, an empty list is returned.
        List<AlbumUserModel> albumUsers = new ArrayList<>();
        if (selectedAdapter.getItemCount() == 0) {
            return albumUsers;
        }
        AlbumUserModel album;
        for (int i = 0; i < selectedAdapter.getItemCount(); i++) {
            album = ((AlbumUserItem) selectedAdapter.getItem(i)).getAlbumUser();
            // In co-author mode, members that came from the server are left out of the result.
            // Every other entry gets right 2 when selected in the grid and 1 when not. For
            // example, A selected and B not gives A=2 and B=1.
            if (isCoAuthor && album.getIsFromNet() == 1) {
                continue;
            }
            if (selectedAdapter.isSelected(i)) {
                album.setRight(2);
            } else {
                album.setRight(1);
            }
            // userKey is reset from userId so the caller sees a key for members added in this
            // screen.
            album.setUserKey(album.getUserId());
            albumUsers.add(album);
        }
        return albumUsers;
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = allUsersAdapter.getItem(position);
        if (item == null) return false;

        if (item instanceof ShareUserItem) {
            ShareUserItem shareUserItem = (ShareUserItem) item;
            String id = shareUserItem.getUser().getUserId();
            // A locked row, meaning a co-author net member with isFromNet 1, ignores taps.
            // applyUserItems also marks such rows not selectable.
            if (netUserKeys.contains(id)) {
                int index = netUserKeys.indexOf(id);
                if (netAlbumUsers.get(index).getIsFromNet() == 1) {
                    return false;
                }
            }
            // The selection is toggled first, then read back, so updateSelection learns whether to
            // add or remove the member.
            allUsersHeaderHelper.toggleSelection(position);
            updateSelection(shareUserItem.getUser(), allUsersAdapter.isSelected(position));
            return true;
        } else {
            return false;
        }
    }

    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            searchKeyword = s.toString();
            // Only non-empty text filters. Deleting the text by typing leaves the last filtered
            // list until clearSearch runs.
            if (!TextUtils.isEmpty(searchKeyword)) {
                mBinding.imageView.setVisibility(View.VISIBLE);
                filterUsers(searchKeyword);
            }
        }
    }

    private class GroupClickListener implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {
        @Override
        public boolean onItemClick(int position) {
            // Picking a group closes the panel, shows the spinner, records the group's key and
            // title, and loads its users 300 ms later.
            AbstractFlexibleItem item = groupAdapter.getItem(position);
            if (item instanceof ShareGroupItem) {
                GroupModel group = ((ShareGroupItem) item).getGroup();
                if (group == null) {
                    return false;
                }
                hideGroupPanel();
                mBinding.includedHeader.swipeRefreshLayout.setRefreshing(true);
                currentGroupKey = group.get_key();
                mBinding.titleText.setText(group.getGroupName());
                handler.postDelayed(() -> loadGroupUsers(item), 300L);
            }
            // The helper's click result is returned for every row, which keeps the panel's single
            // selection on the tapped group.
            return groupHeaderHelper.onClick(position);
        }

        private void loadGroupUsers(AbstractFlexibleItem item) {
            // Key "1" reloads the friend list locally, and any other key fetches the group's
            // members from the server.
            if (TextUtils.equals(currentGroupKey, "1")) {
                List<UserModel> users = FriendManager.getInstance().getFriendList(mAct);
                replaceAllUsers(users);
                bindUsers(allUsers);
            } else {
                loadGroupMembers(mAct, ((ShareGroupItem) item).getGroup().get_key());
            }
        }
    }

    private class AlbumClickListener implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSubClickListener {
        @Override
        public boolean onItemClick(int position) {
            // Tapping a grid entry toggles its selection, and that selection decides right 2 or 1
            // on save.
            return selectedHeaderHelper.onClick(position);
        }

        @Override
        public boolean onItemSubClick(int position, View v) {
            AlbumUserModel item = ((AlbumUserItem) selectedAdapter.getItem(position)).getAlbumUser();
            // Locked co-author net members cannot be removed from the grid.
            if (isCoAuthor && netAlbumUsers.contains(item) && item.getIsFromNet() == 1) {
                return false;
            }
            // The member is removed from the grid and from both chosen lists, and the candidates
            // are rebound so its row is no longer selected.
            selectedAdapter.removeItem(position);
            selectedAlbumUsers.remove(item);
            selectedUserKeys.remove(item.getUserId());
            bindUsers(allUsers);
            return false;
        }
    }

    public void loadGroupMembers(Context context, String groupKey) {
        Map<String, String> urlParams = new HashMap();
        urlParams.put("key", groupKey);

        // Requests path "group" with the group key as parameter.
        HttpClient.getInstance().path("group").params(urlParams).execute(context, new ObjectCallback<GroupModel>(context, GroupModel.class) {
            @Override
            public void onDataReceived(@NonNull GroupModel group) {
                // The key from the request is set on the response before it is saved to GroupDb.
                group.set_key(groupKey);
                GroupDb.save(context, group);
                List<UserModel> users = new ArrayList<>();
                // Each group member becomes a UserModel with only its id, nickname and avatar, the
                // fields the candidate rows use.
                for (GroupMemberModel gm : group.getGroupMembers()) {
                    UserModel u = new UserModel();
                    u.setUserId(gm.getUserId());
                    u.setNickName(gm.getNickName());
                    u.setAvatar(gm.getAvatar());
                    users.add(u);
                }
                replaceAllUsers(users);
                // View updates are posted with runOnUiThread.
                runOnUiThread(()
                        -> showGroupUsers(users));
            }

            private void showGroupUsers(List<UserModel> users) {
                mBinding.includedHeader.swipeRefreshLayout.setRefreshing(false);
                ShareHelpActivity.this.bindUsers(users);
            }

            private void stopRefreshing() {
                mBinding.includedHeader.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The spinner stops and an ErrorInfo tagged "group" goes to the default EventBus.
                runOnUiThread(() -> stopRefreshing());
                org.greenrobot.eventbus.EventBus.getDefault().post(new ErrorInfo("group", errorCode, msg));
            }
        });
    }

    /**
     * 选中时，添加到“已选择”列表
     */
    private void updateSelection(UserModel user, boolean toggle) {

        // The grid entry is built from the tapped user, with both userKey and userId set to the
        // user's id.
        AlbumUserModel model = new AlbumUserModel();
        model.setUserKey(user.getUserId());
        model.setUserId(user.getUserId());
        model.setName(user.getNickName());
        // When nothing is chosen yet, the member is added whatever the toggle value.
        if (selectedAlbumUsers.size() == 0) {
            addSelectedUser(model);
            return;
        }
        UserModel selectedUser = null;
        for (int i = 0; i < selectedAlbumUsers.size(); i++) {
            if (TextUtils.equals(selectedAlbumUsers.get(i).getUserId(), user.getUserId())) {
                selectedUser = user;
                break;
            }
        }
        // A member not yet chosen is added only when the row is now selected. A member already
        // chosen is removed only when the row is now deselected.
        if (selectedUser == null && toggle) {
            addSelectedUser(model);
        }
        if (selectedUser != null && !toggle) {
            AlbumUserModel item;
            for (int j = 0; j < selectedAdapter.getItemCount(); j++) {
                item = ((AlbumUserItem) selectedAdapter.getItem(j)).getAlbumUser();
                // Grid entries are matched by userKey against the user's id, and each match leaves
                // the grid and both chosen lists.
                if (item.getUserKey().equals(user.getUserId())) {
                    selectedAdapter.removeItem(j);
                    selectedUserKeys.remove(user.getUserId());
                    selectedAlbumUsers.remove(item);
                }
            }
        }
    }

    /**
     * The chosen list, the key list and the grid are kept in step, each gaining one entry.
     */
    private void addSelectedUser(AlbumUserModel model) {
        selectedAlbumUsers.add(model);
        selectedUserKeys.add(model.getUserId());
        AlbumUserItem item = new AlbumUserItem(model);
        selectedAdapter.addItem(item);
    }

    private void filterUsers(String key) {
        List<UserModel> target = new ArrayList<>();
        for (UserModel user : allUsers) {
            // A case-sensitive substring match on the nickname, so "ab" matches "cabin" but not
            // "Abe".
            if (user.getNickName().contains(key)) {
                target.add(user);
            }
        }
        allUsersAdapter.clear();
        bindUsers(target);
    }

    private void bindUsers(List<UserModel> users) {
        List<AbstractFlexibleItem> userItems = new ArrayList<>();
        int index;
        List<Integer> selectedPositions = new ArrayList<>();
        List<UserModel> skippedUsers = new ArrayList<>();
        // Counts the rows skipped so far so each chosen user's row position can be worked out.
        int currentUserIndex = 0;//计数当前用户的用户编号，如果有就跳过
        for (index = 0; index < users.size(); index++) {
            if (TextUtils.equals(users.get(index).getUserId(), UserManager.currentUser.getUserId())) {
                currentUserIndex++;
                skippedUsers.add(users.get(index));
                continue;
            }
            // The creator is matched by either its userId or its _key.
            if (TextUtils.equals(users.get(index).getUserId(), creator.getUserId()) || TextUtils.equals(users.get(index).getUserId(), creator.get_key())) {
                currentUserIndex++;
                skippedUsers.add(users.get(index));
                continue;
            }

            if (selectedUserKeys.contains(users.get(index).getUserId())) {
                // Subtracting the skipped count turns a source index into a row position. For
                // users [me, A, B] with B chosen, B's index 2 minus 1 skipped gives row 1.
                selectedPositions.add(index - currentUserIndex);
            }
            UserModel item = users.get(index);
            userItems.add(new ShareUserItem(item));
        }
        // Skipped users leave allUsers, so later filters and the row count check in clearSearch
        // exclude them.
        allUsers.removeAll(skippedUsers);
        if (loadType == LoadType.Refresh) {
            // The rows are applied after AppConstants.LOAD_DELAY on the handler, not immediately.
            handler.postDelayed(() -> applyUserItems(userItems, selectedPositions), AppConstants.LOAD_DELAY);
        }
    }

    private void applyUserItems(List<AbstractFlexibleItem> userItems, List<Integer> selectedPositions) {
        allUsersAdapter.clear();
        allUsersAdapter.updateDataSet(userItems);
        // The selection is cleared and rebuilt from the recorded positions, so the highlighted
        // rows match the chosen list.
        allUsersAdapter.clearSelection();
        for (Integer position : selectedPositions) {
            allUsersHeaderHelper.toggleSelection(position);
        }
        // Co-author members that came from the server are not selectable and all others are.
        // onItemClick enforces the same rule.
        for (AbstractFlexibleItem item : userItems) {
            ShareUserItem shareUserItem = ((ShareUserItem) item);
            shareUserItem.setSelectable(true);
            String id = shareUserItem.getUser().getUserId();
            if (netUserKeys.contains(id)) {
                int index = netUserKeys.indexOf(id);
                if (netAlbumUsers.get(index).getIsFromNet() == 1) {
                    shareUserItem.setSelectable(false);
                }
            }
        }
        mBinding.includedHeader.swipeRefreshLayout.setRefreshing(false);
    }

    private void bindSelectedUsers() {
        List<AbstractFlexibleItem> selectedItems = new ArrayList<>();
        List<Integer> selectedPositions = new ArrayList<>();
        for (int index = 0; index < selectedAlbumUsers.size(); index++) {
            AlbumUserModel item = selectedAlbumUsers.get(index);
            // Members that already have right 2 start selected, and the grid position equals the
            // list index.
            if (item.getRight() == 2) {
                selectedPositions.add(index);
            }
            selectedItems.add(new AlbumUserItem(item));
        }
        selectedAdapter.updateDataSet(selectedItems);
        for (Integer position : selectedPositions) {
            selectedHeaderHelper.toggleSelection(position);
        }
        for (AbstractFlexibleItem item : selectedItems) {
            AlbumUserItem albumUserItem = (AlbumUserItem) item;
            albumUserItem.setSelectable(true);
            AlbumUserModel model = albumUserItem.getAlbumUser();
            // Only in co-author mode do net members with isFromNet 1 become unselectable.
            if (isCoAuthor) {
                if (netAlbumUsers.contains(model)) {
                    if (model.getIsFromNet() == 1) {
                        albumUserItem.setSelectable(false);
                    }
                }
            }
        }
    }

    private void bindGroups(List<GroupModel> groups) {
        // With no groups, the method returns before the friend pseudo-group is added.
        if (groups == null || groups.size() == 0) {
            return;
        }
        List<AbstractFlexibleItem> groupItems = new ArrayList<>();
        groupKeys.clear();
        for (int index = 0; index < groups.size(); index++) {
            groupItems.add(new ShareGroupItem(groups.get(index)));
            groupKeys.add(groups.get(index).get_key());
        }
        // A friend pseudo-group with key "1" is appended when missing, to both the caller's list
        // and the panel rows.
        if (!groupKeys.contains("1")) {
            GroupModel group = new GroupModel();
            group.setGroupName(this.getString(R.string.filter_relative));
            group.set_key("1");
            groups.add(group);
            groupKeys.add("1");
            groupItems.add(new ShareGroupItem(group));
        }
        groupAdapter.updateDataSet(groupItems);
        // The row of the current source is selected by its key's position in groupKeys.
        groupHeaderHelper.toggleSelection(groupKeys.indexOf(currentGroupKey));
    }

    private ActionModeHelper createHeaderHelper(FlexibleAdapter adapter, int mode) {
        if (adapter == null) {
            adapter = new FlexibleAdapter(new ArrayList<>(), this);
        }
        // The helper uses menu resource 0 and takes the same default mode as the adapter.
        ActionModeHelper headerHelper = new ActionModeHelper(adapter, 0);
        headerHelper.withDefaultMode(mode);
        adapter.setMode(mode);
        return headerHelper;
    }

    /**
     * 清除搜索结果从原始列表中返回时
     */
    private void clearSearch() {
        // Focus moves to the toolbar and the keyboard hides, so the emptied search box stops
        // taking input.
        mBinding.toolbar.setFocusable(true);
        mBinding.toolbar.setFocusableInTouchMode(true);
        mBinding.editText.setFocusable(false);
        mBinding.editText.setFocusableInTouchMode(true);
        mBinding.editText.setText("");
        DensityUtils.hideSoftInput(this, mBinding.editText);

        // Rebinding happens only when the row count differs from allUsers, that is, when a filter
        // left fewer rows.
        if (allUsersAdapter.getItemCount() != allUsers.size()) {
            allUsersAdapter.clear();
            bindUsers(allUsers);
        }
        mBinding.imageView.setVisibility(View.GONE);
    }

    private void showGroupPanel() {
        mBinding.editText.setClickable(false);
        mBinding.divider.setVisibility(View.VISIBLE);
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        // Groups are read again each time the panel opens, and binding them reselects the current
        // group.
        List<GroupModel> groups = GroupManager.getInstance().getGroupList(this);
        bindGroups(groups);
    }

    private void hideGroupPanel() {
        mBinding.editText.setClickable(true);
        mBinding.divider.setVisibility(View.GONE);
        mBinding.recyclerView.setVisibility(View.GONE);
    }

}
