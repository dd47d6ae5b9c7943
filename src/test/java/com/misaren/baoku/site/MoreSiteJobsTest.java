/*
 * Robolectric tests that drive the app's screens against a server which AppRun.server starts once
 * for the class, and check both what the screens show and the request records that the server
 * keeps under each path. Each test first seeds accounts, stations, channels and articles through
 * SiteRun and AppRun.call. It then taps through activities and dialogs, and reaches each newly
 * started activity with AppRun.follow. AppRun.closeScreens runs after every test, so each test
 * opens its own home screen. Every test uses its own phone numbers, because the server's records
 * are shared across the class.
 */
package com.misaren.baoku.site;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.chat.DynamicAlertListActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.site.CheckArticleActivity;
import com.misaren.baoku.activity.site.CreateSiteActivity;
import com.misaren.baoku.activity.site.HandleAccessApplyActivity;
import com.misaren.baoku.activity.site.SelectSingleFriendActivity;
import com.misaren.baoku.activity.site.SiteTransferActivity;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.fragment.SeriesArticleFragment;
import com.androidkun.xtablayout.XTabLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stations: a visitor unlocks channels, the owner reviews articles sent to a channel and hands channels to a friend. */
@RunWith(RobolectricTestRunner.class)
public class MoreSiteJobsTest {

    /**
     * Runs once before any test, so all three tests share one server and its recorded requests.
     */
    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /** Taps the content of the article row with the title on the home tab: it opens the article, or asks for access. */
    private static void tapArticle(MainActivity main, String title) {
        // SiteRun.shown gives the view that shows the title. The loop climbs its parents until the
        // next parent is the RecyclerView, which leaves the item's root, where layoutContent is
        // looked up.
        View row = SiteRun.shown(SiteRun.homeTab(main).getView(), title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.layoutContent).performClick();
        // Lets the click's work run, so the opened screen or access dialog is in place before the
        // caller checks it.
        AppRun.settle();
    }

