/*
 * Drives the map screens of the app under Robolectric against a server started once for the class:
 * each test logs in, builds relatives and a station through AppRun.call requests, opens screens
 * with AppRun.open or AppRun.follow, and waits with AppRun.waitFor before asserting on views and
 * on the requests the server recorded. The helper relative() pairs two accounts as accepted
 * friends and blocks until UserManager sees the new contact, and touch() sends a down and an up
 * event to a view. The helpers texts() and find() read values out of laid-out views. Before each
 * test location permission is granted and the IM manager logged out; after each test screens are
 * closed and the manager's static instance cleared, so a test never starts with the previous
 * test's IM manager.
 */
package com.misaren.baoku.relative;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.TreeOperationActivity;
import com.misaren.baoku.activity.chat.ConversationActivity;
import com.misaren.baoku.activity.location.ChatLocationInfo;
import com.misaren.baoku.activity.location.ChatSendMyLocation;
import com.misaren.baoku.activity.moments.WeatherDetailActivity;
import com.misaren.baoku.activity.site.TreeSiteActivity;
import com.misaren.baoku.adapter2.WeatherListItem;
import com.misaren.baoku.dialog.MapTrafficDialog;
import com.misaren.baoku.dialog.MapUserInfoDialog;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.control.WeatherManager;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.control.PermissionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Maps: relatives on the station's map and a route to one; a place sent and shown in a chat. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    /**
     * Runs once before every test of the class, so all tests share one server and the accounts
     * stored on it; this is why each test logs in with its own phone numbers (…000001/2, …000001
     * to …000004, …000011/12).
     */
    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    /** Location allowed, signed out of the IM stand-in (which lives as long as the process). */
    @Before
    public void locationAllowed() {
        // Done before each test because Robolectric gives each test a new Application, so a grant
        // made for an earlier test would not carry over to this one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.PERMISSIONS_LOCATION);
        // Logging out here means the chat test's connect() always starts from a signed-out
        // manager, even when an earlier test in the same process had connected it.
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).logout();
    }

    /** The IM manager keeps the Application it was made with: the next test's Application makes its own. */
    @After
    public void forgetImManager() throws Exception {
        AppRun.closeScreens();
        // Reflection reaches the static field named instance; setAccessible lets the write succeed
        // even if the field is not public, and the null receiver in set() is allowed because the
        // field is static.
        java.lang.reflect.Field instance = RongImManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A relative of mine, as our apps make one: an apply, then its acceptance; returns the relative's login. */
    private static JSONObject relative(JSONObject me, String mobile) {
        // The relative's account is registered with password secret2, then logged in through the
        // account GET, whose result carries the token and userId that the rest of the helper
        // needs.
        AppRun.register(mobile, "secret2");
        JSONObject other = AppRun.call("GET", "account?mobileArea=86&mobile=" + mobile + "&password=secret2", null)
                .getJSONObject("result");
        // Me sends the friend apply to the relative's userId; the apply's _key is what the
        // relative then answers.
        String apply = AppRun.call("POST", "friend", "{\"token\":\"" + me.getString("token") + "\",\"targetUKey\":\""
                + other.getString("userId") + "\"}").getJSONObject("result").getString("_key");
        // The relative answers that apply with its own token and status 2, which is the acceptance
        // step the helper's doc comment describes.
        AppRun.call("POST", "friend/friendApply", "{\"token\":\"" + other.getString("token") + "\",\"applyKey\":\""
                + apply + "\",\"status\":2}");
        // The local friend list is refreshed and the helper waits until isContact returns 1 for
        // the relative, so callers can use the relative as a known contact at once; if the wait
        // gives up, waitFor returns false and the assertion fails.
        FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication());
        assertTrue(AppRun.waitFor(() -> UserManager.getInstance().isContact(other.getString("userId")) == 1));
        return other;
    }

    private static void touch(View view, float x, float y, float toX, float toY) {
        // ACTION_DOWN at (x, y) and ACTION_UP at (toX, toY) 50 ms later share one down time, so
        // equal points act as a tap and different points as a drag; no ACTION_MOVE is sent in
        // between.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** The station's map shows where the relatives of its group checked in; I check in, tap the relative and get a route by car, then on foot. */
    @Test
    public void relativesOnTheStationMapAndARouteToOne() throws Exception {
        JSONObject me = AppRun.login("13926000001", "secret1");
        JSONObject relative = relative(me, "13926000002");
        // Only the relative's nickname is set, so the info card shown later has a known name to
        // check against.
        AppRun.call("PUT", "account", "{\"token\":\"" + relative.getString("token") + "\",\"nickName\":\"表姐\"}"); // the relative's profile names her
        // The relative checks in at 39.95, 116.45, the exact values the test later builds its
        // LatLng from to find her marker.
        AppRun.call("POST", "account/location", "{\"token\":\"" + relative.getString("token") + "\",\"la\":39.95,\"lo\":116.45}");
        String token = "{\"token\":\"" + me.getString("token") + "\",";
        // Creating the station returns both its _key, used to open the site, and intimateGroupKey,
        // the group the relative joins so she counts among the station's relatives.
        JSONObject created = AppRun.call("POST", "star/createStar", token + "\"name\":\"宗祠\"}").getJSONObject("result");
        String star = created.getString("_key");
        AppRun.call("POST", "groupmember", token + "\"groupKey\":\"" + created.getString("intimateGroupKey")
                + "\",\"targetUidList\":[{\"userKey\":\"" + relative.getString("userId") + "\"}]}");
        TreeSiteActivity site = AppRun.open(TreeSiteActivity.class, new Intent().putExtra("siteKEY", star));
        // The coordinator layout becoming visible is the signal that the site page has loaded, and
        // only then is its map button clicked.
        assertTrue(AppRun.waitFor(() -> site.mBinding.coordinatorLayout.getVisibility() == View.VISIBLE));
        site.mBinding.tvMap.performClick();
        TreeOperationActivity map = AppRun.follow(site, TreeOperationActivity.class);
        MapView mapView = map.findViewById(R.id.map);
        // Markers are matched with equals against this point, so its coordinates must be the very
        // ones the relative checked in with.
        LatLng there = new LatLng(39.95, 116.45);
        // the relative (and oneself, once one's place is known) of the guest group
        assertTrue(AppRun.waitFor(() -> mapView.getMap().getOverlays().stream().anyMatch(o -> there.equals(((Marker) o).getPosition()))));

        View signIn = map.findViewById(R.id.ivSignIn);
        // The check-in button appears only once the map screen shows it; clicking it must set a
        // check time on the current user and add an account/location record whose _key is me's
        // userId.
        assertTrue(AppRun.waitFor(() -> signIn.getVisibility() == View.VISIBLE));
        signIn.performClick();
        assertTrue(AppRun.waitFor(() -> UserManager.currentUser.getCheckTime() > 0));
        assertTrue(AppRun.SERVER.records("account/location").stream().anyMatch(r -> me.getString("userId").equals(r.getString("_key"))));

        // a tap on the relative's marker, where the map draws it
        java.lang.reflect.Method toScreen = mapView.getMap().getClass().getDeclaredMethod("toScreen", LatLng.class);
        toScreen.setAccessible(true);
        float[] at = (float[]) toScreen.invoke(mapView.getMap(), there);
        // The tap lands 4 pixels above that point, with down and up at the same spot so the map
        // treats it as a tap and not a drag.
        touch(mapView, at[0], at[1] - 4, at[0], at[1] - 4);
        AppRun.settle();
        // The overlay count is taken before any route exists: with n overlays here, the route must
        // bring the total to exactly n + 2.
        int markers = mapView.getMap().getOverlays().size();
        DialogFragment card = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag(MapUserInfoDialog.TAG);
        // The card's name is the nickname set earlier through the account PUT.
        assertEquals("表姐", ((TextView) card.getDialog().findViewById(R.id.tv_name)).getText().toString());
        // the card's 天气, 相册 and 资料 stand apart on its circle
        android.view.ViewGroup circle = (android.view.ViewGroup) card.getDialog().findViewById(R.id.first_menu_item).getParent();
        for (int i = 0; i < 3; i++) {
            View a = circle.getChildAt(i), b = circle.getChildAt((i + 1) % 3);
            assertTrue(a.getWidth() > 0 && !android.graphics.Rect.intersects(new android.graphics.Rect(a.getLeft(), a.getTop(), a.getRight(),
                    a.getBottom()), new android.graphics.Rect(b.getLeft(), b.getTop(), b.getRight(), b.getBottom())));
        }
        TextView chat = card.getDialog().findViewById(R.id.chat), to = card.getDialog().findViewById(R.id.route);
        // measureText gives the pixel width of 聊天 in the chat view's own paint, and the route
        // view's left edge must lie at least twice that width to the right of the chat view's.
        assertTrue(to.getLeft() - chat.getLeft() >= 2 * chat.getPaint().measureText("聊天")); // 聊天 and 路线 stand a word apart
        to.performClick();
        AppRun.settle();
        // The route dialog's distance text fills in after the click, hence the wait before reading
        // it.
        DialogFragment route = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag(MapTrafficDialog.TAG);
        TextView distance = route.getDialog().findViewById(R.id.distance);
        assertTrue(AppRun.waitFor(() -> distance.getText().length() > 0));
        // The car distance is kept so the walking mode can be seen to change it; the test fails if
        // both modes report the same text.
        String byCar = distance.getText().toString();
        List<Overlay> shown = mapView.getMap().getOverlays();
        assertEquals(markers + 2, shown.size()); // the route and its end
        // The last overlay, at index n + 1, is the route's end marker and must sit on the
        // relative's point.
        assertEquals(there, ((Marker) shown.get(markers + 1)).getPosition());
        // Walking replaces the route: the distance text changes while the overlay count stays at n
        // + 2, so the car route must be taken off the map rather than kept alongside.
        route.getDialog().findViewById(R.id.rbWalk).performClick();
        assertTrue(AppRun.waitFor(() -> !byCar.equals(distance.getText().toString())));
        assertEquals(markers + 2, mapView.getMap().getOverlays().size());
    }

    /**
     * The station's weather button lists its group's relatives by the place each checked in, each with its
     * weather (the "baoku.weather" file), none for a place the file lacks, mine too (the rows show all the same);
     * a row opens that relative's current weather and forecast.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "zh-rCN")
    public void relativesWeatherFromTheStation() throws Exception {
        // The weather file is named through the baoku.weather system property pointing at the test
        // resource weather.json; the property is set before the cached WeatherManager is cleared,
        // so the next instance made is built after the property exists.
        System.setProperty("baoku.weather", new java.io.File(getClass().getResource("/weather.json").toURI()).getPath());
        java.lang.reflect.Field cached = WeatherManager.class.getDeclaredField("instance");
        cached.setAccessible(true);
        cached.set(null, null);
        JSONObject me = AppRun.login("13928000001", "secret1");
        // who[0] is me and who[1] to who[3] are relatives; each at[i] closes la and opens lo
        // inside the JSON body, so the first check-in body reads la 30.66 and lo 104.07.
        JSONObject[] who = {me, relative(me, "13928000002"), relative(me, "13928000003"), relative(me, "13928000004")};
        // who[0] and who[3] share 30.66, 104.07, so four people fall on three places, which is why
        // three rows are expected.
        String[] at = {"30.66,\"lo\":104.07", "31.23,\"lo\":121.47", "39.91,\"lo\":116.40", "30.66,\"lo\":104.07"};
        // Only who[1], checked in at 31.23, 121.47, gets a nickname, 表哥, which the Shanghai detail
        // page must show.
        AppRun.call("PUT", "account", "{\"token\":\"" + who[1].getString("token") + "\",\"nickName\":\"表哥\"}");
        for (int i = 0; i < who.length; i++) {
            AppRun.call("POST", "account/location", "{\"token\":\"" + who[i].getString("token") + "\",\"la\":" + at[i] + "}");
        }
        String token = "{\"token\":\"" + me.getString("token") + "\",";
        JSONObject created = AppRun.call("POST", "star/createStar", token + "\"name\":\"宗祠\"}").getJSONObject("result");
        String star = created.getString("_key");
        // All three relatives join the station's intimate group; me, who created the station, is
        // not in the list.
        AppRun.call("POST", "groupmember", token + "\"groupKey\":\"" + created.getString("intimateGroupKey")
                + "\",\"targetUidList\":[{\"userKey\":\"" + who[1].getString("userId") + "\"},{\"userKey\":\""
                + who[2].getString("userId") + "\"},{\"userKey\":\"" + who[3].getString("userId") + "\"}]}");
        TreeSiteActivity site = AppRun.open(TreeSiteActivity.class, new Intent().putExtra("siteKEY", star));
        assertTrue(AppRun.waitFor(() -> site.mBinding.coordinatorLayout.getVisibility() == View.VISIBLE));
        site.findViewById(R.id.tv_weather).performClick();
        TreeOperationActivity weather = AppRun.follow(site, TreeOperationActivity.class);
        android.support.v7.widget.RecyclerView rows = weather.findViewById(R.id.recycler_view);
        // Three rows for four people, because me and who[3] share one place.
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 3));
        AppRun.settle();
        // As elsewhere in these tests, firstRow is called so the rows are laid out before their
        // view holders are read.
        RelativeJobsTest.firstRow(rows);
        // by place name: the place the file lacks (named by its coordinates) without weather, then Beijing and Shanghai
        assertEquals("30.6600,104.0700||||", texts(rows, 0));
        // Each expected string is area|temperature|condition|PM2.5| as texts builds it; the first
        // row has empty weather fields and its place written as coordinates with four decimals.
        assertEquals("北京|26|晴|35|", texts(rows, 1));
        assertEquals("上海|31|小雨|18|", texts(rows, 2));
        // Beijing's item carries the members found at that place; who[2] checked in at 39.91,
        // 116.40 and must be among them.
        eu.davidea.flexibleadapter.FlexibleAdapter<?> list = (eu.davidea.flexibleadapter.FlexibleAdapter<?>) rows.getAdapter();
        assertTrue(((WeatherListItem) list.getItem(1)).getWeather().getBasic().getMembers().stream()
                .anyMatch(m -> who[2].getString("userId").equals(m.getUserId())));

        // Row 2 is Shanghai, where who[1] checked in, so its detail must show 31 and the nickname
        // 表哥.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        WeatherDetailActivity detail = AppRun.follow(weather, WeatherDetailActivity.class);
        TextView theirs = detail.findViewById(R.id.tv_left_temple);
        assertTrue(AppRun.waitFor(() -> "31".equals(theirs.getText().toString())));
        assertTrue(AppRun.waitFor(() -> "表哥".equals(((TextView) detail.findViewById(R.id.tv_left_nick)).getText().toString())));
        // The right-hand temperature stays empty on this page, and the forecast list must hold
        // exactly two items.
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_right_temple)).getText().toString());
        android.support.v7.widget.RecyclerView days = detail.findViewById(R.id.recycler_view);
        assertEquals(2, days.getAdapter().getItemCount());
    }

    /** A weather row's place, temperature, condition and PM2.5 as shown. */
    private static String texts(android.support.v7.widget.RecyclerView rows, int position) {
        // Reads the row's four TextViews in a fixed order and appends | after each, so a row with
        // all four empty reads ||||; the position must already have a view holder or this throws
        // NullPointerException.
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_area, R.id.tvTemp, R.id.weather_text, R.id.tv_pm}) {
            shown.append(((TextView) row.findViewById(id)).getText()).append('|');
        }
        return shown.toString();
    }

    /** The chat's location button opens the picker; a drag chooses the place; it is sent and shown. */
    @Test
    public void sendAndViewALocationInAChat() {
        JSONObject me = AppRun.login("13926000011", "secret1");
        String other = relative(me, "13926000012").getString("userId");
        // The IM connection uses the token from the login result's rongCloudTokenSGBH field;
        // settle lets it finish before the chat is started.
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).connect(me.getString("rongCloudTokenSGBH"));
        AppRun.settle();
        // startPrivateChat starts an activity through the Application; the test takes that Intent,
        // sets ConversationActivity on it explicitly and opens it itself, keeping the Intent's
        // extras.
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).startPrivateChat(RuntimeEnvironment.getApplication(), other, "chat");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        open.setClassName(RuntimeEnvironment.getApplication(), ConversationActivity.class.getName());
        ConversationActivity chat = AppRun.open(ConversationActivity.class, open);
        AppRun.settle();
        // The location button is found among all touchable views by its text, the location string;
        // every TextView with that text is clicked, not only the first.
        for (View v : chat.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && chat.getString(R.string.location).contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        ChatSendMyLocation pick = AppRun.follow(chat, ChatSendMyLocation.class);
        android.support.v7.widget.RecyclerView places = pick.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(() -> places.getAdapter().getItemCount() == 1));
        pick.mBinding.actvSearchKey.setText(" ");
        // onEditorAction is called directly to act as the keyboard's search key; a single space is
        // tried before a real keyword.
        pick.mBinding.actvSearchKey.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
        assertEquals(1, places.getAdapter().getItemCount()); // a blank keyword searches nothing
        pick.mBinding.actvSearchKey.setText("医院");
        pick.mBinding.actvSearchKey.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppRun.waitFor(() -> places.getAdapter().getItemCount() == 1 && "医院".equals(((com.misaren.baoku.adapter2.LocationItem)
                ((eu.davidea.flexibleadapter.FlexibleAdapter<?>) places.getAdapter()).getItem(0)).getPoiInfo().name))); // the hits, not the places near the first

        MapView mapView = pick.findViewById(R.id.map);
        // The map centre is read before and after a drag from (100, 100) to (60, 160): moving the
        // finger left and down must raise both the centre's latitude and its longitude.
        LatLng before = mapView.getMap().getMapStatus().target;
        touch(mapView, 100, 100, 60, 160);
        AppRun.settle();
        LatLng dragged = mapView.getMap().getMapStatus().target;
        assertTrue(dragged.latitude > before.latitude && dragged.longitude > before.longitude);
        // The toolbar's tvText1 sends the chosen place and closes the picker.
        pick.customToolbar.binding.tvText1.performClick();
        AppRun.settle();

        // The stored private messages with the relative must begin with a LocationMessage whose
        // coordinates equal the dragged centre.
        List<Message> sent = RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.PRIVATE, other);
        LocationMessage place = (LocationMessage) sent.get(0).getContent();
        assertEquals(dragged, new LatLng(place.getLat(), place.getLng()));
        assertTrue(pick.isFinishing());

        // The chat's ListView is found by walking the decor view; its first row is built straight
        // from the adapter with no recycled view, and the first child of that row's first
        // FrameLayout is clicked to open the location page.
        android.widget.ListView rows = (android.widget.ListView) find(chat.getWindow().getDecorView(), android.widget.ListView.class);
        View row = rows.getAdapter().getView(0, null, rows);
        ((android.view.ViewGroup) find(row, android.widget.FrameLayout.class)).getChildAt(0).performClick();
        ChatLocationInfo shown = AppRun.follow(chat, ChatLocationInfo.class);
        MapView map = shown.findViewById(R.id.map_view);
        // The first overlay on the location page's map must be a marker at the sent place.
        assertEquals(dragged, ((Marker) map.getMap().getOverlays().get(0)).getPosition());
    }

    private static View find(View v, Class<?> type) {
        // Depth-first: v itself is checked before its children, and the loop stops at once when v
        // matches or is not a ViewGroup; the first match in child order is returned, or null when
        // there is none.
        for (int i = 0; !type.isInstance(v) && v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(v) ? v : null;
    }
}
