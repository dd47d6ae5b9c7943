/*
 * Shows the user's groups in an indexed, searchable, pull-to-refresh list and keeps that list in
 * step with group events received over EventBus. On resume or first load, onRefresh2 takes the
 * cached list from GroupManager. A pull-to-refresh asks GroupManager to refresh, and the new list
 * comes back as a GroupsHolder event. Either way, showGroups sorts the list, wraps each group in a
 * GroupChildItem and posts the adapter update after a short delay. The needRefresh flag stops
 * further cache reloads once a list has been shown. fromType decides what a click does: 0 opens
 * the group chat, 2 toggles selection for sending greetings, and any other value hands the group
 * to the host activity.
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
import com.misaren.baoku.activity.greeting.SelectGroupActivity;
import com.misaren.baoku.activity.relative.SelectRelativeOrGroupActivity;
import com.misaren.baoku.adapter.ContactIndexAdapter;
import com.misaren.baoku.adapter2.GroupChildItem;
import com.misaren.baoku.databinding.FragmentFriendListBinding;
import com.misaren.baoku.familytree.bean.TreeModelWrapper;
import com.misaren.baoku.familytree.model.RongTreeInvateModel;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.ContentHolder;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.GroupNameChangedEvent;
import com.misaren.baoku.member.event.GroupsHolder;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baoku.model.GreetingModel;
import com.misaren.baoku.model.PicSizeModel;
import com.misaren.baoku.utils.GroupModelComparator;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baoku.widget.rong.RongGreet;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupListFragment
        extends
        BaseFragment<FragmentFriendListBinding>
        implements
        RefreshListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener {

    private ContactIndexAdapter groupAdapter;

    /**
     * Set to Refresh by fetchGroups; showGroups only pushes items to the adapter in Refresh mode,
     * and handleNetError uses this value to choose how to end the pending load.
     */
    private ListActions.LoadType loadMode = ListActions.LoadType.Refresh;
    private String searchText;
    /**
     * Bundle.getInt returns 0 when the key is absent, so the default behaviour is opening the
     * group chat on click.
     */
    private int fromType = 0;
    /**
     * Starts true and becomes false after the first non-null list is shown, which turns later
     * onRefresh2 calls (such as each onResume) into no-ops. Only the RongTreeInvateModel event
     * sets it back to true.
     */
    private boolean needRefresh = true;
    /**
     * When true, iniData loads the cached groups at once instead of waiting for onResume.
     */
    private boolean initLoad = false;

    /**
     * Holds the last sorted list passed to showGroups, cleared and refilled on each call.
     */
    private List<GroupModel> groups = new ArrayList<>();
    /**
     * Created only when fromType is 2; onItemClick uses it only in that same case, so it is never
     * dereferenced while null.
     */
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper singleSelector;
    private int paddingTop = 0;
    private int paddingBottom = 0;


    @Override
    public void iniBundle(Bundle bundle) {
        fromType = bundle.getInt("fromType");
        initLoad = bundle.getBoolean("iniLoadData", false);
        paddingTop = bundle.getInt("paddingTOP");
        paddingBottom = bundle.getInt("paddingBottom");
    }

    @Override
    public void iniView(View view) {
        mBinding.searchBar.recyclerView
                .setBackgroundColor(ContextCompat.getColor(getContext(),
                        R.color.item_light_background_color));
        setColorSchemeResources(mBinding.searchBar.refreshLayout);
        RecyclerViewUtils.setupDefault(getContext(), mBinding.searchBar.recyclerView);

        // The adapter starts empty and receives its items from updateAdapter.
        groupAdapter = new ContactIndexAdapter(new ArrayList<>(), this);
        // fromType 2: the list is used to pick a group
        if (fromType == 2) {
            // Mode 2 on the adapter and default mode 2 on the helper are set together, so clicks
            // become selections that sendGreetingToSelected later reads.
            groupAdapter.setMode(2);
            singleSelector = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(groupAdapter, 0);
            singleSelector.withDefaultMode(2);
        }
        mBinding.searchBar.recyclerView.setAdapter(groupAdapter);
        mBinding.sidebar
                .bindList(mBinding.searchBar.recyclerView,
                        groupAdapter);
        mBinding.sidebar
                .setVisibility(View.VISIBLE);
        // The same bottom inset is applied as list padding and as the sidebar's bottom margin, so
        // the list and the index bar end at the same height.
        if (paddingBottom > 0) {
            mBinding.searchBar.recyclerView
                    .setPadding(0, 0, 0, paddingBottom);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.sidebar
                    .getLayoutParams();
            if (params != null) {
                params.bottomMargin = paddingBottom;
            }
        }

        mBinding.headerBar.searchView.resetSearch();
    }

    private void refreshGroups() {
        fetchGroups();
    }

    @Override
    public void iniListener() {
        // A pull does not return data directly; it starts a GroupManager refresh, and the result
        // arrives later through onEventRushGroupList or onEventGetDataFromNetError.
        mBinding.searchBar.refreshLayout
                .setOnRefreshListener(this::refreshGroups);
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mBinding.headerBar.searchView
                .setListener(new CommonSearchView.OnSearchListener() {

                    @Override
                    public void onSearch(String content) {
                        // Typing filters the adapter after FILTER_DELAY_TIME, and pull-to-refresh
                        // stays disabled while any search text is present.
                        groupAdapter.setSearchText(content);
                        groupAdapter.filterItems(AppConstants.FILTER_DELAY_TIME);
                        mBinding.searchBar.refreshLayout
                                .setEnabled(!groupAdapter.hasSearchText());
                    }

                    @Override
                    public void onDoSearch(String content) {
                        groupAdapter.setSearchText(content);
                        groupAdapter.filterItems(AppConstants.FILTER_DELAY_TIME);
                        mBinding.searchBar.refreshLayout
                                .setEnabled(!groupAdapter.hasSearchText());
                    }

                    @Override
                    public void onClear() {
                        groupAdapter.setSearchText("");
                        groupAdapter.filterItems(AppConstants.FILTER_DELAY_TIME);
                    }
                });
    }

    @Override
    public void iniData() {
        // Without this flag, the first load waits for onResume.
        if (initLoad) {
            onRefresh2();
        }
    }

    @Override
    public void onRefresh2() {
        if (!needRefresh) {
            return;
        }
        // The spinner is turned off later, by updateAdapter or by stopRefresh when the cache is
        // null.
        mBinding.searchBar.refreshLayout.setRefreshing(true);
        // The cache may be null; showGroups then only stops the spinner and leaves needRefresh
        // true, so the next call tries again.
        showGroups(GroupManager.getInstance().getGroupList(getContext()));
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // When refreshing ends, the keyboard is hidden and the search box is reset; nothing
        // happens while refreshing starts.
        if (!refreshing) {
            DensityUtils.hideSoftInput(getContext(), mBinding.headerBar.searchView
                    .getSearchInputView());
            mBinding.headerBar.searchView.resetSearch();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in iniListener.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // Receives the item count after updates or filtering; zero shows the empty view with its
        // image.
        if (size > 0) {
            mBinding.searchBar.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.searchBar.emptyView
                    .setVisibility(View.VISIBLE);
            mBinding.searchBar.emptyView
                    .setEmptyImageResource(R.drawable.icon_empty_relative);
        }
    }

    private void showGroups(List<GroupModel> groupModels) {
        // Null input leaves needRefresh unchanged and does not touch the adapter.
        if (groupModels == null) {
            handler.postDelayed(() -> stopRefresh(), AppConstants.FILTER_DELAY_TIME);
            return;
        }
        needRefresh = false;
        // Sorts the caller's list in place before copying it, so both groups and the new items
        // follow GroupModelComparator order.
        Collections.sort(groupModels, new GroupModelComparator());
        groups.clear();
        groups.addAll(groupModels);
        List<GroupChildItem> items = new ArrayList<>();
        for (GroupModel model : groupModels) {
            items.add(new GroupChildItem(model));
        }
        // In any other load mode the built items are dropped.
        if (loadMode == ListActions.LoadType.Refresh) {
            // The update is deferred through the fragment's handler, so it runs on that handler's
            // thread even when showGroups is called from an event thread.
            handler.postDelayed(() -> updateAdapter(items), AppConstants.FILTER_DELAY_TIME);
        }
    }

    private void stopRefresh() {
        mBinding.searchBar.refreshLayout.setRefreshing(false);
    }

    /**
     * The sections are rebuilt after the data set is replaced, so the sidebar index matches the
     * new items.
     */
    private void updateAdapter(List<GroupChildItem> friendChildItems) {
        groupAdapter
                .updateDataSet(friendChildItems);

        mBinding.searchBar.refreshLayout
                .setRefreshing(false);
        mBinding.sidebar.updateSections();
    }

    private void fetchGroups() {
        loadMode = ListActions.LoadType.Refresh;
        GroupManager.getInstance().refreshGroups(getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_list;
    }

    @Override
    public boolean onItemClick(int position
    ) {
        // In selection mode the helper toggles the clicked row and its result is returned; no chat
        // or callback is started.
        if (fromType == 2) {
            return singleSelector.onClick(position);
        }
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem flexible = groupAdapter
                .getItem(position);
        // A position with no item is ignored.
        if (flexible == null) {
            return false;
        }
        if (flexible
                instanceof GroupChildItem) {
            GroupModel group = ((GroupChildItem) flexible
            )
                    .getGroup();
            // fromType 0: open the group chat
            if (fromType == 0) {
                RongImManager.getInstance(getContext())
                        .startGroupChat(getContext(),
                                group.get_key(),
                        group
                                .getGroupName());
            } else {
                // Any fromType other than 0 and 2 expects the host to be
                // SelectRelativeOrGroupActivity; a different host makes the cast throw
                // ClassCastException.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return false;
                }
                ((SelectRelativeOrGroupActivity) activity).onGroupSelected(group);
            }
        }
        // Returning false tells FlexibleAdapter not to activate the row outside selection mode.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, but after the first successful load it returns early unless
        // needRefresh was set again.
        onRefresh2();

    }

    /**
     * Uses the default posting thread mode, so the UI work is posted to the handler.
     */
    @Subscribe
    public void onEventGetDataFromNetError(
            ErrorInfo info) {
        // Only errors tagged with the group-list request are handled; errors from other requests
        // are ignored here.
        if (TextUtils.equals(info.tag, "group/groupList")) {
            handler.post(() -> handleNetError(info));
        }
    }

    private void handleNetError(ErrorInfo info) {
        ToastUtils.showToast(getContext(),
                info.message);
        if (loadMode == ListActions.LoadType.Refresh) {
            mBinding.searchBar.refreshLayout.setRefreshing(false);
        } else if (loadMode == ListActions.LoadType.LoadMore) {
            // Passing null ends load-more with no new items.
            groupAdapter.onLoadMoreComplete((List) null);
        }
    }

    /**
     * Called on the posting thread; showGroups defers its adapter work through the handler.
     */
    @Subscribe
    public void onEventRushGroupList(
            GroupsHolder holder) {
        // The holder carries the fresh list; reading the cache here would ask again while it is empty.
        showGroups(holder.groups);
    }


    /**
     * The holder's content is treated as a group key; an empty key is ignored, and only the first
     * matching row is removed.
     */
    @Subscribe
    public void onEventDeleteGroup(
            ContentHolder holder) {
        if (TextUtils.isEmpty(holder.content)) {
            return;
        }
        for (int i = 0; i < groupAdapter.getItemCount(); i++) {
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem flexible = groupAdapter.getItem(i);
            if (!(flexible instanceof GroupChildItem)) {
                continue;
            }
            GroupModel group = ((GroupChildItem) flexible)
                    .getGroup();
            if (group.get_key()
                    .equals(holder.content)) {
                groupAdapter.removeItem(i);
                return;
            }
        }
    }

    /**
     * The GroupModel is renamed in place, so any other reference to the same object also sees the
     * new name, and notifyItemChanged rebinds just that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEventGroupNameChanged(
            GroupNameChangedEvent event) {
        if (TextUtils.isEmpty(event.getGroupKey())) {
            return;
        }
        for (int i = 0; i < groupAdapter.getItemCount(); i++) {
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem flexible = groupAdapter.getItem(i);
            if (!(flexible instanceof GroupChildItem)) {
                continue;
            }
            GroupModel group = ((GroupChildItem) flexible)
                    .getGroup();
            if (group.get_key()
                    .equals(event.getGroupKey())) {
                group.setGroupName(event.getGroupName());
                groupAdapter
                        .notifyItemChanged(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RongTreeInvateModel(@NonNull
                                            RongTreeInvateModel model) {
        needRefresh = true;
        onRefresh2();
    }

    /**
     * Removes the row whose group key equals the deleted tree's group key; it stops at the first
     * match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEventDeleteTree(@NonNull
                                               TreeModelWrapper wrapper) {
        for (int i = 0; i < groupAdapter.getItemCount(); i++) {
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem flexible = groupAdapter.getItem(i);
            if (!(flexible instanceof GroupChildItem)) {
                continue;
            }
            GroupModel group = ((GroupChildItem) flexible)
                    .getGroup();
            if (group.get_key()
                    .equals(wrapper.tree.getGroupKey())) {
                groupAdapter.removeItem(i);
                return;
            }
        }
    }

    /**
     * Sends one greeting per selected group, and skips selected positions that do not hold a
     * GroupChildItem.
     */
    public void sendGreetingToSelected() {
        List<Integer> list = groupAdapter.getSelectedPositions();
        for (int position : list) {
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem flexible = groupAdapter
                    .getItem(position);
            if (!(flexible instanceof GroupChildItem)) {
                continue;
            }
            GroupModel group = ((GroupChildItem) flexible)
                    .getGroup();
            sendGreeting(group.get_key());
        }
    }

    private void sendGreeting(String key) {
        // Nothing is sent when RongIM has no instance or no greeting model has been chosen; the
        // callbacks are empty, so failures are not reported.
        if (RongIM.getInstance() != null) {
            RongGreet content = buildGreeting();
            if (content == null) {
                return;
            }
            // The group key is used as the target id of a GROUP conversation.
            final Message message = Message.obtain(key, Conversation.ConversationType.GROUP, content);
            // The two strings are passed as the push title and push content of the message.
            RongIM.getInstance().sendMessage(message, getString(R.string.greeting_title), getString(R.string.greet_push_content), new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }

    private RongGreet buildGreeting() {
        RongGreet content = new RongGreet();
        content.setTitle(getString(R.string.greeting_title));
        // The host must be SelectGroupActivity; a null model means nothing has been chosen, and
        // the caller then sends nothing.
        GreetingModel model = ((SelectGroupActivity) getActivity()).getModel();
        if (model == null) {
            return null;
        }
        content.setPoetry(model.getTextContext());
        content.setName(model.getTextFrom());
        // The sender's key, avatar and display name come from UserManager.currentUser, so a user
        // must be logged in.
        content.setKey(UserManager.currentUser.getUserId());
        content.setAvatar(UserManager.currentUser.getAvatar());
        content.setNickName(UserManager.getDisplayName(UserManager.currentUser));
        content.setDate(DateUtils.formatDate(System.currentTimeMillis(), "yyyy.MM.dd"));
        content.setUrl(model.getPicUrl());
        PicSizeModel size = model.getSize();
        if (size != null) {
            // Both dimensions are set only when both parse; for example, a height of "640" with a
            // width of "abc" throws on the width, so neither value is set.
            try {
                int h = Integer.valueOf(size.getHeight());
                int w = Integer.valueOf(size.getWidth());
                content.setHeight(h);
                content.setWidth(w);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        content.setShare(model.getShareUrl());
        content.setCheckKey(model.getCheckKey());
        return content;
    }

    /**
     * Hands the back press to the search view and returns its result, so calling it also has
     * whatever effect handleBackPress has on the search view.
     */
    public boolean isSearchVisible() {
        return mBinding.headerBar.searchView.handleBackPress();
    }
}
