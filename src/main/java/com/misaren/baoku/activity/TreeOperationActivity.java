/*
 * Hosts one fragment chosen by the "fromType" extra, sets the matching toolbar title and places
 * the fragment in tree_friends_container. The "data" extra carries a FamilyTreeModel and
 * "group_key" carries a string. Each case passes the fragment the extras it needs.
 */
package com.misaren.baoku.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.misaren.baoku.R;
import com.misaren.baoku.fragment.FamilyTreeFriendFragment;
import com.misaren.baoku.fragment.MapFragment;
import com.misaren.baoku.fragment.TreeChatFragment;
import com.misaren.baoku.fragment.WeatherListFragment;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.FragmentBuilder;

public class TreeOperationActivity extends BaseLibraryActivity {

    /**
     * These are the values of the "fromType" extra; each one selects a fragment and a title in
     * iniData.
     */
    public static final int FROM_TYPE_DATA = 1;
    public static final int FROM_TYPE_GROUP = 2;
    public static final int FROM_TYPE_TAG = 3;
    public static final int FROM_TYPE_OWNER = 4;

    /**
     * Defaults to 0 when the extra is missing, and 0 matches none of the FROM_TYPE constants.
     */
    private int fromType = 0;
    private String groupKey;
    private FamilyTreeModel treeModel;

    @Override
    public void iniIntent(Intent intent) {
        fromType = intent.getIntExtra("fromType", 0);
        // The DATA case uses this model directly, and the OWNER case reads its group key.
        treeModel = (FamilyTreeModel) intent.getSerializableExtra("data");
        // One extra serves two cases: it is the group key for GROUP and is passed as tag_id for
        // TAG.
        groupKey = intent.getStringExtra("group_key");
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        Fragment fragment = null;
        switch (fromType) {
            case FROM_TYPE_DATA:
                customToolbar.setTitle(R.string.ft_main_tree_title6);
                fragment = FragmentBuilder.create(FamilyTreeFriendFragment.class)
                        .putArgument("iniLoadData", true)
                        .putArgument("data", treeModel)
                        .build();
                break;
            case FROM_TYPE_GROUP:
                customToolbar.setTitle(R.string.ft_main_tree_title4);
                fragment = FragmentBuilder.create(WeatherListFragment.class)
                        .putArgument("iniLoadData", true)
                        .putArgument("group_key", groupKey)
                        .build();
                ((WeatherListFragment) fragment).onMessage(groupKey);
                break;
            case FROM_TYPE_TAG:
                customToolbar.setTitle(R.string.ft_main_tree_title5);
                fragment = FragmentBuilder.create(MapFragment.class)
                        .putArgument("iniLoadData", true)
                        .putArgument("tag_id", groupKey)
                        .putArgument("fromType", 2)
                        .build();
                break;
            case FROM_TYPE_OWNER:
                customToolbar.setTitle(R.string.ft_main_tree_title2);
                fragment = FragmentBuilder.create(TreeChatFragment.class)
                        .putArgument("iniLoadData", true)
                        .build();
                TreeChatFragment chatFragment = ((TreeChatFragment) fragment);
                // The OWNER case reads the group key from treeModel, so it needs the "data" extra
                // to be present.
                chatFragment.onMessage(treeModel.getGroupKey());
                chatFragment.setRefreshing(true);
                break;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.tree_friends_container, fragment);
        // commit schedules the transaction, so the fragment is attached later on the main thread.
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tree_operation;
    }
}
