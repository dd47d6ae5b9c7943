/*
 * Shows the article list for one group by embedding an ArticleListFragment in this screen's
 * container, keyed by the group passed in the intent.
 */
package com.misaren.baoku.album.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ActivityFamilytreeGrowupBinding;
import com.misaren.baoku.album.list.ArticleListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baselibrary.base.FragmentBuilder;

/**
 * 讯息列表
 */
public class GroupArticleActivity extends BaseActivity<ActivityFamilytreeGrowupBinding> {

    //数据传递的key，值为GroupModel类型
    public static final String EXTRA_DATA = "data";
    private GroupModel group;

    @Override
    public void iniIntent(Intent intent) {
        // Must hold a GroupModel; iniData reads its key, so the extra has to be set before iniData
        // runs.
        group = (GroupModel) intent.getSerializableExtra(EXTRA_DATA);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_familytree_growup;
    }

    @Override
    public void iniView() {
        setTitle(R.string.ab_group_article_title);
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        // The fragment gets fromType 14, the group's key and iniLoadData true. replace puts it in
        // fl_tree_growup_articlelist in place of any fragment already there.
        FragmentManager fm = getSupportFragmentManager();
        ArticleListFragment fragment = FragmentBuilder.create(ArticleListFragment.class)
                .putArgument("fromType", 14)
                .putArgument("group_key", group.get_key())
                .putArgument("iniLoadData", true)
                .build();
        fm.beginTransaction().replace(R.id.fl_tree_growup_articlelist, fragment).commit();
    }




}
