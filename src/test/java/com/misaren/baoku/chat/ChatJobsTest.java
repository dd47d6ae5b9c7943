package com.misaren.baoku.chat;

import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.activity.chat.ConversationActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.fragment.MainChatFragment;
import com.orhanobut.hawk.Hawk;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Chat jobs C1, C2 through the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    /** C1 + C2: a message arrives, shows in the conversation list, opens the chat; a reply is sent. */
    @Test
    public void conversationListOpensAPrivateChatAndSendsAReply() {
        JSONObject me = AppRun.login("13920000001", "secret1");
        String other = AppRun.register("13920000002", "secret2").getJSONObject("result").getString("userId");
        Hawk.put("first_open", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle();
        main.mBinding.navigation.setSelectedItemId(main.mBinding.navigation.getMenu().getItem(2).getItemId());
        AppRun.settle();
        assertTrue(AppRun.waitFor(() -> RongIMClient.getInstance().getCurrentUserId() != null));
        RongIMClient.receiveMessage(Conversation.ConversationType.PRIVATE, other, other, TextMessage.obtain("你好"));
        AppRun.settle();

        ListView list = chatList(main);
        int row = list.getHeaderViewsCount() + list.getAdapter().getCount() - 1;
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        ConversationActivity chat = AppRun.follow(main, ConversationActivity.class);
        EditText input = (EditText) find(chat.getWindow().getDecorView(), EditText.class);
        input.setText("收到");
        ((android.view.ViewGroup) input.getParent()).getChildAt(1).performClick();
        AppRun.settle();
        List<Message> messages = RongIMClient.getInstance().getStoredMessages(Conversation.ConversationType.PRIVATE, other);
        assertEquals(2, messages.size());
        assertEquals("收到", ((TextMessage) messages.get(1).getContent()).getContent());
        assertEquals(me.getString("userId"), messages.get(1).getSenderUserId());
    }

    private static ListView chatList(MainActivity main) {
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
