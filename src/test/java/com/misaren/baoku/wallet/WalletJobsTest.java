package com.misaren.baoku.wallet;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.me.ModifyPayPasswordActivity;
import com.misaren.baoku.activity.me.PiggyBankActivity;
import com.misaren.baoku.activity.me.SetFreePayPwdActivity;
import com.misaren.baoku.activity.me.SetPayPwdActivity;
import com.misaren.baoku.member.dialog.PayPwdInputDialog;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wallet (W1) and the payment PIN (W3). */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    private static String token;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    private static void login(String mobile) {
        token = AppRun.login(mobile, "secret1").getString("token");
    }

    @Test
    public void walletShowsIncomeRecords() {
        login("13970000001");
        AppRun.call("POST", "payment/list", "{\"token\":\"" + token + "\",\"type\":1,\"name\":\"打赏收入\",\"amount\":12.5}");
        AppRun.call("POST", "payment/list", "{\"token\":\"" + token + "\",\"type\":2,\"name\":\"订阅支出\",\"amount\":3}");
        PiggyBankActivity wallet = Robolectric.buildActivity(PiggyBankActivity.class).setup().get();
        AppRun.settle();
        assertEquals("0.00", wallet.mBinding.tvBalance.getText().toString());
        RecyclerView list = wallet.mBinding.vpPager.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1));
        TextView title = list.getChildAt(0).findViewById(R.id.title);
        assertEquals("打赏收入", title.getText().toString());
    }

    @Test
    public void pinIsSetChangedAndGuardsThePasswordFreeLimit() {
        login("13970000002");
        SetPayPwdActivity set = Robolectric.buildActivity(SetPayPwdActivity.class).setup().get();
        set.mBinding.passwordView.setPassword("123456");
        set.mBinding.button.performClick();
        assertTrue(AppRun.waitFor(set::isFinishing));
        assertEquals(1, account().getIntValue("pin"));

        ModifyPayPasswordActivity modify = Robolectric.buildActivity(ModifyPayPasswordActivity.class).setup().get();
        modify.mBinding.etOldPw.setText("111111");
        modify.mBinding.etNewPw.setText("654321");
        modify.mBinding.btnSure.performClick();
        AppRun.settle();
        assertFalse("a wrong old PIN is refused", modify.isFinishing());
        modify.mBinding.etOldPw.setText("123456");
        modify.mBinding.btnSure.performClick();
        assertTrue(AppRun.waitFor(modify::isFinishing));

        SetFreePayPwdActivity free = Robolectric.buildActivity(SetFreePayPwdActivity.class).setup().get();
        AppRun.settle();
        free.mBinding.switchView.setChecked(true);
        free.mBinding.amountInput.setText("50");
        free.customToolbar.binding.tvText1.performClick();
        AppRun.settle();
        PayPwdInputDialog dialog = (PayPwdInputDialog) free.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG);
        ((GridPasswordView) dialog.getView().findViewById(R.id.gpv_password)).setPassword("654321");
        assertTrue(AppRun.waitFor(free::isFinishing));
        assertEquals(1, account().getIntValue("isFreeToPayOpen"));
        assertEquals(50.0, account().getDoubleValue("maxFreeToPayFee"), 0.001);
    }

    private static JSONObject account() {
        return AppRun.call("GET", "payment/accountInfo?token=" + token, null).getJSONObject("result");
    }
}
