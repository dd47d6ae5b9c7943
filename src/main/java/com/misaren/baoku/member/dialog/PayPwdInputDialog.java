/*
 * Shows a password grid for entering a payment password, with an optional remark, amount and title
 * colour passed as arguments by newInstance. iniData hides the remark or amount row when its text
 * is empty, applies the colour when it is non-zero, and posts a keyboard request 100 ms later.
 * Handling of the typed password is left to the OnPasswordChangedListener that the caller
 * supplies. iniListener attaches whatever listener is set at that moment, so setPasswordListener
 * must be called before then. The close icon clears the grid and dismisses.
 */
package com.misaren.baoku.member.dialog;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.view.View;

import com.jungly.gridpasswordview.GridPasswordView;
import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.PayDialogPlusTransferPasswordBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.control.DensityUtils;

/**
 * 支付密码输入视图
 */
public class PayPwdInputDialog
        extends BaseLibraryDialogFragment<PayDialogPlusTransferPasswordBinding>
        implements View.OnClickListener {
    public final static String TAG = "PayPwdInputDialog";
    public final static String ARG_REMARK = "remark";
    public final static String ARG_MONEY = "money";
    public final static String ARG_TITLE_COLOR = "titleColor";
    /**
     * remark, money and titleColor are filled from the argument bundle in iniBundle and used only
     * in iniData.
     */
    private String remark;
    private String money;
    private int titleColor;

    /**
     * 描述：newInstance函数.
     */
    public static PayPwdInputDialog newInstance() {
        // With this overload the bundle is empty, so remark and money are null and titleColor is
        // 0: both rows are hidden and the title keeps its layout colour.
        Bundle args = new Bundle();
        PayPwdInputDialog fragment = new PayPwdInputDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static PayPwdInputDialog newInstance(String remark,
                                                String money,
                                                @ColorInt int titleColor) {
        Bundle args = new Bundle();
        args.putString(ARG_REMARK, remark);
        args.putString(ARG_MONEY, money);
        args.putInt(ARG_TITLE_COLOR, titleColor);
        PayPwdInputDialog fragment = new PayPwdInputDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {
        remark = savedInstanceState.getString(ARG_REMARK);
        money = savedInstanceState.getString(ARG_MONEY);
        // getInt returns 0 when the key is missing. Because iniData treats 0 as "no colour", a
        // fully transparent colour value of 0 cannot be applied through arguments.
        titleColor = savedInstanceState.getInt(ARG_TITLE_COLOR);
    }

    /**
     * 描述：setLayoutId -> 设置布局id.
     *
     * @return layout id
     */
    @Override
    public int getLayoutId() {
        return R.layout.pay_dialog_plus_transfer_password;
    }

    /**
     * 描述：iniListener -> 事件绑定.
     */
    @Override
    public void iniListener() {
        mBinding.ivClose.setOnClickListener(this);
        // Attaches the field's current value; a listener set after this call does not reach the
        // grid.
        mBinding.gridPassword.setOnPasswordChangedListener(passwordListener);
    }

    private void showKeyboard(){
        DensityUtils.showKeyboard(getContext());
    }

    /**
     * 描述：数据绑定
     */
    @Override
    public void iniData() {
        // The keyboard request is posted on the handler rather than called inline, so it runs 100
        // ms after iniData has finished binding.
        handler.postDelayed(() -> showKeyboard(),100);

        if (TextUtils.isEmpty(remark)) {
            mBinding.tvRemark.setVisibility(View.GONE);
        } else {
            mBinding.tvRemark.setVisibility(View.VISIBLE);
            mBinding.tvRemark.setText(remark);
        }
        if (TextUtils.isEmpty(money)) {
            mBinding.tvMoney.setVisibility(View.GONE);
        } else {
            mBinding.tvMoney.setVisibility(View.VISIBLE);
            mBinding.tvMoney.setText(money);
        }
        if (titleColor != 0) {
            setTitleColor(titleColor);
        }
    }

    public void setTitleColor(@ColorInt int color) {
        // Uses mBinding, so calling it before the view is bound fails; after binding it can also
        // be called directly to recolour the title.
        mBinding.rlTitle.setBackgroundColor(color);
    }

    private GridPasswordView.OnPasswordChangedListener passwordListener;

    public GridPasswordView.OnPasswordChangedListener getPasswordListener() {
        return passwordListener;
    }

    public void setPasswordListener(GridPasswordView.OnPasswordChangedListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close){
            // Clears the grid before dismissing, so typed digits are not left in the view.
            clearPassword();
            dismiss();
        }
    }

    public void clearPassword(){
        mBinding.gridPassword.clearPassword();
    }

    @Override
    public void iniView(View mRootView) {

    }
}
