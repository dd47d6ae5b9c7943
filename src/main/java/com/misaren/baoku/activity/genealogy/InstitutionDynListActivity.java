/*
 * Hosts an OrgCultureFragment that shows the institution's culture list. iniIntent reads the
 * serialized InsDetailModel from the "insDetailData" extra, and iniData then passes it to the
 * fragment under the same key, so it must run after iniIntent. The fragment replaces whatever is
 * in the container view.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.InstitutionDynListBinding;
import com.misaren.baoku.fragment.OrgCultureFragment;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.FragmentBuilder;

/**
 * 机构中文化列表
 */
public class InstitutionDynListActivity extends BaseLibraryActivity<InstitutionDynListBinding> {
	private InsDetailModel detail;

	@Override
	public int getLayoutId() {
		return R.layout.activity_institution_dyn_list;
	}

	@Override
	public void iniView() {

	}

	@Override
	public void iniIntent(Intent intent) {
		detail = (InsDetailModel) intent.getSerializableExtra("insDetailData");
	}

	@Override
	public void iniListener() {

	}

	@Override
	public void iniData() {
		// A null detail is still passed on when the extra is missing.
		OrgCultureFragment orgCultureFragment = (OrgCultureFragment) FragmentBuilder.create(OrgCultureFragment.class)
				.putArgument("insDetailData", detail).build();
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
		// replace rather than add, so a second call leaves one fragment in the container.
		fragmentTransaction.replace(R.id.container, orgCultureFragment);
		fragmentTransaction.commit();
	}
}
