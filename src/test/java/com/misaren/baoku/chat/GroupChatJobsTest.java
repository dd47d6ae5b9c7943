/*
 * Drives the app under Robolectric through group-chat flows against the test server that AppRun
 * starts once for the class, checking both the screens and the server's "group" and "groupmember"
 * records. Each test logs users in through AppRun and makes friends with ChatJobsTest.befriend.
 * Some tests then make a group straight through the server API with groupOf. They open screens
 * with AppRun.open and poll for asynchronous results with AppRun.waitFor. Shared helpers find a
 * list row by user id, press a button in a confirm dialog, and reach a screen through the
 * relatives tab's option dialog. Before each test the IM manager is logged out and permissions are
 * granted; after each test the screens close, the IM manager's static instance is cleared and
 * event-bus subscriptions are forgotten.
 */
package com.misaren.baoku.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.chat.ConversationActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.relative.CreateCodeGroupSuccessActivity;
import com.misaren.baoku.activity.relative.CreateGroupCodeActivity;
import com.misaren.baoku.activity.relative.GroupAddPersionActivity;
import com.misaren.baoku.activity.relative.GroupDetailActivity;
import com.misaren.baoku.activity.relative.GroupMemberInfoActivity;
import com.misaren.baoku.activity.relative.NewCreateGroupActivity;
import com.misaren.baoku.activity.relative.StopTalkingManagerActivity;
import com.misaren.baoku.activity.relative.StrangeGroupActivity;
import com.misaren.baoku.activity.site.SelectFriendsActivity;
import com.misaren.baoku.adapter2.FriendItem2;
import com.misaren.baoku.adapter2.StopTalkingItem;
import com.misaren.baoku.adapter2.UserItem;
import com.misaren.baoku.adapter2.RelativeOptItem;
import com.misaren.baoku.fragment.RelativeFragment;
import com.misaren.baoku.utils.RongImManager;
import com.orhanobut.hawk.Hawk;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.misaren.baoku.chat.ChatJobsTest.befriend;
import static com.misaren.baoku.chat.ChatJobsTest.clickText;
import static com.misaren.baoku.chat.ChatJobsTest.find;
import static com.misaren.baoku.chat.ChatJobsTest.openChat;
import static com.misaren.baoku.chat.ChatJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group chats that the relatives tab's option dialog starts: from picked friends, or by a shared code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class GroupChatJobsTest {

    /**
     * Set only by option, which starts the main screen to reach the relatives tab; tests that open
     * their screens directly never assign it.
     */
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void server() {
        // Runs once before any test of the class, which is why @BeforeClass needs this method to
        // be static.
        AppRun.server();
    }

    @Before
    public void imSignedOut() {
        // Ends any IM session left by an earlier test, so each test starts signed out of the IM
        // service.
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        // The shadowed application then reports storage and location permissions as granted, so
        // screens that check them get no denial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        AppRun.settle();
    }

    /** The screens a test opened go, as the system ends them, with their pages' subscriptions. */
    @After
    public void forgetImManager() throws Exception {
        AppRun.closeScreens();
        // The singleton's static field is reached by reflection; a null target is allowed in set
        // because the field is static.
        java.lang.reflect.Field instance = RongImManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the field means the next test's getInstance call does not return this test's
        // manager.
        instance.set(null, null);
        ChatJobsTest.forgetEventBus();
    }

    /** Friends picked on the new-group screen become a group with a composed logo; its chat opens. */
    @Test
    public void groupFromPickedFriendsOpensTheGroupChat() {
        JSONObject me = AppRun.login("13923000001", "secret1");
        String other = befriend(me, "13923000002").getString("userId");
        // option returns the intent that the icon-matching option started, and AppRun.open builds
        // the new-group screen from it.
        NewCreateGroupActivity create = AppRun.open(NewCreateGroupActivity.class,
                option(R.drawable.icon_friend_common, NewCreateGroupActivity.class));
        RecyclerView friends = create.mBinding.recyclerView;
        // The list loads asynchronously; one row is expected because exactly one friend was made
        // above.
        assertTrue(AppRun.waitFor(() -> friends.getAdapter().getItemCount() == 1));
        // Without a measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        friends.measure(0, 0);
        friends.layout(0, 0, 1080, 1920);
        // Tapping the only row picks that friend for the group.
        friends.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(clickText(create, create.getString(R.string.common_btn_save)));
        // The screen finishes only after the group has been created, so waiting for that orders
        // the server checks after it.
        assertTrue(AppRun.waitFor(create::isFinishing));

        JSONObject group = null;
        // Keeps the last group record whose groupMaster is this user; if there is none, group
        // stays null and the next assertion fails with an exception.
        for (JSONObject g : AppRun.SERVER.records("group")) {
            group = me.getString("userId").equals(g.getString("groupMaster")) ? g : group;
        }
        // The expected name is the creator's display name and the friend's phone number, joined by
        // a comma.
        assertEquals("用户0001,13923000002", group.getString("groupName"));
        assertTrue(group.getString("groupLogo").startsWith("http"));
        // openChat gets the conversation screen that the finished create screen started.
        ConversationActivity chat = openChat(create);
        // The conversation is addressed by the group's server key, carried as the targetId query
        // parameter of the intent data.
        assertEquals(group.getString("_key"), chat.getIntent().getData().getQueryParameter("targetId"));
        // Membership is checked by searching the text of all member records for the friend's id.
        assertTrue(AppRun.SERVER.records("groupmember").toString().contains(other));
    }

    /** A tap on a picked friend in the strip above the list takes that friend out, not the one at its place in the list. */
    @Test
    public void aTapInThePickedStripTakesOutThatFriend() {
        JSONObject me = AppRun.login("13923000031", "secret1");
        befriend(me, "13923000032");
        befriend(me, "13923000033");
        NewCreateGroupActivity create = AppRun.open(NewCreateGroupActivity.class,
                option(R.drawable.icon_friend_common, NewCreateGroupActivity.class));
        RecyclerView friends = create.mBinding.recyclerView;
        assertTrue(AppRun.waitFor(() -> friends.getAdapter().getItemCount() == 2));
        friends.measure(0, 0);
        friends.layout(0, 0, 1080, 1920);
        // List row 1 is picked before row 0, so the picked strip holds them in pick order: strip
        // position 0 is list row 1.
        friends.findViewHolderForAdapterPosition(1).itemView.performClick();
        friends.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView picked = create.mBinding.rcGroupRecyclerView;
        // Both picks are in the strip before one is taken out.
        assertEquals(2, picked.getAdapter().getItemCount());
        picked.measure(0, 0);
        picked.layout(0, 0, 1080, 300);
        picked.findViewHolderForAdapterPosition(0).itemView.performClick(); // the friend picked first, second in the list
        assertEquals(1, picked.getAdapter().getItemCount());
        // The kept friend must be list row 0, which was picked second. If the tap removed by list
        // position instead, list row 0 would go and list row 1 would be kept, and the comparison
        // below would fail.
        String kept = ((com.misaren.baoku.adapter2.FriendRelationItem) ((FlexibleAdapter<?>) picked.getAdapter()).getItem(0)).getRelation().get_to();
        assertEquals(((FriendItem2) ((FlexibleAdapter<?>) friends.getAdapter()).getItem(0)).getRelationModel().get_to(), kept);
    }

    /** Two users near each other enter the same code; the second sees the first and both end in one group. */
    @Test
    public void sameCodeNearbyJoinsOneGroup() {
        JSONObject first = AppRun.login("13923000011", "secret1");
        ActivityController<CreateCodeGroupSuccessActivity> firstScreen = enterCode(
                option(R.drawable.icon_friend_face, CreateGroupCodeActivity.class), "2468");
        // Submitting on the code group's screen makes the group and finishes the screen.
        firstScreen.get().mBinding.submitButton.performClick();
        assertTrue(AppRun.waitFor(firstScreen.get()::isFinishing));
        String group = openChat(firstScreen.get()).getIntent().getData().getQueryParameter("targetId"); // the finished screen closes

        // Logging in as the second user replaces the session; the first user's group stays on the
        // server.
        JSONObject second = AppRun.login("13923000012", "secret2");
        ActivityController<CreateCodeGroupSuccessActivity> secondScreen = enterCode(
                new Intent(RuntimeEnvironment.getApplication(), CreateGroupCodeActivity.class), "2468");
        RecyclerView nearby = secondScreen.get().mBinding.recyclerView;
        // The nearby list shows one entry before the second user submits.
        assertTrue(AppRun.waitFor(() -> nearby.getAdapter().getItemCount() == 1));
        secondScreen.get().mBinding.submitButton.performClick();
        assertTrue(AppRun.waitFor(secondScreen.get()::isFinishing));
        // An equal targetId shows that the second user's chat is for the first user's group.
        assertEquals(group, openChat(secondScreen.get()).getIntent().getData().getQueryParameter("targetId"));
        String members = AppRun.SERVER.records("groupmember").toString();
        assertTrue(members.contains(first.getString("userId")) && members.contains(second.getString("userId")));
    }

    /** A code of fewer than four digits goes no further; a group without a picked friend is not made. */
    @Test
    public void tooShortCodeAndNoPickedFriendAreRefused() {
        JSONObject me = AppRun.login("13923000021", "secret1");
        CreateGroupCodeActivity codeScreen = AppRun.open(CreateGroupCodeActivity.class, null);
        ((EditText) find(codeScreen.mBinding.passwordView, EditText.class)).setText("123");
        assertTrue(clickText(codeScreen, codeScreen.getString(R.string.group_create_btn)));
        // The refusal is shown as the group_create_number toast, and the code screen stays open.
        assertEquals(codeScreen.getString(R.string.group_create_number), ShadowToast.getTextOfLatestToast());
        assertFalse(codeScreen.isFinishing());
        // No intent for the code group's screen was started.
        assertNull(started(CreateCodeGroupSuccessActivity.class.getName()));

        // Opened with no intent and nothing picked, so the save press has no members.
        NewCreateGroupActivity create = AppRun.open(NewCreateGroupActivity.class, null);
        AppRun.settle();
        assertTrue(clickText(create, create.getString(R.string.common_btn_save)));
        AppRun.settle();
        // The toast text is compared as the literal the save handler shows.
        assertEquals("请选择群组成员", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        // No group record mentions this user, so no group was made with them as owner.
        assertFalse(AppRun.SERVER.records("group").toString().contains(me.getString("userId")));
    }

    /** The owner adds a friend and removes another from the group screen, gags a member and hands the group on. */
    @Test
    public void ownerAddsRemovesGagsAndHandsTheGroupOn() {
        JSONObject me = AppRun.login("13923000031", "secret1");
        String b = befriend(me, "13923000032").getString("userId");
        String c = befriend(me, "13923000033").getString("userId");
        // The group starts with the owner and friend b; friend c is not yet a member.
        String group = groupOf(me, b);
        GroupDetailActivity detail = AppRun.open(GroupDetailActivity.class, new Intent().putExtra("id", group));
        // The name is the one groupOf gives, and it appears only once the group has loaded from
        // the server.
        assertTrue(AppRun.waitFor(() -> "老家".contentEquals(detail.mBinding.groupNameText.getText())));
        detail.mBinding.membersTipItem.getRoot().performClick();
        // The members item started a friend picker; started returns that intent so the picker can
        // be opened.
        SelectFriendsActivity add = AppRun.open(SelectFriendsActivity.class, started(SelectFriendsActivity.class.getName()));
        tapRow(add, c);
        // The toolbar's text button submits the picked friend.
        add.customToolbar.binding.tvText1.performClick();
        // Both conditions are polled together, so the member check runs after the picker has
        // finished.
        assertTrue(AppRun.waitFor(() -> add.isFinishing() && memberIds(group).contains(c)));

        detail.mBinding.managerItem.getRoot().performClick();
        // Opened from the manager item, this screen is used here to take member b out of the
        // group.
        GroupAddPersionActivity remove = AppRun.open(GroupAddPersionActivity.class,
                started(GroupAddPersionActivity.class.getName()));
        tapRow(remove, b);
        remove.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(() -> remove.isFinishing() && !memberIds(group).contains(b)));

        detail.mBinding.stopTalking.performClick();
        StopTalkingManagerActivity gag = AppRun.open(StopTalkingManagerActivity.class,
                started(StopTalkingManagerActivity.class.getName()));
        // The gag screen's member list is the first RecyclerView found in its window.
        RecyclerView members = (RecyclerView) find(gag.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(AppRun.waitFor(() -> row(members, c) >= 0));
        // Tapping the row's btnApply gags member c.
        members.findViewHolderForAdapterPosition(row(members, c)).itemView.findViewById(R.id.btnApply).performClick();
        // A gag shows on the server as a gagStatus of 1 on c's member record.
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("groupmember").stream()
                .anyMatch(m -> c.equals(m.getString("userId")) && m.getIntValue("gagStatus") == 1)));
        // The same button then reads the cancel string, so it would lift the gag on a second tap.
        assertTrue(AppRun.waitFor(() -> gag.getString(R.string.groupmember_stoptalking_cancel).contentEquals(((android.widget.TextView)
                members.findViewHolderForAdapterPosition(row(members, c)).itemView.findViewById(R.id.btnApply)).getText())));

        detail.mBinding.groupManager.performClick();
        // The owner's pick is started for a result; the intent inside is kept so the result can be
        // matched to it.
        Intent choose = shadowOf(detail).getNextStartedActivityForResult().intent;
        GroupMemberInfoActivity pick = AppRun.open(GroupMemberInfoActivity.class, choose);
        tapRow(pick, c);
        // The picked member's result is delivered back to the detail screen by hand, since the
        // picker was opened on its own.
        shadowOf(detail).receiveResult(choose, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // Handing the group on makes c its groupMaster on the server.
        assertTrue(AppRun.waitFor(() -> c.equals(groupRecord(group).getString("groupMaster"))));
        assertTrue(AppRun.waitFor(() -> !detail.mBinding.groupName.isEnabled())); // no longer the owner's to rename
    }

    /** A stranger is no member until joining from the group's page; a member leaves; the owner dismisses the group. */
    @Test
    public void strangerJoinsAMemberLeavesAndTheOwnerDismisses() {
        JSONObject owner = AppRun.login("13923000041", "secret1");
        String group = groupOf(owner, befriend(owner, "13923000042").getString("userId"));
        // The stranger is logged in without being added to the group.
        String stranger = AppRun.login("13923000043", "secret3").getString("userId");
        GroupDetailActivity notYet = AppRun.open(GroupDetailActivity.class, new Intent().putExtra("id", group));
        // A non-member's detail screen closes itself and shows the toast checked below.
        assertTrue(AppRun.waitFor(notYet::isFinishing));
        assertEquals("您还不是群成员", ShadowToast.getTextOfLatestToast());

        StrangeGroupActivity join = AppRun.open(StrangeGroupActivity.class, new Intent().putExtra("id", group));
        // The join page shows the group's name once it has loaded, so it is ready before
        // submitting.
        assertTrue(AppRun.waitFor(() -> join.mBinding.tvName.getText().length() > 0));
        join.mBinding.btSubmit.performClick();
        // After joining, the stranger has a member record for the group.
        assertTrue(AppRun.waitFor(() -> join.isFinishing() && memberIds(group).contains(stranger)));
        GroupDetailActivity mine = AppRun.open(GroupDetailActivity.class, new Intent().putExtra("id", group));
        assertTrue(AppRun.waitFor(() -> "老家".contentEquals(mine.mBinding.groupNameText.getText())));
        // For a member, the submit button asks for a confirmation; the positive button leaves the
        // group.
        mine.mBinding.submitButton.performClick();
        confirm(mine, DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppRun.waitFor(() -> mine.isFinishing() && !memberIds(group).contains(stranger)));

        // Logging back in as the owner makes the same button act as the owner's.
        AppRun.login("13923000041", "secret1");
        GroupDetailActivity owned = AppRun.open(GroupDetailActivity.class, new Intent().putExtra("id", group));
        assertTrue(AppRun.waitFor(() -> "老家".contentEquals(owned.mBinding.groupNameText.getText())));
        owned.mBinding.submitButton.performClick();
        confirm(owned, DialogInterface.BUTTON_POSITIVE); // the owner is offered to hand the group on or to dismiss it
        // Dismissal removes the group record, so groupRecord returns null.
        assertTrue(AppRun.waitFor(() -> owned.isFinishing() && groupRecord(group) == null));
        // No member records remain for the dismissed group.
        assertTrue(memberIds(group).isEmpty());
    }

    /** A stranger's page of a group keeps showing that group while the stranger opens a group of their own. */
    @Test
    public void strangersGroupPageKeepsItsGroup() {
        JSONObject owner = AppRun.login("13923000051", "secret1");
        String group = groupOf(owner, befriend(owner, "13923000052").getString("userId"));
        JSONObject stranger = AppRun.login("13923000053", "secret3");
        // A JSON prefix holding the stranger's token; each request body below completes it.
        String token = "{\"token\":\"" + stranger.getString("token") + "\",";
        // The stranger's own group is made through the API; "result" is its key.
        String own = AppRun.call("POST", "group", token + "\"groupName\":\"同学\",\"groupBusinessType\":1}").getString("result");
        // Only the stranger is added to this group.
        AppRun.call("POST", "groupmember", token + "\"groupKey\":\"" + own + "\",\"targetUidList\":[{\"userKey\":\""
                + stranger.getString("userId") + "\"}]}");
        // The join page is opened for the owner's group first.
        StrangeGroupActivity join = AppRun.open(StrangeGroupActivity.class, new Intent().putExtra("id", group));
        assertTrue(AppRun.waitFor(() -> "老家".contentEquals(join.mBinding.tvName.getText())));
        GroupDetailActivity mine = AppRun.open(GroupDetailActivity.class, new Intent().putExtra("id", own));
        // Opening the stranger's own group must load that group's name on the detail screen.
        assertTrue(AppRun.waitFor(() -> "同学".contentEquals(mine.mBinding.groupNameText.getText())));
        // The join page still shows the owner's group after the other screen has loaded a
        // different one.
        assertEquals("老家", join.mBinding.tvName.getText().toString());
    }

    /** A group of the user's and one friend, made on an earlier visit (groups made from the app are tested on the new-group screen). */
    private static String groupOf(JSONObject me, String friend) {
        // Request bodies are built by string concatenation, so token, key and ids must not contain
        // quotes.
        String token = "{\"token\":\"" + me.getString("token") + "\",";
        // The "result" of the group POST is the new group's key; it is used as groupKey and
        // returned.
        String group = AppRun.call("POST", "group", token + "\"groupName\":\"老家\",\"groupBusinessType\":1}").getString("result");
        // Both the friend and the user are added as members in one request.
        AppRun.call("POST", "groupmember", token + "\"groupKey\":\"" + group + "\",\"targetUidList\":[{\"userKey\":\""
                + friend + "\"},{\"userKey\":\"" + me.getString("userId") + "\"}]}");
        return group;
    }

    /**
     * Collects the userId of every member record whose groupId matches, in server order; the list
     * is empty when none match, for example after a dismissal.
     */
    private static List<String> memberIds(String group) {
        List<String> ids = new ArrayList<>();
        for (JSONObject m : AppRun.SERVER.records("groupmember")) {
            if (group.equals(m.getString("groupId"))) {
                ids.add(m.getString("userId"));
            }
        }
        return ids;
    }

    /**
     * Returns the first group record whose _key matches, or null once the group is gone.
     */
    private static JSONObject groupRecord(String group) {
        return AppRun.SERVER.records("group").stream().filter(g -> group.equals(g.getString("_key"))).findFirst().orElse(null);
    }

    private static void confirm(android.support.v7.app.AppCompatActivity screen, int button) {
        // Lets the confirm dialog fragment be added before it is looked up by its tag.
        AppRun.settle();
        // The fragment's dialog is an AlertDialog, whose getButton takes a DialogInterface button
        // constant.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CommonConfirmDialogFragment");
        ((android.support.v7.app.AlertDialog) dialog.getDialog()).getButton(button).performClick();
    }

    /** Taps the row of the user in the screen's list, once it shows. */
    private static void tapRow(android.app.Activity screen, String userId) {
        // Uses the first RecyclerView that find returns from the window's views, so each screen
        // passed here must have its user list as that view.
        RecyclerView list = (RecyclerView) find(screen.getWindow().getDecorView(), RecyclerView.class);
        // row returns -1 until the user's row is loaded, so this polls until the row exists.
        assertTrue(AppRun.waitFor(() -> row(list, userId) >= 0));
        // row is called again because positions can change while waiting, and its own layout makes
        // the view holder available.
        list.findViewHolderForAdapterPosition(row(list, userId)).itemView.performClick();
    }

    /**
     * Measures and lays out the list on each call, so a holder exists for the position it returns.
     */
    private static int row(RecyclerView list, String userId) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        FlexibleAdapter<?> rows = (FlexibleAdapter<?>) list.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            Object item = rows.getItem(i);
            // Each row type carries the user id differently: UserItem in its user model,
            // FriendItem2 in the relation's _to, StopTalkingItem in the group member. Other types
            // give null and never match. For rows [friend b, friend c], row(list, c) skips
            // position 0 and returns 1.
            String id = item instanceof UserItem ? ((UserItem) item).getUserModel().getUserId()
                    : item instanceof FriendItem2 ? ((FriendItem2) item).getRelationModel().get_to()
                    : item instanceof StopTalkingItem ? ((StopTalkingItem) item).getGroupMember().getUserId() : null;
            if (userId.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /** The code screen types the code and goes on to the code group's screen, which reports where one is. */
    private static ActivityController<CreateCodeGroupSuccessActivity> enterCode(Intent start, String code) {
        // The start intent comes either from the relatives option or from a plain intent for the
        // code screen.
        CreateGroupCodeActivity codeScreen = AppRun.open(CreateGroupCodeActivity.class, start);
        AppRun.settle();
        ((EditText) find(codeScreen.mBinding.passwordView, EditText.class)).setText(code);
        assertTrue(clickText(codeScreen, codeScreen.getString(R.string.group_create_btn)));
        // The intent the code screen started is turned into a controller, so callers can use the
        // screen and later check that it finished.
        ActivityController<CreateCodeGroupSuccessActivity> next = AppRun.start(CreateCodeGroupSuccessActivity.class, started(CreateCodeGroupSuccessActivity.class.getName()));
        AppRun.settle();
        return next;
    }

    /** The option dialog of the relatives tab: a tap on the option opens its screen. */
    private Intent option(int icon, Class<?> screen) {
        // Stored before the main screen starts, so that screen reads first_open as false.
        Hawk.put("first_open", false);
        // Keeps the controller in the field main.
        main = AppRun.start(MainActivity.class, null);
        AppRun.settle();
        // Selects the third bottom-navigation item, which is where the RelativeFragment is looked
        // up below.
        main.get().mBinding.navigation.setSelectedItemId(main.get().mBinding.navigation.getMenu().getItem(2).getItemId());
        AppRun.settle();
        Fragment relatives = null;
        // Keeps the last RelativeFragment among the main screen's fragments; if none is found, the
        // next click throws.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            relatives = f instanceof RelativeFragment ? f : relatives;
        }
        // tv_text1 in the fragment's view opens the option dialog.
        relatives.getView().findViewById(R.id.tv_text1).performClick();
        AppRun.settle();
        // The dialog is added to the fragment's child fragment manager, not the activity's.
        DialogFragment dialog = (DialogFragment) relatives.getChildFragmentManager().findFragmentByTag("RelativeDialogFragment");
        RecyclerView grid = (RecyclerView) find(dialog.getDialog().getWindow().getDecorView(), RecyclerView.class);
        // The options grid needs a layout before view holders exist to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        FlexibleAdapter<?> items = (FlexibleAdapter<?>) grid.getAdapter();
        int row = 0;
        // Each option is identified by its icon resource, and the first one that matches is used.
        // For example, icon_friend_face picks the option that starts the code screen.
        while (((RelativeOptItem) items.getItem(row)).getOption().getOptResId() != icon) {
            row++;
        }
        grid.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppRun.settle();
        // Returns the intent started for the given screen class, for the caller to open.
        return started(screen.getName());
    }
}
