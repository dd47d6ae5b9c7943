/*
 * Hosts three institution-list pages in a ViewPager and keeps three text tabs in step with the
 * page shown. Each page is an InstitutionListFragment whose arguments carry a kind value under
 * KIND_KEY: waiting, passed or not passed. iniData builds the tab list and the page list in the
 * same order, so tab index i always matches page i. A tab click sets currentTab and moves the
 * pager, and a swipe reaches onPageSelected; both paths repaint the tab icons through updateTabs.
 * The page listener added in iniListener is removed in onDestroy.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.FragmentManagerDiscoveryBinding;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryManagerFragment extends BaseFragment<FragmentManagerDiscoveryBinding>
        implements ViewPager.OnPageChangeListener, View.OnClickListener,
        RefreshListener {
    /**
     * Argument key that InstitutionListFragment reads in iniBundle to learn which list it shows.
     */
    public static final String KIND_KEY = "kind";
    private List<TextView> tabViews = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Kind codes that the child page sends to the server as its "kind" request parameter.
     */
    public static final int KIND_PASSED = 1;
    public static final int KIND_NOT_PASSED = 2;
    public static final int KIND_WAITING = 3;

    public static DiscoveryManagerFragment newInstance() {
        Bundle bundle = new Bundle();
        DiscoveryManagerFragment fragment = new DiscoveryManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manager_discovery;
    }


    @Override
    public void iniBundle(Bundle savedInstanceState) {

    }

    @Override
    public void iniView(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener added in iniListener, so the pager stops calling back into this
        // fragment once it is destroyed.
        mBinding.viewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void iniListener() {
        // All three tab clicks go to onClick, and page changes go to onPageSelected.
        mBinding.checkWaiting.setOnClickListener(this);
        mBinding.checkPassed.setOnClickListener(this);
        mBinding.checkNotPassed.setOnClickListener(this);
        mBinding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void iniData() {
        // Clearing first means a repeated iniData call rebuilds the lists instead of appending a
        // second set of tabs and pages, which updateTabs would also loop over.
        tabViews.clear();
        tabViews.add(mBinding.checkWaiting);
        tabViews.add(mBinding.checkPassed);
        tabViews.add(mBinding.checkNotPassed);

        fragments.clear();
        // Each page gets its own Bundle with its kind, which replaces the empty Bundle that
        // newInstance set.
        Bundle waitingBundle = new Bundle();
        InstitutionListFragment waitingData = InstitutionListFragment.newInstance();
        waitingBundle.putInt(KIND_KEY, KIND_WAITING);
        waitingData.setArguments(waitingBundle);

        Bundle bundle1 = new Bundle();
        InstitutionListFragment passedData = InstitutionListFragment.newInstance();
        bundle1.putInt(KIND_KEY, KIND_PASSED);
        passedData.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        InstitutionListFragment notPassedData = InstitutionListFragment.newInstance();
        bundle2.putInt(KIND_KEY, KIND_NOT_PASSED);
        notPassedData.setArguments(bundle2);

        //顺序与标签页一致
        fragments.add(waitingData);
        fragments.add(passedData);
        fragments.add(notPassedData);
        // The adapter uses the child fragment manager, so the pages are nested inside this
        // fragment.
        TabAdapter tabAdapter = new TabAdapter(getChildFragmentManager(), fragments);

        mBinding.viewPager.setAdapter(tabAdapter);
        // With three pages, a limit of two on each side keeps every page alive, so switching tabs
        // does not rebuild a list.
        mBinding.viewPager.setOffscreenPageLimit(2);
        // currentTab starts at 0, so the waiting tab is highlighted on first load.
        updateTabs(currentTab);
    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void onRefresh2() {

    }

    /**
     * Index of the selected tab and page: 0 waiting, 1 passed, 2 not passed, the same order as
     * tabViews and fragments.
     */
    private int currentTab = 0;

    @Override
    public void onClick(View v) {
        // An unrecognised id leaves currentTab unchanged, so the current tab and page are simply
        // applied again.
        switch (v.getId()) {
            case R.id.ck_check_no_pass:
                currentTab = 2;
                break;
            case R.id.ck_check_pass:
                currentTab = 1;
                break;
            case R.id.ck_waiting:
                currentTab = 0;
                break;
            default:
                break;
        }
        updateTabs(currentTab);
        mBinding.viewPager.setCurrentItem(currentTab);
    }

    /**
     * Gives the tab at index i the selected icon and every other tab the normal icon, both on the
     * left side. For example, i = 1 highlights the passed tab and resets waiting and not passed.
     * An index outside 0..2 leaves every tab normal.
     */
    private void updateTabs(int i) {
        for (int index = 0; index < tabViews.size(); index++) {
            if (index == i) {
                AppConstants.setTextDrawable(getContext(), tabViews.get(index),
                        R.drawable.ft_collection_selected, AppConstants.DrawablePosition.Left);
            } else {
                AppConstants.setTextDrawable(getContext(), tabViews.get(index),
                        R.drawable.ft_collection_normal, AppConstants.DrawablePosition.Left);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs after a swipe or after setCurrentItem in onClick; storing the position keeps
        // currentTab correct for the next tab click.
        updateTabs(position);
        currentTab = position;
        mBinding.viewPager.setCurrentItem(currentTab);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
