package com.misaren.baoku.site;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.site.CreateSiteActivity;
import com.misaren.baoku.fragment.NavigationMainFragment;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test support for the station jobs: the screens a user starts from, and views found by what they show. */
public final class SiteRun {

    private SiteRun() {
    }

    /** Signs the user in and opens the main screen, whose first tab is the home station. */
    public static MainActivity home(String mobile) {
        AppRun.login(mobile, "secret1");
        Hawk.put("first_open", false);
        MainActivity main = AppRun.open(MainActivity.class, null);
        AppRun.settle();
        return main;
    }

    public static NavigationMainFragment homeTab(MainActivity main) {
        NavigationMainFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            home = f instanceof NavigationMainFragment ? (NavigationMainFragment) f : home;
        }
        return home;
    }

    /** Opens the home tab's menu and taps its row with the given word; returns the screen it starts. */
    public static <T extends Activity> T homeMenu(MainActivity main, int word, Class<T> screen) {
        View home = homeTab(main).getView();
        XTabLayout channels = home.findViewById(R.id.tabLayout);
        assertTrue(AppRun.waitFor(() -> channels.getTabCount() > 0)); // the station shown with its channels, which its menu needs
        home.findViewById(R.id.iv_show_menu).performClick();
        AppRun.settle();
        DialogFragment menu = (DialogFragment) homeTab(main).getChildFragmentManager().findFragmentByTag("CircleTypeDialogFragment");
        tap(menu.getDialog().getWindow().getDecorView(), main.getString(word));
        return AppRun.follow(main, screen);
    }

    /** The owner's station settings from the home tab's menu, once they show the station (its name), which their rows open with. */
    static CreateSiteActivity settings(String mobile) {
        CreateSiteActivity settings = homeMenu(home(mobile), R.string.site_create_title2, CreateSiteActivity.class);
        assertTrue(AppRun.waitFor(() -> settings.mBinding.siteNameText.length() > 0));
        return settings;
    }

    /** Opens the Me tab; returns its view. */
    static View meTab(MainActivity main) {
        main.mBinding.navigation.setSelectedItemId(main.mBinding.navigation.getMenu().getItem(3).getItemId());
        AppRun.settle();
        return main.getWindow().getDecorView();
    }

    /** The screen once its progress dialog (an upload's, a request's) has closed, as a user waits for it before the next tap. */
    static <T extends Activity> T ready(T screen) {
        assertTrue(AppRun.waitFor(() -> ((BaseLibraryActivity<?>) screen).progressDialog == null
                || !((BaseLibraryActivity<?>) screen).progressDialog.isShowing()));
        return screen;
    }

    /** The screen once its list has its first answer (its spinner stops), as a user sees it before touching it. */
    static <T extends Activity> T loaded(T screen) {
        assertTrue(AppRun.waitFor(() -> !refreshing(screen.getWindow().getDecorView())));
        return screen;
    }

    private static boolean refreshing(View v) {
        if (v instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) v).isRefreshing()) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (refreshing(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Waits until a visible text view under root shows the text, and returns it. */
    public static TextView shown(View root, String text) {
        TextView[] found = {null};
        AppRun.waitFor(() -> (found[0] = find(root, text)) != null);
        assertTrue("nothing shows " + text, found[0] != null);
        return found[0];
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof RecyclerView) {
            layout(v);
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps what shows the text: the tap lands on the nearest view that takes it (its row, in a list). */
    public static void tap(View root, String text) {
        View v = shown(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppRun.settle();
    }

    /** The next screen that the app started, past any system screen (the location permission the main screen asks for). */
    static String nextScreen(Activity from) {
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Lays a list out on a phone-sized screen, so that its rows exist as they would when shown. */
    static void layout(View list) {
        int width = list.getWidth() > 0 ? list.getWidth() : 720;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
    }

    /**
     * A station with channels, as an earlier run of the station screens left it (its default channel
     * under the first name); returns the owner's login with "star" and the channels' keys ("series").
     */
    static JSONObject station(String mobile, String name, String domain, String... channels) {
        JSONObject owner = AppRun.login(mobile, "secret1");
        String token = "{\"token\":\"" + owner.getString("token") + "\",";
        String logo = AppRun.server() + "files/logo.png";
        owner.put("star", AppRun.call("POST", "star/createStar", token + "\"name\":\"" + name + "\",\"domain\":\"" + domain
                + "\",\"logo\":\"" + logo + "\",\"covers\":[{\"url\":\"" + logo + "\",\"size\":{\"width\":10,\"height\":10}}],"
                + "\"inheritedMode\":1,\"publicity\":true}").getJSONObject("result").getString("_key"));
        owner.put("series", new JSONArray());
        String made = AppRun.SERVER.records("series").stream().filter(c -> owner.getString("star").equals(c.getString("starKey")))
                .findFirst().get().getString("_key");
        for (String channel : channels) {
            String key = owner.getJSONArray("series").isEmpty() ? "\"key\":\"" + made + "\"," : "";
            owner.getJSONArray("series").add(AppRun.call(key.isEmpty() ? "POST" : "PUT", "series", token + key + "\"starKey\":\""
                    + owner.getString("star") + "\",\"name\":\"" + channel + "\",\"allowPublicUpload\":true,\"deadLine\":4102444800000,"
                    + "\"maxPostNum\":10,\"maxPictureNum\":9}").getJSONObject("result").getString("_key"));
        }
        return owner;
    }

    /** Articles that a user sent to a channel, one a month. */
    static void articles(JSONObject by, String series, String... titles) {
        for (int i = 0; i < titles.length; i++) {
            AppRun.call("POST", "album", "{\"token\":\"" + by.getString("token") + "\",\"title\":\"" + titles[i]
                    + "\",\"type\":6,\"series\":\"" + series + "\",\"time\":" + (1500000000000L + i * 2700000000L) + "}");
        }
    }

    /** The stand-in's record with the key under the path. */
    static JSONObject record(String path, String key) {
        for (JSONObject r : AppRun.SERVER.records(path)) {
            if (key.equals(r.getString("_key"))) {
                return r;
            }
        }
        return null;
    }
}
