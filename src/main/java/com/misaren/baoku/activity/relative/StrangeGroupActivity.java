/*
 * Shows a group the user has not joined, with its name, member count and avatar, and lets the user
 * join with one button. iniData reads the group from GroupManager by the key in the intent. An
 * EventBus subscription replaces the group whenever a GroupModel with the same key is posted, so
 * later updates redraw the view. Pressing the button adds the current user to the group's members.
 * On success it shows a toast, reloads the groups, sends a join notice into the group chat through
 * RongIM and closes. Bus registration happens in iniListener and is undone in onDestroy.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityStrangeGroupBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.model.AddGroupMemberTargetUidListModel;
import com.misaren.baselibrary.control.StringUtils;
import com.misaren.baselibrary.control.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StrangeGroupActivity extends BaseActivity<ActivityStrangeGroupBinding>
    implements View.OnClickListener {
  /**
   * Intent extra holding the group key; without it the views stay empty and the subscriber ignores
   * every event.
   */
  public static final String EXTRA_ID = "id";
  private String groupKey;
  private GroupModel group;

  @Override public int getLayoutId() {
    return R.layout.activity_strange_group;
  }

  @Override public void iniIntent(Intent intent) {
    groupKey = intent.getStringExtra(EXTRA_ID);
  }

  @Override public void iniView() {
  }

  @Override public void iniListener() {
    EventBus.getDefault().register(this);
    mBinding.btSubmit.setOnClickListener(this);
  }

  @Override public void iniData() {
    if (null == groupKey) {
      return;
    }
    // showGroupInfo returns early on a null group, leaving the views empty until a matching event
    // arrives.
    group = GroupManager.getInstance().getGroup(this, groupKey);
    showGroupInfo();
  }

  private void showGroupInfo() {
    if (null == group) {
      return;
    }
    customToolbar.setTitle(group.getGroupName());
    mBinding.tvName.setText(
        com.misaren.baselibrary.control.StringUtils.emptyIfNull((CharSequence) group.getGroupName()));
    // For example, a member sum of 12 shows "12" followed by the people-suffix string.
    mBinding.tvCount.setText(String.valueOf(group.getMemberSum()) + getString(R.string.group_detail_people));
    GroupManager.getInstance()
        .loadGroupAvatar(this, group.getGroupLogo(), mBinding.ivIcon);
  }

  private void addSelfToGroup() {
    // The request body holds a one-item list describing the current user by key, nickname and
    // avatar.
    List<AddGroupMemberTargetUidListModel> userList = new ArrayList<>();
    AddGroupMemberTargetUidListModel model = new AddGroupMemberTargetUidListModel();
    model.setUserKey(UserManager.userInfo.getUserId());
    model.setNickName(UserManager.userInfo.getNickName());
    model.setAvatar(UserManager.userInfo.getAvatar());
    userList.add(model);
    Map<String, Object> map = new HashMap<>();
    map.put("groupKey", groupKey);
    map.put("targetUidList", userList);
    HttpClient.getInstance()
        .bindLifecycle(this)
        .setProgressHandler(this)
        .request()
        .url("groupmember")
        .body(map)
        .post(this, new ObjectCallback<String>(this, String.class) {
          @Override public void onError(int i, String s) {
          }

          @Override public void onDataReceived(@NonNull String s) {
            runOnUiThread(() -> onAddSuccess());
          }

          private void onAddSuccess() {
            ToastUtils.showToastRes(StrangeGroupActivity.this, R.string.strange_group_add_ok);
            // Asks GroupManager to reload groups now that membership has changed.
            GroupManager.getInstance().refreshGroups(mAct);
            // The notice is a fixed prefix string plus the user's nickname, sent as a group
            // conversation message addressed by groupKey.
            TextMessage textMessage = TextMessage.obtain(getString(R.string.strange_group_tip)
                + UserManager.userInfo.getNickName());
            Message message =
                Message.obtain(groupKey, Conversation.ConversationType.GROUP, textMessage);
            // Without a RongIM instance the notice is skipped, but the success toast and group
            // reload have already run and the screen still closes.
            if (RongIM.getInstance() != null) {
              // All send callbacks are empty, so the send outcome does not affect the flow;
              // thisFinish runs right after sending starts, without waiting.
              RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override public void onAttached(Message message) {

                }

                @Override public void onSuccess(Message message) {

                }

                @Override public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
              });
            }
            thisFinish();
          }
        });
  }

  @Override public void onClick(View v) {
    // Only btSubmit is given this listener, so every click here is a join request.
    addSelfToGroup();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in iniListener so the bus stops delivering events to a destroyed
    // activity.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Runs on the main thread so it can update views. A posted GroupModel replaces the shown
   * group only when its key matches groupKey.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventGroupModel(GroupModel model) {
    if (null == groupKey || !groupKey.equals(model.get_key())) {
      return;
    }
    this.group = model;
    showGroupInfo();
  }
}
