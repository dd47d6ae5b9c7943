/*
 * Centered dialog for entering an amount, 80% of the screen wide, whose input accepts at most two
 * decimal places. Confirm checks the text and passes a non-zero amount to MoneyListener before
 * closing, while Cancel only closes. The width is computed the same way in both onStart and
 * onResume.
 */
package com.misaren.baoku.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.DialogSponsorMoneyBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.widget.DecimalInputFilter;

public class SponsorMoneyDialog extends BaseLibraryDialogFragment<DialogSponsorMoneyBinding> {

  public static final String TAG = "SponsorMoneyDialogFragment";
  private MoneyListener listener;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_sponsor_money;
  }

  public void setListener(MoneyListener listener) {
    this.listener = listener;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      // On a 1080-pixel-wide screen this gives (int) 864.0 = 864 pixels, and the cast drops any
      // fraction.
      window.setLayout(
          (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.8),
          WindowManager.LayoutParams.WRAP_CONTENT);
      window.setBackgroundDrawable(new ColorDrawable(0));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      // onResume runs after onStart and applies center gravity and the same 80% width again, so
      // both hooks agree on the final size.
      window.setGravity(Gravity.CENTER);
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.8);
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }

  @Override
  public void iniBundle(Bundle bundle) {}

  @Override
  public void iniView(View view) {
    /*内容输入限制为0.00*/
    DecimalInputFilter inputFilter = new DecimalInputFilter(2);
    // Replaces any filters already set on the field, leaving DecimalInputFilter as the only one.
    mBinding.moneyInput.setFilters(new InputFilter[] {inputFilter});
  }

  @Override
  public void iniListener() {
    mBinding.leftButton.setOnClickListener(v -> onCancel(v));
    mBinding.rightButton.setOnClickListener(v -> onConfirm(v));
  }

  private void onCancel(View v) {
    dismiss();
  }

  private void onConfirm(View v) {
    // With no listener set, Confirm does nothing: no toast appears and the dialog stays open.
    if (listener != null) {
      String money = mBinding.moneyInput.getText().toString();
      // An empty field shows the ab_tx_other_monty message instead of being parsed.
      if (!TextUtils.isEmpty(money)) {
        // The parsed value is compared with zero, so "0", "0.0" and "0.00" all show the
        // zero-amount toast and keep the dialog open.
        if (Double.valueOf(money) == 0) {
          ToastUtils.showToast(getActivity(), getString(R.string.sponsor_zero_money));
        } else {
          // This is the only path on which Confirm closes the dialog; for example, "12.50"
          // delivers 12.5.
          listener.onMoneyEntered(Double.valueOf(money));
          dismiss();
        }
      } else ToastUtils.showToast(getActivity(), getString(R.string.ab_tx_other_monty));
    }
  }

  @Override
  public void iniData() {}

  public interface MoneyListener {
    void onMoneyEntered(double money);
  }
}
