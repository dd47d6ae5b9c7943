/*
 * Creates a one-to-one red packet for the target from the intent and announces it in a private
 * RongIM chat. A text watcher mirrors the typed amount into the total, caps it at 200 and toggles
 * the submit button. On submit, the amount is validated and reformatted, a default remark is
 * filled in, and AccountBalanceController decides whether to submit now or show its pay dialog. If
 * it shows the dialog, a later CodeHolder event resubmits with that code as payment token. Once
 * the server returns the packet id, a Bonus message is sent and the screen closes after hiding the
 * keyboard.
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

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.CreateBonusBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.CodeHolder;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.rong.bean.Bonus;
import com.misaren.baoku.model.BonusType;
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

public class CreateBonusActivity extends BaseActivity<CreateBonusBinding> implements View.OnClickListener
{
    //创建 个人 红包
    public static final String EXTRA_TARGET_ID = "targetId";

    /**
     * Used both as the server's targetKey and as the RongIM private conversation target.
     */
    private String targetId;

    /**
     * Set by onClick to the formatted amount; submitBonus and sendBonusMessage read it, so a
     * CodeHolder-triggered submit reuses the last clicked values.
     */
    private String amount;

    private String remarks;

    @Override
    public void iniIntent(Intent intent)
    {
        this.targetId = intent.getStringExtra(EXTRA_TARGET_ID);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_create_bonus;
    }

    @Override
    public void iniView()
    {
        customToolbar.setTitle(R.string.bonus_create_title);
    }

    @Override
    public void iniListener()
    {
        mBinding.bonusValueEdit.addTextChangedListener(amountWatcher);
        mBinding.submitButton.setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData()
    {
        // Loads balance, pay-password state and pay limit on the shared controller instance that
        // onClick later queries with checkAndShowPayDialog.
        AccountBalanceController.getInstance(this).loadBalance();
        AccountBalanceController.getInstance(this).loadPayPasswordState();
        AccountBalanceController.getInstance(this).loadPayLimit();

        DecimalInputFilter inputFilter = new DecimalInputFilter(2);
        // setFilters replaces any filters already on the field with this one.
        mBinding.bonusValueEdit.setFilters(new InputFilter[]{inputFilter});

        // Hiding is delayed by AppConstants.DEFAULT_DELAY rather than done at once.
        handler.postDelayed(this::hideKeyboard, AppConstants.DEFAULT_DELAY);
    }

    private void hideKeyboard()
    {
        DensityUtils.hideKeyboard(this);
    }

    @Override
    protected void onDestroy()
    {
        // Watcher and EventBus are released before super.onDestroy.
        mBinding.bonusValueEdit.removeTextChangedListener(amountWatcher);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v)
    {
        // Clicks are matched by the btnSubmit id.
        if (v.getId() == R.id.btnSubmit)
        {
            amount = mBinding.bonusValueEdit.getText().toString().trim();
            if (TextUtils.isEmpty(amount))
            {
                ToastUtils.showToast(CreateBonusActivity.this, getResources().getString(R.string.bonus_tip6));
                return;
            }
            double value = 0;
            try
            {
                // A parse failure leaves value at 0, so non-numeric text hits the same bonus_tip6
                // toast as zero or negative amounts.
                value = Double.valueOf(amount);
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
            if (value <= 0)
            {
                ToastUtils.showToast(CreateBonusActivity.this, getResources().getString(R.string.bonus_tip6));
                return;
            }

            // The normalised string is what gets submitted and placed in the Bonus message.
            amount = NumberFormatUtils.formatDecimal(value);

            // Writing the field re-runs amountWatcher, which updates the total text again before
            // the next line overwrites it.
            mBinding.bonusValueEdit.setText(amount);
            mBinding.totalText.setText("¥" + amount);

            remarks = mBinding.commentEdit.getText().toString().trim();

            if (TextUtils.isEmpty(remarks))
            {
                // An empty remark is replaced with the bonus_tip4 string, so the server and the
                // message always get a non-empty remark.
                remarks = getResources().getString(R.string.bonus_tip4);
            }

            // When this returns false nothing is submitted here; submission resumes in
            // onEventBusEventPayPassCheck with the token from the CodeHolder.
            if (!AccountBalanceController.getInstance(this)//
                    .checkAndShowPayDialog(getSupportFragmentManager(), getString(R.string.bonus_bonus), value, ContextCompat.getColor(this, R.color.red_bag_color)))//
            {
                return;
            }

            // A null token means no paymentToken entry is put in the request body.
            submitBonus(null);
        }
    }

    private TextWatcher amountWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            String amountDouble = s.toString().trim();
            // Clearing the field resets the total to ¥0 and disables submit.
            if (TextUtils.isEmpty(amountDouble))
            {
                mBinding.totalText.setText("¥0");
                mBinding.submitButton.setEnabled(false);
                mBinding.submitButton.setClickable(false);
                return;
            }

            double v = 0;
            try
            {
                v = Double.valueOf(amountDouble);
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }

            // Unparsable text leaves v at 0, so it still enables submit and shows the raw text;
            // onClick rejects it later.
            if (v >= 0)
            {
                mBinding.submitButton.setEnabled(true);
                mBinding.submitButton.setClickable(true);
                mBinding.totalText.setText("¥" + amountDouble);
            }
            // Typing 250 rewrites the field to 200; that re-enters this method with 200, which is
            // not above the cap, so the recursion stops, and the cursor is moved to the end.
            if (v > 200)
            {
                mBinding.bonusValueEdit.setText("200");
                mBinding.bonusValueEdit.setSelection(mBinding.bonusValueEdit.length());
            }
        }
    };


    //发送消息
    private void sendBonusMessage(String red_packet_id)
    {
        // The message carries the server's packet id, the current remark and amount, the SINGLE
        // type, and the current user as sender.
        Bonus bonus = new Bonus(red_packet_id, remarks, amount, BonusType.SINGLE.toString());
        bonus.setFrom_member_id(UserManager.currentUser.getUserId());
        bonus.setFrom_member_name(UserManager.currentUser.getNickName());
        bonus.setFrom_member_head_path(UserManager.currentUser.getAvatar());

        if (RongIM.getInstance() != null)
        {
            Message content = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, bonus);

            // All callbacks are empty, so a failed send is not reported and does not stop the
            // screen from closing.
            RongIM.getInstance().sendMessage(content, getString(R.string.hongbao_push_title), getString(R.string.hongbao_push_content), new IRongCallback.ISendMessageCallback()
            {
                @Override
                public void onAttached(Message message)
                {
                }

                @Override
                public void onSuccess(Message message)
                {
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode)
                {
                }

            }); //发送自定义消息

        }
    }

    //红包的提交
    private void submitBonus(String pinPassToken)
    {
        Map<String, Object> map = new HashMap<>();
        //红包所发往的key
        map.put("targetKey", targetId);
        //红包金额
        map.put("amount", amount);
        //备注
        map.put("remarks", remarks);

        // Null and empty tokens are both left out.
        if (!TextUtils.isEmpty(pinPassToken))
            map.put("paymentToken", pinPassToken);

        HttpClient.getInstance()//
                .showProgress()//
                .bindLifecycle(this)//
                .setProgressHandler(this)//
                .url("payment/sendSingleRedPacket")//
                .body(map)//
                .post(this, new ObjectCallback<String>(this, String.class)//
                {
                    @Override
                    public void onDataReceived(@NonNull String red_packet_id)
                    {
                        // Server success is handed to the UI thread before sending the message and
                        // finishing.
                        runOnUiThread(()->onBonusCreated(red_packet_id));
                    }

                    // On error the screen stays open with its entered values, so the user can
                    // submit again.
                    @Override
                    public void onError(int errorCode, String message)
                    {
                    }

                    private void onBonusCreated(@NonNull String red_packet_id)
                    {
                        sendBonusMessage(red_packet_id);//发送消息提醒

                        // Finishes right after starting the asynchronous send, without waiting for
                        // its result.
                        CreateBonusActivity.this.thisFinish();
                    }
                });
    }


    @Override
    public void thisFinish()
    {
        DensityUtils.hideKeyboardFrom(this, mBinding.bonusValueEdit);//防止键盘不隐藏
        // The real finish runs 100 ms after the keyboard hide request.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                CreateBonusActivity.super.thisFinish();
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventGetDataFromNetError(ErrorInfo info)
    {
        // Only errors tagged with the PIN-verification endpoint close the progress dialog; other
        // error events are ignored here.
        if (TextUtils.equals(info.tag, "payment/verifyPINAndGenerateToken"))
        {
            closeProgressDialog();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventPayPassCheck(CodeHolder holder)
    {
        // Any CodeHolder event resubmits using the amount and remarks stored by the last submit
        // click.
        submitBonus(holder.code);
    }

}
