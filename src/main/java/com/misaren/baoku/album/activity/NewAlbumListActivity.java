/*
 * Shows one user's series as tabs, each a StoryListFragment, for the user whose key arrives as
 * targetUKey. iniData compares that key with the logged-in user and picks either the own-series
 * request or the other-user request. A non-empty result reaches setupTabs on the UI thread, which
 * rebuilds the fragments and titles and attaches a new pager adapter. A SeriesSelection event from
 * EventBus reruns the same request. The menu icon opens AlbumListActivity for the same key, and
 * the back icon, visible only on the user's own series, closes the screen.
 */
package com.misaren.baoku.album.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.AlbumListActivityBinding;
import com.misaren.baoku.album.event.SeriesSelection;
import com.misaren.baoku.album.list.StoryListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.databinding.ToolbarNavigationBinding;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baselibrary.adapter.RefreshStateTabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class NewAlbumListActivity extends BaseActivity<AlbumListActivityBinding> implements View
        .OnClickListener, XTabLayout.OnTabSelectedListener {
    /**
     * Must be present in the intent; iniView and iniData call equals on it.
     */
    private String targetUKey;
    /**
     * page and pageSize are never changed here, so every request asks for curPage 1 with perPage
     * 30.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * Filled by setupTabs, which clears both lists first so a reload replaces the tabs rather than
     * appending to them.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private RefreshStateTabAdapter pagerAdapter;
    private ToolbarNavigationBinding toolbarBinding;

    @Override
    public void iniIntent(Intent intent) {
        targetUKey = intent.getStringExtra("targetUKey");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_album_list_new;
    }

    @Override
    public void iniView() {
        mBinding.toolbar.setBackVisibility(View.GONE);
        // Inflates the navigation layout into the toolbar stub; its binding supplies the back
        // icon, the menu icon and the tab layout used below.
        toolbarBinding = DataBindingUtil.bind(mBinding.toolbar.inflateStub(R.layout.toolbar_naviation_relative));
        toolbarBinding.ivMenu.setVisibility(View.VISIBLE);
        if (targetUKey.equals(UserManager.currentUser.getUserId())) {
            toolbarBinding.ivBack.setVisibility(View.VISIBLE);
        } else {
            toolbarBinding.ivBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void iniListener() {
        // Registering here is what lets onAlbumUpdateEvent receive SeriesSelection events.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        toolbarBinding.ivBack.setOnClickListener(this);
        toolbarBinding.ivMenu.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_menu){
            IntentBuilder.of(AlbumListActivity.class).putExtra("tag_id", targetUKey).start(this);
        } else if (view.getId() == R.id.iv_back) {
            thisFinish();
        }

    }

    @Override
    public void iniData() {
        if (targetUKey.equals(UserManager.currentUser.getUserId())) {
            loadMySeries();
        } else {
            loadOtherSeries();
        }
    }

    private void loadMySeries() {
        Map<String, String> param = new HashMap<>();
        // The own-series request sends type 1 and typeSelect 0 to the series endpoint, without a
        // user key.
        param.put("type", String.valueOf(1));
        param.put("typeSelect", String.valueOf(0));
        param.put("curPage", String.valueOf(page));
        param.put("perPage", String.valueOf(pageSize));
        HttpClient.getInstance().request().lifecycle((LifecycleOwner) this).url("series").params(param)
                .enqueue(this, new ListCallback<SeriesModel>(this, SeriesModel.class) {
                    @Override
                    public void onError(int code, String msg) {

                        // Errors leave the current tabs unchanged because onEmpty has an empty
                        // body.
                        runOnUiThread(() -> onEmpty());
                    }

                    @Override
                    public void onResponse(@NonNull List<SeriesModel> body) {
                        // The result is posted to the UI thread because setupTabs creates
                        // fragments and touches views.
                        runOnUiThread(() -> showResult(body));
                    }

                    private void showResult(@NonNull List<SeriesModel> data) {
                        // An empty list is ignored, so the tabs from the previous load stay in
                        // place.
                        if (data != null && data.size() > 0) {
                            setupTabs(data);
                        }
                    }

                    private void onEmpty() {

                    }
                });
    }

    private void loadOtherSeries() {
        Map<String, String> param = new HashMap<>();
        // Unlike loadMySeries, this request names the viewed user through targetUKey and goes to
        // series/otherList.
        param.put("targetUKey", targetUKey);
        param.put("curPage", String.valueOf(page));
        param.put("perPage", String.valueOf(pageSize));
        HttpClient.getInstance().request().lifecycle((LifecycleOwner) this).url("series/otherList").params(param)
                .enqueue(this, new ListCallback<SeriesModel>(this, SeriesModel.class) {
                    @Override
                    public void onError(int code, String msg) {
                        runOnUiThread(() -> onEmpty());
                    }

                    @Override
                    public void onResponse(@NonNull List<SeriesModel> body) {
                        runOnUiThread(() -> showResult(body));
                    }

                    private void showResult(@NonNull List<SeriesModel> data) {
                        if (data != null && data.size() > 0) {
                            setupTabs(data);
                        }
                    }

                    private void onEmpty() {

                    }
                });
    }

    private void setupTabs(List<SeriesModel> data) {
        fragments.clear();
        titles.clear();
        for (int i = 0; i < data.size(); i++) {
            // Only the first tab's fragment loads data when it is created.
            boolean iniLoadData = i == 0;
            SeriesModel model = data.get(i);
            StoryListFragment fragment = FragmentBuilder
                    .create(StoryListFragment.class).putArgument("targetUKey", targetUKey)
                    .putArgument("seriesKey", model.get_key())
                    .putArgument("fromType", 10)
                    .putArgument("paddingTOP", mBinding.toolbar.getHeight() + getResources()
                            .getDimensionPixelSize(R.dimen.padding_h))
                    .putArgument("iniLoadData", iniLoadData).build();
            fragments.add(fragment);
            String title = model.getName();
            // Titles longer than 20 characters are cut to their first 18 plus "...", so a
            // 25-character name becomes 21 characters.
            if (!TextUtils.isEmpty(title) && 20 < title.length()) {
                title = title.substring(0, 18) + "...";
            }
            titles.add(title);
            toolbarBinding.tabLayout.addTab(toolbarBinding.tabLayout.newTab().setText(title));
        }
        mBinding.viewPager.setOffscreenPageLimit(0);
        String[] titlesArray = new String[titles.size()];
        titles.toArray(titlesArray);
        // Each call builds a new adapter from the rebuilt lists instead of updating the old one.
        pagerAdapter = new RefreshStateTabAdapter(getSupportFragmentManager(), fragments, titlesArray);
        mBinding.viewPager.setAdapter(pagerAdapter);
        toolbarBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Subscribe
    public void onAlbumUpdateEvent(SeriesSelection e) {
        // Reloads using the request that matches whose series are shown.
        iniData();
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }


}
