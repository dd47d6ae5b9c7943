/*
 * Lets the user pick related people for a station and returns the picks to the caller as a list of
 * RelationModel. The values of the relations passed in are seeded into selectedKeys. Candidates
 * are then fetched from the server, and those whose value matches are marked selected in the
 * candidate list and copied into the horizontal selected strip, whose last item is the search
 * footer. Candidate taps, removal taps in the strip and searches keep selectedKeys, the strip and
 * the candidate selection in step, and every rebuild of the candidate list re-marks candidates
 * from selectedKeys. Confirming builds the result from the strip, or returns the incoming
 * relations if loading failed.
 */
package com.misaren.baoku.album.activity.channel;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.RelationItem;
import com.misaren.baoku.album.adapter.RelevantFigureItem;
import com.misaren.baoku.album.adapter.SearchFooterItem;
import com.misaren.baoku.album.binding.ActivityRelevantFiguresBinding;
import com.misaren.baoku.album.model.RelationListModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.RelationModel;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.LogUtils;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 关联人物
 */
public class RelevantFiguresActivity extends BaseActivity<ActivityRelevantFiguresBinding> implements View.OnClickListener, FlexibleAdapter.OnItemClickListener {

    /**
     * Station key read from the intent; it is the only parameter sent when the relations are
     * loaded.
     */
    private String starKey;
    /**
     * Relations passed in by the caller, possibly null; their values seed selectedKeys, and they
     * are returned unchanged when loading failed.
     */
    private List<RelationModel> initialRelations;
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;
    /**
     * Set only when the relation request fails; it makes finishWithResult return initialRelations
     * instead of reading the strip.
     */
    private boolean loadFailed;

    /**
     * Horizontal strip of chosen people as RelationItem entries followed by the SearchFooterItem;
     * new entries are inserted just before that footer.
     */
    private FlexibleAdapter<AbstractFlexibleItem> selectedAdapter;
    //已选的key
    private List<String> selectedKeys = new ArrayList<>();


    /**
     * Candidate list, holding either every loaded candidate or a name-filtered subset, so
     * selection positions are relative to whichever list is currently shown.
     */
    private FlexibleAdapter<AbstractFlexibleItem> candidateAdapter;

    private ActionModeHelper selectionManager;

    /**
     * Every candidate item built from the response, in response order; it is the source for
     * filtering and for restoring the full list after a search.
     */
    private List<AbstractFlexibleItem> allItems = new ArrayList<>();

    private SearchFooterItem searchHeader;


