/*
 * Shows two tabs of DonateListFragment for one organization, with tab labels from the
 * donate_detail_tab string array. The two fragments differ only in the type argument, 0 or 1, and
 * share the genealogyDetail, orgKey and fromType taken from the intent. iniData must build the
 * pager before the tabs, because setupTabs reads tabTitles, which setupPager fills, and needs the
 * pager's tabs to exist.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.DonateDetailBinding;
import com.misaren.baoku.databinding.TabItemDonateDetailBinding;
import com.misaren.baoku.fragment.DonateListFragment;
import com.misaren.baoku.model.GenealogyDetailModel;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.control.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 捐款详情
 */
public class DonateDetailActivity extends BaseLibraryActivity<DonateDetailBinding> {
    private GenealogyDetailModel genealogyDetail;
    private int fromType;
    private String[] tabTitles;
    /**
     * Holds the two fragments in tab order: index 0 is type 0 and index 1 is type 1.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String orgKey;

    @Override
    public void iniIntent(Intent intent) {
        fromType = intent.getIntExtra("fromType", 0);
        genealogyDetail = (GenealogyDetailModel)intent.getSerializableExtra("genealogyDetail");
        orgKey = intent.getStringExtra("orgKey");
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_donate_detail;
    }

    @Override
    public void iniData() {
        setupPager();
        setupTabs();
    }

    private void setupTabs() {
        TabLayout tabLayout = mBinding.tabLayout;
        // The first child of TabLayout is taken as the strip holding the tab views, so dividers
        // with 10dp padding appear between the tabs.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerPadding(DensityUtils.dip2px(this, 10.0F));
        tabStrip.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Every index below the title count must have a tab, since getTabAt(i) is dereferenced;
        // each tab gets a custom view showing its title.
        for (int i = 0; i < tabTitles.length; i++) {
            TabItemDonateDetailBinding item = DataBindingUtil.bind(View.inflate(this, R.layout.tab_item_donate_detail, null));
            item.nameText.setText(tabTitles[i]);
            mBinding.tabLayout.getTabAt(i).setCustomView(item.getRoot());
        }
    }

    private void setupPager() {
        tabTitles = getResources().getStringArray(R.array.donate_detail_tab);
        // Both fragments get identical arguments except type, so the two lists differ only by that
        // value.
        DonateListFragment donateListFragment = (DonateListFragment) FragmentBuilder.create(DonateListFragment.class)
                .putArgument("genealogyDetail", genealogyDetail)
                .putArgument("type", 0)
                .putArgument("orgKey", orgKey)
                .putArgument("fromType", fromType)
                .build();
        DonateListFragment memberListFragment = (DonateListFragment) FragmentBuilder.create(DonateListFragment.class)
                .putArgument("genealogyDetail", genealogyDetail)
                .putArgument("type", 1)
                .putArgument("orgKey", orgKey)
                .putArgument("fromType", fromType)
                .build();
        fragments.add(donateListFragment);
        fragments.add(memberListFragment);
        // The pager opens on page 0, the type 0 list.
        TabAdapter pagerAdapter = new TabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setCurrentItem(0);
    }
}
