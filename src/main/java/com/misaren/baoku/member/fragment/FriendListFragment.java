/*
 * Shows the user's friends from FriendManager as a selectable list, in single or multiple
 * selection mode as set in the arguments, and leaves out users named in an exclusion string.
 * Friends are loaded from the manager in iniData and again whenever a Divider event arrives on
 * EventBus. A pull to refresh only asks the manager to refresh and does not redraw the list
 * itself. The picked users are read back through getItems from the adapter's selected positions.
 */
package com.misaren.baoku.member.fragment;

import android.os.Bundle;
import android.view.View;

import com.misaren.baoku.member.adapter2.UserSelectItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.event.Divider;
import com.misaren.baoku.member.listener.ItemProvider;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.callback.ListActions;

import eu.davidea.flexibleadapter.SelectableAdapter.Mode;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FriendListFragment extends
        BaseRecyleListFragment<UserModel> implements
        ItemProvider<UserModel> {

    /**
     * Argument key for the selection mode; a value other than TYPE_SINGLE or TYPE_MULTIPLE matches
     * no case in iniView, so no mode is set there.
     */
    public final static String TYPE_KEY = "type";
    public final static int TYPE_SINGLE = 1;
    public final static int TYPE_MULTIPLE = 2;
    private int type = TYPE_SINGLE;
    /**
     * Raw string matched with String.contains against each user id, so a user is dropped whenever
     * its id occurs anywhere in it; null excludes nobody.
     */
    private String excludedIds;

    @Override
    public AbstractFlexibleItem getItem(UserModel user) {
        return createItem(user);
    }

    @Override
    public void iniBundle(Bundle bundle) {
        type = bundle.getInt(TYPE_KEY, TYPE_SINGLE);
        excludedIds = bundle.getString("peoples");
    }

    @Override
    public void iniPage() {
        super.iniPage();
        // Set after super.iniPage, so this value is the one that stays.
        perPage = 0;
    }

    @Override
    public void iniView(View view) {
        super.iniView(view);
        // Passing null clears the adapter's endless-scroll progress item, so no load-more footer
        // is shown.
        adapter.setEndlessProgressItem(null);
        // selection mode: 1 = single, 2 = multiple
        switch (type) {
            case TYPE_SINGLE:
                mActionModeHelper.withDefaultMode(Mode.SINGLE);
                adapter.setMode(Mode.SINGLE);
                break;
            case TYPE_MULTIPLE:
                mActionModeHelper.withDefaultMode(Mode.MULTI);
                adapter.setMode(Mode.MULTI);
                break;
        }
    }

    @Override
    public void iniListener() {
        super.iniListener();
        // The check avoids registering twice, which EventBus rejects with an exception if
        // iniListener runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void iniData() {
        List<UserModel> data = FriendManager.getInstance()
                .getFriendList(getContext());
        if (data != null) {
            Iterator<UserModel> iterator = data.iterator();
            while (iterator.hasNext()) {
                UserModel user = iterator.next();
                // Example: with excludedIds "u1,u2", the user with id "u1" is removed, and the
                // remaining users replace the list contents through a Refresh load.
                if (excludedIds != null && excludedIds.contains(user.getUserId())) {
                    iterator.remove();
                }
            }
            addToListView(ListActions.LoadType.Refresh, data);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        // The helper toggles the clicked row according to the adapter mode, and its return value
        // becomes the click result.
        return mActionModeHelper.onClick(position);
    }


    @Override
    protected void getDataFromNet(ListActions.LoadType loadType) {
        // Only asks the manager to reload; the list is refilled by onEventRushFriendList, not by
        // this call.
        FriendManager.getInstance().refreshFriends(getContext());
    }

    public AbstractFlexibleItem createItem(UserModel t) {
        return new UserSelectItem(t);
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public Class<UserModel> iniClass() {
        return UserModel.class;
    }

    @Override
    public List<UserModel> getItems() {
        List<UserModel> users = new ArrayList<>();
        // The cast below relies on rows being built by createItem as UserSelectItem; a position
        // the adapter no longer holds yields null and is skipped.
        for (Integer position : adapter.getSelectedPositions()) {
            AbstractFlexibleItem item = adapter.getItem(position);
            if (item == null) {
                continue;
            }
            UserModel user = ((UserSelectItem) item).getUser();
            users.add(user);
        }
        return users;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in iniListener.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventRushFriendList(Divider event) {
        List<UserModel> data = FriendManager.getInstance()
                .getFriendList(getContext());
        if (data != null) {
            data = new ArrayList<>(data); // the friend list just refreshed is shared: filter a copy
            Iterator<UserModel> iterator = data.iterator();
            while (iterator.hasNext()) {
                UserModel user = iterator.next();
                if (excludedIds != null && excludedIds.contains(user.getUserId())) {
                    iterator.remove();
                }
            }
            addToListView(ListActions.LoadType.Refresh, data);
        }
    }
}
