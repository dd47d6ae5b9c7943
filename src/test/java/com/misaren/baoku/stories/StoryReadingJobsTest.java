package com.misaren.baoku.stories;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.NewHisPhotoListActivity;
import com.misaren.baoku.album.activity.WatchVideoActivity;
import com.misaren.baoku.album.activity.WhereMapActivity;
import com.misaren.baoku.album.binding.ArticleItemBinding;
import com.misaren.baoku.member.control.UserManager;
import com.orhanobut.hawk.Hawk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading stories on someone's timeline (B4), likes, comments, collect and report (B5), co-editing (B6). */
@RunWith(RobolectricTestRunner.class)
public class StoryReadingJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    /** The author's earlier posts; returns the author's login. */
    private static JSONObject author(String mobile) {
        return AppRun.login(mobile, "secret1");
    }

    private static String post(JSONObject author, String fields) {
        return AppRun.call("POST", "album", "{\"token\":\"" + author.getString("token") + "\"," + fields + "}")
                .getJSONObject("result").getString("_key");
    }

    /** A picture the author's phone uploaded; its address in the file store. */
    private static String upload(String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.server() + "upload?key=" + name).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(200, c.getResponseCode());
        return AppRun.server().replace("sgbh/", "files/") + name;
    }

    /** The reader signs in and opens the author's timeline, as from the author's card. */
    private static NewHisPhotoListActivity timelineOf(JSONObject author, String readerMobile) {
        AppRun.login(readerMobile, "secret2");
        Hawk.put("is_drawer_show", false); // as MainActivity leaves it
        UserManager.getInstance().fetchUserInfo(RuntimeEnvironment.getApplication(), author.getString("userId"));
        AppRun.settle();
        NewHisPhotoListActivity timeline = Robolectric.buildActivity(NewHisPhotoListActivity.class,
                new Intent().putExtra("targetUKey", author.getString("userId"))).setup().get();
        AppRun.settle();
        return timeline;
    }

    /** B4: a story of text, video and a photo opens from the timeline, counts the reading, plays, maps; a web article opens as a page. */
    @Test
    public void readAStoryAndAWebArticleFromATimeline() throws Exception {
        JSONObject author = author("13981000001");
        String picture = upload("hill.png");
        String story = post(author, "\"type\":6,\"title\":\"山居\",\"pictureCount\":1,\"la\":30.5,\"lo\":114.3,\"richContent\":["
                + "{\"metaType\":\"html\",\"memo\":\"山上的花开了\"},{\"metaType\":\"video\",\"url\":\"" + picture.replace("png", "mp4") + "\"},"
                + "{\"metaType\":\"image\",\"url\":\"" + picture + "\",\"la\":30.5,\"lo\":114.3}]");
        String web = post(author, "\"type\":9,\"title\":\"网文\",\"domain\":\"shanju\"");
        NewHisPhotoListActivity timeline = timelineOf(author, "13981000002");
        RecyclerView rows = timeline.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rowShowing(rows, "网文") != null));

        rowShowing(rows, "山居").findViewById(R.id.layoutContent).performClick();
        ArticleDetailNewActivity detail = AppRun.follow(timeline, ArticleDetailNewActivity.class);
        assertTrue(AppRun.waitFor(() -> byKey(story).getIntValue("clickNumber") == 1));
        RecyclerView content = detail.mBinding.recyclerView;
        layout(content);
        content.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(picture.replace("png", "mp4"), AppRun.follow(detail, WatchVideoActivity.class).getIntent().getStringExtra("url"));
        tap(detail.mBinding.relatedBinding.mapView);
        WhereMapActivity map = AppRun.follow(detail, WhereMapActivity.class);
        assertTrue(AppRun.waitFor(() -> !map.mBinding.mapView.getMap().getOverlays().isEmpty()));

        RecyclerView again = ((NewHisPhotoListActivity) Robolectric.buildActivity(NewHisPhotoListActivity.class, timeline.getIntent())
                .setup().get()).findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rowShowing(again, "山居") != null));
        assertTrue(((ArticleItemBinding) DataBindingUtil.getBinding(rowShowing(again, "山居"))).tvReadCount.getText().toString().contains("1"));
        rowShowing(again, "网文").findViewById(R.id.layoutContent).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.misaren.baoku.activity.WebArticleWithShareActivity", page.getComponent().getClassName());
        assertEquals(web, page.getStringExtra("tag_id"));
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains(web));
        assertEquals(0, byKey(web).getIntValue("clickNumber"));

        AppRun.call("DELETE", "album", "{\"token\":\"" + author.getString("token") + "\",\"key\":\"" + story + "\"}");
        rowShowing(rows, "山居").findViewById(R.id.layoutContent).performClick();
        ArticleDetailNewActivity gone = AppRun.follow(timeline, ArticleDetailNewActivity.class);
        assertTrue(AppRun.waitFor(gone::isFinishing));
        assertEquals(gone.getString(R.string.ab_toast_article_delete), ShadowToast.getTextOfLatestToast());
    }

    static JSONObject byKey(String key) {
        for (JSONObject r : AppRun.SERVER.records("album")) {
            if (key.equals(r.getString("_key"))) {
                return r;
            }
        }
        return null;
    }

    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    /** The laid-out row of a list that shows the text, or null. */
    static View rowShowing(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
