/*
 * Shows a paged, pull-to-refresh list of article models in a linear or two-column staggered
 * layout, choosing the server path and query by fromType and the viewed user. iniData first tries
 * rows stored by ArticleDetailDao and falls back to requestArticles; the request callback turns
 * models into adapter items with toItems and hands them to showItems, which replaces the list on
 * refresh or appends on load-more. curPage, loadMode and needReload are shared by all these steps
 * and by the EventBus handlers, which patch, insert or remove rows in place or trigger a delayed
 * reload. Taps and long presses route through one ArticlePresenter, which must be given the
 * article with setArticle before each action.
 */
package com.misaren.baoku.album.list;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.AutoPlayPicActivity;
import com.misaren.baoku.album.activity.HisPhotoListActivity;
import com.misaren.baoku.album.adapter.ArticleHisPhotoItem;
import com.misaren.baoku.album.adapter.ArticleListItem;
import com.misaren.baoku.album.article.ArticlePresenter;
import com.misaren.baoku.album.article.ArticleTypeChecker;
import com.misaren.baoku.album.article.ArticleUploader;
import com.misaren.baoku.album.binding.FragmentRecyclerViewBinding;
import com.misaren.baoku.album.db.ArticleDetailDao;
import com.misaren.baoku.album.event.ArticleFlagHolder;
import com.misaren.baoku.album.event.ArticlePropertyEvent;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.FlagTextHolder;
import com.misaren.baoku.album.event.Placeholder;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.callback.MessageListener;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.LogUtils;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.SelectListDialogFragment;
import com.misaren.baselibrary.widget.GridSpacingDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.common.SmoothScrollStaggeredLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//相册列表
public class ArticleListFragment extends BaseFragment<FragmentRecyclerViewBinding>
        implements SwipeRefreshLayout.OnRefreshListener,
        RefreshListener, MessageListener,
        FlexibleAdapter.EndlessScrollListener, FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemLongClickListener, FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {
    public static final String EMPTY_KEY = "";
    /**
     * Bundle key for the staggered flag; when true the list uses two staggered columns and
     * ArticleHisPhotoItem rows instead of ArticleListItem rows.
     */
    public static final String KEY_STAGGERED = "stagered";
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Progress row that the adapter shows at the list end while a load-more runs; showItems
     * attaches it again after each refresh.
     */
    private LoadingMoreItem selectionState = new LoadingMoreItem();
    /**
     * Read from the bundle; it picks the request path and type, the empty-view art, the long-press
     * menu and which events this list reacts to.
     */
    private int fromType = 0;
    /**
     * One-based page number sent as curPage; onLoadMore raises it before a request, and a failed
     * or skipped load-more lowers it again.
     */
    private int curPage = 1;
    private String targetUserKey, seriesKey, groupKey, peopleKey;
    /**
     * Page size sent as perPage and given to the adapter as the endless page size; onLoadMore
     * stops when fewer rows than this are present.
     */
    private int perPage = 6;
    /**
     * Set when the source changed; onRefresh2 does nothing while it is false, and only a
     * successful response clears it.
     */
    private boolean needReload = false;
    /**
     * Tells the shared request callbacks whether to replace the list and stop the spinner
     * (Refresh) or append and finish the progress row (LoadMore).
     */
    private ListActions.LoadType loadMode = ListActions.LoadType.Refresh;
    private int paddingTop = 0, paddingBottom = 0;
    private int columnWidth = 0;
    private boolean visibleToUser = false;
    private boolean staggered = false;
    /**
     * Starts true, but iniBundle overwrites it with the bundled value, which is false when the key
     * is absent.
     */
    private boolean showInMe = true;
    /**
     * Created in iniData; it acts on one remembered article at a time, so every caller sets the
     * article first.
     */
    private ArticlePresenter articleLoader;

    @Override
    public void iniBundle(Bundle bundle) {
        // Bundle keys are read as spelled here, including "targetUKey", "group_key" and
        // "paddingTOP"; missing ints default to 0 and missing strings to null.
        fromType = bundle.getInt("fromType");
        targetUserKey = bundle.getString("targetUKey");
        peopleKey = bundle.getString("peopleKey");
        needReload = bundle.getBoolean("iniLoadData", false);
        seriesKey = bundle.getString("seriesKey");
        groupKey = bundle.getString("group_key");
        paddingTop = bundle.getInt("paddingTOP");
        paddingBottom = bundle.getInt("paddingBottom");
        staggered = bundle.getBoolean(KEY_STAGGERED);
        showInMe = bundle.getBoolean(EMPTY_KEY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_fragment_recycler_view;
    }

    @Override
    public void iniView(View view) {
        // The swipe layout is enabled here; refresh gestures reach onRefresh through the listener
        // set in iniListener.
        setColorSchemeResources(mBinding.swipeRefreshLayout);
        mBinding.swipeRefreshLayout.setEnabled(true);
        if (!staggered) {
            mBinding.recyclerView.setLayoutManager(
                    new SmoothScrollLinearLayoutManager(getContext()));
        } else {
            // Two staggered columns with a spacing decoration; toItems builds ArticleHisPhotoItem
            // rows for this layout and ArticleListItem rows otherwise.
            mBinding.recyclerView.setLayoutManager(
                    new SmoothScrollStaggeredLayoutManager(getContext(), 2));
            mBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(2, 2));
        }
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // Registering selectionState as the progress item makes the adapter call onLoadMore when
        // the user scrolls to the end.
        adapter.setEndlessScrollListener(this, selectionState);
        adapter.setEndlessPageSize(perPage);
        mBinding.recyclerView.setAdapter(adapter);
        if (paddingTop > 0) {
            // Moves the refresh spinner's resting point down by twice the top padding, so with
            // paddingTop 48 it stops at 96 pixels instead of under the padded area.
            mBinding.swipeRefreshLayout.setProgressViewEndTarget(true, paddingTop * 2);
        }
        mBinding.recyclerView.setPadding(0, paddingTop, 0, paddingBottom);
    }

    @Override
    public void iniListener() {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated iniListener from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void iniData() {
        // Full screen width is passed to every ArticleListItem for sizing.
        columnWidth = ScreenUtils.getScreenWidth(getContext());
        articleLoader = new ArticlePresenter(this, fromType);
        // Stored rows, when present, are shown without a network request; the list then shows them
        // as page 1 until the user refreshes.
        List<ArticleDetailModel> cachedArticles = loadCachedArticles();
        if (cachedArticles != null && cachedArticles.size() > 0) {
            // loadMode is still Refresh and curPage is 1 here, so toItems also rewrites the same
            // stored rows back into the first-page cache.
            showItems(toItems(cachedArticles));
            curPage = 1;
        } else {
            requestArticles();
        }
    }

    private List<ArticleDetailModel> loadCachedArticles() {
        // Without a target user there is no stored list, so iniData goes straight to the network.
        if (TextUtils.isEmpty(targetUserKey)) {
            return null;
        }
        // For fromType 21 on the current user's own list, rows marked as uploaded are cleared
        // before the stored list is read.
        if (TextUtils.equals(targetUserKey, UserManager.userInfo.getUserId()) &&
                fromType == 21) {
            ArticleDetailDao.clearUploadedArticles(mAct, fromType);
        }
        // The stored rows are looked up by the signed-in user's id, not by targetUserKey.
        return ArticleDetailDao.listDisplayArticles(mAct, UserManager.userInfo.getUserId(),
                fromType);
    }

    @Override
    public void onMessage(String groupKey) {
        if (TextUtils.equals(this.groupKey, groupKey)) {
            return;
        }
        this.groupKey = groupKey;
        needReload = true;
    }

    public void setTargetUserKey(String targetUserKey) {
        // Same key does nothing; a different key triggers a delayed reload through onRefresh2,
        // which runs because needReload was just set.
        if (TextUtils.equals(targetUserKey, this.targetUserKey)) {
            return;
        }
        this.targetUserKey = targetUserKey;
        needReload = true;
        onRefresh2();
    }

    @Override
    public void onRefresh2() {
        // Gate for all reload triggers; when the last request failed, needReload is still true, so
        // the next call retries.
        if (!needReload) {
            return;
        }
        // The delay lets the swipe spinner be shown by refreshNow before the request starts.
        handler.postDelayed(this::refreshNow, AppConstants.DELAY_MILLIS);
    }

    private void refreshNow() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * Despite the name this only records whether the page is visible; onEventBusCareChanged uses
     * it to decide whether to reload at once.
     */
    @Override
    public void setRefreshing(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    /**
     * Builds the request from fromType and the current fields: for example fromType 21 on another
     * user's list sends type 22 with targetUKey, while on the own list it sends 21 or 17 depending
     * on showInMe.
     */
    private void requestArticles() {
        String path = "album";
        int type = fromType;
        Map<String, String> params = new HashMap<>();
        if (fromType == 21) {
            if (TextUtils.equals(targetUserKey, UserManager.userInfo.getUserId())) {
                type = showInMe ? 21 : 17;
            } else {
                type = 22;
                params.put("targetUKey", targetUserKey);
            }
        } else if (fromType == 8) {
            if (TextUtils.equals(targetUserKey, UserManager.userInfo.getUserId())) {
                type = 8;
            } else {
                type = 9;
                params.put("targetUKey", targetUserKey);
            }
        } else if (fromType == 10) {
            // type stays 10 here and is sent with the series key.
            params.put("seriesKey", seriesKey);
        } else if (fromType == 110) {
            // Only the path changes; the type param is still sent as 110 by the else branch below.
            path = "complaint";  //投诉列表
        } else if (fromType == 14) {
            // Without a group key no request is made, and the pending load is unwound exactly as
            // onError would: spinner off, or progress row finished and curPage lowered.
            if (TextUtils.isEmpty(groupKey)) {
                LogUtils.d("groupKey空");
                if (loadMode == LoadType.Refresh) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                } else if (loadMode == LoadType.LoadMore) {
                    adapter.onLoadMoreComplete(null);
                    curPage--;
                }
                return;
            }
            params.put("groupKey", groupKey);
        }
        if (fromType == 14) {
            params.put("type", "14");
        } else if (fromType == 13) {
            params.put("type", "13");
            params.put("targetUKey", peopleKey);
        } else {
            // fromType 2 sends no type param at all and uses its own path set just below.
            if (fromType != 2){
                params.put("type", String.valueOf(type));
            }
        }
        if (fromType == 2) {
            path = "album/newalbum";
        }
        // Paging params are added for every fromType, after the early return for a missing group
        // key.
        params.put("curPage", String.valueOf(curPage));
        params.put("perPage", String.valueOf(perPage));
        // bindLifecycle ties the request to this fragment; results reach the UI only by posting
        // through handler, and are dropped when handler is null.
        HttpClient.getInstance().newRequest().bindLifecycle(this).url(path).params(params)
                .request(getContext(), new ListCallback<ArticleDetailModel>(getContext(),
                        ArticleDetailModel.class) {
                    @Override
                    public void onError(int code, String msg) {
                        if (handler != null) {
                            handler.post(this::resetLoadState);
                        }
                    }

                    private void resetLoadState() {
                        // A failed load-more lowers curPage so the next scroll asks for the same
                        // page again: page 3 fails, curPage goes back to 2, and the next
                        // onLoadMore raises it to 3.
                        if (loadMode == LoadType.Refresh) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        } else if (loadMode == LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            curPage--;
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<ArticleDetailModel> data) {
                        // Cleared before posting so a reload trigger arriving now does not repeat
                        // the request just answered.
                        needReload = false;
                        if (handler != null) {
                            handler.post(() -> applyResponse(data));
                        }
                    }

                    // Runs on the handler's thread, so toItems, including its cache writes, runs
                    // there too.
                    private void applyResponse(@NonNull List<ArticleDetailModel> data) {
                        showItems(toItems(data));
                    }
                });
    }

    /**
     * Prepares models for display and, on a first-page refresh, refreshes the stored first page.
     */
    private List<AbstractFlexibleItem> toItems(List<ArticleDetailModel> data) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (ArticleDetailModel article : data) {
            // Marks rows of page 1 with 1 and rows of later pages with 0.
            article.setPage(curPage == 1 ? 1 : 0);
            article.setFromType(fromType);
            article.setUserKey(targetUserKey);
            article.setIsShowInMe(showInMe ? 1 : 0);
            CreatorUserModel temp = article.getCreator();
            if (temp != null) {
                temp.toUserModel();
            }
            List<ArticleRichContentModel> richItems = article.getRichContent();
            if (richItems != null) {
                // The article's memo is filled from the first rich item whose memo is non-empty;
                // each rich item is also tagged with the viewed user and its article key.
                for (ArticleRichContentModel richContent : richItems) {
                    if (TextUtils.isEmpty(article.getMemo())) {
                        article.setMemo(richContent.getMemo());
                    }
                    richContent.setUserId(targetUserKey);
                    richContent.setArticleId(article.get_key());
                }
            }
            if (!staggered) {
                items.add(new ArticleListItem(columnWidth, article));
            } else {
                items.add(new ArticleHisPhotoItem(article));
            }
        }
        // Only a refresh of page 1 for a known user and a fromType that ArticleTypeChecker does
        // not flag replaces the stored first page, by delete then insert.
        if (curPage == 1 && !TextUtils.isEmpty(targetUserKey)
                && loadMode == LoadType.Refresh
                && ArticleTypeChecker.isNotSpecialType(fromType)) {
            ArticleDetailDao.deleteFirstPageByType(mAct, fromType);
            for (ArticleDetailModel article : data) {
                ArticleDetailDao.insertIfAbsent(mAct, article);
            }
        }
        return items;
    }

    private void showItems(List<AbstractFlexibleItem> items) {
        // A null list unwinds the pending load like an error, but only when handler is set.
        if (items == null) {
            if (handler != null) {
                if (loadMode == LoadType.Refresh) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                } else if (loadMode == LoadType.LoadMore) {
                    adapter.onLoadMoreComplete(null);
                    curPage--;
                }
            }
            return;
        }
        // fromType is stamped again on every model, including rows that did not come through
        // toItems.
        for (AbstractFlexibleItem item : items) {
            if (item instanceof ArticleListItem) {
                ((ArticleListItem) item).getArticle().setFromType(fromType);
            }
            if (item instanceof ArticleHisPhotoItem) {
                ((ArticleHisPhotoItem) item).getModel().setFromType(fromType);
            }
        }
        if (loadMode == LoadType.Refresh) {
            // Refresh replaces the whole data set; the progress row is set again and the spinner
            // is stopped after the common delay.
            adapter.updateDataSet(items);
            adapter.setEndlessProgressItem(selectionState);
            mBinding.swipeRefreshLayout.postDelayed(this::stopRefreshing, AppConstants.DELAY_MILLIS);
        } else if (loadMode == LoadType.LoadMore) {
            // Load-more appends after the delay and ends the progress row.
            adapter.onLoadMoreComplete(items, AppConstants.DELAY_MILLIS);
        }
    }

    private void stopRefreshing() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Every refresh restarts at page 1 and switches the shared callbacks to Refresh mode.
        curPage = 1;
        loadMode = LoadType.Refresh;
        requestArticles();
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (size > 0) {
            mBinding.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            if (fromType == 21 &&
                    TextUtils.equals(UserManager.userInfo.getUserId(), targetUserKey)) {
                mBinding.emptyView.setEmptyImageResource(R.drawable.ab_ic_empty_album);
                mBinding.emptyView.setEmptyText(R.string.ab_empty_album);
            } else if (fromType == 8 &&
                    TextUtils.equals(UserManager.userInfo.getUserId(), targetUserKey)) {
                mBinding.emptyView.setEmptyImageResource(R.drawable.ab_icon_empty_care);
                mBinding.emptyView.setEmptyText(R.string.ab_artice_empty_icare);
            } else if (fromType == 2) {
                mBinding.emptyView.setEmptyImageResource(R.drawable.ab_icon_empty_friend);
                mBinding.emptyView.setEmptyText(R.string.ab_artice_empty_friend);
            } else {
                // Only this fallback case forces the empty image visible.
                mBinding.emptyView.setEmptyImageVisibility(View.VISIBLE);
                mBinding.emptyView.setEmptyImageResource(R.drawable.ab_ic_empty_album);
                mBinding.emptyView.setEmptyText(R.string.ab_empty_album);
            }
        }
    }

    @Override
    public void noMoreLoad(int i) {
    }

    @Override
    public void onLoadMore(int i, int i1) {
        // Fewer than perPage rows means the last page was short: with 4 rows and perPage 6 loading
        // ends without a request, while with 6 rows curPage goes from 1 to 2.
        if (i < perPage) {
            adapter.onLoadMoreComplete((List) null);
            return;
        }
        curPage++;
        loadMode = LoadType.LoadMore;
        requestArticles();
    }

    private void confirmUpload(ArticleDetailModel article) {
        // The upload starts only after NetworkHelper's Wi-Fi confirmation calls back.
        NetworkHelper.confirmWifiDownload(getContext(), getFragmentManager(),
                () -> uploadArticle(article));
    }

    private void uploadArticle(ArticleDetailModel article) {
        // State 1 is saved on the model and in the database before the upload starts, so the row
        // redraws at once and the long-press menu refuses to open meanwhile.
        article.setUploadState(1);
        ArticleDetailDao.setUploading(getContext(), article.get_key());
        adapter.notifyDataSetChanged();
        ArticleUploader.getInstance(getContext()).upload(article);
    }

    /**
     * Resolves the tapped row to its model; rows of other types, such as the progress row, are
     * ignored.
     */
    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        ArticleDetailModel article;
        if (item instanceof ArticleListItem) {
            article = ((ArticleListItem) item).getArticle();
        } else if (item instanceof ArticleHisPhotoItem) {
            article = ((ArticleHisPhotoItem) item).getModel();
        } else {
            return false;
        }
        articleLoader.setArticle(article);
        // Type 9 opens a web page; a model whose upload state is not 2 opens the detail screen in
        // preview mode.
        if (article.getType() == 9) {
            openWebArticle(article);
        } else if (article.getUploadState() != 2) {
            IntentBuilder.of(ArticleDetailNewActivity.class)
                    .putExtra("data", article)
                    .putExtra("fromType", fromType)
                    .putExtra("preview", true)
                    .start(this);
        } else {
            // Upload state 2 opens the slideshow with all current articles, the tapped position as
            // index and the current page.
            IntentBuilder.of(AutoPlayPicActivity.class)
                    .putExtra("data", (Serializable) getSelectedArticles())
                    .putExtra("cur_page", curPage).putExtra("index", position)
                    .putExtra("fromType", fromType)
                    .start(getActivity());
        }
        // Returns false in every case.
        return false;
    }

    private void openWebArticle(ArticleDetailModel article) {
        // The same URL is used as the page to load and as the share link, and the article key is
        // passed as tag_id.
        String url = buildShareUrl(article);
        ARouter.getInstance()
                .build("/baoku/activity/WebArticleWithShareActivity")
                .withString("url", url).withString("title", article.getTitle())
                .withString("share_title", article.getTitle())
                .withString("share_desc", article.getMemo())
                .withString("share_icon", article.getCover())
                .withString("share_url", url)
                .withString("tag_id", article.get_key())
                .navigation();
    }

    private String buildShareUrl(ArticleDetailModel article) {
        // A fixed host plus the article's domain segment and "/article"; Uri.Builder then appends
        // and encodes the key and web-view=android query parameters.
        String domain = "https://site.example/" + article.getDomain() + "/article";
        Uri.Builder uriBuilder = Uri.parse(domain).buildUpon();
        uriBuilder.appendQueryParameter("key", article.get_key());
        uriBuilder.appendQueryParameter("web-view", "android");
        return uriBuilder.build().toString();
    }

    /**
     * Collects the models of all current rows in display order, from either row type.
     */
    private List<ArticleDetailModel> getSelectedArticles() {
        List<ArticleDetailModel> articles = new ArrayList<>();
        for (AbstractFlexibleItem obj : adapter.getCurrentItems()) {
            if (obj instanceof ArticleHisPhotoItem) {
                articles.add(((ArticleHisPhotoItem) obj).getModel());
            } else if (obj instanceof ArticleListItem) {
                articles.add(((ArticleListItem) obj).getArticle());
            }
        }
        return articles;
    }

    @Override
    public void onItemLongClick(int position) {
        // The edit menu is offered only for fromType 21 on the signed-in user's own list.
        if (fromType == 21 &&
                TextUtils.equals(targetUserKey, UserManager.userInfo.getUserId())) {
            AbstractFlexibleItem item = adapter.getItem(position);
            ArticleDetailModel article = null;
            if (item instanceof ArticleListItem) {
                article = ((ArticleListItem) item).getArticle();
            } else if (item instanceof ArticleHisPhotoItem) {
                article = ((ArticleHisPhotoItem) item).getModel();
            }
            // An upload in progress, state 1, blocks the menu with a toast.
            if (article.getUploadState() == 1) {
                ToastUtils.showToastRes(getContext(),
                        R.string.ab_article_edit_uploading_tip);
                return;
            }
            // The option order must match the index cases in handleDialogAction: edit, delete,
            // forward, share.
            SelectListDialogFragment dialog = SelectListDialogFragment
                    .newInstance(null, new String[]{getString(R.string.ab_photo_list_edit), getString(R.string.ab_photo_list_delete),
                            getString(R.string.ab_photo_list_zhuanfa), getString(R.string.ab_photo_list_share)});
            ArticleDetailModel finalArticle = article;
            dialog.setListener(index -> handleDialogAction(finalArticle, index));
            dialog.show(getFragmentManager(), "SelectListDialogFragment");
        }
    }

    /**
     * Each case sets the presenter's article first, since the presenter acts on whichever article
     * it last received.
     */
    private void handleDialogAction(ArticleDetailModel article, int index) {
        switch (index) {
            case 0:
                articleLoader.setArticle(article);
                articleLoader.editArticle();
                break;
            case 1:
                articleLoader.setArticle(article);
                articleLoader.confirmDelete(getFragmentManager(), targetUserKey);
                break;
            case 2:
                articleLoader.setArticle(article);
                articleLoader.forwardToRelative(2);
                break;
            case 3:
                articleLoader.setArticle(article);
                // Sharing needs a BaseActivity host; otherwise the choice does nothing.
                if (mAct instanceof BaseActivity) {
                    articleLoader.share((BaseActivity) mAct);
                }
                break;
        }
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (view.getId() == R.id.tvScreen) {
            ArticleDetailModel article = ((ArticleListItem) item).getArticle();
            articleLoader.setArticle(article);
            // The same button toggles blocking for fromType 110 and hiding for every other list.
            if (fromType == 110) {
                articleLoader.toggleBlock();
            } else {
                articleLoader.toggleHidden();
            }
        } else if (view.getId() == R.id.tvLikeNum) {
            ArticleDetailModel article = ((ArticleListItem) item).getArticle();
            articleLoader.setArticle(article);
            articleLoader.toggleLike();
        } else if (view.getId() == R.id.tvCommentNum) {
            ArticleDetailModel article = ((ArticleListItem) item).getArticle();
            articleLoader.setArticle(article);
            articleLoader.openComments();
        } else if (view.getId() == R.id.layoutLeft) {
            ArticleDetailModel article = ((ArticleListItem) item).getArticle();
            openHisPhotoList(article);
        } else if (view.getId() == R.id.tvLock) {
            ArticleDetailModel article = ((ArticleListItem) item).getArticle();
            articleLoader.setArticle(article);
            articleLoader.togglePublish();
        } else if (view.getId() == R.id.ivUpdateState) {
            ArticleDetailModel article;
            // The upload button is the one child shared by both layouts, so the row type follows
            // the staggered flag.
            if (staggered) {
                article = ((ArticleHisPhotoItem) item).getModel();
            } else {
                article = ((ArticleListItem) item).getArticle();
            }
            // Only an article in upload state 0 can be sent; other states ignore the tap.
            if (article.getUploadState() == 0) {
                confirmUpload(article);
            }
        } else if (view.getId() == R.id.tvAgree) {
            // Agree acts only for fromType 12, while Refuse below toggles selection for any
            // fromType.
            if (fromType == 12) {
                ArticleDetailModel article = ((ArticleListItem) item).getArticle();
                articleLoader.setArticle(article);
                articleLoader.toggleSelected();
            }
        } else if (view.getId() == R.id.tvRefuse) {
            ArticleDetailModel article = ((ArticleListItem) item).getArticle();
            articleLoader.setArticle(article);
            articleLoader.toggleSelected();
        }
        return false;
    }

    private void openHisPhotoList(ArticleDetailModel article) {
        if (article.getCreator() == null) {
            return;
        }
        // Inside HisPhotoListActivity the tap does nothing, so that screen is not opened on top of
        // itself.
        if (getActivity() instanceof HisPhotoListActivity) {
            return;
        }
        String targetUKey = article.getCreator().getUserId();
        IntentBuilder.of(HisPhotoListActivity.class)
                .putExtra("targetUKey", targetUKey)
                .start(this);
    }

    //事件修改article属性
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRushArticleSetPropertyEvent(ArticlePropertyEvent event) {
        String key = event.key;
        int property = event.property;
        int value = event.value;
        // The adapter is read here, on the main thread that also changes its list.
        updateArticleProperty(key, property, value);
    }

    /**
     * Only the first ArticleListItem with the key is changed; ArticleHisPhotoItem rows are
     * skipped.
     */
    private void updateArticleProperty(String key, int property, int value) {
        for (int i = 0, size = adapter.getItemCount(); i < size; i++) {
            AbstractFlexibleItem item = adapter.getItem(i);
            if (item == null) {
                continue;
            }
            if (item instanceof ArticleListItem) {
                if (!TextUtils.equals(((ArticleListItem) item).getArticle().get_key(), key)) {
                    continue;
                }
                ArticleDetailModel shown = articleLoader.article; // the row a dialog or a request may still act on
                // The presenter's article is swapped in only for the field update and then
                // restored.
                articleLoader.setArticle(((ArticleListItem) item).getArticle());
                articleLoader.updateArticleField(property, value, null); //更新article.属性
                articleLoader.setArticle(shown);
                int finalI = i;
                // The redraw is posted instead of run inline, after the loop has broken out.
                handler.post(() -> notifyItemChangedAt(finalI));
                break;
            }
        }
    }

    private void notifyItemChangedAt(int i) {
        adapter.notifyItemChanged(i);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper wrapper) {
        ArticleDetailModel article = wrapper.article;
        if (article == null) {
            return;
        }
        if (TextUtils.equals(targetUserKey, UserManager.userInfo.getUserId())) {
            if (fromType != 21 &&
                    fromType != 13) {
                return;
            }
        }
        boolean insertNew = true;
        int matchIndex = -1;
        // The loop does not stop at a match, so matchIndex ends at the last row with the article's
        // key.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AbstractFlexibleItem item = adapter.getItem(i);
            if (item instanceof ArticleHisPhotoItem) {
                ArticleHisPhotoItem photoItem = (ArticleHisPhotoItem) item;
                if (TextUtils.equals(article.get_key(), photoItem.getModel().get_key())) {
                    matchIndex = i;
                    insertNew = false;
                }
            }
            if (item instanceof ArticleListItem) {
                ArticleListItem listItem = (ArticleListItem) item;
                if (TextUtils.equals(article.get_key(), listItem.getArticle().get_key())) {
                    matchIndex = i;
                    insertNew = false;
                }
            }
        }
        // The staggered layout inserts when no row matched, while the linear layout decides by
        // isCreate, so there an article not created and not found changes nothing.
        if (staggered) {
            if (insertNew) {
                insertStaggeredArticle(article);
            } else {
                updateStaggeredItem(article, matchIndex);
            }
        } else {
            if (article.isCreate()) {
                insertListArticle(article);
            } else {
                updateListItem(article, matchIndex);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCareChanged(Placeholder event) {
        if (fromType != 8) {
            return;
        }
        needReload = true;
        if (visibleToUser) {
            onRefresh2();
        }
    }

    //移除key相同的文章
    @Subscribe
    public void onEventRushArticleDelete(TextHolder holder) {
        String key = holder.text;
        // Only the first row with the key is removed.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AbstractFlexibleItem item = adapter.getItem(i);
            if (item instanceof ArticleHisPhotoItem) {
                ArticleHisPhotoItem photoItem = (ArticleHisPhotoItem) item;
                if (TextUtils.equals(key, photoItem.getModel().get_key())) {
                    int pos = i;
                    handler.post(() -> removeItemAt(pos, item));
                    break;
                }
            } else if (item instanceof ArticleListItem) {
                if (TextUtils.equals(((ArticleListItem) item).getArticle().get_key(), key)) {
                    int pos = i;
                    handler.post(() -> removeItemAt(pos, item));
                    break;
                }
            }
        }
    }

    private void removeItemAt(int i, AbstractFlexibleItem item) {
        adapter.removeItem(i);
        // Only staggered rows announce their removal with an ArticleFlagHolder carrying false.
        if (item instanceof ArticleHisPhotoItem) {
            EventBus.getDefault().post(new ArticleFlagHolder(false, ((ArticleHisPhotoItem) item).getModel()));
        }
    }

    //选中类型之后刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventArticleTypeSelect(FlagTextHolder holder) {
        // Only fromType 2 reloads when an article type is chosen.
        if (fromType != 2) {
            return;
        }
        needReload = true;
        onRefresh2();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserModel(UserModel model) {
        for (int i = 0, size = adapter.getItemCount(); i < size; i++) {
            AbstractFlexibleItem item = adapter.getItem(i);
            if (!(item instanceof ArticleListItem)) {
                continue;
            }
            ArticleDetailModel article = ((ArticleListItem) item).getArticle();
            if (article.getCreator() == null) {
                continue;
            }
            if (TextUtils.equals(article.getCreator().getUserId(), model.getUserId())) {
                if (!TextUtils.equals(article.getCreator().getAvatar(), model.getAvatar())) {
                    article.getCreator().setAvatar(model.getAvatar());
                }
                if (!TextUtils.equals(article.getCreator().getNickName(), model.getNickName())) {
                    article.getCreator().setNickName(model.getNickName());
                }
                int pos = i;
                handler.post(() -> notifyItemAt(pos));
                break;
            }
        }
    }

    private void notifyItemAt(int i) {
        adapter.notifyItemChanged(i);
    }


    private void insertStaggeredArticle(ArticleDetailModel article) {
        // The new row is added at the top only when its show-in-me flag equals this list's
        // showInMe; the full redraw happens either way.
        if (showInMe && article.getIsShowInMe() == 1) {
            ArticleHisPhotoItem item = new ArticleHisPhotoItem(article);
            adapter.addItem(0, item);
        } else if (!showInMe && article.getIsShowInMe() == 0) {
            ArticleHisPhotoItem item = new ArticleHisPhotoItem(article);
            adapter.addItem(0, item);
        }
        adapter.notifyDataSetChanged();
    }

    private void insertListArticle(ArticleDetailModel article) {
        // Same rule as the staggered insert, building an ArticleListItem sized by columnWidth.
        if (showInMe && article.getIsShowInMe() == 1) {
            ArticleListItem item = new ArticleListItem(columnWidth, article);
            adapter.addItem(0, item);
        } else if (!showInMe && article.getIsShowInMe() == 0) {
            ArticleListItem item = new ArticleListItem(columnWidth, article);
            adapter.addItem(0, item);
        }
        adapter.notifyDataSetChanged();
    }

    private void updateStaggeredItem(ArticleDetailModel article, int matchIndex) {
        // A negative index means no row matched, so nothing is updated.
        if (matchIndex < 0) {
            return;
        }
        // Once upload state is 2 and a latest id is present, the model takes that id as its key
        // and an ArticleFlagHolder carrying true announces it.
        if (article.getUploadState() == 2 && !TextUtils.isEmpty(article.getLatestArticleId())) {
            article.set_key(article.getLatestArticleId());
            adapter.notifyItemChanged(matchIndex);
            EventBus.getDefault().post(new ArticleFlagHolder(true, article));
        }

        // The row keeps its position and gets the incoming model.
        ArticleHisPhotoItem item = (ArticleHisPhotoItem) adapter.getItem(matchIndex);
        item.setModel(article);
        adapter.updateItem(matchIndex, item, null);
    }

    private void updateListItem(ArticleDetailModel article, int matchIndex) {
        if (matchIndex < 0) {
            return;
        }
        // Same key swap as the staggered update when upload state is 2 and a latest id is given.
        if (article.getUploadState() == 2 && !TextUtils.isEmpty(article.getLatestArticleId())) {
            article.set_key(article.getLatestArticleId());
            adapter.notifyItemChanged(matchIndex);
            EventBus.getDefault().post(new ArticleFlagHolder(true, article));
        }
        // The row at matchIndex is read as an ArticleListItem, the row type built when staggered
        // is false.
        ArticleListItem item = (ArticleListItem) adapter.getItem(matchIndex);
        item.setArticle(article);
        adapter.updateItem(matchIndex, item, null);
    }
}
