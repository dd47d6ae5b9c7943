/*
 * Shows the living members of one family tree as a swipe-to-refresh list and routes taps on each
 * row to profile, invite, reminder and comparison screens. The tree and its key come from the
 * arguments or from onFamilyTreeLoaded. loadFriends fetches members for that key, and prepareItems
 * sorts them by the menu's mode, drops the row flagged as the user and posts the rows to the
 * adapter. needsReload gates onRefresh2, so a delayed load runs only after a tree change or an add
 * or update event, while a swipe always reloads. EventBus events either remove a deleted person's
 * row in place or mark the list stale.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.SendHappynessActivity;
import com.misaren.baoku.activity.UserInfoComparisonActivity;
import com.misaren.baoku.activity.relative.StrangerDetailActivity;
import com.misaren.baoku.adapter2.MainFriendListItem;
import com.misaren.baoku.callback.MenuCallback;
import com.misaren.baoku.familytree.activity.TreeUserInfoActivity;
import com.misaren.baoku.familytree.callbacks.FamilyTreeCallback;
import com.misaren.baoku.familytree.databinding.FamilyTreeFriendBinding;
import com.misaren.baoku.familytree.dialog.TreePeopleMenuInviteDialog;
import com.misaren.baoku.familytree.bean.PersonParams;
import com.misaren.baoku.familytree.bean.PersonSelection;
import com.misaren.baoku.familytree.bean.PersonWrapper;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.model.MainFriendListModel;
import com.misaren.baoku.utils.MainFriendDaysDescComparator;
import com.misaren.baoku.utils.MainFriendInfoCompleteComparator;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.zaaach.toprightmenu.MenuItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyTreeFriendFragment extends BaseFragment<FamilyTreeFriendBinding>
        implements SwipeRefreshLayout.OnRefreshListener, FamilyTreeCallback, MenuCallback, RefreshListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSubClickListener, FlexibleAdapter.OnUpdateListener {
    /**
     * onMenuItemClick maps menu positions 0 and 1 to these two modes, and prepareItems picks its
     * comparator from them.
     */
    public static final int SORT_BY_NAME = 1;
    public static final int SORT_BY_AGE = 2;

    /**
     * Holds only MainFriendListItem rows, because prepareItems adds nothing else; this is what
     * lets the click and event handlers cast every item without a type check.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private FamilyTreeModel familyTree;
    private String familyTreeKey;
    /**
     * The last list the server returned, which prepareItems sorts in place, so a menu re-sort
     * reorders this same list without a new request; it is null until the first successful load.
     */
    private List<MainFriendListModel> friendList;
    private FamilyTreeModel initialTree;
    private int sortMode = SORT_BY_NAME;
    /**
     * True while the shown rows may be stale, and it starts true so the first onRefresh2 loads.
     * prepareItems clears it, and a new tree key or an add or update event sets it again.
     */
    private boolean needsReload = true;
    /**
     * Read from the iniLoadData argument; when it is true, iniData starts a load once the view and
     * listeners are set up.
     */
    private boolean loadOnInit = false;
    private int paddingTop = 0;
    private int paddingBottom = 0;

    @Override
    public int getLayoutId() {
        return R.layout.ft_fragment_recycler_view;
    }

    @Override
    public void iniBundle(Bundle arguments) {
        // The arguments must be non-null, since every read goes through them. Missing paddings
        // read as 0. A missing data entry leaves the tree and key null, so loadFriends stops early
        // until onFamilyTreeLoaded supplies a key.
        loadOnInit = arguments.getBoolean("iniLoadData", false);
        paddingTop = arguments.getInt("paddingTOP");
        paddingBottom = arguments.getInt("paddingBottom");
        initialTree = (FamilyTreeModel) arguments.getSerializable("data");
        if (initialTree != null) {
            // The key and the tree are taken here; onFamilyTreeLoaded replaces them when a new
            // key arrives.
            this.familyTree = initialTree;
            this.familyTreeKey = initialTree.get_key();
        }
    }

    @Override
    public void iniView(View view) {
        setColorSchemeResources(mBinding.swipeRefreshLayout);
        mBinding.swipeRefreshLayout.setEnabled(true);
        RecyclerViewUtils.setupDefault(getContext(), mBinding.recyclerView);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(adapter);
        if (paddingTop > 0) {
            // Moves the spinner's resting point below the padded area; with paddingTop 60 it ends
            // 120 pixels from the top. With no top padding, the layout keeps its default target.
            mBinding.swipeRefreshLayout.setProgressViewEndTarget(true, paddingTop * 2);
        }
        mBinding.recyclerView.setPadding(0, paddingTop, 0, paddingBottom);
    }

    @Override
    public void iniListener() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // iniListener call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void iniData() {
        if (loadOnInit) {
            onRefresh2();
        }
    }

    /**
     * Sorts the given list in place by sortMode, clears needsReload and builds one row per member
     * except the one whose isMe is 1; for three members with isMe 0, 1, 0 the adapter gets two
     * rows. A null list returns before needsReload is touched, so a pending reload stays pending.
     */
    private void prepareItems(List<MainFriendListModel> friends) {
        if (friends == null) {
            return;
        }
        if (sortMode == SORT_BY_NAME) {
            Collections.sort(friends, new MainFriendDaysDescComparator());
        } else if (sortMode == SORT_BY_AGE) {
            Collections.sort(friends, new MainFriendInfoCompleteComparator());
        }
        needsReload = false;
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (MainFriendListModel model : friends) {
            // Runs on every member, the skipped user row included, before any row is built.
            model.toFamilyTreePeopleModel();
            if (model.getIsMe() != 1) {
                items.add(new MainFriendListItem(model));
            }
        }
        // The adapter update and the spinner stop go through handler instead of running here,
        // because both the network callback and the menu reach this method.
        handler.post(() -> setItems(items));
    }

    /**
     * updateDataSet replaces all rows, after which the adapter reports the new count to
     * onUpdateEmptyView.
     */
    private void setItems(List<AbstractFlexibleItem> items) {
        adapter.updateDataSet(items);
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (size > 0) {
            mBinding.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.emptyView.setEmptyImageResource(R.drawable.icon_empty_relative);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        MainFriendListItem familyTreeFriend = (MainFriendListItem) item;
        MainFriendListModel model = familyTreeFriend.getModel();
        if (!TextUtils.isEmpty(model.getHomeID())) {
            IntentBuilder.of(TreeUserInfoActivity.class)
                    .putExtra("tree_is_me", 0)
                    .putExtra("treeModel", familyTree)
                    .putExtra("treePeopleId", model.getPeopleId())
                    .putExtra("homeId", model.getUserId())
                    .start(this);
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // A swipe always reloads, unlike onRefresh2, which skips the request while needsReload is
        // false.
        loadFriends(familyTreeKey);
    }

    @Override
    public void onFamilyTreeLoaded(@NonNull FamilyTreeModel tree) {
        // A key equal to the current one is ignored, so the same tree keeps its loaded rows; a new
        // key only marks the list stale and does not load by itself.
        if (TextUtils.equals(familyTreeKey, tree.get_key())) return;
        this.familyTree = tree;
        this.familyTreeKey = tree.get_key();
        needsReload = true;
    }

    @Override
    public void onRefresh2() {
        // Loads only when the list is marked stale, after the AppConstants.DELAY_TIME delay; the
        // spinner turns on when the delayed task runs, not at this call.
        if (!needsReload) return;
        handler.postDelayed(this::refreshFromServer, AppConstants.DELAY_TIME);
    }

    private void refreshFromServer() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        loadFriends(familyTreeKey);
    }

    private void loadFriends(String keyTree) {
        // With no tree key there is nothing to query and no callback will arrive, so the spinner
        // has to be stopped here.
        if (TextUtils.isEmpty(keyTree)) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("familyTreeKey", keyTree);
        HttpClient.getInstance().newRequest().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this)
                .url("familytree/getAliveFTMember")
                .params(params)
                .execute(getContext(), new ListCallback<MainFriendListModel>(getContext(), MainFriendListModel.class) {
                    @Override
                    public void onError(int api, String error) {
                        // On failure only the spinner stops; the rows and friendList from the last
                        // load stay as they were.
                        handler.post(this::stopRefreshing);
                    }

                    private void stopRefreshing() {
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(@NonNull List<MainFriendListModel> friends) {
                        // Stored before sorting so a later menu choice can re-sort this list
                        // without another request.
                        friendList = friends;
                        prepareItems(friendList);
                    }
                });
    }

    @Override
    public void onMenuItemClick(int position, MenuItem menuItem) {
        if (position == 0) {
            sortMode = SORT_BY_NAME;
        } else if (position == 1) {
            sortMode = SORT_BY_AGE;
        }
        // Before the first load friendList is null and nothing happens. needsReload keeps the
        // value it had before the sort.
        boolean reload = needsReload;
        prepareItems(friendList);
        needsReload = reload;
    }

    @Override
    public List<MenuItem> getMenuItems() {
        List<MenuItem> list = new ArrayList<>();
        MenuItem menuItem3 = new MenuItem(R.drawable.ic_main_friend_list_top_menu3, getString(R.string.ft_main_tree_friend_topmenu3));
        MenuItem menuItem4 = new MenuItem(R.drawable.ic_main_friend_list_top_menu4, getString(R.string.ft_main_tree_friend_topmenu4));
        list.add(menuItem3);
        list.add(menuItem4);
        return list;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        MainFriendListItem peopleMainItem = (MainFriendListItem) item;
        MainFriendListModel peopleDataModel = peopleMainItem.getModel();
        if (view.getId() == R.id.birthday) {//点击生日
            if (peopleDataModel.getBirthday() == DateUtils.defaultTime) {
                if (TextUtils.isEmpty(peopleDataModel.getUserId())) {
                    // A getWriteable value of 1 is required; any other value, or a null tree,
                    // makes the tap do nothing.
                    if (familyTree != null && familyTree.getWriteable() == 1) {
                        IntentBuilder.of(TreeUserInfoActivity.class)
                                .putExtra("treeModel", familyTree)
                                .putExtra("treePeopleId", peopleDataModel.getPeopleId())
                                .putExtra("homeId", peopleDataModel.getUserId())
                                .start(this);
                    }
                } else if (peopleDataModel.getIsFriend() == 1) {

                    final TextMessage textMessage = TextMessage.obtain(getString(R.string.user_info_no_birthday));
                    Message message = Message.obtain(peopleDataModel.getUserId(), Conversation.ConversationType.PRIVATE, textMessage);
                    RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                        }

                        @Override
                        public void onSuccess(Message message) {
                            ToastUtils.showToastRes(getContext(), R.string.common_success);
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                        }
                    });

                } else {
                    // The nickname is appended after "@" in the text, and the user ID alone goes
                    // in the mention list, so only that member is mentioned in the tree's group
                    // conversation.
                    TextMessage textMessage = TextMessage.obtain(getString(R.string.user_info_no_birthday) + "@" + peopleDataModel.getNickName());
                    List<String> list = new ArrayList<>();
                    list.add(peopleDataModel.getUserId());
                    MentionedInfo mentioneds = new MentionedInfo(MentionedInfo.MentionedType.PART, list, null);
                    textMessage.setMentionedInfo(mentioneds);
                    Message message = Message.obtain(familyTree.getGroupKey(), Conversation.ConversationType.GROUP, textMessage);
                    RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onSuccess(Message message) {
                            ToastUtils.showToastRes(getContext(), R.string.common_success);
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }
            }
        } else if (view.getId() == R.id.todo) {//点击待办小人
            // A member with no user ID opens the invite dialog, and a member who is not a friend
            // opens the stranger page. A friend opens the greeting screen only when the birthday
            // is today.
            boolean isBirthday = MainFriendListItem.isBirthdayToday(peopleDataModel.getBirthday());
            if (TextUtils.isEmpty(peopleDataModel.getUserId())) {
                // The dialog receives a minimal tree that holds only the member's tree key, and a
                // person that holds only the member's key as its people ID.
                TreePeopleModel person = new TreePeopleModel();
                person.setPeopleId(peopleDataModel.get_key());
                FamilyTreeModel tree = new FamilyTreeModel();
                tree.set_key(peopleDataModel.getTreeKey());
                TreePeopleMenuInviteDialog dialog = FragmentBuilder
                        .create(TreePeopleMenuInviteDialog.class)
                        .putArgument("fromType", 1)
                        .putArgument("data", tree)
                        .putArgument("datas", person)
                        .build();
                dialog.show(getFragmentManager(), "TreePeopleMenuInvateDialogFragment");
            } else if (peopleDataModel.getIsFriend() == 0) {
                IntentBuilder.of(StrangerDetailActivity.class).putExtra("targetId", peopleDataModel.getUserId()).start(this);
            } else {
                if (isBirthday) {
                    SendHappynessActivity.start(this, peopleDataModel.getUserId());
                }
            }
        } else if (view.getId() == R.id.value) {
            IntentBuilder.of(UserInfoComparisonActivity.class)
                    .putExtra("data", familyTree)
                    .putExtra("targetUKey", peopleDataModel.getPeopleId())
                    .start(this);
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in iniListener, so events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventDeleteTreePeople(PersonWrapper wrapper) {
        int n = adapter.getItemCount();
        for (int i = 0; i < n; i++) {
            AbstractFlexibleItem headerItem = adapter.getItem(i);
            if (headerItem == null) return;
            MainFriendListItem friend = (MainFriendListItem) headerItem;
            TreePeopleModel user = friend.getFriendModel();
            if (TextUtils.equals(wrapper.person.getPeopleId(), user.getPeopleId())) {
                final int pos = i;
                handler.post(() -> removeItem(pos));
                break;
            }
        }
    }

    private void removeItem(int position) {
        adapter.removeItem(position);
    }

    @Subscribe
    public void onEventAddTreePeople(PersonSelection selection) {
        // Additions are not applied to the rows directly; the next onRefresh2 reloads the whole
        // list instead.
        needsReload = true;
    }

    @Subscribe
    public void onEventUpdateTreePeople(PersonParams person) {
        needsReload = true;
    }

    @Override
    public void setRefreshing(boolean bl) {
    }

}
