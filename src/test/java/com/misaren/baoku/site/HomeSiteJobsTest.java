package com.misaren.baoku.site;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.site.SearchFriendChainActivity;
import com.misaren.baoku.activity.site.SearchPlunInActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.chat.DynamicAlertListActivity;
import com.misaren.baoku.activity.site.ReceiveTargetActivity;
import com.misaren.baoku.activity.site.SiteTransferReceiveActivity;
import com.misaren.baoku.adapter2.DynamicAlertItem;
import com.misaren.baoku.album.activity.channel.ChannelSearchSiteActivity;
import com.misaren.baoku.album.activity.channel.ChannelSettingActvity;
import com.misaren.baoku.album.activity.channel.ContentDeliveryActivity;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.fragment.NavigationMainFragment;
import com.androidkun.xtablayout.XTabLayout;
import com.orhanobut.hawk.Hawk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stations: the home tab shows my station with its channels (T1); the owner links a friend chain (T7) and a plugin (T6)
 * into the station, delivers a channel to another station (T9); a friend receives a transfer (T8).
 */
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

    /** Signs the owner in and makes a station with one channel; returns the login with "star" and "series" keys added. */
    private static JSONObject stationWithChannel(String mobile, String name, String domain, String channel) {
        JSONObject owner = AppRun.login(mobile, "secret1");
        String token = "{\"token\":\"" + owner.getString("token") + "\",";
        owner.put("star", AppRun.call("POST", "star/createStar", token + "\"name\":\"" + name + "\",\"domain\":\"" + domain
                + "\"}").getJSONObject("result").getString("_key"));
        owner.put("series", AppRun.call("POST", "series", token + "\"starKey\":\"" + owner.getString("star") + "\",\"name\":\""
                + channel + "\"}").getJSONObject("result").getString("_key"));
        return owner;
    }

    /** The signed-in user's feed row that names the given record, laid out. */
    private static View feedRow(DynamicAlertListActivity feed, String key) {
        RecyclerView rows = feed.mBinding.appRecyclerView.recyclerView;
        int[] at = {-1};
        assertTrue(AppRun.waitFor(() -> {
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                Object item = ((eu.davidea.flexibleadapter.FlexibleAdapter) rows.getAdapter()).getItem(i);
                at[0] = item instanceof DynamicAlertItem && key.equals(((DynamicAlertItem) item).getModel().getReferenceId()) ? i : at[0];
            }
            return at[0] >= 0;
        }));
        layout(rows);
        return rows.findViewHolderForAdapterPosition(at[0]).itemView;
    }

    private static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    /** Searches stations by name from the delivery screen; returns the search screen with its result list. */
    private static ChannelSearchSiteActivity searchStation(ContentDeliveryActivity delivery, String word) {
        delivery.customToolbar.binding.tvText1.performClick();
        ChannelSearchSiteActivity search = AppRun.follow(delivery, ChannelSearchSiteActivity.class);
        ((EditText) search.mBinding.searchView.getSearchInputView()).setText(word);
        search.mBinding.searchView.findViewById(R.id.tv_do_search).performClick();
        AppRun.settle();
        return search;
    }

    private static ContentDeliveryActivity deliveryOf(JSONObject owner, String name) {
        SeriesModel series = new SeriesModel();
        series.set_key(owner.getString("series"));
        ChannelSettingActvity setting = Robolectric.buildActivity(ChannelSettingActvity.class,
                new Intent().putExtra("data", series).putExtra("siteKEY", owner.getString("star"))).setup().get();
        assertTrue(AppRun.waitFor(() -> name.equals(setting.mBinding.textSeventeen.getText().toString())));
        setting.mBinding.rowAccount.performClick();
        ContentDeliveryActivity delivery = AppRun.follow(setting, ContentDeliveryActivity.class);
        AppRun.settle();
        return delivery;
    }

    /** T9: a channel is delivered to a station found by name; that station's owner takes it into a channel from the feed. */
    @Test
    public void ownerDeliversAChannelToAnotherStation() {
        JSONObject other = stationWithChannel("13924000002", "投递站", "toudizhan", "族讯");
        JSONObject me = stationWithChannel("13924000001", "家园站", "jiayuanzhan", "家训");
        ContentDeliveryActivity delivery = deliveryOf(me, "家训");
        ChannelSearchSiteActivity search = searchStation(delivery, "投递");
        RecyclerView found = search.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> found.getChildCount() > 0));
        found.getChildAt(0).performClick();
        search.customToolbar.binding.tvText1.performClick();
        assertTrue(search.isFinishing());
        shadowOf(delivery).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
        RecyclerView stations = delivery.mBinding.includedLayout.recyclerView;
        layout(stations);
        stations.getChildAt(0).findViewById(R.id.tv_arrow).performClick();
        RecyclerView channels = stations.getChildAt(0).findViewById(R.id.recycler_view);
        layout(channels);
        channels.getChildAt(0).findViewById(R.id.tv_name).performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("series/distribute").isEmpty()));
        JSONObject relation = AppRun.SERVER.records("series/distribute").get(0);
        assertEquals(other.getString("series"), relation.getString("targetSeriesKey"));
        assertEquals(1, relation.getIntValue("status"));

        AppRun.login("13924000002", "secret1");
        DynamicAlertListActivity feed = Robolectric.buildActivity(DynamicAlertListActivity.class).setup().get();
        feedRow(feed, relation.getString("_key")).findViewById(R.id.btn_accept).performClick();
        assertTrue(AppRun.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("DistributeSeriesDialog") != null));
        android.support.v4.app.DialogFragment pick = (android.support.v4.app.DialogFragment)
                feed.getSupportFragmentManager().findFragmentByTag("DistributeSeriesDialog");
        pick.getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppRun.waitFor(() -> relation.getIntValue("status") == 2));
        assertEquals(me.getString("series"), relation.getString("sourceSeriesKey"));
    }

    /** T9: a station name that no station has finds nothing, and confirming without a pick stays on the search. */
    @Test
    public void searchingAStationThatDoesNotExistPicksNothing() {
        ContentDeliveryActivity delivery = deliveryOf(stationWithChannel("13924000003", "寻站", "xunzhan", "家风"), "家风");
        ChannelSearchSiteActivity search = searchStation(delivery, "无此站");
        RecyclerView found = search.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        search.customToolbar.binding.tvText1.performClick();
        assertEquals(0, found.getAdapter().getItemCount());
        assertFalse(search.isFinishing());
    }

    /** T8: a friend offered a channel opens it from the feed, picks a station of theirs and the channel moves there. */
    @Test
    public void friendReceivesAChannelIntoTheirStation() {
        JSONObject receiver = stationWithChannel("13924000012", "收纳站", "shounazhan", "旧闻");
        JSONObject sender = stationWithChannel("13924000011", "转出站", "zhuanchuzhan", "家谱频道");
        String offer = AppRun.call("POST", "transfer/transfer", "{\"token\":\"" + sender.getString("token") + "\",\"starKey\":\""
                + sender.getString("star") + "\",\"targetUKey\":\"" + receiver.getString("userId") + "\",\"type\":2,"
                + "\"transferContent\":[{\"type\":\"series\",\"key\":\"" + sender.getString("series") + "\"}]}")
                .getJSONObject("result").getString("_key");
        AppRun.login("13924000012", "secret1");

        DynamicAlertListActivity feed = Robolectric.buildActivity(DynamicAlertListActivity.class).setup().get();
        feedRow(feed, offer).performClick();
        SiteTransferReceiveActivity receive = AppRun.follow(feed, SiteTransferReceiveActivity.class);
        assertTrue(AppRun.waitFor(() -> receive.mBinding.channelRecyclerView.getVisibility() == View.VISIBLE));
        assertEquals("转出站", receive.mBinding.siteNameText.getText().toString());
        receive.mBinding.receiveButton.performClick();
        ReceiveTargetActivity target = AppRun.follow(receive, ReceiveTargetActivity.class);
        assertTrue(AppRun.waitFor(() -> target.mBinding.recyclerView.getAdapter().getItemCount() > 0));
        target.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(target::isFinishing));
        assertTrue(receive.isFinishing());
        JSONObject moved = null;
        for (JSONObject s : AppRun.SERVER.records("series")) {
            moved = sender.getString("series").equals(s.getString("_key")) ? s : moved;
        }
        assertEquals(receiver.getString("star"), moved.getString("starKey"));
        assertEquals(receiver.getString("userId"), moved.getJSONObject("creator").getString("userId"));
    }

    /** T8: a whole station is taken at once from the receive screen; the offer is then gone, so opening it again takes nothing. */
    @Test
    public void friendTakesAWholeStationOnce() {
        JSONObject receiver = AppRun.login("13924000022", "secret1");
        JSONObject sender = stationWithChannel("13924000021", "整站", "zhengzhan", "祖训");
        String offer = AppRun.call("POST", "transfer/transfer", "{\"token\":\"" + sender.getString("token") + "\",\"starKey\":\""
                + sender.getString("star") + "\",\"targetUKey\":\"" + receiver.getString("userId") + "\",\"type\":1}")
                .getJSONObject("result").getString("_key");
        AppRun.login("13924000022", "secret1");

        DynamicAlertListActivity feed = Robolectric.buildActivity(DynamicAlertListActivity.class).setup().get();
        View row = feedRow(feed, offer);
        row.performClick();
        SiteTransferReceiveActivity receive = AppRun.follow(feed, SiteTransferReceiveActivity.class);
        assertTrue(AppRun.waitFor(() -> "整站".equals(receive.mBinding.siteNameText.getText().toString())));
        receive.mBinding.receiveButton.performClick();
        assertTrue(AppRun.waitFor(receive::isFinishing));
        JSONObject star = AppRun.SERVER.records("star").stream().filter(s -> sender.getString("star").equals(s.getString("_key"))).findFirst().get();
        assertEquals(receiver.getString("userId"), star.getJSONObject("creator").getString("userId"));

        row.performClick();
        SiteTransferReceiveActivity again = AppRun.follow(feed, SiteTransferReceiveActivity.class);
        again.mBinding.receiveButton.performClick();
        AppRun.settle();
        assertEquals("", again.mBinding.siteNameText.getText().toString());
        assertFalse(again.isFinishing());
    }
}
