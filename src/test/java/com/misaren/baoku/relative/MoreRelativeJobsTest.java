/*
 * Tests relatives features under Robolectric: invite codes and invites acted on from the
 * notification feed, business-card requests, check-in, birthday blessings, radar, shake, relation
 * finding through a family tree, and the special-care star. Each test logs in with its own phone
 * numbers, because one server serves the whole class, then seeds data through AppRun.call, opens
 * screens with AppRun.open or AppRun.follow and asserts on views and on the records the server
 * keeps for each request path. Tests switch accounts by logging in again before opening the screen
 * that account uses. The helpers kin() and kinTree() build shared fixtures (a relative with a
 * birthday a set number of days away, and a three-generation tree), while feedRow(), row(),
 * relativesOn() and star() find rows in lists.
 */
package com.misaren.baoku.relative;

import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.HappynessInfoActivity;
import com.misaren.baoku.activity.SendHappynessActivity;
import com.misaren.baoku.activity.chat.DynamicAlertListActivity;
import com.misaren.baoku.activity.familytree.MainFamilyTreeActivity;
import com.misaren.baoku.activity.genealogy.FindRelationDetailActivity;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.activity.genealogy.RelationShipActivity;
import com.misaren.baoku.activity.genealogy.RelationShipActivityNew;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.me.ShakingActivity;
import com.misaren.baoku.activity.me.SignInMapActivity;
import com.misaren.baoku.activity.relative.CardDetailActivity;
import com.misaren.baoku.activity.relative.RadarActivity;
import com.misaren.baoku.activity.relative.StrangerDetailActivity;
import com.misaren.baoku.familytree.view.FamilyTreeView;
import com.misaren.baoku.fragment.FamilyTreeFragment;
import com.misaren.baoku.fragment.RelativeExploreFragment;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.activity.relative.GroupDetailActivity;
import com.misaren.baoku.activity.site.SelectFriendsActivity;
import com.misaren.baoku.adapter2.DynamicAlertItem;
import com.misaren.baoku.familytree.activity.RelatedFriendsActivity;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.tree.TreeJobsTest;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.control.PermissionHelper;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Relatives: invite codes, cards, radar and shake, blessings, the feed and check-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreRelativeJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    /**
     * Screens opened by a test are closed after it, so none remain open into the next test.
     */
    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /** A code made by a relative's app binds the user to the invited person and opens the tree with the user as 我; an unknown code is refused. */
    @Test
    public void enterAnInviteCodeToJoinAFamilyTree() {
        // The inviter creates a type 2 tree, adds a person with actionType 7 from its own first
        // person (myPersonKey[0]), and asks for an invite code bound to that new person.
        JSONObject inviter = AppRun.login("13955000002", "secret2");
        String token = "{\"token\":\"" + inviter.getString("token") + "\",";
        JSONObject made = AppRun.call("POST", "familytree", token + "\"title\":\"李家\",\"type\":2}").getJSONObject("result");
        String son = AppRun.call("POST", "person/addPeopleWithProperty", token + "\"familyKey\":\"" + made.getString("_key")
                + "\",\"currentKey\":\"" + made.getJSONArray("myPersonKey").getString(0) + "\",\"actionType\":7,\"title\":\"李子\"}")
                .getJSONObject("result").getString("_key");
        String code = AppRun.call("POST", "user2ft/inviteFriend", token + "\"familyTreeKey\":\"" + made.getString("_key")
                + "\",\"pkey\":\"" + son + "\",\"type\":1}").getJSONObject("result").getString("inviteCode");
        JSONObject me = AppRun.login("13955000001", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, null);
        AppRun.settle();
        // enterCode opens the code dialog from the Me tab and confirms; success shows
        // InviteResultDialog, which the test waits for.
        enterCode(main, code);
        assertTrue(AppRun.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("InviteResultDialog") != null));
        // The first bind record must name the user as creator and the invited person's key as
        // pkey.
        JSONObject bound = AppRun.SERVER.records("user2ft/inviteFriend/bind").get(0);
        assertEquals(me.getString("userId"), bound.getJSONObject("creator").getString("userId"));
        assertEquals(son, bound.getString("pkey"));
        DialogFragment result = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("InviteResultDialog");
        String shown = ((TextView) result.getDialog().findViewById(android.R.id.message)).getText().toString();
        // The inviter set no nickname and is named 用户0002, ending with the last four digits of
        // 13955000002; the tree appears as 李家 (2/2).
        assertTrue(shown, shown.contains("用户0002") && shown.contains("李家 (2/2)"));
        ((AlertDialog) result.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        MainFamilyTreeActivity tree = AppRun.follow(main, MainFamilyTreeActivity.class);
        assertTrue(AppRun.waitFor(() -> TreeJobsTest.node(tree, son) != null && TreeJobsTest.shows(TreeJobsTest.node(tree, son), "我")));
        assertEquals(made.getString("_key"), TreeJobsTest.nav(tree).getFamilyTree().get_key());
        JSONObject mine = AppRun.call("GET", "familytree?type=1&token=" + me.getString("token"), null).getJSONArray("result").getJSONObject(0);
        assertEquals(made.getString("_key"), mine.getString("_key")); // the user's tree list holds it, writeable, with the user's person
        assertEquals(son, mine.getJSONArray("myPersonKey").getString(0));
        assertEquals(1, mine.getIntValue("writeable"));

        // An unknown code is answered with HintInfoDialog on the same main screen.
        enterCode(main, "NOSUCH");
        assertTrue(AppRun.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("HintInfoDialog") != null));
        AppRun.login("13955000003", "secret3"); // a second user's used code is refused on screen, the person stays the first joiner's
        MainActivity other = AppRun.open(MainActivity.class, null);
        AppRun.settle();
        // The same code from a third account must show 该邀请码已被使用, and the bind records must still
        // number exactly 1.
        enterCode(other, code);
        assertTrue(AppRun.waitFor(() -> other.getSupportFragmentManager().findFragmentByTag("HintInfoDialog") != null));
        DialogFragment hint = (DialogFragment) other.getSupportFragmentManager().findFragmentByTag("HintInfoDialog");
        assertEquals("该邀请码已被使用", ((TextView) hint.getDialog().findViewById(R.id.tv_hint)).getText().toString());
        assertEquals(1, AppRun.SERVER.records("user2ft/inviteFriend/bind").size());
    }

    /**
     * A tree invite by phone (a number with no account reaches nobody) and a sponsor-group invite reach the
     * invitee's feed; the tree invite joins from its row, the group invite from its 接受, which then shows no more.
     */
    @Test
    public void actOnTheNotificationFeed() {
        JSONObject inviter = AppRun.login("13955000012", "secret2");
        // me and other become relatives of the inviter through kin(), both with password secret2,
        // which the later login as me relies on; their birthday offsets play no part here.
        JSONObject me = kin(inviter, "13955000011", 5), other = kin(inviter, "13955000013", 6);
        String token = "{\"token\":\"" + inviter.getString("token") + "\",";
        // The tree's result is parsed into a FamilyTreeModel so it can travel as an Intent extra;
        // the son is a TreePeopleModel holding only the new person's key.
        FamilyTreeModel tree = JSON.parseObject(AppRun.call("POST", "familytree", token + "\"title\":\"李家\",\"type\":2}")
                .getJSONObject("result").toJSONString(), FamilyTreeModel.class);
        TreePeopleModel son = new TreePeopleModel();
        son.setPeopleId(AppRun.call("POST", "person/addPeopleWithProperty", token + "\"familyKey\":\"" + tree.get_key() + "\",\"currentKey\":\""
                + tree.getMyPersonKey().get(0) + "\",\"actionType\":7,\"title\":\"李子\"}").getJSONObject("result").getString("_key"));
        RelatedFriendsActivity invite = AppRun.open(RelatedFriendsActivity.class, new Intent().putExtra(RelatedFriendsActivity
                .TREE_DATA_KEY, tree).putExtra(RelatedFriendsActivity.PEOPLE_DATA_KEY, son));
        // The progress dialog closing is the signal that the relatives are listed and the toolbar
        // can be used.
        assertTrue(AppRun.waitFor(() -> !invite.progressDialog.isShowing())); // the relatives listed, as a user waits before the menu
        // The first number has no account and the second is me's; for each, the toolbar opens
        // InviteFriendDialog, phone_view opens the phone dialog, and invate sends, and the next
        // round waits for a user2ft/invite record with that mobile.
        for (String number : new String[]{"13955000019", "13955000011"}) { // the tree's invite by phone, as its person menu sends it
            invite.customToolbar.findViewById(R.id.tv_text1).performClick();
            AppRun.settle();
            ((DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("InviteFriendDialog")).getDialog().findViewById(R.id.phone_view).performClick();
            AppRun.settle();
            DialogFragment phone = (DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("TreePeopleMenuInvateDialogFragment");
            ((EditText) phone.getDialog().findViewById(R.id.phone_input)).setText(number);
            phone.getDialog().findViewById(R.id.invate).performClick();
            assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("user2ft/invite").stream().anyMatch(r -> number.equals(r.getString("mobile")))));
            AppRun.settle();
        }
        // a sponsor group (type 3) that the inviter is a plain member of invites the two relatives from its add button
        JSONObject owner = AppRun.register("13955000014", "secret2").getJSONObject("result");
        // The group is made with groupBusinessType 3 by its owner, who adds itself and the inviter
        // as members; the group key is read from result as a plain string.
        String group = AppRun.call("POST", "group", "{\"token\":\"" + owner.getString("token") + "\",\"groupName\":\"赞助组\",\"groupBusinessType\":3}").getString("result");
        AppRun.call("POST", "groupmember", "{\"token\":\"" + owner.getString("token") + "\",\"groupKey\":\"" + group + "\",\"targetUidList\":[{\"userKey\":\""
                + owner.getString("userId") + "\"},{\"userKey\":\"" + inviter.getString("userId") + "\"}]}");
        GroupDetailActivity detail = AppRun.open(GroupDetailActivity.class, new Intent().putExtra("id", group));
        // The detail page is ready once its name shows 赞助组; the members row then opens the friend
        // picker.
        assertTrue(AppRun.waitFor(() -> "赞助组".contentEquals(detail.mBinding.groupNameText.getText())));
        detail.mBinding.membersTipItem.getRoot().performClick();
        SelectFriendsActivity add = AppRun.follow(detail, SelectFriendsActivity.class);
        RecyclerView friends = add.mBinding.recyclerViewBase.recyclerView;
        // The picker lists the inviter's two relatives; both rows are clicked (the first through
        // firstRow, the second as child 1) and the toolbar confirms.
        assertTrue(AppRun.waitFor(() -> friends.getAdapter().getItemCount() == 2));
        RelativeJobsTest.firstRow(friends).performClick();
        friends.getChildAt(1).performClick();
        add.customToolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(add::isFinishing));

        // As me (secret2, from kin), the feed must hold two items: the tree invite, payload type
        // 7, and the group invite, payload type 77.
        String myToken = AppRun.login("13955000011", "secret2").getString("token");
        DynamicAlertListActivity feed = AppRun.open(DynamicAlertListActivity.class, null);
        RecyclerView rows = feed.mBinding.appRecyclerView.recyclerView;
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        assertEquals("邀请你加入家谱李家", ((TextView) feedRow(rows, 7).findViewById(R.id.content)).getText().toString());
        // Clicking the tree invite opens its info dialog, and go_view binds me to the son under
        // user2ft/invite/bind.
        feedRow(rows, 7).performClick();
        AppRun.settle();
        DialogFragment dialog = (DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("DynamicListInvateInfoDialogFragment");
        dialog.getDialog().findViewById(R.id.go_view).performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("user2ft/invite/bind").isEmpty()));
        JSONObject bound = AppRun.SERVER.records("user2ft/invite/bind").get(0);
        assertEquals(son.getPeopleId(), bound.getString("pkey"));
        assertEquals(me.getString("userId"), bound.getJSONObject("creator").getString("userId"));
        JSONObject mine = AppRun.call("GET", "familytree?type=1&token=" + myToken, null).getJSONArray("result").getJSONObject(0);
        assertEquals(tree.get_key(), mine.getString("_key")); // the invitee's tree list holds the tree, with the invitee's person
        assertEquals(son.getPeopleId(), mine.getJSONArray("myPersonKey").getString(0));

        // The group invite's 接受 is visible until clicked, then INVISIBLE; a groupmember record
        // must then link me to the group.
        assertEquals(View.VISIBLE, feedRow(rows, 77).findViewById(R.id.btn_accept).getVisibility());
        feedRow(rows, 77).findViewById(R.id.btn_accept).performClick();
        assertTrue(AppRun.waitFor(() -> feedRow(rows, 77).findViewById(R.id.btn_accept).getVisibility() == View.INVISIBLE));
        assertTrue(AppRun.SERVER.records("groupmember").stream().anyMatch(m -> group.equals(m.getString("groupId")) && me.getString("userId").equals(m.getString("userId"))));
        assertTrue(AppRun.SERVER.records("feed/feedList").stream().anyMatch(f -> other.getString("userId").equals(f.getString("receiverKey"))
                && f.getIntValue("payloadType") == 77 && f.getIntValue("status") == 1)); // the other relative's invite waits
        DynamicAlertListActivity again = AppRun.open(DynamicAlertListActivity.class, null); // the accepted tree invite, read again
        RecyclerView reread = again.mBinding.appRecyclerView.recyclerView;
        assertTrue(AppRun.waitFor(() -> reread.getAdapter().getItemCount() == 2));
        feedRow(reread, 7).performClick();
        AppRun.settle();
        // Clicking the already accepted tree invite in a newly opened feed must open no info
        // dialog.
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("DynamicListInvateInfoDialogFragment") == null);
    }

    /** The feed's row of the given payload type, laid out. */
    private static View feedRow(RecyclerView rows, int payloadType) {
        // firstRow lays out the list first; the scan then has no upper bound, so it never returns
        // null, and a missing payload type ends in an exception instead.
        RelativeJobsTest.firstRow(rows);
        for (int i = 0; ; i++) {
            if (((DynamicAlertItem) ((FlexibleAdapter<?>) rows.getAdapter()).getItem(i)).getModel().getPayloadType() == payloadType) {
                return rows.findViewHolderForAdapterPosition(i).itemView;
            }
        }
    }

    /** A card stays closed until its owner accepts the request from the feed row it makes, then it opens. */
    @Test
    public void askForABusinessCardAndHaveItApproved() {
        // The owner logs in first so the account exists; the requester then opens the owner's
        // card, whose right footer list stays GONE while the card is closed to it.
        JSONObject owner = AppRun.login("13955000022", "secret2");
        AppRun.login("13955000021", "secret1");
        CardDetailActivity card = card(owner.getString("userId"));
        assertTrue(AppRun.waitFor(() -> card.mBinding.rightFooterBinding.recyclerView.getVisibility() == View.GONE));
        // The card's button sends the request, recorded under friend/cardApply with the owner as
        // targetUKey, and closes the card screen.
        card.mBinding.button.performClick();
        assertTrue(AppRun.waitFor(card::isFinishing));
        assertEquals(owner.getString("userId"), AppRun.SERVER.records("friend/cardApply").get(0).getString("targetUKey"));

        // As owner, the feed holds one item, of payload type 4, which opens the request in
        // CardDetailActivity with the accept label on its button.
        AppRun.login("13955000022", "secret2");
        DynamicAlertListActivity feed = AppRun.open(DynamicAlertListActivity.class, null);
        RecyclerView rows = feed.mBinding.appRecyclerView.recyclerView;
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        feedRow(rows, 4).performClick();
        CardDetailActivity request = AppRun.follow(feed, CardDetailActivity.class);
        assertTrue(AppRun.waitFor(() -> request.getString(R.string.relative_card_accept).contentEquals(request.mBinding.button.getText())));
        int[] at = new int[2]; // 接受 stands within the window below the card
        request.mBinding.button.getLocationInWindow(at);
        // The button's bottom, its window y plus its height, must not pass the decor view's
        // height, so it is not pushed off screen.
        assertTrue(request.mBinding.button.getHeight() > 0 && at[1] + request.mBinding.button.getHeight() <= request.getWindow().getDecorView().getHeight());
        request.mBinding.button.performClick();
        assertTrue(AppRun.waitFor(request::isFinishing));

        // Back as requester: the type 4 feed record has status 0, and the card's button is GONE
        // now that access is given.
        AppRun.login("13955000021", "secret1");
        assertEquals(0, AppRun.SERVER.records("feed/feedList").stream().filter(f -> f.getIntValue("payloadType") == 4).findFirst().get().getIntValue("status")); // the request's row is settled
        CardDetailActivity open = card(owner.getString("userId"));
        assertTrue(AppRun.waitFor(() -> open.mBinding.button.getVisibility() == View.GONE));
    }

    /** Checking in sends where one is and hides the button until one moves or two hours pass. */
    @Test
    public void checkInAtTheCurrentPlace() {
        AppRun.login("13955000031", "secret1");
        // Permission is granted after login and before the map opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.PERMISSIONS_LOCATION);
        SignInMapActivity map = AppRun.open(SignInMapActivity.class, null);
        assertTrue(AppRun.waitFor(() -> map.mBinding.ivSignIn.getVisibility() == View.VISIBLE));
        map.mBinding.ivSignIn.performClick();
        assertTrue(AppRun.waitFor(map::isFinishing));
        assertTrue(UserManager.currentUser.getCheckTime() > 0);
        // A second visit right after checking in, without moving, must keep the check-in button
        // GONE.
        SignInMapActivity again = AppRun.open(SignInMapActivity.class, null);
        AppRun.settle();
        assertEquals(View.GONE, again.mBinding.ivSignIn.getVisibility());
    }

    /**
     * On the relatives tab, two relatives whose birthdays are near offer the blessing; nothing goes before a
     * cake is chosen, then a cake and words go to each, and each relative reads theirs from the feed.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "zh-rCN")
    public void sendBirthdayBlessingsFromTheRelativesTab() {
        JSONObject me = AppRun.login("13955000041", "secret1");
        // kin[0]'s birthday is today and kin[1]'s in two days, so the rows read 今天 and 2天后 in that
        // order.
        JSONObject[] kin = {kin(me, "13955000042", 0), kin(me, "13955000043", 2)};
        // Two cakes, c1 and c2, are stored under group cake for the send page's list.
        AppRun.call("POST", "birthdayBlessing/cakeList", "{\"token\":\"" + me.getString("token")
                + "\",\"group\":\"cake\",\"list\":[{\"_key\":\"c1\",\"url\":\"c1.png\"},{\"_key\":\"c2\",\"url\":\"c2.png\"}]}");
        // first_open is stored as false in Hawk before the main screen opens, as shakeScreen also
        // does.
        com.orhanobut.hawk.Hawk.put("first_open", false);
        MainActivity main = AppRun.open(MainActivity.class, null);
        AppRun.settle();
        main.findViewById(R.id.navigation_relative).performClick();
        AppRun.settle();
        ((android.support.design.widget.TabLayout) relativesTab(main).getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        String[] words = {"生日快乐", "寿比南山"};
        // For relative i, sending with no cake chosen must leave the blessing count at i; then
        // cake child 1 - i is chosen, so kin[0] gets c2 and kin[1] gets c1, each with its own
        // words.
        for (int i = 0; i < 2; i++) {
            RecyclerView list = relativesOn(main);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(i == 0 ? "今天" : "2天后", ((TextView) row.findViewById(R.id.tv_day)).getText().toString());
            row.findViewById(R.id.layout_left).performClick();
            SendHappynessActivity send = AppRun.follow(main, SendHappynessActivity.class);
            RecyclerView cakes = send.findViewById(R.id.recyclerView);
            assertTrue(AppRun.waitFor(() -> cakes.getAdapter().getItemCount() == 2));
            send.findViewById(R.id.btDo).performClick();
            AppRun.settle();
            assertEquals(i, AppRun.SERVER.records("birthdayBlessing").size());
            RelativeJobsTest.firstRow(cakes);
            cakes.getChildAt(1 - i).performClick();
            ((EditText) send.findViewById(R.id.etContent)).setText(words[i]);
            send.findViewById(R.id.btDo).performClick();
            assertTrue(AppRun.waitFor(send::isFinishing));
            JSONObject blessing = AppRun.SERVER.records("birthdayBlessing").get(i);
            assertEquals(kin[i].getString("userId"), blessing.getString("targetUkey"));
            assertEquals(i == 0 ? "c2" : "c1", blessing.getString("giftKey"));
        }
        // Each relative logs in with the mobile from its registration and secret2; its feed's
        // single item opens HappynessInfoActivity with the words sent and the sender shown as
        // 用户0041.
        for (int i = 0; i < 2; i++) {
            AppRun.login(kin[i].getString("mobile"), "secret2");
            DynamicAlertListActivity feed = AppRun.open(DynamicAlertListActivity.class, null);
            RecyclerView alerts = feed.mBinding.appRecyclerView.recyclerView;
            assertTrue(AppRun.waitFor(() -> alerts.getAdapter().getItemCount() == 1));
            RelativeJobsTest.firstRow(alerts).performClick();
            HappynessInfoActivity info = AppRun.follow(feed, HappynessInfoActivity.class);
            String said = words[i];
            assertTrue(AppRun.waitFor(() -> said.equals(info.mBinding.contentText.getText().toString())));
            assertEquals("用户0041", info.mBinding.nameText.getText().toString());
        }
    }

    /** The relatives page of the relatives tab, once its rows are in. */
    private static RecyclerView relativesOn(MainActivity main) {
        // Takes the RelativeExploreFragment among the relatives tab's child fragments and waits
        // for its two rows; get() throws NoSuchElementException if none is attached.
        RecyclerView rows = relativesTab(main).getChildFragmentManager().getFragments().stream().filter(f -> f instanceof RelativeExploreFragment)
                .findFirst().get().getView().findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        RelativeJobsTest.firstRow(rows);
        return rows;
    }

    private static android.support.v4.app.Fragment relativesTab(MainActivity main) {
        // The first RelativeFragment in the activity's fragment manager; get() throws
        // NoSuchElementException if none is attached.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.misaren.baoku.fragment.RelativeFragment).findFirst().get();
    }

    /** A relative of mine whose birthday (as set on their profile) is the given number of days away. */
    private static JSONObject kin(JSONObject me, String mobile, int days) {
        // Unlike relative() in the map tests, kin does not refresh the local friend list; the sort
        // test refreshes it itself.
        JSONObject other = AppRun.register(mobile, "secret2").getJSONObject("result");
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, days);
        // The date is first moved forward by days, then its year set to 1992 at midnight with
        // milliseconds cleared, so only the month and day carry the offset: days = 2 gives the
        // date two days ahead, in 1992.
        day.set(1992, day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DATE), 0, 0, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        AppRun.call("PUT", "account", "{\"token\":\"" + other.getString("token") + "\",\"profile\":{\"birthday\":"
                + day.getTimeInMillis() + "}}");
        String apply = AppRun.call("POST", "friend", "{\"token\":\"" + me.getString("token") + "\",\"targetUKey\":\""
                + other.getString("userId") + "\"}").getJSONObject("result").getString("_key");
        AppRun.call("POST", "friend/friendApply", "{\"token\":\"" + other.getString("token") + "\",\"applyKey\":\""
                + apply + "\",\"status\":2}");
        return other;
    }

    /** Someone whose radar is open nearby shows on one's radar; tapping a stranger opens their page. */
    @Test
    public void findPeopleNearbyOnTheRadar() {
        JSONObject near = AppRun.login("13955000052", "secret2");
        // The nearby account opens its radar at 39.905, 116.408 before the user opens the radar
        // with title 附近 and from 1.
        AppRun.call("POST", "gradar/friend", "{\"token\":\"" + near.getString("token") + "\",\"la\":39.905,\"lo\":116.408}");
        AppRun.login("13955000051", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.PERMISSIONS_LOCATION);
        RadarActivity radar = AppRun.open(RadarActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RadarActivity.class).putExtra("title", "附近").putExtra("from", 1));
        // One child view on the radar stands for the nearby account, and the server must hold two
        // gradar/friend records by then.
        assertTrue(AppRun.waitFor(() -> radar.mBinding.viewHolder.getChildCount() == 1));
        assertEquals(2, AppRun.SERVER.records("gradar/friend").size());
        radar.mBinding.viewHolder.getChildAt(0).performClick();
        StrangerDetailActivity page = AppRun.follow(radar, StrangerDetailActivity.class);
        // Tapping it opens StrangerDetailActivity with the nearby account's userId as targetId.
        assertEquals(near.getString("userId"), page.getIntent().getStringExtra("targetId"));
    }

    /**
     * The Me tab's shake finds whoever shook at the same place at about the same time: a light move does nothing, one
     * shaking alone finds nobody, a second person shaking then finds the first, and the first, shaking again,
     * the second, whose relation a tap on the card opens.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "zh-rCN")
    public void shakeToFindEachOther() {
        JSONObject other = AppRun.login("13955000062", "secret2");
        AppRun.login("13955000061", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.PERMISSIONS_LOCATION);
        // An accelerometer is added to the shadow SensorManager so the shake screen has a sensor
        // to listen on; shake() then delivers one event to its listeners.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).addSensor(accelerometer);
        ActivityController<ShakingActivity> mine = shakeScreen();
        // A y value of 12 sends nothing to gradar/yaoyiyao, while 18 sends one request; with
        // nobody else shaking, the info panel stays INVISIBLE.
        shake(accelerometer, 12);
        AppRun.settle();
        assertTrue(AppRun.SERVER.records("gradar/yaoyiyao").isEmpty());
        shake(accelerometer, 18);
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("gradar/yaoyiyao").size() == 1));
        AppRun.settle();
        assertEquals(View.INVISIBLE, mine.get().mBinding.rlUserInfo.getVisibility());
        // The first screen is paused, not destroyed, so it can be resumed after the second account
        // has shaken.
        mine.pause();

        AppRun.login("13955000062", "secret2");
        ActivityController<ShakingActivity> theirs = shakeScreen();
        // The second account's shake finds the first, named 用户0061 and shown at 相距0米.
        shake(accelerometer, 18);
        assertTrue(AppRun.waitFor(() -> theirs.get().mBinding.rlUserInfo.getVisibility() == View.VISIBLE));
        assertEquals("用户0061", theirs.get().mBinding.tvName.getText().toString());
        assertEquals("相距0米", theirs.get().mBinding.tvLocation.getText().toString());
        theirs.pause();

        AppRun.login("13955000061", "secret1");
        // Back as the first account, the resumed screen shakes again and finds 用户0062; the shake
        // records must then number 2.
        mine.resume();
        AppRun.settle();
        shake(accelerometer, 18);
        assertTrue(AppRun.waitFor(() -> "用户0062".equals(mine.get().mBinding.tvName.getText().toString())));
        assertEquals(2, AppRun.SERVER.records("gradar/yaoyiyao").size());
        // Tapping the card starts RelationShipActivity with the second account's userId as
        // targetUKey.
        mine.get().mBinding.rlUserInfo.performClick();
        Intent relation = shadowOf(mine.get()).getNextStartedActivity();
        assertEquals(RelationShipActivity.class.getName(), relation.getComponent().getClassName());
        assertEquals(other.getString("userId"), relation.getStringExtra("targetUKey"));
    }

    /** The shake screen as the Me tab's shake row opens it. */
    private static ActivityController<ShakingActivity> shakeScreen() {
        com.orhanobut.hawk.Hawk.put("first_open", false);
        MainActivity main = AppRun.open(MainActivity.class, null);
        AppRun.settle();
        assertTrue(AppRun.tapMeRow(main, "摇一摇"));
        Intent next = shadowOf(main).getNextStartedActivity();
        // An Intent with no component is implicit; these are skipped until the one naming the
        // shake screen, which AppRun.start turns into a controller the test can pause and resume.
        while (next.getComponent() == null) { // what the main screen started before (a system page)
            next = shadowOf(main).getNextStartedActivity();
        }
        ActivityController<ShakingActivity> shaking = AppRun.start(ShakingActivity.class, next);
        AppRun.settle();
        return shaking;
    }

    /** Moves the phone with the given acceleration (m/s²) along its long side. */
    private static void shake(Sensor accelerometer, float force) {
        // Only the y value changes between calls; x and z stay at 3 and 9.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{3, force, 9}).build());
    }

    /**
     * A cousin's profile offers the relation; the relation page names it, opens the chain
     * through the tree, and the tree's relation page lines up both lines of descent and asks to be friends.
     */
    @Test
    public void findHowTwoPeopleAreRelated() {
        // The cousin logs in only to obtain its userId, which kinTree binds to k6c under the
        // uncle.
        JSONObject cousin = AppRun.login("13925000002", "secret2");
        JSONObject me = AppRun.login("13925000001", "secret1");
        String tree = kinTree(me, cousin.getString("userId"));
        PersonalProfileActivity profile = AppRun.open(PersonalProfileActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), PersonalProfileActivity.class).putExtra("targetId", cousin.getString("userId")));
        // genderView is the profile's entry to the relation; it shows only when a relation exists,
        // and the next test expects it GONE.
        assertTrue(AppRun.waitFor(() -> profile.mBinding.genderView.getVisibility() == View.VISIBLE));
        profile.mBinding.genderView.performClick();
        AppRun.settle();
        RelationShipActivityNew relation = AppRun.follow(profile, RelationShipActivityNew.class);
        RecyclerView found = relation.mBinding.recyclerView;
        assertTrue(AppRun.waitFor(() -> RelativeJobsTest.firstRow(found).findViewById(R.id.layout_home).getVisibility() == View.VISIBLE));
        View header = RelativeJobsTest.firstRow(found);
        // The first row's home text must hold the chain 父亲的父亲的儿子的儿子 (father's father's son's son)
        // from me to the cousin.
        assertTrue(((TextView) header.findViewById(R.id.tv_detail_home)).getText().toString().contains("父亲的父亲的儿子的儿子"));
        header.findViewById(R.id.layout_home).performClick();
        FindRelationDetailActivity chain = AppRun.follow(relation, FindRelationDetailActivity.class);
        RecyclerView steps = chain.mBinding.appRecyclerView.recyclerView;
        assertTrue(AppRun.waitFor(() -> steps.getAdapter().getItemCount() == 5)); // 我, 父, 祖, 伯, 堂兄
        RelativeJobsTest.firstRow(steps);
        // Step 0's relation is 父亲, and step 4's right-hand name is the cousin's tree name 王堂兄.
        assertEquals("父亲", ((TextView) steps.getChildAt(0).findViewById(R.id.relation_text)).getText().toString());
        assertEquals("王堂兄", ((TextView) steps.getChildAt(4).findViewById(R.id.name_right_text)).getText().toString());

        // The tree screen gets a FamilyTreeModel carrying only the key and title from treeModel.
        MainFamilyTreeActivity act = AppRun.open(MainFamilyTreeActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), MainFamilyTreeActivity.class).putExtra("data", treeModel(tree)));
        FamilyTreeFragment page = (FamilyTreeFragment) act.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(AppRun.waitFor(() -> !page.progressDialog.isShowing() // the tree drawn, not only its people read
                && ((FamilyTreeView) act.findViewById(R.id.tree)).getTreeHelp().getPerson("k6c") != null));
        ((FamilyTreeView) act.findViewById(R.id.tree)).getTreeHelp().selectPersonByKey("k6c");
        page.onPositionSelected(8);
        assertTrue(AppRun.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null));
        RelationShipActivity lines = AppRun.follow(act, RelationShipActivity.class);
        assertTrue(AppRun.waitFor(() -> lines.mBinding.fragment.recyclerView.getAdapter().getItemCount() == 4)); // header, (祖,祖), (父,伯), (我,堂兄)
        lines.mBinding.btnAddRelative.performClick();
        assertTrue(AppRun.waitFor(() -> lines.getString(R.string.setting_regist_ok).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(AppRun.SERVER.records("friend/apply").stream().anyMatch(a -> // read once the answer shows, not while the stand-in writes it
                me.getString("userId").equals(a.getString("fromUserKey")) && cousin.getString("userId").equals(a.getString("targetUKey"))));
    }

    /** Someone in no tree with one has no relation to offer, and no common ancestor to line up. */
    @Test
    public void noRelationToSomeoneOutsideOnesTrees() {
        JSONObject stranger = AppRun.login("13925000022", "secret2");
        JSONObject me = AppRun.login("13925000021", "secret1");
        // kinTree gets the literal nobody as the cousin's homeID, so me has a tree while the
        // stranger is bound to no one in it.
        kinTree(me, "nobody");
        PersonalProfileActivity profile = AppRun.open(PersonalProfileActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), PersonalProfileActivity.class).putExtra("targetId", stranger.getString("userId")));
        AppRun.settle();
        assertEquals(View.GONE, profile.mBinding.genderView.getVisibility());
        RelationShipActivity lines = AppRun.open(RelationShipActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), RelationShipActivity.class).putExtra("targetUKey", stranger.getString("userId")));
        assertTrue(AppRun.waitFor(() -> lines.mBinding.fragment.recyclerView.getVisibility() == View.VISIBLE));
        // The list holds a single item, with no rows of ancestors after it.
        assertEquals(1, lines.mBinding.fragment.recyclerView.getAdapter().getItemCount());
    }

    /** With one's own father, whose line is the start of one's own, the relation page names him as the common ancestor. */
    @Test
    public void relationPageNamesOnesFatherAsTheCommonAncestor() {
        JSONObject father = AppRun.login("13925000042", "secret2");
        JSONObject me = AppRun.login("13925000041", "secret1");
        // A three-person line: k9g at the root, k9f bound to the father's account through homeID,
        // and k9m bound to me's; unlike kinTree, no owner or myPersonKey is sent.
        JSONObject tree = new JSONObject();
        tree.put("token", me.getString("token"));
        tree.put("title", "李家");
        tree.put("type", 2);
        tree.put("people", "{\"k9g\":{\"_key\":\"k9g\",\"name\":\"李祖\",\"gender\":0},"
                + "\"k9f\":{\"_key\":\"k9f\",\"name\":\"李父\",\"gender\":0,\"fatherId\":\"k9g\",\"homeID\":\"" + father.getString("userId") + "\"},"
                + "\"k9m\":{\"_key\":\"k9m\",\"name\":\"李我\",\"gender\":0,\"fatherId\":\"k9f\",\"homeID\":\"" + me.getString("userId") + "\"}}");
        AppRun.call("POST", "familytree", tree.toJSONString());
        RelationShipActivity lines = AppRun.open(RelationShipActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), RelationShipActivity.class).putExtra("targetUKey", father.getString("userId")));
        assertTrue(AppRun.waitFor(() -> lines.mBinding.fragment.recyclerView.getVisibility() == View.VISIBLE));
        View header = RelativeJobsTest.firstRow(lines.mBinding.fragment.recyclerView);
        // The father is named with 第2世, the second generation counting k9g as the first.
        assertEquals("第2世 李父", ((TextView) header.findViewById(R.id.tv_common_ancestor)).getText().toString());
        AppRun.login("13925000042", "secret2"); // the father's page of his son: the last row has the son's side alone
        RecyclerView rows = AppRun.open(RelationShipActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RelationShipActivity.class).putExtra("targetUKey", me.getString("userId"))).mBinding.fragment.recyclerView;
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 4)); // header, (祖,祖), (父,父), (-,我)
        // Row 3 is scrolled to so its view holder exists before it is read.
        rows.scrollToPosition(3);
        RelativeJobsTest.firstRow(rows); // laid out
        View last = rows.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.VISIBLE, last.findViewById(R.id.ll_right).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.ll_left).getVisibility());
        assertFalse(last.findViewById(R.id.tv_name_left).isShown()); // the side hidden with its texts
    }

    /** A star on the relatives page marks a relative for special care, shows again on the next visit, and a second tap takes it off. */
    @Test
    public void starARelativeForSpecialCare() {
        JSONObject cousin = AppRun.login("13925000032", "secret2");
        JSONObject me = AppRun.login("13925000031", "secret1");
        // Here the cousin applies and me accepts, the reverse of kin(); the test then waits until
        // FriendManager counts the cousin as a friend.
        String apply = AppRun.call("POST", "friend", "{\"token\":\"" + cousin.getString("token") + "\",\"targetUKey\":\""
                + me.getString("userId") + "\"}").getJSONObject("result").getString("_key");
        AppRun.call("POST", "friend/friendApply", "{\"token\":\"" + me.getString("token") + "\",\"applyKey\":\"" + apply + "\",\"status\":2}");
        FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication());
        assertTrue(AppRun.waitFor(() -> FriendManager.getInstance().isFriend(cousin.getString("userId"))));
        RecyclerView rows = relatives();
        assertEquals(View.VISIBLE, star(rows).getVisibility());
        star(rows).performClick();
        // After the click the star must be selected and a specialCare record must link me to the
        // cousin; a newly opened page must read it back as selected.
        assertTrue(AppRun.waitFor(() -> star(rows).isSelected()));
        assertTrue(AppRun.SERVER.records("specialCare").stream().anyMatch(r -> me.getString("userId").equals(r.getString("userKey"))
                && cousin.getString("userId").equals(r.getString("targetKey"))));

        RecyclerView again = relatives();
        assertTrue(AppRun.waitFor(() -> star(again).isSelected()));
        // A second click must unselect the star and leave no specialCare record with me as
        // userKey.
        star(again).performClick();
        assertTrue(AppRun.waitFor(() -> !star(again).isSelected()));
        assertFalse(AppRun.SERVER.records("specialCare").stream().anyMatch(r -> me.getString("userId").equals(r.getString("userKey"))));
    }

    private static View star(RecyclerView rows) {
        // The star of the first row; relatives() waits for exactly one row, so that row is the
        // single relative.
        return RelativeJobsTest.firstRow(rows).findViewById(R.id.iv_select);
    }

    /** The star stays with the relative starred when the page is sorted the other way (by name, by birthday). */
    @Test
    public void specialCareStarStaysWithItsRelativeWhenSorted() {
        JSONObject me = AppRun.login("13925000051", "secret1");
        // 甲's birthday is 200 days away and 乙's 10 days away; the test's check requires the two
        // orders to put them first in turn.
        JSONObject jia = kin(me, "13925000052", 200), yi = kin(me, "13925000053", 10);
        AppRun.call("PUT", "account", "{\"token\":\"" + jia.getString("token") + "\",\"nickName\":\"甲\"}");
        AppRun.call("PUT", "account", "{\"token\":\"" + yi.getString("token") + "\",\"nickName\":\"乙\"}");
        FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication());
        assertTrue(AppRun.waitFor(() -> FriendManager.getInstance().isFriend(jia.getString("userId")) && FriendManager.getInstance().isFriend(yi.getString("userId"))));
        AppCompatActivity host = AppRun.open(AppCompatActivity.class, null);
        RelativeExploreFragment explore = FragmentBuilder.create(RelativeExploreFragment.class).putArgument("iniLoadData", true).build();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, explore).commitNow();
        RecyclerView rows = explore.getView().findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> row(rows, "甲") != null && row(rows, "乙") != null));
        row(rows, "乙").findViewById(R.id.iv_select).performClick();
        assertTrue(AppRun.waitFor(() -> row(rows, "乙").findViewById(R.id.iv_select).isSelected()));
        // Whichever name is not first now must come first after iv_sort is clicked; the star must
        // then still be on 乙 and not on 甲.
        String second = row(rows, "甲") == RelativeJobsTest.firstRow(rows) ? "乙" : "甲";
        explore.getView().findViewById(R.id.iv_sort).performClick(); // the other order: the other one first
        assertTrue(AppRun.waitFor(() -> !explore.progressDialog.isShowing()
                && second.contentEquals(((TextView) RelativeJobsTest.firstRow(rows).findViewById(R.id.tvName)).getText())));
        assertTrue(row(rows, "乙").findViewById(R.id.iv_select).isSelected());
        assertFalse(row(rows, "甲").findViewById(R.id.iv_select).isSelected());
    }

    /** The row of the relatives page that shows the name. */
    private static View row(RecyclerView rows, String name) {
        RelativeJobsTest.firstRow(rows);
        // Only attached child views are searched, so a row scrolled out of view is not found and
        // null is returned.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    private static RecyclerView relatives() {
        // Each call opens a new host with a fresh RelativeExploreFragment (iniLoadData true);
        // commitNow makes its view exist at once, and the wait is for exactly one row.
        AppCompatActivity host = AppRun.open(AppCompatActivity.class, null);
        RelativeExploreFragment explore = FragmentBuilder.create(RelativeExploreFragment.class).putArgument("iniLoadData", true).build();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, explore).commitNow();
        RecyclerView rows = explore.getView().findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        return rows;
    }

    /** A tree of grandfather, father and uncle, with me under the father and the relative under the uncle. */
    private static String kinTree(JSONObject me, String relativeId) {
        // People are keyed by _key and linked upward by fatherId, and homeID ties a person to an
        // account; me is k6m, also the owner and only myPersonKey, and the relative is k6c, son of
        // the uncle k6u; the new tree's _key is returned.
        String people = "{\"k6g\":{\"_key\":\"k6g\",\"name\":\"王祖\",\"gender\":0},"
                + "\"k6f\":{\"_key\":\"k6f\",\"name\":\"王父\",\"gender\":0,\"fatherId\":\"k6g\"},"
                + "\"k6u\":{\"_key\":\"k6u\",\"name\":\"王伯\",\"gender\":0,\"fatherId\":\"k6g\"},"
                + "\"k6m\":{\"_key\":\"k6m\",\"name\":\"王我\",\"gender\":0,\"fatherId\":\"k6f\",\"homeID\":\"" + me.getString("userId") + "\"},"
                + "\"k6c\":{\"_key\":\"k6c\",\"name\":\"王堂兄\",\"gender\":0,\"fatherId\":\"k6u\",\"homeID\":\"" + relativeId + "\"}}";
        JSONObject tree = new JSONObject();
        tree.put("token", me.getString("token"));
        tree.put("title", "王家");
        tree.put("type", 2);
        tree.put("owner", "k6m");
        tree.put("ownerUKey", me.getString("userId"));
        tree.put("people", people);
        tree.put("myPersonKey", java.util.Collections.singletonList("k6m"));
        return AppRun.call("POST", "familytree", tree.toJSONString()).getJSONObject("result").getString("_key");
    }

    private static FamilyTreeModel treeModel(String key) {
        // Only the key and the title are set, and the title matches the 王家 that kinTree gives the
        // tree.
        FamilyTreeModel model = new FamilyTreeModel();
        model.set_key(key);
        model.setTitle("王家");
        return model;
    }

    private static CardDetailActivity card(String userId) {
        // The card is opened for userId, passed under the extra id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDetailActivity.class).putExtra("id", userId);
        return AppRun.open(CardDetailActivity.class, intent);
    }

    private static void enterCode(MainActivity main, String code) {
        // Taps the Me row labelled input_invite_code, types the code and confirms with tv_sure;
        // waiting for the result dialog is left to the caller.
        assertTrue(AppRun.tapMeRow(main, main.getString(R.string.input_invite_code)));
        AppRun.settle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("InputInviteCodeDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.et_code)).setText(code);
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
    }
}
