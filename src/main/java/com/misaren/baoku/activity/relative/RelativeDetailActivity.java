/*
 * Shows the detail page of one relative, identified by the targetId extra. The page combines the
 * user record from UserManager with the friendship record from FriendManager, which holds the
 * remark name and credit rating. From here the user can edit the remark through InputActivity,
 * change the credit with the rating bar, blacklist or delete the relative from the top-right menu,
 * accept a pending friend application, or open a private chat. Server calls go through HttpClient,
 * and their success handlers hand view work to the UI thread with runOnUiThread. EventBus is
 * registered in iniListener and unregistered in onDestroy. Incoming UserModel events refresh the
 * page, and the TitleHolder this screen posts after blacklisting or deleting also reaches
 * onEventDeleteFriend and closes it.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.album.activity.PhotoPreviewActivity;
import com.misaren.baoku.album.model.PhotoPreviewModel;
import com.misaren.baoku.databinding.RelativeDetailBinding;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.TitleHolder;
import com.misaren.baoku.member.model.FriendShipModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.FirendApply;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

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

@Route(path = "/baoku/activity/RelativeDetailActivity")
public class RelativeDetailActivity extends BaseActivity<RelativeDetailBinding> implements View.OnClickListener, TopRightMenu.OnMenuItemClickListener {
    public static final String EXTRA_ID = "id";
    /**
     * Serializable FirendApply passed when the page is opened from a friend application; its
     * status decides the submit button in iniData.
     */
    public static final String EXTRA_FRIEND_APPLY = "FirendApply";
    /**
     * Request code that ties the InputActivity result back to the remark field in
     * onActivityResult.
     */
    private static final int REQUEST_REMARK = 1000;
    private String targetUKey;
    private UserModel user;
    private FriendShipModel friendShip;
    /**
     * Null when the page was not opened from an application; applyFriend dereferences it, so it
     * must only run when this is set.
     */
    private FirendApply firend;
    /**
     * The order matters: onMenuItemClick maps position 0 to blacklist and position 1 to delete.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    /**
     * When true, the submit button opens a chat and rating changes are saved at once. When false,
     * the button accepts the application, and rating changes stay local until applyFriend sends
     * them.
     */
    private boolean sendRequest = false;

    @Override
    public void iniIntent(Intent args) {
        targetUKey = args.getStringExtra("targetId");
        firend = (FirendApply) args.getSerializableExtra(EXTRA_FRIEND_APPLY);
        // The friendship record is read here from the target key, before iniData loads the user.
        // refreshViews, onCreditChanged, onActivityResult and the network handlers all use it
        // without a null check.
        friendShip = FriendManager.getInstance().getFriendShip(this, targetUKey);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_relative_detail;
    }

    @Override
    public void iniView() {
    }

    @Override
    public void iniListener() {
        // The toolbar's second right icon opens the blacklist/delete drop-down.
        mBinding.generalHead.setRight2Icon(R.drawable.icon_firend_chat_setting, view -> showMoreMenu(view));
        mBinding.sdUserIcon.setOnClickListener(this);
        mBinding.uimvRemark.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.uimvUserCard.setOnClickListener(this);
        // The rating bar reports a float, and onCreditChanged stores it as an int.
        mBinding.ratingBar.setOnRatingChangeListener(credit -> onCreditChanged(credit));
        // Registering here pairs with the unregister in onDestroy, so the subscribers below are
        // live for the whole visible lifetime.
        EventBus.getDefault().register(this);
    }

    private void showMoreMenu(View v) {
        // The menu width and offset are fractions of the screen width. On a 1080-px screen the
        // menu is 432 px wide and shifted 324 px left of the anchor, so it stays inside the right
        // edge.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        TopRightMenu menu = new TopRightMenu(this, true);
        menu.setOnMenuItemClickListener(this)
                .setWidth((int) (screenWidth * 0.4))
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .showAsDropDown(v, (int) (-screenWidth * 0.3), 0);
    }

    private void onCreditChanged(float credit) {
        // The cast truncates, so a rating of 3.5 is stored as credit 3.
        friendShip.setCredit((int) credit);
        // With sendRequest false the credit change is only kept locally, and applyFriend later
        // sends it with the application answer.
        if (sendRequest) {
            updateFriend(friendShip.getRemarkName(), friendShip.getCredit());
        }
    }

    @Override
    public void iniData() {
        menuItems.add(new MenuItem(getString(R.string.black_list_add)));
        menuItems.add(new MenuItem(getString(R.string.ab_photo_list_delete)));
        user = UserManager.getInstance().loadUserById(this, targetUKey);
        refreshViews();
        mBinding.btnSubmit.setVisibility(View.VISIBLE);
        // Submit button state by application: no application or status 2 shows "send" and sets
        // sendRequest true. Status 1 shows "verified" and status 3 hides the button, and both
        // leave it false. Any other status keeps the button visible with its layout text, and
        // sendRequest stays at its default of false.
        if (firend == null) {
            mBinding.btnSubmit.setText(R.string.relative_detail_send);
            sendRequest = true;
        } else if (firend.getStatus() == 1) {
            sendRequest = false;
            mBinding.btnSubmit.setText(R.string.verified);
        } else if (firend.getStatus() == 3) {
            sendRequest = false;
            mBinding.btnSubmit.setVisibility(View.GONE);
        } else if (firend.getStatus() == 2) {
            sendRequest = true;
            mBinding.btnSubmit.setText(R.string.relative_detail_send);
        }
    }

    private void refreshViews() {
        // The user may not be cached yet. In that case the page stays blank until an
        // onEventUserModel for this id supplies it.
        if (user == null) {
            return;
        }
        // The title is the nickname plus a fixed suffix string. The remark subtitle is read from
        // FriendManager by the user's id, not from the local friendShip copy.
        customToolbar.setTitle(user.getNickName() + getResources().getString(R.string.relative_detail_title));
        mBinding.tvUserId.setText(getString(R.string.main_me_family_no, user.getIcareId()));
        mBinding.uimvRemark.setSubTitle(FriendManager.getInstance().getRemarkName(user.getUserId()));
        UserManager.loadUserAvatar(this, user, mBinding.sdUserIcon);
        mBinding.ratingBar.setStar(friendShip.getCredit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful InputActivity result for the remark request that carries data is
        // applied. A cancelled edit leaves both the remark and the server untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_REMARK && data != null) {
            String remarkName = data.getStringExtra("data");
            friendShip.setRemarkName(remarkName);
            mBinding.uimvRemark.setSubTitle(remarkName);
            // Unlike credit changes, a new remark is always pushed to the server, whatever the
            // value of sendRequest.
            updateFriend(friendShip.getRemarkName(), friendShip.getCredit());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void addToBlacklist() {
        Map<String, Object> param = new HashMap<>();
        param.put("targetUKey", targetUKey);
        HttpClient.getInstance()
                .bindLifecycle(this)
                .progressHandler(this)
                .showProgress()
                .url("friend/toBlackList")
                .bodyParams(param)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String s) {
                        // The local friendship and caches are updated only when the user record is
                        // loaded. The UI notification below runs in both cases.
                        if (user != null) {
                            friendShip.setIsFriend(0);
                            FriendManager.getInstance().removeFriend(mAct, user.getUserId());
                            UserManager.getInstance().refreshUserInfo(RelativeDetailActivity.this, user);
                        }
                        // Besides clearing the chat and adding the target to the IM blacklist, the
                        // TitleHolder posted here is also received by onEventDeleteFriend, so this
                        // page closes itself after the toast.
                        runOnUiThread(this::notifyBlacklisted);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }

                    private void notifyBlacklisted() {
                        EventBus.getDefault().post(new TitleHolder(targetUKey));
                        RongImManager.getInstance(mAct).clearPrivateConversation(targetUKey);
                        RongImManager.getInstance(RelativeDetailActivity.this).addToBlacklist(RelativeDetailActivity.this, targetUKey);
                        ToastUtils.showToast(RelativeDetailActivity.this, getResources().getString(R.string.add_blacklist_ok));
                    }
                });

    }

    private void deleteFriend() {
        Map<String, Object> param = new HashMap<>();
        param.put("targetUKey", targetUKey);
        HttpClient.getInstance()
                .bindLifecycle(this)
                .progressHandler(this)
                .showProgress()
                .url("friend")
                .bodyParams(param)
                .delete(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String o) {
                        // The same local cleanup as blacklisting runs here; the difference is that
                        // the IM blacklist is left alone.
                        if (user != null) {
                            friendShip.setIsFriend(0);
                            FriendManager.getInstance().removeFriend(mAct, user.getUserId());
                            UserManager.getInstance().refreshUserInfo(RelativeDetailActivity.this, user);
                        }
                        // The posted TitleHolder closes this page through onEventDeleteFriend.
                        runOnUiThread(this::notifyDeleted);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }

                    private void notifyDeleted() {
                        EventBus.getDefault().post(new TitleHolder(targetUKey));
                        RongImManager.getInstance(mAct).clearPrivateConversation(targetUKey);
                        ToastUtils.showToast(RelativeDetailActivity.this, getResources().getString(R.string.remind_list_delete_ok));
                    }
                });

    }

    /**
     * This endpoint names the target "key", not "targetUKey". Remark and credit are always sent
     * together, so each update resends the current value of the other field.
     */
    private void updateFriend(String remarkName, int credit) {
        Map<String, Object> param = new HashMap<>();
        param.put("key", targetUKey);
        param.put("remarkName", remarkName);
        param.put("credit", credit);
        HttpClient.getInstance()
                .showProgress()
                .bindLifecycle(this)
                .progressHandler(this)
                .url("friend")
                .bodyParams(param)
                .put(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String s) {
                        // On success the user is re-fetched through UserManager. If a matching
                        // UserModel event arrives, onEventUserModel redraws the page.
                        runOnUiThread(this::refreshUser);
                    }

                    private void refreshUser() {
                        UserManager.getInstance().refreshUserInfo(RelativeDetailActivity.this, user);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });

    }

    private void applyFriend(int status) {
        Map<String, Object> param = new HashMap<>();
        param.put("applyKey", firend.get_key());
        param.put("status", status);
        // Remark fallback chain: the trimmed text shown in the remark row, then the applicant's
        // nickname from the application, then an empty string if both are empty.
        String remarkName = mBinding.uimvRemark.getSubText().toString().trim();
        if (TextUtils.isEmpty(remarkName)) {
            UserModel userModel = firend.getRelationInfo();
            if (userModel != null) {
                remarkName = userModel.getNickName();
            }
        }
        param.put("remarkName", TextUtils.isEmpty(remarkName) ? "" :remarkName);
        // The credit sent is the one picked on the rating bar while sendRequest was false, as
        // stored by onCreditChanged.
        param.put("credit", friendShip.getCredit());
        HttpClient.getInstance()
                .bindLifecycle(this)
                .progressHandler(this)
                .showProgress()
                .url("friend/friendApply")
                .bodyParams(param)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String s) {
                        runOnUiThread(this::handleApplyResult);
                    }

                    private void handleApplyResult() {
                        // After the server accepts, the local friendship is saved and the friend
                        // list is reloaded. The applicant is then told through a private IM
                        // message addressed to the application's from-user key.
                        FriendManager.getInstance().updateFriendShip(mAct, friendShip);
                        ToastUtils.showToastRes(mAct, R.string.transfer_tip6);
                        FriendManager.getInstance().refreshFriends(mAct);
                        TextMessage textMessage = TextMessage.obtain(getString(R.string.relative_require_tip2));
                        textMessage.setExtra("2");
                        Message message = Message.obtain(firend.getFromUserKey(), Conversation.ConversationType.PRIVATE, textMessage);
                        // The send callbacks do nothing, and thisFinish runs right after
                        // sendMessage returns, so the page closes whether or not the message is
                        // delivered.
                        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            }
                        });
                        thisFinish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
    }

    private void openCardDetail() {
        Intent intent = new Intent(this, CardDetailActivity.class);
        intent.putExtra("id", targetUKey);
        startActivity(intent);
    }

    private void shareCard() {
        if (user == null) {
            return;
        }
        // Opens a private chat with the target, titled with the user's display name, and closes
        // this page. It does nothing until the user record is loaded.
        RongImManager.getInstance(this).startPrivateChat(this, targetUKey, UserManager.getInstance().getDisplayName(user));
        thisFinish();
    }

    private void editRemark() {
        // The current remark is pre-filled with a 20-character limit. The edited text comes back
        // as the "data" extra in onActivityResult.
        IntentBuilder.of(InputActivity.class)
                .putExtra("data", friendShip.getRemarkName())
                .putExtra("title", getString(R.string.relative_detail_remark))
                .putExtra("input_max", 20)
                .startForResult(this, REQUEST_REMARK);
    }

    private void previewAvatar() {
        if (user == null) {
            return;
        }
        Intent intent = new Intent(this, PhotoPreviewActivity.class);
        String url = user.getAvatar();
        List<PhotoPreviewModel> list = new ArrayList<>();
        list.add(new PhotoPreviewModel(user.getUserId(), url));
        // The list is cast to ArrayList so the Serializable putExtra overload carries it;
        // PhotoPreviewActivity receives a single avatar entry.
        intent.putExtra("photo_list", (ArrayList) list);
        intent.putExtra("title", getString(R.string.ab_photo_view_title1));
        intent.putExtra("showMenuCollection", false);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sd_userIcon:
                previewAvatar();
                break;
            case R.id.uimv_remark:
                editRemark();
                break;
            case R.id.uimv_usercard:
                openCardDetail();
                break;
            case R.id.btn_submit:
                // sendRequest decides the button's action: true opens the chat, false accepts the
                // application with status 2. sendRequest is false only when an application was
                // passed, so applyFriend always has one. When status 3 hides the button, this case
                // is unreachable.
                if (sendRequest) {
                    shareCard();
                } else {
                    applyFriend(2);
                }
                break;
        }
    }

    @Override
    public void onMenuItemClick(View itemView, int position, MenuItem item) {
        // Positions follow the order menuItems was filled in iniData. Blacklisting runs at once,
        // while deletion waits for the confirm dialog.
        switch (position) {
            case 0:
                addToBlacklist();
                break;
            case 1:
                CommonConfirmDialogFragment dialog = (CommonConfirmDialogFragment) FragmentBuilder.create(CommonConfirmDialogFragment.class).
                        putArgument("content", getString(R.string.ab_dialog_dialog_content_delete)).
                        build();
                dialog.setListener(new CommonConfirmDialogFragment.ConfirmListenerAdapter() {
                    @Override
                    public void onConfirm() {
                        deleteFriend();
                    }
                });
                dialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserModel(UserModel user) {
        // Events for other users are ignored. A matching event replaces the cached user and
        // redraws every field.
        if (TextUtils.equals(targetUKey, user.getUserId())) {
            this.user = user;
            refreshViews();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteFriend(TitleHolder holder) {
        // The TitleHolder title carries a user key. When it matches this page's target, the page
        // finishes, including for events this screen posted itself.
        if (TextUtils.equals(holder.title, targetUKey)) {
            thisFinish();
        }
    }
}
