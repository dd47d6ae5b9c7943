/*
 * Hosts one WeatherListFragment and drives it from two toolbar drop-down menus. An optional
 * group_key from the launching intent picks the title and is passed to the fragment as an
 * argument. The order menu forwards the chosen position to the fragment, while the group menu
 * rewrites groupKey, resets the title and asks the fragment to reload for that group. groupKey is
 * the shared state: position 0 of the group menu clears it, and every later position selects a
 * group from GroupManager.
 */
package com.misaren.baoku.activity.moments;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.callback.MenuCallback;
import com.misaren.baoku.fragment.WeatherListFragment;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.control.ScreenUtils;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/baoku/activity/NewWeatherListActivity")
public class NewWeatherListActivity<ActivityWeatherListBinding> extends BaseLibraryActivity implements View.OnClickListener{

    private List<MenuItem> orderMenuItems;
    private List<MenuItem> groupMenuItems = new ArrayList<>();
    private MenuCallback helper;
    private Fragment weatherFragment;
    /**
     * Null or empty means all relatives; otherwise it holds the key of one group from
     * GroupManager's list.
     */
    private String groupKey;

    @Override
    public void iniIntent(Intent intent) {
        groupKey = intent.getStringExtra("group_key");
    }

    @Override
    public void iniView() {
        // The same title rule is repeated after a group is picked in showGroupMenu, so the two
        // places must stay in step.
        if (TextUtils.isEmpty(groupKey)) {
            customToolbar.setTitle(getResources().getString(R.string.main_me_weather_title));
        } else {
            customToolbar.setTitle(getResources().getString(R.string.ft_main_tree_title4));
        }
        // iniLoadData set to true lets the fragment load by itself, filtered by groupKey as read
        // from the intent, which may be null.
        weatherFragment = FragmentBuilder.create(WeatherListFragment.class)
                .putArgument("iniLoadData", true)
                .putArgument("group_key", groupKey)
                .build();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.tree_friends_container, weatherFragment);
        ft.commit();
    }

    @Override
    public void iniListener() {
        customToolbar.setRight3Icon(R.drawable.icon_order, this);
        customToolbar.setRight2Icon(R.drawable.icon_group, this);
    }

    @Override
    public void iniData() {
        orderMenuItems = new ArrayList<>();
        // The order of these calls fixes the positions handed to the fragment: 0 is
        // weather_order_city, 1 weather_order_pm, 2 weather_order_temp and 3
        // weather_order_firend_num.
        addOrderMenuItem(getString(R.string.weather_order_city));
        addOrderMenuItem(getString(R.string.weather_order_pm));
        addOrderMenuItem(getString(R.string.weather_order_temp));
        addOrderMenuItem(getString(R.string.weather_order_firend_num));
        refreshGroupMenu();
    }

    @Override
    public void onClick(View v) {
        // A click on tv_text1 opens the group menu and one on tv_text2 opens the order menu; any
        // other id is ignored.
        int vId = v.getId();
        switch (vId) {
            case R.id.tv_text1:
                showGroupMenu(v);
                break;
            case R.id.tv_text2:
                showOrderMenu(v);
                break;
        }
    }

    private void showOrderMenu(View v) {
        int width = ScreenUtils.getScreenWidth(this);

        // Both menus take 40 percent of the screen width and are shifted left by 30 percent of it;
        // on a 1080 px screen that is 432 px wide with an x offset of -324 px.
        TopRightMenu menu = new TopRightMenu(this, true)
                .setOnMenuItemClickListener((view, position, item) -> onWeatherMenuItemClick(view, position, item))
                .setWidth((int) (width * 0.4))
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(orderMenuItems);
        menu.showAsDropDown(v, (int) (-width * 0.3), 0);
    }

    private void onWeatherMenuItemClick(View view, final int position, MenuItem item) {
        ((WeatherListFragment) weatherFragment).onMenuItemClick(position, item);
    }

    private void showGroupMenu(View v) {
        TopRightMenu.OnMenuItemClickListener listener = new TopRightMenu.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(View view, int position, MenuItem item) {

                // Position 0 is the "all relatives" entry; the rest map to the group list
                if (position != 0) {
                    List<GroupModel> list = GroupManager.getInstance().getGroupList(mAct);
                    if (list == null) return;
                    // The menu holds one extra first entry, so menu position 2 maps to list index
                    // 1. The list is read again at tap time, and if it is null or has shrunk since
                    // the menu was built, the tap changes nothing.
                    int argPosition = position - 1;
                    if (argPosition >= list.size()) return;
                    groupKey = list.get(argPosition).get_key();
                } else {
                    groupKey = null;
                }

                if (TextUtils.isEmpty(groupKey)) {
                    customToolbar.setTitle(getResources().getString(R.string.main_me_weather_title));
                } else {
                    customToolbar.setTitle(getResources().getString(R.string.ft_main_tree_title4));
                }
                ((WeatherListFragment) weatherFragment).onMessage(groupKey);
                ((WeatherListFragment) weatherFragment).onRefresh();

            }
        };

        int width = ScreenUtils.getScreenWidth(this);

        TopRightMenu menu = new TopRightMenu(this, true)
                .setOnMenuItemClickListener(listener)
                .setWidth((int) (width * 0.4))
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(groupMenuItems);
        menu.showAsDropDown(v, (int) (-width * 0.3), 0);
    }

    private void refreshGroupMenu() {
        // Runs once from iniData; if GroupManager returns null the group menu keeps its entries,
        // which on the first run means it stays empty.
        List<GroupModel> list = GroupManager.getInstance().getGroupList(this);
        if (list == null) return;
        groupMenuItems.clear();
        // This first entry stands for all relatives and is the position 0 handled in
        // showGroupMenu.
        addGroupMenuItem(getString(R.string.main_relative));
        for (GroupModel model: list) {
            addGroupMenuItem(model.getGroupName());
        }
    }

    private void addGroupMenuItem(String name) {
        MenuItem menuItem = new MenuItem(name);
        groupMenuItems.add(menuItem);
    }

    private void addOrderMenuItem(String name) {
        MenuItem menuItem = new MenuItem(name);
        orderMenuItems.add(menuItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weather_list;
    }
}