    @Override
    public void iniIntent(Intent intent) {
        starKey = intent.getStringExtra("siteKEY");//进入了那个站
        // Unchecked cast of the extra to a list of RelationModel; if the extra is absent the field
        // stays null and nothing is seeded.
        initialRelations = (List<RelationModel>) intent.getSerializableExtra("datas");
        if (initialRelations != null && initialRelations.size() > 0) {
            for (RelationModel model : initialRelations) {
                // Stored so the matching candidate can be found and marked once the list loads.
                selectedKeys.add(model.getValue());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_relevant_figures;
    }

    @Override
    public void iniView() {
        RecyclerViewUtils.setupHorizontal(this, mBinding.groupRecyclerView, null);

        // Sub-clicks on strip entries go to SelectedItemSubClickListener, which removes the entry
        // and unselects its candidate.
        selectedAdapter = new FlexibleAdapter<>(new ArrayList<>(), new SelectedItemSubClickListener());
        mBinding.groupRecyclerView.setAdapter(selectedAdapter);

        //search
        searchHeader = new SearchFooterItem(new SearchFooterItem.SearchListener() {

            @Override
            public void onSearch() {
                String keyword = searchHeader.getKeyword();
                filterByName(keyword);
            }

            @Override
            public void onEmptySearch() {
                ToastUtils.showToast(RelevantFiguresActivity.this, "请输入检索关键词");
            }

            @Override
            public void onInputCleared() {
                showPreselectedCandidates();
            }
        });
        // Added as a scrollable footer so it stays after every relation entry; addSelectedItem and
        // onItemClick rely on it being the strip's last item.
        selectedAdapter.addScrollableFooter(searchHeader);


        //候选 person
        RecyclerViewUtils.setupDefault(this, mBinding.recyclerView);
        candidateAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(candidateAdapter);
        // Mode 2 is FlexibleAdapter's multi-selection mode, so several candidates can be selected
        // at once.
        candidateAdapter.setMode(2);
        // Create the Selection Manager
        selectionManager = new ActionModeHelper(candidateAdapter, 0);
        selectionManager.withDefaultMode(2);
    }

    /**
     * Apply 'filters' on current/old results
     */
    private void filterByName(String keyword) {

        // String.contains is case-sensitive; for example, with names Anna, Hanna and Bob, the
        // keyword nna keeps the first two.
        List<AbstractFlexibleItem> originCandidates = new ArrayList<>();
        for (AbstractFlexibleItem aFlexibleItem : allItems) {
            if (((RelevantFigureItem) aFlexibleItem).getRelation().getName().contains(keyword)) {
                originCandidates.add(aFlexibleItem);
            }
        }

        // Positions are indices into the filtered list, and they become adapter positions after
        // updateDataSet; e.g. filtered [B, C] with only C's value in selectedKeys gives [1].
        List<Integer> preselectedPositions = new ArrayList<>();
        for (int i = 0; i < originCandidates.size(); i++) {
            String value = ((RelevantFigureItem) originCandidates.get(i)).getRelation().getValue();
            if (selectedKeys.contains(value)) {
                preselectedPositions.add(i);
            }
        }
        // The swap runs after AppConstants.DELAY_MILLIS on handler; the positions were computed
        // against the same list it installs, so they still match when it runs.
        handler.postDelayed(() -> showFilteredResults(originCandidates, preselectedPositions), AppConstants.DELAY_MILLIS);
    }

    private void showFilteredResults(List<AbstractFlexibleItem> items, List<Integer> preselectedPositions) {
        // Activate Search Mode
        candidateAdapter.updateDataSet(items);
        // Clearing first drops selection indices that belonged to the previous list, so only the
        // recomputed positions end up selected.
        candidateAdapter.clearSelection();
        // Restore previous selection
        for (Integer position : preselectedPositions) {
            selectionManager.toggleSelection(position);
        }
    }

    /**
     * Rebuilds the full list after a search is cleared, re-marking every candidate whose value is
     * in selectedKeys, including ones picked or removed while the list was filtered.
     */
    private void showPreselectedCandidates() {
        List<Integer> preselectedPositions = new ArrayList<>();
        for (int i = 0; i < allItems.size(); i++) {
            String value = ((RelevantFigureItem) allItems.get(i)).getRelation().getValue();
            if (selectedKeys.contains(value)) {
                preselectedPositions.add(i);
            }
        }
        handler.postDelayed(() -> showAllCandidates(preselectedPositions), AppConstants.DELAY_MILLIS);
    }

    private void showAllCandidates(List<Integer> preselectedPositions) {
        // Restore Full Selectable Mode
        candidateAdapter.updateDataSet(allItems);
        candidateAdapter.clearSelection();
        // Restore previous selection
        for (Integer position : preselectedPositions) {
            selectionManager.toggleSelection(position);
        }
    }

    private void onConfirmClicked(View view) {
        finishWithResult();
    }

    @Override
    public void iniListener() {
        //完成按钮
        customToolbar.setHeadLabel(getResources().getString(R.string.common_btn_confirm), this::onConfirmClicked);
    }

    @Override
    public void iniData() {
        loadRelations();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Fetches candidates for starKey; on success the items are built on the UI thread through
     * showRelations.
     */
    private void loadRelations() {
        Map<String, String> map = new HashMap<>();
        map.put("starKey", starKey);

        HttpClient.getInstance().newRequest().lifecycle((LifecycleOwner) this)
                .url("familytree/getRelation")
                .params(map).enqueueList(this, new ListCallback<RelationListModel>(this, RelationListModel.class) {
            // On failure nothing is added, so the candidate list stays empty and confirming hands
            // back the relations that came in.
            @Override
            public void onError(int statCode, String msg) {
                // Written on the UI thread, where finishWithResult also reads it.
                runOnUiThread(() -> loadFailed = true);
            }

            @Override
            public void onResponse(@NonNull List<RelationListModel> datas) {
                runOnUiThread(() -> showRelations(datas));
            }
        });
    }

    private void showRelations(@NonNull List<RelationListModel> datas) {
        addRelations(datas);
    }

    /**
     * Builds one RelevantFigureItem per model and records the indexes of models already chosen;
     * since each model yields exactly one item, an index is valid both in datas and in the
     * adapter.
     */
    private void addRelations(List<RelationListModel> datas) {
        if (datas == null) {
            return;
        }

        List<AbstractFlexibleItem> list = new ArrayList<>();
        List<Integer> preselectedPositions = new ArrayList<>();
        String value;
        for (int index = 0; index < datas.size(); index++) {
            RelationListModel model = datas.get(index);
            // The value is the home ID for bound members (isBind 1) and the record key otherwise;
            // e.g. isBind 0 with key k1 gives k1. It is written back into the model, so later
            // lookups use getValue.
            value = model.get_key();
            if (model.getIsBind() == 1) {
                value = model.getHomeID();
            }
            model.setValue(value);
            RelevantFigureItem item = new RelevantFigureItem(model);
            allItems.add(item);
            list.add(item);
            if (selectedKeys.contains(value)) {
                preselectedPositions.add(index);
            }
        }

        handler.postDelayed(() -> showLoadedRelations(list, preselectedPositions, datas), AppConstants.DELAY_MILLIS);
    }

    /**
     * Preselected entries go straight to addSelectedItem, because updateSelection would return
     * early for a value that selectedKeys already holds from the intent.
     */
    private void showLoadedRelations(List<AbstractFlexibleItem> list, List<Integer> preselectedPositions, List<RelationListModel> datas) {
        candidateAdapter.updateDataSet(list);
        for (Integer position : preselectedPositions) {
            selectionManager.toggleSelection(position);
            addSelectedItem(datas.get(position));
        }
    }


    /**
     * Toggles the tapped candidate and mirrors its new state into the strip; it returns true only
     * for candidate items.
     */
    @Override
    public boolean onItemClick(int position) {
        if (position == -1) return false;
        AbstractFlexibleItem item = candidateAdapter.getItem(position);
        if (item == null) return false;

        if (item instanceof RelevantFigureItem) {
            RelationListModel model = ((RelevantFigureItem) item).getRelation();
            selectionManager.toggleSelection(position);
            // The state is read after the toggle, so true means the candidate was just selected.
            updateSelection(model, candidateAdapter.isSelected(position));

            if (searchHeader.getSearchState() == 1) {
                // Runs after updateSelection, so the rebuilt full list is marked from the updated
                // selectedKeys; search state 1 is the active-search case.
                showPreselectedCandidates();
                searchHeader.setSearchState(0);
                // The footer is the strip's last item, so this redraws it with the reset search
                // state.
                selectedAdapter.notifyItemChanged(selectedAdapter.getItemCount() - 1);
            }

        } else {
            return false;
        }
        return true;
    }

    /**
     * Selecting adds a strip entry and a key unless the value is already held; unselecting removes
     * the strip entry carrying that value and the key at its index.
     */
    private void updateSelection(RelationListModel newItem, boolean isSelected) {
        String value = newItem.getValue();
        if (isSelected) {//选中时
            if (selectedKeys.contains(value)) return;
            addSelectedItem(newItem);
            selectedKeys.add(value);
            selectedAdapter.notifyDataSetChanged();

        } else {
            if (selectedKeys.contains(value)) {
                int index = selectedKeys.indexOf(value);
                if (index == -1) return;

                for (int i = 0; i < selectedAdapter.getItemCount(); i++) {
                    AbstractFlexibleItem flexibleItem = selectedAdapter.getItem(i);
                    if (!(flexibleItem instanceof RelationItem)) continue;
                    if (value.equals(((RelationItem) flexibleItem).getRelation().getValue())) {
                        selectedAdapter.removeItem(i);
                        // Removal by int index, so the key is dropped only when a matching strip
                        // entry was found.
                        selectedKeys.remove(index);
                        break;
                    }
                }

            }
        }

    }

    /**
     * Inserting at getItemCount() - 1 places the entry before the footer; e.g. two entries plus
     * the footer give a count of 3, so the entry goes in at 2.
     */
    private void addSelectedItem(RelationListModel model) {
        //已选的 adapter 添加
        RelationItem relationItem = new RelationItem(model);
        selectedAdapter.addItem(selectedAdapter.getItemCount() - 1, relationItem);
    }

    /**
     * The extra is placed on the intent that started this activity; the result is an empty list
     * when nothing is chosen, but null when loading failed and no relations were passed in.
     */
    private void finishWithResult() {
        Intent intent = getIntent();
        intent.putExtra("data", (Serializable) (loadFailed ? initialRelations : collectSelectedRelations()));
        setResult(RESULT_OK, intent);
        thisFinish();
    }

    /**
     * Reads the strip in display order and skips the footer; type is 1 for bound members and 2 for
     * any other isBind value.
     */
    private List<RelationModel> collectSelectedRelations() {
        List<RelationModel> relations = new ArrayList<>();
        for (int i = 0, count = selectedAdapter.getItemCount(); i < count; i++) {
            AbstractFlexibleItem item = selectedAdapter.getItem(i);
            if (!(item instanceof RelationItem)) continue;
            RelationListModel model = ((RelationItem) item).getRelation();

            RelationModel relation = new RelationModel();
            relation.setType(model.getIsBind() == 1 ? 1 : 2);//是否绑定了会员
            relation.setValue(model.getValue());
            relations.add(relation);
        }
        return relations;
    }

    /**
     * 已选列表的子项点击
     */
    private class SelectedItemSubClickListener implements FlexibleAdapter.OnItemSubClickListener {

        /**
         * Unselects the matching shown candidate, then drops the entry and its key; it returns
         * true only for the footer and false on every other path.
         */
        @Override
        public boolean onItemSubClick(int aPosition, View aView) {
            if (aPosition == -1) {
                return false;
            }
            AbstractFlexibleItem item = selectedAdapter.getItem(aPosition);
            if (item == null) {
                return false;
            }
            //点击搜索操作
            if (item instanceof SearchFooterItem) {
                LogUtils.d("OnSelectedPersonClickedListener", "OnSelectedPersonClickedListener");
                return true;
            } else if (item instanceof RelationItem) {//已选的操作
                String value = ((RelationItem) selectedAdapter.getItem(aPosition)).getRelation().getValue();
                if (TextUtils.isEmpty(value)) return false;
                // Only the selected positions in the shown list are checked; a chosen candidate
                // hidden by a filter is not toggled here, but later rebuilds mark from
                // selectedKeys, which no longer holds its value.
                List<Integer> preselectedPositions = candidateAdapter.getSelectedPositions();
                if (preselectedPositions.size() > 0) {
                    Integer position;
                    for (Iterator iterator = preselectedPositions.iterator(); iterator.hasNext(); ) {
                        position = (Integer) iterator.next();
                        if (value.equals(((RelevantFigureItem) candidateAdapter.getItem(position)).getRelation().getValue())) {
                            selectionManager.toggleSelection(position);
                            candidateAdapter.notifyItemChanged(position);
                            break;
                        }
                    }
                }
                selectedAdapter.removeItem(aPosition);
                // value is a String, so this call removes by value, not by index.
                selectedKeys.remove(value);

            } else {
                return false;
            }
            return false;
        }

    }

}
