package com.misaren.baoku.greeting;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.icare.zxing.CaptureActivity;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.gene.GeneTreeBindActivity;
import com.misaren.baoku.activity.gene.GeneTreeListActivity;
import com.misaren.baoku.activity.greeting.GreetActivity;
import com.misaren.baoku.activity.greeting.SelectGroupActivity;
import com.misaren.baoku.adapter2.GroupChildItem;
import com.misaren.baoku.activity.remind.RemindCreateActivity;
import com.misaren.baoku.activity.remind.RemindListActivity;
import com.misaren.baoku.broadcast.AlarmClockBroadcast;
import com.misaren.baoku.broadcast.NotifyBroadcast;
import com.misaren.baoku.dialog.GreetPuDialog;
import com.misaren.baoku.fragment.GroupListFragment;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.reminder.CheckInReminderReceiver;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X1 greeting check-in, X2 alarms, X3 gene code binding. */
@RunWith(RobolectricTestRunner.class)
public class GreetingJobsTest {

    private static final TimeZone ZONE = TimeZone.getDefault();

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @After
    public void zone() {
        TimeZone.setDefault(ZONE);
    }

    /** Moves the local clock into the morning check-in window (7 o'clock). */
    private static void morning() {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = 7 - utcHour < -11 ? 31 - utcHour : 7 - utcHour;
        TimeZone.setDefault(new SimpleTimeZone(offset * 3600000, "morning"));
    }

    @Test
    public void morningReminderOpensGreetingWhoseCheckInEarnsACouponAndGreetsTheGroup() {
        morning();
        JSONObject me = AppRun.login("13971000001", "secret1");
        RongIMClient.connect(me.getString("rongCloudTokenSGBH"), null);
        String token = me.getString("token");
        String group = AppRun.call("POST", "group", "{\"token\":\"" + token + "\",\"groupName\":\"早安群\"}").getString("result");
        AppRun.call("POST", "groupmember", "{\"token\":\"" + token + "\",\"groupKey\":\"" + group
                + "\",\"targetUidList\":[{\"userKey\":\"" + me.getString("userId") + "\"}]}");

        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        new CheckInReminderReceiver().onReceive(main, new Intent());
        AppRun.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        GreetActivity greet = AppRun.follow(main, GreetActivity.class);
        assertTrue(AppRun.waitFor(() -> greet.mBinding.tvGreeting.getVisibility() == View.VISIBLE));

        greet.mBinding.tvGreeting.performClick();
        assertTrue(AppRun.waitFor(() -> dialog(greet) != null));
        View pu = dialog(greet).getView();
        assertTrue(((TextView) pu.findViewById(R.id.tv_pu_value)).getText().toString().contains("+1"));
        assertTrue(((TextView) pu.findViewById(R.id.tv_enter)).getText().toString().contains("早安群"));
        assertEquals(1, RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.GROUP, group).size());
        assertEquals(View.GONE, greet.mBinding.tvGreeting.getVisibility());

        // Shared to a chosen group as well; the greeting screen then closes.
        GroupManager.getInstance().refreshGroups(greet);
        AppRun.waitFor(() -> GroupManager.getInstance().getGroupList(greet) != null);
        greet.mBinding.ivShare.performClick();
        AppRun.settle();
        Fragment share = greet.getSupportFragmentManager().findFragmentByTag("ShareWithGroupDialog");
        share.getView().findViewById(R.id.tv_share_group).performClick();
        SelectGroupActivity select = AppRun.follow(greet, SelectGroupActivity.class);
        AppRun.settle();
        GroupListFragment groups = (GroupListFragment) select.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        RecyclerView rows = recycler((ViewGroup) groups.getView());
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (((FlexibleAdapter<?>) rows.getAdapter()).getItem(i) instanceof GroupChildItem) {
                groups.onItemClick(i);
            }
        }
        select.mBinding.toolbar.binding.tvText1.performClick();
        AppRun.settle();
        assertEquals(2, RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.GROUP, group).size());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(greet);
        assertTrue(greet.isFinishing());

        // Checked in: the next reminder in the same window opens nothing.
        Activity again = Robolectric.buildActivity(Activity.class).setup().get();
        new CheckInReminderReceiver().onReceive(again, new Intent());
        AppRun.settle();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    private static RecyclerView recycler(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            RecyclerView found = v instanceof RecyclerView ? (RecyclerView) v : v instanceof ViewGroup ? recycler((ViewGroup) v) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static GreetPuDialog dialog(GreetActivity greet) {
        Fragment f = greet.getSupportFragmentManager().findFragmentByTag("GreetPuDialog");
        return (GreetPuDialog) f;
    }

    @Test
    public void createdAlarmIsSavedAndScheduled() {
        AppRun.login("13971000002", "secret2");
        RemindListActivity list = Robolectric.buildActivity(RemindListActivity.class).setup().get();
        AppRun.settle();
        list.customToolbar.binding.tvText1.performClick();
        RemindCreateActivity create = AppRun.follow(list, RemindCreateActivity.class);
        create.mBinding.hourPicker.setValue(6);
        create.mBinding.minutePicker.setValue(45);
        create.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(create::isFinishing));

        JSONObject alarm = AppRun.SERVER.records("clock").get(0).getJSONArray("alarm").getJSONObject(0);
        assertEquals(6, alarm.getJSONObject("time").getIntValue("hour"));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        assertNotNull(next);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(next.getTriggerAtMs());
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, at.get(Calendar.MINUTE));
        assertEquals(AlarmClockBroadcast.class.getName(),
                shadowOf(next.operation).getSavedIntent().getComponent().getClassName());

        // It rings: a notification whose close button takes it away again.
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(shadowOf(next.operation).getSavedIntent());
        AppRun.settle();
        NotificationManager notes = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notes).size());
        app.sendBroadcast(new Intent(app, NotifyBroadcast.class).putExtra(NotifyBroadcast.EXTRA_FROM, NotifyBroadcast.FROM_ALARM));
        AppRun.settle();
        assertEquals(0, shadowOf(notes).size());
    }

    @Test
    public void geneCodeIsBoundByScanningOrByTyping() {
        String me = AppRun.login("13971000003", "secret3").getString("userId");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GeneTreeListActivity.class)
                .putExtra("fromType", 1).putExtra("userid", me);
        GeneTreeListActivity genes = Robolectric.buildActivity(GeneTreeListActivity.class, open).setup().get();
        genes.customToolbar.binding.tvText1.performClick();
        Intent scan = shadowOf(genes).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(genes).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.RESULT_TAG, "GX-0001"));
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("gene/account/bindUser").size() == 1));

        // The scanner opened for typing hands the choice back, and the list opens the bind screen.
        CaptureActivity typing = Robolectric.buildActivity(CaptureActivity.class, new Intent().putExtra("fromType", 1)).setup().get();
        typing.findViewById(R.id.capture_manual).performClick();
        GeneTreeBindActivity bind = AppRun.follow(genes, GeneTreeBindActivity.class);
        bind.mBinding.bindText.performClick();
        AppRun.settle();
        assertEquals("an empty code is refused", 1, AppRun.SERVER.records("gene/account/bindUser").size());
        bind.mBinding.editText.setText("GX-0002");
        bind.mBinding.bindText.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("gene/account/bindUser").size() == 2));
        JSONObject typed = AppRun.SERVER.records("gene/account/bindUser").get(1);
        assertEquals("GX-0002", typed.getString("serialId"));
        assertEquals(me, typed.getString("userKey"));
        assertEquals("1", typed.getString("bindType"));
    }
}
