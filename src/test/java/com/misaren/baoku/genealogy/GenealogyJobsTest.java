package com.misaren.baoku.genealogy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.AncestorActivity;
import com.misaren.baoku.activity.genealogy.GenealogyActivity;
import com.misaren.baoku.activity.genealogy.GenealogyDetailActivity;
import com.misaren.baoku.activity.genealogy.GenealogySearchActivity;
import com.misaren.baoku.activity.genealogy.GenealogyPreviewActivity;
import com.misaren.baoku.activity.me.PuQuanBuyActivity;
import com.misaren.baoku.activity.genealogy.InstitutionInfoActivity;
import com.misaren.baoku.activity.genealogy.RoleManageActivity;
import com.misaren.baoku.activity.genealogy.SponsorActivity;
import com.misaren.baoku.model.GenealogyDetailModel;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.member.model.LocaleModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Genealogy and organisation jobs (G1-G6, O1-O5) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GenealogyJobsTest {

    private static JSONObject me;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    private static JSONObject login() {
        me = AppRun.login("13960000001", "secret1");
        return me;
    }

    private static JSONObject seed(String path, String json) {
        JSONObject r = JSONObject.parseObject(json);
        r.put("token", me.getString("token"));
        return AppRun.call("POST", path, r.toJSONString()).getJSONObject("result");
    }

    @Test
    public void genealogyDetailShowsTheBookAndCollectsIt() {
        login();
        seed("myGenealogy/getGenealogyDetail", "{\"genealogyKey\":\"g1\",\"genealogyName\":\"陈氏宗谱\",\"volumeNumber\":\"3\",\"pageNumber\":120,\"isCollect\":false,\"collectNum\":0}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenealogyDetailActivity.class).putExtra("gcKey", "g1");
        GenealogyDetailActivity act = Robolectric.buildActivity(GenealogyDetailActivity.class, intent).setup().get();
        TextView title = act.mBinding.collectLayout.titleText;
        assertTrue(AppRun.waitFor(() -> "陈氏宗谱".equals(title.getText().toString())));
        TextView collect = act.mBinding.collectLayout.collectButton;
        assertEquals(act.getString(R.string.collection), collect.getText().toString());
        collect.performClick();
        assertTrue(AppRun.waitFor(() -> act.getString(R.string.has_collection).equals(collect.getText().toString())));
        JSONObject sent = AppRun.SERVER.records("gcatalog/collect").get(0);
        assertEquals("g1", sent.getString("key"));
        assertEquals("0", sent.getString("type"));
    }

    @Test
    public void editOrganisationIsSaved() {
        login();
        InsDetailModel ins = new InsDetailModel();
        ins.set_key("org1");
        ins.setOrgName("陈氏宗祠");
        ins.setOrgType("1");
        ins.setAddress("祠堂路1号");
        ins.setInfo("宗祠简介");
        ins.setPerson("陈一");
        ins.setMobile("13800000000");
        ins.setEmail("chen@example.com");
        ins.setLogo("http://127.0.0.1/logo.png");
        ins.setBackground("http://127.0.0.1/bg.png");
        ins.setIdcard("http://127.0.0.1/id.png");
        ins.setLicense("http://127.0.0.1/lic.png");
        LocaleModel locale = new LocaleModel();
        locale.setName("福建省 福州市");
        ins.setLocale(locale);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstitutionInfoActivity.class)
                .putExtra("insDetailData", ins).putExtra("fromType", 1);
        InstitutionInfoActivity act = Robolectric.buildActivity(InstitutionInfoActivity.class, intent).setup().get();
        AppRun.settle();
        act.mBinding.bllInsName.performClick();
        Intent asked = shadowOf(act).getNextStartedActivity();
        shadowOf(act).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("data", "陈氏大宗祠"));
        act.customToolbar.findViewById(R.id.tv_text1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("culturesite/organization").isEmpty()));
        JSONObject sent = AppRun.SERVER.records("culturesite/organization").get(0);
        assertEquals("org1", sent.getString("key"));
        assertEquals("陈氏大宗祠", sent.getString("orgName"));
        assertTrue(AppRun.waitFor(act::isFinishing));
    }

    @Test
    public void downloadWithoutCouponsIsSentToBuyThem() {
        login();
        seed("gimage/gcVolumeImageList", "{\"gcKey\":\"g2\",\"volume\":\"1\",\"read\":0,\"download\":0,\"imageNum\":30,"
                + "\"data\":[\"http://127.0.0.1/p1.png\",\"http://127.0.0.1/p2.png\"]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenealogyPreviewActivity.class)
                .putExtra("gcKey", "g2").putExtra("index", "1");
        GenealogyPreviewActivity act = Robolectric.buildActivity(GenealogyPreviewActivity.class, intent).setup().get();
        AppRun.settle();
        act.customToolbar.findViewById(R.id.tv_text1).performClick();
        AppRun.settle();
        sure(act);
        sure(act);
        AppRun.follow(act, PuQuanBuyActivity.class);
        assertTrue(AppRun.SERVER.records("puJuan/readOrDownload").isEmpty());
    }

    private static void sure(GenealogyPreviewActivity act) {
        DialogFragment d = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        d.getDialog().findViewById(R.id.tv_sure).performClick();
        AppRun.settle();
    }

    @Test
    public void searchGenealogiesBySurnameAndPlace() {
        login();
        GenealogyActivity home = Robolectric.buildActivity(GenealogyActivity.class).setup().get();
        AppRun.settle();
        home.mBinding.listBinding.inputOne.setText("陈");
        home.mBinding.listBinding.inputTwo.setText("福州");
        home.mBinding.listBinding.submitButton.performClick();
        GenealogySearchActivity search = AppRun.follow(home, GenealogySearchActivity.class);
        assertEquals("陈", search.mBinding.includedSearchDown.inputOne.getText().toString());
        assertEquals("福州", search.mBinding.includedSearchDown.inputTwo.getText().toString());
    }

    @Test
    public void ancestorTreeFromTheBook() {
        login();
        seed("myGenealogy/getGenealogyDetail", "{\"genealogyKey\":\"g3\",\"genealogyName\":\"林氏族谱\",\"isMyGenealogy\":1}");
        seed("myGenealogy/myAncestorTree", "{\"genealogyKey\":\"g3\",\"name\":\"林始祖\",\"familyKey\":\"f3\"}");
        seed("myGenealogy/myAncestorTree", "{\"genealogyKey\":\"g3\",\"name\":\"林二世\",\"familyKey\":\"f3\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenealogyDetailActivity.class).putExtra("gcKey", "g3");
        GenealogyDetailActivity detail = Robolectric.buildActivity(GenealogyDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.waitFor(() -> "林氏族谱".equals(detail.mBinding.collectLayout.titleText.getText().toString())));
        detail.mBinding.ancesTreeText.performClick();
        AncestorActivity ancestors = AppRun.follow(detail, AncestorActivity.class);
        RecyclerView rv = ancestors.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2));
    }

    @Test
    public void donationThroughAnUnpaidChannelIsNotRecorded() {
        login();
        GenealogyDetailModel book = new GenealogyDetailModel();
        book.genealogyKey = "g5";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SponsorActivity.class)
                .putExtra("fromType", SponsorActivity.TYPE_PERSONAL).putExtra("genealogyDetail", book);
        SponsorActivity act = Robolectric.buildActivity(SponsorActivity.class, intent).setup().get();
        AppRun.settle();
        act.onTypeSelected("修谱", 0);
        act.findViewById(R.id.go_pay).performClick();
        AppRun.settle();
        assertTrue(AppRun.SERVER.records("payment/genealogyOrOrgDonate").isEmpty());
        assertTrue(AppRun.SERVER.records("donate").isEmpty());
        assertFalse(act.isFinishing());
    }

    @Test
    public void adminAcceptsAMemberWhoApplied() {
        login();
        seed("culturesite/user", "{\"orgId\":\"org3\",\"_Key\":\"u9\",\"nickName\":\"申请人\",\"origin\":2,\"origKey\":\"apply9\"}");
        InsDetailModel ins = new InsDetailModel();
        ins.set_key("org3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoleManageActivity.class).putExtra("insDetailData", ins);
        RoleManageActivity act = Robolectric.buildActivity(RoleManageActivity.class, intent).setup().get();
        RecyclerView rv = act.mBinding.recyclerLayout.recyclerView;
        assertTrue(AppRun.waitFor(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.btn_accept) != null));
        rv.getChildAt(0).findViewById(R.id.btn_accept).performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("culturesite/user/add").isEmpty()));
        assertEquals("apply9", AppRun.SERVER.records("culturesite/user/add").get(0).getString("origKey"));
    }
}
