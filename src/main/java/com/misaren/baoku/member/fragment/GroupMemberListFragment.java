/*
 * Shows the members of one group in a single-selection list, with the first row selected after
 * each load. The group is taken from the arguments, or built from just its key. Its members are
 * read from GroupManager in iniData and replaced whenever a GroupModel with the same key is posted
 * on EventBus, while swipe to refresh asks the manager to reload that group by key. prepareMembers
 * builds the rows, moving the current user to the top when the owner opened the list, and
 * showMembers applies them after a fixed delay. Callers read the choice with getSelectedMember and
 * the model with getGroup.
 */
package com.misaren.baoku.member.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.adapter2.GroupMemberSelectItem;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.databinding.MemberListBinding;
import com.misaren.baoku.member.model.GroupMemberModel;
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

public class GroupMemberListFragment extends BaseFragment<MemberListBinding> implements
        SwipeRefreshLayout.OnRefreshListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {

    public final static String KEY_GROUP_ID = "groupID";
    public final static String KEY_GROUP_MODEL = "groupModel";
    /**
     * Argument key for who opened the list; only FROM_OWNER changes behaviour, by moving the
     * current user first.
     */
    public final static String KEY_FROM = "from";
    public final static int FROM_OWNER = 1;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ActionModeHelper actionModeHelper;
    /**
     * Never null after iniBundle; its key identifies the group in every manager call and in the
     * event check.
     */
    private GroupModel group;
    private int from;

    @Override
    public void iniBundle(Bundle bundle) {
        // getInt yields 0 when the key is absent, which is not FROM_OWNER.
        from = bundle.getInt(KEY_FROM);
        String groupID = bundle.getString(KEY_GROUP_ID);
        group = (GroupModel) bundle.getSerializable(KEY_GROUP_MODEL);
        // Without a serialized model, a bare model carrying only the key is made so that get_key
        // works later; groupID itself may be null here.
        if (group == null) {
            group = new GroupModel();
            group.set_key(groupID);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_list;
    }

    @Override
    public void iniView(View view) {
        setColorSchemeResources(mBinding.swipeRefreshLayout);
        mBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.addItemDecoration(new FlexibleItemDecoration(getContext()).withDivider(R.drawable.divider));
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(adapter);
        actionModeHelper = new ActionModeHelper(adapter, 0);
        // single selection mode
        actionModeHelper.withDefaultMode(Mode.SINGLE);
        adapter.setMode(Mode.SINGLE);
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void iniData() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        // Members come from the manager's copy of the group, looked up by key, not from the model
        // passed in the arguments.
        GroupModel groupTemp = GroupManager.getInstance().getGroup(getContext(), group.get_key());
        if (groupTemp == null || groupTemp.getGroupMembers() == null) {
            return;
        }
        // The members are stored on this fragment's model so that getGroup returns them too.
        group.setGroupMembers(groupTemp.getGroupMembers());
        prepareMembers(group.getGroupMembers());
    }

    private void prepareMembers(List<GroupMemberModel> members) {
        if (members == null) {
            // With no member list the spinner is stopped after the same delay that is used for
            // showing rows.
            handler.postDelayed(this::stopRefreshing, AppConstants.DELAY_MILLIS);
            return;
        }
        List<AbstractFlexibleItem> data = new ArrayList<>();
        for (GroupMemberModel member : members) {
            // the current user is listed first when opened by the owner
            if (from == FROM_OWNER
                    && TextUtils.equals(member.getUserId(), UserManager.currentUser.getUserId())) {
                // Example: members A, Me, B opened by the owner give rows Me, A, B; if several
                // members match, the last one found ends up first. UserManager.currentUser must be
                // set in the owner case, since its id is read for every member.
                data.add(0, new GroupMemberSelectItem(member));
            } else {
                data.add(new GroupMemberSelectItem(member));
            }
        }
        // Rows are applied after AppConstants.DELAY_MILLIS, and the lambda holds this call's own
        // list.
        handler.postDelayed(() -> showMembers(data), AppConstants.DELAY_MILLIS);
    }

    private void stopRefreshing() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    private void showMembers(List<AbstractFlexibleItem> members) {
        adapter.updateDataSet(members);
        if (members.size() > 0) {
            // Preselects the first row and redraws it, so in the owner case the current user
            // starts out selected.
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
     * @return the selected member, or null if none is selected
     */
    public GroupMemberModel getSelectedMember() {
        // When no row is activated the position holds no item, so null is returned.
        int position = actionModeHelper.getActivatedPosition();
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return null;
        }
        // Every row is a GroupMemberSelectItem, because prepareMembers builds no other type.
        GroupMemberModel member = ((GroupMemberSelectItem) item).getMember();
        return member;
    }

    public GroupModel getGroup() {
        // Returns the argument model, or the one last taken from an event, carrying the members of
        // the last load.
        return group;
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // The adapter passes its new count; with none, the empty view shows without its image.
        if (size > 0) {
            mBinding.empty.setVisibility(View.GONE);
        } else {
            mBinding.empty.setVisibility(View.VISIBLE);
            mBinding.empty.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Results are applied by onEventGroupModel, not by this call.
        GroupManager.getInstance().refreshGroup(getContext(), group.get_key());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the unconditional registration in iniListener.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventGroupModel(GroupModel group) {
        // Only a posted GroupModel of this list's group replaces the model; other groups are
        // ignored.
        if (!TextUtils.equals(this.group.get_key(), group.get_key())) {
            return;
        }
        // The posted model replaces the stored one outright, so getGroup reflects it; a null
        // member list only stops the spinner.
        this.group = group;
        prepareMembers(this.group.getGroupMembers());
    }
}
