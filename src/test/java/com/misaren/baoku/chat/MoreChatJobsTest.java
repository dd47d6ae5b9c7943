/*
 * Robolectric tests that drive the chat "+" panel's jobs end to end against a local server:
 * transfers paid with a PIN, coupon gifts and their refusals, chat backgrounds, and forwarding a
 * story or an organisation card. Each test logs users in through AppRun, makes them friends, opens
 * a chat as a user would, taps through the screens, then checks both the IM messages stored for
 * the partner and the server's account state. The IM session is logged out before each test and
 * app-wide singletons are cleared after it, so no test sees another's state. View lookup, label
 * clicks and the intent a screen started come from ChatJobsTest's static helpers.
 */
package com.misaren.baoku.chat;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.activity.chat.ChatSettingActivity;
import com.misaren.baoku.activity.chat.ConversationActivity;
import com.misaren.baoku.activity.chat.SelectChatBgActivity;
import com.misaren.baoku.activity.chat.transfer.CreateTransferActivity;
import com.misaren.baoku.activity.chat.puquan.CreatePuQuanActivity;
import com.misaren.baoku.activity.chat.puquan.PuQuanDetailActivity;
import com.misaren.baoku.activity.relative.SelectRelativeOrGroupActivity;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.model.RongArticle;
import com.misaren.baoku.model.RongPuQuan;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.activity.chat.transfer.TransferDetailActivity;
import com.misaren.baoku.member.cache.ChatBackgroundDb;
import com.misaren.baoku.member.control.MisaRenDbHelper;
import com.misaren.baselibrary.base.DatabaseHelper;
import com.misaren.baoku.member.dialog.PayPwdInputDialog;
import com.misaren.baoku.member.rong.bean.TransferAccount;
import com.misaren.baoku.utils.RongImManager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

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

import java.util.List;

