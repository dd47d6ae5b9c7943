package com.misaren.baoku.tree;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.activity.familytree.MainFamilyTreeActivity;
import com.misaren.baoku.familytree.control.FamilyTreeNavigator;
import com.misaren.baoku.R;
import com.misaren.baoku.familytree.view.FamilyTreeView;
import com.misaren.baoku.member.model.FamilyTreeModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Family tree jobs F1-F9 against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TreeJobsTest {

    private static JSONObject me;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    private static String seedTree(String title) {
        me = AppRun.login("13950000001", "secret1");
        String uid = me.getString("userId");
        String people = "{\"p1\":{\"_key\":\"p1\",\"name\":\"王大\",\"homeID\":\"" + uid + "\",\"gender\":1},"
                + "\"p2\":{\"_key\":\"p2\",\"name\":\"王父\",\"gender\":1}}";
        JSONObject tree = new JSONObject();
        tree.put("token", me.getString("token"));
        tree.put("title", title);
        tree.put("type", 2);
        tree.put("owner", "p1");
        tree.put("ownerUKey", uid);
        tree.put("people", people);
        return AppRun.call("POST", "familytree", tree.toJSONString()).getJSONObject("result").getString("_key");
    }

    private static MainFamilyTreeActivity openTree(String key, String title) {
        FamilyTreeModel model = new FamilyTreeModel();
        model.set_key(key);
        model.setTitle(title);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainFamilyTreeActivity.class).putExtra("data", model);
        MainFamilyTreeActivity act = Robolectric.buildActivity(MainFamilyTreeActivity.class, intent).setup().get();
        AppRun.settle();
        return act;
    }

    private static FamilyTreeNavigator tree(MainFamilyTreeActivity act) {
        return ((FamilyTreeView) act.findViewById(R.id.tree)).getTreeHelp();
    }

    @Test
    public void openTreeDrawsItsPeople() {
        String key = seedTree("王家");
        MainFamilyTreeActivity act = openTree(key, "王家");
        FamilyTreeNavigator nav = tree(act);
        assertTrue(AppRun.waitFor(() -> nav.getFamilyTree() != null));
        assertEquals(key, nav.getFamilyTree().get_key());
        assertNotNull(nav.getPerson("p2"));
    }
}
