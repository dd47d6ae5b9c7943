/*
 * Lists the members of one group, chosen by fromType from four cases: fans or intimates of a site
 * (station) or of a series. A GET to groupmember with the matching group key returns the members.
 * showMembers wraps each one in a GroupMemberItem and hands them to the ItemTouchFlexibleAdapter,
 * which the search view filters by text. Intimate lists also get swipe actions, an add button that
 * opens SelectFriendsActivity, row removal and role changes, and they reload on any TextPair
 * event, including the one this screen posts after a removal. refreshState and curPage, set by
 * refresh, decide how a response or an error is applied.
 */
package com.misaren.baoku.activity.site;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter.ItemTouchFlexibleAdapter;
import com.misaren.baoku.adapter2.GroupMemberItem;
import com.misaren.baoku.databinding.SiteManagerMembersBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.swipe.SwipeActionCallback;
import com.misaren.baoku.member.dialog2.SelectAlbumOrderDialog;
import com.misaren.baoku.member.dialog2.SelectSeriesRoleDialog;
import com.misaren.baoku.member.event.TextPair;
import com.misaren.baoku.member.model.CommonSimpleSelectDialogModel;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.LogUtils;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/baoku/activity/SiteMmberManagerActivity")
public class SiteMmberManagerActivity extends BaseActivity<SiteManagerMembersBinding>
		implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
		FlexibleAdapter.OnItemClickListener,
		FlexibleAdapter.OnItemSubClickListener, FlexibleAdapter.OnUpdateListener {

	//进入的方式，站点的粉丝-0，站点的密友-1，频道的粉丝-2，频道的密友-3
	public static final int FROM_SITE_FANS = 0;
	public static final int FROM_SITE_INTIMATE = 1;
	public static final int FROM_SERIES_FANS = 2;
	public static final int FROM_SERIES_INTIMATE = 3;

	private MicroStation station;
	private ItemTouchFlexibleAdapter adapter;
	/**
	 * Decides how showMembers and the error path apply a result: Refresh replaces the list and
	 * stops the pull spinner, while LoadMore completes the adapter's load-more and, on failure,
	 * steps curPage back one. In this class, refresh is the only place that assigns it.
	 */
	private LoadType refreshState = LoadType.Refresh;
	private LoadingMoreItem helper = new LoadingMoreItem();
	/**
	 * Holds the last list handed to showMembers, null included. The add button passes it on as the
	 * already-selected members, and a removal drops the matching entry.
	 */
	private List<GroupMemberModel> members;
	/**
	 * Both are sent as query parameters. refresh resets curPage to 1, and with 1000 per page one
	 * request returns up to 1000 members.
	 */
	private int curPage = 1;
	private int perPage = 1000;
	/**
	 * Set on every sub-item tap of a member row.
	 */
	private int clickedPosition = 0;
	private ItemTouchHelper touchHelper = null;

	//本次页面的类型
	private int fromType;
	//如果是频道，需要传递频道
	private SeriesModel series;
	/**
	 * Filled from R.array.site_role_list in iniData. showRoleDialog names role number i with
	 * roleNames[i - 1], so role 1 is the first entry and role 5 the fifth.
	 */
	private String[] roleNames;

	/**
	 * Puts only fromType and the station into the intent. The series modes also read a SeriesModel
	 * under selected_channel, which this method does not set.
	 */
	public static void start(Activity activity, int fromType, MicroStation data) {
		Intent intent = new Intent(activity, SiteMmberManagerActivity.class);
		intent.putExtra("fromType", fromType);
		intent.putExtra("siteDetailData", data);

		activity.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_site_manager_members;
	}

	@Override
	public void iniIntent(Intent intent) {
		//站点数据
		station = (MicroStation) intent.getSerializableExtra("siteDetailData");
		//频道数据
		series = (SeriesModel) intent.getSerializableExtra("selected_channel");
		//本次页面来源类型，是站点的粉丝、还是站点的密友、还是频道的粉丝、还是频道的密友
		fromType = intent.getIntExtra("fromType", -1);

		// A missing fromType yields -1, which matches none of the four modes, so the screen closes
		// instead of loading a group.
		if (fromType == -1) {
			thisFinish();
		}
	}

	@Override
	public void iniView() {
		RecyclerViewUtils.setupDefault(this,
			mBinding.recyclerViewBinding.recyclerView);
		//粉丝和密友
		adapter = new ItemTouchFlexibleAdapter(new ArrayList<>(), this);
		mBinding.recyclerViewBinding.recyclerView.setAdapter(adapter);
		mBinding.recyclerViewBinding.swipeRefreshLayout.setEnabled(true);

		// Only intimate lists get the manager title and a SwipeActionCallback on the list, built
		// with 56dp converted to pixels. Fan lists get the subscriber title and no swipe.
		if (fromType == FROM_SERIES_INTIMATE || fromType == FROM_SITE_INTIMATE) {
			customToolbar.setTitle(getString(R.string.ab_manager));
			//滑动
			ItemTouchHelper.Callback callback = new SwipeActionCallback(adapter,
				com.zaaach.toprightmenu.Utils.dp2px(this, 56.0F));
			new ItemTouchHelper(callback).attachToRecyclerView(mBinding.recyclerViewBinding.recyclerView);
		} else {
			customToolbar.setTitle(getString(R.string.ab_subscriber));
		}
	}

	@Override
	public void iniListener() {
		// EventBus throws if the same subscriber is registered twice, so registration is checked
		// first. This subscription feeds onEventSiteMemberChanged.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		// The add icon appears only on intimate lists, and its taps go to onClick.
		if (fromType == FROM_SITE_INTIMATE || fromType == FROM_SERIES_INTIMATE) {
			//添加密友
			customToolbar.setRight2Icon(R.drawable.ic_baoku_channel_add, this);
		}
		mBinding.recyclerViewBinding.swipeRefreshLayout.setOnRefreshListener(this);
		customToolbar.setOnBackClickListener(this);

		// Typing, submitting and clearing all take the same path: store the text in the adapter,
		// then refilter after DELAY_MILLIS. Filtering runs on the adapter's current items and
		// sends no new request.
		mBinding.searchView.setListener(
			new CommonSearchView.OnSearchListener() {
				@Override
				public void onSearch(String newText) {
					adapter.setSearchText(newText);
					//重新过滤
					adapter.filterItems(
						AppConstants.DELAY_MILLIS);
				}

				@Override
				public void onDoSearch(String query) {
					adapter.setSearchText(query);
					//重新过滤
					adapter.filterItems(
						AppConstants.DELAY_MILLIS);
				}

				@Override
				public void onClear() {
					adapter.setSearchText("");
					//重新过滤
					adapter.filterItems(
						AppConstants.DELAY_MILLIS);
				}
			});
	}

	@Override
	public void iniData() {
		roleNames = getResources().getStringArray(R.array.site_role_list);
		// The first load is posted after DELAY_MILLIS through the base class handler.
		// startRefreshing turns the spinner on itself, because setRefreshing(true) does not run
		// onRefresh, while a pull already shows it.
		handler.postDelayed(() -> {
			startRefreshing();
		}, AppConstants.DELAY_MILLIS);
	}

	private void startRefreshing() {
		mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
		refresh();
	}

	/**
	 * Called by the SwipeRefreshLayout on a pull, which already shows the spinner, so only the
	 * reload is started.
	 */
	@Override
	public void onRefresh() {
		refresh();
	}

	/**
	 * Every full reload, whether from the first load, a pull or a TextPair event, restarts at page
	 * 1 in Refresh mode.
	 */
	private void refresh() {
		curPage = 1;
		refreshState = LoadType.Refresh;
		loadMembers();
	}

	/**
	 * Builds the query from curPage, perPage and the group key of the current mode. The request is
	 * bound to this activity's lifecycle, and both callbacks move to the UI thread before touching
	 * views.
	 */
	private void loadMembers() {
		Map<String, String> map = new HashMap<>();
		map.put("curPage", String.valueOf(curPage));
		map.put("perPage", String.valueOf(perPage));

		String groupId = "";

		if (fromType == FROM_SITE_FANS) {
			groupId = station.getFansGroupKey();

		} else if (FROM_SITE_INTIMATE == fromType) {
			groupId = station.getIntimateGroupKey();

		} else if (FROM_SERIES_INTIMATE == fromType) {
			groupId = series.getIntimateGroupKey();

		} else if (FROM_SERIES_FANS == fromType) {
			groupId = series.getFansGroupKey();
		}

		map.put("groupId", groupId);

		HttpClient.getInstance().newRequest().bindLifecycle(this).url("groupmember")
			.params(map)
			.get(this, new ListCallback<GroupMemberModel>(this, GroupMemberModel.class) {

				@Override
				public void onError(int httpCode, String message) {
					// On failure, finishRequest undoes the pending state. In Refresh mode the
					// spinner stops; in LoadMore mode the adapter ends its load-more and curPage
					// goes back one, so the same page is asked for next time.
					SiteMmberManagerActivity.this.runOnUiThread(() -> finishRequest());
				}

				private void finishRequest() {
					if (refreshState == LoadType.Refresh) {
						mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);

					} else if (refreshState == LoadType.LoadMore) {
						adapter.onLoadMoreComplete(null);
						curPage--;
					}
				}

				@Override
				public void onResponse(@NonNull List<GroupMemberModel> data) {
					// The list goes through showMembers on the UI thread, since it replaces
					// adapter data and changes the spinner state.
					SiteMmberManagerActivity.this.runOnUiThread(() -> {
						deliverMembers(data);
					});
				}

				private void deliverMembers(@NonNull List<GroupMemberModel> data) {
					showMembers(data);
				}
			});
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();

		// The back tap closes the screen only when the search view's handleBackPress returns true.
		if (vid == R.id.tv_back) {
			if (mBinding.searchView.handleBackPress()) {
				thisFinish();
			}
		} else if (vid == R.id.tv_text1) {
			//添加成员
			String groupKey = "";
			int myRole = 0;
			int groupBusinessType = 0;

			if (FROM_SITE_INTIMATE == fromType) {
				groupKey = station.getIntimateGroupKey();
				myRole = station.getRole();
				groupBusinessType = 3;

			} else if (FROM_SERIES_INTIMATE == fromType) {
				groupKey = series.getIntimateGroupKey();
				myRole = series.getRole();
				groupBusinessType = 6;
			}

			IntentBuilder.of(SelectFriendsActivity.class)
				.putExtra("Old_Selected_Data", (Serializable) members)
				.putExtra("data", groupKey)
				.putExtra("MY_ROLE", myRole)
				.putExtra("groupBusinessType",
					groupBusinessType)
				.start(mAct);

		}
	}

	@Override
	public void onUpdateEmptyView(int size) {

	}

	@Override
	public boolean onItemClick(int position) {
		return false;
	}

	/**
	 * Dispatches row button taps by view id, for GroupMemberItem rows only, and always returns
	 * false. position is the adapter position; it is kept for the role dialog and for the later
	 * setRole2 update.
	 */
	@Override
	public boolean onItemSubClick(final int position, View view) {
		eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) adapter.getItem(position);
		int id = view.getId();

		if (item instanceof GroupMemberItem) {
			clickedPosition = position;
			GroupMemberModel member = ((GroupMemberItem) item).getMemberModel();

			if (id == R.id.tv_add_firend) {
				addFriend(member.getUserId());

			} else if (id == R.id.ll_delete) {
				//删除成员
				if (fromType == FROM_SERIES_INTIMATE
					|| fromType == FROM_SITE_INTIMATE) {
					removeMember(member.getUserId());
				}
			} else if (id == R.id.tvRole) {
				// Role edits apply only to intimate lists. An own role of 0 is reported with a
				// toast and stops here.
				if (fromType != FROM_SITE_INTIMATE
					&& fromType != FROM_SERIES_INTIMATE) {
					return false;
				}

				//必须大于0，否则数据
				if (fromType == FROM_SITE_INTIMATE
					&& station.getRole() == 0) {
					ToastUtils.showToast(this, "数据出错了，role==0");
					return false;
				}

				if (fromType == FROM_SERIES_INTIMATE
					&& series.getRole() == 0) {
					ToastUtils.showToast(this, "数据出错了，role==0");
					return false;
				}

				//自己的角色数字比GroupMemberModel的角色数字小,
				//自己的角色数字必须不大于2,才能修改成员的角色
				if (FROM_SITE_INTIMATE == fromType
					&& station.getRole() < member.getRole()
					&& station.getRole() <= 2) {
					showRoleDialog(position, member);
				}

				if (FROM_SERIES_INTIMATE == fromType
					&& series.getRole() < member.getRole()
					&& series.getRole() <= 2) {
					showRoleDialog(position, member);
				}
			}
		}
		return false;
	}

	/**
	 * Sends a friend request by POST to friend with the target user key and an empty remark and
	 * description, showing progress. Success shows a toast; onError does nothing here.
	 */
	private void addFriend(String uri) {
		Map<String, Object> param = new HashMap<>();
		param.put("targetUKey", uri);
		param.put("remarkName", "");
		param.put("descr", "");

		HttpClient.getInstance().bindLifecycle(this)
			.showProgress(
			this)
			.newRequest().url("friend").body(param)
			.post(this, new ObjectCallback<String>(this, String.class) {
				@Override
				public void onError(int httpCode, String message) {
				}

				@Override
				public void onDataReceived(@NonNull String string) {
					SiteMmberManagerActivity.this.runOnUiThread(() -> notifyRegistered());
				}

				private void notifyRegistered() {
					ToastUtils.showToastRes(SiteMmberManagerActivity.this,
						R.string.setting_regist_ok);
				}
			});

	}

	//显示组内成员的角色选择列表，选择后需要显示界面
	private void showRoleDialog(final int position, final GroupMemberModel member) {
		// Offers every role number above the user's own, up to 5 for a site or up to the member's
		// star role for a series. Example: a site role of 2 gives roles 3, 4 and 5, named
		// roleNames[2] to roleNames[4]. A series role of 1 with star role 3 gives roles 2 and 3.
		List<CommonSimpleSelectDialogModel> datas = new ArrayList<>();
		int start = 1;
		int end = -1;

		//站点
		if (fromType == FROM_SITE_INTIMATE) {
			start = station.getRole();
			end = 5;

			for (int i = start + 1; i <= end; i++) {
				String name = roleNames[i - 1];

				CommonSimpleSelectDialogModel data =
					new CommonSimpleSelectDialogModel(name, i);
				datas.add(data);
			}

		} else {
			//频道
			start = series.getRole();
			end = member.getStarRole();

			for (int i = start + 1; i <= end; i++) {
				String name = roleNames[i - 1];

				CommonSimpleSelectDialogModel data =
					new CommonSimpleSelectDialogModel(name, i);
				datas.add(data);
			}
		}

		// If the own role is already at or above the upper bound, the list is empty and no dialog
		// opens.
		if (datas.size() == 0) {
			return;
		}

		SelectSeriesRoleDialog dialog =
			(SelectSeriesRoleDialog) FragmentBuilder
				.create(SelectSeriesRoleDialog.class)
				.putArgument("datas", (Serializable) datas)
				.putArgument("title", "权限设置").build();

		// The chosen role number goes straight to setRole2, together with the row position taken
		// when the dialog opened.
		dialog.setRoleSelectListener(new SelectSeriesRoleDialog.OnRoleSelectListener() {
			@Override
			public void onRoleSelected(final int role) {
				setRole2(member.getUserId(), role, position);
			}
		});
		dialog.show(getSupportFragmentManager(), "SelectSeriesRoleDialog");
	}

	@SuppressWarnings("unused")
	private void showRoleChooser(final int position,
								 final GroupMemberModel member) {
		int offest;
		ArrayList<String> roleList = new ArrayList<>();
		roleList.add(getString(R.string.channel_role_admin));
		roleList.add(getString(R.string.channel_role_editor));
		roleList.add(getString(R.string.channel_role_author));
		roleList.add(getString(R.string.channel_role_member));

		if (station.getRole() == 2) {
			offest = 3;
			roleList.remove(0);
		} else {
			offest = 2;
		}

		String[] items = new String[roleList.size()];
		roleList.toArray(items);
		SelectAlbumOrderDialog dialog =
			SelectAlbumOrderDialog.newInstance(member.getRole() - offest, "权限设置");
		dialog.setOrderItems(items);
		dialog.setOrderSelectListener((area) -> {
			changeRole(member, offest, position, area);
		});
		dialog.show(getSupportFragmentManager(), "SelectAreaDialogFragment");
	}

	private void changeRole(final GroupMemberModel member, int offest,
							final int position, int role) {
		int newRole = offest + role;
		setRole2(member.getUserId(), newRole, position);
	}

	/**
	 * PUTs the new role for one user to groupmember/setRole, using the intimate group key of the
	 * current mode. On success, the row at position gets the new role in its model and is redrawn,
	 * without reloading the list.
	 */
	private void setRole2(final String uKey, final int newRole, final int position) {
		Map<String, Object> map = new HashMap<>();
		String groupKey = "";

		if (FROM_SITE_INTIMATE == fromType) {
			groupKey = station.getIntimateGroupKey();
		} else if (FROM_SERIES_INTIMATE == fromType) {
			groupKey = series.getIntimateGroupKey();
		}

		map.put("groupKey", groupKey);
		map.put("targetUKey", uKey);
		map.put("role", newRole);

		HttpClient.getInstance().bindLifecycle(this)
			.showProgress(
			this)
			.newRequest().url("groupmember/setRole")
			.body(map)
			.put(this, new ObjectCallback<String>(this, String.class) {
				@Override
				public void onError(int httpCode, String message) {
				}

				@Override
				public void onDataReceived(@NonNull String string) {
					SiteMmberManagerActivity.this.runOnUiThread(() -> updateRole(position, newRole));
				}

				private void updateRole(int position, int newRole) {
					//设置角色
					((GroupMemberItem) adapter.getItem(
						position)).getMemberModel().setRole(newRole);
					adapter.notifyItemChanged(position);
				}
			});
	}

	/**
	 * DELETEs one user from the current mode's group through groupmember/remove, sending the key
	 * as a one-element targetUKeyList. On success the row is removed and a TextPair with the group
	 * key is posted. This activity receives that event too, so an intimate list then reloads in
	 * full.
	 */
	private void removeMember(final String uKey) {
		Map<String, Object> map = new HashMap<>();
		String groupKey = "";

		if (fromType == FROM_SITE_FANS) {
			groupKey = station.getFansGroupKey();

		} else if (FROM_SITE_INTIMATE == fromType) {
			groupKey = station.getIntimateGroupKey();

		} else if (FROM_SERIES_FANS == fromType) {
			groupKey = series.getFansGroupKey();

		} else if (FROM_SERIES_INTIMATE == fromType) {
			groupKey = series.getIntimateGroupKey();
		}

		// groupKey is reassigned above, so it is not effectively final; this final copy lets the
		// callback lambda use it.
		final String groupKey2 = groupKey;

		map.put("groupKey", groupKey);

		List<String> userKeys = new ArrayList<>();
		userKeys.add(uKey);

		map.put("targetUKeyList", userKeys);

		HttpClient.getInstance().bindLifecycle(this)
			.showProgress(
			this)
			.newRequest().url("groupmember/remove")
			.body(map)
			.delete(this, new ObjectCallback<String>(this, String.class) {
				@Override
				public void onError(int httpCode, String message) {
				}

				@Override
				public void onDataReceived(@NonNull String string) {
					SiteMmberManagerActivity.this.runOnUiThread(() -> onRemoved(groupKey2));
				}

				private void onRemoved(String groupKey2) {
					// The removed row is found by its user key in the adapter and in members,
					// so filtering or later taps do not change which row is removed.
					for (int i = 0; i < adapter.getItemCount(); i++) {
						Object row = adapter.getItem(i);
						if (row instanceof GroupMemberItem && uKey.equals(
							((GroupMemberItem) row).getMemberModel().getUserId())) {
							adapter.removeItem(i);
							break;
						}
					}
					// members is trimmed as well, since it is the list the add button passes on.
					for (int i = 0; i < members.size(); i++) {
						if (uKey.equals(members.get(i).getUserId())) {
							members.remove(i);
							break;
						}
					}

					//通知删除了成员
					EventBus.getDefault().post(new TextPair(groupKey2));
				}
			});
	}

	//显示成员列表
	private void showMembers(List<GroupMemberModel> members) {
		// members is replaced first, so a null result also clears it. A null list then ends the
		// pending refresh or load-more the same way the error path does.
		this.members = members;

		if (members == null) {
			if (refreshState == LoadType.Refresh) {
				mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
			} else if (refreshState == LoadType.LoadMore) {
				adapter.onLoadMoreComplete(null);

				curPage--;
			}
			return;
		}

		List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> list = new ArrayList<>();

		for (GroupMemberModel model : members) {
			GroupMemberItem item = new GroupMemberItem(model);
			item.setMode(fromType);
			list.add(item);
		}

		// Refresh replaces all adapter data and stops the spinner after DELAY_MILLIS. LoadMore
		// adds the rows through onLoadMoreComplete with the same delay.
		if (refreshState == LoadType.Refresh) {
			adapter.updateDataSet(list);
			//通知停止加载
			mBinding.recyclerViewBinding.swipeRefreshLayout.postDelayed(
				() -> stopRefreshing(), AppConstants.DELAY_MILLIS);

		} else if (refreshState == LoadType.LoadMore) {
			adapter.onLoadMoreComplete(list,
					  AppConstants.DELAY_MILLIS);
		}
	}


	/**
	 * stops the refresh indicator
	 */
	private void stopRefreshing() {
		mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
	}

	/**
	 * Reloads intimate lists on any TextPair, including the one removeMember posts. Fan lists
	 * ignore it, and the group key the event carries is not compared.
	 */
	@SuppressWarnings("unused")
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventSiteMemberChanged(@NonNull TextPair textPair) {
		LogUtils.d("SiteMmberManagerActivity");

		if (fromType != FROM_SERIES_INTIMATE
			&& fromType != FROM_SITE_INTIMATE) {
			return;
		}

		refresh();
	}
}
