/*
 * Robolectric tests that drive the app's reader-side screens against the server that AppRun
 * prepares once for the class, then check both the views and the records that AppRun.SERVER holds.
 * Each test seeds its data over HTTP with a user's token through post, station, channel, upload or
 * AppRun.call. It then signs in the user whose view is tested. Screens are opened with
 * AppRun.open, or reached by a click and then caught with AppRun.follow. Assertions poll through
 * AppRun.waitFor, and byKey reads a story's stored fields. Row lookup, menu choice and layout come
 * from StoryJobsTest, and AppRun.closeScreens runs after every test.
 */
package com.misaren.baoku.stories;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.activity.familytree.FootPrintActivity;
import com.misaren.baoku.activity.me.MyStoryListActivity;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.ArticleListActivity;
import com.misaren.baoku.album.activity.AutoGallaryActivity;
import com.misaren.baoku.album.activity.AutoPlayPicActivity;
import com.misaren.baoku.album.activity.ChannelListActivity;
import com.misaren.baoku.album.activity.FollowedListActivity;
import com.misaren.baoku.album.activity.HisPhotoListActivity;
import com.misaren.baoku.album.activity.NewArticleEditActivity;
import com.misaren.baoku.album.activity.NewAutoPlayPicActivity;
import com.misaren.baoku.album.activity.NewHisPhotoListActivity;
import com.misaren.baoku.album.activity.PhotoActivity;
import com.misaren.baoku.album.activity.ReportActivity;
import com.misaren.baoku.album.activity.ShareHelpActivity;
import com.misaren.baoku.album.activity.StarListActivity;
import com.misaren.baoku.album.activity.TransferCreatorActivity;
import com.misaren.baoku.album.activity.channel.StarArticleEditActivity;
import com.misaren.baoku.album.activity.WatchVideoActivity;
import com.misaren.baoku.album.activity.WhereMapActivity;
import com.misaren.baoku.album.binding.ArticleItemBinding;
import com.misaren.baoku.fragment.NavigationMainFragment;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.AlbumUserModel;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Someone's timeline: reading stories, likes, comments, collect and report, co-editing, following and footprints. */
@RunWith(RobolectricTestRunner.class)
public class StoryReadingJobsTest {

    /**
     * Runs once before any test of the class, so the server address that upload and the story
     * files build on is ready for all of them.
     */
    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @After
    public void closeScreens() {
        // Screens one test opened are handed to AppRun.closeScreens here, so the next test looks
        // only at the screens it opens itself.
        AppRun.closeScreens();
    }

    /** The author's earlier posts; returns the author's login. */
    private static JSONObject author(String mobile) {
        // Every user in these tests shares the password "secret1", which timelineOf uses too. The
        // returned JSON supplies the "token" that post, station and channel put in request bodies,
        // and the "userId" that intents and assertions compare against.
        return AppRun.login(mobile, "secret1");
    }

    /**
     * The body is built by splicing the token before the caller's raw fields, so fields must be
     * JSON members with no braces and no trailing comma. For example, the fields
     * "type":6,"title":"x" become {"token":"T","type":6,"title":"x"}. The new album's key is read
     * from result._key.
     */
    private static String post(JSONObject author, String fields) {
        return AppRun.call("POST", "album", "{\"token\":\"" + author.getString("token") + "\"," + fields + "}")
                .getJSONObject("result").getString("_key");
    }

    /** A picture the author's phone uploaded; its address in the file store. */
    private static String upload(String name) throws Exception {
        // The upload endpoint takes the file's name as its "key" query parameter on the server
        // address.
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.server() + "upload?key=" + name).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Try-with-resources closes the request body before getResponseCode is read, which
        // completes the POST.
        try (OutputStream out = c.getOutputStream()) {
            // A blank 20 by 20 picture is enough: the tests compare only addresses and overlay
            // counts, never pixels.
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Any status other than 200 fails the test here, before a story can point at a file that
        // was never stored.
        assertEquals(200, c.getResponseCode());
        // The stored file's address is the server address with "sgbh/" turned into "files/". For
        // example, a server address ending in .../sgbh/ and the name hill.png give
        // .../files/hill.png, which stories then use as a cover or image url.
        return AppRun.server().replace("sgbh/", "files/") + name;
    }

    /** The reader signs in and opens the author's timeline, as from the author's card. */
    private static NewHisPhotoListActivity timelineOf(JSONObject author, String readerMobile) throws Exception {
        // ARouter keeps the Application of its first start; one Application a process, as on a phone
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is private, so access must be opened before the static value can be set.
        context.setAccessible(true);
        // The target is null because the field is static; the value is the one Application that
        // Robolectric gives this test.
        context.set(null, RuntimeEnvironment.getApplication());
        // Signing in after author() makes the reader the user the following screens act as. The
        // tests switch users this way elsewhere too, by calling author() last.
        AppRun.login(readerMobile, "secret1");
        // Without this flag, a drawer could open on the new screen and cover the rows the tests
        // tap.
        Hawk.put("is_drawer_show", false); // as MainActivity leaves it
        // The author's profile is requested before the timeline opens; the following settle lets
        // that request finish first.
        UserManager.getInstance().fetchUserInfo(RuntimeEnvironment.getApplication(), author.getString("userId"));
        AppRun.settle();
        // The timeline opens for whichever user the "targetUKey" extra names, here the author's
        // userId.
        NewHisPhotoListActivity timeline = AppRun.open(NewHisPhotoListActivity.class,
                new Intent().putExtra("targetUKey", author.getString("userId")));
        // Settling once more lets the timeline's first load start before callers begin polling its
        // rows.
        AppRun.settle();
        return timeline;
    }

