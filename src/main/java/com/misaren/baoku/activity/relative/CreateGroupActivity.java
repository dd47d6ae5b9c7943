/*
 * Lets the user create a chat group. The toolbar save label runs createGroup, and tapping the logo
 * image opens CreateGroupDialog, whose picked type comes back through onGroupTypeSelected into
 * businessType. createGroup checks the name and the type, then posts the group fields to the
 * "group" endpoint with the token. On success it refreshes the cached groups, opens the new
 * group's chat and closes the screen. A save is refused until the dialog has returned a type.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.CreateGroupBinding;
import com.misaren.baoku.dialog.CreateGroupDialog;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CreateGroupActivity extends BaseActivity<CreateGroupBinding> implements
        View.OnClickListener, CreateGroupDialog.GroupTypeListener {

    /**
     * A negative value means no type has been picked yet. createGroup will not post until
     * onGroupTypeSelected stores a value of 0 or more.
     */
    private int businessType = -1;

    @Override
    public void iniIntent(Intent intent) {
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.group_create_title);
        // createGroup is called only from this save label, through onSaveClick.
        customToolbar.setHeadLabel(getResources().getString(R.string.common_btn_save),
                v -> onSaveClick(v));

    }

    private void onSaveClick(View v) {
        createGroup();
    }

    @Override
    public void iniData() {

    }

    @Override
    public void iniListener() {
        // Registering the activity itself sends the logo tap to onClick below.
        mBinding.groupLogoImage.setOnClickListener(this);
    }

    // 点击 创建 群
    private void createGroup() {
        // Trimming first means a name made only of spaces is rejected as empty; for "  Team " the
        // posted groupName is "Team".
        String name = mBinding.nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastRes(this, R.string.group_create_name);
            return;
        }
        if (businessType < 0) {
            ToastUtils.showToastRes(this, R.string.group_create_type);
            return;
        }
        // Only the name and the type vary. Every other field is fixed: creation type 0, level 1,
        // notice 1, and empty logo, description and PIN strings.
        Map<String, Object> map = new HashMap<>();
        map.put("groupName", name);
        map.put("groupBusinessType", businessType);
        map.put("groupCreateType", 0);
        map.put("groupLevel", 1);
        map.put("groupLogo", "");
        map.put("groupDesc",  "");
        map.put("groupNotice", 1);
        // firstLetter comes from the same trimmed name, so it matches the groupName that is sent.
        map.put("firstLetter", PinyinHelper.getFirstLetter(name));
        map.put("PIN", "");
        // The request is bound to this activity's lifecycle and shows progress through it. The
        // reply body is parsed as a plain String that holds the new group's id.
        HttpClient.getInstance().bindLifecycle(this).setProgressHandler(this).withToken()
                .setUrl("group").setParams(map)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String str) {

                    }

                    @Override
                    public void onDataReceived(@NonNull final String groupId) {
                        // The chat start and thisFinish are moved to the UI thread before they
                        // run.
                        runOnUiThread(() -> onGroupCreated(groupId));
                    }

                    private void onGroupCreated(@NonNull String groupId) {
                        // The group cache is refreshed before the chat opens. The chat title is
                        // read again from the edit text without trimming, unlike the posted name.
                        GroupManager.getInstance().refreshGroups(mAct);
                        RongImManager.getInstance(CreateGroupActivity.this).startGroupChat(CreateGroupActivity.this,
                                groupId, mBinding.nameEdit.getText().toString());
                        thisFinish();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the logo image opens the type picker. The picked type comes back through
        // onGroupTypeSelected.
        if (v.getId() == R.id.group_logo_iv) {
            CreateGroupDialog dialogFragment = (CreateGroupDialog) FragmentBuilder
                    .create(CreateGroupDialog.class)
                    .build();
            dialogFragment.setListener(this);
            dialogFragment.show(getSupportFragmentManager(), "CreateGroupDialogFragment");
        }
    }

    @Override
    public void onGroupTypeSelected(int type) {
        // Any value is stored as given; only the negative check in createGroup decides whether it
        // can be posted.
        this.businessType = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_group;
    }
}
