package com.misaren.baoku.tree;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.familytree.MainFamilyTreeActivity;
import com.misaren.baoku.familytree.activity.RelatedFriendsActivity;
import com.misaren.baoku.familytree.control.FamilyTreeNavigator;
import com.misaren.baoku.familytree.view.FamilyTreeView;
import com.misaren.baoku.fragment.FamilyTreeFragment;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.model.FamilyTreeModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** More family tree jobs (F3, F6) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreTreeJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Test
    public void friendIsBoundToATreePerson() {
        JSONObject me = AppRun.login("13951000001", "secret1");
        AppRun.register("13951000002", "secret9");
        JSONObject other = AppRun.call("GET", "account?mobileArea=86&mobile=13951000002&password=secret9", null).getJSONObject("result");
        AppRun.call("PUT", "account", "{\"token\":\"" + other.getString("token") + "\",\"nickName\":\"周二\",\"gender\":1}");
        String apply = AppRun.call("POST", "friend", "{\"token\":\"" + me.getString("token") + "\",\"targetUKey\":\""
                + other.getString("userId") + "\"}").getJSONObject("result").getString("_key");
        AppRun.call("POST", "friend/friendApply", "{\"token\":\"" + other.getString("token") + "\",\"applyKey\":\"" + apply + "\",\"status\":2}");
        FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication());
        assertTrue(AppRun.waitFor(() -> FriendManager.getInstance().isFriend(other.getString("userId"))));
        String uid = me.getString("userId");
        JSONObject tree = new JSONObject();
        tree.put("token", me.getString("token"));
        tree.put("title", "周家");
        tree.put("type", 2);
        tree.put("owner", "p1");
        tree.put("ownerUKey", uid);
        tree.put("people", "{\"p1\":{\"_key\":\"p1\",\"name\":\"周大\",\"homeID\":\"" + uid + "\",\"gender\":1},"
                + "\"p2\":{\"_key\":\"p2\",\"name\":\"周父\",\"gender\":1,\"fatherId\":\"\"}}");
        tree.put("myPersonKey", java.util.Collections.singletonList("p1"));
        String key = AppRun.call("POST", "familytree", tree.toJSONString()).getJSONObject("result").getString("_key");
        FamilyTreeModel model = new FamilyTreeModel();
        model.set_key(key);
        model.setTitle("周家");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainFamilyTreeActivity.class).putExtra("data", model);
        MainFamilyTreeActivity act = Robolectric.buildActivity(MainFamilyTreeActivity.class, intent).setup().get();
        FamilyTreeNavigator nav = ((FamilyTreeView) act.findViewById(R.id.tree)).getTreeHelp();
        assertTrue(AppRun.waitFor(() -> nav.getPerson("p2") != null));
        nav.selectPerson(nav.getPerson("p2"));
        ((FamilyTreeFragment) act.getSupportFragmentManager().findFragmentById(R.id.container)).onPositionSelected(2);
        RelatedFriendsActivity pick = AppRun.follow(act, RelatedFriendsActivity.class);
        RecyclerView rv = pick.mBinding.contactTop.recyclerView;
        assertTrue(AppRun.waitFor(() -> rv.getChildCount() > 0));
        rv.getChildAt(0).performClick();
        pick.mBinding.confirmButton.performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("user2ft").isEmpty()));
        JSONObject sent = AppRun.SERVER.records("user2ft").get(0);
        assertEquals("p2", sent.getString("personKey"));
        assertEquals(other.getString("userId"), sent.getString("targetUKey"));
    }
}
