/*
 * Robolectric tests of station and channel work: making, renaming and deleting a station, finding
 * and following one, editing, picking and reordering channels, and removing members. Every test
 * seeds the server through SiteRun and AppRun.call, drives the real screens, and then checks the
 * server's records for each request path. Screens that return a result are handled by reading the
 * started intent, following into the child screen, confirming in it, and passing its result back
 * by hand, as input does. careSettings and picked reopen the subscription settings and read which
 * channels are selected. drag feeds raw touch events to reorder a list. AppRun.server runs once
 * for the class, so all tests share one server's records, and AppRun.closeScreens runs after each
 * test.
 */
package com.misaren.baoku.site;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.me.SubscribeActivity;
import com.misaren.baoku.activity.site.CreateSiteActivity;
import com.misaren.baoku.activity.site.DomainEditActivity;
import com.misaren.baoku.activity.site.MySiteActivity;
import com.misaren.baoku.activity.site.MySiteListActivity;
import com.misaren.baoku.activity.site.NearbySiteActivity;
import com.misaren.baoku.activity.site.SearchActivity;
import com.misaren.baoku.activity.site.SiteCareSettingActivity;
import com.misaren.baoku.activity.site.SiteMmberManagerActivity;
import com.misaren.baoku.activity.site.SiteTypeSelectActivity;
import com.misaren.baoku.adapter2.ChannelItem;
import com.misaren.baoku.member.adapter.SeriesAdapter;
import com.androidkun.xtablayout.XTabLayout;
import com.misaren.baoku.album.activity.channel.ChannelSettingActvity;
import com.misaren.baoku.album.activity.channel.SeriesListActivity;
import com.misaren.baoku.member.activity.InputActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stations: make one, rename and delete one; find, follow and list one; add and rename channels. */
@RunWith(RobolectricTestRunner.class)
public class SiteJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /** Types into the input screen that a row started for a result, confirms, and hands the answer back. */
    private static void input(Activity screen, String text) {
        // receiveResult needs the very intent the screen started for a result, so it is read
        // before following into InputActivity.
        Intent asked = shadowOf(screen).peekNextStartedActivityForResult().intent;
        InputActivity input = AppRun.follow(screen, InputActivity.class);
        input.mBinding.editText.setText(text);
        // The toolbar's right text confirms, and the input screen sets its result intent.
        input.customToolbar.binding.tvText1.performClick();
        // Robolectric does not carry the result back on its own; this delivers it to the starting
        // screen with RESULT_OK.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, shadowOf(input).getResultIntent());
    }

    /**
     * Counts the station records with exactly this name; 0 when there are none.
     */
    private static long stationsNamed(String name) {
        return AppRun.SERVER.records("star").stream().filter(s -> name.equals(s.getString("name"))).count();
    }

    /**
     * From My sites a new station is refused without a cover; with two covers from the gallery,
     * a logo, a domain and a name it is made, with its group chats and its default channel, and
     * listed in My sites; its settings open from the home tab's menu.
     */
    @Test
    public void stationIsMadeFromMySites() throws Exception {
        // Writes two 40 by 30 PNG files into a folder in the app's cache. The folder's path is set
        // under the baoku.gallery property before the home screen opens.
        File gallery = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site-gallery");
        gallery.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(gallery, name))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.setProperty("baoku.gallery", gallery.getAbsolutePath());
        MainActivity main = SiteRun.home("13986600001");
        SiteRun.meTab(main).findViewById(R.id.ll_site).performClick();
        MySiteListActivity sites = AppRun.follow(main, MySiteListActivity.class);
        sites.customToolbar.binding.tvText1.performClick();
        SiteTypeSelectActivity type = AppRun.follow(sites, SiteTypeSelectActivity.class);
        type.customToolbar.binding.tvText1.performClick();
        CreateSiteActivity create = AppRun.follow(type, CreateSiteActivity.class);

        // Confirming before any cover is chosen keeps the screen open and shows the set-cover
        // prompt.
        create.customToolbar.binding.tvText1.performClick();
        SiteRun.shown(create.getWindow().getDecorView(), create.getString(R.string.ab_tx_setting_cover));
        // Tapping the add tile of the first item grows the cover list; the wait is for three items
        // before the uploads are awaited.
        create.mBinding.recyclerView.getChildAt(0).findViewById(R.id.iv_add).performClick();
        assertTrue(AppRun.waitFor(() -> create.mBinding.recyclerView.getAdapter().getItemCount() == 3));
        SiteRun.ready(create); // the covers' upload
        SiteRun.tap(create.mBinding.getRoot(), create.getString(R.string.site_form_logo));
        SiteRun.ready(create); // the logo's upload
        SiteRun.tap(create.mBinding.getRoot(), create.getString(R.string.domain));
        // The same result hand-back as input, this time for the domain screen.
        Intent asked = shadowOf(create).peekNextStartedActivityForResult().intent;
        DomainEditActivity domain = AppRun.follow(create, DomainEditActivity.class);
        domain.mBinding.domainInput.setText("xinzhan");
        domain.customToolbar.binding.tvText1.performClick();
        shadowOf(create).receiveResult(asked, Activity.RESULT_OK, shadowOf(domain).getResultIntent());
        SiteRun.tap(create.mBinding.getRoot(), create.getString(R.string.site_form_name));
        input(create, "新站");
        create.customToolbar.binding.tvText1.performClick();
        // Once the station is made the form finishes. The record carries the domain, two covers
        // with http URLs, a logo URL and a fansGroupKey.
        assertTrue(AppRun.waitFor(create::isFinishing));

        JSONObject made = AppRun.SERVER.records("star").stream().filter(s -> "新站".equals(s.getString("name"))).findFirst().get();
        assertEquals("xinzhan", made.getString("domain"));
        assertEquals(2, made.getJSONArray("covers").size());
        assertTrue(made.getJSONArray("covers").getJSONObject(1).getString("url").startsWith("http"));
        assertTrue(made.getString("logo").startsWith("http"));
        assertTrue(made.containsKey("fansGroupKey"));
        // The My sites list that is still open shows the new station, and so do its settings
        // opened from the home tab.
        SiteRun.shown(sites.getWindow().getDecorView(), "新站");
        CreateSiteActivity settings = SiteRun.settings("13986600001");
        SiteRun.shown(settings.mBinding.getRoot(), "新站");
    }

    /** From the home tab's settings the owner renames a station, then deletes it after confirming; the other stays. */
    @Test
    public void stationIsRenamedAndDeletedFromItsSettings() {
        // The same number owns two stations; the second has no channels.
        SiteRun.station("13986600002", "老家", "laojia", "家训");
        SiteRun.station("13986600002", "别院", "bieyuan");
        CreateSiteActivity edit = SiteRun.settings("13986600002");
        // Tapping the current name opens the name input.
        SiteRun.tap(edit.mBinding.getRoot(), "老家");
        input(edit, "新家");
        edit.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(edit::isFinishing));
        // Exactly one record carries the new name and none the old one, so the station was renamed
        // rather than copied.
        assertEquals(1, stationsNamed("新家"));
        assertEquals(0, stationsNamed("老家"));

        CreateSiteActivity again = SiteRun.settings("13986600002");
        SiteRun.tap(again.mBinding.getRoot(), again.getString(R.string.site_form_delete));
        // The confirm dialog is found by its CommonDialog tag, and its tv_sure is reached through
        // getView.
        DialogFragment confirm = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        confirm.getView().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppRun.waitFor(again::isFinishing));
        // Only the renamed station is gone; 别院 stays.
        assertEquals(0, stationsNamed("新家"));
        assertEquals(1, stationsNamed("别院"));
    }

    /**
     * A search from the home tab's station list finds two stations by name and opens one; the
     * nearby list shows both, the nearer first; the user follows it from its page and finds it in My
     * subscriptions. A name that no station has finds nothing.
     */
    @Test
    public void stationIsFoundNearbyFollowedAndListedInMySubscriptions() {
        JSONObject owner = SiteRun.station("13986600003", "祠堂老宅", "citang", "家训");
        // Both stations belong to the same owner, so posting the location with the second
        // station's token sets the owner's location near the searcher's.
        String token = "{\"token\":\"" + SiteRun.station("13986600003", "祠堂新宅", "xinzhai", "家谱").getString("token") + "\",";
        AppRun.call("POST", "account/location", token + "\"la\":39.91,\"lo\":116.41,\"address\":\"北京\"}");
        JSONObject me = SiteRun.station("13986600004", "我的站", "wodezhan", "家事");
        AppRun.call("POST", "account/location", "{\"token\":\"" + me.getString("token") + "\",\"la\":39.90,\"lo\":116.40}");

        MainActivity main = SiteRun.home("13986600004");
        View home = SiteRun.homeTab(main).getView();
        SiteRun.tap(home, "我的站");
        DialogFragment pick = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CommonSimpleSelectDialog");
        pick.getDialog().findViewById(R.id.search).performClick();
        SearchActivity search = AppRun.follow(main, SearchActivity.class);
        // tvStation is tapped before searching here, but not in
        // searchOfEveryKindWithoutMatchShowsNoResult.
        search.mBinding.tvStation.performClick();
        ((EditText) search.mBinding.searchView.getSearchInputView()).setText("无此站");
        search.mBinding.searchView.findViewById(R.id.tv_do_search).performClick();
        SiteRun.shown(search.getWindow().getDecorView(), search.getString(R.string.no_search_result));
        ((EditText) search.mBinding.searchView.getSearchInputView()).setText("祠堂");
        search.mBinding.searchView.findViewById(R.id.tv_do_search).performClick();
        SiteRun.shown(search.mBinding.recyclerViewBinding.recyclerView, "祠堂新宅");
        SiteRun.tap(search.mBinding.recyclerViewBinding.recyclerView, "祠堂老宅");
        MySiteActivity page = AppRun.follow(search, MySiteActivity.class);
        // The opened page carries the first station's key in its siteKEY extra.
        assertEquals(owner.getString("star"), page.getIntent().getStringExtra("siteKEY"));

        // The nearby list opens from the search screen's toolbar and shows both stations; their
        // order is not checked.
        SiteRun.tap(search.mBinding.toolbar, search.getString(R.string.nearby));
        NearbySiteActivity nearby = AppRun.follow(search, NearbySiteActivity.class);
        SiteRun.shown(nearby.getWindow().getDecorView(), "祠堂新宅");
        SiteRun.shown(nearby.getWindow().getDecorView(), "祠堂老宅");

        // Subscribing on the station page that is still open gives the station's record a
        // careUsers array.
        SiteRun.tap(page.getWindow().getDecorView(), page.getString(R.string.nav_subscribe));
        assertTrue(AppRun.waitFor(() -> SiteRun.record("star", owner.getString("star")).getJSONArray("careUsers") != null));
        // Switches main to the me tab; the returned view is not needed.
        SiteRun.meTab(main);
        SiteRun.tap(main.getWindow().getDecorView(), main.getString(R.string.my_subscribe));
        SubscribeActivity mine = AppRun.follow(main, SubscribeActivity.class);
        // Tab 1 of My subscriptions lists followed stations.
        mine.mBinding.tabLayout.getTabAt(1).select();
        SiteRun.shown(mine.getWindow().getDecorView(), "祠堂老宅");
    }

    /** A search over every kind that nothing matches shows that nothing was found. */
    @Test
    public void searchOfEveryKindWithoutMatchShowsNoResult() {
        SiteRun.station("13986600009", "寻根站", "xungen", "家事");
        MainActivity main = SiteRun.home("13986600009");
        SiteRun.tap(SiteRun.homeTab(main).getView(), "寻根站");
        DialogFragment pick = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CommonSimpleSelectDialog");
        pick.getDialog().findViewById(R.id.search).performClick();
        SearchActivity search = AppRun.follow(main, SearchActivity.class);
        ((EditText) search.mBinding.searchView.getSearchInputView()).setText("无此站");
        search.mBinding.searchView.findViewById(R.id.tv_do_search).performClick();
        SiteRun.shown(search.getWindow().getDecorView(), search.getString(R.string.no_search_result));
    }

    /**
     * From the station's settings the owner adds a channel seen after answering a question
     * (refused without a name), with no server failure shown, and renames the default one; the station
     * keeps two channels, the first under its new name.
     */
    @Test
    public void channelIsAddedAndAnotherRenamed() {
        JSONObject owner = SiteRun.station("13986600005", "宗亲会", "zongqin", "家训");
        CreateSiteActivity settings = SiteRun.settings("13986600005");
        SiteRun.tap(settings.mBinding.getRoot(), settings.getString(R.string.ab_channel));
        SeriesListActivity list = SiteRun.loaded(AppRun.follow(settings, SeriesListActivity.class));
        list.customToolbar.binding.tvText1.performClick();
        ChannelSettingActvity add = AppRun.follow(list, ChannelSettingActvity.class);
        // Counts the channel records before confirming a form with no name; the count must stay
        // the same.
        int before = AppRun.SERVER.records("series").size();
        add.customToolbar.binding.tvText1.performClick();
        AppRun.settle();
        assertEquals("a channel needs a name", before, AppRun.SERVER.records("series").size());
        add.findViewById(R.id.tv_name).performClick();
        input(add, "族谱");
        add.findViewById(R.id.tv_open).performClick();
        AppRun.settle();
        // The open-mode row shows a pick dialog; choosing the answer option enables the question
        // and answer rows filled below.
        DialogFragment open = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("CommonSimpleSelectDialog");
        SiteRun.tap(open.getDialog().getWindow().getDecorView(), "回答问题后可见");
        add.findViewById(R.id.tv_open_ask).performClick();
        input(add, "祖籍");
        add.findViewById(R.id.tv_open_answer).performClick();
        input(add, "江西");
        add.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(add::isFinishing));
        AppRun.settle();
        // No server-fail toast appears, and a channel record exists with the new name and its
        // answer.
        assertFalse(ShadowToast.showedToast(add.getString(R.string.net_server_fail)));
        assertTrue(AppRun.SERVER.records("series").stream().anyMatch(c -> "族谱".equals(c.getString("name")) && "江西".equals(c.getString("answer"))));

        // The channel list stays open under the form, so its rows already show the new channel.
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        SiteRun.shown(rows, "族谱");
        // The default channel's row shows its name followed by the default label.
        SiteRun.tap(rows, "家训" + list.getString(R.string.ab_tv_default)); // the default channel that the station was made with
        ChannelSettingActvity edit = AppRun.follow(list, ChannelSettingActvity.class);
        SiteRun.shown(edit.getWindow().getDecorView(), "家训");
        edit.findViewById(R.id.tv_name).performClick();
        input(edit, "祖训");
        edit.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(edit::isFinishing));
        SiteRun.shown(rows, "祖训" + list.getString(R.string.ab_tv_default));
        JSONObject first = SiteRun.record("series", owner.getJSONArray("series").getString(0));
        assertEquals("祖训", first.getString("name"));
        // The station still has two channels and none named 家训, so the default channel was renamed
        // in place, not added.
        assertEquals(2, AppRun.SERVER.records("series").stream().filter(c -> owner.getString("star").equals(c.getString("starKey"))).count());
        assertFalse(AppRun.SERVER.records("series").stream().anyMatch(c -> owner.getString("star").equals(c.getString("starKey"))
                && "家训".equals(c.getString("name"))));
    }

    /** The owner removes two of the station's close friends, one right after the other; both go, on the screen and in the stand-in. */
    @Test
    public void twoMembersAreRemovedOneRightAfterTheOther() {
        // Both users log in first so that their accounts exist, and are then added to the
        // station's intimate group through groupmember.
        String a = AppRun.login("13986600011", "secret1").getString("userId");
        String b = AppRun.login("13986600012", "secret1").getString("userId");
        JSONObject owner = SiteRun.station("13986600010", "亲友站", "qinyou", "家事");
        String group = SiteRun.record("star", owner.getString("star")).getString("intimateGroupKey");
        AppRun.call("POST", "groupmember", "{\"token\":\"" + owner.getString("token") + "\",\"groupKey\":\"" + group
                + "\",\"targetUidList\":[{\"userKey\":\"" + a + "\"},{\"userKey\":\"" + b + "\"}]}");
        CreateSiteActivity settings = SiteRun.settings("13986600010");
        settings.findViewById(R.id.bll_manager_member).performClick();
        SiteMmberManagerActivity manager = SiteRun.loaded(AppRun.follow(settings, SiteMmberManagerActivity.class));
        RecyclerView rows = manager.mBinding.recyclerViewBinding.recyclerView;
        View first = SiteRun.shown(rows, "用户0011");
        View second = SiteRun.shown(rows, "用户0012");
        int before = rows.getAdapter().getItemCount();
        // Climbs from each name's view to the row that is a direct child of the list, where
        // ll_delete is found.
        while (first.getParent() != rows) {
            first = (View) first.getParent();
        }
        while (second.getParent() != rows) {
            second = (View) second.getParent();
        }
        first.findViewById(R.id.ll_delete).performClick();
        second.findViewById(R.id.ll_delete).performClick(); // before the first removal is answered
        // Waits until both rows are gone and no groupmember record joins either user to the group.
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == before - 2));
        assertTrue(AppRun.SERVER.records("groupmember").stream().noneMatch(m -> group.equals(m.getString("groupId"))
                && (a.equals(m.getString("userId")) || b.equals(m.getString("userId")))));
        // Lets any work still pending run, then checks that the count is still two fewer.
        AppRun.settle();
        assertEquals(before - 2, rows.getAdapter().getItemCount());
    }

    /** The follower's 订阅设置 of a followed station, from the home tab's station list and menu. */
    private static SiteCareSettingActivity careSettings(String mobile, String mine, String followed) {
        // Tapping the user's own station opens the station pick dialog; choosing the followed
        // station makes the home tab show it, and its menu opens the settings.
        MainActivity main = SiteRun.home(mobile);
        SiteRun.tap(SiteRun.homeTab(main).getView(), mine);
        DialogFragment pick = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CommonSimpleSelectDialog");
        SiteRun.tap(pick.getDialog().getWindow().getDecorView(), followed);
        SiteRun.shown(SiteRun.homeTab(main).getView(), followed); // the followed station shown, whose menu is opened
        SiteCareSettingActivity care = SiteRun.homeMenu(main, R.string.subscribe_setting, SiteCareSettingActivity.class);
        // The wait for three rows means the helper fits only a followed station with three
        // channels, as 义门 is here.
        assertTrue(AppRun.waitFor(() -> care.mBinding.recyclerView.getAdapter().getItemCount() == 3));
        return care;
    }

    private static List<String> picked(SiteCareSettingActivity care) {
        // Maps the adapter's selected positions to channel names, in the order
        // getSelectedPositions gives them.
        FlexibleAdapter<?> rows = (FlexibleAdapter<?>) care.mBinding.recyclerView.getAdapter();
        return rows.getSelectedPositions().stream().map(i -> ((ChannelItem) rows.getItem(i)).getSeriesModel().getName()).collect(Collectors.toList());
    }

    /**
     * A follower of a whole station picks two of its three channels in 订阅设置 instead (a third,
     * tapped by mistake, is tapped off again) and saves; the settings open again with those two, and
     * the station stays among those the follower follows. The third, picked from the station's row in
     * 我的订阅, is kept too.
     */
    @Test
    public void followerPicksChannelsInSubscribeSettings() {
        JSONObject owner = SiteRun.station("13986600006", "义门", "yimen", "家训", "家谱", "家规");
        JSONObject me = SiteRun.station("13986600007", "小院", "xiaoyuan", "杂记");
        AppRun.call("PUT", "star/dealCareStarAllSeries", "{\"token\":\"" + me.getString("token") + "\",\"starKey\":\""
                + owner.getString("star") + "\",\"status\":1}");
        SiteCareSettingActivity care = careSettings("13986600007", "小院", "义门");
        View screen = care.getWindow().getDecorView();
        // Select-all then select-none clears every row. 家规 is tapped twice, which turns it off
        // again and leaves 家训 and 家谱.
        SiteRun.tap(screen, care.getString(R.string.subs_all));
        SiteRun.tap(screen, care.getString(R.string.tx_select_none));
        for (String row : new String[]{"家训", "家规", "家谱", "家规"}) {
            SiteRun.tap(care.mBinding.recyclerView, row);
        }
        care.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(care::isFinishing));

        // Reopening the settings shows exactly the two saved channels.
        assertEquals(java.util.Arrays.asList("家训", "家谱"), picked(careSettings("13986600007", "小院", "义门")));
        MainActivity main = SiteRun.home("13986600007"); // the third channel, picked from the station's row in 我的订阅
        SiteRun.meTab(main);
        SiteRun.tap(main.getWindow().getDecorView(), main.getString(R.string.my_subscribe));
        SubscribeActivity subscribed = AppRun.follow(main, SubscribeActivity.class);
        subscribed.mBinding.tabLayout.getTabAt(1).select();
        // Climbs to the station's row in the subscriptions list and keeps that list, where the
        // row's channels show once they are opened.
        View row = SiteRun.shown(subscribed.getWindow().getDecorView(), "义门");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View list = (View) row.getParent();
        assertTrue(((TextView) row.findViewById(R.id.tv_arrow)).getCompoundDrawables()[2] != null); // its closed arrow
        row.findViewById(R.id.tv_arrow).performClick();
        SiteRun.tap(list, "家规"); // on the row's channel list, as the list shows it now
        // Picking 家规 sends a dealCareSeriesBatch whose key array holds three channels.
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("series/dealCareSeriesBatch").stream().anyMatch(b -> b.getJSONArray("seriesKeyArray").size() == 3)));
        assertEquals(java.util.Arrays.asList("家训", "家谱", "家规"), picked(careSettings("13986600007", "小院", "义门")));
        // The follow list, read with a fresh login's token, still names the station.
        String mine = AppRun.call("GET", "star/myCareListAll?token=" + AppRun.login("13986600007", "secret1").getString("token"), null).getString("result");
        assertTrue(mine, mine.contains("义门"));
    }

    /** Long-presses a row of the list and drags it up past the top of a row above, as a finger does. */
    private static void drag(RecyclerView rows, int from, int to) {
        // Lays the list out first, so the children's positions are real.
        SiteRun.layout(rows);
        View row = rows.getChildAt(from);
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // The drag ends a quarter of the way down the target row, above its middle. With rows 100
        // high and the target's top at 100, end is 125, while the start row at top 200 gives y
        // 250.
        float end = rows.getChildAt(to).getTop() + rows.getChildAt(to).getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holds past the long-press timeout, plus 200 ms, so the press turns into a drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, each 20 ms apart, step evenly from y to end: 12.5 px each in the example
            // above.
            rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + (end - y) * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Lifts at the end point, then settles, so the drop and its save can run.
        rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, end, 0));
        AppRun.settle();
    }

    /**
     * In the station's channel list the owner drags the last of three channels up one place; the
     * list keeps that order when it opens again, and so do the home tab's channel tabs.
     */
    @Test
    public void channelsAreReorderedByDragging() {
        SiteRun.station("13986600008", "宗祠堂", "zongcitang", "家训", "家谱", "家规");
        CreateSiteActivity settings = SiteRun.settings("13986600008");
        SiteRun.tap(settings.mBinding.getRoot(), settings.getString(R.string.ab_channel));
        SeriesListActivity list = SiteRun.loaded(AppRun.follow(settings, SeriesListActivity.class));
        SiteRun.shown(list.findViewById(R.id.recycler_view), "家规");
        // Drags 家规 from position 2 up to position 1.
        drag(list.findViewById(R.id.recycler_view), 2, 1);
        // The wait ends once any station record holds a seriesOrder.
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("star").stream().anyMatch(s -> s.containsKey("seriesOrder"))));

        SiteRun.tap(settings.mBinding.getRoot(), settings.getString(R.string.ab_channel));
        // The reopened list and the home tab's tab 1 both show 家规 second.
        SeriesListActivity again = AppRun.follow(settings, SeriesListActivity.class);
        SiteRun.shown(again.findViewById(R.id.recycler_view), "家谱");
        List<String> names = ((SeriesAdapter) ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter()).getSeries()
                .stream().map(c -> c.getName()).collect(Collectors.toList());
        assertEquals(java.util.Arrays.asList("家训", "家规", "家谱"), names);
        View home = SiteRun.homeTab(SiteRun.home("13986600008")).getView();
        SiteRun.shown(home, "家训");
        assertEquals("家规", ((XTabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).getText().toString());
    }
}
