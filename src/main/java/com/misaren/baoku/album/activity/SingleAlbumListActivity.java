/*
 * Hosts a StoryListFragment that lists stories either for one series or for one person. iniIntent
 * picks the mode: a non-empty "peopleKey" extra sets fromType to 13 and takes the toolbar title
 * from "title". Otherwise the series from the "data" extra supplies both the title and the
 * seriesKey passed to the fragment. iniData then swaps the fragment into the container.
 */
package com.misaren.baoku.album.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ArticleListBindingBase;
import com.misaren.baoku.album.list.StoryListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baselibrary.base.FragmentBuilder;

/**
 * 相册详情
 */
public class SingleAlbumListActivity extends BaseActivity<ArticleListBindingBase> {

    private SeriesModel series;
    private String title;
    private String peopleKey;
    // list source passed to the fragment: 10 for a series, 13 for a person
    private int fromType = 10;

    @Override
    public void iniIntent(Intent intent) {
        // series must be present whenever peopleKey is empty, since iniView and showAlbumList read
        // it in that case.
        series = (SeriesModel) intent.getSerializableExtra("data");
        title = intent.getStringExtra("title");
        peopleKey = intent.getStringExtra("peopleKey");
        if (!TextUtils.isEmpty(peopleKey)) {
            fromType = 13;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_article_list;
    }

    @Override
    public void iniView() {
        if (!TextUtils.isEmpty(peopleKey)) {
            customToolbar.setTitle(title);
        } else {
            customToolbar.setTitle(series.getName());
        }
    }

    @Override
    public void iniData() {
        showAlbumList();
    }

    private void showAlbumList() {
        StoryListFragment articleListFragment;
        if (!TextUtils.isEmpty(peopleKey)) {
            // Both branches pass the same bottom padding of 0 and the same iniLoadData flag. Only
            // the key argument, peopleKey or seriesKey, and fromType differ.
            articleListFragment = FragmentBuilder
                    .create(StoryListFragment.class)
                    .putArgument("paddingBottom", com.zaaach.toprightmenu.Utils.dp2px(this, 0f))
                    .putArgument("iniLoadData", true)
                    .putArgument("fromType", fromType)
                    .putArgument("peopleKey", peopleKey)
                    .build();
        } else {
            articleListFragment = FragmentBuilder
                    .create(StoryListFragment.class)
                    .putArgument("paddingBottom", com.zaaach.toprightmenu.Utils.dp2px(this, 0f))
                    .putArgument("iniLoadData", true)
                    .putArgument("fromType", fromType)
                    .putArgument("seriesKey", series.get_key())
                    .build();
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace, rather than add, leaves only this fragment in the container.
        transaction.replace(R.id.fl_ab_activity_article_list, articleListFragment);
        transaction.commit();
    }

    @Override
    public void iniListener() {

    }
}
