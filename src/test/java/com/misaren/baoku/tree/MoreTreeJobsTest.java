package com.misaren.baoku.tree;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.familytree.GenealogyTreeActivity;
import com.misaren.baoku.activity.familytree.MainFamilyTreeActivity;
import com.misaren.baoku.activity.genealogy.GenealogyDetailActivity;
import com.misaren.baoku.familytree.activity.RelatedFriendsActivity;
import com.misaren.baoku.familytree.activity.TreeUserInfoActivity;
import com.misaren.baoku.familytree.control.FamilyTreeNavigator;
import com.misaren.baoku.familytree.dialog.TreeConfirmDialogFragment;
import com.misaren.baoku.familytree.model.TreePeopleModel;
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

    /** A type 2 tree of the user's, with its people as the server keeps them. */
    private static String seedTree(JSONObject me, String title, String people, String mine) {
        JSONObject tree = new JSONObject();
        tree.put("token", me.getString("token"));
        tree.put("title", title);
        tree.put("type", 2);
        tree.put("owner", mine);
        tree.put("ownerUKey", me.getString("userId"));
        tree.put("people", people);
        tree.put("myPersonKey", java.util.Collections.singletonList(mine));
        return AppRun.call("POST", "familytree", tree.toJSONString()).getJSONObject("result").getString("_key");
    }

    /** A tree person linked to person xLin of a pedigree (of genealogy gLin), as ft2Pedigree keeps it. */
    private static void linkPedigree(JSONObject me, String treeKey, String person, String pedigree) {
        AppRun.call("POST", "ft2Pedigree", "{\"token\":\"" + me.getString("token") + "\",\"familyKey\":\"" + treeKey
                + "\",\"pedigreeKey\":\"" + pedigree + "\",\"gcKey\":\"gLin\",\"ftMemberKey\":\"" + person + "\",\"pdMemberKey\":\"xLin\"}");
    }

    @Test
    public void pedigreeTreeMergesTheTreesLinkedToOneAncestor() {
        JSONObject me = AppRun.login("13929000001", "secret1");
        String a = seedTree(me, "林家", "{\"la1\":{\"_key\":\"la1\",\"name\":\"林祖\",\"childrenIds\":[\"la2\"]},"
                + "\"la2\":{\"_key\":\"la2\",\"name\":\"林父\",\"fatherId\":\"la1\",\"childrenIds\":[\"la3\"]},"
                + "\"la3\":{\"_key\":\"la3\",\"name\":\"林子\",\"fatherId\":\"la2\",\"homeID\":\"" + me.getString("userId") + "\"}}", "la3");
        String b = seedTree(me, "林氏二房", "{\"lb1\":{\"_key\":\"lb1\",\"name\":\"林祖\",\"childrenIds\":[\"lb2\"]},"
                + "\"lb2\":{\"_key\":\"lb2\",\"name\":\"林叔\",\"fatherId\":\"lb1\"}}", "lb2");
        linkPedigree(me, a, "la1", "pdLin");
        linkPedigree(me, b, "lb1", "pdLin");
        AppRun.call("POST", "myGenealogy/getGenealogyDetail", "{\"token\":\"" + me.getString("token") + "\",\"genealogyKey\":\"gLin\","
                + "\"genealogyName\":\"林氏族谱\",\"familyTreeAncestorKey\":\"la3\",\"pedigreeKey\":\"pdLin\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenealogyDetailActivity.class).putExtra("gcKey", "gLin");
        GenealogyDetailActivity detail = Robolectric.buildActivity(GenealogyDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.waitFor(() -> "林氏族谱".equals(detail.mBinding.collectLayout.titleText.getText().toString())));
        detail.findViewById(R.id.tv_genealogy_tree).performClick();
        GenealogyTreeActivity view = AppRun.follow(detail, GenealogyTreeActivity.class);
        FamilyTreeNavigator nav = ((FamilyTreeView) view.findViewById(R.id.tree)).getTreeHelp();
        assertTrue(AppRun.waitFor(() -> nav.getPerson("lb2") != null));
        assertEquals("la1", nav.getPerson("lb2").getFatherId());
        assertEquals("pdLin", nav.getPerson("la1").getPedigreeKey());
        RecyclerView ancestors = view.findViewById(R.id.rvShi);
        assertTrue(AppRun.waitFor(() -> ancestors.getAdapter().getItemCount() == 3));
        ancestors.measure(1080, 1920);
        ancestors.layout(0, 0, 1080, 1920);
        ancestors.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("la1", nav.getCurrentPerson().getPeopleId());
    }

    @Test
    public void linkedPedigreeOpensFromTheTree() {
        JSONObject me = AppRun.login("13929000004", "secret1");
        String a = seedTree(me, "吴家", "{\"wa1\":{\"_key\":\"wa1\",\"name\":\"吴祖\",\"pedigreeKey\":\"pdWu\",\"pedigreePersonKey\":\"xLin\","
                + "\"childrenIds\":[\"wa2\"]},\"wa2\":{\"_key\":\"wa2\",\"name\":\"吴子\",\"fatherId\":\"wa1\",\"homeID\":\""
                + me.getString("userId") + "\"}}", "wa2");
        String b = seedTree(me, "吴氏二房", "{\"wb1\":{\"_key\":\"wb1\",\"name\":\"吴祖\",\"childrenIds\":[\"wb2\"]},"
                + "\"wb2\":{\"_key\":\"wb2\",\"name\":\"吴叔\",\"fatherId\":\"wb1\"}}", "wb2");
        linkPedigree(me, a, "wa1", "pdWu");
        linkPedigree(me, b, "wb1", "pdWu");
        FamilyTreeModel model = new FamilyTreeModel();
        model.set_key(a);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainFamilyTreeActivity.class).putExtra("data", model);
        MainFamilyTreeActivity act = Robolectric.buildActivity(MainFamilyTreeActivity.class, intent).setup().get();
        FamilyTreeNavigator nav = ((FamilyTreeView) act.findViewById(R.id.tree)).getTreeHelp();
        assertTrue(AppRun.waitFor(() -> nav.getPerson("wa2") != null));
        act.findViewById(R.id.iv_pu).performClick();
        assertTrue(AppRun.waitFor(() -> nav.getPerson("wb2") != null));
        assertEquals("pdWu", nav.getFamilyTree().get_key());
        assertEquals("wa1", nav.getPerson("wb2").getFatherId());
    }

    @Test
    public void unlinkPedigreeFromThePersonPage() {
        JSONObject me = AppRun.login("13929000002", "secret1");
        String key = seedTree(me, "陈家", "{\"c1\":{\"_key\":\"c1\",\"name\":\"陈祖\"}}", "c1");
        linkPedigree(me, key, "c1", "pdLin");
        FamilyTreeModel model = new FamilyTreeModel();
        model.set_key(key);
        model.setWriteable(1);
        TreePeopleModel person = new TreePeopleModel();
        person.setPeopleId("c1");
        person.setPedigreeKey("pdLin");
        person.setPdMemberKey("xLin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreeUserInfoActivity.class)
                .putExtra("treeModel", model).putExtra("peopleModel", person);
        TreeUserInfoActivity info = Robolectric.buildActivity(TreeUserInfoActivity.class, intent).setup().get();
        AppRun.settle();
        info.mBinding.nameLabel.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("ft2Pedigree").stream().noneMatch(r -> "c1".equals(r.getString("ftMemberKey")))));
    }

    @Test
    public void removeTheTreeLinkFromThePersonMenu() {
        JSONObject me = AppRun.login("13929000003", "secret1");
        String key = seedTree(me, "黄家", "{\"h1\":{\"_key\":\"h1\",\"name\":\"黄大\",\"homeID\":\"" + me.getString("userId")
                + "\",\"targetTreeKey\":\"orgH\",\"targetNodeKey\":\"oh7\",\"targetTreeName\":\"黄氏宗亲\"}}", "h1");
        AppRun.call("POST", "familytree/orgTreeLinkApply", "{\"token\":\"" + me.getString("token") + "\",\"mainFamilyKey\":\"" + key
                + "\",\"subFamilyKey\":\"orgH\",\"mainNodeKey\":\"h1\",\"subNodeKey\":\"oh7\"}");
        FamilyTreeModel model = new FamilyTreeModel();
        model.set_key(key);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainFamilyTreeActivity.class).putExtra("data", model);
        MainFamilyTreeActivity act = Robolectric.buildActivity(MainFamilyTreeActivity.class, intent).setup().get();
        FamilyTreeNavigator nav = ((FamilyTreeView) act.findViewById(R.id.tree)).getTreeHelp();
        assertTrue(AppRun.waitFor(() -> nav.getPerson("h1") != null));
        nav.selectPerson(nav.getPerson("h1"));
        ((FamilyTreeFragment) act.getSupportFragmentManager().findFragmentById(R.id.container)).onPositionSelected(12);
        act.getSupportFragmentManager().executePendingTransactions();
        TreeConfirmDialogFragment confirm = (TreeConfirmDialogFragment) act.getSupportFragmentManager().findFragmentByTag(TreeConfirmDialogFragment.TAG);
        confirm.getView().findViewById(R.id.fl_sure).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("familytree/orgTreeLinkApply").stream()
                .noneMatch(r -> "h1".equals(r.getString("mainNodeKey")))));
        assertTrue(AppRun.waitFor(() -> confirm.getFragmentManager() == null));
    }
}
