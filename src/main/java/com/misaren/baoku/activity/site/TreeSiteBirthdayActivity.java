/*
 * Supplies the layout for this screen and puts a send label on its toolbar, with this activity
 * handling that label's taps.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.TreeSiteBirthdayBinding;
import com.misaren.baoku.member.base.BaseActivity;

public class TreeSiteBirthdayActivity extends BaseActivity<TreeSiteBirthdayBinding>
  implements View.OnClickListener {

  @Override
  public int getLayoutId() {
    return R.layout.activity_tree_site_birthday;
  }

  @Override
  public void iniIntent(Intent intent) {

  }

  @Override
  public void iniView() {

  }

  @Override
  public void iniListener() {
    // Passing this makes onClick below the handler for the toolbar label.
    mBinding.toolbar.setHeadLabel(getString(R.string.location_send), this);
  }

  @Override
  public void iniData() {

  }

  @Override public void onClick(View v) {

  }
}
