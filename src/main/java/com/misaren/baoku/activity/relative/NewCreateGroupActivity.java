/*
 * Builds a new group chat from the user's friends: it lists friends, lets the user pick several,
 * merges the chosen avatars into a group logo, creates the group, adds the members and opens the
 * chat. Tapping a friend row toggles its selection and mirrors it into a horizontal strip of
 * chips; selectedAdapter and selectedUids are kept at matching indexes. Save runs
 * checkMembersAndUpload and uploadAvatars, and GroupAvatarBuilder's outcome arrives as EventBus
 * events. Each event handler calls createGroup, with the uploaded URL or with "", which leads to
 * addMembersToGroup and finally onMembersAdded.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.FriendItem2;
import com.misaren.baoku.adapter2.FriendRelationItem;
import com.misaren.baoku.databinding.ActivityCommonCreatGroupBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupAvatarBuilder;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.NameHolder;
import com.misaren.baoku.member.model.FriendRelationModel;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.model.AddGroupMemberTargetUidListModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建群组：选择好友，合成群头像，创建群并添加群成员。
 */
public class NewCreateGroupActivity extends BaseActivity<ActivityCommonCreatGroupBinding> implements FlexibleAdapter.OnItemClickListener {

    private static final String TAG = "NewCreateGroupActivity";
    /**
     * Only assigned here, so showFriends always takes the Refresh branch.
     */
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;
    private FlexibleAdapter<AbstractFlexibleItem> friendAdapter;
    /**
     * Holds the chosen friends as FriendRelationItems, in the order they were picked.
     */
    private FlexibleAdapter<AbstractFlexibleItem> selectedAdapter;
    // 选择组/非选择组
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper selectionHelper;
    private List<GroupMemberModel> groupMembers = new ArrayList<>();
    /**
     * Parallel to selectedAdapter: index i holds the uid of chip i, which is what the removal in
     * onFriendSelectionChanged relies on.
     */
    private List<String> selectedUids = new ArrayList<>();
    private GroupAvatarBuilder uploadController;
    /**
     * Kept as a field so onPermissionsGranted can reuse the URLs gathered before the permission
     * request.
     */
    private List<String> avatarUrls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_creat_group;
    }

    public NewCreateGroupActivity() {
        // TAG is passed as the owner id; onEventUpdateLoadModel only reacts to upload events whose
        // uid equals TAG.
        uploadController = new GroupAvatarBuilder(this, TAG);
        avatarUrls = new ArrayList<>();
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.group_create_title);
        // The save label in the toolbar starts the member check and avatar merge.
        customToolbar.setHeadLabel(getResources().getString(R.string.common_btn_save), this::onSaveClicked);

        RecyclerViewUtils.setupHorizontal(this, mBinding.rcGroupRecyclerView, null);
        // The cast turns the method reference into the click listener, so chip taps go to
        // onSelectedItemClick, not to onItemClick.
        selectedAdapter = new FlexibleAdapter<AbstractFlexibleItem>(new ArrayList<AbstractFlexibleItem>(),
                (FlexibleAdapter.OnItemClickListener) this::onSelectedItemClick);
        mBinding.rcGroupRecyclerView.setAdapter(selectedAdapter);

        RecyclerViewUtils.setupDefault(this, mBinding.recyclerView);
        friendAdapter = new FlexibleAdapter<>(new ArrayList<AbstractFlexibleItem>(), this);
        mBinding.recyclerView.setAdapter(friendAdapter);
        // MULTI mode lets several friends stay selected at once; selection changes go through
        // selectionHelper.toggleSelection.
        friendAdapter.setMode(SelectableAdapter.Mode.MULTI);
        selectionHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(friendAdapter,
                0);
        selectionHelper.withDefaultMode(2);
    }

    private void onSaveClicked(View view) {
        checkMembersAndUpload();
    }

    @Override
    public void iniListener() {
        // EventBus throws when the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void iniData() {
        refreshFriends();
    }

    public void refreshFriends() {
        requestFriends();
    }

    private void requestFriends() {
        HashMap<String, String> params = new HashMap<>();

        HttpClient.getInstance().bindLifecycle(this)
                .newRequest().url("friend").params(params)
                .requestList(this, new ListCallback<FriendRelationModel>(this, FriendRelationModel.class) {
                    @Override
                    public void onError(int errNo, String errStr) {
                        // A failed friend request leaves the list as it is.
                        runOnUiThread(NewCreateGroupActivity.this::noop);
                    }

                    @Override
                    public void onResponse(@NonNull List<FriendRelationModel> data) {
                        // The callback may run off the main thread, so the adapter is updated via
                        // runOnUiThread.
                        runOnUiThread(() -> handleFriends(data));
                    }
                });
    }

    private void noop() {

    }
    private void handleFriends(@NonNull List<FriendRelationModel> relations) {
        showFriends(relations);
    }

    private void showFriends(List<FriendRelationModel> list) {
        if (null == list) {
            return;
        }
        List<AbstractFlexibleItem> users = new ArrayList<>();

        for (FriendRelationModel item : list) {
            FriendItem2 userItem = new FriendItem2(item);
            users.add(userItem);
        }

        if (refreshMode == ListActions.LoadType.Refresh) {
            // The new list is applied after AppConstants.DEFAULT_DELAY through the activity's
            // handler rather than at once.
            handler.postDelayed(() -> updateFriendList(users), AppConstants.DEFAULT_DELAY);
        }
    }

    private void updateFriendList(List<AbstractFlexibleItem> items) {
        friendAdapter.updateDataSet(items);
    }

    /**
     * Returns the indexes of relations whose get_to is a user id in groupMembers; for members [A]
     * and relations [B, A] it returns [1]. Either list being empty gives an empty result.
     */
    private List<Integer> findSelectedPositions(List<FriendRelationModel> relations) {
        List<Integer> positions = new ArrayList<>();
        if (null == groupMembers || groupMembers.size() == 0) {
            return positions;
        }

        List<String> ids = new ArrayList<>();
        for (GroupMemberModel member : groupMembers) {
            ids.add(member.getUserId());
        }

        if (null == relations || 0 == relations.size()) {
            return positions;
        }

        for (int i = 0; i < relations.size(); i++) {
            FriendRelationModel model = relations.get(i);
            if (ids.contains(model.get_to())) {
                positions.add(i);
            }
        }
        return positions;
    }

    @Override
    public boolean onItemClick(int position) {
        // -1 is RecyclerView's NO_POSITION, sent for a row that is no longer bound.
        if (position == -1) {
            return false;
        }

        AbstractFlexibleItem flexibleItem = friendAdapter.getItem(position);
        if (null == flexibleItem) {
            return false;
        }

        if (!(flexibleItem instanceof FriendItem2)) {
            return false;
        }

        FriendItem2 item = (FriendItem2) flexibleItem;
        FriendRelationModel relationModel = item.getRelationModel();

        // The selection is toggled first and then read back, so isSelected is the new state passed
        // on to the chip strip.
        selectionHelper.toggleSelection(position);
        boolean isSelected = friendAdapter.isSelected(position);
        onFriendSelectionChanged(relationModel, isSelected);
        return true;
    }

    /**
     * A chip tap finds the friend row with the same uid and replays onItemClick on it, so
     * deselection follows the same path that removes the chip; if no row matches, nothing changes.
     */
    private boolean onSelectedItemClick(int position) {
        AbstractFlexibleItem f = selectedAdapter.getItem(position);
        if (!(f instanceof FriendRelationItem)) {
            return false;
        }
        String uid = ((FriendRelationItem) f).getRelation().get_to();
        for (int i = 0; i < friendAdapter.getItemCount(); i++) {
            AbstractFlexibleItem item = friendAdapter.getItem(i);
            if (item instanceof FriendItem2
                    && TextUtils.equals(uid, ((FriendItem2) item).getRelationModel().get_to())) {
                return onItemClick(i);
            }
        }
        return false;
    }

    private void onFriendSelectionChanged(FriendRelationModel relation, boolean selected) {
        String targetUid = relation.get_to();
        if (TextUtils.isEmpty(targetUid)) {
            return;
        }

        // Deselection: the uid's index in selectedUids is also the chip's position, and both
        // entries are removed together only when the chip at that index has the same uid.
        if (!selected) {
            if (selectedUids.contains(targetUid)) {
                int index = selectedUids.indexOf(targetUid);
                if (index == -1) {
                    return;
                }

                AbstractFlexibleItem f = selectedAdapter.getItem(index);
                if (null == f) {
                    return;
                }
                FriendRelationItem selectedItem = (FriendRelationItem) f;
                String selectedUid = selectedItem.getRelation().get_to();

                if (targetUid.equals(selectedUid)) {
                    selectedAdapter.removeItem(index);
                    selectedUids.remove(index);
                }
            }
        } else {
            // A uid already in the strip is not added twice.
            if (selectedUids.contains(targetUid)) {
                return;
            }
            addSelectedMember(relation);
            selectedUids.add(targetUid);
        }
    }

    private void addSelectedMember(FriendRelationModel member) {
        FriendRelationItem item = new FriendRelationItem(member);
        selectedAdapter.addItem(item);
    }

    /**
     * Joins the creator's nickname (or mobile if it has none) with each chosen friend's nickname
     * or mobile, separated by commas; creator "A" with friends "B" and "C" gives "A,B,C".
     */
    private String buildGroupName() {
        String name = UserManager.currentUser.getNickName();
        if (TextUtils.isEmpty(name)) {
            name = UserManager.currentUser.getMobile();
        }

        for (int i = 0; i < selectedAdapter.getItemCount(); i++) {
            AbstractFlexibleItem f = selectedAdapter.getItem(i);
            if (null != f) {
                FriendRelationItem selectedItem = (FriendRelationItem) f;
                String title = selectedItem.getRelation().getRelationInfo().getNickName();
                if (TextUtils.isEmpty(title)) {
                    title = selectedItem.getRelation().getRelationInfo().getMobile();
                }
                name += ("," + title);
            }
        }
        return name;
    }

    private void checkMembersAndUpload() {
        // Saving with no chosen members only shows a toast.
        if (selectedAdapter.getItemCount() == 0) {
            ToastUtils.showToast(this, "请选择群组成员");
            return;
        }
        uploadAvatars();
    }

    // 合成群组头像
    private void uploadAvatars() {
        avatarUrls.clear();
        // The creator's avatar always comes first in the merge list.
        avatarUrls.add(UserManager.currentUser.getAvatar());

        int count = selectedAdapter.getItemCount();
        // At most eight chosen friends are added: with 12 chosen, count becomes 8 and avatarUrls
        // holds 9 URLs.
        int maxCount = 8;
        if (maxCount < count) {
            count = maxCount;
        }

        for (int i = 0; i < count; i++) {
            AbstractFlexibleItem f = selectedAdapter.getItem(i);
            if (null == f) {
                continue;
            }
            FriendRelationItem item = (FriendRelationItem) f;
            FriendRelationModel relationModel = item.getRelation();
            String url = relationModel.getRelationInfo().getAvatar();
            avatarUrls.add(url);
        }

        String[] files = uploadController.selectAvatars(avatarUrls);

        if (PermissionHelper.hasStoragePermission(this)) {
            // Merging starts only when selectAvatars gives at least two paths; group creation then
            // waits for the upload events below.
            if (null != files && 1 < files.length) {
                showProgressDialog();
                uploadController.combineAvatars(files);
            }
        } else {
            // Without storage permission the merge waits for onPermissionsGranted, which rebuilds
            // the paths from avatarUrls.
            PermissionHelper.requestStoragePermission(this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only code REQUEST_STORAGE resumes the merge, and it uses the URLs gathered before the request.
        if (requestCode == PermissionHelper.REQUEST_STORAGE) {
            String[] files = uploadController.selectAvatars(avatarUrls);
            if (null != files && 1 < files.length) {
                // Unlike uploadAvatars, this path starts the merge without showing the progress
                // dialog.
                uploadController.combineAvatars(files);
            }
        }
    }

    /**
     * The name is built once for the first letter and the callback, and built again for the
     * request body; both match while the selection is unchanged. An empty url leaves groupLogo out
     * of the body.
     */
    private void createGroup(String url) {
        String groupName = buildGroupName();
        Map<String, Object> info = new HashMap<>();
        info.put("groupName", buildGroupName());
        info.put("groupBusinessType", 1);
        info.put("groupCreateType", 0);
        info.put("groupLevel", 1);
        if (!TextUtils.isEmpty(url)) {
            info.put("groupLogo", url);
        }
        info.put("groupDesc", "");
        info.put("groupNotice", 1);
        info.put("firstLetter", PinyinHelper.getFirstLetter(groupName));
        info.put("PIN", "");

        HttpClient.getInstance().bindLifecycle(this)
                .withProgress(this).newRequest()
                .url("group").body(info)
                .requestObject(NewCreateGroupActivity.this, new ObjectCallback<String>(NewCreateGroupActivity.this, String.class) {
                    @Override
                    public void onError(int errNo, String errStr) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // The group list is refreshed before handing over to the UI thread; the
                        // response string is treated as the new group's id.
                        GroupManager.getInstance().refreshGroups(NewCreateGroupActivity.this);
                        runOnUiThread(() -> onGroupCreated(data, groupName));
                    }
                });
    }

    private void onGroupCreated(@NonNull String groupId, String groupName) {
        // An empty id stops the flow here, so no members are added and no chat opens.
        if (!TextUtils.isEmpty(groupId)) {
            addMembersToGroup(groupId, groupName);
        }
    }

    private List<AddGroupMemberTargetUidListModel> buildTargetUidList() {
        List<AddGroupMemberTargetUidListModel> data = new ArrayList<>();
        // Appends the current user to a copy of selectedUids, so the creator is included in the
        // target list.
        List<String> uids = new ArrayList<>(selectedUids);
        uids.add(UserManager.currentUser.getUserId());
        for (String uid : uids) {
            data.add(new AddGroupMemberTargetUidListModel(uid));
        }
        return data;
    }

    /**
     * Adds the chosen friends and the creator to the new group through "groupmember"; only success
     * opens the chat.
     */
    private void addMembersToGroup(String groupId, String groupName) {
        Map<String, Object> info = new HashMap<>();
        info.put("groupKey", groupId);
        info.put("targetUidList", buildTargetUidList());

        HttpClient.getInstance().bindLifecycle(this)
                .withProgress(this).newRequest()
                .url("groupmember").body(info)
                .requestObject(this, new ObjectCallback<String>(NewCreateGroupActivity.this, String.class) {
                    @Override
                    public void onError(int errNo, String errStr) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> onMembersAdded(groupId, groupName));
                    }
                });
    }

    private void onMembersAdded(String groupId, String groupName) {
        // Opens the new group's chat with the built name and closes this screen.
        RongImManager.getInstance(this).startGroupChat(this, groupId, groupName);
        thisFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDataFromNetError(ErrorInfo info) {
        // A failed upload-token request means no logo can be uploaded, so the group is created
        // without one.
        if (TextUtils.equals(info.tag, "upTokenQiniu/getQiNiuUpToken")) {
            closeProgressDialog();
            createGroup("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCreateGroupAvatarError(NameHolder holder) {
        closeProgressDialog();
        createGroup("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(UpdateLoadModel model) {
        // Only upload events tagged with TAG belong to this screen; states other than Success and
        // Fail are ignored.
        if (TextUtils.equals(model.getUid(), TAG)) {
            if (model.getState() == UpdateLoadModel.State.Success) {
                closeProgressDialog();

                // After a successful upload the merged local file is deleted and the returned URL
                // becomes the group logo.
                File file = uploadController.getFile();
                if (null != file && file.exists()) {
                    file.delete();
                }

                String url = model.getFile();
                createGroup(url);
            } else if (model.getState() == UpdateLoadModel.State.Fail) {
                closeProgressDialog();
                createGroup("");
            }
        }
    }
}
