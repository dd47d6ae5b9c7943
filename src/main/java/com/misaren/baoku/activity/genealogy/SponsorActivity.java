/*
 * Collects a donation to a genealogy or an organization, given either by the current user or by an
 * organization the user picks. The amount comes from a row of preset buttons plus a custom-amount
 * dialog, the usage from a dialog, the remark from an input screen, and the payment method from a
 * single-choice list of balance and WeChat. Paying by balance goes through a balance check and
 * then donate with a payment token. Paying by WeChat starts a charge, and donate is only called
 * once a StateHolder success event arrives. EventBus events also refresh the balance row, supply
 * pay codes and close the progress dialog, so the activity registers in iniListener and
 * unregisters in onDestroy.
 */
package com.misaren.baoku.activity.genealogy;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivitySponsorBinding;
import com.misaren.baoku.databinding.ItemSponsorMoneyBinding;
import com.misaren.baoku.dialog.SponsorMoneyDialog;
import com.misaren.baoku.dialog.SponsorTypeDialog;
import com.misaren.baoku.adapter2.PaySelectItem;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.CodeHolder;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.StateHolder;
import com.misaren.baoku.member.model.AccountModel;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.member.model.pay.PaySelectModel;
import com.misaren.baoku.model.GenealogyDetailModel;
import com.misaren.baoku.model.InsModel;
import com.misaren.baoku.model.SponsorMoneyModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组织捐助(与个人与宗亲组织的捐助)
 */
