/*
 * Runs the login screen, where the user signs in with either a phone number plus country code or
 * an ID account, each with a password, or through WeChat. The loginType field decides which input
 * layout is shown, how input is validated, which endpoint is posted to and which parameters are
 * sent. At start, iniData asks for location and restores the last saved user from Hawk, which also
 * picks the starting mode. A successful login is saved through UserManager and then opens either
 * the profile completion screen or MainActivity. The WeChat path runs from
 * UMShareAPI.getPlatformInfo to onComplete and checkWechatBinding, which either logs in or
 * forwards the WeChat profile to registration.
 */
package com.misaren.baoku.activity.login;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.databinding.LoginActivityBinding;
import com.misaren.baoku.event.GhostHolder;
import com.misaren.baoku.event.ShadowHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.PhoneValidator;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.Marker2;
import com.misaren.baselibrary.callback.Tag;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginActivityBinding> implements
        Observer<BDLocation>,
        View.OnClickListener,
        TextView.OnEditorActionListener,
        Marker2,
        Tag,
        UMAuthListener {

    /**
     * Request code for the country picker; onActivityResult matches it before reading the result
     * extras.
     */
    public static final int REQUEST_COUNTRY_CODE = 101;
    /**
     * Dial prefix sent with phone logins; it starts as "+86" and is replaced by the picker result
     * or the restored user.
     */
    private String mobileArea = "+86";
    /**
     * Selects phone login (LOGIN_TYPE_PHONE) or ID login (LOGIN_TYPE_PASSWORD); toggleLoginType
     * and restoreLastLoginInfo change it.
     */
    private int loginType = UserManager.LOGIN_TYPE_PHONE;
    /**
     * Stays null until the first location fix arrives; while null, submitLogin sends the fixed
     * fallback coordinates.
     */
    private BDLocation location;
    /**
     * WeChat profile values kept from onComplete so that checkWechatBinding can pass them to
     * registration when the account is not bound.
     */
    private String wxUid, wxName, wxGender, wxIconUrl, wxAccessToken;
    private String wxMobile, wxMobileArea, wxCode;
    /**
     * Credentials of the last saved user; the two layout methods refill the inputs from them
     * whenever the mode changes.
     */
    private String mobile, icareId, password;

    @Override
    public void onStart(SHARE_MEDIA platform) {}

    @Override
    public void onChanged(@Nullable BDLocation bdLocation) {
        // LocationLiveData delivers fixes here because the activity is both the lifecycle owner
        // and the observer.
        onLocationReceived(bdLocation);
    }

    @Override
    public void iniIntent(Intent intent) {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void iniView() {
        // The login screen is the entry point, so the toolbar back button is hidden.
        mBinding.toolbar.setBackVisibility(View.GONE);

        mBinding.tvCountry.setText(R.string.china);

        mBinding.phoneInput.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        // The password variation combined with PasswordTransformationMethod masks the typed
        // characters.
        mBinding.passwordInput.getEditText().setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.passwordInput.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());

    }

    @Override
    public void iniListener() {
        // Subscribes to the ShadowHolder and GhostHolder events, both of which close this screen.
        EventBus.getDefault().register(this);

        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.btnForgetPwd.setOnClickListener(this);
        mBinding.btnRegister.setOnClickListener(this);
        mBinding.tvCountry.setOnClickListener(this);

        customToolbar.setTitleOnClickListener(this);
        mBinding.tvIcare.setOnClickListener(this);
        mBinding.tvWx.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        requestLocation();
        // Runs after the location request so the starting layout matches the last login type.
        restoreLastLoginInfo();
    }

    private void requestLocation() {
        // Without the permission, observation starts later in onPermissionsGranted once
        // REQUEST_LOCATION is granted.
        if (!PermissionHelper.hasLocationPermission(this)) {
            PermissionHelper.requestLocationPermission(this);
        } else {
            LocationLiveData.getInstance(this).observeLocation(this, this);
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the UMShareAPI resources held for this activity before normal teardown.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnForgetPwd:
                // The "from" extra of 1 tells the reset screen where it was opened from.
                IntentBuilder.of(ForgetPasswordActivity.class).putExtra("from", 1).start(this);
                break;
            case R.id.btnRegister:
                IntentBuilder.of(RegistPhoneActivity.class).start(this);
                break;
            case R.id.btnSubmit:
                submitLogin();
                break;
            case R.id.tvIcare:
                toggleLoginType();
                break;
            case R.id.tvCountry:
                IntentBuilder.of(CountrySelectActivity.class)
                        .startForResult(this, REQUEST_COUNTRY_CODE);
                break;
            case R.id.tvWx:
                startThirdPartyLogin(SHARE_MEDIA.WEIXIN);
                break;
        }
    }

    /**
     * Flips between the two login types. Switching to LOGIN_TYPE_PASSWORD shows the ID-entry
     * layout, and switching back to LOGIN_TYPE_PHONE shows the phone layout with the country
     * picker.
     */
    private void toggleLoginType() {
        if (loginType == UserManager.LOGIN_TYPE_PHONE) {
            loginType = UserManager.LOGIN_TYPE_PASSWORD;
            showPhoneLoginMode();

        } else if (loginType == UserManager.LOGIN_TYPE_PASSWORD) {
            loginType = UserManager.LOGIN_TYPE_PHONE;
            showIcareLoginMode();
        }
    }

    /**
     * Phone layout: shows the country picker, puts the dial prefix in front of the input and
     * refills the saved mobile and password. Only the first empty field gets delayed focus, and
     * when both are filled nothing is focused.
     */
    private void showIcareLoginMode() {
        mBinding.tvCountry.setVisibility(View.VISIBLE);
        mBinding.tipCountry.setVisibility(View.VISIBLE);
        AppConstants.setDrawable(this, mBinding.tvIcare, R.drawable.ic_login_baoku, AppConstants.DrawablePosition.Top);
        mBinding.tvIcare.setText(getString(R.string.login_other_login_account));
        mBinding.phoneInput.getEditText().setHint(getString(R.string.forgot_pwd_tip2));
        mBinding.phoneInput.getTextView().setText(mobileArea);
        mBinding.phoneInput.getEditText().setText(DensityUtils.safeText(mobile));
        mBinding.passwordInput.getEditText().setText(DensityUtils.safeText(password));
        if (TextUtils.isEmpty(mBinding.phoneInput.getEditText().getText())) {
            focusInputDelayed(mBinding.phoneInput.getEditText());
        } else if (TextUtils.isEmpty(mBinding.passwordInput.getEditText().getText())) {
            focusInputDelayed(mBinding.passwordInput.getEditText());
        }
    }

    /**
     * ID layout: hides the country picker while keeping its space (INVISIBLE), labels the input
     * "ID" and refills the saved ID and password. handleBindStatus later reads that INVISIBLE
     * state to tell this mode apart.
     */
    private void showPhoneLoginMode() {
        mBinding.phoneInput.getEditText().setText("");
        mBinding.tipCountry.setVisibility(View.INVISIBLE);
        mBinding.tvCountry.setVisibility(View.INVISIBLE);
        AppConstants.setDrawable(this, mBinding.tvIcare, R.drawable.ic_login_photo, AppConstants.DrawablePosition.Top);
        mBinding.phoneInput.getTextView().setText("ID");
        mBinding.tvIcare.setText(getString(R.string.forgot_pwd_phone));
        mBinding.phoneInput.getEditText().setHint(getString(R.string.account_enter_tip));
        mBinding.phoneInput.getEditText().setText(DensityUtils.safeText(icareId));
        mBinding.passwordInput.getEditText().setText(DensityUtils.safeText(password));
        if (TextUtils.isEmpty(mBinding.phoneInput.getEditText().getText())) {
            focusInputDelayed(mBinding.phoneInput.getEditText());
        } else if (TextUtils.isEmpty(mBinding.passwordInput.getEditText().getText())) {
            focusInputDelayed(mBinding.passwordInput.getEditText());
        }
    }

    /**
     * With no stored "new_user", the phone layout is shown with empty fields. Otherwise the saved
     * credentials are loaded first and the stored "lastLoginType" picks the layout, defaulting to
     * phone.
     */
    private void restoreLastLoginInfo() {
        UserModel userModel = Hawk.get("new_user");
        if (userModel == null) {
            showIcareLoginMode();
        } else {
            mobileArea = userModel.getMobileArea();
            mobile = userModel.getMobile();
            icareId = userModel.getIcareId();
            password = userModel.getPassword();

            loginType = Hawk.get("lastLoginType", UserManager.LOGIN_TYPE_PHONE);
            if (loginType == UserManager.LOGIN_TYPE_PASSWORD) {
                showPhoneLoginMode();
            } else {
                showIcareLoginMode();
            }
        }
    }

    /**
     * Posting with a delay lets the layout settle before focus is requested; when handler is null,
     * nothing is focused.
     */
    public void focusInputDelayed(final EditText input){
        if(handler != null)
            handler.postDelayed(() -> focusAndMoveCursorToEnd(input), AppConstants.FOCUS_DELAY_MS);
    }

    private static void focusAndMoveCursorToEnd(EditText input) {
        input.findFocus();
        input.requestFocus();
        input.setFocusableInTouchMode(true);
        // Puts the cursor after any refilled text, so a 5-character value gives selection 5.
        int len = input.getText().length();
        input.setSelection(len);
    }

    private void startThirdPartyLogin(SHARE_MEDIA platform) {
        // The result comes back asynchronously to this activity's onComplete, onError or onCancel.
        UMShareAPI.get(this).getPlatformInfo(this, platform, this);
    }

    private void submitLogin() {

        String account = mBinding.phoneInput.getEditText().getText().toString();
        String pwd = mBinding.passwordInput.getEditText().getText().toString();

        // On invalid input a snackbar has already been shown, so the method just stops.
        if (!validateLoginInput(account, pwd)) {
            return;
        }

        String url = null;
        Map<String, String> params = new HashMap<>();

        params.put("service", "1");
        // The server gets deviceType "2" for tablets and "1" for other devices.
        if(DensityUtils.isTablet(this)){
            params.put("deviceType", "2");
        }else {
            params.put("deviceType", "1");
        }

        // Builds a string from model, SDK level and release; model "X", SDK 28 and release "9"
        // give "Android X 28 9".
        params.put("deviceModel", String.format("Android %s %s %s", Build.MODEL, Build.VERSION.SDK_INT, Build.VERSION.RELEASE));

        // Phone login posts to "account" with the dial prefix and number; ID login posts to
        // "account/icare" with the ID.
        if (loginType == UserManager.LOGIN_TYPE_PHONE) {
            url = "account";
            params.put("mobileArea", mobileArea);
            params.put("mobile", account);
        } else if (loginType == UserManager.LOGIN_TYPE_PASSWORD) {
            url = "account/icare";
            params.put("icareId", account);
        }

        params.put("password", pwd);
        params.put("app", String.valueOf(1));
        params.put("ip", "1");
        if (location != null) {
            // Coordinates pass through LocationLiveData.formatCoordinate before they are sent.
            params.put("la", LocationLiveData.formatCoordinate(location.getLatitude()));
            params.put("lo", LocationLiveData.formatCoordinate(location.getLongitude()));
        } else {
            // default coordinates when no location is available
            params.put("la", String.valueOf(39.911));
            params.put("lo", String.valueOf(116.413));
        }

        // The request is tied to this activity's lifecycle and shows a progress indicator while it
        // runs.
        HttpClient.getInstance()
                .bindLifecycle(this)
                .bindProgress(this)
                .build()
                .setUrl(url)
                .setParams(params)
                .post(this, new ObjectCallback<LoginUserInfoModel>(this, LoginUserInfoModel.class) {

                    @Override
                    public void onDataReceived(@NonNull final LoginUserInfoModel model) {
                        // The submitted account is written into the response model, so
                        // saveLoginUser stores the credentials that were just typed along with the
                        // server data.
                        if (loginType == UserManager.LOGIN_TYPE_PHONE) {
                            model.setMobileArea(mobileArea);
                            model.setMobile(account);
                        } else if (loginType == UserManager.LOGIN_TYPE_PASSWORD) {
                            model.setIcareId(account);
                        }
                        Hawk.put("hasReceivePuJuan", model.getHasReceivePuJuan());
                        model.setPassword(pwd);
                        UserManager.getInstance().saveLoginUser(LoginActivity.this, model, loginType);
                        // Navigation is posted to the handler instead of being run directly inside
                        // the network callback.
                        handler.post(() -> navigateAfterLogin(model));
                    }

                    private void navigateAfterLogin(@NonNull LoginUserInfoModel model) {
                        // When the profile is incomplete, login stays on the back stack under the
                        // update screen; otherwise MainActivity opens and login finishes.
                        if (model.isNeedCompleteProfile()) {
                            IntentBuilder.of(UpdateMyInfoActivity.class).start(mAct);
                        } else {
                            IntentBuilder.of(MainActivity.class).start(mAct);
                            thisFinish();
                        }
                    }

                    @Override
                    public void onError(int resultCode, String message) {}
                });
    }

    /**
     * ID mode only checks that the account is not empty. Phone mode hands the account and the
     * current password text to PhoneValidator, which decides on its own feedback. Both modes then
     * reject an empty password.
     */
    private boolean validateLoginInput(String account, String pwd) {
        if (TextUtils.isEmpty(account) && loginType == UserManager.LOGIN_TYPE_PASSWORD) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getResources().getString(R.string.login_tip_icare_no));
            return false;
        } else if (loginType == UserManager.LOGIN_TYPE_PHONE) {
            if (!PhoneValidator.validate(this, account, mBinding.passwordInput.getEditText().getText().toString()))
                return false;
        }

        if (TextUtils.isEmpty(pwd)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getResources().getString(R.string.login_tip2));
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so UMShareAPI can finish a WeChat authorization that returned through
        // this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_COUNTRY_CODE && resultCode == Activity.RESULT_OK) {
            // Builds the prefix from the numeric code; 44 gives "+44", and a missing extra gives
            // "+0".
            int code = data.getIntExtra("country_code", 0);
            String countryName = data.getStringExtra("country_name");
            mobileArea = "+" + code;
            mBinding.tvCountry.setText(countryName);
            mBinding.phoneInput.getTextView().setText(mobileArea);
        }
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
        // Without a non-empty "uid", nothing happens and no error is shown.
        if (map.containsKey("uid") && !TextUtils.isEmpty(map.get("uid"))) {
            wxUid = map.get("uid");
            wxName = map.get("name");
            wxGender = map.get("gender");
            wxIconUrl = map.get("iconurl");
            wxAccessToken = map.get("accessToken");
            wxMobile = map.get("mobile");
            wxMobileArea = map.get("mobileArea");
            wxCode = map.get("code");
            // The profile fields are saved before the server call because the unbound branch
            // forwards them to registration.
            checkWechatBinding(map.get("uid"));
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
        // Every authorization error shows the same "not installed" message, whatever the
        // throwable.
        ToastUtils.showToast(this, getString(R.string.login_wx_not_install));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int i) {
        ToastUtils.showToast(this, getString(R.string.login_wx_cancel));
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PermissionHelper.REQUEST_LOCATION) {
            LocationLiveData.getInstance(this).observeLocation(this, this);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the IME Done action submits; returning false leaves the editor's default handling
        // in place.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mBinding.btnSubmit.performClick();
        }
        return false;
    }

    public void onLocationReceived(@Nullable BDLocation location) {
        this.location = location;
        // Removing the observer after the first delivery means later fixes are ignored, so the
        // first value is what gets sent.
        LocationLiveData.getInstance(LoginActivity.this).removeObserver(LoginActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearLoginPwdEvent(ShadowHolder event) {
        // Delivered on the main thread; this closes the login screen.
        thisFinish();
    }

    private void checkWechatBinding(String uid) {

        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        // Sends the same device fields as submitLogin so the server can identify the device for
        // the WeChat login.
        if(DensityUtils.isTablet(this)){
            params.put("deviceType", "2");
        }else {
            params.put("deviceType", "1");
        }
        params.put("ip", "1");
        params.put("deviceModel", String.format("Android %s %s %s", Build.MODEL, Build.VERSION.SDK_INT, Build.VERSION.RELEASE));

        HttpClient.getInstance()
                .bindLifecycle(this)
                .bindProgress(this)
                .build()
                .setUrl("account/checkWechatId")
                .setParams(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // The result handling touches views and starts activities, so it runs on
                        // the UI thread.
                        runOnUiThread(() -> handleBindStatus(data));
                    }

                    private void handleBindStatus(@NonNull String result) {
                        JSONObject json = null;
                        try {
                            json = JSONObject.parseObject(result);
                            // A missing bindStatus throws on unboxing; the catch below takes it,
                            // and nothing navigates.
                            int bindStatus = json.getInteger("bindStatus");
                            // This local value shadows the field and is worked out from the
                            // visible layout instead of the loginType field.
                            int loginType = UserManager.LOGIN_TYPE_PHONE;
                            // the country selector is hidden in ID login mode
                            if (mBinding.tvCountry.getVisibility() == View.INVISIBLE)
                                loginType = UserManager.LOGIN_TYPE_PASSWORD;
                            if (bindStatus == 1) { // WeChat account already bound
                                if (result != null & !TextUtils.isEmpty(result)) {
                                    // When bound, the same response body is parsed again as the
                                    // user model and follows the same save-and-navigate steps as a
                                    // password login.
                                    LoginUserInfoModel userInfoModel = JSON.parseObject(result, LoginUserInfoModel.class);
                                    if (userInfoModel != null) {
                                        Hawk.put("hasReceivePuJuan", userInfoModel.getHasReceivePuJuan());
                                        UserManager.getInstance().saveLoginUser(LoginActivity.this, userInfoModel, loginType);
                                        if (userInfoModel.isNeedCompleteProfile()) {
                                            IntentBuilder.of(UpdateMyInfoActivity.class).start(mAct);
                                        } else {
                                            IntentBuilder.of(MainActivity.class).start(mAct);
                                            thisFinish();
                                        }
                                    }
                                }
                            } else {
                                // An unbound WeChat account goes to phone registration with
                                // "fromtype" 1, the current login type and every saved WeChat
                                // field.
                                IntentBuilder.of(RegistPhoneActivity.class)
                                        .putExtra("fromtype", 1)
                                        .putExtra("LOGIN_TYPE", loginType)
                                        .putExtra("WX_DATA_ATOKEN", wxAccessToken)
                                        .putExtra("WX_DATA_CODE", wxCode)
                                        .putExtra("WX_DATA_GENDER", wxGender)
                                        .putExtra("WX_DATA_ICON", wxIconUrl)
                                        .putExtra("WX_DATA_MOBILE", wxMobile)
                                        .putExtra("WX_DATA_MOBILE_AREA", wxMobileArea)
                                        .putExtra("WX_DATA_NAME", wxName)
                                        .putExtra("WX_DATA_UID", wxUid)
                                        .start(LoginActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Clears the parsed object's entries after use, including when parsing
                            // failed partway.
                            if(json != null){
                                json.clear();
                            }
                        }

                    }

                    @Override
                    public void onError(int resultCode, String message) {}
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCloseLoginPage(GhostHolder event) {
        // A second close event; both this and ShadowHolder end the screen the same way.
        thisFinish();
    }

}
