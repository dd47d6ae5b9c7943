/*
 * Lets the user switch password-free payment on or off and set its fee ceiling, saving the change
 * only after a payment PIN check. The form is filled from the account cached in
 * AccountBalanceController, and is filled again whenever an AccountModel for the current user
 * arrives on the EventBus. Save checks the amount, then opens either a PIN-setup dialog or a
 * PIN-check dialog. The CodeHolder event that follows carries the token that updateAccount sends
 * with the switch state and the amount. On success the cached account is updated and posted again,
 * and the screen closes.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.FreePaySetBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.CodeHolder;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.AccountModel;
import com.misaren.baselibrary.control.NumberFormatUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.widget.DecimalInputFilter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetFreePayPwdActivity extends BaseActivity<FreePaySetBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_pay_set;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {

        customToolbar.setTitle(getString(R.string.pay_free_title));

    }

    @Override
    public void iniData() {

        // The form is filled from the cached account before the two refreshes start, so it shows
        // the last known values at once; newer values reach it only through
        // onEventBusAccountModel.
        loadFeeSettings();
        AccountBalanceController.getInstance(this).refreshAccount();
        AccountBalanceController.getInstance(this).refreshPayState();
        InputFilter inputFilter = new DecimalInputFilter(2);

          // setFilters replaces the field's whole filter array, so this decimal filter is the only
          // one on the input.
          mBinding.amountInput.setFilters(new InputFilter[] {inputFilter});
    }

    private void loadFeeSettings() {
        // The switch is on only when the flag is exactly 1; any other value leaves it off.
        mBinding.switchView.setChecked(AccountBalanceController.getInstance(this).getAccount().getIsFreeToPayOpen() == 1);

        if (AccountBalanceController.getInstance(this).getAccount().getIsFreeToPayOpen() == 1) {
            // The amount is filled in only while password-free payment is open; when it is closed
            // the field keeps whatever text it had.
            mBinding.amountInput.setText(NumberFormatUtils.formatDecimal(AccountBalanceController.getInstance(this).getAccount().getMaxFreeToPayFee()));
            //设置光标
            String feeText = mBinding.amountInput.getText().toString();
            if(!TextUtils.isEmpty(feeText)){
                // Moves the cursor to the end of the filled-in amount so typing continues after
                // it.
                mBinding.amountInput.setSelection(feeText.length());
            }
        }
    }

    @Override
    public void iniListener() {

        // Paired with the unregister in onDestroy; registration must be in place before a PIN
        // dialog can post its CodeHolder event.
        EventBus.getDefault().register(this);

        customToolbar.setHeadLabel(getResources().getString(R.string.common_btn_save), this::onSaveClicked);
    }

    private void onSaveClicked(View view) {
        String amountTip = getResources().getString(R.string.pay_free_tip1);
        String amount = mBinding.amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showToast(this, amountTip);
            return;
        }

        // Both bounds are inclusive: "1" and "100" pass, while "0.5" and "100.01" are rejected and
        // the field is cleared.
        double fee = Double.valueOf(amount);
        if (100 < fee || fee < 1) {
            ToastUtils.showToastRes(this, R.string.pay_free_tip2);
            mBinding.amountInput.setText("");
            return;
        }

        // A pin value of 0 means no payment password is set yet; this branch opens the setup
        // dialog and returns without opening the PIN check.
        if (AccountBalanceController.getInstance(mAct).getAccount().getPin() == 0) {
            /*
              未设置支付密码需要先设置支付密码
             */

            AccountBalanceController.getInstance(this).showPinDialog(getSupportFragmentManager(), 2);
            return;
        }

        // The dialog's result is not returned here; it arrives as a CodeHolder event handled by
        // onEventBusEventPayPassCheck.
        AccountBalanceController.getInstance(this).showPinCheckDialog(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventGetDataFromNetError(ErrorInfo errorInfo) {
        // Only a failed PIN verification request closes the progress dialog; errors with other
        // tags are ignored here.
        if (TextUtils.equals(errorInfo.tag, "payment/verifyPINAndGenerateToken")) {
            closeProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventPayPassCheck(CodeHolder codeHolder) {
        // The amount is read from the field again when the token arrives, not carried over from
        // the value checked in onSaveClicked.
        String amount = mBinding.amountInput.getText().toString().trim();
        updateAccount(codeHolder.code, amount);
    }

    private void updateAccount(String token, String fee) {
        // The switch is sent as 1 or 0, and the typed fee is sent as a string even when the switch
        // is off.
        int isOpen = mBinding.switchView.isChecked() ? 1 : 0;

        Map<String, Object> map = new HashMap<>();
        map.put("paymentToken", token);
        map.put("freeToPayFee", fee);
        map.put("isFreeToPayOpen", isOpen);

        HttpClient.getInstance().newRequest().bindLifecycle(this)
                .bindProgress(this)
                .url("payment/accountUpdate")
                .body(map)
                .post(this, new ObjectCallback<String>(this, String.class) {

                    @Override
                    public void onDataReceived(@NonNull String obj) {
                        // The cached account is updated from the current widgets instead of being
                        // reloaded; a closed switch stores a ceiling of 0.
                        AccountBalanceController.getInstance(mAct).getAccount().setIsFreeToPayOpen(mBinding.switchView.isChecked() ? 1 : 0);
                        if (mBinding.switchView.isChecked()) {
                            AccountBalanceController.getInstance(mAct).getAccount().setMaxFreeToPayFee(Double.valueOf(mBinding.amountInput.getText().toString().trim()));
                        } else {
                            AccountBalanceController.getInstance(mAct).getAccount().setMaxFreeToPayFee(0);
                        }
                        // Other subscribers receive the changed account through this post, and
                        // this activity's own onEventBusAccountModel also receives it and, for the
                        // current user, reloads the form before the screen finishes.
                        EventBus.getDefault().post(AccountBalanceController.getInstance(mAct).getAccount());

                        runOnUiThread(this::showSuccessAndFinish);

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    private void showSuccessAndFinish() {
                        ToastUtils.showToastRes(SetFreePayPwdActivity.this, R.string.common_setting_ok);
                        thisFinish();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusAccountModel(AccountModel accountModel) {
        // Only the logged-in user's account updates the form; models for other users are ignored.
        if (TextUtils.equals(accountModel.getUserId(), UserManager.currentUser.getUserId())) {
            loadFeeSettings();
        }
    }

}
