/*
 * Collects a numeric group code and passes it on. The toolbar confirm label calls submitCode,
 * which needs at least four entered characters. It then starts CreateCodeGroupSuccessActivity with
 * the code in the "code" extra and finishes this screen. iniData hides the soft keyboard after a
 * delay.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jungly.gridpasswordview.PasswordType;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.FaceCreateGroupBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;

public class CreateGroupCodeActivity extends BaseActivity<FaceCreateGroupBinding> {
    @Override
    public void iniIntent(Intent intent) {
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getResources().getString(R.string.group_create_title2));
        customToolbar.setHeadLabel(getResources().getString(R.string.group_create_btn),v -> onConfirmClick(v));
        // Digits are shown in the clear, and the field accepts numbers only.
        mBinding.passwordView.setPasswordVisibility(true);
        mBinding.passwordView.setPasswordType(PasswordType.NUMBER);
    }

    private void onConfirmClick(View v) {
        submitCode();
    }

    @Override
    public void iniData() {
        if (handler != null) {
            // The keyboard is hidden after AppConstants.DELAY_TIME rather than at once; when
            // handler is null, nothing is scheduled.
            handler.postDelayed(() -> hideKeyboard(), AppConstants.DELAY_TIME);
        }
    }

    private void hideKeyboard() {
        DensityUtils.hideKeyboard(mAct);
    }

    @Override
    public void iniListener() {
    }

    private void submitCode() {
        // An empty code and a code shorter than four characters get the same toast: "123" has
        // length 3 and fails, while "1234" passes.
        if (TextUtils.isEmpty(mBinding.passwordView.getPassWord())
                || mBinding.passwordView.getPassWord().length() < 4) {
            ToastUtils.showToast(this, getResources().getString(R.string.group_create_number));
            return;
        }

        Intent intentResult = new Intent(this, CreateCodeGroupSuccessActivity.class);
        intentResult.putExtra("code", mBinding.passwordView.getPassWord());
        startActivity(intentResult);

        // Finishing after the success screen starts means back does not return to the code entry.
        thisFinish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_create_group;
    }
}
