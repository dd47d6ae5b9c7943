/*
 * Lists the user's groups from GroupManager in a single-selection list, with the first group
 * selected after each load. Groups come from the manager in iniData and from every GroupsHolder
 * event posted on EventBus, while swipe to refresh only asks the manager to reload. Both paths go
 * through prepareGroups. It wraps the groups in items and hands them to showGroups after a fixed
 * delay on the handler, where the data set is replaced and the spinner stopped. A caller reads the
 * choice with getSelectedGroup.
 */
package com.misaren.baoku.member.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.adapter2.GroupSelectItem;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.databinding.MemberListBinding;
import com.misaren.baoku.member.event.GroupsHolder;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baselibrary.control.AppConstants;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter.Mode;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GroupListFragment extends BaseFragment<MemberListBinding> implements
        SwipeRefreshLayout.OnRefreshListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {

    /**
     * Created in iniView, so methods using it must run after the view is set up.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ActionModeHelper actionModeHelper;

    @Override
    public int getLayoutId() {
        return R.layout.member_list;
    }

    @Override
    public void iniBundle(Bundle bundle) {

    }

    @Override
    public void iniView(View view) {
        setColorSchemeResources(mBinding.swipeRefreshLayout);
        mBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.addItemDecoration(new FlexibleItemDecoration(getContext()).withDivider(R.drawable.divider));
        // The fragment is passed as listener so that onItemClick and onUpdateEmptyView receive the
        // adapter's callbacks.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(adapter);
        actionModeHelper = new ActionModeHelper(adapter, 0);
        // single selection mode
        actionModeHelper.withDefaultMode(Mode.SINGLE);
        adapter.setMode(Mode.SINGLE);
    }

    @Override
    public void iniListener() {
        // Registered without a check, so this must run once per instance; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void iniData() {
        // The spinner is shown at once and turned off by showGroups, or right away in
        // prepareGroups when the manager has no list.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        prepareGroups(GroupManager.getInstance().getGroupList(getContext()));
    }

    private void prepareGroups(List<GroupModel> groups) {
        if (groups == null) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        List<AbstractFlexibleItem> data = new ArrayList<>();
        for (GroupModel group : groups) {
            data.add(new GroupSelectItem(group));
        }
        // The rows are applied after AppConstants.DELAY_MILLIS rather than at once; the lambda
        // captures this call's own list, so each call queues its own data.
        handler.postDelayed(() -> showGroups(data), AppConstants.DELAY_MILLIS);
    }

    private void showGroups(List<AbstractFlexibleItem> groups) {
        // Replaces the rows with the new list; an empty list leaves nothing to select, so the
        // guard below skips the preselection.
        adapter.updateDataSet(groups);
        if (groups.size() > 0) {
            // toggleSelection marks row 0 in the helper and notifyItemChanged redraws it so the
            // selected state shows; with three groups, for example, the first stays chosen until
            // the user taps another.
            actionModeHelper.toggleSelection(0);
            adapter.notifyItemChanged(0);
        }
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onItemClick(int position) {
        return actionModeHelper.onClick(position);
    }

    /**
     * @return the selected group, or null if none is selected
     */
    public GroupModel getSelectedGroup() {
        // In single mode the helper tracks one activated row; when none is activated the position
        // holds no item, getItem returns null and so does this method.
        int position = actionModeHelper.getActivatedPosition();
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return null;
        }
        // Every row is a GroupSelectItem, because prepareGroups builds no other type.
        GroupModel group = ((GroupSelectItem) item).getGroup();
        return group;
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // The adapter passes its new item count; for zero the empty view is shown with its image
        // hidden.
        if (size > 0) {
            mBinding.empty.setVisibility(View.GONE);
        } else {
            mBinding.empty.setVisibility(View.VISIBLE);
            mBinding.empty.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Results reach the list through onEventRushGroupList, not through this call.
        GroupManager.getInstance().refreshGroups(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventRushGroupList(GroupsHolder event) {
        // The event's list may be null, in which case prepareGroups only stops the spinner.
        prepareGroups(event.groups);
    }
}
