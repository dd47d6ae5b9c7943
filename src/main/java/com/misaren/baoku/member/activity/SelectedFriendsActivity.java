/*
 * Hosts a friend list fragment in a generic container and returns the fragment's items to the
 * caller when the toolbar's finish label is tapped. The title, list type and peoples string come
 * from the intent. The type and peoples string are passed to the fragment as its arguments when it
 * is first created.
 */
package com.misaren.baoku.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.fragment.FriendListFragment;
import com.misaren.baoku.member.listener.ItemProvider;
import com.misaren.baselibrary.base.BaseLibraryFragment;
import com.misaren.baselibrary.databinding.ActivityCommonBinding;

import java.util.ArrayList;

public class SelectedFriendsActivity extends BaseActivity<ActivityCommonBinding> {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_ARGUMENTS = "arguments";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_PEOPLES = "peoples";

    private String title;
    private int argumentType;
    private String peoples;
    private BaseLibraryFragment listFragment;

    @Override
    public void iniIntent(Intent intent) {
        title = intent.getStringExtra(EXTRA_TITLE);
        // The list type defaults to 1 when the caller sends none.
        argumentType = intent.getIntExtra(EXTRA_ARGUMENTS, 1);
        peoples = intent.getStringExtra(EXTRA_PEOPLES);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void iniView() {
        mBinding.toolbar.setHeadLabel(getString(R.string.common_finish),
                                             this::onFinishClicked);
    }

    /**
     * The hosted fragment must implement ItemProvider. Its items are returned as an ArrayList
     * under EXTRA_DATA with RESULT_OK.
     */
    private void onFinishClicked(View view) {
        ArrayList friends = (ArrayList) ((ItemProvider) listFragment).getItems();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA, friends);
        setResult(RESULT_OK, intent);
        thisFinish();
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        // When no title extra is sent, the default select-friend title is used.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.member_title_select_friend);
        }
        mBinding.toolbar.setTitle(title);
        FragmentManager fm = getSupportFragmentManager();
        // The fragment is looked up by tag first, so a fragment restored after recreation is
        // reused and no second one is added. The intent's arguments reach only a newly created
        // fragment.
        listFragment = (BaseLibraryFragment) fm.findFragmentByTag("BaseFragment");
        if (listFragment == null) {
            Bundle arguments = new Bundle();
            arguments.putInt("type", argumentType);
            arguments.putString("peoples", peoples);
            listFragment = (BaseLibraryFragment) Fragment.instantiate(this, FriendListFragment.class
                                                                         .getName(), arguments);
            fm.beginTransaction().add(R.id.fl_activity_common, listFragment, "BaseFragment").commit();
        }
    }
}
