/*
 * Robolectric tests that drive the family-tree screens end to end and check both the widgets and
 * the records kept by AppRun.SERVER. The first test links two families' trees to one pedigree
 * person, views the merged pedigree tree, then ends one link. The second test has one clan tree
 * apply to link to another, and the other tree's owner agrees from the feed. Both tests build
 * users and trees with helpers from TreeJobsTest and MoreTreeJobsTest. linkFather is the shared
 * step: menu row, pedigree picker, a laid-out result list, a click, and the result handed back by
 * hand.
 */
package com.misaren.baoku.tree;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.chat.DynamicAlertListActivity;
import com.misaren.baoku.activity.familytree.GenealogyTreeActivity;
import com.misaren.baoku.activity.familytree.MainFamilyTreeActivity;
import com.misaren.baoku.activity.genealogy.GenealogyDetailActivity;
import com.misaren.baoku.activity.genealogy.GenealogySearchActivity;
import com.misaren.baoku.adapter2.DynamicAlertItem;
import com.misaren.baoku.familytree.activity.RelatedTreeActivity;
import com.misaren.baoku.familytree.control.FamilyTreeNavigator;
import com.misaren.baoku.familytree.activity.RelatedTreeCharacterActivity;
import com.misaren.baoku.familytree.activity.RelatedTreeSubmitActivity;
import com.misaren.baoku.familytree.activity.TreeUserInfoActivity;
import com.misaren.baoku.familytree.dialog.TreeConfirmDialogFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import static com.misaren.baoku.tree.MoreTreeJobsTest.keyOf;
import static com.misaren.baoku.tree.TreeJobsTest.familyOfFour;
import static com.misaren.baoku.tree.TreeJobsTest.menuRow;
import static com.misaren.baoku.tree.TreeJobsTest.myTree;
import static com.misaren.baoku.tree.TreeJobsTest.nav;
import static com.misaren.baoku.tree.TreeJobsTest.people;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Family tree links: a person linked to a pedigree, and a clan tree linked to another's, from the person menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class LinkTreeJobsTest {

    @BeforeClass
    public static void server() {
        // Started once, before any test of the class runs, so the tests below give each user its
        // own mobile number.
        AppRun.server();
    }

    @After
    public void closeScreens() {
        // JUnit runs this after every test, failed ones too, so screens from one test are closed
        // before the next begins.
        AppRun.closeScreens();
    }

    /** The father's menu row links him to the person 林父 of a published genealogy's catalog, from the pedigree picker. */
    private static void linkFather(MainFamilyTreeActivity act) {
        // keyOf throws NoSuchElementException if the tree has no person with this name, so a
        // missing father fails here.
        String father = keyOf(act, "林父");
        menuRow(act, father, R.string.ft_tree_people_menu_pedigree);
        GenealogySearchActivity picker = AppRun.follow(act, GenealogySearchActivity.class);
        // Built the same way as the picker's row label, including the trailing space, so find can
        // match the catalog row by its whole text.
        String text = picker.getString(R.string.genealogy_item_generation, "林父", "十八世") + " ";
        // The result list sits in the view of the picker's first fragment, not in the activity's
        // own layout.
        RecyclerView list = picker.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2)); // the count, and the one catalog
        // The list is measured and laid out at a fixed 480 by 1600 so the RecyclerView creates its
        // child views; without this, find has no rows to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        TreeJobsTest.find(list, text).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver activity results by itself, so the picker's result intent
        // is passed to the tree screen's result handler here.
        shadowOf(act).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AppRun.settle();
    }

    /**
     * Two families' trees link their fathers to one pedigree person; the pedigree button then
     * shows both trees as one; the father's page ends his link.
     */
    @Test
    public void linkTwoTreesToOnePedigreePerson() {
        // The publisher owns the catalog; its token signs the two server calls below.
        String publisher = AppRun.login("13952000009", "secret1").getString("token");
        // The catalog's one person, 林父 of generation 十八世, points at person xLin of pedigree pdLin,
        // which the link records are checked against later.
        String book = AppRun.call("POST", "gcatalog/catalogs", "{\"token\":\"" + publisher + "\",\"name\":\"林父\",\"genealogyName\":\"林氏族谱\","
                + "\"persons\":[{\"name\":\"林父\",\"dis\":\"十八世\",\"person\":\"xLin\",\"resource\":\"pdLin\"}]}").getJSONObject("result").getString("_key");
        AppRun.call("POST", "myGenealogy/getGenealogyDetail", "{\"token\":\"" + publisher + "\",\"genealogyKey\":\"" + book + "\",\"genealogyName\":\"林氏族谱\"}");
        // The other family links first, so its son is already in pdLin when this family links and
        // the merged tree can hold both.
        MainFamilyTreeActivity other = familyOfFour("13952000001", "林");
        linkFather(other);
        String otherSon = keyOf(other, "林小");

        MainFamilyTreeActivity act = familyOfFour("13952000002", "林");
        View pedigree = act.findViewById(R.id.iv_pu);
        View linked = act.findViewById(R.id.iv_micro_pu);
        assertTrue(linked.getVisibility() != View.VISIBLE); // no pedigree linked yet: no linked-pedigree button
        linkFather(act);
        String father = keyOf(act, "林父");
        // The link record ties this tree's father key to pedigree pdLin and to pedigree person
        // xLin from the catalog.
        assertTrue(AppRun.SERVER.records("ft2Pedigree").stream().anyMatch(r -> father.equals(r.getString("ftMemberKey"))
                && "pdLin".equals(r.getString("pedigreeKey")) && "xLin".equals(r.getString("pdMemberKey"))));
        assertEquals(View.VISIBLE, linked.getVisibility());
        assertEquals(View.VISIBLE, pedigree.getVisibility());
        // The first click switches the navigator from the family's own tree to the pedigree tree,
        // so the key it reports becomes pdLin.
        pedigree.performClick();
        assertTrue(AppRun.waitFor(() -> "pdLin".equals(nav(act).getFamilyTree().get_key())));
        pedigree.performClick(); // in the pedigree tree it refocuses the person: no own-tree button, the link button stays
        AppRun.settle();
        assertEquals(View.GONE, act.findViewById(R.id.iv_tree_me).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.ivTreeLink).getVisibility());
        // the other family's son is in one tree with this one: his father's father is this family's father
        assertEquals(father, nav(act).getPerson(nav(act).getPerson(otherSon).getFatherId()).getFatherId());
        // the book's page (as its search opens it) shows its pedigree tree with both families in it
        GenealogyDetailActivity bookPage = AppRun.open(GenealogyDetailActivity.class, new Intent().putExtra("gcKey", book));
        // The title fills in once the book's detail has loaded; clicking the tree text before then
        // could act on an empty page.
        assertTrue(AppRun.waitFor(() -> "林氏族谱".contentEquals(bookPage.mBinding.collectLayout.titleText.getText())));
        bookPage.mBinding.genealogyTreeText.performClick();
        // follow returns the GenealogyTreeActivity the click started; the checks below read the
        // navigator of its tree view.
        FamilyTreeNavigator merged = AppRun.follow(bookPage, GenealogyTreeActivity.class).mBinding.familyTreeView.getTreeHelp();
        assertTrue(AppRun.waitFor(() -> merged.getCurrentPerson() != null && father.equals(merged.getCurrentPerson().getPeopleId())));
        assertEquals("pdLin", merged.getFamilyTree().get_key());
        assertTrue(merged.getCurrentPerson().getChildrenIds().containsAll(nav(act).getPerson(father).getChildrenIds())); // the other family's child too
        // With containsAll above, a count of exactly 2 means the merged father has both families'
        // children and no others.
        assertEquals(2, merged.getCurrentPerson().getChildrenIds().size());

        MainFamilyTreeActivity mine = myTreeAgain("13952000002"); // the father's page, in edit mode, ends the link
        // Edit mode is switched on first so that pressing the father leads to his page instead of
        // his menu.
        TreeJobsTest.topMenu(mine, R.string.ft_tree_top_menu_model);
        TreeJobsTest.press(mine, father);
        // The second press on the same person is the one that starts TreeUserInfoActivity, which
        // follow then picks up.
        TreeJobsTest.press(mine, father);
        TreeUserInfoActivity page = AppRun.follow(mine, TreeUserInfoActivity.class);
        assertTrue(AppRun.waitFor(() -> page.mBinding.nameLabel.isShown()));
        // Old toasts are cleared so the check below can only pass on a toast raised by this click.
        org.robolectric.shadows.ShadowToast.reset();
        page.mBinding.nameLabel.performClick();
        assertTrue(AppRun.waitFor(() -> page.getString(R.string.common_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(AppRun.SERVER.records("ft2Pedigree").stream().noneMatch(r -> father.equals(r.getString("ftMemberKey"))));
    }

    /** A clan's tree asks to link its founder to a person of another clan's tree; that tree's owner agrees from the feed. */
    @Test
    public void applyToLinkAClanTreeAndTheOwnerAgrees() {
        MainFamilyTreeActivity theirs = myTree("13952000003", "郑氏宗亲会", 6); // 宗亲
        // The target is the person the other tree is focused on; the apply and the founder's
        // record are later checked against this key and its tree key.
        String target = nav(theirs).getCurrentPerson().getPeopleId();
        String targetTree = nav(theirs).getFamilyTree().get_key();
        MainFamilyTreeActivity act = myTree("13952000004", "郑家祠", 6);
        String me = nav(act).getCurrentPerson().getPeopleId();
        menuRow(act, me, R.string.ft_tree_people_menu_guanlian_tree);
        RelatedTreeActivity trees = AppRun.follow(act, RelatedTreeActivity.class);
        assertTrue(AppRun.waitFor(() -> trees.mBinding.contactTop.recyclerView.getAdapter().getItemCount() == 1)); // not its own
        // The toolbar's tv_text1 action moves on from the tree list to that tree's person list.
        trees.customToolbar.findViewById(R.id.tv_text1).performClick();
        RelatedTreeCharacterActivity persons = AppRun.follow(trees, RelatedTreeCharacterActivity.class);
        assertTrue(AppRun.waitFor(() -> persons.mBinding.recyclerView.recyclerView.getAdapter().getItemCount() == 1));
        AppRun.settle();
        // Moves on from the person list to the submit screen, where the apply's text is entered.
        persons.customToolbar.findViewById(R.id.tv_text1).performClick();
        RelatedTreeSubmitActivity submit = AppRun.follow(persons, RelatedTreeSubmitActivity.class);
        ((EditText) submit.findViewById(R.id.et_input)).setText("同宗认亲");
        submit.customToolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(submit::isFinishing));
        // The apply is found by this tree's founder as mainNodeKey; get() throws if the submit
        // wrote no such record.
        JSONObject apply = AppRun.SERVER.records("familytree/orgTreeLinkApply").stream()
                .filter(r -> me.equals(r.getString("mainNodeKey"))).findFirst().get();
        assertEquals(target, apply.getString("subNodeKey"));
        // Status 1 is the apply before the owner answers; after the owner agrees the same object
        // reads 2, so it must be the record the server updates itself.
        assertEquals(1, apply.getIntValue("status"));

        // Logging in as the owner makes the feed below the owner's feed.
        AppRun.login("13952000003", "secret1"); // the other tree's owner reads the apply in the feed
        DynamicAlertListActivity feed = AppRun.open(DynamicAlertListActivity.class, null);
        RecyclerView rows = feed.mBinding.appRecyclerView.recyclerView;
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() > 0));
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) rows.getAdapter();
        // The loop keeps the last position whose reference id is the apply's key; for rows [other,
        // apply, other] it ends at 1, and with no match it stays -1 and the click below fails.
        int at = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            at = ((DynamicAlertItem) adapter.getItem(i)).getModel().getReferenceId().equals(apply.getString("_key")) ? i : at;
        }
        // Laid out by hand so a view holder exists at the found position.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 1600);
        rows.findViewHolderForAdapterPosition(at).itemView.performClick();
        RelatedTreeSubmitActivity answer = AppRun.follow(feed, RelatedTreeSubmitActivity.class);
        assertTrue(AppRun.waitFor(() -> answer.findViewById(R.id.tv_ok).isShown()));
        answer.findViewById(R.id.tv_ok).performClick();
        assertTrue(AppRun.waitFor(answer::isFinishing));
        assertEquals(2, apply.getIntValue("status"));
        // Agreement writes the other tree's key and the target person's key onto the founder's
        // record in this tree.
        JSONObject founder = people(act).getJSONObject(me);
        assertEquals(targetTree, founder.getString("targetTreeKey"));
        assertEquals(target, founder.getString("targetNodeKey"));

        MainFamilyTreeActivity again = myTreeAgain("13952000004"); // the founder's menu now ends the link
        menuRow(again, me, R.string.ft_tree_people_menu_guanlian_untree);
        // The untree row opens this confirmation dialog, found by its tag, and the link ends only
        // after fl_sure is pressed.
        TreeConfirmDialogFragment confirm = (TreeConfirmDialogFragment) again.getSupportFragmentManager().findFragmentByTag("TreeConfirmDialogFragment");
        confirm.getView().findViewById(R.id.fl_sure).performClick();
        // Ending the link removes targetTreeKey from the founder's record, so it reads as null.
        assertTrue(AppRun.waitFor(() -> people(again).getJSONObject(me).getString("targetTreeKey") == null));
        assertTrue(AppRun.waitFor(() -> !confirm.isAdded())); // the confirmation closes once the link has ended
    }

    /** The user's tree opened again from the home tab's tree button. */
    private static MainFamilyTreeActivity myTreeAgain(String mobile) {
        com.misaren.baoku.activity.main.MainActivity main = TreeJobsTest.home(mobile);
        main.findViewById(R.id.tv_tree).performClick();
        MainFamilyTreeActivity tree = AppRun.follow(main, MainFamilyTreeActivity.class);
        assertTrue(AppRun.waitFor(() -> nav(tree).getCurrentPerson() != null));
        return tree;
    }
}
