/*
 * Shows the user's balance above a pager with two tabs of record lists, and keeps that balance
 * current. The balance comes from the "data" string extra, or from an account/myInfo request in
 * loadMyInfo when that extra is empty. The same request runs again on any StatusHolder or
 * StateHolder success event, and on any Sentinel event, received over EventBus. iniView styles the
 * TabLayout and links it to the pager. iniData fills the pager and gives each tab an inflated item
 * layout. The two buttons open a rules web page or PuQuanBuyActivity, whose payment flow ends with
 * the StateHolder success event that triggers the refresh here.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.databinding.LayoutBalanceTabLayoutItemBinding;
import com.misaren.baoku.databinding.PuQuanBinding;
import com.misaren.baoku.fragment.PuJuanRecordFragment;
import com.misaren.baoku.utils.TabLayoutUtils;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.Sentinel;
import com.misaren.baoku.member.event.StateHolder;
import com.misaren.baoku.member.event.StatusHolder;
import com.misaren.baoku.model.MyInfoModel;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/baoku/activity/PuQuanActivity")
public class PuQuanActivity extends BaseActivity<PuQuanBinding> implements View.OnClickListener {
    /**
     * Holds the two tab labels set in iniData. The constructor creates the array with empty slots,
     * and it is handed to TabAdapter before those slots are filled.
     */
    private String[] tabTitles;
    private List<Fragment> fragments;
    /**
     * Item-layout bindings used as the custom views of the first and second tab.
     */
    private LayoutBalanceTabLayoutItemBinding tabGetBinding, tabPayBinding;

    public PuQuanActivity() {
        tabTitles = new String[2];
        fragments = new ArrayList<>();
    }

    /**
     * Balance text passed in by the caller. getStringExtra yields null when the extra is missing,
     * and every check uses TextUtils.isEmpty, which treats null and "" alike.
     */
    private String intentData = "";

    @Override
    public void iniIntent(Intent intent) {
        intentData = intent.getStringExtra("data");
    }


    @Override
    public void iniView() {
        // A TabLayout's first child is the strip that holds the tab views. Showing middle dividers
        // on it draws a vertical line between the two tabs, inset by 10dp.
        LinearLayout linearLayout = (LinearLayout) mBinding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(DensityUtils.dpToPx(this, 10));
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        mBinding.tabLayout.setupWithViewPager(mBinding.vpPager);
        TabLayoutUtils.setTabPadding(mBinding.tabLayout, 30, 30);
        // When no balance was passed in, the text is left for loadMyInfo to fill.
        if (TextUtils.isEmpty(intentData)) {
            return;
        }
        mBinding.tvBalance.setText(intentData);
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        mBinding.tvRecharge.setOnClickListener(this);
        mBinding.tvCash.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // Fetches only when the caller supplied no balance; the events below still trigger later
        // fetches either way.
        if (TextUtils.isEmpty(intentData)) {
            loadMyInfo();
        }
        // The two record lists differ only in the argument to newInstance: 1 for the first tab and
        // 2 for the second, matching the order of the fragments and titles.
        PuJuanRecordFragment receivedFragment = PuJuanRecordFragment.newInstance(1);
        PuJuanRecordFragment wallFragment = PuJuanRecordFragment.newInstance(2);
        fragments.add(receivedFragment);
        fragments.add(wallFragment);
        TabAdapter tabFragmentAdapter = new TabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mBinding.vpPager.setAdapter(tabFragmentAdapter);
        tabGetBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_balance_tab_layout_item, null, false);
        tabPayBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_balance_tab_layout_item, null, false);
        tabTitles[0] = getResources().getString(R.string.pu_quan_get);
        tabTitles[1] = getResources().getString(R.string.pu_quan_pay);
        // Tabs exist only once the pager linked through setupWithViewPager has an adapter, so this
        // lookup depends on setAdapter above. setCustomView then replaces the default label with
        // the inflated item whose tvName shows the title.
        TabLayout.Tab getTab = mBinding.tabLayout.getTabAt(0);
        tabGetBinding.tvName.setText(tabTitles[0]);
        getTab.setCustomView(tabGetBinding.getRoot());
        TabLayout.Tab starTab = mBinding.tabLayout.getTabAt(1);
        tabPayBinding.tvName.setText(tabTitles[1]);
        starTab.setCustomView(tabPayBinding.getRoot());
        mBinding.vpPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRecharge:
                IntentBuilder.of(WebActivity.class).putExtra("url","http://share.example/ticketInfo")
                        .putExtra("title", getString(R.string.quan_bug_rule_title))
                        .start(mAct);
                break;
            case R.id.tvCash:
               IntentBuilder.of(PuQuanBuyActivity.class).start(mAct);
                break;
            default:
                break;
        }
    }

    /**
     * Only a StatusHolder with State_Success re-reads the balance; other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecharge(StatusHolder stateHolder) {
        if (stateHolder.state == StatusHolder.StatusType.State_Success) {
            loadMyInfo();
        }
    }

    /**
     * Posts the current user's token to account/myInfo, with this activity given as the request's
     * lifecycle. On success the balance text is set on the UI thread from getStrPuQuanValue. A
     * failure leaves the old text in place.
     */
    public void loadMyInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserManager.currentUser.getToken());
        HttpClient.getInstance().lifecycle(PuQuanActivity.this).createRequest().url("account/myInfo").params(params).execute(mAct, new ObjectCallback<MyInfoModel>(mAct, MyInfoModel.class) {
            @Override
            public void onDataReceived(@NonNull MyInfoModel infoModel) {
                mAct.runOnUiThread(() -> showPuQuanValue(infoModel));
            }
            private void showPuQuanValue(MyInfoModel infoModel) {
                mBinding.tvBalance.setText(infoModel.getStrPuQuanValue());
            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_pu_quan;
    }

    /**
     * PuQuanPayTypeActivity posts this with State_Success after a balance purchase, so the balance
     * shown here catches up after buying.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(StateHolder state) {
        if (state.state == StateHolder.StateType.State_Success) {
            loadMyInfo();
        }
    }

    /**
     * Any Sentinel event triggers a refresh, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRushPuQuanTotalEvent(Sentinel sentinel) {
        loadMyInfo();
    }

}
