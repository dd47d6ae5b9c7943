package com.misaren.baoku.genealogy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.admin.AdminActivity;
import com.misaren.baoku.activity.genealogy.DiscoveryDynListActivity;
import com.misaren.baoku.activity.genealogy.DiscoveryListActivity;
import com.misaren.baoku.activity.genealogy.InsDetailActivity;
import com.misaren.baoku.album.activity.InsDynDetailActivity;
import com.misaren.baoku.member.model.InsDetailModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
}
