/*
 * Lists the members of the target organisation tree passed in as toTree and lets the user pick one
 * to link with. iniData shows the refresh spinner and, after a delay, onRefresh requests the
 * members; the reply is wrapped into FamilyTreeMemberItem rows, handed to the adapter, and the
 * first row is then activated through the selection helper. Typing in the search field filters
 * those rows. The toolbar next label sends the activated member, together with the tree and person
 * received from the previous screen, to RelatedTreeSubmitActivity in submit mode. An EmptyBean
 * event on the EventBus closes the screen.
 */
package com.misaren.baoku.familytree.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.adapter.FamilyTreeMemberItem;
import com.misaren.baoku.familytree.databinding.ActivityRelatedTreeCharacterBinding;
import com.misaren.baoku.familytree.bean.EmptyBean;
import com.misaren.baoku.familytree.model.FamilyTreeListModel;
import com.misaren.baoku.familytree.model.FamilyTreeMemberModel;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.view.EmptyView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关联组织树，跳转至编辑关联申请
 */

public class RelatedTreeCharacterActivity
        extends BaseActivity<ActivityRelatedTreeCharacterBinding>
        implements SwipeRefreshLayout.OnRefreshListener,
        TextWatcher, View.OnClickListener, TextView.OnEditorActionListener,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {
    private EmptyView emptyView;
    private EditText searchEdit;
    private RecyclerView recyclerView;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ActionModeHelper selectionManager;
    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    /**
     * fromTree and fromPeople are never read here except to be forwarded to the submit screen;
     * toTree is the tree whose members are listed and whose title heads the toolbar.
     */
    private FamilyTreeModel fromTree;
    private TreePeopleModel fromPeople;
    private FamilyTreeListModel toTree;

    @Override
    public void iniIntent(Intent intent) {
        // toTree must be present, because iniData and loadOrgTreeMembers dereference it without a
        // null check.
        fromTree = (FamilyTreeModel) intent.getSerializableExtra("fromTree");
        fromPeople = (TreePeopleModel) intent.getSerializableExtra("fromPeople");
        toTree = (FamilyTreeListModel) intent.getSerializableExtra("toTree");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_related_tree_character;
    }

    @Override
    public void iniView() {
        mBinding.topBinding.searchAction.setVisibility(View.GONE);
        recyclerView = mBinding.recyclerView.recyclerView;
        emptyView = mBinding.recyclerView.emptyView;
        searchEdit = mBinding.topBinding.searchEdit;
        initRecyclerView();
    }

    @Override
    public void iniListener() {
        // Registered here and unregistered in onDestroy so the EmptyBean subscriber at the end of
        // the class can close this screen.
        EventBus.getDefault().register(this);
        mBinding.recyclerView.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.tvTip.setOnClickListener(this);
        mBinding.topBinding.tvSearchTip.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(this);
        // The toolbar's next label reports its clicks to onClick below.
        customToolbar.setHeadLabel(getString(R.string.ft_tx_next), this);
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(toTree.getFamilyTreeTitle());
        // The spinner shows at once and the first load is deferred by DELAY_TIME; refresh then
        // runs the same path as a pull-to-refresh gesture.
        mBinding.recyclerView.swipeRefreshLayout.setRefreshing(true);
        handler.postDelayed(this::refresh, AppConstants.DELAY_TIME);
    }

    private void refresh() {
        onRefresh();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_text1) {
            // Reads the row the selection helper marks as activated. showMembers activates row 0
            // after each load, so a member is preselected once the list is non-empty; the null
            // check ends the click when no item sits at that position.
            AbstractFlexibleItem itemObj = adapter.getItem(selectionManager.getActivatedPosition());
            if (itemObj == null) {
                return;
            }
            // The cast holds because convertMembers is the only source of adapter items and it
            // builds FamilyTreeMemberItem rows only. The chosen member becomes toPeople, next to
            // the three extras received from the previous screen.
            FamilyTreeMemberModel item = ((FamilyTreeMemberItem) itemObj).getModel();
            IntentBuilder.of(RelatedTreeSubmitActivity.class)
                    .putExtra("type", RelatedTreeSubmitActivity.TYPE_SUBMIT)
                    .putExtra("fromTree", fromTree)
                    .putExtra("fromPeople", fromPeople)
                    .putExtra("toTree", toTree)
                    .putExtra("toPeople", item)
                    .start(this);
        } else if (id == R.id.tv_search_tip) {
            // Swaps the search tip for the edit field; nothing in this class switches them back.
            view.setVisibility(View.GONE);
            searchEdit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        // Hands the click to the selection helper, which updates the activated position that
        // onClick reads.
        return selectionManager.onClick(position);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes "ab " and "ab" the same query, and hasNewSearchText skips refiltering
        // when the text has not changed; filtering then runs after DELAY_TIME.
        String search = s.toString().trim();
        if (adapter.hasNewSearchText(search)) {
            adapter.setSearchText(search);
            adapter.filterItems(AppConstants.DELAY_TIME);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onUpdateEmptyView(int size) {
        // The adapter calls this after its item count changes, filtering included; a size of 0
        // shows the empty view with its image hidden.
        if (size > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            DensityUtils.hideSoftInput(mAct, searchEdit);
        }
        // Returning false leaves the editor action unconsumed, so default handling still runs
        // after the keyboard is hidden.
        return false;
    }

    private void loadOrgTreeMembers() {
        Map<String, String> params = new HashMap<>();
        String orgTreeKey = toTree.get_key();
        params.put("orgTreeKey", orgTreeKey);
        HttpClient.getInstance()
                .newRequest()
                .bindLifecycle((LifecycleOwner) this)
                .params(params)
                .url("familytree/getOrgTreeMember")
                .get(this, new ListCallback<FamilyTreeMemberModel>(this,
                        FamilyTreeMemberModel.class) {
                    @Override
                    public void onError(int errorNo, String strMsg) {
                        // On failure only the spinner stops; the list keeps whatever rows it
                        // showed before.
                        handler.post(this::stopRefresh);
                    }

                    private void stopRefresh() {
                        mBinding.recyclerView.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(@NonNull List<FamilyTreeMemberModel> data) {
                        convertMembers(data);
                    }
                });
    }

    private void convertMembers(List<FamilyTreeMemberModel> data) {
        ArrayList<FamilyTreeMemberItem> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FamilyTreeMemberModel model = data.get(i);
            model.toTreePeopleModel();
            list.add(new FamilyTreeMemberItem(model));
        }
        // The item list is built inside the callback, and only the spinner stop and adapter update
        // are posted to the handler.
        handler.post(() -> showMembers(list));
    }

    private void showMembers(ArrayList list) {
        mBinding.recyclerView.swipeRefreshLayout.setRefreshing(false);
        adapter.updateDataSet(list);
        // Activating the first row gives the next label a member to submit without a tap.
        selectionManager.onClick(0);
    }

    private void initRecyclerView() {
        mBinding.recyclerView.swipeRefreshLayout.setEnabled(true);
        setColorSchemeResources(mBinding.recyclerView.swipeRefreshLayout);
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider));
        // Passing this as the listener object makes the adapter call onItemClick and
        // onUpdateEmptyView, since the activity implements both interfaces.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        adapter.setMode(1);
        // The helper holds the activated position that onClick and showMembers rely on.
        selectionManager = new ActionModeHelper(adapter, 0);
        selectionManager.withDefaultMode(1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Both the swipe gesture and the delayed first load from iniData end here; each call sends
        // a new request.
        loadOrgTreeMembers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTreeBindTreeCloseActivity(@NonNull EmptyBean emptyBean) {
        // RelatedTreeSubmitActivity posts EmptyBean after a successful submit, so this screen
        // closes along with it.
        thisFinish();
    }
}
