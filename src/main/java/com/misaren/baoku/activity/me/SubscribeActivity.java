/*
 * Shows two subscription lists as tabs over a ViewPager, with a toolbar search icon that opens
 * SearchActivity. Tabs are added in iniView and the two fragments in iniData, in the same order,
 * so tab position i and page i refer to the same list. Two listeners keep the tab strip and the
 * pager in step, each writing the shared currentTab before moving the other.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.site.SearchActivity;
import com.misaren.baoku.databinding.ActivitySubscribeBinding;
import com.misaren.baoku.fragment.list.MyStarAlbumListFragment;
import com.misaren.baoku.fragment.list.MyCareStarListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;

import java.util.ArrayList;
import java.util.List;

public class SubscribeActivity extends BaseActivity<ActivitySubscribeBinding> implements View.OnClickListener {

    private TabAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Last selected position, written by both listeners and applied to the pager once the adapter
     * is set; it starts at the first tab.
     */
    private int currentTab = 0;

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(this.getString(R.string.ab_article)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(this.getString(R.string.ab_station)));
    }

    @Override
    public void iniListener() {
        customToolbar.setRight2Icon(R.drawable.ic_search, this);
        mBinding.viewPager.addOnPageChangeListener(new PageChangeListener());
        mBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener());
    }

    @Override
    public void iniData() {
        initFragments();
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        // The search icon registered in iniListener is matched here by the id tv_text1.
        if (viewId == R.id.tv_text1) {
            IntentBuilder.of(SearchActivity.class).start(mAct);
        }
    }

    private void initFragments() {
        Fragment me = FragmentBuilder.create(MyStarAlbumListFragment.class).build();
        Fragment care = FragmentBuilder.create(MyCareStarListFragment.class).build();
        // The adding order must match the tab order in iniView: the first tab shows
        // MyStarAlbumListFragment and the second MyCareStarListFragment.
        fragments.add(me);
        fragments.add(care);

        // With only two pages, a limit of one keeps the page not on screen alive too, so switching
        // tabs does not rebuild either fragment.
        mBinding.viewPager.setOffscreenPageLimit(1);
        pagerAdapter = new TabAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setCurrentItem(currentTab);
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            // Swiping the pager selects the matching tab; getTabAt returns null for a position
            // with no tab, so pages and tabs must stay equal in number.
            mBinding.tabLayout.getTabAt(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            currentTab = tab.getPosition();
            mBinding.viewPager.setCurrentItem(currentTab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscribe;
    }
}
