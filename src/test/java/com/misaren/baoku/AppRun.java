package com.misaren.baoku;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.adapter2.IconTextItem;
import com.misaren.baoku.fragment.MeFragment;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.LoginUserInfoModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test support: the server stand-in, the looper, and following the screens the app starts. */
public final class AppRun {

    public static final StandInServer SERVER = new StandInServer();
    private static String base;

    private AppRun() {
    }

    /** Starts the stand-in once and points the app's setting at it (read by BaokuApplication). */
    public static synchronized String server() {
        if (base == null) {
            try {
                base = SERVER.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(BaokuApplication.SERVER_PROPERTY, base);
        routeFromThisApplication();
        return base;
    }

    /**
     * ARouter keeps the process's first Application (its init runs once); Robolectric makes a new
     * one for each test, so routed screens start from this test's Application, as in one process.
     */
    private static void routeFromThisApplication() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, also while HTTP answers arrive from other threads, until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000; // a loaded machine answers late
        for (int i = 0; i < 200 || System.currentTimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Lets the app run for about three seconds of its time (animations, delayed posts), then until its requests are answered. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        answered();
    }

    /**
     * Pages a guide to its last page, then swipes on once more, as a user leaving it does (pages
     * jump: no frames are drawn here to finish a smooth scroll).
     */
    public static void swipeToEnd(android.support.v4.view.ViewPager pager) {
        while (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            settle();
        }
        pager.beginFakeDrag();
        pager.fakeDragBy(-40);
        pager.endFakeDrag();
        settle();
    }

    /** The next screen that an activity started, created and resumed as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity(); // a system screen, e.g. a permission request
        }
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        T screen = open(expected, next);
        waitFor(() -> true);
        return screen;
    }

    private static final java.util.List<ActivityController<?>> OPENED = new java.util.ArrayList<>();

    /** Starts a screen as the system would, which first destroys the screens that finished; closeScreens closes it again. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return start(screen, intent).get();
    }

    /** As open, for a test that pauses or resumes the screen itself. */
    public static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        for (java.util.Iterator<ActivityController<?>> it = OPENED.iterator(); it.hasNext(); ) {
            ActivityController<?> done = it.next();
            if (done.get().getApplication() != RuntimeEnvironment.getApplication()) {
                it.remove(); // one of an earlier test, which went with that test's application
            } else if (done.get().isFinishing()) {
                close(done);
                it.remove();
            }
        }
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(c);
        return c;
    }

    /** Closes the screens that open and follow started, as the system would, so none of them hears a later test's events. */
    public static void closeScreens() {
        for (int i = OPENED.size() - 1; i >= 0; i--) { // the top one first, as a user backs out
            answered();
            close(OPENED.get(i));
        }
        OPENED.clear();
        shadowOf(Looper.getMainLooper()).idle(); // what the closing posts (an IM disconnect) runs now
    }

    /** Waits until the app's requests are answered and the answers handed to its screens, as they are while a user is still on them. */
    private static void answered() {
        okhttp3.Dispatcher requests = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle() && parsed());
    }

    /** Whether the IO pool, on which the app's callbacks read the answers, has none left to read. */
    private static boolean parsed() {
        try {
            java.lang.reflect.Field field = com.misaren.baselibrary.control.ExecutorManager.ManagedThreadPool.class.getDeclaredField("executor");
            field.setAccessible(true);
            java.util.concurrent.ThreadPoolExecutor io = (java.util.concurrent.ThreadPoolExecutor) field.get(com.misaren.baselibrary.control.ExecutorManager.getInstance().getIoPool());
            return io == null || io.getActiveCount() == 0 && io.getQueue().isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void close(ActivityController<?> c) {
        // a test may have closed it itself; one of an earlier test went with that test's application
        if (!c.get().isDestroyed() && c.get().getApplication() == RuntimeEnvironment.getApplication()) {
            c.pause().stop().destroy();
        }
    }

    /** Registers an account on the stand-in as an earlier install would have: SMS code, then POST account. */
    public static JSONObject register(String mobile, String password) {
        server();
        call("POST", "account/verifyCode", "{\"mobileArea\":\"86\",\"mobile\":\"" + mobile + "\",\"source\":1}");
        String code = SERVER.smsCode("86", mobile);
        return call("POST", "account", "{\"mobileArea\":\"86\",\"mobile\":\"" + mobile + "\",\"code\":\"" + code
                + "\",\"password\":\"" + password + "\",\"nickName\":\"\"}");
    }

    /**
     * A user with a completed profile, signed in as LoginActivity does it: the stand-in answers the
     * phone login, and UserManager.saveLoginUser keeps the answer. Returns the login answer. A new
     * sign-in ends the account's old token, so the open screens' requests are answered first (one
     * answered 701 after it signs the app out).
     */
    public static JSONObject login(String mobile, String password) {
        answered();
        register(mobile, password);
        JSONObject answer = call("GET", "account?mobileArea=86&mobile=" + mobile + "&password=" + password, null);
        String token = answer.getJSONObject("result").getString("token");
        call("PUT", "account", "{\"token\":\"" + token + "\",\"nickName\":\"用户" + mobile.substring(7) + "\"}");
        JSONObject result = call("GET", "account?mobileArea=86&mobile=" + mobile + "&password=" + password, null)
                .getJSONObject("result");
        LoginUserInfoModel model = JSON.parseObject(result.toJSONString(), LoginUserInfoModel.class);
        model.setMobileArea("+86");
        model.setPassword(password);
        UserManager.getInstance().saveLoginUser(RuntimeEnvironment.getApplication(), model, UserManager.LOGIN_TYPE_PHONE);
        return result;
    }

    public static JSONObject call(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server() + path).openConnection();
            c.setRequestMethod(method);
            if (json != null) {
                c.setDoOutput(true);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return JSON.parseObject(s.hasNext() ? s.next() : "{}");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Me tab of a main screen: taps the menu row that shows label; false when there is no such row. */
    public static boolean tapMeRow(MainActivity main, String label) {
        main.mBinding.navigation.setSelectedItemId(main.mBinding.navigation.getMenu().getItem(3).getItemId());
        AppRun.settle();
        RecyclerView found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            found = f instanceof MeFragment ? f.getView().findViewById(R.id.rv) : found;
        }
        RecyclerView menu = found;
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            if (label.equals(main.getString(((IconTextItem) ((FlexibleAdapter<?>) menu.getAdapter()).getItem(i)).getTextRes()))) {
                int at = i;
                menu.scrollToPosition(at);
                assertTrue(AppRun.waitFor(() -> menu.findViewHolderForAdapterPosition(at) != null));
                menu.findViewHolderForAdapterPosition(at).itemView.performClick();
                return true;
            }
        }
        return false;
    }
}
