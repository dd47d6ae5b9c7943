/*
 * Shows one tab for each series of the user given by targetUKey, and each tab pages an article
 * list for that series. iniData sends a single request to series/otherList for the first 30
 * series. On success, showStoryTabs builds the tabs, fragments and titles as parallel lists, and
 * setupViewPager links them to the ViewPager. The head label opens AlbumListActivity.
 */
package com.misaren.baoku.album.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ActivityAlbumStoryBinding;
import com.misaren.baoku.album.binding.AlbumStoryTabBinding;
import com.misaren.baoku.album.list.ArticleListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumStoryActivity extends BaseActivity<ActivityAlbumStoryBinding> implements View.OnClickListener {

    private String targetUserKey;
    private TabAdapter pagerAdapter;

    /**
     * Nothing in this class changes these values, so only the first page of 30 is ever requested.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * fragments and titles stay index-aligned, so entry i of each belongs to tab i.
     */
    private List<ArticleListFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public void iniIntent(Intent intent) {
        targetUserKey =  intent.getStringExtra("targetUKey");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_album_story;
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {
        customToolbar.setHeadLabel(getString(R.string.ab_album_manage), this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_text1) {
            IntentBuilder.of(AlbumListActivity.class)
                    .start(mAct);
        }
    }

    @Override
    public void iniData() {
        loadStories();
    }

    private void loadStories() {
        Map<String, String> maps = new HashMap<>();
        maps.put("targetUKey", targetUserKey);
        maps.put("curPage", String.valueOf(page));
        maps.put("perPage", String.valueOf(pageSize));
        HttpClient.getInstance().newRequest().bindLifecycle((LifecycleOwner) this)
                .url("series/otherList")
                .params(maps)
                .execute(this, new ListCallback<SeriesModel>(this,SeriesModel.class) {

                    @Override
                    public void onError(int code, String msg) {
                        // On failure no tabs are built and nothing is shown.
                        runOnUiThread(this::doNothing);
                    }

                    @Override
                    public void onResponse(@NonNull List<SeriesModel> result) {
                        runOnUiThread(()->onSeriesReady(result));
                    }

                    private void onSeriesReady(@NonNull List<SeriesModel> result) {
                        AlbumStoryActivity.this.showStoryTabs(result);
                        // Tabs and fragments are built first because setupViewPager reads both
                        // lists.
                        setupViewPager();
                    }

                    private void doNothing() {
                    }
                });
    }

    private void showStoryTabs(List<SeriesModel> modes) {
        fragments.clear();
        titles.clear();
        for(SeriesModel model : modes) {
            titles.add(model.getName());
            TabLayout.Tab tab = mBinding.tabLayout.newTab();
            // Each tab gets a custom view, inflated from the tab layout and bound with data
            // binding, so it shows the series name.
            AlbumStoryTabBinding binding = DataBindingUtil.bind(View.inflate(AlbumStoryActivity.this, R.layout.ab_item_album_story_tab, null));
            binding.textView.setText(model.getName());
            tab.setCustomView(binding.getRoot());
            mBinding.tabLayout.addTab(tab);
            // Each fragment is keyed by the series _key, and the other arguments are passed as
            // fixed values.
            ArticleListFragment fragment = FragmentBuilder.create(ArticleListFragment.class)
                    .putArgument("stagered", true)
                    .putArgument("seriesKey", model.get_key())
                    .putArgument("fromType", 10)
                    .putArgument("iniLoadData", true).build();
            fragments.add(fragment);
        }
        // getTabAt returns null when no series came back, so selection is skipped for an empty
        // list.
        TabLayout.Tab firstTab = mBinding.tabLayout.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }
    }

    private void setupViewPager() {
        // The adapter is built only once, from the fragments list and an array copy of the titles.
        if (pagerAdapter == null) {
            pagerAdapter = new TabAdapter(getSupportFragmentManager(),
                    fragments, titles.toArray(new String[titles.size()]));
        }

        mBinding.viewPager.setAdapter(pagerAdapter);
        // Two listeners keep tab and page in step: selecting a tab moves the pager, and swiping
        // the pager selects the tab.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPager));
        mBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
        // A limit of one less than the tab count keeps every page alive; with 4 series the limit
        // is 3.
        mBinding.viewPager.setOffscreenPageLimit(titles.size() - 1);
    }
}
