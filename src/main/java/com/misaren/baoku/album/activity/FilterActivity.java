/*
 * Lets the user edit an ordered list of special-care entries by picking rows from two
 * server-supplied pickers: a relation list and a flex-wrapped group list. The entries show in a
 * three-column grid that can be reordered by long-press dragging. The starting entries come from
 * the intent, and the pickers are filled by the "specialCare/range" request, with a row marked
 * selected when its key is in targetKeys. careList and targetKeys are the shared state: clicking a
 * picker row toggles it and adds or removes the matching entry, and removing a grid entry clears
 * the matching picker selection. saveSpecialCare posts careList, then finishes or navigates
 * onward.
 */
package com.misaren.baoku.album.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ActivityFilterBinding;
import com.misaren.baoku.album.adapter.FilerGroupItem;
import com.misaren.baoku.album.adapter.FilerTreeItem;
import com.misaren.baoku.album.model.FilerGroupModel;
import com.misaren.baoku.album.model.FilerRangeModel;
import com.misaren.baoku.album.model.FilerTreeModel;
import com.misaren.baoku.member.adapter.SpecialCareAdapter;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.drag.DragSortCallback;
import com.misaren.baoku.member.control.drag.GestureTouchListener;
import com.misaren.baoku.member.event.StatusInfo;
import com.misaren.baoku.member.model.SpecialCareModel;
import com.misaren.baselibrary.callback.ProgressDialogHandler;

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

public class FilterActivity extends BaseActivity<ActivityFilterBinding> implements View.OnClickListener {

    /**
     * Intent key whose Serializable value must be a List of SpecialCareModel, since iniIntent
     * casts it without a check.
     */
    public static final String EXTRA_FIRST_DATA = "FIRST_DATA";
    /**
     * Grid adapter given careList; every change to careList in this class is followed by
     * notifyDataSetChanged so the grid redraws.
     */
    private SpecialCareAdapter careAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> treeAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> groupAdapter;
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper treeDecorator;
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper groupDecorator;
    /**
     * Kept as a field so the long-press listener below can start a drag on the pressed holder.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * Entries currently chosen, in grid order; saveSpecialCare posts this list as it stands.
     */
    private List<SpecialCareModel> careList = new ArrayList<>();
    /**
     * Entries passed in by the caller; initCareList copies them into careList rather than sharing
     * this list.
     */
    private List<SpecialCareModel> initialData = new ArrayList<>();

    /**
     * Target keys of careList, which decide which picker rows show as selected. syncTargetKeys
     * rebuilds it, and the toggle handlers also append to it directly. It stays an ArrayList so
     * saveSpecialCare can hand it to the router as one.
     */
    private List<String> targetKeys = new ArrayList<>();

    @Override
    public void iniIntent(Intent intent) {
        initialData = (List<SpecialCareModel>) intent.getSerializableExtra(EXTRA_FIRST_DATA);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_filter;
    }

    @Override
    public void iniView() {
        // The grid is built before the pickers, and both pickers stay empty until loadFilterRange
        // fills them.
        initCareList();
        initTreeList();
        initGroupList();
    }

    private void initCareList() {
        mBinding.recyclerFirst.setLayoutManager(new GridLayoutManager(this, 3));
        // Clearing before copying makes careList start as exactly the intent list, and
        // syncTargetKeys then mirrors its keys.
        careList.clear();
        careList.addAll(initialData);
        syncTargetKeys();
        // The adapter's remove callback passes back the tapped position, and removeCareAt drops
        // the entry at that position.
        careAdapter = new SpecialCareAdapter(this, careList, pos -> onCareRemoveClick(pos));
        mBinding.recyclerFirst.setAdapter(careAdapter);
        //拖动特殊关注人改变顺序
        ItemTouchHelper.Callback callback = new DragSortCallback(careAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerFirst);
        //长按激活拖动
        mBinding.recyclerFirst.addOnItemTouchListener(new GestureTouchListener(mBinding.recyclerFirst) {
            @Override
            public void onItemLongPressed(RecyclerView.ViewHolder vh) {
                itemTouchHelper.startDrag(vh);
            }
        });
    }

