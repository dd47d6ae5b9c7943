/*
 * A multi-select list of a group's members, minus the current user, from which the confirm icon
 * removes the selected ones. iniData reads the members of the group named by the "groupId" extra
 * from the GroupManager cache, and loadMembers turns them into UserItem rows. A GroupModel event
 * for the same group replaces the members and rebuilds the rows. removeSelected collects the
 * selected users' ids and sends them to "groupmember/remove" as a DELETE; on success the screen
 * returns RESULT_OK and finishes.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.UserItem;
import com.misaren.baoku.databinding.ListActivityBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.control.ToastUtils;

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

public class GroupDeletePersionActivity  extends BaseActivity<ListActivityBinding>
        implements FlexibleAdapter.OnItemClickListener , FlexibleAdapter.OnUpdateListener{

	public static final String KEY_GROUP_ID = "groupId";
	
	private String groupId;
	
	private FlexibleAdapter<AbstractFlexibleItem> adapter;
	private ActionModeHelper actionModeHelper;
	/**
	 * Null until it is found in the cache or delivered by an event; loadMembers does nothing while
	 * it is null.
	 */
	private List<GroupMemberModel> groupMembers;

	@Override
	public void iniIntent(Intent intent) {
		groupId = intent.getStringExtra(KEY_GROUP_ID);
	}

	@Override
	public void iniView() {
		// loadMembers needs the adapter created in this method before it runs.
		mBinding.appRecyclerView.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
		mBinding.appRecyclerView.recyclerView.setHasFixedSize(true); //Size of RV will not change
		mBinding.appRecyclerView.recyclerView.setItemAnimator(new DefaultItemAnimator());
		mBinding.appRecyclerView.recyclerView.addItemDecoration(new FlexibleItemDecoration(this).withDivider(R.drawable.divider));

		//Initialize adapter
		adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
		//Selection mode for RecyclerView
		adapter.setMode(SelectableAdapter.Mode.MULTI);
		//Link the selection helper to the adapter
		actionModeHelper = new ActionModeHelper(adapter,0);
		actionModeHelper.withDefaultMode(2);
		//Set the adapter
		mBinding.appRecyclerView.recyclerView.setAdapter(adapter);

	}

	@Override
	public void iniData() {
		// The title is set through the activity's own setTitle rather than through customToolbar.
		setTitle(R.string.group_detail_delete);

		if (!TextUtils.isEmpty(groupId)) {
			GroupModel groupModel = GroupManager.getInstance().getGroup(this, groupId);
			if (groupModel != null) {
				groupMembers = groupModel.getGroupMembers();
			}
		}

		loadMembers();
	}

	private void loadMembers() {
		// A null list leaves the adapter untouched, while an empty list clears the rows.
		if (groupMembers == null) {
			return;
		}
		List<AbstractFlexibleItem> list = new ArrayList<>();
		for (GroupMemberModel member : groupMembers) {
			// UserManager.currentUser must be set. Because the current user is left out, a group
			// of 3 that includes them shows 2 rows.
			if (TextUtils.equals(member.getUserId(), UserManager.currentUser.getUserId())) { //Not show myself in the list
				continue;
			}
			AbstractFlexibleItem item = new UserItem(member);
			list.add(item);
		}
		// The whole data set is replaced, so a rebuild after an event drops the earlier rows.
		adapter.updateDataSet(list);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void iniListener() {
		// The matching unregister is in onDestroy.
		EventBus.getDefault().register(this);

		customToolbar.setRight2Icon(R.drawable.icon_ok, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				removeSelected();
			}
		});
	}

	private void removeSelected() {
		// With nothing selected, only a hint toast appears and no request is made.
		List<Integer> selected = adapter.getSelectedPositions();
		if (selected != null && selected.size() > 0) {
			List<String> ids = new ArrayList<>();
			for(int position : adapter.getSelectedPositions()) {
				AbstractFlexibleItem item = adapter.getItem(position);
				if (item == null) {
					continue;
				}
				// The cast holds because loadMembers adds only UserItem rows.
				UserItem userItem = (UserItem) item;
				UserModel userModel = userItem.getUserModel();
				ids.add(userModel.getUserId());
			}
			requestRemoveMembers(ids);
		} else {
			ToastUtils.showToastRes(this, R.string.group_detail_select_tip);
		}
	}

	@Override
	public void onUpdateEmptyView(int size) {
		if (size > 0) {
			mBinding.appRecyclerView.listEmptyView.setVisibility(View.GONE);
		} else {
			mBinding.appRecyclerView.listEmptyView.setVisibility(View.VISIBLE);
			mBinding.appRecyclerView.listEmptyView.setEmptyImageVisibility(View.GONE);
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
		UserModel userModel = ((UserItem) item).getUserModel();
		// Refuses the current user's row, in line with loadMembers, which leaves that user out.
		if (TextUtils.equals(UserManager.currentUser.getUserId(), userModel.getUserId())) { //Can't remove myself
			return false;
		}
		return actionModeHelper.onClick(position);
	}

	private void requestRemoveMembers(List<String> members) {
		Map<String, Object> map = new HashMap<>();
		map.put("groupKey", groupId);
		map.put("targetUKeyList", members);
		// Sent with the token and bound to the activity's lifecycle: the group key plus the
		// selected ids under targetUKeyList. Only success is acted on.
		HttpClient.getInstance().withToken().bindLifecycle(this).setProgressHandler(this)
				.setUrl("groupmember/remove").setParams(map)
				.delete(this, new ObjectCallback<String>(this, String.class) {
					@Override
					public void onError(int code, String str) {

					}

					@Override
					public void onDataReceived(@NonNull String str) {
						// The toast, result and finish are moved to the UI thread.
						runOnUiThread(() -> onRemoveSuccess());
					}

					private void onRemoveSuccess() {
						ToastUtils.showToastRes(GroupDeletePersionActivity.this, R.string.remind_list_delete_ok);
						setResult(RESULT_OK);
						thisFinish();
					}
				});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventGroupModell(GroupModel event) {
		// A posted GroupModel of this screen's group replaces the member list and rebuilds the
		// rows; other groups are ignored.
		if (TextUtils.isEmpty(groupId) || !TextUtils.equals(groupId, event.get_key())) {
			return;
		}
		groupMembers = event.getGroupMembers();
		loadMembers();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_list;
	}
}
