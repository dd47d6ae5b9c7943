/*
 * Shows a paged, pull-to-refresh list of genealogy records below a scrollable header, loading them
 * from one of two queries picked by the type argument: 1 uses the collected-records query
 * ("gcatalog" with isCollect=1), and any other value uses the catalog query ("gcatalog/catalogs").
 * reload() and the endless-scroll callback onLoadMore() set page and loadType before calling
 * loadCollected() or loadCatalogs(). The response handlers then read loadType to decide whether to
 * replace the list or append to it, and they roll page back when a load-more fails (or, for
 * collected records, returns nothing). The host's search entry points swap searchModel and start a
 * refresh. An EventBus subscription keeps each row's collected flag in step with changes made
 * elsewhere.
 */
package com.misaren.baoku.fragment;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.TypeReference;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.activity.genealogy.GenealogyDetailActivity;
import com.misaren.baoku.activity.genealogy.GenealogyPreviewActivity;
import com.misaren.baoku.activity.genealogy.GenealogySearchActivity;
import com.misaren.baoku.adapter2.GenealogySearchHeaderItem;
import com.misaren.baoku.adapter2.GenealogySearchItem;
import com.misaren.baoku.databinding.FragmentRootExploreBinding;
import com.misaren.baoku.event.GenealogyHolder;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.base.BaseNetModel;
import com.misaren.baoku.member.control.BaseModelCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.PersonsModel;
import com.misaren.baoku.model.GenealogyModel;
import com.misaren.baoku.model.GenealogySearchModel;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.view.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

/**
 * 族谱/人物 列表
 */
