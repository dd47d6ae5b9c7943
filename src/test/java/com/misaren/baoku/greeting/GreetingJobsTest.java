/*
 * Robolectric tests that drive the app's screens end to end against the server that AppRun sets
 * up. They cover the morning greeting check-in and its coupons, alarms made from the Me tab, and
 * gene code binding. The greeting tests shift the default time zone so that the local clock sits
 * in the morning window, then deliver an unlock broadcast by hand. After that they check coupons
 * through the account API and stored chat messages through the chat client. Each test leaves its
 * screens open and may change the default zone, so the @After hook must run after every test to
 * restore both.
 */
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
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.icare.zxing.CaptureActivity;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.chat.ConversationActivity;
import com.misaren.baoku.activity.gene.GeneTreeBindActivity;
import com.misaren.baoku.activity.gene.GeneTreeListActivity;
import com.misaren.baoku.activity.greeting.GreetActivity;
import com.misaren.baoku.activity.greeting.SelectGroupActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.remind.RemindCreateActivity;
import com.misaren.baoku.activity.remind.RemindListActivity;
import com.misaren.baoku.activity.remind.WeekActivity;
import com.misaren.baoku.adapter2.GroupChildItem;
import com.misaren.baoku.broadcast.AlarmClockBroadcast;
import com.misaren.baoku.broadcast.NotifyBroadcast;
import com.misaren.baoku.dialog.GreetPuDialog;
import com.misaren.baoku.fragment.GroupListFragment;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.reminder.CheckInReminderReceiver;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baoku.wallet.WalletJobsTest;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Greeting check-in, alarms, gene code binding. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class GreetingJobsTest {

    /**
     * Captured when the class loads, before any test calls morning(), so restore() can put the
     * real zone back after each test.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @BeforeClass
    public static void server() {
        // Runs once, before any test in the class, so every AppRun.call and AppRun.SERVER lookup
        // below relies on what it sets up.
        AppRun.server();
    }

    @After
    public void restore() {
        // morning() replaces the JVM-wide default zone, so without this a later test would read
        // shifted hours from Calendar.getInstance().
        TimeZone.setDefault(ZONE);
        AppRun.closeScreens();
    }

    /** Moves the local clock into the morning check-in window (7 o'clock). */
    private static void morning() {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Picks a whole-hour UTC offset that makes the local hour 7, kept within -11..+12. At 3
        // UTC the offset is 7-3=4. At 18 UTC it is -11. At 20 UTC, 7-20=-13 is below -11, so the
        // offset becomes 31-20=+11, and 20+11=31 gives 7 o'clock the next day. Minutes are not
        // touched, so the local time is 7:mm.
        int offset = 7 - utcHour < -11 ? 31 - utcHour : 7 - utcHour;
        TimeZone.setDefault(new SimpleTimeZone(offset * 3600000, "morning"));
    }

    /** The user unlocks the phone: the broadcast reaches the reminder that the main screen registered, with that screen, as Android hands it. */
    private static void unlock(MainActivity main) {
        // Walks every receiver registered with the application and calls onReceive directly
        // instead of broadcasting. This way only the check-in reminder that belongs to this main
        // screen runs.
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // The main screen may register through itself or through its base context, so both
            // count; reminders from other contexts are skipped.
            if (w.broadcastReceiver instanceof CheckInReminderReceiver && (w.context == main || w.context == main.getBaseContext())) {
                w.broadcastReceiver.onReceive(main, new Intent(Intent.ACTION_USER_PRESENT));
            }
        }
    }

    private static int coupons(String token) {
        // The coupon count is the "pujuan" field of the account info; fastjson's getIntValue gives
        // 0 if that field is absent.
        return AppRun.call("GET", "account/myInfo?token=" + token, null).getJSONObject("result").getIntValue("pujuan");
    }

    /**
     * Unlocking in the morning opens the greeting (words from the quote service); checking in
     * earns a coupon and greets the first group, sharing greets a second one; a member who answers
     * the greeting earns one for each side, once; a second unlock opens nothing.
     */
    @Test
    public void morningGreetingEarnsCouponsAndIsAnsweredInTheGroup() throws Exception {
        // Must come before the screens open, because the unlock handler reads the local hour to
        // decide whether the morning window is open.
        morning();
        com.misaren.baoku.stories.StoryJobsTest.galleryWithOnePhoto();
        // The photo picker reads the gallery, so these permissions must be granted before the pick
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The friend logs in first so that its userId and chat token are known. The later login
        // makes "me" the user the screens run as, which greetOnUnlock checks against the chat
        // client.
        JSONObject friend = AppRun.login("13971000004", "secret1");
        JSONObject me = AppRun.login("13971000001", "secret1");
        String token = me.getString("token");
        String[] groups = new String[2];
        for (int i = 0; i < 2; i++) {
            // Two groups are created, each with both users as members, so the check-in can greet
            // one and the share can reach the other.
            groups[i] = AppRun.call("POST", "group", "{\"token\":\"" + token + "\",\"groupName\":\"早安群" + i + "\"}").getString("result");
            AppRun.call("POST", "groupmember", "{\"token\":\"" + token + "\",\"groupKey\":\"" + groups[i] + "\",\"targetUidList\":[{\"userKey\":\""
                    + me.getString("userId") + "\"},{\"userKey\":\"" + friend.getString("userId") + "\"}]}");
        }
        MainActivity main = AppRun.open(MainActivity.class, null);
        GreetActivity greet = greetOnUnlock(main, me);
        assertTrue(AppRun.waitFor(() -> "海内存知己，天涯若比邻。".contentEquals(greet.mBinding.tvContent.getText())));
        greet.mBinding.tvSelectSelf.performClick(); // a photo of one's own, from the gallery
        AppRun.settle();
        greet.getSupportFragmentManager().findFragmentByTag("SelectPhotoDialog").getView()
                .findViewById(R.id.tv_photo_gallery).performClick();
        assertTrue(AppRun.waitFor(() -> greet.mBinding.ivPhoto.getDrawable() != null));
        // The photo shows before its upload finishes, so this wait keeps the greeting click from
        // racing the upload.
        assertTrue(AppRun.waitFor(() -> !greet.progressDialog.isShowing())); // the upload's progress, shown before the photo

        greet.mBinding.tvGreeting.performClick();
        assertTrue(AppRun.waitFor(() -> greet.getSupportFragmentManager().findFragmentByTag("GreetPuDialog") != null));
        View pu = ((GreetPuDialog) greet.getSupportFragmentManager().findFragmentByTag("GreetPuDialog")).getView();
        // The coupon dialog must show a gain of one, and the account API must agree with a total
        // of 1.
        assertTrue(((TextView) pu.findViewById(R.id.tv_pu_value)).getText().toString().contains("+1"));
        assertEquals(1, coupons(token));
        // The dialog names the group that was greeted. Its key is chosen by that name: a text
        // containing the first group's name maps to groups[0], anything else to groups[1].
        String group = ((TextView) pu.findViewById(R.id.tv_enter)).getText().toString().contains("早安群0") ? groups[0] : groups[1];
        assertTrue(AppRun.waitFor(() -> RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.GROUP, group).size() == 1));

        // Shared to the other group as well; the greeting screen then closes.
        GroupManager.getInstance().refreshGroups(greet);
        AppRun.waitFor(() -> GroupManager.getInstance().getGroupList(greet) != null);
        greet.mBinding.ivShare.performClick();
        AppRun.settle();
        Fragment share = greet.getSupportFragmentManager().findFragmentByTag("ShareWithGroupDialog");
        share.getView().findViewById(R.id.tv_share_group).performClick();
        SelectGroupActivity select = AppRun.follow(greet, SelectGroupActivity.class);
        AppRun.settle();
        GroupListFragment list = (GroupListFragment) select.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        RecyclerView rows = find((ViewGroup) list.getView(), RecyclerView.class);
        // With two groups, clicking each group row whose key differs from the greeted group
        // selects just the other group.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            Object item = ((FlexibleAdapter<?>) rows.getAdapter()).getItem(i);
            if (item instanceof GroupChildItem && !group.equals(((GroupChildItem) item).getGroup().get_key())) {
                rows.findViewHolderForAdapterPosition(i).itemView.performClick(); // the row that shows the group
            }
        }
        // The toolbar text confirms the choice, and the share should then store one message in the
        // other group.
        select.mBinding.toolbar.binding.tvText1.performClick();
        AppRun.settle();
        String other = group.equals(groups[0]) ? groups[1] : groups[0];
        assertTrue(AppRun.waitFor(() -> RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.GROUP, other).size() == 1));
        // The greeting screen is expected to finish once it resumes after sharing.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(greet);
        assertTrue(greet.isFinishing());

        // Checked in: the next unlock in the same window opens nothing.
        unlock(main);
        AppRun.settle();
        // Null means the second unlock started no screen, so a check-in already made in this
        // window suppresses the greeting.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The friend answers the greeting in the group chat: a coupon to each, once.
        AppRun.login("13971000004", "secret1");
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).connect(friend.getString("rongCloudTokenSGBH"));
        AppRun.settle();
        ListView messages = groupChat(group);
        // Row 0 is the greeting stored at check-in; its answer sign must show for a member who did
        // not send it.
        View answer = messages.getAdapter().getView(0, null, messages).findViewById(R.id.iv_answer_sign);
        assertEquals(View.VISIBLE, answer.getVisibility());
        // Tapped twice so that the coupon counts below prove the reward is paid only once.
        for (int tap = 0; tap < 2; tap++) {
            answer.performClick();
            AppRun.settle();
        }
        // Mine goes from 1 (check-in) to 2 (answered). The friend, now the current user after the
        // login above, gets exactly 1.
        assertTrue(AppRun.waitFor(() -> coupons(token) == 2));
        assertEquals(1, coupons(com.misaren.baoku.member.control.UserManager.currentUser.getToken()));
    }

    /** On a day without album pictures, a photo of one's own is taken off again and the choice comes back. */
    @Test
    public void ownPhotoIsTakenOffOnADayWithoutAlbumPictures() throws Exception {
        morning();
        com.misaren.baoku.stories.StoryJobsTest.galleryWithOnePhoto();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JSONObject me = AppRun.login("13971000005", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, null);
        GreetActivity greet = greetOnUnlock(main, me);
        greet.mBinding.tvSelectSelf.performClick();
        AppRun.settle();
        greet.getSupportFragmentManager().findFragmentByTag("SelectPhotoDialog").getView()
                .findViewById(R.id.tv_cancle).performClick(); // cancel picks nothing
        AppRun.settle();
        assertNull(greet.mBinding.ivPhoto.getDrawable());
        greet.mBinding.tvSelectSelf.performClick();
        AppRun.settle();
        greet.getSupportFragmentManager().findFragmentByTag("SelectPhotoDialog").getView()
                .findViewById(R.id.tv_photo_gallery).performClick();
        assertTrue(AppRun.waitFor(() -> greet.mBinding.ivPhoto.getDrawable() != null));
        assertTrue(AppRun.waitFor(() -> !greet.progressDialog.isShowing()));
        // Deleting the uploaded photo hides it and shows the choose-your-own option again.
        greet.mBinding.ivPicDelete.performClick();
        assertEquals(View.GONE, greet.mBinding.ivPhoto.getVisibility());
        assertEquals(View.VISIBLE, greet.mBinding.tvSelectSelf.getVisibility());
    }

    /** Checking in on a day without album pictures, with no photo chosen, greets the group; the greet shows in its chat. */
    @Test
    public void greetWithoutAPictureShowsInTheGroupChat() throws Exception {
        morning();
        JSONObject me = AppRun.login("13971000007", "secret1");
        // A group whose only member is me is enough for the check-in to have a group to greet.
        String group = AppRun.call("POST", "group", "{\"token\":\"" + me.getString("token") + "\",\"groupName\":\"早安群\"}").getString("result");
        AppRun.call("POST", "groupmember", "{\"token\":\"" + me.getString("token") + "\",\"groupKey\":\"" + group + "\",\"targetUidList\":[{\"userKey\":\""
                + me.getString("userId") + "\"}]}");
        MainActivity main = AppRun.open(MainActivity.class, null);
        GreetActivity greet = greetOnUnlock(main, me);
        assertTrue(AppRun.waitFor(() -> "海内存知己，天涯若比邻。".contentEquals(greet.mBinding.tvContent.getText())));
        greet.mBinding.tvGreeting.performClick();
        assertTrue(AppRun.waitFor(() -> RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.GROUP, group).size() == 1));
        ListView messages = groupChat(group);
        View row = messages.getAdapter().getView(0, null, messages);
        // With no photo, the chat row shows the quote text itself.
        assertEquals("海内存知己，天涯若比邻。", ((TextView) row.findViewById(R.id.tv_text_detail)).getText().toString());
    }

    /** Waits for the chat connection, unlocks the phone and returns the greeting screen that opens. */
    private static GreetActivity greetOnUnlock(MainActivity main, JSONObject me) {
        // Unlocking before the chat client is connected as this user could not post the greeting,
        // so the test waits for the connection first.
        assertTrue(AppRun.waitFor(() -> me.getString("userId").equals(RongIMClient.getInstance().getCurrentUserId())));
        // Clears the permission screen started when the main screen opened, so the next started
        // activity is the greeting.
        shadowOf(main).clearNextStartedActivities(); // the location permission asked at start
        unlock(main);
        // The wait's result is not asserted; AppRun.follow is what requires the greeting screen to
        // have been started.
        AppRun.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        GreetActivity greet = AppRun.follow(main, GreetActivity.class);
        // The greeting button shows only after the screen has loaded, so callers can click it at
        // once.
        assertTrue(AppRun.waitFor(() -> greet.mBinding.tvGreeting.getVisibility() == View.VISIBLE));
        return greet;
    }

    /** Opens the group's chat as the app does and returns its message list. */
    private static ListView groupChat(String group) {
        Application app = RuntimeEnvironment.getApplication();
        RongImManager.getInstance(app).startGroupChat(app, group, "早安群");
        // startGroupChat only starts an intent. The test takes that intent and resolves it through
        // the package manager to an explicit class, so it can open ConversationActivity itself
        // with the same extras.
        Intent open = shadowOf(app).getNextStartedActivity();
        open.setClassName(app, app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        ConversationActivity chat = AppRun.open(ConversationActivity.class, open);
        AppRun.settle();
        // The first ListView found in the window is taken as the message list.
        return find((ViewGroup) chat.getWindow().getDecorView(), ListView.class);
    }

    /**
     * Depth-first search in child order that returns the first view of the given type, or null if
     * there is none. A matching view group is returned without searching inside it.
     */
    private static <T extends View> T find(ViewGroup parent, Class<T> type) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            T found = type.isInstance(v) ? type.cast(v) : v instanceof ViewGroup ? find((ViewGroup) v, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * From the Me tab two alarms are made (the second rings once only); the nearest is
     * scheduled and rings; the one-time alarm is then switched off, the repeating one rings again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pickers measure their labels as on a phone
    public void alarmsAreCreatedListedRungAndRepeated() {
        MainActivity main = WalletJobsTest.meTab("13971000002");
        WalletJobsTest.row(main, R.string.me_remind);
        RemindListActivity list = AppRun.follow(main, RemindListActivity.class);
        AppRun.settle();
        // Alarm times are set relative to the current local hour, so the rings below can be
        // checked by hour alone.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The first pass makes a repeating alarm at hour+2. The second makes one at hour+1 and
        // sets it to ring once. The % 24 wraps hours past midnight, so at 23 the value 23+2
        // becomes 1.
        for (int after : new int[]{2, 1}) {
            list.customToolbar.binding.tvText1.performClick();
            RemindCreateActivity create = AppRun.follow(list, RemindCreateActivity.class);
            create.mBinding.hourPicker.setValue((hour + after) % 24);
            create.mBinding.minutePicker.setValue(0);
            if (after == 1) {
                create.mBinding.repeatLayout.performClick();
                // Peeked before following, so the week screen's result can be delivered back to
                // the form under the same request intent.
                Intent asked = shadowOf(create).peekNextStartedActivityForResult().intent;
                WeekActivity week = AppRun.follow(create, WeekActivity.class);
                RecyclerView days = week.findViewById(R.id.rv);
                // Row 7 must be scrolled into view and laid out before it has a view holder to
                // click.
                days.scrollToPosition(7);
                AppRun.settle();
                days.findViewHolderForAdapterPosition(7).itemView.performClick(); // only once
                week.customToolbar.binding.tvText1.performClick();
                shadowOf(create).receiveResult(asked, Activity.RESULT_OK, shadowOf(week).getResultIntent());
            }
            create.customToolbar.binding.tvText1.performClick();
            assertTrue(AppRun.waitFor(create::isFinishing));
            // Delivers the form's result to the list so it reloads and shows the new alarm.
            shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        }
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        // The server's first clock record must hold both alarms.
        assertEquals(2, AppRun.SERVER.records("clock").get(0).getJSONArray("alarm").size());

        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        NotificationManager notes = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Expected ring hours: hour+1 (the one-time alarm) first, then hour+2, then hour+2 again.
        // The one-time alarm is not scheduled again, while the repeating one is scheduled once
        // more.
        for (int ring : new int[]{1, 2, 2}) {
            ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(next.getTriggerAtMs());
            assertEquals((hour + ring) % 24, at.get(Calendar.HOUR_OF_DAY));
            Intent rings = shadowOf(next.operation).getSavedIntent();
            assertEquals(AlarmClockBroadcast.class.getName(), rings.getComponent().getClassName());
            app.sendBroadcast(rings);
            AppRun.settle();
            // Each ring posts one notification, and the alarm's dismiss broadcast to
            // NotifyBroadcast must remove it.
            assertEquals(1, shadowOf(notes).size());
            app.sendBroadcast(new Intent(app, NotifyBroadcast.class).putExtra(NotifyBroadcast.EXTRA_FROM, NotifyBroadcast.FROM_ALARM));
            AppRun.settle();
            assertEquals(0, shadowOf(notes).size());
        }
        for (Object alarm : AppRun.SERVER.records("clock").get(0).getJSONArray("alarm")) {
            JSONObject a = (JSONObject) alarm;
            // A repeat type of 0 (one-time) must end with isOpen 0; any other type must stay open
            // with isOpen 1.
            assertEquals("a one-time alarm is off once rung", a.getJSONObject("repeat").getIntValue("type") == 0 ? 0 : 1, a.getIntValue("isOpen"));
        }
    }

    /** From the Me tab's 提醒 list, the form of a new alarm. */
    private static RemindCreateActivity newAlarm(String mobile) {
        MainActivity main = WalletJobsTest.meTab(mobile);
        WalletJobsTest.row(main, R.string.me_remind);
        RemindListActivity list = AppRun.follow(main, RemindListActivity.class);
        AppRun.settle();
        list.customToolbar.binding.tvText1.performClick();
        return AppRun.follow(list, RemindCreateActivity.class);
    }

    /** An alarm set to vibrate rings too: its notification shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vibratingAlarmRings() {
        RemindCreateActivity create = newAlarm("13971000006");
        // Turns vibration on, so the form saves an alarm whose ring path differs from the default.
        create.mBinding.vibrateSwitch.performClick();
        create.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(create::isFinishing));
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        app.sendBroadcast(shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent());
        AppRun.settle();
        NotificationManager notes = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notes).size());
        // from Android 8 on, the phone shows a notification only on a channel of the app
        String channel = shadowOf(notes).getAllNotifications().get(0).getChannelId();
        assertNotNull(channel);
        assertNotNull(notes.getNotificationChannel(channel));
    }

    /** An alarm repeated on Sundays alone (days are picked Monday first) is set for a Sunday. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void alarmRepeatedOnSundaysIsSetForASunday() {
        RemindCreateActivity create = newAlarm("13971000005");
        create.mBinding.repeatLayout.performClick();
        Intent asked = shadowOf(create).peekNextStartedActivityForResult().intent;
        WeekActivity week = AppRun.follow(create, WeekActivity.class);
        RecyclerView days = week.findViewById(R.id.rv);
        // Row 7 ("only once") clears the weekdays, and row 6 then adds Sunday alone, because days
        // are listed Monday first.
        for (int row : new int[]{7, 6}) { // "only once" clears the weekdays, then Sunday
            days.scrollToPosition(row);
            AppRun.settle();
            days.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        week.customToolbar.binding.tvText1.performClick();
        shadowOf(create).receiveResult(asked, Activity.RESULT_OK, shadowOf(week).getResultIntent());
        assertEquals("星期日", create.mBinding.tvRepeat.getText().toString());
        create.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(create::isFinishing));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) create.getSystemService(Context.ALARM_SERVICE));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.getNextScheduledAlarm().getTriggerAtMs());
        // The next trigger time must fall on a Sunday, whatever weekday the test runs on.
        assertEquals(Calendar.SUNDAY, at.get(Calendar.DAY_OF_WEEK));
    }

    /** From the Me tab a gene code is bound by scanning it, and one typed by hand (an empty one is refused). */
    @Test
    public void geneCodeIsBoundByScanningOrByTyping() {
        MainActivity main = WalletJobsTest.meTab("13971000003");
        // The scanner needs the camera and storage, so these are granted before it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WalletJobsTest.row(main, R.string.me_gene);
        GeneTreeListActivity genes = AppRun.follow(main, GeneTreeListActivity.class);
        genes.customToolbar.binding.tvText1.performClick();
        Intent scan = shadowOf(genes).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Hands the list a scan result carrying the code under the scanner's result key, as a real
        // scan would. The list should then send one bind request.
        shadowOf(genes).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.RESULT_TAG, "GX-0001"));
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("gene/account/bindUser").size() == 1));

        // The scanner opened for typing hands the choice back, and the list opens the bind screen.
        CaptureActivity typing = AppRun.open(CaptureActivity.class, new Intent().putExtra("fromType", 1));
        typing.findViewById(R.id.capture_manual).performClick();
        GeneTreeBindActivity bind = AppRun.follow(genes, GeneTreeBindActivity.class);
        bind.mBinding.bindText.performClick();
        AppRun.settle();
        // Clicking bind with the field empty must send no request, so the count stays at the one
        // from the scan.
        assertEquals("an empty code is refused", 1, AppRun.SERVER.records("gene/account/bindUser").size());
        bind.mBinding.editText.setText("GX-0002");
        bind.mBinding.bindText.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("gene/account/bindUser").size() == 2));
        JSONObject typed = AppRun.SERVER.records("gene/account/bindUser").get(1);
        // The typed bind carries the code, the current user's key and a bindType of "1".
        assertEquals("GX-0002", typed.getString("serialId"));
        assertEquals(com.misaren.baoku.member.control.UserManager.currentUser.getUserId(), typed.getString("userKey"));
        assertEquals("1", typed.getString("bindType"));
    }
}
