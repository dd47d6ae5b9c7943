/*
 * Shows a paged, pull-to-refresh list of articles. The server endpoint and the "type" parameter
 * both come from fromType, and the list stays in step with ArticlePropertyEvent posts. iniBundle
 * reads the arguments, iniView builds the RecyclerView and its FlexibleAdapter, iniListener hooks
 * up refresh and EventBus, and iniData creates the presenter and schedules the first refresh.
 * onRefresh and onLoadMore set pageNum and then call loadData, whose callback turns models into
 * ArticleSuperItem rows and posts them to handleResult, which replaces or appends them. Row clicks
 * open the article detail or the creator's photo list, and for fromType 12 the accept and refuse
 * buttons change selection through the presenter.
 */
package com.misaren.baoku.album.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.HisPhotoListActivity;
import com.misaren.baoku.album.adapter.ArticleSuperItem;
import com.misaren.baoku.album.article.ArticlePresenter;
import com.misaren.baoku.album.binding.FragmentRecyclerViewBinding;
import com.misaren.baoku.album.event.ArticlePropertyEvent;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.callback.ListActions;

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

public class ArticleFeedFragment extends BaseFragment<FragmentRecyclerViewBinding> implements SwipeRefreshLayout.OnRefreshListener,
        FlexibleAdapter.EndlessScrollListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {

    /**
     * Bundle key for the int list type; the same key carries fromType into
     * ArticleDetailNewActivity.
     */
    public static final String KEY_FROM_TYPE = "fromType";
    /**
     * Bundle key for a boolean flag that defaults to false when absent.
     */
    public static final String KEY_INI_LOAD_DATA = "iniLoadData";
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * One LoadingMoreItem instance serves as the endless-scroll footer, set in iniView and
     * reattached after each refresh.
     */
    private LoadingMoreItem loadingHelper = new LoadingMoreItem();
    private ArticlePresenter presenter;
    /**
     * Picks the endpoint, is sent as "type", is stamped onto every loaded model, and enables
     * accept and refuse handling when it equals 12.
     */
    private int fromType = 0;
    /**
     * 1-based page index: reset to 1 on refresh, incremented before a load-more, and decremented
     * when that load-more fails or yields null. A later scroll therefore asks for the same page
     * again.
     */
    private int pageNum = 1;
    /**
     * Sent as perPage and also used as the adapter's endless page size.
     */
    private int pageSize = 10;
    /**
     * True until the first successful response; after that loadDataDelayed does nothing.
     */
    private boolean needRefresh = true;
    private boolean loadDataOnInit = false;
    /**
     * Holds the value of ScreenUtils.getScreenWidth, set in iniData and handed to every
     * ArticleSuperItem.
     */
    private int columnCount = 0;

    @Override
    public void iniBundle(Bundle bundle) {
        // getInt yields 0 when the key is absent, so fromType then stays 0.
        fromType = bundle.getInt(KEY_FROM_TYPE);
        loadDataOnInit = bundle.getBoolean(KEY_INI_LOAD_DATA, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_fragment_recycler_view;
    }

    @Override
    public void iniView(View v) {
        setColorSchemeResources(mBinding.swipeRefreshLayout);


        mBinding.swipeRefreshLayout.setEnabled(true);

        mBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Passing this registers the fragment for every adapter listener interface it implements:
        // click, sub-click and update.
        adapter = new FlexibleAdapter<>(new ArrayList<>(),this);

        // Attaches loadingHelper as the progress footer shown while onLoadMore is pending.
        adapter.setEndlessScrollListener(this, loadingHelper);
        adapter.setEndlessPageSize(pageSize);

        mBinding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void iniListener() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // EventBus throws on a second register, so the check keeps a repeated iniListener call
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void iniData() {
        // Set before the delayed first load, so the rows built from the first response get this
        // width.
        columnCount = ScreenUtils.getScreenWidth(getContext());
        // The presenter must exist before clicks or events arrive, because both paths call it.
        presenter = new ArticlePresenter(this, fromType);

        loadDataDelayed();
    }

    /**
     * Does nothing once a response has arrived. Otherwise it waits AppConstants.DELAY_MILLIS on
     * handler, then shows the spinner and runs onRefresh.
     */
    public void loadDataDelayed() {
        if (!needRefresh) {
            return;
        }
        handler.postDelayed(()->startRefreshing(),  AppConstants.DELAY_MILLIS);
    }

    private void startRefreshing() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * loadType is carried through the callback and decides whether results replace the list or are
     * appended to it.
     */
    private void loadData(final ListActions.LoadType loadType) {
        Map<String, String> params = new HashMap<>();
        String url = "album";
        // Only fromType 110 switches the path to "complaint"; the parameters are the same for both
        // paths.
        if (fromType == 110) {
            url = "complaint";
        }
        params.put("type", String.valueOf(fromType));
        // pageNum is read at call time, so callers must set it before calling.
        params.put("curPage", String.valueOf(pageNum));
        params.put("perPage", String.valueOf(pageSize));
        HttpClient.getInstance()
                .get()
                .bindLifecycle((android.arch.lifecycle.LifecycleOwner) this)
                .url(url)
                .params(params)
                .enqueue(getContext(), new ListCallback<ArticleDetailModel>(getContext(), ArticleDetailModel.class) {
                    @Override
                    public void onError(int errorCode, String msg) {
                        // On failure the spinner or footer is reset on handler's thread, and a
                        // failed load-more also rolls pageNum back.
                        if (handler != null) {
                            handler.post(() -> stopLoading(loadType));
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<ArticleDetailModel> datas) {
                        // Set on the callback's thread before anything is posted, so a later
                        // loadDataDelayed already sees false.
                        needRefresh = false;
                        // Models are converted here, and only the adapter update is posted to
                        // handler.
                        final List<AbstractFlexibleItem> items = convertToItems(datas);
                        if (handler != null) {
                            handler.post(() -> dispatchResult(loadType, items));
                        }

                    }

                    private void dispatchResult(ListActions.LoadType loadType, List<AbstractFlexibleItem> items) {
                        handleResult(loadType, items);
                    }

                    private void stopLoading(ListActions.LoadType loadType) {
                        if (loadType == ListActions.LoadType.Refresh) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        } else if (loadType == ListActions.LoadType.LoadMore) {
                            // Closes the pending load-more with no items, then undoes its
                            // increment. Example: onLoadMore moves pageNum from 2 to 3, the
                            // request fails, and pageNum returns to 2.
                            adapter.onLoadMoreComplete((List<AbstractFlexibleItem>) null);
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * A null list is returned as null, and handleResult treats null as a failed load.
     */
    private List<AbstractFlexibleItem> convertToItems(List<ArticleDetailModel> models) {
        if (models == null) {
            return null;
        }
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (ArticleDetailModel detailModel : models) {
            detailModel.setFromType(fromType);
            CreatorUserModel creatorUserModel = detailModel.getCreator();
            if (creatorUserModel != null) {
                // Called only for its effect on the creator model; its result is not kept.
                creatorUserModel.toUserModel();
            }
            items.add(new ArticleSuperItem(columnCount, detailModel));
        }
        return items;
    }

    private void handleResult(ListActions.LoadType loadType, List<AbstractFlexibleItem> items) {
        // Same reset as stopLoading: a refresh hides the spinner, and a load-more closes its
        // footer and steps pageNum back. This happens only while handler is non-null.
        if (items == null) {
            if (handler != null) {
                if (loadType == ListActions.LoadType.Refresh) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                } else if (loadType == ListActions.LoadType.LoadMore) {
                    adapter.onLoadMoreComplete((List<AbstractFlexibleItem>) null);
                    pageNum--;
                }

            }

            return;
        }

        // Every ArticleSuperItem's article is given the current fromType before it is shown.
        for (AbstractFlexibleItem item : items) {
            if (item instanceof ArticleSuperItem) {
                ArticleSuperItem superItem = (ArticleSuperItem) item;
                superItem.getArticle().setFromType(fromType);
            }
        }

        if (loadType == ListActions.LoadType.Refresh) {
            // A refresh replaces the whole data set, then reattaches the footer so endless
            // scrolling can run on the new list.
            adapter.updateDataSet(items);
            adapter.setEndlessProgressItem(loadingHelper);
            // The spinner is hidden AppConstants.DELAY_MILLIS after the new data is set.
            mBinding.swipeRefreshLayout.postDelayed(()->stopRefreshing(),  AppConstants.DELAY_MILLIS);

        } else if (loadType == ListActions.LoadType.LoadMore) {
            // A load-more appends the items after a delay of AppConstants.DELAY_MILLIS.
            adapter.onLoadMoreComplete(items, AppConstants.DELAY_MILLIS);
        }
    }

    private void stopRefreshing() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Both the swipe gesture and startRefreshing come here, so every refresh starts again from
        // page 1.
        pageNum = 1;
        loadData(ListActions.LoadType.Refresh);

    }

    @Override
    public void onUpdateEmptyView(int i) {
        // The adapter reports its item count after each update, and a count of zero leaves the
        // empty view showing.
        if (i > 0) {//隐藏emptyview
            mBinding.emptyView.setVisibility(View.GONE);
        } else {//显示
            mBinding.emptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLoadMore(int i, int i1) {
        // When the first argument is below pageSize, the load-more is closed with no request.
        // Example: with pageSize 10 and an argument of 7, nothing is fetched.
        if (i < pageSize) {
            adapter.onLoadMoreComplete((List<AbstractFlexibleItem>) null);
            return;
        }
        // Incremented before the request; the failure paths decrement it again.
        pageNum++;
        loadData(ListActions.LoadType.LoadMore);
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in iniListener.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onItemClick(int pos) {
        // getItem may give null for a position with no item, and the click is then ignored.
        AbstractFlexibleItem item = adapter.getItem(pos);
        if (item == null) {
            return false;
        }
        // For a row that is not an ArticleSuperItem, null is passed to both the presenter and the
        // activity.
        ArticleDetailModel detailModel = null;
        if (item instanceof ArticleSuperItem) {
            detailModel = ((ArticleSuperItem) item).getArticle();
        }
        presenter.setArticle(detailModel);
        IntentBuilder.of(ArticleDetailNewActivity.class)
                .putExtra("data", detailModel)
                .putExtra(KEY_FROM_TYPE, fromType)
                .start(this);
        // Returning false leaves the adapter's selection state as it was.
        return false;
    }

    @Override
    public boolean onItemSubClick(int i, View view) {
        AbstractFlexibleItem item = adapter.getItem(i);
        if (item == null || !(item instanceof ArticleSuperItem)) {
            return false;
        }
        final ArticleDetailModel detailModel = ((ArticleSuperItem) item).getArticle();
        // The view ids are tested separately, so one clicked view matches at most one branch.
        if (view.getId() == R.id.ivHead) {//打开图集
            openUserPhotos(detailModel);
        }
        if (view.getId() == R.id.cardview) {//打开界面
            IntentBuilder.of(ArticleDetailNewActivity.class)
                    .putExtra("data", detailModel)
                    .putExtra(KEY_FROM_TYPE, fromType)
                    .start(this);
        }
        // Only fromType 12 handles accept and refuse. Accept sets selected to 0 and refuse sets it
        // to 1, and then the presenter is pointed at this model before toggleSelected runs.
        if (fromType == 12) {
            //通过
            if (view.getId() == R.id.tv_accept) {
                detailModel.setSelected(0);
                presenter.setArticle(detailModel);
                presenter.toggleSelected();
            }
            //拒绝
            if (view.getId() == R.id.tv_refuse) {
                detailModel.setSelected(1);
                presenter.setArticle(detailModel);
                presenter.toggleSelected();
            }
        }
        return false;
    }

    /**
     * When the article has no creator, nothing opens; otherwise the creator's userId is sent as
     * "targetUKey".
     */
    private void openUserPhotos(ArticleDetailModel detail) {
        if (detail.getCreator() == null) {
            return;
        }
        String creatorKey = detail.getCreator().getUserId();
        IntentBuilder.of(HisPhotoListActivity.class).putExtra("targetUKey", creatorKey).start(this);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRushArticleSetPropertyEvent(final ArticlePropertyEvent event) {
        final String key = event.key;
        final int property = event.property;
        final int value = event.value;
        // The key search and the removal both run on the main thread.
        updateItemProperty(key, property, value);
    }

    /**
     * Finds the first ArticleSuperItem whose article key equals key; TextUtils.equals also matches
     * two nulls. The presenter's article is swapped to the match, updated, and then restored, and
     * the row is removed.
     */
    private void updateItemProperty(String key, int property, int value) {
        boolean shouldRemove = false;
        int pos = -1;
        ArticleDetailModel shown = presenter.article; // the row a dialog or a request may still act on
        for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
            AbstractFlexibleItem item = adapter.getItem(i);
            if (item == null) {
                continue;
            }
            if (!(item instanceof ArticleSuperItem)) {
                continue;
            }
            ArticleDetailModel detail = ((ArticleSuperItem) item).getArticle();
            if (TextUtils.equals(detail.get_key(), key)) {
                pos = i;
                shouldRemove = true;
                presenter.setArticle(detail);
                break;
            }
        }
        // shouldRemove and pos are set together, so this runs exactly when a match was found;
        // updateArticleField acts on the matched article held by the presenter.
        if (shouldRemove && pos != -1) {
            // 更新数据
            presenter.updateArticleField(property, value, null);
            // Restores the article the presenter held before the search.
            presenter.setArticle(shown);
            final int finalPos = pos;
            // pos is reassigned in the loop, so a final copy is taken.
            removeItem(finalPos);
        }
    }

    /**
     * Removing by position shifts every later row up by one.
     */
    private void removeItem(int pos) {
        adapter.removeItem(pos);
    }

}
