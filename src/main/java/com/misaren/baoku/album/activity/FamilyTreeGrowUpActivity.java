/*
 * Shows one person's growth-story article list and lets the user add to it, both keyed by the
 * "peopleKey" extra. iniData places an ArticleListFragment, with fromType 13 and that key, into
 * fl_tree_growup_articlelist. The toolbar's right icon opens NewArticleEditActivity with the same
 * two values.
 */
package com.misaren.baoku.album.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ActivityFamilytreeGrowupBinding;
import com.misaren.baoku.album.list.ArticleListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;

/**
 * @Description 家族树-成长说
 */
public class FamilyTreeGrowUpActivity extends BaseActivity<ActivityFamilytreeGrowupBinding> {

    private String peopleKey;

    @Override
    public void iniIntent(Intent intent) {
        peopleKey = intent.getStringExtra("peopleKey");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_familytree_growup;
    }

    @Override
    public void iniView() {
        mBinding.toolbar.setRight2Icon(R.drawable.ab_icon_relative_add,this::onAddClick);
    }

    private void onAddClick(View v){
        IntentBuilder.of(NewArticleEditActivity.class)
                .putExtra("fromType",13)
                .putExtra("peopleKey",peopleKey)
                .start(this);
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        ArticleListFragment fragment = FragmentBuilder.create(ArticleListFragment.class)
                .putArgument("fromType",13)
                .putArgument("peopleKey",peopleKey)
                .putArgument("iniLoadData",true)
                .build();

        // Using replace keeps a single list fragment in the container even if iniData runs again.
        fragmentManager.beginTransaction().replace(R.id.fl_tree_growup_articlelist,fragment).commit();
    }

}
