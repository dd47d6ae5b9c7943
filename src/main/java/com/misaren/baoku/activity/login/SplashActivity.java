/*
 * Shows the splash image and then picks the next screen. iniData first refreshes the stored start
 * time, clearing the Glide cache when more than an hour has passed, and then starts a two-second
 * alpha animation. When the animated value reaches 1.0, a first open goes to WelcomeActivity.
 * Otherwise routeByLoginState chooses between the login screen, profile completion, MainActivity,
 * or an automatic login request. Every exit starts the next activity and then calls thisFinish, so
 * the splash screen does not stay on the stack.
 */
package com.misaren.baoku.activity.login;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.databinding.SplashBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.Tag;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.glide.GlideCacheManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<SplashBinding> implements Tag {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        // The cache check runs before the animation, so the stored time is refreshed on every
        // launch whichever screen follows.
        recordStartTime();
        startAlphaAnimation();
    }

    /**
     * 记录启动时间，若间隔超过一小时则清理 Glide 缓存
     */
    private void recordStartTime() {
        // A default of 0 marks a first launch: there is no earlier time to compare, so the cache
        // is left alone.
        long last = Hawk.get("last_start_time", 0L);
        if (last != 0L) {
            long delta = DateUtils.getElapsedMillis() - last;
            // Example: a stored 1,000,000 and a current 4,700,000 give a gap of 3,700,000 ms,
            // which reaches the 3,600,000 ms hour and clears the cache; a gap of 3,599,999 ms does
            // not.
            if (delta >= 60 * 60 * 1000L) {
                // 超过一小时，清理缓存
                GlideCacheManager.getInstance().clearAllCache(this);
            }
        }
        // Written on every launch, so the next launch measures its gap from this one.
        Hawk.put("last_start_time", DateUtils.getElapsedMillis());
    }

    /**
     * 根据登录状态跳转到不同页面
     */
    private void routeByLoginState() {
        UserModel userModel = UserManager.getInstance().getCurrentUser(this);
        // The checks run in a fixed order: no stored user, then the profile-completion flag, then
        // missing tokens. Only a user who passes all three reaches MainActivity.
        if (userModel == null) {
            // 未登录
            IntentBuilder.of(LoginActivity.class).start(mAct);
            thisFinish();
            return;
        }

        if (userModel.isNeedCompleteProfile()) {
            // 需要完善资料
            IntentBuilder.of(UpdateMyInfoActivity.class).start(mAct);
            thisFinish();
            return;
        }

        // 检查 Token 是否存在
        if (TextUtils.isEmpty(UserManager.getInstance().getToken()) ||
                TextUtils.isEmpty(UserManager.getInstance().getRongCloudToken())) {
            // Token 缺失，尝试自动登录
            if (TextUtils.isEmpty(userModel.getPassword())) {
                // 无保存密码，跳到登录页
                IntentBuilder.of(LoginActivity.class).start(mAct);
                thisFinish();
            } else {
                // Either token being empty is enough to need a new login; with a saved password
                // the stored credentials are sent again instead of showing the login screen.
                autoLogin(userModel);
            }
            return;
        }

        // 正常进入首页
        IntentBuilder.of(MainActivity.class).start(mAct);
        thisFinish();
    }

    /**
     * 使用保存的凭据自动登录
     */
    private void autoLogin(UserModel userModel) {
        // The saved login type picks both the endpoint and which identifier is sent; phone login
        // is assumed when nothing was stored.
        int lastLoginType = Hawk.get("lastLoginType", UserManager.LOGIN_TYPE_PHONE);
        String url;
        if (lastLoginType == UserManager.LOGIN_TYPE_PHONE) {
            url = "account";
        } else if (lastLoginType == UserManager.LOGIN_TYPE_PASSWORD) {
            url = "account/icare";
        } else {
            // 未知登录类型，跳到登录页
            IntentBuilder.of(LoginActivity.class).start(mAct);
            thisFinish();
            return;
        }

        Map<String, String> params = new HashMap<>();
        if (lastLoginType == UserManager.LOGIN_TYPE_PHONE) {
            params.put("mobileArea", userModel.getMobileArea());
            params.put("mobile", userModel.getMobile());
        } else if (lastLoginType == UserManager.LOGIN_TYPE_PASSWORD) {
            params.put("icareId", userModel.getIcareId());
        }
        params.put("password", userModel.getPassword());
        params.put("app", String.valueOf(1));
        params.put("ip", "1");
        params.put("service", "1");
        // deviceType is 2 when DensityUtils.isTablet reports a tablet and 1 otherwise.
        if (DensityUtils.isTablet(this)) {
            params.put("deviceType", "2");
        } else {
            params.put("deviceType", "1");
        }
        // Example: a model string M on SDK_INT 28 with release 9 gives "Android M 28 9".
        params.put("deviceModel", String.format("Android %s %s %s",
                Build.MODEL, Build.VERSION.SDK_INT, Build.VERSION.RELEASE));

        HttpClient.getInstance().lifecycle(this).progressHandler(this)
                .showLoading().url(url).params(params)
                .request(this, new ObjectCallback<LoginUserInfoModel>(this, LoginUserInfoModel.class) {
                    @Override
                    public void onError(int code, String error) {
                        // 自动登录失败，跳登录页
                        runOnUiThread(() -> {
                            // Any failure code sends the user to the login screen; the switch is
                            // posted with runOnUiThread so it happens on the main thread.
                            IntentBuilder.of(LoginActivity.class).start(mAct);
                            thisFinish();
                        });
                    }

                    /**
                     * 登录数据接收
                     */
                    @Override
                    public void onDataReceived(@NonNull LoginUserInfoModel userInfoModel) {
                        // The stored identifiers and password are copied into the response before
                        // saving, so the record passed to saveLoginUser holds the same credentials
                        // that were just sent.
                        if (lastLoginType == UserManager.LOGIN_TYPE_PHONE) {
                            userInfoModel.setMobileArea(userModel.getMobileArea());
                            userInfoModel.setMobile(userModel.getMobile());
                        } else if (lastLoginType == UserManager.LOGIN_TYPE_PASSWORD) {
                            userInfoModel.setIcareId(userModel.getIcareId());
                        }
                        userInfoModel.setPassword(userModel.getPassword());
                        UserManager.getInstance().saveLoginUser(mAct, userInfoModel, lastLoginType);
                        // The fresh response, not the earlier stored user, decides whether profile
                        // completion is still needed.
                        if (userInfoModel.isNeedCompleteProfile()) {
                            // 跳转编辑个人信息界面
                            IntentBuilder.of(UpdateMyInfoActivity.class).start(mAct);
                        } else {
                            IntentBuilder.of(MainActivity.class).start(mAct);
                        }
                        thisFinish();
                    }
                });
    }

    /**
     * 开始渐变动画，结束后跳转
     */
    private void startAlphaAnimation() {
        // Fades from 0.9 to full opacity over 2000 ms; all routing is driven by this animation, so
        // the splash lasts about two seconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.splashImage, "alpha", 0.9f, 1.0f)
                .setDuration(2000L);
        animator.addUpdateListener(this::onAlphaAnimationUpdate);
        animator.start();
    }

    /**
     * 渐变动画更新回调
     */
    private void onAlphaAnimationUpdate(ValueAnimator animation) {
        // Routing waits until the animated value equals exactly 1.0f, the animator's end value, so
        // the frames before it do nothing.
        if (animation.getAnimatedValue().equals(1.0f)) {
            // 动画结束，判断是否首次打开
            boolean firstOpen = Hawk.get("first_open", true);
            // first_open defaults to true and is never written in this class, so WelcomeActivity
            // is shown until a stored false is found.
            if (firstOpen) {
                // 首次打开，跳转引导页
                IntentBuilder.of(WelcomeActivity.class).start(this);
                thisFinish();
            } else {
                // 非首次打开，根据登录状态跳转
                routeByLoginState();
            }
        }
    }
}
