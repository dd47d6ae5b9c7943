/*
 * Shows what is being paid and how much, lets the user pick one of three payment rows, and carries
 * out the payment for an album reward, a wish fund or a channel or plugin subscription. The target
 * is chosen from the intent in a fixed order: a non-empty albumKey first, then wishId, then a
 * subscription model that has a key. A balance payment can be sent at once with an empty token, or
 * later with a token that arrives in a CodeHolder event. Payments through rows 1 and 2 go through
 * AccountBalanceController and report back in a StateHolder event. The EventBus handlers work only
 * while the activity is registered, from iniListener to onDestroy.
 */
package com.misaren.baoku.member.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.adapter2.PaySelectItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.control.WishApi;
import com.misaren.baoku.member.databinding.PayActivityPayConfirmBinding;
import com.misaren.baoku.member.event.CodeHolder;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.SiteCareConfig;
import com.misaren.baoku.member.event.StateHolder;
import com.misaren.baoku.member.model.AccountModel;
import com.misaren.baoku.member.model.SubcribeChannelOrPlunInModel;
import com.misaren.baoku.member.model.pay.PaySelectModel;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.NumberFormatUtils;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter.Mode;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayConfirmActivity extends BaseActivity<PayActivityPayConfirmBinding>
        implements
        View.OnClickListener,
        FlexibleAdapter.OnItemClickListener {

    /**
     * Intent extra keys. When a subscription model is present, its amount replaces the money
     * extra.
     */
    public static final String EXTRA_MONEY = "money";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUBSCRIBE_MODEL = "subcribeChannelOrPlunInModel";
    public static final String EXTRA_TARGET_UKEY = "targetUKey";
    public static final String EXTRA_ALBUM_KEY = "albumKey";
    public static final String EXTRA_WISH_ID = "wishID";

    /**
     * Amount in currency units. It is used for the balance check, the price shown and album or
     * wish payments.
     */
    private double amount;
    private String title;
    private String targetUKey;
    private String albumKey;
    private String wishId;

    private SubcribeChannelOrPlunInModel subcribeChannelOrPlunInModel;

    /**
     * Both are created in initAdapter, which iniData runs before bindPayView fills the rows and
     * selects one.
     */
    private FlexibleAdapter<AbstractFlexibleItem> payAdapter;
    private ActionModeHelper selectionHelper;

    /**
     * Row positions are also the pay types: row 0 is the balance and rows 1 and 2 are the other
     * two channels, in the order bindPayView builds them.
     */
    public static final int PAY_TYPE_BALANCE = 0;

    private int selectedPayType = -1;//-1未选中，0零钱,1:微信支付;2:支付宝支付

    @Override
    public void iniIntent(Intent intent) {
        title = intent.getStringExtra(EXTRA_TITLE);
        amount = intent.getDoubleExtra(EXTRA_MONEY, 0);
        targetUKey = intent.getStringExtra(EXTRA_TARGET_UKEY);
        albumKey = intent.getStringExtra(EXTRA_ALBUM_KEY);
        wishId = intent.getStringExtra(EXTRA_WISH_ID);
        subcribeChannelOrPlunInModel = (SubcribeChannelOrPlunInModel) intent.getSerializableExtra
                (EXTRA_SUBSCRIBE_MODEL);
        // For subscriptions, the model's own amount is the one that is checked and paid.
        if (subcribeChannelOrPlunInModel != null) {
            amount = subcribeChannelOrPlunInModel.getAmount();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_activity_pay_confirm;
    }

    @Override
    public void iniView() {
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        mBinding.tvPay.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void iniData() {
        initAdapter();
        bindPayView();
    }

    @Override
    public void onClick(View view) {
        // Balance path: a request is sent, with an empty payment token, only when
        // checkBalancePayment returns true. A token can arrive later through
        // onEventBusEventPayPassCheck.
        if (selectedPayType == PAY_TYPE_BALANCE) {
            if (AccountBalanceController.getInstance(this)
                    .checkBalancePayment(getSupportFragmentManager(), amount)) {
                if (!TextUtils.isEmpty(albumKey)) {
                    // With an empty token, payAlbum posts to payment/albumRewardWX and sends no
                    // paymentToken field.
                    payAlbum("");
                } else if (!TextUtils.isEmpty(wishId)) {
                    payWish("");
                } else if (subcribeChannelOrPlunInModel != null && !TextUtils.isEmpty(subcribeChannelOrPlunInModel
                        .getSeriesOrPluginKey())) {
                    paySubscription("");
                }
            }
        } else if (selectedPayType == 1) {
            // The dialog opened here is closed by onPayEvent or by the recharge error handler.
            showProgressDialog();
            // Without a subscription model the plain amount is paid. Otherwise the model's amount,
            // type, key and subscribe type are passed to paySubscribe.
            if (subcribeChannelOrPlunInModel == null) {//专辑支付
                AccountBalanceController.getInstance(PayConfirmActivity.this).
                                                          pay(this, amount, 1);
            } else {//订阅支付
                AccountBalanceController.getInstance(PayConfirmActivity.this).
                                                          paySubscribe(this, subcribeChannelOrPlunInModel.getAmount(), 1,
                                                                  subcribeChannelOrPlunInModel.getType(),
                                                                  subcribeChannelOrPlunInModel.getSeriesOrPluginKey(),
                                                                  subcribeChannelOrPlunInModel.getSubscribeType());
            }
        } else if (selectedPayType == 2) {
            // Same flow as row 1, with channel code 2.
            showProgressDialog();
            if (subcribeChannelOrPlunInModel == null) {//专辑支付
                AccountBalanceController.getInstance(PayConfirmActivity.this).
                                                          pay(this, amount, 2);
            } else {//订阅支付
                AccountBalanceController.getInstance(PayConfirmActivity.this).
                                                          paySubscribe(this, subcribeChannelOrPlunInModel.getAmount(), 2,
                                                                  subcribeChannelOrPlunInModel.getType(),
                                                                  subcribeChannelOrPlunInModel.getSeriesOrPluginKey(),
                                                                  subcribeChannelOrPlunInModel.getSubscribeType());
            }
        }
    }

    @Override
    public boolean onItemClick(int position) {
        // Row 0 is the balance. With too little balance, for example 5.00 against 9.90, a dialog
        // is shown and the type stays as it was. Returning false leaves row 0 unselected.
        if (position == 0) {
            if (AccountBalanceController.getInstance(PayConfirmActivity.this).getAccount().
                                                                           getBalance() < amount) {//零钱不足
                AccountBalanceController.getInstance(mAct).showInsufficientBalanceDialog(getSupportFragmentManager(), 1);
                return false;
            }
        }
        // For rows 1 and 2, and for row 0 when the balance is enough, the position is stored as
        // the pay type before the helper applies the single selection.
        selectedPayType = position;
        return selectionHelper.onClick(selectedPayType);
    }

    private void bindPayView() {
        // The account, pay settings and channels are refreshed first. The balance read below is
        // whatever account the controller holds at that moment.
        AccountBalanceController.getInstance(this).refreshAccount();
        AccountBalanceController.getInstance(this).refreshPaySettings();
        AccountBalanceController.getInstance(this).initPayChannels();
        mBinding.tvName.setText(title);
        mBinding.tvTipping.setText(MessageFormat.format("¥ {0}", NumberFormatUtils.formatDecimal
                (amount)));
        // The validity line stays hidden unless bindSubscribeInfo shows it for a subscription.
        mBinding.tvTipping2.setVisibility(View.GONE);
        if (subcribeChannelOrPlunInModel != null) {
            bindSubscribeInfo();
        }
        // Rows come from the pay_type_select array, with icons in the same order, so the array can
        // hold at most three entries. Each row's model carries its index as its pay type.
        String[] titles = getResources().getStringArray(R.array.pay_type_select);
        int[] icons = {R.drawable.pay_ic_type_packet, R.drawable.pay_ic_type_wx, R.drawable.pay_ic_type_ali};
        List<AbstractFlexibleItem> lists = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            lists.add(new PaySelectItem(new PaySelectModel(titles[i], icons[i], i)));
        }
        payAdapter.updateDataSet(lists);
        // Balance is preselected when it covers the amount, for example 20.00 against 9.90.
        // Otherwise row 1 is preselected.
        if (AccountBalanceController.getInstance(PayConfirmActivity.this)
                    .getAccount().getBalance() >= amount) {
            selectedPayType = PAY_TYPE_BALANCE;
        } else {
            selectedPayType = 1;
        }
        selectionHelper.toggleSelection(selectedPayType);
    }

    private void bindSubscribeInfo() {
        String title = "";
        // Type 1 titles the order as a channel subscription; any other type titles it as a plugin
        // subscription.
        if (subcribeChannelOrPlunInModel.getType() == 1) {
            title = "订阅频道《" + subcribeChannelOrPlunInModel.getName() + "》";
        } else {
            title = "订阅插件《" + subcribeChannelOrPlunInModel.getName() + "》";
        }
        mBinding.tvName.setText(title);
        mBinding.tvTipping2.setVisibility(View.VISIBLE);
        // The validity range starts today and ends one calendar month later for type 1 or one year
        // later for type 2, both as yyyy/MM/dd. A subscribe type outside 0 to 3 sets no text on
        // the line that is now visible.
        String start = DateUtils.formatDate(DateUtils.getElapsedMillis(), "yyyy/MM/dd");
        int subscribeType = subcribeChannelOrPlunInModel.getSubscribeType();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
        if (subscribeType == 1) {//按月订阅
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, 1);
            String end = df.format(calendar.getTime());
            mBinding.tvTipping2.setText("按月费支付，有效期" + start + "-" + end);
        } else if (subscribeType == 2) {//按年订阅
            calendar.setTime(new Date());
            calendar.add(Calendar.YEAR, 1);
            String end = df.format(calendar.getTime());
            mBinding.tvTipping2.setText("按年费支付，有效期" + start + "-" + end);
        } else if (subscribeType == 3) {//永久
            mBinding.tvTipping2.setText("一次支付，永久有效");
        } else if (subscribeType == 0) {//试用
            mBinding.tvTipping2.setText("试用期间");
        }
        // The price shown is the model's amount and replaces the one set in bindPayView.
        mBinding.tvTipping.setText(MessageFormat.format("¥ {0}", NumberFormatUtils.formatDecimal(subcribeChannelOrPlunInModel
                .getAmount())));
    }

    private void initAdapter() {
        // Single-selection mode on both the adapter and the helper keeps at most one pay row
        // highlighted.
        payAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(mAct));
        mBinding.recyclerView.addItemDecoration(new FlexibleItemDecoration(mAct).withDivider(R.drawable.divider));
        selectionHelper = new ActionModeHelper(payAdapter, 0);
        selectionHelper.withDefaultMode(Mode.SINGLE);
        payAdapter.setMode(Mode.SINGLE);
        mBinding.recyclerView.setAdapter(payAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusAccountModel(AccountModel model) {
        // Only account updates for the signed-in user redraw row 0, the balance row.
        if (TextUtils.equals(model.getUserId(), UserManager.currentUser.getUserId())) {
            payAdapter.notifyItemChanged(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventPayPassCheck(CodeHolder eventCode) {
        // A non-empty code is the payment token for a balance payment; the target is chosen in the
        // same order as in onClick.
        if (eventCode != null && !TextUtils.isEmpty(eventCode.code)) {
            if (!TextUtils.isEmpty(albumKey)) {//专辑支付
                payAlbum(eventCode.code);
            } else if (!TextUtils.isEmpty(wishId)) {
                payWish(eventCode.code);
            } else if (subcribeChannelOrPlunInModel != null && !TextUtils.isEmpty(subcribeChannelOrPlunInModel
                    .getSeriesOrPluginKey())) {
                paySubscription(eventCode.code);
            }
        }
    }

    /**
     * Builds the album reward request. With a token it posts to payment/albumReward and includes
     * paymentToken; without one it posts to payment/albumRewardWX. The target key, amount and
     * album key are always sent.
     */
    private void payAlbum(String paymentToken) {
        Map<String, Object> map = new HashMap<>();
        String url;
        if (TextUtils.isEmpty(paymentToken)) {
            url = "payment/albumRewardWX";
        } else {
            map.put("paymentToken", paymentToken);
            url = "payment/albumReward";
        }
        map.put("targetUKey", targetUKey);
        map.put("amount", amount);
        map.put("albumKey", albumKey);
        HttpClient
                .getInstance()
                .bindLifecycle(this)
                .bindProgressHandler(this)
                .newRequest()
                .url(url)
                .bodyParams(map)
                .post(mAct, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int error, String message) {}

                    @Override
                    public void onDataReceived(@NonNull String s) {
                        AccountBalanceController.getInstance(mAct).getAccount().getBalance();
                        // On success the account is refreshed and posted on EventBus so balance
                        // views can update, and the screen then closes on the UI thread.
                        AccountBalanceController.getInstance(mAct).refreshAccount();
                        EventBus.getDefault().post(AccountBalanceController
                                .getInstance(mAct)
                                .getAccount());

                        runOnUiThread(()->onPaySuccess());
                    }

                    private void onPaySuccess() {
                        closeProgressDialog();
                        thisFinish();
                    }
                });
    }

    private void payWish(String paymentToken) {
        showProgressDialog();
        // Wish funding goes through WishApi with the wish id, an empty second argument and the
        // amount.
        WishApi.postWishFund(this, wishId, "", amount, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onError(int error, String message) {
                runOnUiThread(()->dismissProgress());
            }

            private void dismissProgress() {
                closeProgressDialog();
            }

            @Override
            public void onDataReceived(@NonNull String s) {
                // No refresh is made here; the local balance is reduced by the amount paid, for
                // example 20.00 minus 9.90 leaves 10.10, and the account is then posted.
                double balance = AccountBalanceController.getInstance(mAct).getAccount().getBalance();
                AccountBalanceController.getInstance(mAct).getAccount().setBalance
                                                                                              (balance - amount);
                EventBus.getDefault().post(AccountBalanceController
                        .getInstance(mAct)
                        .getAccount());
                runOnUiThread(()->onPaySuccess());
            }

            private void onPaySuccess() {
                closeProgressDialog();
                ToastUtils.showToastRes(mAct, R.string.pay_wish_success);
                thisFinish();
            }
        });
    }

    private void paySubscription(String paymentToken) {
        Map<String, Object> map = new HashMap<>();
        // The token is sent only when it is non-empty. Amount, type, key and subscribe type all
        // come from the subscription model.
        if (!TextUtils.isEmpty(paymentToken)) {
            map.put("paymentToken", paymentToken);
        }
        map.put("amount", subcribeChannelOrPlunInModel.getAmount());
        map.put("type", subcribeChannelOrPlunInModel.getType());
        map.put("seriesOrPluginKey", subcribeChannelOrPlunInModel.getSeriesOrPluginKey());
        map.put("subscribeType", subcribeChannelOrPlunInModel.getSubscribeType());
        HttpClient.getInstance()
                .bindLifecycle(this)
                .bindProgressHandler(this)
                .newRequest()
                .url("payment/seriesOrPluginSubscribe")
                .bodyParams(map)
                .post(mAct, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String s) {
                        AccountBalanceController.getInstance(mAct).getAccount().getBalance();
                        AccountBalanceController.getInstance(mAct).refreshAccount();
                        EventBus.getDefault().post(AccountBalanceController
                                .getInstance(mAct)
                                .getAccount());
                        runOnUiThread(()->onPaySuccess());
                    }

                    private void onPaySuccess() {
                        closeProgressDialog();
                        // A SiteCareConfig built from the model's start key is posted on EventBus
                        // before the success toast and the finish.
                        SiteCareConfig config = new SiteCareConfig(subcribeChannelOrPlunInModel.getStartKey());
                        EventBus.getDefault().post(config);
                        ToastUtils.showToast(mAct, subcribeChannelOrPlunInModel.getName() + "订阅成功");
                        thisFinish();
                    }

                    @Override
                    public void onError(int error, String message) {}
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvensBusGetDataFromNetError(ErrorInfo errorInfo) {
        // A "$/recharge" error shows its message and closes the dialog. "$/rechargeDetail" only
        // closes the dialog, and other tags are ignored.
        if (TextUtils.equals(errorInfo.tag, "$/recharge")) {
            ToastUtils.showToast(mAct, errorInfo.message);
            closeProgressDialog();
        } else if (TextUtils.equals(errorInfo.tag, "$/rechargeDetail")) {
            closeProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(StateHolder stateEvent) {
        closeProgressDialog();
        // On success an album payment continues with payAlbum(null), a wish with payWish(""), and a
        // subscription just finishes. Cancel and fail only close the dialog, which already happened above.
        if (stateEvent.state == StateHolder.StateType.State_Success) {
            if (!TextUtils.isEmpty(albumKey)) {//专辑支付
                payAlbum(null);
            } else if (!TextUtils.isEmpty(wishId)) {
                payWish("");
            } else if (subcribeChannelOrPlunInModel != null) {
                thisFinish();
            }
        } else if (stateEvent.state == StateHolder.StateType.State_Cancel) {

        } else if (stateEvent.state == StateHolder.StateType.State_Fail) {

        }
    }
}
