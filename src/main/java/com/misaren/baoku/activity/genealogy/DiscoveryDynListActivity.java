/*
 * Shows a pull-to-refresh, endlessly scrolling list of article items for one organization, fetched
 * ten at a time. iniIntent fixes orgKey and the list mode fromType, and iniData sets the title and
 * asks for page 1; onLoadMore asks for later pages as the user scrolls. loadPage sends the
 * request, and the callback turns each ArticleDetailModel into an InsDynamicItem. After
 * AppConstants.REFRESH_DELAY, showItems either replaces the list or appends to it. The fields page
 * and loadType must be set before loadPage runs, because the callback reads them only when the
 * response arrives. EventBus events restart loading from page 1.
 */
package com.misaren.baoku.activity.genealogy;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.InsDynamicItem;
import com.misaren.baoku.album.activity.InsDynDetailActivity;
import com.misaren.baoku.album.event.ArticlePropertyEvent;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.databinding.DiscoveryListBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.model.RoleManagerModel;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;

import eu.davidea.flexibleadapter.FlexibleAdapter;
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

public class DiscoveryDynListActivity extends BaseActivity<DiscoveryListBinding> implements
        FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener {
    /**
     * List modes passed to start as fromType; they choose the title, the request endpoint and
     * parameters, and whether the title shows a loaded count.
     */
    public static final int FROM_MY_PUBLISH = 1;
    public static final int FROM_USER = 2;
    public static final int FROM_MANAGE = 3;
    private FlexibleAdapter adapter;
    private RoleManagerModel roleManager;
    private InsDetailModel insDetail;
    private String orgKey;
    private ListActions.LoadType loadType = ListActions.LoadType.Refresh;
    private LoadingMoreItem selection = new LoadingMoreItem();
    /**
     * One-based page number sent as curPage; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    private int pageSize = 10;
    private int fromType = 0;
    private int loadedCount = 0;

    /**
     * Only the organization detail and the list mode are put in the intent, so roleManager stays
     * null unless a caller's intent carries a data extra.
     */
    public static void start(Activity mAct, InsDetailModel insDetail, int fromType) {
        Intent intent = new Intent(mAct, DiscoveryDynListActivity.class);
        intent.putExtra("insDetailData", insDetail);
        intent.putExtra("fromType", fromType);
        mAct.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent intent) {
        roleManager = (RoleManagerModel) intent.getSerializableExtra("data");
        insDetail = (InsDetailModel) intent.getSerializableExtra("insDetailData");
        // A missing fromType falls back to 1, which is FROM_MY_PUBLISH.
        fromType = intent.getIntExtra("fromType", 1);
        // The role's origKey wins over its orgId; if both are empty, orgKey stays null.
        if (roleManager != null) {
            if (!TextUtils.isEmpty(roleManager.getOrigKey())) {
                orgKey = roleManager.getOrigKey();
            } else if(!TextUtils.isEmpty(roleManager.getOrgId())) {
                orgKey = roleManager.getOrgId();
            }
        }
        // When the organization detail is present, its key overrides any key taken from the role
        // above.
        if (insDetail != null) {
            orgKey = insDetail.get_key();
        }
    }

    @Override
    public void iniView() {
        setColorSchemeResources(mBinding.recyclerLayout.swipeRefreshLayout);
        mBinding.recyclerLayout.swipeRefreshLayout.setEnabled(true);
        mBinding.recyclerLayout.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerLayout.recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider).withDrawOver(true));
        adapter = new FlexibleAdapter(new ArrayList(), this);
        // Registers this activity for onLoadMore and uses selection as the progress row shown
        // while a page loads.
        adapter.setEndlessScrollListener(this, selection);
        mBinding.recyclerLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        mBinding.recyclerLayout.swipeRefreshLayout.setOnRefreshListener(() -> onRefreshGesture());
    }

    private void onRefreshGesture() {
        reloadFirstPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_list;
    }

    @Override
    public void iniData() {
        // Any fromType other than FROM_MY_PUBLISH and FROM_MANAGE, including FROM_USER, gets the
        // generic title; FROM_USER later replaces it with a count once data arrives.
        if (fromType == FROM_MY_PUBLISH) {
            customToolbar.setTitle(R.string.root_menu_me_publish);
        } else if (fromType == FROM_MANAGE) {
            customToolbar.setTitle(R.string.root_menu_dyn_manage);
        } else {
            customToolbar.setTitle(R.string.sb_dyn_title);
        }
        reloadFirstPage();
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem abstractFlexibleItem = (AbstractFlexibleItem) adapter.getItem(position);
        if (abstractFlexibleItem == null) {
            return false;
        }
        if (abstractFlexibleItem instanceof InsDynamicItem) {
            ArticleDetailModel article = ((InsDynamicItem) abstractFlexibleItem).getArticle();
            if (article != null) {
                // The article is handed to InsDynDetailActivity with this screen's organization
                // detail attached, and fromType 16 is set both on the model and as an extra.
                article.setInsDetailModel(insDetail);
                article.setFromType(16);
                Intent intent = new Intent(mAct, InsDynDetailActivity.class);
                intent.putExtra("data", article);
                intent.putExtra("fromType", 16);
                startActivity(intent);
            }
        }
        // Returning false leaves the adapter's selection state unchanged on every click.
        return false;
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }

    @Override
    public void onUpdateEmptyView(int size) {
        // With no rows, the empty view shows only the image, with its text set to an empty string.
        if (size > 0) {
            mBinding.recyclerLayout.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.recyclerLayout.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.recyclerLayout.listEmptyView.setEmptyText("");
            mBinding.recyclerLayout.listEmptyView.setEmptyImageResource(R.drawable.ic_discovery_empty_ins);
            mBinding.recyclerLayout.listEmptyView.setEmptyImageVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // Fewer rows than one page means the first page already came back short, so loading ends
        // without a request; for example, 7 rows against a page size of 10.
        if (lastPosition < pageSize) {
            adapter.onLoadMoreComplete((List)null);
            return;
        }
        loadType = ListActions.LoadType.LoadMore;
        // The page is raised before the request so the callbacks see the page being fetched; if
        // page 2 fails, finishLoad sets it back to 1 and the next scroll asks for 2 again.
        page++;
        loadPage();
    }

    private void reloadFirstPage() {
        // Resets paging so that a pull-to-refresh, an event or the first load starts at curPage 1
        // and replaces the list.
        page = 1;
        loadType = ListActions.LoadType.Refresh;
        loadPage();
    }

    private void loadPage() {
        // FROM_MY_PUBLISH uses this endpoint with one kind value, and FROM_USER or any other mode
        // uses another kind value plus the role's user id; FROM_MANAGE switches to culturesite/all
        // with no kind.
        String uri = "culturesite/own";
        Map<String, String> params = new HashMap<>();
        params.put("orgId", orgKey);
        params.put("curPage", String.valueOf(page));
        params.put("perPage", String.valueOf(pageSize));
        if (fromType == FROM_MY_PUBLISH) {
            params.put("kind", "2");
        }else if (fromType == FROM_MANAGE) {
            uri = "culturesite/all";
        } else {
            // This branch reads roleManager's user id, so it needs the role passed in the data
            // extra.
            params.put("kind", "1");
            params.put("userKey", roleManager.getUserId());
        }
        HttpClient.getInstance().bindLifecycle(this).newRequest()
                .url(uri).params(params)
                .get(this, new ListCallback<ArticleDetailModel>(this, ArticleDetailModel.class) {
                    @Override
                    public void onResponse(@NonNull List<ArticleDetailModel> body) {
                        // Each returned article becomes one InsDynamicItem built with the current
                        // list mode, in server order; an empty body yields an empty list.
                        List<AbstractFlexibleItem> abstractFlexibleItemList = new ArrayList<>();
                        for (int i = 0; i < body.size(); i++) {
                            InsDynamicItem insDynamicItem = new InsDynamicItem(fromType, body.get(i));
                            abstractFlexibleItemList.add(insDynamicItem);
                        }
                        handler.postDelayed(() -> onLoaded(abstractFlexibleItemList), AppConstants.REFRESH_DELAY);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        handler.postDelayed(() -> finishLoad(), AppConstants.REFRESH_DELAY);
                    }

                    private void finishLoad() {
                        // A failed refresh just stops the spinner and keeps the old rows; a failed
                        // load-more closes the progress row and steps page back so the same page
                        // is requested next time.
                        if (loadType == ListActions.LoadType.Refresh) {
                            mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                        } else if (loadType == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete((List)null);
                            page--;
                        }
                    }

                    private void onLoaded(List<AbstractFlexibleItem> array) {
                        // The count in the title is the number of rows loaded so far across all
                        // pages.
                        if (loadType == ListActions.LoadType.Refresh) {
                            loadedCount = array.size();
                        } else {
                            loadedCount += array.size();
                        }
                        // Only FROM_USER rewrites the title, formatting the role's nick name and
                        // loadedCount into tx_user_dyn_title; after pages of 10 and 4, the count
                        // shown is 14.
                        if (fromType == FROM_USER) {
                            customToolbar.setTitle(getResources()
                                    .getString(R.string.tx_user_dyn_title,
                                            roleManager.getNickName(), loadedCount));
                        }
                        showItems(array);
                    }
                });
    }

    private void showItems(@NonNull final List<AbstractFlexibleItem> result) {
        // A refresh swaps in a copy of the new rows and re-registers selection as the progress
        // row, so endless loading can start again after an earlier load-more ended it.
        if (loadType == ListActions.LoadType.Refresh) {
            adapter.updateDataSet(new ArrayList<>(result));
            adapter.setEndlessProgressItem(selection);
            // The spinner is stopped in a later handler message, after the data set has been
            // replaced.
            handler.post(() -> stopRefreshing());
        } else if (loadType == ListActions.LoadType.LoadMore) {
            // A load-more hands the new rows to the adapter, which appends them after
            // AppConstants.REFRESH_DELAY.
            adapter.onLoadMoreComplete(result, AppConstants.REFRESH_DELAY);
        }
    }

    private void stopRefreshing() {
        mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper even) {
        ArticleDetailModel articleDetailModel = even.article;
        if (articleDetailModel == null) {
            return;
        }
        // Only articles whose upload state is 2 and whose fromType is 11 trigger a reload; null
        // articles and other states are ignored.
        if (articleDetailModel.getUploadState() != 2) {
            return;
        }

        if (articleDetailModel.getFromType() == 11) {
            // These event handlers reload the list from page 1.
            reloadFirstPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRushArticleSetPropertyEvent(ArticlePropertyEvent event) {
        String key = event.key;
        int property = event.property;
        int value = event.value;
        // Key and value are read but do not affect the outcome; only property 18 reloads.
        if (property == 18) {
            reloadFirstPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRushArticleDelete(TextHolder result) {
        // Any TextHolder event reloads, whatever it carries.
        reloadFirstPage();
    }
}
