/*
 * Shows the articles of one series inside a station as a paged list, either linear story rows or a
 * two-column staggered waterfall, chosen by the series show style. Pages come from the "album"
 * endpoint, are turned into adapter items by toItems and are then either swapped in on refresh or
 * appended on load-more, with loadType and curPage shared between the request and its callbacks.
 * Scroll positions from the RecyclerView and an outside AppBarLayout are turned into an offset for
 * an outside TimeAxisView. Taps check series access first, and locked series lead to an answer,
 * apply or pay dialog whose callbacks post to the server and update the cached models.
 */
package com.misaren.baoku.fragment;

import android.arch.lifecycle.LifecycleOwner;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.AutoGallaryActivity;
import com.misaren.baoku.album.activity.PhotoActivity;
import com.misaren.baoku.album.adapter.StoryItem;
import com.misaren.baoku.album.adapter.WaterFallItem;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding;
import com.misaren.baoku.member.activity.PayConfirmActivity;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog2.ChannelAccessDialog;
import com.misaren.baoku.member.dialog2.SeriesAndPluginSubscribeDialog;
import com.misaren.baoku.member.event.Blank;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.SubcribeChannelOrPlunInModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baoku.member.view.TimeAxisView;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.widget.SpaceItemDecoration2;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.common.SmoothScrollStaggeredLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host must call setAppBarLayout and setTimeAxisView before the view is built, because
 * initRecycler registers the app bar listener at once and both scroll paths write to the time axis
 * view.
 */
