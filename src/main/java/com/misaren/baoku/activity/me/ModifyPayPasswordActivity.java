/*
 * Changes the payment PIN through two chained requests. A shared text watcher copies the old-PIN
 * field into payPassword and the new-PIN field into confirmPassword after every edit. The confirm
 * button validates both values and sends the old PIN to "payment/verifyPINAndGenerateToken". The
 * returned token and the new PIN then go to "payment/accountUpdate", and success shows a toast and
 * closes the screen. The forget link opens ForgetPasswordActivity instead.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.login.ForgetPasswordActivity;
import com.misaren.baoku.databinding.ActivityModifyPayPasswordBinding;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPayPasswordActivity extends BaseLibraryActivity<ActivityModifyPayPasswordBinding>
        implements View.OnClickListener {

    /**
     * Holds the text of etOldPw, and is sent as the PIN to verify.
     */
    private String payPassword;
    /**
     * Holds the text of etNewPw, and is sent as the new PIN.
     */
    private String confirmPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pay_password;
    }

    @Override
    public void iniIntent(Intent intent) {
    }

    @Override
    public void iniView() {
    }

    @Override
    public void iniListener() {
        mBinding.btnSure.setOnClickListener(this);
        mBinding.tvForget.setOnClickListener(this);
        // Both fields share one watcher, which re-reads both fields on every edit, so the order of
        // typing does not matter.
        mBinding.etNewPw.addTextChangedListener(inputWatcher);
        mBinding.etOldPw.addTextChangedListener(inputWatcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same watcher instance that iniListener added to each field.
        mBinding.etOldPw.removeTextChangedListener(inputWatcher);
        mBinding.etNewPw.removeTextChangedListener(inputWatcher);
    }

    @Override
    public void iniData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                // The two-step change starts only after validateInput passes.
                if (validateInput()) {
                    verifyPaymentPin();
                }
                break;
            case R.id.tv_forget:
                IntentBuilder.of(ForgetPasswordActivity.class)
                        .putExtra("from", 2)
                        .start(mAct);
                break;
            default:
                break;
        }
    }

    private void verifyPaymentPin() {
        Map<String, Object> params = new HashMap<>();
        // Step one sends the old PIN; the response string is the token that step two needs.
        params.put("paymentPIN", payPassword);
        HttpClient.getInstance()
                .request()
                .bindLifecycle(this)
                .progressHandler(this)
                .url("payment/verifyPINAndGenerateToken")
                .params(params)
                .execute(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String response) {
                        // Moves to the UI thread before starting the second request.
                        runOnUiThread(() -> {
                            onTokenReceived(response);
                        });
                    }

                    @Override
                    public void onError(int errCode, String rawMessage) {

                    }

                    private void onTokenReceived(@NonNull String response) {
                        updatePaymentAccount(response);
                    }
                });
    }

    private void updatePaymentAccount(String response) {
        Map<String, Object> params = new HashMap<>();
        // The token from step one goes with the new PIN; this request is only made after a
        // successful verification.
        params.put("paymentToken", response);
        params.put("paymentPIN", confirmPassword);
        HttpClient.getInstance()
                .request()
                .bindLifecycle(this)
                .progressHandler(this)
                .url("payment/accountUpdate")
                .params(params)
                .execute(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String response) {
                        // Run on the UI thread so the toast and finish happen on the main thread.
                        runOnUiThread(() -> {
                            showSuccess();
                        });
                    }

                    @Override
                    public void onError(int errCode, String rawMessage) {

                    }

                    private void showSuccess() {
                        ToastUtils.showToastRes(mAct, R.string.common_setting_ok);
                        thisFinish();
                    }
                });
    }

    private boolean validateInput() {
        // Checks run in order: old empty, new empty, either shorter than 6, then both equal. For
        // example, old "12345" fails on length, and old "123456" with new "123456" fails with
        // psw_same. Before the first edit both fields are null, which TextUtils.isEmpty treats as
        // empty.
        if (TextUtils.isEmpty(payPassword)) {
            ToastUtils.showToastRes(this, R.string.pwd_reset_tip1);
            return false;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showToastRes(this, R.string.pwd_reset_tip2);
            return false;
        }
        // Only a minimum length of 6 is checked here; there is no upper limit or character check.
        if (payPassword.length() < 6 || confirmPassword.length() < 6) {
            ToastUtils.showToast(this, getResources().getString(R.string.pay_free_tip3));
            return false;
        }
        // The new PIN must differ from the old one.
        if (TextUtils.equals(payPassword, confirmPassword)) {
            ToastUtils.showToastRes(this,R.string.psw_same);
            return false;
        }
        return true;
    }

    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads both fields whichever one changed, keeping the two values current together.
            payPassword = mBinding.etOldPw.getText().toString();
            confirmPassword = mBinding.etNewPw.getText().toString();
        }
    };
}
