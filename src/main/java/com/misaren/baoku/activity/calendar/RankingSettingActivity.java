/*
 * Lets the user pick and order watched groups. An indexed, selectable list shows every group from
 * GroupManager's local list, sorted. A three-column grid shows the watched groups and can be
 * reordered by long-press dragging. The server's watched list is fetched, placed in the grid and
 * marked as selected in the full list. Selecting or deselecting a row adds or removes that group
 * in the grid, and removing a group from the grid clears its row's selection. Saving posts the
 * grid's keys in their current order, then fires an event and closes the screen.
 */
package com.misaren.baoku.activity.calendar;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter.ContactIndexAdapter;
import com.misaren.baoku.adapter2.GroupItem2;
import com.misaren.baoku.databinding.ActivityRankingSettingBinding;
import com.misaren.baoku.event.NullHolder;
import com.misaren.baoku.member.adapter.GroupAdapter;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.drag.DragSortCallback;
import com.misaren.baoku.member.control.drag.GestureTouchListener;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.utils.GroupModelComparator;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.SnackbarUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankingSettingActivity extends BaseActivity<ActivityRankingSettingBinding>
        implements View.OnClickListener, FlexibleAdapter.OnItemClickListener{

    private ContactIndexAdapter groupAdapter;
    private List<AbstractFlexibleItem> groupItems = new ArrayList<>();
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper selectionHelper;
    /**
     * Holds the key of a watched group flagged isMainFTGroup == 1, and toggleGroup refuses to
     * change that group. It stays null until such a group is loaded.
     */
    private String mainGroupKey;
    private ItemTouchHelper touchHelper;
    private GroupAdapter dragAdapter;
    private List<GroupModel> watchGroups = new ArrayList<>();
    private List<GroupModel> allGroups = new ArrayList<>();
    private StringBuilder watchKeysBuilder = new StringBuilder();
    /**
     * Set once the server's watched list has been applied. Until then saveWatchGroups does
     * nothing, so an unloaded grid can't be posted as the new choice.
     */
    private boolean watchGroupsLoaded;


    @Override
    public void iniIntent(Intent intent) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_setting;
    }


    @Override
    public void iniView() {
        // Caps the index sidebar at half the screen height.
        mBinding.sidebar.getLayoutParams().height = ScreenUtils.getScreenHeight(this) / 2;
    }


    @Override
    public void iniListener() {
        // Adds a save label to the toolbar with this activity as its click listener, and onClick
        // treats the id tv_text1 as that label.
        customToolbar.setHeadLabel(getString(R.string.ab_tx_save), this);
    }


    @Override
    public void iniData() {
        // Order matters: the list adapter and the grid adapter are created here before
        // loadLocalGroups and the network response use them.
        initGroupList();
        initLayoutManager();
        loadLocalGroups();
        loadGroups();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_text1:
                saveWatchGroups();
                break;
        }
    }

    @Override
    public boolean onItemClick(int position) {
        toggleGroup(position);
        return true;
    }

    //载入数据
    private void loadGroups(){
        Map<String, String> param = new HashMap<>();
        HttpClient.getInstance().params(param)
                .url("puJuan/watchGroup")
                .get(this, new ListCallback<GroupModel>(this, GroupModel.class) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onResponse(@NonNull final List<GroupModel> models) {
                        // The response is applied on the UI thread because applying it changes
                        // adapters and views.
                        runOnUiThread(() -> applyWatchGroups(models));
                    }
                });
    }

    //初始化关注组
    private void applyWatchGroups(@NonNull List<GroupModel> models) {
        watchGroups.clear();
        watchGroups.addAll(models);
        watchGroupsLoaded = true;
        // Keys are rebuilt before matching; selectWatchedItems then matches against watchGroups.
        rebuildWatchKeys();
        selectWatchedItems();
    }


    //保存关注组
    private void saveWatchGroups(){
        if (!watchGroupsLoaded) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // The keys come from the grid rather than from watchGroups, so the saved order is the
        // dragged order.
        param.put("watchGroupArray",getWatchGroupKeys());
        HttpClient.getInstance().body(param)
                .url("puJuan/watchGroup")
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull final String model) {
                        runOnUiThread(() -> onSaveSuccess());
                    }
                });
    }

    private void onSaveSuccess() {
        // Posts an empty NullHolder event on the default EventBus before the screen closes.
        EventBus.getDefault().post(new NullHolder());
        finish();
    }

    private String[] getWatchGroupKeys() {
        List<String> groupKeys = new ArrayList<>();
        // Walks the grid's groups in display order and drops the "friends" entry, so a grid of
        // friends, A, B gives ["A", "B"].
        for (GroupModel groupModel : dragAdapter.getGroups()) {
            String key = groupModel.get_key();
            if (!"friends".equals(key)) {
                groupKeys.add(key);
            }
        }
        String[] keys = new String[groupKeys.size()];
        groupKeys.toArray(keys);
        return keys;
    }


    //将关注组选项与数据集对应起来
    private void selectWatchedItems() {
        // showGroups builds allGroups and the adapter items in the same order, so index i names
        // the same group in both. toggleSelection flips the state, so this relies on no row being
        // selected beforehand. If no local groups were found, allGroups is empty and nothing is
        // selected.
        for (int i = 0; i < allGroups.size(); i++) {
            if (isWatched(allGroups.get(i).get_key())) {
                groupAdapter.toggleSelection(i);
                groupAdapter.notifyItemChanged(i);
            }
        }
    }


    private boolean isWatched(String key) {
        for (GroupModel group : watchGroups) {
            if (key.equals(group.get_key())) {
                return true;
            }
        }
        return false;
    }


    //正在选择关注组,总列表中对应的项添加或取消
    private void toggleGroup(int location){
        // Assumes every item in the full list is a GroupItem2. Tapping the main group shows a
        // snackbar and leaves its selection unchanged. Otherwise a selected row is removed from
        // the grid and an unselected one is appended, and only then is the row's selection
        // flipped.
        GroupModel groupModel = ((GroupItem2) groupAdapter.getItem(location)).getGroupModel();
        if (groupModel.get_key().equals(mainGroupKey)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.main_tree_must_select));
            return;
        }
        boolean selected = groupAdapter.isSelected(location);
        if (selected) {
            deselectGroup(groupModel);
        } else {
            dragAdapter.addGroup(groupModel);
        }
        groupAdapter.toggleSelection(location);
    }

    private void deselectGroup(GroupModel groupModel) {
        // Finds the group by key in watchGroups and removes that same index from the grid, which
        // relies on watchGroups and the grid's list being in the same order. If there is no match,
        // nothing is removed.
        for (int i = 0; i < watchGroups.size(); i++) {
            if (groupModel.get_key().equals(watchGroups.get(i).get_key())) {
                dragAdapter.removeGroup(i);
                break;
            }
        }
    }

    //移除关注组，总列表中对应的项同步取消选中
    private void onItemRemoved(int adapterPosition) {
        // Called from the grid's remove action with the item's adapter position. The "friends"
        // entry and the main group cannot be removed.
        GroupModel groupModel = dragAdapter.getGroups().get(adapterPosition);
        if ("friends".equals(groupModel.get_key())) {
            return;
        }
        if (groupModel.getIsMainFTGroup() == 1) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.main_tree_must_select));
            return;
        }
        dragAdapter.removeGroup(adapterPosition);
        List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
        // Only selected rows are searched, and the first one with a matching key is deselected.
        for (int position : selectedPositions) {
            GroupModel group = allGroups.get(position);
            if (group.get_key().equals(groupModel.get_key())) {
                groupAdapter.toggleSelection(position);
                groupAdapter.notifyItemChanged(position);
                break;
            }
        }
    }


    //重新构建关注列表
    private void rebuildWatchKeys() {
        watchKeysBuilder.delete(0, watchKeysBuilder.length());
        // If more than one group has the main flag, the last one wins.
        for (int i = 0; i < watchGroups.size(); i++) {
            GroupModel groupModel = watchGroups.get(i);
            if (groupModel.getIsMainFTGroup() == 1) {
                mainGroupKey = groupModel.get_key();
            }
            // Keys are appended with no separator, so groups A and B give "AB".
            watchKeysBuilder.append(groupModel.get_key());
        }
        // When the list is non-empty and its first entry isn't "friends", a "friends" entry named
        // from main_relative is added to the grid. An empty list adds nothing.
        if (watchGroups.size() > 0) {
            if (!"friends".equals(watchGroups.get(0).get_key())) {
                GroupModel friends = new GroupModel();
                friends.set_key("friends");
                friends.setGroupName(getString(R.string.main_relative));
                dragAdapter.addGroup(friends);
            }
        }
        dragAdapter.notifyDataSetChanged();
    }


    private void showGroups(List<GroupModel> groupModels) {
        // Sorts the passed list itself with GroupModelComparator before copying it into allGroups.
        Collections.sort(groupModels, new GroupModelComparator());
        allGroups.clear();
        allGroups.addAll(groupModels);
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (int i = 0; i < groupModels.size(); i++) {
            items.add(new GroupItem2(groupModels.get(i)));
        }
        groupAdapter.updateDataSet(items);
        // Sidebar sections are refreshed after the new items are in the adapter.
        mBinding.sidebar.updateSections();
    }


    //初始化拖拽列表
    private void initDragList() {
        // The grid adapter is built over watchGroups and reports remove actions to onItemRemoved.
        dragAdapter = new GroupAdapter(this, watchGroups, position -> onItemRemoved(position));
        mBinding.flexRecyclerView.setAdapter(dragAdapter);
        touchHelper = new ItemTouchHelper(new DragSortCallback(dragAdapter));
        touchHelper.attachToRecyclerView(mBinding.flexRecyclerView);
        // Dragging starts only from a long press, which hands the pressed holder to the touch
        // helper.
        mBinding.flexRecyclerView.addOnItemTouchListener(new GestureTouchListener(mBinding.flexRecyclerView) {

            @Override
            public void onItemLongPressed(RecyclerView.ViewHolder vh) {
                touchHelper.startDrag(vh);
            }
        });
    }


    //初始化总列表数据
    private void loadLocalGroups() {
        List<GroupModel> groups = GroupManager.getInstance().getGroupList(this);
        // A null or empty local list leaves the full list empty.
        if (groups != null && groups.size() > 0) {
            showGroups(groups);
        }
    }

    //设置拖拽效果
    private void initLayoutManager() {
        mBinding.flexRecyclerView.setLayoutManager(
                new GridLayoutManager(this, 3)
        );
        // Runs after the grid has its layout manager.
        initDragList();
    }

    private void initGroupList() {
        RecyclerViewUtils.setupDefault(this, mBinding.recyclerView);
        groupAdapter = new ContactIndexAdapter(groupItems, this);
        mBinding.recyclerView.setAdapter(groupAdapter);
        selectionHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(groupAdapter, 0);
        selectionHelper.withDefaultMode(2);
        mBinding.sidebar.bindAdapter(mBinding.recyclerView, groupAdapter);
        mBinding.sidebar.setVisibility(View.VISIBLE);
    }
}
