package com.misaren.baoku;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.activity.chat.ConversationActivity;
import com.misaren.baoku.activity.login.LoginActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.session.UserSession;
import com.orhanobut.hawk.Hawk;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell syncs friends and groups, connects IM, badges unread messages until read, slides the drawer, logs out. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    @Test
    public void shellSyncsConnectsBadgesAndLogsOut() {
        JSONObject me = AppRun.login("13910000001", "secret1");
        AppRun.register("13910000002", "secret2");
        JSONObject other = AppRun.call("GET", "account?mobileArea=86&mobile=13910000002&password=secret2", null).getJSONObject("result");
        String apply = AppRun.call("POST", "friend", "{\"token\":\"" + me.getString("token") + "\",\"targetUKey\":\""
                + other.getString("userId") + "\"}").getJSONObject("result").getString("_key");
        AppRun.call("POST", "friend/friendApply", "{\"token\":\"" + other.getString("token") + "\",\"applyKey\":\"" + apply + "\",\"status\":2}");
        String token = "{\"token\":\"" + me.getString("token") + "\",";
        String group = AppRun.call("POST", "group", token + "\"groupName\":\"老家\",\"groupBusinessType\":1}").getString("result");
        AppRun.call("POST", "groupmember", token + "\"groupKey\":\"" + group + "\",\"targetUidList\":[{\"userKey\":\"" + me.getString("userId") + "\"}]}");
        Hawk.put("first_open", false);

        MainActivity main = AppRun.open(MainActivity.class, null);
        assertTrue(AppRun.waitFor(() -> me.getString("userId").equals(RongIMClient.getInstance().getCurrentUserId())));
        assertTrue(AppRun.waitFor(() -> FriendManager.getInstance().isFriend(other.getString("userId"))));
        assertTrue(AppRun.waitFor(() -> GroupManager.getInstance().getGroupList(main) != null
                && GroupManager.getInstance().getGroupList(main).size() == 1));
        assertEquals(group, GroupManager.getInstance().getGroupList(main).get(0).get_key());

        RongIMClient.receiveMessage(Conversation.ConversationType.PRIVATE, other.getString("userId"),
                other.getString("userId"), TextMessage.obtain("你好"));
        TextView badge = main.findViewById(R.id.tv_msg_count);
        assertTrue(AppRun.waitFor(() -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString())));

        RongImManager.getInstance(main).startPrivateChat(main, other.getString("userId"), "用户");
        Intent next = shadowOf(main).getNextStartedActivity();
        next.setClassName(main, main.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        Robolectric.buildActivity(ConversationActivity.class, next).setup().pause().stop().destroy();
        assertTrue(AppRun.waitFor(() -> badge.getVisibility() == View.GONE));

        View story = new View(main);
        main.addView(story);
        main.showDrawer();
        assertEquals(View.VISIBLE, main.mBinding.container.getVisibility());
        assertEquals(story, main.mBinding.container.getChildAt(0));
        main.hideDrawer();
        assertTrue(AppRun.waitFor(() -> main.mBinding.container.getVisibility() == View.GONE));
        assertFalse(Hawk.get("is_drawer_show", true));

        EventBus.getDefault().post(new UserSession(UserSession.LoginState.Unlogin));
        AppRun.settle();
        assertNull(UserManager.getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** Back once only warns; a second press inside two seconds exits, one after them warns again. */
    @Test
    public void backTwiceWithinTwoSecondsExits() {
        AppRun.login("13910000011", "secret1");
        Hawk.put("first_open", false);
        MainActivity main = AppRun.open(MainActivity.class, null);
        AppRun.settle();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        try {
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