import static com.misaren.baoku.chat.ChatJobsTest.befriend;
import static com.misaren.baoku.chat.ChatJobsTest.clickText;
import static com.misaren.baoku.chat.ChatJobsTest.find;
import static com.misaren.baoku.chat.ChatJobsTest.startChat;
import static com.misaren.baoku.chat.ChatJobsTest.started;
import static com.misaren.baoku.chat.ChatJobsTest.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** More chat jobs of the "+" panel, in the app's own language (money is offered in Chinese only). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class MoreChatJobsTest {

    @BeforeClass
    public static void server() {
        // The server is started once for the whole class; every AppRun.call and login in the tests
        // goes to it.
        AppRun.server();
    }

    @Before
    public void imSignedOut() {
        // Drops any IM connection left open, so each test connects only the user it logs in;
        // settle then lets the logout's queued work run before the test begins.
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        AppRun.settle();
    }

    @After
    public void forgetImManager() throws Exception {
        // Screens are closed before the singletons they may still use are reset below.
        AppRun.closeScreens();
        // each test has an Application of its own: app-wide singletons start again, as in a new process
        for (Class<?> single : new Class<?>[]{RongImManager.class, com.misaren.baoku.member.control.AccountBalanceController.class}) {
            // Each listed class must have a static field named "instance"; getDeclaredField throws
            // otherwise and the teardown fails.
            java.lang.reflect.Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            // Null on a static field: the next getInstance builds a new object bound to the next
            // test's Application.
            instance.set(null, null);
        }
        ChatJobsTest.forgetEventBus();
    }

    /** A transfer paid with the PIN arrives as a message; the receiver taps it and the money reaches the wallet. */
    @Test
    public void transferIsPaidWithThePinAndReceivedFromTheChat() throws Exception {
        // The returned JSON carries the token, userId and IM token that the helpers below read.
        JSONObject me = AppRun.login("13921000001", "secret1");
        JSONObject other = befriend(me, "13921000002");
        // The sender starts with 10 in the wallet, so a transfer of 4 must leave 6.
        wallet("13921000001", 10);
        // Sets the payment PIN that is typed into the PIN dialog below; without it the dialog's
        // input would not match.
        AppRun.call("POST", "payment/accountUpdate", "{\"token\":\"" + me.getString("token") + "\",\"paymentPIN\":\"123456\"}");
        ConversationActivity chat = chatFromProfile(me, other.getString("userId"));

        // clickText returns false when no view shows the label, which fails the test here rather
        // than later with a null intent.
        assertTrue(clickText(chat, chat.getString(com.misaren.baoku.R.string.transfer_create_title)));
        // started returns the intent the chat launched; the activity is built from it, so its
        // extras are the ones the chat put in.
        CreateTransferActivity create = AppRun.open(CreateTransferActivity.class,
                started(CreateTransferActivity.class.getName()));
        ChatJobsTest.balanceRead();
        create.mBinding.transferValueEdit.setText("4");
        create.mBinding.btnSubmit.performClick();
        AppRun.settle();
        // Looked up by tag; if the submit was refused there is no dialog and the next line throws.
        DialogFragment pin = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG);
        ((EditText) find(pin.getDialog().getWindow().getDecorView(), EditText.class)).setText("123456");
        assertTrue(AppRun.waitFor(create::isFinishing));
        // The first stored message in the private conversation with the partner is the transfer
        // just sent; its content is reused for the receiver.
        List<Message> sent = RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.PRIVATE, other.getString("userId"));
        TransferAccount transfer = (TransferAccount) sent.get(0).getContent();
        // 10 minus the 4 sent; the 0.001 tolerance covers the double read from JSON.
        assertEquals(6.0, balance(me), 0.001);

        // Switches user in the same process: log out of IM, then log in as the receiver.
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        AppRun.settle();
        JSONObject them = AppRun.login("13921000002", "secret9");
        ConversationActivity theirs = startChat(them, me.getString("userId"));
        // Delivers the sender's own transfer content to the receiver's chat as if it came from the
        // sender.
        RongIMClient.receiveMessage(Conversation.ConversationType.PRIVATE, me.getString("userId"), me.getString("userId"), transfer);
        AppRun.settle();
        ListView messages = (ListView) find(theirs.getWindow().getDecorView(), ListView.class);
        // getView builds the first row on demand; the first child of its FrameLayout is the bubble
        // that takes the tap.
        android.view.View row = messages.getAdapter().getView(0, null, messages);
        ((android.view.ViewGroup) find(row, android.widget.FrameLayout.class)).getChildAt(0).performClick();
        // Exact equality with 4 holds only if the receiver had nothing before, so it shows the
        // whole transfer arrived once.
        assertTrue(AppRun.waitFor(() -> balance(them) == 4.0));
        AppRun.settle();
        TransferDetailActivity detail = AppRun.open(TransferDetailActivity.class,
                started(TransferDetailActivity.class.getName()));
        // The detail screen fills its state text after a load, so the test waits for it to read
        // the "total" label.
        assertTrue(AppRun.waitFor(() -> detail.getString(com.misaren.baoku.R.string.transfer_detail_total)
                .contentEquals(detail.mBinding.state.getText())));
        // The amount is shown with the yuan sign and a space before the message's value.
        assertEquals("¥ " + transfer.getBonus_value(), detail.mBinding.tvTransferValue.getText().toString());
    }

    /** An amount typed with a doubled point ("1..") is refused with the prompt for an amount, and the screen stays. */
    @Test
    public void transferWithAnUnreadableAmountAsksForTheAmount() throws Exception {
        JSONObject me = AppRun.login("13921000021", "secret1");
        JSONObject other = befriend(me, "13921000022");
        ConversationActivity chat = chatFromProfile(me, other.getString("userId"));
        assertTrue(clickText(chat, chat.getString(com.misaren.baoku.R.string.transfer_create_title)));
        CreateTransferActivity create = AppRun.open(CreateTransferActivity.class,
                started(CreateTransferActivity.class.getName()));
        // "1.." is not a number, so the amount check rejects it before any PIN is asked for.
        create.mBinding.transferValueEdit.setText("1..");
        create.mBinding.btnSubmit.performClick();
        AppRun.settle();
        // The toast is the only feedback; it must be the amount prompt, not a payment error.
        assertEquals(create.getString(com.misaren.baoku.R.string.pay_free_tip1), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        // No PIN dialog means nothing was sent for payment.
        assertNull(create.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG));
    }

    /** A background picked from the chat settings is kept for this chat partner. */
    @Test
    public void chatBackgroundIsChosenInTheSettings() {
        // Uses its own pair of numbers so no account or background is shared with the upgrade
        // test.
        chooseBackground("13921000011", "13921000012");
    }

    /** So is one picked after an update over the database that the version before (21) left, as its upgrade runs. */
    @Test
    public void chatBackgroundIsChosenAfterAnUpdateOverAnOlderDatabase() throws Exception {
        // The helper's singleton field is reset by reflection, because the database helper is not
        // among the singletons cleared after each test.
        java.lang.reflect.Field instance = MisaRenDbHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // a process of this test's Application, with no helper yet
        DatabaseHelper older = MisaRenDbHelper.getInstance(RuntimeEnvironment.getApplication());
        // Marks the database as version 21; closing it means the next getInstance opens it again.
        older.getWritableDatabase().setVersion(21);
        older.close();
        // The next getInstance builds a new helper, which opens the database at version 21 and so
        // runs its upgrade before the background is stored.
        instance.set(null, null); // the updated app starts a new process
        try {
            chooseBackground("13921000013", "13921000014");
        } finally {
            // Reset in finally so a failure here cannot leave an upgraded helper bound to this
            // test's Application.
            instance.set(null, null); // the next test's Application makes its own
        }
    }

    /**
     * Logs in, befriends, opens the chat, goes to its settings, opens the background picker and
     * taps the third picture, then checks the stored choice.
     */
    private void chooseBackground(String mine, String theirs) {
        JSONObject me = AppRun.login(mine, "secret1");
        String other = befriend(me, theirs).getString("userId");
        chatFromProfile(me, other);
        ChatSettingActivity settings = AppRun.open(ChatSettingActivity.class,
                new Intent().putExtra("id", other));
        AppRun.settle();
        settings.mBinding.tvTitle.performClick(); // the binding holds tvChatBackground as tvTitle
        SelectChatBgActivity select = AppRun.open(SelectChatBgActivity.class,
                started(SelectChatBgActivity.class.getName()));
        AppRun.settle();
        RecyclerView grid = (RecyclerView) find(select.getWindow().getDecorView(), RecyclerView.class);
        // RecyclerView creates no view holders without a layout pass, so it is measured and laid
        // out on a 1080 by 1920 area; otherwise findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Position 2 must have a real height, so the tap below lands on a shown picture and not on
        // an empty cell.
        assertTrue(grid.findViewHolderForAdapterPosition(2).itemView.getHeight() > 0); // the picture shows
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(AppRun.waitFor(select::isFinishing));
        // The background is stored per pair of user IDs; position 2 is expected to be the first
        // background drawable.
        assertEquals(com.misaren.baoku.R.drawable.ic_chat_background1, ChatBackgroundDb.getByUserIds(
                RuntimeEnvironment.getApplication(), me.getString("userId"), other).getResId());
    }

    /** Coupons given from the "+" panel with the PIN's payment token reach the relative, who opens the coupon message. */
    @Test
    public void couponsAreGivenWithThePinAndOpenedByTheReceiver() throws Exception {
        // The giver starts with 10 coupons and the PIN 123456.
        JSONObject me = couponGiver("13922000001");
        JSONObject other = befriend(me, "13922000002");
        ConversationActivity chat = chatFromProfile(me, other.getString("userId"));
        // Gives 3 with the right PIN; the controller is kept so the screen can be destroyed
        // afterwards.
        ActivityController<CreatePuQuanActivity> give = giveCoupons(chat, "3", "123456");
        assertTrue(AppRun.waitFor(give.get()::isFinishing));
        // Destroying the finished screen keeps it from lingering into the receiver's part.
        give.destroy();
        RongPuQuan quan = (RongPuQuan) RongIMClient.getInstance()
                .getStoredMessages(Conversation.ConversationType.PRIVATE, other.getString("userId")).get(0).getContent();
        assertEquals(3, quan.getNumber());
        // 10 minus the 3 given.
        assertEquals(7, coupons(me));

        RongImManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        AppRun.settle();
        JSONObject them = AppRun.login("13922000002", "secret9");
        // The receiver is expected to hold exactly the 3 given, so it started with none.
        assertEquals(3, coupons(them));
        ConversationActivity theirs = chatFromProfile(them, me.getString("userId"));
        RongIMClient.receiveMessage(Conversation.ConversationType.PRIVATE, me.getString("userId"), me.getString("userId"), quan);
        AppRun.settle();
        ListView messages = (ListView) find(theirs.getWindow().getDecorView(), ListView.class);
        android.view.View row = messages.getAdapter().getView(0, null, messages);
        ((android.view.ViewGroup) find(row, android.widget.FrameLayout.class)).getChildAt(0).performClick();
        PuQuanDetailActivity detail = AppRun.open(PuQuanDetailActivity.class,
                started(PuQuanDetailActivity.class.getName()));
        // The detail names the giver through their nickname in the giving text.
        assertEquals(detail.getString(com.misaren.baoku.R.string.pu_quan_giving_tip2, me.getString("nickName")),
                detail.mBinding.tvName.getText().toString());
        // The count line is formatted with the 3 coupons given.
        assertEquals(detail.getString(com.misaren.baoku.R.string.quan_bug_tip2, 3), detail.mBinding.tvNum.getText().toString());
    }

    /** Coupon refusals: more coupons than are left ask for a recharge, a wrong PIN is refused; neither gives any. */
    @Test
    public void couponsAreNotGivenBeyondTheTotalOrWithAWrongPin() throws Exception {
        JSONObject me = couponGiver("13922000021");
        ConversationActivity chat = chatFromProfile(me, befriend(me, "13922000022").getString("userId"));
        // 11 is more than the 10 held, so a common dialog asks for a recharge and no PIN dialog is
        // shown; pin is null so none is typed.
        ActivityController<CreatePuQuanActivity> give = giveCoupons(chat, "11", null);
        assertNotNull(give.get().getSupportFragmentManager().findFragmentByTag("CommonDialog"));
        assertNull(give.get().getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG));
        give.destroy();
        // 10 is within the total, so the PIN dialog appears, but 654321 is not the PIN that was
        // set.
        give = giveCoupons(chat, "10", "654321");
        AppRun.settle();
        // A refused PIN leaves the screen open; only a paid gift finishes it.
        assertFalse(give.get().isFinishing());
        give.destroy();
        // Both refusals together left all 10 coupons.
        assertEquals(10, coupons(me));
        // The server recorded no coupon transfer from this user, so neither attempt reached it.
        assertTrue(AppRun.SERVER.records("puJuan/transfer").stream()
                .noneMatch(r -> me.getString("userId").equals(r.getString("fromUserKey"))));
    }

    /** A story forwarded from its menu to a relative shows in the chat as an article card; forwarded to a group, it reaches the group. */
    @Test
    public void storyIsForwardedToARelativeAndToAGroup() {
        JSONObject me = AppRun.login("13922000011", "secret1");
        String other = befriend(me, "13922000012").getString("userId");
        ConversationActivity chat = chatFromProfile(me, other);
        String group = myGroup(me, "宗亲群");
        // Creates a story with a title and empty content on the server; its "_key" in the result
        // is what the article message carries.
        String key = AppRun.call("POST", "album", "{\"token\":\"" + me.getString("token") + "\",\"type\":6,\"title\":\"家训\","
                + "\"uploadState\":2,\"richContent\":[]}").getJSONObject("result").getString("_key");
        ArticleDetailNewActivity story = AppRun.open(ArticleDetailNewActivity.class,
                new Intent().putExtra("tag_id", key).putExtra("fromType", 21));
        AppRun.settle();
        // Tab 0 lists relatives; its first row is the only friend made here.
        forward(story, 0);
        // The chat opened earlier is still live, so the forwarded card shows in its list.
        ListView messages = (ListView) find(chat.getWindow().getDecorView(), ListView.class);
        android.view.View row = messages.getAdapter().getView(0, null, messages);
        assertEquals("家训", ((android.widget.TextView) row.findViewById(com.misaren.baoku.R.id.tvTitle)).getText().toString());
        assertEquals(key, ((RongArticle) RongIMClient.getInstance()
                .getStoredMessages(Conversation.ConversationType.PRIVATE, other).get(0).getContent()).getArticle_id());
        // Tab 1 lists groups; its first row is the group made above.
        forward(story, 1);
        assertEquals(key, ((RongArticle) RongIMClient.getInstance()
                .getStoredMessages(Conversation.ConversationType.GROUP, group).get(0).getContent()).getArticle_id());
    }

    /** An organisation's card sent from its menu to a group of mine shows in the group chat; sent to a relative, it reaches them. */
    @Test
    public void organisationCardIsSentToAGroupAndToARelative() {
        JSONObject me = AppRun.login("13930000001", "secret1");
        String other = befriend(me, "13930000002").getString("userId");
        String group = myGroup(me, "宗亲群");
        // Loads the friend list as the main screen would, so the picker's relatives tab has the
        // friend.
        com.misaren.baoku.member.control.FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication()); // as the main screen does
        assertTrue(AppRun.waitFor(() -> com.misaren.baoku.member.control.UserManager.getInstance().isContact(other) == 1));
        // Creates the organisation with key "org12" and a name the card is checked against.
        AppRun.call("POST", "culturesite/orgnization", "{\"token\":\"" + me.getString("token") + "\","
                + "\"_key\":\"org12\",\"orgName\":\"李氏宗亲会\",\"orgType\":1,\"locale\":{\"name\":\"福州\"}}");
        // The IM connection is opened before the group chat is started so the chat can show
        // messages.
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).connect(me.getString("rongCloudTokenSGBH"));
        AppRun.settle();
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).startGroupChat(RuntimeEnvironment.getApplication(), group, "宗亲群");
        ConversationActivity chat = ChatJobsTest.openChat(started(ConversationActivity.class.getName()));
        com.misaren.baoku.activity.genealogy.InsDetailActivity org = AppRun.open(com.misaren.baoku.activity.genealogy.InsDetailActivity.class, new Intent().putExtra("orgKey", "org12"));
        // The toolbar title turns to the organisation's name only after its data loads, so the
        // menu acts on loaded data.
        assertTrue(AppRun.waitFor(() -> "李氏宗亲会".equals(String.valueOf(org.customToolbar.getTitle()))));
        // The group goes first here, the reverse of the story test, so both orders are covered.
        forward(org, 1);
        AppRun.settle();
        ListView messages = (ListView) find(chat.getWindow().getDecorView(), ListView.class);
        android.view.View row = messages.getAdapter().getView(0, null, messages);
        assertEquals("李氏宗亲会", ((android.widget.TextView) row.findViewById(com.misaren.baoku.R.id.tvTitle)).getText().toString());
        assertEquals("org12", ((com.misaren.baoku.member.model.RongCard) RongIMClient.getInstance()
                .getStoredMessages(Conversation.ConversationType.GROUP, group).get(0).getContent()).getKey());
        forward(org, 0);
        assertEquals("org12", ((com.misaren.baoku.member.model.RongCard) RongIMClient.getInstance()
                .getStoredMessages(Conversation.ConversationType.PRIVATE, other).get(0).getContent()).getKey());
    }

    /** A group of the user's alone, made earlier, that the app's group list has loaded. */
    private static String myGroup(JSONObject me, String name) {
        // Shared JSON prefix carrying the token; each call appends its own fields and the closing
        // brace.
        String token = "{\"token\":\"" + me.getString("token") + "\",";
        // The new group's key is the "result" of the create call.
        String group = AppRun.call("POST", "group", token + "\"groupName\":\"" + name + "\"}").getString("result");
        // Adds the user as the group's only member.
        AppRun.call("POST", "groupmember", token + "\"groupKey\":\"" + group + "\",\"targetUidList\":[{\"userKey\":\""
                + me.getString("userId") + "\"}]}");
        // Reloads the app's group list so the picker's groups tab shows the new group.
        com.misaren.baoku.member.control.GroupManager.getInstance().refreshGroups(RuntimeEnvironment.getApplication());
        AppRun.settle();
        return group;
    }

    /** The screen's menu forwards what it shows: the picker opens on the tab (0 relatives, 1 groups) and its first row is tapped. */
    private static void forward(android.app.Activity screen, int tab) {
        // tv_text1 opens the screen's menu as a popup window.
        screen.findViewById(com.misaren.baoku.R.id.tv_text1).performClick();
        // The latest popup's content view holds the menu rows inside its first child.
        android.view.ViewGroup menu = (android.view.ViewGroup) ((android.view.ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(0);
        String label = screen.getString(com.misaren.baoku.R.string.ab_photo_list_zhuanfa);
        // Each row is cast to TextView, so a menu row of any other view type would throw; every
        // row whose text matches the forward label is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (label.contentEquals(((android.widget.TextView) menu.getChildAt(i)).getText())) {
                menu.getChildAt(i).performClick();
            }
        }
        // Null when the menu did not start the picker; the assert below names the expected route.
        Intent picker = started(SelectRelativeOrGroupActivity.class.getName());
        assertNotNull("the share menu opens the picker through ARouter", picker);
        SelectRelativeOrGroupActivity select = AppRun.open(SelectRelativeOrGroupActivity.class, picker);
        // Switches tab without animation so the tab's fragment is current at once.
        select.mBinding.viewPager.setCurrentItem(tab, false);
        AppRun.settle();
        // Relies on the fragment list being in tab order, so index tab is the page just shown.
        RecyclerView list = (RecyclerView) find(select.getSupportFragmentManager().getFragments().get(tab).getView(), RecyclerView.class);
        // The list fills after a load, so the tap waits until it has at least one row.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() > 0));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker finishes after sending, which marks the forward as done.
        assertTrue(AppRun.waitFor(select::isFinishing));
    }

    /** A user with ten coupons and the pay PIN 123456, whose wallet state the app has read. */
    @SuppressWarnings("unchecked")
    private static JSONObject couponGiver(String mobile) throws Exception {
        JSONObject me = AppRun.login(mobile, "secret1");
        // Writes to the server's account map by reflection; accounts are keyed by "86-" and the
        // mobile number.
        java.lang.reflect.Field f = AppRun.SERVER.getClass().getDeclaredField("accountsByMobile");
        f.setAccessible(true);
        ((java.util.Map<String, JSONObject>) f.get(AppRun.SERVER)).get("86-" + mobile).put("pujuan", 10);
        AppRun.call("POST", "payment/accountUpdate", "{\"token\":\"" + me.getString("token") + "\",\"paymentPIN\":\"123456\"}");
        AccountBalanceController wallet = AccountBalanceController.getInstance(RuntimeEnvironment.getApplication());
        // Loads the wallet state into the app and waits until it belongs to this user, so no
        // earlier user's account is read.
        wallet.loadAccount();
        assertTrue(AppRun.waitFor(() -> me.getString("userId").equals(wallet.getAccount().getUserId())));
        return me;
    }

    /** Opens the coupon screen from the chat's "+" panel, types the amount, submits and types the PIN when asked. */
    private static ActivityController<CreatePuQuanActivity> giveCoupons(ConversationActivity chat, String amount, String pin) {
        assertTrue(clickText(chat, chat.getString(com.misaren.baoku.R.string.pu_quan_title)));
        ActivityController<CreatePuQuanActivity> screen = AppRun.start(CreatePuQuanActivity.class,
                started(CreatePuQuanActivity.class.getName()));
        CreatePuQuanActivity give = screen.get();
        // The screen shows the remaining total after loading; waiting for it to end in "10" makes
        // sure the amount check uses the loaded count.
        assertTrue(AppRun.waitFor(() -> give.mBinding.commentValueText.getText().toString().endsWith("10")));
        give.mBinding.transferValueEdit.setText(amount);
        give.mBinding.submitButton.performClick();
        AppRun.settle();
        // With a null pin the PIN dialog is not looked for, for the case where no dialog is
        // expected.
        if (pin != null) {
            DialogFragment dialog = (DialogFragment) give.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG);
            ((EditText) find(dialog.getDialog().getWindow().getDecorView(), EditText.class)).setText(pin);
        }
        // The controller is returned so the caller decides when to destroy the screen.
        return screen;
    }

    /**
     * Reads the coupon count from the server, not from the app's cached account.
     */
    private static int coupons(JSONObject user) {
        return AppRun.call("GET", "account/myInfo?token=" + user.getString("token"), null)
                .getJSONObject("result").getIntValue("pujuan");
    }

    /** Opens the chat from the friend's profile, as a user does (the profile caches the friend's name). */
    private static ConversationActivity chatFromProfile(JSONObject me, String other) {
        // Refreshes friends and waits until the other user counts as a contact, so the profile
        // shows the chat button's path for a friend.
        com.misaren.baoku.member.control.FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication());
        assertTrue(AppRun.waitFor(() -> com.misaren.baoku.member.control.UserManager.getInstance().isContact(other) == 1));
        // Connects IM with the user's token before the chat opens.
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).connect(me.getString("rongCloudTokenSGBH"));
        AppRun.settle();
        PersonalProfileActivity profile = AppRun.open(PersonalProfileActivity.class,
                new Intent().putExtra("targetId", other));
        AppRun.settle();
        // The profile's submit button starts the chat; openChat builds it from the profile's
        // started intent.
        profile.mBinding.submitButton.performClick();
        return ChatJobsTest.openChat(profile);
    }

    /**
     * fastjson's getDoubleValue gives 0 when "balance" is missing, so an account with no wallet
     * reads as 0.
     */
    private static double balance(JSONObject user) {
        return AppRun.call("GET", "payment/accountInfo?token=" + user.getString("token"), null)
                .getJSONObject("result").getDoubleValue("balance");
    }
}
