/*
 * Read-only screen for a family tree passed under EXTRA_VALUE. It shows the title in the toolbar,
 * plus the creator, creation date, member count, activated count and subscriber count. It sets no
 * listeners, and nothing is edited or sent.
 */
package com.misaren.baoku.familytree.activity;

import android.content.Intent;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.TreeIntroduceBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.StringUtils;

/**
 * 树详细信息页面
 */
public class TreeIntroduceActivity extends BaseActivity<TreeIntroduceBinding> {

    public static final String EXTRA_VALUE = "value";
    private FamilyTreeModel familyTree;

    @Override
    public void iniIntent(Intent intent) {
        // The intent must carry the model, because iniView and iniData read it with no null check.
        familyTree = (FamilyTreeModel) intent.getSerializableExtra(EXTRA_VALUE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_tree_introduce;
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(familyTree.getTitle());
    }

    @Override
    public void iniListener() {
    }

    @Override
    public void iniData() {
        mBinding.layoutTreeDetail.itemCreator.setSubTitle(StringUtils.nullToEmpty((CharSequence) familyTree.getCreatorName()));
        long dbCreateTime = familyTree.getCreateTime();
        // DateUtils.defaultTime means the time is unset. Otherwise the value goes through asMillis
        // and is shown as yyyy-MM-dd.
        if (dbCreateTime != DateUtils.defaultTime) {
            mBinding.layoutTreeDetail.itemCreateTime.setSubTitle(DateUtils.formatDate(DateUtils.asMillis(dbCreateTime),"yyyy-MM-dd"));
        }
        mBinding.layoutTreeDetail.itemMemberCount.setSubTitle(StringUtils.nullToEmpty((CharSequence) String.valueOf(familyTree.getFamilyPersonCount())));
        // The activated count here comes from getActivateCount, not from the size of a key list.
        mBinding.layoutTreeDetail.itemActivateCount.setSubTitle(StringUtils.nullToEmpty((CharSequence) String.valueOf(familyTree.getActivateCount())));
        mBinding.order.setSubTitle(StringUtils.nullToEmpty((CharSequence) String.valueOf(familyTree.getSubscribePeopleNum())));
    }
}
