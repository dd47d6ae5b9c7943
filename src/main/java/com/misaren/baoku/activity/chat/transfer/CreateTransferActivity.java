/*
 * Collects a transfer amount and an optional remark for one target member, checks them and posts
 * them to the payment/transfer endpoint. On a successful reply it sends a transfer message into
 * the private chat with that member and closes. The intent extras choose the target and a
 * fromType. fromType changes the labels in iniView and gates submission, so only FROM_TYPE_CREATE
 * ever reaches submitTransfer. A transfer is submitted first from a button click with no token,
 * and may be submitted again from a CodeHolder bus event that carries a paymentToken. Both read
 * the amount and remark fields that onClick last stored.
 */
package com.misaren.baoku.activity.chat.transfer;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.CreateTransferBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.CodeHolder;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.rong.bean.TransferAccount;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.NumberFormatUtils;
import com.misaren.baselibrary.control.ToastUtils;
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

public class CreateTransferActivity extends BaseActivity<CreateTransferBinding> implements View.OnClickListener {

    public static final String EXTRA_FROM_TYPE = "fromType";
    public static final String EXTRA_MEMBER_ID = "memberid";
    public static final int FROM_TYPE_CREATE = 1;
    public static final int FROM_TYPE_SECOND = 2;
    public static final int FROM_TYPE_THIRD = 3;
    public static final int FROM_TYPE_FOURTH = 4;
    private String targetMemberId;
    private UserModel targetUser;// 目标用户
    private int fromType;//转账类型
    /**
     * Set by onClick to the formatted amount string and reused by every later submitTransfer call,
     * including the one a bus event triggers.
     */
    private String amount;//转账值
    private String remark;//转账备注
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // 没有实现
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 没有实现
        }

        // Only an empty field disables the submit button. Text that fails to parse leaves money at
        // 0.0, which passes the test below, so the button is enabled and onClick does the real
        // validation.
        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            if (TextUtils.isEmpty(text)) {
                mBinding.btnSubmit.setEnabled(false);
                mBinding.btnSubmit.setClickable(false);
                return;
            }
            double money = 0.0;
            try {
                money = Double.valueOf(text);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // A negative value neither enables nor disables the button, so it keeps whatever state
            // it had.
            if (money >= 0) {
                mBinding.btnSubmit.setEnabled(true);
                mBinding.btnSubmit.setClickable(true);
            }
        }
    };

    @Override
    public void iniIntent(Intent intent) {
        // fromType falls back to 0 when the extra is absent, and 0 matches no case in iniView and
        // no branch in onClick.
        targetMemberId = intent.getStringExtra(EXTRA_MEMBER_ID);
        fromType = intent.getIntExtra(EXTRA_FROM_TYPE, 0);
    }

    @Override
    public void iniView() {
        // Reads fromType, so iniIntent must have run first. FROM_TYPE_CREATE only changes the
        // title, while the other three types also replace the tip, the button label and the remark
        // hint.
        switch (fromType) {
            case FROM_TYPE_CREATE:
                customToolbar.setTitle(getResources().getString(R.string.transfer_create_title));
                break;
            case FROM_TYPE_SECOND:
                customToolbar.setTitle(getResources().getString(R.string.transfer_title2));
                mBinding.tipText.setText(getResources().getString(R.string.transfer_tip2));
                mBinding.btnSubmit.setText(getResources().getString(R.string.transfer_title2));
                mBinding.commentValueEdit.setHint(getResources().getString(R.string.transfer_mark2));
                break;
            case FROM_TYPE_THIRD:
                customToolbar.setTitle(getResources().getString(R.string.transfer_title3));
                mBinding.tipText.setText(getResources().getString(R.string.transfer_tip3));
                mBinding.btnSubmit.setText(getResources().getString(R.string.transfer_title3));
                mBinding.commentValueEdit.setHint(getResources().getString(R.string.transfer_mark3));
                break;
            case FROM_TYPE_FOURTH:
                customToolbar.setTitle(getResources().getString(R.string.transfer_title4));
                mBinding.tipText.setText(getResources().getString(R.string.transfer_tip4));
                mBinding.btnSubmit.setText(getResources().getString(R.string.transfer_title4));
                mBinding.commentValueEdit.setHint(getResources().getString(R.string.transfer_mark4));
                break;
        }

    }

    @Override
    public void iniListener() {
        // Paired with the unregister in onDestroy; EventBus rejects registering the same
        // subscriber twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.transferValueEdit.addTextChangedListener(amountWatcher);
    }

    @Override
    public void iniData() {
        targetUser = UserManager.getInstance().loadUserById(this, targetMemberId);
        AccountBalanceController.getInstance(this).loadBalance();
        AccountBalanceController.getInstance(this).loadAccount();
        AccountBalanceController.getInstance(this).loadSettings();
        DecimalInputFilter inputFilter = new DecimalInputFilter(2);
        // setFilters replaces any filters already on the field, so this one filter is all that is
        // left.
        mBinding.transferValueEdit.setFilters(new InputFilter[]{inputFilter});
        // 显示软键盘
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DensityUtils.showSoftInput(CreateTransferActivity.this);
            }
        }, AppConstants.DEFAULT_DELAY);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mBinding.transferValueEdit.removeTextChangedListener(amountWatcher);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Empty text, unparsable text and a zero value each show the same pay_free_tip1
                // toast and stop.
                amount = mBinding.transferValueEdit.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    // 没有输入钱
                    ToastUtils.showToast(this, getResources().getString(R.string.pay_free_tip1));
                    return;
                }
                try {
                    // The formatted string replaces the raw input and is parsed again outside the
                    // try, so formatDecimal must return text that Double.valueOf accepts.
                    amount = NumberFormatUtils.formatDecimal(Double.valueOf(amount));
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(this, getResources().getString(R.string.pay_free_tip1));
                    return;
                }
                double amountValue = Double.valueOf(amount);
                // Exact comparison: input "0.00" parses to 0.0 and is rejected here, while any
                // non-zero value goes on.
                if (amountValue == 0) {
                    // 输入的钱是0
                    ToastUtils.showToast(this, getResources().getString(R.string.pay_free_tip1));
                    return;
                }

                this.remark = mBinding.commentValueEdit.getText().toString().trim();
                if (TextUtils.isEmpty(remark)) {
                    remark = getString(R.string.transfer_to, UserManager.getInstance().getDisplayName(targetUser));
                }

                // check if the user has enough balance
                if (!AccountBalanceController.getInstance(this).checkBalance(getSupportFragmentManager(), amountValue)) {
                    return;
                }
                // Other fromType values pass every check above but send no request from here.
                if (fromType == FROM_TYPE_CREATE) {
                    submitTransfer(null);//创建转账
                }
                break;
        }
    }

    /**
     * Sends targetKey and amount, and adds paymentToken only when the token is non-empty. The
     * reply string is handled on the UI thread and used as the transfer token of the chat message;
     * then a toast is shown and the activity closes. onError takes no action.
     */
    private void submitTransfer(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("targetKey", targetMemberId);
        params.put("amount", amount);
        if (!TextUtils.isEmpty(token)) {
            params.put("paymentToken", token);
        }
        ObjectCallback<String> callback = new ObjectCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull String t) {
                runOnUiThread(() -> handlePaymentResult(t));
            }

            private void handlePaymentResult(@NonNull String result) {
                // Uses the nickname as the receive name, while the default remark built in onClick
                // uses getDisplayName.
                sendTransferMessage(result, amount, remark, targetUser.getNickName());
                ToastUtils.showToast(CreateTransferActivity.this, getResources().getString(R.string.transfer_tip7));
                thisFinish();
            }

            @Override
            public void onError(int code, String msg) {

            }
        };
        HttpClient.getInstance().post().bindLifecycle(this).setProgressHandler(this).setUrl("payment/transfer").setBodyParams(params).executeWithBody(this, callback);
    }

    /**
     * transferToken: 转账标识  transferValue:转账金额
     */
    private void sendTransferMessage(String transferToken, String transferValue, String remark, String receiveName) {
        // When RongIM has no instance nothing is sent, yet the caller still shows the success
        // toast and closes.
        if (RongIM.getInstance() != null) {
            TransferAccount object = new TransferAccount(transferToken, "0", transferValue, remark, receiveName);
            Message message = Message.obtain(targetMemberId, Conversation.ConversationType.PRIVATE, object);
            // The title string and the remark are passed as push content and push data. The
            // callbacks are empty, so the send result is not awaited before the activity finishes.
            RongIM.getInstance().sendMessage(message, getString(R.string.transfer_create_title), remark, new IRongCallback.ISendMessageCallback() {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventGetDataFromNetError(ErrorInfo errorINfo) {
        // Only errors tagged with the PIN-verification endpoint close the progress dialog; errors
        // with other tags are ignored here.
        if (TextUtils.equals(errorINfo.tag, "payment/verifyPINAndGenerateToken"))
            closeProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventPayPassCheck(CodeHolder holder) {
        // Uses the same gate as onClick. The event's code becomes the paymentToken, and amount and
        // remark are whatever the last click stored, or null if there was none.
        if (this.fromType == FROM_TYPE_CREATE) {
            String token = holder.code;
            submitTransfer(token);//创建转账
        }
    }

    @Override
    public void thisFinish() {
        DensityUtils.hideSoftInput(this, mBinding.transferValueEdit);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The qualified super call reaches the base thisFinish from inside the Runnable; a
                // plain thisFinish() here would call this override again.
                CreateTransferActivity.super.thisFinish();
            }
        }, 100);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_transfer;
    }

}
