/*
 * Shows a centered dialog, 70% of the screen wide, where the user types a custom amount into
 * etMoney under two input filters. Tapping tvPay checks that the text is not empty and that its
 * value lies between 0.1 and 200. It then hands the amount to TippingListener, hides the keyboard
 * and dismisses.
 */
package com.misaren.baoku.member.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.PayItemOtherTippingBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.widget.DecimalInputFilter;

public class OtherTippingDialog
        extends BaseLibraryDialogFragment<PayItemOtherTippingBinding>
        implements View.OnClickListener {
    public final static String TAG = "OtherTippingDialog";
    /**
     * Holds the last parsed amount; it keeps its value across repeated taps.
     */
    private double amount = 0;
    /**
     * Call setListener before the pay button can be tapped, because onClick calls it directly.
     */
    private TippingListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.pay_dialog_style);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // For example, a 1080 px screen gives a width of 756 px, truncated from the double
            // product.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.7);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {

    }

    @Override
    public void iniView(View mRootView) {

    }

    /**
     * 描述：setLayoutId -> 设置布局id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.pay_item_other_tipping;
    }

    /**
     * 描述：iniListener -> 事件绑定.
     */
    @Override
    public void iniListener() {
        mBinding.tvPay.setOnClickListener(this);
    }


    public void setListener(TippingListener listener) {
        this.listener = listener;
    }
    /**
     * 描述：数据绑定
     */
    @Override
    public void iniData() {
        DecimalInputFilter filter = new DecimalInputFilter(2);
        InputFilter.LengthFilter filter2 = new InputFilter.LengthFilter(6);
        // setFilters replaces any existing filters, so both are installed together.
        // LengthFilter(6) caps the text at six characters, so "200.00" just fits.
        mBinding.etMoney.setFilters(new InputFilter[]{filter, filter2});
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pay){
            String money = mBinding.etMoney.getText().toString();
            // Empty input shows a prompt and returns before parseDouble is reached.
            if (TextUtils.isEmpty(money)){
                ToastUtils.showToastRes(getContext(), R.string.pay_tx_other_monty);
                return;
            }
            amount = Double.parseDouble(money);
            // Both bounds are inclusive: 0.1 and 200 pass, while 0.09 and 200.01 show the limit
            // message and leave the dialog open.
            if (amount < 0.1 || amount > 200){
                ToastUtils.showToastRes(getContext(), R.string.pay_tipping_limit);
                return;
            }
            // The listener is notified first, then the keyboard is hidden, then the dialog is
            // dismissed.
            listener.onTip(amount);
            DensityUtils.hideKeyboard(getContext(), mBinding.etMoney);
            dismiss();
        }

    }

    public interface TippingListener{
        /**
         * Receives only amounts that passed the range check in onClick.
         */
        void onTip(double amount);
    }
}
