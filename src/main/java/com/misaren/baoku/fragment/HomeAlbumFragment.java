/*
 * Shows one station's articles as a swipe-to-refresh, endlessly paged list under a station header,
 * and runs the access, subscription, sharing and menu flows around that list. The station and
 * display options arrive through iniBundle, and iniData picks the first series as current, after
 * prepending a synthetic "SeriesModel_ALL" entry when the station shows all and the list does not
 * already start with it. loadArticles sets the column count and requests one page; each response
 * is posted to the handler, then sorted, area-filtered and linked by neighbouring times before it
 * reaches the adapter as StoryItem rows. Those rows replace the list or are appended to it
 * according to loadState. EventBus events and dialog callbacks mostly call loadStation, which
 * swaps in the fetched station, keeps currentSeriesKey if that series still exists, resyncs the
 * header and toolbar, and reloads articles.
 */
package com.misaren.baoku.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.site.CheckArticleActivity;
import com.misaren.baoku.activity.site.CreateSiteActivity;
import com.misaren.baoku.activity.site.MySiteActivity;
import com.misaren.baoku.activity.site.SiteCareSettingActivity;
import com.misaren.baoku.adapter2.MicroStationHeadItem;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.AutoGallaryActivity;
import com.misaren.baoku.album.activity.LocalStoryActivity;
import com.misaren.baoku.album.activity.PhotoActivity;
import com.misaren.baoku.album.activity.channel.ChannelSettingActvity;
import com.misaren.baoku.album.adapter.ArticleTopItem;
import com.misaren.baoku.album.adapter.StoryHeaderItem;
import com.misaren.baoku.album.adapter.StoryItem;
import com.misaren.baoku.album.event.ArticleSeriesSelection;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.NamedCount;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.databinding.ToolbarNavigationAlbumBinding;
import com.misaren.baoku.member.activity.PayConfirmActivity;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.databinding.HomeAlbumFragmentBinding;
import com.misaren.baoku.member.dialog.CircleTypeDialog;
import com.misaren.baoku.member.dialog.CommonDialog;
import com.misaren.baoku.member.dialog.ShareDialog;
import com.misaren.baoku.member.dialog2.AreaSelectDialog;
import com.misaren.baoku.member.dialog2.ChannelAccessDialog;
import com.misaren.baoku.member.dialog2.SelectAlbumOrderDialog;
import com.misaren.baoku.member.dialog2.SeriesAndPluginSubscribeDialog;
import com.misaren.baoku.member.event.Blank;
import com.misaren.baoku.member.event.PluginInfo;
import com.misaren.baoku.member.event.SeriesItem;
import com.misaren.baoku.member.event.SiteCareConfig;
import com.misaren.baoku.member.event.StateHolder;
import com.misaren.baoku.member.event.StationEntry;
import com.misaren.baoku.member.event.TransferHolder;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.DialogStoryListMenuModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.StoryTimeLineModel;
import com.misaren.baoku.member.model.SubcribeChannelOrPlunInModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baoku.member.view.TimeAxisView;
import com.misaren.baoku.utils.ArticleClickNumberDescComparator;
import com.misaren.baoku.utils.ArticleLikeNumberDescComparator;
import com.misaren.baoku.utils.ArticleTimeAscComparator;
import com.misaren.baoku.utils.ArticleTimeDescComparator;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollStaggeredLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeAlbumFragment extends BaseFragment<HomeAlbumFragmentBinding>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        MicroStationHeadItem.MicroStationListener, ChannelAccessDialog.ChannelAccessListener,
        CircleTypeDialog.OnItemSelectListener,
        FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSubClickListener, FlexibleAdapter.OnUpdateListener {

    /**
     * Used as the fragment tag under which either ChannelAccessDialog variant is shown.
     */
    public static final String TAG = HomeAlbumFragment.class.getSimpleName();
    /**
     * Bundle key whose boolean iniBundle copies into showDefaultChannel, defaulting to false.
     */
    public static final String SHOW_DEFAULT_CHANNEL_KEY = "Is_Show_Default_Channel";
    /**
     * Bundle key whose boolean, read by iniBundle, makes bindStationInfo show the done icon in
     * place of the album icon.
     */
    public static final String SHOW_CARE_SELECT_DIALOG_KEY = "Tag_Is_Show_Care_Select_Dialog";
    /**
     * The station being shown. It is replaced wholesale by each loadStation or loadMainStation
     * response, and most methods dereference it without a check, so it must come from the bundle
     * before iniView runs.
     */
    private MicroStation station;
    /**
     * Holds the station header at position 0 followed by StoryItem rows. getArticleCount and
     * syncSeriesIndex both rely on the header staying at position 0.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * One span in the time-axis style and two otherwise. The span count also decides whether the
     * time-line button and the sort menu entry appear.
     */
    private SmoothScrollStaggeredLayoutManager layoutManager;
    /**
     * Created once in addHeaderItem and refreshed in place by syncSeriesIndex with the station and
     * the selected series index.
     */
    private MicroStationHeadItem headerItem;
    /**
     * Cleared and refilled by buildMenuItems every time the menu opens, so the entries follow the
     * current roles, series and span count.
     */
    private List<DialogStoryListMenuModel> menuModels = new ArrayList<>();
    /**
     * Progress item for endless scrolling. It is handed to the adapter in setupRecyclerView and
     * handed again after every refresh.
     */
    private LoadingMoreItem footer = new LoadingMoreItem();
    /**
     * 是否需要首次加载数据
     */
    private boolean needLoadData = false;
    /**
     * One-based page number sent to the server. onLoadMore raises it, and a failed or empty
     * load-more lowers it again so the next attempt asks for the same page.
     */
    private int curPage = 1;
    /**
     * Page size sent to the server. It is also the threshold for hasMore, the adapter's endless
     * page size and the minimum last position that allows another page.
     */
    private int perPage = 20;
    /**
     * Top padding in pixels applied to the list. When positive it also moves the refresh spinner's
     * end target.
     */
    private int paddingTop = 0;
    private int paddingBottom = 0;
    /**
     * Key of the selected series, first set by iniData. getCurrentSeries, syncSeriesIndex and the
     * station reloads call equals on it, so it must be non-null before any of them runs.
     */
    private String currentSeriesKey;
    /**
     * Decides whether results replace the list (Refresh) or are appended (LoadMore), and which UI
     * is reset when a load fails or returns nothing.
     */
    private ListActions.LoadType loadState = ListActions.LoadType.Refresh;
    /**
     * The position and view id of the last sub-click are kept here so that openArticle can still
     * act on that tap after access to a series has been granted asynchronously in seeSeries.
     */
    private int clickPosition;
    private int clickViewId;
    private boolean showDefaultChannel = false;
    /**
     * True when the last page came back full, meaning the server may have more; onLoadMore stops
     * immediately when it is false.
     */
    private boolean hasMore = false;
    private ToolbarNavigationAlbumBinding toolbarBinding;
    // 时光轴
    private TimeAxisView timeAxisView;
    // 访问控制弹窗
    private ChannelAccessDialog seeDialog;
    /**
     * Copied from the bundle; only bindStationInfo reads it, to choose between the done and album
     * icons.
     */
    private boolean showCareSelectDialog = false;
    /**
     * Set by a type-3 StationEntry event. The next syncSeriesIndex then selects header index 0
     * once and clears the flag.
     */
    private boolean forceSeriesRefresh = false;

    // 排序和过滤条件
    private int sortType = 0;
    /**
     * Index into the area names in filterByArea; -1 and 0 both mean that no filtering is applied.
     */
    private int areaIndex = -1;

    // Rv Item Height
    private Map<Integer, Float> itemHeights = new HashMap<>();
    /**
     * Fraction of the first visible row that has scrolled above the top. It keeps its last
     * positive value when a later scroll gives zero or less.
     */
    private float offsetRatio = 0f;

    public boolean isNeedLoadData() {
        return needLoadData;
    }

    /**
     * Only iniData reads this flag. Setting it to true has an effect only when iniData runs again.
     */
    public void setNeedLoadData(boolean needLoadData) {
        this.needLoadData = needLoadData;
    }

    public MicroStation getStation() {
        return station;
    }

    /**
     * Only assigns the field; the header, toolbar and list are not rebound or reloaded here.
     */
    public void setStation(MicroStation station) {
        this.station = station;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    /**
     * Missing keys fall back to false or 0, but the station is cast straight from the bundle and
     * is null when absent.
     */
    @Override
    public void iniBundle(Bundle bundle) {
        this.needLoadData = bundle.getBoolean("iniLoadData", false);
        this.station = (MicroStation) bundle.getSerializable("station");
        // The key is spelled "paddingTOP", and callers must put the value under that exact casing.
        this.paddingTop = bundle.getInt("paddingTOP");
        this.paddingBottom = bundle.getInt("paddingBottom");
        this.showDefaultChannel = bundle.getBoolean(SHOW_DEFAULT_CHANNEL_KEY, false);
        this.showCareSelectDialog = bundle.getBoolean(SHOW_CARE_SELECT_DIALOG_KEY, false);
    }

    /**
     * The order matters: setupRecyclerView creates the adapter that addHeaderItem needs, and the
     * toolbar binding must exist before bindStationInfo and iniListener use it.
     */
    @Override
    public void iniView(View v) {
        mBinding.toolbar.setBackVisibility(View.GONE);
        // Inflates the album toolbar into the toolbar's stub and binds it; every toolbar view used
        // later goes through toolbarBinding.
        toolbarBinding = android.databinding.DataBindingUtil.bind(mBinding.toolbar.inflateStub(R.layout.toolbar_navigation_album));
        setColorSchemeResources(mBinding.swipeRefreshLayout);
        setupRecyclerView();

        // Created before any data arrives because the scroll listener calls
        // updateTimeLinePosition, which positions this view.
        timeAxisView = new TimeAxisView(getContext());
        timeAxisView.setRecyclerView(mBinding.recyclerView);
        bindStationInfo();
        addHeaderItem();
        // Hidden until showArticles decides, from the current series' role and upload setting,
        // whether adding is allowed.
        mBinding.ivAdd.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs from iniView and again after every station reload, so each toggled view is set
     * explicitly in both directions rather than relying on its earlier state.
     */
    private void bindStationInfo() {
        String name = station.getName();
        toolbarBinding.subtitleText.setText(name);

        if (showCareSelectDialog) {
            toolbarBinding.doneIcon.setVisibility(View.VISIBLE);
            toolbarBinding.albumIcon.setVisibility(View.GONE);
        } else {
            toolbarBinding.doneIcon.setVisibility(View.GONE);
            toolbarBinding.albumIcon.setVisibility(View.VISIBLE);
        }

        toolbarBinding.titleText.setVisibility(View.GONE);
        // The title text shows only when the station is not marked as cared.
        if (!station.isCareStar()) {
            toolbarBinding.titleText.setVisibility(View.VISIBLE);
        }

        toolbarBinding.cameraIcon.setVisibility(View.GONE);
        toolbarBinding.backIcon.setVisibility(View.GONE);
        String logo = station.getLogo();
        // A logo starting with "http" is loaded as an ARGB_8888 bitmap into cameraIcon. Any other
        // logo, including an empty one, makes backIcon show the owner's avatar circle-cropped
        // instead.
        if (!TextUtils.isEmpty(logo) && logo.startsWith("http")) {
            toolbarBinding.cameraIcon.setVisibility(View.VISIBLE);
            GlideUtils.getRequestManager(getContext()).asBitmap().load(logo).format(DecodeFormat.PREFER_ARGB_8888).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Skips a null bitmap so the icon keeps whatever image it already had.
                    if (resource == null) {
                        return;
                    }
                    toolbarBinding.cameraIcon.setImageBitmap(resource);
                }
            });
        } else {
            toolbarBinding.backIcon.setVisibility(View.VISIBLE);
            // appendSuffix adds an image-processing query asking for an auto-oriented 200x200 webp
            // thumbnail before Glide loads the avatar.
            GlideUtils.getRequestManager(getContext()).load(ImageUploader.appendSuffix(
                    station.getOwnerAvatar(),
                    "?imageMogr2/auto-orient/thumbnail/200x200/format/webp")).circleCrop().into(toolbarBinding.backIcon);
        }
    }

    /**
     * A scrollable header is kept at adapter position 0, which syncSeriesIndex's
     * notifyItemChanged(0) and getArticleCount depend on.
     */
    private void addHeaderItem() {
        headerItem = new MicroStationHeadItem(station, this);
        adapter.addScrollableHeader(headerItem);
    }

    @Override
    public void iniListener() {
        // EventBus rejects a second register call for the same subscriber, so this check lets
        // iniListener run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        toolbarBinding.doneIcon.setOnClickListener(this);
        toolbarBinding.titleText.setOnClickListener(this);
        mBinding.ivAdd.setOnClickListener(this);
        mBinding.ivShowMenu.setOnClickListener(this);
        mBinding.ivShowTimeLine.setOnClickListener(this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.ivChannelChat.setOnClickListener(this);
        toolbarBinding.albumIcon.setOnClickListener(this);
    }

    /**
     * Loads only while needLoadData is set. The flag is cleared at once, so repeated calls do
     * nothing until it is set again.
     */
    @Override
    public void iniData() {
        if (needLoadData) {
            needLoadData = false;
            List<SeriesModel> list = station.getSeriesInfo();
            // A station with no series shows nothing; the spinner is stopped and currentSeriesKey
            // stays unset.
            if (null == list || list.size() == 0) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            int showStyle = station.getShowStyle();
            //增加全部频道
            boolean showAll = station.isShowAll();
            // Only checking the head of the list keeps the ALL entry from being added twice when
            // the same list object is reused. For example, series [A, B] with showAll become [ALL,
            // A, B], and ALL becomes current.
            if (showAll && !"SeriesModel_ALL".equals(list.get(0).get_key())) {
                SeriesModel allSeriesModel = new SeriesModel();
                allSeriesModel.set_key("SeriesModel_ALL");
                allSeriesModel.setShowStyle(showStyle);
                allSeriesModel.setName(getString(R.string.all));
                list.add(0, allSeriesModel);
            }
            // The first entry is always the starting series, which is ALL whenever it was
            // inserted.
            currentSeriesKey = list.get(0).get_key();
            syncSeriesIndex();
            loadArticles();
        }
    }

    /**
     * Shared entry point for refresh, load-more, series changes and several events. It relies on
     * the caller having already set curPage and loadState.
     */
    private void loadArticles() {
        SeriesModel seriesModel = getCurrentSeries();
        // A null series means the station has no series list. The reset is posted so that the
        // spinner or load-more footer does not stay active.
        if (null == seriesModel) {
            if (handler != null) {
                handler.post(() -> resetLoadState());
            }
            return;
        }

        // The span count is set before the request so that showArticles and buildMenuItems see the
        // column mode of the series being loaded.
        applySpanCount(seriesModel);
        requestArticles();
    }

    /**
     * Undoes an in-flight load. A refresh only stops the spinner, while a load-more finishes the
     * footer with no items and steps curPage back; for example, a failed page 3 leaves curPage at
     * 2, so the next onLoadMore asks for page 3 again.
     */
    private void resetLoadState() {
        if (loadState == ListActions.LoadType.Refresh) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        } else if (loadState == ListActions.LoadType.LoadMore) {
            adapter.onLoadMoreComplete((List) null);
            curPage--;
        }
    }

    /**
     * showStyle 1 is the single-column time-axis layout, and every other value, including 2, gives
     * two staggered columns.
     */
    private void applySpanCount(SeriesModel seriesModel) {
        if (seriesModel.getShowStyle() == 1) {
            // 时间轴
            layoutManager.setSpanCount(1);
        } else {
            layoutManager.setSpanCount(2);
        }
    }

    /**
     * Builds the query from the fragment's paging state. The type parameter is always "1", and the
     * synthetic ALL series is sent to the server as the key "allSeries".
     */
    private void requestArticles() {
        Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(curPage));
        params.put("perPage", String.valueOf(perPage));
        params.put("type", String.valueOf(1));

        if ("SeriesModel_ALL".equals(getCurrentSeries().get_key())) {
            params.put("seriesKey", "allSeries");
        } else {
            params.put("seriesKey", getCurrentSeries().get_key());
        }
        params.put("starKey", station.get_key());

        // bindLifecycle ties the request to this fragment's lifecycle. The callbacks post their
        // work to handler before touching views or the adapter.
        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).url("album")
                .queryParams(params).get(getContext(), new ListCallback<ArticleDetailModel>(getContext(), ArticleDetailModel.class) {

                    @Override
                    public void onError(int code, String msg) {
                        if (handler != null) {
                            handler.post(() -> resetLoadState());
                        }
                    }

                    // Follows the same steps as the fragment's own resetLoadState: a refresh stops
                    // the spinner, and a load-more completes empty and decrements curPage.
                    private void resetLoadState() {
                        if (loadState == ListActions.LoadType.Refresh) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        } else if (loadState == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete((List) null);
                            curPage--;
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<ArticleDetailModel> data) {
                        // Cleared on success as well, so a later iniData call will not start a
                        // second initial load.
                        needLoadData = false;
                        if (handler != null) {
                            handler.post(() -> renderArticles(data));
                        }
                    }

                    private void renderArticles(@NonNull List<ArticleDetailModel> data) {
                        // Judged on the raw page size before the area filter runs; for example, 20
                        // results with perPage 20 set hasMore, while 7 results clear it.
                        hasMore = data.size() >= perPage;
                        showArticles(data);
                    }
                });
    }

    /**
     * Builds adapter rows from one server page. The order of steps is: creators converted, page
     * sorted in place, page filtered by area, neighbouring times linked, then the series display
     * settings stamped on each article before it is wrapped.
     */
    private List<AbstractFlexibleItem> buildItems(List<ArticleDetailModel> models) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (ArticleDetailModel articleModel : models) {
            CreatorUserModel creator = articleModel.getCreator();
            if (creator != null) {
                // Each non-null creator goes through toUserModel before the article is displayed.
                creator.toUserModel();
            }
        }
        // 排序
        if (sortType == 0) {
            // Sorting covers only the page just received, so after a load-more each page is sorted
            // on its own. sortType 0 to 3 select time descending, time ascending, clicks and
            // likes; any other value keeps the server order.
            Collections.sort(models, new ArticleTimeDescComparator());
        } else if (1 == sortType) {
            Collections.sort(models, new ArticleTimeAscComparator());
        } else if (2 == sortType) {
            Collections.sort(models, new ArticleClickNumberDescComparator());
        } else if (3 == sortType) {
            Collections.sort(models, new ArticleLikeNumberDescComparator());
        }
        // 过滤
        List<ArticleDetailModel> displayModels = filterByArea(models);
        // Times are linked after filtering, so time_pre and time_next refer to the neighbours that
        // are actually displayed.
        linkArticleTimes(displayModels);
        SeriesModel seriesModel = getCurrentSeries();

        // This returns an empty list rather than null, so updateAdapter still applies it; during a
        // refresh that clears every story row.
        if (null == seriesModel) {
            ToastUtils.showToast(getContext(), "没有频道信息");
            return items;
        }
        int showStyle = seriesModel.getShowStyle();
        List<String> showSetting = seriesModel.getShowSetting();
        for (ArticleDetailModel article : displayModels) {
            // In the ALL series an article keeps its own showSetting and only takes the station's
            // showStyle. In a specific series both values are overwritten from that series, and
            // this requires getSeries() to be non-null.
            if ("SeriesModel_ALL".equals(seriesModel.get_key())) {
                article.getSeries().setShowStyle(station.getShowStyle());
            } else {
                article.getSeries().setShowSetting(showSetting);
                article.getSeries().setShowStyle(showStyle);
            }
            items.add(new StoryItem(article, seriesModel.get_key()));
        }
        return items;
    }

    /**
     * Keeps only articles whose address exactly equals the selected area name. Any areaIndex of
     * -1, 0 or at least the table length returns the input unfiltered.
     */
    private List<ArticleDetailModel> filterByArea(List<ArticleDetailModel> models) {
        if (areaIndex == -1 || areaIndex == 0) {
            return models;
        }

        String[] areaStrings = {"全部", "北京赛区", "天津赛区", "河北赛区", "山西赛区", "内蒙古赛区", "辽宁赛区", "吉林赛区", "黑龙江赛区",
                "上海赛区", "江苏赛区", "浙江赛区", "安徽赛区", "福建赛区", "江西赛区", "山东赛区", "河南赛区", "湖北赛区", "湖南赛区", "广东赛区", "广西赛区", "四川赛区",
                "重庆赛区", "贵州赛区", "云南赛区", "陕西赛区", "甘肃赛区", "新疆赛区", "海南赛区", "宁夏赛区", "海外赛区"};
        // With 31 names, only indices 1 to 30 reach the filter; index 31 or more returns the whole
        // page.
        if (areaStrings.length < areaIndex || areaStrings.length == areaIndex) {
            return models;
        }
        String areaString = areaStrings[areaIndex];

        if (TextUtils.isEmpty(areaString)) {
            return models;
        }

        // For example, areaIndex 2 keeps only articles whose getAddress() equals the third name in
        // the table.
        List<ArticleDetailModel> displayModels = new ArrayList<>();
        for (ArticleDetailModel model : models) {
            if (areaString.equals(model.getAddress())) {
                displayModels.add(model);
            }
        }
        return displayModels;
    }

    /**
     * Gives each article, in display order, the previous article's time as time_pre and the next
     * article's as time_next. For example, times [30, 20, 10] produce pre [0, 30, 20] and next
     * [20, 10, unchanged]; the last article's time_next is never written.
     */
    private void linkArticleTimes(List<ArticleDetailModel> models) {
        if (models == null || models.size() == 0) {
            return;
        }
        // A single article has no neighbours, so its time_next becomes its own time and its
        // time_pre is left as it was.
        if (models.size() == 1) {
            models.get(0).setTime_next(models.get(0).getTime());
            return;
        }
        // The first article gets 0 as time_pre because nothing comes before it.
        models.get(0).setTime_pre(0);
        models.get(0).setTime_next(models.get(1).getTime());
        for (int i = 1; i < models.size(); i++) {
            models.get(i).setTime_pre(models.get(i - 1).getTime());
            if (models.size() - 1 != i) {
                models.get(i).setTime_next(models.get(i + 1).getTime());
            }
        }
    }

    /**
     * Runs after the adapter update so that the buttons reflect the series and column mode just
     * rendered.
     */
    private void showArticles(List<ArticleDetailModel> data) {
        List<AbstractFlexibleItem> items = buildItems(data);
        updateAdapter(items);
        if ("SeriesModel_ALL".equals(currentSeriesKey)) {
            mBinding.ivAdd.setVisibility(View.INVISIBLE);
        } else {
            SeriesModel seriesModel = getCurrentSeries();
            // Adding is offered only in a specific series where the user's role is above 0 or
            // public upload is allowed; it is never offered in ALL.
            if (seriesModel.getRole() > 0 || seriesModel.isAllowPublicUpload()) {
                mBinding.ivAdd.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivAdd.setVisibility(View.INVISIBLE);
            }
        }
        // The time-line button exists only in single-column mode, which applySpanCount sets for
        // showStyle 1.
        if (layoutManager.getSpanCount() == 1) {
            mBinding.ivShowTimeLine.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivShowTimeLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Replaces the rows on Refresh and appends them on LoadMore, then makes the list visible.
     */
    private void updateAdapter(List<AbstractFlexibleItem> data) {
        // For null data the refresh or load-more UI is reset as in resetLoadState, but only while
        // handler is non-null.
        if (data == null) {
            if (handler != null) {
                if (loadState == ListActions.LoadType.Refresh) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                } else if (loadState == ListActions.LoadType.LoadMore) {
                    adapter.onLoadMoreComplete((List) null);
                    curPage--;
                }
            }
            return;
        }

        // updateDataSet swaps in the new rows in one call.
        if (loadState == ListActions.LoadType.Refresh) {
            adapter.updateDataSet(data);
            // The footer is handed to the adapter again after each refresh so that endless
            // scrolling can start over from page 1.
            adapter.setEndlessProgressItem(footer);

            // The spinner stops AppConstants.DEFAULT_DELAY later rather than immediately.
            mBinding.swipeRefreshLayout.postDelayed(() -> stopRefreshing(), AppConstants.DEFAULT_DELAY);
        } else if (loadState == ListActions.LoadType.LoadMore) {
            // Appends the page after the same delay and also closes the load-more footer.
            adapter.onLoadMoreComplete(data, AppConstants.DEFAULT_DELAY);
        }
        // The list starts out GONE in setupRecyclerView and first becomes visible here.
        mBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    private void stopRefreshing() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Runs only for a series the user has not yet seen. Paid series open the subscription dialog;
     * free series with publish 3 or 4 open the access dialog; any other publish value does
     * nothing, so the tapped article is not opened.
     */
    private void checkSeriesAccess() {
        SeriesModel model = getCurrentSeries();
        //检查频道是否访问过，未访问过则检查是否是付费频道
        if (!model.isSeeSeries()) {//频道未访问
            if (model.isSubscribePay()) {//检查付费状态
                //如果是付费订阅，则未付费订阅
                showSubscribeDialog();
            } else {//如果是免费频道
                // Publish values 3 and 4 open the same dialog, and onAccessConfirm later tells
                // them apart: 4 sends an access request, and any other value is checked against
                // the answer.
                int publish = model.getPublish();
                if (3 == publish) {
                    showSeeSeriesDialog(model);
                } else if (4 == publish) {
                    showSeeSeriesDialog(model);
                }
            }
        }
    }

    /**
     * 订阅付费弹窗
     */
    private void showSubscribeDialog() {
        // The dialog is built for the current series. Its onSubcribe callback attaches the station
        // key and then opens payment.
        SeriesAndPluginSubscribeDialog dialog = SeriesAndPluginSubscribeDialog.newInstance(getCurrentSeries(), true);
        dialog.setSubscribeListener(new SeriesAndPluginSubscribeDialog.OnSubscribeListener() {
            @Override
            public void onSubcribe(SubcribeChannelOrPlunInModel model) {
                model.setSeriesOrPluginKey(model.getSeriesOrPluginKey());
                model.setName(model.getName());
                // The station key is stored in the model with setStartKey before the model is
                // passed on to PayConfirmActivity.
                model.setStartKey(station.get_key());
                payForSubscribe(model);
            }
        });
        dialog.show(getChildFragmentManager(), SeriesAndPluginSubscribeDialog.class.getSimpleName());
    }

    /**
     * 订阅付费
     */
    private void payForSubscribe(SubcribeChannelOrPlunInModel subcribeChannelOrPlunInModel) {
        // This fragment starts the payment screen, and onPayEvent reloads the station when a
        // successful StateHolder arrives.
        IntentBuilder.of(PayConfirmActivity.class)
                .putExtra("subcribeChannelOrPlunInModel", subcribeChannelOrPlunInModel)
                .start(this);
    }

    /**
     * 创建Dialog
     *
     * @param model SeriesModel
     */
    private void showSeeSeriesDialog(SeriesModel model) {
        // The dialog is stored in seeDialog so that the seeSeries and applySeeSeries callbacks can
        // dismiss it. Its listener is this fragment, which receives onAccessConfirm.
        seeDialog = ChannelAccessDialog.newInstance(model, true);
        seeDialog.setListener(HomeAlbumFragment.this);
        seeDialog.show(getChildFragmentManager(), TAG);
    }

    /**
     * Dispatches on the clicked view's id; clicks from ids without a case are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mAct.finish();
                break;
            case R.id.iv_menu:
                if (mAct instanceof MainActivity) {
                    ((MainActivity) mAct).showStationSelectDialog();
                }
                break;
            case R.id.iv_channel_chat:
                // Hands the station and current series to a MainActivity or MySiteActivity host;
                // any other host ignores the click.
                if (mAct instanceof MainActivity) {
                    ((MainActivity) getActivity()).onStationChanged(station, getCurrentSeries());
                } else if (mAct instanceof MySiteActivity) {
                    ((MySiteActivity) getActivity()).bindSite(station, getCurrentSeries());
                }
                break;
            case R.id.iv_show_time_line:
                // Nothing opens for showStyle 2 or when no article rows are listed.
                if (getCurrentSeries().getShowStyle() == 2) {
                    return;
                }
                if (getArticleCount() < 1) {
                    return;
                }
                // The time line is rebuilt from the current adapter rows on every open. It is then
                // placed in the host's drawer, and the drawer is shown only if it is currently
                // GONE.
                updateTimeLine();
                if (mAct instanceof MainActivity) {
                    ((MainActivity) mAct).addView(timeAxisView);
                    if (((MainActivity) mAct).getDrawerContainer().getVisibility() == View.GONE) {
                        ((MainActivity) mAct).showDrawer();
                    }
                } else if (mAct instanceof MySiteActivity) {
                    ((MySiteActivity) mAct).addView(timeAxisView);
                    if (((MySiteActivity) mAct).getDrawerLayout().getVisibility() == View.GONE) {
                        ((MySiteActivity) mAct).showDrawer();
                    }
                }
                break;
            case R.id.btn_subscribe:
                subscribeStar();
                break;
            case R.id.iv_add:
                SeriesModel model = getCurrentSeries();
                if (model == null) {
                    ToastUtils.showToast(getContext(), "频道信息出错");
                    return;
                }
                // Users whose role is 0 and who have not cared for the series are asked to
                // subscribe first; everyone else goes straight to LocalStoryActivity.
                if (model.getRole() == 0 && !model.isCareSeries()) {
                    showGuestDialog();
                } else {
                    openLocalStory();
                }
                break;
            case R.id.iv_show_menu:
                showMenuDialog();
                break;
        }
    }

    /**
     * Only a click that the dialog reports as tv_sure starts the subscription request.
     */
    private void showGuestDialog() {
        CommonDialog dialog = FragmentBuilder.create(CommonDialog.class)
                .putArgument("dialog_title", "温馨提示")
                .putArgument("dialog_content", "您当前是游客身份。请先关注，再发布文章。")
                .putArgument("dialog_sure", "立即关注")
                .build();
        dialog.setCommonClickListener(new CommonDialog.OnCommonClickListener() {
            @Override
            public void onCommon(int viewId) {
                // Any other view id reported by the dialog does nothing here.
                if (viewId == R.id.tv_sure) {
                    subscribeStar();
                }
            }
        });
        dialog.show(getChildFragmentManager(), "CommonDialog");
    }

    /**
     * Sends a PUT with status 1 for this station's key. On success it refreshes the groups and
     * posts a SiteCareConfig carrying the station key, which this fragment's own
     * onEventCareSiteChanged receives and answers by reloading the station.
     */
    private void subscribeStar() {
        Map<String, Object> params = new HashMap<>();
        params.put("starKey", station.get_key());
        params.put("status", 1);

        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).withProgress((ProgressDialogHandler) this).withToken()
                .url("star/dealCareStarAllSeries").bodyParams(params).put(getContext(), new ObjectCallback<String>(getContext(), String.class) {
            @Override
            public void onDataReceived(@NonNull String data) {
                //请求数据成功
                GroupManager.getInstance().refreshGroups(getContext());
                // The event is posted through handler so that subscribers without a thread mode
                // receive it on the handler's thread.
                handler.post(() -> sendCareEvent());
            }

            @Override
            public void onError(int code, String msg) {

            }

            private void sendCareEvent() {
                SiteCareConfig config = new SiteCareConfig(station.get_key());
                EventBus.getDefault().post(config);
            }
        });
    }

    /**
     * Counts adapter rows minus the header when position 0 holds the MicroStationHeadItem; for
     * example, a header plus 5 stories gives 5.
     */
    public int getArticleCount() {
        int count = adapter.getItemCount();
        if (adapter.getItem(0) instanceof MicroStationHeadItem) {
            count = count - 1;
        }
        return count;
    }

    /**
     * Collects every StoryItem article in adapter order and turns each one into a
     * StoryTimeLineModel built from its key and the year and month of both its time and its
     * time_pre.
     */
    public void updateTimeLine() {
        List<StoryTimeLineModel> timeLineModels = new ArrayList<>();
        List<ArticleDetailModel> articles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof StoryItem) {
                articles.add(((StoryItem) adapter.getItem(i)).getArticle());
            }
        }

        // Each model's second and fourth arguments come from time_pre, which linkArticleTimes set
        // to 0 for the first article of each page.
        for (int i = 0; i < articles.size(); i++) {
            long time = articles.get(i).getTime();
            int year = DateUtils.getYear(time);
            int month = DateUtils.getMonth(time);
            int year_next = DateUtils.getYear(articles.get(i).getTime_pre());
            int month_next = DateUtils.getMonth(articles.get(i).getTime_pre());
            String key = articles.get(i).get_key();
            StoryTimeLineModel timeLineModel = new StoryTimeLineModel(year, year_next, month, month_next, key);
            timeLineModels.add(timeLineModel);
        }
        boolean isStory = adapter.getItem(0) instanceof StoryItem;
        // The axis view receives one model for each article row, in list order.
        timeAxisView.setTimeLines(timeLineModels);
    }

    public TimeAxisView getTimeAxisView() {
        return timeAxisView;
    }

    /**
     * Runs on every scroll event and moves the axis view so it tracks the first visible row, with
     * each axis entry counted as 50dp tall.
     */
    public void updateTimeLinePosition() {
        int position = layoutManager.findFirstVisibleItemPosition();

        View firstView = layoutManager.findViewByPosition(position);
        if (firstView == null) {
            return;
        }

        float firstViewHeight = firstView.getHeight();
        // Both branches store a height only for positions not seen before, so the first height
        // measured at a position is kept.
        if (itemHeights.size() == 0) {
            itemHeights.put(position, firstViewHeight);
        } else {
            if (!itemHeights.containsKey(position)) {
                itemHeights.put(position, firstViewHeight);
            }
        }

        // The height is cached before these checks, but the axis is not moved while an
        // ArticleTopItem or StoryHeaderItem is the first visible row.
        if (adapter.getItem(position) instanceof ArticleTopItem) {
            return;
        }
        if (adapter.getItem(position) instanceof StoryHeaderItem) {
            return;
        }
        float top = firstView.getTop();
        float y = 0f;
        // 未记录高度的位置取第 0 项的高度
        for (int i = 0; i < position; i++) {
            // The first loop adds the cached heights of all earlier positions, falling back to
            // position 0's height when one is missing.
            y += itemHeights.get(itemHeights.containsKey(i) ? i : 0);
        }
        // The second loop subtracts that same sum again, so y ends up equal to minus the first
        // view's top.
        y -= top;
        for (int i = 0; i < position; i++) {
            y -= itemHeights.get(itemHeights.containsKey(i) ? i : 0);
        }
        // For example, a top of -30 with a height of 120 gives y = 30 and a ratio of 0.25; a top
        // of 0 or more leaves the previous ratio in place.
        if (y > 0) {
            offsetRatio = y / firstViewHeight;
        }
        // With position 3 and a ratio of 0.25 the offset becomes 2.25 rows, which is 2.25 × 50dp.
        position = position - 1;
        float offset = position + offsetRatio;
        float itemHeight = DensityUtils.dp2px(getContext(), 50f);
        timeAxisView.setTopOffset(offset * itemHeight);
    }

    /**
     * Reloads the whole station rather than just the articles, so the series list, header and
     * toolbar are refreshed before page 1 is requested. Area and sort choices and
     * ArticleSeriesSelection events also come through here.
     */
    @Override
    public void onRefresh() {
        curPage = 1;
        loadState = ListActions.LoadType.Refresh;
        loadStation(station.get_key());
    }

    /**
     * Hides the empty view whatever the size is.
     */
    @Override
    public void onUpdateEmptyView(int size) {
        mBinding.listEmptyView.setVisibility(View.GONE);
    }

    @Override
    public boolean onItemClick(int position) {
        // Expects "is_drawer_show" to be stored in Hawk as a Boolean, because the value is unboxed
        // directly.
        boolean isDrawerShow = (Boolean) Hawk.get("is_drawer_show");
        if (isDrawerShow) {
            EventBus.getDefault().post(new Blank());
        }
        return false;
    }

    /**
     * While the drawer flag is set, a tap only posts Blank and does nothing else. Otherwise the
     * tap on a StoryItem is routed by view id: like, author avatar, or opening the article.
     */
    @Override
    public boolean onItemSubClick(int position, View view) {
        boolean isDrawerShow = (Boolean) Hawk.get("is_drawer_show");
        // Returning here keeps a tap that dismisses the drawer from also liking or opening the
        // article.
        if (isDrawerShow) {
            EventBus.getDefault().post(new Blank());
            return false;
        }
        AbstractFlexibleItem item = adapter.getItem(position);
        int viewId = view.getId();
        if (item instanceof StoryItem) {
            ArticleDetailModel model = ((StoryItem) item).getArticle();

            // Stored before any branch so that openArticle, including the delayed call from
            // seeSeries, can recover the tapped row and view.
            clickViewId = viewId;
            clickPosition = position;
            if (viewId == R.id.tvLike) {
                likeArticle(model, position);
            } else if (viewId == R.id.ivAvatar || viewId == R.id.iv_avatar_water) {
                // Loads the author's main station, and loadMainStation then replaces this
                // fragment's station with it.
                loadMainStation(model.getCreator().get_key());
            } else {
                SeriesModel currentSeries = getCurrentSeries();
                // The access check is skipped in the ALL series and in any series already marked
                // as seen.
                if (!"SeriesModel_ALL".equals(currentSeries.get_key()) && !currentSeries.isSeeSeries()) {
                    checkSeriesAccess();
                } else {
                    openArticle();
                }
            }
        }
        return false;
    }

    /**
     * 点赞文章
     *
     * @param article 文章详情
     */
    public void likeArticle(final ArticleDetailModel article, int position) {
        // Posts the article key and type to the like endpoint. On success the local islike value
        // is flipped and the row at the captured position is redrawn; no error is shown on
        // failure.
        String key = article.get_key();

        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        params.put("type", article.getType());

        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).withProgress((ProgressDialogHandler) this).withToken()
                .url("comment/like").bodyParams(params).post(getContext(), new ObjectCallback<String>(getContext(), String.class) {
            @Override
            public void onDataReceived(@NonNull String data) {
                if (handler != null) {
                    handler.post(() -> toggleLike(article, position));
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            // Toggles between 0 and 1; any other value is treated like 1 and becomes 0.
            private void toggleLike(ArticleDetailModel article, int position) {
                if (article.getIslike() == 0) {
                    article.setIslike(1);
                } else {
                    article.setIslike(0);
                }

                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Acts on the row and view recorded by the last onItemSubClick, and casts that row to
     * StoryItem. View ids outside the handled groups open nothing.
     */
    private void openArticle() {
        AbstractFlexibleItem flexibleItem = adapter.getItem(clickPosition);

        ArticleDetailModel model = ((StoryItem) flexibleItem).getArticle();

        // The picture-count badge opens the auto gallery for the article key.
        if (clickViewId == R.id.layoutPicNum) {
            IntentBuilder.of(AutoGallaryActivity.class).putExtra("tag_id", model.get_key()).start(mAct);
        } else if (clickViewId == R.id.ivCover || clickViewId == R.id.iv_cover_water) {
            // Type 9 articles open as a web page through openArticleDetail instead of a native
            // screen.
            if (model.getType() == 9) {
                openArticleDetail(model);
                return;
            }
            // Articles without pictures open in the detail screen. If the upload state is not 2
            // and a latest article id exists, the full model is passed in preview mode; otherwise
            // only the key is passed.
            if (model.getPictureCount() == 0) {
                if (model.getUploadState() != 2 && !TextUtils.isEmpty(model.getLatestArticleId())) {
                    IntentBuilder.of(ArticleDetailNewActivity.class)
                            .putExtra("data", model).putExtra("fromType", 101)
                            .putExtra("preview", true).start(this);
                } else {
                    IntentBuilder.of(ArticleDetailNewActivity.class)
                            .putExtra("tag_id", model.get_key())
                            .putExtra("fromType", 101)
                            .start(this);
                }
            } else {
                // Articles with pictures open PhotoActivity at the first picture.
                IntentBuilder.of(PhotoActivity.class)
                        .putExtra("fromType", 101)
                        .putExtra("tag_id", model.get_key())
                        .putExtra("index", 0)
                        .start(mAct);
            }
        } else if (clickViewId == R.id.layoutContent || clickViewId == R.id.cardview) {
            // Content and card taps follow the same type-9 and preview rules as cover taps, but
            // never open PhotoActivity.
            if (model.getType() == 9) {
                openArticleDetail(model);
                return;
            }
            if (model.getUploadState() != 2 && !TextUtils.isEmpty(model.getLatestArticleId())) {
                IntentBuilder.of(ArticleDetailNewActivity.class)
                        .putExtra("data", model).putExtra("fromType", 101)
                        .putExtra("preview", true).start(this);
            } else {
                IntentBuilder.of(ArticleDetailNewActivity.class)
                        .putExtra("tag_id", model.get_key())
                        .putExtra("fromType", 101)
                        .start(this);
            }
        }
    }

    /**
     * Runs when the endless footer comes into view, and stops at once when no further page is
     * expected.
     */
    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // hasMore is false after a short page, so the footer is closed without a request.
        if (!hasMore) {
            adapter.onLoadMoreComplete((List) null);
            return;
        }
        // A last position below perPage means even the first page was not full. For example,
        // lastPosition 12 with perPage 20 stops here.
        if (lastPosition < perPage) {
            adapter.onLoadMoreComplete((List) null);
            return;
        }
        // The page is raised before the request, and resetLoadState lowers it again if the request
        // fails.
        curPage += 1;
        loadState = ListActions.LoadType.LoadMore;
        loadArticles();
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }

    /**
     * The position indexes station.getSeriesInfo(), which includes the ALL entry whenever it was
     * inserted, so it must use the same indices as the list the header shows.
     */
    @Override
    public void onSeriesSelected(int position) {
        List<SeriesModel> list = station.getSeriesInfo();
        if (list == null || list.size() == 0) {
            return;
        }
        String seriesKey = list.get(position).get_key();
        // Picking the current series again does not reload anything.
        if (currentSeriesKey.equals(seriesKey)) {
            return;
        }
        currentSeriesKey = seriesKey;
        curPage = 1;
        loadState = ListActions.LoadType.Refresh;
        loadArticles();
    }

    /**
     * Dispatches on the drawable id that buildMenuItems stored with each entry, so those ids and
     * this chain must stay in step.
     */
    @Override
    public void onItemSelected(DialogStoryListMenuModel menuModel) {
        int menuImg = menuModel.getImg_id_menu();
        if (menuImg == R.drawable.ic_baoku_site_setting
                || menuImg == R.drawable.ic_subscribe_setting) {
            int role = station.getRole();
            // Roles 1 and 2 edit the station in CreateSiteActivity; all other roles open the care
            // settings for it.
            if (role == 1 || role == 2) {
                IntentBuilder.of(CreateSiteActivity.class).putExtra("siteKEY", station.get_key()).start(this);
            } else {
                IntentBuilder.of(SiteCareSettingActivity.class).putExtra("station", station).start(this);
            }
        } else if (menuImg == R.drawable.ic_baoku_channel_setting) {
            SeriesModel model = getCurrentSeries();
            IntentBuilder.of(ChannelSettingActvity.class)
                    .putExtra("station", station)
                    .putExtra("data", model)
                    .start(this);
        } else if (menuImg == R.drawable.ic_baoku_album_share) {
            shareSite();
        } else if (menuImg == R.drawable.ic_baoku_album_filter) {
            showAreaDialog();
        } else if (menuImg == R.drawable.ic_baoku_album_sort) {
            // Sort is ignored for showStyle 2, although buildMenuItems offers it only in
            // single-column mode.
            if (getCurrentSeries().getShowStyle() == 2) {
                return;
            }
            showSortDialog();
        } else if (menuImg == R.drawable.ic_check_article) {
            SeriesModel currentSeries = getCurrentSeries();
            if (currentSeries != null) {
                IntentBuilder.of(CheckArticleActivity.class)
                        .putExtra("chanelKEY", currentSeries.get_key())
                        .putExtra("fromType", 11).start(mAct);
            }
        }
    }

    /**
     * Shares the station's name, memo and logo together with a page address built from the station
     * domain.
     */
    public void shareSite() {
        String url = "https://album.example/" + station.getDomain();
        ShareDialog shareDialog = FragmentBuilder.create(ShareDialog.class)
                .putArgument("share_title", station.getName())
                .putArgument("share_desc", station.getMemo())
                .putArgument("share_icon", station.getLogo())
                .putArgument("share_url", url)
                .build();
        // The share listener is borrowed from a MainActivity or MySiteActivity host; any other
        // host leaves it unset.
        if (getActivity() instanceof MainActivity) {
            shareDialog.setShareListener(((MainActivity) getActivity()).shareListener);
        } else if (getActivity() instanceof MySiteActivity) {
            shareDialog.setShareListener(((MySiteActivity) getActivity()).shareListener);
        }
        // Shown with getFragmentManager, unlike the other dialogs here, which use the child
        // fragment manager.
        shareDialog.show(getFragmentManager(), "ShareDialog");
    }

    /**
     * Looks up currentSeriesKey in the station's series. It returns null only when the list is
     * null or empty, and when no key matches it falls back to the first entry.
     */
    private SeriesModel getCurrentSeries() {
        List<SeriesModel> list = station.getSeriesInfo();
        if (null == list || list.size() <= 0) {
            return null;
        }
        // For example, with keys [ALL, A, B], "B" gives index 2, while an unknown key stays at 0
        // and yields ALL.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (currentSeriesKey.equals(list.get(i).get_key())) {
                index = i;
                break;
            }
        }
        return list.get(index);
    }

    /**
     * 用于确定答案
     *
     * @param seriesModel 频道
     * @param pluginModel 插件
     * @param answerStr   答案字符串
     * @param type        视为类型 1.频道，2.插件
     */
    @Override
    public void onAccessConfirm(SeriesModel seriesModel, PluginModel pluginModel, String answerStr, int type) {
        // Type 1 handles a series and type 2 a plugin. Publish 4 sends an access request without
        // checking any answer, and other publish values go through checkAnswer; an unknown type or
        // a null model does nothing.
        if (type == 1 && null != seriesModel) {
            if (seriesModel.getPublish() == 4) {
                applySeeSeries(seriesModel.get_key());
            } else {
                checkAnswer(seriesModel, pluginModel, answerStr, type);
            }
        } else if (type == 2 && null != pluginModel) {
            if (pluginModel.getPublish() == 4) {
                applySeePlugin(pluginModel.get_key());
            } else {
                checkAnswer(seriesModel, pluginModel, answerStr, type);
            }
        }
    }

    /**
     * 校验答案
     *
     * @param seriesModel 频道
     * @param pluginModel 插件
     * @param answerStr   答案
     * @param type        类型
     */
    private void checkAnswer(SeriesModel seriesModel, PluginModel pluginModel, String answerStr, int type) {
        // The typed answer is compared exactly, with no trimming and with case sensitivity,
        // against the answer held in the model, and the server is called only when the two match.
        if (TextUtils.isEmpty(answerStr)) {
            ToastUtils.showToast(getContext(), "请输入答案");
            return;
        }
        // A wrong answer keeps the dialog open with a toast, so the user can try again.
        if (type == 2) {//处理插件
            if (!answerStr.equals(pluginModel.getAnswer())) {
                ToastUtils.showToast(getContext(), "答案输入不正确，请重新输入");
                return;
            }
            seePlugin(pluginModel);
        } else {//处理频道
            if (!answerStr.equals(seriesModel.getAnswer())) {
                ToastUtils.showToast(getContext(), "答案输入不正确，请重新输入");
                return;
            }
            seeSeries(seriesModel.get_key());
        }
    }

    /**
     * 防问频道
     *
     * @param seriesKEY 频道KEY
     */
    private void seeSeries(String seriesKEY) {
        // On success the dialog is dismissed, the article recorded at the last tap is opened, and
        // the current series is marked as seen locally so later taps skip the access check.
        Map<String, Object> params = new HashMap<>();
        params.put("seriesKey", seriesKEY);

        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).withProgress((ProgressDialogHandler) this).withToken()
                .url("series/seeSeries").bodyParams(params).post(getContext(), new ObjectCallback<String>(getContext(), String.class) {
            @Override
            public void onDataReceived(@NonNull String data) {
                // The UI work is posted through handler before the callback touches the dialog and
                // the adapter.
                handler.post(() -> openSeries());
            }

            @Override
            public void onError(int code, String msg) {
            }

            // openArticle relies on clickPosition and clickViewId from the tap that started the
            // access flow.
            private void openSeries() {
                seeDialog.dismiss();
                openArticle();
                SeriesModel model = getCurrentSeries();
                if (null == model) {
                    return;
                }
                // Only the local model is changed; a station reload replaces it with whatever the
                // server returns.
                model.setSeeSeries(true);
            }
        });
    }

    /**
     * 防问插件
     *
     * @param pluginModel 插件
     */
    private void seePlugin(PluginModel pluginModel) {
        // On success the plugin is marked as seen locally and its web page opens at once.
        Map<String, Object> params = new HashMap<>();
        params.put("pluginKey", pluginModel.get_key());

        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).withProgress((ProgressDialogHandler) this).withToken()
                .url("plugin/seePlugin").bodyParams(params).post(getContext(), new ObjectCallback<String>(getContext(), String.class) {
            @Override
            public void onDataReceived(@NonNull String data) {
                // The UI work is posted through handler before the callback touches seeDialog and
                // starts the web screen.
                handler.post(() -> openPluginAfterSee(pluginModel));
            }

            private void openPluginAfterSee(PluginModel pluginModel) {
                seeDialog.dismiss();
                pluginModel.setSeePlugin(true);
                openPluginWeb(pluginModel);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 申请访问频道
     *
     * @param seriesKey 频道KEY
     */
    private void applySeeSeries(String seriesKey) {
        // This only requests access, so the series stays unseen and the next tap shows the access
        // flow again.
        Map<String, Object> params = new HashMap<>();
        params.put("seriesKey", seriesKey);

        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).withProgress((ProgressDialogHandler) this).withToken()
                .url("series/applySeeSeries").bodyParams(params).post(getContext(), new ObjectCallback<String>(getContext(), String.class) {
            @Override
            public void onDataReceived(@NonNull String data) {
                handler.post(() -> showApplySent());
            }

            // Dismisses whichever access dialog was last stored in seeDialog.
            private void showApplySent() {
                seeDialog.dismiss();
                ToastUtils.showToast(getContext(), "申请已发送，请等待！");
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 申请访问插件
     *
     * @param pluginKey 插件KEY
     */
    private void applySeePlugin(String pluginKey) {
        // Like applySeeSeries, this only files a request and leaves the plugin unseen locally.
        Map<String, Object> params = new HashMap<>();
        params.put("pluginKey", pluginKey);

        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).withProgress((ProgressDialogHandler) this).withToken()
                .url("plugin/applySeePlugin").bodyParams(params).post(getContext(), new ObjectCallback<String>(getContext(), String.class) {
            @Override
            public void onDataReceived(@NonNull String data) {
                handler.post(() -> showApplySent());
            }

            private void showApplySent() {
                seeDialog.dismiss();
                ToastUtils.showToast(getContext(), "申请已发送，请等待！");
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * The entries are rebuilt on every open, and the list is passed to the dialog as a
     * Serializable argument.
     */
    private void showMenuDialog() {
        buildMenuItems();
        CircleTypeDialog menuDialog = FragmentBuilder.create(CircleTypeDialog.class)
                .putArgument("datas", (Serializable) menuModels).build();
        menuDialog.setSelectListener(this);
        menuDialog.show(getChildFragmentManager(), "CircleTypeDialogFragment");
    }

    /**
     * Opens the routed web-article screen with the article page address, the shared title, memo
     * and cover, and the article key.
     */
    private void openArticleDetail(ArticleDetailModel model) {
        String urlText = buildArticleUrl(model.get_key());

        ARouter.getInstance().build("/baoku/activity/WebArticleWithShareActivity")
                .withString("url", urlText)
                .withBoolean("webview_show_bottom_funs", true)
                .withString("domain", model.getDomain())
                .withString("title", model.getTitle())
                .withString("share_title", model.getTitle())
                .withString("share_desc", model.getMemo())
                .withString("share_icon", model.getCover())
                .withString("tag_id", model.get_key())
                .navigation();
    }

    /**
     * Appends "/article" to the station domain on a fixed base address and adds the key and
     * web-view query parameters, which Uri.Builder encodes. For example, domain "d" and key "k"
     * end in "d/article?key=k&web-view=android".
     */
    private String buildArticleUrl(String articleKey) {
        String domain = station.getDomain();
        String root = "https://album.example/";
        // The station domain is inserted into the path as it is, without encoding.
        Uri baseUri = Uri.parse(root + domain + "/" + "article");
        Uri.Builder builder = baseUri.buildUpon();
        builder.appendQueryParameter("key", articleKey);
        builder.appendQueryParameter("web-view", "android");
        return builder.build().toString();
    }

    /**
     * Fills the menu in a fixed order: site or subscription settings, then channel settings,
     * share, filter, sort and article check, each after its own condition.
     */
    private void buildMenuItems() {
        menuModels.clear();
        int role = station.getRole();
        // Roles 1 and 2 get the site settings entry; every other role gets the subscription
        // settings entry.
        if (role == 2 || role == 1) {
            menuModels.add(new DialogStoryListMenuModel(getString(R.string.site_create_title2),
                    R.drawable.ic_baoku_site_setting));
        } else {
            menuModels.add(new DialogStoryListMenuModel(getString(R.string.subscribe_setting),
                    R.drawable.ic_subscribe_setting));
        }
        SeriesModel seriesModel = getCurrentSeries();
        // Channel settings appear only in a specific series where the user's series role is 1 or
        // 2.
        if (seriesModel != null && !"SeriesModel_ALL".equals(seriesModel.get_key())) {
            int seriesRole = seriesModel.getRole();
            if (seriesRole == 1 || seriesRole == 2) {
                menuModels.add(new DialogStoryListMenuModel(getString(R.string.baoku_channel_setting),
                        R.drawable.ic_baoku_channel_setting));
            }
        }
        // Share is the one entry added in every case.
        menuModels.add(new DialogStoryListMenuModel(getString(R.string.greeting_share),
                R.drawable.ic_baoku_album_share));
        // isOpen returns a Boolean object, so null is ruled out before it is unboxed.
        if (station.isOpen() != null && station.isOpen()) {
            menuModels.add(new DialogStoryListMenuModel(getString(R.string.baoku_album_menu_filter),
                    R.drawable.ic_baoku_album_filter));
        }
        // Sort appears only in single-column mode.
        if (layoutManager.getSpanCount() == 1) {
            menuModels.add(new DialogStoryListMenuModel(getString(R.string.baoku_album_menu_sort),
                    R.drawable.ic_baoku_album_sort));
        }
        // 审核
        if (seriesModel != null
                && seriesModel.getRole() <= 3
                && seriesModel.isAllowPublicUpload()
                && !seriesModel.getShowImmediately()
                && !"SeriesModel_ALL".equals(seriesModel.get_key())) {
            // Added only when the series role is at most 3, public upload is allowed, uploads are
            // not shown immediately, and the series is not ALL.
            menuModels.add(new DialogStoryListMenuModel(getString(R.string.check_article),
                    R.drawable.ic_check_article));
        }
    }

    /**
     * Passes the current series and the whole station on to LocalStoryActivity.
     */
    private void openLocalStory() {
        IntentBuilder.of(LocalStoryActivity.class)
                .putExtra("fromType", 101)
                .putExtra("selected_channel", getCurrentSeries())
                .putExtra("siteDetailData", station)
                .start(this);
    }

    /**
     * The dialog opens with the current areaIndex preselected.
     */
    private void showAreaDialog() {
        AreaSelectDialog dialog = AreaSelectDialog.newInstance(areaIndex);
        dialog.setListener(index -> onAreaSelected(index));
        dialog.show(getChildFragmentManager(), "SelectAreaDialogFragment");
    }

    /**
     * The new index only takes effect in buildItems, after onRefresh has reloaded the station and
     * page 1.
     */
    private void onAreaSelected(int wantedAreaIndex) {
        areaIndex = wantedAreaIndex;
        onRefresh();
    }

    /**
     * The dialog opens with the current sortType preselected.
     */
    private void showSortDialog() {
        SelectAlbumOrderDialog dialog = SelectAlbumOrderDialog.newInstance(sortType, "排序");
        // The position of each label must match the sortType values 0 to 3 that buildItems checks.
        dialog.setOrderItems(new String[]{"时间倒序", "时间正序", "阅读数", "点赞数"});
        dialog.setOrderSelectListener(wantedSortType -> onSortSelected(wantedSortType));
        dialog.show(getChildFragmentManager(), "SelectAreaDialogFragment");
    }

    private void onSortSelected(int wantedSortType) {
        sortType = wantedSortType;
        onRefresh();
    }

    /**
     * Creates the two-column staggered layout and the adapter, wires endless scrolling with the
     * footer and perPage, and applies padding; iniView depends on it running before the header is
     * added.
     */
    private void setupRecyclerView() {
        mBinding.swipeRefreshLayout.setEnabled(true);
        layoutManager = new SmoothScrollStaggeredLayoutManager(mAct, 2);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // This fragment receives the onLoadMore calls, and the footer shows while a page loads.
        adapter.setEndlessScrollListener(this, footer);
        adapter.setEndlessPageSize(perPage);
        mBinding.recyclerView.setAdapter(adapter);
        // Keeps the time axis aligned with the list on every scroll.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateTimeLinePosition();
            }
        });
        // The list stays hidden until updateAdapter renders its first page.
        mBinding.recyclerView.setVisibility(View.GONE);
        // For example, paddingTop 100 moves the refresh spinner's end position to 200 pixels.
        if (paddingTop > 0) {
            mBinding.swipeRefreshLayout.setProgressViewEndTarget(true, paddingTop * 2);
        }
        if (paddingTop > 0 || paddingBottom > 0) {
            mBinding.recyclerView.setPadding(0, paddingTop, 0, paddingBottom);
        }
    }

    /**
     * Plugins picked in the header open directly once they are seen; otherwise they go through the
     * same checks as series.
     */
    @Override
    public void onPluginSelected(PluginModel pluginModel) {
        if (pluginModel.isSeePlugin()) {//已经继续访问
            openPluginWeb(pluginModel);
        } else {
            checkPluginAccess(pluginModel);
        }
    }

    /**
     * Paid plugins go to subscription, and free plugins with publish 3 or 4 get the access dialog;
     * any other publish value does nothing.
     */
    private void checkPluginAccess(PluginModel pluginModel) {
        if (!pluginModel.isSeePlugin()) {//插件未访问
            if (pluginModel.isSubscribePay()) {//付费检查付费状态
                subscribePlugin(pluginModel);
            } else {//如果是免费频道
                int publish = pluginModel.getPublish();
                // Both publish values open the same dialog, and onAccessConfirm later tells them
                // apart.
                if (3 == publish) {
                    showPluginApplyDialog(pluginModel);
                } else if (4 == publish) {
                    showPluginApplyDialog(pluginModel);
                }
            }
        }
    }

    /**
     * 创建Dialog
     *
     * @param pluginModel PluginModel
     */
    private void showPluginApplyDialog(PluginModel pluginModel) {
        // Stored in the same seeDialog field as the series dialog, so callbacks dismiss whichever
        // dialog was shown last.
        seeDialog = ChannelAccessDialog.newInstance(pluginModel, true);
        seeDialog.setListener(HomeAlbumFragment.this);
        seeDialog.show(getChildFragmentManager(), TAG);
    }

    /**
     * 订阅插件
     */
    private void subscribePlugin(PluginModel pluginModel) {
        // Follows the same steps as showSubscribeDialog, but for a plugin, and then hands off to
        // the same payment screen.
        SeriesAndPluginSubscribeDialog dialog = SeriesAndPluginSubscribeDialog.newInstance(pluginModel, true);
        dialog.setSubscribeListener(new SeriesAndPluginSubscribeDialog.OnSubscribeListener() {
            @Override
            public void onSubcribe(SubcribeChannelOrPlunInModel model) {
                model.setSeriesOrPluginKey(model.getSeriesOrPluginKey());
                model.setName(model.getName());
                // The station key is stored in the model with setStartKey before the model goes to
                // payment.
                model.setStartKey(station.get_key());
                payForSubscribe(model);
            }
        });
        dialog.show(getChildFragmentManager(), SeriesAndPluginSubscribeDialog.class.getSimpleName());
    }

    /**
     * 打开插件
     *
     * @param pluginModel 插件
     */
    private void openPluginWeb(PluginModel pluginModel) {
        // The page opens in WebActivity with the plugin name as its title.
        String url = buildPluginUrl(pluginModel);
        if (!TextUtils.isEmpty(url)) {
            IntentBuilder.of(WebActivity.class)
                    .putExtra("url", url)
                    .putExtra("webview_show_bottom_funs", true)
                    .putExtra("title", pluginModel.getPluginName())
                    .start(this);
        }
    }

    /**
     * 构建插件的 WebView Url
     *
     * @param pluginModel 插件
     * @return url
     */
    private String buildPluginUrl(PluginModel pluginModel) {
        // Joins the plugin URL, "/", the station domain and the current user's token as a query
        // parameter. For example, "u", "d" and "t" give "u/d?token=t"; this needs
        // UserManager.currentUser to be non-null.
        return pluginModel.getUrl() + "/" + station.getDomain() + "?token=" + UserManager.currentUser.getToken();
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_home_album;
    }

    /**
     * Reloads only for an upload in state 2 that belongs to the series currently shown. The reload
     * reuses the present curPage and loadState rather than resetting them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(@NonNull ArticleWrapper holder) {
        // The holder's article is read without a null check.
        ArticleDetailModel model = holder.article;
        if (model.getUploadState() != 2) {// 只加载上传成功的
            return;
        }
        SeriesModel seriesModel = model.getSeries();
        if (TextUtils.isEmpty(seriesModel.get_key())) {// 只加载有分类的
            return;
        }
        if (!seriesModel.get_key().equals(currentSeriesKey)) {// 只加载当前分类
            return;
        }
        // The event is delivered on the main thread, so views can be touched directly without
        // posting.
        loadArticles();
    }

    /**
     * Type 2 sends a MainActivity host back to its main station and closes any other host. Every
     * other type reloads the station, but only when the event names this fragment's station.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSiteChanged(@NonNull StationEntry entry) {
        if (entry.getType() == 2) {
            if (getActivity() instanceof MainActivity) {
                onStationChanged(((MainActivity) getActivity()).getMainStation());
            } else {
                mAct.finish();
            }
        } else {
            String stationKey = entry.getStation().get_key();
            if (TextUtils.isEmpty(stationKey)) {
                return;
            }
            if (!station.get_key().equals(stationKey)) {
                return;
            }
            // Type 3 makes the header select index 0 on the next sync, while currentSeriesKey and
            // therefore the loaded articles stay as they were.
            if (entry.getType() == 3) {
                forceSeriesRefresh = true;
            }
            loadStation(station.get_key());
        }
    }

    /**
     * Handles the SiteCareConfig that subscribeStar posts, reloading the station when the event
     * names this one. It has no thread mode, so it runs on the posting thread.
     */
    @Subscribe
    public void onEventCareSiteChanged(@NonNull SiteCareConfig config) {
        String siteKey = config.getName();
        if (TextUtils.isEmpty(siteKey)) {
            return;
        }
        if (!station.get_key().equals(siteKey)) {
            return;
        }
        loadStation(station.get_key());
    }

    /**
     * The event's name is compared with the station key, and a match reloads the station.
     */
    @Subscribe
    public void onEventPluginChanged(@NonNull PluginInfo info) {
        String key = info.getName();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (!station.get_key().equals(key)) {
            return;
        }
        loadStation(key);
    }

    /**
     * Only a MainActivity host reacts, switching to its main station when the transfer names this
     * station.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSiteTransfer(@NonNull TransferHolder entry) {
        if (entry == null) {
            return;
        }
        // getTransfer() is dereferenced without a check.
        if (station.get_key().equals(entry.getTransfer().getStarKey())) {
            if (getActivity() instanceof MainActivity) {
                onStationChanged(((MainActivity) getActivity()).getMainStation());
            }
        }
    }

    /**
     * Any TextHolder reloads articles, whatever its content, using the present paging state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventArticleDelete(@NonNull TextHolder holder) {
        loadArticles();
    }

    /**
     * Any NamedCount reloads articles in the same way, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventArticleCheck(@NonNull NamedCount namedCount) {
        loadArticles();
    }

    /**
     * The event's title carries the station key, and the series must be non-null for a reload to
     * happen.
     */
    @Subscribe
    public void onEventChannelChanged(@NonNull SeriesItem event) {
        SeriesModel model = event.getSeries();
        String starKey = event.getTitle();
        if (TextUtils.isEmpty(starKey) || model == null) {
            return;
        }
        if (!station.get_key().equals(starKey)) {
            return;
        }
        loadStation(station.get_key());
    }

    /**
     * The progress dialog is closed for every state, but only a success reloads the station;
     * cancel and failure change nothing else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(StateHolder holder) {
        closeProgressDialog();
        if (holder.state == StateHolder.StateType.State_Success) {
            loadStation(station.get_key());
        } else if (holder.state == StateHolder.StateType.State_Cancel) {
            //取消支付
        } else if (holder.state == StateHolder.StateType.State_Fail) {
            //支付失败
        }
    }

    /**
     * 获取我的地盘
     *
     * @param uKey User-Key
     */
    private void loadMainStation(String uKey) {
        // Fetches the main station and default series of the given user and replaces this
        // fragment's station with it, so an avatar tap switches the content shown in place. Errors
        // show a toast after a delay.
        Map<String, String> params = new HashMap<>();
        params.put("targetUKey", uKey);
        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).withProgress((ProgressDialogHandler) this).withToken()
                .url("star/getMainStarAndDefaultSeries").queryParams(params).get(getContext(), new ObjectCallback<MicroStation>(getContext(), MicroStation.class) {
            @Override
            public void onError(int code, String msg) {
                handler.postDelayed(() -> showLoadError(), AppConstants.DEFAULT_DELAY);
            }

            private void showLoadError() {
                closeProgressDialog();
                ToastUtils.showToastRes(mAct, R.string.tree_user_info_no);
            }

            @Override
            public void onDataReceived(@NonNull MicroStation data) {
                // The station is replaced before the empty check, so a station without series is
                // stored without the header or toolbar being rebound.
                station = data;
                List<SeriesModel> list = station.getSeriesInfo();
                if (list == null || list.size() == 0) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                int showStyle = station.getShowStyle();
                //增加全部频道
                boolean showAll = station.isShowAll();
                if (showAll && !"SeriesModel_ALL".equals(list.get(0).get_key())) {
                    SeriesModel allSeriesModel = new SeriesModel();
                    allSeriesModel.set_key("SeriesModel_ALL");
                    allSeriesModel.setShowStyle(showStyle);
                    allSeriesModel.setName(getString(R.string.all));
                    list.add(0, allSeriesModel);
                }

                // The current series is kept when the new station has the same key; otherwise
                // selection falls back to the first entry, which is ALL when it was inserted.
                boolean isContains = false;
                for (SeriesModel seriesModel : list) {
                    if (currentSeriesKey.equals(seriesModel.get_key())) {
                        isContains = true;
                        break;
                    }
                }
                if (!isContains) {
                    currentSeriesKey = list.get(0).get_key();
                }
                // Header, toolbar and article updates are posted to handler.
                handler.post(() -> refreshStation());
            }

            // The header is synced first so it shows the new series list before the toolbar is
            // rebound and the articles request goes out.
            private void refreshStation() {
                syncSeriesIndex();
                bindStationInfo();
                loadArticles();
            }
        });
    }

    /**
     * 获取站点信息
     *
     * @param siteKey 站点的key
     */
    private void loadStation(String siteKey) {
        // Fetches the station details without a progress dialog. On success it does the same as
        // loadMainStation, and on error it also stops the refresh spinner.
        Map<String, String> params = new HashMap<>();
        params.put("starKey", siteKey);

        // Errors lead to showLoadError after AppConstants.DEFAULT_DELAY.
        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).withToken().url("star/starDetail").queryParams(params).get(getContext(), new ObjectCallback<MicroStation>(getContext(), MicroStation.class) {
            @Override
            public void onError(int code, String msg) {
                // A failed reload leaves the old station and list as they were.
                handler.postDelayed(() -> showLoadError(), AppConstants.DEFAULT_DELAY);
            }

            private void showLoadError() {
                closeProgressDialog();
                mBinding.swipeRefreshLayout.setRefreshing(false);
                ToastUtils.showToastRes(mAct, R.string.tree_user_info_no);
            }

            @Override
            public void onDataReceived(@NonNull MicroStation data) {
                // Replaced before the empty check, so a station without series is stored but not
                // displayed.
                station = data;
                List<SeriesModel> list = station.getSeriesInfo();
                if (list == null || list.size() == 0) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                int showStyle = station.getShowStyle();
                //增加全部频道
                boolean showAll = station.isShowAll();
                if (showAll && !"SeriesModel_ALL".equals(list.get(0).get_key())) {
                    SeriesModel allSeriesModel = new SeriesModel();
                    allSeriesModel.set_key("SeriesModel_ALL");
                    allSeriesModel.setShowStyle(showStyle);
                    allSeriesModel.setName(getString(R.string.all));
                    list.add(0, allSeriesModel);
                }

                boolean isContains = false;
                for (SeriesModel seriesModel : list) {
                    if (currentSeriesKey.equals(seriesModel.get_key())) {
                        isContains = true;
                        break;
                    }
                }
                // After a switch to a different station the old key is usually missing, so the
                // first series becomes current.
                if (!isContains) {
                    currentSeriesKey = list.get(0).get_key();
                }
                handler.post(() -> refreshStation());
            }

            // The same order as in loadMainStation: header, toolbar, then articles.
            private void refreshStation() {
                syncSeriesIndex();
                bindStationInfo();
                loadArticles();
            }
        });
    }

    /**
     * Passes the station and the selected series index to the header, then rebinds position 0. For
     * example, with series [ALL, A, B] and current "A", the header receives index 1, and an
     * unknown key gives 0.
     */
    private void syncSeriesIndex() {
        int seriesIndex = 0;
        // The force flag skips the lookup for one sync and is cleared as soon as it has been used.
        if (!forceSeriesRefresh) {
            List<SeriesModel> list = station.getSeriesInfo();
            for (int i = 0; i < list.size(); i++) {
                if (currentSeriesKey.equals(list.get(i).get_key())) {
                    seriesIndex = i;
                    break;
                }
            }
            headerItem.updateStation(station, seriesIndex);
        } else {
            forceSeriesRefresh = false;
            headerItem.updateStation(station, 0);
        }
        // Position 0 is the scrollable header added in addHeaderItem.
        adapter.notifyItemChanged(0);
    }

    /**
     * Any ArticleSeriesSelection triggers a full station refresh from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateSeriesInfo(ArticleSeriesSelection event) {
        onRefresh();
    }

    /**
     * Ignores null and the station already shown; any other station is fetched and replaces the
     * current one.
     */
    public void onStationChanged(MicroStation model) {
        if (model == null) {
            return;
        }
        // Comparing keys avoids reloading when the host passes the station that is already
        // displayed.
        if (station.get_key().equals(model.get_key())) {
            return;
        }
        loadStation(model.get_key());
    }
}
