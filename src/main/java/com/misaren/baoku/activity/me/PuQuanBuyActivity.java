/*
 * Lets the user enter a whole-number purchase amount, shows the tiered bonus and total it yields,
 * and hands the amount to PuQuanPayTypeActivity. onTextChanged parses each edit of etMoney into
 * amount, and refreshAmount redraws the three tip texts from it. Submit refuses amounts of zero or
 * below. A StateHolder success event, posted once payment completes, closes this screen.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.databinding.PuQuanBuyBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.event.StateHolder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.widget.DecimalInputFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/baoku/activity/me/PuQuanBuyActivity")
public class PuQuanBuyActivity extends BaseActivity<PuQuanBuyBinding> implements TextWatcher, View.OnClickListener {
    /**
     * Starting amount; iniView writes it to the field, so the screen opens at 100.
     */
    private int amount = 100;
    public static final String BALANCE_KEY = "balance";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pu_quan_buy;
    }

    @Override
    public void iniIntent(Intent intent) {
    }

    @Override
    public void iniView() {
        mBinding.etMoney.setText(String.valueOf(amount));
        // Called directly so the tips match the starting value even when no text-change callback
        // runs for this setText.
        refreshAmount(amount);
    }

    @Override
    public void iniListener() {
        mBinding.submit.setOnClickListener(this);
        mBinding.tvPolicy.setOnClickListener(this);
        mBinding.etMoney.addTextChangedListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        // onTextChanged parses with Integer.valueOf, so the field must hold digits only. A decimal
        // point, or a value above Integer.MAX_VALUE, is read as 0.
        DecimalInputFilter inputFilter2 = new DecimalInputFilter(0);
        mBinding.etMoney.setFilters(new InputFilter[]{inputFilter2});
    }

    @Override
    protected void onDestroy() {
        mBinding.etMoney.removeTextChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // amount is 0 after an empty or unparsable field, so this blocks those cases as
                // well as negatives.
                if (amount <= 0) {
                    SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.cash_check_no_money));
                    return;
                }
                // Only the integer amount is passed, under the "data" extra, which
                // PuQuanPayTypeActivity reads with getIntExtra.
                IntentBuilder.of(PuQuanPayTypeActivity.class).putExtra("data", amount).start(this);
                break;
            case R.id.tvPolicy:
                IntentBuilder.of(WebActivity.class).putExtra("url","http://share.example/ticketInfo")
                        .putExtra("title", getString(R.string.quan_bug_rule_title))
                        .start(mAct);
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            amount = Integer.valueOf(TextUtils.isEmpty(charSequence.toString()) ? "0" : charSequence.toString());
        } catch (NumberFormatException e) {
            // Not a valid int; treated like an empty field so submit refuses it.
            amount = 0;
        }
        refreshAmount(amount);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Clamps negatives to 0 for display only; the amount field itself keeps its value. Example:
     * 500 gives a bonus of 500 * 0.3 = 150, so the total tip shows 650 and the free tip shows 150.
     */
    private void refreshAmount(int myAmount) {
        if (myAmount <= 0) {
            myAmount = 0;
        }
        mBinding.tvMoneyTip.setText(getString(R.string.quan_bug_unit) + myAmount);
        double bubi = myAmount;
        double quanbi = calculateBonus(myAmount);
        // Both figures are truncated, not rounded. For 499 the bonus is 99.8, shown as 99, and the
        // total is 598.8, shown as 598.
        mBinding.tvQuanTotal.setText(getString(R.string.quan_bug_tip2, (int)(bubi + quanbi)));
        mBinding.tvQuanFree.setText(getString(R.string.quan_bug_tip, (int) quanbi));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(StateHolder state) {
        if (state.state == StateHolder.StateType.State_Success) {
            thisFinish();
        }
    }

    // Bonus grows with the purchased amount in fixed tiers
    private double calculateBonus(double payAmount) {
        // Each bound uses strict less-than, so a value on a boundary takes the higher rate: 100
        // gives 20, 1000 gives 400, and 2000 and above give half the amount.
        if (payAmount < 100) {
            return 0;
        }
        if (payAmount < 500) {
            return payAmount * 0.2;
        }
        if (payAmount < 1000) {
            return payAmount * 0.3;
        }
        if (payAmount < 2000) {
            return payAmount * 0.4;
        }
        return payAmount * 0.5;
    }
}
