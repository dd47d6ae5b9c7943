/*
 * Final step of two flows that end in setting a password. TYPE_PHONE registers a new account from
 * the phone, country code and SMS code passed in. TYPE_TEMP_TOKEN sets the password with a
 * temporary token and then logs in with it. The screen observes location, requesting permission
 * first if needed, and keeps the first update so that later requests can carry coordinates. Submit
 * checks that the password is non-empty, dispatches on type, and successful responses save the
 * user through UserManager before navigating.
 */
package com.misaren.baoku.activity.login;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.databinding.ActivitySetPwdBinding;
import com.misaren.baoku.event.ShadowHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.Tag;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Observes BDLocation updates from LocationLiveData and handles its own submit clicks.
 */
public class RegistSetPwdActivity extends BaseActivity<ActivitySetPwdBinding> implements Observer<BDLocation>, View.OnClickListener, Tag {

    /**
     * phone, countryCode and smsCode come from RegistPhoneActivity; tempToken is used in the reset
     * flow.
     */
    public static final String phoneKey = "phone";
    public static final String countryCodeKey = "countryCode";
    public static final String smsCodeKey = "smsCode";
    public static final String typeKey = "type";
    public static final String tempTokenKey = "tempToken";

    /**
     * Selects registration in submitPassword.
     */
    public static final int TYPE_PHONE = 1;// 注册流程设置密码流程
    /**
     * Selects a token-based password set followed by login.
     */
    public static final int TYPE_TEMP_TOKEN = 2;// 忘记密码流程设置密码流程

    private int type;
    private String phone;
    private String countryCode;
    private String smsCode;

    private String tempToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void iniIntent(Intent intent) {
        // An absent type extra defaults to the registration flow.
        type = intent.getIntExtra(typeKey, TYPE_PHONE);
        countryCode = intent.getStringExtra(countryCodeKey);
        phone = intent.getStringExtra(phoneKey);
        smsCode = intent.getStringExtra(smsCodeKey);
        tempToken = intent.getStringExtra(tempTokenKey);
    }

    @Override
    public void iniView() {
        mBinding.generalHead.setTitle(getResources().getString(R.string.regist_pwd_title));
    }

    @Override
    public void iniListener() {
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // 地理位置权限
        if (!PermissionHelper.hasLocationPermission(this)) {
            PermissionHelper.requestLocationPermission(this);
        } else {
            LocationLiveData.getInstance(this).observeLocation(this, this);
        }
    }

    private void submitPassword() {
        // The emptiness check uses the untrimmed text, so a password made only of spaces passes
        // here, while the reset flow trims before sending.
        if (TextUtils.isEmpty(mBinding.etPwd.getText().toString())) {
            ToastUtils.showToast(RegistSetPwdActivity.this,
                    getResources().getString(R.string.regist_pwd_hint));
            return;
        }
        // Any type other than the two constants does nothing once the check passes.
        if (type == TYPE_PHONE) {
            registerByPhone();
        } else if (type == TYPE_TEMP_TOKEN) {
            setPasswordByToken();
        }
    }

    /**
     * Null until the first location update arrives, and stays null if permission is never granted.
     */
    private BDLocation location;

    private void registerByPhone() {
        Map<String, Object> datas = new HashMap<>();
        datas.put("mobileArea", countryCode);
        datas.put("mobile", phone);
        datas.put("code", smsCode);
        datas.put("password", mBinding.etPwd.getText().toString());
        // Coordinates are sent only when a location has been received.
        if (location != null) {
            datas.put("la", LocationLiveData.roundCoordinate(location.getLatitude()));
            datas.put("lo", LocationLiveData.roundCoordinate(location.getLongitude()));
        }
        datas.put("service", "1");
        if (DensityUtils.isTablet(this)) {
            datas.put("deviceType", "2");// 平板
        } else {
            datas.put("deviceType", "1");// 手机
        }
        datas.put("deviceModel", String.format("Android %s %s %s",
                Build.MODEL, Build.VERSION.SDK_INT, Build.VERSION.RELEASE));
        // api
        HttpClient.getInstance()
                .withLifecycle(this)
                .withProgress(this)
                .newRequest()
                .url("account")
                .body(datas)
                .post(this,
                        new JsonCallback<LoginUserInfoModel>(this, LoginUserInfoModel.class) {
                            @Override
                            public void onDataReceived(@NonNull LoginUserInfoModel model) {
                                runOnUiThread(() -> onRegisterSuccess(model));
                            }

                            private void onRegisterSuccess(@NonNull LoginUserInfoModel model) {
                                ToastUtils.showToastRes(RegistSetPwdActivity.this, R.string.register_ok);
                                // Builds a new model that copies only the id, key, cloud token and
                                // token from the response, adds the phone, area code and password
                                // from this screen, and saves it as a phone login.
                                LoginUserInfoModel loginUserInfoModel = new LoginUserInfoModel();
                                loginUserInfoModel.setUserId(model.getUserId());
                                loginUserInfoModel.set_key(model.get_key());
                                loginUserInfoModel.setRongCloudTokenSGBH(model.getRongCloudTokenSGBH());
                                loginUserInfoModel.setMobile(phone);
                                loginUserInfoModel.setMobileArea(countryCode);
                                loginUserInfoModel.setPassword(mBinding.etPwd.getText().toString());
                                loginUserInfoModel.setToken(model.getToken());
                                UserManager.getInstance().saveLoginUser(
                                        RegistSetPwdActivity.this,
                                        loginUserInfoModel,
                                        UserManager.LOGIN_TYPE_PHONE);
                                // Registration always continues to profile completion and does not
                                // finish this screen.
                                IntentBuilder.of(UpdateMyInfoActivity.class)
                                        .start(mAct);
                            }

                            @Override
                            public void onError(int errCode, String msg) {
                            }
                        });
    }

