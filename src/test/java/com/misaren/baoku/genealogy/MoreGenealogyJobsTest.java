/*
 * Drives the organisation, admin console, genealogy search, descendants' map and root-seeking
 * screens under Robolectric: each test logs users in through AppRun, creates their records on the
 * local server with seed or direct AppRun.call requests, then opens a screen and works it by taps,
 * popup menus and activity results delivered by hand. The helpers chain: orgMenu creates an
 * organisation and passes its key to orgMenuOf, which opens its detail and hands the toolbar
 * button to tapMenuRow; admin grants the console right on the account through
 * GenealogyJobsTest.account before logging in; galleryWithAPhoto and writePost fill the article
 * editor that several screens open. Assertions read views and the server's recorded requests, and
 * the static me, set by each login assigned to it, supplies the token for seed and writePost and
 * the userId for some checks. Root-post tests remove their posts in finally blocks, since other
 * root searches count the posts on the shared server.
 */
package com.misaren.baoku.genealogy;

import android.app.Activity;
import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.misaren.baoku.AppRun;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.admin.AdminActivity;
import com.misaren.baoku.activity.genealogy.GenealogyActivity;
import com.misaren.baoku.activity.genealogy.GenealogySearchActivity;
import com.misaren.baoku.activity.genealogy.PublishMessageActivity;
import com.misaren.baoku.activity.genealogy.RootExplorationActivity;
import com.misaren.baoku.activity.genealogy.RootSearchListActivity;
import com.misaren.baoku.adapter2.GenealogyCollectItem;
import com.misaren.baoku.adapter2.RootExploreItem;
import com.misaren.baoku.album.activity.NewArticleEditActivity;
import com.baidu.mapapi.map.MapView;
import com.misaren.baoku.activity.genealogy.RoleAddActivity;
import com.misaren.baoku.activity.genealogy.RoleManageActivity;
import com.misaren.baoku.activity.genealogy.EditAuthorityActivity;
import com.misaren.baoku.activity.genealogy.UserInfoActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.adapter2.IconTextItem;
import com.misaren.baoku.fragment.MeFragment;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.misaren.baoku.activity.genealogy.ApplyVolunteerActivity;
import com.misaren.baoku.activity.genealogy.DiscoveryDynListActivity;
import com.misaren.baoku.activity.genealogy.GenealogyBiographyActivity;
import com.misaren.baoku.activity.genealogy.DiscoveryActivity;
import com.misaren.baoku.activity.genealogy.DiscoveryListActivity;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import com.misaren.baoku.activity.genealogy.GenealogyAlbumListActivity;
import com.misaren.baoku.activity.genealogy.GenealogyDetailActivity;
import com.misaren.baoku.activity.genealogy.GenealogyMapActivity;
import com.misaren.baoku.activity.genealogy.InstitutionInfoActivity;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.ReportActivity;
import com.misaren.baoku.album.adapter.ArticleListItem;
import com.misaren.baoku.album.adapter.ArticleSuperItem;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.model.InsModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.activity.genealogy.InsDetailActivity;
import com.misaren.baoku.album.activity.InsDynDetailActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Organisations found, made, edited, their members and posts, the admin console, and genealogy searches, descendants' map and root-seeking posts, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class MoreGenealogyJobsTest {

    /**
     * The user whose token seed and writePost send and whose userId some checks compare; only
     * logins assigned to it change it, so a bare AppRun.login leaves it alone.
     */
    private static JSONObject me;

    /**
     * Brings the server up once before the class's tests; every seed and record check in them goes
     * to it.
     */
    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    /**
     * Asks AppRun to close the screens left open after each test, whether it passed or failed.
     */
    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /**
     * Posts json to path as me, adding its token; unlike GenealogyJobsTest.seed it drops the
     * response, so callers needing a new record's key look it up through organisation or make a
     * direct AppRun.call.
     */
    private static void seed(String path, String json) {
        JSONObject r = JSONObject.parseObject(json);
        r.put("token", me.getString("token"));
        AppRun.call("POST", path, r.toJSONString());
    }

    /** The organisation that the caller made, at its detail, with the row of its menu that reads the word tapped. */
    private static InsDetailActivity orgMenu(String org, int row) {
        // The token is added by text replacement; String.replace changes every opening brace, so
        // the nested locale object also receives a token field, and the created record's _key from
        // the response then opens its detail.
        return orgMenuOf(AppRun.call("POST", "culturesite/orgnization", org.replace("{", "{\"token\":\"" + me.getString("token") + "\",")).getJSONObject("result").getString("_key"), row);
    }

    /** An organisation's detail, with the row of its menu that reads the word tapped. */
    private static InsDetailActivity orgMenuOf(String key, int row) {
        // The detail reads the organisation key from the orgKey extra, and its list being shown
        // marks the detail as loaded before the menu is opened.
        InsDetailActivity detail = AppRun.open(InsDetailActivity.class, new Intent().putExtra("orgKey", key));
        assertTrue(AppRun.waitFor(() -> detail.findViewById(R.id.recycler_view).isShown()));
        return tapMenuRow(detail, detail.customToolbar.findViewById(R.id.tv_text1), row);
    }

    /** Opens a screen's menu and taps the row that reads the word. */
    private static <T extends Activity> T tapMenuRow(T act, View more, int row) {
        // Clicking more shows a popup; the application's latest popup window gives its content,
        // whose first child holds one TextView for each menu row.
        more.performClick();
        ViewGroup menu = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // row is a string resource id, so matching uses the screen's own localised text; every
            // row with that text is clicked, and when none matches nothing is clicked and the
            // screen is returned as it was.
            if (act.getString(row).contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                menu.getChildAt(i).performClick();
            }
        }
        return act;
    }

    /** A post written from the hall's screen is the hall's: its page, 我发布的 and 动态管理 list it, not another hall's post, and it opens. */
    @Test
    public void organisationPostsAreListedAndOpened() throws Exception {
        me = AppRun.login("13961000001", "secret1");
        // Creates the hall as me and taps the row that starts a post, which opens the article
        // editor that writePost fills.
        InsDetailActivity org = orgMenu("{\"orgName\":\"陈氏家庙\",\"orgType\":1,\"locale\":{\"name\":\"福州\"}}", R.string.ab_create_dyn);
        // A post belonging to another organisation, org5, which none of the lists below may show.
        seed("culturesite", "{\"orgId\":\"org5\",\"title\":\"别家动态\",\"type\":7}");
        writePost(org, "祠堂重修记");
        RecyclerView page = org.findViewById(R.id.recycler_view);
        // Child 0 of the page is not a post row; child 1 must be one, so the wait requires its
        // tv_ins_name.
        assertTrue(AppRun.waitFor(() -> page.getChildCount() > 1 && page.getChildAt(1).findViewById(R.id.tv_ins_name) != null));
        assertEquals("祠堂重修记", ((TextView) page.getChildAt(1).findViewById(R.id.tv_ins_name)).getText().toString());
        // On the server the new post's orgId must equal the key the detail was opened with, which
        // is what ties the post to this hall.
        assertEquals(org.getIntent().getStringExtra("orgKey"), AppRun.SERVER.records("culturesite").stream()
                .filter(c -> "祠堂重修记".equals(c.getString("title"))).findFirst().get().getString("orgId"));
        // Both menu lists, 我发布的 and 动态管理, must hold exactly one item, the new post, leaving out
        // org5's.
        for (int row : new int[] {R.string.root_menu_me_publish, R.string.root_menu_dyn_manage}) {
            DiscoveryDynListActivity list = AppRun.follow(tapMenuRow(org, org.customToolbar.findViewById(R.id.tv_text1), row), DiscoveryDynListActivity.class);
            RecyclerView rv = list.mBinding.recyclerLayout.recyclerView;
            assertTrue(AppRun.waitFor(() -> rv.getChildCount() > 0));
            assertEquals(1, rv.getAdapter().getItemCount());
            assertEquals("祠堂重修记", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_ins_name)).getText().toString());
        }
        // Tapping the post on the organisation page opens its detail, whose first row must carry
        // the title.
        page.getChildAt(1).performClick();
        InsDynDetailActivity detail = AppRun.follow(org, InsDynDetailActivity.class);
        RecyclerView body = detail.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> body.getChildCount() > 0 && "祠堂重修记".contentEquals(((TextView) body.getChildAt(0).findViewById(R.id.title)).getText())));
    }

    /**
     * A volunteer application is held back until a role is picked, then sent with the book's key,
     * the first role row's value and the reason typed.
     */
    @Test
    public void volunteerApplicationNeedsARoleAndIsSent() {
        me = AppRun.login("13961000031", "secret1");
        GenealogyDetailActivity book = book("g7");
        book.mBinding.volunteerLayout.getChildAt(0).performClick();
        ApplyVolunteerActivity act = AppRun.follow(book, ApplyVolunteerActivity.class);
        // bll_result starts an input screen; its answer is delivered by hand in the data extra and
        // becomes applyReason.
        act.findViewById(R.id.bll_result).performClick();
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", "熟悉本族谱系"));
        View sure = act.customToolbar.findViewById(R.id.tv_text1);
        // Submitting with a reason but no role must send nothing to the server.
        sure.performClick();
        AppRun.settle();
        assertTrue(AppRun.SERVER.records("myGenealogy/genealogyOperApply").isEmpty());
        act.findViewById(R.id.bll_role).performClick();
        AppRun.settle();
        // Roles are offered in a dialog with the same tag as the donation screen's use picker; its
        // row 0 is sent as role "8".
        DialogFragment roles = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("SponsorTypeDialogFragment");
        ((ViewGroup) roles.getDialog().findViewById(R.id.container)).getChildAt(0).findViewById(R.id.btv_name).performClick();
        sure.performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("myGenealogy/genealogyOperApply").isEmpty()));
        JSONObject sent = AppRun.SERVER.records("myGenealogy/genealogyOperApply").get(0);
        assertEquals("g7", sent.getString("gcKey"));
        assertEquals("8", sent.getString("role"));
        assertEquals("熟悉本族谱系", sent.getString("applyReason"));
        // The screen finishes once the application has been sent.
        assertTrue(AppRun.waitFor(act::isFinishing));
    }

    /**
     * The famous people screen of a book lists only the people seeded for that book's key: g9's
     * entry is left out.
     */
    @Test
    public void famousPeopleOfTheBook() {
        me = AppRun.login("13961000041", "secret1");
        seed("myGenealogy/genealogyFamous", "{\"genealogyKey\":\"g8\",\"pKey\":\"x1\",\"pName\":\"黄道周\"}");
        seed("myGenealogy/genealogyFamous", "{\"genealogyKey\":\"g9\",\"pKey\":\"x2\",\"pName\":\"别谱名人\"}");
        GenealogyDetailActivity book = book("g8");
        book.mBinding.familyPersonText.performClick();
        GenealogyBiographyActivity act = AppRun.follow(book, GenealogyBiographyActivity.class);
        RecyclerView rv = act.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.tvName) != null));
        // The adapter holds one item although two people were seeded, so the list is filtered by
        // genealogyKey.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("黄道周", ((TextView) rv.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    /**
     * Seeds a detail for gcKey, always named 郑氏族谱, as me, opens its detail screen and waits until
     * the title reads that name; me must be logged in before the call.
     */
    private static GenealogyDetailActivity book(String gcKey) {
        seed("myGenealogy/getGenealogyDetail", "{\"genealogyKey\":\"" + gcKey + "\",\"genealogyName\":\"郑氏族谱\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenealogyDetailActivity.class).putExtra("gcKey", gcKey);
        GenealogyDetailActivity detail = AppRun.open(GenealogyDetailActivity.class, intent);
        assertTrue(AppRun.waitFor(() -> "郑氏族谱".equals(detail.mBinding.collectLayout.titleText.getText().toString())));
        return detail;
    }

    /**
     * Of two albums of type 6, the book's family stories are expected to show the one by a user
     * bound to the book's tree, and its count leaves room for no more.
     */
    @Test
    public void descendantsAlbumsOfTheBook() {
        // The descendant is bound to g21 by descendant and writes its album with its own token,
        // not me's.
        JSONObject kin = descendant("13927000011", "g21", 26.08, 119.3, true);
        AppRun.call("POST", "album", "{\"token\":\"" + kin.getString("token") + "\",\"type\":6,\"title\":\"祖屋老照片\"}");
        me = AppRun.login("13927000012", "secret1");
        // This album is written by the viewing user, who is bound to no tree.
        seed("album", "{\"type\":6,\"title\":\"别人的故事\"}");
        GenealogyDetailActivity detail = book("g21");
        detail.mBinding.familyStoryText.performClick();
        GenealogyAlbumListActivity albums = AppRun.follow(detail, GenealogyAlbumListActivity.class);
        RecyclerView rv = albums.findViewById(R.id.recycler_view);
        // Two items are expected, and the second, read through the FlexibleAdapter, must be the
        // descendant's article.
        assertTrue(AppRun.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2));
        assertEquals("祖屋老照片", ((ArticleListItem)
                ((FlexibleAdapter<?>) rv.getAdapter()).getItem(1)).getArticle().getTitle());
    }

    /**
     * Switches the console's pager to page without animation, settles, and returns the view of the
     * fragment that the pager's adapter gives for that position; callers look inside it for the
     * list.
     */
    private static View adminPage(AdminActivity admin, int page) {
        admin.mBinding.viewPager.setCurrentItem(page, false);
        AppRun.settle();
        Fragment f = ((FragmentPagerAdapter) admin.mBinding.viewPager.getAdapter()).getItem(page);
        return f.getView();
    }

    /**
     * An organisation made by one user and waiting for audit is passed from another user's
     * console, and the server record's status becomes "1".
     */
    @Test
    public void adminPassesAWaitingOrganisation() throws Exception {
        me = AppRun.login("13927000022", "secret1");
        // The hall is made by this user, not the one made admin below, so it reaches the console
        // as another user's.
        seed("culturesite/orgnization", "{\"orgName\":\"王氏宗祠\",\"orgType\":7,\"address\":\"祠堂路2号\",\"locale\":{\"name\":\"泉州\"}}");
        RecyclerView header = genealogyHome().mBinding.toolbarBinding.recyclerView; // its maker finds it among the halls of the genealogy screen
        assertTrue(AppRun.waitFor(() -> header.getChildCount() > 0));
        header.getChildAt(0).findViewById(R.id.tv_ancestral).performClick();
        // The halls screen is started from the header row and opened from the application's next
        // started intent; it must list exactly one hall, its maker's own.
        RecyclerView halls = AppRun.open(DiscoveryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                .findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> halls.getAdapter() != null && halls.getAdapter().getItemCount() == 1));
        // A different user is made admin; page 5 of its console holds the audit lists.
        AdminActivity admin = admin("13927000021");
        View audit = adminPage(admin, 5);
        TextView waitingTab = audit.findViewById(R.id.ck_waiting); // the first tab, 待审核, is the one marked
        // The marked tab is told by its left compound drawable, which must come from
        // ft_collection_selected.
        assertEquals(R.drawable.ft_collection_selected, shadowOf(waitingTab.getCompoundDrawables()[0]).getCreatedFromResId());
        RecyclerView waiting = audit.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> waiting.getChildCount() > 0));
        for (int i = 0; i < waiting.getChildCount(); i++) { // among those that other users made
            if ("王氏宗祠".contentEquals(((TextView) waiting.getChildAt(i).findViewById(R.id.name_view)).getText())) {
                waiting.getChildAt(i).performClick();
            }
        }
        InstitutionInfoActivity info = AppRun.follow(admin, InstitutionInfoActivity.class);
        // The info screen opened from the audit list shows the hall's name once loaded.
        assertTrue(AppRun.waitFor(() -> "王氏宗祠".equals(info.mBinding.tvInsName.getText().toString())));
        info.mBinding.flCheckPass.performClick();
        // The bottom options disappearing marks the audit step as done on screen.
        assertTrue(AppRun.waitFor(() -> info.mBinding.bottomOption.getVisibility() == View.GONE));
        assertEquals("1", organisation("王氏宗祠").getString("status"));
    }

    /**
     * Returns the first culturesite/orgnization record whose orgName equals name, or null; the
     * record itself is returned, so a put on it, as for status, changes the server's data.
     */
    private static JSONObject organisation(String name) {
        for (JSONObject r : AppRun.SERVER.records("culturesite/orgnization")) {
            if (name.equals(r.getString("orgName"))) {
                return r;
            }
        }
        return null;
    }

    /**
     * The refusal dialog sends the reasons checked and typed: the record's status becomes "2" and
     * its memo holds them.
     */
    @Test
    public void adminRefusesAnOrganisationWithTheReasons() {
        me = AppRun.login("13927000041", "secret1");
        seed("culturesite/orgnization", "{\"orgName\":\"张氏宗祠\",\"orgType\":7}");
        // The info screen is opened directly, with fromType 1 and the organisation parsed from its
        // server record into an InsModel.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstitutionInfoActivity.class).putExtra("fromType", 1)
                .putExtra("data", JSON.parseObject(organisation("张氏宗祠").toJSONString(), InsModel.class));
        InstitutionInfoActivity info = AppRun.open(InstitutionInfoActivity.class, intent);
        assertTrue(AppRun.waitFor(() -> "张氏宗祠".equals(info.mBinding.tvInsName.getText().toString())));
        info.mBinding.flCheckRefuse.performClick();
        AppRun.settle();
        // The refusal dialog is found by its tag, InsCheckOptionDialog; its view holds the check
        // boxes and the reason field set next.
        View reasons = ((DialogFragment) info.getSupportFragmentManager().findFragmentByTag("InsCheckOptionDialog")).getView();
        ((CheckBox) reasons.findViewById(R.id.check_first)).setChecked(true);
        ((EditText) reasons.findViewById(R.id.reason_input)).setText("地址不详");
        reasons.findViewById(R.id.tv_sure).performClick();
        assertTrue(AppRun.waitFor(() -> "2".equals(organisation("张氏宗祠").getString("status"))));
        // The expected memo is 资料不完整 followed by the typed 地址不详, with nothing between them.
        assertEquals("资料不完整地址不详", organisation("张氏宗祠").getString("memo"));
    }

    /**
     * A story reported by a reader appears on page 2 of an admin's console with the complaint
     * text.
     */
    @Test
    public void reportedStoryReachesTheAdmin() throws Exception {
        JSONObject author = AppRun.login("13927000031", "secret1");
        // Made directly as its author with uploadState 2, the author's userKey and empty rich
        // content; its _key lets the reader open it.
        String key = AppRun.call("POST", "album", "{\"token\":\"" + author.getString("token") + "\",\"type\":6,\"title\":\"可疑文章\",\"uploadState\":2,"
                + "\"userKey\":\"" + author.getString("userId") + "\",\"richContent\":[]}").getJSONObject("result").getString("_key");
        me = AppRun.login("13927000032", "secret1");
        // The reader opens the story with fromType 21; its title filling marks the story as
        // loaded.
        ArticleDetailNewActivity detail = AppRun.open(ArticleDetailNewActivity.class,
                new Intent().putExtra("tag_id", key).putExtra("fromType", 21));
        assertTrue(AppRun.waitFor(() -> "可疑文章".contentEquals(detail.mBinding.shareBinding.tvTitle.getText()))); // its menu is made with the story
        detail.findViewById(R.id.tv_text1).performClick();
        // The popup's first child lists the menu rows; the row reading ab_photo_view_complain is
        // clicked, and any other row with the same text would be too.
        ViewGroup menu = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        String complain = detail.getString(R.string.ab_photo_view_complain);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (complain.contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                menu.getChildAt(i).performClick();
            }
        }
        ReportActivity report = AppRun.follow(detail, ReportActivity.class);
        report.mBinding.editText.setText("内容不实");
        report.mBinding.submitButton.performClick();
        // The report screen finishing marks the complaint as sent.
        assertTrue(AppRun.waitFor(report::isFinishing));
        AdminActivity admin = admin("13927000033");
        RecyclerView reported = adminPage(admin, 2).findViewById(R.id.recycler_view);
        // Exactly one reported item; its model carries both the story's title and the complaint
        // typed.
        assertTrue(AppRun.waitFor(() -> reported.getAdapter().getItemCount() == 1));
        ArticleDetailModel shown = ((ArticleSuperItem)
                ((FlexibleAdapter<?>) reported.getAdapter()).getItem(0)).getArticle();
        assertEquals("可疑文章", shown.getTitle());
        assertEquals("内容不实", shown.getComplaintContent());
    }

    /** An admin (a right the operator grants) opens the console from the Me tab. */
    private static AdminActivity admin(String mobile) throws Exception {
        // The account must exist before its right can be set, so registration comes first; the
        // right is put on the account before login, and the console is then reached through the Me
        // row, which tapMeRow must find.
        AppRun.register(mobile, "secret1");
        GenealogyJobsTest.account(mobile).put("right", 1);
        me = AppRun.login(mobile, "secret1");
        MainActivity main = AppRun.open(MainActivity.class, null);
        // tapMeRow returns whether a Me row with that text was found and tapped.
        assertTrue(AppRun.tapMeRow(main, main.getString(R.string.super_manager_user_title)));
        return AppRun.follow(main, AdminActivity.class);
    }

    /** An admin lists the users and finds one; a general user's Me tab has no console. */
    @Test
    public void adminListsUsersAndFindsOne() throws Exception {
        me = AppRun.login("13961000012", "secret1");
        MainActivity plain = AppRun.open(MainActivity.class, null);
        // A user without the right finds no console row.
        assertFalse(AppRun.tapMeRow(plain, plain.getString(R.string.super_manager_user_title)));
        AdminActivity act = admin("13961000011");
        // The pager's first child holds the user list.
        View page = act.mBinding.viewPager.getChildAt(0);
        RecyclerView rv = page.findViewById(R.id.recycler_view);
        // The list must show at least three items before searching.
        assertTrue(AppRun.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 3));
        // The search field is a row of the list itself, so it is found through the RecyclerView.
        EditText search = rv.findViewById(R.id.etSearch);
        search.setText("用户0012");
        // Calling onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching the nickname 用户0012 leaves two items in the adapter.
        assertTrue(AppRun.waitFor(() -> rv.getAdapter().getItemCount() == 2));
    }

    /** From the Me tab's 发现, halls are searched by name and picked by type; one not joined opens with its owner shown and is followed. */
    @Test
    public void organisationFoundByNameAndTypeIsFollowed() {
        JSONObject owner = AppRun.login("13961000021", "secret1");
        // A JSON prefix holding the owner's token, reused for every call made as the owner,
        // including accepting the join request later while me is the other user.
        String token = "{\"token\":\"" + owner.getString("token") + "\",";
        AppRun.call("POST", "culturesite/orgnization", token + "\"orgName\":\"李氏宗亲会\",\"orgType\":1,\"locale\":{\"name\":\"福州\"}}");
        AppRun.call("POST", "culturesite/orgnization", token + "\"orgName\":\"李氏谱局\",\"orgType\":3,\"locale\":{\"name\":\"福州\"}}");
        me = AppRun.login("13961000022", "secret1");
        seed("culturesite/orgnization", "{\"orgName\":\"李氏联谊会\",\"orgType\":1,\"locale\":{\"name\":\"厦门\"}}"); // one's own
        for (String name : new String[] {"李氏宗亲会", "李氏谱局", "李氏联谊会"}) {
            // Set on the returned records themselves, so no admin step is needed before searching.
            organisation(name).put("status", 1); // passed the audit
        }
        MainActivity main = AppRun.open(MainActivity.class, null);
        // tapMeRow must find the 发现 row on the Me tab.
        assertTrue(AppRun.tapMeRow(main, main.getString(R.string.tx_me_discovery)));
        DiscoveryActivity found = AppRun.follow(main, DiscoveryActivity.class);
        RecyclerView rv = found.findViewById(R.id.recycler_view);
        // Row 0 of the list is the search row, holding etSearch, iv_search and iv_setting.
        assertTrue(AppRun.waitFor(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.etSearch) != null));
        ((EditText) rv.getChildAt(0).findViewById(R.id.etSearch)).setText("李氏");
        rv.getChildAt(0).findViewById(R.id.iv_search).performClick();
        assertTrue(AppRun.waitFor(() -> rv.getAdapter().getItemCount() == 4)); // the search row, then the three
        // iv_setting opens the type filter, found next by its tag InsTypeDialogFragment.
        rv.getChildAt(0).findViewById(R.id.iv_setting).performClick();
        AppRun.settle();
        android.app.Dialog types = ((DialogFragment) found.getSupportFragmentManager().findFragmentByTag("InsTypeDialogFragment")).getDialog();
        ((CheckBox) types.findViewById(R.id.ck_all)).setChecked(false);
        types.findViewById(R.id.btn_sure).performClick(); // no type picked
        assertEquals(found.getString(R.string.select_more_ins_type), ShadowToast.getTextOfLatestToast());
        rv.getChildAt(0).findViewById(R.id.iv_setting).performClick();
        AppRun.settle();
        types = ((DialogFragment) found.getSupportFragmentManager().findFragmentByTag("InsTypeDialogFragment")).getDialog();
        ((RecyclerView) types.findViewById(R.id.recyclerView)).getChildAt(0).performClick(); // 宗亲会
        types.findViewById(R.id.btn_sure).performClick();
        // With only the first type, three items remain: the search row and the two organisations
        // seeded with orgType 1, while 李氏谱局, seeded with orgType 3, drops out.
        assertTrue(AppRun.waitFor(() -> rv.getAdapter().getItemCount() == 3));
        // Row 1, right under the search row, is 李氏宗亲会.
        assertEquals("李氏宗亲会", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_location)).getText().toString());
        rv.getChildAt(1).performClick();
        InsDetailActivity detail = AppRun.follow(found, InsDetailActivity.class);
        assertTrue(AppRun.waitFor(() -> "李氏宗亲会".equals(String.valueOf(detail.customToolbar.getTitle()))));
        RecyclerView body = detail.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> body.getChildCount() > 0 && body.getChildAt(0).findViewById(R.id.tv_nick) != null));
        // The detail's first body row shows the nickname of the user who made the organisation.
        assertEquals("用户0021", ((TextView) body.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString());
        // Following changes the button text to root_menu_has_concern and writes a
        // culturesite/follow record with the organisation's key.
        detail.findViewById(R.id.btn_ins_concern).performClick();
        assertTrue(AppRun.waitFor(() -> detail.getString(R.string.root_menu_has_concern).contentEquals(((TextView) detail.findViewById(R.id.btn_ins_concern)).getText())));
        assertEquals(organisation("李氏宗亲会").getString("_key"), AppRun.SERVER.records("culturesite/follow").get(0).getString("orgId"));
        tapMenuRow(detail, detail.customToolbar.findViewById(R.id.tv_text1), R.string.tx_ask_for_attend); // asks to join, and its owner accepts
        // A join request is the culturesite/user record with origin 2 whose _Key equals the
        // requester's userId; the owner accepts it by sending its origKey to culturesite/user/add.
        java.util.function.Predicate<JSONObject> asked = m -> m.getIntValue("origin") == 2 && me.getString("userId").equals(m.getString("_Key"));
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("culturesite/user").stream().anyMatch(asked)));
        AppRun.call("POST", "culturesite/user/add", token + "\"origKey\":\"" + AppRun.SERVER.records("culturesite/user").stream().filter(asked).findFirst().get().getString("origKey") + "\"}");
        int[] menuRows = {R.string.root_menu_has_concern, R.string.root_menu_has_join};
        String[] shown = {"李氏宗亲会1人关注", "李氏宗亲会1人关注李氏联谊会0人关注"}; // 已关注: the one followed; 已加入: the one joined and one's own
        for (int n = 0; n < 2; n++) {
            // Each pass opens one 发现 menu list and waits until the tv_location and tvName texts of
            // its attached rows, joined, equal the expected string; rows without tv_location are
            // skipped.
            RecyclerView rows = AppRun.follow(tapMenuRow(found, found.customToolbar.findViewById(R.id.tv_text1), menuRows[n]), DiscoveryListActivity.class).mBinding.recyclerLayout.recyclerView;
            String list = shown[n];
            assertTrue(AppRun.waitFor(() -> list.equals(IntStream.range(0, rows.getChildCount()).mapToObj(i -> rows.getChildAt(i)).filter(v -> v.findViewById(R.id.tv_location) != null)
                    .map(v -> ((TextView) v.findViewById(R.id.tv_location)).getText() + "" + ((TextView) v.findViewById(R.id.tvName)).getText()).collect(Collectors.joining()))));
        }
    }

    /**
     * From 发现's 已加入, the owner opens one of his two organisations, renames it in 编辑资料 and saves after the
     * confirmation; its page shows the new name, as do the stand-in and 已加入 opened again, and the other keeps its name.
     */
    @Test
    public void editOrganisationIsSaved() {
        me = AppRun.login("13961000071", "secret1");
        // A hall with every field filled, so the edit can be checked to keep fields it does not
        // touch, such as info.
        seed("culturesite/orgnization", "{\"orgName\":\"陈氏宗祠\",\"orgType\":\"1\",\"address\":\"祠堂路1号\",\"info\":\"宗祠简介\","
                + "\"person\":\"陈一\",\"mobile\":\"13800000000\",\"email\":\"chen@example.com\",\"logo\":\"http://127.0.0.1/logo.png\","
                + "\"background\":\"http://127.0.0.1/bg.png\",\"idcard\":\"http://127.0.0.1/id.png\",\"license\":\"http://127.0.0.1/lic.png\","
                + "\"locale\":{\"name\":\"福建省 福州市\"}}");
        // A second organisation, which must keep its name after the edit.
        seed("culturesite/orgnization", "{\"orgName\":\"陈氏宗亲会\",\"orgType\":1,\"locale\":{\"name\":\"泉州\"}}");
        String key = organisation("陈氏宗祠").getString("_key");
        MainActivity main = AppRun.open(MainActivity.class, null);
        assertTrue(AppRun.tapMeRow(main, main.getString(R.string.tx_me_discovery)));
        DiscoveryActivity found = AppRun.follow(main, DiscoveryActivity.class);
        // joined waits until 已加入 lists both, the hall first, so row 0 is the hall.
        DiscoveryListActivity list = joined(found, "陈氏宗祠陈氏宗亲会");
        list.mBinding.recyclerLayout.recyclerView.getChildAt(0).performClick();
        InsDetailActivity detail = AppRun.follow(list, InsDetailActivity.class);
        RecyclerView body = detail.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> body.getChildCount() > 0 && body.getChildAt(0).findViewById(R.id.tv_ins_name) != null));
        // The detail's edit row opens the organisation form.
        InstitutionInfoActivity act = AppRun.follow(tapMenuRow(detail, detail.customToolbar.findViewById(R.id.tv_text1), R.string.root_menu_edit), InstitutionInfoActivity.class);
        AppRun.settle();
        act.mBinding.bllInsName.performClick();
        // The name row's input screen is answered by hand with the new name.
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", "陈氏大宗祠"));
        // Saving asks for confirmation in an AlertDialog, whose positive button is pressed next.
        act.customToolbar.findViewById(R.id.tv_text1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(act::isFinishing));
        // The detail behind reloads and shows the new name in its first row.
        assertTrue(AppRun.waitFor(() -> "陈氏大宗祠".contentEquals(((TextView) body.getChildAt(0).findViewById(R.id.tv_ins_name)).getText())));
        joined(found, "陈氏大宗祠陈氏宗亲会");
        // The key is unchanged under the new name, so the record was updated rather than replaced,
        // and info keeps its earlier value.
        assertEquals(key, organisation("陈氏大宗祠").getString("_key"));
        assertEquals("宗祠简介", organisation("陈氏大宗祠").getString("info"));
    }

    /** 发现's 已加入 opened from its menu, once it lists the organisations named, in order. */
    private static DiscoveryListActivity joined(DiscoveryActivity found, String names) {
        DiscoveryListActivity list = AppRun.follow(tapMenuRow(found, found.customToolbar.findViewById(R.id.tv_text1), R.string.root_menu_has_join), DiscoveryListActivity.class);
        RecyclerView rows = list.mBinding.recyclerLayout.recyclerView;
        // Only attached rows count, in order, and rows without tv_location are skipped; the call
        // fails unless the names join to exactly names.
        assertTrue(AppRun.waitFor(() -> names.equals(IntStream.range(0, rows.getChildCount()).mapToObj(i -> rows.getChildAt(i).findViewById(R.id.tv_location))
                .filter(v -> v != null).map(v -> ((TextView) v).getText().toString()).collect(Collectors.joining()))));
        return list;
    }

    /** From the Me tab's 发现, an organisation is made with the type picked (宗亲会, not a hall) and sent for the audit. */
    @Test
    public void organisationIsCreatedWithThePickedType() throws Exception {
        me = AppRun.login("13961000091", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, null);
        assertTrue(AppRun.tapMeRow(main, main.getString(R.string.tx_me_discovery)));
        DiscoveryActivity found = AppRun.follow(main, DiscoveryActivity.class);
        InstitutionInfoActivity act = AppRun.follow(tapMenuRow(found, found.customToolbar.findViewById(R.id.tv_text1), R.string.root_menu_has_create), InstitutionInfoActivity.class);
        // The eight text rows, each paired by index with the answer its input screen gives; the
        // last two answers are file URLs on the server.
        View[] rows = {act.mBinding.bllInsName, act.mBinding.bllInsStreet, act.mBinding.bllInsBrief, act.mBinding.bllInsContact,
                act.mBinding.bllInsPhone, act.mBinding.bllInsEmail, act.mBinding.bllIdentity, act.mBinding.bllInsCard};
        String[] typed = {"黄氏宗亲会", "宗祠路3号", "黄氏宗亲", "黄一", "13800000000", "huang@example.com", AppRun.server() + "files/id.png", AppRun.server() + "files/lic.png"};
        for (int i = 0; i < rows.length; i++) { // each row's input screen answers what was typed there
            rows[i].performClick();
            // getNextStartedActivity takes the intent the row just started, so each answer goes to
            // the request of that row.
            shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", typed[i]));
        }
        for (View picker : new View[] {act.mBinding.bllInsType, act.mBinding.bllInsLocation}) { // the first type (宗亲会), the first area
            // Both pickers show a dialog tagged SelectAreaDialogFragment; confirming takes the
            // selection as shown.
            picker.performClick();
            AppRun.settle();
            ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("SelectAreaDialogFragment")).getDialog().findViewById(R.id.tvConfirm).performClick();
        }
        // Puts a photo in the gallery before the image rows open it.
        galleryWithAPhoto();
        for (View image : new View[] {act.mBinding.ivIns, act.mBinding.ivCover}) { // logo and cover from the gallery
            image.performClick();
            AppRun.settle();
            android.widget.ListView from = ((AlertDialog) ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("SelectListDialogFragment")).getDialog()).getListView();
            // performItemClick at position 1 picks the gallery entry of the chooser list.
            from.performItemClick(from, 1, 1);
            assertTrue(AppRun.waitFor(() -> !act.progressDialog.isShowing())); // the upload's progress closed, as a user waits for it
        }
        // Saving asks for confirmation; pressing its positive button sends the organisation.
        act.customToolbar.findViewById(R.id.tv_text1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(() -> organisation("黄氏宗亲会") != null));
        // The record's orgType is 1, the type picked as the picker's first.
        assertEquals(1, organisation("黄氏宗亲会").getIntValue("orgType"));
    }

    /** Of two who asked to join, the owner accepts one on the member list; through the + another user, not oneself, is invited; the one accepted is made a manager, the one invited removed. */
    @Test
    public void managerAcceptsAMemberWhoAppliedAndInvitesAnother() {
        me = AppRun.login("13961000081", "secret1");
        // The owner creates the organisation directly and keeps its key for every later screen.
        String key = AppRun.call("POST", "culturesite/orgnization", "{\"token\":\"" + me.getString("token")
                + "\",\"orgName\":\"林氏宗亲会\",\"orgType\":1,\"locale\":{\"name\":\"泉州\"}}").getJSONObject("result").getString("_key");
        // Two users ask to join, in this order; the member list later shows them after the owner
        // in the same order.
        for (String mobile : new String[] {"13961000082", "13961000083"}) {
            me = AppRun.login(mobile, "secret1");
            orgMenuOf(key, R.string.tx_ask_for_attend);
        }
        // This user only logs in so the account exists to be found and invited; the result is not
        // kept.
        AppRun.login("13961000084", "secret1");
        me = AppRun.login("13961000081", "secret1");
        RoleManageActivity act = AppRun.follow(orgMenuOf(key, R.string.root_menu_role_manage), RoleManageActivity.class);
        RecyclerView rv = act.mBinding.recyclerLayout.recyclerView;
        // Three rows: the owner, then the two applicants, whose rows both show btn_accept.
        assertTrue(AppRun.waitFor(() -> rv.getChildCount() == 3 && rv.getChildAt(1).findViewById(R.id.btn_accept).isShown()));
        assertEquals("用户0082", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_nick)).getText().toString());
        // Accepting the first applicant hides only its button, leaves the other's, and gives it
        // role 3 on the server.
        rv.getChildAt(1).findViewById(R.id.btn_accept).performClick();
        assertTrue(AppRun.waitFor(() -> !rv.getChildAt(1).findViewById(R.id.btn_accept).isShown()));
        assertTrue(rv.getChildAt(2).findViewById(R.id.btn_accept).isShown());
        assertEquals(3, member("用户0082").getIntValue("role"));
        View plus = act.customToolbar.findViewById(R.id.tv_text1);
        // getGlobalVisibleRect returns true only when some part of the + is visible on screen.
        assertTrue(plus.getGlobalVisibleRect(new android.graphics.Rect())); // on the screen, above the list
        plus.performClick();
        RoleAddActivity add = AppRun.follow(act, RoleAddActivity.class);
        for (String mobile : new String[] {"13961000081", "13961000084"}) { // oneself first: refused
            add.mBinding.contentBinding.etSearch.setText(mobile);
            add.mBinding.contentBinding.ivSearch.performClick();
            AppRun.settle();
        }
        // Checked after both searches: the search for oneself gave tx_ins_in, and the later search
        // for the other user raised no newer toast.
        assertEquals(add.getString(R.string.tx_ins_in), ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.waitFor(() -> add.mBinding.inviteButton.isShown() && add.mBinding.recyclerView.getChildCount() == 4)); // the user found, with the three roles
        add.mBinding.recyclerView.getChildAt(3).performClick(); // 成员
        add.mBinding.inviteButton.performClick();
        // The invitation counts as sent once the tx_send_invitation toast shows.
        assertTrue(AppRun.waitFor(() -> add.getString(R.string.tx_send_invitation).equals(ShadowToast.getTextOfLatestToast())));
        // Reopening role management lists four rows, the invited user last, marked tx_invited,
        // with role 3 on the server.
        RoleManageActivity again = AppRun.follow(orgMenuOf(key, R.string.root_menu_role_manage), RoleManageActivity.class);
        RecyclerView members = again.mBinding.recyclerLayout.recyclerView;
        assertTrue(AppRun.waitFor(() -> members.getChildCount() == 4));
        assertEquals(again.getString(R.string.tx_invited), ((TextView) members.getChildAt(3).findViewById(R.id.tv_count)).getText().toString());
        assertEquals(3, member("用户0084").getIntValue("role"));
        members.getChildAt(0).performClick(); // one's own row opens nothing
        // getNextStartedActivity returns null, so the tap on one's own row started nothing.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
        members.getChildAt(1).performClick();
        UserInfoActivity info = AppRun.follow(again, UserInfoActivity.class);
        assertTrue(AppRun.waitFor(() -> "用户0082".equals(info.mBinding.tvNick.getText().toString())));
        // From the member's info screen, the edit-rights row opens a list of four role rows.
        EditAuthorityActivity edit = AppRun.follow(tapMenuRow(info, info.customToolbar.findViewById(R.id.tv_text1), R.string.root_menu_edit_righte), EditAuthorityActivity.class);
        assertTrue(AppRun.waitFor(() -> edit.mBinding.recyclerView.getChildCount() == 4));
        edit.mBinding.recyclerView.getChildAt(2).performClick(); // 管理员
        edit.customToolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(() -> edit.getString(R.string.common_setting_ok).equals(ShadowToast.getTextOfLatestToast())));
        // After saving with row 2, the server record of that member holds role 2.
        assertEquals(2, member("用户0082").getIntValue("role"));
        members.getChildAt(3).performClick();
        UserInfoActivity invited = AppRun.follow(again, UserInfoActivity.class);
        // Deleting the invited member from its info screen; the role list behind it reloads.
        tapMenuRow(invited, invited.customToolbar.findViewById(R.id.tv_text1), R.string.root_menu_delete_role);
        assertTrue(AppRun.waitFor(() -> members.getChildCount() == 3)); // the list drops the one removed
        // Three member records remain for this organisation, matching the three rows left on
        // screen.
        assertEquals(3, AppRun.SERVER.records("culturesite/user").stream().filter(m -> key.equals(m.getString("orgId"))).count());
        me = AppRun.login("13961000082", "secret1"); // the new manager manages the posts
        // follow must find the post management screen started, so the member made manager can open
        // 动态管理.
        AppRun.follow(orgMenuOf(key, R.string.root_menu_dyn_manage), DiscoveryDynListActivity.class);
    }

    /**
     * First member record whose nickName matches; get throws NoSuchElementException when none
     * does.
     */
    private static JSONObject member(String nickName) {
        return AppRun.SERVER.records("culturesite/user").stream().filter(m -> nickName.equals(m.getString("nickName"))).findFirst().get();
    }

    /** A descendant: one who bound a tree member to the book and left a place, with an avatar or without one. */
    private static JSONObject descendant(String mobile, String gcKey, double la, double lo, boolean avatar) {
        JSONObject kin = AppRun.login(mobile, "secret1");
        String token = "{\"token\":\"" + kin.getString("token") + "\",";
        if (avatar) {
            // The avatar file's body is the text png; only its URL matters, set on the account
            // next.
            AppRun.call("POST", "upload?key=" + mobile + ".png", "png");
            AppRun.call("PUT", "account", token + "\"avatar\":\"" + AppRun.server() + "files/" + mobile + ".png\"}");
        }
        // The tree binding uses a family key built from the mobile, so each descendant gets its
        // own.
        AppRun.call("POST", "ft2Pedigree", token + "\"gcKey\":\"" + gcKey + "\",\"familyKey\":\"f" + mobile + "\"}");
        // The latitude and longitude sent here are where the map is expected to put the marker.
        AppRun.call("POST", "account/location", token + "\"la\":" + la + ",\"lo\":" + lo + "}");
        return kin;
    }

    /** Each descendant of the book with an avatar has a marker where it checked in; one without an avatar has none. */
    @Test
    public void descendantsOfTheBookAreOnItsMap() {
        descendant("13927000001", "g20", 26.08, 119.3, true);
        descendant("13927000003", "g20", 39.9, 116.4, true);
        // No avatar, so no marker at latitude 31.2 is expected.
        descendant("13927000004", "g20", 31.2, 121.5, false);
        me = AppRun.login("13927000002", "secret1");
        GenealogyDetailActivity detail = book("g20");
        detail.mBinding.familyMapText.performClick();
        GenealogyMapActivity map = AppRun.follow(detail, GenealogyMapActivity.class);
        BaiduMap baidu = map.mBinding.mapView.getMap();
        // Two overlays, one for each descendant with an avatar; the viewing user is bound to no
        // tree.
        assertTrue(AppRun.waitFor(() -> baidu.getOverlays().size() == 2));
        java.util.Set<Double> places = new java.util.HashSet<>();
        // Every overlay is cast to Marker; collecting latitudes into a set ignores the markers'
        // order.
        for (Object o : baidu.getOverlays()) {
            places.add(((Marker) o).getPosition().latitude);
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(26.08, 39.9)), places);
    }

    /**
     * Opens the main screen, taps the Me row reading tx_genealogy_search and returns the genealogy
     * screen it starts; callers go on using that screen's header list afterwards.
     */
    private static GenealogyActivity genealogyHome() {
        MainActivity main = AppRun.open(MainActivity.class, null);
        assertTrue(AppRun.tapMeRow(main, main.getString(R.string.tx_genealogy_search)));
        return AppRun.follow(main, GenealogyActivity.class);
    }

    /** From the Me tab, books are searched by surname and place, the count shows those found, and one collected is listed. */
    @Test
    public void genealogiesAreSearchedAndCollected() {
        me = AppRun.login("13961000051", "secret1");
        // Three catalog books of surname 陈; the two in 福州 match the search, gs3 in 泉州 does not.
        seed("gcatalog", "{\"_key\":\"gs1\",\"genealogyName\":\"陈氏族谱\",\"surname\":\"陈\",\"place\":\"福州\"}");
        seed("gcatalog", "{\"_key\":\"gs2\",\"genealogyName\":\"陈氏宗谱\",\"surname\":\"陈\",\"place\":\"福州\"}");
        seed("gcatalog", "{\"_key\":\"gs3\",\"genealogyName\":\"陈氏家乘\",\"surname\":\"陈\",\"place\":\"泉州\"}");
        // Only gs2 has a detail, which the tapped result opens.
        seed("myGenealogy/getGenealogyDetail", "{\"genealogyKey\":\"gs2\",\"genealogyName\":\"陈氏宗谱\"}");
        GenealogyActivity home = genealogyHome();
        home.mBinding.listBinding.inputOne.setText("陈");
        home.mBinding.listBinding.inputTwo.setText("福州");
        home.mBinding.listBinding.submitButton.performClick();
        GenealogySearchActivity search = AppRun.follow(home, GenealogySearchActivity.class);
        RecyclerView found = search.findViewById(R.id.recycler_view);
        // Three children: the count row, then the two books found.
        assertTrue(AppRun.waitFor(() -> found.getChildCount() == 3 && found.getChildAt(2).isShown()));
        // The count row reads the tx_search_total_count template filled with "2".
        assertEquals(search.getString(R.string.tx_search_total_count, "2"),
                ((TextView) found.getChildAt(0).findViewById(R.id.tv_total_count)).getText().toString());
        // Child 2, the second book, opens 陈氏宗谱, the detail seeded for gs2.
        found.getChildAt(2).performClick();
        GenealogyDetailActivity detail = AppRun.follow(search, GenealogyDetailActivity.class);
        assertEquals("陈氏宗谱", detail.mBinding.collectLayout.titleText.getText().toString());
        detail.mBinding.collectLayout.collectButton.performClick();
        // Collecting switches the button text to has_collection and records the key gs2 on the
        // server.
        assertTrue(AppRun.waitFor(() -> detail.getString(R.string.has_collection).equals(detail.mBinding.collectLayout.collectButton.getText().toString())));
        assertEquals("gs2", AppRun.SERVER.records("gcatalog/collect").get(0).getString("key"));
        // The genealogy screen opened earlier stays open below; its header list now has two
        // children, the second being the collected gs2.
        RecyclerView mine = home.mBinding.toolbarBinding.recyclerView;
        assertTrue(AppRun.waitFor(() -> mine.getChildCount() == 2));
        assertEquals("gs2", ((GenealogyCollectItem) ((FlexibleAdapter<?>) mine.getAdapter()).getItem(1)).getGenealogy().get_key());
    }

    /** A second search from the search screen that finds no book empties the list and its count. */
    @Test
    public void searchFindingNoBookEmptiesTheList() {
        me = AppRun.login("13961000092", "secret1");
        seed("gcatalog", "{\"_key\":\"gs4\",\"genealogyName\":\"滕氏族谱\",\"surname\":\"滕\",\"place\":\"福州\"}");
        GenealogyActivity home = genealogyHome();
        home.mBinding.listBinding.inputOne.setText("滕");
        home.mBinding.listBinding.submitButton.performClick();
        GenealogySearchActivity search = AppRun.follow(home, GenealogySearchActivity.class);
        RecyclerView found = search.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> found.getChildCount() == 2)); // the count, then the book
        // tv_text2 opens the search form inside the search screen.
        search.customToolbar.findViewById(R.id.tv_text2).performClick();
        search.mBinding.includedSearchDown.inputOne.setText("欧阳");
        search.mBinding.includedSearchDown.submitButton.performClick();
        // Only the count row remains, reading 0.
        assertTrue(AppRun.waitFor(() -> found.getAdapter().getItemCount() == 1 && search.getString(R.string.tx_search_total_count, "0")
                .equals(((TextView) found.getChildAt(0).findViewById(R.id.tv_total_count)).getText().toString())));
        search.customToolbar.findViewById(R.id.tv_text1).performClick(); // to the map, and back to the list
        search.customToolbar.findViewById(R.id.tv_text1).performClick();
        AppRun.settle();
        assertEquals(1, found.getAdapter().getItemCount()); // the first search's book does not come back
    }

    /** Root-seeking posts, from the genealogy screen: listed, mapped, one followed and listed as followed, one published once the rules are accepted, and its clue opens from one's published list. */
    @Test
    public void rootSeekingPostsAreListedFollowedAndPublished() throws Exception {
        JSONObject other = AppRun.login("13961000061", "secret1");
        String token = "{\"token\":\"" + other.getString("token") + "\",";
        // Each row gives the title, surname, latitude and longitude of a post the other user
        // makes.
        String[][] posts = {{"寻陈氏先祖", "陈", "26.08", "119.3"}, {"寻林氏后人", "林", "39.9", "116.4"}};
        for (String[] post : posts) {
            // Each post's clue is a culturesite article whose key goes into the post's info.
            String clue = AppRun.call("POST", "culturesite", token + "\"title\":\"" + post[0] + "\",\"richContent\":[{\"memo\":\"线索\"}]}")
                    .getJSONObject("result").getString("_key");
            AppRun.call("POST", "rootwanted", token + "\"title\":\"" + post[0] + "\",\"surname\":\"" + post[1] + "\",\"la\":" + post[2]
                    + ",\"lo\":" + post[3] + ",\"bonus\":100,\"status\":1,\"info\":\"" + clue + "\",\"locale\":{\"name\":\"福建省\",\"code\":\"35\"}}");
        }
        me = AppRun.login("13961000062", "secret1");
        GenealogyActivity home = genealogyHome();
        RecyclerView homeList = home.mBinding.toolbarBinding.recyclerView;
        assertTrue(AppRun.waitFor(() -> homeList.getChildCount() > 0));
        // tv_xungen on the first header row starts the root screen, which is opened from the
        // application's next started intent.
        homeList.getChildAt(0).findViewById(R.id.tv_xungen).performClick();
        RootExplorationActivity roots = AppRun.open(RootExplorationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = roots.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 3)); // the count, then the two posts
        // tv_text2 switches to the map, which must hold one overlay for each post's coordinates,
        // then back to the list.
        roots.customToolbar.findViewById(R.id.tv_text2).performClick();
        BaiduMap map = ((MapView) roots.findViewById(R.id.map_view)).getMap();
        assertTrue(AppRun.waitFor(() -> map.getOverlays().size() == 2));
        roots.customToolbar.findViewById(R.id.tv_text2).performClick();
        AppRun.settle();
        // Child 2 is the older post, 寻陈氏先祖, as the list puts the newest first after the count.
        list.getChildAt(2).performClick();
        InsDynDetailActivity post = AppRun.follow(roots, InsDynDetailActivity.class);
        RecyclerView postShown = post.findViewById(R.id.recycler_view); // its menu is made with the post
        assertTrue(AppRun.waitFor(() -> postShown.getChildCount() > 0 && postShown.getChildAt(0).findViewById(R.id.title) != null
                && ((TextView) postShown.getChildAt(0).findViewById(R.id.title)).getText().length() > 0));
        post.findViewById(R.id.tv_text1).performClick();
        ViewGroup menu = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        menu.getChildAt(0).performClick(); // follow, first for one who did not write it
        // A rootwanted/focus record with me's userId shows the follow was sent.
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("rootwanted/focus").stream().anyMatch(f -> me.getString("userId").equals(f.getString("userKey")))));

        roots.customToolbar.findViewById(R.id.tv_text1).performClick();
        RootSearchListActivity mine = AppRun.follow(roots, RootSearchListActivity.class);
        // Page 1 of the user's root lists holds the followed posts.
        mine.mBinding.viewPager.setCurrentItem(1, false);
        AppRun.settle();
        RecyclerView followed = mine.mBinding.viewPager.getChildAt(1).findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> followed.getAdapter() != null && followed.getAdapter().getItemCount() == 1));
        assertEquals("寻陈氏先祖", ((RootExploreItem) ((FlexibleAdapter<?>) followed.getAdapter()).getItem(0)).getModel().getPublishMsg().getTitle());

        mine.customToolbar.findViewById(R.id.tv_text1).performClick();
        // Peeking keeps the publish intent while follow still opens the screen, so its result can
        // be delivered to this screen later.
        Intent asked = shadowOf(mine).peekNextStartedActivityForResult().intent;
        PublishMessageActivity publish = AppRun.follow(mine, PublishMessageActivity.class);
        publish.mBinding.etTitle.setText("寻郑氏宗亲");
        publish.mBinding.etSurname.setText("郑");
        publish.mBinding.etReward.setText("50");
        publish.mBinding.etPhone.setText("13800000000");
        publish.mBinding.etEmail.setText("zheng@example.com");
        publish.customToolbar.findViewById(R.id.tv_text1).performClick();
        AppRun.settle();
        // Submitting without ckRule checked sends nothing: the server still holds only the other
        // user's two posts.
        assertEquals(2, AppRun.SERVER.records("rootwanted").size()); // the rules were not accepted
        publish.mBinding.ckRule.setChecked(true);
        // The area dialog's confirm takes the selection it shows.
        publish.mBinding.tvArea.performClick();
        AppRun.settle();
        ((DialogFragment) publish.getSupportFragmentManager().findFragmentByTag("SelectAreaDialogFragment")).getDialog().findViewById(R.id.tvConfirm).performClick();
        // tvClue opens the article editor, which writePost fills and sends.
        publish.mBinding.tvClue.performClick();
        writePost(publish, "郑氏祖居福州");
        // The clue text filling means the editor's result reached the form.
        assertTrue(AppRun.waitFor(() -> !publish.mBinding.tvClue.getText().toString().isEmpty()));
        publish.customToolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(publish::isFinishing));
        // Record index 2 is the new post; the reward 50 typed is stored as bonus.
        JSONObject mineNow = AppRun.SERVER.records("rootwanted").get(2);
        assertEquals("郑", mineNow.getString("surname"));
        assertEquals(50.0, mineNow.getDoubleValue("bonus"), 0.001);
        shadowOf(mine).receiveResult(asked, Activity.RESULT_OK, null); // the published page reloads
        mine.mBinding.viewPager.setCurrentItem(0, false);
        RecyclerView published = mine.mBinding.viewPager.getChildAt(0).findViewById(R.id.recycler_view);
        // Page 0 lists the one post this user published.
        assertTrue(AppRun.waitFor(() -> published.getChildCount() == 1));
        published.getChildAt(0).performClick();
        InsDynDetailActivity opened = AppRun.follow(mine, InsDynDetailActivity.class);
        RecyclerView clueShown = opened.findViewById(R.id.recycler_view);
        // Opening it shows the clue article with the words written into it.
        assertTrue(AppRun.waitFor(() -> clueShown.getChildCount() > 0
                && "郑氏祖居福州".contentEquals(((TextView) clueShown.getChildAt(0).findViewById(R.id.title)).getText())));
    }

    /** A root post unfollowed from its page is followed again from the same page. */
    @Test
    public void rootPostIsFollowedAgainAfterUnfollowing() throws Exception {
        JSONObject other = AppRun.login("13961000063", "secret1");
        String token = "{\"token\":\"" + other.getString("token") + "\",";
        String clue = AppRun.call("POST", "culturesite", token + "\"title\":\"寻黄氏先祖\",\"richContent\":[{\"memo\":\"线索\"}]}")
                .getJSONObject("result").getString("_key");
        AppRun.call("POST", "rootwanted", token + "\"title\":\"寻黄氏先祖\",\"surname\":\"黄\",\"la\":26.08,\"lo\":119.3,\"bonus\":100,\"status\":1,\"info\":\""
                + clue + "\",\"locale\":{\"name\":\"福建省\",\"code\":\"35\"}}");
        // The try removes the post even when an assertion fails.
        try {
            me = AppRun.login("13961000064", "secret1");
            GenealogyActivity home = genealogyHome();
            RecyclerView homeList = home.mBinding.toolbarBinding.recyclerView;
            assertTrue(AppRun.waitFor(() -> homeList.getChildCount() > 0));
            homeList.getChildAt(0).findViewById(R.id.tv_xungen).performClick();
            RootExplorationActivity roots = AppRun.open(RootExplorationActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            RecyclerView list = roots.findViewById(R.id.recycler_view);
            assertTrue(AppRun.waitFor(() -> list.getChildCount() > 1));
            // Child 1 is this post, the newest one.
            list.getChildAt(1).performClick(); // the newest post first, after the count
            InsDynDetailActivity post = AppRun.follow(roots, InsDynDetailActivity.class);
            RecyclerView postShown = post.findViewById(R.id.recycler_view);
            AppRun.settle(); // the post's detail, which its menu is made from, and whether it is followed answered, as a user waits for them
            assertTrue(postShown.getChildCount() > 0);
            // Each step pairs the expected first menu row with the toast its tap must show:
            // follow, unfollow, then follow again.
            int[][] steps = {{R.string.ab_root_menu_task_care_yes, R.string.ab_artice_followed_status},
                    {R.string.ab_root_menu_task_care_no, R.string.ab_article_followed_cancle},
                    {R.string.ab_root_menu_task_care_yes, R.string.ab_artice_followed_status}};
            for (int[] step : steps) {
                // Resetting toasts keeps the third step from passing on the first step's identical
                // toast.
                ShadowToast.reset();
                post.findViewById(R.id.tv_text1).performClick();
                TextView row = (TextView) ((ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                        .getLatestPopupWindow().getContentView()).getChildAt(0)).getChildAt(0);
                assertEquals(post.getString(step[0]), row.getText().toString());
                row.performClick();
                assertTrue(AppRun.waitFor(() -> post.getString(step[1]).equals(ShadowToast.getTextOfLatestToast())));
            }
            // Following again leaves one focus record for this user, not two.
            assertEquals(1, AppRun.SERVER.records("rootwanted/focus").stream().filter(f -> me.getString("userId").equals(f.getString("userKey"))).count());
        } finally { // the other root-post searches list the posts they make alone
            AppRun.SERVER.records("rootwanted").removeIf(r -> "寻黄氏先祖".equals(r.getString("title")));
        }
    }

    /** The owner ends the task of a post from its page: the list of published posts marks that post, not the newer one without a clue above it. */
    @Test
    public void endingAPostsTaskMarksItInThePublishedList() throws Exception {
        me = AppRun.login("13961000067", "secret1");
        // JSON prefix shared by both posts, which are made as me and end with a trailing comma for
        // the fields added after it.
        String common = "{\"token\":\"" + me.getString("token") + "\",\"surname\":\"周\",\"bonus\":10,\"status\":1,\"locale\":{\"name\":\"福建省\",\"code\":\"35\"},";
        String clue = AppRun.call("POST", "culturesite", common + "\"title\":\"寻周氏先祖\",\"richContent\":[{\"memo\":\"线索\"}]}")
                .getJSONObject("result").getString("_key");
        // The older post carries the clue; the newer one, made next, has none.
        AppRun.call("POST", "rootwanted", common + "\"title\":\"寻周氏先祖\",\"info\":\"" + clue + "\"}");
        AppRun.call("POST", "rootwanted", common + "\"title\":\"寻周氏后人\"}");
        // The try removes both posts even when an assertion fails.
        try {
            RecyclerView homeList = genealogyHome().mBinding.toolbarBinding.recyclerView;
            assertTrue(AppRun.waitFor(() -> homeList.getChildCount() > 0));
            homeList.getChildAt(0).findViewById(R.id.tv_xungen).performClick();
            RootExplorationActivity roots = AppRun.open(RootExplorationActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            roots.customToolbar.findViewById(R.id.tv_text1).performClick();
            RootSearchListActivity mine = AppRun.follow(roots, RootSearchListActivity.class);
            RecyclerView published = mine.mBinding.viewPager.getChildAt(0).findViewById(R.id.recycler_view);
            assertTrue(AppRun.waitFor(() -> published.getChildCount() == 2)); // the newer post, without a clue, first
            // Child 1 is the older post, the one with the clue.
            published.getChildAt(1).performClick();
            InsDynDetailActivity post = AppRun.follow(mine, InsDynDetailActivity.class);
            AppRun.settle();
            post.findViewById(R.id.tv_text1).performClick();
            ((ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0)).getChildAt(1).performClick(); // 结束任务
            // Settling shows the confirm dialog, found by its tag CommonConfirmDialogFragment.
            AppRun.settle();
            ((AlertDialog) ((DialogFragment) post.getSupportFragmentManager().findFragmentByTag("CommonConfirmDialogFragment")).getDialog())
                    .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The published list behind marks the ended post with iv_root_explore_ok and leaves
            // the newer one unmarked.
            assertTrue(AppRun.waitFor(() -> published.getChildAt(1).findViewById(R.id.iv_root_explore_ok).getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, published.getChildAt(0).findViewById(R.id.iv_root_explore_ok).getVisibility());
        } finally { // the other root-post searches list the posts they make alone
            // String.valueOf turns a missing title into the text null, so startsWith is never
            // called on null.
            AppRun.SERVER.records("rootwanted").removeIf(r -> String.valueOf(r.getString("title")).startsWith("寻周氏"));
        }
    }

    /** Root posts are searched by the last district of the area wheel (北京市, its one city, 海淀区): the one posted there alone is listed. */
    @Test
    public void rootPostsAreSearchedByTheLastDistrictOfTheWheel() {
        JSONObject other = AppRun.login("13961000065", "secret1");
        String common = "{\"token\":\"" + other.getString("token") + "\",\"surname\":\"赵\",\"bonus\":10,\"status\":1,";
        // The two posts differ only in title and locale.
        AppRun.call("POST", "rootwanted", common + "\"title\":\"寻赵氏海淀\",\"locale\":{\"name\":\"北京市北京市海淀区\",\"code\":\"110108\"}}");
        AppRun.call("POST", "rootwanted", common + "\"title\":\"寻赵氏福建\",\"locale\":{\"name\":\"福建省\",\"code\":\"35\"}}");
        // The try removes both posts even when an assertion fails.
        try {
            me = AppRun.login("13961000066", "secret1");
            RecyclerView homeList = genealogyHome().mBinding.toolbarBinding.recyclerView;
            assertTrue(AppRun.waitFor(() -> homeList.getChildCount() > 0));
            homeList.getChildAt(0).findViewById(R.id.tv_xungen).performClick();
            RootExplorationActivity roots = AppRun.open(RootExplorationActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            RecyclerView list = roots.findViewById(R.id.recycler_view);
            assertTrue(AppRun.waitFor(() -> list.getChildCount() >= 3)); // the count, then both posts
            // tv_text3 opens the search form, whose tvArea starts the area dialog.
            roots.customToolbar.findViewById(R.id.tv_text3).performClick();
            roots.mBinding.searchItem.tvArea.performClick();
            AppRun.settle();
            android.app.Dialog areas = ((DialogFragment) roots.getSupportFragmentManager().findFragmentByTag("SelectAreaDialogFragment")).getDialog();
            ((NumberPickerView) areas.findViewById(R.id.np_xian)).setValue(3); // the wheel turned to its last district
            // Confirming writes the chosen names into tvArea joined with no separator.
            areas.findViewById(R.id.tvConfirm).performClick();
            assertEquals("北京市北京市海淀区", roots.mBinding.searchItem.tvArea.getText().toString());
            roots.mBinding.searchItem.btnSearch.performClick();
            // Child 0 is the count row and item 1, read from the adapter, the 海淀 post.
            assertTrue(AppRun.waitFor(() -> list.getChildCount() == 2 && "寻赵氏海淀".equals(
                    ((RootExploreItem) ((FlexibleAdapter<?>) list.getAdapter()).getItem(1)).getModel().getPublishMsg().getTitle())));
            AppRun.settle();
            roots.customToolbar.findViewById(R.id.tv_text3).performClick(); // searched again, the area shown empty: both posts
            // Opening the form again clears the area, so the next search lists both posts.
            assertEquals("", roots.mBinding.searchItem.tvArea.getText().toString());
            roots.mBinding.searchItem.btnSearch.performClick();
            assertTrue(AppRun.waitFor(() -> list.getChildCount() >= 3));
        } finally { // the other root-post searches list the posts they make alone
            AppRun.SERVER.records("rootwanted").removeIf(r -> String.valueOf(r.getString("title")).startsWith("寻赵氏"));
        }
    }

    /** A photo in the gallery, which the app may read. */
    private static void galleryWithAPhoto() throws Exception {
        // A 40 by 30 PNG named clue.png in the folder gallery under the app's cache directory;
        // repeated calls write over the same file, and mkdirs is harmless when the folder exists.
        File gallery = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery");
        gallery.mkdirs();
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(gallery, "clue.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // System properties last for the whole JVM, so later tests also see this folder path.
        System.setProperty("baoku.gallery", gallery.getAbsolutePath());
        // Camera and storage permissions are granted for the picking that follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Writes the post that a screen opened the editor for: its words, a photo from the gallery and a folder picked from the list, then sends it. */
    private static void writePost(Activity from, String words) throws Exception {
        // A new folder, a series, is created for me on each call and picked for the post below.
        JSONObject folder = AppRun.call("POST", "series", "{\"token\":\"" + me.getString("token") + "\",\"name\":\"文件夹\"}").getJSONObject("result");
        galleryWithAPhoto();
        // from must have just started the editor, which follow returns.
        NewArticleEditActivity edit = AppRun.follow(from, NewArticleEditActivity.class);
        AppRun.settle();
        ((EditText) edit.mBinding.recyclerView.findViewById(R.id.et_content)).setText(words);
        // iv_add adds a photo from the gallery prepared above.
        edit.mBinding.recyclerView.findViewById(R.id.iv_add).performClick();
        AppRun.settle();
        // bll_channel starts the folder picker; its answer is delivered by hand as a SeriesModel
        // parsed from the folder's JSON.
        edit.mBinding.recyclerView.findViewById(R.id.bll_channel).performClick();
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", JSON.parseObject(folder.toJSONString(), SeriesModel.class)));
        // tv_text1 sends the post.
        edit.findViewById(R.id.tv_text1).performClick();
        AppRun.settle();
        // A confirmation may or may not appear; only when the CommonConfirmDialogFragment is
        // present is its positive button pressed.
        if (edit.getSupportFragmentManager().findFragmentByTag("CommonConfirmDialogFragment") != null) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }
}
