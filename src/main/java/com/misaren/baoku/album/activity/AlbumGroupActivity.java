/*
 * Multi-select list of groups that returns the keys of the selected ones. Keys passed in the
 * "data" extra are preselected. Groups first come from GroupManager's list after
 * AppConstants.DELAY, then again from a GroupsHolder event after a pull-to-refresh. Each load
 * replaces the rows and reselects those whose key is in selectedKeys. Complete collects the keys
 * of the selected positions, returns them under the same extra and finishes.
 */
package com.misaren.baoku.album.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.GroupItem;
import com.misaren.baoku.album.binding.ActivityListBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.GroupsHolder;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baselibrary.control.AppConstants;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 分组选择界面
 */
public class AlbumGroupActivity extends BaseActivity<ActivityListBinding>
        implements SwipeRefreshLayout.OnRefreshListener,
        FlexibleAdapter.OnItemClickListener {
    public static final String DATA_EXTRA = "data";

    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper selectionHelper;
    /**
     * Holds the preselection on entry and is reused as the output list: returnSelection clears and
     * refills it.
     */
    private ArrayList<String> selectedKeys;

    @Override
    public void iniIntent(Intent intent) {
        selectedKeys = (ArrayList<String>) intent.getSerializableExtra(DATA_EXTRA);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_list;
    }

    @Override
    public void iniView() {
        //Toolbar
        mBinding.toolbar.setTitle(R.string.ab_album_edite_group);
        mBinding.toolbar.setHeadLabel(getString(
                R.string.ab_album_complete), v -> AlbumGroupActivity.this.onCompleteClicked(v));

        // Refresh
        setColorSchemeResources(mBinding.listContent.swipeRefreshLayout);
        mBinding.listContent.swipeRefreshLayout.setEnabled(true);

        // RecyclerView
        mBinding.listContent.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.listContent.recyclerView.setHasFixedSize(true); //Size of RV will not change

        // Item animations
        mBinding.listContent.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Add divider decoration
        mBinding.listContent.recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider));

        // Adapter
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // Multiple selection
        adapter.setMode(2);
        // Taps go through this helper, so in the adapter's multi mode a tap toggles selection
        // rather than opening anything.
        selectionHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(2);
        mBinding.listContent.recyclerView.setAdapter(adapter);
    }

    private void onCompleteClicked(View view) {
        returnSelection();
    }

    @Override
    public void iniListener() {
        // Registered here and unregistered in onDestroy; the refresh results arrive through the
        // subscribers below.
        EventBus.getDefault().register(this);
        mBinding.listContent.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void iniData() {
        // A missing extra becomes an empty list so showGroups and returnSelection can loop over
        // it.
        if (selectedKeys == null) {
            selectedKeys = new ArrayList<>();
        }
        handler.postDelayed(
                () -> AlbumGroupActivity.this.loadGroups(),
                AppConstants.DELAY);
    }

    private void loadGroups() {
        mBinding.listContent.swipeRefreshLayout.setRefreshing(true);
        // The cached list is shown first; a refresh later delivers a new list through
        // onEventRushGroupList.
        onGroupsLoaded(GroupManager.getInstance().getGroupList(this));
    }

    @Override
    public void onRefresh() {
        // The result comes back on EventBus as either a GroupsHolder or an ErrorInfo; the spinner
        // is stopped in both handlers.
        GroupManager.getInstance().refreshGroups(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onGroupsLoaded(List<GroupModel> list) {
        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();
        for (GroupModel groupModel : list) {
            items.add(new GroupItem(groupModel));
        }
        // This can be reached from EventBus subscriber threads, so the adapter is only touched on
        // the UI thread.
        runOnUiThread(
                () -> AlbumGroupActivity.this.showGroups(items));
    }

    private void showGroups(List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items) {
        mBinding.listContent.swipeRefreshLayout.setRefreshing(false);
        // Items are selected by the same index they have in items. For example, with selectedKeys
        // ["a"] and rows keyed b then a, position 1 is toggled.
        adapter.updateDataSet(items);
        for (int i = 0, size = items.size(); i < size; i++) {
            GroupItem item = (GroupItem) items.get(i);
            GroupModel group = item.getGroupModel();
            for (String key : selectedKeys) {
                if (TextUtils.equals(group.get_key(), key)) {
                    adapter.toggleSelection(i);
                    // The break stops a repeated key from toggling the same row twice and
                    // unselecting it.
                    break;
                }
            }
        }
    }

    private void returnSelection() {
        // Selected positions are mapped back to group keys; a position with no item is skipped.
        List<Integer> selectedItems = adapter.getSelectedPositions();
        selectedKeys.clear();
        for (int pos : selectedItems) {
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(pos);
            if (item == null) {
                continue;
            }
            GroupItem coinItem = (GroupItem) item;
            GroupModel group = coinItem.getGroupModel();
            selectedKeys.add(group.get_key());
        }
        Intent intent = new Intent();
        intent.putExtra(DATA_EXTRA, selectedKeys);
        setResult(RESULT_OK, intent);
        thisFinish();
    }

    @Override
    public boolean onItemClick(int position) {
        // The helper's return value decides whether the adapter treats the click as handled.
        return selectionHelper.onClick(position);
    }


    @Subscribe
    public void onEventRushGroupList(GroupsHolder event) {
        onGroupsLoaded(event.groups);
    }

    @Subscribe
    public void onEventGetDataFromNetError(ErrorInfo info) {
        // Only errors tagged "group/groupList" stop the spinner; other errors on the bus are
        // ignored here.
        if (TextUtils.equals(info.tag, "group/groupList")) {
            runOnUiThread(
                    () -> AlbumGroupActivity.this.hideRefreshing());
        }
    }

    private void hideRefreshing() {
        mBinding.listContent.swipeRefreshLayout.setRefreshing(false);
    }
}
