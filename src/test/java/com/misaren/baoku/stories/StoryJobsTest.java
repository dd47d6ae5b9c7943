/*
 * Drives the app's story, draft and album screens under Robolectric against the server that AppRun
 * runs, then checks what the server stored, what the phone's database holds or what the screens
 * show. Each test signs in, clicks real views, follows the screens they start with AppRun.follow,
 * and hands results back by hand where one screen returns data to another. Lists are forced
 * through a fixed 720 by 1280 layout before their rows are searched, and confirmation dialogs are
 * found by their fragment tag. The static token set by signIn is pasted into every direct server
 * call, so signIn must run first in each test. signIn and mainStation add records only when the
 * server holds none of that kind, so later tests reuse what earlier ones made.
 */
package com.misaren.baoku.stories;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.album.R;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.me.MyStoryListActivity;
import com.misaren.baoku.album.activity.AddressListActivity;
import com.misaren.baoku.album.activity.AlbumEditActivity;
import com.misaren.baoku.album.activity.AlbumGroupActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.album.activity.ChannelListActivity;
import com.misaren.baoku.album.activity.CoverActivity;
import com.misaren.baoku.album.activity.AlbumListActivity;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.NewArticleEditActivity;
import com.misaren.baoku.album.activity.LocalStoryActivity;
import com.misaren.baoku.album.activity.channel.RelevantFiguresActivity;
import com.misaren.baoku.album.activity.channel.ContinuousPhotographyActivity;
import com.misaren.baoku.album.activity.channel.ContinuousPhotographyTipActivity;
import com.misaren.baoku.album.activity.channel.StarArticleEditActivity;
import com.misaren.baoku.fragment.NavigationMainFragment;
import com.misaren.baoku.fragment.SeriesArticleFragment;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.album.db.ArticleDetailDao;
import com.misaren.baoku.album.db.ArticleRichContentDao;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.control.FileUtils;
import com.androidkun.xtablayout.XTabLayout;
import com.orhanobut.hawk.Hawk;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IHolder;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stories: writing, drafts, reading, likes and comments, albums. */
@RunWith(RobolectricTestRunner.class)
public class StoryJobsTest {

    /**
     * Session token of the test user, set by signIn; it is null until then, and the direct calls
     * in mainStation and the album and station tests embed it in their JSON bodies.
     */
    private static String token;

    /**
     * Runs once before any test of the class, so each test's login and calls reach a running
     * server.
     */
    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    /**
     * Runs after each test so screens a test left open do not carry into the next one.
     */
    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /**
     * Signs in the one test user every test uses and makes sure the user's two default albums
     * exist on the server.
     */
    private static void signIn() {
        // Each call logs in again and replaces the shared token, so the token always belongs to
        // the latest login.
        token = AppRun.login("13980000001", "secret8").getString("token");
        Hawk.put("is_drawer_show", false); // as MainActivity leaves it, the screen these jobs start from
        // The two albums are posted only when the server has no series at all; the album tests
        // then count list rows against the server's series total, which includes these two.
        if (AppRun.SERVER.records("series").isEmpty()) {
            AppRun.call("POST", "series", "{\"token\":\"" + token + "\",\"name\":\"家庭相册\",\"special\":2}");
            AppRun.call("POST", "series", "{\"token\":\"" + token + "\",\"name\":\"个人相册\",\"special\":1}");
        }
    }

