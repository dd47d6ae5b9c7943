package com.misaren.baoku.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.activity.login.LoginActivity;
import com.misaren.baoku.activity.login.RegistPhoneActivity;
import com.misaren.baoku.activity.login.RegistSetPwdActivity;
import com.misaren.baoku.activity.login.UpdateMyInfoActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.member.control.UserManager;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs (A2-A9) driven from the screens a user starts them on. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Test
    public void logInWithPhoneReachesMain() {
        AppRun.register("13940000001", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.phoneInput.getEditText().setText("13940000001");
        login.mBinding.passwordInput.getEditText().setText("secret1");
        login.mBinding.btnSubmit.performClick();
        AppRun.waitFor(() -> UserManager.currentUser != null);
        AppRun.settle();
        assertNotNull(UserManager.getToken());
        assertEquals("13940000001", UserManager.currentUser.getMobile());
    }

    /** A5 then A6: SMS code, password, then the profile with an avatar from the camera. */
    @Test
    public void registerThenCompleteProfileReachesMain() throws Exception {
        AppRun.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.btnRegister.performClick();
        RegistPhoneActivity phone = AppRun.follow(login, RegistPhoneActivity.class);
        phone.mBinding.userNameInput.setText("13940000002");
        phone.mBinding.sendSmsCodeText.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.smsCode("86", "13940000002") != null));
        phone.mBinding.pwdInput.setText(AppRun.SERVER.smsCode("86", "13940000002"));
        phone.mBinding.agreeCheckBox.setChecked(true);
        phone.mBinding.submitButton.performClick();
        RegistSetPwdActivity pwd = AppRun.follow(phone, RegistSetPwdActivity.class);
        pwd.mBinding.etPwd.setText("secret2");
        pwd.mBinding.btnSubmit.performClick();
        assertTrue(AppRun.waitFor(() -> shadowOf(pwd).peekNextStartedActivity() != null));
        UpdateMyInfoActivity info = AppRun.follow(pwd, UpdateMyInfoActivity.class);

        info.mBinding.etName.setText("小明");
        info.mBinding.etHomeTown.setText("北京");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        info.mBinding.ivAvatar.performClick();
        AppRun.settle();
        DialogFragment pick = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("SelectListDialogFragment");
        ListView items = ((AlertDialog) pick.getDialog()).getListView();
        items.performItemClick(items, 0, 0);
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(RxGalleryFinalApi.fileImagePath)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(AppRun.waitFor(() -> info.mBinding.ivAvatar.getDrawable() != null));
        info.mBinding.generalHead.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null));
        AppRun.follow(info, MainActivity.class);

        JSONObject me = AppRun.call("GET", "account?mobileArea=86&mobile=13940000002&password=secret2", null).getJSONObject("result");
        assertEquals("小明", me.getString("nickName"));
        assertTrue(me.getString("avatar").contains("/files/"));
        assertFalse(UserManager.currentUser.isNeedCompleteProfile());
    }
}
