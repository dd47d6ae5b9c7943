/*
 * Lists family trees from the server so the user can choose a target tree for the tree and person
 * that came with the intent. The first load is deferred behind a visible refresh spinner, and a
 * pull-to-refresh repeats it. Results arrive through loadTrees and convertItems, which drop the
 * source tree, and showItems then activates the first row. The header action sends the source
 * tree, the person and the activated tree on to RelatedTreeCharacterActivity. The activity listens
 * on EventBus from iniListener until onDestroy, and an EmptyBean event closes it.
 */
package com.misaren.baoku.familytree.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.adapter.FamilyTreeListItem;
import com.misaren.baoku.familytree.databinding.RelatedTreeBinding;
import com.misaren.baoku.familytree.bean.EmptyBean;
import com.misaren.baoku.familytree.model.FamilyTreeListModel;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.view.EmptyView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelatedTreeActivity extends BaseActivity<RelatedTreeBinding> implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener {
    private EmptyView emptyView;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private FamilyTreeModel familyTree;
    private TreePeopleModel people;
    private ActionModeHelper selectionManager;

    @Override
    public void iniIntent(Intent intent) {
        // The same "fromTree" and "fromPeople" names are used again when forwarding to the next
        // screen; convertItems needs the tree to be present.
        familyTree = (FamilyTreeModel) intent.getSerializableExtra("fromTree");
        people = (TreePeopleModel) intent.getSerializableExtra("fromPeople");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_related_tree;
    }

    @Override
    public void iniView() {
        emptyView = mBinding.contactTop.emptyView;
        initRecyclerView();
    }

    @Override
    public void iniData() {
        // Shows the spinner at once but starts the first load only after DEFAULT_DELAY, through
        // the handler.
        mBinding.contactTop.swipeRefreshLayout.setRefreshing(true);
        handler.postDelayed(() -> refresh(), AppConstants.DEFAULT_DELAY);
    }

    @Override
    public void iniListener() {
        // Paired with the unregister call in onDestroy; while registered,
        // onEventTreeBindTreeCloseActivity can finish the activity.
        EventBus.getDefault().register(this);
        mBinding.toolbar.setHeadLabel(getString(R.string.ft_tx_next), this);
        mBinding.contactTop.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        loadTrees();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_text1) {
            // Reads the row activated by the selection helper; when no item comes back, the click
            // does nothing.
            AbstractFlexibleItem selectedItem = adapter.getItem(selectionManager.getActivatedPosition());
            if (selectedItem == null) {
                return;
            }
            // The cast holds because convertItems adds only FamilyTreeListItem rows.
            FamilyTreeListModel toTree = ((FamilyTreeListItem) selectedItem).getModel();
            IntentBuilder.of(RelatedTreeCharacterActivity.class)
                    .putExtra("fromTree", familyTree)
                    .putExtra("fromPeople", people)
                    .putExtra("toTree", toTree)
                    .start(this);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        // Hands the click to the selection helper and returns its answer to the adapter.
        return selectionManager.onClick(position);
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (size > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    private void refresh() {
        onRefresh();
    }

    private void loadTrees() {
        Map<String, String> params = new HashMap<>();
        // Sends the type filter as the string "8".
        params.put("type", 8 + "");
        HttpClient.getInstance().get().bindLifecycle((LifecycleOwner) this).urlParams(params)
                .path("familytree").requestList(this, new ListCallback<FamilyTreeListModel>(this, FamilyTreeListModel.class) {
            @Override
            public void onError(int code, String error) {
                // A failure only stops the spinner, so the list keeps whatever it showed before.
                handler.post(() -> stopRefreshing());
            }

            @Override
            public void onResponse(@NonNull List<FamilyTreeListModel> datas) {
                convertItems(datas);
            }
        });
    }

    private void stopRefreshing() {
        mBinding.contactTop.swipeRefreshLayout.setRefreshing(false);
    }

    private void convertItems(List<FamilyTreeListModel> datas) {
        ArrayList<AbstractFlexibleItem> items = new ArrayList<>();
        AbstractFlexibleItem item;
        for (FamilyTreeListModel tree : datas) {
            // Each model is converted before its key is compared, because the comparison and the
            // list item both read from it.
            tree.toFamilyTreeModel();
            // Skips the source tree; for example, if the server returns trees A, B and C and the
            // source is B, the list shows A and C.
            if (TextUtils.equals(tree.get_key(), familyTree.get_key())) {
                continue;
            }
            item = new FamilyTreeListItem(tree);
            items.add(item);
        }
        // Items are built in the callback and posted to the handler for the view update.
        handler.post(() -> showItems(items));
    }

    private void showItems(ArrayList<AbstractFlexibleItem> items) {
        mBinding.contactTop.swipeRefreshLayout.setRefreshing(false);
        adapter.updateDataSet(items);
        // Activates the first row so that the header action has a target without the user tapping
        // a row.
        selectionManager.onClick(0);
    }

    private void initRecyclerView() {
        setColorSchemeResources(mBinding.contactTop.swipeRefreshLayout);
        mBinding.contactTop.swipeRefreshLayout.setEnabled(true);
        mBinding.contactTop.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.contactTop.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.contactTop.recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider));
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        adapter.setMode(1);

        selectionManager = new ActionModeHelper(adapter, 0);
        selectionManager.withDefaultMode(1);
        mBinding.contactTop.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the activity finishes from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTreeBindTreeCloseActivity(@NonNull EmptyBean bean) {
        thisFinish();
    }

}
