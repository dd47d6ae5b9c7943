/*
 * Scans a QR code made for another account and checks that the main screen then opens that user's
 * stranger page with their id as targetId. The code is written to a temporary PNG. The capture
 * screen decodes it from the file instead of a camera, in Robolectric's native graphics mode. Its
 * result is handed back to the main screen by hand, as the scanner's answer.
 */
package com.misaren.baoku.relative;

import android.Manifest;
import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.icare.zxing.CaptureActivity;
import com.icare.zxing.EncodingUtils;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.relative.StrangerDetailActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A scanned member code opens that user's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    @Test
    public void scanningAMemberCodeOpensTheirPage() throws Exception {
        JSONObject other = AppRun.login("13950000032", "secret2");
        // Logged in last, so the scan is made as this account, and the code names the other one.
        AppRun.login("13950000031", "secret1");
        Hawk.put("first_open", false);
        File code = File.createTempFile("member", ".png");
        // createQRCode returns false on failure, so a code that was not written stops the test
        // here.
        assertTrue(EncodingUtils.createQRCode("http://share.example/user?member_id=" + other.getString("userId"), code, 300, 300, null));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppRun.open(MainActivity.class, null);
        AppRun.settle();
        // Discards launches the main screen made at start, so the next for-result launch is the
        // scanner's.
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            shadowOf(main).getNextStartedActivity();
        }
        main.startScanner();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        // Reuses the scanner's intent and adds the PNG path under IMAGE_SETTING; the capture
        // screen is expected to finish with RESULT_OK.
        CaptureActivity capture = AppRun.open(CaptureActivity.class,
                new android.content.Intent(scan.intent).putExtra(CaptureActivity.IMAGE_SETTING, code.getPath()));
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        assertTrue(AppRun.waitFor(() -> {
            // Only peeks, leaving the launch queued for the final assertion to take.
            android.content.Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && StrangerDetailActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        assertEquals(other.getString("userId"), shadowOf(main).getNextStartedActivity().getStringExtra("targetId"));
    }
}
