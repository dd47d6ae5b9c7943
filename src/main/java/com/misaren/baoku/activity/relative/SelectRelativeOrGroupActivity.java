/*
 * Lets the user pick either a relative or a group, then hands the choice back through the static
 * RouteConstants.secondaryHelper callback and closes. The fromType launch extra decides the
 * layout. A value of 4 shows both lists as two tabs under an inflated tab bar, 1 shows only the
 * relative list and 3 shows only the group list, each with a plain title. iniView and iniData both
 * branch on fromType, so they rely on iniIntent having run first. Selecting a page reloads that
 * page's list, and onUserSelected or onGroupSelected delivers the pick.
 */
package com.misaren.baoku.activity.relative;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.MainFriendTopBinding;
import com.misaren.baoku.databinding.SelectRelativeOrGroupBinding;
import com.misaren.baoku.fragment.FriendListFragment;
import com.misaren.baoku.fragment.GroupListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.RouteConstants;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/baoku/activity/SelectRelativeOrGroupActivity")
public class SelectRelativeOrGroupActivity extends BaseActivity<SelectRelativeOrGroupBinding>
    implements ViewPager.OnPageChangeListener, View.OnClickListener {
  /**
   * Intent extra keys shared by both start methods and iniIntent, so senders and the reader agree.
   */
  private static final String KEY_FROM_TYPE = "fromType";
  private static final String KEY_SEX = "sex";
  private FriendListFragment relativeFragment;
  private GroupListFragment groupFragment;
  private List<Fragment> fragments = new ArrayList<>();
  private MainFriendTopBinding topBinding;
  // 4: relatives and groups, 1: relatives only, 3: groups only
  private int fromType;
  /**
   * Stays GENDER_UNKNOWN when the caller uses start rather than startWithSex; iniData passes it on
   * to the relative list as its "sex" argument.
   */
  private int sex = UserManager.GENDER_UNKNOWN;
  /**
   * Index last reported by onPageSelected; it stays 0 until a page change, and 0 is the first page
   * in every layout.
   */
  private int currentPage;

  public static void start(Activity act, int fromType) {
    Intent intent = new Intent(act, SelectRelativeOrGroupActivity.class);
    intent.putExtra(KEY_FROM_TYPE, fromType);
    act.startActivity(intent);
  }

  /**
   * Same as start, but also passes a sex value that iniData forwards to the relative list.
   */
  public static void startWithSex(Activity act, int fromType, int sex) {
    Intent intent = new Intent(act, SelectRelativeOrGroupActivity.class);
    intent.putExtra(KEY_FROM_TYPE, fromType);
    intent.putExtra(KEY_SEX, sex);
    act.startActivity(intent);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_selecte_relative_or_group;
  }

  @Override public void iniIntent(Intent intent) {
    // A missing fromType falls back to 4, the two-tab layout.
    fromType = intent.getIntExtra(KEY_FROM_TYPE, 4);
    sex = intent.getIntExtra(KEY_SEX, UserManager.GENDER_UNKNOWN);
  }

  @Override public void iniView() {
    if (fromType == 4) {
      // Only the two-tab layout inflates the stub into a tab bar; setupWithViewPager then labels
      // the tabs from the adapter's page titles, which iniData builds.
      topBinding = DataBindingUtil.bind(mBinding.generalHead.inflateStub(R.layout.layout_main_friend_top));
      topBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    } else if (fromType == 1) {
      mBinding.generalHead.setTitle(R.string.main_relative);
    } else if (fromType == 3) {
      mBinding.generalHead.setTitle(R.string.main_group_title);
    }
  }

  @Override public void iniListener() {
    mBinding.viewPager.addOnPageChangeListener(this);
    customToolbar.setOnBackClickListener(this);
  }

  @Override public void iniData() {
    // Stays null for the single-list layouts, which have no tab bar to label.
    String[] titleStrings = null;
    if (fromType == 4) {
      titleStrings =
          new String[] { getString(R.string.main_relative_title), getString(R.string.main_group_title) };
      // Both list fragments always receive fromType 1, whatever mode this screen itself runs in.
      relativeFragment = (FriendListFragment) FragmentBuilder.create(FriendListFragment.class)
          .putArgument("fromType", 1)
          .putArgument("iniLoadData", true)
          .putArgument("sex", sex)
          .build();
      groupFragment = (GroupListFragment) FragmentBuilder.create(GroupListFragment.class)
          .putArgument("fromType", 1)
          .build();
      fragments.add(relativeFragment);
      fragments.add(groupFragment);
      // A limit of 2 keeps both pages alive, so neither fragment is torn down while the other tab
      // is shown.
      mBinding.viewPager.setOffscreenPageLimit(2);
    } else if (fromType == 1) {
      relativeFragment = (FriendListFragment) FragmentBuilder.create(FriendListFragment.class)
          .putArgument("fromType", 1)
          .putArgument("iniLoadData", true)
          .putArgument("sex", sex)
          .build();
      fragments.add(relativeFragment);
      mBinding.viewPager.setOffscreenPageLimit(1);
    } else if (fromType == 3) {
      groupFragment = (GroupListFragment) FragmentBuilder.create(GroupListFragment.class)
          .putArgument("fromType", 1)
          .build();
      fragments.add(groupFragment);
      mBinding.viewPager.setOffscreenPageLimit(1);
    }
    // Any fromType other than 1, 3 or 4 leaves fragments empty, giving a pager with no pages.
    TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments, titleStrings);
    mBinding.viewPager.setAdapter(adapter);
  }

  @Override public void onClick(View view) {
    if (view.getId() == R.id.tv_back) {
      // Back finishes the screen only when the fragment on the current page returns true;
      // otherwise the screen stays open.
      boolean isClosed = false;
      // Page 0 checks the relative list first; in the groups-only layout relativeFragment is null
      // and the group list sits at page 0, so the group list is checked instead.
      if (currentPage == 0) {
        if (relativeFragment != null) {
          isClosed = relativeFragment.isSearchActive();
        } else if (groupFragment != null) {
          isClosed = groupFragment.isSearchVisible();
        }
      } else if (currentPage == 1) {
        if (groupFragment != null) {
          isClosed = groupFragment.isSearchVisible();
        }
      }
      if (isClosed) {
        thisFinish();
      }
    }
  }

  @Override public void onPageScrolled(int position, float positionOffset,
      int positionOffsetPixels) {

  }

  /**
   * The selected page's fragment reloads through onRefresh2 and its spinner is hidden at once;
   * position 1 exists only in the two-tab layout.
   */
  @Override public void onPageSelected(int position) {
    currentPage = position;
    if (position == 0) {
      if (relativeFragment != null) {
        relativeFragment.onRefresh2();
        relativeFragment.setRefreshing(false);
      }
    } else if (position == 1) {
      if (groupFragment != null) {
        groupFragment.onRefresh2();
        groupFragment.setRefreshing(false);
      }
    }
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    mBinding.viewPager.removeOnPageChangeListener(this);
  }

  /**
   * Sends the group to the pending helper with a null user, then clears the static helper so a
   * later pick cannot reach the same callback, and closes.
   */
  public void onGroupSelected(GroupModel model) {
    if (RouteConstants.secondaryHelper != null) {
      RouteConstants.secondaryHelper.onSelectRelativeOrGroup(null, model);
    }
    RouteConstants.secondaryHelper = null;
    thisFinish();
  }

  /**
   * Mirrors onGroupSelected: the user goes in the first argument and the group slot is null.
   */
  public void onUserSelected(UserModel model) {
    if (RouteConstants.secondaryHelper != null) {
      RouteConstants.secondaryHelper.onSelectRelativeOrGroup(model, null);
    }
    RouteConstants.secondaryHelper = null;
    thisFinish();
  }
}
