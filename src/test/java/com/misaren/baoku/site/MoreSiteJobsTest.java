package com.misaren.baoku.site;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import android.support.v7.widget.RecyclerView;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.site.CheckArticleActivity;
import com.misaren.baoku.activity.site.HandleAccessApplyActivity;
import com.misaren.baoku.activity.site.SelectSingleFriendActivity;
import com.misaren.baoku.activity.site.SiteTransferActivity;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stations: the owner lets a visitor into a channel (T5) and passes an article sent to it
 * (T10), and hands the whole station to a friend (T8). */
@RunWith(RobolectricTestRunner.class)
public class MoreSiteJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    /** Signs the visitor in, then the owner, who makes a station with one channel; returns the channel's key. */
    private static String channel(String visitorMobile, String ownerMobile, String domain) {
        visitor = AppRun.login(visitorMobile, "secret1");
        String ownerToken = AppRun.login(ownerMobile, "secret1").getString("token");
        String star = AppRun.call("POST", "star/createStar", "{\"token\":\"" + ownerToken
                + "\",\"name\":\"宗祠\",\"domain\":\"" + domain + "\"}").getJSONObject("result").getString("_key");
        return AppRun.call("POST", "series", "{\"token\":\"" + ownerToken + "\",\"starKey\":\"" + star
                + "\",\"name\":\"家训\",\"publish\":4}").getJSONObject("result").getString("_key");
    }

    private static JSONObject visitor;

    @Test
    public void ownerGrantsAChannelAccessRequest() {
        String series = channel("13987700002", "13987700001", "zongci");
        String apply = AppRun.call("POST", "series/applySeeSeries", "{\"token\":\"" + visitor.getString("token")
                + "\",\"seriesKey\":\"" + series + "\"}").getJSONObject("result").getString("_key");

        HandleAccessApplyActivity handle = Robolectric.buildActivity(HandleAccessApplyActivity.class,
                new Intent().putExtra("data", apply).putExtra("fromType", 0)).setup().get();
        assertTrue(AppRun.waitFor(() -> "用户0002".equals(handle.mBinding.siteNameText.getText().toString())));
        handle.mBinding.agreeText.performClick();
        assertTrue(AppRun.waitFor(handle::isFinishing));
        List<JSONObject> granted = AppRun.SERVER.records("series/agreeSeeSeries");
        assertEquals(visitor.getString("userId"), granted.get(0).getString("targetUKey"));
        assertEquals(series, granted.get(0).getString("seriesKey"));
    }

    @Test
    public void ownerPassesAnArticleSentToTheChannel() {
        String series = channel("13987700004", "13987700003", "jiaxun");
        String article = AppRun.call("POST", "album", "{\"token\":\"" + visitor.getString("token")
                + "\",\"title\":\"祖训\",\"type\":7,\"seriesKey\":\"" + series + "\",\"series\":{\"_key\":\""
                + series + "\"}}").getJSONObject("result").getString("_key");

        CheckArticleActivity check = Robolectric.buildActivity(CheckArticleActivity.class,
                new Intent().putExtra("chanelKEY", series).putExtra("fromType", 11)).setup().get();
        AppRun.settle();
        RecyclerView rows = check.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rows.getChildCount() > 0));
        rows.getChildAt(0).performClick();
        ArticleDetailNewActivity detail = AppRun.follow(check, ArticleDetailNewActivity.class);
        assertTrue(AppRun.waitFor(() -> detail.mBinding.rootLayout.getVisibility() == android.view.View.VISIBLE));
        detail.mBinding.tvTime.performClick();
        assertTrue(AppRun.waitFor(detail::isFinishing));
        JSONObject verdict = AppRun.SERVER.records("album/checkPassOrNot").get(0);
        assertEquals(article, verdict.getString("key"));
        assertEquals(2, verdict.getIntValue("passOrNot"));
    }

    @Test
    public void ownerHandsTheStationToAFriend() {
        channel("13987700006", "13987700005", "chuancheng");
        JSONObject owner = AppRun.login("13987700005", "secret1");
        String apply = AppRun.call("POST", "friend", "{\"token\":\"" + visitor.getString("token") + "\",\"targetUKey\":\""
                + owner.getString("userId") + "\"}").getJSONObject("result").getString("_key");
        AppRun.call("POST", "friend/friendApply", "{\"token\":\"" + owner.getString("token") + "\",\"applyKey\":\""
                + apply + "\",\"status\":2}");
        MicroStation station = new MicroStation();
        station.set_key(AppRun.SERVER.records("star").get(0).getString("_key"));
        station.setName("宗祠");

        SiteTransferActivity transfer = Robolectric.buildActivity(SiteTransferActivity.class,
                new Intent().putExtra("station", station)).setup().get();
        transfer.customToolbar.binding.tvText1.performClick();
        assertEquals("nothing picked yet", null, org.robolectric.Shadows.shadowOf(transfer).peekNextStartedActivity());
        transfer.mBinding.container.performClick();
        transfer.customToolbar.binding.tvText1.performClick();
        SelectSingleFriendActivity pick = AppRun.follow(transfer, SelectSingleFriendActivity.class);
        RecyclerView friends = pick.mBinding.recyclerViewBase.recyclerView;
        assertTrue(AppRun.waitFor(() -> friends.getChildCount() > 0));
        friends.getChildAt(0).performClick();
        AppRun.settle();
        android.support.v4.app.DialogFragment tip = (android.support.v4.app.DialogFragment)
                pick.getSupportFragmentManager().findFragmentByTag("SelectSingleFriendActivity");
        tip.getDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.waitFor(pick::isFinishing));
        JSONObject sent = AppRun.SERVER.records("transfer/transfer").get(0);
        assertEquals(visitor.getString("userId"), sent.getString("targetUKey"));
        assertEquals(station.get_key(), sent.getString("starKey"));
        assertEquals(1, sent.getIntValue("type"));
    }
}
