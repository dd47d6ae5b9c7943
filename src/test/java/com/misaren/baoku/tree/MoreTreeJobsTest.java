/*
 * Robolectric tests of the family-tree person menu and the screens it leads to, checked against
 * widgets, people(act) and records kept by AppRun.SERVER. The tests bind a person to a friend and
 * invite another by phone, turn phone contacts into relatives, and have a friend leave the tree.
 * Others accept an invite from the feed, rename a person from the generation cards, and check the
 * living members list with special care and a birthday blessing. friend, keyOf and row are package
 * helpers; LinkTreeJobsTest imports keyOf too. Each test uses its own mobile numbers and tree
 * surname.
 */
package com.misaren.baoku.tree;

import android.provider.ContactsContract;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.SendHappynessActivity;
import com.misaren.baoku.activity.TreeGuideActivity;
import com.misaren.baoku.activity.chat.DynamicAlertListActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.familytree.MainFamilyTreeActivity;
import com.misaren.baoku.activity.familytree.NewRelativeExploreActivity;
import com.misaren.baoku.familytree.activity.RelatedFriendsActivity;
import com.misaren.baoku.familytree.activity.SelectContactActivity;
import com.misaren.baoku.familytree.activity.TreeDetailActivity;
import com.misaren.baoku.familytree.activity.TreeListActivity;
import com.misaren.baoku.familytree.activity.TreeUserCardActivity;
import com.misaren.baoku.familytree.activity.TreeUserInfoActivity;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.control.FriendManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;