    /** A story of text, video and a photo opens from the timeline, counts the reading (shown on the timeline underneath too), plays, maps; a web article opens as a page. */
    @Test
    public void readAStoryAndAWebArticleFromATimeline() throws Exception {
        JSONObject author = author("13981000001");
        String picture = upload("hill.png");
        // The rich content is, in order, a paragraph, a video and a photo, and the adapter
        // positions used below follow that order: 0 is the paragraph, 1 the video, 2 the photo.
        // The video url is the picture's address with "png" turned into "mp4", and the test only
        // compares that string with what the player receives.
        String story = post(author, "\"type\":6,\"title\":\"山居\",\"pictureCount\":1,\"la\":30.5,\"lo\":114.3,\"richContent\":["
                + "{\"metaType\":\"html\",\"memo\":\"山上的花开了\"},{\"metaType\":\"video\",\"url\":\"" + picture.replace("png", "mp4") + "\"},"
                + "{\"metaType\":\"image\",\"url\":\"" + picture + "\",\"la\":30.5,\"lo\":114.3}]");
        // Type 9 with a domain is the web article, which opens as a page rather than in the story
        // screen.
        String web = post(author, "\"type\":9,\"title\":\"网文\",\"domain\":\"shanju\"");
        NewHisPhotoListActivity timeline = timelineOf(author, "13981000002");
        RecyclerView rows = timeline.findViewById(R.id.recycler_view);
        // Waiting for the web article's row shows that the timeline's list has loaded.
        assertTrue(AppRun.waitFor(() -> StoryJobsTest.rowShowing(rows, "网文") != null));

        // The click goes to the row's layoutContent, not the row itself, as in every timeline tap
        // in this class.
        StoryJobsTest.rowShowing(rows, "山居").findViewById(R.id.layoutContent).performClick();
        ArticleDetailNewActivity detail = AppRun.follow(timeline, ArticleDetailNewActivity.class);
        // The server's clickNumber for the story rising from 0 to 1 proves that opening the story
        // counted one reading.
        assertTrue(AppRun.waitFor(() -> byKey(story).getIntValue("clickNumber") == 1));
        // The timeline stays open under the story, and its row for the same story must show the
        // new count without being reopened.
        assertTrue(AppRun.waitFor(() -> ((ArticleItemBinding) DataBindingUtil.getBinding(StoryJobsTest.rowShowing(rows, "山居"))).tvReadCount.getText().toString().contains("1")));
        RecyclerView content = detail.mBinding.recyclerView;
        // StoryJobsTest.layout is called first so that findViewHolderForAdapterPosition can return
        // holders for the story's items.
        StoryJobsTest.layout(content);
        // Position 1 is the video, the second item of the rich content.
        content.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(picture.replace("png", "mp4"), AppRun.follow(detail, WatchVideoActivity.class).getIntent().getStringExtra("url"));
        // The map view gets a real down/up touch pair instead of performClick.
        tap(detail.mBinding.relatedBinding.mapView);
        WhereMapActivity map = AppRun.follow(detail, WhereMapActivity.class);
        // The map screen is checked only for having put at least one overlay on its map.
        assertTrue(AppRun.waitFor(() -> !map.mBinding.mapView.getMap().getOverlays().isEmpty()));

        // A fresh timeline built from the same intent loads from the server again, so the count
        // below comes from the stored reading and not from the old screen.
        RecyclerView again = AppRun.open(NewHisPhotoListActivity.class, timeline.getIntent()).findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> StoryJobsTest.rowShowing(again, "山居") != null));
        assertTrue(((ArticleItemBinding) DataBindingUtil.getBinding(StoryJobsTest.rowShowing(again, "山居"))).tvReadCount.getText().toString().contains("1"));
        StoryJobsTest.rowShowing(again, "网文").findViewById(R.id.layoutContent).performClick();
        // Opening the web article is only recorded, not followed; getNextStartedActivity also
        // takes that intent out of the queue.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.misaren.baoku.activity.WebArticleWithShareActivity", page.getComponent().getClassName());
        assertEquals(web, page.getStringExtra("tag_id"));
        // The url is passed as the failure message, so a failing run prints the whole address.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains(web));
        // The web page opens without the story screen, and its clickNumber stays 0.
        assertEquals(0, byKey(web).getIntValue("clickNumber"));

        // The story is deleted on the server while the first timeline still shows its row.
        AppRun.call("DELETE", "album", "{\"token\":\"" + author.getString("token") + "\",\"key\":\"" + story + "\"}");
        // Tapping the stale row still starts the story screen, which must then close and show the
        // deleted-article toast.
        StoryJobsTest.rowShowing(rows, "山居").findViewById(R.id.layoutContent).performClick();
        ArticleDetailNewActivity gone = AppRun.follow(timeline, ArticleDetailNewActivity.class);
        assertTrue(AppRun.waitFor(gone::isFinishing));
        assertEquals(gone.getString(R.string.ab_toast_article_delete), ShadowToast.getTextOfLatestToast());
    }

    /** A channel's story list, left open underneath, shows a like given on its row and a reading done elsewhere, each on its own story. */
    @Test
    public void aChannelListShowsEachStorysLikeAndReading() throws Exception {
        JSONObject author = author("13981000041");
        // The channel model is filled by hand with just its key and name, the two values the list
        // screen is given through its "data" extra.
        SeriesModel trips = new SeriesModel();
        trips.set_key(channel(author, station(author, "游站"), "游记", false));
        trips.setName("游记");
        post(author, "\"type\":6,\"title\":\"春游\",\"series\":\"" + trips.get_key() + "\",\"richContent\":[]");
        String autumn = post(author, "\"type\":6,\"title\":\"秋游\",\"series\":\"" + trips.get_key() + "\",\"richContent\":[]");
        // Signing in a second user makes the list a reader's view of the author's channel.
        author("13981000042");
        RecyclerView rows = AppRun.open(ArticleListActivity.class, new Intent().putExtra("data", trips)).findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> StoryJobsTest.rowShowing(rows, "春游") != null && StoryJobsTest.rowShowing(rows, "秋游") != null));
        // The like goes to the row's own like counter, on the first story only.
        StoryJobsTest.rowShowing(rows, "春游").findViewById(R.id.tvLikeNum).performClick();
        assertTrue(AppRun.waitFor(() -> "1".contentEquals(count(rows, "春游", R.id.tvLikeNum))));
        // The second story is opened directly by its key, not from a row, so the list learns of
        // the reading only from outside.
        AppRun.open(ArticleDetailNewActivity.class, new Intent().putExtra("tag_id", autumn).putExtra("fromType", 21));
        // The list left underneath must raise the reading count on the second story's row only.
        assertTrue(AppRun.waitFor(() -> "1".contentEquals(count(rows, "秋游", R.id.tvReadNum))));
        // The first story, which was liked but not opened, must still show zero readings.
        assertEquals("0", count(rows, "春游", R.id.tvReadNum));
    }

    /**
     * This assumes the row is showing: rowShowing gives null when no row carries the title, so
     * callers first wait for both rows.
     */
    private static CharSequence count(RecyclerView rows, String title, int id) {
        return ((TextView) StoryJobsTest.rowShowing(rows, title).findViewById(id)).getText();
    }

    /** In a story whose photos stand between paragraphs, the tapped photo is the one the viewer shows. */
    @Test
    public void aTappedPhotoOpensInTheViewer() throws Exception {
        JSONObject author = author("13981000041");
        // The %s slot takes a photo's name, so "a" yields the url .../files/a.png.
        String photo = "{\"metaType\":\"image\",\"url\":\"" + AppRun.server() + "files/%s.png\"}";
        // The order is photo a, three paragraphs, then photos b and c. Adapter positions therefore
        // run a=0, paragraphs 1 to 3, b=4, c=5, while among photos alone b is the second of three.
        post(author, "\"type\":6,\"title\":\"春游\",\"pictureCount\":3,\"richContent\":[" + String.format(photo, "a")
                + ",{\"metaType\":\"html\",\"memo\":\"早上出发\"},{\"metaType\":\"html\",\"memo\":\"中午登顶\"},{\"metaType\":\"html\",\"memo\":\"傍晚回家\"},"
                + String.format(photo, "b") + "," + String.format(photo, "c") + "]");
        ArticleDetailNewActivity detail = openFromTimeline(author, "13981000042", "春游");
        StoryJobsTest.layout(detail.mBinding.recyclerView);
        detail.mBinding.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick(); // photo b
        PhotoActivity viewer = AppRun.follow(detail, PhotoActivity.class);
        TextView counter = viewer.findViewById(R.id.tv_auto);
        // Photo b is the second of three photos, so the counter reads 2/3, and the pager, which
        // counts from zero, stands at 1.
        assertTrue(AppRun.waitFor(() -> "2/3".contentEquals(counter.getText())));
        assertEquals(1, viewer.mBinding.pager.getCurrentItem());
    }

    /** The gallery of a story whose photos stand between paragraphs plays its photos in turn, counting only them; its play button stops and restarts the turns; a story in no channel shows its photos too, one with no content opens empty, and one deleted meanwhile offers no menu, nor acts on its menu's rows when handed in whole. */
    @Test
    public void theGalleryPlaysOnlyAStorysPhotos() throws Exception {
        JSONObject author = author("13981000061");
        String photo = "{\"metaType\":\"image\",\"url\":\"" + AppRun.server() + "files/%s.png\"}";
        // Two paragraphs alternate with two photos, so a gallery that counts only photos has two
        // items.
        String photos = "\"pictureCount\":2,\"richContent\":[{\"metaType\":\"html\",\"memo\":\"早上出发\"}," + String.format(photo, "a")
                + ",{\"metaType\":\"html\",\"memo\":\"傍晚回家\"}," + String.format(photo, "b") + "]";
        // This story names no channel, which the gallery reports with a toast but still shows its
        // photos.
        String loose = post(author, "\"type\":6,\"title\":\"散记\"," + photos);
        String story = post(author, "\"type\":6,\"title\":\"春游\",\"series\":\"" + channel(author, station(author, "游站"), "游记", false) + "\"," + photos);
        // This story has a title and nothing else: no rich content and no picture count.
        String titleOnly = post(author, "\"type\":6,\"title\":\"空记\"");
        // The galleries are viewed by a second user, not by the author.
        author("13981000062");
        AutoGallaryActivity single = AppRun.open(AutoGallaryActivity.class, new Intent().putExtra("tag_id", loose)); // as a row's photo count opens it
        // Two items out of four rich-content entries shows that the paragraphs were left out.
        assertTrue(AppRun.waitFor(() -> single.mBinding.recyclerView.getAdapter().getItemCount() == 2));
        assertEquals("没有频道信息", ShadowToast.getTextOfLatestToast());
        // The toast count is taken before the next screen opens, so a rise in it marks that
        // screen's own toast.
        int toasts = ShadowToast.shownToastCount();
        AutoGallaryActivity empty = AppRun.open(AutoGallaryActivity.class, new Intent().putExtra("tag_id", titleOnly));
        assertTrue(AppRun.waitFor(() -> ShadowToast.shownToastCount() > toasts)); // the load's answer; its gallery follows, empty
        AppRun.settle();
        assertEquals(0, empty.mBinding.recyclerView.getAdapter().getItemCount());
        AutoGallaryActivity gallery = AppRun.open(AutoGallaryActivity.class, new Intent().putExtra("tag_id", story));
        TextView counter = gallery.findViewById(R.id.tv_num);
        // The counter must first reach the last photo, 2 of 2. It must then move on, and the next
        // value must be 1/2, which shows the turns wrap round to the first photo.
        assertTrue(AppRun.waitFor(() -> "2/2".contentEquals(counter.getText())));
        assertTrue(AppRun.waitFor(() -> !"2/2".contentEquals(counter.getText())));
        assertEquals("1/2", counter.getText().toString());
        ImageView play = gallery.mBinding.ivPlay; // the bar's, not a video page's
        play.performClick(); // auto play off: a tick's time passes on the same photo
        // The icon resource tells which state the bar is in: the play icon while turns are
        // stopped.
        assertEquals(R.drawable.ab_ic_auto_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        // Real time passes, 3.5 seconds, followed by a settle, and the counter must not have
        // moved.
        Thread.sleep(3500);
        AppRun.settle();
        assertEquals("1/2", counter.getText().toString());
        play.performClick(); // and on again
        // Restarting turns shows the pause icon, and the counter goes on to 2/2.
        assertEquals(R.drawable.ab_ic_auto_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertTrue(AppRun.waitFor(() -> "2/2".contentEquals(counter.getText())));
        // No story has the key "gone", so the load answers that the article is deleted.
        AutoGallaryActivity gone = AppRun.open(AutoGallaryActivity.class, new Intent().putExtra("tag_id", "gone")); // deleted since its row showed
        assertTrue(AppRun.waitFor(() -> "文章已删除".equals(ShadowToast.getTextOfLatestToast())));
        gone.customToolbar.findViewById(R.id.tv_text1).performClick(); // more, before it closes: no story to offer a menu for
        // Without a loaded story, the more button only asks the user to wait.
        assertEquals("内容还在加载，请稍候", ShadowToast.getTextOfLatestToast());
        ArticleDetailModel held = new ArticleDetailModel(); // the story handed in whole: its menu shows, but it acts on none yet
        held.set_key("gone");
        // An upload state is set so the handed-in model looks complete. The test relies only on
        // the screen showing a menu for it, not on what the value means.
        held.setUploadState(2);
        int shown = ShadowToast.shownToastCount();
        AutoGallaryActivity whole = AppRun.open(AutoGallaryActivity.class, new Intent().putExtra("data", held));
        // The load's toast marks that the screen has tried to load the handed-in story from the
        // server.
        assertTrue(AppRun.waitFor(() -> ShadowToast.shownToastCount() > shown));
        // The forward entry is present, but it answers with the same wait toast, since no loaded
        // story lies behind it.
        StoryJobsTest.chooseFromMenu(whole, R.string.ab_photo_list_zhuanfa);
        assertEquals("内容还在加载，请稍候", ShadowToast.getTextOfLatestToast());
    }

    /** The author's slideshow of a channel's stories, and its twin opened with the same list, show original text, share and edit each on its own button. */
    @Test
    public void theSlideshowOffersOriginalTextShareAndEdit() throws Exception {
        JSONObject author = author("13981000071");
        SeriesModel trips = new SeriesModel();
        trips.set_key(channel(author, station(author, "游站"), "游记", false));
        trips.setName("游记");
        post(author, "\"type\":6,\"title\":\"春游\",\"series\":\"" + trips.get_key() + "\",\"richContent\":[]");
        post(author, "\"type\":6,\"title\":\"秋游\",\"series\":\"" + trips.get_key() + "\",\"richContent\":[]");
        // The list's owner is the author, who is still signed in, so this is the author's own
        // slideshow.
        ArticleListActivity list = AppRun.open(ArticleListActivity.class, new Intent().putExtra("data", trips));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> StoryJobsTest.rowShowing(rows, "春游") != null));
        // Unlike the timeline, this list opens its story by a click on the row itself, which
        // starts the slideshow.
        StoryJobsTest.rowShowing(rows, "春游").performClick();
        // peek leaves the intent queued for AppRun.follow; the same intent is kept to open the
        // twin screen with the same list.
        Intent slides = shadowOf(list).peekNextStartedActivity();
        // Both screens run through the same checks: the one the click started, and the twin opened
        // from the copied intent.
        for (Activity screen : new Activity[]{AppRun.follow(list, AutoPlayPicActivity.class), AppRun.open(NewAutoPlayPicActivity.class, slides)}) {
            int[] slots = {R.id.tv_text1, R.id.tv_text2, R.id.tv_text3};
            // The icons are parallel to slots: original text, share, then edit.
            int[] icons = {R.drawable.ab_ic_ptext, R.drawable.ab_autoplay_ic_share, R.drawable.ab_autoplay_ic_edit};
            for (int i = 0; i < slots.length; i++) {
                TextView slot = screen.findViewById(slots[i]);
                assertEquals(View.VISIBLE, slot.getVisibility());
                // Index 2 of getCompoundDrawables is the right-hand drawable, where each button's
                // icon sits.
                assertEquals(icons[i], shadowOf(slot.getCompoundDrawables()[2]).getCreatedFromResId());
            }
            screen.findViewById(R.id.tv_text3).performClick();
            // The edit screen may start after a load, so the test waits until something is queued
            // before it reads it.
            assertTrue(AppRun.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
            assertEquals(NewArticleEditActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** On someone's story, written in the app, a reader likes, comments, collects it into a channel of their own, quotes it into another, reports it, and finds both in their station, where the quote is taken back; an empty comment is not sent. */
    @Test
    public void likeCommentCollectAndReportAStory() throws Exception {
        JSONObject author = author("13981000011");
        String star = station(author, "作者站");
        // A new station comes with one channel whose starKey is that station, and the test picks
        // it by that field.
        String trips = AppRun.SERVER.records("series").stream().filter(c -> star.equals(c.getString("starKey"))).findFirst().get().getString("_key");
        AppRun.call("PUT", "series", "{\"token\":\"" + author.getString("token") + "\",\"key\":\"" + trips
                + "\",\"name\":\"游记\",\"allowCollection\":true,\"allowQuote\":true}"); // the station's default channel, opened to collecting and quoting
        Hawk.put("is_drawer_show", false);
        // The author writes the story in the app, through the story list's editor, instead of
        // posting it over HTTP.
        StarArticleEditActivity edit = StoryJobsTest.write(AppRun.open(MyStoryListActivity.class, new Intent()), "山行");
        // The toolbar's first text button starts publishing, and StoryJobsTest.confirm answers the
        // dialog that follows.
        edit.findViewById(R.id.tv_text1).performClick();
        StoryJobsTest.confirm(edit);
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("album").stream().anyMatch(a -> "山行".equals(a.getString("title")))));
        // The story written in the app has no returned key, so it is found on the server by its
        // title.
        String story = AppRun.SERVER.records("album").stream().filter(a -> "山行".equals(a.getString("title"))).findFirst().get().getString("_key");
        post(author, "\"type\":6,\"title\":\"水行\",\"starKey\":\"" + star + "\",\"series\":\"" + trips + "\",\"richContent\":[]");
        JSONObject reader = author("13981000012");
        // The reader's own channel is made with allowCollection false. The test still expects the
        // collection to land there, since it is the reader's own.
        String kept = channel(reader, station(reader, "读者站"), "收藏夹", false);
        NewHisPhotoListActivity timeline = timelineOf(author, "13981000012");
        RecyclerView rows = timeline.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> StoryJobsTest.rowShowing(rows, "水行") != null));
        StoryJobsTest.rowShowing(rows, "水行").findViewById(R.id.layoutContent).performClick();
        AppRun.follow(timeline, ArticleDetailNewActivity.class); // a second story stays open underneath
        StoryJobsTest.rowShowing(rows, "山行").findViewById(R.id.layoutContent).performClick();
        // This second story screen is the one the rest of the test acts on.
        ArticleDetailNewActivity detail = AppRun.follow(timeline, ArticleDetailNewActivity.class);
        assertTrue(AppRun.waitFor(() -> "山行".contentEquals(detail.mBinding.shareBinding.tvTitle.getText())));

        detail.mBinding.headBinding.ivLike.performClick();
        // The like text is formatted with a count of 1, the same text the bar must show.
        String oneLike = detail.getString(R.string.ab_article_detail_like, 1);
        assertTrue(AppRun.waitFor(() -> oneLike.contentEquals(detail.mBinding.bottomBarBinding.tvTitle.getText())));
        assertEquals(1, AppRun.SERVER.records("comment/like").size());
        // The empty text is offered first and must not be stored, so after both rounds there is
        // exactly one comment.
        for (String text : new String[]{"", "好文"}) {
            detail.mBinding.headBinding.tvComment.performClick();
            Intent input = shadowOf(detail).getNextStartedActivityForResult().intent;
            // Robolectric delivers no result by itself, so the input screen's answer is handed
            // back with receiveResult.
            shadowOf(detail).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("data", text));
        }
        assertTrue(AppRun.waitFor(() -> "1".contentEquals(detail.mBinding.headBinding.tvCommentCount.getText())));
        assertEquals(1, AppRun.SERVER.records("comment/comment").size());

        // Each pair is the channel to choose and the server records that prove the choice: the
        // collection into the reader's own channel, the quote into the default channel.
        for (String[] put : new String[][]{{"收藏夹", "album/collection"}, {"默认频道", "album/link"}}) { // collected beside the default channel, quoted into it
            // The menu entry follows the record path: paths ending in "link" are quotes, the
            // others collections.
            StoryJobsTest.chooseFromMenu(detail, put[1].endsWith("link") ? R.string.baoku_story_fun_quote : R.string.ab_photo_view_gather);
            StarListActivity stations = AppRun.follow(detail, StarListActivity.class);
            // One row is expected, since the reader owns one station.
            assertTrue(AppRun.waitFor(() -> stations.mBinding.listContent.recyclerView.getAdapter().getItemCount() == 1));
            stations.mBinding.toolbar.binding.tvText1.performClick();
            ChannelListActivity channels = AppRun.follow(stations, ChannelListActivity.class);
            // The channel is picked by its shown name, and the toolbar button after it confirms
            // the choice.
            StoryJobsTest.rowShowing(channels.mBinding.listContent.recyclerView, put[0]).performClick();
            channels.mBinding.toolbar.binding.tvText1.performClick();
            assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records(put[1]).isEmpty()));
        }
        // Settling after both waits lets any further request land before the counts are checked.
        AppRun.settle();
        assertEquals(1, AppRun.SERVER.records("album/collection").size());
        assertEquals(kept, AppRun.SERVER.records("album/collection").get(0).getString("series"));
        assertEquals(story, AppRun.SERVER.records("album/collection").get(0).getString("key"));

        StoryJobsTest.chooseFromMenu(detail, R.string.ab_photo_view_complain);
        ReportActivity report = AppRun.follow(detail, ReportActivity.class);
        // Row index 1 of the report reasons is chosen, and the stored complaintReason must then be
        // 2.
        StoryJobsTest.row(report.mBinding.recyclerView, 1).performClick();
        report.mBinding.submitButton.performClick();
        assertTrue(AppRun.waitFor(report::isFinishing));
        JSONObject complaint = AppRun.SERVER.records("complaint").get(0);
        assertEquals(story, complaint.getString("key"));
        assertEquals(2, complaint.getIntValue("complaintReason"));
        StoryJobsTest.rowShowing(rows, "山行").findViewById(R.id.layoutContent).performClick();
        // Opening the story once more loads it anew, and both the like and the comment count must
        // still show.
        ArticleDetailNewActivity again = AppRun.follow(timeline, ArticleDetailNewActivity.class); // read again, the story keeps both
        assertTrue(AppRun.waitFor(() -> oneLike.contentEquals(again.mBinding.bottomBarBinding.tvTitle.getText())
                && "1".contentEquals(again.mBinding.headBinding.tvCommentCount.getText())));

        // Without this flag, the home tab could show its first-open content instead of the
        // station.
        Hawk.put("first_open", false);
        NavigationMainFragment home = StoryJobsTest.homeTab(); // the reader's station: the story collected, and quoted
        XTabLayout tabs = home.getView().findViewById(R.id.tabLayout);
        // Two tabs are expected, one for each channel of the reader's station.
        assertTrue(AppRun.waitFor(() -> tabs.getTabCount() == 2)); // its two channels shown
        // Tab index 1 shows the collected story.
        assertTrue(AppRun.waitFor(() -> StoryJobsTest.titles(StoryJobsTest.channelList(home, 1)).contains("山行")));
        // Tab index 0, the default channel, shows the quoted story.
        RecyclerView quotes = StoryJobsTest.channelList(home, 0);
        assertTrue(AppRun.waitFor(() -> StoryJobsTest.rowShowing(quotes, "山行") != null));
        StoryJobsTest.rowShowing(quotes, "山行").findViewById(R.id.layoutContent).performClick();
        ArticleDetailNewActivity quote = AppRun.follow(home.getActivity(), ArticleDetailNewActivity.class);
        assertTrue(AppRun.waitFor(() -> "山行".contentEquals(quote.mBinding.shareBinding.tvTitle.getText())));
        AppRun.settle();
        // Quotes taken back from the quoted copy must empty the server's link records.
        StoryJobsTest.chooseFromMenu(quote, R.string.baoku_story_fun_quote_cancel);
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("album/link").isEmpty()));
    }

    /**
     * A station is created under the owner's token, and its key is returned; callers hand it to
     * channel or to a story's starKey.
     */
    private static String station(JSONObject owner, String name) {
        return AppRun.call("POST", "star/createStar", "{\"token\":\"" + owner.getString("token") + "\",\"name\":\"" + name + "\"}")
                .getJSONObject("result").getString("_key");
    }

    /** A channel as its creator set it up in the channel settings. */
    private static String channel(JSONObject owner, String star, String name, boolean allowCollection) {
        // The boolean is spliced in as a bare JSON literal, so false becomes
        // "allowCollection":false rather than a string.
        return AppRun.call("POST", "series", "{\"token\":\"" + owner.getString("token") + "\",\"name\":\"" + name + "\",\"starKey\":\""
                + star + "\",\"allowCollection\":" + allowCollection + "}").getJSONObject("result").getString("_key");
    }

    /**
     * The creator saves an edit of a story two co-authors work on, then hands it to one of them;
     * the other leaves it. A reader who is no co-author is offered no leaving.
     */
    @Test
    public void coAuthorsEditTakeOverAndLeaveAStory() throws Exception {
        JSONObject creator = author("13981000021");
        String star = station(creator, "合写站");
        String picture = upload("old-house.png");
        // The story sits in the creator's station and in a new channel, with the uploaded picture
        // as both cover and its one photo.
        String story = post(creator, "\"type\":6,\"title\":\"老宅\",\"starKey\":\"" + star + "\",\"series\":\"" + channel(creator, star, "家史", false)
                + "\",\"cover\":\"" + picture + "\",\"pictureCount\":1,\"richContent\":[{\"metaType\":\"image\",\"url\":\"" + picture + "\"}]");
        JSONObject first = author("13981000022");
        JSONObject second = author("13981000023");
        // Status 1 in acceptOrRejectSC is what the test sends for each of the two co-authors
        // before the creator edits.
        for (JSONObject coAuthor : new JSONObject[]{first, second}) { // each accepted the creator's invitation
            AppRun.call("PUT", "album/acceptOrRejectSC", "{\"token\":\"" + coAuthor.getString("token") + "\",\"albumKey\":\"" + story + "\",\"status\":1}");
        }
        // The album count is taken now, so the save below can be shown to update the story rather
        // than add one.
        int stories = AppRun.SERVER.records("album").size();

        // The creator signs in with their own number and opens the story from their own timeline.
        ArticleDetailNewActivity detail = openFromTimeline(creator, "13981000021", "老宅");
        StoryJobsTest.chooseFromMenu(detail, R.string.ab_photo_list_edit);
        StarArticleEditActivity edit = AppRun.follow(detail, StarArticleEditActivity.class);
        // Tapping the title row asks an input screen for the new title, whose answer is handed
        // back just below.
        StoryJobsTest.childWith(edit.mBinding.recyclerView, R.id.tv_title).performClick();
        Intent input = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("data", "老宅新记"));
        // The first toolbar button starts the save; settling before confirm lets its dialog
        // appear.
        edit.findViewById(R.id.tv_text1).performClick();
        AppRun.settle();
        StoryJobsTest.confirm(edit);
        assertTrue(AppRun.waitFor(() -> edit.getString(R.string.ab_publish_success).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("老宅新记", byKey(story).getString("title"));
        // An unchanged count together with the new title shows that the same record was saved.
        assertEquals(stories, AppRun.SERVER.records("album").size());

        StoryJobsTest.chooseFromMenu(detail, R.string.ab_photo_list_exit_share);
        TransferCreatorActivity pick = AppRun.follow(detail, TransferCreatorActivity.class);
        // Row index 1 of the co-authors is the second co-author, whom the userKey check below
        // expects.
        StoryJobsTest.row(pick.mBinding.listContent.recyclerView, 1).performClick();
        pick.customToolbar.binding.tvText1.performClick();
        // The picker's result is passed to the story screen by hand, since Robolectric does not
        // send it back itself.
        shadowOf(detail).receiveResult(pick.getIntent(), Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertTrue(AppRun.waitFor(() -> second.getString("userId").equals(byKey(story).getString("userKey"))));
        assertTrue(AppRun.waitFor(detail::isFinishing));

        // The new owner's timeline is opened by the first co-author, who then leaves the story.
        ArticleDetailNewActivity leaving = openFromTimeline(second, "13981000022", "老宅新记");
        StoryJobsTest.chooseFromMenu(leaving, R.string.ab_photo_list_exit_share);
        assertTrue(AppRun.waitFor(() -> byKey(story).getJSONArray("albumUsers").isEmpty()));
        assertTrue(AppRun.waitFor(leaving::isFinishing));

        // This reader is signed in under a number that never joined the story.
        ArticleDetailNewActivity reader = openFromTimeline(second, "13981000024", "老宅新记");
        try {
            StoryJobsTest.chooseFromMenu(reader, R.string.ab_photo_list_exit_share);
            // chooseFromMenu fails with an AssertionError when no such entry exists. This
            // exception is not one, so an offered entry fails the test instead of being caught.
            throw new IllegalStateException("a reader was offered to leave the story");
        } catch (AssertionError expected) {
            // no such entry
        }
    }

    /** Signs the user in and opens the story of the author's timeline that shows the title. */
    private static ArticleDetailNewActivity openFromTimeline(JSONObject author, String mobile, String title) throws Exception {
        // Signing in and opening the timeline go through timelineOf, so the same Application and
        // drawer setup apply here.
        NewHisPhotoListActivity timeline = timelineOf(author, mobile);
        RecyclerView rows = timeline.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> StoryJobsTest.rowShowing(rows, title) != null));
        StoryJobsTest.rowShowing(rows, title).findViewById(R.id.layoutContent).performClick();
        ArticleDetailNewActivity detail = AppRun.follow(timeline, ArticleDetailNewActivity.class);
        // The screen is ready once its title matches; the settle after it lets the rest of its
        // load finish before menus are used.
        assertTrue(AppRun.waitFor(() -> title.contentEquals(detail.mBinding.shareBinding.tvTitle.getText())));
        AppRun.settle();
        return detail;
    }

    /**
     * A reader follows someone from their timeline and is then among their fans; their
     * footprints mark where they checked in, though none of their stories has a picture to show;
     * their header shows the background they set, though they have no avatar, and turns to
     * its other page.
     */
    @Test
    public void followSomeoneThenSeeTheirFansAndFootprints() throws Exception {
        JSONObject walker = author("13981000031");
        // A check-in at one place is stored with coordinates and an address.
        AppRun.call("POST", "account/location", "{\"token\":\"" + walker.getString("token") + "\",\"la\":31.2,\"lo\":121.5,\"address\":\"上海\"}");
        // The first story carries coordinates and the second none; neither has a cover.
        post(walker, "\"type\":6,\"title\":\"故宫\",\"la\":39.9,\"lo\":116.4,\"richContent\":[]");
        post(walker, "\"type\":6,\"title\":\"无处\",\"richContent\":[]");
        NewHisPhotoListActivity timeline = timelineOf(walker, "13981000032");
        RecyclerView rows = timeline.findViewById(R.id.recycler_view);
        // The follow button is found anywhere among the timeline's children, where the header
        // shows it.
        StoryJobsTest.childWith(rows, R.id.tvFocus).performClick();
        assertTrue(AppRun.waitFor(() -> timeline.getString(R.string.ab_artice_followed_status)
                .contentEquals(((TextView) StoryJobsTest.childWith(rows, R.id.tvFocus)).getText())));

        StoryJobsTest.childWith(rows, R.id.tvFollowsNum).performClick();
        FollowedListActivity fans = AppRun.follow(timeline, FollowedListActivity.class);
        assertTrue(AppRun.waitFor(() -> StoryJobsTest.rowShowing(fans.mBinding.listContent.recyclerView, "用户0032") != null));
        // Exactly one fan, the reader, shows that following added one entry.
        assertEquals(1, fans.mBinding.listContent.recyclerView.getAdapter().getItemCount());

        timeline.findViewById(R.id.iv_show_menu).performClick();
        AppRun.settle();
        // The menu is a dialog fragment, found by its tag once the click has settled.
        DialogFragment menu = (DialogFragment) timeline.getSupportFragmentManager().findFragmentByTag("CircleTypeDialogFragment");
        StoryJobsTest.rowShowing((RecyclerView) menu.getDialog().findViewById(R.id.recycler_view), timeline.getString(R.string.ft_tree_people_menu_zhuji)).performClick();
        // The footprints screen is only queued by the menu, so it is opened from the queued
        // intent.
        Intent footprints = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FootPrintActivity map = AppRun.open(FootPrintActivity.class, footprints);
        // Exactly one overlay is required on the footprints map.
        assertTrue(AppRun.waitFor(() -> map.mBinding.mapView.getMap().getOverlays().size() == 1));

        // the walker has no avatar but set a background for their timeline (as their header's picker sends it)
        String background = upload("wall.png");
        // The background is stored as the walker's customization under the key
        // FamilyBackgroundImage, with the uploaded file's address as its value.
        AppRun.call("POST", "account/customize", "{\"token\":\"" + walker.getString("token") + "\",\"key\":\"FamilyBackgroundImage\",\"value\":\"" + background + "\"}");
        HisPhotoListActivity header = AppRun.open(HisPhotoListActivity.class,
                new Intent().putExtra("targetUKey", walker.getString("userId"))); // as a story list's author row opens it
        // The nickname showing marks that the header's load is done.
        assertTrue(AppRun.waitFor(() -> "用户0031".contentEquals(header.mBinding.articleListTop.nickNameText.getText())));
        AppRun.settle();
        header.mBinding.tabIcon.performClick(); // the header's tab icon turns to the timeline's other page
        assertTrue(AppRun.waitFor(() -> header.mBinding.viewPager.getCurrentItem() == 1));
        // The background is read back through the GET endpoint for the walker, and must equal the
        // uploaded file's address.
        assertEquals(background, AppRun.call("GET", "account/getCustomization?key=FamilyBackgroundImage&targetUKey=" + walker.getString("userId")
                + "&token=" + walker.getString("token"), null).getString("result"));
    }

    /** Two places with two stories each: the footprints map shows each place's cluster with its own story's photo. */
    @Test
    public void footprintsOfTwoPlacesShowTheirOwnPhotos() throws Exception {
        JSONObject walker = author("13981000035");
        // Each entry holds a latitude followed by the rest of its longitude member, so splicing it
        // after "la": gives, for example, "la":39.9,"lo":116.4.
        for (String place : new String[]{"39.9,\"lo\":116.4", "23.1,\"lo\":113.3"}) {
            // The first two characters name the cover, giving c39.png and c23.png, so each place
            // has its own picture.
            String cover = upload("c" + place.substring(0, 2) + ".png");
            // Both stories of a place share that place's cover.
            for (int i = 0; i < 2; i++) {
                post(walker, "\"type\":6,\"title\":\"游\",\"cover\":\"" + cover + "\",\"la\":" + place + ",\"richContent\":[]");
            }
        }
        NewHisPhotoListActivity timeline = timelineOf(walker, "13981000036");
        timeline.findViewById(R.id.iv_show_menu).performClick();
        AppRun.settle();
        DialogFragment menu = (DialogFragment) timeline.getSupportFragmentManager().findFragmentByTag("CircleTypeDialogFragment");
        StoryJobsTest.rowShowing((RecyclerView) menu.getDialog().findViewById(R.id.recycler_view), timeline.getString(R.string.ft_tree_people_menu_zhuji)).performClick();
        FootPrintActivity map = AppRun.open(FootPrintActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Two overlays are expected, one for each place.
        assertTrue(AppRun.waitFor(() -> map.mBinding.mapView.getMap().getOverlays().size() == 2));
        List<Overlay> marks = map.mBinding.mapView.getMap().getOverlays();
        // The two markers must carry different icon objects, one from each place's cover.
        assertNotSame(((Marker) marks.get(0)).getIcon(), ((Marker) marks.get(1)).getIcon());
    }

    /** The member picker, opened with no member chosen yet, lists the user's friends but not the story's creator; a tapped friend is handed back. */
    @Test
    public void aFriendIsPickedAsMemberWithNoneChosenYet() {
        JSONObject friend = author("13981000052");
        // Signing in the second of the two users makes them the one who sends the request and
        // opens the picker.
        JSONObject me = author("13981000051");
        String apply = AppRun.call("POST", "friend", "{\"token\":\"" + me.getString("token") + "\",\"targetUKey\":\""
                + friend.getString("userId") + "\"}").getJSONObject("result").getString("_key");
        // The friend answers the request with status 2, the value this test sends to become
        // friends.
        AppRun.call("POST", "friend/friendApply", "{\"token\":\"" + friend.getString("token") + "\",\"applyKey\":\"" + apply + "\",\"status\":2}");
        FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication());
        // The manager's friend list is refreshed and polled until it knows the friend, before the
        // picker opens and reads it.
        assertTrue(AppRun.waitFor(() -> FriendManager.getInstance().isFriend(friend.getString("userId"))));
        CreatorUserModel creator = new CreatorUserModel();
        // The creator is the signed-in user, and that user must not appear among the choices.
        creator.setUserId(me.getString("userId"));
        ShareHelpActivity pick = AppRun.open(ShareHelpActivity.class, new Intent().putExtra(ShareHelpActivity.EXTRA_CREATOR, creator));
        RecyclerView friends = pick.mBinding.includedHeader.recyclerView;
        assertTrue(AppRun.waitFor(() -> StoryJobsTest.rowShowing(friends, "用户0052") != null));
        StoryJobsTest.rowShowing(friends, "用户0052").performClick();
        pick.mBinding.button.performClick();
        // The chosen members come back as a serializable list under "datas", and the tapped friend
        // is its first entry.
        List<?> chosen = (List<?>) shadowOf(pick).getResultIntent().getSerializableExtra("datas");
        assertEquals(friend.getString("userId"), ((AlbumUserModel) chosen.get(0)).getUserKey());
    }

    /**
     * A linear scan of the server's album records gives null when no record has the key, for
     * instance after a delete.
     */
    static JSONObject byKey(String key) {
        for (JSONObject r : AppRun.SERVER.records("album")) {
            if (key.equals(r.getString("_key"))) {
                return r;
            }
        }
        return null;
    }

    static void tap(View view) {
        // The down and up events share the down time t, as MotionEvent expects within one gesture,
        // and the up comes 50 ms later.
        long t = SystemClock.uptimeMillis();
        // Point (5, 5) lies inside the view's bounds, so the view receives both events as its own
        // touch.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
