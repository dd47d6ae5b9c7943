/*
 * Recharges the account with a decimal amount through AccountBalanceController. afterTextChanged
 * keeps amount in step with the input. Each payment click checks amount, rewrites the field in
 * formatted form, shows a progress dialog and starts payment with a channel code. Any StatusHolder
 * event, a StateHolder cancel, or an ErrorInfo with one of two recharge tags closes the dialog. A
 * StateHolder success closes the screen.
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
import com.misaren.baoku.databinding.RechargeBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.StateHolder;
import com.misaren.baoku.member.event.StatusHolder;
import com.misaren.baselibrary.control.NumberFormatUtils;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.widget.DecimalInputFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path ="/baoku/activity/RechargeActivity")
public class RechargeActivity extends BaseActivity<RechargeBinding> implements TextWatcher, View.OnClickListener {
    /**
     * Last parsed value of the input; stays 0 until something valid is typed.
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
        customToolbar.setTitle(getResources().getString(R.string.recharge_title));
    }

    @Override
    public void iniListener() {
        mBinding.wechatPayText.setOnClickListener(this);
        mBinding.alipayText.setOnClickListener(this);
        mBinding.moneyInput.addTextChangedListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        mBinding.moneyInput.removeTextChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void iniData() {
        // Filters run in array order. The length filter caps the whole text at 8 characters,
        // decimal point included, so "99999.99" fits but "100000.00" does not.
        DecimalInputFilter inputFilter2 = new DecimalInputFilter(2);
        InputFilter.LengthFilter inputFilter = new InputFilter.LengthFilter(8);
        mBinding.moneyInput.setFilters(new InputFilter[]{inputFilter2, inputFilter});
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text becomes 0. Text that is not a number, such as a lone ".", also counts
        // as 0.
        try {
            amount = TextUtils.isEmpty(editable.toString().trim()) ? 0 : Double.valueOf(editable.toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
    }

    @Override
    public void onClick(View view) {
        // The check runs before the switch on the clicked view, so it guards both payment buttons.
        if (amount <= 0) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.cash_check_no_money));
            return;
        }
        // Rewriting the field runs afterTextChanged again, so amount is re-read from the formatted
        // text before payment starts.
        mBinding.moneyInput.setText(NumberFormatUtils.formatDecimal(amount));
        // The dialog is shown before payment begins, and only the event handlers below close it.
        showProgressDialog();
        switch (view.getId()) {
            case R.id.tv_wxpay:
                // This button passes channel code 1 and the other passes 2, not the codes
                // PuQuanPayTypeActivity uses.
                AccountBalanceController.getInstance(this).pay(mAct, amount, 1);
                break;
            case R.id.tv_alipay:
                AccountBalanceController.getInstance(this).pay(mAct, amount, 2);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvensBusGetDataFromNetError(ErrorInfo info) {//错误
        // Only the recharge tag shows the message. The detail tag only closes the dialog.
        if (TextUtils.equals(info.tag, "$/recharge")) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), info.message);
            closeProgressDialog();
        } else if (TextUtils.equals(info.tag, "$/rechargeDetail")) {
            closeProgressDialog();
        }
    }

    /**
     * EventBus picks the handler by event type, so this overload handles a StatusHolder in any
     * state and the next one handles a StateHolder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(StatusHolder state) {
        closeProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(StateHolder state) {
        // Success ends the screen, and cancel only closes the dialog so the user can try again.
        // Other states are ignored.
        if (state.state == StateHolder.StateType.State_Success) {
            thisFinish();
        } else if (state.state == StateHolder.StateType.State_Cancel) {
            closeProgressDialog();
        }
    }
}