import static com.misaren.baoku.tree.TreeJobsTest.familyOfFour;
import static com.misaren.baoku.tree.TreeJobsTest.menuRow;
import static com.misaren.baoku.tree.TreeJobsTest.nav;
import static com.misaren.baoku.tree.TreeJobsTest.people;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Family tree people bound and invited, their details and the living members list, each from the home tab's tree button, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class MoreTreeJobsTest {

    @BeforeClass
    public static void server() {
        // Started once, before any test of the class runs.
        AppRun.server();
    }

    @After
    public void closeScreens() {
        // Runs after every test, failed ones too, so screens from one test are closed before the
        // next begins.
        AppRun.closeScreens();
    }

    /** A friend of the user's (made before, as the friend jobs do); returns the friend's account. */
    static JSONObject friend(String mobile, String friendMobile, String name) {
        // Steps run in order: the friend is registered and logged in for its token and userId,
        // named with gender 1, and sent a friend apply that the friend accepts with status 2. The
        // local FriendManager is then refreshed and awaited, so friend lists opened afterwards
        // already show the friend.
        JSONObject me = AppRun.login(mobile, "secret1");
        AppRun.register(friendMobile, "secret1");
        // The account read back gives the friend's token and userId, used by the calls below and
        // by callers.
        JSONObject other = AppRun.call("GET", "account?mobileArea=86&mobile=" + friendMobile + "&password=secret1", null).getJSONObject("result");
        AppRun.call("PUT", "account", "{\"token\":\"" + other.getString("token") + "\",\"nickName\":\"" + name + "\",\"gender\":1}");
        String apply = AppRun.call("POST", "friend", "{\"token\":\"" + me.getString("token") + "\",\"targetUKey\":\""
                + other.getString("userId") + "\"}").getJSONObject("result").getString("_key");
        // Status 2 accepts the apply; the apply key comes from the reply to the request above.
        AppRun.call("POST", "friend/friendApply", "{\"token\":\"" + other.getString("token") + "\",\"applyKey\":\"" + apply + "\",\"status\":2}");
        FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication());
        assertTrue(AppRun.waitFor(() -> FriendManager.getInstance().isFriend(other.getString("userId"))));
        return other;
    }

    /**
     * Returns the first key, in key-set order, whose person has this name; get() throws
     * NoSuchElementException when no person has it.
     */
    static String keyOf(MainFamilyTreeActivity act, String name) {
        JSONObject people = people(act);
        return people.keySet().stream().filter(k -> name.equals(people.getJSONObject(k).getString("name"))).findFirst().get();
    }

    /**
     * The mother is bound to a friend (a woman, as the list offers) from her menu, the father is
     * invited by phone, and the family among the phone's contacts is offered, each as an account or
     * an invitee; then the friend leaves the tree from its settings.
     */
    @Test
    public void bindAFriendAndInviteByPhone() {
        MainFamilyTreeActivity act = familyOfFour("13951000001", "周");
        // The friend is made after the tree so the bind list opened below already shows it.
        JSONObject friend = friend("13951000001", "13951000002", "周二");
        String mother = keyOf(act, "周母");
        menuRow(act, mother, R.string.ft_tree_people_menu_bindhome);
        RelatedFriendsActivity pick = AppRun.follow(act, RelatedFriendsActivity.class);
        RecyclerView rows = pick.mBinding.contactTop.recyclerView;
        assertTrue(AppRun.waitFor(() -> rows.getChildCount() > 0));
        rows.getChildAt(0).performClick();
        pick.mBinding.confirmButton.performClick();
        // Binding sets the mother's homeID to the friend's userId; the navigator's nickname and
        // userId follow from the bound account.
        assertTrue(AppRun.waitFor(() -> friend.getString("userId").equals(people(act).getJSONObject(mother).getString("homeID"))));
        assertTrue(AppRun.waitFor(() -> "周二".equals(nav(act).getPerson(mother).getNickName())));
        assertEquals(friend.getString("userId"), nav(act).getPerson(mother).getUserId());

        String father = keyOf(act, "周父");
        menuRow(act, father, R.string.ft_tree_people_menu_bindhome);
        RelatedFriendsActivity invite = AppRun.follow(act, RelatedFriendsActivity.class);
        // The toolbar action opens the share dialog, and its phone option opens the phone dialog;
        // settle lets each dialog attach before it is looked up by tag.
        invite.customToolbar.findViewById(R.id.tv_text1).performClick();
        AppRun.settle();
        DialogFragment share = (DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("InviteFriendDialog");
        share.getDialog().findViewById(R.id.phone_view).performClick();
        AppRun.settle();
        DialogFragment phone = (DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("TreePeopleMenuInvateDialogFragment");
        EditText number = phone.getDialog().findViewById(R.id.phone_input);
        // A number with the country prefix is rejected with the ft_code_incorrect toast and the
        // dialog stays open, so the same input is then reused with the plain number.
        number.setText("+8613951000003");
        phone.getDialog().findViewById(R.id.invate).performClick();
        assertEquals(act.getString(R.string.ft_code_incorrect), ShadowToast.getTextOfLatestToast());
        number.setText("13951000003");
        phone.getDialog().findViewById(R.id.invate).performClick();
        // The invite record ties the father's key (pkey), the number and the current tree's key
        // together.
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("user2ft/invite").stream().anyMatch(r -> father.equals(r.getString("pkey"))
                && "13951000003".equals(r.getString("mobile")) && nav(act).getFamilyTree().get_key().equals(r.getString("familyKey")))));

        // The permission is granted first so the contact picker can read the cursor set up below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        RoboCursor book = new RoboCursor();
        book.setColumnNames(java.util.Arrays.asList("display_name", "sort_key", "data1", "contact_id"));
        // Three contacts: the first has the friend's number, the second a number written with
        // spaces, and the third is not family.
        book.setResults(new Object[][]{{"周姐", "Z", "13951000002", 1}, {"二姨", "E", "139 5100 0009", 2}, {"同事", "T", "13951000008", 3}});
        // Any phone-contacts query through this screen's resolver gets this cursor.
        shadowOf(act.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, book);
        TreeJobsTest.topMenu(act, R.string.ft_tree_top_menu_model);
        RecyclerView contacts = act.findViewById(R.id.rvContact);
        row(contacts, act.getString(R.string.ft_get_contact)).performClick();
        SelectContactActivity select = AppRun.follow(act, SelectContactActivity.class);
        assertTrue(AppRun.waitFor(() -> TreeJobsTest.find(select.mBinding.recyclerView.recyclerView, "同事") != null));
        select.findViewById(R.id.cb_select_all).performClick(); // the family's names: 姐 and 姨, not 同事
        select.mBinding.toolbar.findViewById(R.id.tv_text1).performClick();
        // The picker's result is handed back by hand, as Robolectric does not deliver it on its
        // own.
        shadowOf(act).receiveResult(select.getIntent(), android.app.Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertTrue(AppRun.waitFor(() -> TreeJobsTest.find(contacts, "二姨") != null && TreeJobsTest.find(contacts, "周姐") != null));
        assertTrue(TreeJobsTest.find(contacts, "同事") == null);
        for (String[] contact : new String[][]{{"周姐", "2"}, {"二姨", "3"}}) { // 2: an account has the number, 3: an invitee
            row(contacts, contact[0]).performClick();
            AppRun.settle();
            DialogFragment add = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("AddRelationDialog");
            assertEquals(contact[1], String.valueOf(add.getArguments().getInt("from")));
            // Each dialog is dismissed and settled so that the next tag lookup finds the next
            // contact's dialog and not this one.
            add.dismiss();
            AppRun.settle();
        }

        // The friend's own session; the tree button here starts TreeGuideActivity, which lists the
        // trees the friend is in.
        MainActivity home = TreeJobsTest.home("13951000002");
        home.findViewById(R.id.tv_tree).performClick();
        TreeGuideActivity guide = AppRun.follow(home, TreeGuideActivity.class);
        RecyclerView guideRows = guide.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> guideRows.findViewHolderForAdapterPosition(0) != null));
        guideRows.findViewHolderForAdapterPosition(0).itemView.performClick(); // the header: the friend's trees
        TreeListActivity list = AppRun.follow(guide, TreeListActivity.class);
        RecyclerView trees = list.mBinding.recyclerLayout.recyclerView;
        assertTrue(AppRun.waitFor(() -> TreeJobsTest.find(trees, "周家") != null));
        row(trees, "周家").performClick();
        TreeDetailActivity detail = AppRun.follow(list, TreeDetailActivity.class);
        detail.findViewById(R.id.btnExit).performClick();
        AppRun.settle();
        DialogFragment hint = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("HintInfoDialog");
        // The hint dialog's button is found by its tv_sure text in the dialog's window and pressed
        // to confirm leaving.
        TreeJobsTest.find(hint.getDialog().getWindow().getDecorView(), detail.getString(R.string.tv_sure)).performClick();
        assertTrue(AppRun.waitFor(detail::isFinishing));
        // Leaving clears the mother's binding in the owner's tree, and the friend's type=1 tree
        // list comes back empty.
        assertEquals(null, people(act).getJSONObject(mother).getString("homeID"));
        String token = AppRun.login("13951000002", "secret1").getString("token");
        assertTrue(AppRun.call("GET", "familytree?type=1&token=" + token, null).getJSONArray("result").isEmpty());
    }

    /** The row of the list that shows the text. */
    static View row(RecyclerView list, String text) {
        // find returns the innermost view with the text; the loop climbs up to the list's direct
        // child, the row itself. If the text is absent, find gives null and this throws.
        View row = TreeJobsTest.find(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The invitee accepts the tree's invite from the feed; the row is then settled and opens no second dialog. */
    @Test
    public void invitedByPhoneAndAcceptedInTheFeed() {
        // The invitee is registered before the invite so that logging in below can open that
        // account's feed.
        AppRun.register("13951000011", "secret1");
        MainFamilyTreeActivity act = familyOfFour("13951000010", "钱");
        menuRow(act, keyOf(act, "钱父"), R.string.ft_tree_people_menu_bindhome);
        RelatedFriendsActivity invite = AppRun.follow(act, RelatedFriendsActivity.class);
        invite.customToolbar.findViewById(R.id.tv_text1).performClick();
        AppRun.settle();
        ((DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("InviteFriendDialog")).getDialog().findViewById(R.id.phone_view).performClick();
        AppRun.settle();
        DialogFragment phone = (DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("TreePeopleMenuInvateDialogFragment");
        ((EditText) phone.getDialog().findViewById(R.id.phone_input)).setText("13951000011");
        phone.getDialog().findViewById(R.id.invate).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("user2ft/invite").stream().anyMatch(r -> "13951000011".equals(r.getString("mobile")))));
        AppRun.login("13951000011", "secret1");
        DynamicAlertListActivity feed = AppRun.open(DynamicAlertListActivity.class, null);
        RecyclerView rows = feed.mBinding.appRecyclerView.recyclerView;
        // Exactly one feed row, the invite, is expected for the new account.
        assertTrue(AppRun.waitFor(() -> rows.getChildCount() == 1));
        rows.getChildAt(0).performClick();
        AppRun.settle();
        ((DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("DynamicListInvateInfoDialogFragment")).getDialog().findViewById(R.id.go_view).performClick();
        assertTrue(AppRun.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("DynamicListInvateInfoDialogFragment") == null));
        rows.getChildAt(0).performClick(); // settled: no second dialog
        AppRun.settle();
        assertEquals(null, feed.getSupportFragmentManager().findFragmentByTag("DynamicListInvateInfoDialogFragment"));
    }

    /** The info row shows the cards of the father's generation; a card's page renames him. */
    @Test
    public void cardsOfAGenerationAndRenameAPerson() {
        MainFamilyTreeActivity act = familyOfFour("13951000004", "吴");
        String father = keyOf(act, "吴父");
        menuRow(act, father, R.string.ft_tree_people_menu_info);
        TreeUserCardActivity cards = AppRun.follow(act, TreeUserCardActivity.class);
        RecyclerView rows = cards.mBinding.recyclerBottom;
        assertTrue(rows == cards.findViewById(R.id.rvBottom)); // the cards stand in the lower list
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2)); // the father and the mother
        assertTrue(AppRun.waitFor(() -> rows.getChildCount() > 0));
        rows.getChildAt(0).performClick(); // the card the screen opens at: the father's
        // Intents with no component are drained first so that follow finds the started
        // TreeUserInfoActivity.
        while (shadowOf(cards).peekNextStartedActivity().getComponent() == null) {
            shadowOf(cards).getNextStartedActivity(); // the screen's permission request
        }
        TreeUserInfoActivity info = AppRun.follow(cards, TreeUserInfoActivity.class);
        AppRun.settle();
        // The nickname row opens InputActivity to edit the name.
        info.mBinding.userInfoBase.nickNameRow.performClick();
        InputActivity input = AppRun.follow(info, InputActivity.class);
        ((EditText) input.findViewById(R.id.editText)).setText(" ");
        input.customToolbar.findViewById(R.id.tv_text1).performClick(); // no name: the screen stays
        assertTrue(!input.isFinishing());
        ((EditText) input.findViewById(R.id.editText)).setText("吴建国");
        input.customToolbar.findViewById(R.id.tv_text1).performClick();
        // The input's result is passed back by hand before the info page's own save is pressed.
        shadowOf(info).receiveResult(input.getIntent(), android.app.Activity.RESULT_OK, shadowOf(input).getResultIntent());
        info.mBinding.toolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(info::isFinishing));
        JSONObject people = people(act);
        // The save reaches the person's record in the tree, not just the page.
        assertEquals("吴建国", people.getJSONObject(father).getString("name"));
    }

    /**
     * The living members (the user and a deceased one left out) from the tree's members button;
     * special care for one, and a blessing for the one whose bound user has a birthday today.
     */
    @Test
    public void livingMembersCareAndBlessing() {
        MainFamilyTreeActivity act = familyOfFour("13951000005", "郑");
        String me = nav(act).getCurrentPerson().getPeopleId();
        // The older brother is added only to show he is left out of the living list below.
        TreeJobsTest.addRelative(act, me, R.id.ilOldBrother, "郑大", false);
        JSONObject friend = friend("13951000005", "13951000006", "郑二");
        // Setting the friend's birthday to the current time makes today the bound user's birthday,
        // which the blessing path needs.
        AppRun.call("PUT", "account", "{\"token\":\"" + friend.getString("token") + "\",\"birthday\":" + System.currentTimeMillis() + "}");
        String mother = keyOf(act, "郑母");
        menuRow(act, mother, R.string.ft_tree_people_menu_bindhome);
        RelatedFriendsActivity pick = AppRun.follow(act, RelatedFriendsActivity.class);
        assertTrue(AppRun.waitFor(() -> pick.mBinding.contactTop.recyclerView.getChildCount() > 0));
        pick.mBinding.contactTop.recyclerView.getChildAt(0).performClick();
        pick.mBinding.confirmButton.performClick();
        // The mother's row stands for the bound friend; the blessing started from it carries the
        // friend's userId.
        assertTrue(AppRun.waitFor(() -> people(act).getJSONObject(mother).getString("homeID") != null));

        // The members button opens the living members screen.
        act.findViewById(R.id.iv_tree_member).performClick();
        NewRelativeExploreActivity members = AppRun.follow(act, NewRelativeExploreActivity.class);
        RecyclerView rows = members.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3)); // 郑父, 郑母, 郑小
        assertTrue(TreeJobsTest.find(rows, "郑大") == null);
        View father = TreeJobsTest.find(rows, "郑父");
        while (father.getParent() != rows) {
            father = (View) father.getParent();
        }
        // Ticking iv_select on the father's row writes a specialCare record whose targetKey is his
        // person key.
        father.findViewById(R.id.iv_select).performClick();
        String fatherKey = keyOf(act, "郑父");
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("specialCare").stream().anyMatch(r -> fatherKey.equals(r.getString("targetKey")))));
        View bound = TreeJobsTest.find(rows, "郑母");
        while (bound.getParent() != rows) {
            bound = (View) bound.getParent();
        }
        // layout_left on the bound mother's row starts SendHappynessActivity, whose targetId must
        // be the friend's userId, not her person key.
        bound.findViewById(R.id.layout_left).performClick();
        android.content.Intent bless = shadowOf(members).getNextStartedActivity();
        assertEquals(SendHappynessActivity.class.getName(), bless.getComponent().getClassName());
        assertEquals(friend.getString("userId"), bless.getStringExtra("targetId"));
    }
}
