/*
 * Collects a phone number and SMS code for one of two flows chosen by the fromType extra:
 * registration, which hands the values to RegistSetPwdActivity to set a password, or, when
 * fromType is 1, a WeChat bind that sends them with the WeChat account data and logs in directly.
 * The base-class hooks read the intent extras, switch the toolbar and buttons to bind mode, attach
 * listeners and build the 60-second resend timer. One shared TextWatcher keeps the mobile and
 * smsCode fields in step with both inputs. Those fields, plus the country code text set from the
 * country picker result, are what the code request, the validation and both submit paths read.
 */
package com.misaren.baoku.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.databinding.RegistPhoneBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.member.control.PhoneValidator;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.Tag;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RegistPhoneActivity extends BaseActivity<RegistPhoneBinding>
        implements View.OnClickListener, Tag {
    /**
     * Extra key for the login type that is saved with the user after a successful WeChat login.
     */
    public static final String loginTypeKey = "LOGIN_TYPE";
    private String mobile;
    private String smsCode;
    /**
     * The LOGIN_TYPE_PHONE default is overwritten in iniIntent, which stores 0 when the extra is
     * absent; the value is only read when saving the logged-in user.
     */
    private int loginType = UserManager.LOGIN_TYPE_PHONE;
    public static final String fromTypeKey = "fromtype";
    /**
     * fromType 1 selects the WeChat bind mode for the title, the code request source and the
     * submit path; any other value selects registration.
     */
    private int fromType = 0;

    /**
     * Extra keys under which the caller passes WeChat account data; uid, token, name, icon and
     * gender go into the bind login request.
     */
    public static final String wxUidKey = "WX_DATA_UID";
    public static final String wxAccessTokenKey = "WX_DATA_ATOKEN";
    public static final String wxNameKey = "WX_DATA_NAME";
    public static final String wxIconKey = "WX_DATA_ICON";
    public static final String wxGenderKey = "WX_DATA_GENDER";
    public static final String wxMobileAreaKey = "WX_DATA_MOBILE_AREA";
    public static final String wxMobileKey = "WX_DATA_MOBILE";
    public static final String wxCodeKey = "WX_DATA_CODE";

    private String wxUid;
    private String wxAccessToken;
    private String wxName;
    private String wxIcon;
    private String wxGender;
    private String wxMobileArea;
    private String wxMobile;
    private String wxCode;
    /**
     * Matched in onActivityResult to recognise the country picker's result.
     */
    public static final int countrySelectRequestCode = 109;

    @Override
    public void iniIntent(Intent intent) {
        // Absent int extras become 0, and absent string extras leave the WeChat fields null.
        loginType = intent.getIntExtra(loginTypeKey, 0);
        fromType = intent.getIntExtra(fromTypeKey, 0);
        wxUid = intent.getStringExtra(wxUidKey);
        wxAccessToken = intent.getStringExtra(wxAccessTokenKey);
        wxName = intent.getStringExtra(wxNameKey);
        wxIcon = intent.getStringExtra(wxIconKey);
        wxGender = intent.getStringExtra(wxGenderKey);
        wxMobileArea = intent.getStringExtra(wxMobileAreaKey);
        wxMobile = intent.getStringExtra(wxMobileKey);
        wxCode = intent.getStringExtra(wxCodeKey);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist_phone;
    }

    @Override
    public void iniView() {
        // Registration title by default, replaced below in bind mode.
        customToolbar.setTitle(getResources().getString(R.string.regist_title));
        mBinding.sendSmsCodeText.setEnabled(true);
        // Bind mode hides the agreement checkbox and privacy link, so its submit path,
        // submitWechatBind, does not check the agreement.
        if (fromType == 1) {
            customToolbar.setTitle(getResources().getString(R.string.login_wx_bind_title));
            mBinding.agreeCheckBox.setVisibility(View.INVISIBLE);
            mBinding.tipText.setVisibility(View.INVISIBLE);
            mBinding.submitButton.setText(R.string.login_login);
        }
    }

    @Override
    public void iniListener() {
        mBinding.countryRow.setOnClickListener(this);
        mBinding.tipText.setOnClickListener(this);
        mBinding.sendSmsCodeText.setOnClickListener(this);
        mBinding.submitButton.setOnClickListener(this);
        // Both inputs share one watcher, so an edit in either refreshes both cached values.
        mBinding.userNameInput.addTextChangedListener(phoneWatcher);
        mBinding.pwdInput.addTextChangedListener(phoneWatcher);
    }

    @Override
    public void iniData() {
        // Counts 60000 ms in 1000 ms ticks: each tick disables the send button and shows the whole
        // seconds left, e.g. 59000 ms left shows 59. onFinish re-enables it with the send label.
        // It is started only after a code request succeeds.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.sendSmsCodeText.setEnabled(false);
                mBinding.sendSmsCodeText.setText(getString(R.string.next_valid_code, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mBinding.sendSmsCodeText.setEnabled(true);
                mBinding.sendSmsCodeText.setText(getString(R.string.forgot_pwd_send_code));
            }
        };
    }

    /**
     * Requests an SMS verification code for the entered phone number.
     */
    private void sendVerifyCode() {
        // Stops before any request when the cached number fails validation against the displayed
        // country code.
        if (!validatePhoneInput()) {
            return;
        }
        Map<String, Object> datas = new HashMap<>();
        datas.put("mobileArea", mBinding.tipCountryCode.getText().toString().trim());
        datas.put("mobile", mobile);
        // source tells the two flows apart: 2 in bind mode, 1 in registration.
        if (fromType == 1)
            datas.put("source", 2);
        else
            datas.put("source", 1);

        HttpClient.getInstance()
                .withLifecycle(this)
                .withProgress(this)
                .newRequest()
                .url("account/verifyCode")
                .body(datas)
                .post(this,
                        new JsonCallback<String>(this, String.class) {
                            @Override
                            public void onDataReceived(@NonNull String data) {
                                // Posted with runOnUiThread so that the toast and the timer start
                                // run on the main thread whatever thread delivers the response.
                                runOnUiThread(() -> onVerifyCodeSent());
                            }

                            private void onVerifyCodeSent() {
                                ToastUtils.showToastRes(RegistPhoneActivity.this, R.string.forgot_pwd_tip6);
                                countDownTimer.start();
                            }

                            @Override
                            public void onError(int errCode, String msg) {
                            }
                        });
    }

    /**
     * Keeps mobile and smsCode current; until the first edit both stay null.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Values are trimmed, so input made only of spaces counts as empty.
            mobile = mBinding.userNameInput.getText().toString().trim();
            smsCode = mBinding.pwdInput.getText().toString().trim();
            // An edit enables the send button whenever the number is non-empty; during a countdown
            // the next onTick disables it again.
            mBinding.sendSmsCodeText.setEnabled(mobile.length() > 0);
        }
    };

    /**
     * Registration never sends the number to the server here; RegistSetPwdActivity with TYPE_PHONE
     * registers using the number, country code and SMS code passed below.
     */
    private void goToSetPassword() {
        if (!validateRegisterInput()) {
            return;
        }
        String countryCode = mBinding.tipCountryCode.getText().toString().trim();

        IntentBuilder.of(RegistSetPwdActivity.class)
                .putExtra(RegistSetPwdActivity.phoneKey, mobile)
                .putExtra(RegistSetPwdActivity.countryCodeKey, countryCode)
                .putExtra(RegistSetPwdActivity.smsCodeKey, smsCode)
                .putExtra(RegistSetPwdActivity.typeKey,
                        RegistSetPwdActivity.TYPE_PHONE)
                .start(this);
    }

    /**
     * Validates the cached mobile together with the country code text as shown, which
     * onActivityResult writes with a leading "+".
     */
    private boolean validatePhoneInput() {
        // 验证号码
        String countryCode = mBinding.tipCountryCode.getText().toString().trim();
        return PhoneValidator.validatePhone(this, mobile, countryCode);
    }

    /**
     * Checks run in this order: phone, non-empty SMS code, agreement checkbox. The first one that
     * fails returns false, and the last two show their own toast.
     */
    private boolean validateRegisterInput() {
        if (!validatePhoneInput()) {
            return false;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast(RegistPhoneActivity.this,
                    getResources().getString(R.string.login_regisit_tip3));
            return false;
        }
        if (!mBinding.agreeCheckBox.isChecked()) {
            ToastUtils.showToast(RegistPhoneActivity.this,
                    getResources().getString(R.string.login_regisit_tip1));
            return false;
        }
        return true;
    }

    /**
     * The same checks as validateRegisterInput except the agreement, which is hidden in bind mode;
     * only when they pass is the login request sent.
     */
    private void submitWechatBind() {
        if (!validatePhoneInput()) {
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast(RegistPhoneActivity.this,
                    getResources().getString(R.string.login_regisit_tip3));
            return;
        }
        submitWechatLogin();
    }

    /**
     * Built in iniData, so onDestroy null-checks it in case the screen is destroyed first.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to the binding after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mBinding.userNameInput.removeTextChangedListener(phoneWatcher);
        mBinding.pwdInput.removeTextChangedListener(phoneWatcher);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches on the clicked view's id.
        if (id == R.id.rlCountry) {
            // 国家编号
            IntentBuilder.of(CountrySelectActivity.class)
                    .startForResult(this, countrySelectRequestCode);
        } else if (id == R.id.btnSendSMSCode) {
            sendVerifyCode();
        } else if (id == R.id.btn_submit) {
            // The submit button leads to the WeChat login in bind mode and to the password screen
            // otherwise.
            if (fromType == 1)
                submitWechatBind();
            else
                goToSetPassword();
        } else if (id == R.id.tvTip) {
            // 隐私策略
            IntentBuilder.of(WebActivity.class)
                    .putExtra("url", Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())
                            ? "https://www.privacy-page.example/p_e.html?n=SampleApp"
                            : "https://www.privacy-page.example/p.html?n=示例应用")
                    .putExtra("title", getString(R.string.privacy_protocol_title))
                    .start(mAct);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 用来显示用户选择区号的结果
        if (requestCode == countrySelectRequestCode && resultCode == RESULT_OK) {
            int code = data.getIntExtra("country_code", 0);
            String countryName = data.getStringExtra("country_name");
            mBinding.tipCountryCode.setText("+" + code);
            mBinding.countryText.setText(countryName);
        }
    }

    /**
     * Logs in with the WeChat account data and the SMS-verified phone number.
     */
    private void submitWechatLogin() {
        // Builds the bind login parameters from the WeChat extras, the displayed country code and
        // the cached mobile and SMS code.
        Map<String, String> datas = new HashMap<>();
        datas.put("uid", wxUid);
        datas.put("accessToken", wxAccessToken);
        datas.put("name", wxName);
        datas.put("iconUrl", wxIcon);
        datas.put("mobileArea", mBinding.tipCountryCode.getText().toString().trim());
        datas.put("mobile", mobile);
        datas.put("code", smsCode);
        // Gender "1" for "Female" or "女"; any other value, including null, sends "0".
        if ("Female".equals(wxGender) || "女".equals(wxGender))
            datas.put("gender", "1");
        else
            datas.put("gender", "0");
        // deviceType is "2" on a tablet and "1" otherwise.
        if (DensityUtils.isTablet(this))// 平板
            datas.put("deviceType", "2");
        else
            datas.put("deviceType", "1");// 手机
        // Fills in the device model, then the SDK level, then the release string.
        datas.put("deviceModel", String.format("Android %s %s %s",
                Build.MODEL, Build.VERSION.SDK_INT, Build.VERSION.RELEASE));

        // Unlike the code request, this sends its values as query parameters on a GET.
        HttpClient.getInstance().withLifecycle(this)
                .withProgress(this)
                .newRequest()
                .url("account/loginWechatByVerifyCode")
                .params(datas)
                .get(this,
                        new JsonCallback<LoginUserInfoModel>(this, LoginUserInfoModel.class) {
                            @Override
                            public void onError(int errCode, String msg) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }

                            @Override
                            public void onDataReceived(@NonNull final LoginUserInfoModel model) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Saves the user with the loginType from the intent before
                                        // navigating, so the next screen sees the saved login.
                                        UserManager.getInstance().saveLoginUser(RegistPhoneActivity.this, model, loginType);
                                        // Navigation is posted to the base handler so it runs
                                        // after the save, as a separate message.
                                        handler.post(() -> navigateAfterLogin(model));
                                    }

                                    private void navigateAfterLogin(@NonNull LoginUserInfoModel model) {
                                        // An incomplete profile opens UpdateMyInfoActivity and
                                        // keeps this screen; otherwise the main screen opens and
                                        // this one finishes.
                                        if (model.isNeedCompleteProfile()) {
                                            IntentBuilder.of(UpdateMyInfoActivity.class)
                                                    .start(mAct);
                                        } else {
                                            IntentBuilder.of(MainActivity.class)
                                                    .start(mAct);
                                            thisFinish();
                                        }
                                    }
                                });
                            }
                        });
    }
}
