/*
 * Lets the user pick friends to form a group chat with the user passed in the intent, then builds
 * a group avatar, creates the group on the server, adds the members and opens the chat. Friends
 * from FriendManager become selectable rows, with the intent user left out. Confirming fills
 * selectedMembers with the logged-in user, the intent user and each checked friend. Up to nine of
 * their avatars go to imageUploader, and the outcome returns through EventBus. A successful upload
 * calls createGroup with the new logo, and a compose, upload or token error calls it with an empty
 * one. createGroup then chains into addMembersToGroup, which opens the chat and finishes with
 * RESULT_OK.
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
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.GroupAvatarBuilder;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.Divider;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.NameHolder;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.AddGroupMemberTargetUidListModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatSettingCreatGroupActivity extends BaseActivity<ListActivityBinding>
        implements FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener {

    private static final String TAG = ChatSettingCreatGroupActivity.class.getSimpleName();
    /**
     * Key for the Serializable UserModel read in iniIntent; that user is kept out of the list and
     * is added to every group as the second member.
     */
    public static final String EXTRA_USER = "user";

    private FlexibleAdapter<IFlexible> memberAdapter;
    private ActionModeHelper selectionHelper;
    private UserModel currentUser;

    /**
     * Rebuilt on each confirm: index 0 is the logged-in user, index 1 the intent user, then the
     * checked friends; the avatar composition, the group name and the member request all read it
     * later.
     */
    private List<AddGroupMemberTargetUidListModel> selectedMembers = new ArrayList<>();

    /**
     * Created with TAG as its id; onEventUpdateLoadModel accepts only upload events whose uid
     * equals that same TAG.
     */
    private GroupAvatarBuilder imageUploader = new GroupAvatarBuilder(this, TAG);
    /**
     * Avatars of at most the first nine members, kept as a field so onPermissionsGranted can retry
     * composition after storage access is granted.
     */
    private List<String> selectedAvatars = new ArrayList<>();

    @Override
    public void iniIntent(Intent intent) {
        currentUser = (UserModel) intent.getSerializableExtra(EXTRA_USER);
    }

    @Override
    public void iniView() {
        mBinding.appRecyclerView.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.appRecyclerView.recyclerView.setHasFixedSize(true);//Size of RV will not change
        mBinding.appRecyclerView.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.appRecyclerView.recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider));

        // Passing this as listener is how the adapter reaches onItemClick and onUpdateEmptyView
        // below.
        memberAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // Set mode to multi selection
        memberAdapter.setMode(SelectableAdapter.Mode.MULTI);
        selectionHelper = new ActionModeHelper(memberAdapter, 0);
        selectionHelper.withDefaultMode(2);

        mBinding.appRecyclerView.recyclerView.setAdapter(memberAdapter);
    }

    /**
     * 确认
     */
    private void onConfirmClick(final View v) {
        submitSelection();
    }

    @Override
    public void iniListener() {
        customToolbar.setRight2Icon(R.drawable.icon_ok, v -> onConfirmClick(v));

        // EventBus refuses to register the same subscriber twice, so the check guards against
        // iniListener running again; onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void iniData() {
        setTitle(R.string.group_detail_select);
        // The indicator stays on until bindUsers hands a list to showMembers, or finds none and
        // calls hideRefresh.
        mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(true);

        List<UserModel> friendList = FriendManager.getInstance().getFriendList(this);
        bindUsers(friendList);
    }

    /**
     * Also called from an EventBus subscriber with no thread mode, so every UI change here goes
     * through runOnUiThread. A null list only stops the spinner and keeps the current rows, while
     * an empty list replaces them with nothing.
     */
    private void bindUsers(List<UserModel> userList) {
        if (null == userList) {
            runOnUiThread(() -> hideRefresh());

            return;
        }

        List<IFlexible> itemList = new ArrayList<>();

        UserItem item;
        UserModel user;

        int size = userList.size();
        for (int i = 0; i < size; i++) {
            user = userList.get(i);
            String _userId = user.getUserId();

            // The intent user is skipped because submitSelection adds that user to the group
            // regardless of selection.
            if (TextUtils.equals(currentUser.getUserId(), _userId)) {
                continue;
            }

            item = new UserItem(user);
            item.setMemberMode(99);
            itemList.add(item);
        }

        runOnUiThread(() -> showMembers(itemList));
    }

    private void hideRefresh() {
        mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
    }

    private void showMembers(List<IFlexible> itemList) {
        mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);

        // Replaces the whole data set, after which the adapter reports the new count to
        // onUpdateEmptyView.
        memberAdapter.updateDataSet(itemList);
    }

    /**
     * 提交用户的选择
     */
    private void submitSelection() {
        // Positions come from the multi-selection toggled in onItemClick; with none selected only
        // a hint toast is shown and nothing is built.
        List<Integer> list = memberAdapter.getSelectedPositions();
        if (null == list || 0 >= list.size()) {
            ToastUtils.showToastRes(this, R.string.group_detail_select_tip);
            return;
        }

        // Cleared first so a second confirm does not append to the members of an earlier attempt.
        selectedMembers.clear();
        // The logged-in user goes first and the intent user second, so both lead the avatar list
        // and the generated group name.
        AddGroupMemberTargetUidListModel _user = new AddGroupMemberTargetUidListModel();
        _user.setUserKey(UserManager.userInfo.getUserId());
        _user.setNickName(UserManager.userInfo.getNickName());
        _user.setAvatar(UserManager.userInfo.getAvatar());

        selectedMembers.add(_user);

        _user = new AddGroupMemberTargetUidListModel();
        _user.setUserKey(currentUser.getUserId());
        _user.setNickName(currentUser.getNickName());
        _user.setAvatar(currentUser.getAvatar());

        selectedMembers.add(_user);

        IFlexible _item;
        UserModel _mvo;

        for (int i : memberAdapter.getSelectedPositions()) {
            _item = memberAdapter.getItem(i);
            // Only UserItem rows carry a user; anything else at a selected position is skipped.
            if (null == _item || !(_item instanceof UserItem)) {
                continue;
            }

            UserItem ui = (UserItem) _item;
            _mvo = ui.getUserModel();

            _user = new AddGroupMemberTargetUidListModel();
            _user.setUserKey(_mvo.getUserId());
            _user.setNickName(_mvo.getNickName());
            _user.setAvatar(_mvo.getAvatar());

            selectedMembers.add(_user);
        }

        composeGroupAvatar();
    }

    /**
     * 合成群头像，最多合并9个
     */
    private void composeGroupAvatar() {
        // Example: two fixed members plus 10 checked friends give 12 entries; size is capped to 9,
        // so the avatars of the logged-in user, the intent user and the first seven friends are
        // used.
        selectedAvatars.clear();

        int size = selectedMembers.size();
        if (9 < size) {
            size = 9;
        }

        for (int i = 0; i < size; i++) {
            String avatar = selectedMembers.get(i).getAvatar();
            selectedAvatars.add(avatar);
        }

        String[] avatarArray = imageUploader.selectAvatars(selectedAvatars);

        // Without storage permission only a request is made, and composition resumes in
        // onPermissionsGranted from selectedAvatars. With permission, it starts only when
        // selectAvatars returns more than one entry; the progress dialog opened here is closed by
        // whichever event handler gets the result.
        boolean hasPermission = PermissionHelper.hasStoragePermission(this);
        if (!hasPermission) {
            PermissionHelper.requestStoragePermission(this);
        } else if (null != avatarArray && 1 < avatarArray.length) {
            showProgressDialog();
            imageUploader.combineAvatars(avatarArray);
        }
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // size is the adapter's item count; at 0 the empty view is shown with its image hidden.
        if (0 < size) {
            mBinding.appRecyclerView.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.appRecyclerView.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.appRecyclerView.listEmptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        // Returns false, leaving selection unchanged, for a missing row, a non-user row or the
        // logged-in user's row; other rows are toggled by selectionHelper, whose result goes back
        // to the adapter.
        IFlexible item = memberAdapter.getItem(position);
        if (null == item) {
            return false;
        }

        if (!(item instanceof UserItem)) {
            return false;
        }

        UserItem ui = (UserItem) item;
        UserModel _mvo = ui.getUserModel();
        String _id = _mvo.getUserId();

        if (TextUtils.equals(UserManager.userInfo.getUserId(), _id)) {
            return false;
        }

        return selectionHelper.onClick(position);
    }

    /**
     * Builds the name by appending nicknames in selectedMembers order and stops appending once the
     * text reaches 25 characters, without cutting the last one. Example: names of 12, 10 and 8
     * characters give lengths 12, 22, then 30 >= 25, so the loop stops with a 30-character name
     * and a fourth member is left out of it.
     */
    private void createGroup(String newAvatar) {
        StringBuilder sb = new StringBuilder();
        String _name;

        for (AddGroupMemberTargetUidListModel member : selectedMembers) {
            _name = member.getNickName();
            sb.append(_name);

            _name = sb.toString();
            if (25 <= _name.length()) {
                break;
            }
        }

        final String groupName = sb.toString();
        final Map<String, Object> params = new HashMap<>();
        params.put("groupName", groupName);
        params.put("groupBusinessType", 2);
        params.put("groupCreateType", 0);
        params.put("groupLevel", 1);
        params.put("groupDesc", "");
        params.put("groupNotice", 1);
        // The first letter is taken from the final, possibly longer than 25 characters, group
        // name.
        params.put("firstLetter", PinyinHelper.getFirstLetter(groupName));
        params.put("PIN", "");

        // The fallback paths pass an empty string, so those requests carry no groupLogo key at
        // all.
        if (!TextUtils.isEmpty(newAvatar)) {
            params.put("groupLogo", newAvatar);
        }

        HttpClient.getInstance()
                .bindLifecycle(this)
                .withProgress(this)
                .request()
                .url("group")
                .bodyParams(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    /**
                     * 回调返回当前创建的群ID
                     */
                    @Override
                    public void onDataReceived(@NonNull String groupKey) {
                        // Work continues on the UI thread; an empty groupKey ends the flow without
                        // adding members or opening a chat.
                        runOnUiThread(() -> onGroupCreated(groupKey, groupName));
                    }

                    private void onGroupCreated(@NonNull String groupKey, String groupName) {
                        if (!TextUtils.isEmpty(groupKey)) {
                            //更新群列表
                            GroupManager.getInstance().refreshGroups(ChatSettingCreatGroupActivity.this);
                            // selectedMembers is read only now, after the server replies, so it
                            // has to stay unchanged while the create request is pending.
                            addMembersToGroup(groupKey, groupName, selectedMembers);
                        }
                    }

                    @Override
                    public void onError(int code, String err) {

                    }
                });
    }

    /**
     * 将选好的成员添加进新创建的群
     */
    private void addMembersToGroup(final String groupKey,
                                   final String groupName,
                                   List<AddGroupMemberTargetUidListModel> selectedMembers) {
        final Map<String, Object> params = new HashMap<>();
        params.put("groupKey", groupKey);
        // The list still starts with the logged-in user and the intent user, so both are sent as
        // members along with the checked friends.
        params.put("targetUidList", selectedMembers);

        HttpClient.getInstance()
                .bindLifecycle(this)
                .withProgress(this)
                .request()
                .url("groupmember")
                .bodyParams(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String errcode) {
                        // The response body is not inspected; any call to onDataReceived opens the
                        // group chat.
                        runOnUiThread(() -> onMembersAdded(groupKey, groupName));
                    }

                    private void onMembersAdded(String groupKey, String groupName) {
                        RongImManager.getInstance(ChatSettingCreatGroupActivity.this)
                                .startGroupChat(ChatSettingCreatGroupActivity.this, groupKey, groupName);
                        // RESULT_OK tells the caller the group was created before this screen
                        // closes.
                        setResult(RESULT_OK);
                        thisFinish();
                    }

                    @Override
                    public void onError(int code, String err) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventGetDataFromNetError(ErrorInfo errorInfo) {
        String tag = errorInfo.tag;
        if (TextUtils.equals("friend", tag)) {
            handler.post(() -> showNetError(errorInfo));
        } else if (TextUtils.equals(errorInfo.tag, "upTokenQiniu/getQiNiuUpToken")) {
            //获取七牛Token出错
            // Fall back to creating the group without a logo.
            handler.post(() -> {
                closeProgressDialog();
                createGroup("");
            });
        }
    }

    private void showNetError(ErrorInfo errorInfo) {
        ToastUtils.showToast(this, errorInfo.message);
        mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void onFriendListRefreshEvent(Divider event) {
        List<UserModel> friendList = FriendManager.getInstance().getFriendList(this);
        bindUsers(friendList);
    }

    /**
     * 群头像合并出错
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCreateGroupAvatarError(NameHolder event) {
        closeProgressDialog();
        createGroup("");
    }

    /**
     * 上传群头像的事件回调，只有合并群头像后再处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(UpdateLoadModel updateLoadModel) {
        String uid = updateLoadModel.getUid();
        // Upload events from other senders carry another uid and are ignored here.
        if (!TextUtils.equals(uid, TAG)) {
            return;
        }

        UpdateLoadModel.State state = updateLoadModel.getState();
        if (state == UpdateLoadModel.State.Success) {
            closeProgressDialog();
            // The composed local file is deleted once uploaded, and the event's getFile value
            // becomes the group logo; states other than Success and Fail leave the flow waiting.
            File file = imageUploader.getFile();
            if (null != file && file.exists()) {
                file.delete();
            }

            createGroup(updateLoadModel.getFile());
        } else if (state == UpdateLoadModel.State.Fail) {
            closeProgressDialog();
            createGroup("");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request code REQUEST_STORAGE resumes composition, reusing the selectedAvatars left by
        // composeGroupAvatar.
        if (requestCode == PermissionHelper.REQUEST_STORAGE) {
            String[] avatarArray = imageUploader.selectAvatars(selectedAvatars);
            // Same more-than-one threshold as composeGroupAvatar.
            if (null != avatarArray && 1 < avatarArray.length) {
                imageUploader.combineAvatars(avatarArray);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }
}
