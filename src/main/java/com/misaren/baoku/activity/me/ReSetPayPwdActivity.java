/*
 * Changes the numeric payment PIN in two requests. onClick validates the inputs, and verifyOldPwd
 * sends the old PIN to payment/verifyPINAndGenerateToken. updatePayPwd then sends the returned
 * token with the new PIN to payment/accountUpdate. Only the success of that second request shows a
 * toast and closes the screen. The views are looked up with findViewById in iniView, and
 * iniListener depends on submitButton having been set there.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.jungly.gridpasswordview.GridPasswordView;
import com.jungly.gridpasswordview.PasswordType;
import com.misaren.baoku.R;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ReSetPayPwdActivity extends BaseActivity implements View.OnClickListener {
    private GridPasswordView oldPwdView, newPwdView;
    private Button submitButton;

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getResources().getString(R.string.pwd_reset_title));
        oldPwdView = (GridPasswordView) findViewById(R.id.gpvOld);
        // Digits stay visible while typing, and the number type limits input to digits.
        oldPwdView.setPasswordVisibility(true);
        oldPwdView.setPasswordType(PasswordType.NUMBER);
        newPwdView = (GridPasswordView) findViewById(R.id.gpvNew);
        newPwdView.setPasswordVisibility(true);
        newPwdView.setPasswordType(PasswordType.NUMBER);
        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    @Override
    public void iniListener() {
        submitButton.setOnClickListener(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pay_pwd;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.btn_submit) {
            String oldPwd = oldPwdView.getPassWord().trim();
            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtils.showToast(ReSetPayPwdActivity.this, getResources().getString(R.string.pwd_reset_tip1));
                return;
            }
            String newPwd = newPwdView.getPassWord().trim();
            // The new PIN must be at least 6 characters after trimming. The old one is only
            // checked for being non-empty here; verifyOldPwd sends it on for checking.
            if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6) {
                ToastUtils.showToast(ReSetPayPwdActivity.this, getResources().getString(R.string.pwd_reset_tip2));
                return;
            }
            verifyOldPwd(oldPwd);
        }
    }

    /**
     * Success is handled on the UI thread with a toast and then finish.
     */
    private void updatePayPwd(String paymentToken, String pin) {
        Map<String, Object> params = new HashMap<>();
        params.put("paymentToken", paymentToken);
        params.put("paymentPIN", pin);
        HttpClient.getInstance().createRequest().lifecycle(this).progressHandler(this).url("payment/accountUpdate").body(params).enqueue(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull String token) {
                ReSetPayPwdActivity.this.runOnUiThread(() -> onUpdateSuccess());
            }
            private void onUpdateSuccess() {
                ToastUtils.showToastRes(ReSetPayPwdActivity.this, R.string.common_setting_ok);
                ReSetPayPwdActivity.this.thisFinish();
            }
            @Override
            public void onError(int i, String s) {

            }
        });
    }

    // Verifies the old PIN; the returned token authorizes setting the new one
    private void verifyOldPwd(String pin) {
        Map<String, Object> data = new HashMap<>();
        data.put("paymentPIN", pin);
        HttpClient.getInstance().createRequest().lifecycle(this).progressHandler(this).url("payment/verifyPINAndGenerateToken").body(data).enqueue(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull String token) {
                ReSetPayPwdActivity.this.runOnUiThread(() -> submitNewPwd(token));
            }
            private void submitNewPwd(@NonNull String token) {
                // The new PIN is read from the view again when the token arrives, not taken from
                // the value checked in onClick.
                String newPwd = newPwdView.getPassWord().trim();
                updatePayPwd(token, newPwd);
            }
            @Override
            public void onError(int i, String s) {
            }
        });
    }
}