    private void onCareRemoveClick(int index) {
        removeCareAt(index);
    }

    /**
     * Removes the grid entry at position and undoes its selection in the pickers. The key is read
     * before the removal, because afterwards the position no longer points at that entry. The
     * picker loops index groupModels and treeModels by adapter position. This matches because
     * populateGroupItems and populateTreeItems add one item per model in the same order. Each loop
     * stops at the first selected row with that key.
     */
    private void removeCareAt(int position) {
        String key = careList.get(position).getTargetKey();
        careList.remove(position);
        syncTargetKeys();
        careAdapter.notifyDataSetChanged();
        // 取消分组选中
        for (int index : groupAdapter.getSelectedPositions()) {
            if (groupModels.get(index).get_key().equals(key)) {
                groupAdapter.toggleSelection(index);
                groupAdapter.notifyItemChanged(index);
                break;
            }
        }
        // 取消tree选中
        for (int index : treeAdapter.getSelectedPositions()) {
            if (treeModels.get(index).get_key().equals(key)) {
                treeAdapter.toggleSelection(index);
                treeAdapter.notifyItemChanged(index);
                break;
            }
        }
    }

    /**
     * Sets up the group picker with wrapping flex rows; it starts empty and is filled by
     * populateGroupItems after the range request.
     */
    private void initGroupList() {
        mBinding.recyclerGroup.setLayoutManager(new FlexboxLayoutManager(this));
        List<AbstractFlexibleItem> groupList = new ArrayList<>();
        groupAdapter = new FlexibleAdapter<>(groupList, this);
        mBinding.recyclerGroup.setAdapter(groupAdapter);
        groupAdapter.addListener((FlexibleAdapter.OnItemClickListener) pos -> onGroupItemClick(pos));
        groupDecorator = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(groupAdapter, 0);
        groupDecorator.withDefaultMode(2);
    }

    /**
     * Toggles first so that toggleGroupSelection reads the new state. Clicking an unselected row
     * makes isSelected true, which adds an entry, and clicking a selected row removes it.
     * Returning true reports the click as handled.
     */
    private boolean onGroupItemClick(int position) {
        //toggle selection
        groupAdapter.toggleSelection(position);
        toggleGroupSelection(position);
        return true;
    }

    /**
     * Sets up the relation picker as a vertical list, empty until populateTreeItems runs.
     */
    public void initTreeList() {
        mBinding.recyclerTree.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerTree.setHasFixedSize(true);
        mBinding.recyclerTree.setItemAnimator(new DefaultItemAnimator());
        List<AbstractFlexibleItem> treeList = new ArrayList<>();
        treeAdapter = new FlexibleAdapter<>(treeList, this);
        mBinding.recyclerTree.setAdapter(treeAdapter);
        treeAdapter.addListener((FlexibleAdapter.OnItemClickListener) pos -> onTreeItemClick(pos));
        treeAdapter.addListener(new FlexibleAdapter.OnItemSubClickListener() {
            @Override
            public boolean onItemSubClick(int position, View view) {
                if (view.getId() == R.id.iv_to_set) {
                    AbstractFlexibleItem item = treeAdapter.getItem(position);
                }
                return true;
            }

        });
        treeDecorator = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(treeAdapter, 0);
        treeDecorator.withDefaultMode(2);
    }

    /**
     * Same toggle-then-apply order as onGroupItemClick, for the relation picker.
     */
    private boolean onTreeItemClick(final int position) {
        treeAdapter.toggleSelection(position);
        toggleTreeSelection(position);
        return true;
    }

    /**
     * Builds a care entry from the clicked row's model (type, key, name). If the row is now
     * selected, it appends the entry to the grid and its key to targetKeys; otherwise it removes
     * the grid entry with that key. Rows that are not FilerTreeItem are ignored.
     */
    private void toggleTreeSelection(int position) {
        AbstractFlexibleItem selectedItem = treeAdapter.getItem(position);
        if (selectedItem instanceof FilerTreeItem) {
            FilerTreeModel model = ((FilerTreeItem) selectedItem).getModel();
            String key = model.get_key();
            SpecialCareModel care = new SpecialCareModel();
            care.setType(model.getType());
            care.setTargetKey(key);
            care.setName(model.getName());
            if (treeAdapter.isSelected(position)) {
                targetKeys.add(key);
                careList.add(care);
                careAdapter.notifyDataSetChanged();
            } else {
                removeCareByKey(key);
            }
        }
    }

