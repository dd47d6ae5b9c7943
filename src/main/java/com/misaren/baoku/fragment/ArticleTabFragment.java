/*
 * Shows two swipeable pages, an album list and a followed-star list, under a two-tab TabLayout
 * that it fills and keeps in step by hand rather than through setupWithViewPager. A page swipe
 * selects the matching tab and a tab tap moves the pager, with currentTab as the index both share.
 * The order of tabs added in iniView must therefore match the order of fragments added in
 * initPages.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivitySubscribeBinding;
import com.misaren.baoku.fragment.list.MyCareStarListFragment;
import com.misaren.baoku.fragment.list.MyStarAlbumListFragment;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;

import java.util.ArrayList;
import java.util.List;

public class ArticleTabFragment extends BaseFragment<ActivitySubscribeBinding> implements View.OnClickListener {

    private List<Fragment> fragments = new ArrayList<>();
    private TabAdapter adapter;
    /**
     * Index shared by both listeners; it starts at 0, so the first page and the first tab show at
     * first.
     */
    private int currentTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscribe;
    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {
    }

    @Override
    public void iniView(View view) {
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.ab_article)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.ab_station)));
    }

    @Override
    public void iniListener() {
        mBinding.viewPager.addOnPageChangeListener(new PageChangeListener());
        mBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener());
    }

    @Override
    public void iniData() {
        initPages();
    }

    private void initPages() {
        MyStarAlbumListFragment albumListFragment = FragmentBuilder.create(MyStarAlbumListFragment.class).build();
        MyCareStarListFragment careStarFragment = FragmentBuilder.create(MyCareStarListFragment.class).build();

        fragments.add(albumListFragment);
        fragments.add(careStarFragment);

        // With only two pages, a limit of 1 keeps the page next to the visible one alive, so both
        // fragments stay created.
        mBinding.viewPager.setOffscreenPageLimit(1);
        adapter = new TabAdapter(getChildFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(currentTab);
    }

    @Override
    public void onClick(View v) {

    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            // Selecting a tab here fires onTabSelected, which calls setCurrentItem on the page
            // already shown. The exchange then stops, because ViewPager does not report an
            // unchanged page again and selecting the current tab again goes to the empty
            // onTabReselected.
            mBinding.tabLayout.getTabAt(currentTab).select();
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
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
}
