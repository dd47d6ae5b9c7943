/*
 * Hosts a SeriesPayListFragment for one series and is reachable through the ARouter path on the
 * class. iniIntent reads the series from "selected_channel" and the site key from "siteKEY".
 * iniView then passes both to the fragment under the same keys and places it in container_main.
 * The activity itself sets no listeners and loads no data.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.SeriesSubscribeBinding;
import com.misaren.baoku.fragment.list.SeriesPayListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baselibrary.base.FragmentBuilder;

/**
 * Router navigation has to use exactly this path string to reach the screen.
 */
@Route(path = "/baoku/activity/SeriesSubscribeManagerActivity")
public class SeriesSubscribeManagerActivity extends
        BaseActivity<SeriesSubscribeBinding> {

    private SeriesModel series;
    private String siteKey;

    @Override
    public int getLayoutId() {
        return R.layout.activity_series_subscribe;
    }

    @Override
    public void iniIntent(Intent intent) {
        // Both extras are read without checks, so a missing extra leaves its field null and that
        // null goes on to the fragment.
        series = (SeriesModel) intent.getSerializableExtra("selected_channel");
        siteKey = intent.getStringExtra("siteKEY");
    }

    @Override
    public void iniView() {
        showSubscribeFragment();
    }

    private void showSubscribeFragment() {
        // This relies on iniIntent having run before iniView, so that series and siteKey are
        // filled when they are put into the fragment's arguments.
        SeriesPayListFragment fragment = (SeriesPayListFragment) FragmentBuilder.create(SeriesPayListFragment.class)
                .putArgument("selected_channel", series)
                .putArgument("siteKEY", siteKey).build();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace() swaps out whatever fragment is already in container_main instead of stacking
        // another one on top.
        fragmentTransaction.replace(R.id.container_main, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {


    }
}
