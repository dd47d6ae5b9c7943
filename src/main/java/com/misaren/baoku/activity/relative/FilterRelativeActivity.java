/*
 * Shows a RelativeExploreFragment in R.id.container and passes it the keys received in the
 * "spesial_keys" extra, along with fixed arguments. The screen is reachable through its ARouter
 * route path.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.fragment.RelativeExploreFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.base.FragmentBuilder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/baoku/activity/FilterRelativeActivity")
public class FilterRelativeActivity extends BaseActivity {
	
	private List<String> selectedKeys = new ArrayList<>();
	
	@Override
	public void iniIntent(Intent intent) {
		// getStringArrayListExtra gives null when the extra is absent, so selectedKeys can be null
		// and is handed to the fragment that way.
		selectedKeys = intent.getStringArrayListExtra("spesial_keys");
	}

	@Override
	public void iniView() {
		customToolbar.setTitle(R.string.filter_relative);
	}

	@Override
	public void iniData() {
		// The raw ArrayList cast lets the List field go into putStringArrayList. The fragment gets
		// fromType 1, iniLoadData true and both paddings set to 0.
		RelativeExploreFragment fragment = (RelativeExploreFragment) FragmentBuilder.create(RelativeExploreFragment.class)
				.putInt("fromType", 1)
				.putStringArrayList("spesial_keys", (ArrayList) selectedKeys)
				.putBoolean("iniLoadData", true)
				.putInt("paddingTOP", 0)
				.putInt("paddingBottom", 0)
				.build();
		FragmentManager fManager = getSupportFragmentManager();
		FragmentTransaction mFragmentTrans = fManager.beginTransaction();
		// replace removes whatever fragment the container already holds, so a repeated iniData
		// leaves only one fragment there.
		mFragmentTrans.replace(R.id.container, fragment);
		mFragmentTrans.commit();
	}

	@Override
	public void iniListener() {
		
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_filer_relative;
	}
}
