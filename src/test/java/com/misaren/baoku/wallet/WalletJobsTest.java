/*
 * Robolectric tests that drive the app's Me-tab screens against the server that AppRun runs,
 * checking both what the screens show and what the server recorded. Most tests first sign users in
 * and seed data with direct AppRun.call requests, then open screens, tap their views and wait on
 * AppRun.waitFor conditions. The shared state is the session in UserManager.currentUser: token()
 * reads it, so whichever AppRun.login ran last decides whose token a call carries. The static
 * helpers start, meTab, row and menu open the main screen, reach its Me tab and tap menu rows or
 * popup items; meTab and row are public.
 */
package com.misaren.baoku.wallet;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.login.ForgetPasswordActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.me.ModifyPayPasswordActivity;
import com.misaren.baoku.activity.me.MyInfoActivity;
import com.misaren.baoku.activity.me.MyStoryListActivity;
import com.misaren.baoku.activity.me.PiggyBankActivity;
import com.misaren.baoku.activity.me.PuQuanActivity;
import com.misaren.baoku.activity.me.PuQuanBuyActivity;
import com.misaren.baoku.activity.me.PuQuanPayTypeActivity;
import com.misaren.baoku.activity.me.RechargeActivity;
import com.misaren.baoku.activity.me.SetFreePayPwdActivity;
import com.misaren.baoku.activity.me.SetPayPwdActivity;
import com.misaren.baoku.activity.me.SetSexActivity;
import com.misaren.baoku.activity.site.CheckArticleActivity;
import com.misaren.baoku.activity.site.MySiteActivity;
import com.misaren.baoku.activity.site.SearchActivity;
import com.misaren.baoku.adapter2.IconTextItem;
import com.misaren.baoku.adapter2.StoryItem;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.PhotoActivity;
import com.misaren.baoku.album.activity.channel.StarArticleEditActivity;
import com.misaren.baoku.album.activity.TippingActivity;
import com.misaren.baoku.album.activity.TippingListActivity;
import com.misaren.baoku.fragment.MeFragment;
import com.misaren.baoku.fragment.NavigationMainFragment;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.activity.PayConfirmActivity;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.NewerQuanDialog;
import com.misaren.baoku.member.dialog.OtherTippingDialog;
import com.misaren.baoku.member.dialog.PayPwdInputDialog;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.site.MoreSiteJobsTest;
import com.misaren.baoku.site.SiteRun;
import com.misaren.baoku.stories.StoryJobsTest;
import com.jungly.gridpasswordview.GridPasswordView;
import com.misaren.baselibrary.base.CommonFragmentActivity;
import com.orhanobut.hawk.Hawk;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the Me tab: the wallet and its records, recharge, the payment PIN, coupons
 * and the new-user gift, my profile, my stories and my favourites.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class WalletJobsTest {

    /**
     * Runs once before any test in the class; every login and AppRun.call below relies on this
     * server.
     */
    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /** Signs the user in, starts the main screen and opens its Me tab, as a user does. */
    public static MainActivity meTab(String mobile) {
        // Signs in and opens the main screen through start, then switches it to the Me tab with
        // the private overload.
        return meTab(start(mobile));
    }

    /** Signs the user in and starts the main screen, as a saved session does. */
    private static MainActivity start(String mobile) {
        // Every login in this class uses the same password, "secret1".
        AppRun.login(mobile, "secret1");
        // Stored before MainActivity is opened, so the flag is already in place for anything the
        // activity reads as it is created.
        Hawk.put("first_open", false);
        MainActivity main = AppRun.open(MainActivity.class, null);
        AppRun.settle();
        return main;
    }

    private static MainActivity meTab(MainActivity main) {
        // The Me tab is taken as the fourth bottom-navigation item (index 3); if the menu's order
        // changes, this selects a different tab.
        main.mBinding.navigation.setSelectedItemId(main.mBinding.navigation.getMenu().getItem(3).getItemId());
        AppRun.settle();
        return main;
    }

    /** Taps the Me tab's menu row that reads the given text. */
    public static void row(MainActivity main, int text) {
        // Keeps the last MeFragment among the manager's fragments; if there is none, me stays null
        // and the getView call below throws a NullPointerException.
        MeFragment me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            me = f instanceof MeFragment ? (MeFragment) f : me;
        }
        RecyclerView rows = me.getView().findViewById(R.id.rv);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Every adapter item is cast to IconTextItem, and rows are matched by string resource
            // id, not by the text on screen.
            if (((IconTextItem) ((FlexibleAdapter<?>) rows.getAdapter()).getItem(i)).getTextRes() == text) {
                // Scrolls first because findViewHolderForAdapterPosition returns null for a
                // position that is not laid out, and the click below would then fail.
                rows.scrollToPosition(i);
                AppRun.settle();
                rows.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // Reached only when no row carries the id; the message shows the resolved text so the
        // failure is readable.
        throw new AssertionError("no row " + main.getString(text));
    }

    private static String token() {
        // Used right after bare AppRun.login calls in these tests, so it returns whoever signed in
        // most recently, not a fixed user.
        return UserManager.currentUser.getToken();
    }

    private static JSONObject account(String token) {
        // Unwraps the "result" object of the account info; the tests read balance, income, pin and
        // maxFreeToPayFee from it.
        return AppRun.call("GET", "payment/accountInfo?token=" + token, null).getJSONObject("result");
    }

    /** A payment token after the PIN check, as the PIN dialog gets one. */
    private static String paymentToken(String token) {
        // Sends PIN 123456, the one pin() sets, so it only works after pin() for that user; each
        // red packet below asks for a fresh token.
        return AppRun.call("POST", "payment/verifyPINAndGenerateToken", "{\"token\":\"" + token
                + "\",\"paymentPIN\":\"123456\"}").getString("result");
    }

    private static void pin(String token) {
        // Sets the payment PIN straight through the API, skipping the PIN screens the second test
        // exercises.
        AppRun.call("POST", "payment/accountUpdate", "{\"token\":\"" + token + "\",\"paymentPIN\":\"123456\"}");
    }

    /**
     * Reads only the children currently attached to the list, not every adapter item, so it covers
     * just the rows laid out on screen.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Two red packets received fill the wallet and its income records; a recharge needs an amount and stays unpaid. */
    @Test
    public void walletShowsTheMoneyThatMovedAndARechargeStaysUnpaid() throws Exception {
        // The sender signs in first; the receiver's login below then becomes the current user that
        // token() reads.
        JSONObject sender = AppRun.login("13970000011", "secret1");
        // Per the other tests' arithmetic (10 less tips of 1 and 2.5 leaves 6.5), this leaves the
        // sender a balance of 10.
        com.misaren.baoku.chat.ChatJobsTest.wallet("13970000011", 10);
        pin(sender.getString("token"));
        // Only the receiver's userId is kept; it becomes targetKey for each packet.
        String me = AppRun.login("13970000012", "secret1").getString("userId");
        // The amounts add up to 1.50 + 2.00 = 3.50, the balance and Me-tab figure checked below.
        for (String amount : new String[]{"1.50", "2.00"}) {
            String packet = AppRun.call("POST", "payment/sendSingleRedPacket", "{\"token\":\"" + sender.getString("token")
                    + "\",\"paymentToken\":\"" + paymentToken(sender.getString("token")) + "\",\"targetKey\":\"" + me
                    + "\",\"amount\":\"" + amount + "\",\"remarks\":\"恭喜\"}").getString("result");
            // token() here is the receiver's because its login ran last, so the receiver claims
            // each packet.
            AppRun.call("PUT", "payment/receiveSingleRedPacket", "{\"token\":\"" + token() + "\",\"redPacketKey\":\"" + packet + "\"}");
        }
        MainActivity main = meTab("13970000012");
        assertTrue(AppRun.waitFor(() -> "3.50".contentEquals(((TextView) main.findViewById(R.id.tv_piggy_money)).getText())));
        main.findViewById(R.id.ll_piggy).performClick();
        PiggyBankActivity wallet = AppRun.follow(main, PiggyBankActivity.class);
        assertTrue(AppRun.waitFor(() -> "3.50".contentEquals(wallet.mBinding.tvBalance.getText())));
        RecyclerView income = wallet.mBinding.vpPager.findViewById(R.id.recycler_view);
        // One income record per packet received, hence 2.
        assertTrue(AppRun.waitFor(() -> income.getAdapter().getItemCount() == 2));
        assertEquals("红包", texts(income, R.id.title).get(0));
        assertEquals(sender.getString("nickName"), texts(income, R.id.name).get(0));
        // A timestamp left at zero would show as a 1970 date, so this checks the record carries a
        // real time.
        assertFalse(texts(income, R.id.date).get(0).contains("1970"));
        JSONObject given = AppRun.call("GET", "payment/list?type=2&token=" + sender.getString("token"), null);
        // Type 2 lists the sender's records; exactly 2, one per packet, and none of the
        // receiver's.
        assertEquals("the sender's own records alone", 2, given.getJSONArray("result").size());

        wallet.mBinding.tvRecharge.performClick();
        RechargeActivity recharge = AppRun.follow(wallet, RechargeActivity.class);
        // Counts the recharge records before the taps, so a new order shows only as growth in this
        // count.
        int orders = AppRun.SERVER.records("recharge").size();
        recharge.mBinding.wechatPayText.performClick();
        AppRun.settle();
        // The first tap came with the amount field empty, so the count must not change.
        assertEquals("no amount, no order", orders, AppRun.SERVER.records("recharge").size());
        recharge.mBinding.moneyInput.setText("12.5");
        recharge.mBinding.wechatPayText.performClick();
        // With 12.5 entered, the same tap creates one recharge order.
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("recharge").size() > orders));
        AppRun.settle();
        assertFalse("the payment app answered unpaid", recharge.isFinishing());
        // The unpaid recharge does not move the balance: it stays at the 3.50 from the packets.
        assertEquals(3.5, account(token()).getDoubleValue("balance"), 0.001);
    }

    /** From the wallet's menu the PIN is set, changed (a wrong old PIN is refused), guards the password-free limit, and is reset by SMS code. */
    @Test
    public void pinIsSetChangedResetAndGuardsThePasswordFreeLimit() {
        MainActivity main = meTab("13970000002");
        main.findViewById(R.id.ll_piggy).performClick();
        PiggyBankActivity wallet = AppRun.follow(main, PiggyBankActivity.class);
        // Row 0 opens SetPayPwdActivity while no PIN exists; after one is set, the same row opens
        // ModifyPayPasswordActivity below.
        menu(wallet, 0);
        SetPayPwdActivity set = AppRun.follow(wallet, SetPayPwdActivity.class);
        set.mBinding.passwordView.setPassword("123456");
        set.mBinding.button.performClick();
        assertTrue(AppRun.waitFor(set::isFinishing));
        // The account's pin field reads 1 once a PIN has been set.
        assertEquals(1, account(token()).getIntValue("pin"));

        menu(wallet, 0);
        ModifyPayPasswordActivity modify = AppRun.follow(wallet, ModifyPayPasswordActivity.class);
        // The current PIN is 123456, so old PIN 111111 must be refused and the screen must stay
        // open.
        modify.mBinding.etOldPw.setText("111111");
        modify.mBinding.etNewPw.setText("654321");
        modify.mBinding.btnSure.performClick();
        AppRun.settle();
        assertFalse("a wrong old PIN is refused", modify.isFinishing());
        // Only the old PIN is corrected; the new PIN field still holds 654321, which is the PIN
        // from here on.
        modify.mBinding.etOldPw.setText("123456");
        modify.mBinding.btnSure.performClick();
        assertTrue(AppRun.waitFor(modify::isFinishing));

        // Row 2 holds the password-free setting, row 1 (used further down) the PIN reset.
        menu(wallet, 2);
        SetFreePayPwdActivity free = AppRun.follow(wallet, SetFreePayPwdActivity.class);
        AppRun.settle();
        free.mBinding.switchView.setChecked(true);
        free.mBinding.amountInput.setText("50");
        // Saving asks for the PIN in PayPwdInputDialog; filling all six digits is enough to
        // submit, with no further tap.
        free.customToolbar.binding.tvText1.performClick();
        AppRun.settle();
        PayPwdInputDialog dialog = (PayPwdInputDialog) free.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG);
        ((GridPasswordView) dialog.getView().findViewById(R.id.gpv_password)).setPassword("654321");
        assertTrue(AppRun.waitFor(free::isFinishing));
        // The limit of 50 entered above is stored as maxFreeToPayFee.
        assertEquals(50.0, account(token()).getDoubleValue("maxFreeToPayFee"), 0.001);

        menu(wallet, 1);
        ForgetPasswordActivity forget = AppRun.follow(wallet, ForgetPasswordActivity.class);
        forget.mBinding.userNameInput.setText("13970000002");
        forget.mBinding.sendSmsCodeText.performClick();
        // The SMS code request is taken as done once its progress dialog closes; typing the code
        // earlier could race the request.
        assertTrue(AppRun.waitFor(() -> !forget.progressDialog.isShowing())); // the code is sent: its request's progress closed
        // The code is read from the server's own record for country code 86 and this number.
        forget.mBinding.pwdInput.setText(AppRun.SERVER.smsCode("86", "13970000002"));
        forget.mBinding.submitButton.performClick();
        assertTrue(AppRun.waitFor(forget::isFinishing));
        // A verified code leads on to SetPayPwdActivity, where the new PIN replaces 654321 without
        // the old one.
        SetPayPwdActivity reset = AppRun.follow(forget, SetPayPwdActivity.class);
        reset.mBinding.passwordView.setPassword("246810");
        reset.mBinding.button.performClick();
        assertTrue(AppRun.waitFor(reset::isFinishing));
        // Status "200" from the PIN check proves 246810 is now the PIN.
        assertEquals("200", AppRun.call("POST", "payment/verifyPINAndGenerateToken",
                "{\"token\":\"" + token() + "\",\"paymentPIN\":\"246810\"}").getString("statusCode"));
    }

    /** Waits until the payment screen holds the balance it asked the server for, which a tap on its balance row reads. */
    private static void balanceRead(PayConfirmActivity pay) {
        // Waits for the rows to exist and for the screen's balance controller to hold the same
        // balance the server reports; tapping the balance row earlier could judge against a stale
        // value.
        assertTrue(AppRun.waitFor(() -> pay.mBinding.recyclerView.getChildCount() > 0 && com.misaren.baoku.member.control.AccountBalanceController
                .getInstance(pay).getAccount().getBalance() == account(token()).getDoubleValue("balance")));
    }

    /** The payment screen's row at the position, scrolled to as a user scrolls. */
    private static View payRow(PayConfirmActivity pay, int position) {
        // Scrolls first because a position that is not laid out has no view holder, and
        // findViewHolderForAdapterPosition would return null.
        pay.mBinding.recyclerView.scrollToPosition(position);
        AppRun.settle();
        return pay.mBinding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of the wallet's top-right menu. */
    private static void menu(PiggyBankActivity wallet, int position) {
        // Settles before the tap so the toolbar and its menu are ready.
        AppRun.settle();
        wallet.customToolbar.binding.tvText1.performClick();
        // The menu is Robolectric's latest popup window; its rows are the children of the content
        // view's first child, indexed by position.
        ViewGroup rows = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView()).getChildAt(0);
        rows.getChildAt(position).performClick();
    }

    /** The new-user gift is taken once; coupons bought from the balance need the money, and over the password-free limit the PIN; both show as records. */
    @Test
    public void giftAndBoughtCouponsFillTheCouponRecords() throws Exception {
        // Uses start, not meTab, so the new-user gift dialog that the main screen shows can still
        // be found by its tag.
        MainActivity main = start("13970000007");
        NewerQuanDialog gift = (NewerQuanDialog) main.getSupportFragmentManager().findFragmentByTag(NewerQuanDialog.TAG);
        // getLocalVisibleRect returns true only if part of the button is on screen, so this checks
        // it is not clipped away.
        assertTrue("the gift's button shows", gift.getView().findViewById(R.id.tv_receive).getLocalVisibleRect(new android.graphics.Rect()));
        gift.getView().findViewById(R.id.tv_receive).performClick();
        assertTrue(AppRun.waitFor(() -> !gift.isAdded()));
        // Claiming the gift a second time through the API returns status "400": it is given once.
        assertEquals("400", AppRun.call("POST", "puJuan/newUserReceivePuJuan", "{\"token\":\"" + token() + "\"}").getString("statusCode"));
        meTab(main).findViewById(R.id.ll_quan).performClick();
        PuQuanActivity coupons = AppRun.follow(main, PuQuanActivity.class);
        // 88 coupons come from the gift alone.
        assertTrue(AppRun.waitFor(() -> "88".contentEquals(coupons.mBinding.tvBalance.getText())));

        // Password-free paying is turned on with a limit of 50, so the buy of 10 below needs no
        // PIN while the buy of 60 does.
        AppRun.call("POST", "payment/accountUpdate", "{\"token\":\"" + token() + "\",\"isFreeToPayOpen\":1,\"freeToPayFee\":50}");
        pin(token());
        coupons.mBinding.tvCash.performClick();
        PuQuanBuyActivity buy = AppRun.follow(coupons, PuQuanBuyActivity.class);
        buy.mBinding.etMoney.setText("10");
        buy.mBinding.submit.performClick();
        PuQuanPayTypeActivity pay = AppRun.follow(buy, PuQuanPayTypeActivity.class);
        AppRun.settle();
        pay.mBinding.boxLayout.performClick();
        // The user has no money yet, so paying from the balance only shows the toast the test
        // expects for a short balance.
        assertTrue(AppRun.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast())));
        // Per the arithmetic at the end of this block, the balance becomes 15; 15 - 10 = 5 is
        // checked below.
        com.misaren.baoku.chat.ChatJobsTest.wallet("13970000007", 15);
        pay.mBinding.boxLayout.performClick();
        assertTrue(AppRun.waitFor(pay::isFinishing));
        // 88 from the gift plus 10 bought makes 98.
        assertTrue(AppRun.waitFor(() -> "98".contentEquals(coupons.mBinding.tvBalance.getText())));
        RecyclerView got = coupons.mBinding.vpPager.findViewById(R.id.recycler_view);
        // Two coupon records: the gift and the purchase.
        assertTrue(AppRun.waitFor(() -> got.getChildCount() == 2));
        assertEquals(5.0, account(token()).getDoubleValue("balance"), 0.001);

        // Over the password-free limit the PIN is asked; its payment token goes with the buy.
        com.misaren.baoku.chat.ChatJobsTest.wallet("13970000007", 60);
        coupons.mBinding.tvCash.performClick();
        PuQuanBuyActivity more = AppRun.follow(coupons, PuQuanBuyActivity.class);
        more.mBinding.etMoney.setText("60");
        // 60 is over the limit of 50, so this buy asks for the PIN.
        more.mBinding.submit.performClick();
        PuQuanPayTypeActivity pin = AppRun.follow(more, PuQuanPayTypeActivity.class);
        AppRun.settle();
        pin.mBinding.boxLayout.performClick();
        AppRun.settle();
        PayPwdInputDialog dialog = (PayPwdInputDialog) pin.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG);
        ((GridPasswordView) dialog.getView().findViewById(R.id.gpv_password)).setPassword("123456");
        assertTrue(AppRun.waitFor(pin::isFinishing));
        // 98 plus the 60 just bought makes 158.
        assertTrue(AppRun.waitFor(() -> "158".contentEquals(coupons.mBinding.tvBalance.getText())));
    }

    /** More coupons than fit in an int count as no amount: the tip shows 0, no crash. */
    @Test
    public void aCouponCountTooLargeIsNoAmount() {
        MainActivity main = meTab("13970000031");
        main.findViewById(R.id.ll_quan).performClick();
        PuQuanActivity coupons = AppRun.follow(main, PuQuanActivity.class);
        coupons.mBinding.tvCash.performClick();
        PuQuanBuyActivity buy = AppRun.follow(coupons, PuQuanBuyActivity.class);
        // 12345678901 is larger than the int maximum of 2147483647, so it cannot be read as an int
        // count.
        buy.mBinding.etMoney.setText("12345678901");
        // The tip text must end in 0, the amount shown when the input counts as no amount.
        assertTrue(buy.mBinding.tvMoneyTip.getText().toString().endsWith("0"));
    }

    /** Tips from the balance (a preset and another amount, one over the limit refused) reach the author and the article's rewards; its reward list shows none before. */
    @Test
    public void tipsFromTheBalanceReachTheAuthor() throws Exception {
        JSONObject author = AppRun.login("13970000008", "secret1");
        // The author posts a type-6 story; its server key is the tag_id the detail screen opens.
        String article = AppRun.call("POST", "album", "{\"token\":\"" + author.getString("token") + "\",\"type\":6,\"title\":\"清明\","
                + "\"richContent\":[],\"likeList\":[],\"commentList\":[]}").getJSONObject("result").getString("_key");
        AppRun.login("13970000009", "secret1");
        // The tipper gets PIN 123456 and, by the arithmetic below, a balance of 10.
        pin(token());
        com.misaren.baoku.chat.ChatJobsTest.wallet("13970000009", 10);
        ArticleDetailNewActivity detail = AppRun.open(ArticleDetailNewActivity.class,
                new Intent().putExtra("tag_id", article).putExtra("fromType", 21));
        AppRun.settle();
        // A model carrying only the story's key is enough to open its reward list, which is empty
        // before any tip.
        ArticleDetailModel untipped = new ArticleDetailModel();
        untipped.set_key(article);
        TippingListActivity none = AppRun.open(TippingListActivity.class, new Intent().putExtra("data", untipped));
        assertTrue("an empty reward list stops the spinner", AppRun.waitFor(() -> !none.mBinding.swipeRefreshLayout.isRefreshing()));
        // A null entry tips the first preset, 1; "2.5" goes through the other-amount dialog. The
        // tips total 3.5.
        for (String other : new String[]{null, "2.5"}) {
            detail.mBinding.commentBarBinding.tvTiping.performClick();
            TippingActivity tip = AppRun.follow(detail, TippingActivity.class);
            if (other == null) {
                tip.mBinding.pay.performClick(); // the first preset, 1
            } else {
                tip.mBinding.otherTip.performClick();
                AppRun.settle();
                OtherTippingDialog amount = (OtherTippingDialog) tip.getSupportFragmentManager().findFragmentByTag("OtherTippingDialog");
                EditText money = amount.getView().findViewById(R.id.et_money);
                // 300 is over the 200 cap, so tapping pay must start no activity;
                // peekNextStartedActivity does not consume the queue.
                money.setText("300");
                amount.getView().findViewById(R.id.tv_pay).performClick();
                assertNull("over 200 is refused", shadowOf(tip).peekNextStartedActivity());
                money.setText(other);
                amount.getView().findViewById(R.id.tv_pay).performClick();
            }
            PayConfirmActivity pay = AppRun.follow(tip, PayConfirmActivity.class);
            balanceRead(pay);
            // Row 0 is the balance; it is tapped only after balanceRead so the row judges against
            // the real balance.
            pay.mBinding.recyclerView.getChildAt(0).performClick();
            pay.mBinding.tvPay.performClick();
            AppRun.settle();
            PayPwdInputDialog pin = (PayPwdInputDialog) pay.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG);
            ((GridPasswordView) pin.getView().findViewById(R.id.gpv_password)).setPassword("123456");
            assertTrue(AppRun.waitFor(pay::isFinishing));
        }
        // 10 - 1 - 2.5 = 6.5 left with the tipper.
        assertEquals(6.5, account(token()).getDoubleValue("balance"), 0.001);
        JSONObject credited = account(author.getString("token"));
        assertEquals(3.5, credited.getDoubleValue("balance"), 0.001);
        // The author's balance and income both rise by exactly the 3.5 tipped.
        assertEquals(3.5, credited.getDoubleValue("income"), 0.001);
        JSONObject rewards = AppRun.call("GET", "payment/albumRewardList?albumKey=" + article + "&token=" + author.getString("token"), null);
        // The 2.5 tip, given last, is expected first in the reward list.
        assertEquals(2.5, rewards.getJSONArray("result").getJSONObject(0).getDoubleValue("amount"), 0.001);
        // The second reward entry's _key is compared with the tipper's user id.
        assertEquals(UserManager.currentUser.getUserId(), rewards.getJSONArray("result").getJSONObject(1).getString("_key"));
    }

    /** A tip through Alipay stays on Alipay after the balance row was refused for too little money. */
    @Test
    public void aRefusedBalanceRowLeavesThePickedChannel() {
        JSONObject author = AppRun.login("13970000041", "secret1");
        String article = AppRun.call("POST", "album", "{\"token\":\"" + author.getString("token") + "\",\"type\":6,\"title\":\"立春\","
                + "\"richContent\":[],\"likeList\":[],\"commentList\":[]}").getJSONObject("result").getString("_key");
        // This tipper is never given a balance or PIN, so the balance row must be refused.
        AppRun.login("13970000042", "secret1");
        ArticleDetailNewActivity detail = AppRun.open(ArticleDetailNewActivity.class,
                new Intent().putExtra("tag_id", article).putExtra("fromType", 21));
        // Waits for the title so the story has loaded before the tip button is tapped.
        assertTrue(AppRun.waitFor(() -> "立春".contentEquals(detail.mBinding.shareBinding.tvTitle.getText())));
        detail.mBinding.commentBarBinding.tvTiping.performClick();
        TippingActivity tip = AppRun.follow(detail, TippingActivity.class);
        tip.mBinding.pay.performClick();
        PayConfirmActivity pay = AppRun.follow(tip, PayConfirmActivity.class);
        balanceRead(pay);
        // Row 2 is picked first, then row 0; the refusal of row 0 must not drop row 2.
        payRow(pay, 2).performClick(); // Alipay
        payRow(pay, 0).performClick(); // the balance: too little
        AppRun.settle();
        DialogFragment refused = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        // Cancelling the refusal dialog leaves the payment screen open with its earlier pick.
        refused.getView().findViewById(R.id.tv_cancle).performClick();
        assertEquals("Alipay still shows picked", java.util.Collections.singletonList(2),
                ((FlexibleAdapter<?>) pay.mBinding.recyclerView.getAdapter()).getSelectedPositions());
        // Counts recharge orders so the payment's own order can be found at index orders.
        int orders = AppRun.SERVER.records("recharge").size();
        pay.mBinding.tvPay.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("recharge").size() > orders));
        // The new order's payType is 2, the channel of row 2.
        assertEquals(2, AppRun.SERVER.records("recharge").get(orders).getIntValue("payType"));
    }

    /**
     * On a station's page a paid plugin opens the subscribe dialog; the trial (free, once) and
     * a for-ever subscription (too little balance first offers a recharge) unlock it, and the
     * station that quotes it (which set the fee) is credited.
     */
    @Test
    public void subscribedPluginsOpenAndCreditTheirOwner() throws Exception {
        JSONObject publisher = AppRun.login("13970000017", "secret1");
        String owner = AppRun.login("13970000018", "secret1").getString("token");
        // The owner's station quotes the plugins and sets their fees, so it is the one credited.
        String star = AppRun.call("POST", "star/createStar", "{\"token\":\"" + owner + "\",\"name\":\"族谱站\",\"domain\":\"zupu\"}")
                .getJSONObject("result").getString("_key");
        for (String name : new String[]{"家谱", "寻根"}) {
            // The publisher registers each plugin under the app key "app-" plus its name, which
            // the quote then refers to.
            AppRun.call("POST", "plugin", "{\"token\":\"" + publisher.getString("token") + "\",\"pluginName\":\"" + name
                    + "\",\"pluginAppKey\":\"app-" + name + "\",\"url\":\"http://plugin.example\"}");
            String quote = AppRun.call("POST", "plugin/quoteSingle", "{\"token\":\"" + owner + "\",\"starKey\":\"" + star
                    + "\",\"pluginAppKey\":\"app-" + name + "\"}").getJSONObject("result").getString("_key");
            // Each quote is made subscribe-to-pay with a yearly fee of 99, a for-ever fee of 66
            // and a 3-day trial.
            AppRun.call("PUT", "plugin/quote", "{\"token\":\"" + owner + "\",\"starKey\":\"" + star + "\",\"key\":\"" + quote
                    + "\",\"subscribePay\":true,\"annualFee\":99,\"lifelongFee\":66,\"tryDayNumber\":3}");
        }
        AppRun.login("13970000019", "secret1");
        // The subscriber gets PIN 123456, which subscribe types into the PIN dialog.
        pin(token());
        Hawk.put("is_drawer_show", false); // as the main screen leaves it
        // Period row 2 is the trial of the first plugin; it is free, so it succeeds with an empty
        // balance.
        assertTrue(subscribe(star, 0, 2)); // the trial of 家谱
        // Period row 1 is the for-ever fee of 66, which an empty balance cannot pay.
        assertFalse("no money yet: a recharge is offered", subscribe(star, 1, 1)); // 寻根 for ever
        com.misaren.baoku.chat.ChatJobsTest.wallet("13970000019", 100);
        assertTrue(subscribe(star, 1, 1));
        // By the arithmetic, the balance becomes 100, and 100 - 66 = 34.
        assertEquals(34.0, account(token()).getDoubleValue("balance"), 0.001);
        // The station owner's income is exactly the 66 for-ever fee; the free trial adds nothing.
        assertEquals("the station that quotes it set the fee", 66.0, account(owner).getDoubleValue("income"), 0.001);
        // A second trial on the first quote, sent straight to the API with amount 0, is refused
        // with status "400".
        assertEquals("400", AppRun.call("POST", "payment/seriesOrPluginSubscribe", "{\"token\":\"" + token() + "\",\"type\":2,"
                + "\"seriesOrPluginKey\":\"" + AppRun.SERVER.records("plugin/quoteSingle").get(0).getString("_key") + "\",\"subscribeType\":0,\"amount\":0}")
                .getString("statusCode"));
        for (int plugin = 0; plugin < 2; plugin++) {
            Activity page = AppRun.open(com.misaren.baoku.activity.site.MySiteActivity.class, new Intent().putExtra("siteKEY", star));
            RecyclerView plugins = page.findViewById(R.id.rv_plugin);
            // Copied into an effectively final local so the lambda below can use it.
            int at = plugin;
            assertTrue(AppRun.waitFor(() -> plugins.getChildCount() > at));
            plugins.getChildAt(plugin).performClick();
            // Once subscribed, tapping the plugin starts WebActivity instead of the subscribe
            // dialog.
            assertEquals("subscribed: the plugin opens", com.misaren.baoku.activity.WebActivity.class.getName(),
                    shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Taps a plugin on the station's page and subscribes for the period at the given row, paying
     * from the balance after the PIN; false when the balance is too little (a recharge is offered).
     */
    private static boolean subscribe(String star, int plugin, int period) {
        Activity page = AppRun.open(com.misaren.baoku.activity.site.MySiteActivity.class, new Intent().putExtra("siteKEY", star));
        RecyclerView plugins = page.findViewById(R.id.rv_plugin);
        assertTrue(AppRun.waitFor(() -> plugins.getChildCount() > plugin));
        plugins.getChildAt(plugin).performClick();
        AppRun.settle();
        // The first fragment of the station page is taken as its home; the subscribe dialog lives
        // in that fragment's child manager, not the activity's.
        Fragment home = ((android.support.v4.app.FragmentActivity) page).getSupportFragmentManager().getFragments().get(0);
        View dialog = ((DialogFragment) home.getChildFragmentManager().findFragmentByTag("SeriesAndPluninSubscribeDialog")).getDialog()
                .getWindow().getDecorView();
        RecyclerView periods = dialog.findViewById(R.id.recycler_view);
        // Three periods are offered; callers pick row 1 for ever and row 2 for the trial.
        assertEquals(3, periods.getAdapter().getItemCount());
        periods.getChildAt(period).performClick();
        // getLocalVisibleRect checks the confirm button is at least partly on screen before it is
        // tapped.
        assertTrue("the confirm button shows", dialog.findViewById(R.id.tv_sure).getLocalVisibleRect(new android.graphics.Rect()));
        dialog.findViewById(R.id.tv_sure).performClick();
        PayConfirmActivity pay = AppRun.follow(page, PayConfirmActivity.class);
        balanceRead(pay);
        pay.mBinding.recyclerView.getChildAt(0).performClick();
        AppRun.settle();
        // A CommonDialog after tapping the balance row means too little money; the payment screen
        // is closed and false returned without paying.
        if (pay.getSupportFragmentManager().findFragmentByTag("CommonDialog") != null) {
            pay.finish();
            return false;
        }
        pay.mBinding.tvPay.performClick();
        AppRun.settle();
        PayPwdInputDialog pin = (PayPwdInputDialog) pay.getSupportFragmentManager().findFragmentByTag(PayPwdInputDialog.TAG);
        ((GridPasswordView) pin.getView().findViewById(R.id.gpv_password)).setPassword("123456");
        // True only if the payment screen finishes after the PIN; a timeout returns false.
        return AppRun.waitFor(pay::isFinishing);
    }

    /** Name and gender are edited from the profile header and saved; an empty name is refused. */
    @Test
    public void profileNameAndGenderAreEditedAndSaved() {
        MainActivity main = meTab("13970000003");
        // Set on the session user before the profile screen opens.
        UserManager.currentUser.setAvatar(AppRun.server() + "files/avatar.png"); // completing the profile leaves an avatar
        main.findViewById(R.id.iv_head_cover).performClick();
        MyInfoActivity info = AppRun.follow(main, MyInfoActivity.class);
        info.mBinding.layoutUserInfoBase.tvName.performClick();
        // The result request is peeked before the input screen is followed, so its intent can be
        // matched when the result is handed back.
        Intent asked = shadowOf(info).peekNextStartedActivityForResult().intent;
        InputActivity input = AppRun.follow(info, InputActivity.class);
        input.mBinding.editText.setText("");
        input.customToolbar.binding.tvText1.performClick();
        // Saving an empty name keeps the input screen open.
        assertFalse("an empty name is refused", input.isFinishing());
        input.mBinding.editText.setText("新名字");
        input.customToolbar.binding.tvText1.performClick();
        // Robolectric does not pass a result between activities by itself, so the input screen's
        // result is delivered to the profile screen by hand.
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, shadowOf(input).getResultIntent());

        info.mBinding.layoutUserInfoBase.tvGender.performClick();
        asked = shadowOf(info).peekNextStartedActivityForResult().intent;
        SetSexActivity sex = AppRun.follow(info, SetSexActivity.class);
        sex.findViewById(R.id.tvfemale).performClick();
        // Same hand-off for the gender screen, after the female option is tapped.
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, shadowOf(sex).getResultIntent());
        // The profile toolbar's save sends both edits; the session user's nickname updates once
        // the save is answered.
        info.customToolbar.binding.tvText1.performClick();
        assertTrue(AppRun.waitFor(() -> "新名字".equals(UserManager.currentUser.getNickName())));
        JSONObject saved = AppRun.call("GET", "account/myInfo?token=" + token(), null).getJSONObject("result");
        assertEquals("新名字", saved.getString("nickName"));
        assertEquals(UserManager.GENDER_FEMALE, saved.getIntValue("gender"));
    }

    /**
     * Stories I wrote in the app are mine and those I co-edit have their tab; one that I post from
     * the "+" of another user's channel, once followed there, waits under 待审核 until the channel's
     * owner passes it, and then shows in the channel; not another user's.
     */
    @Test
    public void myStoriesAreListedByTab() throws Exception {
        String other = AppRun.login("13970000015", "secret1").getString("token");
        String star = AppRun.call("POST", "star/createStar", "{\"token\":\"" + other + "\",\"name\":\"别人的站\"}").getJSONObject("result").getString("_key");
        // Finds the channel that creating the station made, by matching starKey among the series
        // records.
        String channel = AppRun.SERVER.records("series").stream().filter(c -> star.equals(c.getString("starKey"))).findFirst().get().getString("_key");
        AppRun.call("PUT", "series", "{\"token\":\"" + other + "\",\"key\":\"" + channel + "\",\"allowPublicUpload\":true,\"name\":\"家史\"}"); // its owner names it and lets others post
        // The other user writes a story that the editor then accepts below, which puts it on the
        // co-edit tab.
        String shared = AppRun.call("POST", "album", "{\"token\":\"" + other + "\",\"title\":\"合写\",\"type\":6}").getJSONObject("result").getString("_key");
        AppRun.login("13970000005", "secret1");
        AppRun.call("POST", "star/createStar", "{\"token\":\"" + token() + "\",\"name\":\"我的站\"}"); // where the editor puts a story
        // Status 1 accepts the co-edit invitation as the current user, 13970000005.
        AppRun.call("PUT", "album/acceptOrRejectSC", "{\"token\":\"" + token() + "\",\"albumKey\":\"" + shared + "\",\"status\":1}");
        MainActivity main = start("13970000005");
        SiteRun.tap(SiteRun.homeTab(main).getView(), "我的站"); // the station list, and its search
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CommonSimpleSelectDialog")).getDialog().findViewById(R.id.search).performClick();
        SearchActivity search = AppRun.follow(main, SearchActivity.class);
        search.mBinding.tvStation.performClick();
        ((EditText) search.mBinding.searchView.getSearchInputView()).setText("别人的站");
        search.mBinding.searchView.findViewById(R.id.tv_do_search).performClick();
        SiteRun.tap(search.mBinding.recyclerViewBinding.recyclerView, "别人的站");
        MySiteActivity page = AppRun.follow(search, MySiteActivity.class);
        NavigationMainFragment site = (NavigationMainFragment) page.getSupportFragmentManager().findFragmentById(R.id.container_main);
        SiteRun.shown(site.getView(), "别人的站");
        // The subscribe button shows while the station is not followed.
        assertEquals(View.VISIBLE, site.getView().findViewById(R.id.btn_subscribe).getVisibility());
        site.getView().findViewById(R.id.iv_add).performClick(); // not followed yet: it offers to follow
        AppRun.settle();
        ((DialogFragment) site.getChildFragmentManager().findFragmentByTag("CommonDialog")).getView().findViewById(R.id.tv_sure).performClick();
        // Confirming the follow dialog hides the subscribe button, the sign that the station is
        // now followed.
        assertTrue(AppRun.waitFor(() -> site.getView().findViewById(R.id.btn_subscribe).getVisibility() == View.GONE));
        StarArticleEditActivity post = StoryJobsTest.write(page, site.getView().findViewById(R.id.iv_add), "投稿");
        post.findViewById(R.id.tv_text1).performClick();
        StoryJobsTest.confirm(post);
        assertTrue(AppRun.waitFor(() -> story("投稿") != null));
        assertEquals(channel, story("投稿").getString("seriesKey"));
        // pass 1 marks the post as waiting; the owner's approval sets it to 2 further down.
        assertEquals(1, story("投稿").getIntValue("pass")); // waits for the owner's review

        MyStoryListActivity stories = myStories(main);
        for (String title : new String[]{"老屋", "祭祖"}) {
            // Two stories are written from my stories screen; each is confirmed and waited for on
            // the server before the next.
            StarArticleEditActivity edit = StoryJobsTest.write(stories, title);
            edit.findViewById(R.id.tv_text1).performClick();
            StoryJobsTest.confirm(edit);
            assertTrue(AppRun.waitFor(() -> story(title) != null));
        }
        // The first tab lists my stories newest first, including the post that waits; the second
        // the co-edited one; the third the waiting post.
        assertTabs(stories, "[祭祖, 老屋, 投稿]", "[合写]", "[投稿]");
        assertEquals("[默认频道, 默认频道, 家史]", channels(stories)); // each row shows its story's channel, the second of one channel too

        MainActivity owner = start("13970000015");
        // The owner passes the post from the station's check-article menu.
        MoreSiteJobsTest.review(SiteRun.homeMenu(owner, R.string.check_article, CheckArticleActivity.class), "投稿", R.string.ab_check_pass);
        assertEquals(2, story("投稿").getIntValue("pass"));
        // Refreshes the owner's home tab so the passed post can be looked for there.
        SiteRun.homeTab(owner).onRefresh();
        SiteRun.shown(SiteRun.homeTab(owner).getView(), "投稿");
        // After approval the post leaves the waiting tab, which becomes empty, while the first tab
        // keeps all three.
        assertTabs(myStories(start("13970000005")), "[祭祖, 老屋, 投稿]", "[合写]", "[]");
    }

    private static JSONObject story(String title) {
        // Returns the first album record with the title, or null while none exists yet; titles in
        // these tests are not repeated.
        return AppRun.SERVER.records("album").stream().filter(a -> title.equals(a.getString("title"))).findFirst().orElse(null);
    }

    private static MyStoryListActivity myStories(MainActivity main) {
        // Uses the private meTab, so it opens the list from whatever session the main screen
        // already has.
        meTab(main).findViewById(R.id.ll_story).performClick();
        return AppRun.follow(main, MyStoryListActivity.class);
    }

    /** The titles on my stories' tabs: mine, those I co-edit, mine waiting for a channel's review. */
    private static void assertTabs(MyStoryListActivity stories, String... expected) {
        // Expects exactly three tab strings, in the tab order; the fragment at each index is taken
        // to match its tab.
        for (int tab = 0; tab < 3; tab++) {
            stories.mBinding.tabLayout.getTabAt(tab).select();
            RecyclerView list = stories.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recycler_view);
            String want = expected[tab];
            // The wait's result is ignored on purpose; the assertEquals that follows reports any
            // mismatch with both lists.
            AppRun.waitFor(() -> want.equals(titles(list)));
            assertEquals(want, titles(list));
        }
    }

    /** The channel each row of my stories' first tab shows. */
    private static String channels(MyStoryListActivity stories) {
        stories.mBinding.tabLayout.getTabAt(0).select();
        RecyclerView list = stories.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        List<String> channels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int row = i;
            // Rows off screen have no view holder, so each is scrolled to and waited for before
            // its channel text is read.
            list.scrollToPosition(row); // the rows one by one, as a user scrolls to each
            AppRun.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
            channels.add(((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.channel_view)).getText().toString());
        }
        return channels.toString();
    }

    private static String titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads the adapter's items, not the views, so all titles count, including rows not
            // laid out.
            titles.add(((ArticleDetailModel) ((StoryItem) ((FlexibleAdapter<?>) list.getAdapter()).getItem(i)).getModel()).getTitle());
        }
        return titles.toString();
    }

    /** Two pictures of another's story, kept from the photo menu, show in my favourites with when and whose; a cancelled confirm keeps one, a confirmed long-press removes it. */
    @Test
    public void favouriteIsCancelledByLongPress() {
        JSONObject other = AppRun.login("13970000016", "secret1");
        // The other user's favourite makes the favourite count start at 1, which the count below
        // builds on.
        AppRun.call("POST", "favourite", "{\"token\":\"" + other.getString("token") + "\",\"url\":\"" + AppRun.server() + "files/c.png\"}");
        String story = AppRun.call("POST", "album", "{\"token\":\"" + other.getString("token") + "\",\"type\":6,\"title\":\"老照片\",\"pictureCount\":2,\"richContent\":["
                + "{\"metaType\":\"image\",\"url\":\"" + AppRun.server() + "files/a.png\"},{\"metaType\":\"image\",\"url\":\"" + AppRun.server() + "files/b.png\"}]}")
                .getJSONObject("result").getString("_key");
        AppRun.login("13970000006", "secret1");
        ArticleDetailNewActivity detail = AppRun.open(ArticleDetailNewActivity.class, new Intent().putExtra("tag_id", story));
        assertTrue(AppRun.waitFor(() -> detail.mBinding.recyclerView.getChildCount() > 0));
        detail.mBinding.recyclerView.getChildAt(0).performClick();
        PhotoActivity photo = AppRun.follow(detail, PhotoActivity.class);
        for (int picture = 0; picture < 2; picture++) {
            // Each picture is shown in turn and kept through the ⋯ menu.
            photo.mBinding.pager.setCurrentItem(picture);
            View more = photo.findViewById(R.id.iv_more);
            assertTrue(more.isShown() && more.getHeight() > 0); // the ⋯ at the right of the top bar
            more.performClick();
            ViewGroup menu = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
            for (int i = 0; i < menu.getChildCount(); i++) {
                // The favourite item is found in the popup by its text, so its place in the menu
                // does not matter.
                if (photo.getString(R.string.ab_photo_view_favourite).contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                    menu.getChildAt(i).performClick();
                }
            }
            // For picture 0 the count becomes 2, for picture 1 it becomes 3.
            int kept = 2 + picture; // another user's favourite, then each picture kept here
            assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("favourite").size() == kept));
        }
        assertEquals(photo.getString(R.string.ab_photo_view_collection_ok), ShadowToast.getTextOfLatestToast());
        // Record index 2 is the second picture kept, b.png.
        assertTrue(AppRun.SERVER.records("favourite").get(2).getString("url").endsWith("files/b.png"));
        MainActivity main = meTab("13970000006");
        row(main, R.string.collection);
        CommonFragmentActivity favourites = AppRun.follow(main, CommonFragmentActivity.class);
        RecyclerView list = favourites.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 2));
        assertFalse(((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().contains("1970"));
        // Each favourite names the user whose story the picture came from.
        assertEquals(other.getString("nickName"), ((TextView) list.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString());
        // The negative button first keeps the favourite; the positive button second removes it.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            list.getChildAt(0).performLongClick();
            AppRun.settle();
            DialogFragment confirm = (DialogFragment) favourites.getSupportFragmentManager().findFragmentByTag("CommonConfirmDialogFragment");
            ((AlertDialog) confirm.getDialog()).getButton(button).performClick();
            AppRun.settle();
        }
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // The server keeps 2 favourites: the other user's own and my one left.
        assertEquals(2, AppRun.SERVER.records("favourite").size());
    }
}
