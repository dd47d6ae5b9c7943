/*
 * Transfers a whole-number amount of puJuan to one user and then posts a RongPuQuan message into
 * that private conversation. The amount field accepts no decimals, and a watcher parses it into
 * the amount field, enabling submit only above 0. On start the screen loads the recipient's
 * UserModel and the balance returned by puJuan/total. On submit it compares that balance with the
 * amount and passes the result to checkPay, then either sends at once or waits for a CodeHolder
 * event from EventBus that carries a payment token. After the server answers, the chat message is
 * sent and the screen closes.
 */
package com.misaren.baoku.activity.chat.puquan;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.CreatePuQuanBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.CodeHolder;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.AccountModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.RongPuQuan;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.widget.DecimalInputFilter;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreatePuQuanActivity extends BaseActivity<CreatePuQuanBinding> implements View.OnClickListener {
    /**
     * Updated by the watcher on every edit. It is read at submit, in the request and in the
     * message sent after the response.
     */
    private int amount;
    /**
     * Stays 0 until puJuan/total answers, so a submit before then counts as not enough.
     */
    private int balance = 0;
    private UserModel user;
    /**
     * Key from the "targetUKey" extra. It is the transfer's targetKey, the user lookup key and the
     * private conversation's target.
     */
    private String targetUKey;

    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, "12" gives 12 and "" gives 0.
            String text = s.toString().trim();
            // Empty text or a number too large for an int counts as 0, and 0 keeps submit disabled.
            try {
                amount = TextUtils.isEmpty(text) ? 0 : Integer.valueOf(s.toString().trim());
            } catch (NumberFormatException e) {
                amount = 0;
            }
            mBinding.submitButton.setEnabled(amount > 0);
            mBinding.submitButton.setClickable(amount > 0);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_pu_quan;
    }

    @Override
    public void iniIntent(Intent intent) {
        targetUKey = intent.getStringExtra("targetUKey");
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getResources().getString(R.string.pu_quan_giving_title));
        mBinding.tipText.setText(getResources().getString(R.string.pu_quan_giving_title));
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        mBinding.submitButton.setOnClickListener(this);
        mBinding.transferValueEdit.addTextChangedListener(amountWatcher);
    }

    @Override
    public void iniData() {
        // Given 0 decimal places, unlike the group bonus screen's 2, so the text stays parseable
        // by Integer.valueOf.
        DecimalInputFilter filter = new DecimalInputFilter(0);
        mBinding.transferValueEdit.setFilters(new InputFilter[]{filter});
        // The recipient's UserModel, whose nickname is passed along when the message is sent.
        user = UserManager.getInstance().loadUserById(this, targetUKey);
        loadBalance();
        // Runs toggleKeyboard after AppConstants.SHORT_DELAY.
        handler.postDelayed(() -> hideKeyboard(), AppConstants.SHORT_DELAY);
    }

    private void hideKeyboard() {
        DensityUtils.toggleKeyboard(mAct);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in iniListener.
        EventBus.getDefault().unregister(this);
        mBinding.transferValueEdit.removeTextChangedListener(amountWatcher);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                if (amount <= 0) {
                    SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.pay_free_tip1));
                   return;
                }
                // True when balance is at least amount. For example, with a balance of 50, an
                // amount of 50 gives true and 51 gives false.
                Boolean isEnough = balance < amount ? false : true;
                //弹出密码框
                if (!AccountBalanceController.getInstance(this).checkPay(getSupportFragmentManager(), isEnough, amount)) {
                    // A false result waits for a CodeHolder event, which calls sendTransfer with
                    // its code; a true result sends at once without a token.
                    return;
                }
                sendTransfer(null);
                break;
        }
    }

    /**
     * The request holds targetKey and amount, and the payment token once PIN verification has produced one.
     */
    private void sendTransfer(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("targetKey", targetUKey);
        params.put("amount", amount);
        if (!TextUtils.isEmpty(token)) {
            params.put("paymentToken", token);
        }
        // Posts to puJuan/transfer, bound to this activity's lifecycle, with the activity as
        // progress handler.
        HttpClient.getInstance().create().bindLifecycle(this).setProgressHandler(this)
                .setUrl("puJuan/transfer").setBody(params).post(this, new JsonCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull final String str) {
                // Moves to the UI thread before sending the message, showing the snackbar and
                // finishing.
                CreatePuQuanActivity.this.runOnUiThread(() -> onTransferDone(str));
            }

            @Override
            public void onError(int code, String msg) {

            }

            private void onTransferDone(@NonNull final String id) {
                // Passes the amount field as it stands when the response arrives, with the
                // pu_quan_title string as remarks.
                sendTransferMessage(id, amount, getString(R.string.pu_quan_title), user.getNickName());
                SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.transfer_tip7));
                thisFinish();
            }
        });
    }

    private void sendTransferMessage(String transferId, int amount, String remarks, String nickName) {
        // When RongIM.getInstance() is null, nothing is sent, but onTransferDone still finishes
        // the screen.
        if (RongIM.getInstance() != null) {
            RongPuQuan quan = new RongPuQuan(
                    remarks,
                    amount
            );
            // The RongPuQuan holds only the remarks and the amount, and goes to a PRIVATE
            // conversation with targetUKey.
            Message msg = Message.obtain(targetUKey, Conversation.ConversationType.PRIVATE, quan);
            // Uses transfer_create_title as the push title and the remarks as the push content.
            RongIM.getInstance().sendMessage(msg, getString(R.string.transfer_create_title), remarks, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    public void loadBalance() {
        HashMap<String, String> params = new HashMap<>();
        // GET puJuan/total with an empty parameter map.
        HttpClient.getInstance().bindLifecycle(this).create().setUrl("puJuan/total").setParams(params)
                .get(mAct, new JsonCallback<AccountModel>(mAct, AccountModel.class) {
            @Override
            public void onDataReceived(@NonNull AccountModel account) {
                CreatePuQuanActivity.this.mAct.runOnUiThread(() -> showBalance(account));
            }

            @Override
            public void onError(int code, String msg) {

            }

            private void showBalance(@NonNull AccountModel account) {
                // Truncates to int, so a balance of 12.9 becomes 12, and shows it after the
                // pu_quan_total label.
                balance = (int) account.getBalance();
                mBinding.commentValueText.setText(getResources().getString(R.string.pu_quan_total) + balance);
            }
        });
    }

    //获取token失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventGetDataFromNetError(@NonNull ErrorInfo errorInfo) {
        // Closes the progress dialog only for errors tagged with the PIN-to-token endpoint.
        if (TextUtils.equals(errorInfo.tag, "payment/verifyPINAndGenerateToken")) {
            closeProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventPayPassCheck(@NonNull CodeHolder code) {
        // Each CodeHolder event received while registered sends a transfer with its code as the
        // token.
        sendTransfer(code.code);
    }

    @Override
    public void thisFinish() {
        DensityUtils.closeKeyboard(this, mBinding.transferValueEdit);
        // Closes the keyboard, then calls finish() 100 ms later, skipping the base thisFinish.
        handler.postDelayed(() -> finishSelf(), 100L);
    }

    private void finishSelf() {
        finish();
    }

}
