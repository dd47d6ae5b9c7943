/*
 * Explore screen for relatives: the intent extras are copied as-is into the arguments of a
 * RelativeExploreFragment2, which is placed in frame_layout and does all the work. The activity
 * itself only registers on EventBus and closes whenever a TextField event is posted.
 */
package com.misaren.baoku.activity.familytree;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.RelativeExploreBinding;
import com.misaren.baoku.fragment.RelativeExploreFragment2;
import com.misaren.baoku.familytree.bean.TextField;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.FragmentBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 浏览故事树界面
 */

@Route(path = "/baoku/activity/NewRelativeExploreActivity")
public class NewRelativeExploreActivity extends BaseActivity<RelativeExploreBinding> {
    /**
     * Stays 0 when the caller passes no "fromType" extra.
     */
    private int fromType = 0;
    private FamilyTreeModel familyTreeModel;
    private List<String> specialKeys = new ArrayList<>();
    private String treeKey;
    private boolean showMainTreeIcon = false;

    @Override
    public void iniIntent(Intent intent) {
        showMainTreeIcon = intent.getBooleanExtra("show_main_tree_icon", false);
        familyTreeModel = (FamilyTreeModel) intent.getSerializableExtra("data");
        fromType = intent.getIntExtra("fromType", 0);
        treeKey = intent.getStringExtra("treeKey");
        // If the "spesial_keys" extra is absent this becomes null, replacing the empty list, and
        // null is what the fragment receives.
        specialKeys = intent.getStringArrayListExtra("spesial_keys");
    }

    @Override
    public void iniData() {

    }

    @Override
    public void iniView() {
        RelativeExploreFragment2 fragment = (RelativeExploreFragment2) FragmentBuilder.create(RelativeExploreFragment2.class)
                .putArgument("show_main_tree_icon", showMainTreeIcon)
                .putArgument("data", familyTreeModel)
                .putArgument("fromType", fromType)
                .putArgument("spesial_keys", (ArrayList<String>) specialKeys)
                .putArgument("treeKey", treeKey)
                .build();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace keeps a single explore fragment in the layout.
        transaction.replace(R.id.frame_layout, fragment);
        transaction.commit();
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_relative_explore;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangePeople(@NonNull TextField textField) {
        // Any TextField event closes the screen; its contents are not checked.
        thisFinish();
    }
}
