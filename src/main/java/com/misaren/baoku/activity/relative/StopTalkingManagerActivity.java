/*
 * Lists the members of one group whom the current user may mute, and switches each member's muted
 * state on the server. iniData schedules the first load; loadMembers fetches up to perPage members
 * for the group key from the intent. showMembers keeps only the members the user may mute, judged
 * by the user's own role, each member's role and the group's business type. Tapping a row's apply
 * button records its position and sends setGag or cancelGag; on success the cached model flips and
 * only that row redraws. The search view filters the rows already loaded, without a new request.
 */
package com.misaren.baoku.activity.relative;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter.ItemTouchFlexibleAdapter;
import com.misaren.baoku.adapter2.StopTalkingItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.databinding.SearchListBinding;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StopTalkingManagerActivity extends BaseActivity<SearchListBinding>
    implements View.OnClickListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSubClickListener, FlexibleAdapter.OnUpdateListener {
  private ItemTouchFlexibleAdapter memberAdapter;
  /**
   * Refresh replaces the whole list and LoadMore appends; in the code here only resetPagingAndLoad
   * assigns it, so every load runs as a refresh.
   */
  private ListActions.LoadType loadState = ListActions.LoadType.Refresh;
  private LoadingMoreItem stickyHeaderHelper = new LoadingMoreItem();
  private int page = 1;
  /**
   * One request returns at most 1000 members.
   */
  private int perPage = 1000;
  private String groupKey;
  private int groupBusinessType;

  @Override public void iniIntent(Intent intent) {
    groupKey = intent.getStringExtra("group_key");
    // Defaults to 1, which showMembers treats the same as 2: both let a role-2 member mute others.
    groupBusinessType = intent.getIntExtra("groupBusinessType", 1);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_search_list;
  }

  @Override public void iniView() {
    customToolbar.setTitle("禁言");
    RecyclerViewUtils.setupDefault(this, mBinding.recyclerViewBase.recyclerView);
    memberAdapter = new ItemTouchFlexibleAdapter(new ArrayList<>(), this);
    mBinding.recyclerViewBase.recyclerView.setAdapter(memberAdapter);
  }

  @Override public void iniListener() {
    customToolbar.setOnBackClickListener(this);
    mBinding.commonSearchView.setListener(new CommonSearchView.OnSearchListener() {
      @Override public void onSearch(String query) {
        // Search text is applied inside the adapter to the rows already loaded; no request is
        // sent.
        memberAdapter.setSearchText(query);
        memberAdapter.filterItems(AppConstants.DEFAULT_DELAY);
      }

      @Override public void onDoSearch(String query) {
        memberAdapter.setSearchText(query);
        memberAdapter.filterItems(AppConstants.DEFAULT_DELAY);
      }

      @Override public void onClear() {
        memberAdapter.setSearchText("");
        memberAdapter.filterItems(AppConstants.DEFAULT_DELAY);
      }
    });
  }

  @Override public void iniData() {
    // Starts the first load after DEFAULT_DELAY; refreshMembers shows the refresh spinner when it
    // runs.
    handler.postDelayed(() -> refreshMembers(), AppConstants.DEFAULT_DELAY);
  }

  private void refreshMembers() {
    mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(true);
    resetPagingAndLoad();
  }

  private void resetPagingAndLoad() {
    // Resets to the first page and to refresh mode so the response replaces the current rows.
    page = 1;
    loadState = ListActions.LoadType.Refresh;
    loadMembers();
  }

  private void loadMembers() {
    Map<String, String> queries = new HashMap<>();
    queries.put("curPage", String.valueOf(page));
    queries.put("perPage", String.valueOf(perPage));
    queries.put("groupId", groupKey);
    HttpClient.getInstance()
        .request()
        .bindLifecycle(this)
        .url("groupmember")
        .queries(queries)
        .get(this, new ListCallback<GroupMemberModel>(this, GroupMemberModel.class) {
          @Override public void onError(int code, String message) {
            // Network callbacks are moved to the UI thread before they touch views or the adapter.
            runOnUiThread(() -> onLoadFailed());
          }

          private void onLoadFailed() {
            // A failed refresh hides the spinner; a failed load-more closes the footer and steps
            // page back, so a retry asks for the same page.
            if (loadState == ListActions.LoadType.Refresh) {
              mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
            } else if (loadState == ListActions.LoadType.LoadMore) {
              memberAdapter.onLoadMoreComplete(null);
              page--;
            }
          }

          @Override public void onResponse(@NonNull List<GroupMemberModel> members) {
            runOnUiThread(() -> onMembersLoaded(members));
          }

          private void onMembersLoaded(@NonNull List<GroupMemberModel> models) {
            showMembers(models);
          }
        });
  }

  @Override public void onClick(View view) {
    if (view.getId() == R.id.tv_back) {
      // Back finishes only when handleBackPress returns true; otherwise the screen stays open.
      if (mBinding.commonSearchView.handleBackPress()) {
        thisFinish();
      }
    }
  }

  @Override public void onUpdateEmptyView(int i) {

  }

  @Override public boolean onItemClick(int position) {
    return false;
  }

  @Override public boolean onItemSubClick(int position, View view) {
    AbstractFlexibleItem item = memberAdapter.getItem(position);
    int viewId = view.getId();
    if (item instanceof StopTalkingItem) {
      // The tapped position is stored in a field because setGag reads it again to find the row to
      // update.
      gagPosition = position;
      GroupMemberModel model = ((StopTalkingItem) item).getGroupMember();
      if (viewId == R.id.btnApply) {
        // toggle: 1 means the member is currently gagged
        int gagStatus = model.getGagStatus() == 1 ? 0 : 1;
        // For example, a member with status 1 gives 0 and setGag calls cancelGag; any other status
        // gives 1 and calls setGag.
        setGag(model.getUserId(), gagStatus);
      }
    }
    return false;
  }

  private int gagPosition = 0;

  /**
   * The server takes a list of user keys; here the list always holds just the tapped member.
   */
  private void setGag(String targetUKey, final int gagStatus) {
    Map<String, Object> map = new HashMap<>();
    map.put("groupKey", groupKey);
    List<String> uidList = new ArrayList<>();
    uidList.add(targetUKey);
    map.put("targetUKeyList", uidList);
    String path = gagStatus == 1
        ? "groupmember/setGag"
        : "groupmember/cancelGag";
    // The item is captured before the request, so the callback updates this object rather than
    // looking the position up again.
    final StopTalkingItem targetItem = (StopTalkingItem) memberAdapter.getItem(gagPosition);
    HttpClient.getInstance()
        .bindLifecycle(this)
        .setProgressHandler(this)
        .request()
        .url(path)
        .body(map)
        .patch(this, new ObjectCallback<String>(this, String.class) {
          @Override public void onError(int i, String s) {

          }

          @Override public void onDataReceived(@NonNull String s) {
            runOnUiThread(() -> applyGagStatus(gagStatus));
          }

          // The model changes only after the server confirms; when the request fails, the row
          // keeps its old state.
          private void applyGagStatus(int status) {
            GroupMemberModel model = targetItem.getGroupMember();
            model.setGagStatus(status);
            memberAdapter.updateItem(targetItem);
          }
        });
  }

  private void showMembers(List<GroupMemberModel> userList) {
    // A null list is handled like a failed load: the spinner or load-more footer is closed, and
    // page is rolled back in load-more mode.
    if (userList == null) {
      if (loadState == ListActions.LoadType.Refresh) {
        mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
      } else if (loadState == ListActions.LoadType.LoadMore) {
        memberAdapter.onLoadMoreComplete(null);
        page--;
      }
      return;
    }
    GroupMemberModel currentGroupMember = null;
    // The current user's own entry decides their role; without it nobody can be gagged.
    for (GroupMemberModel temp : userList) {
      // Assumes UserManager.userInfo is set; the match is made on user id.
      if (UserManager.userInfo.getUserId().equals(temp.getUserId())) {
        currentGroupMember = temp;
        break;
      }
    }
    boolean currentHasChatgTemp = false;
    // Business types 1 and 2 give role-2 members mute rights; any other type limits them to role
    // 1.
    if (groupBusinessType == 1
        || groupBusinessType == 2) {
      currentHasChatgTemp = true;
    }
    boolean canForbidTalking = false;
    // Role 0 when the user is not in the list. Role 1 can always mute; role 2 can mute only when
    // the business type allows it; any other role cannot, and items stays empty.
    int currentRole = currentGroupMember != null ? currentGroupMember.getRole() : 0;
    if (currentRole == 1) {
      canForbidTalking = true;
    } else if (currentRole == 2 && currentHasChatgTemp) {
      canForbidTalking = true;
    }
    List<AbstractFlexibleItem> items = new ArrayList<>();
    for (GroupMemberModel model : userList) {
      // With no entry for the current user nothing is listed; the user's own row is always
      // skipped.
      if (currentGroupMember == null || currentGroupMember.getUserId().equals(model.getUserId())) {
        continue;
      }
      // role 0 is a plain member; a smaller non-zero role ranks higher
      boolean targetCanBeForbid = true;
      // Worked cases for a current role of 2: a target of role 1 is protected, since 2 >= 1;
      // another role-2 member is protected too. A target of role 3 is listed, since 2 >= 3 is
      // false, and role 0 is always listed.
      if (model.getRole() != 0
          && currentGroupMember.getRole() >= model.getRole()) {
        targetCanBeForbid = false;
      }
      if (canForbidTalking && targetCanBeForbid) {
        items.add(new StopTalkingItem(model));
      }
    }
    if (loadState == ListActions.LoadType.Refresh) {
      // A refresh replaces the whole data set, and the spinner is stopped after DEFAULT_DELAY.
      memberAdapter.updateDataSet(items);
      mBinding.recyclerViewBase.swipeRefreshLayout.postDelayed(() -> stopRefreshing(),
          AppConstants.DEFAULT_DELAY);
    } else if (loadState == ListActions.LoadType.LoadMore) {
      // In load-more mode the new rows are appended and the footer is closed after DEFAULT_DELAY.
      memberAdapter.onLoadMoreComplete(items, AppConstants.DEFAULT_DELAY);
    }
  }

  private void stopRefreshing() {
    mBinding.recyclerViewBase.swipeRefreshLayout.setRefreshing(false);
  }

  public static int dpToPx(Context context, float dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
        context.getResources().getDisplayMetrics());
  }
}
