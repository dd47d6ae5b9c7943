/*
 * Hosts a StarSearchFragment under a search box and forwards each search, clear and confirm action
 * to it. On every search callback the activity stores the trimmed text as the keyword, passes it
 * to the fragment and then asks the fragment to refresh. Clearing sets an empty keyword and clears
 * the fragment's selection instead of refreshing. The toolbar's confirm label hands the final
 * choice to the fragment through confirmSelection.
 */
package com.misaren.baoku.album.activity.channel;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ActivitySiteSearchBinding;
import com.misaren.baoku.album.list.StarSearchFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.base.FragmentBuilder;

/**
 * Description:搜索站点
 */

public class ChannelSearchSiteActivity extends BaseActivity<ActivitySiteSearchBinding> implements View.OnClickListener {
    /**
     * Last trimmed search text. Only the search and clear callbacks assign it, so it has no value
     * when the fragment is first built with it as the search_title argument.
     */
    private String keyword;
    private StarSearchFragment searchFragment;

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_site_search;
    }

    @Override
    public void iniView() {
        addSearchFragment();
    }

    private void addSearchFragment() {
        searchFragment = FragmentBuilder.create(StarSearchFragment.class)
                .putArgument("search_title", keyword)
                .build();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The call uses replace rather than add, so a repeated call swaps in the new fragment
        // instead of stacking it over the old one.
        transaction.replace(R.id.container_main, searchFragment);
        transaction.commit();
    }

    @Override
    public void iniListener() {
        customToolbar.setHeadLabel(getString(R.string.common_btn_confirm), this);
        mBinding.searchView.setNotSearchAfterTextChanged(true);
        mBinding.searchView.setListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onSearch(String text) {
                // Both search callbacks do the same work. The title must be set before refreshData
                // so that the reload uses the new keyword.
                keyword = text.trim();
                searchFragment.setSearchTitle(keyword);
                searchFragment.refreshData();
            }

            @Override
            public void onDoSearch(String text) {
                keyword = text.trim();
                searchFragment.setSearchTitle(keyword);
                searchFragment.refreshData();
            }

            @Override
            public void onClear() {
                keyword = "";
                searchFragment.setSearchTitle(keyword);
                searchFragment.clearSelection();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_text1) {
            searchFragment.confirmSelection();
        }
    }

    @Override
    public void iniData() {

    }
}
