/*
 * Shows a scannable QR code for a user or a group, together with that entity's name, and for users
 * also the id and avatar. The code content is a share URL carrying the id under a member or group
 * key. It is written to a cache PNG through EncodingUtils and then decoded back into the image
 * view.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.icare.zxing.EncodingUtils;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityCodeBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.UserModel;

import java.io.File;

/**
 * The QR code of a user (fromType 1) or of a group (fromType 2) given by "tag_id". Scanning it in
 * the app opens that user ("member_id") or group ("groups_id").
 */
public class CodeActivity extends BaseActivity<ActivityCodeBinding> {
    private int fromType;
    private String tagId;

    @Override
    public void iniIntent(Intent intent) {
        // A missing extra defaults to 1, so the user branch is taken.
        fromType = intent.getIntExtra("fromType", 1);
        tagId = intent.getStringExtra("tag_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_code;
    }

    @Override
    public void iniView() {
    }

    @Override
    public void iniListener() {
    }

    @Override
    public void iniData() {
        String content;
        // Only fromType 2 selects a group. Any other value is treated as a user.
        if (fromType == 2) {
            content = "http://share.example/qrcode?groups_id=" + tagId;
            // If the group is not found locally, the code is still drawn but the name stays blank.
            GroupModel group = GroupManager.getInstance().getGroup(this, tagId);
            if (group != null) {
                mBinding.nameText.setText(group.getGroupName());
            }
        } else {
            content = "http://share.example/qrcode?member_id=" + tagId;
            // If no user is found, the name, id and avatar views are left unset.
            UserModel user = UserManager.getInstance().loadUserById(this, tagId);
            if (user != null) {
                mBinding.nameText.setText(UserManager.getDisplayName(user));
                mBinding.homeIdText.setText(user.getIcareId());
                UserManager.loadUserAvatar(this, user, mBinding.headImage);
            }
        }
        // There is one file per fromType, overwritten on each visit. A second user's code replaces
        // the first one's.
        File file = new File(getCacheDir(), "qrcode_" + fromType + ".png");
        // The square is two thirds of the screen width, for example 720 x 720 on a 1080-pixel-wide
        // display.
        int size = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        // The image is shown only when the PNG was actually written. A failed encode leaves the
        // view empty.
        if (EncodingUtils.createQRCode(content, file, size, size, null)) {
            mBinding.codeImage.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        }
    }
}
