/*
 * Runs chat features against the IM client and the server that AppRun starts, under the zh-rCN
 * configuration: private and group chats, chat settings, group renaming and red packets. Each test
 * signs in with AppRun.login and sets up friends, groups, balances and payment PINs directly
 * through the server API or its account map. It then opens screens and clicks through them.
 * Intents the app starts are found with started and resolved through the package manager, so a
 * chat opened by a uri becomes a ConversationActivity. Before each test the IM session is logged
 * out; after each test the screens are closed and the RongImManager and EventBus singletons are
 * dropped by reflection.
 */
package com.misaren.baoku.chat;

import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.misaren.baoku.activity.chat.ChatSettingActivity;
import com.misaren.baoku.activity.chat.ConversationActivity;
import com.misaren.baoku.activity.chat.bonus.BonusGrabRecordActivity;
import com.misaren.baoku.activity.chat.bonus.CreateBonusActivity;
import com.misaren.baoku.activity.chat.bonus.CreateGroupBonusActivity;
import com.misaren.baoku.member.dialog.PayPwdInputDialog;
import com.misaren.baoku.member.rong.bean.Bonus;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.activity.relative.GroupDetailActivity;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.fragment.MainChatFragment;
import com.orhanobut.hawk.Hawk;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat jobs through the IM stand-in, in the app's own language (red packets are offered in Chinese only). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class ChatJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    /** The IM stand-in lives as long as the process: each test starts signed out of it, as after a logout. */
    @Before
    public void imSignedOut() {
        // Logs the process-wide IM client out and grants camera and storage permissions, then
        // settles so the logout's work has run before the test connects again.
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.settle();
    }

    /**
     * The manager keeps the Application it was made with: the next test's Application makes its own.
     * So does the event bus, whose main-thread deliveries die with this test's looper.
     */
    @After
    public void forgetImManager() throws Exception {
        AppRun.closeScreens();
        // Setting the private static field to null makes the next getInstance build a manager for
        // the next test's Application.
        java.lang.reflect.Field instance = RongImManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        forgetEventBus();
    }

    static void forgetEventBus() throws Exception {
        // With defaultInstance set to null, the next EventBus.getDefault call creates a new bus.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A message arrives, shows in the conversation list, opens the chat; a reply is sent. */
    @Test
    public void conversationListOpensAPrivateChatAndSendsAReply() {
        JSONObject me = AppRun.login("13920000001", "secret1");
        // register returns the server's response, with the new user's id under result.
        String other = AppRun.register("13920000002", "secret2").getJSONObject("result").getString("userId");
        Hawk.put("first_open", false);
        MainActivity main = AppRun.open(MainActivity.class, null);
        AppRun.settle();
        // Menu item 2 selects the chat tab, whose fragment holds the conversation list.
        main.mBinding.navigation.setSelectedItemId(main.mBinding.navigation.getMenu().getItem(2).getItemId());
        AppRun.settle();
        // Waits for the IM connection so that the incoming message below lands in a signed-in
        // client.
        assertTrue(AppRun.waitFor(() -> RongIMClient.getInstance().getCurrentUserId() != null));
        RongIMClient.receiveMessage(Conversation.ConversationType.PRIVATE, other, other, TextMessage.obtain("你好"));
        AppRun.settle();

        ListView list = chatList(main);
        // Rows start after the list's header views; the loop moves on until it reaches the row
        // whose conversation targets the other user.
        int row = list.getHeaderViewsCount();
        while (!other.equals(((io.rong.imkit.model.UIConversation) list.getAdapter().getItem(row)).getConversationTargetId())) {
            row++;
        }
        // The row's view is built from the adapter and passed in, so the click reaches the list's
        // item listener.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        // The list click starts the chat by intent; openChat resolves that intent and opens
        // ConversationActivity.
        ConversationActivity chat = openChat(main);
        // The first EditText in the chat window is the message input; the child at index 1 of its
        // parent is clicked as the send control.
        EditText input = (EditText) find(chat.getWindow().getDecorView(), EditText.class);
        input.setText("收到");
        ((android.view.ViewGroup) input.getParent()).getChildAt(1).performClick();
        AppRun.settle();
        List<Message> messages = RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.PRIVATE, other);
        // Two stored messages: the received one at index 0 and the reply at index 1, sent under
        // this user's id.
        assertEquals(2, messages.size());
        assertEquals("收到", ((TextMessage) messages.get(1).getContent()).getContent());
        assertEquals(me.getString("userId"), messages.get(1).getSenderUserId());
        ListView rows = (ListView) find(chat.getWindow().getDecorView(), ListView.class);
        assertEquals("用户0001", ((android.widget.TextView) find(rows.getAdapter().getView(1, null, rows),
                android.widget.TextView.class)).getText().toString()); // one's own message shows one's name
    }

    /** A friend's profile opens the chat; its settings pin, mute, clear it and delete the friend. */
    @Test
    public void privateChatSettingsPinMuteClearAndDeleteTheFriend() {
        JSONObject me = AppRun.login("13920000011", "secret1");
        JSONObject friend = befriend(me, "13920000012");
        String other = friend.getString("userId");
        // befriend has already made the two friends on the server; refreshing FriendManager pulls
        // that in, and isContact returning 1 shows the app knows the friend.
        com.misaren.baoku.member.control.FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication());
        assertTrue(AppRun.waitFor(() -> com.misaren.baoku.member.control.UserManager.getInstance().isContact(other) == 1));
        // Connects with the user's IM token before the profile screen opens, so the chat it leads
        // to can send.
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).connect(me.getString("rongCloudTokenSGBH"));
        AppRun.settle();

        PersonalProfileActivity profile = AppRun.open(PersonalProfileActivity.class,
                new Intent().putExtra("targetId", other));
        AppRun.settle();
        // The profile's submit button opens the private chat.
        profile.mBinding.submitButton.performClick();
        ConversationActivity chat = openChat(profile);
        EditText input = (EditText) find(chat.getWindow().getDecorView(), EditText.class);
        input.setText("在吗");
        ((android.view.ViewGroup) input.getParent()).getChildAt(1).performClick();
        AppRun.settle();
        assertEquals(1, RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.PRIVATE, other).size());

        ChatSettingActivity settings = AppRun.open(ChatSettingActivity.class,
                new Intent().putExtra("id", other));
        AppRun.settle();
        // switchTop pins the conversation and switchNotify mutes it; after settling, both are read
        // back from the IM client.
        settings.mBinding.switchTop.performClick();
        settings.mBinding.switchNotify.performClick();
        AppRun.settle();
        assertTrue(RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, other).isTop());
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, RongIMClient.getInstance()
                .getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, other));
        // tvSubtitle clears the messages, leaving no stored message for the friend.
        settings.mBinding.tvSubtitle.performClick();
        AppRun.settle();
        assertTrue(RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.PRIVATE, other).isEmpty());

        // tvHint asks for confirmation before deleting the friend; the positive button runs the
        // deletion, which finishes both the settings and chat screens and empties the server's
        // friend list.
        settings.mBinding.tvHint.performClick();
        AppRun.settle();
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("CommonConfirmDialogFragment");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(settings::isFinishing));
        assertTrue(chat.isFinishing());
        assertEquals(0, AppRun.call("GET", "friend?token=" + me.getString("token"), null).getJSONArray("result").size());
    }

    /** On a device set to Turkish: the private chat opens and a message is sent. */
    @Test
    public void privateChatOpensOnATurkishDevice() {
        // The default locale is saved and restored in finally, so later tests in the same process
        // do not run in Turkish.
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
        try {
            JSONObject me = AppRun.login("13920000081", "secret1");
            String other = befriend(me, "13920000082").getString("userId");
            ConversationActivity chat = startChat(me, other);
            EditText input = (EditText) find(chat.getWindow().getDecorView(), EditText.class);
            input.setText("你好");
            ((android.view.ViewGroup) input.getParent()).getChildAt(1).performClick();
            AppRun.settle();
            List<Message> sent = RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.PRIVATE, other);
            assertEquals("你好", ((TextMessage) sent.get(0).getContent()).getContent());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** The group's owner renames it on the group screen; the server and the chat list's cache follow. */
    @Test
    public void groupOwnerRenamesTheGroup() {
        JSONObject me = AppRun.login("13920000051", "secret1");
        String other = befriend(me, "13920000052").getString("userId");
        // The opening brace and token field shared by the request bodies below; each body appends
        // its own fields and closing brace.
        String token = "{\"token\":\"" + me.getString("token") + "\",";
        // The value of AppRun.server() is the base that files/logo.jpg is appended to for the
        // group logo; the response's result is the group key.
        String group = AppRun.call("POST", "group", token + "\"groupName\":\"老家\",\"groupLogo\":\"" + AppRun.server() + "files/logo.jpg\",\"groupBusinessType\":1}").getString("result");
        // Both the friend and the owner are added as members.
        AppRun.call("POST", "groupmember", token + "\"groupKey\":\"" + group + "\",\"targetUidList\":[{\"userKey\":\""
                + other + "\"},{\"userKey\":\"" + me.getString("userId") + "\"}]}");
        GroupDetailActivity detail = AppRun.open(GroupDetailActivity.class, new Intent().putExtra("id", group));
        // The detail screen loads the group asynchronously; the name field shows the stored name
        // once loading is done.
        assertTrue(AppRun.waitFor(() -> "老家".contentEquals(detail.mBinding.groupNameText.getText())));
        detail.mBinding.groupName.performClick();
        // Clicking the name starts InputActivity with the current name as data. The edited name is
        // returned by hand through receiveResult, since the input screen is never run.
        Intent input = started(InputActivity.class.getName());
        assertEquals("老家", input.getStringExtra("data"));
        shadowOf(detail).receiveResult(input, android.app.Activity.RESULT_OK, new Intent().putExtra("data", "新家"));
        // The save button is found by its label, and it must exist and take the click; saving
        // finishes the screen.
        assertTrue(clickText(detail, detail.getString(com.misaren.baoku.R.string.common_btn_save)));
        assertTrue(AppRun.waitFor(detail::isFinishing));
        JSONObject saved = AppRun.call("GET", "group?key=" + group + "&token=" + me.getString("token"), null).getJSONObject("result");
        assertEquals("新家", saved.getString("groupName"));
        // The new name must reach both the server and the IM kit's group cache.
        assertEquals("新家", io.rong.imkit.RongContext.getInstance().getGroupInfoFromCache(group).getName());
        GroupDetailActivity reloaded = AppRun.open(GroupDetailActivity.class, new Intent().putExtra("id", group));
        AppRun.settle(); // the server's group, after the stored one
        assertEquals("用户0051", ((TextView) reloaded.mBinding.members.getChildAt(1) // the own tile, after the saved empty group nickname
                .findViewById(com.misaren.baoku.R.id.tvName)).getText().toString());
    }

    /** A red packet from the chat's + panel, paid with the PIN, leaves the balance and arrives as a message. */
    @Test
    public void redPacketIsPaidWithThePinAndSentIntoTheChat() throws Exception {
        JSONObject me = AppRun.login("13920000031", "secret1");
        String other = befriend(me, "13920000032").getString("userId");
        // Sets this user's balance to 10 in the server's account record; the PIN is then set
        // through the API.
        wallet("13920000031", 10);
        AppRun.call("POST", "payment/accountUpdate", "{\"token\":\"" + me.getString("token") + "\",\"paymentPIN\":\"123456\"}");
        ConversationActivity chat = startChat(me, other);

        // The + panel's red packet entry is found by its label bonus_bonus; its start intent is
        // taken with started and opened.
        assertTrue(clickText(chat, chat.getString(com.misaren.baoku.R.string.bonus_bonus)));
        Intent next = started(CreateBonusActivity.class.getName());
        CreateBonusActivity create = AppRun.open(CreateBonusActivity.class, next);
        // Submit reads the balance the app holds, so the test waits until that balance matches the
        // server's before typing the amount.
        balanceRead();
        create.mBinding.bonusValueEdit.setText("2.5");
        create.mBinding.submitButton.performClick();
        AppRun.settle();
        DialogFragment pin = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG);
        ((EditText) find(pin.getDialog().getWindow().getDecorView(), EditText.class)).setText("123456");
        assertTrue(AppRun.waitFor(create::isFinishing));

        List<Message> sent = RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.PRIVATE, other);
        // The amount is stored with two decimals, so 2.5 becomes 2.50, and the balance drops from
        // 10 to 7.5.
        assertEquals("2.50", ((Bonus) sent.get(0).getContent()).getBonus_value());
        assertEquals(7.5, AppRun.call("GET", "payment/accountInfo?token=" + me.getString("token"), null)
                .getJSONObject("result").getDoubleValue("balance"), 0.001);

        // The sender taps the packet just sent: its record says it waits for the friend to open it.
        AppRun.settle();
        ListView messages = (ListView) find(chat.getWindow().getDecorView(), ListView.class);
        android.view.View row = messages.getAdapter().getView(0, null, messages);
        ((android.view.ViewGroup) find(row, android.widget.FrameLayout.class)).getChildAt(0).performClick();
        BonusGrabRecordActivity record = AppRun.open(BonusGrabRecordActivity.class, started(BonusGrabRecordActivity.class.getName()));
        // bonus_record_tip1 formatted with 2.50 is the expected status; the test waits for any
        // status text, then settles so that the final text is the one read.
        String waiting = record.getString(com.misaren.baoku.R.string.bonus_record_tip1, "2.50");
        assertTrue(AppRun.waitFor(() -> record.mBinding.tvStatus.length() > 0));
        AppRun.settle();
        assertEquals(waiting, record.mBinding.tvStatus.getText().toString());
    }

    /** A lucky and two normal packets from a group chat's + panel (a count of 0 refused), each paid with the PIN for its total, also under a password-free limit below it; two members grab the lucky one. */
    @Test
    public void groupRedPacketsAreSentAndTheLuckyOneIsGrabbedByTwoMembers() throws Exception {
        JSONObject me = AppRun.login("13920000071", "secret1");
        String[] members = {befriend(me, "13920000072").getString("userId"), befriend(me, "13920000073").getString("userId")};
        // A balance of 40 pays for every packet below: 3.00 + 3.30 + 30.00 = 36.30, leaving 3.70.
        wallet("13920000071", 40);
        AppRun.call("POST", "payment/accountUpdate", "{\"token\":\"" + me.getString("token") + "\",\"paymentPIN\":\"123456\"}");
        String token = "{\"token\":\"" + me.getString("token") + "\",";
        String group = AppRun.call("POST", "group", token + "\"groupName\":\"红包群\",\"groupBusinessType\":1}").getString("result");
        AppRun.call("POST", "groupmember", token + "\"groupKey\":\"" + group + "\",\"targetUidList\":[{\"userKey\":\"" + members[0]
                + "\"},{\"userKey\":\"" + members[1] + "\"},{\"userKey\":\"" + me.getString("userId") + "\"}]}");
        ConversationActivity chat = groupChat(me, group);
        // A count of 0 is refused on submit with bonus_tip7 and no PIN dialog; groupPacket does
        // not try to pay for it.
        ActivityController<CreateGroupBonusActivity> refused = groupPacket(chat, "3", "0", false, null);
        assertEquals(chat.getString(com.misaren.baoku.R.string.bonus_tip7), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(refused.get().getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG) == null);
        // Each packet screen is paused, stopped and destroyed before the next one is started from
        // the panel.
        refused.pause().stop().destroy();
        // A lucky packet: the amount is the total, 3 shown as 3.00, split into 2 shares.
        groupPacket(chat, "3", "2", false, "3.00").pause().stop().destroy();
        // A normal packet: the amount is per share, so the total is 1.1 x 3 = 3.30.
        groupPacket(chat, "1.1", "3", true, "3.30").pause().stop().destroy();
        // Turns on password-free paying up to 20, which needs a payment token made from the PIN.
        String pay = AppRun.call("POST", "payment/verifyPINAndGenerateToken", token + "\"paymentPIN\":\"123456\"}").getString("result");
        AppRun.call("POST", "payment/accountUpdate", token + "\"paymentToken\":\"" + pay + "\",\"isFreeToPayOpen\":1,\"freeToPayFee\":20}");
        // The total, 15 x 2 = 30.00, is above the limit of 20, and groupPacket still requires the
        // PIN dialog for it.
        groupPacket(chat, "15", "2", true, "30.00").pause().stop().destroy();
        List<Message> sent = RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.GROUP, group);
        // The refused packet sent nothing, so three messages are stored.
        assertEquals(3, sent.size());
        assertEquals(3.7, AppRun.call("GET", "payment/accountInfo?token=" + me.getString("token"), null)
                .getJSONObject("result").getDoubleValue("balance"), 0.001);

        // The first stored message is the lucky packet, which was sent first.
        Bonus lucky = (Bonus) sent.get(0).getContent();
        double grabbed = 0;
        for (String mobile : new String[]{"13920000072", "13920000073"}) {
            // Each member signs in on the same IM client in turn, so the previous session is
            // logged out first; secret9 is the password befriend registered them with.
            RongImManager.getInstance(RuntimeEnvironment.getApplication()).logout();
            AppRun.settle();
            JSONObject member = AppRun.login(mobile, "secret9");
            ConversationActivity theirs = groupChat(member, group);
            // The lucky packet is delivered into the member's group chat as a message from the
            // sender.
            RongIMClient.receiveMessage(Conversation.ConversationType.GROUP, group, me.getString("userId"), lucky);
            AppRun.settle();
            ListView rows = (ListView) find(theirs.getWindow().getDecorView(), ListView.class);
            android.view.View row = rows.getAdapter().getView(0, null, rows);
            ((android.view.ViewGroup) find(row, android.widget.FrameLayout.class)).getChildAt(0).performClick();
            assertTrue(AppRun.waitFor(() -> packetShown(theirs))); // the packet's state read, its progress closed
            DialogFragment open = (DialogFragment) theirs.getSupportFragmentManager().findFragmentByTag("BonusErrorDialogFragment");
            // iv_open in BonusErrorDialogFragment grabs a share; the start of the record screen
            // shows the grab went through, and then that member's balance is added up.
            open.getDialog().findViewById(com.misaren.baoku.R.id.iv_open).performClick();
            assertTrue(AppRun.waitFor(() -> started(BonusGrabRecordActivity.class.getName()) != null));
            grabbed += AppRun.call("GET", "payment/accountInfo?token=" + member.getString("token"), null)
                    .getJSONObject("result").getDoubleValue("balance");
        }
        // The two members' balances must add up to the lucky packet's 3.00.
        assertEquals(3.0, grabbed, 0.001);
    }

    /** Opens the group chat as RongIM.startGroupChat does, signed in to the IM stand-in, with the groups loaded. */
    private static ConversationActivity groupChat(JSONObject me, String group) {
        // Groups are refreshed and the IM client connected before the chat starts, so the group is
        // known when the chat opens.
        com.misaren.baoku.member.control.GroupManager.getInstance().refreshGroups(RuntimeEnvironment.getApplication());
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).connect(me.getString("rongCloudTokenSGBH"));
        AppRun.settle();
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).startGroupChat(RuntimeEnvironment.getApplication(), group, "红包群");
        return openChat(started(ConversationActivity.class.getName()));
    }

    /** The group red packet screen from the + panel: amount, count, the normal kind when asked, then the PIN for the total that its dialog shows. */
    private static ActivityController<CreateGroupBonusActivity> groupPacket(ConversationActivity chat, String amount, String count, boolean normal, String total) {
        assertTrue(clickText(chat, chat.getString(com.misaren.baoku.R.string.bonus_group)));
        ActivityController<CreateGroupBonusActivity> screen = AppRun.start(CreateGroupBonusActivity.class,
                started(CreateGroupBonusActivity.class.getName()));
        CreateGroupBonusActivity create = screen.get();
        balanceRead();
        if (normal) {
            // tvChange switches the screen from the lucky kind to the normal kind.
            create.findViewById(com.misaren.baoku.R.id.tvChange).performClick();
        }
        ((EditText) create.findViewById(com.misaren.baoku.R.id.etBonusValue)).setText(amount);
        ((EditText) create.findViewById(com.misaren.baoku.R.id.etNumValue)).setText(count);
        if (total != null) { // the total above 提交, kept in step with the count typed last; a normal packet's in two decimals
            String shown = ((TextView) create.findViewById(com.misaren.baoku.R.id.tvTotal)).getText().toString();
            // The shown total starts with a currency sign, which substring(1) drops, so ¥3.30
            // compares as 3.30.
            assertEquals(Double.parseDouble(total), Double.parseDouble(shown.substring(1)), 0.001);
            assertTrue(shown, !normal || shown.equals("¥" + total));
        }
        create.findViewById(com.misaren.baoku.R.id.btnSubmit).performClick();
        AppRun.settle();
        // A count of 0 is refused before the PIN dialog appears, so only the other counts go on to
        // pay.
        if (!"0".equals(count)) {
            assertTrue(AppRun.waitFor(() -> create.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG) != null));
            DialogFragment pin = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG);
            // The dialog must show exactly the total text passed in, for example 30.00.
            assertEquals(total, ((TextView) pin.getDialog().findViewById(com.misaren.baoku.R.id.tv_money)).getText().toString());
            ((EditText) find(pin.getDialog().getWindow().getDecorView(), EditText.class)).setText("123456");
            assertTrue(AppRun.waitFor(create::isFinishing));
        }
        // The controller is returned so the caller can take the screen through pause, stop and
        // destroy.
        return screen;
    }

    /** The receiver taps a red packet in the chat, opens it, and the amount reaches the wallet. */
    @Test
    public void receivedRedPacketOpensIntoTheWallet() throws Exception {
        JSONObject sender = AppRun.login("13920000041", "secret1");
        wallet("13920000041", 5);
        // The sender gets a PIN and then a payment token made from it; sendSingleRedPacket pays
        // 3.00 out of the balance of 5 to this user and returns the packet key.
        AppRun.call("POST", "payment/accountUpdate", "{\"token\":\"" + sender.getString("token") + "\",\"paymentPIN\":\"654321\"}");
        String pay = AppRun.call("POST", "payment/verifyPINAndGenerateToken", "{\"token\":\"" + sender.getString("token")
                + "\",\"paymentPIN\":\"654321\"}").getString("result");
        JSONObject me = AppRun.login("13920000042", "secret2");
        String packet = AppRun.call("POST", "payment/sendSingleRedPacket", "{\"token\":\"" + sender.getString("token")
                + "\",\"paymentToken\":\"" + pay + "\",\"targetKey\":\"" + me.getString("userId")
                + "\",\"amount\":\"3.00\",\"remarks\":\"恭喜\"}").getString("result");
        ConversationActivity chat = startChat(me, sender.getString("userId"));
        // The IM message is built by hand with that key, remark, amount and SINGLE kind, with the
        // sender as the from member, then delivered into the receiver's chat.
        Bonus bonus = new Bonus(packet, "恭喜", "3.00", "SINGLE");
        bonus.setFrom_member_id(sender.getString("userId"));
        RongIMClient.receiveMessage(Conversation.ConversationType.PRIVATE, sender.getString("userId"), sender.getString("userId"), bonus);
        AppRun.settle();

        ListView messages = (ListView) find(chat.getWindow().getDecorView(), ListView.class);
        android.view.View row = messages.getAdapter().getView(0, null, messages);
        ((android.view.ViewGroup) find(row, android.widget.FrameLayout.class)).getChildAt(0).performClick();
        assertTrue(AppRun.waitFor(() -> packetShown(chat)));
        DialogFragment open = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("BonusErrorDialogFragment");
        open.getDialog().findViewById(com.misaren.baoku.R.id.iv_open).performClick();
        assertTrue(AppRun.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null));
        assertNotNull(started(BonusGrabRecordActivity.class.getName()));
        // After the packet is opened, the receiver's balance must read 3.0.
        assertEquals(3.0, AppRun.call("GET", "payment/accountInfo?token=" + me.getString("token"), null)
                .getJSONObject("result").getDoubleValue("balance"), 0.001);
    }

    /** A tapped red packet's dialog shows, and the progress of reading the packet's state has closed, as a user sees it before tapping 开. */
    private static boolean packetShown(ConversationActivity chat) {
        return !chat.progressDialog.isShowing() && chat.getSupportFragmentManager().findFragmentByTag("BonusErrorDialogFragment") != null;
    }

    /** Signs the user in to the IM stand-in and opens the private chat as RongIM.startPrivateChat does. */
    static ConversationActivity startChat(JSONObject me, String other) {
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).connect(me.getString("rongCloudTokenSGBH"));
        AppRun.settle();
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).startPrivateChat(RuntimeEnvironment.getApplication(), other, "chat");
        return openChat(started(ConversationActivity.class.getName()));
    }

    /** The first screen started since the last look that resolves to the given activity (screens of earlier tests may linger). */
    static Intent started(String activity) {
        // Each call takes intents off the Application's queue and drops those that do not match.
        // Resolving through the package manager lets an implicit intent, such as one built from a
        // uri, match the activity it would start.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
            if (info != null && activity.equals(info.activityInfo.name)) {
                return next;
            }
        }
        return null;
    }

    /** Money that reached a wallet before the test: the stand-in's account record holds it. */
    @SuppressWarnings("unchecked")
    public static void wallet(String mobile, double balance) throws Exception {
        // Accounts are keyed by 86- and the number, for example 86-13920000031; put overwrites the
        // balance field of that record.
        java.lang.reflect.Field f = AppRun.SERVER.getClass().getDeclaredField("accountsByMobile");
        f.setAccessible(true);
        ((java.util.Map<String, JSONObject>) f.get(AppRun.SERVER)).get("86-" + mobile).put("balance", balance);
    }

    /** Waits until the app holds the balance that the stand-in keeps for the user signed in, which a payment screen's submit reads. */
    static void balanceRead() {
        // Compared with ==, so the app's value must equal the server's exactly; both values are
        // read each time the condition is evaluated.
        assertTrue(AppRun.waitFor(() -> com.misaren.baoku.member.control.AccountBalanceController.getInstance(RuntimeEnvironment.getApplication())
                .getAccount().getBalance() == AppRun.call("GET", "payment/accountInfo?token=" + com.misaren.baoku.member.control.UserManager.getToken(), null)
                .getJSONObject("result").getDoubleValue("balance")));
    }

    static boolean clickText(android.app.Activity activity, String text) {
        // The first touchable TextView whose text equals the label is clicked, and performClick's
        // result is returned, which is true when a click listener ran. The method returns false
        // when no view matches.
        for (android.view.View v : activity.getWindow().getDecorView().getTouchables()) {
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
                return v.performClick();
            }
        }
        return false;
    }

    /** Registers another user and makes the two friends as their apps would: an apply, then its acceptance. */
    static JSONObject befriend(JSONObject me, String mobile) {
        // The other user is registered with secret9 and then logged in through the API to get its
        // token and userId. The friend POST returns the request's _key, which the other user
        // answers with status 2.
        AppRun.register(mobile, "secret9");
        JSONObject other = AppRun.call("GET", "account?mobileArea=86&mobile=" + mobile + "&password=secret9", null)
                .getJSONObject("result");
        String apply = AppRun.call("POST", "friend", "{\"token\":\"" + me.getString("token") + "\",\"targetUKey\":\""
                + other.getString("userId") + "\"}").getJSONObject("result").getString("_key");
        AppRun.call("POST", "friend/friendApply", "{\"token\":\"" + other.getString("token") + "\",\"applyKey\":\""
                + apply + "\",\"status\":2}");
        return other;
    }

    /** The conversation screen that an activity opened by its rong:// uri, resolved as the system does. */
    static ConversationActivity openChat(android.app.Activity from) {
        return openChat(started(ConversationActivity.class.getName()));
    }

    static ConversationActivity openChat(Intent next) {
        // The intent must resolve to ConversationActivity; its class name is then set so the
        // intent names the component before AppRun.open builds the screen.
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
        assertEquals(ConversationActivity.class.getName(), info.activityInfo.name);
        next.setClassName(RuntimeEnvironment.getApplication(), info.activityInfo.name);
        ConversationActivity chat = AppRun.open(ConversationActivity.class, next);
        AppRun.settle();
        return chat;
    }

    private static ListView chatList(MainActivity main) {
        // The chat list sits in a child fragment of one of the main screen's fragments, so each
        // fragment's child manager is searched; an AssertionError is thrown when no
        // MainChatFragment is found.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof MainChatFragment) {
                    return (ListView) find(c.getView(), ListView.class);
                }
            }
        }
        throw new AssertionError("no chat list");
    }

    static android.view.View find(android.view.View v, Class<?> type) {
        // Depth-first search starting with v itself; it returns the first match in child order, or
        // null if there is none.
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
