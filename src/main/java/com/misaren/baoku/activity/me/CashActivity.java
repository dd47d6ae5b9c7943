/*
 * Lets the user withdraw from the account balance, reusing the recharge layout. Each text change
 * parses the amount field into a field. A click on either payment option checks that amount
 * against zero and against the loaded balance, then posts fee and payType to the withdraw path. On
 * success the balance is reloaded and the screen closes.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.RechargeBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.control.ApiPaths;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdraw from the balance (piggy bank) to WeChat (1) or Alipay (2): the amount form of the
 * recharge screen, sent to the withdraw path.
 */
public class CashActivity extends BaseActivity<RechargeBinding> implements TextWatcher, View.OnClickListener {
    /**
     * Always holds the last parsed input. It is 0 for empty or unparsable text, so onClick never
     * reads a stale value.
     */
    private double amount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void iniIntent(Intent intent) {
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getString(R.string.cash_title));
    }

    @Override
    public void iniListener() {
        // Both payment labels share one handler, which tells them apart by view id.
        mBinding.wechatPayText.setOnClickListener(this);
        mBinding.alipayText.setOnClickListener(this);
        mBinding.moneyInput.addTextChangedListener(this);
    }

    @Override
    public void iniData() {
        // The balance is loaded on start because onClick compares the amount against it.
        AccountBalanceController.getInstance(this).loadAccount();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // The text is trimmed before parsing: "  12.5 " gives 12.5 and "" gives 0. Text such
            // as "." throws and is caught below.
            amount = TextUtils.isEmpty(editable.toString().trim()) ? 0 : Double.parseDouble(editable.toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
    }

    @Override
    public void onClick(View view) {
        // Zero, negative or unparsable amounts stop here, before the balance check and before any
        // request.
        if (amount <= 0) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.cash_check_no_money));
            return;
        }
        // For example, entering 50 with a balance of 30 shows the not-enough message and sends
        // nothing.
        if (amount > AccountBalanceController.getInstance(this).getAccount().getBalance()) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.cash_balance_not_enough));
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("fee", amount);
        // The Alipay view id maps to 2. Every other clicked view maps to 1, the WeChat value.
        body.put("payType", view.getId() == R.id.tv_alipay ? 2 : 1);
        // The request is tied to this activity's lifecycle and shows a loading indicator while it
        // runs.
        HttpClient.getInstance().bindLifecycle(this).bindProgress(this).showLoading()
                .url(ApiPaths.withdraw).body(body)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // The balance is reloaded after a withdrawal so that other readers of the
                        // controller see the reduced amount.
                        AccountBalanceController.getInstance(mAct).loadAccount();
                        // The toast and finish() are posted to the UI thread because they touch
                        // views.
                        runOnUiThread(() -> {
                            ToastUtils.showToast(mAct, getString(R.string.cash_success));
                            finish();
                        });
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                    }
                });
    }
}
