/*
 * Lists open trees from "familytree/foreignOpenFTList" below a scrollable header whose look
 * depends on the "type" extra. A type of 1 sets the family-tree title; any other value sets the
 * org-tree title. Tapping the header opens TreeListActivity. Tapping a tree row copies its key and
 * name into a new FamilyTreeModel and opens OpenTreeActivity with it. The activity registers with
 * EventBus in iniListener and unregisters in onDestroy. Between the two, any non-null TreeHolder
 * event closes it.
 */
package com.misaren.baoku.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.familytree.OpenTreeActivity;
import com.misaren.baoku.adapter2.GuideHeaderItem;
import com.misaren.baoku.adapter2.TreeGuideItem;
import com.misaren.baoku.databinding.ActivityTreeGuideBinding;
import com.misaren.baoku.familytree.activity.CreateTreeActivity;
import com.misaren.baoku.familytree.activity.TreeListActivity;
import com.misaren.baoku.familytree.bean.TreeHolder;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.model.TreeGuideModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.IntentBuilder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TreeGuideActivity extends BaseLibraryActivity<ActivityTreeGuideBinding>
        implements View.OnClickListener, FlexibleAdapter.OnItemClickListener {
    /**
     * This is the intent key for the tree type, and the same key is passed on to
     * CreateTreeActivity.
     */
    public static final String TYPE_KEY = "type";
    /**
     * Stays 0 when the extra is missing, which selects the org-tree title.
     */
    private int type = 0;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Only the first page is requested, because pageNumber and pageSize never change in this
     * class.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * This list is handed to the adapter as its first data set. Later loads replace the data set
     * with a new list instead of adding to this one.
     */
    private List<AbstractFlexibleItem> items = new ArrayList<>();

    @Override
    public void iniIntent(Intent intent) {
        type = intent.getIntExtra(TYPE_KEY, 0);
    }

    @Override
    public void iniView() {
        mBinding.recyclerView
                .setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerView.setHasFixedSize(true);//Size of RV will not change
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new FlexibleAdapter<>(items, this);
        // The header is added before any data arrives, so it sits above the tree rows.
        adapter.addScrollableHeader(new GuideHeaderItem(type));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        // The toolbar icon reports clicks to onClick through this listener.
        customToolbar.setRight2Icon(R.drawable.ic_add_tree, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(type == 1 ? R.string.family_tree : R.string.org_tree);
        loadTrees();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tree_guide;
    }

    @Override
    public void onClick(View v) {
        // Only a view with id tv_text1 starts CreateTreeActivity, passing along the current type.
        if (v.getId() == R.id.tv_text1) {
            IntentBuilder.of(CreateTreeActivity.class)
                    .putExtra("type", type).start(this);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem selectedItem = adapter.getItem(position);
        if (selectedItem == null) {
            return false;
        }
        // TreeGuideItem rows open a tree; the header row opens the list of one's own and public trees.
        if (selectedItem instanceof GuideHeaderItem) {
            IntentBuilder.of(TreeListActivity.class).start(mAct);
        } else if (selectedItem instanceof TreeGuideItem) {
            TreeGuideModel model = ((TreeGuideItem) selectedItem).getGuide();
            FamilyTreeModel treeModel = new FamilyTreeModel();
            // Only the key and the title are copied; every other FamilyTreeModel field keeps its
            // default.
            treeModel.set_key(model._key);
            treeModel.setTitle(model.name);
            IntentBuilder.of(OpenTreeActivity.class)
                    .putExtra("treeModel", treeModel)
                    .start(mAct);
        }
        // Returning false for every row tells the adapter not to activate the tapped row.
        return false;
    }

    private void loadTrees() {
        Map<String, String> params = new HashMap<>();
        // Page numbers start at 1, so this asks for the first 20 trees.
        params.put("curPage", String.valueOf(pageNumber));
        params.put("perPage", String.valueOf(pageSize));
        final TreeGuideActivity act = this;
        HttpClient.getInstance()
                .request()
                .bindLifecycle(act)
                .url("familytree/foreignOpenFTList")
                .params(params)
                .get(act, new ListCallback<TreeGuideModel>(act, TreeGuideModel.class) {
                    @Override
                    public void onError(int responseCode, String msg) {
                        // On failure the callback only closes the progress dialog, and it does so
                        // on the UI thread.
                        runOnUiThread(() -> hideProgress());
                    }

                    private void hideProgress() {
                        closeProgressDialog();
                    }

                    private void showTrees(@NonNull List<TreeGuideModel> list) {
                        act.showTrees(list);
                    }

                    @Override
                    public void onResponse(@NonNull List<TreeGuideModel> list) {
                        // The result is posted to the UI thread because it changes the adapter.
                        runOnUiThread(() -> showTrees(list));
                    }
                });
    }

    private void showTrees(List<TreeGuideModel> list) {
        // A null list leaves only the header visible.
        if (list == null) return;
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (TreeGuideModel model : list) {
            items.add(new TreeGuideItem(model));
        }
        adapter.updateDataSet(items);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEventAddTree(TreeHolder holder) {
        if (holder != null) {
            finish();
        }
    }
}