public class SeriesArticleFragment extends BaseFragment<AppFragmentRecyclerViewBinding>
        implements ChannelAccessDialog.ChannelAccessListener,
        FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSubClickListener, FlexibleAdapter.OnUpdateListener {

    /**
     * Holds either StoryItem or WaterFallItem entries, matching the series show style, plus the
     * endless progress item while more pages may follow.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private SeriesModel series;
    private MicroStation station;

    private SmoothScrollStaggeredLayoutManager staggeredLayoutManager;
    private SmoothScrollLinearLayoutManager linearLayoutManager;
    /**
     * Sent to the server only for a specific series; the "SeriesModel_ALL" request leaves it out.
     */
    private int sortType = 1;
    /**
     * One-based page number; it is incremented before a load-more request and decremented again if
     * that request fails.
     */
    private int curPage = 1;
    private int perPage = 20;
    /**
     * Selected address index.
     */
    private int addressIndex = -1;
    /**
     * Extra bottom padding in pixels taken from the arguments; zero or less leaves the list
     * padding unchanged.
     */
    private int paddingBottom;
    private ChannelAccessDialog accessDialog;
    private TimeAxisView timeAxisView;
    /**
     * Decides in showItems whether a response replaces the list or is appended, so it must be set
     * before loadArticles is called.
     */
    private ListActions.LoadType loadType = ListActions.LoadType.Refresh;
    private AppBarLayout appBarLayout;

    /**
     * Passed to the adapter as the endless progress item and re-attached after each refresh.
     */
    private LoadingMoreItem headerConfig = new LoadingMoreItem();

    /**
     * Maps an adapter position to the pixel height of its item view, recorded the first time that
     * position is the first visible one; refresh clears it because positions then point at new
     * items.
     */
    private Map<Integer, Integer> heightCache = new HashMap<>();

    // 总高度，需要在AppBarLayout的设置监听中获取
    private float totalScrollRange = 0f;

    // 当前的滚动位移，需要在AppBarLayout的设置监听中获取
    private float scrollOffset = 0f;

    // 第一个可见Item的index
    private int firstVisiblePosition = 0;


    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_recycler_view;
    }

    @Override
    public void iniBundle(Bundle b) {
        // series and station are used later without null checks, so the arguments must carry both.
        series = (SeriesModel) b.getSerializable("selected_channel");
        station = (MicroStation) b.getSerializable("station");
        paddingBottom = b.getInt("paddingBottom");
    }

    @Override
    public void iniView(View v) {
        initRecycler();
    }


    /**
     * Builds both layout managers but attaches only one; the offset listeners and updateLikeView
     * still read the linear manager.
     */
    private void initRecycler() {
        linearLayoutManager = new SmoothScrollLinearLayoutManager(mAct);
        staggeredLayoutManager =
                new SmoothScrollStaggeredLayoutManager(mAct, 2);
        // Show style 1 means linear story rows; any other value gives two staggered columns with
        // spacing.
        if (series.getShowStyle() == 1) {
            mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        } else {
            mBinding.recyclerView.setLayoutManager(staggeredLayoutManager);
            mBinding.recyclerView.addItemDecoration(
                    new SpaceItemDecoration2(
                            getResources().getDimensionPixelSize(R.dimen.padding_h)));
        }

        // The fragment is the adapter listener, so it gets item clicks, sub-view clicks and
        // onUpdateEmptyView.
        adapter = new FlexibleAdapter<>(new ArrayList<AbstractFlexibleItem>(), this);
        adapter.setEndlessScrollListener(this, headerConfig);
        adapter.setEndlessPageSize(perPage);
        mBinding.recyclerView.setAdapter(adapter);
        // The list stays hidden until the first response or error makes it visible in showItems or
        // handleLoadError.
        mBinding.recyclerView.setVisibility(View.GONE);

        if (paddingBottom > 0) {
            mBinding.recyclerView.setPadding(0, 0, 0, paddingBottom);
        }

        // While the app bar collapses, moves the time axis by the fraction of the first visible
        // item's height that the bar has scrolled, times 50dp.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            totalScrollRange = appBarLayout1.getTotalScrollRange();
            scrollOffset = -verticalOffset;
            // Without an attached first view there is no height to measure, so the listener
            // returns early.
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            View firstview = linearLayoutManager.findViewByPosition(firstPosition);
            if (firstview == null) {
                return;
            }
            if (!heightCache.containsKey(firstPosition)) {
                heightCache.put(firstPosition, firstview.getHeight());
            }
            // Runs only while the bar is not fully collapsed; once scrollOffset reaches
            // totalScrollRange the RecyclerView listener takes over.
            if (scrollOffset < totalScrollRange) {
                // For example a 120px offset over a 240px first item gives 0.5, so the axis moves
                // by half of 50dp.
                float dyHeight = scrollOffset / heightCache.get(firstPosition);
                float dp50 = DensityUtils.dp2px(mAct, 50f) * dyHeight;
                timeAxisView.setTopOffset(dp50);
            }

        });

        // Maps list scrolling to the time axis, where each item stands for 50dp of travel.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 被遮挡的ItemView第一个可见的位置
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                // 得到该View
                View firstview = linearLayoutManager.findViewByPosition(firstVisiblePosition);
                if (firstview == null) {
                    return;
                }
                // 该ItemView高度未知，比如是一个文本
                // -由于使用可缓存，将该高度记录在HeightCache中
                if (!heightCache.containsKey(firstVisiblePosition)) {
                    heightCache.put(firstVisiblePosition, firstview.getHeight());
                }

                // The app bar's collapsed range expressed in units of the first item's height,
                // using the height cached for position 0.
                float dyHeight = totalScrollRange / heightCache.get(0);// 第一项和navigation覆盖的高度
                float dyHeight1 =
                        -firstview.getY() / heightCache.get(firstVisiblePosition);// 第一项自身已经覆盖的高度

                // For example position 2, an item 200px tall with y of -100 (0.5) and a range of
                // 300px over a 600px first item (0.5) gives 50dp times 3.0, or 150dp in pixels.
                float dp50 = DensityUtils.dp2px(getContext(), 50f) * (firstVisiblePosition + dyHeight1 + dyHeight);
                timeAxisView.setTopOffset(dp50);
            }
        });
    }

    @Override
    public void iniListener() {
        // EventBus throws when the same subscriber is registered twice, so the check keeps
        // repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void iniData() {
        // First load uses page 1 with the default Refresh load type, so the response replaces the
        // empty data set.
        curPage = 1;
        loadArticles();
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // size is the item count reported by the adapter; zero shows the empty view with the
        // home-list image and text.
        if (size > 0) {
            mBinding.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.listEmptyView.setEmptyImageResource(R.drawable.ic_empty_home_list);
            mBinding.listEmptyView.setEmptyText(R.string.empty_home_list);
        }
    }

    @Override
    public void noMoreLoad(int i) {

    }

    /**
     * Must be set before iniView, since initRecycler adds its offset listener to this layout.
     */
    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    public void setTimeAxisView(TimeAxisView timeAxisView) {
        this.timeAxisView = timeAxisView;
    }

    /**
     * Valid only after the binding exists, that is after the view has been created.
     */
    public RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    public int getArticleCount() {
        return adapter.getItemCount();
    }


    /**
     * Collects the article models in adapter order, keeping only items of the class that matches
     * the show style, so the progress item and other kinds are skipped.
     */
    public List<ArticleDetailModel> getArticles() {
        List<ArticleDetailModel> articles = new ArrayList<>();
        int showStyle = series.getShowStyle();
        if (1 == showStyle) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // In linear mode only StoryItem entries hold articles.
                if (!(adapter.getItem(i) instanceof StoryItem)) {
                    continue;
                }
                final ArticleDetailModel article = ((StoryItem) adapter.getItem(i)).getArticle();
                articles.add(article);
            }
        } else {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (!(adapter.getItem(i) instanceof WaterFallItem)) {
                    continue;
                }
                final ArticleDetailModel article = ((WaterFallItem) adapter.getItem(i)).getArticle();
                articles.add(article);
            }
        }

        return articles;
    }

    @Override
    public boolean onItemClick(int i) {
        // While the drawer flag is stored as true, a tap only posts a Blank event; in every case
        // the click is reported as not handled.
        if ((boolean) Hawk.get("is_drawer_show")) {
            EventBus.getDefault().post(new Blank());
            return false;
        }
        return false;
    }

    @Override
    public boolean onItemSubClick(final int position, View view) {
        if ((boolean) Hawk.get("is_drawer_show")) {
            EventBus.getDefault().post(new Blank());
            return false;
        }

        // The sub-click position is an adapter position, so the item is read straight from the
        // adapter.
        final AbstractFlexibleItem item = adapter.getItem(position);
        ArticleDetailModel article = null;
        if (item instanceof StoryItem) {
            StoryItem i = (StoryItem) item;
            article = i.getArticle();
            // Only story rows have a like button and avatar; a tap on the avatar does nothing and
            // any other view goes on to handleItemAction.
            if (view.getId() == R.id.tvLike) {
                likeArticle(article, position);
            } else if (view.getId() == R.id.ivAvatar) {

            } else {
                handleItemAction(view.getId(), article);
            }
        } else if (item instanceof WaterFallItem) {
            WaterFallItem i = (WaterFallItem) item;
            article = i.getArticle();
            handleItemAction(view.getId(), article);
        }

        return false;
    }

    /**
     * Opens the target that fits the tapped view if the series is readable, otherwise starts the
     * access flow.
     */
    private void handleItemAction(final int id, final ArticleDetailModel article) {
        // The all-series list counts as readable without checking isSeeSeries.
        if ("SeriesModel_ALL".equals(series.get_key()) || series.isSeeSeries()) {
            // Type 9 articles open as a web page and ignore which view was tapped.
            if (article.getType() == 9) {
                openArticleWeb(article);
            } else {
                // The picture count view opens the automatic gallery for the article.
                if (id == R.id.layoutPicNum) {
                    IntentBuilder.of(AutoGallaryActivity.class)
                            .putExtra("tag_id", article.get_key())
                            .start(mAct);
                } else if (id == R.id.ivCover && article.getPictureCount() != 0) {
                    // A cover tap opens the photo viewer at the first picture, only when the
                    // article has pictures; a cover with none falls through to the detail page.
                    IntentBuilder.of(PhotoActivity.class)
                            .putExtra("fromType", 101)
                            .putExtra("tag_id", article.get_key())
                            .putExtra("index", 0)
                            .start(mAct);
                } else {
                    IntentBuilder.of(ArticleDetailNewActivity.class)
                            .putExtra("tag_id", article.get_key())
                            .putExtra("fromType", 101)
                            .start(this);
                }

            }
        } else {
            // Does nothing if the series is already seen; otherwise shows the pay or access
            // dialog.
            checkSeriesAccess();
        }
    }

    /**
     * Called by the adapter when the end of the list is reached.
     */
    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // If fewer items than one page are listed, there is no further page; for example 15 items
        // means the first page was short, so loading is closed with no new items.
        if (lastPosition < perPage) {
            adapter.onLoadMoreComplete((List<AbstractFlexibleItem>) null);
        } else {
            // curPage is moved forward before the request, and handleLoadError moves it back if
            // the request fails.
            curPage++;
            loadType = ListActions.LoadType.LoadMore;
            loadArticles();
        }
    }

    /**
     * type 1 is a series and type 2 a plugin; a type whose model is null is dropped without any
     * action.
     */
    @Override
    public void onAccessConfirm(SeriesModel seriesModel, PluginModel pluginModel,
                                String password, int type) {
        if (type == 1 && seriesModel != null) {
            // Publish value 4 sends an apply request instead of checking an answer.
            if (seriesModel.getPublish() == 4) {
                applySeriesAccess(seriesModel.get_key());
            } else {
                checkAnswer(seriesModel, pluginModel, password, type);
            }
        } else if (type == 2 && pluginModel != null) {
            if (pluginModel.getPublish() == 4) {
                applyPluginAccess(pluginModel.get_key());
            } else {
                checkAnswer(seriesModel, pluginModel, password, type);
            }
        }
    }

    /**
     * Compares the typed answer with the answer stored on the model; only a match sends the see
     * request to the server.
     */
    private void checkAnswer(SeriesModel seriesModel, PluginModel pluginModel, String password,
                             int type) {
        // An empty answer only shows a prompt and sends nothing.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(getContext(), "请输入答案");
        } else {
            if (type == 2) {
                // Plain equals comparison, so case and spaces must match exactly.
                if (password.equals(pluginModel.getAnswer())) {
                    requestPluginAccess(pluginModel);
                } else {
                    ToastUtils.showToast(getContext(), "答案输入不正确，请重新输入");
                }
            } else {
                if (password.equals(seriesModel.getAnswer())) {
                    requestSeriesAccess(seriesModel.get_key());
                } else {
                    ToastUtils.showToast(getContext(), "答案输入不正确，请重新输入");
                }
            }
        }
    }

    /**
     * On success the dialog is dismissed, the plugin is marked as seen and its web page opens;
     * onError does nothing, so the dialog stays open.
     */
    private void requestPluginAccess(final PluginModel plugin) {
        Map<String, Object> params = new HashMap<>();
        params.put("pluginKey", plugin.get_key());

        HttpClient.getInstance().bindLifecycle((LifecycleOwner) SeriesArticleFragment.this)
                .withProgress((ProgressDialogHandler) SeriesArticleFragment.this)
                .post()
                .path("plugin/seePlugin").bodyParams(params).requestObject(getContext(), new ObjectCallback<String>(getContext(),
                String.class) {
            @Override
            public void onDataReceived(@NonNull String item) {
                // The callback result is posted to the fragment's handler before views and models
                // are touched.
                handler.post(() -> applyPluginSeen(plugin));
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    /**
     * accessDialog is set only in showAccessDialog, so this relies on that dialog having been
     * shown.
     */
    private void applyPluginSeen(PluginModel plugin) {
        accessDialog.dismiss();
        plugin.setSeePlugin(true);
        openPlugin(plugin);
    }

    /**
     * On success the dialog closes and the series is marked as seen, so later taps pass the check
     * in handleItemAction.
     */
    private void requestSeriesAccess(String seriesKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("seriesKey", seriesKey);
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) SeriesArticleFragment.this)
                .withProgress((ProgressDialogHandler) SeriesArticleFragment.this)
                .post()
                .path("series/seeSeries").bodyParams(params).requestObject(getContext(), new ObjectCallback<String>(getContext(),
                String.class) {
            @Override
            public void onDataReceived(@NonNull String item) {
                handler.post(() -> applySeriesSeen());
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * Only the in-memory series is changed; the list is not reloaded.
     */
    private void applySeriesSeen() {
        accessDialog.dismiss();
        series.setSeeSeries(true);
    }

    /**
     * Sends a request to see the plugin and, on success, shows a notice that the request was sent.
     */
    private void applyPluginAccess(String pluginKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("pluginKey", pluginKey);
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) SeriesArticleFragment.this)
                .withProgress((ProgressDialogHandler) SeriesArticleFragment.this)
                .post()
                .path("plugin/applySeePlugin").bodyParams(params).requestObject(getContext(), new ObjectCallback<String>(getContext(),
                String.class) {
            @Override
            public void onDataReceived(@NonNull String item) {
                handler.post(() -> onRequestSent());
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * Shared success step of both apply requests.
     */
    private void onRequestSent() {
        accessDialog.dismiss();
        ToastUtils.showToast(getContext(), "申请已发送，请等待！");
    }

    /**
     * Series counterpart of applyPluginAccess, posting the series key to the apply endpoint.
     */
    private void applySeriesAccess(String seriesKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("seriesKey", seriesKey);
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) SeriesArticleFragment.this)
                .withProgress((ProgressDialogHandler) SeriesArticleFragment.this)
                .post()
                .path("series/applySeeSeries").bodyParams(params).requestObject(getContext(), new ObjectCallback<String>(getContext(),
                String.class) {
            @Override
            public void onDataReceived(@NonNull String item) {
                handler.post(() -> onRequestSent());
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * Sends the like toggle without a progress dialog; the local count changes only after the
     * server answers.
     */
    public void likeArticle(final ArticleDetailModel article, final int current) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", article.get_key());
        params.put("type", article.getType());
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) SeriesArticleFragment.this)
                .post().path("comment/like").bodyParams(params)
                .requestObject(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onDataReceived(@NonNull String item) {
                        if (handler != null) {
                            handler.post(() -> applyLike(article, current));
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
    }

    /**
     * Toggles the flag and count, for example islike 0 with 5 likes becomes islike 1 with 6; any
     * non-zero flag counts as liked and steps down.
     */
    private void applyLike(ArticleDetailModel article, int current) {
        if (article.getIslike() == 0) {
            article.setIslike(1);
            article.setLikeNumber(article.getLikeNumber() + 1);
        } else {
            article.setIslike(0);
            article.setLikeNumber(article.getLikeNumber() - 1);
        }
        updateLikeView(current, article);
    }


    /**
     * Requests page curPage of perPage articles for the series and station and routes the reply by
     * loadType.
     */
    private void loadArticles() {
        Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(curPage));
        params.put("perPage", String.valueOf(perPage));
        // The type value is fixed at 13 for every request from this list.
        params.put("type",
                String.valueOf(13));
        // The all-series list sends a shared key instead of a series key and no sort order.
        if (("SeriesModel_ALL").equals(series.get_key())) {
            params.put("seriesKey", "allSeries");
        } else {
            params.put("seriesKey", series.get_key());
            params.put("sortType", String.valueOf(sortType));
        }
        params.put("starKey", station.get_key());
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) SeriesArticleFragment.this)
                .path("album").queryParams(params).requestList(getContext(), new ListCallback<ArticleDetailModel>(getContext(),
                ArticleDetailModel.class) {
            @Override
            public void onResponse(@NonNull List<ArticleDetailModel> items) {
                // handler may be null if the fragment is gone, in which case the reply is dropped.
                if (handler != null) {
                    handler.post(() -> handleList(items));
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (handler != null) {
                    handler.post(() -> handleLoadError());
                }
            }
        });
    }

    /**
     * Rolls back the page counter so the next load-more asks for the same page again, and closes
     * the pending progress item.
     */
    private void handleLoadError() {
        if (loadType == ListActions.LoadType.LoadMore) {
            curPage--;
            adapter.onLoadMoreComplete((List<AbstractFlexibleItem>) null);
        }
        mBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the handler thread posted to, after the list callback.
     */
    private void handleList(@NonNull List<ArticleDetailModel> items) {
        List<AbstractFlexibleItem> baokuItems = toItems(items);
        showItems(baokuItems);
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setAddressIndex(int addressIndex) {
        this.addressIndex = addressIndex;
    }

    /**
     * Scrolls to the top, resets paging and height cache, and reloads page 1 in Refresh mode so
     * the reply replaces the list.
     */
    public void refresh() {
        if (series.getShowStyle() == 1) {
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
        } else {
            staggeredLayoutManager.scrollToPositionWithOffset(0, 0);
        }
        curPage = 1;
        // Cached heights belong to the old items, so they are dropped before the positions are
        // refilled.
        heightCache.clear();
        loadType = ListActions.LoadType.Refresh;
        loadArticles();
    }

    /**
     * Copies only the seen flag from the given model.
     */
    public void updateSeriesAccess(SeriesModel model) {
        series.setSeeSeries(model.isSeeSeries());
    }

    /**
     * Opens the plugin page in the web activity unless the built URL is empty.
     */
    private void openPlugin(PluginModel plugin) {
        String url = buildPluginUrl(plugin);
        if (!TextUtils.isEmpty(url)) {
            IntentBuilder.of(WebActivity.class).putExtra("url", url)
                    .putExtra("webview_show_bottom_funs", true)
                    .putExtra("title", plugin.getPluginName()).start(this);
        }
    }


    /**
     * Joins the plugin URL, a slash, the station domain and the current user's token as a query
     * value; the user must be logged in.
     */
    private String buildPluginUrl(PluginModel plugin) {
        StringBuilder url = new StringBuilder();
        url.append(plugin.getUrl());
        url.append("/");
        url.append(station.getDomain());
        url.append("?token=");
        url.append(UserManager.currentUser.getToken());
        return url.toString();
    }

    /**
     * Prepares a page of models for display: converts creators, applies the address filter, links
     * neighbour times, then wraps each article in the item class for the show style.
     */
    private List<AbstractFlexibleItem> toItems(List<ArticleDetailModel> items) {
        List<AbstractFlexibleItem> arts = new ArrayList<>();
        for (ArticleDetailModel article : items) {
            CreatorUserModel creator = article.getCreator();
            // Articles without a creator are kept and not converted.
            if (creator != null) {
                creator.toUserModel();
            }
        }

        // Filtering runs before time linking, so neighbour times refer only to articles that stay
        // in the list.
        items =
                filterByAddress(items);

        // Times are linked only within this page, so the first item of a later page gets a
        // previous time of 0.
        linkArticleTimes(items);
        int showStyle = series.getShowStyle();
        List<String> showSetting = series.getShowSetting();
        for (ArticleDetailModel article : items) {
            // For a specific series the article's own series copies the parent's display settings;
            // the all-series list uses the station's show style instead.
            if (!("SeriesModel_ALL").equals(series.get_key())) {
                article.getSeries().setShowSetting(showSetting);
                article.getSeries().setShowStyle(showStyle);
            } else {
                article.getSeries().setShowStyle(station.getShowStyle());
            }

            // The item class follows the parent series style, not the style just written onto the
            // article.
            if (series.getShowStyle() == 1) {
                StoryItem story = new StoryItem(article, series.get_key());
                story.setTextStyle(station.getTheme());
                arts.add(story);
            } else {
                WaterFallItem waterfall = new WaterFallItem(article);
                waterfall.setColorStyle(station.getTheme());
                arts.add(waterfall);
            }
        }

        return arts;
    }

    /**
     * Refresh replaces the whole data set; load-more appends after a set delay. The list is made
     * visible in both cases.
     */
    private void showItems(List<AbstractFlexibleItem> items) {
        // updateDataSet removes the progress item, so it is set again to keep endless loading
        // working.
        if (loadType == ListActions.LoadType.Refresh) {
            adapter.updateDataSet(items);
            adapter.setEndlessProgressItem(headerConfig);
        } else if (loadType == ListActions.LoadType.LoadMore) {
            adapter.onLoadMoreComplete(items, AppConstants.LOAD_MORE_DELAY);
        }
        mBinding.recyclerView.setVisibility(View.VISIBLE);
    }


    /**
     * Keeps only articles whose tag equals the chosen entry of the address string array; an index
     * of -1 or 0 means no filtering.
     */
    private List<ArticleDetailModel> filterByAddress(List<ArticleDetailModel> items) {
        if (addressIndex == -1 || addressIndex == 0) {
            return items;
        }

        String[] addresses = getResources().getStringArray(R.array.game_address);
        // An index equal to or past the array length also leaves the list unfiltered.
        if (addresses.length < addressIndex || addresses.length == addressIndex) {
            return items;
        }
        String address = addresses[addressIndex];
        if (TextUtils.isEmpty(address)) {
            return items;
        }
        List<ArticleDetailModel> temp = new ArrayList<>();
        for (ArticleDetailModel article : items) {
            // Articles with a null tag never match, since equals is called on the address.
            if (address.equals(article.getTag())) {
                temp.add(article);
            }
        }

        return temp;
    }

    /**
     * Stores each article's neighbour times: for times 10, 20, 30 the result is (pre 0, next 20),
     * (pre 10, next 30), (pre 20, next unchanged).
     */
    private void linkArticleTimes(List<ArticleDetailModel> items) {
        if (items == null || items.size() == 0) {
        } else if (items.size() == 1) {
            // A single article gets its own time as next; its previous time is left as it was.
            items.get(0).setTime_next(items.get(0).getTime());
        } else {
            items.get(0).setTime_pre(0);
            items.get(0).setTime_next(items.get(1).getTime());
            for (int i = 1; i < items.size(); i++) {
                items.get(i).setTime_pre(items.get(i - 1).getTime());
                if (items.size() - 1 != i) {
                    items.get(i).setTime_next(items.get(i + 1).getTime());
                }
            }
        }
    }

    /**
     * Redraws the like text and icon only for a row that is attached; a row off screen is not
     * touched.
     */
    private void updateLikeView(int position, ArticleDetailModel article) {
        // position is the adapter position of the item
        View v = linearLayoutManager.findViewByPosition(position);
        if (v == null) {
            return;
        }
        TextView tvLike = v.findViewById(R.id.tvLike);
        tvLike.setText(String.valueOf(article.getLikeNumber()));
        // Any positive like flag shows the liked icon.
        final int drawableId =
                article.getIslike() > 0 ? R.drawable.ab_baoku_liked : R.drawable.ab_baoku_to_like;

        AppConstants.setTextDrawable(getContext(), tvLike, drawableId,
                AppConstants.DrawablePosition.Left
        );
    }

    /**
     * Opens the web article screen through the router, passing the title, summary and cover for
     * sharing.
     */
    private void openArticleWeb(ArticleDetailModel article) {
        String url = buildArticleUrl(article.get_key());
        ARouter.getInstance().build("/baoku/activity/WebArticleWithShareActivity")
                .withString("url", url)
                .withBoolean("webview_show_bottom_funs", true)
                .withString("domain", article.getDomain())
                .withString("title", article.getTitle())
                .withString("share_title", article.getTitle())
                .withString("share_desc", article.getMemo())
                .withString("share_icon", article.getCover())
                .withString("tag_id", article.get_key())
                .navigation();
    }

    /**
     * Inserts the station domain into the base path and adds the article key and a web-view marker
     * as query parameters, which Uri.Builder encodes.
     */
    private String buildArticleUrl(String key) {
        Uri.Builder uriBuilder =
                Uri.parse("https://articles.example/" + station.getDomain() + "/article")
                        .buildUpon();
        uriBuilder.appendQueryParameter("key", key);
        uriBuilder.appendQueryParameter("web-view", "android");
        return uriBuilder.build().toString();
    }

    /**
     * Paid series show the subscribe dialog; other locked series show the access dialog, whose
     * confirm comes back through onAccessConfirm.
     */
    private void checkSeriesAccess() {
        if (!series.isSeeSeries()) {
            if (series.isSubscribePay()) {
                showPayDialog();
            } else {
                showAccessDialog(series);
            }
        }
    }

    /**
     * The dialog's subscribe callback hands its model to goPayConfirm.
     */
    private void showPayDialog() {
        SeriesAndPluginSubscribeDialog subscribeDataDialog =
                SeriesAndPluginSubscribeDialog.newInstance(series, true);
        subscribeDataDialog.setSubscribeListener(this::goPayConfirm);
        subscribeDataDialog
                .show(getChildFragmentManager(), SeriesAndPluginSubscribeDialog.class.getSimpleName());
    }

    /**
     * Adds the station key to the subscription model and passes it to the pay confirmation screen.
     */
    private void goPayConfirm(SubcribeChannelOrPlunInModel subcribeChannelOrPlunInModel) {
        subcribeChannelOrPlunInModel.setSeriesOrPluginKey(
                subcribeChannelOrPlunInModel.getSeriesOrPluginKey());
        subcribeChannelOrPlunInModel.setName(subcribeChannelOrPlunInModel.getName());
        subcribeChannelOrPlunInModel.setStartKey(station.get_key());
        IntentBuilder.of(PayConfirmActivity.class)
                .putExtra("subcribeChannelOrPlunInModel",
                        subcribeChannelOrPlunInModel)
                .start(this);
    }

    /**
     * Stores the dialog in accessDialog so the request callbacks can dismiss it after success.
     */
    private void showAccessDialog(SeriesModel series) {
        accessDialog = ChannelAccessDialog
                .newInstance(series, true);
        accessDialog.setListener(this);
        accessDialog.show(getChildFragmentManager(), "ChannelAccessDialog");
    }

    /**
     * Removes the items of a deleted article; delivered on the main thread by EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventArticleDelete(TextHolder event) {
        // The event text holds the key of the deleted article.
        String articleKey = event.text;
        ArticleDetailModel article;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final AbstractFlexibleItem item = adapter.getItem(i);
            article = null;
            if (item instanceof StoryItem) {
                article = ((StoryItem) item).getArticle();
            } else if (item instanceof WaterFallItem) {
                article = ((WaterFallItem) item).getArticle();
            }
            // Items that hold no article, such as the progress item, are skipped.
            if (article != null && article.get_key().equals(articleKey)) {
                adapter.removeItem(i);
            }
        }
    }

}
