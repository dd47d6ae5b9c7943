/*
 * Exercises sign-in, sign-up, password changes and session handling by driving the real screens.
 * Fields are filled through each activity's mBinding and buttons are clicked. Outcomes are read
 * from toasts, from the next started activity, from UserManager and Hawk, or from the server
 * through AppRun.call. Steps that reach the server finish later, so their results are polled with
 * AppRun.waitFor, while checks a screen makes by itself are asserted right after the click. Each
 * test uses phone numbers that no other test here uses. Before each test the runtime permissions
 * are granted, after it AppRun.closeScreens runs, and confirm handles the settings screen's
 * confirmation dialog.
 */
package com.misaren.baoku.account;

import android.Manifest;
import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.login.CountrySelectActivity;
import com.misaren.baoku.activity.login.ForgetPasswordActivity;
import com.misaren.baoku.activity.login.LoginActivity;
import com.misaren.baoku.activity.login.RegistPhoneActivity;
import com.misaren.baoku.activity.login.RegistSetPwdActivity;
import com.misaren.baoku.activity.login.SplashActivity;
import com.misaren.baoku.activity.login.UpdateMyInfoActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.me.AboutUsActivity;
import com.misaren.baoku.activity.me.ReSetLoginPwdActivity;
import com.misaren.baoku.activity.me.SettingActivity;
import com.misaren.baoku.adapter2.CountryItem;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.CommonDialog;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.UMShareAPI;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;
import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs driven from the screens a user starts them on. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    @Before
    public void permissions() {
        // Granted up front so that screens asking for location, camera or storage carry on without
        // stopping at a system permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** By phone (a wrong password is refused with the server's message), then by account id. */
    @Test
    public void logInByPhoneThenById() {
        // Creates the account and keeps its icareId for the id login below; the logout then clears
        // the current user, so the login screen starts signed out.
        String icareId = AppRun.login("13940000001", "secret1").getString("icareId");
        UserManager.getInstance().logout(RuntimeEnvironment.getApplication());
        LoginActivity login = AppRun.open(LoginActivity.class, null);
        login.mBinding.phoneInput.getEditText().setText("13940000001");
        login.mBinding.passwordInput.getEditText().setText("wrong");
        login.mBinding.btnSubmit.performClick();
        // The refusal comes back from the server, so the toast is polled; its text must equal the
        // server's message exactly, and no current user may be set afterwards.
        assertTrue(AppRun.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(UserManager.currentUser);

        login.mBinding.passwordInput.getEditText().setText("secret1");
        login.mBinding.btnSubmit.performClick();
        // A successful login starts the next screen asynchronously; waiting for a queued intent
        // first lets follow assert that the intent is for MainActivity.
        assertTrue(AppRun.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        AppRun.follow(login, MainActivity.class);
        assertEquals("13940000001", UserManager.currentUser.getMobile());

        UserManager.getInstance().logout(login);
        LoginActivity byId = AppRun.open(LoginActivity.class, null); // the signed-in login screen has closed
        // tvIcare switches the screen to id login; the account id then goes into the same phone
        // input.
        byId.mBinding.tvIcare.performClick();
        byId.mBinding.phoneInput.getEditText().setText(icareId);
        byId.mBinding.passwordInput.getEditText().setText("secret1");
        byId.mBinding.btnSubmit.performClick();
        // Success is read from the login type saved in Hawk, with 0 as the default when nothing
        // was saved, and from the token UserManager now holds.
        assertTrue(AppRun.waitFor(() -> UserManager.LOGIN_TYPE_PASSWORD == Hawk.get("lastLoginType", 0)));
        assertNotNull(UserManager.getToken());
    }

    /** A country picked from the list sets the calling code that the phone login sends. */
    @Test
    public void logInWithAPickedCountry() {
        // The account is created through the API alone: a verify-code request, then the account
        // POST carrying the code the server holds for that number. The code is looked up under
        // area 81, without the plus sign.
        AppRun.call("POST", "account/verifyCode", "{\"mobileArea\":\"+81\",\"mobile\":\"9012345678\",\"source\":1}");
        AppRun.call("POST", "account", "{\"mobileArea\":\"+81\",\"mobile\":\"9012345678\",\"password\":\"jp1\",\"code\":\""
                + AppRun.SERVER.smsCode("81", "9012345678") + "\"}");
        LoginActivity login = AppRun.open(LoginActivity.class, null);
        login.mBinding.tvCountry.performClick();
        CountrySelectActivity countries = AppRun.follow(login, CountrySelectActivity.class);
        FlexibleAdapter<?> list = (FlexibleAdapter<?>) ((RecyclerView) countries.findViewById(R.id.recycler_view)).getAdapter();
        for (int i = 0; i < list.getItemCount(); i++) {
            // The loop has no break, so every CountryItem row with this name is clicked; any other
            // kind of item is passed over by the instanceof test.
            if (list.getItem(i) instanceof CountryItem && "日本".equals(((CountryItem) list.getItem(i)).getCountryModel().getName())) {
                countries.onItemClick(i);
            }
        }
        // Robolectric does not deliver activity results by itself. The request intent that login
        // started, together with the country screen's result code and data, is handed back by
        // hand, which runs login's result handling.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent,
                shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // The picked calling code shows in the phone input's text view, and the login below must
        // send it: the user that signs in must carry +81 as its mobile area.
        assertEquals("+81", login.mBinding.phoneInput.getTextView().getText().toString());
        login.mBinding.phoneInput.getEditText().setText("9012345678");
        login.mBinding.passwordInput.getEditText().setText("jp1");
        login.mBinding.btnSubmit.performClick();
        assertTrue(AppRun.waitFor(() -> UserManager.currentUser != null && "+81".equals(UserManager.currentUser.getMobileArea())));
    }

    /** Refusals: an empty password or SMS code (the screens), a wrong code or old password (the server). */
    @Test
    public void missingOrWrongCodesAndPasswordsAreRefused() {
        LoginActivity login = AppRun.open(LoginActivity.class, null);
        login.mBinding.phoneInput.getEditText().setText("13940000009");
        // Only a phone number is filled in, so the screen refuses the empty password itself; the
        // toast is checked at once, and no screen may have been started.
        login.mBinding.btnSubmit.performClick();
        assertEquals(login.getString(R.string.login_password_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());

        // Gives a current user with a token, which the password-change screen at the end of this
        // test needs.
        AppRun.login("13940000008", "old8");
        RegistPhoneActivity phone = AppRun.open(RegistPhoneActivity.class, null);
        phone.mBinding.userNameInput.setText("13940000018");
        // Submitting with no SMS code typed is refused by the screen with login_regisit_tip3.
        phone.mBinding.submitButton.performClick();
        assertEquals(phone.getString(R.string.login_regisit_tip3), ShadowToast.getTextOfLatestToast());
        // The phone screen lets this code through to the password screen; the refusal arrives from
        // the server only when the password is submitted.
        phone.mBinding.pwdInput.setText("000000");
        phone.mBinding.submitButton.performClick();
        RegistSetPwdActivity pwd = AppRun.follow(phone, RegistSetPwdActivity.class);
        pwd.mBinding.etPwd.setText("secret");
        pwd.mBinding.btnSubmit.performClick();
        assertTrue(AppRun.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(pwd).peekNextStartedActivity());

        // Opened while the user from the login above is current; a wrong old password is refused
        // by the server, and the session stays, as the token check shows.
        ReSetLoginPwdActivity change = AppRun.open(ReSetLoginPwdActivity.class, null);
        change.mBinding.tvOldValue.setText("bad8");
        change.mBinding.tvNewValue.setText("new8");
        change.mBinding.btnSubmit.performClick();
        assertTrue(AppRun.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(UserManager.getToken());
    }

    /** A saved user without tokens logs in again; a stale token (701), or an IM login elsewhere, ends the session. */
    @Test
    public void autoLoginThenStaleSessionsLogOut() {
        AppRun.login("13940000003", "secret3");
        Hawk.put("first_open", false);
        // Clearing the token and saving the user leaves a stored user without a token, which the
        // splash must sign in again before MainActivity; a non-null token afterwards shows that it
        // did.
        UserManager.currentUser.setToken(null);
        UserManager.getInstance().saveCurrentUser(RuntimeEnvironment.getApplication());
        SplashActivity splash = AppRun.open(SplashActivity.class, null);
        AppRun.settle();
        assertTrue(AppRun.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        MainActivity main = AppRun.follow(splash, MainActivity.class);
        assertNotNull(UserManager.getToken());

        // A new server login for the same account, after which the token the app holds is the old
        // one.
        AppRun.call("GET", "account?mobileArea=86&mobile=13940000003&password=secret3", null); // another device
        // Selecting the fourth tab makes the main screen send a request with the old token, and
        // the refusal must start the login screen.
        main.mBinding.navigation.setSelectedItemId(main.mBinding.navigation.getMenu().getItem(3).getItemId());
        assertTrue(AppRun.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        AppRun.follow(main, LoginActivity.class);

        // A second account; its userId is what the IM client must report as current before
        // connectElsewhere is called for it.
        String userId = AppRun.login("13940000013", "secret3").getString("userId");
        MainActivity again = AppRun.open(MainActivity.class, null);
        assertTrue(AppRun.waitFor(() -> userId.equals(RongIMClient.getInstance().getCurrentUserId())));
        RongIMClient.connectElsewhere(userId);
        assertTrue(AppRun.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null));
        // After connectElsewhere, the toast must be app_im_pwd_tip and the next started screen
        // must be the login screen.
        assertEquals(again.getString(R.string.app_im_pwd_tip), ShadowToast.getTextOfLatestToast());
        AppRun.follow(again, LoginActivity.class);
    }

    /** Cancelled without an identity; a new WeChat identity binds a phone (an empty code refused), then signs straight in. */
    @Test
    public void weChatSignInBindsAPhoneThenSignsIn() {
        AppRun.server();
        LoginActivity login = AppRun.open(LoginActivity.class, null);
        // WECHAT_PROPERTY is not set yet, so the WeChat login yields no identity: the screen shows
        // login_wx_cancel and starts nothing.
        login.mBinding.tvWx.performClick();
        AppRun.settle();
        assertEquals(login.getString(R.string.login_wx_cancel), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
        // Three comma-separated fields; the later asserts expect the second as the nickname and a
        // female gender. The finally block clears the property so no other test sees an identity.
        System.setProperty(UMShareAPI.WECHAT_PROPERTY, "wx940021,小红,女");
        try {
            login.mBinding.tvWx.performClick();
            assertTrue(AppRun.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
            RegistPhoneActivity bind = AppRun.follow(login, RegistPhoneActivity.class);
            bind.mBinding.userNameInput.setText("13940000021");
            // Submitting the bind screen without a code is refused with the same
            // login_regisit_tip3 as sign-up.
            bind.mBinding.submitButton.performClick();
            assertEquals(bind.getString(R.string.login_regisit_tip3), ShadowToast.getTextOfLatestToast());
            bind.mBinding.sendSmsCodeText.performClick();
            // Sending the code is a server call, so the test polls until the server holds a code
            // for area 86 and this number, then types it in as a user would from the SMS.
            assertTrue(AppRun.waitFor(() -> AppRun.SERVER.smsCode("86", "13940000021") != null));
            bind.mBinding.pwdInput.setText(AppRun.SERVER.smsCode("86", "13940000021"));
            bind.mBinding.submitButton.performClick();
            assertTrue(AppRun.waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null));
            // getNextStartedActivity takes the intent off the queue, unlike peek; MainActivity is
            // checked by class name without being opened.
            assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
            assertEquals("小红", UserManager.currentUser.getNickName());
            String userId = UserManager.currentUser.getUserId();

            UserManager.getInstance().logout(bind);
            LoginActivity again = AppRun.open(LoginActivity.class, null);
            again.mBinding.tvWx.performClick(); // bound now: signed straight in, the login screen closes for the main one
            assertTrue(AppRun.waitFor(() -> again.isFinishing() && UserManager.currentUser != null));
            assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
            assertEquals(userId, UserManager.currentUser.getUserId());
            // The gender reaches the server as well: myInfo, asked with the new token, must report
            // GENDER_FEMALE.
            assertEquals(UserManager.GENDER_FEMALE, AppRun.call("GET", "account/myInfo?token=" + UserManager.getToken(), null)
                    .getJSONObject("result").getIntValue("gender"));
        } finally {
            System.clearProperty(UMShareAPI.WECHAT_PROPERTY);
        }
    }

    /** A disabled account (601) is signed out with that reason alone, and its password no longer signs in. */
    @Test
    @SuppressWarnings("unchecked")
    public void disabledAccountIsSignedOutWithItsReasonAlone() throws Exception {
        AppRun.login("13940000014", "secret4");
        // The server keeps accounts in a private map keyed by area and number joined by a dash,
        // here 86-13940000014. Setting disabled on that record affects the app's next request.
        java.lang.reflect.Field accounts = AppRun.SERVER.getClass().getDeclaredField("accountsByMobile");
        accounts.setAccessible(true);
        ((java.util.Map<String, JSONObject>) accounts.get(AppRun.SERVER)).get("86-13940000014").put("disabled", true);
        // Forgets the toasts shown so far, so showedToast only counts the toasts the disabled
        // account causes.
        ShadowToast.reset();
        MainActivity main = AppRun.open(MainActivity.class, null); // closed as the system closes it once finished
        assertTrue(AppRun.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        LoginActivity login = AppRun.follow(main, LoginActivity.class);
        AppRun.settle();
        // showedToast finds the reason among every toast since the reset.
        assertTrue(ShadowToast.showedToast("账号已被禁用"));
        assertEquals("账号已被禁用", ShadowToast.getTextOfLatestToast()); // no other toast follows

        login.mBinding.phoneInput.getEditText().setText("13940000014");
        login.mBinding.passwordInput.getEditText().setText("secret4");
        ShadowToast.reset();
        login.mBinding.btnSubmit.performClick();
        // The same password is now refused with the same reason, and no user becomes current.
        assertTrue(AppRun.waitFor(() -> ShadowToast.showedToast("账号已被禁用")));
        assertNull(UserManager.currentUser);
    }

    /** Forgotten password: SMS code, temp token, new password; then the user is logged in with it. */
    @Test
    public void forgotPasswordSetsANewOneAndLogsIn() {
        AppRun.login("13940000004", "old4");
        UserManager.getInstance().logout(RuntimeEnvironment.getApplication());
        LoginActivity login = AppRun.open(LoginActivity.class, null);
        login.mBinding.btnForgetPwd.performClick();
        ForgetPasswordActivity forget = AppRun.follow(login, ForgetPasswordActivity.class);
        forget.mBinding.userNameInput.setText("13940000004");
        // The code the server holds for this number before the request; the wait below passes only
        // once a new code has replaced it.
        String registrationCode = AppRun.SERVER.smsCode("86", "13940000004");
        forget.mBinding.sendSmsCodeText.performClick();
        assertTrue(AppRun.waitFor(() -> !registrationCode.equals(AppRun.SERVER.smsCode("86", "13940000004"))
                && !forget.progressDialog.isShowing())); // the SMS, and the request's progress closed
        // The new code is typed in; submit opens the password screen once the server accepts it.
        forget.mBinding.pwdInput.setText(AppRun.SERVER.smsCode("86", "13940000004"));
        forget.mBinding.submitButton.performClick();
        assertTrue(AppRun.waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null));
        RegistSetPwdActivity pwd = AppRun.follow(forget, RegistSetPwdActivity.class);
        pwd.mBinding.etPwd.setText("new4");
        pwd.mBinding.btnSubmit.performClick();
        // Setting the password also signs the user in, so a current user with this mobile appears
        // without passing through a login screen.
        assertTrue(AppRun.waitFor(() -> UserManager.currentUser != null && "13940000004".equals(UserManager.currentUser.getMobile())));
        // The server then accepts the new password with statusCode 200.
        assertEquals("200", AppRun.call("GET", "account?mobileArea=86&mobile=13940000004&password=new4", null)
                .getString("statusCode"));
    }

    /** A changed password and logout both end the session through the main screen and show the login screen. */
    @Test
    public void changePasswordAndLogoutEndTheSession() {
        AppRun.login("13940000005", "old5");
        MainActivity main = AppRun.open(MainActivity.class, null);
        SettingActivity settings = AppRun.open(SettingActivity.class, null);
        settings.mBinding.tvUpdatePass.performClick();
        ReSetLoginPwdActivity change = AppRun.follow(settings, ReSetLoginPwdActivity.class);
        change.mBinding.tvOldValue.setText("old5");
        // A new password equal to the old one is refused by the screen with pwd_same_tip before
        // any request is made.
        change.mBinding.tvNewValue.setText("old5");
        change.mBinding.btnSubmit.performClick();
        assertEquals(change.getString(R.string.pwd_same_tip), ShadowToast.getTextOfLatestToast());
        change.mBinding.tvNewValue.setText("new5");
        change.mBinding.btnSubmit.performClick();
        // MainActivity, opened first, ends the session and starts the login screen once the change
        // is saved.
        assertTrue(AppRun.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        AppRun.follow(main, LoginActivity.class);
        assertEquals("200", AppRun.call("GET", "account?mobileArea=86&mobile=13940000005&password=new5", null)
                .getString("statusCode"));

        AppRun.login("13940000006", "secret6");
        MainActivity main2 = AppRun.open(MainActivity.class, null);
        settings = AppRun.open(SettingActivity.class, null);
        // Logout asks for confirmation; after confirm taps its sure button, MainActivity must
        // start the login screen and no user may stay current.
        settings.mBinding.tvLogout.performClick();
        confirm(settings);
        assertTrue(AppRun.waitFor(() -> shadowOf(main2).peekNextStartedActivity() != null));
        AppRun.follow(main2, LoginActivity.class);
        assertNull(UserManager.currentUser);
    }

    /** Settings: Wi-Fi only, clear cache, clear chat history, about, version check. */
    @Test
    public void settingsActLocallyAndCheckTheVersion() {
        String token = AppRun.login("13940000007", "secret7").getString("token");
        // Publishes a version record for platform 1 with versionCode 1 and name 1.0; the version
        // check below must end in the version_new toast, and the about screen must show 1.0.
        AppRun.call("POST", "version", "{\"token\":\"" + token + "\",\"platform\":\"1\",\"versionCode\":1,"
                + "\"versionName\":\"1.0\",\"url\":\"\",\"content\":\"\"}");
        AppRun.start(MainActivity.class, null);
        AppRun.settle();
        // One received private conversation gives the chat-history clearing something to remove;
        // the size check confirms that it exists first.
        RongIMClient.receiveMessage(Conversation.ConversationType.PRIVATE, "u2", "u2", TextMessage.obtain("hi"));
        assertEquals(1, RongIMClient.getInstance().getConversationList().size());
        // Kept as a controller so the test can pause and resume the screen.
        ActivityController<SettingActivity> c = AppRun.start(SettingActivity.class, null);
        SettingActivity settings = c.get();

        settings.mBinding.switchWifi.setChecked(true);
        // The Wi-Fi-only choice is in Hawk once the screen pauses, so it is checked after pause;
        // resume brings the screen back for the clicks that follow.
        c.pause();
        assertTrue(Hawk.get("onlyWifi", false));
        c.resume();
        settings.mBinding.tvClear.performClick();
        confirm(settings);
        assertTrue(AppRun.waitFor(() -> settings.getString(R.string.clear_ok).equals(ShadowToast.getTextOfLatestToast())));
        settings.mBinding.tvClearChat.performClick();
        confirm(settings);
        assertTrue(AppRun.waitFor(() -> RongIMClient.getInstance().getConversationList().isEmpty()));
        settings.mBinding.tvCheckVersion.performClick();
        assertTrue(AppRun.waitFor(() -> settings.getString(R.string.version_new).equals(ShadowToast.getTextOfLatestToast())));
        settings.mBinding.tvAboutUs.performClick();
        AboutUsActivity about = AppRun.follow(settings, AboutUsActivity.class);
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().contains("1.0"));
    }

    private static void confirm(SettingActivity settings) {
        // Settles so the CommonDialog fragment is added before it is looked up by tag, then
        // settles again after tv_sure so the confirmed action has run.
        AppRun.settle();
        CommonDialog dialog = (CommonDialog) settings.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        AppRun.settle();
    }

    /** Sign-up by SMS code and password, then the profile with an avatar from the camera. */
    @Test
    public void registerThenCompleteProfileReachesMain() throws Exception {
        AppRun.server();
        LoginActivity login = AppRun.open(LoginActivity.class, null);
        login.mBinding.btnRegister.performClick();
        RegistPhoneActivity phone = AppRun.follow(login, RegistPhoneActivity.class);
        phone.mBinding.userNameInput.setText("13940000002");
        phone.mBinding.sendSmsCodeText.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.smsCode("86", "13940000002") != null));
        phone.mBinding.pwdInput.setText(AppRun.SERVER.smsCode("86", "13940000002"));
        // The agreement box must be checked for the submit to go on to RegistSetPwdActivity.
        phone.mBinding.agreeCheckBox.setChecked(true);
        phone.mBinding.submitButton.performClick();
        RegistSetPwdActivity pwd = AppRun.follow(phone, RegistSetPwdActivity.class);
        pwd.mBinding.etPwd.setText("secret2");
        pwd.mBinding.btnSubmit.performClick();
        assertTrue(AppRun.waitFor(() -> shadowOf(pwd).peekNextStartedActivity() != null));
        UpdateMyInfoActivity info = AppRun.follow(pwd, UpdateMyInfoActivity.class);
        // Kept to show below that the profile was saved to the same account that registration
        // made.
        String registeredId = UserManager.currentUser.getUserId();
        // Registration also leaves the user holding an IM token.
        assertNotNull(UserManager.getInstance().getRongCloudToken());

        info.mBinding.etName.setText("小明");
        info.mBinding.etHomeTown.setText("北京");
        info.mBinding.tvFemale.setChecked(true);
        info.mBinding.tvBirthdayValue.performClick();
        AppRun.settle();
        View calendarDialog = ((DialogFragment) info.getSupportFragmentManager().findFragmentByTag("LunarCalendarDialog")).getView();
        GregorianLunarCalendarView calendar = calendarDialog.findViewById(R.id.calendar);
        NumberPicker year = (NumberPicker) calendar.getChildAt(0);
        year.setValue(1990);
        // setValue does not call a NumberPicker's change listener, so the calendar's onValueChange
        // is called by hand with the old value 1980 and the new value 1990. The month and day stay
        // at their first values, which gives 1990-01-01.
        calendar.onValueChange(year, 1980, 1990);
        calendarDialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals("1990-01-01", info.mBinding.tvBirthdayValue.getText().toString());
        // An 8x8 PNG placed in the gallery directory gives the avatar pick a file to return.
        try (FileOutputStream out = new FileOutputStream(new File(RxGalleryFinal.galleryDir(info), "a.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        info.mBinding.ivAvatar.performClick();
        AppRun.settle();
        DialogFragment pick = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("SelectListDialogFragment");
        ListView items = ((AlertDialog) pick.getDialog()).getListView();
        // Chooses item 1 of the avatar source list; the image shows in ivAvatar once it has
        // loaded.
        items.performItemClick(items, 1, 1);
        assertTrue(AppRun.waitFor(() -> info.mBinding.ivAvatar.getDrawable() != null));
        // tvText1 in the screen's header submits the profile, after which MainActivity is started.
        info.mBinding.generalHead.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null));
        AppRun.follow(info, MainActivity.class);

        // The profile is read back from the server through a new password login: the same userId,
        // the nickname, a female gender and an avatar under /files/.
        JSONObject me = AppRun.call("GET", "account?mobileArea=86&mobile=13940000002&password=secret2", null).getJSONObject("result");
        assertEquals(me.getString("userId"), registeredId);
        assertEquals("小明", me.getString("nickName"));
        assertEquals(UserManager.GENDER_FEMALE, me.getIntValue("gender"));
        assertTrue(me.getString("avatar").contains("/files/"));
        assertFalse(UserManager.currentUser.isNeedCompleteProfile());
    }
}