    /** The access dialog that a channel page of the home tab shows. */
    private static DialogFragment accessDialog(MainActivity main) {
        // Searches every fragment of the activity, but looks in the child manager only of
        // SeriesArticleFragment pages. The last added dialog found wins. Only a dialog that is
        // still added counts, so after it closes the result is null, and the callers wait on
        // exactly that.
        DialogFragment found = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            Fragment f = page instanceof SeriesArticleFragment ? page.getChildFragmentManager().findFragmentByTag("ChannelAccessDialog") : null;
            found = f != null && f.isAdded() ? (DialogFragment) f : found;
        }
        return found;
    }

    /**
     * A follower meets two locked channels: a wrong answer keeps the first locked and the right
     * one opens it; for the second the follower asks, the owner lets them in from the feed, and the
     * follower's next visit opens its article.
     */
    @Test
    public void followerUnlocksOneChannelByAnswerAndOneByRequest() {
        // The series array holds the two channel keys in the order the names are given, so index 0
        // is 家训 and index 1 is 家谱.
        JSONObject owner = SiteRun.station("13987700001", "宗祠", "zongci", "家训", "家谱");
        // The shared start of a JSON body; each PUT below finishes it with a channel key and that
        // channel's fields.
        String token = "{\"token\":\"" + owner.getString("token") + "\",\"key\":\"";
        JSONArray series = owner.getJSONArray("series");
        // The first channel gets publish value 3 with a question and answer, and the second gets
        // publish value 4. The flow below shows the first asking for the answer and the second for
        // a request.
        AppRun.call("PUT", "series", token + series.getString(0) + "\",\"publish\":3,\"question\":\"祖籍\",\"answer\":\"江西\"}");
        AppRun.call("PUT", "series", token + series.getString(1) + "\",\"publish\":4}");
        SiteRun.articles(owner, series.getString(0), "祖训");
        SiteRun.articles(owner, series.getString(1), "谱序");
        JSONObject visitor = SiteRun.station("13987700002", "访客站", "fangke", "杂记");
        // The visitor follows all of the owner's channels through dealCareStarAllSeries with
        // status 1.
        AppRun.call("PUT", "star/dealCareStarAllSeries", "{\"token\":\"" + visitor.getString("token") + "\",\"starKey\":\""
                + owner.getString("star") + "\",\"status\":1}");

        MainActivity main = SiteRun.home("13987700002");
        // Tapping the visitor's own station name on the home tab opens the station pick dialog;
        // choosing 宗祠 shows the owner's channels.
        SiteRun.tap(SiteRun.homeTab(main).getView(), "访客站");
        DialogFragment pick = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CommonSimpleSelectDialog");
        SiteRun.tap(pick.getDialog().getWindow().getDecorView(), "宗祠");
        tapArticle(main, "祖训");
        DialogFragment ask = accessDialog(main);
        ((EditText) ask.getDialog().findViewById(R.id.et_answer)).setText("福建");
        ask.getDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("答案输入不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.getDialog().findViewById(R.id.et_answer)).setText("江西");
        ask.getDialog().findViewById(R.id.tv_sure).performClick();
        // After the right answer the dialog closes, and the first seeSeries record names the first
        // channel.
        assertTrue(AppRun.waitFor(() -> accessDialog(main) == null));
        assertEquals(series.getString(0), AppRun.SERVER.records("series/seeSeries").get(0).getString("seriesKey"));
        tapArticle(main, "祖训");
        assertEquals(ArticleDetailNewActivity.class.getName(), SiteRun.nextScreen(main));

        // Tab 1 is the second channel. Confirming its dialog with nothing typed sends a request,
        // which shows up under applySeeSeries.
        XTabLayout tabs = SiteRun.homeTab(main).getView().findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        tapArticle(main, "谱序");
        accessDialog(main).getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("series/applySeeSeries").isEmpty()));

        // The owner logs in, and the request shows in the feed under the visitor's display name
        // 用户0002.
        AppRun.login("13987700001", "secret1");
        DynamicAlertListActivity feed = AppRun.open(DynamicAlertListActivity.class, null);
        SiteRun.tap(feed.getWindow().getDecorView(), "用户0002");
        HandleAccessApplyActivity handle = AppRun.follow(feed, HandleAccessApplyActivity.class);
        SiteRun.shown(handle.getWindow().getDecorView(), "用户0002");
        // Agreeing finishes the screen, and the agreeSeeSeries record targets the visitor's
        // userId.
        handle.mBinding.agreeText.performClick();
        assertTrue(AppRun.waitFor(handle::isFinishing));
        assertEquals(visitor.getString("userId"), AppRun.SERVER.records("series/agreeSeeSeries").get(0).getString("targetUKey"));

        // Opens the home screen again as the visitor and picks the owner's station, as before.
        MainActivity again = SiteRun.home("13987700002");
        SiteRun.tap(SiteRun.homeTab(again).getView(), "访客站");
        pick = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("CommonSimpleSelectDialog");
        SiteRun.tap(pick.getDialog().getWindow().getDecorView(), "宗祠");
        XTabLayout tabsAgain = SiteRun.homeTab(again).getView().findViewById(R.id.tabLayout);
        assertTrue(AppRun.waitFor(() -> tabsAgain.getTabCount() == 2)); // the followed station shown
        tabsAgain.getTabAt(1).select();
        tapArticle(again, "谱序");
        assertEquals(ArticleDetailNewActivity.class.getName(), SiteRun.nextScreen(again));
    }

    /**
     * Two articles a member sent to a channel wait for review; from the home tab's menu the
     * owner passes one and rejects the other (the reject button says so while one waits); each
     * moves to its tab, and the passed one shows in the channel.
     */
    @Test
    public void ownerPassesOneArticleAndRejectsAnother() {
        // The member posts both articles to the owner's first channel, where they wait for review.
        JSONObject owner = SiteRun.station("13987700003", "家训站", "jiaxunzhan", "家训");
        JSONObject member = AppRun.login("13987700004", "secret1");
        SiteRun.articles(member, owner.getJSONArray("series").getString(0), "投稿一", "投稿二");

        MainActivity main = SiteRun.home("13987700003");
        // Opens the check_article item of the home tab's menu and returns the review screen.
        CheckArticleActivity check = SiteRun.homeMenu(main, R.string.check_article, CheckArticleActivity.class);
        review(check, "投稿一", R.string.ab_check_pass);
        review(check, "投稿二", R.string.ab_not_pass);
        // The album records then hold pass 2 for the passed article and 3 for the rejected one.
        assertEquals(2, SiteRun.record("album", key("投稿一")).getIntValue("pass"));
        assertEquals(3, SiteRun.record("album", key("投稿二")).getIntValue("pass"));
        // Tab 1 lists the passed article and tab 2 the rejected one.
        check.mBinding.tabLayout.getTabAt(1).select();
        SiteRun.shown(check.getWindow().getDecorView(), "投稿一");
        check.mBinding.tabLayout.getTabAt(2).select();
        SiteRun.shown(check.getWindow().getDecorView(), "投稿二");
        // Refreshing the home tab reloads the channel, which now shows the passed article.
        SiteRun.homeTab(main).onRefresh();
        SiteRun.shown(SiteRun.homeTab(main).getView(), "投稿一");
    }

    /**
     * Gives the _key of the first album record with exactly this title; get throws
     * NoSuchElementException when none matches.
     */
    private static String key(String title) {
        return AppRun.SERVER.records("album").stream().filter(a -> title.equals(a.getString("title"))).findFirst().get().getString("_key");
    }

    /** Opens a waiting article from the review list and taps the review button with the word. */
    public static void review(CheckArticleActivity check, String title, int button) {
        // The waiting articles are in the recycler of the activity's first fragment.
        RecyclerView waiting = check.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        SiteRun.tap(waiting, title);
        ArticleDetailNewActivity detail = AppRun.follow(check, ArticleDetailNewActivity.class);
        // Waits until the detail's root layout is visible, so the review button is on screen
        // before it is found by its text.
        assertTrue(AppRun.waitFor(() -> detail.mBinding.rootLayout.getVisibility() == View.VISIBLE));
        SiteRun.tap(detail.getWindow().getDecorView(), detail.getString(button));
        // The detail screen finishes once the review is sent.
        assertTrue(AppRun.waitFor(detail::isFinishing));
    }

    /**
     * From the site settings the owner picks the station's two channels (going on with none
     * picked is refused) and a friend, and confirms; the offer names both channels.
     */
    @Test
    public void ownerOffersTwoChannelsToAFriend() {
        // The friend logs in first so that the account exists. The friend then asks the owner for
        // friendship, and the apply key from the result is accepted by the owner with status 2.
        JSONObject friend = AppRun.login("13987700006", "secret1");
        JSONObject owner = SiteRun.station("13987700005", "传承站", "chuancheng", "家训", "家谱");
        String apply = AppRun.call("POST", "friend", "{\"token\":\"" + friend.getString("token") + "\",\"targetUKey\":\""
                + owner.getString("userId") + "\"}").getJSONObject("result").getString("_key");
        AppRun.call("POST", "friend/friendApply", "{\"token\":\"" + owner.getString("token") + "\",\"applyKey\":\""
                + apply + "\",\"status\":2}");

        CreateSiteActivity settings = SiteRun.settings("13987700005");
        // The transfer row of the site settings opens the channel pick screen.
        SiteRun.tap(settings.mBinding.getRoot(), settings.getString(R.string.site_form_transfer));
        SiteTransferActivity transfer = AppRun.follow(settings, SiteTransferActivity.class);
        transfer.customToolbar.binding.tvText1.performClick();
        // Confirming with no channel picked starts no screen, so nextScreen is null.
        assertEquals("nothing picked yet", null, SiteRun.nextScreen(transfer));
        SiteRun.tap(transfer.mBinding.firstList, "家训");
        SiteRun.tap(transfer.mBinding.firstList, "家谱");
        transfer.customToolbar.binding.tvText1.performClick();
        SelectSingleFriendActivity pick = AppRun.follow(transfer, SelectSingleFriendActivity.class);
        SiteRun.tap(pick.mBinding.recyclerViewBase.recyclerView, "用户0006");
        // The confirm dialog is tagged with the activity's name, and its btn_ok sends the offer.
        DialogFragment tip = (DialogFragment) pick.getSupportFragmentManager().findFragmentByTag("SelectSingleFriendActivity");
        tip.getDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.waitFor(pick::isFinishing));
        // The transfer record for the owner's station targets the friend with type 2, and its
        // second content item carries the second channel's key, so both picked channels are in the
        // offer.
        JSONObject sent = AppRun.SERVER.records("transfer/transfer").stream()
                .filter(t -> owner.getString("star").equals(t.getString("starKey"))).findFirst().get();
        assertEquals(friend.getString("userId"), sent.getString("targetUKey"));
        assertEquals(2, sent.getIntValue("type"));
        assertEquals(owner.getJSONArray("series").getString(1), sent.getJSONArray("transferContent").getJSONObject(1).getString("key"));
    }
}
