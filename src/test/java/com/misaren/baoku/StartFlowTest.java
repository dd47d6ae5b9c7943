/*
 * Checks the two ways the app starts from SplashActivity: a first launch goes through the two-page
 * WelcomeActivity guide to LoginActivity, and a saved login goes straight to MainActivity. Each
 * test opens the splash, lets AppRun.settle run, and uses AppRun.follow to assert which screen was
 * started next. The server is started once for the class, and AppRun.closeScreens runs after each
 * test. visible picks the fragment shown on the main screen for each bottom-navigation tab.
 */
package com.misaren.baoku;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.misaren.baoku.activity.login.LoginActivity;
import com.misaren.baoku.activity.login.SplashActivity;
import com.misaren.baoku.activity.login.WelcomeActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.fragment.ArticleTabFragment;
import com.misaren.baoku.fragment.MeFragment;
import com.misaren.baoku.fragment.NavigationMainFragment;
import com.misaren.baoku.fragment.RelativeFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start: Splash, the guide, login; a saved session reaches the main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    @Test
    public void firstLaunchGoesThroughTheGuideToLogin() {
        SplashActivity splash = AppRun.open(SplashActivity.class, null);
        AppRun.settle();
        WelcomeActivity welcome = AppRun.follow(splash, WelcomeActivity.class);
        // With a default of true, the check fails when the key was never written; passing means
        // the splash stored first_open as false by the time the guide is reached.
        assertFalse(Hawk.get("first_open", true));
        ViewPager pager = welcome.findViewById(R.id.in_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        AppRun.swipeToEnd(pager);
        AppRun.follow(welcome, LoginActivity.class);
    }

    @Test
    public void savedSessionReachesMainWithItsFourTabs() {
        AppRun.login("13900000001", "secret1");
        // With the guide marked as seen, the splash has only the saved session to decide on.
        Hawk.put("first_open", false);
        SplashActivity splash = AppRun.open(SplashActivity.class, null);
        AppRun.settle();
        MainActivity main = AppRun.follow(splash, MainActivity.class);

        Class<?>[] tabs = {NavigationMainFragment.class, ArticleTabFragment.class, RelativeFragment.class, MeFragment.class};
        BottomNavigationView nav = main.mBinding.navigation;
        // Menu items are selected in menu order, so tabs must list the fragments in the order of
        // the bottom navigation's items 0 to 3.
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
            AppRun.settle();
            assertTrue(tabs[i].getSimpleName() + " shown", tabs[i].isInstance(visible(main)));
        }
    }

    private static Fragment visible(MainActivity main) {
        // Returns the first visible fragment in the manager's list that is not a dialog. It
        // returns null when none is visible, which fails the assertion with the tab's name as the
        // message.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && !(f instanceof android.support.v4.app.DialogFragment)) { // a new user's gift dialog stands over the tabs
                return f;
            }
        }
        return null;
    }
}