    /**
     * 重置密码
     */
    private void setPasswordByToken() {
        // jsonStr by tempToken
        Map<String, Object> map = new HashMap<>();
        // Uses the tempToken extra, which is null if the caller did not pass it.
        map.put("tempToken", tempToken);
        map.put("password", mBinding.etPwd.getText().toString().trim());

        HttpClient.getInstance()
                .withLifecycle(this)
                .withProgress(this)
                .newRequest()
                .url("account/pwdSet").body(map)
                .patch(this,
                        new JsonCallback<String>(this, String.class) {
                            @Override
                            public void onDataReceived(@NonNull String data) {
                                runOnUiThread(() -> onPasswordSet());
                            }

                            private void onPasswordSet() {
                                ToastUtils.showToastRes(RegistSetPwdActivity.this, R.string.update_ok);
                                // Posts a ShadowHolder event on the default EventBus for its
                                // subscribers before logging in with the new password.
                                ShadowHolder event = new ShadowHolder();
                                EventBus.getDefault().post(event);
                                // 登录
                                loginAfterSetPwd();
                            }

                            @Override
                            public void onError(int errCode, String msg) {

                            }
                        });
    }

    /**
     * Logs in with a GET to "account", using the phone and country code extras, the trimmed
     * password, device details and coordinates. The reset flow depends on its caller also passing
     * phone and countryCode.
     */
    private void loginAfterSetPwd() {
        Map<String, String> map = new HashMap<>();
        map.put("service", "1");
        if (DensityUtils.isTablet(this)) {
            map.put("deviceType", "2");// 平板
        } else {
            map.put("deviceType", "1");// 手机
        }
        map.put("deviceModel", String.format("Android %s %s %s",
                Build.MODEL, Build.VERSION.SDK_INT, Build.VERSION.RELEASE));
        String mobileArea = countryCode;
        String mobile = phone;
        String password = mBinding.etPwd.getText().toString().trim();
        map.put("mobileArea", mobileArea);
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("app", String.valueOf(1));
        map.put("ip", "1");
        // Uses the received location when one is known, and otherwise a fixed fallback pair.
        if (location != null) {
            map.put("la", LocationLiveData.formatCoordinate(location.getLatitude()));
            map.put("lo", LocationLiveData.formatCoordinate(location.getLongitude()));
        } else {
            map.put("la", String.valueOf(39.911));
            map.put("lo", String.valueOf(116.413));
        }
        // api
        HttpClient.getInstance().withLifecycle(this)
                .withProgress(this)
                .newRequest()
                .url("account")
                .params(map)
                .get(this,
                        new JsonCallback<LoginUserInfoModel>(this, LoginUserInfoModel.class) {

                            @Override
                            public void onError(int errCode, String msg) {
                            }

                            @Override
                            public void onDataReceived(@NonNull LoginUserInfoModel model) {
                                // Copies the area code, phone and password from this screen onto
                                // the response model before it is saved.
                                model.setMobileArea(countryCode);
                                model.setMobile(phone);
                                // Stores the response's hasReceivePuJuan value in Hawk under the
                                // same key.
                                Hawk.put("hasReceivePuJuan", model.getHasReceivePuJuan());
                                model.setPassword(password);
                                UserManager.getInstance().saveLoginUser(RegistSetPwdActivity.this,
                                        model,
                                        UserManager.LOGIN_TYPE_PHONE);
                                // No runOnUiThread here; navigation is posted to the base handler
                                // instead.
                                handler.post(() -> onLoginComplete(model));
                            }

                            private void onLoginComplete(@NonNull LoginUserInfoModel model) {
                                // An incomplete profile leads to UpdateMyInfoActivity without
                                // finishing; otherwise the main screen opens and this one
                                // finishes.
                                if (model.isNeedCompleteProfile()) {
                                    IntentBuilder.of(UpdateMyInfoActivity.class).start(mAct);
                                } else {
                                    IntentBuilder.of(MainActivity.class).start(mAct);
                                    thisFinish();
                                }
                            }
                        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {
            submitPassword();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts observing only for the location permission request.
        if (requestCode == PermissionHelper.REQUEST_LOCATION) {
            LocationLiveData.getInstance(this).observeLocation(this, this);
        }
    }

    @Override
    public void onChanged(@Nullable BDLocation bdLocation) {
        onLocationUpdated(bdLocation);
    }

    /**
     * Keeps the first update, which may be null, and removes the observer so that later changes
     * never replace it.
     */
    public void onLocationUpdated(@Nullable BDLocation l) {
        location = l;
        LocationLiveData.getInstance(this).removeObserver(this);
    }
}
