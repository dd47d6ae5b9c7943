/*
 * Shows three StarListFragment pages in a ViewPager under a three-tab TabLayout and keeps tab and
 * page in step. Tabs are added in iniView and pages in iniData in the same order, so tab i matches
 * page i; TabSelectedListener moves the pager and PageChangeListener selects the tab, and both
 * record currentPosition. The toolbar's add icon opens SiteTypeSelectActivity.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.SiteListBinding;
import com.misaren.baoku.fragment.list.StarListFragment;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 我的站点列表
 */

public class MySiteListActivity extends BaseLibraryActivity<SiteListBinding>
		implements View.OnClickListener  {
	private List<Fragment> fragments = new ArrayList<>();
	/**
	 * Index of the shown tab and page, starting at 0, so the first page shows on entry.
	 */
	private int currentPosition = 0;
	private TabAdapter pagerAdapter;

	@Override
	public int getLayoutId() {
		return R.layout.activity_site_list;
	}

	@Override
	public void iniIntent(Intent intent) {
	}

	@Override
	public void iniView() {
		//自建站点
		mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().
				setText(getString(R.string.build_self)));
		//网站合作
		mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().
				setText(getString(R.string.corperation)));
		//付费使用
		mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().
				setText(getString(R.string.pay_fee)));
	}

	@Override
	public void iniListener() {
		customToolbar.setRight2Icon(R.drawable.ab_icon_relative_add, this);
		mBinding.viewPager.addOnPageChangeListener(new PageChangeListener());
		mBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener());
	}

	@Override
	public void iniData() {
		setupPager();
	}

	@Override
	public void onClick(View v) {
		// Only a view whose id is tv_text1 starts the site-type picker; other clicks do nothing.
		if (v.getId() == R.id.tv_text1) {
			IntentBuilder.of(SiteTypeSelectActivity.class).start(mAct);
		}
	}

	private class TabSelectedListener implements TabLayout.OnTabSelectedListener {

		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			currentPosition = tab.getPosition();
			mBinding.viewPager.setCurrentItem(currentPosition);
		}

		@Override
		public void onTabUnselected(TabLayout.Tab tab) {
		}

		@Override
		public void onTabReselected(TabLayout.Tab tab) {
		}
	}

	private class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			currentPosition = position;
			// getTabAt returns a tab here only because there are exactly as many tabs as pages.
			mBinding.tabLayout.getTabAt(position).select();
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	private void setupPager() {
		// The first page gets no fromType argument, and the next two get fromType 1 and 2,
		// matching the tab order.
		StarListFragment fragment = (StarListFragment) FragmentBuilder.create(StarListFragment.class)
				.build();
		StarListFragment fragment1 = (StarListFragment) FragmentBuilder.create(StarListFragment.class)
				.putArgument("fromType", 1)
				.build();
		StarListFragment fragment2 = (StarListFragment) FragmentBuilder.create(StarListFragment.class)
				.putArgument("fromType", 2)
				.build();
		fragments.add(fragment);
		fragments.add(fragment1);
		fragments.add(fragment2);

		//ViewPager预加载页数
		mBinding.viewPager.setOffscreenPageLimit(2);
		pagerAdapter = new TabAdapter(getSupportFragmentManager(), fragments);
		mBinding.viewPager.setAdapter(pagerAdapter);
		//滑动到指定位置
		mBinding.viewPager.setCurrentItem(currentPosition);
	}
}
