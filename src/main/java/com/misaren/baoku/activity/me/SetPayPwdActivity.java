/*
 * Sets or changes the numeric payment password, which must be at least six characters long. An
 * optional temporary token from the launching intent lets the new PIN be sent at once. Without
 * that token, a user who already has a PIN must first pass the PIN-check dialog, whose CodeHolder
 * event supplies the token. updatePayPassword posts the PIN. On success it marks the cached
 * account as having a PIN, posts the account on the EventBus and closes the screen.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jungly.gridpasswordview.PasswordType;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.SetPayPwdBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.event.CodeHolder;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/baoku/activity/SetPayPwdActivity")
public class SetPayPwdActivity extends BaseActivity<SetPayPwdBinding> implements View.OnClickListener {

    /**
     * Intent extra key that callers use to pass a token, which skips the old-PIN check.
     */
    public static final String TEMP_TOKEN_KEY = "tempToken";

    private String tempToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public void iniIntent(Intent intent) {
        // Null when the extra is absent; then onClick opens the PIN check if the account already
        // has a PIN.
        tempToken = intent.getStringExtra(TEMP_TOKEN_KEY);
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.pwd_reset_title);
        // Limits the grid input to digits.
        mBinding.passwordView.setPasswordType(PasswordType.NUMBER);
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        mBinding.button.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        AccountBalanceController.getInstance(this).refreshPayState();
        // If handler is null, the keyboard is not hidden. Otherwise it is hidden after
        // AppConstants.DELAY_TIME.
        if (handler != null) {
            handler.postDelayed(this::hideKeyboard, AppConstants.DELAY_TIME);
        }
    }

    private void hideKeyboard() {
        DensityUtils.hideKeyboard(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button) {
            String password = mBinding.passwordView.getPassWord().trim();
            // A five-digit entry such as "12345" is rejected with a toast; six or more characters
            // continue.
            if (TextUtils.isEmpty(password) || password.length() < 6) {
                ToastUtils.showToast(this, getResources().getString(R.string.pay_free_tip3));
                return;
            }

            // With no token and an existing PIN (pin == 1), the update is not sent now; it waits
            // for the CodeHolder event from the check dialog.
            if (TextUtils.isEmpty(tempToken) && AccountBalanceController.getInstance(this).getAccount().getPin() == 1) {
                /*
                  已设置支付密码需要先输入原密码
                  未设置支付密码直接设置密码
                 */

                AccountBalanceController.getInstance(this).showPinCheckDialog(getSupportFragmentManager());
                return;
            }

            if (TextUtils.isEmpty(tempToken)) {
                tempToken = null;
            }
            // Reached with a token from the intent, or with no token when the account has no PIN
            // yet.
            updatePayPassword(tempToken, password);
        }
    }

    private void updatePayPassword(String token, String pin) {
        Map<String, Object> map = new HashMap<>();
        // The token key is added only for a non-empty token; a first-time PIN goes out with
        // paymentPIN alone.
        if (!TextUtils.isEmpty(token)) {
            map.put("paymentToken", token);
        }

        map.put("paymentPIN", pin);

        HttpClient.getInstance().newRequest().bindLifecycle(this)
                .bindProgress(this)
                .url("payment/accountUpdate")
                .body(map)
                .post(this, new ObjectCallback<String>(this, String.class) {

                    @Override
                    public void onDataReceived(@NonNull String obj) {
                        // Marks the cached account as having a PIN, so later checks of getPin,
                        // such as the one on the free-pay screen, take the PIN-check path.
                        AccountBalanceController.getInstance(mAct).getAccount().setPin(1);

                        EventBus.getDefault().post(AccountBalanceController.getInstance(mAct).getAccount());

                        runOnUiThread(this::showSuccessAndFinish);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    private void showSuccessAndFinish() {
                        ToastUtils.showToastRes(SetPayPwdActivity.this, R.string.common_setting_ok);
                        thisFinish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventGetDataFromNetError(ErrorInfo errorInfo) {
        // Only a failed PIN verification request closes the progress dialog; other errors are
        // ignored here.
        if (TextUtils.equals(errorInfo.tag, "payment/verifyPINAndGenerateToken")) {
            closeProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventPayPassCheck(CodeHolder codeHolder) {
        // Uses whatever is in the grid when the token arrives, which is the password checked in
        // onClick unless it was edited in between.
        String password = mBinding.passwordView.getPassWord().trim();
        updatePayPassword(codeHolder.code, password);
    }
}
