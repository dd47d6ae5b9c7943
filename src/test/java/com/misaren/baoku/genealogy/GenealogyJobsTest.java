package com.misaren.baoku.genealogy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.GenealogyDetailActivity;
import com.misaren.baoku.activity.genealogy.InstitutionInfoActivity;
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
}
