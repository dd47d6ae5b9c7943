/*
 * Presents an admin screen where a scrollable tab bar drives a ViewPager over six fragments: a
 * user list, four instances of the same feed fragment, and a discovery manager. The four feed
 * fragments differ only in their "fromType" argument. initFragments, called from iniView, must
 * fill the fragment list before iniData builds the TabAdapter from it, because the adapter pairs
 * fragments with tab titles by position. The only state kept is the current page index, which
 * onPageSelected uses to stop the refresh on the page being left and start one on the page being
 * entered.
 */
package com.misaren.baoku.activity.admin;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.misaren.baoku.R;
import com.misaren.baoku.album.binding.FragmentMainPhotoBinding;
import com.misaren.baoku.album.list.ArticleFeedFragment;
import com.misaren.baoku.fragment.AdminUserListFragment;
import com.misaren.baoku.fragment.DiscoveryManagerFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.callback.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AdminActivity extends BaseActivity<FragmentMainPhotoBinding>
                                 implements  ViewPager.OnPageChangeListener {
    /**
     * Starts at 0 to match the pager's first page, and is changed only in onPageSelected.
     */
    private int currentPage = 0;
    /**
     * The index in this list is both the ViewPager position and the title index in the string
     * array.
     */
    private List<Fragment> fragments;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AdminActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_fragment_main_photo;
    }

    @Override
    public void iniView() {
        mBinding.toolbar.setTitle(R.string.super_manager_user_title);
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Tabs are tied to the pager here, but the adapter that supplies the pages is attached
        // later, in iniData.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        initFragments();
    }

    @Override
    public void iniListener() {
        mBinding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void iniData() {
        final String[] topTitles = getResources().getStringArray(R.array.admin_top_tab_title_array);
        // With six pages, a limit of 5 keeps every fragment alive: from page 0, pages 1 to 5 all
        // fall within the limit, so switching tabs never recreates a fragment.
        mBinding.viewPager.setOffscreenPageLimit(5);
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments, topTitles);
        mBinding.viewPager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.viewPager.removeOnPageChangeListener(this);
    }
    public void initFragments(){
        AdminUserListFragment adminFrag = AdminUserListFragment.newInstance();

        // The fromType values 12, 110, 7 and 6 are the only difference between the four feed tabs.
        ArticleFeedFragment artAlumFrag = FragmentBuilder
                .create(ArticleFeedFragment.class)
                .putArgument("fromType", 12)
                .build();
        ArticleFeedFragment liveAlumFrag = FragmentBuilder
                .create(ArticleFeedFragment.class)
                .putArgument("fromType", 110)
                .build();
        ArticleFeedFragment fullAlumFrag = FragmentBuilder
                .create(ArticleFeedFragment.class)
                .putArgument("fromType", 7)
                .build();
        ArticleFeedFragment articleAlumFrag = FragmentBuilder
                .create(ArticleFeedFragment.class)
                .putArgument("fromType", 6)
                .build();
        DiscoveryManagerFragment resourcesFrag =
                DiscoveryManagerFragment.newInstance();

        // Positions 0 to 5 follow the order of the adds below.
        fragments = new ArrayList<>();
        fragments.add(adminFrag);
        fragments.add(artAlumFrag);
        fragments.add(liveAlumFrag);
        fragments.add(fullAlumFrag);
        fragments.add(articleAlumFrag);
        fragments.add(resourcesFrag);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reselecting the same page does nothing, so an already refreshing page is not refreshed
        // again.
        if (position == currentPage) {
            return;
        }
        Fragment fragment;
        // The page being left is read before currentPage changes. For a move from page 0 to page
        // 2, fragment 0 gets setRefreshing(false), currentPage becomes 2, and fragment 2 gets
        // setRefreshing(true) followed by onRefresh2. Fragments that don't implement
        // RefreshListener are skipped on either side.
        fragment = fragments.get(currentPage);
        if (fragment != null && fragment instanceof RefreshListener) {
            RefreshListener l = (RefreshListener) fragment;
            l.setRefreshing(false);
        }
        currentPage = position;
        fragment = fragments.get(currentPage);
        if (fragment != null && fragment instanceof RefreshListener) {
            RefreshListener l = (RefreshListener) fragment;
            l.setRefreshing(true);
            l.onRefresh2();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
