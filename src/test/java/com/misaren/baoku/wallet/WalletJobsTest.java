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
import com.misaren.baoku.activity.login.ForgetPasswordActivity;
import com.misaren.baoku.activity.me.ModifyPayPasswordActivity;
import com.misaren.baoku.activity.me.MyStoryListActivity;
import com.misaren.baoku.activity.me.MyInfoActivity;
import com.misaren.baoku.activity.me.PiggyBankActivity;
import com.misaren.baoku.activity.me.PuQuanPayTypeActivity;
import com.misaren.baoku.activity.me.RechargeActivity;
import com.misaren.baoku.activity.me.SetFreePayPwdActivity;
import com.misaren.baoku.activity.me.SetPayPwdActivity;
import com.misaren.baoku.adapter2.StoryItem;
import com.misaren.baoku.album.activity.TippingActivity;
import com.misaren.baoku.album.list.FavouriteListFragment;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.activity.PayConfirmActivity;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.PayPwdInputDialog;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.jungly.gridpasswordview.GridPasswordView;
import com.misaren.baselibrary.base.CommonFragmentActivity;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet (W1), recharge (W2), the payment PIN (W3), coupons (W4), a tip (W5), my profile (P1),
 * my stories (P2) and my favourites (P3).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    private static String token;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts a screen as the system would; each one is closed after the test, as the system would. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    private <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        opened.clear();
    }

    private static void login(String mobile) {
        token = AppRun.login(mobile, "secret1").getString("token");
    }

    @Test
    public void walletShowsIncomeRecords() {
        login("13970000001");
        AppRun.call("POST", "payment/list", "{\"token\":\"" + token + "\",\"type\":1,\"name\":\"打赏收入\",\"amount\":12.5}");
        AppRun.call("POST", "payment/list", "{\"token\":\"" + token + "\",\"type\":2,\"name\":\"订阅支出\",\"amount\":3}");
        PiggyBankActivity wallet = open(PiggyBankActivity.class, null);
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
        RechargeActivity recharge = open(RechargeActivity.class, null);
        int before = AppRun.SERVER.records("recharge").size();
        recharge.mBinding.wechatPayText.performClick();
        AppRun.settle();
        assertEquals("no amount, no order", before, AppRun.SERVER.records("recharge").size());
        recharge.mBinding.moneyInput.setText("12.5");
        recharge.mBinding.wechatPayText.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("recharge").size() > before));
        AppRun.settle();
        assertEquals(1, AppRun.SERVER.records("recharge").get(before).getIntValue("payType"));
        assertFalse("the payment app answered unpaid", recharge.isFinishing());
        assertEquals(0.0, account().getDoubleValue("balance"), 0.001);
    }

    @Test
    public void couponsBoughtFromTheBalanceNeedTheMoney() throws Exception {
        login("13970000007");
        AppRun.call("POST", "payment/accountUpdate", "{\"token\":\"" + token + "\",\"paymentPIN\":\"123456\"}");
        String paymentToken = AppRun.call("POST", "payment/verifyPINAndGenerateToken",
                "{\"token\":\"" + token + "\",\"paymentPIN\":\"123456\"}").getString("result");
        AppRun.call("POST", "payment/accountUpdate", "{\"token\":\"" + token + "\",\"paymentToken\":\"" + paymentToken
                + "\",\"isFreeToPayOpen\":1,\"freeToPayFee\":50}");
        PuQuanPayTypeActivity buy = open(PuQuanPayTypeActivity.class,
                new Intent().putExtra("data", 10));
        AppRun.settle();
        buy.mBinding.boxLayout.performClick();
        assertTrue(AppRun.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(buy.isFinishing());
        assertTrue(AppRun.SERVER.records("puJuan/buyPuJuanFromBalance").isEmpty());
        com.misaren.baoku.chat.ChatJobsTest.wallet("13970000007", 150);
        buy.mBinding.boxLayout.performClick();
        assertTrue(AppRun.waitFor(buy::isFinishing));
        assertEquals(10, AppRun.call("GET", "account/myInfo?token=" + token, null).getJSONObject("result").getIntValue("pujuan"));
    }

    @Test
    public void tipOfAnArticleIsPaidOnlyThroughAPayment() {
        String author = AppRun.login("13970000008", "secret1").getString("userId");
        login("13970000009");
        ArticleDetailModel article = new ArticleDetailModel();
        article.set_key("a1");
        article.setTitle("清明");
        CreatorUserModel creator = new CreatorUserModel();
        creator.setUserId(author);
        article.setCreator(creator);
        TippingActivity tip = open(TippingActivity.class,
                new Intent().putExtra(TippingActivity.KEY_DATA, article));
        tip.mBinding.pay.performClick();
        PayConfirmActivity pay = next(tip, PayConfirmActivity.class);
        AppRun.settle();
        RecyclerView channels = pay.mBinding.recyclerView;
        channels.getChildAt(0).performClick();
        AppRun.settle();
        assertTrue("an empty balance offers a recharge",
                pay.getSupportFragmentManager().findFragmentByTag("CommonDialog") != null);
        int orders = AppRun.SERVER.records("recharge").size();
        pay.mBinding.tvPay.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("recharge").size() > orders));
        AppRun.settle();
        assertFalse(pay.isFinishing());
        assertTrue(AppRun.SERVER.records("payment/albumReward").isEmpty());
    }

    @Test
    public void pinIsSetChangedAndGuardsThePasswordFreeLimit() {
        login("13970000002");
        SetPayPwdActivity set = open(SetPayPwdActivity.class, null);
        set.mBinding.passwordView.setPassword("123456");
        set.mBinding.button.performClick();
        assertTrue(AppRun.waitFor(set::isFinishing));
        assertEquals(1, account().getIntValue("pin"));
        closeScreens();

        ModifyPayPasswordActivity modify = open(ModifyPayPasswordActivity.class, null);
        modify.mBinding.etOldPw.setText("111111");
        modify.mBinding.etNewPw.setText("654321");
        modify.mBinding.btnSure.performClick();
        AppRun.settle();
        assertFalse("a wrong old PIN is refused", modify.isFinishing());
        modify.mBinding.etOldPw.setText("123456");
        modify.mBinding.btnSure.performClick();
        assertTrue(AppRun.waitFor(modify::isFinishing));
        closeScreens();

        SetFreePayPwdActivity free = open(SetFreePayPwdActivity.class, null);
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
    public void forgottenPinIsResetBySmsCode() {
        login("13970000010");
        AppRun.call("POST", "payment/accountUpdate", "{\"token\":\"" + token + "\",\"paymentPIN\":\"123456\"}");
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class,
                new Intent().putExtra("from", 2));
        forget.mBinding.userNameInput.setText("13970000010");
        forget.mBinding.sendSmsCodeText.performClick();
        AppRun.settle();
        forget.mBinding.pwdInput.setText(AppRun.SERVER.smsCode("86", "13970000010"));
        forget.mBinding.submitButton.performClick();
        assertTrue(AppRun.waitFor(forget::isFinishing));
        SetPayPwdActivity set = next(forget, SetPayPwdActivity.class);
        set.mBinding.passwordView.setPassword("246810");
        set.mBinding.button.performClick();
        assertTrue(AppRun.waitFor(set::isFinishing));
        assertEquals("200", AppRun.call("POST", "payment/verifyPINAndGenerateToken",
                "{\"token\":\"" + token + "\",\"paymentPIN\":\"246810\"}").getString("statusCode"));
    }

    @Test
    public void profileNameIsEditedAndSaved() {
        login("13970000003");
        // completing the profile (UpdateMyInfoActivity) always leaves an avatar
        UserManager.currentUser.setAvatar(AppRun.server() + "files/avatar.png");
        String userId = UserManager.currentUser.getUserId();
        MyInfoActivity info = open(MyInfoActivity.class,
                new Intent().putExtra("targetId", userId));
        info.mBinding.layoutUserInfoBase.tvName.performClick();
        Intent asked = shadowOf(info).peekNextStartedActivityForResult().intent;
        InputActivity input = next(info, InputActivity.class);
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
        MyStoryListActivity stories = open(MyStoryListActivity.class, null);
        String[] expected = {"老屋", "祭祖"};
        for (int tab = 0; tab < 2; tab++) {
            stories.mBinding.tabLayout.getTabAt(tab).select();
            Fragment page = stories.getSupportFragmentManager().getFragments().get(tab);
            RecyclerView list = page.getView().findViewById(R.id.recycler_view);
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() > 0));
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                StoryItem item = (StoryItem) ((FlexibleAdapter<?>) list.getAdapter()).getItem(i);
                titles.add(((ArticleDetailModel) item.getModel()).getTitle());
            }
            assertTrue(titles.contains(expected[tab]));
            assertFalse(titles.contains(expected[1 - tab]));
        }
    }

    @Test
    public void favouriteIsCancelledByLongPress() {
        login("13970000006");
        for (String name : new String[]{"a.png", "b.png"}) {
            AppRun.call("POST", "favourite", "{\"token\":\"" + token + "\",\"url\":\"" + AppRun.server() + "files/" + name + "\"}");
        }
        Intent intent = new Intent().putExtra("title", "收藏").putExtra(CommonFragmentActivity.CLASS_NAME, FavouriteListFragment.class.getName());
        CommonFragmentActivity favourites = open(CommonFragmentActivity.class, intent);
        RecyclerView list = favourites.findViewById(R.id.recycler_view);
        int all = AppRun.SERVER.records("favourite").size();
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == all));
        list.getChildAt(0).performLongClick();
        AppRun.settle();
        DialogFragment confirm = (DialogFragment) favourites.getSupportFragmentManager().findFragmentByTag("CommonConfirmDialogFragment");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == all - 1));
        assertEquals(all - 1, AppRun.SERVER.records("favourite").size());
    }

    private static JSONObject account() {
        return AppRun.call("GET", "payment/accountInfo?token=" + token, null).getJSONObject("result");
    }
}
