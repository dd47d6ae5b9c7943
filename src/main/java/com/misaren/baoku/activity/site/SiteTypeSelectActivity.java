/*
 * Offers a choice between two site types in a single-select list and passes the choice on to site
 * creation. iniData puts the ordinary type at position 0 and the family-tree type at position 1
 * and preselects position 0. Each tap sets isFamilyTreeStar from the tapped position. The
 * toolbar's next label opens CreateSiteActivity with that flag and closes this screen.
 */
package com.misaren.baoku.activity.site;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.SiteTypeSelectItem;
import com.misaren.baoku.album.model.TimeSelectModel;
import com.misaren.baoku.databinding.ListActivityBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

public class SiteTypeSelectActivity extends BaseActivity<ListActivityBinding>
                                      implements FlexibleAdapter.OnItemClickListener {
  private FlexibleAdapter<AbstractFlexibleItem> adapter;
  private ActionModeHelper selectHelper;

  /**
   * Starts false to match the preselected first row; it becomes true only after the second row is
   * tapped.
   */
  boolean isFamilyTreeStar = false;

  public static void start(Activity activity, int openType, int requestCode) {
    Intent intent = new Intent(activity, SiteTypeSelectActivity.class);
    intent.putExtra("open_type", openType);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_list;
  }

  @Override
  public void iniIntent(Intent intent) {

  }

  @Override
  public void iniView() {
    customToolbar.setTitle("选择类型");
    customToolbar.setHeadLabel("下一步", new View.OnClickListener() {
      @Override public void onClick(View v) {
        openCreateSite();
      }
    });
    RecyclerViewUtils.setupDefault(this, mBinding.appRecyclerView.recyclerView);
    adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
    selectHelper = new ActionModeHelper(adapter, 0);
    // Helper default mode 1 matches the adapter's SINGLE mode set next, so selecting one row
    // deselects the other.
    selectHelper.withDefaultMode(1);
    adapter.setMode(SelectableAdapter.Mode.SINGLE);
    mBinding.appRecyclerView.recyclerView.setAdapter(adapter);
  }

  @Override
  public void iniListener() {

  }

  @Override
  public void iniData() {
    List<AbstractFlexibleItem> list = new ArrayList<>();
    list.add(new SiteTypeSelectItem(new TimeSelectModel("普通站")));
    list.add(new SiteTypeSelectItem(new TimeSelectModel("家庭树站")));
    adapter.updateDataSet(list);
    // Selecting through the helper marks the first row from the start, so a type is chosen even if
    // the user taps nothing.
    selectHelper.toggleSelection(0);
  }

  @Override public boolean onItemClick(int i) {
    if (!(adapter.getItem(i) instanceof SiteTypeSelectItem)) {
      return false;
    }
    // The flag follows list position, so reordering the items in iniData would change which type
    // it reports.
    if (i == 1) {
      isFamilyTreeStar = true;
    } else  {
      isFamilyTreeStar = false;
    }
    return selectHelper.onClick(i);
  }

  private void openCreateSite() {
    IntentBuilder.of(CreateSiteActivity.class)
      .putExtra("isFamilyTreeStar", isFamilyTreeStar)
      .start(mAct);
    thisFinish();
  }
}
