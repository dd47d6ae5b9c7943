/*
 * Robolectric tests that drive the relatives screens against the AppRun server, one flow per test.
 * These flows are searching an account and sending a request, accepting a request and then
 * editing, blocking, unblocking and deleting the relative, and listing and sorting relatives. Each
 * test logs in the other account first and its own account last, and the assertions expect the
 * screens to act as the last login. The server starts once for the class, and screens are closed
 * after each test. Helpers open the profile page, confirm the latest dialog, and lay out a list so
 * its first row exists.
 */
package com.misaren.baoku.relative;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.chat.NewFriendListActivity;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.activity.me.BlackListActivity;
import com.misaren.baoku.activity.relative.AccountSearchActivity;
import com.misaren.baoku.activity.relative.StrangerDetailActivity;
import com.misaren.baoku.fragment.RelativeExploreFragment;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baselibrary.base.FragmentBuilder;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Relatives: find an account, ask to be relatives, accept, and act on a relative's page. */
@RunWith(RobolectricTestRunner.class)
public class RelativeJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    @Test
    public void searchAnAccountAndAskToBeRelatives() {
        JSONObject other = AppRun.login("13950000002", "secret2");
        // Logged in last, so the request below must carry this account as fromUserKey.
        JSONObject me = AppRun.login("13950000001", "secret1");
        AccountSearchActivity search = AppRun.open(AccountSearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_account)).setText("13950000002");
        search.findViewById(R.id.btnRight).performClick();
        RecyclerView list = search.mBinding.appFragmentRecyclerView.recyclerView;
        // The search is asynchronous, so the test waits until exactly one match is listed before
        // tapping it.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1));
        firstRow(list).performClick();
        StrangerDetailActivity stranger = AppRun.follow(search, StrangerDetailActivity.class);
        assertEquals("用户0002", ((TextView) stranger.findViewById(R.id.tvName)).getText().toString());
        ((EditText) stranger.findViewById(R.id.et_remark)).setText("堂兄");
        stranger.findViewById(R.id.btnSubmit).performClick();
        assertTrue(AppRun.waitFor(stranger::isFinishing));
        List<JSONObject> applies = AppRun.SERVER.records("friend/apply");
        // The newest record is taken because earlier records may already exist; an empty list
        // throws here.
        JSONObject apply = applies.get(applies.size() - 1);
        assertEquals(me.getString("userId"), apply.getString("fromUserKey"));
        assertEquals(other.getString("userId"), apply.getString("targetUKey"));
        assertEquals("堂兄", apply.getString("remarkName"));
    }

    @Test
    public void acceptARequestThenRemarkBlockUnblockAndDelete() {
        JSONObject asker = AppRun.login("13950000012", "secret2");
        JSONObject me = AppRun.login("13950000011", "secret1");
        String askerId = asker.getString("userId");
        // The asker sends the request straight to the server with its own token, so my request
        // screen holds exactly one row.
        AppRun.call("POST", "friend", "{\"token\":\"" + asker.getString("token") + "\",\"targetUKey\":\""
                + me.getString("userId") + "\",\"remarkName\":\"表妹\",\"descr\":\"\"}");
        NewFriendListActivity requests = AppRun.open(NewFriendListActivity.class, null);
        RecyclerView rows = requests.mBinding.appRecyclerView.recyclerView;
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        firstRow(rows).findViewById(R.id.btn_accept).performClick();
        // The profile page below is only opened once FriendManager counts the asker as a friend.
        assertTrue(AppRun.waitFor(() -> FriendManager.getInstance().isFriend(askerId)));

        PersonalProfileActivity page = profile(askerId);
        assertEquals("用户0012", page.mBinding.phoneView.getText().toString());
        page.mBinding.secondBorderLayout.performClick();
        // The remark row starts an input screen for a result; instead of driving that screen, the
        // test feeds back an OK result carrying the new remark under "data".
        Intent input = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("data", "小表妹"));
        assertTrue(AppRun.waitFor(() -> "小表妹".equals(FriendManager.getInstance().getRemarkName(askerId))));

        // Menu position 0 is expected to block the relative and close the page, leaving one row in
        // the blacklist.
        page.onMenuItemClick(null, 0, null);
        assertTrue(AppRun.waitFor(page::isFinishing));
        BlackListActivity blocked = AppRun.open(BlackListActivity.class, null);
        RecyclerView blockedRows = blocked.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> blockedRows.getAdapter().getItemCount() == 1));
        firstRow(blockedRows).performClick();
        confirm();
        // Tapping the row and confirming unblocks the relative, which empties both the list and
        // the server's blacklist records.
        assertTrue(AppRun.waitFor(() -> blockedRows.getAdapter().getItemCount() == 0));
        assertTrue(AppRun.SERVER.records("friend/blackList").isEmpty());

        // The friend list is refreshed so the relative, unblocked but not deleted, counts as a
        // friend again before the page reopens.
        FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication());
        assertTrue(AppRun.waitFor(() -> FriendManager.getInstance().isFriend(askerId)));
        page = profile(askerId);
        // Menu position 1 asks for confirmation and then deletes the relative.
        page.onMenuItemClick(null, 1, null);
        confirm();
        assertTrue(AppRun.waitFor(page::isFinishing));
        FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication());
        // There is no waitFor here, so pending work is settled before checking that the relative
        // is gone.
        AppRun.settle();
        assertFalse(FriendManager.getInstance().isFriend(askerId));
    }

    @Test
    public void relativesListShowsFriendsAndSortsByName() {
        JSONObject cousin = AppRun.login("13950000022", "secret2");
        JSONObject me = AppRun.login("13950000021", "secret1");
        JSONObject apply = AppRun.call("POST", "friend", "{\"token\":\"" + cousin.getString("token") + "\",\"targetUKey\":\""
                + me.getString("userId") + "\",\"remarkName\":\"\"}").getJSONObject("result");
        // Answers the request as me with status 2 and the remark 表哥, which the list row is
        // expected to show instead of the cousin's name.
        AppRun.call("POST", "friend/friendApply", "{\"token\":\"" + me.getString("token") + "\",\"applyKey\":\""
                + apply.getString("_key") + "\",\"status\":2,\"credit\":3,\"remarkName\":\"表哥\"}");
        FriendManager.getInstance().refreshFriends(RuntimeEnvironment.getApplication());
        assertTrue(AppRun.waitFor(() -> FriendManager.getInstance().isFriend(cousin.getString("userId"))));

        // A bare activity hosts the fragment.
        AppCompatActivity host = AppRun.open(AppCompatActivity.class, null);
        RelativeExploreFragment explore = FragmentBuilder.create(RelativeExploreFragment.class)
                .putArgument("iniLoadData", true).build();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, explore).commitNow();
        RecyclerView rows = explore.getView().findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("表哥", ((TextView) firstRow(rows).findViewById(R.id.tvName)).getText().toString());
        explore.getView().findViewById(R.id.iv_sort).performClick();
        assertTrue(AppRun.waitFor(() -> explore.getView().findViewById(R.id.sidebar).getVisibility() == View.VISIBLE
                && !explore.progressDialog.isShowing())); // the sort's progress closed: the sorted rows shown
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /**
     * Opens the profile for targetId and settles so the page has loaded before callers read or
     * click it.
     */
    private static PersonalProfileActivity profile(String targetId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalProfileActivity.class).putExtra("targetId", targetId);
        PersonalProfileActivity page = AppRun.open(PersonalProfileActivity.class, intent);
        AppRun.settle();
        return page;
    }

    private static void confirm() {
        // Settles first so the dialog is showing; with no dialog, getLatestDialog gives null and
        // the cast line throws.
        AppRun.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Robolectric lays out nothing by itself, so the list is measured exactly at 480×800 and laid
     * out to create child views. Returns null when the adapter is empty.
     */
    static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }
}