    /**
     * Writes a 40 by 30 PNG named a.png into the app's cache folder "gallery" and publishes that
     * folder through the baoku.gallery system property; the add tile in the editors is then
     * expected to pick this photo. Calling it again overwrites the same file, and mkdirs does
     * nothing when the folder exists.
     */
    public static void galleryWithOnePhoto() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A solid fill, so the compressed PNG holds pixel data rather than an empty bitmap.
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The video step of the place-and-cover test reads this same property to drop its clip
        // beside the photo.
        System.setProperty("baoku.gallery", dir.getAbsolutePath());
    }

    /** Opens the story editor as a new story, titles it and adds the gallery's one photo. */
    private static NewArticleEditActivity editorWithOnePhoto(String title) throws Exception {
        galleryWithOnePhoto();
        // The type number 21 passed here is the one later checks filter the phone's stored stories
        // and rich content by.
        NewArticleEditActivity edit = AppRun.open(NewArticleEditActivity.class, new Intent().putExtra("fromType", 21));
        AppRun.settle();
        ((EditText) childWith(edit.mBinding.recyclerView, R.id.et_content)).setText(title);
        // Adds the gallery's photo as the story's first picture; the settle lets the pick finish
        // before the caller continues.
        childWith(edit.mBinding.recyclerView, R.id.iv_add).performClick();
        AppRun.settle();
        return edit;
    }

    /**
     * Lays the list out, then scans only the rows that exist after layout, returning the first
     * visible view with the id; rows past the 1280-pixel height are never searched. When no row
     * has it the AssertionError names the id, so the lookup also serves as an assertion.
     */
    static View childWith(RecyclerView list, int id) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                return v;
            }
        }
        throw new AssertionError("no row shows view " + id);
    }

    /** The row at a position of a list, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays a list out as the screen would before the user touches it. */
    static void layout(RecyclerView list) {
        // Measuring and laying out by hand makes the RecyclerView bind its rows at once instead of
        // waiting for a frame; the exact 720 by 1280 size fixes how many rows exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    /** Presses the positive button of the confirmation the screen shows, if it asks (Wi-Fi asks once in six hours). */
    public static void confirm(FragmentActivity screen) {
        // Runs queued main-thread work so a dialog fragment shown by the last click is committed
        // before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("CommonConfirmDialogFragment");
        // Returning quietly lets callers use this wherever the prompt may or may not appear.
        if (dialog == null) {
            return;
        }
        ((AlertDialog) ((DialogFragment) dialog).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button started, such as the send or the save, before the
        // caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The plain editor sends a titled story with one photo; the server's record holds exactly that
     * photo as a remote JPEG address.
     */
    @Test
    public void writeAndPublishAStory() throws Exception {
        signIn();
        NewArticleEditActivity edit = editorWithOnePhoto("春游");
        // The top-right action sends the story.
        edit.findViewById(R.id.tv_text1).performClick();
        AppRun.settle();
        confirm(edit);
        // Sending is asynchronous, so the test polls the server's records until the titled story
        // appears.
        assertTrue(AppRun.waitFor(() -> hasStory("春游")));
        JSONObject story = story("春游");
        List<?> rich = story.getJSONArray("richContent");
        // The title is not a rich block, so the one entry is the photo.
        assertEquals(1, rich.size());
        String url = ((JSONObject) rich.get(0)).getString("url");
        assertTrue(url, url.startsWith("http") && url.endsWith(".jpg")); // the PNG picked is sent compressed, as JPEG
    }

    /**
     * A story whose cover picker was opened before it was sent counts its one photo once; reopened in
     * the editor, it keeps the content stored on the phone when the cover picker is opened again and
     * the editor is left without saving.
     */
    @Test
    public void aStoryLeftUnsavedAfterTheCoverPickerKeepsItsContent() throws Exception {
        // Covers two paths through the cover picker: once before sending, then again on a reopened
        // published story that is left without saving.
        signIn();
        NewArticleEditActivity edit = editorWithOnePhoto("秋收");
        edit.findViewById(R.id.tv_text2).performClick(); // the full editor shows the cover
        AppRun.settle();
        childWith(edit.mBinding.recyclerView, R.id.llChangeCover).performClick();
        // The cover picker is left with back, so no cover result comes back to the editor.
        AppRun.follow(edit, CoverActivity.class).onBackPressed();
        edit.findViewById(R.id.tv_text1).performClick();
        AppRun.settle();
        confirm(edit);
        assertTrue(AppRun.waitFor(() -> hasStory("秋收")));
        // One photo, counted once even though the cover picker was opened on it.
        assertEquals(1, story("秋收").getIntValue("pictureCount"));
        String key = story("秋收").getString("_key");
        String me = UserManager.currentUser.getUserId();
        // The phone's own copy of the story's blocks is written after sending, so the test waits
        // until exactly one block is stored under the story key, the user and type 21.
        assertTrue(AppRun.waitFor(() -> ArticleRichContentDao.listByArticle(RuntimeEnvironment.getApplication(), key, me, 21).size() == 1));
        // Reads the published story back from the server as the model the editor takes in its data
        // extra.
        ArticleDetailModel published = AppRun.call("GET", "album/detailNew?key=" + key + "&token=" + token, null).getObject("result", ArticleDetailModel.class);
        NewArticleEditActivity again = AppRun.open(NewArticleEditActivity.class, new Intent().putExtra("data", published)); // as a story's player opens it
        AppRun.settle();
        childWith(again.mBinding.recyclerView, R.id.llChangeCover).performClick();
        AppRun.follow(again, CoverActivity.class).onBackPressed();
        // Back on an edited story asks whether to save; the negative button leaves without saving.
        again.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment exit = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("CommonConfirmDialogFragment");
        ((AlertDialog) exit.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // only exit
        assertTrue(AppRun.waitFor(again::isFinishing));
        // Leaving without saving must not add or drop stored blocks: the count stays at the one
        // checked above.
        assertEquals(1, ArticleRichContentDao.listByArticle(RuntimeEnvironment.getApplication(), key, me, 21).size());
    }

    /** A story saved from the editor is summed up by its first block, here its photo's caption. */
    @Test
    public void aSavedStoryIsSummedUpByItsFirstBlock() throws Exception {
        // The caption entered for the photo becomes the saved story's summary (memo) in the
        // phone's database.
        signIn();
        NewArticleEditActivity edit = editorWithOnePhoto("夏至");
        RecyclerView list = edit.mBinding.recyclerView;
        edit.findViewById(R.id.tv_text2).performClick(); // the full editor shows the photo's caption
        AppRun.settle();
        // Opens the caption input for the photo's block.
        childWith(list, R.id.tv_text_full).performClick();
        // The input screen is not run; its result is handed straight to the editor as if the user
        // had typed the caption.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", "荷花开了"));
        edit.onBackPressed();
        confirm(edit); // save and exit
        // Save and exit finishes the editor synchronously, so no wait is needed.
        assertTrue(edit.isFinishing());
        // Looked up in the phone's database under the same user and type 21 the editor was opened
        // with.
        assertTrue(ArticleDetailDao.listByUserAndType(edit, UserManager.currentUser.getUserId(), 21).stream()
                .anyMatch(a -> "夏至".equals(a.getTitle()) && "荷花开了".equals(a.getMemo())));
    }

    /** A photo after a paragraph previews as the story's first photo. */
    @Test
    public void aPhotoAfterAParagraphPreviewsAsTheFirstPhoto() throws Exception {
        // Uses the plain editor; the channel editor runs the same steps in the paragraph deletion
        // test.
        signIn();
        NewArticleEditActivity edit = editorWithOnePhoto("小满");
        paragraphBeforeThePhoto(edit, edit.mBinding.recyclerView);
    }

    /** Adds a paragraph from the full editor's menu, which goes before the photo, and taps the photo: it previews as the first. */
    private static void paragraphBeforeThePhoto(Activity edit, RecyclerView list) {
        // Switches to the full editor, whose add menu offers paragraphs.
        edit.findViewById(R.id.tv_text2).performClick(); // the full editor's menu adds paragraphs
        AppRun.settle();
        // The add tile opens a menu; its text entry asks for a paragraph through a screen started
        // for a result.
        childWith(list, R.id.iv_add).performClick();
        childWith(list, R.id.iv_text).performClick();
        // Hands the paragraph text back as that screen would.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", "一段话"));
        // Adapter position 2 is taken as the photo's row, with the new paragraph before it; the
        // preview index counts photos only, so it must be 0 rather than 2.
        row(list, 2).findViewById(R.id.iv_photo_full).performClick();
        assertEquals(0, shadowOf(edit).getNextStartedActivity().getIntExtra("photo_pos", -1));
    }

    /** A photo in the phone's media store shows on the local-stories page as a story of one picture. */
    @Test
    public void aPhotoOfThePhoneShowsAsALocalStory() throws Exception {
        // Fills a media store table with one grainy photo and checks the local-stories page lists
        // it as a story of one picture.
        signIn();
        // The page reads the media store only with storage permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers the SQLite-backed provider under the media store authority, so the app's image
        // queries and the insert below hit the same in-memory table.
        Robolectric.setupContentProvider(MediaStoreImages.class, MediaStore.AUTHORITY);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0001.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        java.util.Random grain = new java.util.Random(1); // a photo's grain keeps it above the page's 100 KB floor
        // Walks the 60,000 pixels row by row: i is split into x = i % 300 and y = i / 300, so i =
        // 301 sets pixel (1, 1); the alpha byte is forced opaque while the colour bits stay
        // random.
        for (int i = 0; i < 300 * 200; i++) {
            bitmap.setPixel(i % 300, i / 300, 0xff000000 | grain.nextInt());
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        // The columns the table defines; width and height match the bitmap, and the size is the
        // written file's real length.
        values.put(MediaStore.Images.Media.DATA, photo.getPath());
        values.put(MediaStore.Images.Media.SIZE, photo.length());
        // The media store keeps dates in seconds, hence the division of the millisecond clock by
        // 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.WIDTH, 300);
        values.put(MediaStore.Images.Media.HEIGHT, 200);
        // Goes through the registered provider, adding a row to its images table.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        MyStoryListActivity stories = AppRun.open(MyStoryListActivity.class, null);
        stories.findViewById(R.id.tv_text1).performClick();
        LocalStoryActivity local = AppRun.follow(stories, LocalStoryActivity.class);
        RecyclerView list = local.mBinding.includedLayout.recyclerView;
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2)); // the header, then the photo's story
        // The row's time field shows the picture count, here "1".
        assertEquals("1", ((TextView) childWith(list, R.id.tv_time)).getText().toString()); // its one picture
    }

    /** The phone's media store of images, a table that SQLite queries as the device's does. */
    public static class MediaStoreImages extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // Passing null creates an in-memory database that lives as long as the provider.
            db = SQLiteDatabase.create(null);
            // Columns other than _id carry no type, so SQLite stores whatever each insert gives
            // them.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, title, _data, bucket_id, bucket_display_name, mime_type,"
                    + " date_added, date_modified, latitude, longitude, orientation, _size, width, height)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The URI is ignored; selection, arguments and order are passed through, with no
            // grouping.
            return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given URI with the new row id appended; SQLite's insert gives -1 on
            // failure, which then becomes the last path segment.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, values)));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            // One MIME type answers for every URI.
            return "image/*";
        }
    }

    /** From the story list, a story with a photo, a video from the gallery, a place and a chosen cover; each file is served where the story says; a photo taken just before the camera's save is handed back. */
    @Test
    public void writeAStoryWithPlaceAndCoverFromTheStoryList() throws Exception {
        // Needs the main station, since the channel editor opened from the story list works inside
        // it.
        signIn();
        mainStation();
        galleryWithOnePhoto();
        // Location, storage and camera permissions, so no permission request interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        MyStoryListActivity stories = AppRun.open(MyStoryListActivity.class, null);
        stories.findViewById(R.id.tv_text1).performClick();
        LocalStoryActivity local = AppRun.follow(stories, LocalStoryActivity.class);
        // The photo tile of the local-stories page opens the channel editor.
        childWith(local.mBinding.includedLayout.recyclerView, R.id.ll_pic).performClick();
        StarArticleEditActivity edit = AppRun.follow(local, StarArticleEditActivity.class);
        RecyclerView list = edit.mBinding.recyclerView;
        ((EditText) childWith(list, R.id.et_content)).setText("踏青");
        childWith(list, R.id.iv_add).performClick();
        AppRun.settle();
        edit.findViewById(R.id.tv_text2).performClick(); // the full editor shows place and cover
        AppRun.settle();
        // The place row opens the address list, which loads places asynchronously.
        childWith(list, R.id.tv_location).performClick();
        AddressListActivity places = AppRun.follow(edit, AddressListActivity.class);
        // More than one row must load before row 1 is tapped.
        assertTrue(AppRun.waitFor(() -> places.mBinding.listContent.recyclerView.getAdapter().getItemCount() > 1));
        row(places.mBinding.listContent.recyclerView, 1).performClick();
        // The address list's result is delivered to the editor by hand, as the returning screen
        // would.
        shadowOf(edit).receiveResult(places.getIntent(), Activity.RESULT_OK, shadowOf(places).getResultIntent());
        childWith(list, R.id.llChangeCover).performClick();
        CoverActivity cover = AppRun.follow(edit, CoverActivity.class);
        // Confirms the cover picker's default choice; its result goes back the same way.
        cover.customToolbar.binding.tvText1.performClick();
        shadowOf(edit).receiveResult(cover.getIntent(), Activity.RESULT_OK, shadowOf(cover).getResultIntent());
        childWith(list, R.id.tv_continuousPhoto).performClick(); // its tip first, then the camera
        ContinuousPhotographyTipActivity tip = AppRun.follow(edit, ContinuousPhotographyTipActivity.class);
        tip.findViewById(R.id.tv_back).performClick();
        // The tip is left with back, a cancelled result, after which the editor starts the camera.
        shadowOf(edit).receiveResult(tip.getIntent(), Activity.RESULT_CANCELED, null);
        ContinuousPhotographyActivity camera = AppRun.follow(edit, ContinuousPhotographyActivity.class);
        camera.mBinding.cameraTake.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the photo is being saved when save is pressed
        camera.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(camera::isFinishing));
        // The one shot taken comes back in the camera's result as a list of one.
        assertEquals(1, ((List<?>) shadowOf(camera).getResultIntent().getSerializableExtra("data")).size());
        String video = new File(System.getProperty("baoku.gallery"), "b.mp4").getPath(); // a clip of the phone's gallery
        // A one-byte file is enough: the metadata shadow answers for the path, not the file's
        // contents.
        java.nio.file.Files.write(new File(video).toPath(), new byte[1]);
        // Registers width 40, height 30 and duration 2 for the clip's path, one key and value per
        // pair.
        for (int[] meta : new int[][]{{MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, 40}, {MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, 30}, {MediaMetadataRetriever.METADATA_KEY_DURATION, 2}}) {
            ShadowMediaMetadataRetriever.addMetadata(video, meta[0], String.valueOf(meta[1]));
        }
        // Registers a frame at time 1000, so the app can draw a thumbnail for the clip.
        ShadowMediaMetadataRetriever.addFrame(video, 1000, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // The video button shows a choice list; its first entry is checked to be the gallery
        // before it is tapped.
        childWith(list, R.id.iv_video).performClick();
        AppRun.settle();
        ListView choices = ((AlertDialog) ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("SelectListDialogFragment")).getDialog()).getListView();
        assertEquals(edit.getString(R.string.photo_gallery), ((TextView) choices.getChildAt(0)).getText().toString());
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        AppRun.settle();
        childWith(list, R.id.iv_play_full); // the clip shows in the story
        edit.findViewById(R.id.tv_text1).performClick();
        AppRun.settle();
        confirm(edit);
        assertTrue(AppRun.waitFor(() -> hasStory("踏青")));
        JSONObject story = story("踏青");
        // Both coordinates come from the place picked above; a story sent without one would fail
        // this check.
        assertTrue(story.getDoubleValue("la") > 1 && story.getDoubleValue("lo") > 1);
        // Block 1 is the photo, block 0 the clip, added at the photo's row as noted below.
        String url = story.getJSONArray("richContent").getJSONObject(1).getString("url");
        JSONObject clip = story.getJSONArray("richContent").getJSONObject(0); // added at the photo whose row was tapped
        assertEquals("video", clip.getString("metaType"));
        for (String picture : new String[]{url, story.getString("cover"), clip.getString("url"), clip.getString("thumbnailUrl")}) {
            // Every uploaded file must live under the server's files path: the base with "sgbh/"
            // swapped for "files/", so a base ending in "/sgbh/" expects "/files/".
            assertTrue(picture, picture.startsWith(AppRun.server().replace("sgbh/", "files/")));
            // Each address must answer HTTP 200, proving the upload really stored the file.
            assertEquals(200, ((HttpURLConnection) new URL(picture).openConnection()).getResponseCode());
        }
        // The success toast appears once the send finishes, so it is polled.
        assertTrue(AppRun.waitFor(() -> edit.getString(R.string.ab_publish_success).equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Continuous photography, as the story editor opens it, keeps each of two shots taken in one second in its own file, and hands back no shot whose file could not be written. */
    @Test
    @SuppressWarnings("unchecked")
    public void continuousShotsKeepTheirOwnFiles() throws Exception {
        // Two taps within one main-thread turn fall in the same second, and each shot must still
        // get its own file.
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Opened directly with the tag the story editor passes.
        ContinuousPhotographyActivity camera = AppRun.open(ContinuousPhotographyActivity.class, new Intent().putExtra("tag_id", "story1"));
        camera.mBinding.cameraTake.performClick();
        camera.mBinding.cameraTake.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        camera.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(camera::isFinishing));
        List<ArticleRichContentModel> shots = (List<ArticleRichContentModel>) shadowOf(camera).getResultIntent().getSerializableExtra("data");
        assertEquals(2, shots.size());
        // Equal addresses would mean the second shot overwrote the first.
        assertNotEquals(shots.get(0).getUrl(), shots.get(1).getUrl());
        File folder = new File(FileUtils.getPictureDir()); // storage that takes no file: a file stands where the folder was
        // Both steps must succeed for the refusal case to be real; the file standing in the
        // folder's place makes each write fail.
        assertTrue(folder.renameTo(new File(folder.getPath() + ".old")) && folder.createNewFile());
        ContinuousPhotographyActivity refused = AppRun.open(ContinuousPhotographyActivity.class, new Intent().putExtra("tag_id", "story1"));
        refused.mBinding.cameraTake.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        refused.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(refused::isFinishing));
        // No shot is handed back when its file could not be written.
        assertEquals(0, ((List<?>) shadowOf(refused).getResultIntent().getSerializableExtra("data")).size());
    }

    /** The user's main station with its default channel (special 1), as the station set-up leaves them. */
    private static void mainStation() {
        // Only the first caller creates the station; later tests reuse it.
        if (AppRun.SERVER.records("star").isEmpty()) {
            // Creating a station already makes a channel for it, as the empty-station test finds
            // by starKey.
            String star = AppRun.call("POST", "star/createStar", "{\"token\":\"" + token + "\",\"name\":\"我的微站\",\"openFamilyTree\":true}")
                    .getJSONObject("result").getString("_key");
            // This second channel gives the station the two tabs the station-page test waits for,
            // and being the newest series it is the one that test expects the story in.
            AppRun.call("POST", "series", "{\"token\":\"" + token + "\",\"name\":\"老照片\",\"starKey\":\"" + star + "\"}");
        }
    }

    /**
     * Linear scan of the server's stories; the first record with the title wins, and null means
     * none was sent.
     */
    private static JSONObject story(String title) {
        for (JSONObject story : AppRun.SERVER.records("album")) {
            if (title.equals(story.getString("title"))) {
                return story;
            }
        }
        return null;
    }

    /** Two stories left in the editor with "save and exit" are drafts in my stories; one is reopened in the editor and sent, the other deleted; a draft takes no like. */
    @Test
    public void draftsSavedFromTheEditorAreReopenedAndSentOrDeleted() throws Exception {
        // Checks draft marking, the refused like, sending a draft from the editor and deleting one
        // that was never sent.
        signIn();
        mainStation();
        MyStoryListActivity stories = AppRun.open(MyStoryListActivity.class, new Intent());
        // The story list belongs to the screen's first fragment.
        RecyclerView rows = stories.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        saveDraft(stories, "草稿一");
        saveDraft(stories, "草稿二");
        assertTrue(AppRun.waitFor(() -> rowShowing(rows, "草稿一") != null && rowShowing(rows, "草稿二") != null));
        // The draft marker on the row shows the story has not been sent.
        assertEquals(View.VISIBLE, rowShowing(rows, "草稿二").findViewById(R.id.draft_view).getVisibility());

        rowShowing(rows, "草稿二").performClick();
        ArticleDetailNewActivity detail = AppRun.follow(stories, ArticleDetailNewActivity.class);
        assertTrue(AppRun.waitFor(() -> "草稿二".contentEquals(detail.mBinding.shareBinding.tvTitle.getText())));
        // A like on an unsent draft is refused with the uploading toast instead of being recorded.
        detail.mBinding.headBinding.ivLike.performClick();
        assertEquals(detail.getString(R.string.ab_tx_uploading), ShadowToast.getTextOfLatestToast());
        chooseFromMenu(detail, R.string.ab_photo_list_edit);
        StarArticleEditActivity edit = AppRun.follow(detail, StarArticleEditActivity.class);
        edit.findViewById(R.id.tv_text1).performClick();
        AppRun.settle();
        confirm(edit);
        // Once sent the story reaches the server and its row loses the draft marker; all three
        // must hold together.
        assertTrue(AppRun.waitFor(() -> hasStory("草稿二") && rowShowing(rows, "草稿二") != null // sent: mine, no draft
                && rowShowing(rows, "草稿二").findViewById(R.id.draft_view).getVisibility() == View.GONE));

        rowShowing(rows, "草稿一").performClick();
        ArticleDetailNewActivity first = AppRun.follow(stories, ArticleDetailNewActivity.class);
        assertTrue(AppRun.waitFor(() -> "草稿一".contentEquals(first.mBinding.shareBinding.tvTitle.getText())));
        // Deleting asks for confirmation, which confirm answers.
        chooseFromMenu(first, R.string.ab_photo_list_delete);
        confirm(first);
        assertTrue(AppRun.waitFor(() -> rowShowing(rows, "草稿一") == null));
        // The deleted draft was never sent, so the server never had it.
        assertFalse(hasStory("草稿一"));
    }

    /** Writes a story with a photo in the editor and leaves it with "save and exit". */
    private static void saveDraft(MyStoryListActivity stories, String title) throws Exception {
        // Back from an edited story asks whether to save; confirm presses the positive choice,
        // save and exit.
        StarArticleEditActivity edit = write(stories, title);
        edit.onBackPressed();
        confirm(edit);
        // The editor finishes synchronously on save and exit.
        assertTrue(edit.isFinishing());
    }

    /** A paragraph added to a channel story and deleted, then its photo deleted and another picked: the saved story holds that photo, summed up by its caption. */
    @Test
    public void aParagraphDeletedFromAChannelStoryLeavesItsPhoto() throws Exception {
        // After the paragraph and the first photo are deleted and a new photo picked, the saved
        // draft must hold only the new photo with its caption.
        signIn();
        mainStation();
        StarArticleEditActivity edit = write(AppRun.open(MyStoryListActivity.class, null), "删段");
        RecyclerView list = edit.mBinding.recyclerView;
        paragraphBeforeThePhoto(edit, list);
        // Deletes the paragraph through its own row's delete icon.
        rowShowing(list, "一段话").findViewById(R.id.iv_delete_full).performClick();
        childWith(list, R.id.iv_delete_full).performClick(); // the photo too, then another one
        edit.findViewById(R.id.tv_text2).performClick(); // back to the grid and its add tile
        AppRun.settle();
        childWith(list, R.id.iv_add).performClick();
        AppRun.settle();
        edit.findViewById(R.id.tv_text2).performClick(); // its caption, given in the full editor, sums the story up
        AppRun.settle();
        childWith(list, R.id.tv_text_full).performClick();
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", "新芽"));
        edit.onBackPressed();
        confirm(edit); // save and exit
        assertTrue(edit.isFinishing());
        // The channel editor's drafts are looked up under type 101 and the signed-in user's id.
        ArticleDetailModel saved = ArticleDetailDao.listByUserAndType(edit, UserManager.userInfo.getUserId(), 101).stream()
                .filter(a -> "删段".equals(a.getTitle())).findFirst().get();
        // One image block: the deleted paragraph and the first photo left nothing behind.
        assertEquals(1, saved.getRichContent().size());
        assertEquals("image", saved.getRichContent().get(0).getMetaType());
        assertEquals("新芽", saved.getMemo());
    }

    /** A paragraph deleted from a new channel story that has no photo yet leaves the editor open without it. */
    @Test
    public void aParagraphDeletedBeforeAnyPhotoLeavesTheEditorOpen() throws Exception {
        // Opens the channel editor with no photo, adds a paragraph, deletes it and checks the
        // editor stays open.
        signIn();
        mainStation();
        MyStoryListActivity stories = AppRun.open(MyStoryListActivity.class, null);
        stories.findViewById(R.id.tv_text1).performClick();
        LocalStoryActivity local = AppRun.follow(stories, LocalStoryActivity.class);
        // This tile opens the editor without a photo, unlike ll_pic.
        childWith(local.mBinding.includedLayout.recyclerView, R.id.ll_pic_tx).performClick();
        StarArticleEditActivity edit = AppRun.follow(local, StarArticleEditActivity.class);
        RecyclerView list = edit.mBinding.recyclerView;
        AppRun.settle();
        childWith(list, R.id.iv_add).performClick();
        childWith(list, R.id.iv_text).performClick();
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", "一段话"));
        rowShowing(list, "一段话").findViewById(R.id.iv_delete_full).performClick();
        AppRun.settle();
        // No laid-out row shows the paragraph any more.
        assertEquals(null, rowShowing(list, "一段话"));
        assertFalse(edit.isFinishing());
    }

    /** From my stories' add button, the editor holding a story with that title and a photo of the gallery. */
    public static StarArticleEditActivity write(MyStoryListActivity stories, String title) throws Exception {
        // My stories' add button is its tv_text1.
        return write(stories, stories.findViewById(R.id.tv_text1), title);
    }

    /** From a screen's add button (my stories', a channel's "+"), the editor holding a story with that title and a photo of the gallery. */
    public static StarArticleEditActivity write(Activity screen, View add, String title) throws Exception {
        // Writes the gallery photo and grants storage permission, so the add tile can pick it.
        galleryWithOnePhoto();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        add.performClick();
        LocalStoryActivity local = AppRun.follow(screen, LocalStoryActivity.class);
        // The photo tile of the local-stories page opens the channel editor.
        childWith(local.mBinding.includedLayout.recyclerView, R.id.ll_pic).performClick();
        StarArticleEditActivity edit = AppRun.follow(local, StarArticleEditActivity.class);
        ((EditText) childWith(edit.mBinding.recyclerView, R.id.et_content)).setText(title);
        childWith(edit.mBinding.recyclerView, R.id.iv_add).performClick();
        AppRun.settle();
        return edit;
    }

    /** The laid-out row of a list that shows the text, or null. */
    static View rowShowing(RecyclerView list, String text) {
        // Lays the list out, then returns the first bound row with any view whose text contains
        // the given text, ignoring case as findViewsWithText does; a title that contains another
        // title would match both rows.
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

    /** Opens a screen's top-right menu and picks the entry with that text. */
    static void chooseFromMenu(Activity screen, int text) {
        // The top-right button opens a popup whose content holds the entries as text views inside
        // its first child.
        screen.findViewById(R.id.tv_text1).performClick();
        // Takes the application's latest popup, so the menu must have been shown by the click
        // above.
        ViewGroup menu = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (screen.getString(text).contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                menu.getChildAt(i).performClick();
                return;
            }
        }
        // On no match, lists every entry shown so the failure says what the menu held.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < menu.getChildCount(); i++) {
            shown.append(((TextView) menu.getChildAt(i)).getText()).append(' ');
        }
        throw new AssertionError("no menu entry " + screen.getString(text) + " among " + shown);
    }

    /**
     * True once the server holds a story with the title.
     */
    private static boolean hasStory(String title) {
        return story(title) != null;
    }

    @Test
    public void createAndDeleteAnAlbum() {
        // Creates an album named by the input screen's result, reopens it from the list and
        // deletes it, checking the list and the server at each step.
        signIn();
        AlbumListActivity albums = AppRun.open(AlbumListActivity.class,
                new Intent().putExtra("tag_id", UserManager.currentUser.getUserId()));
        RecyclerView rows = albums.mBinding.viewModel.recyclerView;
        // Waits until the list shows one row per series on the server.
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == AppRun.SERVER.records("series").size()));
        int before = rows.getAdapter().getItemCount();
        albums.findViewById(R.id.tv_text1).performClick(); // edit mode shows the add button
        albums.mBinding.floatingButton.performClick();
        AlbumEditActivity edit = AppRun.follow(albums, AlbumEditActivity.class);
        // The second menu row asks for the album's name through a screen started for a result.
        edit.mBinding.menuSecond.performClick();
        Intent input = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("data", "旅行"));
        // Saves the album; the list gains one row and the editor finishes.
        edit.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == before + 1));
        assertTrue(edit.isFinishing());

        // The new album is the last row, at index before; scrolling binds its holder so it can be
        // tapped.
        rows.scrollToPosition(before);
        AppRun.settle();
        rows.findViewHolderForAdapterPosition(before).itemView.performClick();
        AlbumEditActivity again = AppRun.follow(albums, AlbumEditActivity.class);
        assertEquals("旅行", again.mBinding.menuSecond.getSubTitle());
        // The title's action deletes the album after a confirmation.
        again.mBinding.textTitle.performClick();
        AppRun.settle();
        confirm(again);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == before));
        // The server's series count returns to its start.
        assertEquals(before, AppRun.SERVER.records("series").size());
    }

    /** An album's group stays when its group picker is opened again and completed as it is. */
    @Test
    public void anAlbumKeepsItsGroupWhenThePickerIsLeftAsItIs() {
        // Creates a group with the user as member, then checks an album keeps that group when the
        // picker is reopened and confirmed untouched.
        signIn();
        // The group's key comes back as the call's result.
        String group = AppRun.call("POST", "group", "{\"token\":\"" + token + "\",\"groupName\":\"同学群\"}").getString("result");
        AppRun.call("POST", "groupmember", "{\"token\":\"" + token + "\",\"groupKey\":\"" + group + "\",\"targetUidList\":[{\"userKey\":\""
                + UserManager.currentUser.getUserId() + "\"}]}");
        AlbumListActivity albums = AppRun.open(AlbumListActivity.class,
                new Intent().putExtra("tag_id", UserManager.currentUser.getUserId()));
        RecyclerView rows = albums.mBinding.viewModel.recyclerView;
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == AppRun.SERVER.records("series").size()));
        GroupManager.getInstance().refreshGroups(albums); // the groups as the app holds them once loaded
        // The app's group cache fills asynchronously; the picker lists the groups from it.
        assertTrue(AppRun.waitFor(() -> GroupManager.getInstance().getGroupList(albums) != null));
        int before = rows.getAdapter().getItemCount();
        albums.findViewById(R.id.tv_text1).performClick();
        albums.mBinding.floatingButton.performClick();
        AlbumEditActivity edit = AppRun.follow(albums, AlbumEditActivity.class);
        edit.mBinding.menuSecond.performClick();
        Intent input = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("data", "同学"));
        for (boolean pick : new boolean[] {true, false}) { // the group picked, then the picker left as it is
            edit.mBinding.menuFirst.performClick();
            AlbumGroupActivity picker = AppRun.follow(edit, AlbumGroupActivity.class);
            RecyclerView groups = picker.mBinding.listContent.recyclerView;
            // Searches the picker's bound rows for the one whose checkbox shows the group's name,
            // giving null while the list loads.
            java.util.function.Supplier<View> ours = () -> java.util.stream.IntStream.range(0, groups.getChildCount()).mapToObj(groups::getChildAt)
                    .filter(v -> "同学群".contentEquals(((TextView) v.findViewById(R.id.cb_group)).getText())).findFirst().orElse(null);
            assertTrue(AppRun.waitFor(() -> ours.get() != null));
            if (pick) {
                // Only the first pass taps the group; the second leaves the picker as it is.
                ours.get().performClick();
            }
            picker.mBinding.toolbar.binding.tvText1.performClick();
            shadowOf(edit).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            // A final copy, since edit is reassigned at the end of each pass and the lambda below
            // needs a fixed value.
            AlbumEditActivity saving = edit;
            saving.findViewById(R.id.tv_text1).performClick();
            assertTrue(AppRun.waitFor(() -> saving.isFinishing() && rows.getAdapter().getItemCount() == before + 1));
            JSONObject saved = AppRun.SERVER.records("series").stream().filter(r -> "同学".equals(r.getString("name"))).findFirst().get();
            // Both passes must leave exactly this one group key stored on the album.
            assertEquals("[\"" + group + "\"]", saved.getJSONArray("groupArray").toJSONString());
            rows.scrollToPosition(before);
            AppRun.settle();
            rows.findViewHolderForAdapterPosition(before).itemView.performClick();
            // The reopened editor becomes edit for the next pass and for the delete after the
            // loop.
            edit = AppRun.follow(albums, AlbumEditActivity.class);
            // The subtitle shows the group count, here 1.
            assertEquals(edit.getString(R.string.ab_album_group, 1), edit.mBinding.menuFirst.getSubTitle());
        }
        edit.mBinding.textTitle.performClick(); // deleted again, so the station's channel stays the newest album
        AppRun.settle();
        confirm(edit);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == before));
    }

    @Test
    public void aStoryWithoutTitleOrPhotoIsNotSent() throws Exception {
        // A story with no title, then with a title but no photo, is refused with a snackbar each
        // time and never sent.
        signIn();
        int sent = AppRun.SERVER.records("album").size();
        NewArticleEditActivity edit = AppRun.open(NewArticleEditActivity.class,
                new Intent().putExtra("fromType", 21));
        AppRun.settle();
        // The send tap on an empty story; the looper is run so the refusal shows before it is
        // read.
        edit.findViewById(R.id.tv_text1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm(edit);
        // The first refusal names the missing title.
        assertEquals(edit.getString(R.string.ab_artice_edit_no_title_tip), shownSnackbar(edit));
        ((EditText) childWith(edit.mBinding.recyclerView, R.id.et_content)).setText("无图");
        edit.findViewById(R.id.tv_text1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With a title given, the refusal asks for a cover, since there is no photo.
        assertEquals(edit.getString(R.string.ab_tx_setting_cover), shownSnackbar(edit));
        assertEquals(sent, AppRun.SERVER.records("album").size());
        assertFalse(edit.isFinishing());
    }

    /**
     * Reads the text of the snackbar shown in the screen's window, or null when none is shown.
     */
    private static String shownSnackbar(Activity screen) {
        TextView text = screen.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The station's creator posts from the station page into its second channel, which then lists the story, naming two people of the station's tree; no photo is refused. */
    @Test
    public void postAStoryFromTheStationPageIntoAChannel() throws Exception {
        // Builds a family tree with one added person, then posts a story naming two people from
        // the station page's second channel tab.
        signIn();
        mainStation();
        JSONObject tree = AppRun.call("POST", "familytree", "{\"token\":\"" + token + "\",\"title\":\"王家\"}").getJSONObject("result");
        // The person is added to the tree's owner; its key is later expected among the story's
        // named people.
        String son = AppRun.call("POST", "person/addPeopleWithProperty", "{\"token\":\"" + token + "\",\"familyKey\":\"" + tree.getString("_key")
                + "\",\"currentKey\":\"" + tree.getString("owner") + "\",\"actionType\":7,\"title\":\"王小\"}").getJSONObject("result").getString("_key");
        galleryWithOnePhoto();
        // Keeps the main screen from showing its first-open flow.
        Hawk.put("first_open", false);
        NavigationMainFragment home = homeTab();
        XTabLayout tabs = home.getView().findViewById(R.id.tabLayout);
        assertTrue(AppRun.waitFor(() -> tabs.getTabCount() == 2));
        // Selects the second channel, so the page's add button posts into it.
        tabs.getTabAt(1).select();
        AppRun.settle();
        home.getView().findViewById(R.id.iv_add).performClick();
        LocalStoryActivity local = AppRun.follow(home.getActivity(), LocalStoryActivity.class);
        childWith(local.mBinding.includedLayout.recyclerView, R.id.ll_pic).performClick();
        StarArticleEditActivity edit = AppRun.follow(local, StarArticleEditActivity.class);
        ((EditText) childWith(edit.mBinding.recyclerView, R.id.et_content)).setText("老屋");
        childWith(edit.mBinding.recyclerView, R.id.bll_figures).performClick();
        RelevantFiguresActivity figures = AppRun.follow(edit, RelevantFiguresActivity.class);
        RecyclerView people = figures.findViewById(R.id.recyclerView);
        // The picker lists two people: the tree's owner and the added person.
        assertTrue(AppRun.waitFor(() -> people.getChildCount() == 2));
        people.getChildAt(0).performClick();
        people.getChildAt(1).performClick();
        figures.customToolbar.findViewById(R.id.tv_text1).performClick();
        // The chosen people return to the editor through the picker's result.
        shadowOf(edit).receiveResult(figures.getIntent(), Activity.RESULT_OK, shadowOf(figures).getResultIntent());
        edit.findViewById(R.id.tv_text1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm(edit);
        // The first send, with no photo, is refused with the cover tip; a photo is then added and
        // the send repeated.
        assertEquals(edit.getString(R.string.ab_tx_setting_cover), shownSnackbar(edit));
        childWith(edit.mBinding.recyclerView, R.id.iv_add).performClick();
        AppRun.settle();
        edit.findViewById(R.id.tv_text1).performClick();
        AppRun.settle();
        confirm(edit);
        assertTrue(AppRun.waitFor(() -> hasStory("老屋")));
        // The newest series is the channel mainStation added last, the one the second tab shows.
        String channel = AppRun.SERVER.records("series").get(AppRun.SERVER.records("series").size() - 1).getString("_key");
        assertEquals(channel, story("老屋").getString("series"));
        List<String> named = new ArrayList<>();
        // Collects the value of each relation the story names.
        story("老屋").getJSONArray("relation").forEach(r -> named.add(((JSONObject) r).getString("value")));
        assertTrue(named.containsAll(java.util.Arrays.asList(son, tree.getString("ownerUKey")))); // a user's person is named by the user

        // A fresh main screen reloads the channel lists from the server.
        NavigationMainFragment again = homeTab();
        XTabLayout channels = again.getView().findViewById(R.id.tabLayout);
        assertTrue(AppRun.waitFor(() -> channels.getTabCount() == 2));
        assertTrue(AppRun.waitFor(() -> titles(channelList(again, 1)).contains("老屋")));
        // The story is listed only in the channel it was posted to.
        assertFalse(titles(channelList(again, 0)).contains("老屋"));
    }

    /** A station whose only channel was deleted: its channel picker shows the empty list, and confirming leaves it. */
    @Test
    public void aStationWithoutChannelsOffersAnEmptyChannelList() {
        // Creates a station, deletes the channel that creation made, and opens its channel picker.
        signIn();
        String star = AppRun.call("POST", "star/createStar", "{\"token\":\"" + token + "\",\"name\":\"空站\"}").getJSONObject("result").getString("_key");
        // The channel creation made is found by its starKey.
        String channel = AppRun.SERVER.records("series").stream().filter(c -> star.equals(c.getString("starKey"))).findFirst().get().getString("_key");
        AppRun.call("DELETE", "series", "{\"token\":\"" + token + "\",\"key\":\"" + channel + "\"}");
        ArticleDetailModel article = new ArticleDetailModel();
        article.setStarKey(star);
        ChannelListActivity channels = AppRun.open(ChannelListActivity.class, new Intent().putExtra("data", article)); // as the editor's channel row opens it
        AppRun.settle();
        // The empty view shows when the station has no channels.
        assertEquals(View.VISIBLE, channels.mBinding.listContent.emptyView.getVisibility());
        channels.mBinding.toolbar.binding.tvText1.performClick();
        // Confirming with nothing chosen finishes the picker at once.
        assertTrue(channels.isFinishing());
    }

    /**
     * Opens a new main screen on every call and returns its first home-tab fragment, failing when
     * there is none.
     */
    static NavigationMainFragment homeTab() {
        MainActivity main = AppRun.open(MainActivity.class, null);
        AppRun.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavigationMainFragment) {
                return (NavigationMainFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The story list of a station page's channel tab. */
    static RecyclerView channelList(NavigationMainFragment home, int tab) {
        // Takes the fragment the pager's adapter gives for the tab index and reads its story list;
        // that fragment must already have a view.
        ViewPager pages = home.getView().findViewById(R.id.viewPager);
        return ((SeriesArticleFragment) ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(tab)).getView().findViewById(R.id.recycler_view);
    }

    /**
     * Titles in adapter order, over all items rather than only bound rows; items that are not
     * holders, or hold something other than a story model, are skipped.
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object model = adapter.getItem(i) instanceof IHolder ? ((IHolder<?>) adapter.getItem(i)).getModel() : null;
            if (model instanceof ArticleDetailModel) {
                titles.add(((ArticleDetailModel) model).getTitle());
            }
        }
        return titles;
    }
}
