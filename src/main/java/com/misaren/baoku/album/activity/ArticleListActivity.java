/*
 * Hosts one ArticleListFragment and titles the toolbar, choosing the fragment's arguments by
 * whether a SeriesModel arrived as the "data" extra. With a series, the title is the series name
 * plus a folder suffix, fromType is 10 and seriesKey is the series key. Otherwise fromType is 13
 * and seriesKey carries the peopleKey extra, and both variants ask the fragment to load its data
 * at once.
 */
package com.misaren.baoku.album.activity;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ArticleListBindingBase;
import com.misaren.baoku.album.list.ArticleListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baselibrary.base.FragmentBuilder;

public class ArticleListActivity extends BaseActivity<ArticleListBindingBase> {
    private SeriesModel series;
    private String peopleKey;

    @Override
    public void iniIntent(Intent intent) {
        series = (SeriesModel) intent.getSerializableExtra("data");
        // peopleKey is used only when no series was passed.
        peopleKey = intent.getStringExtra("peopleKey");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_article_list;
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        ArticleListFragment fragment;
        if (series != null) {
            customToolbar.setTitle(series.getName() + getString(R.string.ab_article_folder));
            fragment = FragmentBuilder.create(ArticleListFragment.class)
                    .putArgument("fromType", 10)
                    .putArgument("seriesKey", series.get_key())
                    .putArgument("iniLoadData", true)
                    .build();
        } else {
            customToolbar.setTitle(R.string.ab_article_growup_title);
            fragment = FragmentBuilder.create(ArticleListFragment.class)
                    .putArgument("fromType", 13)
                    .putArgument("seriesKey", peopleKey)
                    .putArgument("iniLoadData", true)
                    .build();
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //向容器内添加或替换 fragment
        fragmentTransaction.replace(R.id.fl_ab_activity_article_list, fragment);
        fragmentTransaction.commit();
    }
}
