/*
 * Lists the weather of the signed-in user's friends, one row per location, with each row holding
 * its own small adapter of the members located there. loadWeatherList fetches either all friends
 * or one group, depending on groupId. It sorts the response with WeatherSortComparator using
 * sortType and hands it to showWeatherList on the UI thread. showWeatherList also puts the
 * signed-in user first among the members of the first row that matches their cached city and
 * district. The toolbar menus change the sort order or the group, and a GroupsHolder event
 * rebuilds the group menu.
 */
package com.misaren.baoku.activity.moments;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.WeatherListItem;
import com.misaren.baoku.adapter2.WeatherUserItem;
import com.misaren.baoku.databinding.ListActivityBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.control.WeatherManager;
import com.misaren.baoku.member.event.GroupsHolder;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.WeatherBasicMembersModel;
import com.misaren.baoku.member.model.WeatherBasicModel;
import com.misaren.baoku.member.model.WeatherFullModel;
import com.misaren.baoku.utils.WeatherSortComparator;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ScreenUtils;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WeatherListActivity extends BaseActivity<ListActivityBinding>
        implements FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {

    /**
     * Holds one WeatherListItem per location; the members of each location live in a separate
     * adapter attached to that row.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private List<MenuItem> orderMenuItems;
    /**
     * Index 0 is the all-friends entry and index n is the group at n-1 in GroupManager's list;
     * onGroupSelected relies on this offset.
     */
    private List<MenuItem> groupMenuItems = new ArrayList<>();
    /**
     * Null or empty means all friends; otherwise it is sent as groupKey to the group endpoint.
     */
    private String groupId;
    /**
     * The last server response in its sorted order; it stays null until the first successful load,
     * which makes onOrderSelected reload instead of sorting locally.
     */
    private List<WeatherFullModel> weatherList;
    /**
     * Passed to WeatherSortComparator; the menu and the group switch also set the value 4, which
     * iniData uses as the default.
     */
    private int sortType; // 1城市排序 2空气质量排序，3气温排序
    /**
     * Picks whether showWeatherList replaces the rows or appends them as a load-more page.
     */
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void iniIntent(Intent intent) {
        groupId = intent.getStringExtra("groupId");
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getResources().getString(R.string.main_me_weather_title));
        customToolbar.setRight3Icon(R.drawable.icon_order, view -> showOrderMenu(view));
        customToolbar.setRight2Icon(R.drawable.icon_group, view -> showGroupMenu(view));

        mBinding.appRecyclerView.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.appRecyclerView.recyclerView.setHasFixedSize(true);
        mBinding.appRecyclerView.recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider)
                .withDrawOver(true));
        mBinding.appRecyclerView.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.appRecyclerView.recyclerView.setAdapter(adapter);
    }

    private void showOrderMenu(View view) {
        TopRightMenu.OnMenuItemClickListener listener = (itemView, position, menuItem) -> onOrderSelected(itemView, position, menuItem);
        int screenWidth = ScreenUtils.getScreenWidth(this);

        TopRightMenu topRightMenu = new TopRightMenu(this, true)
                .setOnMenuItemClickListener(listener);
        // The menu is 40% of the screen width, shifted left by 30%; on a 1080px screen it is 432px
        // wide and offset -324px from the anchor.
        topRightMenu
                .setWidth((int) (screenWidth * 0.4))
                .dimBackground(true) //半透明
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(orderMenuItems)
                .showAsDropDown(view, -((int) (screenWidth * 0.3)), 0);

    }

    // 排序选择
    private void onOrderSelected(View itemView, int position, MenuItem menuItem) {
        // Menu positions 0 to 3 map to sort types 1 to 4; any other position keeps the current
        // sortType.
        if (position == 0) {
            sortType = 1;
        } else if (position == 1) {
            sortType = 2;
        } else if (position == 2) {
            sortType = 3;
        } else if (position == 3) {
            sortType = 4;
        }
        if (weatherList == null) {
            // 列表加载完成后按 sortType 排序
            loadWeatherList();
            return;
        }
        // With data already loaded, the sort happens in place on the cached list and no request is
        // made.
        Collections.sort(weatherList, new WeatherSortComparator(sortType));
        showWeatherList(weatherList);
    }

    // 分组菜单
    private void showGroupMenu(View view) {
        TopRightMenu.OnMenuItemClickListener listener = (itemView, position, menuItem) -> onGroupSelected(itemView, position, menuItem);
        int screenWidth = ScreenUtils.getScreenWidth(this);

        TopRightMenu topRightMenu = new TopRightMenu(this, true)
                .setOnMenuItemClickListener(listener);
        topRightMenu
                .setWidth((int) (screenWidth * 0.4))
                .dimBackground(true) //半透明
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(groupMenuItems)
                .showAsDropDown(view, -((int) (screenWidth * 0.3)), 0);

    }

    // 分组选择
    private void onGroupSelected(View itemView, int position, MenuItem menuItem) {
        if (position == 0) {
            // 全部亲友
            groupId = null;
        } else {
            // Uses the current group list, which must be in the same order as when the menu was
            // built; position 2, for example, selects groups.get(1).
            List<GroupModel> groups = GroupManager.getInstance().getGroupList(mAct);
            if (groups == null) {
                return;
            }

            // A position past the end of the current group list, which happens if groups shrank
            // after the menu was built, leaves groupId and the list unchanged.
            if (position - 1 >= groups.size()) {
                return;
            }
            groupId = groups.get(position - 1).get_key();
        }
        // Switching groups resets the sort to the default before reloading.
        sortType = 4;
        loadWeatherList();
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        orderMenuItems = new ArrayList<>();
        addOrderMenuItem(getString(R.string.weather_order_city));
        addOrderMenuItem(getString(R.string.weather_order_pm));
        addOrderMenuItem(getString(R.string.weather_order_temp));
        addOrderMenuItem(getString(R.string.weather_order_firend_num));
        sortType = 4; // 默认好友
        // Must run before the first load only for the menu's sake; the list request does not
        // depend on it.
        loadGroupMenu();
        refreshMode = ListActions.LoadType.Refresh;
        loadWeatherList();
    }

    private void loadGroupMenu() {
        List<GroupModel> groups = GroupManager.getInstance().getGroupList(this);
        // A null group list keeps whatever menu items already exist; only a non-null list clears
        // and rebuilds them.
        if (groups == null) {
            return;
        }
        groupMenuItems.clear();
        addGroupMenuItem(getString(R.string.main_relative));
        for (GroupModel item : groups) {
            addGroupMenuItem(item.getGroupName());
        }
    }

    private void addGroupMenuItem(String title) {
        MenuItem menuItem = new MenuItem(title);
        groupMenuItems.add(menuItem);
    }

    private void addOrderMenuItem(String title) {
        MenuItem menuItem = new MenuItem(title);
        orderMenuItems.add(menuItem);
    }

    private void showWeatherList(List<WeatherFullModel> weatherList) {
        // The cached weather of the signed-in user decides which row is treated as their current
        // location.
        WeatherFullModel ownWeather = WeatherManager.getInstance().getWeather(this);
        List<AbstractFlexibleItem> weatherListItems = new ArrayList<>();
        // Guarantees the signed-in user is inserted into at most one row, the first one whose
        // location matches.
        boolean expandAdded = false; // 是否将自己的对应的规化放入
        for (WeatherFullModel item : weatherList) {
            WeatherListItem itemWeather = new WeatherListItem(item);
            // A row without basic data gets a list that is never attached to it, so it shows no
            // members and cannot get the owner inserted.
            List<WeatherBasicMembersModel> members = item.getBasic() == null ? null : item.getBasic().getMembers();
            if (members == null) {
                members = new ArrayList<>();
                if (item.getBasic() != null) {
                    // Kept on the row, which reads its members when bound.
                    item.getBasic().setMembers(members);
                }
            }
            // Insertion needs both cities to be known; districts are compared with
            // TextUtils.equals, so two null districts count as a match.
            if (!expandAdded && ownWeather != null && ownWeather.getBasic() != null && ownWeather.getBasic().getCity() != null && item.getBasic() != null && item.getBasic().getCity() != null) {
                boolean isAddOwner = false;
                boolean cityEqualed = TextUtils.equals(item.getBasic().getCity(), ownWeather.getBasic().getCity());
                boolean districtEqualed = TextUtils.equals(item.getBasic().getDistrict(), ownWeather.getBasic().getDistrict());
                if (cityEqualed && districtEqualed) { // 是当前定位
                    // 查看亲友列表是否有自己的天气
                    WeatherBasicMembersModel weatherMember = null;
                    // Looks for an existing entry with the signed-in user's id; toUserModel is
                    // called on each member before its id is read.
                    for (WeatherBasicMembersModel member : members) {
                        member.toUserModel();
                        if (TextUtils.equals(member.getUserId(), UserManager.userInfo.getUserId())) {
                            weatherMember = member;
                            break;
                        }
                    }

                    WeatherBasicMembersModel owner = new WeatherBasicMembersModel();
                    owner.set_key(UserManager.userInfo.getUserId());
                    owner.setName(UserManager.userInfo.getNickName());
                    owner.setAvatar(UserManager.userInfo.getAvatar());
                    // Removing the existing entry and adding a fresh one at index 0 makes the
                    // signed-in user appear once, first, with nickname and avatar taken from the
                    // local profile.
                    if (weatherMember != null) {
                        members.remove(weatherMember);
                    }
                    members.add(0, owner);
                    isAddOwner = true;
                }

                if (isAddOwner) {
                    expandAdded = true;
                }
            }

            List<AbstractFlexibleItem> userList = new ArrayList<>();
            for (WeatherBasicMembersModel member : members) {
                member.toUserModel();
                WeatherUserItem weatherUserItem = new WeatherUserItem(member);
                userList.add(weatherUserItem);
            }
            // This local adapter shadows the field; the click listener below reads from this
            // per-row adapter, not the outer list.
            final FlexibleAdapter adapter = new FlexibleAdapter(userList);
            adapter.addListener(new FlexibleAdapter.OnItemClickListener() {
                @Override
                public boolean onItemClick(int position) {
                    AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
                    if (item == null) {
                        return false;
                    }
                    if (item instanceof WeatherUserItem) {
                        WeatherUserItem weatherUser = (WeatherUserItem) item;
                        // Tapping a member opens the detail page for that member's id.
                        openDetail(weatherUser.getUser().getUserId());
                    }
                    return false;
                }
            });
            itemWeather.setAdapter(adapter);
            weatherListItems.add(itemWeather);
        }
        // Both branches close the progress dialog opened by loadWeatherList; updateDataSet
        // replaces every row, while onLoadMoreComplete appends them.
        if (refreshMode == ListActions.LoadType.Refresh) {
            adapter.updateDataSet(weatherListItems);
            closeProgressDialog();
        } else if (refreshMode == ListActions.LoadType.LoadMore) {
            adapter.onLoadMoreComplete(weatherListItems, AppConstants.LOAD_MORE);
            closeProgressDialog();
        }
    }

    private void loadWeatherList() {
        Map<String, String> map = new HashMap<>();
        // Asks for the summary response; the detail page asks for detail 1 when it needs the
        // forecast.
        map.put("detail", "0");
        String path;
        if (TextUtils.isEmpty(groupId)) {
            // 查寻所有朋友的天气列表
            path = "weather/friends";
        } else {
            // 查寻分组的天气列表
            map.put("groupKey", groupId);
            path = "weather/group";
        }
        showProgressDialog();
        HttpClient.getInstance().build()
                .lifecycle(this)
                .path(path)
                .params(map)
                .execute(this, new ListCallback<WeatherFullModel>(this, WeatherFullModel.class) {
                    @Override
                    public void onError(int state, String message) {
                        // On failure the dialog is closed and the previous weatherList and rows
                        // stay as they were.
                        runOnUiThread(() -> dismissProgress());
                    }

                    private void dismissProgress() {
                        closeProgressDialog();
                    }

                    @Override
                    public void onResponse(@NonNull List<WeatherFullModel> response) {
                        weatherList = response;
                        // Stores each item's index in the server's order through setFriendSort
                        // before the sort below reorders the list.
                        for (int i = 0, weatherSize = weatherList.size(); i < weatherSize; i++) {
                            WeatherFullModel item = weatherList.get(i);
                            item.setFriendSort(i);
                        }
                        // Sorting runs on the callback's thread; only the rendering is posted to
                        // the UI thread.
                        Collections.sort(weatherList, new WeatherSortComparator(sortType));
                        runOnUiThread(() -> renderList());
                    }

                    private void renderList() {
                        showWeatherList(weatherList);
                    }
                });
    }


    @Override
    public void onUpdateEmptyView(int size) {
        // When the list is empty, only the empty-state image is shown and its text is hidden.
        if (size > 0) {
            mBinding.appRecyclerView.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.appRecyclerView.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.appRecyclerView.listEmptyView.setEmptyImageResource(R.drawable.icon_empty_days);
            mBinding.appRecyclerView.listEmptyView.setEmptyTextVisibility(View.GONE);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof WeatherListItem) {
            WeatherListItem weatherItem = (WeatherListItem) item;
            WeatherFullModel weatherFullModel = weatherItem.getWeather();
            if (weatherFullModel == null) {
                return false;
            }
            WeatherBasicModel basic = weatherFullModel.getBasic();
            if (basic == null) {
                return false;
            }
            List<WeatherBasicMembersModel> members = basic.getMembers();
            // A row with no members has nobody to open, so the tap is ignored.
            if (members == null || members.size() <= 0) {
                return false;
            }
            // For the row matching the signed-in user's location, index 0 is the user inserted by
            // showWeatherList, so tapping that row opens their own page.
            WeatherBasicMembersModel firstMember = members.get(0);
            openDetail(firstMember.getUserId());
        }
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        // The cast holds because showWeatherList adds only WeatherListItem rows to this adapter.
        WeatherListItem weatherItem = (WeatherListItem) item;
        if (view.getId() == R.id.layoutWeatherRight) {
            // Only taps on the right-hand weather area toggle the expanded state;
            // notifyItemChanged rebinds the row so it shows the new state.
            weatherItem.setExpanded(!weatherItem.isExpanded());
            adapter.notifyItemChanged(position);
        }
        return false;
    }

    private void openDetail(String userId) {
        Intent intent = new Intent(WeatherListActivity.this, WeatherDetailActivity.class);
        intent.putExtra(WeatherDetailActivity.EXTRA_USER_ID, userId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Without a thread mode the subscriber runs on the posting thread, so the menu rebuild is
     * posted to the UI thread.
     */
    @Subscribe
    public void onEventRushGroupList(GroupsHolder groupsHolder) {
        runOnUiThread(() -> onGroupListChanged());
    }

    private void onGroupListChanged() {
        loadGroupMenu();
    }
}
