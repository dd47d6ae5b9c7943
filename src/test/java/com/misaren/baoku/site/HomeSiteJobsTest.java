package com.misaren.baoku.site;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.site.CreateSiteActivity;
import com.misaren.baoku.activity.site.FriendChainManagerActivity;
import com.misaren.baoku.activity.site.FriendChainSettingNewActvity;
import com.misaren.baoku.activity.site.PlugInManagerActivity;
import com.misaren.baoku.activity.site.PluginSettingActvity;
import com.misaren.baoku.activity.site.SearchFriendChainActivity;
import com.misaren.baoku.activity.site.SearchPlunInActivity;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.chat.DynamicAlertListActivity;
import com.misaren.baoku.activity.site.ReceiveTargetActivity;
import com.misaren.baoku.activity.site.RelateFamilyTreeSiteActivity;
import com.misaren.baoku.activity.site.SiteTransferReceiveActivity;
import com.misaren.baoku.adapter2.DynamicAlertItem;
import com.misaren.baoku.album.activity.channel.ChannelSearchSiteActivity;
import com.misaren.baoku.album.activity.channel.ChannelSettingActvity;
import com.misaren.baoku.album.activity.channel.ContentDeliveryActivity;
import com.androidkun.xtablayout.XTabLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stations: the home tab shows a station's channels and articles, switches to a followed station and
 * opens its chat; from the site settings the owner quotes plugins and friend chains;
 * a channel is delivered to another station and, with a subscription, accepted from the feed; a friend receives a transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSiteJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /**
     * My station's two channels and their articles show on the home tab, with a time axis;
     * the station's name lists my stations and those I follow, and picking one shows it and opens
     * its fans' chat, of which I am a member. A channel without articles offers no time axis.
     */
    @Test
    public void homeTabSwitchesToAFollowedStationAndOpensItsChat() {
        JSONObject other = SiteRun.station("13924000031", "族谱站", "zupuzhan", "族讯");
        JSONObject me = SiteRun.station("13924000032", "家园站", "jiayuanzhan", "家训", "家谱");
        SiteRun.articles(me, me.getJSONArray("series").getString(0), "祖训", "家规");
        SiteRun.articles(me, me.getJSONArray("series").getString(1), "谱序");
        AppRun.call("PUT", "star/dealCareStarAllSeries", "{\"token\":\"" + me.getString("token") + "\",\"starKey\":\""
                + other.getString("star") + "\",\"status\":1}");

        MainActivity main = SiteRun.home("13924000032");
        View home = SiteRun.homeTab(main).getView();
        XTabLayout tabs = home.findViewById(R.id.tabLayout);
        SiteRun.shown(home, "祖训");
        assertEquals("家谱", tabs.getTabAt(1).getText().toString());
        home.findViewById(R.id.iv_show_time_line).performClick();
        RecyclerView axis = main.mBinding.container.findViewById(R.id.recyclerView);
        assertEquals(2, axis.getAdapter().getItemCount());
        home.findViewById(R.id.iv_show_time_line).performClick(); // a tap beside the open axis closes it
        assertTrue(AppRun.waitFor(() -> main.mBinding.container.getVisibility() == View.GONE));

        SiteRun.tap(home, "家园站");
        DialogFragment pick = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CommonSimpleSelectDialog");
        SiteRun.tap(pick.getDialog().getWindow().getDecorView(), "族谱站");
        assertTrue(AppRun.waitFor(() -> tabs.getTabCount() == 1 && "族讯".equals(tabs.getTabAt(0).getText().toString())));
        home.findViewById(R.id.iv_channel_chat).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        while (chat.getData() == null) {
            chat = shadowOf(main).getNextStartedActivity(); // the location permission asked at start comes first
        }
        String fans = SiteRun.record("star", other.getString("star")).getString("fansGroupKey");
        assertEquals(fans, chat.getData().getQueryParameter("targetId"));
        assertTrue(AppRun.SERVER.records("groupmember").stream().anyMatch(m -> fans.equals(m.getString("groupId"))
                && me.getString("userId").equals(m.getString("userId"))));

        home.findViewById(R.id.iv_show_time_line).performClick();
        AppRun.settle();
        assertEquals(View.GONE, main.mBinding.container.getVisibility());
    }

    /** On a public station the home tab's 筛选 picks an area (上海) and, once confirmed, only the article from there stays. */
    @Test
    public void homeTabFiltersTheArticlesByArea() {
        JSONObject me = SiteRun.station("13924000051", "江南站", "jiangnanzhan", "游记");
        SiteRun.articles(me, me.getJSONArray("series").getString(0), "外滩", "西湖");
        SiteRun.record("star", me.getString("star")).put("open", true);
        AppRun.SERVER.records("album").stream().filter(a -> "外滩".equals(a.getString("title"))).forEach(a -> a.put("tag", "北京"));
        MainActivity main = SiteRun.home("13924000051");
        View home = SiteRun.homeTab(main).getView();
        View row = SiteRun.shown(home, "西湖");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        int shown = list.getAdapter().getItemCount();
        home.findViewById(R.id.iv_show_menu).performClick();
        AppRun.settle();
        DialogFragment menu = (DialogFragment) SiteRun.homeTab(main).getChildFragmentManager().findFragmentByTag("CircleTypeDialogFragment");
        SiteRun.tap(menu.getDialog().getWindow().getDecorView(), main.getString(R.string.baoku_album_menu_filter));
        View areas = ((DialogFragment) SiteRun.homeTab(main).getChildFragmentManager().findFragmentByTag("SelectAreaDialogFragment")).getView();
        ((android.widget.NumberPicker) areas.findViewById(R.id.number_picker_view)).setValue(1); // 北京
        SiteRun.tap(areas, main.getString(R.string.common_btn_confirm));
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == shown - 1));
        SiteRun.shown(home, "外滩");
    }

    /** Publishes plugins (module "plugin") or friend chains ("friendChain") from another account. */
    private static void publish(String module, String mobile, String... names) {
        String token = AppRun.login(mobile, "secret1").getString("token");
        for (String name : names) {
            AppRun.call("POST", module, "{\"token\":\"" + token + "\",\"" + module + "Name\":\"" + name + "\",\"" + module
                    + "AppKey\":\"app-" + name + "\",\"publishStarName\":\"族谱\",\"url\":\"http://plugins.example/" + module + "\"}");
        }
    }

    /** Opens the owner's home tab and, from its menu, the station's settings and then the row with the word. */
    private static <T extends Activity> T fromSiteSettings(String mobile, int word, Class<T> screen) {
        CreateSiteActivity settings = SiteRun.settings(mobile);
        SiteRun.tap(settings.mBinding.getRoot(), settings.getString(word));
        return SiteRun.loaded(AppRun.follow(settings, screen));
    }

    /** The found row that shows the name. */
    private static View row(Activity search, String name) {
        RecyclerView rows = search.findViewById(R.id.recycler_view);
        View v = SiteRun.shown(rows, name);
        while (v.getParent() != rows) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps a found row's add button, as many times before the app answers. */
    private static void quote(Activity search, String name, int taps) {
        View v = row(search, name);
        for (int i = 0; i < taps; i++) {
            v.findViewById(R.id.iv_function).performClick();
        }
        AppRun.settle();
    }

    /**
     * From a manager, searches the published ones and quotes two, the first by two quick taps; the manager
     * then lists both, once each, and a new search shows each quoted by one station; there one already quoted opens its
     * settings instead of being quoted again.
     */
    private static void quoteTwo(Activity manager, Class<? extends Activity> search, Class<?> settings, String first, String second) {
        manager.findViewById(R.id.tv_text1).performClick();
        Activity found = AppRun.follow(manager, search);
        quote(found, first, 2);
        SiteRun.shown(manager.getWindow().getDecorView(), first); // listed, as a user sees it, before the next quote
        quote(found, second, 1);
        SiteRun.shown(manager.getWindow().getDecorView(), first);
        SiteRun.shown(manager.getWindow().getDecorView(), second);
        assertEquals(2, ((RecyclerView) manager.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        manager.findViewById(R.id.tv_text1).performClick();
        Activity again = AppRun.follow(manager, search);
        for (String name : Arrays.asList(first, second)) {
            assertTrue(((TextView) row(again, name).findViewById(R.id.tv_detail)).getText().toString().contains("1人引用"));
        }
        quote(again, first, 1);
        assertEquals(settings.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** The owner quotes two published plugins from the site settings, with no server failure shown; the manager and the stand-in hold them. */
    @Test
    public void ownerQuotesTwoPluginsIntoTheStation() {
        publish("plugin", "13988800004", "家谱", "相册");
        JSONObject owner = SiteRun.station("13988800003", "插件站", "chajian", "家训");
        PlugInManagerActivity manager = fromSiteSettings("13988800003", R.string.ab_plugin, PlugInManagerActivity.class);
        quoteTwo(manager, SearchPlunInActivity.class, PluginSettingActvity.class, "家谱", "相册");
        assertFalse(ShadowToast.showedToast(manager.getString(R.string.net_server_fail)));
        assertEquals(2, AppRun.SERVER.records("plugin/quoteSingle").stream().filter(q -> owner.getString("star").equals(q.getString("starKey"))).count());
    }

    /** A quoted plugin's trial of more days than a number holds is refused, keeping the days shown; a plain count is taken. */
    @Test
    public void pluginTrialDaysPastANumberAreRefused() {
        publish("plugin", "13988800006", "族规");
        SiteRun.station("13988800005", "试用站", "shiyong", "家训");
        PlugInManagerActivity manager = fromSiteSettings("13988800005", R.string.ab_plugin, PlugInManagerActivity.class);
        manager.findViewById(R.id.tv_text1).performClick();
        Activity found = AppRun.follow(manager, SearchPlunInActivity.class);
        EditText key = found.findViewById(R.id.et_search);
        InputMethodManager keyboard = (InputMethodManager) found.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(key, 0); // the user taps the search box and types a word
        key.setText("族");
        assertTrue(shadowOf(keyboard).isSoftInputVisible()); // the keyboard stays up for the next character
        quote(found, "族规", 1);
        SiteRun.shown(manager.getWindow().getDecorView(), "族规");
        quote(found, "族规", 1);
        PluginSettingActvity settings = AppRun.follow(found, PluginSettingActvity.class);
        assertTrue(AppRun.waitFor(() -> settings.mBinding.tvFreeTry.length() > 0)); // the plugin's settings shown, as a user waits for them
        String before = settings.mBinding.tvFreeTry.getText().toString();
        for (String days : new String[] {"12345678901", "15"}) {
            settings.mBinding.llFreeTry.performClick();
            InputActivity input = AppRun.follow(settings, InputActivity.class);
            ((EditText) input.findViewById(R.id.editText)).setText(days);
            input.customToolbar.findViewById(R.id.tv_text1).performClick();
            shadowOf(settings).receiveResult(input.getIntent(), Activity.RESULT_OK, shadowOf(input).getResultIntent());
            assertEquals(days.length() > 10 ? before : settings.getString(R.string.free_try_day_num, 15),
                    settings.mBinding.tvFreeTry.getText().toString());
        }
    }

    /**
     * The owner links two published friend chains from the site settings; the manager and the
     * stand-in hold them. In one chain's settings saving is refused until a family-tree station is
     * chosen from the linked-tree row; the choice is saved and shows when the settings open again.
     */
    @Test
    public void ownerLinksTwoFriendChains() {
        publish("friendChain", "13988800002", "族谱网", "家史馆");
        String token = "{\"token\":\"" + AppRun.login("13988800002", "secret1").getString("token") + "\",\"openFamilyTree\":true,";
        AppRun.call("POST", "star/createStar", token + "\"name\":\"张氏家族树\",\"domain\":\"zhangshi\"}");
        AppRun.call("POST", "star/createStar", token + "\"name\":\"李氏家族树\",\"domain\":\"lishi\"}");
        JSONObject owner = SiteRun.station("13988800001", "链接站", "lianjie", "家训");
        FriendChainManagerActivity manager = fromSiteSettings("13988800001", R.string.site_form_friend_chain, FriendChainManagerActivity.class);
        quoteTwo(manager, SearchFriendChainActivity.class, FriendChainSettingNewActvity.class, "族谱网", "家史馆");
        assertEquals(2, AppRun.SERVER.records("friendChain/quoteSingle").stream().filter(q -> owner.getString("star").equals(q.getString("starKey"))).count());

        SiteRun.tap(manager.getWindow().getDecorView(), "族谱网");
        FriendChainSettingNewActvity setting = AppRun.follow(manager, FriendChainSettingNewActvity.class);
        setting.customToolbar.binding.tvText1.performClick();
        assertEquals("请选择关联的家庭树", ShadowToast.getTextOfLatestToast());
        SiteRun.tap(setting.getWindow().getDecorView(), setting.getString(R.string.friend_chain_relate));
        Intent asked = shadowOf(setting).peekNextStartedActivityForResult().intent;
        RelateFamilyTreeSiteActivity relate = AppRun.follow(setting, RelateFamilyTreeSiteActivity.class);
        SiteRun.shown(relate.getWindow().getDecorView(), "李氏家族树");
        SiteRun.tap(relate.getWindow().getDecorView(), "张氏家族树");
        relate.customToolbar.binding.tvText1.performClick();
        shadowOf(setting).receiveResult(asked, Activity.RESULT_OK, shadowOf(relate).getResultIntent());
        setting.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(setting::isFinishing));
        FriendChainManagerActivity again = fromSiteSettings("13988800001", R.string.site_form_friend_chain, FriendChainManagerActivity.class);
        SiteRun.tap(again.getWindow().getDecorView(), "族谱网");
        SiteRun.shown(AppRun.follow(again, FriendChainSettingNewActvity.class).getWindow().getDecorView(), "张氏家族树");
    }

    /** Signs the owner in and makes a station with one channel; returns the login with "star" and "series" keys added. */
    private static JSONObject stationWithChannel(String mobile, String name, String domain, String channel) {
        JSONObject owner = SiteRun.station(mobile, name, domain, channel);
        owner.put("series", owner.getJSONArray("series").getString(0));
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

    /** The owner's channel settings, opened from the home tab's menu, and from them the channel's delivery (or 订阅我) screen. */
    private static ContentDeliveryActivity deliveryOf(JSONObject owner, String name, boolean subscribe) {
        MainActivity main = SiteRun.home(owner.getString("mobile"));
        ChannelSettingActvity setting = SiteRun.homeMenu(main, R.string.baoku_channel_setting, ChannelSettingActvity.class);
        assertTrue(AppRun.waitFor(() -> name.equals(setting.mBinding.textSeventeen.getText().toString())));
        (subscribe ? setting.mBinding.rowNotify : setting.mBinding.rowAccount).performClick();
        ContentDeliveryActivity delivery = AppRun.follow(setting, ContentDeliveryActivity.class);
        AppRun.settle();
        return delivery;
    }

    /** A channel is delivered to a station found by name; that station's owner takes it into a channel from the feed. */
    @Test
    public void ownerDeliversAChannelToAnotherStation() {
        JSONObject other = stationWithChannel("13924000002", "投递站", "toudizhan", "族讯");
        JSONObject me = stationWithChannel("13924000001", "家园站", "jiayuanzhan", "家训");
        ask(deliveryOf(me, "家训", false), "投递");
        assertTrue(AppRun.waitFor(() -> !asked(other).isEmpty()));
        JSONObject relation = asked(other).get(0);
        assertEquals(other.getString("series"), relation.getString("targetSeriesKey"));
        assertEquals(1, relation.getIntValue("status"));

        AppRun.login("13924000002", "secret1");
        DynamicAlertListActivity feed = AppRun.open(DynamicAlertListActivity.class, null);
        feedRow(feed, relation.getString("_key")).findViewById(R.id.btn_accept).performClick();
        choose(feed);
        assertTrue(AppRun.waitFor(() -> relation.getIntValue("status") == 2));
        assertEquals(me.getString("series"), relation.getString("sourceSeriesKey"));
    }

    /** The stand-in's delivery and subscription relations that name the station's channel, oldest first. */
    private static List<JSONObject> asked(JSONObject station) {
        return AppRun.SERVER.records("series/distribute").stream().filter(r -> r.containsValue(station.getString("series"))).collect(Collectors.toList());
    }

    /** Confirms the channel that the feed's chooser, opened by a delivery's 接受, offers first. */
    private static void choose(DynamicAlertListActivity feed) {
        assertTrue(AppRun.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("DistributeSeriesDialog") != null));
        DialogFragment pick = (DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("DistributeSeriesDialog");
        pick.getDialog().findViewById(R.id.tv_sure).performClick();
    }

    /** From a channel's delivery (or 订阅我) screen, finds a station by name and asks for its first channel. */
    private static void ask(ContentDeliveryActivity delivery, String station) {
        add(delivery, station);
        askFirstChannel(delivery, 0);
    }

    /** From a channel's delivery (or 订阅我) screen, finds a station by name; it shows at the top of the screen's list. */
    private static void add(ContentDeliveryActivity delivery, String station) {
        ChannelSearchSiteActivity search = searchStation(delivery, station);
        RecyclerView found = search.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> found.getChildCount() > 0));
        found.getChildAt(0).performClick();
        search.customToolbar.binding.tvText1.performClick();
        assertTrue(search.isFinishing());
        shadowOf(delivery).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
        RecyclerView stations = delivery.mBinding.includedLayout.recyclerView;
        assertTrue(AppRun.waitFor(() -> {
            layout(stations);
            return stations.getChildCount() == stations.getAdapter().getItemCount();
        }));
    }

    /** Opens the channels of a station row of the delivery screen and asks for the first. */
    private static void askFirstChannel(ContentDeliveryActivity delivery, int row) {
        RecyclerView stations = delivery.mBinding.includedLayout.recyclerView;
        stations.getChildAt(row).findViewById(R.id.tv_arrow).performClick();
        RecyclerView channels = stations.getChildAt(row).findViewById(R.id.recycler_view);
        layout(channels);
        channels.getChildAt(0).findViewById(R.id.tv_name).performClick();
    }

    /** With a second station found above the first, the channel tapped in the first station's row is the one asked. */
    @Test
    public void theTappedStationsChannelIsAskedWhenAnotherWasFoundAboveIt() {
        JSONObject first = stationWithChannel("13924000005", "东岭站", "donglingzhan", "东讯");
        JSONObject second = stationWithChannel("13924000006", "西岭站", "xilingzhan", "西讯");
        ContentDeliveryActivity delivery = deliveryOf(stationWithChannel("13924000004", "南岭站", "nanlingzhan", "南训"), "南训", false);
        add(delivery, "东岭站");
        add(delivery, "西岭站");
        askFirstChannel(delivery, 1);
        assertTrue(AppRun.waitFor(() -> !asked(first).isEmpty()));
        assertTrue(asked(second).isEmpty());
    }

    /**
     * A channel's owner opens 动态提醒 from the chat tab and there accepts a reader's subscription,
     * then two deliveries, each through its own chooser; the stand-in settles each, each row's 接受 goes,
     * and the asking channels' 频道设置 count what was accepted.
     */
    @Test
    public void ownerAcceptsASubscriptionAndTwoDeliveriesInTheFeed() {
        JSONObject owner = stationWithChannel("13924000041", "宗亲总站", "zongqinzongzhan", "宗亲");
        String[][] askers = {{"13924000042", "读者站", "duzhezhan", "家训"}, {"13924000043", "甲投站", "jiatouzhan", "族讯"},
                {"13924000044", "乙投站", "yitouzhan", "谱序"}};
        for (String[] a : askers) {
            ask(deliveryOf(stationWithChannel(a[0], a[1], a[2], a[3]), a[3], a == askers[0]), "宗亲总站");
            assertTrue(AppRun.waitFor(() -> asked(owner).size() == Arrays.asList(askers).indexOf(a) + 1));
        }
        List<JSONObject> relations = asked(owner);
        assertEquals(4, relations.get(0).getIntValue("status")); // the subscription waits

        MainActivity main = SiteRun.home("13924000041");
        main.mBinding.navigation.setSelectedItemId(main.mBinding.navigation.getMenu().getItem(2).getItemId());
        View alerts = SiteRun.shown(main.getWindow().getDecorView(), main.getString(R.string.main_msg_type_dynamic_alert));
        while (!(alerts.getParent() instanceof ListView)) {
            alerts = (View) alerts.getParent();
        }
        ListView chats = (ListView) alerts.getParent();
        chats.performItemClick(alerts, chats.getPositionForView(alerts), 0);
        DynamicAlertListActivity feed = SiteRun.loaded(AppRun.follow(main, DynamicAlertListActivity.class));
        for (JSONObject r : relations) {
            feedRow(feed, r.getString("_key")).findViewById(R.id.btn_accept).performClick();
            if (r != relations.get(0)) {
                choose(feed);
            }
            assertTrue(AppRun.waitFor(() -> r.getIntValue("status") == 2));
            assertTrue(AppRun.waitFor(() -> feedRow(feed, r.getString("_key")).findViewById(R.id.btn_accept).getVisibility() == View.INVISIBLE));
        }
        assertEquals(owner.getString("series"), relations.get(0).getString("sourceSeriesKey"));
        assertEquals(Arrays.asList(0, 0, 0), AppRun.SERVER.records("feed/feedList").stream().filter(f -> relations.stream() // each feed row handled
                .anyMatch(r -> r.getString("_key").equals(f.getString("payloadId")))).map(f -> f.getIntValue("status")).collect(Collectors.toList()));

        for (String[] a : Arrays.copyOf(askers, 2)) { // the subscriber's and a deliverer's 频道设置 count what was accepted
            ChannelSettingActvity setting = SiteRun.homeMenu(SiteRun.home(a[0]), R.string.baoku_channel_setting, ChannelSettingActvity.class);
            assertTrue(AppRun.waitFor(() -> a[3].equals(setting.mBinding.textSeventeen.getText().toString())));
            assertEquals(a == askers[0] ? "已订阅1个站点 · 已投递0个站点" : "已订阅0个站点 · 已投递1个站点",
                    setting.mBinding.textFour.getText() + " · " + setting.mBinding.textThree.getText());
        }
    }

    /** A station name that no station has finds nothing, and confirming without a pick stays on the search. */
    @Test
    public void searchingAStationThatDoesNotExistPicksNothing() {
        ContentDeliveryActivity delivery = deliveryOf(stationWithChannel("13924000003", "寻站", "xunzhan", "家风"), "家风", false);
        ChannelSearchSiteActivity search = searchStation(delivery, "无此站");
        RecyclerView found = search.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        search.customToolbar.binding.tvText1.performClick();
        assertEquals(0, found.getAdapter().getItemCount());
        assertFalse(search.isFinishing());
    }

    /** A friend offered a channel opens it from the feed, picks a station of theirs and the channel moves there. */
    @Test
    public void friendReceivesAChannelIntoTheirStation() {
        JSONObject receiver = stationWithChannel("13924000012", "收纳站", "shounazhan", "旧闻");
        JSONObject sender = stationWithChannel("13924000011", "转出站", "zhuanchuzhan", "家谱频道");
        String offer = AppRun.call("POST", "transfer/transfer", "{\"token\":\"" + sender.getString("token") + "\",\"starKey\":\""
                + sender.getString("star") + "\",\"targetUKey\":\"" + receiver.getString("userId") + "\",\"type\":2,"
                + "\"transferContent\":[{\"type\":\"series\",\"key\":\"" + sender.getString("series") + "\"}]}")
                .getJSONObject("result").getString("_key");
        AppRun.login("13924000012", "secret1");

        DynamicAlertListActivity feed = AppRun.open(DynamicAlertListActivity.class, null);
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

    /** A whole station is taken at once from the receive screen; the offer is then gone, so opening it again takes nothing. */
    @Test
    public void friendTakesAWholeStationOnce() {
        JSONObject receiver = AppRun.login("13924000022", "secret1");
        JSONObject sender = stationWithChannel("13924000021", "整站", "zhengzhan", "祖训");
        String offer = AppRun.call("POST", "transfer/transfer", "{\"token\":\"" + sender.getString("token") + "\",\"starKey\":\""
                + sender.getString("star") + "\",\"targetUKey\":\"" + receiver.getString("userId") + "\",\"type\":1}")
                .getJSONObject("result").getString("_key");
        AppRun.login("13924000022", "secret1");

        DynamicAlertListActivity feed = AppRun.open(DynamicAlertListActivity.class, null);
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
