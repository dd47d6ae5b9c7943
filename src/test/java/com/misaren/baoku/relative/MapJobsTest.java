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
import com.misaren.baoku.fragment.WeatherListFragment;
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

/** Maps (S11, C11): relatives on the station's map and a route to one; a place sent and shown in a chat. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    /** Location allowed, signed out of the IM stand-in (which lives as long as the process). */
    @Before
    public void locationAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.PERMISSIONS_LOCATION);
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).logout2();
    }

    /** The IM manager keeps the Application it was made with: the next test's Application makes its own. */
    @After
    public void forgetImManager() throws Exception {
        java.lang.reflect.Field instance = RongImManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A relative of mine, as our apps make one: an apply, then its acceptance; returns the relative's login. */
    private static JSONObject relative(JSONObject me, String mobile) {
        AppRun.register(mobile, "secret2");
        JSONObject other = AppRun.call("GET", "account?mobileArea=86&mobile=" + mobile + "&password=secret2", null)
                .getJSONObject("result");
        String apply = AppRun.call("POST", "friend", "{\"token\":\"" + me.getString("token") + "\",\"targetUKey\":\""
                + other.getString("userId") + "\"}").getJSONObject("result").getString("_key");
        AppRun.call("POST", "friend/friendApply", "{\"token\":\"" + other.getString("token") + "\",\"applyKey\":\""
                + apply + "\",\"status\":2}");
        FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication());
        assertTrue(AppRun.waitFor(() -> UserManager.getInstance().isContact(other.getString("userId")) == 1));
        return other;
    }

    private static void touch(View view, float x, float y, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** S11: the station's map shows where the relatives of its group checked in; I check in, tap the relative and get a route by car, then on foot. */
    @Test
    public void relativesOnTheStationMapAndARouteToOne() {
        JSONObject me = AppRun.login("13926000001", "secret1");
        JSONObject relative = relative(me, "13926000002");
        AppRun.call("POST", "account/location", "{\"token\":\"" + relative.getString("token") + "\",\"la\":39.95,\"lo\":116.45}");
        String token = "{\"token\":\"" + me.getString("token") + "\",";
        String group = AppRun.call("POST", "group", token + "\"groupName\":\"亲密组\"}").getString("result");
        AppRun.call("POST", "groupmember", token + "\"groupKey\":\"" + group + "\",\"targetUidList\":[{\"userKey\":\""
                + relative.getString("userId") + "\"}]}");
        String star = AppRun.call("POST", "star/createStar", token + "\"name\":\"宗祠\",\"intimateGroupKey\":\"" + group + "\"}")
                .getJSONObject("result").getString("_key");
        TreeSiteActivity site = Robolectric.buildActivity(TreeSiteActivity.class, new Intent().putExtra("siteKEY", star)).setup().get();
        assertTrue(AppRun.waitFor(() -> site.mBinding.coordinatorLayout.getVisibility() == View.VISIBLE));
        site.mBinding.tvMap.performClick();
        TreeOperationActivity map = AppRun.follow(site, TreeOperationActivity.class);
        MapView mapView = map.findViewById(R.id.map);
        assertTrue(AppRun.waitFor(() -> mapView.getMap().getOverlays().size() == 1));
        assertEquals(new LatLng(39.95, 116.45), ((Marker) mapView.getMap().getOverlays().get(0)).getPosition());

        View signIn = map.findViewById(R.id.ivSignIn);
        assertTrue(AppRun.waitFor(() -> signIn.getVisibility() == View.VISIBLE));
        signIn.performClick();
        assertTrue(AppRun.waitFor(() -> UserManager.currentUser.getCheckTime() > 0));
        assertTrue(AppRun.SERVER.records("account/location").stream().anyMatch(r -> me.getString("userId").equals(r.getString("_key"))));

        // the relative's marker stands at the centre of the map fitted to it
        touch(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f - 4, mapView.getWidth() / 2f, mapView.getHeight() / 2f - 4);
        AppRun.settle();
        DialogFragment card = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag(MapUserInfoDialog.TAG);
        card.getDialog().findViewById(R.id.route).performClick();
        AppRun.settle();
        DialogFragment route = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag(MapTrafficDialog.TAG);
        TextView distance = route.getDialog().findViewById(R.id.distance);
        assertTrue(AppRun.waitFor(() -> distance.getText().length() > 0));
        String byCar = distance.getText().toString();
        List<Overlay> shown = mapView.getMap().getOverlays();
        assertEquals(3, shown.size());
        assertEquals(new LatLng(39.95, 116.45), ((Marker) shown.get(2)).getPosition());
        route.getDialog().findViewById(R.id.rbWalk).performClick();
        assertTrue(AppRun.waitFor(() -> !byCar.equals(distance.getText().toString())));
        assertEquals(3, mapView.getMap().getOverlays().size());
    }

    /**
     * S10: the station's weather button lists its group's relatives by the place each checked in (no weather
     * values: those are outside data), me with those at my place; re-sorted by friends, a row opens against my place.
     */
    @Test
    public void relativesWeatherByPlaceFromTheStation() throws Exception {
        java.lang.reflect.Field cached = WeatherManager.class.getDeclaredField("instance");
        cached.setAccessible(true);
        cached.set(null, null);
        JSONObject me = AppRun.login("13928000001", "secret1");
        JSONObject far = relative(me, "13928000002");
        JSONObject near1 = relative(me, "13928000003");
        JSONObject near2 = relative(me, "13928000004");
        for (JSONObject who : new JSONObject[]{me, far, near1, near2}) {
            String at = who == far ? "\"la\":31.23,\"lo\":121.47}" : "\"la\":39.95,\"lo\":116.45}";
            AppRun.call("POST", "account/location", "{\"token\":\"" + who.getString("token") + "\"," + at);
        }
        String token = "{\"token\":\"" + me.getString("token") + "\",";
        String group = AppRun.call("POST", "group", token + "\"groupName\":\"亲密组\"}").getString("result");
        AppRun.call("POST", "groupmember", token + "\"groupKey\":\"" + group + "\",\"targetUidList\":[{\"userKey\":\""
                + far.getString("userId") + "\"},{\"userKey\":\"" + near1.getString("userId") + "\"},{\"userKey\":\""
                + near2.getString("userId") + "\"}]}");
        String star = AppRun.call("POST", "star/createStar", token + "\"name\":\"宗祠\",\"intimateGroupKey\":\"" + group + "\"}")
                .getJSONObject("result").getString("_key");
        TreeSiteActivity site = Robolectric.buildActivity(TreeSiteActivity.class, new Intent().putExtra("siteKEY", star)).setup().get();
        assertTrue(AppRun.waitFor(() -> site.mBinding.coordinatorLayout.getVisibility() == View.VISIBLE));
        site.findViewById(R.id.tv_weather).performClick();
        TreeOperationActivity weather = AppRun.follow(site, TreeOperationActivity.class);
        android.support.v7.widget.RecyclerView rows = weather.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        eu.davidea.flexibleadapter.FlexibleAdapter<?> list = (eu.davidea.flexibleadapter.FlexibleAdapter<?>) rows.getAdapter();
        // by place name first: the coordinates of each check-in, with my own place holding me and two relatives
        assertEquals("31.2300,121.4700", ((WeatherListItem) list.getItem(0)).getWeather().getBasic().getCity());
        assertEquals(me.getString("userId"), ((WeatherListItem) list.getItem(1)).getWeather().getBasic().getMembers().get(0).getUserId());
        assertEquals(3, ((WeatherListItem) list.getItem(1)).getWeather().getBasic().getMembers().size());
        assertEquals(null, ((WeatherListItem) list.getItem(1)).getWeather().getNow());

        WeatherListFragment fragment = (WeatherListFragment) weather.getSupportFragmentManager().findFragmentById(R.id.tree_friends_container);
        fragment.onMenuItemClick(1, null);
        fragment.onMenuItemClick(3, null);
        AppRun.settle();
        assertEquals("31.2300,121.4700", ((WeatherListItem) list.getItem(1)).getWeather().getBasic().getCity());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // the detail screen compares current weather, which only the outside weather service has
        assertEquals(WeatherDetailActivity.class.getName(), shadowOf(weather).getNextStartedActivity().getComponent().getClassName());
    }

    /** C11: the chat's location button opens the picker; a drag chooses the place; it is sent and shown. */
    @Test
    public void sendAndViewALocationInAChat() {
        JSONObject me = AppRun.login("13926000011", "secret1");
        String other = relative(me, "13926000012").getString("userId");
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).connect(me.getString("rongCloudTokenSGBH"));
        AppRun.settle();
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).startPrivateChat4(RuntimeEnvironment.getApplication(), other, "chat");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        open.setClassName(RuntimeEnvironment.getApplication(), ConversationActivity.class.getName());
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
        AppRun.settle();
        for (View v : chat.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && chat.getString(R.string.location).contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        ChatSendMyLocation pick = AppRun.follow(chat, ChatSendMyLocation.class);
        android.support.v7.widget.RecyclerView places = pick.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(() -> places.getAdapter().getItemCount() == 1));
        pick.mBinding.actvSearchKey.setText(" ");
        pick.mBinding.actvSearchKey.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
        assertEquals(1, places.getAdapter().getItemCount()); // a blank keyword searches nothing
        pick.mBinding.actvSearchKey.setText("医院");
        pick.mBinding.actvSearchKey.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppRun.waitFor(() -> places.getAdapter().getItemCount() == 2 && "医院".equals(((com.misaren.baoku.adapter2.LocationItem)
                ((eu.davidea.flexibleadapter.FlexibleAdapter<?>) places.getAdapter()).getItem(1)).getPoiInfo().name)));

        MapView mapView = pick.findViewById(R.id.map);
        LatLng before = mapView.getMap().getMapStatus().target;
        touch(mapView, 100, 100, 60, 160);
        AppRun.settle();
        LatLng dragged = mapView.getMap().getMapStatus().target;
        assertTrue(dragged.latitude > before.latitude && dragged.longitude > before.longitude);
        pick.customToolbar.binding.tvText1.performClick();
        AppRun.settle();

        List<Message> sent = RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.PRIVATE, other);
        LocationMessage place = (LocationMessage) sent.get(0).getContent();
        assertEquals(dragged, new LatLng(place.getLat(), place.getLng()));
        assertTrue(pick.isFinishing());

        android.widget.ListView rows = (android.widget.ListView) find(chat.getWindow().getDecorView(), android.widget.ListView.class);
        View row = rows.getAdapter().getView(0, null, rows);
        ((android.view.ViewGroup) find(row, android.widget.FrameLayout.class)).getChildAt(0).performClick();
        ChatLocationInfo shown = AppRun.follow(chat, ChatLocationInfo.class);
        MapView map = shown.findViewById(R.id.map_view);
        assertEquals(dragged, ((Marker) map.getMap().getOverlays().get(0)).getPosition());
    }

    private static View find(View v, Class<?> type) {
        for (int i = 0; !type.isInstance(v) && v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(v) ? v : null;
    }
}
