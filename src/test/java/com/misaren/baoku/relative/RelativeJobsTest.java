package com.misaren.baoku.relative;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.relative.AccountSearchActivity;
import com.misaren.baoku.activity.relative.StrangerDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Relatives (S1-S3): find an account, ask to be relatives, accept, and act on a relative's page. */
@RunWith(RobolectricTestRunner.class)
public class RelativeJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Test
    public void searchAnAccountAndAskToBeRelatives() {
        JSONObject other = AppRun.login("13950000002", "secret2");
        JSONObject me = AppRun.login("13950000001", "secret1");
        AccountSearchActivity search = Robolectric.buildActivity(AccountSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_account)).setText("13950000002");
        search.findViewById(R.id.btnRight).performClick();
        RecyclerView list = search.mBinding.appFragmentRecyclerView.recyclerView;
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1));
        firstRow(list).performClick();
        StrangerDetailActivity stranger = AppRun.follow(search, StrangerDetailActivity.class);
        assertEquals("用户0002", ((TextView) stranger.findViewById(R.id.tvName)).getText().toString());
        ((EditText) stranger.findViewById(R.id.et_remark)).setText("堂兄");
        stranger.findViewById(R.id.btnSubmit).performClick();
        assertTrue(AppRun.waitFor(stranger::isFinishing));
        List<JSONObject> applies = AppRun.SERVER.records("friend/apply");
        JSONObject apply = applies.get(applies.size() - 1);
        assertEquals(me.getString("userId"), apply.getString("fromUserKey"));
        assertEquals(other.getString("userId"), apply.getString("targetUKey"));
        assertEquals("堂兄", apply.getString("remarkName"));
    }

    static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }
}
