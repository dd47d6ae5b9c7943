/*
 * Shows two RootExploreListFragment tabs, published and follow, in a ViewPager whose tab strip is
 * inflated into the toolbar. The add icon opens PublishMessageActivity for a result. A RESULT_OK
 * with REQUEST_CODE_PUBLISH refreshes the first tab.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityRootSearchListBinding;
import com.misaren.baoku.databinding.MainFriendTopBinding;
import com.misaren.baoku.fragment.RootExploreListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.adapter.TabAdapter;

import java.util.ArrayList;
import java.util.List;

public class RootSearchListActivity extends BaseActivity<ActivityRootSearchListBinding> {

    private MainFriendTopBinding topBinding;
    private String[] titles = new String[2];
    /**
     * Request code that onActivityResult matches to refresh the published tab.
     */
    public static final int REQUEST_CODE_PUBLISH = 1000;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_root_search_list;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {
        customToolbar.setRight2Icon(R.drawable.ab_icon_relative_add, this::publishMessage);
        // The tab strip lives in a layout inflated into the toolbar's stub and is bound to the
        // pager here.
        topBinding = DataBindingUtil.bind(customToolbar.inflateStub(R.layout.layout_main_friend_top));
        topBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }
    private void publishMessage(View v) {
        PublishMessageActivity.start(mAct, REQUEST_CODE_PUBLISH);
    }

    @Override
    public void iniListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PUBLISH && resultCode == RESULT_OK) {
            // Index 0 is the published tab, added first in iniData.
            RootExploreListFragment f = (RootExploreListFragment) fragments.get(0);
            f.onRefresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void iniData() {
        // Title order must follow the order in which the fragments are added below.
        titles[0] = getString(R.string.tx_published);
        titles[1] = getString(R.string.ab_artice_list_title_follow);

        RootExploreListFragment followListFm2 = RootExploreListFragment.newInstance(RootExploreListFragment.FROM_ROOT_SEARCH, false);
        RootExploreListFragment followListFm3 = RootExploreListFragment.newInstance(RootExploreListFragment.FROM_CONCERNS, false);

        fragments.add(followListFm2);
        fragments.add(followListFm3);
        // A limit of 1 keeps the other of the two tabs alive when switching.
        mBinding.viewPager.setOffscreenPageLimit(1);
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(adapter);
    }
}
