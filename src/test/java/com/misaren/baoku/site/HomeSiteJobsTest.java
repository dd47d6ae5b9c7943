package com.misaren.baoku.site;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.site.SearchFriendChainActivity;
import com.misaren.baoku.activity.site.SearchPlunInActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.fragment.NavigationMainFragment;
import com.androidkun.xtablayout.XTabLayout;
import com.orhanobut.hawk.Hawk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stations: the home tab shows my station with its channels (T1); the owner links a friend chain (T7) and a plugin (T6) into the station. */
@RunWith(RobolectricTestRunner.class)
public class HomeSiteJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    /** Signs the owner in and makes a station; returns its key. */
    private static String station(String mobile, String domain) {
        String token = AppRun.login(mobile, "secret1").getString("token");
        return AppRun.call("POST", "star/createStar", "{\"token\":\"" + token + "\",\"name\":\"宗祠\",\"domain\":\""
                + domain + "\"}").getJSONObject("result").getString("_key");
    }

    @Test
    public void ownerLinksAFriendChain() {
        String publisher = AppRun.login("13988800002", "secret1").getString("token");
        AppRun.call("POST", "friendChain", "{\"token\":\"" + publisher + "\",\"friendChainName\":\"族谱网\",\"friendChainAppKey\":\"app-1\","
                + "\"publishStarName\":\"族谱\",\"isLinked\":false}");
        String star = station("13988800001", "lianjie");

        SearchFriendChainActivity search = Robolectric.buildActivity(SearchFriendChainActivity.class,
                new Intent().putExtra("siteKEY", star).putExtra("site_ROLE", 1)).setup().get();
        RecyclerView rows = search.mBinding.recyclerViewBase.recyclerView;
        assertTrue(AppRun.waitFor(() -> rows.getChildCount() > 0));
        rows.getChildAt(0).findViewById(R.id.iv_function).performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("friendChain/quoteSingle").isEmpty()));
        JSONObject quote = AppRun.SERVER.records("friendChain/quoteSingle").get(0);
        assertEquals(star, quote.getString("starKey"));
        assertEquals("app-1", quote.getString("friendChainAppKey"));
    }

    @Test
    public void ownerQuotesAPlugin() {
        String publisher = AppRun.login("13988800004", "secret1").getString("token");
        AppRun.call("POST", "plugin", "{\"token\":\"" + publisher + "\",\"pluginName\":\"家谱\",\"pluginAppKey\":\"plug-1\","
                + "\"publishStarName\":\"族谱\",\"isLinked\":false}");
        String star = station("13988800003", "chajian");

        SearchPlunInActivity search = Robolectric.buildActivity(SearchPlunInActivity.class,
                new Intent().putExtra("siteKEY", star).putExtra("site_inheritedMode", 1)).setup().get();
        RecyclerView rows = search.mBinding.recyclerViewBase.recyclerView;
        assertTrue(AppRun.waitFor(() -> rows.getChildCount() > 0));
        rows.getChildAt(0).findViewById(R.id.iv_function).performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("plugin/quoteSingle").isEmpty()));
        JSONObject quote = AppRun.SERVER.records("plugin/quoteSingle").get(0);
        assertEquals(star, quote.getString("starKey"));
        assertEquals("plug-1", quote.getString("pluginAppKey"));
    }

    @Test
    public void homeTabShowsMyStationAndItsChannels() {
        String star = station("13988800005", "jiayuan");
        String token = AppRun.login("13988800005", "secret1").getString("token");
        AppRun.call("POST", "series", "{\"token\":\"" + token + "\",\"starKey\":\"" + star + "\",\"name\":\"家训\"}");
        Hawk.put("first_open", false);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle();
        NavigationMainFragment home = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            home = f instanceof NavigationMainFragment ? (NavigationMainFragment) f : home;
        }
        XTabLayout tabs = home.getView().findViewById(R.id.tabLayout);
        assertTrue(AppRun.waitFor(() -> tabs.getTabCount() > 0));
        assertEquals("家训", tabs.getTabAt(tabs.getTabCount() - 1).getText().toString());
    }
}