public class GenealogyListFragment extends BaseFragment<FragmentRootExploreBinding>
        implements GenealogySearchItem.OnPersonClickListener, FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSubClickListener, FlexibleAdapter.OnUpdateListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    /**
     * reload(), applyCatalogSearch() and onLoadMore() set this, and every response handler reads
     * it to choose between replacing and appending, so it must be set before a request is issued.
     */
    private LoadType loadType = LoadType.Refresh;

    /**
     * The header item is added first, so the code treats adapter position 0 as the header and
     * refreshes its count with notifyItemChanged(0).
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private GenealogySearchHeaderItem headerItem;
    /**
     * Loading row shown at the end of the list while a further page loads; it is passed to
     * setEndlessScrollListener and attached again after each refresh.
     */
    private LoadingMoreItem scrollHelper = new LoadingMoreItem();
    /**
     * Only used when searchModel is null, as the sole filter in loadCatalogs().
     */
    private String searchName;
    public static final String typeKey = "type";
    public static final String dataKey = "data";
    public static final String nameKey = "name";
    // 1 收藏；2 族谱
    private int type = 1;
    /**
     * 1-based page number sent as curPage; onLoadMore() increments it before a request and the
     * error and empty-result paths decrement it again.
     */
    private int page = 1;
    /**
     * Sent as perPage, used as the adapter's endless page size, and used as the threshold in
     * onLoadMore().
     */
    private int pageSize = 10;
    /**
     * Can be replaced with null by iniBundle(), so both loaders handle a null model.
     */
    private GenealogySearchModel searchModel = new GenealogySearchModel();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_root_explore;
    }

    @Override
    public void iniBundle(Bundle arg) {
        // Bundle.getInt returns 0 when the key is absent, and 0 falls into the catalog branch
        // everywhere because only 1 selects collected records.
        type = arg.getInt(typeKey);
        // Returns null when no data extra was given, which overwrites the default instance and
        // makes loadCatalogs() fall back to searchName.
        searchModel = (GenealogySearchModel) arg.getSerializable(dataKey);
        searchName = arg.getString(nameKey);
    }

    @Override
    public void iniView(View view) {
        bindViews();
        setupRefresh();
        setupList();
    }

    @Override
    public void iniListener() {
        // A pull gesture always restarts from page 1 through reload().
        refreshLayout.setOnRefreshListener(() -> reload());
        // Guards against a second registration, because EventBus throws when the same subscriber
        // is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in iniListener() so that events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void iniData() {
        // The first load is posted after AppConstants.DELAY_MILLIS, and startRefresh() shows the
        // spinner before it calls reload().
        handler.postDelayed(() -> startRefresh(), AppConstants.DELAY_MILLIS);
    }

    private void startRefresh() {
        refreshLayout.setRefreshing(true);
        reload();
    }

    @Override
    public boolean onItemClick(int position) {
        // A null item means the position no longer maps to a row, so the click is ignored.
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) return false;
        if (item instanceof GenealogySearchItem) {
            GenealogyModel genealogyModel = ((GenealogySearchItem) item).getModel();
            if (genealogyModel == null) return false;
            // Only record rows open the detail screen, and clicks on the header fall through. The
            // method returns false in every case.
            IntentBuilder.of(GenealogyDetailActivity.class)
                    .putExtra("data", genealogyModel)
                    .start(getActivity());
        }
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        AbstractFlexibleItem item = adapter.getItem(position);
        // Sub-clicks act only on the header's three buttons. Two of them navigate by router path,
        // and the surname button opens a web page in WebActivity.
        if (item instanceof GenealogySearchHeaderItem) {
            switch (view.getId()) {
                case R.id.tv_ancestral:
                    ARouter.getInstance().build("/baoku/activity/DiscoveryActivity")
                            .withInt("fromType", 3)
                            .navigation();
                    break;
                case R.id.tv_xungen:
                    ARouter.getInstance().build("/baoku/activity/RootExplorationActivity").navigation();
                    break;
                case R.id.tv_family_name:
                    IntentBuilder.of(WebActivity.class)
                            .putExtra("title",
                                    getContext().getString(R.string.tx_me_surname))
                            .putExtra("url", "http://g.genealogy.example/surnameData")
                            .start(this);
                    break;
            }
        }
        return false;
    }

    public void searchCatalogs(GenealogySearchModel model) {
        // The search is posted on the fragment's handler after the standard delay, not applied
        // immediately.
        handler.postDelayed(() -> applyCatalogSearch(model), AppConstants.DELAY_MILLIS);
    }

    /**
     * Resets to page 1 and sets loadType to Refresh, so the result replaces the current list.
     */
    private void applyCatalogSearch(GenealogySearchModel model){
        page = 1;
        loadType = LoadType.Refresh;
        refreshLayout.setRefreshing(true);
        // A null model is accepted here, and loadCatalogs() then sends only searchName as the
        // filter.
        searchModel = model;
        loadCatalogs();
    }

    private void loadCatalogs() {
        // Paging parameters are always sent. With a model, only its non-empty fields are added, so
        // blank filters never reach the request.
        Map<String, String> params = new HashMap<>();
        params.put("perPage", String.valueOf(pageSize));
        params.put("curPage", String.valueOf(page));
        if(searchModel == null){
            params.put("name", searchName);
        }else{
            if(!TextUtils.isEmpty(searchModel.getSurname())) params.put("surname", searchModel.getSurname());
            if(!TextUtils.isEmpty(searchModel.getPlace())) params.put("place", searchModel.getPlace());
            if(!TextUtils.isEmpty(searchModel.getGenealogyName())) params.put("genealogyName", searchModel.getGenealogyName());
            if(!TextUtils.isEmpty(searchModel.getHall())) params.put("hall", searchModel.getHall());
            if(!TextUtils.isEmpty(searchModel.getGenerationName())) params.put("generationName", searchModel.getGenerationName());
            if(!TextUtils.isEmpty(searchModel.getCelebrity())) params.put("celebrity", searchModel.getCelebrity());
            if(!TextUtils.isEmpty(searchModel.getName())) params.put("name", searchModel.getName());
        }

        // GET request bound to this fragment's lifecycle with a 50-second timeout; the body is
        // parsed as a list of GenealogyModel.
        HttpClient.getInstance().get()
                .bindLifecycle((LifecycleOwner) this)
                .timeout(50000L)
                .url("gcatalog/catalogs")
                .params(params)
                .request(getContext(), new ListCallback<GenealogyModel>(getContext(), GenealogyModel.class) {
                    @Override
                    public void onError(int error, String msg) {
                        // Posted back through the handler so that the spinner and adapter are
                        // touched there after the usual delay.
                        handler.postDelayed(() -> restoreListState(), AppConstants.DELAY_MILLIS);
                    }

                    private void restoreListState() {
                        // A refresh only stops the spinner. A load-more closes the loading row and
                        // undoes the increment, so that, for example, a failed page 3 leaves page
                        // at 2 and the next scroll asks for 3 again.
                        if (loadType == LoadType.Refresh) {
                            refreshLayout.setRefreshing(false);
                        } else if (loadType == LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<GenealogyModel> response) {
                        handler.postDelayed(() -> showResult(response), AppConstants.DELAY_MILLIS);
                    }

                    private void showResult(@NonNull List<GenealogyModel> response){
                        // The header count here is the size of this response (10 for a full page),
                        // not a total across pages, and it is set on load-more as well.
                        headerItem.setTotalCount(response.size());
                        adapter.notifyItemChanged(0);
                        showCatalogs(response);
                    }
                });
    }

    /**
     *  展示列表
     */
    private void showCatalogs(List<GenealogyModel> response) {
        // Each record becomes its own row item, with this fragment as the listener for clicks on
        // persons inside it.
        List<AbstractFlexibleItem> newList = new ArrayList<>();
        for (GenealogyModel model : response) {
            GenealogySearchItem item = new GenealogySearchItem(model);
            item.setListener(this);
            newList.add(item);
        }
        if (loadType == LoadType.Refresh) {
            // A refresh replaces the whole data set and attaches scrollHelper again, so the new
            // list can trigger onLoadMore once more.
            adapter.updateDataSet(new ArrayList<>(newList));
            adapter.setEndlessProgressItem(scrollHelper);
            handler.postDelayed(() -> stopRefreshing(), AppConstants.DELAY_MILLIS);
        } else if (loadType == LoadType.LoadMore) {
            // A load-more appends the new rows through the adapter, passing the standard delay.
            adapter.onLoadMoreComplete(newList, AppConstants.DELAY_MILLIS);
        }
    }
    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * 搜索
     */
    public void searchCollected(@NonNull GenealogySearchModel model) {
        // Uses a new Handler bound to the calling thread's Looper rather than the shared handler,
        // so the caller must be on a Looper thread such as the main thread.
        new Handler().postDelayed(() -> applyCollectedSearch(model), AppConstants.DELAY_MILLIS);
    }

    /**
     * Unlike applyCatalogSearch(), this goes through reload(), so it runs loadCatalogs() instead
     * when type is not 1.
     */
    private void applyCollectedSearch(@NonNull GenealogySearchModel model){
        refreshLayout.setRefreshing(true);
        searchModel = model;
        reload();
    }

    /**
     * Always asks for collected records (isCollect=1) and adds each non-empty searchModel field. A
     * null searchModel sends only the paging parameters.
     */
    private void loadCollected() {
        Map<String, String> params = new HashMap<>();
        params.put("perPage", String.valueOf(pageSize));
        params.put("curPage", String.valueOf(page));
        params.put("isCollect", "1");
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getSurname()))
            params.put("surname", searchModel.getSurname());
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getPlace()))
            params.put("place", searchModel.getPlace());
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getCelebrity())){
            params.put("celebrity", searchModel.getCelebrity());
        }
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getGenealogyName()))
            params.put("genealogyName", searchModel.getGenealogyName());
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getHall()))
            params.put("hall", searchModel.getHall());
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getGenerationName()))
            params.put("generationName", searchModel.getGenerationName());
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getName()))
            params.put("name", searchModel.getName());

        HttpClient.getInstance().get()
                .bindLifecycle((LifecycleOwner) this)
                .timeout(50000L)
                .url("gcatalog")
                .params(params)
                .request(getContext(),
                        new BaseModelCallback<List<GenealogyModel>>(
                                getContext(),
                                new TypeReference<BaseNetModel<List<GenealogyModel>>>() {
                                }) {
                            @Override
                            public void onModelReceived(@NonNull BaseNetModel<List<GenealogyModel>> response) {
                                // getResult() may be null; handleCollected() treats null the same
                                // as an empty page.
                                List<GenealogyModel> resultList = response.getResult();
                                handler.postDelayed(()->
                                        handleCollected(resultList, response), AppConstants.DELAY_MILLIS);
                            }

                            private void handleCollected(List<GenealogyModel> resultList,
                                                         @NonNull BaseNetModel<List<GenealogyModel>> response){
                                // A null or empty result is handled like a failed page: the
                                // spinner stops on refresh (a GenealogySearchActivity host is told
                                // the search found none), or page is rolled back on load-more.
                                if (resultList != null && resultList.size() > 0) {
                                    // In this path the header shows the response envelope's pages
                                    // value, whereas loadCatalogs() shows the list size.
                                    headerItem.setTotalCount(response.getPages());
                                    adapter.notifyItemChanged(0);
                                    if(getActivity() != null && getActivity() instanceof GenealogySearchActivity)
                                        ((GenealogySearchActivity) getActivity()).onGenealogiesLoaded(resultList);
                                    showCollected(resultList);
                                } else {
                                    if (loadType == LoadType.Refresh) {
                                        // A refresh with no results clears the list, so rows from
                                        // an earlier search do not remain on screen.
                                        adapter.updateDataSet(new ArrayList<>());
                                        refreshLayout.setRefreshing(false);
                                        if(getActivity() instanceof GenealogySearchActivity)
                                            ((GenealogySearchActivity) getActivity()).onGenealogiesLoaded(new ArrayList<>());
                                    } else if (loadType == LoadType.LoadMore) {
                                        adapter.onLoadMoreComplete(null);
                                        page--;
                                    }
                                    // The header is reset to 0 when a refresh returns no items.
                                    if(loadType == LoadType.Refresh){
                                        headerItem.setTotalCount(0);
                                        adapter.notifyItemChanged(0);
                                    }
                                }
                            }

                            @Override
                            public void onError(int error, String msg) {
                                handler.postDelayed(() -> restoreListState(), AppConstants.DELAY_MILLIS);
                            }

                            // Same recovery as in loadCatalogs(): stop the spinner on refresh, or
                            // close the loading row and decrement page on load-more.
                            private void restoreListState(){
                                if (loadType == LoadType.Refresh) {
                                    refreshLayout.setRefreshing(false);
                                } else if (loadType == LoadType.LoadMore) {
                                    adapter.onLoadMoreComplete(null);
                                    page--;
                                }
                            }
                        });
    }

    /**
     * 展示列表
     */
    private void showCollected(List<GenealogyModel> resultList) {
        // Builds rows the same way as showCatalogs() and likewise branches on the current
        // loadType.
        List<AbstractFlexibleItem> newList = new ArrayList<>();
        for (GenealogyModel model : resultList) {
            GenealogySearchItem item = new GenealogySearchItem(model);
            item.setListener(this);
            newList.add(item);
        }
        if (loadType == LoadType.Refresh) {
            adapter.updateDataSet(newList);
            adapter.setEndlessProgressItem(scrollHelper);
            handler.postDelayed(() -> finishRefreshing(), AppConstants.DELAY_MILLIS);
        } else if (loadType == LoadType.LoadMore) {
            adapter.onLoadMoreComplete(newList, AppConstants.DELAY_MILLIS);
        }
    }
    private void finishRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // If fewer positions than one page are present, the last load cannot have filled a page,
        // so the loading row is closed without a request.
        if (lastPosition < pageSize) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        loadType = LoadType.LoadMore;
        // The page is incremented before loading and rolled back by the failure paths.
        page++;
        // Uses the same type switch as reload() to choose the loader.
        if (type == 1) loadCollected();
        else loadCatalogs();
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }

    /**
     * 刷新
     */
    private void reload() {
        // Every refresh restarts from the first page and marks the load as Refresh, so the result
        // replaces the list.
        page = 1;
        loadType = LoadType.Refresh;
        if(type == 1) loadCollected();
        else loadCatalogs();
    }

    @Override
    public void onPersonClick(PersonsModel model, int pPosition, int position) {
        // pPosition is the adapter row of the record that contains the clicked person; position is
        // not used here.
        AbstractFlexibleItem item = adapter.getItem(pPosition);
        if (item == null) return;
        if (item instanceof GenealogySearchItem) {
            GenealogyModel groupModel = ((GenealogySearchItem) item).getModel();
            // With type 2, the record key and the clicked person are returned as RESULT_OK and the
            // host is closed, so that host must be started for a result. With type 1, the preview
            // screen opens at the record's page number. Any other type does nothing.
            if (type == 2 && groupModel != null) {
                Intent intent = new Intent();
                intent.putExtra("_key", groupModel.get_key());
                intent.putExtra("value", model);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else if(type == 1 && model != null){
                IntentBuilder.of(GenealogyPreviewActivity.class)
                        .putExtra("tag_id", model.getPerson())
                        .putExtra("data", groupModel)
                        .putExtra("page_number", groupModel.getPageNumber())
                        .start(mAct);
            }
        }
    }

    @Override
    public void onUpdateEmptyView(int i) {

    }

    /**
     * An empty list is ignored. Otherwise rows are shown through showCollected() using the current
     * loadType, and the header count is set to the list size.
     */
    public void addSearchResults(List<GenealogyModel> catalogModels) {
        if(catalogModels.size() > 0){
            showCollected(catalogModels);
            headerItem.setTotalCount(catalogModels.size());
            adapter.notifyItemChanged(0);
        }
    }

    /**
     * Must run before setupRefresh() and setupList(), which use these views.
     */
    private void bindViews() {
        refreshLayout = mBinding.recyclerBinding.swipeRefreshLayout;
        recyclerView = mBinding.recyclerBinding.recyclerView;
        emptyView = mBinding.recyclerBinding.listEmptyView;
    }

    /**
     * 初始化上啦刷新
     */
    private void setupRefresh() {
        setColorSchemeResources(refreshLayout);
        refreshLayout.setEnabled(true);
    }

    /**
     * 初始化 list
     */
    private void setupList() {
        // Creates an empty adapter with this fragment as listener, adds the header first, and
        // wires endless scrolling with scrollHelper and pageSize. Every loader relies on adapter
        // and headerItem existing.
        RecyclerViewUtils.setupDefault(getActivity(), recyclerView);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        headerItem = new GenealogySearchHeaderItem();
        adapter.addScrollableHeader(headerItem);
        adapter.setEndlessScrollListener(this, scrollHelper);
        adapter.setEndlessPageSize(pageSize);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs on the main thread because it updates adapter rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGenealogyCollectEvent(GenealogyHolder event) {
        // For a non-empty name, every record row whose key equals the event name gets the new
        // collected flag and is redrawn at its index.
        if(!TextUtils.isEmpty(event.getName())){
            for (int i = 0; i < adapter.getCurrentItems().size(); i++) {
                AbstractFlexibleItem item = adapter.getCurrentItems().get(i);
                if(item instanceof GenealogySearchItem){
                    GenealogyModel modelholder = ((GenealogySearchItem) item).getModel();
                    if(TextUtils.equals(modelholder.get_key(), event.getName())){
                        modelholder.setCollect(event.isSelected());
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }

    }
}
