/*
 * Shows and edits one chat group's settings: name, business type, notice, the user's nickname in
 * the group, an "add" switch and do-not-disturb, with entry points to member lists, mute
 * management, the QR code, leaving, owner transfer and dissolving. The group is looked up by id
 * from GroupManager, drawn by bindGroupData, and drawn again whenever a GroupModel with the same
 * key arrives on EventBus. Edits only change on-screen text until the toolbar save runs. Saving
 * composes an avatar from up to nine member avatars, PATCHes the group, then PATCHes the member
 * settings, then finishes. The role and business type decide which controls are shown or enabled.
 */
package com.misaren.baoku.activity.relative;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.me.CodeActivity;
import com.misaren.baoku.activity.site.SelectFriendsActivity;
import com.misaren.baoku.databinding.GroupDetailBinding;
import com.misaren.baoku.databinding.ItemWeatherUserBinding;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.cache.GroupDb;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupAvatarBuilder;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.ContentHolder;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.GroupNameChangedEvent;
import com.misaren.baoku.member.event.NameHolder;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.StringUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;
import com.misaren.baselibrary.dialog.SelectListDialogFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.io.File;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupDetailActivity extends BaseActivity<GroupDetailBinding> implements View.OnClickListener {
    private static final String TAG = GroupDetailActivity.class.getSimpleName();
    /**
     * Intent extra key that callers must fill with the group id; if it is missing, groupId stays
     * null and every request and event filter here uses null.
     */
    public static final String EXTRA_ID = "id";
    private String groupId;
    /**
     * Set in iniData and replaced whole by onEventGroupModel. Several handlers return early when
     * it is null, but openStopTalking, changeBusinessType and uploadGroupAvatars read it directly
     * and assume it is loaded.
     */
    private GroupModel groupModel;

    /**
     * onActivityResult tells results apart by these codes alone, so the values 0x65 to 0x6B must
     * stay distinct from one another.
     */
    private static final int REQUEST_TRANSFER_CHOOSE = 0x66;
    private static final int REQUEST_GROUP_MANAGER = 0x65;
    private static final int REQUEST_REFRESH_GROUP = 0x67;
    private static final int REQUEST_ADD_MEMBERS = 0x68;
    private static final int REQUEST_GROUP_NAME = 0x69;
    private static final int REQUEST_GROUP_NOTICE = 0x6A;
    private static final int REQUEST_NICKNAME = 0x6B;


    @Override
    public void iniIntent(Intent intent) {
        // iniData reads this id, so it must be set before iniData runs.
        groupId = intent.getStringExtra(EXTRA_ID);
    }

    @Override
    public void iniView() {
        // The add and remove tiles in the member strip reuse the avatar item layout, so only their
        // icons need setting here.
        mBinding.membersTipItem.ivAvatar.setImageResource(R.drawable.ic_group_add);
        mBinding.managerItem.ivAvatar.setImageResource(R.drawable.ic_group_reduce);
    }

    @Override
    public void iniListener() {
        // Greenrobot EventBus throws if the same subscriber registers twice, so a repeated call is
        // guarded; onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Nothing is sent to the server while fields are edited; this toolbar action is the only
        // path into validateAndSave.
        customToolbar.setHeadLabel(getString(R.string.common_btn_save),view -> onSaveClick(view));
        mBinding.membersTip.setOnClickListener(this);
        mBinding.submitButton.setOnClickListener(this);
        mBinding.membersTipItem.getRoot().setOnClickListener(this);
        mBinding.managerItem.getRoot().setOnClickListener(this);
        mBinding.groupType.setOnClickListener(this);
        mBinding.groupName.setOnClickListener(this);
        mBinding.groupNotice.setOnClickListener(this);
        mBinding.groupMe.setOnClickListener(this);
        mBinding.groupManager.setOnClickListener(this);
        mBinding.groupCode.setOnClickListener(this);
        mBinding.messageSwitch.setOnClickListener(this);
        mBinding.stopTalking.setOnClickListener(this);
    }

    private void onSaveClick(View view) {
        validateAndSave();
    }

    @Override
    public void iniData() {
        // If no model comes back, bindGroupData returns at once and the layout keeps its default
        // state.
        groupModel = GroupManager.getInstance().getGroup(this, groupId);
        bindGroupData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 添加
            case R.id.include_add:
                // Passes the current member list, group id, role and business type. It is started
                // without a request code, so onActivityResult never sees its outcome.
                IntentBuilder.of(SelectFriendsActivity.class)
                        .putExtra("Old_Selected_Data", (Serializable) groupModel.getGroupMembers())
                        .putExtra("data", groupId)
                        .putExtra("MY_ROLE", groupModel.getRole())
                        .putExtra("groupBusinessType", groupModel.getGroupBusinessType())
                        .start(mAct);
                break;
            // 删除
            case R.id.include_remove:
                // addType 1 is paired with REQUEST_ADD_MEMBERS; an OK result from it makes
                // onActivityResult call reloadGroup.
                IntentBuilder.of(GroupAddPersionActivity.class).putExtra("groupId", groupId)
                        .putExtra("addType", 1)
                        .startForResult(this, REQUEST_ADD_MEMBERS);
                break;
            // 群成员
            case R.id.layoutMembersTip:
                if (groupModel == null) return;
                openGroupMembers();
                break;
            // 群名
            case R.id.rl_groupName:
                // The name and notice editors open only for users who pass canManageGroup, while
                // the nickname editor below is open to every member.
                if (canManageGroup()) {
                    openInputEditor(REQUEST_GROUP_NAME, mBinding.groupNameText.getText().toString());
                }
                break;
            // 群昵称
            case R.id.rl_groupMe:
                openInputEditor(REQUEST_NICKNAME, mBinding.groupMeText.getText().toString());
                break;
            // 群类型
            case R.id.rl_groupType:
                if (canManageGroup()) {
                    // The chosen index is zero-based and changeBusinessType stores index + 1, so
                    // picking the first entry of R.array.group_name gives type 1. The change stays
                    // local until the save.
                    String[] array = getResources().getStringArray(R.array.group_name);
                    SelectListDialogFragment dialogFragment =
                            FragmentBuilder.create(SelectListDialogFragment.class)
                                    .putArgument("content_list", array).build();
                    dialogFragment.setListener(index -> changeBusinessType(index));
                    dialogFragment.show(getSupportFragmentManager(), SelectListDialogFragment.class.getSimpleName());
                }
                break;
            // 群公告
            case R.id.rl_groupNotice:
                if (canManageGroup()) {
                    openInputEditor(REQUEST_GROUP_NOTICE, mBinding.groupNoticeText.getText().toString());
                }
                break;
            // 群管理
            case R.id.rl_groupManager:
                if (canManageGroup()) {
                    // from=2 with the master's id excluded. The member picked comes back under
                    // REQUEST_GROUP_MANAGER and gets ownership through transferGroupOwner(false,
                    // ...), which keeps the current user in the group.
                    Intent intent = new Intent(this, GroupMemberInfoActivity.class);
                    intent.putExtra("groupId", groupId);
                    intent.putExtra("ignore_memberid", groupModel.getGroupMaster());
                    intent.putExtra("from", 2);
                    startActivityForResult(intent, REQUEST_GROUP_MANAGER);
                }
                break;
            // 群二维码
            case R.id.rl_groupCode:
                openGroupCode();
                break;
            // 禁言
            case R.id.rl_stop_talking:
                openStopTalking();
                break;
            // 消息免打扰
            case R.id.tb_groupMessage:
                // A CompoundButton flips its checked state before its click listener runs, so the
                // switch already shows the state the user wants.
                toggleConversationNotify();
                break;

            // 退群 or 解散群
            case R.id.btn_submit:
                if (groupModel == null) return;
                // 类型1、2的群，群主需先选择转让或解散
                int groupBusinessType = groupModel.getGroupBusinessType();
                // Both operands are evaluated, but the result matches ||. For example, type 2
                // gives true and type 3 gives false.
                boolean isMoreThanOneManager = (groupBusinessType == 1) | (groupBusinessType == 2) ;
                // In types 1 and 2, canManageGroup is true only for the group master, so the
                // master must transfer or dissolve. Everyone else, and any user in other types,
                // gets the plain quit dialog.
                if (canManageGroup() && isMoreThanOneManager) {
                    showTransferOwnerDialog();
                } else {
                    showQuitGroupDialog();
                }
                break;
        }
    }

    private void changeBusinessType(int index) {
        // Only the in-memory model and label change; saveGroupInfo sends the new type with the
        // next save.
        groupModel.setGroupBusinessType(index + 1);
        mBinding.groupTypeText.setText(GroupManager.getInstance()
                .getGroupName(this, groupModel.getGroupBusinessType()));
    }

    private void reloadGroup() {
        // The screen is redrawn only if a GroupModel with this key is later posted to
        // onEventGroupModel.
        GroupManager.getInstance().refreshGroup(this, groupId);
    }

    private void bindGroupData() {
        if (groupModel == null) return;
        //判断是否是群成员
        boolean isGroupMember = false;
        // Membership is decided by matching the current user's id against each member's userId.
        for (GroupMemberModel groupMemberModel : groupModel.getGroupMembers()) {
            if (UserManager.currentUser.getUserId().equals(groupMemberModel.getUserId())) {
                isGroupMember = true;
                break;
            }
        }
        //不是群成员就finish
        if (!isGroupMember) {
            // thisFinish only asks the activity to close; the binding below still runs on this
            // pass.
            ToastUtils.showToast(this, "您还不是群成员");
            thisFinish();
        }
        customToolbar.setTitle(groupModel.getGroupName());
        // 群管理
        mBinding.groupManager.setVisibility(View.GONE);
        mBinding.line.setVisibility(View.GONE);
        // 添加
        mBinding.membersTipItem.getRoot().setVisibility(View.VISIBLE);
        // 删除
        mBinding.managerItem.getRoot().setVisibility(View.GONE);
        // 禁言
        mBinding.stopTalking.setVisibility(View.GONE);
        // 群昵称
        mBinding.groupMe.setEnabled(true);
        // 群类型
        mBinding.groupType.setEnabled(false);
        // 群名
        mBinding.groupName.setEnabled(false);
        // 退群按钮
        mBinding.submitButton.setVisibility(View.VISIBLE);

        // Role 1 always gets the extra controls, and role 2 gets them only outside types 1 and 2.
        // For example, role 2 in type 1 keeps the plain-member view.
        boolean isOwner = groupModel.getRole() == 1;
        boolean isManager = groupModel.getRole() == 2
                && groupModel.getGroupBusinessType() != 1
                && groupModel.getGroupBusinessType() != 2;
        if (isOwner || isManager) {
            // 删除
            List<GroupMemberModel> members = groupModel.getGroupMembers();
            // The remove tile needs a non-empty member list and canManageGroup. A role-1 user in
            // type 1 whose id differs from groupMaster therefore gets the manager entries but no
            // remove tile.
            boolean expand = members != null && members.size() > 0;
            if (expand && canManageGroup()) {
                mBinding.managerItem.getRoot().setVisibility(View.VISIBLE);
            } else {
                mBinding.managerItem.getRoot().setVisibility(View.GONE);
            }
            // 群管理
            mBinding.groupManager.setVisibility(View.VISIBLE);
            mBinding.line.setVisibility(View.VISIBLE);
            // 禁言
            mBinding.stopTalking.setVisibility(View.VISIBLE);
            mBinding.stopTalkingText.setText("已禁言" + groupModel.getGroupMemGagSum() + "人");
            // 群类型、群名、群公告
            mBinding.groupType.setEnabled(true);
            mBinding.groupName.setEnabled(true);
            mBinding.groupNotice.setEnabled(true);
        }

        mBinding.groupTypeText.setText(GroupManager.getInstance()
                .getGroupName(this, groupModel.getGroupBusinessType()));
        mBinding.groupNameText.setText(StringUtils.nullToEmpty(groupModel.getGroupName()));
        mBinding.groupNoticeText.setText(StringUtils.nullToEmpty(groupModel.getGroupDesc()));
        mBinding.groupMeText.setText(StringUtils.nullToEmpty(groupModel.getNickName()));
        // Only the value 1 turns the add switch on; 0 or any other value leaves it off.
        if (groupModel.getInList() == 1) {
            mBinding.addSwitch.setChecked(true);
        } else {
            mBinding.addSwitch.setChecked(false);
        }
        // The mute state is read asynchronously. DO_NOT_DISTURB checks the switch and any other
        // status unchecks it. A null status or an error leaves the switch as it was.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP,
                    groupId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(final Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            applyNotificationStatus(conversationNotificationStatus);
                        }

                        private void applyNotificationStatus(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            if (conversationNotificationStatus != null) {
                                if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                                    mBinding.messageSwitch.setChecked(true);
                                } else {
                                    mBinding.messageSwitch.setChecked(false);
                                }
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                        }
                    });
        }
        //群成员列表
        mBinding.members.removeAllViews();
        // The strip was cleared just above, so redraws do not add a second set of member views.
        List<GroupMemberModel> members = groupModel.getGroupMembers();
        if (members != null) {
            // The total shown comes from getMemberSum, not from the list size, so it can differ
            // from the number of avatars drawn.
            mBinding.groupNumText.setText(MessageFormat.format("{0}{1}", groupModel.getMemberSum(),
                    getString(R.string.group_detail_people)));// 成员总数
            for (GroupMemberModel member : members) {
                View itemMember = LayoutInflater.from(this).inflate(R.layout.item_weather_user, null);
                ItemWeatherUserBinding itemMemberBinding = DataBindingUtil.bind(itemMember);//设置绑定
                UserManager.loadUserAvatar(GroupDetailActivity.this, member, itemMemberBinding.ivAvatar);
                itemMemberBinding.tvName.setText(UserManager.getInstance().getDisplayName(member));
                itemMember.setOnClickListener(view -> onMemberListClick(view));
                mBinding.members.addView(itemMember);//添加数据
                // The check runs after each add, so ten members give four views and three members
                // give three. The count is of all children in the container.
                if (mBinding.members.getChildCount() >= 4)//最多展示4个
                    break;
            }
        }
        int groupBusinessType = groupModel.getGroupBusinessType();
        // Types 3 to 11 inclusive. Here role 1 gets no submit button, and other roles get a leave
        // button labelled "退出群". Types 4, 7 and 10 also hide the add tile. The manager entry, name
        // and type are locked for everyone, which overrides the elevated block above.
        boolean upperConstrainedPass = 2 < groupBusinessType;
        boolean lowerConstrainedPass = groupBusinessType < 12;
        if (upperConstrainedPass && lowerConstrainedPass) {
            int role = groupModel.getRole();
            boolean isOwnerBm = (1 == role);
            mBinding.submitButton.setVisibility(View.GONE);
            if (!isOwnerBm) {
                mBinding.submitButton.setVisibility(View.VISIBLE);
                mBinding.submitButton.setText("退出群");
            }
            if (groupBusinessType == 4
                    || groupBusinessType == 7
                    || groupBusinessType == 10) {
                mBinding.membersTipItem.getRoot().setVisibility(View.GONE);
            }
            mBinding.groupManager.setVisibility(View.GONE);
            mBinding.groupName.setEnabled(false);
            mBinding.groupType.setEnabled(false);
        }
    }

    private void onMemberListClick(View view) {
        openGroupMembers();
    }

    //当前用户是否可以管理该群
    private boolean canManageGroup() {
        // In types 1 and 2 the answer depends only on whether groupMaster equals the current user
        // id, whatever the role. In types 3 to 11, role 1 or 2 qualifies. Any other type, such as
        // 0 or 12, returns false even for role 1.
        if (groupModel == null) return false;
        //类型1、2的群只有群主可以管理
        int groupBusinessType = groupModel.getGroupBusinessType();
        boolean canManager = (groupBusinessType == 1) |
                (groupBusinessType == 2);
        if (canManager) {
            return TextUtils.equals(groupModel.getGroupMaster(), UserManager.currentUser.getUserId());
        }
        //类型3到11的群，群主和管理员都可以管理
        boolean hasManageBtnBm = (2 < groupBusinessType) && (groupBusinessType < 12);
        if (hasManageBtnBm) {
            int role = groupModel.getRole();
            boolean isOwnerBm = (1 == role);
            boolean isAdminBm = (2 == role);
            return isAdminBm || isOwnerBm;
        }
        return false;
    }

    /**
     * The dialog's cancel button carries the transfer label and its OK button the dissolve label.
     * Cancel opens the member picker under REQUEST_TRANSFER_CHOOSE, which leads to
     * transferGroupOwner(true, ...): hand over ownership, then leave.
     */
    private void showTransferOwnerDialog() {
        CommonConfirmDialogFragment dialogFragment = FragmentBuilder
                .create(CommonConfirmDialogFragment.class)
                .putArgument("content", getString(R.string.group_detail_manager_tip))
                .putArgument("cancel_text", getString(R.string.group_detail_manager_change))
                .putArgument("ok_text", getString(R.string.group_detail_break)).build();
        dialogFragment.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onCancel() {
                Intent intent = new Intent(GroupDetailActivity.this, GroupMemberInfoActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("ignore_memberid", groupModel.getGroupMaster());
                intent.putExtra("from", 2);
                startActivityForResult(intent, REQUEST_TRANSFER_CHOOSE);
            }

            @Override
            public void onConfirm() {
                //解散群
                dissolveGroup();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), CommonConfirmDialogFragment.class.getSimpleName());
    }

    private void showQuitGroupDialog() {
        CommonConfirmDialogFragment dialogFragment = FragmentBuilder
                .create(CommonConfirmDialogFragment.class)
                .putArgument("content", getString(R.string.ab_dialog_dialog_content_delete)).build();
        // The adapter lets only onConfirm be overridden; cancelling just closes the dialog.
        dialogFragment.setListener(new CommonConfirmDialogFragment.ConfirmListenerAdapter() {
            @Override
            public void onConfirm() {
                quitGroup();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), CommonConfirmDialogFragment.class.getSimpleName());
    }

    private void openGroupMembers() {
        // from=1 opens the list for browsing. No request code is used, so nothing comes back here.
        IntentBuilder.of(GroupMemberInfoActivity.class)
                .putExtra("groupId", groupId)
                .putExtra("from", 1)
                .start(this);
    }

    private void openStopTalking() {
        // Reads groupModel without a null check and passes the group id and business type.
        IntentBuilder.of(StopTalkingManagerActivity.class)
                .putExtra("group_key", groupId)
                .putExtra("groupBusinessType", groupModel.getGroupBusinessType())
                .start(this);
    }

    private void openInputEditor(int requestCode, String data) {
        // The title defaults to the nickname title and is swapped only for the notice and name
        // codes. All three editors get the same input_max of 20.
        String title = getString(R.string.group_detail_nickname);
        if (REQUEST_GROUP_NOTICE == requestCode) {
            title = getString(R.string.group_detail_notice);
        } else if (REQUEST_GROUP_NAME == requestCode) {
            title = getString(R.string.group_detail_name);
        }
        IntentBuilder.of(InputActivity.class)
                .putExtra("data", data)
                .putExtra("title", title)
                .putExtra("input_max", 20)
                .startForResult(this, requestCode);
    }

    private void openGroupCode() {
        Intent intent = new Intent(this, CodeActivity.class);
        intent.putExtra("fromType", 2);
        intent.putExtra("tag_id", groupId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored. Name, notice and nickname results only
        // update the text views, and validateAndSave later reads them back from those views.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_GROUP_NAME) {  //群名称
                if (data == null) return;
                String name = data.getStringExtra("data");
                mBinding.groupNameText.setText(name);
            } else if (requestCode == REQUEST_GROUP_NOTICE) {
                if (data == null) return;
                String notice = data.getStringExtra("data");
                mBinding.groupNoticeText.setText(notice);
            } else if (requestCode == REQUEST_NICKNAME) {  //群昵称
                if (data == null) return;
                String nickname = data.getStringExtra("data");
                // An emptied nickname is shown as the user's own account nickname, and that value
                // is what saveMemberSettings later sends.
                if (TextUtils.isEmpty(nickname)) {
                    nickname = UserManager.currentUser.getNickName();
                }
                mBinding.groupMeText.setText(nickname);
            } else if (requestCode == REQUEST_REFRESH_GROUP) {
                reloadGroup();
            } else if (requestCode == REQUEST_ADD_MEMBERS) {
                reloadGroup();
            } else if (requestCode == REQUEST_GROUP_MANAGER) {
                if (data == null) return;
                // The picked member comes back as a Serializable extra; a missing "member" extra
                // leaves null, and transferGroupOwner then dereferences it.
                GroupMemberModel member = (GroupMemberModel) data.getSerializableExtra("member");
                transferGroupOwner(false, member);
            } else if (requestCode == REQUEST_TRANSFER_CHOOSE) {
                if (data == null) return;
                GroupMemberModel member = (GroupMemberModel) data.getSerializableExtra("member");
                transferGroupOwner(true, member);
            }
        }
    }

    /**
     * 免打扰设置
     */
    private void toggleConversationNotify() {
        // Captured before the async call so onError can put the switch back to the state it had
        // before this click.
        final boolean isChecked = mBinding.messageSwitch.isChecked();
        if (RongIM.getInstance() != null) {
            RongIMClient.ResultCallback callback = new RongIMClient.ResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    applyNotificationStatus((Conversation.ConversationNotificationStatus) o);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    ToastUtils.showToast(GroupDetailActivity.this, getResources().getString(R.string.chat_setting_tip4));
                    if (isChecked) {
                        mBinding.messageSwitch.setChecked(false);
                    } else {
                        mBinding.messageSwitch.setChecked(true);
                    }
                }

                private void applyNotificationStatus(Conversation.ConversationNotificationStatus o) {

                }
            };
            // Checked means mute: for example, turning the switch on sends DO_NOT_DISTURB.
            Conversation.ConversationNotificationStatus status = isChecked ?
                    Conversation.ConversationNotificationStatus.DO_NOT_DISTURB :
                    Conversation.ConversationNotificationStatus.NOTIFY;
            RongIM.getInstance().setConversationNotificationStatus(
                    Conversation.ConversationType.GROUP, groupId, status, callback);
        }
    }

    /**
     * 转让群主
     */
    private void transferGroupOwner(boolean quitGroup, final GroupMemberModel member) {
        // member must be non-null because its user id is read at once. The request PATCHes
        // group/groupOwnerChange with the group key and the target user id.
        if (groupModel == null) return;

        Map<String, Object> parameter = new HashMap<>();
        parameter.put("key", groupId);
        parameter.put("targetUKey", member.getUserId());
        HttpClient.getInstance().request().lifecycle(this).progressHandler(this)
                .url("group/groupOwnerChange")
                .params(parameter)
                .patch(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // runOnUiThread runs the lambda at once when already on the main thread
                        // and posts it there otherwise, so the toast and model changes happen on
                        // the main thread.
                        runOnUiThread(() -> applyOwnerChange(data, quitGroup));
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    private void applyOwnerChange(@NonNull String data, boolean quitGroup) {
                        ToastUtils.showToastRes(GroupDetailActivity.this, R.string.group_detail_change_ok);
                        // The response body is stored as the new master id. After that,
                        // canManageGroup for types 1 and 2 no longer passes for the previous
                        // owner.
                        groupModel.setGroupMaster(data);
                        GroupManager.getInstance().saveGroup(GroupDetailActivity.this, groupModel);
                        // quitGroup is true only on the transfer-then-leave path from the dissolve
                        // dialog; a transfer from the manager entry just reloads.
                        if (!quitGroup) {
                            reloadGroup();
                        } else {
                            //转移完成后，退群
                            quitGroup();
                        }
                    }

                });
    }

    /**
     * 退群
     */
    private void quitGroup() {
        // Sends a DELETE to groupmember for this group. On success it drops the local group row,
        // clears the chat conversation and posts ContentHolder, which onEventDeleteGroup here
        // receives and uses to finish.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("groupKey", groupId);
        HttpClient.getInstance().request().lifecycle(this).progressHandler(this)
                .url("groupmember")
                .params(parameter)
                .delete(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> finishQuit());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    private void finishQuit() {
                        GroupDb.deleteById(mAct, groupId);
                        ToastUtils.showToast(mAct, getResources().getString(R.string.exit_ok));
                        RongImManager.getInstance(mAct).clearGroupConversation(groupId);
                        EventBus.getDefault().post(new ContentHolder(groupId));
                    }
                });
    }

    /**
     * 解散群
     */
    private void dissolveGroup() {
        // The whole group is DELETEd by key. On success the local row is removed and ContentHolder
        // is posted before the main-thread hop; onEventDeleteGroup then finishes this screen
        // because it receives events on the main thread.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("key", groupId);
        HttpClient.getInstance().request().lifecycle(this).progressHandler(this)
                .url("group")
                .params(parameter)
                .delete(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        GroupDb.deleteById(GroupDetailActivity.this, groupId);
                        EventBus.getDefault().post(new ContentHolder(groupId));
                        runOnUiThread(() -> finishDissolve());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    private void finishDissolve() {
                        ToastUtils.showToastRes(GroupDetailActivity.this, R.string.group_detail_break_ok);
                        RongImManager.getInstance(mAct).clearGroupConversation(groupId);
                    }
                });
    }

    private void validateAndSave() {
        // Only the name is checked. If it is blank after trimming, a toast is shown and no request
        // is made.
        String name = mBinding.groupNameText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastRes(this, R.string.group_create_name);
            return;
        }
        uploadGroupAvatars();
    }

    /**
     * Shared between uploadGroupAvatars and onPermissionsGranted; the second reuses the URLs
     * gathered before the permission prompt.
     */
    private List<String> avatarUrls = new ArrayList<>();
    /**
     * Tagged with TAG, which onEventUpdateLoadModel matches against each upload event's uid so
     * that other screens' uploads are ignored.
     */
    private GroupAvatarBuilder avatarComposer = new GroupAvatarBuilder(this, TAG);

    private void uploadGroupAvatars() {
        avatarUrls.clear();
        List<GroupMemberModel> members = groupModel.getGroupMembers();
        // Takes the first nine members' avatar URLs in list order; for example, twelve members
        // give nine URLs and four members give four.
        int count = members.size();
        if (9 < count) {
            count = 9;
        }
        for (int i = 0; i < count; i++) {
            GroupMemberModel model = members.get(i);
            String url = model.getAvatar();
            avatarUrls.add(url);
        }
        String[] avatarPaths = avatarComposer.selectAvatars(avatarUrls);
        if (PermissionHelper.hasStoragePermission(this)) {
            // Combining runs only when selectAvatars returns more than one path. The save then
            // continues from onEventUpdateLoadModel or one of the error events, each of which
            // calls saveGroupInfo; with fewer paths the group is saved without a new logo.
            if (avatarPaths != null && 1 < avatarPaths.length) {
                showProgressDialog();
                avatarComposer.combineAvatars(avatarPaths);
            } else {
                // An empty string makes saveGroupInfo leave groupLogo out of the request, so the
                // server keeps the current logo.
                saveGroupInfo("");
            }
        } else {
            // Nothing is saved on this path yet; a grant leads to onPermissionsGranted, which only
            // restarts the combine step.
            PermissionHelper.requestStoragePermission(this);
        }
    }

    private void saveGroupInfo(String groupLogo) {
        // Name and notice are read from the text views, which hold any editor results, and written
        // into groupModel before the request is sent.
        final String name = mBinding.groupNameText.getText().toString().trim();
        groupModel.setGroupName(name);
        final String desc = mBinding.groupNoticeText.getText().toString().trim();
        groupModel.setGroupDesc(desc);
        Map<String, Object> groupInfoSettings = new HashMap<>();
        groupInfoSettings.put("groupName", name);
        groupInfoSettings.put("groupBusinessType", groupModel.getGroupBusinessType());
        groupInfoSettings.put("groupDesc", desc);
        // Only a non-empty uploaded URL replaces the logo, both in the request and in the local
        // model.
        if (!TextUtils.isEmpty(groupLogo)) {
            groupInfoSettings.put("groupLogo", groupLogo);
            groupModel.setGroupLogo(groupLogo);
        }
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("key", groupId);
        // The server receives the changed fields nested under patchData next to the group key.
        parameter.put("patchData", groupInfoSettings);
        HttpClient.getInstance().request().lifecycle(this).progressHandler(this)
                .url("group")
                .params(parameter)
                .patch(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // A null logo becomes a null Uri. The chat SDK cache, the name-change
                        // event and the local store are all updated before the member settings
                        // request is chained, so that second PATCH starts only after this one
                        // succeeds.
                        Group group = new Group(groupModel.get_key(), name,
                                groupModel.getGroupLogo() == null ? null : Uri.parse(groupModel.getGroupLogo()));
                        RongIM.getInstance().refreshGroupInfoCache(group);
                        EventBus.getDefault().post(new GroupNameChangedEvent(groupId, name));
                        GroupManager.getInstance().saveGroup(GroupDetailActivity.this, groupModel);
                        saveMemberSettings();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * 设置成员备注,群聊，消息免打扰等四个参数修改
     */
    private void saveMemberSettings() {
        if (groupModel == null) return;

        // The nickname and both switches are copied into groupModel first. The add switch becomes
        // inList and the message switch becomes groupNotice, each as 1 or 0. Credit is sent
        // unchanged from the model.
        String nickName = mBinding.groupMeText.getText().toString().trim();
        groupModel.setNickName(nickName);
        boolean isChecked = mBinding.addSwitch.isChecked();
        boolean isSwitchOn = mBinding.messageSwitch.isChecked();
        groupModel.setInList(isChecked ? 1 : 0);
        groupModel.setGroupNotice(isSwitchOn ? 1 : 0);

        Map<String, Object> memberSettings = new HashMap<>();
        memberSettings.put("nickName", nickName);
        memberSettings.put("credit", groupModel.getCredit());
        memberSettings.put("inList", groupModel.getInList());
        memberSettings.put("groupNotice", groupModel.getGroupNotice());
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("groupKey", groupId);
        parameter.put("patchData", memberSettings);
        HttpClient.getInstance().request().lifecycle(this).progressHandler(this)
                .url("groupmember")
                .params(parameter)
                .patch(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // The model is stored locally before the main-thread hop; refreshGroups
                        // and finishing then end the save flow.
                        GroupManager.getInstance().saveGroup(GroupDetailActivity.this, groupModel);
                        runOnUiThread(() -> finishSave());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    private void finishSave() {
                        GroupManager.getInstance().refreshGroups(mAct);
                        thisFinish();
                    }
                });
    }


    /**
     * 群信息更新后刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGroupModel(GroupModel groupModel) {
        // Events for other group keys are ignored. A match replaces the model and redraws, which
        // also rewrites the name, notice and nickname views from the new model and drops unsaved
        // edits in them.
        if (TextUtils.equals(groupModel.get_key(), groupId)) {
            this.groupModel = groupModel;
            bindGroupData();
        }
    }

    //接受删除群
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteGroup(ContentHolder contentHolder) {
        // The content is compared with this group's id, so deleting another group does not close
        // this screen.
        if (TextUtils.equals(contentHolder.content, groupId)) {
            thisFinish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDataFromNetError(ErrorInfo error) {
        // Only an error tagged with the upload-token request is handled. It stops the progress
        // dialog and saves without a new logo, so an avatar upload failure does not block the
        // save.
        if (TextUtils.equals(error.tag, "upTokenQiniu/getQiNiuUpToken")) {
            closeProgressDialog();
            saveGroupInfo("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDataFromNetError(NameHolder nameHolder) {
        // Handles any NameHolder event without checking it, closing the progress dialog and saving
        // without a new logo.
        closeProgressDialog();
        saveGroupInfo("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(UpdateLoadModel ul) {
        // Only events whose uid equals TAG belong to this screen's avatar upload.
        if (!TextUtils.equals(ul.getUid(), TAG)) {
            return;
        }
        if (ul.getState() == UpdateLoadModel.State.Success) {
            closeProgressDialog();
            // Once uploaded, the locally composed file is deleted and the uploaded reference from
            // the event becomes the group logo. States other than Success and Fail are ignored.
            File file = avatarComposer.getFile();
            if (file != null && file.exists()) {
                file.delete();
            }
            saveGroupInfo(ul.getFile());
        } else if (ul.getState() == UpdateLoadModel.State.Fail) {
            closeProgressDialog();
            saveGroupInfo("");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 存储权限授予后继续合成群头像
        if (requestCode == PermissionHelper.REQUEST_STORAGE) {
            String[] avatarPaths = avatarComposer.selectAvatars(avatarUrls);
            if (avatarPaths != null && 1 < avatarPaths.length) {
                avatarComposer.combineAvatars(avatarPaths);
            }
        }
    }

    @Override
    public int getLayoutId() {
        // The layout that GroupDetailBinding wraps.
        return R.layout.activity_group_detail;
    }
}
