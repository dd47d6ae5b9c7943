/*
 * Lets the user choose the family-tree site to associate and returns it to the caller. All sites
 * come from one request, each wrapped as a FamilyTreeSiteItem, and the site whose key matches the
 * "siteKEY" extra is preselected. Save puts the chosen model into the launching intent as "data"
 * and sets RESULT_OK. allItems is the unfiltered master list shared by the search handlers, the
 * load result and the event handler that appends newly created sites. While no site is chosen,
 * search uses the adapter's own filter; once one is chosen, filtering is done by hand over
 * allItems so the highlight can be placed again at its new index.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.FamilyTreeSiteItem;
import com.misaren.baoku.databinding.RelateFamilyTreeSiteBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.event.StationEntry;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baoku.model.RelateFamilyTreeSiteModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RelateFamilyTreeSiteActivity extends BaseActivity<RelateFamilyTreeSiteBinding> implements View.OnClickListener, FlexibleAdapter.OnItemClickListener {
    /**
     * Compared with each loaded model's key in bindSites; a null key matches nothing, because
     * equals(null) is false.
     */
    private String siteKey;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Holds the current choice for the save result, and its being null or set decides which search
     * path the listener takes.
     */
    private RelateFamilyTreeSiteModel selectedModel;
    /**
     * Never filtered: filterSites and selectMatches rebuild the visible list from it, and the same
     * item objects are shared with the adapter.
     */
    private List<AbstractFlexibleItem> allItems = new ArrayList<>();
    private ActionModeHelper selectionHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_relate_family_tree_site;
    }

    @Override
    public void iniIntent(Intent intent) {
        siteKey = intent.getStringExtra("siteKEY");
    }

    @Override
    public void iniView() {
        RecyclerViewUtils.setupDefault(this, mBinding.includeHead.recyclerView);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.includeHead.recyclerView.setAdapter(adapter);
        adapter.setMode(SelectableAdapter.Mode.SINGLE);
        // The selection helper in single mode turns taps into a single highlight; filtering and
        // restoring the list go through its toggleSelection.
        selectionHelper = new ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);
    }

    @Override
    public void iniListener() {
        customToolbar.setHeadLabel(getString(R.string.common_btn_save), this);
        mBinding.newButton.setOnClickListener(this);
        // Registered here so onEventSiteChanged receives StationEntry events from the main thread.
        EventBus.getDefault().register(this);
        mBinding.searchView.setNotSearchAfterTextChanged(true);
        mBinding.searchView.setHintValue(R.string.search_site_hint);
        mBinding.searchView.setListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onSearch(String searchKey) {
                // Without a chosen site there is no highlight to keep, so the adapter's delayed
                // filter is enough; otherwise filterSites rebuilds the list and restores the
                // selection.
                if (selectedModel == null) {
                    adapter.setSearchText(searchKey);
                    adapter.filterItems(AppConstants.DEFAULT_DELAY);
                } else {
                    filterSites(searchKey);
                }
            }

            @Override
            public void onDoSearch(String searchKey) {
                if (selectedModel == null) {
                    adapter.setSearchText(searchKey);
                    adapter.filterItems(AppConstants.DEFAULT_DELAY);
                } else {
                    filterSites(searchKey);
                }
            }

            @Override
            public void onClear() {
                if (selectedModel == null) {
                    adapter.setSearchText("");
                    adapter.filterItems(AppConstants.DEFAULT_DELAY);
                } else {
                    // Clearing with a chosen site restores the full list from allItems and
                    // highlights that site again.
                    selectMatches();
                }
            }
        });
    }

    /**
     * Keeps items whose name contains searchKey as a case-sensitive substring; an empty key keeps
     * every item. For names "Li home" and "Wang" with key "Li", only "Li home" stays.
     */
    private void filterSites(String searchKey) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (AbstractFlexibleItem item: allItems) {
            FamilyTreeSiteItem siteItem = (FamilyTreeSiteItem) item;
            if (siteItem.getModel().getName().contains(searchKey)) {
                items.add(item);
            }
        }
        List<Integer> selectedItems = new ArrayList<>();
        // A site counts as selected only when its model is the selected model. Indices refer to
        // the filtered list, because that list replaces the adapter contents.
        if (selectedModel != null) {
            for (int i = 0; i < items.size(); i++) {
                if (((FamilyTreeSiteItem) items.get(i)).getModel() == selectedModel) {
                    selectedItems.add(i);
                }
            }
        }
        // The filtered list and indices are computed now but applied after the default delay
        // through the activity's handler.
        handler.postDelayed(() -> applyFilterResult(items, selectedItems), AppConstants.DEFAULT_DELAY);
    }

    private void applyFilterResult(List<AbstractFlexibleItem> items, List<Integer> selectedItems) {
        // The data set is swapped before the selection is cleared and toggled, because the
        // collected indices refer to the new list; a position from the old list left highlighted
        // would point at the wrong row.
        adapter.updateDataSet(items);
        adapter.clearSelection();
        for (Integer i: selectedItems) {
            selectionHelper.toggleSelection(i);
        }
    }

    /**
     * Rebuilds the highlight for the full list; nothing is done when no site is chosen, and
     * onClear handles that case itself.
     */
    private void selectMatches() {
        if (selectedModel == null) {
             return;
        }
        List<Integer> selectedItems = new ArrayList<>();
        for (int i = 0; i < allItems.size(); i++) {
            // Identity comparison works because allItems and every filtered list share the same
            // model objects. A site at index 0 of a filtered view may sit at index 3 here, so
            // indices are recomputed.
            if (((FamilyTreeSiteItem) allItems.get(i)).getModel() == selectedModel) {
                selectedItems.add(i);
            }
        }
        handler.postDelayed(() -> applyMatchSelection(selectedItems), AppConstants.DEFAULT_DELAY);
    }

    private void applyMatchSelection(List<Integer> selectedItems) {
        adapter.updateDataSet(allItems);
        adapter.clearSelection();
        for (Integer i: selectedItems) {
            selectionHelper.toggleSelection(i);
        }
    }

    @Override
    public void iniData() {
        // The spinner is turned off by showSites, by the empty-result path in bindSites, or by the
        // callback's error path.
        mBinding.includeHead.swipeRefreshLayout.setRefreshing(true);
        loadFamilyTreeStars();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Save refuses to finish without a chosen site and shows a toast instead.
        if (i == R.id.tv_text1) {
            if(selectedModel==null){
                ToastUtils.showToast(this, "请选择关联的家庭树");
                return;
            }

            // The launching intent is reused as the result, so its original extras go back to the
            // caller together with "data".
            Intent intent=getIntent();
            intent.putExtra("data",selectedModel);
            setResult(RESULT_OK,intent);
            thisFinish();

        } else if (i == R.id.btn_new) {
            // The new button opens site creation flagged as a family-tree site; a created site
            // reaches this screen through onEventSiteChanged.
            openCreateSite();

        }
    }

    private void openCreateSite() {
        IntentBuilder.of(CreateSiteActivity.class)
                .putExtra("isFamilyTreeStar", true)
                .start(this);
    }

    private void loadFamilyTreeStars() {
        // No query parameters are sent, so there is no paging in this request.
        HashMap<String, String> map = new HashMap<>();
        HttpClient.getInstance()
                .bindLifecycle(this)
                .withProgress(this)
                .request()
                .url("star/searchFamilyTreeStar")
                .params(map)
                .requestList(this, new ListCallback<RelateFamilyTreeSiteModel>(this, RelateFamilyTreeSiteModel.class) {
                    @Override
                    public void onError(int code, String msg) {
                        // On failure only the spinner stops; the list keeps whatever it already
                        // shows.
                        runOnUiThread(this::stopRefreshing);
                    }

                    private void stopRefreshing() {
                        mBinding.includeHead.swipeRefreshLayout.setRefreshing(false);
                    }

                    private void bindSites(@NonNull List<RelateFamilyTreeSiteModel> list) {
                        // Forwarded through the outer instance because an unqualified call here
                        // would resolve to this same inner method.
                        RelateFamilyTreeSiteActivity.this.bindSites(list);
                    }

                    @Override
                    public void onResponse(@NonNull List<RelateFamilyTreeSiteModel> list) {
                        runOnUiThread(() -> bindSites(list));
                    }
                });
    }

    private void bindSites(List<RelateFamilyTreeSiteModel> models) {
        // An empty result stops the spinner after the default delay and leaves the list empty.
        if (models == null || models.size() == 0) {
            handler.postDelayed(this::stopRefreshing, AppConstants.DEFAULT_DELAY);
            return;
        }
        List<AbstractFlexibleItem> items = new ArrayList<>();
        int selected = -1;
        for (int i = 0; i < models.size(); i++) {
            RelateFamilyTreeSiteModel model = models.get(i);
            // Each matching key overwrites the choice, so with two sites sharing the key the later
            // one is selected.
            if (model.get_key().equals(siteKey)) {
                selectedModel = model;
                selected = i;
            }
            AbstractFlexibleItem item = new FamilyTreeSiteItem(model);
            items.add(item);
            // The same item object goes into both the display list and allItems, which the
            // identity checks in the filters depend on.
            allItems.add(item);
        }
        // Copied into an effectively final local so the delayed lambda can capture it.
        int finalSelected = selected;
        handler.postDelayed(() -> showSites(items, finalSelected), AppConstants.DEFAULT_DELAY);
    }

    private void stopRefreshing() {
        mBinding.includeHead.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Applies the list first so the preselected index exists when it is toggled, then stops the
     * spinner.
     */
    private void showSites(List<AbstractFlexibleItem> items, int selected) {
        adapter.updateDataSet(items);
        if (selected != -1) {
            adapter.toggleSelection(selected);
        }
        mBinding.includeHead.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        // Null or non-site rows are ignored and report the click as unhandled.
        if (item == null) {
            return false;
        }
        if (!(item instanceof FamilyTreeSiteItem)) {
            return false;
        }
        // The choice is recorded before the helper updates the highlight, so a later search
        // already sees the new selectedModel.
        selectedModel = ((FamilyTreeSiteItem) item).getModel();
        return selectionHelper.onClick(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSiteChanged(@NonNull StationEntry entry) {
        // Only type 0 entries are handled. The new station is added to the adapter and to
        // allItems, so filterSites and selectMatches include it.
        if (entry.getType() == 0) {
            MicroStation station = entry.getStation();
            if (station == null) {
                return;
            }
            // The new model copies name, logo and key from the station so it shows like a loaded
            // site; it is added unselected at the end of the current adapter list.
            RelateFamilyTreeSiteModel model = new RelateFamilyTreeSiteModel();
            model.setName(station.getName());
            model.setLogo(station.getLogo());
            model.set_key(station.get_key());
            AbstractFlexibleItem item = new FamilyTreeSiteItem(model);
            allItems.add(item);
            adapter.addItem(item);
        }
    }
}
