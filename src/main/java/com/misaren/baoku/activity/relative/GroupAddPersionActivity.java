/*
 * A multi-select list for changing a group's membership, in one of two modes chosen by the
 * "addType" extra. In TYPE_FRIENDS mode it lists the user's friends, marks those already in the
 * group as unselectable, and the confirm icon posts the picked friends to "groupmember". In
 * TYPE_GROUP_MEMBERS mode it lists the group's other members, and the confirm icon sends their ids
 * to "groupmember/remove". groupMembers comes from the GroupManager cache and friendList from
 * FriendManager, and EventBus events reload them and rebuild the rows through refreshList. After a
 * successful request the screen returns RESULT_OK and finishes.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.UserItem;
import com.misaren.baoku.databinding.ListActivityBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.Divider;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.AddGroupMemberTargetUidListModel;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.view.EmptyView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupAddPersionActivity extends BaseActivity<ListActivityBinding>
        implements FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {
	
	/**
	 * Intent extra keys read in iniIntent; a missing addType falls back to TYPE_FRIENDS.
	 */
	public static final String KEY_GROUP_ID = "groupId";
	public static final String KEY_ADD_TYPE = "addType";
	
	public static final int TYPE_FRIENDS = 0;
	public static final int TYPE_GROUP_MEMBERS = 1;
	
	/**
	 * Key of the group being edited. It is sent as groupKey and also filters incoming GroupModel
	 * events.
	 */
	private String groupId;
	
	private RecyclerView recyclerView;
	private FlexibleAdapter<AbstractFlexibleItem> adapter;
	private ActionModeHelper actionModeHelper;
	private EmptyView emptyView;
	private SwipeRefreshLayout refreshLayout;
	
	private int addType = TYPE_FRIENDS;
	private List<UserModel> friendList = new ArrayList<>();
	/**
	 * Stays null when there is no group id or the cache has no such group; refreshList and
	 * isInGroup treat null like an empty list.
	 */
	private List<GroupMemberModel> groupMembers;
	
	@Override
	public void iniIntent(Intent intent) {
		groupId = intent.getStringExtra(KEY_GROUP_ID);
		addType = intent.getIntExtra(KEY_ADD_TYPE, TYPE_FRIENDS);
	}
	
	@Override
	public void iniView() {
		recyclerView = mBinding.appRecyclerView.recyclerView;
		emptyView = mBinding.appRecyclerView.listEmptyView;
		refreshLayout = mBinding.appRecyclerView.swipeRefreshLayout;
		initRecyclerView();
	}
	
	@Override
	public void iniListener() {
		EventBus.getDefault().register(this);
		customToolbar.setRight2Icon(R.drawable.icon_ok, v -> onConfirmClick(v));
	}
	
	private void onConfirmClick(View v) {
		confirmSelection();
	}
	
	@Override
	public void iniData() {
		if (addType == TYPE_GROUP_MEMBERS) {
			customToolbar.setTitle(R.string.group_detail_delete);
		} else {
			customToolbar.setTitle(getString(R.string.tx_add_group));
		}
		
		if (!TextUtils.isEmpty(groupId)) {
			GroupModel groupModel = GroupManager.getInstance().getGroup(this, groupId);
			if (groupModel != null) {
				groupMembers = groupModel.getGroupMembers();
			}
		}
		
		// The spinner is switched on here and switched off at the start of refreshList. This needs
		// refreshLayout, which iniView assigns.
		refreshLayout.setRefreshing(true);
		
		// Later Divider (friend list refreshed) and GroupModel events reload this list and rebuild the
		// rows.
		friendList = FriendManager.getInstance().getFriendList(this);
		//Refresh to populate list
		refreshList();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	public void onUpdateEmptyView(int size) {
		if (size > 0) {
			emptyView.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.VISIBLE);
			emptyView.setEmptyImageVisibility(View.GONE);
		}
	}
	
	@Override
	public boolean onItemClick(int position) {
		AbstractFlexibleItem item = adapter.getItem(position);
		if (item == null) {
			return false;
		}
		if (!(item instanceof UserItem)) {
			return false;
		}
		UserItem userItem = ((UserItem) item);
		// A negative memberMode marks a friend who is already in the group (refreshList sets -1),
		// so the click is refused and the helper never sees it.
		if (userItem.getMemberMode() < 0) {
			return false;
		}
		// Math.abs(mode - 1) flips between 0 and 1: 0 gives |-1| = 1, and 1 gives |0| = 0. The
		// item's own flag flips on each accepted click, before the helper handles the selection.
		userItem.setMemberMode(Math.abs(userItem.getMemberMode() - 1));
		return actionModeHelper.onClick(position);
	}
	
	private void refreshList() {
		// Called from iniData and from the event handlers. It clears the spinner first, even when
		// it then returns early.
		refreshLayout.setRefreshing(false);
		List<AbstractFlexibleItem> list = new ArrayList<>();
		if (addType == TYPE_FRIENDS) {
			// An empty source clears the rows already shown before returning.
			if (friendList == null || friendList.size() == 0) {
				runOnUiThread(() -> updateAdapter(list));
				return;
			}
			for (UserModel userModel : friendList) {
				UserItem item = new UserItem(userModel);
				if (isInGroup(userModel.getUserId())) { //Already a member, can't be selected
					item.setMemberMode(-1);
				}
				list.add(item);
			}
		} else {
			// Unlike the friends branch, a null or empty member list returns without updating the
			// adapter, so rows already shown stay in place.
			if (groupMembers == null || groupMembers.size() == 0) {
				return;
			}
			for (GroupMemberModel member : groupMembers) {
				// UserManager.currentUser must be set, because its id is read for every member.
				if (TextUtils.equals(member.getUserId(), UserManager.currentUser.getUserId())) { //Not show myself in the list
					continue;
				}
				// Member rows keep the default memberMode, so each one can be selected.
				AbstractFlexibleItem item = new UserItem(member);
				list.add(item);
			}
		}
		// The list is built fresh on each call, so the adapter's rows are replaced rather than
		// added to; the update runs on the UI thread.
		runOnUiThread(() -> updateAdapter(list));
	}
	
	private void updateAdapter(List<AbstractFlexibleItem> list) {
		adapter.updateDataSet(list);
	}
	
	private boolean isInGroup(String userId) {
		// Linear scan by user id; with F friends and M members, refreshList makes up to F × M
		// comparisons.
		if (groupMembers == null || groupMembers.size() == 0) {
			return false;
		}
		for (GroupMemberModel member : groupMembers) {
			if (TextUtils.equals(userId, member.getUserId())) {
				return true;
			}
		}
		return false;
	}
	
	private void confirmSelection() {
		// With no row selected, no request is sent; the user only gets a hint toast.
		List<Integer> selected = adapter.getSelectedPositions();
		if (selected != null && selected.size() > 0) {
			if (addType == TYPE_FRIENDS) {
				collectAddMembers();
			} else {
				collectRemoveMembers();
			}
		} else {
			ToastUtils.showToastRes(this, R.string.group_detail_select_tip);
		}
	}
	
	private void collectAddMembers() {
		List<AddGroupMemberTargetUidListModel> targets = new ArrayList<>();
		// Each selected position is mapped back to its item and cast to UserItem, which holds
		// because refreshList adds only UserItem rows.
		for(int position : adapter.getSelectedPositions()) {
			AbstractFlexibleItem item = adapter.getItem(position);
			if (item == null) {
				continue;
			}
			UserItem userItem = (UserItem) item;
			UserModel userModel = userItem.getUserModel();
			// Only rows with a UserModel become targets; the nickname and avatar are sent along
			// with the id.
			if (userModel != null) {
				AddGroupMemberTargetUidListModel target = new AddGroupMemberTargetUidListModel();
				target.setUserKey(userModel.getUserId());
				target.setNickName(userModel.getNickName());
				target.setAvatar(userModel.getAvatar());
				targets.add(target);
			}
		}
		// Called even when every selected row was skipped, in which case an empty target list is
		// posted.
		requestAddMembers(targets);
	}
	
	private void collectRemoveMembers() {
		List<String> ids = new ArrayList<>();
		for(int position : adapter.getSelectedPositions()) {
			AbstractFlexibleItem item = adapter.getItem(position);
			if (item == null) {
				continue;
			}
			UserItem userItem = (UserItem) item;
			UserModel userModel = userItem.getUserModel();
			ids.add(userModel.getUserId());
		}
		requestRemoveMembers(ids);
	}
	
	private void initRecyclerView() {
		recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
		recyclerView.setHasFixedSize(true); //Size of RV will not change
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.addItemDecoration(new FlexibleItemDecoration(this).withDivider(R.drawable.divider));
		
		//Initialize adapter
		adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
		//Selection mode for RecyclerView
		adapter.setMode(SelectableAdapter.Mode.MULTI);
		//Link the selection helper to the adapter
		actionModeHelper = new ActionModeHelper(adapter, 0);
		actionModeHelper.withDefaultMode(2);
		//Set the adapter
		recyclerView.setAdapter(adapter);
	}
	
	private void requestAddMembers(List<AddGroupMemberTargetUidListModel> targets) {
		Map<String, Object> map = new HashMap<>();
		map.put("groupKey", groupId);
		map.put("targetUidList", targets);
		// Posted with the token and bound to the activity's lifecycle. Only onDataReceived acts,
		// returning RESULT_OK to the caller and closing the screen.
		HttpClient.getInstance().bindLifecycle(this).setProgressHandler(this).withToken()
				.setUrl("groupmember").setParams(map)
				.post(this, new ObjectCallback<String>(this, String.class) {
					@Override
					public void onError(int code, String str) {}
					
					@Override
					public void onDataReceived(@NonNull String str) {
						runOnUiThread(() -> onAddSuccess());
					}
					
					private void onAddSuccess() {
						ToastUtils.showToastRes(mAct, R.string.transfer_tip6);
						setResult(RESULT_OK);
						thisFinish();
					}
				});
	}
	
	private void requestRemoveMembers(List<String> members) {
		Map<String, Object> map = new HashMap<>();
		map.put("groupKey", groupId);
		map.put("targetUKeyList", members);
		// The removal goes out as a DELETE that carries the group key and the selected user ids
		// under targetUKeyList.
		HttpClient.getInstance().withToken().bindLifecycle(this).setProgressHandler(this)
				.setUrl("groupmember/remove").setParams(map)
				.delete(this, new ObjectCallback<String>(this, String.class) {
					@Override
					public void onError(int code, String str) {

					}
					
					@Override
					public void onDataReceived(@NonNull String str) {
						runOnUiThread(() -> onRemoveSuccess());
					}
					
					private void onRemoveSuccess() {
						ToastUtils.showToastRes(mAct, R.string.remind_list_delete_ok);
						setResult(RESULT_OK);
						thisFinish();
					}
				});
	}
	
	@Subscribe
	public void onEventGetDataFromNetError(ErrorInfo info) {
		// Only errors tagged "friend" are handled. The toast and spinner change are posted through
		// handler because this subscriber has no main-thread mode, so EventBus calls it on the
		// posting thread.
		if(TextUtils.equals("friend", info.tag)) {
			handler.post(() -> onNetError(info));
		}
	}
	
	private void onNetError(ErrorInfo info) {
		ToastUtils.showToast(this, info.message);
		refreshLayout.setRefreshing(false);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFriendListRefreshEvent(Divider event) {
		// The event's content is not read; only its arrival matters.
		friendList = FriendManager.getInstance().getFriendList(this);
		refreshList();
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventGroupModell(GroupModel group) {
		// A posted GroupModel of this screen's group replaces the member list; other groups are
		// ignored. Friends are reloaded too, so the already-in-group marks are recomputed.
		if (!TextUtils.equals(groupId, group.get_key())) {
			return;
		}
		groupMembers = group.getGroupMembers();
		friendList = FriendManager.getInstance().getFriendList(this);
		refreshList();
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_list;
	}
}
