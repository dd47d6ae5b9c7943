package com.misaren.baoku.stories;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.NewArticleEditActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stories (B1-B8): writing, drafts, reading, likes and comments, albums. */
@RunWith(RobolectricTestRunner.class)
public class StoryJobsTest {

    private static String token;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    private static void signIn() {
        token = AppRun.login("13980000001", "secret8").getString("token");
        if (AppRun.SERVER.records("series").isEmpty()) {
            AppRun.call("POST", "series", "{\"token\":\"" + token + "\",\"name\":\"家庭相册\",\"special\":2}");
            AppRun.call("POST", "series", "{\"token\":\"" + token + "\",\"name\":\"个人相册\",\"special\":1}");
        }
    }

    private static void galleryWithOnePhoto() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("baoku.gallery", dir.getAbsolutePath());
    }

    private static View childWith(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                return v;
            }
        }
        throw new AssertionError("no row shows view " + id);
    }

    @Test
    public void writeAndPublishAStory() throws Exception {
        signIn();
        galleryWithOnePhoto();
        NewArticleEditActivity edit = Robolectric.buildActivity(NewArticleEditActivity.class,
                new Intent().putExtra("fromType", 21)).setup().get();
        AppRun.settle();
        RecyclerView list = edit.mBinding.recyclerView;
        ((EditText) childWith(list, R.id.et_content)).setText("春游");
        childWith(list, R.id.image).performClick();
        AppRun.settle();
        edit.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("album").isEmpty()));
        JSONObject story = AppRun.SERVER.records("album").get(0);
        assertEquals("春游", story.getString("title"));
        List<?> rich = story.getJSONArray("richContent");
        assertEquals(1, rich.size());
        assertTrue(((JSONObject) rich.get(0)).getString("url").contains("/files/"));
    }
}
