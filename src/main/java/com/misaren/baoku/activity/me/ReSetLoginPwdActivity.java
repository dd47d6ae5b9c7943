/*
 * Changes the login password. onClick checks the two trimmed inputs, and changePassword sends them
 * to account/password. On success the screen shows a toast, closes, and posts an Unlogin
 * UserSession event.
 */
package com.misaren.baoku.activity.me;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ModifyLoginPwdActivityBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.session.UserSession;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReSetLoginPwdActivity extends BaseActivity<ModifyLoginPwdActivityBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_login_pwd;
    }

    @Override
    public void iniIntent(Intent intent) {
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.my_info_pwd);
    }

    @Override
    public void iniListener() {
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void iniData() {

    }

    /**
     * Posts both passwords as a body map, with this activity given for lifecycle and progress
     * display. The success handler runs on the UI thread.
     */
    private void changePassword(String oldPassword, String newPassword) {
        Map<String, Object> params = new HashMap<>();
        params.put("oldPasswrod", oldPassword);
        params.put("newPassword", newPassword);
        HttpClient.getInstance().createRequest().lifecycle(this).progressHandler(this).url("account/password").body(params).enqueue(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull String result) {
                ReSetLoginPwdActivity.this.runOnUiThread(() -> onChangeSuccess());
            }
            private void onChangeSuccess() {
                ToastUtils.showToastRes(ReSetLoginPwdActivity.this, R.string.update_ok);
                thisFinish();
                // The user has to log in again with the new password
                EventBus.getDefault().post(new UserSession(UserSession.LoginState.Unlogin));
            }
            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.btn_submit) {
            // Both values are trimmed, so leading and trailing spaces are neither checked nor
            // sent; "  abc " and "abc" count as the same password.
            String oldPassword = mBinding.tvOldValue.getText().toString().trim();
            String newPassword = mBinding.tvNewValue.getText().toString().trim();
            // Checks run in order and stop at the first failure, each with its own toast: old
            // password missing, new password missing, then new equal to old.
            if (TextUtils.isEmpty(oldPassword)) {
                ToastUtils.showToastRes(ReSetLoginPwdActivity.this, R.string.reset_pwd_old);
                return;
            } else if (TextUtils.isEmpty(newPassword)) {
                ToastUtils.showToastRes(ReSetLoginPwdActivity.this, R.string.reset_pwd_new);
                return;
            } else if (newPassword.equals(oldPassword)){
                ToastUtils.showToastRes(ReSetLoginPwdActivity.this, R.string.pwd_same_tip);
                return;
            }
            changePassword(oldPassword, newPassword);
        }
    }
}