    /**
     * Removes only the first entry whose targetKey equals key, then rebuilds targetKeys and
     * redraws; a key that is not present changes nothing. key must be non-null, since equals is
     * called on it.
     */
    private void removeCareByKey(String key) {
        for (int i = 0; i < careList.size(); i++) {
            String skey = careList.get(i).getTargetKey();
            if (key.equals(skey)) {
                careList.remove(i);
                syncTargetKeys();
                careAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Group-picker counterpart of toggleTreeSelection, reading the key, type and name from
     * FilerGroupModel instead.
     */
    private void toggleGroupSelection(int position) {
        AbstractFlexibleItem selectedItem = groupAdapter.getItem(position);
        if (selectedItem instanceof FilerGroupItem) {
            FilerGroupModel model = ((FilerGroupItem) selectedItem).getModel();
            String key = model.get_key();
            SpecialCareModel care = new SpecialCareModel();
            care.setType(model.getType());
            care.setTargetKey(key);
            care.setName(model.getName());
            if (groupAdapter.isSelected(position)) {
                targetKeys.add(key);
                careList.add(care);
                careAdapter.notifyDataSetChanged();
            } else {
                removeCareByKey(key);
            }
        }
    }


    @Override
    public void iniListener() {
        // The toolbar's save label, the tip view and the relative-set icon all route their clicks
        // to onClick.
        mBinding.toolbar.setHeadLabel(getString(R.string.ab_tx_save), this);
        mBinding.tipSecond.setOnClickListener(this);
        mBinding.ivRelativeToSet.setOnClickListener(this);
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Models behind the pickers, set by loadFilterRange; adapter position i maps to index i in
     * these lists.
     */
    private List<FilerTreeModel> treeModels;
    private List<FilerGroupModel> groupModels;

    @Override
    public void iniData() {
        loadFilterRange();
    }

    /**
     * Fetches both picker sources with no query parameters, with the request bound to this
     * activity's lifecycle.
     */
    private void loadFilterRange() {
        Map<String, String> params = new HashMap<>();
        HttpClient.getInstance().request().bindLifecycle((LifecycleOwner) this).url("specialCare/range").params(params)
                .get(this, new ObjectCallback<FilerRangeModel>(this, FilerRangeModel.class) {
                    @Override
                    public void onDataReceived(@NonNull final FilerRangeModel model) {
                        // Going through runOnUiThread keeps the adapter changes on the main thread
                        // whatever thread the callback runs on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                treeModels = model.getFtArray();
                                groupModels = model.getGroupArray();
                                // A null or empty list leaves its picker untouched. The refresh
                                // methods read the model list directly, so they only run after a
                                // non-empty populate.
                                if (treeModels == null || treeModels.size() == 0) {
                                } else {
                                    populateTreeItems();
                                    refreshTreeSelection();
                                }
                                if (groupModels == null || groupModels.size() == 0) {
                                } else {
                                    populateGroupItems();
                                    refreshGroupSelection();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }


    /**
     * Rebuilds targetKeys from careList in order, so duplicate entries in careList give duplicate
     * keys.
     */
    private void syncTargetKeys() {
        targetKeys.clear();
        for (int i = 0; i < careList.size(); i++) {
            SpecialCareModel care = careList.get(i);
            targetKeys.add(care.getTargetKey());
        }
    }


    //动态生成关系列表
    private void populateTreeItems() {
        // Wraps each tree model in a FilerTreeItem and replaces the whole data set, which keeps
        // item positions equal to treeModels indices.
        List<AbstractFlexibleItem> treeList = new ArrayList<>();
        for (FilerTreeModel model : treeModels) {
            treeList.add(new FilerTreeItem(model));
        }
        treeAdapter.updateDataSet(treeList);
    }

    /**
     * Group counterpart of populateTreeItems: one FilerGroupItem per model, in order, replacing
     * the whole data set.
     */
    private void populateGroupItems() {
        List<AbstractFlexibleItem> listData = new ArrayList<>();
        for (FilerGroupModel model : groupModels) {
            listData.add(new FilerGroupItem(model));
        }
        groupAdapter.updateDataSet(listData);
    }

    /**
     * Clears every current selection, then selects each row whose key is in targetKeys, so after a
     * reload the picker mirrors careList. For example, with keys [a, c] and rows a, b, c, rows 0
     * and 2 end up selected.
     */
    private void refreshGroupSelection() {
        for (int i : groupAdapter.getSelectedPositions()) {
            groupAdapter.toggleSelection(i);
            groupAdapter.notifyItemChanged(i);
        }
        for (int i = 0; i < groupModels.size(); i++) {
            if (targetKeys.contains(groupModels.get(i).get_key())) {
                groupAdapter.toggleSelection(i);
                groupAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Same two-pass resync as refreshGroupSelection, over treeModels.
     */
    private void refreshTreeSelection() {
        for (int i : treeAdapter.getSelectedPositions()) {
            treeAdapter.toggleSelection(i);
            treeAdapter.notifyItemChanged(i);
        }
        for (int i = 0; i < treeModels.size(); i++) {
            if (targetKeys.contains(treeModels.get(i).get_key())) {
                treeAdapter.toggleSelection(i);
                treeAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Posts careList as specialCareArray while a progress dialog shows. On success, a true isSave
     * finishes the screen. Otherwise it opens FilterRelativeActivity when treeKey is null or
     * empty, or NewRelativeExploreActivity with fromType 1 and treeKey; both carry targetKeys.
     */
    private void saveSpecialCare(final boolean isSave, final String treeKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("specialCareArray", careList);
        HttpClient.getInstance()
                .bindLifecycle((LifecycleOwner) this)
                .withProgress((ProgressDialogHandler) this)
                .request()
                .url("specialCare")
                .body(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String idata) {
                        handler.post(() -> {
                            // targetKeys is rebuilt first so the key list sent onward matches the
                            // entries just saved.
                            syncTargetKeys();
                            if (isSave) {
                                thisFinish();
                            } else {
                                // TextUtils.isEmpty treats null and "" alike, so either one routes
                                // to the relation screen. The ArrayList casts below hold because
                                // targetKeys is created as an ArrayList and never reassigned.
                                if (TextUtils.isEmpty(treeKey)) {
                                    // 人物关系处进入
                                    ARouter.getInstance().build("/baoku/activity/FilterRelativeActivity")
                                            .withStringArrayList("spesial_keys", (ArrayList<String>) targetKeys).navigation();
                                } else {
                                    // 个人详细资料界面进入
                                    ARouter.getInstance().build("/baoku/activity/NewRelativeExploreActivity")
                                            .withInt("fromType", 1)
                                            .withStringArrayList("spesial_keys", (ArrayList<String>) targetKeys)
                                            .withString("treeKey", treeKey)
                                            .navigation();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        handler.post(() -> {
                        });

                    }
                });
    }

    /**
     * Delivered on the main thread; a StatusInfo whose isSuccess is false closes this screen, and
     * a successful one is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRushSpecialCareTab(@NonNull StatusInfo info) {
        if (!info.isSuccess()) {
            thisFinish();
        }
    }

    /**
     * Replaces the grid with the server's saved entries, resyncs targetKeys and reselects the
     * matching rows in both pickers. The refresh calls read treeModels and groupModels, so they
     * expect loadFilterRange to have set both.
     */
    private void loadSpecialCare() {
        Map<String, String> params = new HashMap<>();
        HttpClient.getInstance()
                .request()
                .bindLifecycle((LifecycleOwner) this)
                .url("specialCare")
                .params(params)
                .get(this, new ListCallback<SpecialCareModel>(this, SpecialCareModel.class) {

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onResponse(@NonNull final List<SpecialCareModel> list) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                careList.clear();
                                careList.addAll(list);
                                syncTargetKeys();
                                careAdapter.notifyDataSetChanged();
                                refreshTreeSelection();
                                refreshGroupSelection();
                            }
                        });
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }
}
