/*
 * Shows the members of one group in a searchable list and lets the user open a member's profile,
 * return a member to the caller, or send a friend request. The Intent supplies the group id, a
 * member id to leave out and a mode. The member list comes from GroupManager's cached group and is
 * rebuilt whenever a GroupModel with the same id is posted on EventBus. populateMembers turns the
 * members into UserItems, and the search view filters them in the adapter. The EventBus
 * registration made in iniListener is undone in onDestroy.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.adapter2.UserItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.databinding.SearchListBinding;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/baoku/activity/GroupMemberInfoActivity")
public class GroupMemberInfoActivity extends BaseActivity<SearchListBinding> implements
        View.OnClickListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {

    /**
     * Intent extra keys read in iniIntent; EXTRA_MEMBER is instead the key of the result extra
     * returned in FROM_SELECT mode.
     */
    public static final String EXTRA_GROUP_ID = "groupId";
    public static final String EXTRA_MEMBER = "member";
    public static final String EXTRA_IGNORE_MEMBER_ID = "ignore_memberid";
    public static final String EXTRA_FROM = "from";
    /**
     * Row taps act only for these two values of from; any other value makes onItemClick do nothing
     * and return false.
     */
    public static final int FROM_PROFILE = 1;
    public static final int FROM_SELECT = 2;

    private String groupId;
    private String ignoreMemberId;
    private int from;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    public void iniIntent(Intent intent) {
        groupId = intent.getStringExtra(EXTRA_GROUP_ID);
        ignoreMemberId = intent.getStringExtra(EXTRA_IGNORE_MEMBER_ID);
        // A missing EXTRA_FROM falls back to FROM_PROFILE, so the screen opens profiles by
        // default.
        from = intent.getIntExtra(EXTRA_FROM, FROM_PROFILE);
    }

    private FlexibleAdapter<AbstractFlexibleItem> adapter;

    @Override
    public void iniView() {
        RecyclerViewUtils.setupDefault(this, mBinding.recyclerViewBase.recyclerView);
        // Passing this as the listener lets the adapter route row clicks, sub-view clicks and
        // empty-view updates to the overrides below, because this class implements all three
        // interfaces.
        adapter = new FlexibleAdapter<>(new ArrayList<AbstractFlexibleItem>(), this);
        mBinding.recyclerViewBase.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        customToolbar.setOnBackClickListener(this);

        // All three callbacks rerun the same delayed filter; onClear sets an empty search text so
        // the filter lets the full list through again.
        mBinding.commonSearchView.setListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                adapter.setSearchText(keyword);
                adapter.filterItems(AppConstants.DEFAULT_DELAY);
            }

            @Override
            public void onDoSearch(String keyword) {
                adapter.setSearchText(keyword);
                adapter.filterItems(AppConstants.DEFAULT_DELAY);
            }

            @Override
            public void onClear() {
                adapter.setSearchText("");
                adapter.filterItems(AppConstants.DEFAULT_DELAY);
            }
        });
    }

    private List<GroupMemberModel> groupMembers;

    @Override
    public void iniData() {
        setTitle(R.string.group_detail_per);

        // When groupId is empty or the group is not cached, groupMembers stays null and
        // populateMembers returns early, so the list stays empty until a matching GroupModel event
        // arrives.
        if (!TextUtils.isEmpty(groupId)) {
            GroupModel group = GroupManager.getInstance().getGroup(this, groupId);
            if (null != group) {
                groupMembers = group.getGroupMembers();
            }
        }

        populateMembers();
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // The adapter calls this with the visible item count after an update or filter; zero shows
        // the empty view with its image hidden.
        if (size > 0) {
            // empty gone
            mBinding.recyclerViewBase.emptyView.setVisibility(View.GONE);
        } else {
            // empty visible
            mBinding.recyclerViewBase.emptyView.setVisibility(View.VISIBLE);
            mBinding.recyclerViewBase.emptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (null == item) {
            return false;
        }
        // The cast holds because populateMembers only ever adds UserItems.
        UserModel userModel = ((UserItem) item).getUserModel();
        switch (from) {
            case FROM_PROFILE:
                String targetId = userModel.getUserId();
                // Tapping the current user's own row does nothing.
                if (TextUtils.equals(UserManager.currentUser.getUserId(), targetId)) {
                    break;
                }
                // Only a result of 1 counts as a contact and opens PersonalProfileActivity; any
                // other value, for example 0, opens StrangerDetailActivity with the same targetId
                // extra.
                int contact = UserManager.getInstance().isContact(targetId);

                if (contact != 1) {
                    // 陌生人
                    Intent intent = new Intent(this, StrangerDetailActivity.class);
                    intent.putExtra("targetId", targetId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, PersonalProfileActivity.class);
                    intent.putExtra("targetId", targetId);
                    startActivity(intent);
                }
                break;

            case FROM_SELECT:
                Intent intent = new Intent();
                // The whole UserModel goes back to the caller under EXTRA_MEMBER, and this screen
                // then closes.
                intent.putExtra(EXTRA_MEMBER, userModel);
                setResult(RESULT_OK, intent);
                thisFinish();
                break;
        }
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        // Only clicks on btnApply act; every branch returns false.
        if (view.getId() == R.id.btnApply) {
            AbstractFlexibleItem flexibleItem = adapter.getItem(position);
            if (!(flexibleItem instanceof UserItem)) {
                return false;
            }
            UserItem userItem = (UserItem) flexibleItem;
            UserModel userModel = userItem.getUserModel();
            sendFriendRequest(userModel.getUserId(), userModel.getNickName());
        }
        return false;
    }

    private void populateMembers() {
        // populateMembers is a no-op until a group has been loaded, either in iniData or by an
        // event.
        if (null == groupMembers) {
            return;
        }
        List<AbstractFlexibleItem> users = new ArrayList<>();

        for (GroupMemberModel member : groupMembers) {
            // The member whose id equals ignoreMemberId is left out, for example the person the
            // caller is already showing.
            if (!TextUtils.isEmpty(ignoreMemberId)) {
                if (TextUtils.equals(ignoreMemberId, member.getUserId())) {
                    continue;
                }
            }

            UserItem userItem;
            // Friends and the current user get the one-argument UserItem with member mode 99;
            // everyone else gets the constructor with 0.
            if (FriendManager.getInstance().isFriend(member.getUserId())
                    || TextUtils.equals(member.getUserId(), UserManager.currentUser.getUserId())) {
                userItem = new UserItem(member);
                userItem.setMemberMode(99);
            } else {
                userItem = new UserItem(member, 0);
            }
            users.add(userItem);
        }
        // updateDataSet replaces the whole list, so rebuilding after each event never duplicates
        // rows.
        adapter.updateDataSet(users);
    }

    /**
     * Posts a friend request to "friend" with the nickname as remark and an empty description; a
     * null nickname becomes "" so remarkName is always a string.
     */
    private void sendFriendRequest(String userId, String name) {
        if (null == name) {
            name = "";
        }
        Map<String, Object> info = new HashMap<>();
        info.put("targetUKey", userId);
        info.put("remarkName", name);
        info.put("descr", "");

        HttpClient.getInstance().bindLifecycle(GroupMemberInfoActivity.this)
                .withProgress(this).newRequest()
                .url("friend").body(info)
                .requestObject( GroupMemberInfoActivity.this, new ObjectCallback<String>(GroupMemberInfoActivity.this,
                        String.class) {
                    @Override
                    public void onError(int errNo, String errStr) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String url) {
                        // The response body is ignored; success is shown on the UI thread because
                        // the toast and finish must run there.
                        runOnUiThread(GroupMemberInfoActivity.this::showSuccess);
                    }
                });
    }

    /**
     * A successful friend request closes this screen after the toast.
     */
    private void showSuccess() {
        ToastUtils.showToastRes(mAct, R.string.setting_regist_ok);
        thisFinish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            // The screen closes only when handleBackPress returns true; on false the search view
            // keeps the screen open.
            if (mBinding.commonSearchView.handleBackPress()) {
                thisFinish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in iniListener so no GroupModel events reach a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A posted GroupModel whose id is groupId replaces the list; other groups are ignored, and
     * ignoreMemberId still applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGroupModell(GroupModel group) {
        if (!TextUtils.equals(groupId, group.get_key())) {
            return;
        }
        groupMembers = group.getGroupMembers();
        populateMembers();
    }
}
