/*
 * Pays for the amount chosen in PuQuanBuyActivity, either through AccountBalanceController with
 * one of two channel codes or from the account balance via puJuan/buyPuJuanFromBalance. A balance
 * purchase first needs the pay-password check from verifyPayPassword. When that check does not
 * pass at once, a later CodeHolder event carrying a code resumes the purchase, with that code sent
 * as the payment token. Success posts a StateHolder success event, which closes this screen and
 * PuQuanBuyActivity and makes PuQuanActivity reload its balance. The balance text is drawn once in
 * iniData and redrawn on every AccountModel event.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.PayTypeBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.event.CodeHolder;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.StateHolder;
import com.misaren.baoku.member.model.AccountModel;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PuQuanPayTypeActivity extends BaseActivity<PayTypeBinding> implements View.OnClickListener {
    /**
     * Whole-number amount from the "data" extra, or 0 if the extra is missing.
     */
    private int amount = 0;
    private double balance = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_type;
    }

    @Override
    public void iniIntent(Intent intent) {
        amount = intent.getIntExtra("data", 0);
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {
        mBinding.boxLayout.setOnClickListener(this);
        mBinding.payWxText.setOnClickListener(this);
        mBinding.payAliText.setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        mBinding.money.setText(String.valueOf(amount));
        // The balance read next is whatever the controller's AccountModel holds at this moment.
        // The text is replaced when an AccountModel event arrives.
        AccountBalanceController.getInstance(this).refreshBalance();
        balance = AccountBalanceController.getInstance(this).getAccountModel().getBalance();
        mBinding.totalBoxText.setText(getResources().getString(R.string.quan_bug_type_tip3, String.valueOf(balance)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPayWx:
                // The third argument picks the channel: this button passes 3 and the next one
                // passes 4.
                AccountBalanceController.getInstance(this).pay(PuQuanPayTypeActivity.this, amount, 3);
                break;
            case R.id.tvPayAli:
                AccountBalanceController.getInstance(this).pay(PuQuanPayTypeActivity.this, amount, 4);
                break;
            case R.id.layoutBox:
                // A false result stops here. The purchase can then go ahead only through
                // onEventPayPassCheck, once a CodeHolder with a non-empty code is posted.
                if (!AccountBalanceController.getInstance(mAct).verifyPayPassword(getSupportFragmentManager(), amount)) {
                    return;
                }
                // A true result buys without a token, so no paymentToken key is sent.
                buyPuQuanFromBalance(null);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the amount, plus paymentToken when a token is given, using this activity as the
     * progress dialog handler. Success is handled on the UI thread.
     */
    private void buyPuQuanFromBalance(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        if (!TextUtils.isEmpty(token)) {
            params.put("paymentToken", token);
        }
        HttpClient.getInstance().dialogHandler(this).url("puJuan/buyPuJuanFromBalance")
                .body(params).enqueue(PuQuanPayTypeActivity.this, new ObjectCallback<String>(PuQuanPayTypeActivity.this, String.class) {
            @Override
            public void onDataReceived(@NonNull String result) {
                PuQuanPayTypeActivity.this.runOnUiThread(() -> onBuySuccess());
            }
            private void onBuySuccess() {
                // This post also reaches this activity's own onPayEvent, which closes the progress
                // dialog and calls finish. It also reaches PuQuanBuyActivity's handler, which
                // closes that screen.
                EventBus.getDefault().post(new StateHolder(StateHolder.StateType.State_Success));
                PuQuanPayTypeActivity.this.thisFinish();
            }
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountModelEvent(AccountModel model) {//余额更新
        mBinding.totalBoxText.setText(getResources().getString(R.string.quan_bug_type_tip3, String.valueOf(model.getBalance())));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvensBusGetDataFromNetError(ErrorInfo info) {//错误
        // Only errors with the recharge tag show a toast. The detail tag only closes the dialog,
        // and all other tags are ignored.
        if (TextUtils.equals(info.tag, "$/recharge")) {
            ToastUtils.showToast(mAct, info.message);
            closeProgressDialog();
        } else if (TextUtils.equals(info.tag, "$/rechargeDetail")) {
            closeProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(StateHolder state) {
        if (state.state == StateHolder.StateType.State_Success) {
            closeProgressDialog();
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayPassCheck(CodeHolder codeHolder) {
        // An empty code makes no purchase.
        if (!TextUtils.isEmpty(codeHolder.code)) {
            buyPuQuanFromBalance(codeHolder.code);
        }
    }
}
