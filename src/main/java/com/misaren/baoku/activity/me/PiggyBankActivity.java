/*
 * Shows the account balance, income and outcome totals, and two PaymentRecordFragment pages (types
 * 1 and 2) in a tabbed pager with custom tab views. The figures are read from
 * AccountBalanceController's account. iniData draws them once and asks the controller to refresh
 * the account and payments. An EventBus subscription redraws them when an AccountModel for the
 * current user is posted. The toolbar's more icon opens a drop-down menu whose entries depend on
 * whether the account's pin equals 1, and onMenuItemClick maps positions with the same test, so
 * the two must change together.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.login.ForgetPasswordActivity;
import com.misaren.baoku.databinding.LayoutBalanceTabLayoutItemBinding;
import com.misaren.baoku.databinding.PiggyBankMainBinding;
import com.misaren.baoku.fragment.PaymentRecordFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.AccountModel;
import com.misaren.baoku.utils.TabLayoutUtils;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.NumberFormatUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PiggyBankActivity extends BaseActivity<PiggyBankMainBinding> implements View.OnClickListener,
        TopRightMenu.OnMenuItemClickListener {

    /**
     * Filled in iniView, before iniData passes the titles to TabAdapter and to the custom tab
     * labels.
     */
    private String[] tabTitles = new String[2];

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Custom tab views that refreshBalance writes into, so they must be inflated before the first
     * refresh.
     */
    private LayoutBalanceTabLayoutItemBinding incomeTab;
    private LayoutBalanceTabLayoutItemBinding outcomeTab;

    /**
     * Built by buildMenuItems, which iniData calls; showMoreMenu passes it to the menu, so the
     * menu relies on iniData having run.
     */
    private List<MenuItem> menuItems;

    @Override
    public int getLayoutId() {
        return R.layout.activity_piggy_bank_main;
    }

    @Override
    public void iniIntent(Intent intent) {
    }

    @Override
    public void iniView() {
        customToolbar.setRight2Icon(R.drawable.icon_more, view -> {
            showMoreMenu(view);
        });
        tabTitles[0] = getResources().getString(R.string.piggy_in);
        tabTitles[1] = getResources().getString(R.string.piggy_out);

        // The TabLayout's first child is the strip holding the tab views; the dividers are drawn
        // between the tabs.
        LinearLayout linearLayout = (LinearLayout) mBinding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(DensityUtils.dp2px(this, 10.0F));
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));

        // iniData reads the tabs back with getTabAt only after it has set the pager's adapter.
        mBinding.tabLayout.setupWithViewPager(mBinding.vpPager);
        TabLayoutUtils.setIndicatorMargin(mBinding.tabLayout, 30, 30);
    }

    private void showMoreMenu(View view) {
        // The menu is 40% of the screen width and shifted left by 30%; on a 1080 px screen that is
        // 432 px wide, offset by -324 px.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        new TopRightMenu(this, true)
                .setOnMenuItemClickListener(this)
                .setWidth((int) (screenWidth * 0.4))
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .showAsDropDown(view, (int) (-screenWidth * 0.3), 0);
    }

    @Override
    public void iniListener() {
        // Registered here and unregistered in onDestroy, so account events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        mBinding.tvRecharge.setOnClickListener(this);
        mBinding.tvCash.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // Type 1 is the income page and type 2 the outcome page, in the same order as tabTitles.
        PaymentRecordFragment inFragment = PaymentRecordFragment.newInstance(1);
        PaymentRecordFragment outFragment = PaymentRecordFragment.newInstance(2);
        fragments.add(inFragment);
        fragments.add(outFragment);
        TabAdapter pagerAdapter = new TabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mBinding.vpPager.setAdapter(pagerAdapter);

        // Inflated without a parent, because each becomes the custom view of a tab.
        incomeTab = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_balance_tab_layout_item,
                null,
                false);

        outcomeTab = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_balance_tab_layout_item,
                null,
                false);

        TabLayout.Tab incomeTablayout = mBinding.tabLayout.getTabAt(0);
        incomeTab.tvName.setText(tabTitles[0]);
        incomeTablayout.setCustomView(incomeTab.getRoot());

        TabLayout.Tab outcomeTablayout = mBinding.tabLayout.getTabAt(1);
        outcomeTab.tvName.setText(tabTitles[1]);
        outcomeTablayout.setCustomView(outcomeTab.getRoot());
        mBinding.vpPager.setCurrentItem(0);
        // Runs after the tab views exist; it shows the controller's current values, and the two
        // refresh calls below fetch new data that arrives through the AccountModel event.
        refreshBalance();
        buildMenuItems();
        AccountBalanceController.getInstance(this).refreshAccount();
        AccountBalanceController.getInstance(this).refreshPayment();
    }

    private void addMenuItem(String title, int iconRes) {
        // Every caller passes 0 as the icon resource.
        MenuItem menuItem = new MenuItem(iconRes, title);
        menuItems.add(menuItem);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRecharge:
                // When CommonUtils.isEnglish is true, tapping recharge or cash does nothing.
                if (!CommonUtils.isEnglish()) {
                    IntentBuilder.of(RechargeActivity.class)
                            .start(mAct);
                }
                break;
            case R.id.tvCash:
                if (!CommonUtils.isEnglish()) {
                    IntentBuilder.of(CashActivity.class).start(mAct);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMenuItemClick(View view, int position, MenuItem item) {
        // Positions match the order buildMenuItems uses. With pin 1, position 2 opens
        // SetFreePayPwdActivity; otherwise the same screen is at position 1.
        if (AccountBalanceController.getInstance(this).getAccount().getPin() == 1) {
            switch (position) {
                case 0:
                    //修改支付密码
                    IntentBuilder.of(ModifyPayPasswordActivity.class).start(mAct);
                    break;
                case 1:
                    //忘记支付密码
                    IntentBuilder.of(ForgetPasswordActivity.class)
                            .putExtra("from", 2)
                            .start(mAct);
                    break;
                case 2:
                    //设置免密支付
                    IntentBuilder.of(SetFreePayPwdActivity.class)
                            .start(mAct);
                    break;
                default:
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    //设置支付密码
                    IntentBuilder.of(SetPayPwdActivity.class).start(mAct);
                    break;
                case 1:
                    //设置免密支付
                    IntentBuilder.of(SetFreePayPwdActivity.class).start(mAct);
                    break;
                default:
                    break;
            }
        }
    }

    private void refreshBalance() {
        mBinding.tvBalance.setText(NumberFormatUtils
                .formatDecimal(AccountBalanceController.getInstance(this)
                        .getAccount()
                        .getBalance()));

        // MessageFormat puts the formatted amount in place of {0}, after the currency sign.
        incomeTab.tvContent.setText(MessageFormat.format("￥{0}",
                NumberFormatUtils
                        .formatDecimal(AccountBalanceController.getInstance(this).getAccount().getIncome())));

        outcomeTab.tvContent.setText(MessageFormat.format("￥{0}",
                NumberFormatUtils
                        .formatDecimal(AccountBalanceController.getInstance(this).getAccount().getOutcome())));
    }

    private void buildMenuItems() {
        // A fresh list each time, so a redraw after an event does not add the entries twice.
        menuItems = new ArrayList<>();
        if (AccountBalanceController.getInstance(this).getAccount().getPin() == 1) {
            addMenuItem(getResources().getString(R.string.piggy_tip_pwd_modify), 0);
            addMenuItem(getResources().getString(R.string.piggy_tip_pwd_forget), 0);
            addMenuItem(getResources().getString(R.string.piggy_tip_free_set), 0);
        } else {
            addMenuItem(getResources().getString(R.string.piggy_tip_pwd_set), 0);
            addMenuItem(getResources().getString(R.string.piggy_tip_free_set), 0);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusAccountModel(AccountModel model) {
        // Events for other users are ignored, and the redraw reads the controller's account, not
        // the event's own fields.
        if (TextUtils.equals(model.getUserId(), UserManager.currentUser.getUserId())) {
            refreshBalance();
            buildMenuItems();
        }
    }
}
