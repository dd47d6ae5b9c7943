/*
 * Builds a three-page article review screen for one channel, with tabs for waiting, passed and not
 * passed. The channel key read in iniIntent is passed to three ArticleListFragment instances,
 * which differ only in their fromType argument, so iniIntent must run before iniData. The tab
 * order and the fragment order must match, because page positions and tab positions are used as
 * the same index. Two listeners keep the tab strip and the ViewPager pointing at the same
 * position, and both record it in currentPosition.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityCheckArticleBinding;
import com.misaren.baoku.fragment.list.ArticleListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;

import java.util.ArrayList;
import java.util.List;

public class CheckArticleActivity extends BaseActivity<ActivityCheckArticleBinding> {
    private List<Fragment> fragments = new ArrayList<>();
    private String chanelKey;
    /**
     * Shared by both listeners. Starts at 0, so the waiting-for-check page opens first.
     */
    private int currentPosition = 0;
    private TabAdapter pagerAdapter;

    @Override
    public void iniIntent(Intent intent) {
        // The extra is read from getIntent(), not from the intent parameter, under the key
        // "chanelKEY", spelled as it stands.
        chanelKey = getIntent().getStringExtra("chanelKEY");
    }

    @Override
    public void iniView() {
        // Tabs are added in this order, and tab i must belong to fragment i in loadFragments. With
        // three tabs and three pages, getTabAt in onPageSelected always finds a tab.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.tx_wait_for_checking)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.ab_tx_check_pass)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.ab_tx_check_not_pass)));
    }

    @Override
    public void iniListener() {
        mBinding.viewPager.addOnPageChangeListener(new PageChangeListener());

        mBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener());
    }

    @Override
    public void iniData() {
        loadFragments();
    }

    private void loadFragments() {
        // fromType 3, 4 and 5: waiting for check, check passed, check not passed
        ArticleListFragment waitForCheck = (ArticleListFragment) FragmentBuilder.create(ArticleListFragment.class)
                .putArgument("fromType", 3)
                .putArgument("chanelKEY", chanelKey)
                .build();
        ArticleListFragment checkPass = (ArticleListFragment) FragmentBuilder.create(ArticleListFragment.class)
                .putArgument("fromType", 4)
                .putArgument("chanelKEY", chanelKey)
                .build();
        ArticleListFragment checkNotPass = (ArticleListFragment) FragmentBuilder.create(ArticleListFragment.class)
                .putArgument("fromType", 5)
                .putArgument("chanelKEY", chanelKey)
                .build();
        // The list order sets the page index: 0 waiting, 1 passed, 2 not passed.
        fragments.add(waitForCheck);
        fragments.add(checkPass);
        fragments.add(checkNotPass);

        // A limit of 2 keeps the pages on each side of the current one. With only three pages,
        // every page stays alive from any position, so switching tabs does not rebuild a list.
        mBinding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new TabAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Uses currentPosition, which is still 0 here unless a listener has already changed it.
        mBinding.viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_article;
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Selecting a tab that is already selected goes to onTabReselected, which does
            // nothing. Because of that, this call and onTabSelected do not call each other without
            // end.
            currentPosition = position;
            mBinding.tabLayout.getTabAt(currentPosition).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Setting the ViewPager to its current item does not trigger onPageSelected again, so
            // this sync stops after one step.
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
}
