package com.misaren.baoku.genealogy;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.admin.AdminActivity;
import com.misaren.baoku.activity.genealogy.ApplyVolunteerActivity;
import com.misaren.baoku.activity.genealogy.DiscoveryDynListActivity;
import com.misaren.baoku.activity.genealogy.GenealogyBiographyActivity;
import com.misaren.baoku.activity.genealogy.DiscoveryListActivity;
import com.misaren.baoku.activity.genealogy.InsDetailActivity;
import com.misaren.baoku.album.activity.InsDynDetailActivity;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.model.GenealogyDetailModel;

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
}
