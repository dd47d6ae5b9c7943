/*
 * Shows the user's friends as an indexed, searchable list. The list can be ordered by name or
 * credit and filtered by gender, and a tap either opens a private chat or hands the friend to the
 * selection activity. onRefresh2 shows FriendManager's cached list. A swipe asks FriendManager to
 * reload, and the reply arrives as a Divider event that goes through the same handleFriendList
 * path: sort, copy into friendList, filter, then post the adapter update. The sort button later
 * re-sorts friendList on a pool thread, so that list is guarded by its own lock.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.relative.SelectRelativeOrGroupActivity;
import com.misaren.baoku.adapter.ContactIndexAdapter;
import com.misaren.baoku.adapter2.FriendItem;
import com.misaren.baoku.databinding.FragmentFriendListBinding;
import com.misaren.baoku.familytree.model.RongTreeInvateModel;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.Divider;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.TitleHolder;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baoku.utils.UserCreditComparator;
import com.misaren.baoku.utils.UserNameComparator;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 朋友列表
 */
public class FriendListFragment extends BaseFragment<FragmentFriendListBinding>
        implements
        View.OnClickListener,
        RefreshListener,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {
    /**
     * Bundle keys read in iniBundle; a missing int key reads as 0, so no padding and fromType 0
     * (chat) are the defaults, while a missing sex key means no gender filter.
     */
    public final static String KEY_FROM_TYPE = "fromType";
    public final static String KEY_SEX = "sex";
    public final static String KEY_INI_LOAD_DATA = "iniLoadData";
    public final static String KEY_PADDING_TOP = "paddingTop";
    public final static String KEY_PADDING_BOTTOM = "paddingBottom";
    /**
     * 按名字排序
     */
    public final static int SORT_BY_NAME = 1;
    /**
     * 按信用排序
     */
    public final static int SORT_BY_CREDIT = 2;
    /**
     * 排序方式
     * 1: 按名字排序 2: 按信用排序
     */
    public static int sortType = SORT_BY_NAME;

    private ContactIndexAdapter adapter;
    private String keyword;
    /**
     * 加载方式
     */
    private LoadType loadType = LoadType.Refresh;
    /**
     * 来源类型 以便区分不同的入口
     * 0：消息发送，其他：选择亲友
     */
    private int fromType = 0;
    /**
     * 是否需要加载数据
     */
    private boolean needsReload = true;
    /**
     * 初始化时是否需要加载数据
     */
    private boolean initialLoad = false;
    /**
     * Holds every friend from the last non-null list, less any deleted since, sorted, before
     * gender filtering. The sort button re-sorts this list.
     */
    private List<UserModel> friendList = new ArrayList<>();
    /**
     * Pixel offsets from the bundle; iniView applies them only when above zero.
     */
    private int paddingTop = 0;
    private int paddingBottom = 0;
    /**
     * 性别过滤
     */
    private int sexFilter = UserManager.GENDER_UNKNOWN;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_list;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        fromType = bundle.getInt(KEY_FROM_TYPE);
        initialLoad = bundle.getBoolean(KEY_INI_LOAD_DATA, false);
        paddingTop = bundle.getInt(KEY_PADDING_TOP);
        paddingBottom = bundle.getInt(KEY_PADDING_BOTTOM);
        sexFilter = bundle.getInt(KEY_SEX, UserManager.GENDER_UNKNOWN);
    }

    @Override
    public void iniView(View view) {
        //background
        mBinding.searchBar.recyclerView.setBackgroundColor(ContextCompat
                .getColor(getContext(), R.color.item_light_background_color));
        //swipe refresh layout
        setColorSchemeResources(mBinding.searchBar.swipeRefreshLayout);
        mBinding.searchBar.swipeRefreshLayout.setEnabled(true);
        //list view
        RecyclerViewUtils.setupDefault(getContext(), mBinding.searchBar.recyclerView);

        //adapter
        adapter = new ContactIndexAdapter(new ArrayList(), this);
        mBinding.searchBar.recyclerView.setAdapter(adapter);
        // The sidebar takes its sections from this adapter, and showList calls updateSections so
        // they follow each new data set.
        mBinding.sidebar.bindList(mBinding.searchBar.recyclerView, adapter);
        mBinding.sidebar.setVisibility(View.VISIBLE);

        //top padding
        if (paddingTop > 0) {
            mBinding.container.setPadding(0, paddingTop, 0, 0);
        }

        //bottom padding
        if (paddingBottom > 0) {
            mBinding.searchBar.recyclerView.setPadding(0, 0, 0, paddingBottom);
            // The sidebar sits 5 px above the list's bottom padding, e.g. paddingBottom 120 gives
            // list padding 120 and sidebar margin 125.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                    mBinding.sidebar.getLayoutParams();
            if (params != null) {
                params.bottomMargin = (paddingBottom + 5);
            }
        }
    }

    private void reloadData() {
        fetchFriends();
    }

    @Override
    public void iniListener() {
        // A swipe does not redraw directly: fetchFriends asks FriendManager to reload, and the
        // list is redrawn when the Divider event arrives.
        mBinding.searchBar.swipeRefreshLayout.setOnRefreshListener(this::reloadData);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.headerBar.searchView.setListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onSearch(String content) {
                // While search text is present, swipe refresh is turned off; filtering runs after
                // AppConstants.DEFAULT_DELAY.
                adapter.setSearchText(content);
                adapter.filterItems(AppConstants.DEFAULT_DELAY);
                mBinding.searchBar.swipeRefreshLayout.setEnabled(!adapter.hasSearchText());
            }

            @Override
            public void onDoSearch(String content) {
                adapter.setSearchText(content);
                adapter.filterItems(AppConstants.DEFAULT_DELAY);
                mBinding.searchBar.swipeRefreshLayout.setEnabled(!adapter.hasSearchText());
            }

            @Override
            public void onClear() {
                adapter.setSearchText("");
                adapter.filterItems(AppConstants.DEFAULT_DELAY);
            }
        });
    }

    @Override
    public void iniData() {
        // Only fragments created with iniLoadData true show the cached list at start; others wait
        // for a later onRefresh2 call.
        if (initialLoad) {
            onRefresh2();
        }
    }

    @Override
    public void onRefresh2() {
        // needsReload is cleared once a non-null list has been handled and set again by a
        // RongTreeInvateModel event, so repeated calls do nothing until then.
        if (!needsReload) {
            return;
        }
        mBinding.searchBar.swipeRefreshLayout.setRefreshing(true);
        // Shows FriendManager's current list without a network reload; a null result just stops
        // the spinner.
        handleFriendList(FriendManager.getInstance().getFriendList(getContext()));
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            DensityUtils.hideKeyboard(getContext(), mBinding.headerBar.searchView.getSearchInputView());
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (size > 0) {
            mBinding.searchBar.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.searchBar.emptyView.setVisibility(View.VISIBLE);
            mBinding.searchBar.emptyView.setEmptyImageResource(R.drawable.icon_empty_relative);
        }
    }

    /**
     * 获取数据
     */
    private void fetchFriends() {
        // Marks the load as a refresh so handleFriendList posts the new list once the Divider
        // subscriber receives it.
        loadType = LoadType.Refresh;
        FriendManager.getInstance().refreshFriends(getContext());
    }

    /**
     * 处理朋友列表
     */
    private void handleFriendList(List<UserModel> list) {
        // On null the spinner stops after DEFAULT_DELAY and needsReload stays true, so the next
        // onRefresh2 tries again.
        if (list == null) {
            handler.postDelayed(this::stopRefreshing, AppConstants.DEFAULT_DELAY);
            return;
        }

        needsReload = false;
        //sort
        if (sortType == SORT_BY_NAME) {
            // The passed list is sorted in place and then copied, so friendList holds the chosen
            // order for later re-sorts and deletions.
            Collections.sort(list, new UserNameComparator(getContext()));
        } else if (sortType == SORT_BY_CREDIT) {
            Collections.sort(list, new UserCreditComparator(getContext()));
        }

        // Locked because buildSortedItems sorts friendList on a pool thread and
        // onEventDeleteFriend removes entries from it.
        synchronized (friendList) {
            friendList.clear();
            friendList.addAll(list);
        }

        //new list
        List newList = new ArrayList<>();
        // GENDER_UNKNOWN means no filter; otherwise only friends whose gender equals sexFilter
        // become items, e.g. five friends with two matches give two rows.
        for (UserModel userModel : list) {
            //性别过滤
            if (sexFilter != UserManager.GENDER_UNKNOWN && userModel.getGender() != sexFilter) {
                continue;
            }
            // Each item carries the friendship record looked up by user ID when the list is built.
            newList.add(new FriendItem(
                    userModel, FriendManager.getInstance().getFriendShip(getContext(), userModel.getUserId())));
        }

        // The adapter update and spinner stop run through the handler after DEFAULT_DELAY; with
        // any loadType other than Refresh the built list is not shown.
        if (loadType == LoadType.Refresh) {
            handler.postDelayed(() -> showList(newList), AppConstants.DEFAULT_DELAY);
        }
    }

    private void stopRefreshing() {
        mBinding.searchBar.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 显示数据
     */
    private void showList(List newList) {
        // Replaces the whole data set, then rebuilds the sidebar sections to match the new order.
        adapter.updateDataSet(newList);
        mBinding.searchBar.swipeRefreshLayout.setRefreshing(false);
        mBinding.sidebar.updateSections();
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof FriendItem) {
            UserModel model = ((FriendItem) item).getModel();
            // Always returns false; fromType 0 opens a private chat, any other value passes the
            // user to the host activity, which must be a SelectRelativeOrGroupActivity or the cast
            // throws.
            if (fromType == 0) {
                //rong
                RongImManager.getInstance(getContext())
                        .startPrivateChat(getContext(), model.getUserId(), model.getNickName());
            } else {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return false;
                }
                ((SelectRelativeOrGroupActivity) activity).onUserSelected(model);
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_right_icon) {
            // Toggles the static sortType, which all instances share; the index sidebar is shown
            // only in name order.
            if (sortType == SORT_BY_NAME) {
                sortType = SORT_BY_CREDIT;
                mBinding.sidebar.setVisibility(View.INVISIBLE);
                mBinding.headerBar.ivRightIcon.setImageResource(R.drawable.icon_sort);
            } else if (sortType == SORT_BY_CREDIT) {
                sortType = SORT_BY_NAME;
                mBinding.sidebar.setVisibility(View.VISIBLE);
                mBinding.headerBar.ivRightIcon.setImageResource(R.drawable.icon_star_sort);
            }
            sortFriends();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 更新列表
     */
    private void sortFriends() {
        // The progress dialog opened here is closed in showSortedItems once the pool thread has
        // posted its result.
        showProgressDialog();
        ExecutorManager.getInstance().getDefaultPool()
                .execute(this::buildSortedItems);
    }

    /**
     * 生成列表数据
     */
    private void buildSortedItems() {
        List newList = new ArrayList<>();
        // Sorting and item building run under the friendList lock on a pool thread; only the
        // finished list is posted through the handler to the adapter.
        synchronized (friendList) {
            //sort
            if (sortType == SORT_BY_NAME) {
                Collections.sort(friendList, new UserNameComparator(getContext()));
            } else if (sortType == SORT_BY_CREDIT) {
                Collections.sort(friendList, new UserCreditComparator(getContext()));
            }
            //new list
            for (UserModel userModel : friendList) {
                //性别过滤
                if (sexFilter != UserManager.GENDER_UNKNOWN && userModel.getGender() != sexFilter) {
                    continue;
                }
                newList.add(new FriendItem(
                        userModel,
                        FriendManager.getInstance().getFriendShip(getContext(), userModel.getUserId())));
            }
        }
        handler.post(() -> showSortedItems(newList));
    }

    /**
     * 显示排序列表
     */
    private void showSortedItems(List newList) {
        closeProgressDialog();
        adapter.updateDataSet(newList);
    }

    /**
     * 网络数据错误处理
     */
    @Subscribe
    public void onEventGetDataFromNetError(ErrorInfo event) {
        // Only errors tagged friend apply; UI work is posted through the handler because a plain
        // @Subscribe method runs on the posting thread.
        if (TextUtils.equals("friend", event.tag)) {
            handler.post(() -> showNetError(event));
        }
    }

    private void showNetError(ErrorInfo event) {
        ToastUtils.showToast(getContext(), event.message);
        // Ends whichever loading state is active: the swipe spinner for Refresh, or the adapter's
        // load-more state for LoadMore.
        if (loadType == LoadType.Refresh) {
            mBinding.searchBar.swipeRefreshLayout.setRefreshing(false);
        } else if (loadType == LoadType.LoadMore) {
            adapter.onLoadMoreComplete((List) null);
        }
    }

    @Subscribe
    public void onFriendListRefreshEvent(Divider event) {
        // Fired when FriendManager has new data; handled like a cached load, sort and gender
        // filter included.
        handleFriendList(FriendManager.getInstance().getFriendList(getContext()));
    }

    @Subscribe
    public void onEventDeleteFriend(TitleHolder event) {
        // The event's title holds the deleted friend's user ID; an empty title is ignored.
        if (!TextUtils.isEmpty(event.title)) {
            synchronized (friendList) {
                // Walks backwards so removing index j does not shift entries still to be checked;
                // every matching entry is removed.
                for (int j = friendList.size() - 1; j >= 0; j--) {
                    if (TextUtils.equals(friendList.get(j).getUserId(), event.title)) {
                        friendList.remove(j);
                    }
                }
            }
            // Only the first matching adapter row is removed, by the index found here, through the
            // handler.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                AbstractFlexibleItem item = adapter.getItem(i);
                if (!(item instanceof FriendItem)) {
                    return;
                }
                if (TextUtils.equals(((FriendItem) item).getUser().getUserId(), event.title)) {
                    int pos = i;
                    handler.post(() -> removeItem(pos));
                    return;
                }
            }
        }
    }

    private void removeItem(int position) {
        adapter.removeItem(position);
    }

    @Subscribe
    public void RongTreeInvateModel(@NonNull RongTreeInvateModel model) {
        // Only marks the list stale; the reload happens on the next onRefresh2.
        needsReload = true;
    }

    public boolean isSearchActive() {
        // Returns whatever the search view's back-press handling returns.
        return mBinding.headerBar.searchView.handleBackPress();
    }
}
