package com.misaren.baoku.wallet;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.me.ModifyPayPasswordActivity;
import com.misaren.baoku.activity.me.MyStoryListActivity;
import com.misaren.baoku.activity.me.MyInfoActivity;
import com.misaren.baoku.activity.me.PiggyBankActivity;
import com.misaren.baoku.activity.me.RechargeActivity;
import com.misaren.baoku.activity.me.SetFreePayPwdActivity;
import com.misaren.baoku.activity.me.SetPayPwdActivity;
import com.misaren.baoku.adapter2.StoryItem;
import com.misaren.baoku.album.list.FavouriteListFragment;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.PayPwdInputDialog;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.jungly.gridpasswordview.GridPasswordView;
import com.misaren.baselibrary.base.CommonFragmentActivity;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet (W1), recharge (W2), the payment PIN (W3), my profile (P1), my stories (P2)
 * and my favourites (P3). */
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
    public void rechargeThroughAPaymentAppStaysUnpaid() {
        login("13970000004");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        recharge.mBinding.wechatPayText.performClick();
        AppRun.settle();
        assertTrue("no amount, no order", AppRun.SERVER.records("recharge").isEmpty());
        recharge.mBinding.moneyInput.setText("12.5");
        recharge.mBinding.wechatPayText.performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.records("recharge").isEmpty()));
        AppRun.settle();
        assertEquals(1, AppRun.SERVER.records("recharge").get(0).getIntValue("payType"));
        assertFalse("the payment app answered unpaid", recharge.isFinishing());
        assertEquals(0.0, account().getDoubleValue("balance"), 0.001);
    }

    @Test
    public void pinIsSetChangedAndGuardsThePasswordFreeLimit() {
        login("13970000002");
        ActivityController<SetPayPwdActivity> setScreen = Robolectric.buildActivity(SetPayPwdActivity.class).setup();
        SetPayPwdActivity set = setScreen.get();
        set.mBinding.passwordView.setPassword("123456");
        set.mBinding.button.performClick();
        assertTrue(AppRun.waitFor(set::isFinishing));
        assertEquals(1, account().getIntValue("pin"));
        setScreen.destroy();

        ActivityController<ModifyPayPasswordActivity> modifyScreen = Robolectric.buildActivity(ModifyPayPasswordActivity.class).setup();
        ModifyPayPasswordActivity modify = modifyScreen.get();
        modify.mBinding.etOldPw.setText("111111");
        modify.mBinding.etNewPw.setText("654321");
        modify.mBinding.btnSure.performClick();
        AppRun.settle();
        assertFalse("a wrong old PIN is refused", modify.isFinishing());
        modify.mBinding.etOldPw.setText("123456");
        modify.mBinding.btnSure.performClick();
        assertTrue(AppRun.waitFor(modify::isFinishing));
        modifyScreen.destroy();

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

    @Test
    public void profileNameIsEditedAndSaved() {
        login("13970000003");
        // completing the profile (UpdateMyInfoActivity) always leaves an avatar
        UserManager.currentUser.setAvatar(AppRun.server() + "files/avatar.png");
        String userId = UserManager.currentUser.getUserId();
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class,
                new Intent().putExtra("targetId", userId)).setup().get();
        info.mBinding.layoutUserInfoBase.tvName.performClick();
        Intent asked = shadowOf(info).peekNextStartedActivityForResult().intent;
        InputActivity input = AppRun.follow(info, InputActivity.class);
        input.mBinding.editText.setText("新名字");
        input.customToolbar.binding.tvText1.performClick();
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        info.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(() -> "新名字".equals(UserManager.currentUser.getNickName())));
        JSONObject saved = AppRun.call("GET", "account/myInfo?token=" + token, null).getJSONObject("result");
        assertEquals("新名字", saved.getString("nickName"));
    }

    @Test
    public void myStoriesAreListedByTab() {
        login("13970000005");
        AppRun.call("POST", "album", "{\"token\":\"" + token + "\",\"title\":\"老屋\",\"type\":2}");
        AppRun.call("POST", "album", "{\"token\":\"" + token + "\",\"title\":\"祭祖\",\"type\":9}");
        MyStoryListActivity stories = Robolectric.buildActivity(MyStoryListActivity.class).setup().get();
        String[] expected = {"老屋", "祭祖"};
        for (int tab = 0; tab < 2; tab++) {
            stories.mBinding.tabLayout.getTabAt(tab).select();
            Fragment page = stories.getSupportFragmentManager().getFragments().get(tab);
            RecyclerView list = page.getView().findViewById(R.id.recycler_view);
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1));
            StoryItem item = (StoryItem) ((FlexibleAdapter<?>) list.getAdapter()).getItem(0);
            assertEquals(expected[tab], ((ArticleDetailModel) item.getModel()).getTitle());
        }
    }

    @Test
    public void favouriteIsCancelledByLongPress() {
        login("13970000006");
        for (String name : new String[]{"a.png", "b.png"}) {
            AppRun.call("POST", "favourite", "{\"token\":\"" + token + "\",\"url\":\"" + AppRun.server() + "files/" + name + "\"}");
        }
        Intent open = new Intent().putExtra("title", "收藏").putExtra(CommonFragmentActivity.CLASS_NAME, FavouriteListFragment.class.getName());
        CommonFragmentActivity favourites = Robolectric.buildActivity(CommonFragmentActivity.class, open).setup().get();
        RecyclerView list = favourites.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2));
        list.getChildAt(0).performLongClick();
        AppRun.settle();
        DialogFragment confirm = (DialogFragment) favourites.getSupportFragmentManager().findFragmentByTag("CommonConfirmDialogFragment");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(1, AppRun.SERVER.records("favourite").size());
        assertTrue(AppRun.SERVER.records("favourite").get(0).getString("url").endsWith("b.png"));
    }

    private static JSONObject account() {
        return AppRun.call("GET", "payment/accountInfo?token=" + token, null).getJSONObject("result");
    }
}
