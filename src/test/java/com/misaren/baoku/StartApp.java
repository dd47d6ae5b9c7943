/*
 * Drives the app from SplashActivity through each screen it starts, one screen per pass, and saves
 * what each screen shows. start builds an activity, lets AppRun.settle run, captures it, pages any
 * ViewPager guide to its last page, then takes the next intent that activity started and builds
 * that activity in turn. capture draws the window's decor view into a bitmap and walks the same
 * view tree with texts. find is the depth-first search that locates the pager. The field count is
 * shared by every capture, so file names number the screens in the order reached.
 */
package com.misaren.baoku;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.activity.login.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not one of the tests): starts the server stand-in, the Application
 * and SplashActivity, lets the app go where it goes (a guide is paged through as a user would), and
 * writes a PNG and the texts of each screen it reaches to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final File dir = new File("target/screens");
    private int count;

    @BeforeClass
    public static void server() {
        // Runs once for the class, before any activity is built; what is printed is whatever
        // AppRun.server() returns.
        System.out.println("server stand-in: " + AppRun.server());
    }

    @Test
    public void start() throws Exception {
        // mkdirs creates target/screens and any missing parents, and its result is ignored; when
        // the directory already exists, files with the same names are overwritten.
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Stops after eight screens or when no further activity is started, so a chain of screens
        // that loops cannot run forever.
        for (int screens = 0; activity != null && screens < 8; screens++) {
            AppRun.settle();
            capture(activity);
            ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
            // peekNextStartedActivity leaves the intent queued; paging is skipped when the screen
            // has already started its successor, so only a guide that waits for the user is paged.
            if (pager != null && pager.getAdapter() != null && shadowOf(activity).peekNextStartedActivity() == null) {
                while (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
                    // false turns off smooth scrolling, so the page changes at once and the
                    // capture after settle sees the new page.
                    pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                    AppRun.settle();
                    capture(activity);
                }
                // After the last page has been captured, AppRun.swipeToEnd is called on the pager;
                // whatever activity that starts is read from the queue below.
                AppRun.swipeToEnd(pager);
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component cannot be built as one of the app's activities, so they
            // are drained until one names a class or none is left.
            while (next != null && next.getComponent() == null) {
                next = shadowOf(activity).getNextStartedActivity(); // a system screen, e.g. a permission request
            }
            if (next == null) {
                break;
            }
            // The class is loaded from the component's name and checked to be an Activity; the
            // intent itself is passed on so the next screen sees its extras.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private void capture(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly 720x1280, so it has bounds to draw
        // into and every PNG has the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // count is incremented before use, so the third capture, of SplashActivity, is named
        // 03-SplashActivity and gives 03-SplashActivity.png and 03-SplashActivity.txt.
        String name = String.format("%02d-%s", ++count, activity.getClass().getSimpleName());
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        texts(root, texts);
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".txt"))) {
            out.write(texts.toString().getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("screen " + name);
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so text inside a
        // hidden container is not listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint, so an empty field whose hint is Phone is written as (Phone),
            // and a TextView with neither adds no line.
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append('(').append(hint).append(")\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Pre-order depth-first search: the view itself is tested before its children, and the
        // first match in child order is returned. It returns null when the tree holds no view of
        // the type.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
