package com.misaren.baoku.site;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.site.CreateSiteActivity;
import com.misaren.baoku.album.activity.channel.ChannelSettingActvity;
import com.misaren.baoku.album.activity.channel.SeriesListActivity;
import com.misaren.baoku.activity.site.SearchActivity;
import com.misaren.baoku.activity.site.SiteCareSettingActivity;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.activity.InputActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stations: edit and delete one (T2); find one and follow it (T3); add a channel (T4). */
@RunWith(RobolectricTestRunner.class)
public class SiteJobsTest {

    private static String token;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts a screen as the system would; each one is closed after the test, as the system would. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    private <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        opened.clear();
    }

    private static String createStation(String mobile, String name, String domain) {
        token = AppRun.login(mobile, "secret1").getString("token");
        String logo = AppRun.server() + "files/logo.png";
        return AppRun.call("POST", "star/createStar", "{\"token\":\"" + token + "\",\"name\":\"" + name
                + "\",\"domain\":\"" + domain + "\",\"logo\":\"" + logo + "\",\"covers\":[{\"url\":\"" + logo
                + "\",\"size\":{\"width\":10,\"height\":10}}],\"inheritedMode\":1,\"publicity\":true}")
                .getJSONObject("result").getString("_key");
    }

    private static JSONObject station(String key) {
        return AppRun.call("GET", "star/starDetail?token=" + token + "&starKey=" + key, null);
    }

    @Test
    public void stationIsRenamedAndDeleted() {
        String key = createStation("13986600001", "老家", "laojia");
        CreateSiteActivity edit = open(CreateSiteActivity.class,
                new Intent().putExtra("siteKEY", key));
        assertTrue(AppRun.waitFor(() -> "老家".equals(edit.mBinding.siteNameText.getText().toString())));

        edit.mBinding.siteNameLayout.performClick();
        Intent asked = shadowOf(edit).peekNextStartedActivityForResult().intent;
        InputActivity input = next(edit, InputActivity.class);
        input.mBinding.editText.setText("新家");
        input.customToolbar.binding.tvText1.performClick();
        shadowOf(edit).receiveResult(asked, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        edit.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(edit::isFinishing));
        assertEquals("新家", station(key).getJSONObject("result").getString("name"));

        CreateSiteActivity again = open(CreateSiteActivity.class,
                new Intent().putExtra("siteKEY", key));
        AppRun.waitFor(() -> "新家".equals(again.mBinding.siteNameText.getText().toString()));
        again.mBinding.deleteText.performClick();
        AppRun.settle();
        DialogFragment dialog = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppRun.waitFor(again::isFinishing));
        assertEquals("404", station(key).getString("statusCode"));
    }

    @Test
    public void stationIsFoundAndFollowed() {
        String key = createStation("13986600002", "祠堂老宅", "citang");
        token = AppRun.login("13986600003", "secret1").getString("token");
        SearchActivity search = open(SearchActivity.class, null);
        ((EditText) search.mBinding.searchView.getSearchInputView()).setText("祠堂");
        search.mBinding.searchView.findViewById(R.id.tv_do_search).performClick();
        RecyclerView results = search.mBinding.recyclerViewBinding.recyclerView;
        assertTrue(AppRun.waitFor(() -> results.getChildCount() > 0));
        results.getChildAt(0).performClick();
        assertEquals(key, shadowOf(search).getNextStartedActivity().getStringExtra("siteKEY"));

        MicroStation station = new MicroStation();
        station.set_key(key);
        SiteCareSettingActivity care = open(SiteCareSettingActivity.class,
                new Intent().putExtra("station", station));
        AppRun.settle();
        care.mBinding.constraintLayout.performClick();
        care.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(care::isFinishing));
        JSONArray followed = AppRun.call("GET", "star/myCareListAll?token=" + token, null).getJSONArray("result");
        assertEquals("祠堂老宅", followed.getJSONObject(0).getString("name"));
    }

    @Test
    public void channelIsAddedToTheStation() {
        MicroStation station = new MicroStation();
        station.set_key(createStation("13986600004", "宗亲会", "zongqin"));
        ChannelSettingActvity channel = open(ChannelSettingActvity.class,
                new Intent().putExtra("station", station));
        int before = AppRun.SERVER.records("series").size();
        channel.customToolbar.binding.tvText1.performClick();
        AppRun.settle();
        assertEquals("a channel needs a name", before, AppRun.SERVER.records("series").size());
        channel.findViewById(R.id.tv_name).performClick();
        Intent asked = shadowOf(channel).peekNextStartedActivityForResult().intent;
        InputActivity input = next(channel, InputActivity.class);
        input.mBinding.editText.setText("族谱");
        input.customToolbar.binding.tvText1.performClick();
        shadowOf(channel).receiveResult(asked, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        channel.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(channel::isFinishing));

        SeriesListActivity list = open(SeriesListActivity.class,
                new Intent().putExtra("station", station));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        assertEquals("族谱", AppRun.call("GET", "series/otherList?token=" + token + "&starKey=" + station.get_key(), null)
                .getJSONArray("result").getJSONObject(0).getString("name"));
    }
}
