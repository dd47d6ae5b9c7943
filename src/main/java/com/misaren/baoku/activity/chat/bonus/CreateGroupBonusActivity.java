/*
 * Collects an amount, a count and a remark for a red packet in a group chat, posts them to
 * payment/sendGroupRedPacket, then announces the packet as a Bonus message in the group
 * conversation and closes the screen. A single TextWatcher on both number fields keeps the total
 * label and the submit button current. The tvChange click toggles bonusType between GRAB and
 * AVERAGE, which decides how the total is computed and which type is sent. A submit click
 * validates the fields into the amount, count and remarks fields. sendBonus reads those fields
 * either at once or later, when a CodeHolder event arrives through EventBus, so registration in
 * iniListener must stay paired with unregistration in onDestroy.
 */
package com.misaren.baoku.activity.chat.bonus;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.CodeHolder;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.rong.bean.Bonus;
import com.misaren.baoku.model.BonusType;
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

/**
 * 创建普通红包或拼手气
 */
public class CreateGroupBonusActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key under which the caller passes the group's target id.
     */
    public static final String TARGET_ID_KEY = "targetId";
    /**
     * Group target id from the intent. It is sent as groupKey in the request and also used as the
     * target of the group message.
     */
    private String groupId;
    private EditText bonusValueEdit;
    private EditText numValueEdit;
    private EditText commentEdit;
    private TextView totalText;
    private TextView tipText;
    private TextView changeText;
    private TextView changeTipText;
    private Button submitButton;
    /**
     * count, remarks and amount are set only by a submit click and read by sendBonus and
     * sendBonusMessage, which may run later from an event, so they hold the values from the last
     * submit.
     */
    private int count;
    private String remarks;
    /**
     * Holds the NumberFormatUtils-formatted amount string, not the raw field text, once submit has
     * passed validation.
     */
    private String amount;
    /**
     * Only the tvChange click changes this. It drives the total shown, the charged amount, the
     * request type and the message's type string.
     */
    private BonusType bonusType = BonusType.GRAB;

    /**
     * Keeps the total label and the submit button in step with the amount and count fields. In
     * GRAB mode the total is the amount itself. In AVERAGE mode it is amount × count, e.g. 1.5 and
     * 4 show ¥6.00.
     */
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the amount field rather than s because the same watcher is attached to the
            // count field too, so editing the count also recomputes the total from the current
            // amount.
            String text = bonusValueEdit.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                totalText.setText("¥" + 0);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
            } else {
                // Text that Double.valueOf rejects leaves money at 0.
                double money = 0;
                try {
                    money = Double.valueOf(text);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Zero also enables submit here; the submit click then rejects zero with the
                // bonus_tip6 toast.
                if (money >= 0) {
                    submitButton.setEnabled(true);
                    submitButton.setClickable(true);
                    if (bonusType == BonusType.GRAB) {
                        // Shows Double's own string form, so an amount of 1.5 shows ¥1.5 rather
                        // than ¥1.50.
                        totalText.setText("¥" + money);
                    } else if (bonusType == BonusType.AVERAGE) {
                        String numText = numValueEdit.getText().toString().trim();
                        double num = 0;
                        try {
                            num = Double.valueOf(numText);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // An empty or invalid count gives num 0, so the total shows ¥0.00.
                        totalText.setText("¥" + String.format(java.util.Locale.US, "%.2f", num * money));
                    }
                }
                // Clamps amounts above 200 to "200". setText fires this watcher again, which
                // recomputes the total from 200 and stops, since 200 is not above 200. The
                // selection call moves the caret back to the end.
                if (money > 200) {
                    bonusValueEdit.setText("200");
                    bonusValueEdit.setSelection(bonusValueEdit.length());
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_group_bonus;
    }

    @Override
    public void iniIntent(Intent intent) {
        // Reads getIntent() rather than the intent parameter.
        groupId = getIntent().getStringExtra(TARGET_ID_KEY);
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.bonus_create_title);
        totalText = (TextView) findViewById(R.id.tvTotal);
        tipText = (TextView) findViewById(R.id.tvMoneyTip1);
        changeText = (TextView) findViewById(R.id.tvChange);
        changeTipText = (TextView) findViewById(R.id.tvChangeTip);
        bonusValueEdit = (EditText) findViewById(R.id.etBonusValue);
        numValueEdit = (EditText) findViewById(R.id.etNumValue);
        commentEdit = (EditText) findViewById(R.id.etComment);
        submitButton = (Button) findViewById(R.id.btnSubmit);
    }

    @Override
    public void iniListener() {
        // Registers for the CodeHolder and ErrorInfo events handled below; onDestroy unregisters.
        EventBus.getDefault().register(this);
        bonusValueEdit.addTextChangedListener(amountWatcher);
        numValueEdit.addTextChangedListener(amountWatcher);
        submitButton.setOnClickListener(this);
        changeText.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // Asks the AccountBalanceController singleton to load the account, the pay-password state
        // and the settings before any submit.
        AccountBalanceController.getInstance(this).loadAccount();
        AccountBalanceController.getInstance(this).loadPayPasswordState();
        AccountBalanceController.getInstance(this).loadSettings();
        // Limits the amount field to two decimal places. setFilters replaces any filters already
        // on the field.
        DecimalInputFilter filter = new DecimalInputFilter(2);
        bonusValueEdit.setFilters(new InputFilter[]{filter});
        // Toggles the soft keyboard 100 ms after start, through the base handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DensityUtils.toggleKeyboard(CreateGroupBonusActivity.this);
            }
        }, 100L);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no later CodeHolder event triggers a send
        // from this instance.
        EventBus.getDefault().unregister(this);
        bonusValueEdit.removeTextChangedListener(amountWatcher);
        numValueEdit.removeTextChangedListener(amountWatcher);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Empty text and text that fails to parse both end in the same bonus_tip6 toast:
                // the empty check here, and the zero check below.
                amount = bonusValueEdit.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.showToast(this, getResources().getString(R.string.bonus_tip6));
                    return;
                }
                double money = 0;
                try {
                    money = Double.valueOf(amount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (money == 0) {
                    ToastUtils.showToast(this, getResources().getString(R.string.bonus_tip6));
                    return;
                }
                // From here on, the formatted string replaces the raw text as the amount posted
                // and shown in the message.
                amount = NumberFormatUtils.formatDecimal(money);
                String numText = numValueEdit.getText().toString().trim();
                count = 0;
                try {
                    // Integer.valueOf rejects text such as "2.0" or an empty field, which leaves
                    // count at 0 and shows the bonus_tip7 toast.
                    count = Integer.valueOf(numText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (count <= 0) {
                    ToastUtils.showToast(this, getResources().getString(R.string.bonus_tip7));
                    return;
                }
                remarks = commentEdit.getText().toString().trim();
                // A blank comment falls back to the bonus_tip4 string as the remark.
                if (TextUtils.isEmpty(remarks)) {
                    remarks = getResources().getString(R.string.bonus_tip4);
                }
                // If checkAndShowPayDialog returns false, sending waits for a CodeHolder event, which
                // calls sendBonus with its code. If it returns true, the bonus is sent at once
                // without a paymentToken.
                if (!AccountBalanceController.getInstance(this).checkAndShowPayDialog
                        (getSupportFragmentManager(), getString(R.string.bonus_group), bonusType == BonusType.AVERAGE ? money * count : money, ContextCompat.getColor(this, R.color.red_bag_color))) {
                    // The amount passed to the pay dialog above is money × count in AVERAGE mode
                    // (1.5 and 4 charge 6.0) and money alone in GRAB mode.
                    return;
                }
                sendBonus(null);
                break;

            case R.id.tvChange:
                // Switches between GRAB and AVERAGE. Labels and the total are set for the new mode
                // before bonusType flips. Empty or invalid fields count as 0.
                double num1 = 0;
                // Parses the untrimmed text with parseDouble, unlike the watcher, which trims and
                // uses Double.valueOf.
                if (!TextUtils.isEmpty(numValueEdit.getText().toString())) {
                    try {
                        num1 = Double.parseDouble(numValueEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                double money1 = 0;
                if (!TextUtils.isEmpty(bonusValueEdit.getText().toString())) {
                    try {
                        money1 = Double.parseDouble(bonusValueEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // Switching to AVERAGE shows amount × count to two decimals; for example, 2 and 3
                // show ¥6.00.
                if (bonusType == BonusType.GRAB) {
                    tipText.setText(getResources().getString(R.string.bonus_group_create_tip6));
                    changeText.setText(getResources().getString(R.string.bonus_group_create_tip5));
                    changeTipText.setText(getResources().getString(R.string.bonus_group_create_tip30));
                    totalText.setText("¥" + String.format(java.util.Locale.US, "%.2f", money1 * num1));
                    bonusType = BonusType.AVERAGE;
                } else if (bonusType == BonusType.AVERAGE) {
                    tipText.setText(getResources().getString(R.string.bonus_tital_money));
                    changeText.setText(getResources().getString(R.string.bonus_group_create_tip4));
                    changeTipText.setText(getResources().getString(R.string.bonus_group_create_tip3));
                    // Switching back to GRAB shows the raw amount in Double form, for example
                    // ¥2.0.
                    totalText.setText("¥" + money1);
                    bonusType = BonusType.GRAB;
                }
                break;
        }
    }

    /**
     * Builds the request from the fields saved at the last submit. A null or empty code omits
     * paymentToken.
     */
    private void sendBonus(String code) {
        Map<String, Object> paras = new HashMap<>();
        paras.put("groupKey", groupId);
        paras.put("amount", amount);
        paras.put("count", count);
        paras.put("remarks", remarks);
        if (!TextUtils.isEmpty(code)) {
            paras.put("paymentToken", code);
        }
        // Type 3 is sent for AVERAGE and type 2 for every other mode.
        if (bonusType == BonusType.AVERAGE) {
            paras.put("type", 3);
        } else {
            paras.put("type", 2);
        }
        // Binds the request to this activity's lifecycle and passes the activity as the progress
        // handler.
        HttpClient.getInstance().create().bindLifecycle(this).setProgressHandler(this)
                .setUrl("payment/sendGroupRedPacket").setBody(paras).post(this, new JsonCallback<String>(this, String.class) {

            @Override
            public void onDataReceived(@NonNull final String bonusId) {
                // Moves to the UI thread before sending the chat message and finishing.
                CreateGroupBonusActivity.this.runOnUiThread(() -> onBonusSent(bonusId));
            }

            @Override
            public void onError(int code, String msg) {

            }

            private void onBonusSent(@NonNull final String bonusId) {
                // Sends the group message before closing. Its callbacks are empty, so the activity
                // finishes whatever the send result.
                sendBonusMessage(bonusId);
                thisFinish();
            }
        });
    }

    private void sendBonusMessage(String id) {
        // The message carries the server's bonus id, the saved remarks, the formatted amount and
        // bonusType's string form, plus the current user's id, nickname and avatar.
        Bonus bonus = new Bonus(id, remarks, amount, bonusType.toString());
        bonus.setFrom_member_id(UserManager.currentUser.getUserId());
        bonus.setFrom_member_name(UserManager.currentUser.getNickName());
        bonus.setFrom_member_head_path(UserManager.currentUser.getAvatar());
        // When RongIM.getInstance() is null, no message is sent, but onBonusSent still finishes
        // the screen.
        if (RongIM.getInstance() != null) {
            Message msg = Message.obtain(groupId, Conversation.ConversationType.GROUP, bonus);
            // Sends the message with push title and content taken from the hongbao_push strings.
            RongIM.getInstance().sendMessage(msg, getString(R.string.hongbao_push_title), getString(R.string.hongbao_push_content), new IRongCallback.ISendMessageCallback() {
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

    //获取token失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventGetDataFromNetError(@NonNull ErrorInfo errorInfo) {
        // Closes the progress dialog only for errors tagged with the PIN-to-token endpoint; errors
        // with other tags are ignored here.
        if (TextUtils.equals(errorInfo.tag, "payment/verifyPINAndGenerateToken")) {
            closeProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventPayPassCheck(@NonNull CodeHolder code) {
        // Each CodeHolder event received while registered starts a send with its code, using the
        // fields from the last submit.
        sendBonus(code.code);
    }

    @Override
    public void thisFinish() {
        // Closes the keyboard first, then finishes 100 ms later.
        DensityUtils.closeKeyboard(this, bonusValueEdit);
        handler.postDelayed(() -> finishBase(), 100L);
    }

    private void finishBase() {
        // Calls the base thisFinish, because calling thisFinish here would re-enter this override.
        super.thisFinish();
    }
}
