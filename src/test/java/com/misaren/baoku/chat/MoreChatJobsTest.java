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
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.activity.chat.transfer.TransferDetailActivity;
import com.misaren.baoku.member.cache.ChatBackgroundDb;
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
import org.robolectric.annotation.Config;

import java.util.List;

import static com.misaren.baoku.chat.ChatJobsTest.befriend;
import static com.misaren.baoku.chat.ChatJobsTest.clickText;
import static com.misaren.baoku.chat.ChatJobsTest.find;
import static com.misaren.baoku.chat.ChatJobsTest.startChat;
import static com.misaren.baoku.chat.ChatJobsTest.started;
import static com.misaren.baoku.chat.ChatJobsTest.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** More chat jobs of the "+" panel, in the app's own language (money is offered in Chinese only). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class MoreChatJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void imSignedOut() {
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).logout2();
        AppRun.settle();
    }

    @After
    public void forgetImManager() throws Exception {
        java.lang.reflect.Field instance = RongImManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** C9: a transfer paid with the PIN arrives as a message; the receiver taps it and the money reaches the wallet. */
    @Test
    public void transferIsPaidWithThePinAndReceivedFromTheChat() throws Exception {
        JSONObject me = AppRun.login("13921000001", "secret1");
        JSONObject other = befriend(me, "13921000002");
        wallet("13921000001", 10);
        AppRun.call("POST", "payment/accountUpdate", "{\"token\":\"" + me.getString("token") + "\",\"paymentPIN\":\"123456\"}");
        ConversationActivity chat = chatFromProfile(me, other.getString("userId"));

        assertTrue(clickText(chat, chat.getString(com.misaren.baoku.R.string.transfer_create_title)));
        CreateTransferActivity create = Robolectric.buildActivity(CreateTransferActivity.class,
                started(CreateTransferActivity.class.getName())).setup().get();
        AppRun.settle();
        create.mBinding.transferValueEdit.setText("4");
        create.mBinding.btnSubmit.performClick();
        AppRun.settle();
        DialogFragment pin = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG);
        ((EditText) find(pin.getDialog().getWindow().getDecorView(), EditText.class)).setText("123456");
        assertTrue(AppRun.waitFor(create::isFinishing));
        List<Message> sent = RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.PRIVATE, other.getString("userId"));
        TransferAccount transfer = (TransferAccount) sent.get(0).getContent();
        assertEquals(6.0, balance(me), 0.001);

        RongImManager.getInstance(RuntimeEnvironment.getApplication()).logout2();
        AppRun.settle();
        JSONObject them = AppRun.login("13921000002", "secret9");
        ConversationActivity theirs = startChat(them, me.getString("userId"));
        RongIMClient.receiveMessage(Conversation.ConversationType.PRIVATE, me.getString("userId"), me.getString("userId"), transfer);
        AppRun.settle();
        ListView messages = (ListView) find(theirs.getWindow().getDecorView(), ListView.class);
        android.view.View row = messages.getAdapter().getView(0, null, messages);
        ((android.view.ViewGroup) find(row, android.widget.FrameLayout.class)).getChildAt(0).performClick();
        assertTrue(AppRun.waitFor(() -> balance(them) == 4.0));
        AppRun.settle();
        assertNotNull(started(TransferDetailActivity.class.getName()));
    }

    /** C3: a background picked from the chat settings is kept for this chat partner. */
    @Test
    public void chatBackgroundIsChosenInTheSettings() {
        JSONObject me = AppRun.login("13921000011", "secret1");
        String other = befriend(me, "13921000012").getString("userId");
        chatFromProfile(me, other);
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class,
                new Intent().putExtra("id", other)).setup().get();
        AppRun.settle();
        settings.mBinding.tvTitle.performClick(); // the binding holds tvChatBackground as tvTitle
        SelectChatBgActivity select = Robolectric.buildActivity(SelectChatBgActivity.class,
                started(SelectChatBgActivity.class.getName())).setup().get();
        AppRun.settle();
        RecyclerView grid = (RecyclerView) find(select.getWindow().getDecorView(), RecyclerView.class);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(AppRun.waitFor(select::isFinishing));
        assertEquals(com.misaren.baoku.R.drawable.ic_chat_background1, ChatBackgroundDb.getByUserIds(
                RuntimeEnvironment.getApplication(), me.getString("userId"), other).getResId());
    }

    /** Opens the chat from the friend's profile, as a user does (the profile caches the friend's name). */
    private static ConversationActivity chatFromProfile(JSONObject me, String other) {
        com.misaren.baoku.member.control.FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication());
        assertTrue(AppRun.waitFor(() -> com.misaren.baoku.member.control.UserManager.getInstance().isContact(other) == 1));
        RongImManager.getInstance(RuntimeEnvironment.getApplication()).connect(me.getString("rongCloudTokenSGBH"));
        AppRun.settle();
        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class,
                new Intent().putExtra("targetId", other)).setup().get();
        AppRun.settle();
        profile.mBinding.submitButton.performClick();
        return ChatJobsTest.openChat(profile);
    }

    private static double balance(JSONObject user) {
        return AppRun.call("GET", "payment/accountInfo?token=" + user.getString("token"), null)
                .getJSONObject("result").getDoubleValue("balance");
    }
}
