/*
 * A contact-style list of users in a swipe-to-refresh RecyclerView, with a sidebar index and a
 * search filter. iniView builds the adapter and binds the sidebar to it, and iniListener wires
 * pull-to-refresh and registers with EventBus. showMembers pairs each user model with its
 * friendship state from FriendManager and, after a delay, hands the items to updateList.
 * updateList swaps the adapter data, stops the spinner and rebuilds the sidebar sections. Typed
 * text filters the adapter, and pull-to-refresh is disabled while a search text is set.
 */
package com.misaren.baoku.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter.ContactIndexAdapter;
import com.misaren.baoku.adapter2.FriendItem;
import com.misaren.baoku.databinding.AtGroupMemberBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.control.AppConstants;

import org.greenrobot.eventbus.EventBus;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AtGroupMemberActivity extends BaseActivity<AtGroupMemberBinding>
    implements
    TextWatcher, View.OnClickListener,
    FlexibleAdapter.OnItemClickListener ,
    FlexibleAdapter.OnUpdateListener {
    /**
     * Created empty in iniView, so iniView must run before updateList, afterTextChanged or
     * onItemClick, which all dereference it.
     */
    private ContactIndexAdapter adapter;

    public static final String EXTRA_DATA = "data";

    /**
     * Holds the last non-null model list given to showMembers; it is cleared and refilled each
     * time rather than appended to.
     */
    private List<UserModel> userList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_at_group_member;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniData() {
    }

    @Override
    public void iniListener() {
        // A pull gesture goes through onRefresh to loadMembers.
        mBinding.recyclerViewBinding.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
        mBinding.includedBinding.actionView.setOnClickListener(this);

        // The check keeps a repeated iniListener call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void iniView() {
        mBinding.recyclerViewBinding.recyclerView.setBackgroundColor(ContextCompat.getColor(this,
            R.color.item_light_background_color));
        setColorSchemeResources(mBinding.recyclerViewBinding.swipeRefreshLayout);
        mBinding.recyclerViewBinding.swipeRefreshLayout.setEnabled(true);
        mBinding.recyclerViewBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerViewBinding.recyclerView.setHasFixedSize(true); //Size of RV will not
        // change
        mBinding.recyclerViewBinding.recyclerView.addItemDecoration(
            new FlexibleItemDecoration(this).withDivider(
                R.drawable.divider).withDrawOver(true));
        mBinding.recyclerViewBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The activity is passed as the adapter's listener object, since it implements the
        // item-click and update-listener interfaces.
        adapter = new ContactIndexAdapter(new ArrayList(), this);
        mBinding.recyclerViewBinding.recyclerView.setAdapter(adapter);
        // The sidebar follows this same adapter, and its sections are rebuilt in updateList after
        // each data swap.
        mBinding.sidebar.bindAdapter(mBinding.recyclerViewBinding.recyclerView, adapter);
        mBinding.sidebar.setVisibility(View.VISIBLE);


    }

    private void onRefresh() {
        loadMembers();
    }

    private void showMembers(List<UserModel> models) {
        // On null input the list and userList stay as they are, and only the refresh spinner is
        // stopped after the usual delay.
        if (models == null) {
            handler.postDelayed(() -> hideRefresh(), AppConstants.DELAY_MILLIS);
            return;
        }
        userList.clear();
        userList.addAll(models);
        List<FriendItem> list = new ArrayList<>();
        // Each FriendItem pairs a model with the friendship state looked up by that model's user
        // id.
        for (UserModel model : models) {
            list.add(new FriendItem(model,
                FriendManager.getInstance().getFriendShip(this, model.getUserId())));
        }
        // The data swap is posted with AppConstants.DELAY_MILLIS instead of running at once; the
        // spinner is stopped inside updateList.
        handler.postDelayed(() -> updateList(list), AppConstants.DELAY_MILLIS);
    }

    private void hideRefresh() {
        mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
    }

    private void updateList(List list) {
        adapter.updateDataSet(list);
        mBinding.recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
        mBinding.sidebar.updateSections();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onItemClick(int position) {
        // A position with no item yields null here, and that case returns false.
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof FriendItem) {
            ((FriendItem) item).getModel();
        }
        // Returning false tells FlexibleAdapter not to activate or select the clicked item.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming keeps leading or trailing spaces from counting as a new search.
        String newText = s.toString().trim();
        // The filter reruns only when the text differs from the adapter's current search, with the
        // same delay as list updates.
        if (adapter.hasNewSearchText(newText)) {
            adapter.setSearchText(newText);
            adapter.filterItems(AppConstants.DELAY_MILLIS);
        }
        // For example, typing "ab" disables pull-to-refresh, and clearing the field turns it back
        // on.
        mBinding.recyclerViewBinding.swipeRefreshLayout.setEnabled(!adapter.hasSearchText());
    }

    @Override
    public void onUpdateEmptyView(int size) {

    }

    private void loadMembers() {
    }
}