public class SponsorActivity extends BaseLibraryActivity<ActivitySponsorBinding>
        implements View.OnClickListener, SponsorMoneyDialog.MoneyListener,
        SponsorTypeDialog.TypeSelectListener, FlexibleAdapter.OnItemClickListener {
    /**
     * Request codes passed to startForResult and matched in onActivityResult; the two must stay
     * distinct.
     */
    public static final int REQUEST_SELECT_INS = 1000;
    public static final int REQUEST_REMARK = 1001;
    //捐助人类型
    public static final int TYPE_INS = 1;
    public static final int TYPE_PERSONAL = 2;
    /**
     * Read from the "fromType" extra and -1 when absent, in which case iniView sets up neither
     * name row and donate sends no byOrgKey.
     */
    private int fromType;

    /**
     * Donation targets; either may be null. When both are set, donate writes insDetail's creator
     * last, so it wins as toUserKey.
     */
    private GenealogyDetailModel genealogyDetail;
    private InsDetailModel insDetail;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper selectionHelper;
    /**
     * Starts at 50 to match the first preset, which iniData highlights at index 0, so the shown
     * amount and the highlighted button agree when the screen opens.
     */
    private double amount = 50;
    /**
     * Key of the donating organization, prefilled from insDetail and replaced by the organization
     * chosen in onActivityResult; pay refuses an organization donation while it is empty.
     */
    private String insKey;
    private String remark;
    //支付方式
    private int payType = -1;
    /**
     * These values double as adapter positions, because setupPayTypes adds the balance item first
     * and the WeChat item second, and onItemClick relies on that order.
     */
    public static final int PAY_BALANCE = 0;
    public static final int PAY_WECHAT = 1;

    /**
     * moneyViews holds one TextView per entry of moneyOptions at the same index;
     * renderMoneyOptions rebuilds both together.
     */
    private List<SponsorMoneyModel> moneyOptions = new ArrayList<>();
    private List<TextView> moneyViews = new ArrayList<>();
    /**
     * -1 means no usage picked, and donate refuses to send until onTypeSelected sets it.
     */
    private int usageIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sponsor;
    }

    @Override
    public void iniIntent(Intent intent) {
        fromType = intent.getIntExtra("fromType", -1);
        genealogyDetail =
                (GenealogyDetailModel) intent.getSerializableExtra("genealogyDetail");
        insDetail = (InsDetailModel) intent.getSerializableExtra("insDetailData");
        if (insDetail != null) {
            insKey = insDetail.get_key();
        }
    }

    @Override
    public void iniView() {
        // Must run before iniData, since setupPayTypes fills the adapter and toggles the selection
        // helper created here.
        setupAdapter();
        // A personal donation shows the current user's nickname as fixed text. An organization
        // donation leaves the name empty with a hint and makes it clickable to pick an
        // organization.
        if (fromType == TYPE_PERSONAL) {
            mBinding.tvTitle.setText(R.string.personal_name);
            mBinding.tvName.setText(UserManager.userInfo.getNickName());
        } else if (fromType == TYPE_INS) {
            mBinding.tvTitle.setText(R.string.tx_ins_name);
            mBinding.tvName.setHint(R.string.select_ins);
            mBinding.tvName.setOnClickListener(this);
        }
    }

    @Override
    public void iniListener() {
        mBinding.bllBeizhu.setOnClickListener(this);
        mBinding.tvUsageSelect.setOnClickListener(this);
        mBinding.goPay.setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void iniData() {
        // The money options must be loaded before rendering; rendering with index 0 highlights the
        // 50 preset that amount starts at.
        setupPayTypes();
        loadMoneyOptions();
        renderMoneyOptions(0);
        refreshAmountText();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave every field unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SELECT_INS:
                InsModel ins = (InsModel) data.getSerializableExtra("data");
                // The chosen organization's key is what pay checks and what donate sends as
                // byOrgKey.
                mBinding.tvName.setText(ins.getOrgName());
                insKey = ins.get_key();
                break;
            case REQUEST_REMARK:
                remark = data.getStringExtra("data");
                mBinding.tvBeizhu.setText(remark);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_name:
                // Opens the organization list in select mode; the chosen item returns under
                // REQUEST_SELECT_INS.
                IntentBuilder.of(DiscoveryListActivity.class)
                        .putExtra("fromType", 3)
                        .putExtra(DiscoveryListActivity.EXTRA_HAND_TYPE, DiscoveryListActivity.HAND_TYPE_SELECT)
                        .startForResult(this, REQUEST_SELECT_INS);
                break;
            case R.id.tv_usage_select:
                // The position the dialog reports indexes this resource array and is sent to the
                // server as donateUsage.
                String[] usageTypes = getResources().getStringArray(R.array.sponsor_usage);
                ArrayList<String> usages = new ArrayList<>();
                for (String usageType : usageTypes) {
                    usages.add(usageType);
                }
                SponsorTypeDialog usageDialog = SponsorTypeDialog.newInstance(usages);
                usageDialog.setListener(this);
                usageDialog.show(getSupportFragmentManager(), "SponsorTypeDialogFragment");
                break;
            case R.id.bll_beizhu:
                // Remark input is capped at 20 characters, and the text returns under
                // REQUEST_REMARK.
                IntentBuilder.of(InputActivity.class)
                        .putExtra("title", getString(R.string.beizhu))
                        .putExtra("input_max", 20)
                        .startForResult(this, REQUEST_REMARK);
                break;
            case R.id.go_pay:
                pay();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemClick(int position) {
        // Position 0 is the balance row. With too little balance, for example 30 against an amount
        // of 50, the recharge dialog opens and false is returned, so the selection helper does not
        // move the selection to the balance row.
        if (position == 0) {
            double balance = AccountBalanceController.getInstance(SponsorActivity.this)
                    .getAccount().getBalance();
            if (balance < amount) {
                AccountBalanceController.getInstance(mAct)
                        .showRechargeDialog(getSupportFragmentManager(), 1);
                payType = 1;
                return false;
            }
        }
        // Other positions map straight onto PAY_BALANCE or PAY_WECHAT through the list order.
        payType = position;
        return selectionHelper.onClick(payType);
    }

    @Override
    public void onTypeSelected(String type, int position) {
        mBinding.tvUsageSelect.setText(type);
        usageIndex = position;
    }

    @Override
    public void onMoneyEntered(double money) {
        // The new entry goes just before the last, custom, slot so that slot stays last. From the
        // five defaults, entering 300 gives [50, 200, 500, 1000, 300, custom]; size minus 2 is 4,
        // the new entry, which is then rendered highlighted.
        moneyOptions.add(moneyOptions.size() - 1,
                new SponsorMoneyModel("¥" + money, money));
        renderMoneyOptions(moneyOptions.size() - 2);
        amount = money;
        refreshAmountText();
    }

    private void pay() {
        // An organization donation needs a chosen organization key before any payment starts.
        if (fromType == TYPE_INS && TextUtils.isEmpty(insKey)) {
            ToastUtils.showToast(mAct, getString(R.string.select_ins));
            return;
        }
        if (payType == PAY_BALANCE) {
            // checkBalance receives the fragment manager, so it can show UI of its own. A false
            // result stops here and nothing is sent.
            if (!AccountBalanceController.getInstance(this)
                    .checkBalance(getSupportFragmentManager(), amount)) {
                return;
            }
            // The balance path posts to the payment-token endpoint. A pay code arriving through
            // CodeHolder also calls donate, this time with that code.
            donate("", true);
        } else if (payType == PAY_WECHAT) {
            // The charge comes before donate, so a missing usage is refused before paying.
            if (usageIndex < 0) {
                ToastUtils.showToastRes(mAct, R.string.select_usage);
                return;
            }
            // The progress dialog stays up until onPayEvent or a recharge error event closes it;
            // the donation itself is only sent from onPayEvent on success.
            showProgressDialog();
            AccountBalanceController.getInstance(this).payWithBalance(this, amount, 1);
        }
    }

    private void refreshAmountText() {
        // The amount is a double, so 50 prints as "¥50.0" in both views.
        mBinding.tvPayMoney.setText("¥" + String.valueOf(amount));
        mBinding.payMoney.setText("¥" + String.valueOf(amount));
    }

    private void loadMoneyOptions() {
        moneyOptions.clear();
        // The last entry is the custom slot. Its money of -1 is never used as an amount, because
        // MoneyClickListener opens the entry dialog for the last index instead.
        moneyOptions.add(new SponsorMoneyModel("¥ 50", 50));
        moneyOptions.add(new SponsorMoneyModel("¥ 200", 200));
        moneyOptions.add(new SponsorMoneyModel("¥ 500", 500));
        moneyOptions.add(new SponsorMoneyModel("¥ 1000", 1000));
        moneyOptions.add(new SponsorMoneyModel("自定义", -1));
    }

    private void renderMoneyOptions(int hightlightIndex) {
        // Drops every view and listener and rebuilds them from moneyOptions, so it is needed after
        // the list changes; highlightMoneyOption only toggles the views that already exist.
        moneyViews.clear();
        mBinding.flexlayout.removeAllViews();
        for (int i = 0; i < moneyOptions.size(); i++) {
            ItemSponsorMoneyBinding itemMoneyBinding = DataBindingUtil.bind(View.inflate(mAct,
                    R.layout.item_sponsor_money, null));
            itemMoneyBinding.tvSponsor.setText(moneyOptions.get(i).getName());
            moneyViews.add(itemMoneyBinding.tvSponsor);
            // Only the given index starts selected; an index outside the list leaves none
            // highlighted.
            if (hightlightIndex == i) {
                itemMoneyBinding.tvSponsor.setSelected(true);
            }
            itemMoneyBinding.tvSponsor.setOnClickListener(new MoneyClickListener(i));
            mBinding.flexlayout.addView(itemMoneyBinding.getRoot());
        }
    }

    private void highlightMoneyOption(int hightlightIndex) {
        if (moneyViews.size() == 0) {
            return;
        }
        for (int i = 0; i < moneyViews.size(); i++) {
            // Exactly the given index ends up selected and every other view is cleared, which
            // keeps the presets single-choice.
            if (i == hightlightIndex) {
                moneyViews.get(i).setSelected(true);
            } else {
                moneyViews.get(i).setSelected(false);
            }
        }
    }

    /**
     * 设置支付方式
     */
    private void setupPayTypes() {
        AccountBalanceController.getInstance(this).refreshBalance();
        AccountBalanceController.getInstance(this).refreshPayChannels();
        AccountBalanceController.getInstance(this).refreshRechargeConfig();
        String[] typeNames = getResources().getStringArray(R.array.pay_type);
        // This is whatever balance the controller holds right now. onEventBusAccountModel later
        // updates the row and the default when an AccountModel event for this user arrives.
        double balance =
                AccountBalanceController.getInstance(this).getAccount().getBalance();
        List<AbstractFlexibleItem> items = new ArrayList<>();

        PaySelectModel itemBalance = new PaySelectModel(typeNames[PAY_BALANCE],
                R.drawable.pay_ic_type_packet, PAY_BALANCE);
        // A zero balance is not set on the model.
        if (balance != 0) itemBalance.setBalance(balance);
        items.add(new PaySelectItem(itemBalance));

        PaySelectModel itemWechat = new PaySelectModel(typeNames[PAY_WECHAT],
                R.drawable.pay_ic_type_wx, PAY_WECHAT);
        items.add(new PaySelectItem(itemWechat));

        // This item order fixes the positions used by onItemClick and the PAY_ constants.
        adapter.updateDataSet(items);
        //这里判断是否有足够的余额支付，再确定默认的支付方式
        if (AccountBalanceController.getInstance(this).getAccount().getBalance()
                >= amount) {
            payType = PAY_BALANCE;
        } else {
            payType = PAY_WECHAT;
        }
        selectionHelper.toggleSelection(payType);
    }


    /**
     * 设置payByType列表
     */
    private void setupAdapter() {
        // The adapter starts empty and setupPayTypes supplies the items; SINGLE mode keeps one
        // payment method selected at a time.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        RecyclerViewUtils.setupDefault(this, mBinding.recyclerView);
        selectionHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);
        adapter.setMode(SelectableAdapter.Mode.SINGLE);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void donate(String code, boolean isUseCode) {
        // Both payment paths end here, so this usage check also covers the balance path.
        if (usageIndex < 0) {
            ToastUtils.showToastRes(mAct, R.string.select_usage);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        String url;
        // isUseCode false is the call made after a WeChat success: it sends fee and donateType 1
        // to one endpoint. True sends amount, donateType 0 and the payment token to the other.
        if (!isUseCode) {
            url = "$/donate";
            params.put("fee", amount);
            params.put("donateType", 1);
        } else {
            url = "payment/genealogyOrOrgDonate";
            params.put("amount", amount);
            params.put("donateType", 0);
            params.put("paymentToken", code);
        }
        // byOrgKey is empty for a personal donation and holds the chosen organization key for an
        // organization donation.
        if (fromType == TYPE_PERSONAL) {
            params.put("byOrgKey", "");
        } else if (fromType == TYPE_INS) {
            params.put("byOrgKey", insKey);
        }
        if (genealogyDetail != null) {
            params.put("toGenealogyKey", genealogyDetail.genealogyKey);
            params.put("toUserKey", genealogyDetail.ownerID);
        }
        if (insDetail != null) {
            params.put("toOrgKey", insDetail.get_key());
            params.put("toUserKey", insDetail.getCreatePeople());
        }
        params.put("donateUsage", usageIndex);
        // remark is still null when no remark was entered, and it is passed as it stands to
        // DensityUtils.encode.
        params.put("remark", DensityUtils.encode(remark));
        HttpClient.getInstance()
                .lifecycle(this)
                .progress(this)
                .newRequest()
                .url(url)
                .params(params)
                .put(mAct, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull final String model) {
                        // On success the cached balance is reduced locally by amount rather than
                        // refetched, and then the account and a FlagHolder(true) are posted on
                        // EventBus.
                        double balance =
                                AccountBalanceController.getInstance(SponsorActivity.this.mAct)
                                        .getAccount().getBalance();
                        //如果支付成功直接更新余额
                        AccountBalanceController.getInstance(SponsorActivity.this.mAct)
                                .getAccount().setBalance(balance - amount);
                        EventBus.getDefault().post(
                                AccountBalanceController.getInstance(SponsorActivity.this.mAct)
                                        .getAccount());
                        EventBus.getDefault().post(
                                new com.misaren.baoku.event.FlagHolder(true));
                        // The UI steps are moved to the main thread, where the dialog is closed,
                        // the success toast shown and the screen finished.
                        SponsorActivity.this.runOnUiThread(this::showSuccess);
                    }

                    private void showSuccess() {
                        closeProgressDialog();
                        ToastUtils.showToastRes(SponsorActivity.this.mAct,
                                R.string.pay_tipping_success);
                        thisFinish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
    }

    /**
     * Each preset view gets its own listener that holds its position in moneyOptions.
     */
    private class MoneyClickListener implements View.OnClickListener {
        int index = 0;

        public MoneyClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // The last index is the custom slot. It is compared against the size at click time, so
            // it stays correct after onMoneyEntered inserts entries.
            if (index != moneyOptions.size() - 1) {
                amount = moneyOptions.get(index).getMoney();
                highlightMoneyOption(index);
                refreshAmountText();
            } else {
                SponsorMoneyDialog money =
                        FragmentBuilder.create(SponsorMoneyDialog.class).build();
                money.setListener(SponsorActivity.this);
                money.show(getSupportFragmentManager(), "SponsorMoneyDialogFragment");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusAccountModel(AccountModel event) {
        // Only events for the signed-in user update the balance row.
        if (TextUtils.equals(event.getUserId(), UserManager.userInfo.getUserId())) {
            double balance = event.getBalance();
            //刷新余额显示
            AbstractFlexibleItem item = adapter.getItem(0);
            if (item instanceof PaySelectItem) {
                PaySelectModel balanceModel = ((PaySelectItem) item).getModel();
                // As in setupPayTypes, a zero balance is not written to the row.
                if (balance != 0) balanceModel.setBalance(balance);
            }
            adapter.notifyItemChanged(0);
            // The selection is cleared first, and then the default is recomputed by the same rule
            // as setupPayTypes and toggled.
            adapter.clearSelection();
            //这里判断是否有足够的余额支付，再确定默认的支付方式
            if (AccountBalanceController.getInstance(this).getAccount().getBalance() >=
                    amount) {
                payType = PAY_BALANCE;
            } else {
                payType = PAY_WECHAT;
            }
            selectionHelper.toggleSelection(payType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEventPayPassCheck(CodeHolder event) {
        // A non-empty pay code triggers the payment-token donation.
        if (event != null && !TextUtils.isEmpty(event.code)) {
            donate(event.code, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvensBusGetDataFromNetError(ErrorInfo info) {
        // Only recharge-related request errors are handled. Both close the progress dialog, and a
        // recharge failure also shows the server message.
        if (TextUtils.equals(info.tag, "$/recharge")) {//充值网络请求失败
            ToastUtils.showToast(mAct, info.message);
            closeProgressDialog();
        } else if (TextUtils.equals(info.tag, "$/rechargeDetail")) {
            closeProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(StateHolder holder) {
        // The dialog from the WeChat branch of pay is closed for every state; only success sends
        // the donation, while cancel and failure do nothing further.
        closeProgressDialog();
        if (holder.state == StateHolder.StateType.State_Success) {
            donate(null, false);
        } else if (holder.state == StateHolder.StateType.State_Cancel) {
        } else if (holder.state == StateHolder.StateType.State_Fail) {
        }
    }
}
