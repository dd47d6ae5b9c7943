package com.misaren.baoku.genealogy;

import android.app.Activity;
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
import com.misaren.baoku.R;
import com.misaren.baoku.activity.admin.AdminActivity;
import com.misaren.baoku.activity.genealogy.ApplyVolunteerActivity;
import com.misaren.baoku.activity.genealogy.DiscoveryDynListActivity;
import com.misaren.baoku.activity.genealogy.GenealogyBiographyActivity;
import com.misaren.baoku.activity.genealogy.DiscoveryListActivity;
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
import com.misaren.baoku.activity.genealogy.InsDetailActivity;
import com.misaren.baoku.album.activity.InsDynDetailActivity;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.model.GenealogyDetailModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** More organisation and genealogy jobs (O1, O4, O5, G4) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreGenealogyJobsTest {

    private static JSONObject me;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    private static void seed(String path, String json) {
        JSONObject r = JSONObject.parseObject(json);
        r.put("token", me.getString("token"));
        AppRun.call("POST", path, r.toJSONString());
    }

    @Test
    public void organisationPostsAreListedAndOpened() {
        me = AppRun.login("13961000001", "secret1");
        seed("culturesite/all", "{\"orgId\":\"org4\",\"title\":\"祠堂重修记\",\"status\":1}");
        seed("culturesite/all", "{\"orgId\":\"org5\",\"title\":\"别家动态\",\"status\":1}");
        InsDetailModel ins = new InsDetailModel();
        ins.set_key("org4");
        ins.setOrgName("陈氏宗祠");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscoveryDynListActivity.class)
                .putExtra("insDetailData", ins).putExtra("fromType", DiscoveryDynListActivity.FROM_MANAGE);
        DiscoveryDynListActivity list = Robolectric.buildActivity(DiscoveryDynListActivity.class, intent).setup().get();
        RecyclerView rv = list.mBinding.recyclerLayout.recyclerView;
        assertTrue(AppRun.waitFor(() -> rv.getChildCount() > 0));
        assertEquals(1, rv.getAdapter().getItemCount());
        TextView name = rv.getChildAt(0).findViewById(R.id.tv_ins_name);
        assertEquals("祠堂重修记", name.getText().toString());
        rv.getChildAt(0).performClick();
        InsDynDetailActivity detail = AppRun.follow(list, InsDynDetailActivity.class);
        RecyclerView body = detail.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> body.getChildCount() > 0));
    }

    @Test
    public void adminListsUsersAndFindsOne() {
        AppRun.register("13961000011", "secret1");
        me = AppRun.login("13961000012", "secret1");
        AdminActivity act = Robolectric.buildActivity(AdminActivity.class).setup().get();
        View page = act.mBinding.viewPager.getChildAt(0);
        RecyclerView rv = page.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 3));
        EditText search = rv.findViewById(R.id.etSearch);
        search.setText("用户0012");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppRun.waitFor(() -> rv.getAdapter().getItemCount() == 2));
    }

    @Test
    public void joinedOrganisationIsOpenedAndFollowed() {
        me = AppRun.login("13961000021", "secret1");
        seed("culturesite/organization/attend", "{\"_key\":\"org6\",\"orgName\":\"李氏宗亲会\",\"orgType\":1,\"locale\":{\"name\":\"福州\"}}");
        seed("culturesite/orgnization/detail", "{\"orgId\":\"org6\",\"_key\":\"org6\",\"orgName\":\"李氏宗亲会\",\"orgType\":1,\"role\":4,\"user\":{\"_key\":\"owner6\"},\"locale\":{\"name\":\"福州\"}}");
        DiscoveryListActivity list = Robolectric.buildActivity(DiscoveryListActivity.class).setup().get();
        RecyclerView rv = list.mBinding.recyclerLayout.recyclerView;
        assertTrue(AppRun.waitFor(() -> rv.getChildCount() > 0));
        rv.getChildAt(0).performClick();
        InsDetailActivity detail = AppRun.follow(list, InsDetailActivity.class);
        assertTrue(AppRun.waitFor(() -> "李氏宗亲会".equals(String.valueOf(detail.customToolbar.getTitle()))));
        View follow = detail.findViewById(R.id.btn_ins_concern);
        follow.performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("culturesite/follow").isEmpty()));
        assertEquals("org6", AppRun.SERVER.records("culturesite/follow").get(0).getString("orgId"));
    }

    @Test
    public void volunteerApplicationNeedsARoleAndIsSent() {
        me = AppRun.login("13961000031", "secret1");
        GenealogyDetailModel book = new GenealogyDetailModel();
        book.genealogyKey = "g7";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyVolunteerActivity.class).putExtra("genealogyDetail", book);
        ApplyVolunteerActivity act = Robolectric.buildActivity(ApplyVolunteerActivity.class, intent).setup().get();
        act.findViewById(R.id.bll_result).performClick();
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", "熟悉本族谱系"));
        View sure = act.customToolbar.findViewById(R.id.tv_text1);
        sure.performClick();
        AppRun.settle();
        assertTrue(AppRun.SERVER.records("myGenealogy/genealogyOperApply").isEmpty());
        act.findViewById(R.id.bll_role).performClick();
        AppRun.settle();
        DialogFragment roles = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("SponsorTypeDialogFragment");
        ((ViewGroup) roles.getDialog().findViewById(R.id.container)).getChildAt(0).findViewById(R.id.btv_name).performClick();
        sure.performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("myGenealogy/genealogyOperApply").isEmpty()));
        JSONObject sent = AppRun.SERVER.records("myGenealogy/genealogyOperApply").get(0);
        assertEquals("g7", sent.getString("gcKey"));
        assertEquals("8", sent.getString("role"));
        assertEquals("熟悉本族谱系", sent.getString("applyReason"));
        assertTrue(AppRun.waitFor(act::isFinishing));
    }

    @Test
    public void famousPeopleOfTheBook() {
        me = AppRun.login("13961000041", "secret1");
        seed("myGenealogy/genealogyFamous", "{\"genealogyKey\":\"g8\",\"pKey\":\"x1\",\"pName\":\"黄道周\"}");
        seed("myGenealogy/genealogyFamous", "{\"genealogyKey\":\"g9\",\"pKey\":\"x2\",\"pName\":\"别谱名人\"}");
        GenealogyDetailModel book = new GenealogyDetailModel();
        book.genealogyKey = "g8";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenealogyBiographyActivity.class).putExtra("genealogyDetail", book);
        GenealogyBiographyActivity act = Robolectric.buildActivity(GenealogyBiographyActivity.class, intent).setup().get();
        RecyclerView rv = act.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.tvName) != null));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("黄道周", ((TextView) rv.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    /** A descendant: one who bound a tree member to the book, left a place and has an avatar. */
    private static JSONObject descendant(String mobile, String gcKey) {
        JSONObject kin = AppRun.login(mobile, "secret1");
        String t = "{\"token\":\"" + kin.getString("token") + "\",";
        AppRun.call("POST", "upload?key=" + mobile + ".png", "png");
        AppRun.call("PUT", "account", t + "\"avatar\":\"" + AppRun.server() + "files/" + mobile + ".png\"}");
        AppRun.call("POST", "ft2Pedigree", t + "\"gcKey\":\"" + gcKey + "\",\"familyKey\":\"f" + mobile + "\"}");
        AppRun.call("POST", "account/location", t + "\"la\":26.08,\"lo\":119.3}");
        return kin;
    }

    private static GenealogyDetailActivity book(String gcKey) {
        seed("myGenealogy/getGenealogyDetail", "{\"genealogyKey\":\"" + gcKey + "\",\"genealogyName\":\"郑氏族谱\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenealogyDetailActivity.class).putExtra("gcKey", gcKey);
        GenealogyDetailActivity detail = Robolectric.buildActivity(GenealogyDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.waitFor(() -> "郑氏族谱".equals(detail.mBinding.collectLayout.titleText.getText().toString())));
        return detail;
    }

    @Test
    public void descendantsOfTheBookAreOnItsMap() {
        descendant("13927000001", "g20");
        me = AppRun.login("13927000002", "secret1");
        GenealogyDetailActivity detail = book("g20");
        detail.mBinding.familyMapText.performClick();
        GenealogyMapActivity map = AppRun.follow(detail, GenealogyMapActivity.class);
        BaiduMap baidu = map.mBinding.mapView.getMap();
        assertTrue(AppRun.waitFor(() -> !baidu.getOverlays().isEmpty()));
        Marker marker = (Marker) baidu.getOverlays().get(0);
        assertEquals(26.08, marker.getPosition().latitude, 1e-6);
        assertEquals(119.3, marker.getPosition().longitude, 1e-6);
    }

    @Test
    public void descendantsAlbumsOfTheBook() {
        JSONObject kin = descendant("13927000011", "g21");
        AppRun.call("POST", "album", "{\"token\":\"" + kin.getString("token") + "\",\"type\":6,\"title\":\"祖屋老照片\"}");
        me = AppRun.login("13927000012", "secret1");
        seed("album", "{\"type\":6,\"title\":\"别人的故事\"}");
        GenealogyDetailActivity detail = book("g21");
        detail.mBinding.familyStoryText.performClick();
        GenealogyAlbumListActivity albums = AppRun.follow(detail, GenealogyAlbumListActivity.class);
        RecyclerView rv = albums.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2));
        assertEquals("祖屋老照片", ((ArticleListItem)
                ((FlexibleAdapter<?>) rv.getAdapter()).getItem(1)).getArticle().getTitle());
    }

    private static View adminPage(AdminActivity admin, int page) {
        admin.mBinding.viewPager.setCurrentItem(page, false);
        AppRun.settle();
        Fragment f = ((FragmentPagerAdapter) admin.mBinding.viewPager.getAdapter()).getItem(page);
        return f.getView();
    }

    @Test
    public void adminPassesAWaitingOrganisation() {
        me = AppRun.login("13927000021", "secret1");
        seed("culturesite/orgnization", "{\"orgName\":\"王氏宗祠\",\"orgType\":7,\"address\":\"祠堂路2号\",\"locale\":{\"name\":\"泉州\"}}");
        AdminActivity admin = Robolectric.buildActivity(AdminActivity.class).setup().get();
        View audit = adminPage(admin, 5);
        RecyclerView waiting = audit.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> waiting.getChildCount() > 0));
        waiting.getChildAt(0).performClick();
        InstitutionInfoActivity info = AppRun.follow(admin, InstitutionInfoActivity.class);
        assertTrue(AppRun.waitFor(() -> "王氏宗祠".equals(info.mBinding.tvInsName.getText().toString())));
        info.mBinding.flCheckPass.performClick();
        assertTrue(AppRun.waitFor(() -> info.mBinding.bottomOption.getVisibility() == View.GONE));
        assertEquals("1", organisation("王氏宗祠").getString("status"));
    }

    private static JSONObject organisation(String name) {
        for (JSONObject r : AppRun.SERVER.records("culturesite/orgnization")) {
            if (name.equals(r.getString("orgName"))) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void adminRefusesAnOrganisationWithTheReasons() {
        me = AppRun.login("13927000041", "secret1");
        seed("culturesite/orgnization", "{\"orgName\":\"张氏宗祠\",\"orgType\":7}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstitutionInfoActivity.class).putExtra("fromType", 1)
                .putExtra("data", JSON.parseObject(organisation("张氏宗祠").toJSONString(), InsModel.class));
        InstitutionInfoActivity info = Robolectric.buildActivity(InstitutionInfoActivity.class, intent).setup().get();
        assertTrue(AppRun.waitFor(() -> "张氏宗祠".equals(info.mBinding.tvInsName.getText().toString())));
        info.mBinding.flCheckRefuse.performClick();
        AppRun.settle();
        View reasons = ((DialogFragment) info.getSupportFragmentManager().findFragmentByTag("InsCheckOptionDialog")).getView();
        ((CheckBox) reasons.findViewById(R.id.check_first)).setChecked(true);
        ((EditText) reasons.findViewById(R.id.reason_input)).setText("地址不详");
        reasons.findViewById(R.id.tv_sure).performClick();
        assertTrue(AppRun.waitFor(() -> "2".equals(organisation("张氏宗祠").getString("status"))));
        assertEquals("资料不完整地址不详", organisation("张氏宗祠").getString("memo"));
    }

    @Test
    public void reportedStoryReachesTheAdmin() {
        JSONObject author = AppRun.login("13927000031", "secret1");
        String key = AppRun.call("POST", "album", "{\"token\":\"" + author.getString("token") + "\",\"type\":6,\"title\":\"可疑文章\",\"uploadState\":2,"
                + "\"userKey\":\"" + author.getString("userId") + "\",\"richContent\":[]}").getJSONObject("result").getString("_key");
        me = AppRun.login("13927000032", "secret1");
        ArticleDetailNewActivity detail = Robolectric.buildActivity(ArticleDetailNewActivity.class,
                new Intent().putExtra("tag_id", key).putExtra("fromType", 21)).setup().get();
        AppRun.settle();
        detail.findViewById(R.id.tv_text1).performClick();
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
        assertTrue(AppRun.waitFor(report::isFinishing));
        AdminActivity admin = Robolectric.buildActivity(AdminActivity.class).setup().get();
        RecyclerView reported = adminPage(admin, 2).findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> reported.getAdapter().getItemCount() == 1));
        ArticleDetailModel shown = ((ArticleSuperItem)
                ((FlexibleAdapter<?>) reported.getAdapter()).getItem(0)).getArticle();
        assertEquals("可疑文章", shown.getTitle());
        assertEquals("内容不实", shown.getComplaintContent());
    }
}
