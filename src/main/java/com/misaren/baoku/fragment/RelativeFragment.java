/*
 * Hosts three swipeable pages, a chat list, a relative-explore list and a group list, with tabs
 * built from the pager and titles from a string array. Each page receives the top tab bar and
 * bottom bar heights as arguments. Moving to the second or third page asks that page to refresh.
 * The toolbar's more icon opens an option dialog whose choice comes back through onOptSelect and
 * starts a screen.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.me.InviteRelativeActivity;
import com.misaren.baoku.activity.relative.AccountSearchActivity;
import com.misaren.baoku.activity.relative.CreateGroupCodeActivity;
import com.misaren.baoku.activity.relative.NewCreateGroupActivity;
import com.misaren.baoku.activity.relative.RadarActivity;
import com.misaren.baoku.databinding.FragmentNewRelativeBinding;
import com.misaren.baoku.dialog.RelativeOptDialog;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.utils.TabLayoutUtils;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;

import java.util.ArrayList;
import java.util.List;

public class RelativeFragment extends BaseFragment<FragmentNewRelativeBinding> implements RelativeOptDialog.OptSelectListener {

    /**
     * Order matters: the page listener casts entries 1 and 2 to their concrete types, so the list
     * must keep chat, explore and group in that order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_relative;
    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {
    }

    @Override
    public void iniView(View view) {
        mBinding.toolbar.setBackVisibility(View.GONE);
    }

    @Override
    public void iniListener() {
        mBinding.toolbar.setRight2Icon(R.drawable.ic_more, v -> RelativeFragment.this.showRelativeDialog(v));
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The first page gets no refresh on selection; the other two reload each time they
                // become current.
                if (position == 1) {
                    ((RelativeExploreFragment) fragments.get(1)).onRefresh2();
                } else if (position == 2) {
                    ((GroupListFragment) fragments.get(2)).onRefresh2();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showRelativeDialog(View v) {
        RelativeOptDialog dialogFragment = RelativeOptDialog.newInstance();
        // Setting this as the listener sends the chosen option to onOptSelect.
        dialogFragment.setListener(this);
        // The child manager ties the dialog to this fragment rather than to the host activity.
        dialogFragment.show(getChildFragmentManager(), "RelativeDialogFragment");
    }

    @Override
    public void iniData() {
        // Clearing first keeps a repeated iniData from adding a second set of three pages.
        fragments.clear();
        // Pixel heights of the top tab bar and the bottom bar, passed to each page as arguments.
        final int paddingTOP = getResources().getDimensionPixelSize(R.dimen.main_top_tab_height);
        final int paddingBottom = getResources().getDimensionPixelSize(R.dimen.main_bottom_height);

        MainChatFragment noteDayRelativeFragment = FragmentBuilder.create(MainChatFragment.class).putArgument("paddingTOP", paddingTOP).putArgument("paddingBottom", paddingBottom).build();
        // The explore and group pages also receive fromType 0 and iniLoadData true; the chat page
        // receives only the two paddings.
        RelativeExploreFragment meFollowedRelativeFragment = FragmentBuilder.create(RelativeExploreFragment.class).putArgument("fromType", 0).putArgument("iniLoadData", true).putArgument("paddingTOP", paddingTOP).putArgument("paddingBottom", paddingBottom).build();
        GroupListFragment groupListFragment = FragmentBuilder.create(GroupListFragment.class).putArgument("fromType", 0).putArgument("iniLoadData", true).putArgument("paddingTOP", paddingTOP).putArgument("paddingBottom", paddingBottom).build();

        fragments.add(noteDayRelativeFragment);
        fragments.add(meFollowedRelativeFragment);
        fragments.add(groupListFragment);

        String[] array = getResources().getStringArray(R.array.main_relative_tab);

        // A limit of 2 with three pages keeps all three pages created while the pager lives.
        mBinding.viewPager.setOffscreenPageLimit(2);

        TabAdapter adapter = new TabAdapter(getChildFragmentManager(), fragments, array);
        mBinding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter and keeps tab and page selection in
        // step, with no manual listeners needed.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Posted so the indicator margins are applied on a later pass of the message queue, after
        // the newly created tabs are attached.
        mBinding.tabLayout.post(RelativeFragment.this::applyTabPadding);
    }

    private void applyTabPadding() {
        TabLayoutUtils.setIndicatorMargin(mBinding.tabLayout, 5, 5);
    }

    @Override
    public void onOptSelect(int resId) {
        switch (resId) {
            case R.drawable.icon_friend_face:
                IntentBuilder.of(CreateGroupCodeActivity.class).start(mAct);
                break;
            case R.drawable.icon_friend_common:
                IntentBuilder.of(NewCreateGroupActivity.class).start(mAct);
                break;
            case R.drawable.icon_friend_find:
                IntentBuilder.of(AccountSearchActivity.class).start(mAct);
                break;
            case R.drawable.icon_friend_invite:
                IntentBuilder.of(InviteRelativeActivity.class).start(mAct);
                break;
            case R.drawable.icon_friend_radar:
                IntentBuilder.of(RadarActivity.class).putExtra("title", getString(R.string.group_create_title3)).putExtra("from", 1).start(mAct);
                break;
            case R.drawable.icon_friend_scan:
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).startScanner();
                }
                break;
        }
    }
}
