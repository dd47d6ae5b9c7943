/*
 * Shows one tab and one pager page for each series of the station passed as the data extra; each
 * page is a SeriesPayListFragment given that series and the station key. The tab strip and the
 * ViewPager are kept in step by two listeners that share currentIndex. With no station, or a
 * station without series, the screen closes, and the empty case also shows a toast.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.SiteSubscribeMembersBinding;
import com.misaren.baoku.fragment.list.SeriesPayListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SiteSubscribeMmberManagerActivity extends BaseActivity<SiteSubscribeMembersBinding>
	implements View.OnClickListener {

	private MicroStation station;
	private List<Fragment> fragments = new ArrayList<>();
	private TabAdapter pagerAdapter;
	private int currentIndex = 0;

	@Override
	public int getLayoutId() {
		return R.layout.activity_site_subscribe_members;
	}

	@Override
	public void iniIntent(Intent intent) {
		station = (MicroStation) intent.getSerializableExtra(
			"data");

		// With no station there is nothing to show, so the screen closes.
		if (station == null) {
			thisFinish();
		}
	}

	@Override
	public void iniListener() {
		mBinding.viewPager.addOnPageChangeListener(new PageChangeListener());
		mBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener());
	}

	@Override
	public void iniView() {
		customToolbar.setTitle(getString(R.string.ab_member));

		List<SeriesModel> seriesList = station.getSeriesInfo();

		if (seriesList == null || seriesList.size() == 0) {
			ToastUtils.showToast(this, "没有频道");
			thisFinish();
		}

		if (seriesList != null) {

			// Tabs are added in list order, the same order setupPager builds fragments in, so tab
			// i and page i show the same series.
			for (SeriesModel series : seriesList) {
				TabLayout.Tab tab = mBinding.tabLayout.newTab();
				tab.setText(series.getName());
				mBinding.tabLayout.addTab(tab);
			}
		}
		setupPager();
	}

	private void setupPager() {
		List<SeriesModel> seriesList = station.getSeriesInfo();
		if (seriesList == null || seriesList.size() == 0) {
			ToastUtils.showToast(this, "没有频道");
			thisFinish();
			if (seriesList == null) {
				return;
			}
		}
		// Cleared first, so a second call rebuilds the pages instead of adding duplicates.
		fragments.clear();
		for (SeriesModel series : seriesList) {
			SeriesPayListFragment fragment =
				(SeriesPayListFragment) FragmentBuilder.create(SeriesPayListFragment.class)
				.putArgument("selected_channel", series)
					.putArgument("siteKEY", station.get_key()).build();
			fragments.add(fragment);
		}
		// Keeps up to two pages on each side of the current one alive, so moving between nearby
		// series does not recreate those pages.
		mBinding.viewPager.setOffscreenPageLimit(2);
		pagerAdapter = new TabAdapter(getSupportFragmentManager(), fragments);
		mBinding.viewPager.setAdapter(pagerAdapter);
		mBinding.viewPager.setCurrentItem(currentIndex);
	}
	@Override
	public void iniData() {

	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	private class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int arg0) {
			// Selecting the tab leads to onTabSelected, which asks the pager for the page it
			// already shows, so the two listeners do not loop.
			currentIndex = arg0;
			mBinding.tabLayout.getTabAt(arg0).select();
		}

	}

	private class TabSelectedListener implements TabLayout.OnTabSelectedListener {

		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			currentIndex = tab.getPosition();
			mBinding.viewPager.setCurrentItem(currentIndex);
		}

		@Override
		public void onTabReselected(TabLayout.Tab tab) {

		}

		@Override
		public void onTabUnselected(TabLayout.Tab tab) {

		}
	}
}
