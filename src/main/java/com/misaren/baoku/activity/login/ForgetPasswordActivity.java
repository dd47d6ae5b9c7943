/*
 * Runs the forgot-password flow: the user enters a phone number, asks for an SMS code, types it
 * in, then submits to get a temporary token for the next screen. The from extra picks the branch
 * at submit time. FROM_SMS, the default, sends the number, area code and code to
 * account/getTempToken and opens RegistSetPwdActivity. Any other value sends only the code to
 * payment/forgetPaymentPassword and opens SetPayPwdActivity. One shared TextWatcher keeps mobile
 * and verifyCode in step with the two inputs, and a 60-second CountDownTimer built in iniData
 * locks the send-code button once a code has been sent.
 */
package com.misaren.baoku.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.activity.me.SetPayPwdActivity;
import com.misaren.baoku.databinding.RegistPhoneBinding;
import com.misaren.baoku.member.activity.CountryPageActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.PhoneValidator;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.callback.Tag;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *
 * 功能说明：忘记密码 页面
 *
 * </pre>
 */
public class ForgetPasswordActivity extends BaseActivity<RegistPhoneBinding> implements
        View.OnClickListener, Tag {

    /**
     * Request code for the country picker; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    public static final int REQUEST_COUNTRY = 109;
    /**
     * Intent extra that selects which reset path submit takes; when it is missing, FROM_SMS is
     * used.
     */
    public static final String EXTRA_FROM = "from";
    public static final int FROM_SMS = 1;    //短信找回密码
    public static final int FROM_PAYMENT = 2;    //支付密码找回
    private int from;

    /**
     * Null until the first edit to either input; submit's TextUtils.isEmpty check covers both null
     * and empty.
     */
    private String mobile;

    private CountDownTimer countDownTimer;

    private String verifyCode = "";

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // One watcher serves both inputs, so both fields are reread on any edit; the submit
            // button depends only on the phone number being non-empty, not on the code.
            mobile = mBinding.userNameInput.getText().toString().trim();
            verifyCode = mBinding.pwdInput.getText().toString().trim();
            mBinding.submitButton.setEnabled(mobile.length() > 0);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist_phone;
    }

    @Override
    public void iniIntent(Intent data) {
        from = data.getIntExtra(EXTRA_FROM, FROM_SMS);
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.forgot_pwd_title);
        // The tip text and agreement checkbox of the shared layout are hidden; because the
        // checkbox is GONE, submit's agreement check never blocks here.
        mBinding.tipText.setVisibility(View.GONE);
        mBinding.agreeCheckBox.setVisibility(View.GONE);
    }

    @Override
    public void iniListener() {
        mBinding.userNameInput.addTextChangedListener(textWatcher);
        mBinding.pwdInput.addTextChangedListener(textWatcher);
        mBinding.tipText.setOnClickListener(this);
        mBinding.countryRow.setOnClickListener(this);
        mBinding.sendSmsCodeText.setOnClickListener(this);
        mBinding.submitButton.setOnClickListener(this);
    }

    @Override
    public void iniData() {

        // Runs 60,000 ms with 1,000 ms ticks, and the label shows whole seconds left: with 45,300
        // ms remaining, 45300 / 1000 gives 45. It is started only after the server confirms a code
        // was sent.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.sendSmsCodeText.setEnabled(false);
                mBinding.sendSmsCodeText
                        .setText(getString(R.string.next_valid_code, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

                mBinding.sendSmsCodeText.setEnabled(true);
                mBinding.sendSmsCodeText.setText(getString(R.string.forgot_pwd_send_code));
            }
        };

    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        //对手机号进行校验
        String countryCode = mBinding.tipCountryCode.getText().toString().trim();
        // On a failed phone check nothing is sent and the timer stays idle.
        if (!PhoneValidator.checkPhone(this, mobile, countryCode)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("mobileArea", countryCode);
        params.put("mobile", mobile);
        params.put("source", 3);
        HttpClient.getInstance().bindLifecycle(this)
                .setProgressHandler(this)
                .showLoading().setUrl("account/verifyCode")
                .setBodyParams(params)
                .post(this, new ObjectCallback<String>(ForgetPasswordActivity.this, String.class) {
                    @Override
                    public void onError(int retCode, final String retMessage) {

                        // Timer and toast work is posted with runOnUiThread, which runs it at once
                        // if already on the UI thread.
                        runOnUiThread(this::handleError);
                    }

                    private void handleError() {
                        // cancel() alone does not call onFinish, so it is called by hand to
                        // re-enable the button and restore its label.
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                    }

                    @Override
                    public void onDataReceived(@NonNull String t) {

                        runOnUiThread(this::handleSuccess);
                    }

                    private void handleSuccess() {
                        // The countdown starts only on success, so a failed send leaves the button
                        // usable.
                        countDownTimer.start();
                        ToastUtils.showToastRes(ForgetPasswordActivity.this,
                                R.string.forgot_pwd_tip6);
                    }
                });
    }

    /***
     * 短信方式找回，获取临时Token
     */
    private void requestTempToken() {

        // Values are strings here because setParams takes a Map of String to String for this GET
        // request.
        Map<String, String> params = new HashMap<>();
        String countryCode = mBinding.tipCountryCode.getText().toString().trim();
        params.put("mobileArea", countryCode);
        params.put("mobile", mobile);
        params.put("code", verifyCode);
        params.put("service", "3");

        //设置响应回调
        HttpClient.getInstance().bindLifecycle(this)
                .setProgressHandler(this)
                .showLoading().setUrl("account/getTempToken")
                .setParams(params)
                .get(this, new ObjectCallback<String>(ForgetPasswordActivity.this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String t) {

                        // countryCode is the local captured when the request was built, so the
                        // next screen gets the same area code that was sent, even if the field
                        // changed meanwhile.
                        runOnUiThread(() -> startSetPassword(t, countryCode));
                    }

                    private void startSetPassword(@NonNull String t, String countryCode) {
                        //跳转页面
                        Intent intent = new Intent(ForgetPasswordActivity.this,
                                RegistSetPwdActivity.class);
                        // These extras go to RegistSetPwdActivity along with the token the server
                        // returned.
                        intent.putExtra("type", 2);
                        intent.putExtra("tempToken", t);
                        intent.putExtra("countryCode", countryCode);
                        intent.putExtra("phone", mobile);
                        startActivity(intent);

                        thisFinish();
                    }

                    @Override
                    public void onError(int retCode, String retMessage) {

                    }
                });
    }

    /**
     * 支付密码找回
     */
    private void resetPaymentPassword() {

        // Only the SMS code is sent; the phone number and area code are not part of this request.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("code", verifyCode);
        HttpClient.getInstance()
                .showLoading()
                .bindLifecycle(this)
                .setProgressHandler(this)
                .setUrl("payment/forgetPaymentPassword")
                .setBodyParams(parmas)
                .put(this, new ObjectCallback<String>(ForgetPasswordActivity.this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String t) {

                        runOnUiThread(() -> openSetPayPwd(t));
                    }

                    private void openSetPayPwd(@NonNull String t) {
                        Intent intent = new Intent(ForgetPasswordActivity.this,
                                SetPayPwdActivity.class);
                        // The server's token is the only extra passed to SetPayPwdActivity from
                        // here.
                        intent.putExtra("tempToken", t);
                        startActivity(intent);
                        thisFinish();
                    }

                    @Override
                    public void onError(int retCode, String retMessage) {

                    }
                });
    }

    /**
     * Checks run in the order phone, code, agreement; each shows its own toast and stops at the
     * first failure.
     */
    private void submit() {
        //输入校验
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToastRes(this, R.string.forgot_pwd_tip2);
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToastRes(this, R.string.forgot_pwd_tip3);
            return;
        }
        if (mBinding.agreeCheckBox.getVisibility() == View.VISIBLE
                && !mBinding.agreeCheckBox.isChecked()) {
            ToastUtils.showToastRes(this, R.string.login_regisit_tip1);
            return;
        }

        //跳转到设置密码页面的2种情况
        if (FROM_SMS == from) {
            requestTempToken();
        } else {
            resetPaymentPassword();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so each case fires only for a registered view that carries that
        // id.
        switch (v.getId()) {

            case R.id.tvTip:
                openPrivacyProtocol();
                break;

            case R.id.rlCountry:
                startActivityForResult(new Intent(ForgetPasswordActivity.this,
                        CountryPageActivity.class), REQUEST_COUNTRY);
                break;

            case R.id.btnSendSMSCode:
                sendVerifyCode();
                break;

            case R.id.btn_submit:
                submit();
                break;
            default:
                break;

        }
    }

    private void openPrivacyProtocol() {
        Intent intent = new Intent(this, WebActivity.class);
        String url = "https://www.sample-app.example/p.html?n=sample";
        intent.putExtra("url", url);
        intent.putExtra("title", getString(R.string.privacy_protocol_title));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick, leaves the country fields unchanged.
        if (requestCode == REQUEST_COUNTRY && resultCode == Activity.RESULT_OK) {
            String countryCode = data.getStringExtra("country_code");
            String country = data.getStringExtra("country_name");

            mBinding.countryText.setText(country);
            // The area code is shown with a leading plus, for example 86 becomes "+86", and this
            // text is what the send-code and token requests read back as mobileArea.
            mBinding.tipCountryCode.setText("+" + countryCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where iniData never ran. The timer is cancelled so it
        // cannot tick into a destroyed screen, and onFinish is called as on the error path.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        // Both inputs share the one watcher, so it is removed from each.
        mBinding.userNameInput.removeTextChangedListener(textWatcher);
        mBinding.pwdInput.removeTextChangedListener(textWatcher);
    }
}
