/*
 * Shows three ArticleListFragment pages, with fromType 0, 1 and 2, in a ViewPager kept in step
 * with a three-tab TabLayout. A swipe and a tab tap both update currentPage, move the other
 * widget, and show the toolbar's right-1 item only on the first page. onClick opens
 * LocalStoryActivity when the clicked view's id is tv_text1.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.activity.LocalStoryActivity;
import com.misaren.baoku.databinding.SiteListBinding;
import com.misaren.baoku.fragment.list.ArticleListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;

import java.util.ArrayList;
import java.util.List;

public class MyStoryListActivity extends BaseActivity<SiteListBinding> implements View.OnClickListener {
    private TabAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Written by both listeners; starting at 0 means setupPages opens on the first page.
     */
    private int currentPage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_site_list;
    }

    @Override
    public void iniIntent(Intent intent) {
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getString(R.string.ab_article));
        // Tabs are added in the same order as the fragments, so a tab's index equals its page
        // index.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.group_name_array_me)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.corperation)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.tx_wait_for_checking)));
    }

    @Override
    public void iniListener() {
        // The toolbar's right-2 icon reports clicks to this activity's onClick.
        customToolbar.setRight2Icon(R.drawable.ab_icon_relative_add, this);
        mBinding.viewPager.addOnPageChangeListener(new PageChangeListener());
        mBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener());
    }

    @Override
    public void iniData() {
        setupPages();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_text1:
                IntentBuilder.of(LocalStoryActivity.class).start(mAct);
                break;
        }
    }

    private void setupPages() {
        ArticleListFragment fragment0 = (ArticleListFragment) FragmentBuilder.create(ArticleListFragment.class)
                .putArgument("fromType", 0)
                .build();
        ArticleListFragment fragment1 = (ArticleListFragment) FragmentBuilder.create(ArticleListFragment.class)
                .putArgument("fromType", 1)
                .build();
        ArticleListFragment fragment2 = (ArticleListFragment) FragmentBuilder.create(ArticleListFragment.class)
                .putArgument("fromType", 2)
                .build();
        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);
        // A limit of 2 with three pages keeps all three fragments alive, so switching pages does
        // not rebuild their lists.
        mBinding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new TabAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // currentPage is still 0 here, so the first page is shown.
        mBinding.viewPager.setCurrentItem(currentPage);
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            // Selects the matching tab, so a swipe keeps the tab strip in step with the pager.
            mBinding.tabLayout.getTabAt(currentPage).select();
            // The right-1 toolbar item shows only on page 0, the fromType 0 list.
            customToolbar.setRight1Visibility(currentPage == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            currentPage = tab.getPosition();
            // Moves the pager to the tapped tab, the reverse of the page listener's sync.
            mBinding.viewPager.setCurrentItem(currentPage);
            customToolbar.setRight1Visibility(currentPage == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
