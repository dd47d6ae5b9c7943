/*
 * Shows two sections of family trees in one list and keeps them in step with the server and with
 * other screens. A refresh sends a GET to "familytree" with type 1 and builds a title row plus one
 * FamilyTreeItem per result. Only after that does it send a type 4 GET, which appends a title row
 * plus one PublicTreeItem per result before the adapter is updated once. loadGeneration is shared
 * by both callbacks and makes responses from an older refresh drop out. Checkbox taps on public
 * rows subscribe or unsubscribe and patch that row in place, and EventBus events remove a deleted
 * tree or trigger a reload.
 */
package com.misaren.baoku.familytree.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.adapter.FamilyTreeItem;
import com.misaren.baoku.familytree.adapter.PublicTreeItem;
import com.misaren.baoku.familytree.adapter.TitleItem;
import com.misaren.baoku.familytree.databinding.TreeListBinding;
import com.misaren.baoku.familytree.bean.FamilyTreeParams;
import com.misaren.baoku.familytree.bean.TreeModelWrapper;
import com.misaren.baoku.familytree.model.FamilyTreeListModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeListActivity extends BaseActivity<TreeListBinding> implements FlexibleAdapter.OnItemSubClickListener {

    /**
     * One adapter holds every section, so title rows, family tree rows and public tree rows are
     * mixed in a single index space.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;

    /**
     * Working list for the current load: the type 1 callback replaces it and the type 4 callback
     * appends to it before handing it to the adapter. It is complete only after both responses of
     * the same generation have arrived.
     */
    private List<AbstractFlexibleItem> items;

    /**
     * Set from the row whose isMainFT() is true; if several rows are main the last one wins, and
     * if none is, the value stays an empty string.
     */
    private String mainTreeTitle = "";

    private String mainTreeKey = "";

    /**
     * Incremented once per refresh in loadTrees and only read elsewhere. Callbacks compare their
     * captured value with it on the UI thread. Example: refreshes 1 and 2 start, then the type 1
     * response of refresh 1 arrives; 1 != 2, so it is discarded and only refresh 2 builds the
     * list.
     */
    private int loadGeneration;

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_tree_list;
    }

    @Override
    public void iniView() {
        setColorSchemeResources(mBinding.recyclerLayout.swipeRefreshLayout);
        mBinding.recyclerLayout.swipeRefreshLayout.setEnabled(true);
        mBinding.recyclerLayout.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerLayout.recyclerView.setHasFixedSize(true);
        mBinding.recyclerLayout.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Passing this as the listener argument registers the activity for onItemSubClick; the
        // list stays empty until the first load completes.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {

        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // only while the activity exists.
        EventBus.getDefault().register(this);

        mBinding.recyclerLayout.swipeRefreshLayout.setOnRefreshListener(this::onRefreshRequested);

        // Whole-row taps go to openTreeDetail.
        adapter.addListener((FlexibleAdapter.OnItemClickListener) this::openTreeDetail);
    }

    private void onRefreshRequested() {
        refresh();
    }

    /**
     * A FamilyTreeItem opens TreeDetailActivity with its tree under "data", and a PublicTreeItem
     * opens OrderTreeActivity under "treeContactDataModel". Title rows and null items open
     * nothing, and false is returned on every path.
     */
    private boolean openTreeDetail(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof FamilyTreeItem) {
            FamilyTreeItem info = (FamilyTreeItem) item;
            IntentBuilder.of(TreeDetailActivity.class)
                    .putExtra("data", info.getTree())
                    .start(mAct);
        } else if (item instanceof PublicTreeItem) {
            PublicTreeItem info = (PublicTreeItem) item;
            IntentBuilder.of(OrderTreeActivity.class)
                    .putExtra("treeContactDataModel", info.getTree())
                    .start(mAct);
        }
        return false;
    }

    @Override
    public void iniData() {
        items = new ArrayList<>();
        // The first load is posted through the base class handler after AppConstants.DELAY_MILLIS
        // instead of running at once; later loads come from pull-to-refresh and update events.
        handler.postDelayed(this::startRefresh, AppConstants.DELAY_MILLIS);
    }

    private void startRefresh() {
        refresh();
    }

    private void refresh() {
        // The spinner is switched on here and switched off by the type 4 success callback or by
        // either error callback.
        mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(true);
        loadTrees();
    }

    private void loadTrees() {
        // Each call takes a new generation number; loadContacts reuses it without incrementing, so
        // both requests of one refresh are checked against the same value.
        final int generation = ++loadGeneration;
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        HttpClient.getInstance().request().bindLifecycle(this).path("familytree")
                .queryParams(map)
                .get(this, new ListCallback<FamilyTreeListModel>(this, FamilyTreeListModel.class) {

                    @Override
                    public void onResponse(@NonNull List<FamilyTreeListModel> response) {
                        // items is replaced only here, never in loadContacts. The second request
                        // appends to the list built by this callback, so the order of the two
                        // requests must not change.
                        final List<AbstractFlexibleItem> section = new ArrayList<>();
                        section.add(new TitleItem(getString(R.string.ft_tree_list_tip1)));
                        for (FamilyTreeListModel treeVo : response) {
                            treeVo.toFamilyTreeModel();
                            if (treeVo.isMainFT()) {
                                //获取主族谱
                                mainTreeTitle = treeVo.getTitle();
                                mainTreeKey = treeVo.get_key();
                            }
                            FamilyTreeItem item = new FamilyTreeItem(treeVo);
                            section.add(item);
                        }
                        // The section is built on the callback thread and swapped in on the UI
                        // thread only if no newer refresh has begun.
                        runOnUiThread(() -> {
                            if (generation != loadGeneration) {
                                return;
                            }
                            items = section;
                            onTreesLoaded();
                        });
                    }

                    private void onTreesLoaded() {
                        loadContacts();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // On failure the spinner stops and no type 4 request is sent, so the
                        // adapter keeps the rows from the last complete load.
                        runOnUiThread(this::hideRefresh);
                    }

                    private void hideRefresh() {
                        mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void loadContacts() {
        // Reads loadGeneration without incrementing it: if a refresh starts while this request is
        // in flight, the counter moves on and this response is discarded.
        final int generation = loadGeneration;
        Map<String, String> map = new HashMap<>();
        map.put("type", "4");
        HttpClient.getInstance().request().bindLifecycle(this).path("familytree")
                .queryParams(map)
                .get(this, new ListCallback<FamilyTreeListModel>(this, FamilyTreeListModel.class) {
                    @Override
                    public void onResponse(@NonNull List<FamilyTreeListModel> response) {
                        final List<AbstractFlexibleItem> section = new ArrayList<>();
                        section.add(new TitleItem(getString(R.string.ft_tree_list_tip2)));
                        for (FamilyTreeListModel treeVo : response) {
                            treeVo.toFamilyTreeModel();
                            PublicTreeItem item = new PublicTreeItem(treeVo);
                            section.add(item);
                        }
                        runOnUiThread(() -> {
                            if (generation != loadGeneration) {
                                return;
                            }
                            // Appends to the list that the matching type 1 callback stored in
                            // items. The adapter then receives the combined list; for example, 1
                            // title + 3 trees + 1 title + 2 public trees gives 7 rows.
                            items.addAll(section);
                            onContactsLoaded();
                        });
                    }

                    private void onContactsLoaded() {
                        adapter.updateDataSet(items);
                        mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        runOnUiThread(this::hideRefresh);
                    }

                    private void hideRefresh() {
                        mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                    }

                });
    }

    /**
     * POST to usersubscribeft with familyKey. On success the row at position is marked subscribed
     * (1) in place. The row is looked up by familyKey when the response arrives, since position
     * may have changed since tap time.
     */
    private void subscribeTree(int position, String familyKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("familyKey", familyKey);
        HttpClient.getInstance().bindLifecycle(this).progressHandler(this).request()
                .path("usersubscribeft")
                .bodyParams(map)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String response) {
                        // Posted with flag true, and onEventUpdateTree ignores such events, so the
                        // change is shown by patching the row instead of reloading the list.
                        EventBus.getDefault().post(new FamilyTreeParams(true));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Returns -1 if the row is no longer present, for example after a
                                // refresh dropped it; in that case only the spinner is cleared.
                                int current = findPublicTreePosition(familyKey);
                                if (current >= 0) {
                                    PublicTreeItem item = (PublicTreeItem) adapter.getItem(current);
                                    item.getTree().setIsHasSubscribe(1);
                                    adapter.notifyItemChanged(current);
                                }
                                mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        runOnUiThread(() -> mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false));
                    }
                });
    }

    /**
     * Mirrors subscribeTree, but sends DELETE to "usersubscribeft" and sets the row's subscription
     * flag to 0 on success.
     */
    private void unsubscribeTree(int position, String familyKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("familyKey", familyKey);
        HttpClient.getInstance().bindLifecycle(this).progressHandler(this).request()
                .path("usersubscribeft")
                .bodyParams(map)
                .delete(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String response) {
                        EventBus.getDefault().post(new FamilyTreeParams(true));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int current = findPublicTreePosition(familyKey);
                                if (current >= 0) {
                                    PublicTreeItem item = (PublicTreeItem) adapter.getItem(current);
                                    item.getTree().setIsHasSubscribe(0);
                                    adapter.notifyItemChanged(current);
                                }
                                mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        runOnUiThread(() -> mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false));
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes the first FamilyTreeItem whose key equals the key of the event's tree. position
     * counts every current item, including nulls, titles and public rows, so it stays an adapter
     * index; with a title at 0, a match on the second tree row gives 2.
     */
    @Subscribe
    public void onEventDeleteTree(@NonNull TreeModelWrapper wrapper) {
        int position = 0;
        for (AbstractFlexibleItem item : adapter.getCurrentItems()) {
            if (item == null) {
                position++;
                continue;
            }
            if (!(item instanceof FamilyTreeItem)) {
                position++;
                continue;
            }
            FamilyTreeItem treeItem = (FamilyTreeItem) item;
            if (TextUtils.equals(treeItem.getTree().get_key(), wrapper.tree.get_key())) {
                final int finalPosition = position;
                // Events may be delivered off the UI thread, so the removal is posted, with the
                // index fixed before posting.
                runOnUiThread(() -> removeTreeItem(finalPosition));
                break;
            }
            position++;
        }
    }

    private void removeTreeItem(int position) {
        adapter.removeItem(position);
    }

    /**
     * Linear search of the adapter's current items for the public tree row with this key,
     * returning -1 when there is none.
     */
    private int findPublicTreePosition(String familyKey) {
        List<AbstractFlexibleItem> current = adapter.getCurrentItems();
        for (int i = 0; i < current.size(); i++) {
            AbstractFlexibleItem item = current.get(i);
            if (item instanceof PublicTreeItem
                    && TextUtils.equals(((PublicTreeItem) item).getTree().get_key(), familyKey)) {
                return i;
            }
        }
        return -1;
    }

    @Subscribe
    public void onEventUpdateTree(@NonNull FamilyTreeParams params) {
        // Only events with a false flag reload the whole list; true is the value this activity
        // posts itself after subscribing or unsubscribing.
        if (!params.isFlag()) {
            refresh();
        }
    }

    /**
     * Handles taps on views inside public tree rows; other row types and unknown view ids do
     * nothing, and false is returned on every path.
     */
    @Override
    public boolean onItemSubClick(int position, View view) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof PublicTreeItem) {
            PublicTreeItem treeItem = (PublicTreeItem) item;
            FamilyTreeModel model = treeItem.getTree();
            if (view.getId() == R.id.checkbox) {
                mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(true);
                String familyKey = model.get_key();
                // A value of 0 means not subscribed, so the tap subscribes; any other value
                // unsubscribes. The spinner set above is cleared by the request's callbacks.
                if (model.getIsHasSubscribe() == 0) {
                    subscribeTree(position, familyKey);
                } else {
                    unsubscribeTree(position, familyKey);
                }
            } else if (view.getId() == R.id.ivDetail) {
                IntentBuilder.of(TreeIntroduceActivity.class)
                        .putExtra("value", treeItem.getTree())
                        .start(mAct);
            }
        }
        return false;
    }
}
