/*
 * Shows the current user's invite code, which is the account id or, failing that, the user id.
 * Tapping the title copies that code to the clipboard, and tapping the action opens ShareActivity.
 * Both views share one click handler.
 */
package com.misaren.baoku.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.relative.ShareActivity;
import com.misaren.baoku.databinding.InviteRelativeBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ToastUtils;

/**
 * Invite relatives: shows the user's invite code (the account id) to copy, and opens the share
 * screen with the invite link.
 */
@Route(path = "/baoku/activity/InviteRelativeActivity")
public class InviteRelativeActivity extends BaseActivity<InviteRelativeBinding> implements View.OnClickListener {

    @Override
    public void iniIntent(Intent intent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_relative;
    }

    @Override
    public void iniView() {
    }

    @Override
    public void iniListener() {
        // Both tappable views go to onClick, which compares the view against each binding field.
        mBinding.actionText.setOnClickListener(this);
        mBinding.titleText.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // The same code shown here is what a tap on the title copies.
        mBinding.secondaryText.setText(inviteCode());
    }

    /**
     * This reads UserManager.currentUser each time, so it reflects whoever is signed in at that
     * moment.
     */
    private String inviteCode() {
        String code = UserManager.currentUser.getIcareId();
        // It falls back to the user id only when the id is null. An empty string is returned as
        // is.
        return code == null ? UserManager.currentUser.getUserId() : code;
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.titleText) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is "inviteCode". The clip body is the same value shown on screen.
            cm.setPrimaryClip(ClipData.newPlainText("inviteCode", inviteCode()));
            ToastUtils.showToast(this, getString(R.string.tx_has_copied));
        } else if (v == mBinding.actionText) {
            // The share screen is started with no extras.
            IntentBuilder.of(ShareActivity.class).start(mAct);
        }
    }
}
