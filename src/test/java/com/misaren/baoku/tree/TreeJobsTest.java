package com.misaren.baoku.tree;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.activity.familytree.MainFamilyTreeActivity;
import com.misaren.baoku.activity.familytree.NewRelativeExploreActivity;
import com.misaren.baoku.familytree.control.FamilyTreeNavigator;
import com.misaren.baoku.R;
import com.misaren.baoku.familytree.activity.AddRelativeActivity;
import com.misaren.baoku.activity.TreeGuideActivity;
import com.misaren.baoku.familytree.activity.CreateTreeActivity;
import com.misaren.baoku.familytree.activity.RelatedTreeSubmitActivity;
import com.misaren.baoku.familytree.activity.TreeDetailActivity;
import com.misaren.baoku.familytree.activity.TreeListActivity;
import com.misaren.baoku.familytree.activity.TreeUserInfoActivity;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.fragment.FamilyTreeFragment;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baselibrary.view.UIMenuEditeView;
import com.misaren.baoku.familytree.view.FamilyTreeView;
import com.misaren.baoku.member.model.FamilyTreeModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        tree.put("myPersonKey", java.util.Collections.singletonList("p1"));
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

    @Test
    public void addSonFromThePersonMenu() {
        String key = seedTree("李家");
        MainFamilyTreeActivity act = openTree(key, "李家");
        FamilyTreeNavigator nav = tree(act);
        assertTrue(AppRun.waitFor(() -> nav.getCurrentPerson() != null));
        FamilyTreeFragment f = (FamilyTreeFragment) act.getSupportFragmentManager().findFragmentById(R.id.container);
        f.onPositionSelected(5);
        AddRelativeActivity add = AppRun.follow(act, AddRelativeActivity.class);
        add.findViewById(R.id.ilSon).performClick();
        ((UIMenuEditeView) add.findViewById(R.id.menu_edit)).getEditText().setText("李小");
        add.customToolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("person/addPeopleWithProperty").isEmpty()));
        JSONObject sent = AppRun.SERVER.records("person/addPeopleWithProperty").get(0);
        assertEquals("李小", sent.getString("title"));
        assertEquals(key, sent.getString("familyKey"));
        assertEquals(nav.getCurrentPerson().getPeopleId(), sent.getString("currentKey"));
        assertTrue(AppRun.waitFor(() -> nav.getPerson(sent.getString("_key")) != null));
        JSONObject load = new JSONObject(); // the tree as the server answers the app's own load
        load.put("token", me.getString("token"));
        load.put("key", key);
        JSONObject people = JSON.parseObject(AppRun.call("POST", "familytree", load.toJSONString()).getJSONObject("result").getString("people"));
        JSONObject son = people.getJSONObject(sent.getString("_key"));
        assertEquals("李小", son.getString("name"));
        assertEquals(sent.getString("currentKey"), son.getString("motherId")); // p1 is gender 1, a woman
        assertTrue(people.getJSONObject(sent.getString("currentKey")).getJSONArray("childrenIds").contains(son.getString("_key")));
    }

    @Test
    public void editPersonNameIsSaved() {
        String key = seedTree("张家");
        FamilyTreeModel model = new FamilyTreeModel();
        model.set_key(key);
        model.setWriteable(1);
        TreePeopleModel person = new TreePeopleModel();
        person.setPeopleId("p2");
        person.setNickName("张父");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreeUserInfoActivity.class)
                .putExtra("treeModel", model).putExtra("peopleModel", person);
        TreeUserInfoActivity info = Robolectric.buildActivity(TreeUserInfoActivity.class, intent).setup().get();
        AppRun.settle();
        info.mBinding.userInfoBase.nickNameRow.performClick();
        Intent asked = shadowOf(info).getNextStartedActivity();
        InputActivity input = Robolectric.buildActivity(InputActivity.class, asked).setup().get();
        ((EditText) input.findViewById(R.id.editText)).setText("张建国");
        input.customToolbar.findViewById(R.id.tv_text1).performClick();
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        info.mBinding.toolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("person/nodeUPModel").isEmpty()));
        JSONObject saved = AppRun.SERVER.records("person/nodeUPModel").get(0);
        assertEquals("p2", saved.getString("key"));
        assertEquals("张建国", saved.getString("nickName"));
        assertTrue(AppRun.waitFor(info::isFinishing)); // the screen closes once the save is answered
    }

    @Test
    public void createTreeFromTheGuide() {
        me = AppRun.login("13950000001", "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreeGuideActivity.class).putExtra("type", 1);
        TreeGuideActivity guide = Robolectric.buildActivity(TreeGuideActivity.class, intent).setup().get();
        AppRun.settle();
        guide.customToolbar.findViewById(R.id.tv_text1).performClick();
        CreateTreeActivity create = AppRun.follow(guide, CreateTreeActivity.class);
        View done = create.customToolbar.findViewById(R.id.tv_text1);
        done.performClick();
        assertEquals(create.getString(R.string.ft_input_tree_name2), ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_tree_name)).setText("赵氏家族");
        done.performClick();
        assertTrue(AppRun.waitFor(guide::isFinishing));
        assertTrue(create.isFinishing());
        boolean found = false;
        for (JSONObject t : AppRun.SERVER.records("familytree")) {
            found |= "赵氏家族".equals(t.getString("title")) && t.getIntValue("type") == 2;
        }
        assertTrue(found);
    }

    @Test
    public void subscribeToAPublicTree() {
        me = AppRun.login("13950000001", "secret1");
        JSONObject pub = new JSONObject();
        pub.put("token", me.getString("token"));
        pub.put("title", "公开的周氏族谱");
        pub.put("type", 4);
        String key = AppRun.call("POST", "familytree", pub.toJSONString()).getJSONObject("result").getString("_key");
        AppRun.call("POST", "familytree", pub.toJSONString()); // two, so the stand-in answers a list
        TreeListActivity list = Robolectric.buildActivity(TreeListActivity.class).setup().get();
        RecyclerView rv = list.mBinding.recyclerLayout.recyclerView;
        assertTrue(AppRun.waitFor(() -> rv.getAdapter().getItemCount() > 0));
        View subscribe = null;
        for (int i = 0; i < rv.getChildCount() && subscribe == null; i++) {
            subscribe = rv.getChildAt(i).findViewById(R.id.checkbox);
        }
        subscribe.performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("usersubscribeft").isEmpty()));
        assertEquals(key, AppRun.SERVER.records("usersubscribeft").get(0).getString("familyKey"));
    }

    @Test
    public void ownerRenamesTheTree() {
        String key = seedTree("孙家");
        FamilyTreeModel model = new FamilyTreeModel();
        model.set_key(key);
        model.setTitle("孙家");
        model.setOwnerUKey(me.getString("userId"));
        model.setMyPersonKey(java.util.Collections.singletonList("p1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreeDetailActivity.class).putExtra("data", model);
        TreeDetailActivity detail = Robolectric.buildActivity(TreeDetailActivity.class, intent).setup().get();
        AppRun.settle();
        detail.findViewById(R.id.name).performClick();
        Intent asked = shadowOf(detail).getNextStartedActivity();
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("data", "孙氏家族"));
        detail.customToolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(detail::isFinishing));
        boolean renamed = false;
        for (JSONObject t : AppRun.SERVER.records("familytree")) {
            renamed |= key.equals(t.getString("key")) && "孙氏家族".equals(t.getString("title"));
        }
        assertTrue(renamed);
    }

    @Test
    public void livingMembersOfTheTree() {
        String key = seedTree("吴家");
        for (String name : new String[]{"吴一", "吴二"}) {
            JSONObject m = new JSONObject();
            m.put("token", me.getString("token"));
            m.put("familyTreeKey", key);
            m.put("nickName", name);
            AppRun.call("POST", "familytree/getAliveFTMember", m.toJSONString());
        }
        MainFamilyTreeActivity act = openTree(key, "吴家");
        assertTrue(AppRun.waitFor(() -> tree(act).getFamilyTree() != null));
        act.findViewById(R.id.iv_tree_member).performClick();
        NewRelativeExploreActivity members = AppRun.follow(act, NewRelativeExploreActivity.class);
        RecyclerView rv = members.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rv.getAdapter().getItemCount() == 2));
    }

    @Test
    public void applyToLinkWithAnOrganisationTree() {
        String key = seedTree("郑家");
        FamilyTreeModel from = new FamilyTreeModel();
        from.set_key(key);
        FamilyTreeModel to = new FamilyTreeModel();
        to.set_key("orgTree");
        TreePeopleModel me1 = new TreePeopleModel();
        me1.setPeopleId("p1");
        TreePeopleModel ancestor = new TreePeopleModel();
        ancestor.setPeopleId("o7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelatedTreeSubmitActivity.class)
                .putExtra("type", RelatedTreeSubmitActivity.TYPE_SUBMIT).putExtra("fromTree", from)
                .putExtra("fromPeople", me1).putExtra("toTree", to).putExtra("toPeople", ancestor);
        RelatedTreeSubmitActivity act = Robolectric.buildActivity(RelatedTreeSubmitActivity.class, intent).setup().get();
        ((EditText) act.findViewById(R.id.et_input)).setText("同宗认亲");
        act.customToolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(act::isFinishing));
        JSONObject sent = AppRun.SERVER.records("familytree/orgTreeLinkApply").get(0);
        assertEquals(key, sent.getString("mainFamilyKey"));
        assertEquals("o7", sent.getString("subNodeKey"));
        assertEquals("同宗认亲", sent.getString("msg"));
    }
}
