/*
 * Lists weather for the user's friends, or for a group when a group key is set, in a refreshable
 * list that the base list fragment loads through the hooks here. getUrl and getRequestMap choose
 * the endpoint and parameters. beforeAddItem records the server order and sorts by the menu's
 * sortType, and createItem turns each entry into a row holding a nested adapter of member avatars.
 * While rows are built, the current user is put first among the members of the first entry whose
 * city and district match the user's own. needsReload gates onRefresh2, and a new group key or a
 * tree event marks the list stale.
 */
package com.misaren.baoku.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.moments.WeatherDetailActivity;
import com.misaren.baoku.adapter2.WeatherListItem;
import com.misaren.baoku.adapter2.WeatherUserItem;
import com.misaren.baoku.callback.MenuCallback;
import com.misaren.baoku.familytree.callbacks.FamilyTreeCallback;
import com.misaren.baoku.familytree.bean.PersonParams;
import com.misaren.baoku.familytree.bean.PersonSelection;
import com.misaren.baoku.familytree.bean.PersonWrapper;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.control.WeatherManager;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.WeatherBasicMembersModel;
import com.misaren.baoku.member.model.WeatherBasicModel;
import com.misaren.baoku.member.model.WeatherFullModel;
import com.misaren.baoku.utils.WeatherSortComparator;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.callback.MessageListener;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.ApiRequest;
import com.zaaach.toprightmenu.MenuItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class WeatherListFragment extends BaseRecyleListFragment implements FamilyTreeCallback, MenuCallback, RefreshListener, MessageListener {
    private String groupKey;
    /**
     * Takes the values 1 to 4, set from menu positions 0 to 3 and passed to WeatherSortComparator.
     */
    private int sortType = 1;
    private boolean needsReload = true;
    private boolean loadOnInit = false;
    private int paddingTop = 0;
    private int paddingBottom = 0;
    /**
     * Marks that the current user has already been placed into a row's members during this list
     * build. beforeAddItem clears it, so each build inserts the user at most once.
     */
    private boolean selfInserted = false;
    /**
     * The user's own weather, read in iniData and replaced by matching EventBus events; createItem
     * compares its city and district with each entry.
     */
    private WeatherFullModel myWeather;
    /**
     * The list last handed to beforeAddItem; onMenuItemClick re-sorts and passes back this same
     * object.
     */
    private List<WeatherFullModel> items;

    @Override
    public int getLayoutId() {
        return R.layout.ft_fragment_recycler_view;
    }

    @Override
    public AbstractFlexibleItem getItem(Object o) {
        return createItem((WeatherFullModel) o);
    }

    @Override
    public void iniBundle(Bundle arguments) {
        loadOnInit = arguments.getBoolean("iniLoadData", false);
        paddingTop = arguments.getInt("paddingTOP");
        paddingBottom = arguments.getInt("paddingBottom");
        groupKey = arguments.getString("group_key");
    }

    @Override
    public void iniView(View view) {
        super.iniView(view);
        if (paddingTop > 0) {
            swipeRefreshLayout.setProgressViewEndTarget(true, paddingTop * 2);
        }
        recyclerView.setPadding(0, paddingTop, 0, paddingBottom);
    }

    @Override
    public void iniListener() {
        super.iniListener();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void iniData() {
        // Read before the first load so createItem can already compare cities.
        myWeather = WeatherManager.getInstance().getWeather(getContext());
        if (loadOnInit) {
            onRefresh2();
        }
    }

    @Override
    public String getUrl() {
        // An empty or null group key selects the friends endpoint. Any other value selects the
        // group endpoint, and getRequestMap also sends the key as a parameter.
        if (TextUtils.isEmpty(groupKey)) {
            return "weather/friends";
        } else {
            return "weather/group";
        }
    }

    @Override
    protected ApiRequest.RequestBuilder iniHttpBuilder() {
        return super.iniHttpBuilder().setTimeout(50000L).apply();
    }

    public AbstractFlexibleItem createItem(WeatherFullModel weatherModel) {
        WeatherListItem weatherListItem = new WeatherListItem(weatherModel);
        // Until selfInserted is set, a row whose city or the user's own city is unknown is shown
        // as it came, without the user.
        if (!selfInserted && myWeather != null && myWeather.getBasic() != null && myWeather.getBasic().getCity() != null
                && weatherModel.getBasic() != null && weatherModel.getBasic().getCity() != null) {//只插入一次
            // A match needs both the city and the district to be equal, and TextUtils.equals
            // treats two null districts as equal.
            boolean isSameCity = TextUtils.equals(weatherModel.getBasic().getCity(), myWeather.getBasic().getCity());
            boolean isSameArea = TextUtils.equals(weatherModel.getBasic().getDistrict(), myWeather.getBasic().getDistrict());
            List<WeatherBasicMembersModel> list = weatherModel.getBasic().getMembers();
            if (list == null) {
                list = new ArrayList<>();
                // Kept on the row, which reads its members when bound.
                weatherModel.getBasic().setMembers(list);
            }
            if (isSameCity && isSameArea) {
                WeatherBasicMembersModel existed = null;
                // Each member is converted before its user ID is compared, and the scan stops at
                // the first member matching the current user.
                for (WeatherBasicMembersModel member : list) {
                    member.toUserModel();
                    if (TextUtils.equals(member.getUserId(), UserManager.currentUser.getUserId())) {
                        existed = member;
                        break;
                    }
                }
                // A fresh entry is built from the current user instead of reusing the match, so
                // with members A, me, B the list becomes the new me, then A, B.
                WeatherBasicMembersModel me = new WeatherBasicMembersModel();
                me.set_key(UserManager.currentUser.getUserId());
                me.setName(UserManager.currentUser.getNickName());
                me.setAvatar(UserManager.currentUser.getAvatar());
                if (existed != null) {
                    list.remove(existed);
                }
                list.add(0, me);
                selfInserted = true;
            }
        }
        // Builds one avatar row per member, the inserted user included; a missing basic or member
        // list gives an empty nested list.
        List<AbstractFlexibleItem> sub = new ArrayList<>();
        List<WeatherBasicMembersModel> allMembers = weatherModel.getBasic() == null ? null
                : weatherModel.getBasic().getMembers();
        if (allMembers != null) {
            for (WeatherBasicMembersModel weatherBasicMembersModel : allMembers) {
                weatherBasicMembersModel.toUserModel();
                sub.add(new WeatherUserItem(weatherBasicMembersModel));
            }
        }
        FlexibleAdapter adapter = new FlexibleAdapter<>(sub);
        // Each nested adapter gets its own listener, and the position it receives indexes that
        // nested list, not the outer one.
        adapter.addListener((FlexibleAdapter.OnItemClickListener) position -> (handleNestedClick(adapter, position)));
        weatherListItem.setAdapter(adapter);
        return weatherListItem;
    }

    /**
     * Opens the detail page of the tapped member and ignores items that are not user items. It
     * always returns false, so the tap never selects the item.
     */
    private boolean handleNestedClick(FlexibleAdapter adapter, int position) {
        AbstractFlexibleItem headerItem = (AbstractFlexibleItem) adapter.getItem(position);
        if (headerItem == null) {
            return false;
        }
        if (headerItem instanceof WeatherUserItem) {
            WeatherUserItem userItem = (WeatherUserItem) headerItem;
            openDetail(userItem.getUser().getUserId());
        }
        return false;
    }

    @Override
    public Map<String, String> getRequestMap() {
        Map<String, String> map = super.getRequestMap();
        map.put("detail", "0");
        if (!TextUtils.isEmpty(groupKey)) {
            map.put("groupKey", groupKey);
        }
        return map;
    }

    @Override
    public void beforeAddItem(List list) {
        // A re-sort from the menu hands back the held list, whose server order is already stored.
        boolean fromServer = list != items;
        items = list;
        needsReload = false;
        // Only a fresh server list stamps friendSort with each entry's index, 0 for the first. A
        // re-sort sets n to 0, which keeps the order saved from the server.
        int n = fromServer ? list.size() : 0;
        for (int i = 0; i < n; i++) {
            ((WeatherFullModel) list.get(i)).setFriendSort(i);
        }
        Collections.sort(list, new WeatherSortComparator(sortType));
        // Cleared after sorting so the rows built next from this list can place the user again.
        selfInserted = false;
    }

    @Override
    public void iniEmptyView() {
        super.iniEmptyView();
        listEmptyView.setEmptyImageResource(R.drawable.icon_empty_days);
        listEmptyView.setEmptyTextVisibility(View.GONE);
    }

    @Override
    public Class<WeatherFullModel> iniClass() {
        return WeatherFullModel.class;
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof WeatherListItem) {
            WeatherFullModel full = ((WeatherListItem) item).getWeather();
            if (full == null) {
                return false;
            }
            WeatherBasicModel basic = full.getBasic();
            if (basic == null) {
                return false;
            }
            List<WeatherBasicMembersModel> members = basic.getMembers();
            if (members == null || members.size() <= 0) {
                return false;
            }
            openDetail(members.get(0).getUserId());
        }
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (item == null) {
            return false;
        }
        final WeatherListItem listItem = (WeatherListItem) item;
        // Tapping the avatar toggles the row's expanded state, and notifyItemChanged rebinds that
        // row so the change shows.
        if (view.getId() == R.id.sdUserIcon) {
            listItem.setExpanded(!listItem.isExpanded());
            adapter.notifyItemChanged(position);
        }
        return false;
    }

    private void openDetail(String userId) {
        Intent intent = new Intent(getContext(), WeatherDetailActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void onFamilyTreeLoaded(@NonNull FamilyTreeModel tree) {
        // A group key equal to the current one is ignored; a new key marks the list stale without
        // loading.
        if (TextUtils.equals(groupKey, tree.getGroupKey())) return;
        groupKey = tree.getGroupKey();
        needsReload = true;
    }

    @Override
    public void onRefresh2() {
        if (!needsReload) return;
        autoRefresh();
    }

    @Override
    public void onMessage(String parameter) {
        if (TextUtils.equals(groupKey, parameter)) return;
        groupKey = parameter;
        needsReload = true;
    }

    @Override
    public void setRefreshing(boolean bl) {
        onRefresh2();
    }

    @Override
    public void onMenuItemClick(int position, MenuItem menuItem) {
        if (position == 0) {
            sortType = 1;
        } else if (position == 1) {
            sortType = 2;
        } else if (position == 2) {
            sortType = 3;
        } else if (position == 3) {
            sortType = 4;
        }
        if (items == null) {
            autoRefresh();
        } else {
            Collections.sort(items, new WeatherSortComparator(sortType));
            addToListView(ListActions.LoadType.Refresh, items);
        }
    }

    @Override
    public List<MenuItem> getMenuItems() {
        List<MenuItem> list = new ArrayList<>();
        MenuItem menuItem1 = new MenuItem(R.drawable.ic_weather_list_top_menu1, getString(R.string.weather_order_city));
        MenuItem menuItem2 = new MenuItem(R.drawable.ic_weather_list_top_menu2, getString(R.string.weather_order_pm));
        MenuItem menuItem3 = new MenuItem(R.drawable.ic_weather_list_top_menu4, getString(R.string.weather_order_temp));
        MenuItem menuItem4 = new MenuItem(R.drawable.ic_weather_list_top_menu3, getString(R.string.weather_order_firend_num));
        list.add(menuItem1);
        list.add(menuItem2);
        list.add(menuItem3);
        list.add(menuItem4);
        return list;
    }

    @Subscribe
    public void onEventGroupModell(WeatherFullModel full) {
        if (!TextUtils.equals(full.getUserId(), UserManager.currentUser.getUserId())) return;
        myWeather = full;
    }

    @Subscribe
    public void onEventDeleteTreePeople(PersonWrapper wrapper) {
        needsReload = true;
    }

    @Subscribe
    public void onEventAddTreePeople(PersonSelection selection) {
        needsReload = true;
    }

    @Subscribe
    public void onEventUpdateTreePeople(PersonParams person) {
        needsReload = true;
    }

}
