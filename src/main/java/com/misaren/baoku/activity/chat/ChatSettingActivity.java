/*
 * Settings screen for one private conversation, whose target id comes from the launching intent's
 * "id" extra. iniData loads the cached user and asks the RongIM client for the conversation's
 * notification and pin state, and the async callbacks copy those states into the two switches.
 * Clicks are dispatched by view id to the delete-friend, clear-history, profile, background,
 * group-creation, mute and pin actions. The mute and pin actions send the switch state to RongIM
 * and flip the switch back on error. EventBus is registered in iniListener and unregistered in
 * onDestroy; in between, a TitleHolder carrying this id finishes the screen and a matching
 * UserModel refreshes the avatar.
 */
package com.misaren.baoku.activity.chat;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.activity.relative.ChatSettingCreatGroupActivity;
import com.misaren.baoku.activity.relative.StrangerDetailActivity;
import com.misaren.baoku.databinding.ActivityChatSettingBinding;
import com.misaren.baoku.event.SkeletonHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.TitleHolder;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatSettingActivity extends
        BaseActivity<ActivityChatSettingBinding> implements View.OnClickListener {

    /**
     * Key for the conversation target id; ConversationActivity.openSettings puts its target id
     * under the same "id" string.
     */
    public static final String EXTRA_ID = "id";
    /**
     * Request code for the group-creation screen; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_CREATE_GROUP = 1002;
    /**
     * Null if the extra is missing; every RongIM call, the HTTP delete parameter and every event
     * comparison use this value.
     */
    private String targetId;
    /**
     * Null until found in the user cache; the background and add-to-group clicks do nothing while
     * it is null, and a matching UserModel event replaces it.
     */
    private UserModel user;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_setting;
    }

    @Override
    public void iniIntent(Intent intent) {
        targetId = intent.getStringExtra(EXTRA_ID);
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getResources().getString(R.string.ab_folder_set));
    }

    @Override
    public void iniListener() {
        // Events posted before this registration are not delivered here; the unregister in
        // onDestroy closes the window.
        EventBus.getDefault().register(this);

        mBinding.ivMore.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.switchNotify.setOnClickListener(this);
        mBinding.switchTop.setOnClickListener(this);
        mBinding.tvTitle.setOnClickListener(this);
        mBinding.tvSubtitle.setOnClickListener(this);
        mBinding.tvHint.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // The avatar loads only when the cache already has the user; otherwise it appears later
        // through onEventUserModel.
        user = UserManager.getInstance().loadUserById(this, targetId);
        if (user != null) {
            UserManager.loadUserAvatar(this, user, mBinding.ivMore);
        }
        // When RongIM has no instance, both queries are skipped and the switches keep their layout
        // defaults.
        if (RongIM.getInstance() != null) {
            // Errors are ignored, so on failure the mute switch keeps whatever state it had.
            RongIM.getInstance().getConversationNotificationStatus(
                    io.rong.imlib.model.Conversation.ConversationType.PRIVATE, targetId,
                    new RongIMClient.ResultCallback<io.rong.imlib.model.Conversation
                            .ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus
                                                      conversationNotificationStatus) {
                            handleNotificationStatus(conversationNotificationStatus);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {}
                    });
            // Reads the pin state; handleConversation copies isTop into switchTop.
            RongIM.getInstance().getConversation(io.rong.imlib.model.Conversation
                            .ConversationType.PRIVATE, targetId,
                    new RongIMClient.ResultCallback<io.rong.imlib.model.Conversation>() {
                        @Override
                        public void onSuccess(io.rong.imlib.model.Conversation
                                                      conversation) {
                            handleConversation(conversation);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {}
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id without a case falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_delete:
                showDeleteConfirm();
                break;
            case R.id.sd_userIcon:
                // Only a return value of exactly 1 opens the friend profile; any other value opens
                // the stranger detail. Both screens receive the id under "targetId".
                if (UserManager.getInstance().isContact(targetId) == 1) {
                    // 是好友
                    Intent intent = new Intent(this, PersonalProfileActivity.class);
                    intent.putExtra("targetId", targetId);
                    startActivity(intent);
                } else {
                    // 不是好友
                    Intent intent = new Intent(this, StrangerDetailActivity.class);
                    intent.putExtra("targetId", targetId);
                    startActivity(intent);
                }
                break;
            case R.id.tvClear:
                if (RongIM.getInstance() != null) {
                    // Removes the conversation from the list with a null callback, so its result
                    // is not observed; clearMessages starts right after without waiting for it.
                    RongIM.getInstance().removeConversation(Conversation.ConversationType
                            .PRIVATE, targetId, null);
                    RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE,
                            targetId, new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    // handleClearResult ignores the Boolean, so any success
                                    // callback shows the same toast.
                                    handleClearResult(aBoolean);
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    ToastUtils.showToast(
                                            ChatSettingActivity.this,
                                            getResources().getString(R.string.chat_setting_tip2)
                                    );
                                }
                            });
                }
                break;
            case R.id.tvChatBackground:
                // Returning leaves onClick; this has the same effect as break, because nothing
                // follows the switch.
                if (user == null) {
                    return;
                }
                Intent intent = new Intent(this, SelectChatBgActivity.class);
                intent.putExtra("user", user);
                startActivity(intent);
                break;
            case R.id.sd_addIcon:
                if (user == null) {
                    return;
                }
                Intent it = new Intent(this, ChatSettingCreatGroupActivity.class);
                it.putExtra("user", user);
                // Started for a result so that onActivityResult can close this screen once a group
                // is created.
                startActivityForResult(it, REQUEST_CREATE_GROUP);
                break;
            case R.id.tb_chatInterrupt:
                toggleMute();
                break;
            case R.id.tb_chatTop:
                toggleTop();
                break;
            default:
                break;
        }
    }

    private void showDeleteConfirm() {

        // The delete prompt is passed as the dialog's "content" argument; only onConfirm is
        // overridden, so cancelling does nothing.
        CommonConfirmDialogFragment dialog = (CommonConfirmDialogFragment) FragmentBuilder
                .create(CommonConfirmDialogFragment.class)
                .putArgument("content",
                        getString(R.string.ab_dialog_dialog_content_delete))
                .build();
        dialog.setListener(new CommonConfirmDialogFragment.ConfirmListenerAdapter() {
            @Override
            public void onConfirm() {
                deleteFriend();
            }
        });
        dialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    private void deleteFriend() {
        // Sends a DELETE to the "friend" path with the target as "targetUKey"; the request is
        // bound to this activity's lifecycle and uses it as the progress handler.
        Map<String, Object> params = new HashMap<>();
        params.put("targetUKey", targetId);
        HttpClient.getInstance()
                .bindLifecycle(this)
                .setProgressHandler(this)
                .newRequest().path("friend").params(params)
                .delete(this, new ObjectCallback<String>(
                        this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // The local friend list and user cache are updated only when the user was
                        // loaded; the notification steps below run either way.
                        if (user != null) {
                            FriendManager.getInstance().removeFriend(
                                    mAct, user.getUserId());
                            UserManager.getInstance().refreshUserInfo(
                                    ChatSettingActivity.this, user
                            );
                        }
                        // notifyDeleted is the callback's own private method; runOnUiThread moves
                        // the event post, the conversation clearing and the toast onto the main
                        // thread.
                        runOnUiThread(this::notifyDeleted);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {}

                    private void notifyDeleted() {
                        // A TitleHolder with this id finishes this screen through
                        // onEventDeleteFriend, and finishes ConversationActivity through its
                        // handler of the same name.
                        EventBus.getDefault().post(new TitleHolder(targetId));
                        RongImManager.getInstance(mAct).clearPrivateConversation(
                                targetId
                        );
                        ToastUtils.showToast(
                                ChatSettingActivity.this,
                                getResources().getString(R.string.remind_list_delete_ok)
                        );
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result or request code leaves the screen open.
        if (REQUEST_CREATE_GROUP == requestCode && -1 == resultCode) {
            thisFinish();
        }
    }

    private void toggleMute() {
        // The switch state read at click time chooses the status: checked sends DO_NOT_DISTURB and
        // unchecked sends NOTIFY. For example, if checked is true and the call fails, onError sets
        // the switch to false. The value is final so the callback can capture it.
        final boolean oldValue = mBinding.switchNotify.isChecked();
        if (RongIM.getInstance() != null) {
            Conversation.ConversationNotificationStatus status = oldValue
                    ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                    : Conversation.ConversationNotificationStatus.NOTIFY;
            RongIM.getInstance().setConversationNotificationStatus(
                    Conversation.ConversationType.PRIVATE,
                    targetId,
                    status,
                    new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        // On success the switch is left as it is.
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            ToastUtils.showToast(
                                    ChatSettingActivity.this,
                                    getResources().getString(R.string.chat_setting_tip4)
                            );
                            // Sets the switch to the negation of the value read at click time.
                            if (oldValue) {
                                mBinding.switchNotify.setChecked(false);
                            } else {
                                mBinding.switchNotify.setChecked(true);
                            }
                        }
                    }
            );
        }
    }

    private void toggleTop() {
        // The checked value is passed straight through as the pin flag (true pins, false unpins);
        // on error the switch is set to the negation of this value.
        final boolean oldValue = mBinding.switchTop.isChecked();
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().setConversationToTop(
                    Conversation.ConversationType.PRIVATE,
                    targetId,
                    oldValue,
                    new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            handleTopResult(aBoolean);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            ToastUtils.showToast(
                                    ChatSettingActivity.this,
                                    getResources().getString(R.string.chat_setting_tip4)
                            );
                            if (oldValue) {
                                mBinding.switchTop.setChecked(false);
                            } else {
                                mBinding.switchTop.setChecked(true);
                            }
                        }
                    }
            );
        }
    }

    /**
     * DO_NOT_DISTURB checks the switch, any other status unchecks it, and null leaves it
     * unchanged.
     */
    public void handleNotificationStatus(
            io.rong.imlib.model.Conversation.ConversationNotificationStatus thisStatus) {
        if (thisStatus != null) {
            if (thisStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                mBinding.switchNotify.setChecked(true);
            } else {
                mBinding.switchNotify.setChecked(false);
            }
        }
    }

    /**
     * A null conversation leaves the pin switch unchanged.
     */
    public void handleConversation(io.rong.imlib.model.Conversation conversation) {
        if (conversation != null) {
            if (conversation.isTop()) {
                mBinding.switchTop.setChecked(true);
            } else {
                mBinding.switchTop.setChecked(false);
            }
        }
    }

    /**
     * The Boolean is not read; true and false show the same toast.
     */
    public void handleClearResult(Boolean aBoolean) {
        ToastUtils.showToast(
                this, getResources().getString(R.string.chat_setting_tip1)
        );
    }

    /**
     * The Boolean is not read; every successful pin change posts a SkeletonHolder for other
     * subscribers.
     */
    public void handleTopResult(Boolean aBoolean) {
        EventBus.getDefault().post(new SkeletonHolder());
    }

    /**
     * Runs on the main thread; TextUtils.equals also treats two nulls as equal, so a null title
     * matches a null targetId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteFriend(TitleHolder holder) {
        if (TextUtils.equals(holder.title, targetId)) {
            thisFinish();
        }
    }

    /**
     * Runs on the main thread; for a matching user id, it replaces the stored user and reloads the
     * avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserModel(UserModel user) {
        if (TextUtils.equals(user.getUserId(), targetId)) {
            this.user = user;
            UserManager.loadUserAvatar(this, this.user, mBinding.ivMore);
        }
    }

}
