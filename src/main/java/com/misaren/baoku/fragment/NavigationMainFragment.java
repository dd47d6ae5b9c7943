/*
 * Shows one site ("station") as a header, a cover banner, a plugin or family-tree button row, and
 * one swipeable page of articles per series (channel). The station arrives in the bundle, or is
 * fetched by site key or by target user key. Every load ends in refreshContent, which rebuilds the
 * series list, theme, header, banner, buttons and pages from the station. selectedIndex is shared
 * by the tab and pager listeners and indexes both seriesList and storyFragments, which setupPagers
 * keeps aligned. EventBus events, dialogs and payment results mostly end by reloading the same
 * station through loadStation.
 */
package com.misaren.baoku.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.TreeOperationActivity;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.activity.TreeGuideActivity;
import com.misaren.baoku.activity.familytree.MainFamilyTreeActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.site.CheckArticleActivity;
import com.misaren.baoku.activity.site.CreateSiteActivity;
import com.misaren.baoku.activity.site.MySiteActivity;
import com.misaren.baoku.activity.site.RelatedTreeSiteActivity;
import com.misaren.baoku.activity.site.SiteCareSettingActivity;
import com.misaren.baoku.activity.site.TreeSiteActivity;
import com.misaren.baoku.adapter2.SiteQuotePluginItem;
import com.misaren.baoku.album.activity.LocalStoryActivity;
import com.misaren.baoku.album.activity.channel.ChannelSettingActvity;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.NamedCount;
import com.misaren.baoku.databinding.FragmentNavigationMainBinding;
import com.misaren.baoku.databinding.ToolbarNavigationAlbumBinding;
import com.misaren.baoku.member.activity.PayConfirmActivity;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.CircleTypeDialog;
import com.misaren.baoku.member.dialog.CommonDialog;
import com.misaren.baoku.member.dialog.ShareDialog;
import com.misaren.baoku.member.dialog2.AreaSelectDialog;
import com.misaren.baoku.member.dialog2.ChannelAccessDialog;
import com.misaren.baoku.member.dialog2.CommonSimpleSelectDialog;
import com.misaren.baoku.member.dialog2.SeriesAndPluginSubscribeDialog;
import com.misaren.baoku.member.event.ChainInfo;
import com.misaren.baoku.member.event.DrawerCloseEvent;
import com.misaren.baoku.member.event.PluginInfo;
import com.misaren.baoku.member.event.SeriesItem;
import com.misaren.baoku.member.event.SiteCareConfig;
import com.misaren.baoku.member.event.StateHolder;
import com.misaren.baoku.member.event.StationEntry;
import com.misaren.baoku.member.event.TransferHolder;
import com.misaren.baoku.member.model.CommonSimpleSelectDialogModel;
import com.misaren.baoku.member.model.CoverModel;
import com.misaren.baoku.member.model.DialogStoryListMenuModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.StoryTimeLineModel;
import com.misaren.baoku.member.model.SubcribeChannelOrPlunInModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.FriendChainModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baoku.member.view.TimeAxisView;
import com.misaren.baselibrary.adapter.StateTabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.glide.BannerImageLoader;
import com.misaren.baselibrary.widget.GridSpacingItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosted by MainActivity or MySiteActivity; several actions (drawer, time axis, share listener,
 * channel chat) only take effect for those two hosts and are skipped for any other activity.
 */
public class NavigationMainFragment extends BaseFragment<FragmentNavigationMainBinding>
        implements SwipeRefreshLayout.OnRefreshListener
        , View.OnClickListener
        , ChannelAccessDialog.ChannelAccessListener, CircleTypeDialog.OnItemSelectListener
        , TimeAxisView.OnTimeAxisClickListener {

    /**
     * Binding for the layout inflated into the toolbar's stub by initToolbar; null until iniView
     * runs, so listeners and header binding must come after it.
     */
    private ToolbarNavigationAlbumBinding toolbarBinding;
    /**
     * Current station; replaced by each successful fetch and read by almost every handler, so
     * handlers that dereference it assume a load has already happened.
     */
    private MicroStation station;
    private String siteKey;
    private String targetUserKey;
    private StateTabAdapter pagerAdapter;
    /**
     * One page fragment per entry of seriesList, in the same order; rebuilt from scratch by
     * setupPagers.
     */
    private List<SeriesArticleFragment> storyFragments = new ArrayList<>();
    /**
     * Position of the visible page, reset to 0 before a station reload so it cannot point past a
     * shorter new list.
     */
    private int selectedIndex = 0;
    /**
     * Taken from the bundle; passed on to each page and, when positive, swaps the album icon for
     * the done icon in the header.
     */
    private int paddingBottom = 0;
    /**
     * Single time-axis view shared by all pages and handed to the host's drawer by showTimeLine.
     */
    private TimeAxisView timeAxisView = null;
    private List<SeriesModel> seriesList = new ArrayList<>();
    private List<DialogStoryListMenuModel> menuModels = new ArrayList<>();
    /**
     * Labels for the sort dialog, read from resources in iniData; their order defines the sort
     * type numbers.
     */
    private String[] orderNames;

    /**
     * Series used for uploads while the "all" page is visible; chosen by updateUploadButton and
     * read by onAddClick.
     */
    private SeriesModel uploadSeries = null;
    /**
     * Last access dialog shown; the unlock and apply callbacks dismiss it after a successful
     * request.
     */
    private ChannelAccessDialog channelDialog;
    private FlexibleAdapter<SiteQuotePluginItem> adapter;

    @Override
    public void iniBundle(Bundle bundle) {
        // The keys here decide which loading path iniData takes; all of them may be absent.
        station = (MicroStation) bundle.getSerializable("station");
        siteKey = bundle.getString("siteKEY");
        targetUserKey = bundle.getString("targetUKey");
        paddingBottom = bundle.getInt("paddingBottom");
    }

    @Override
    public void iniView(View v) {
        // Order matters: the toolbar binding and plugin adapter must exist before listeners are
        // set and content is bound.
        initToolbar();
        initPluginGrid();
        initTimeAxis();
        setupAppBarListener();
    }

    @Override
    public void iniListener() {
        // EventBus throws if an object is registered twice, so registration is guarded in case
        // this runs again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        toolbarBinding.doneIcon.setOnClickListener(this);
        toolbarBinding.titleText.setOnClickListener(this);
        toolbarBinding.subtitleText.setOnClickListener(this);
        mBinding.ivAdd.setOnClickListener(this);
        mBinding.ivShowMenu.setOnClickListener(this);
        mBinding.ivShowTimeLine.setOnClickListener(this);
        mBinding.ivChannelChat.setOnClickListener(this);
        toolbarBinding.albumIcon.setOnClickListener(this);
        mBinding.viewPager.addOnPageChangeListener(new PageChangeListener());
        mBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener());
        mBinding.swipeLayout.setOnRefreshListener(this);
        mBinding.tvTree.setOnClickListener(this);
        mBinding.tvWeather.setOnClickListener(this);
        mBinding.tvMap.setOnClickListener(this);
        mBinding.tvBirthday.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // Picks one of three start paths: a target user key wins over a site key, and with neither
        // the bundle's station is shown directly, so that path needs a station in the bundle.
        orderNames = getResources().getStringArray(R.array.order_names);
        if (!TextUtils.isEmpty(targetUserKey)) {
            // Delayed by AppConstants.DELAY_TIME so the swipe layout is attached before its
            // refresh spinner is shown.
            mBinding.swipeLayout.postDelayed(() -> loadTargetStation(), AppConstants.DELAY_TIME);
        } else if (!TextUtils.isEmpty(siteKey)) {
            loadStationByKey(siteKey);
        } else {
            refreshContent();
        }
    }

    /**
     * Shows the spinner, then fetches the target user's main station; both callbacks of
     * loadMainStation clear the spinner.
     */
    private void loadTargetStation() {
        mBinding.swipeLayout.setRefreshing(true);
        loadMainStation(targetUserKey);
    }

    /**
     * Click callback from the time axis: scrolls the pager's content by 50 dp per position, so
     * position 3 scrolls 150 dp worth of pixels.
     */
    @Override
    public void onItemClick2(int position) {
        float scrollHeight = position * DensityUtils.dp2px(getContext(), 50.0F);
        int height2move = (int) scrollHeight;
        mBinding.viewPager.scrollBy(0, height2move);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_navigation_main;
    }

    @Override
    public void onClick(View v) {
        // While the drawer is open any click only closes it, via a DrawerCloseEvent, and the
        // clicked action is not run.
        if ((Boolean) Hawk.get("is_drawer_show")) {
            EventBus.getDefault().post(new DrawerCloseEvent());
            return;
        }
        switch (v.getId()) {
            case R.id.btn_subscribe:
                careAllSeries();
                break;
            case R.id.iv_add:
                onAddClick();
                break;
            case R.id.iv_back:
                mAct.finish();
                break;
            case R.id.iv_channel_chat:
                // Nothing to bind without series; otherwise the host receives the station and the
                // series of the visible page.
                if (seriesList.size() == 0) return;
                if (mAct instanceof MainActivity) {
                    ((MainActivity) getActivity()).onStationChanged(station, seriesList.get(selectedIndex));
                } else if (mAct instanceof MySiteActivity) {
                    ((MySiteActivity) getActivity()).bindSite(station, seriesList.get(selectedIndex));
                }
                break;
            case R.id.iv_menu:
                if (mAct instanceof MainActivity) {
                    ((MainActivity) mAct).showDrawer();
                }
                break;
            case R.id.iv_show_menu:
                showCircleTypeDialog();
                break;
            case R.id.iv_show_time_line:
                showTimeLine();
                break;
            case R.id.tv_title:
                if (mAct instanceof MainActivity) {
                    ((MainActivity) mAct).showStationSelectDialog();
                }
                break;
            case R.id.tv_map:
                IntentBuilder.of(TreeOperationActivity.class)
                        .putExtra("fromType", 3)
                        .putExtra("group_key", station.getIntimateGroupKey())
                        .start(mAct);
                break;
            case R.id.tv_tree:
                // A station without a family tree key opens the guide activity instead of the
                // tree.
                if (TextUtils.isEmpty(station.getFamilyTreeKey())) {// no tree yet: the guide, where one is made
                    IntentBuilder.of(TreeGuideActivity.class).putExtra(TreeGuideActivity.TYPE_KEY, 1).start(mAct);
                    break;
                }
                IntentBuilder.of(MainFamilyTreeActivity.class)
                        .putExtra("station", station)
                        .start(mAct);
                break;
            case R.id.tv_weather:
                IntentBuilder.of(TreeOperationActivity.class)
                        .putExtra("fromType", 2)
                        .putExtra("group_key", station.getIntimateGroupKey())
                        .start(mAct);
                break;
            default:
                break;
        }
    }

    /**
     * Pull-to-refresh reloads the current station by key; with no station yet the spinner is
     * simply stopped.
     */
    @Override
    public void onRefresh() {
        if (station != null) {
            loadStation(station.get_key());
        } else {
            mBinding.swipeLayout.setRefreshing(false);
        }
    }

    /**
     * fromType 1 means the dialog was for a series and 2 for a plugin; a publish value of 4 sends
     * an access request instead of checking the typed answer, and any other value checks the
     * answer.
     */
    @Override
    public void onAccessConfirm(SeriesModel series, PluginModel plugin, String answer, int fromType) {
        if (fromType == 1 && series != null) {
            if (series.getPublish() == 4) {//申请观看专栏
                applySeeSeries(series.get_key());
            }
            //正常答案验证
            else {
                verifyAnswer(series, plugin, answer, fromType);
            }
        } else if (fromType == 2 && plugin != null) {

            if (plugin.getPublish() == 4) {//申请观看插件
                applySeePlugin(plugin.get_key());
            }
            //正常答案验证
            else {
                verifyAnswer(series, plugin, answer, fromType);
            }
        }
    }

    /**
     * Dispatches on the icon id that buildMenuItems put into the chosen item, so each case must
     * match an icon added there; seriesModel is the series of the visible page.
     */
    @Override
    public void onItemSelected(DialogStoryListMenuModel circleTypeModel) {
        SeriesModel seriesModel = seriesList.get(selectedIndex);
        switch (circleTypeModel.getImg_id_menu()) {
            case R.drawable.ic_baoku_site_setting:
            case R.drawable.ic_subscribe_setting:
                // Roles 1 and 2 open the site editor, any other role opens the care (subscription)
                // settings for the station.
                int role = station.getRole();
                if (role == 1 || role == 2) {
                    IntentBuilder.of(CreateSiteActivity.class)
                            .putExtra("siteKEY", station.get_key())
                            .start(this);
                } else {
                    IntentBuilder.of(SiteCareSettingActivity.class)
                            .putExtra("station", station)
                            .start(this);
                }
                break;
            case R.drawable.ic_baoku_channel_setting:
                IntentBuilder.of(ChannelSettingActvity.class)
                        .putExtra("station", station)
                        .putExtra("data", seriesModel)
                        .start(this);
                break;
            case R.drawable.ic_baoku_album_share://分享
                shareStation();
                break;
            case R.drawable.ic_baoku_album_filter://地址过滤
                showAreaDialog();
                break;
            case R.drawable.ic_baoku_album_sort://排序
                seriesList.get(selectedIndex).getShowStyle();
                showSortDialog();
                break;
            case R.drawable.ic_check_article://稿件审核列表
                if (seriesModel != null) {
                    IntentBuilder.of(CheckArticleActivity.class)
                            .putExtra("chanelKEY", seriesModel.get_key())
                            .putExtra("fromType", 11)
                            .start(mAct);
                }
                break;
        }
    }

    /**
     * Sends a PUT with status 1 for all series of the station; on success group data is refreshed
     * and a SiteCareConfig carrying the station key is posted, which onEventCareSiteChanged in
     * this fragment can pick up to reload the station.
     */
    private void careAllSeries() {
        Map<String, Object> params = new HashMap<>();
        params.put("starKey", station.get_key());
        params.put("status", 1);
        // Errors are ignored here; the progress handler passed in withProgress shows progress for
        // the request.
        HttpClient.getInstance().bindLifecycle(this)
                .withProgress((ProgressDialogHandler) this)
                .newRequest()
                .url("star/dealCareStarAllSeries")
                .bodyParams(params)
                .put(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onDataReceived(@NonNull String response) {
                        GroupManager.getInstance().refreshGroups(NavigationMainFragment.this.getContext());
                        // UI-side work is posted through handler instead of being done inside the
                        // network callback.
                        handler.post(() -> postCareEvent());
                    }

                    @Override
                    public void onError(int status, String errorMsg) {
                    }

                    private void postCareEvent() {
                        SiteCareConfig careConfig = new SiteCareConfig(station.get_key());
                        EventBus.getDefault().post(careConfig);
                    }
                });
    }

    /**
     * 获取默认站点信息
     */
    private void loadMainStation(String key) {
        // Asks for the main station and default series of the given user; success stores the
        // station and rebuilds all content, failure only stops the spinner.
        Map<String, String> params = new HashMap<>();
        params.put("targetUKey", key);
        HttpClient.getInstance().bindLifecycle(this)
                .newRequest()
                .url("star/getMainStarAndDefaultSeries")
                .urlParams(params)
                .get(mAct, new ObjectCallback<MicroStation>(mAct, MicroStation.class) {
                    @Override
                    public void onError(int status, String errorMsg) {
                        handler.post(() -> hideRefreshing());
                    }

                    @Override
                    public void onDataReceived(@NonNull MicroStation response) {
                        station = response;
                        handler.post(() -> applyStation());
                    }

                    private void hideRefreshing() {
                        mBinding.swipeLayout.setRefreshing(false);
                    }

                    private void applyStation() {
                        mBinding.swipeLayout.setRefreshing(false);
                        refreshContent();
                    }
                });

    }

    /**
     * Fetches one station's details; an empty key stops the spinner and returns without a request.
     */
    private void loadStation(String key) {
        if (TextUtils.isEmpty(key)) {
            mBinding.swipeLayout.setRefreshing(false);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("starKey", key);
        HttpClient.getInstance().bindLifecycle(this)
                .newRequest()
                .url("star/starDetail")
                .urlParams(params)
                .get(getContext(), new ObjectCallback<MicroStation>(getContext(), MicroStation.class) {
                    @Override
                    public void onError(int status, String errorMsg) {
                        // On failure a "not found" toast is shown after the standard delay and the
                        // spinner stops; the old station and pages stay as they were.
                        handler.postDelayed(() -> showNotFound(), AppConstants.DELAY_TIME);
                    }

                    @Override
                    public void onDataReceived(@NonNull MicroStation response) {
                        // The new station replaces the field before the posted rebuild, so
                        // refreshContent reads the fresh data.
                        station = response;
                        handler.post(() -> applyStation());
                    }

                    private void showNotFound() {
                        ToastUtils.showToastRes(mAct, R.string.tree_user_info_no);
                        mBinding.swipeLayout.setRefreshing(false);
                    }

                    private void applyStation() {
                        mBinding.swipeLayout.setRefreshing(false);
                        refreshContent();
                    }
                });
    }

    /**
     * Requests permission to view a series; success closes the access dialog and tells the user
     * the request is pending, failure does nothing.
     */
    private void applySeeSeries(String seriesKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("seriesKey", seriesKey);
        HttpClient.getInstance().bindLifecycle(this)
                .withProgress((ProgressDialogHandler) this)
                .newRequest()
                .url("series/applySeeSeries")
                .bodyParams(params)
                .post(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onDataReceived(@NonNull String response) {
                        handler.post(() -> showApplyWaiting());
                    }

                    @Override
                    public void onError(int status, String errorMsg) {
                    }

                    private void showApplyWaiting() {
                        channelDialog.dismiss();
                        SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.waiting_for_apply));
                    }
                });
    }

    /**
     * Same flow as applySeeSeries, for a plugin key.
     */
    private void applySeePlugin(String pluginKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("pluginKey", pluginKey);
        HttpClient.getInstance().bindLifecycle(this)
                .withProgress((ProgressDialogHandler) this)
                .newRequest()
                .url("plugin/applySeePlugin")
                .bodyParams(params)
                .post(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onDataReceived(@NonNull String response) {
                        handler.post(() -> showApplyWaiting());
                    }

                    @Override
                    public void onError(int status, String errorMsg) {
                    }

                    private void showApplyWaiting() {
                        channelDialog.dismiss();
                        SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.waiting_for_apply));
                    }
                });
    }

    /**
     * Called only after the plugin's answer matched; on success the plugin is marked visible
     * locally and its web page is opened at once.
     */
    private void unlockPlugin(PluginModel plugin) {
        Map<String, Object> params = new HashMap<>();
        params.put("pluginKey", plugin.get_key());
        HttpClient.getInstance().bindLifecycle(this)
                .withProgress((ProgressDialogHandler) this)
                .newRequest()
                .url("plugin/seePlugin")
                .bodyParams(params)
                .post(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onDataReceived(@NonNull String response) {
                        handler.post(() -> onUnlocked(plugin));
                    }

                    private void onUnlocked(PluginModel plugin) {
                        channelDialog.dismiss();
                        plugin.setSeePlugin(true);
                        openPluginWeb(plugin);
                    }

                    @Override
                    public void onError(int status, String errorMsg) {

                    }
                });
    }

    /**
     * On success it marks the series of the visible page as seen and cared and pushes it to that
     * page, so it relies on the access dialog having been opened for the current page rather than
     * on seriesKey.
     */
    private void unlockSeries(String seriesKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("seriesKey", seriesKey);
        HttpClient.getInstance().bindLifecycle(this)
                .withProgress((ProgressDialogHandler) this)
                .newRequest()
                .url("series/seeSeries")
                .bodyParams(params)
                .post(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onDataReceived(@NonNull String response) {
                        handler.post(() -> onUnlocked());
                    }

                    private void onUnlocked() {
                        channelDialog.dismiss();
                        // Stops when the visible entry is null.
                        if (seriesList.get(selectedIndex) == null) return;
                        seriesList.get(selectedIndex).setSeeSeries(true);
                        seriesList.get(selectedIndex).setCareSeries(true);
                        storyFragments.get(selectedIndex).updateSeriesAccess(seriesList.get(selectedIndex));
                    }

                    @Override
                    public void onError(int status, String errorMsg) {
                    }
                });
    }

    /**
     * Builds a share dialog from the station's name, memo, logo and a link made from its domain;
     * the share listener comes from the host activity, and other hosts get no listener.
     */
    public void shareStation() {
        String siteLink = "https://portal.example/" + station.getDomain();
        ShareDialog dialog = FragmentBuilder
                .create(ShareDialog.class)
                .putArgument("share_title", station.getName())
                .putArgument("share_desc", station.getMemo())
                .putArgument("share_icon", station.getLogo())
                .putArgument("share_url", siteLink)
                .build();
        if (getActivity() instanceof MainActivity) {
            dialog.setShareListener(((MainActivity) getActivity()).shareListener);
        } else if (getActivity() instanceof MySiteActivity) {
            dialog.setShareListener(((MySiteActivity) getActivity()).shareListener);
        }
        dialog.show(getFragmentManager(), "ShareDialog");
    }

    /**
     * Only acts when the plugin is not yet visible: paid plugins get the subscribe dialog, the
     * rest get the answer/apply dialog.
     */
    private void handlePluginClick(PluginModel plugin) {
        if (!plugin.isSeePlugin()) {//没有权限
            if (plugin.isSubscribePay()) {//付费
                showSubscribeDialog(plugin);
            } else {
                showChannelAccessDialog(plugin);
            }
        }
    }

    /**
     * fromType 2 tells the dialog, and onAccessConfirm afterwards, that this is a plugin rather
     * than a series.
     */
    private void showChannelAccessDialog(PluginModel plugin) {
        channelDialog = FragmentBuilder.create(ChannelAccessDialog.class)
                .putArgument("data", plugin)
                .putArgument("fromType", 2)
                .build();
        channelDialog.setListener(this);
        channelDialog.show(getChildFragmentManager(), "ChannelAccessDialog");
    }

    private void showSubscribeDialog(PluginModel plugin) {
        // The subscribe dialog's result goes straight to the payment screen; payment results come
        // back through onPayEvent.
        SeriesAndPluginSubscribeDialog dialog = SeriesAndPluginSubscribeDialog.newInstance(plugin, true);
        dialog.setSubscribeListener(model -> payForChannel(model));
        dialog.show(getChildFragmentManager(), "SeriesAndPluninSubscribeDialog");
    }

    /**
     * Adds the current station key to the subscription model before handing it to the payment
     * activity.
     */
    private void payForChannel(SubcribeChannelOrPlunInModel model) {
        model.setSeriesOrPluginKey(model.getSeriesOrPluginKey());
        model.setName(model.getName());
        model.setStartKey(station.get_key());
        IntentBuilder.of(PayConfirmActivity.class)
                .putExtra("subcribeChannelOrPlunInModel", model)
                .start(this);
    }

    /**
     * Shown when the user may not add content to the chosen series; confirming it subscribes to
     * all series of the station.
     */
    private void showChargingDialog() {
        CommonDialog dialog = FragmentBuilder.create(CommonDialog.class)
                .putArgument("dialog_title", getString(R.string.dialog_charging_title))
                .putArgument("dialog_content", getString(R.string.visitor_publish_article_right_content))
                .putArgument("dialog_sure", getString(R.string.concern_soon))
                .build();
        dialog.setCommonClickListener(viewId -> onChargingDialogResult(viewId));
        dialog.show(getChildFragmentManager(), "CommonDialog");
    }

    private void onChargingDialogResult(int viewId) {
        if (viewId == R.id.tv_sure) {//关注
            careAllSeries();
        }
    }

    /**
     * The menu is rebuilt on every opening because its entries depend on the station role and the
     * visible series.
     */
    private void showCircleTypeDialog() {
        if (seriesList.size() == 0) return;
        buildMenuItems();
        CircleTypeDialog dialogFragment = FragmentBuilder.create(CircleTypeDialog.class)
                .putArgument("datas", (Serializable) menuModels)
                .build();
        dialogFragment.setSelectListener(this);
        dialogFragment.show(getChildFragmentManager(), "CircleTypeDialogFragment");
    }

    /**
     * An area chosen here becomes the visible page's address filter and that page reloads.
     */
    private void showAreaDialog() {
        AreaSelectDialog addressFailter = AreaSelectDialog.newInstance(0);
        addressFailter.setListener(index -> onAreaSelected(index));
        addressFailter.show(getChildFragmentManager(), "SelectAreaDialogFragment");
    }

    private void onAreaSelected(int areaIndex) {
        storyFragments.get(selectedIndex).setAddressIndex(areaIndex);
        storyFragments.get(selectedIndex).refresh();
    }

    /**
     * One option per entry of orderNames, in that order.
     */
    private void showSortDialog() {
        List<CommonSimpleSelectDialogModel> datas = new ArrayList<>();
        for (int i = 0; i < orderNames.length; i++) {
            datas.add(new CommonSimpleSelectDialogModel(orderNames[i]));
        }
        CommonSimpleSelectDialog sortOrder = FragmentBuilder.create(CommonSimpleSelectDialog.class)
                .putArgument("datas", (Serializable) datas)
                .putArgument("title", getString(R.string.baoku_album_menu_sort))
                .build();
        sortOrder.setListener(index -> onSortSelected(index));
        sortOrder.show(getChildFragmentManager(), "SelectAreaDialogFragment");
    }

    /**
     * Sort types are 1-based: the first option gives 1, the same value every page is set to when
     * created or selected.
     */
    private void onSortSelected(int index) {
        storyFragments.get(selectedIndex).setSortType(index + 1);
        storyFragments.get(selectedIndex).refresh();
    }

    /**
     * Rebuilds everything from station; seriesList is taken from the station, gains the "all"
     * entry when the station shows it, and then drives the pages.
     */
    private void refreshContent() {
        seriesList = station.getSeriesInfo();
        addAllSeries(seriesList);
        applyTheme();
        addAllSeries(station.getSeriesInfo());
        bindStationHeader();
        setupBanner();
        // A station with its family tree open shows the four tree buttons in place of the plugin
        // grid.
        if (station.isOpenFamilyTree()) {
            showFamilyTreeButtons();
        } else {
            setupPlugins();
        }
        // Pages are built after the series list is final, because setupPagers creates one page per
        // entry.
        setupPagers();
        updateAddVisibility();
    }

    /**
     * For a real series the add button is visible when the user manages it or it allows public
     * upload; on the "all" page a target series is searched for and stored in uploadSeries.
     */
    private void updateUploadButton() {
        SeriesModel seriesModel = seriesList.get(selectedIndex);
        if ("SeriesModel_ALL".equals(seriesModel.get_key())) {
            boolean isAdd = false;
            // First pass takes the first series the user manages, or one that allows public upload
            // where the user's role is 20 or 21; e.g. with [A public upload role 5, B managed] it
            // picks B.
            for (SeriesModel model : seriesList) {
                if (model.isInManagerGroup()) {
                    isAdd = true;
                    uploadSeries = model;
                    break;
                } else if (model.isAllowPublicUpload() && (model.getRole() == 20
                        || model.getRole() == 21)) {
                    isAdd = true;
                    uploadSeries = model;
                    break;
                }
            }
            // Second pass, used only if the first found nothing, takes the first series that
            // allows public upload at all; in the example above without B it picks A.
            if (!isAdd) {
                for (SeriesModel model : seriesList) {
                    if (model.isAllowPublicUpload()) {
                        uploadSeries = model;
                        isAdd = true;
                        break;
                    }
                }
            }
            if (!isAdd) {
                mBinding.ivAdd.setVisibility(View.INVISIBLE);
            } else {
                mBinding.ivAdd.setVisibility(View.VISIBLE);
            }
        } else {
            if (seriesModel.isInManagerGroup() || seriesModel.isAllowPublicUpload()) {
                mBinding.ivAdd.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivAdd.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * On the "all" page the series chosen by updateUploadButton is used, so that method must have
     * run for this page first.
     */
    private void onAddClick() {
        SeriesModel seriesModel = seriesList.get(selectedIndex);
        if ("SeriesModel_ALL".equals(seriesModel.get_key())) {
            seriesModel = uploadSeries;
        }
        // Managers and roles 20 and 21 go to the story editor with the series and station;
        // everyone else gets the charging dialog, even when the add button was shown because of
        // public upload.
        if (seriesModel.isInManagerGroup() || seriesModel.getRole() == 20 || seriesModel.getRole() == 21) {
            IntentBuilder.of(LocalStoryActivity.class)
                    .putExtra("fromType", 101)
                    .putExtra("selected_channel", seriesModel)
                    .putExtra("siteDetailData", station)
                    .start(this);
        } else {
            showChargingDialog();
        }
    }

    /**
     * Despite its name this toggles the time-line button: hidden when there are no series, visible
     * otherwise.
     */
    private void updateAddVisibility() {
        if (this.seriesList == null || seriesList.size() == 0) {
            mBinding.ivShowTimeLine.setVisibility(View.INVISIBLE);
        } else {
            mBinding.ivShowTimeLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds a synthetic "all" series at the front of this.seriesList when the station shows it; the
     * parameter is only scanned for keys.
     */
    private void addAllSeries(List<SeriesModel> seriesList) {
        if (!station.isShowAll()) return;
        // The keys are concatenated and searched for the "all" key, so a second call finds it and
        // adds nothing.
        StringBuilder sb = new StringBuilder();
        for (SeriesModel model : seriesList) {
            sb.append(model.get_key());
        }
        if (!sb.toString().contains("SeriesModel_ALL")) {
            SeriesModel model = new SeriesModel();
            model.set_key("SeriesModel_ALL");
            model.setShowStyle(station.getShowStyle());
            model.setName(getString(R.string.all));
            this.seriesList.add(0, model);
        }
    }

    /**
     * Needs at least one page and at least one article on the visible page; then the axis is bound
     * to that page's list, refilled and placed in the host's drawer, which is opened if it is
     * gone.
     */
    private void showTimeLine() {
        if (storyFragments.size() == 0) return;
        if (storyFragments.get(selectedIndex).getArticleCount() < 1) return;
        timeAxisView.setRecyclerView(storyFragments.get(selectedIndex).getRecyclerView());
        refreshTimeLine();
        if (mAct instanceof MainActivity) {
            ((MainActivity) mAct).addView(timeAxisView);
            if (((MainActivity) mAct).getDrawerContainer().getVisibility() == View.GONE) {
                ((MainActivity) mAct).showDrawer();
            }
        } else if (mAct instanceof MySiteActivity) {
            ((MySiteActivity) mAct).addView(timeAxisView);
            if (((MySiteActivity) mAct).getDrawerLayout().getVisibility() == View.GONE)
                ((MySiteActivity) mAct).showDrawer();
        }
    }

    /**
     * One axis entry per loaded article of the visible page, holding the year and month of the
     * article and of its preceding time plus the article key; e.g. an article of March 2020 after
     * one of December 2019 gives (2020, 2019, 3, 12) with the months as DateUtils returns them.
     */
    public void refreshTimeLine() {
        List<StoryTimeLineModel> timeLines = new ArrayList<>();
        List<ArticleDetailModel> articles = storyFragments.get(selectedIndex).getArticles();
        for (int i = 0; i < articles.size(); i++) {
            long time = articles.get(i).getTime();
            int year = DateUtils.getYear(time);
            int month = DateUtils.getMonth(time);
            int lastYear = DateUtils.getYear(articles.get(i).getTime_pre());
            int lastMonth = DateUtils.getMonth(articles.get(i).getTime_pre());
            timeLines.add(new StoryTimeLineModel(year, lastYear, month, lastMonth, articles.get(i).get_key()));
        }
        timeAxisView.setTimeLines(timeLines);
    }

    /**
     * An empty answer only shows a hint; otherwise the answer is compared with the one stored on
     * the plugin (fromType 2) or on the series (any other type), and only a match sends the unlock
     * request.
     */
    private void verifyAnswer(SeriesModel series, PluginModel plugin, String answer, int fromType) {
        if (TextUtils.isEmpty(answer)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_hint_input_answer));
        } else {
            if (fromType == 2) {
                if (answer.equals(plugin.getAnswer())) {//答案正确
                    unlockPlugin(plugin);
                } else {
                    SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.error_answer_reset));
                }
            } else {
                if (answer.equals(series.getAnswer())) {//答案正确
                    unlockSeries(series.get_key());
                } else {
                    SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.error_answer_reset));
                }
            }
        }
    }

    /**
     * Entries are added in a fixed order: site or subscribe settings, channel settings, share,
     * filter, sort, article check; onItemSelected matches them by icon id.
     */
    private void buildMenuItems() {

        menuModels.clear();
        // Station roles 1 and 2 get the site settings entry, every other role the subscribe
        // settings entry.
        if (station.getRole() == 2 || station.getRole() == 1) {
            menuModels.add(new DialogStoryListMenuModel(getString(R.string.site_create_title2),
                    R.drawable.ic_baoku_site_setting));
        } else {
            menuModels.add(new DialogStoryListMenuModel(getString(R.string.subscribe_setting),
                    R.drawable.ic_subscribe_setting));
        }
        SeriesModel seriesModel = seriesList.get(selectedIndex);
        //频道设置
        if (seriesModel != null && !"SeriesModel_ALL".equals(seriesModel.get_key())) {
            int role = seriesModel.getRole();
            if (role == 2 || role == 1) {
                menuModels.add(new DialogStoryListMenuModel(getString(R.string.baoku_channel_setting),
                        R.drawable.ic_baoku_channel_setting));
            }
        }
        //分享
        menuModels.add(new DialogStoryListMenuModel(getString(R.string.greeting_share),
                R.drawable.ic_baoku_album_share));
        //过滤
        if (station.isOpen() != null && station.isOpen()) {
            menuModels.add(new DialogStoryListMenuModel(getString(R.string.baoku_album_menu_filter),
                    R.drawable.ic_baoku_album_filter));
        }
        //排序
        if (seriesModel != null && !"SeriesModel_ALL".equals(seriesModel.get_key())) {
            menuModels.add(new DialogStoryListMenuModel(getString(R.string.baoku_album_menu_sort),
                    R.drawable.ic_baoku_album_sort));
        }

        //稿件审核列表
        if (seriesModel != null) {
            // The review entry needs a non-zero role of at most 3, public upload allowed on the
            // series and a real series rather than "all".
            if (seriesModel.getRole() != 0
                    && seriesModel.getRole() <= 3
                    && seriesModel.isAllowPublicUpload()
                    && !"SeriesModel_ALL".equals(seriesModel.get_key())) {
                menuModels.add(new DialogStoryListMenuModel(getString(R.string.check_article),
                        R.drawable.ic_check_article));
            }
        }
    }

    /**
     * Loads the cover URLs into the banner and starts it auto-playing with a 3500 ms delay between
     * images.
     */
    private void setupBanner() {
        List<String> images = collectCoverUrls();
        mBinding.banner.setImageLoader(new BannerImageLoader());
        mBinding.banner.update(images);
        mBinding.banner.isAutoPlay(true);
        mBinding.banner.setDelayTime(3500);
        mBinding.banner.setIndicatorGravity(6);
        mBinding.banner.start();
    }

    /**
     * A null station is ignored; otherwise the page index goes back to 0 and the station is
     * reloaded by key after the standard delay.
     */
    public void refreshStation(MicroStation station) {
        if (station == null) return;
        selectedIndex = 0;
        mBinding.swipeLayout.postDelayed(() -> reloadStation(station), AppConstants.DELAY_TIME);
    }

    private void reloadStation(MicroStation station) {
        mBinding.swipeLayout.setRefreshing(true);
        loadStation(station.get_key());
    }

    /**
     * Used for the site-key start path and by callers; like refreshStation it resets the page and
     * reloads after the delay.
     */
    public void loadStationByKey(String key) {
        selectedIndex = 0;
        mBinding.swipeLayout.postDelayed(() -> refreshStationByKey(key), AppConstants.DELAY_TIME);
    }

    private void refreshStationByKey(String key) {
        mBinding.swipeLayout.setRefreshing(true);
        loadStation(key);
    }

    /**
     * Fills the toolbar: name as subtitle, title hidden once the station is cared, and either the
     * logo or the owner's avatar as the picture.
     */
    private void bindStationHeader() {
        toolbarBinding.subtitleText.setText(DensityUtils.safeString(station.getName()));
        toolbarBinding.doneIcon.setVisibility(View.GONE);
        toolbarBinding.albumIcon.setVisibility(View.VISIBLE);
        // A positive paddingBottom shows the done icon in place of the album icon.
        if (paddingBottom > 0) {
            toolbarBinding.doneIcon.setVisibility(View.VISIBLE);
            toolbarBinding.albumIcon.setVisibility(View.GONE);
        }
        toolbarBinding.titleText.setVisibility(station.isCareStar() ? View.GONE : View.VISIBLE);
        toolbarBinding.cameraIcon.setVisibility(View.GONE);
        toolbarBinding.backIcon.setVisibility(View.GONE);
        String logo = station.getLogo();
        // Only a logo starting with "http" is loaded, as a bitmap into the camera icon; otherwise
        // the owner's avatar is loaded into the back icon as a circle, with a suffix asking for a
        // 200 by 200 webp thumbnail.
        if (!TextUtils.isEmpty(logo) && logo.startsWith("http")) {
            toolbarBinding.cameraIcon.setVisibility(View.VISIBLE);
            GlideUtils.getRequestManager(getContext())
                    .asBitmap().load(logo).format(DecodeFormat.PREFER_ARGB_8888)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            toolbarBinding.cameraIcon.setImageBitmap(resource);
                        }
                    });
        } else {
            toolbarBinding.backIcon.setVisibility(View.VISIBLE);
            GlideUtils.getRequestManager(getContext())
                    .load(ImageUploader.appendSuffix(station.getOwnerAvatar(),
                            "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"))
                    .circleCrop().into(toolbarBinding.backIcon);
        }

    }

    /**
     * Hides the tree buttons, then shows the plugin grid unless the plugin list is null, or empty
     * on a station that is not the main one; a main station with no plugins still shows the grid.
     */
    private void setupPlugins() {
        hideFamilyTreeButtons();
        if (station == null) return;
        List<PluginModel> plugins = station.getPluginInfo();
        if (plugins == null || (plugins.size() == 0 && !station.isMainStar())) {
            mBinding.line.setVisibility(View.GONE);
            mBinding.rvPlugin.setVisibility(View.GONE);
        } else {
            List<SiteQuotePluginItem> datas = new ArrayList<>();
            for (PluginModel plugin : plugins) {
                SiteQuotePluginItem item = new SiteQuotePluginItem(plugin);
                // Each plugin item uses the station theme for highlighting; friend chain items
                // follow all plugins and get no theme.
                item.setHighlightMode(station.getTheme());
                datas.add(item);
            }
            if (station.getFriendChainInfo() != null &&
                    station.getFriendChainInfo().size() > 0) {

                List<FriendChainModel> friends = station.getFriendChainInfo();
                for (FriendChainModel friend : friends) {
                    datas.add(new SiteQuotePluginItem(friend));
                }
            }
            adapter.updateDataSet(datas);
            mBinding.rvPlugin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tree, birthday, map and weather buttons replace the plugin grid for family-tree
     * stations.
     */
    private void showFamilyTreeButtons() {
        mBinding.rvPlugin.setVisibility(View.GONE);
        mBinding.tvTree.setVisibility(View.VISIBLE);
        mBinding.tvBirthday.setVisibility(View.VISIBLE);
        mBinding.tvMap.setVisibility(View.VISIBLE);
        mBinding.tvWeather.setVisibility(View.VISIBLE);
    }

    private void hideFamilyTreeButtons() {
        mBinding.tvTree.setVisibility(View.GONE);
        mBinding.tvBirthday.setVisibility(View.GONE);
        mBinding.tvMap.setVisibility(View.GONE);
        mBinding.tvWeather.setVisibility(View.GONE);
    }


    /**
     * Opens the plugin's page in the web activity with bottom functions shown; an empty URL opens
     * nothing.
     */
    private void openPluginWeb(PluginModel plugin) {
        String url = buildPluginUrl(plugin);
        if (!TextUtils.isEmpty(url)) {
            IntentBuilder.of(WebActivity.class)
                    .putExtra("url", url)
                    .putExtra("webview_show_bottom_funs", Boolean.valueOf(true))
                    .putExtra("title", plugin.getPluginName())
                    .start(this);
        }
    }

    /**
     * Joins plugin URL, "/", station domain and "?token=" plus the current user's token; a plugin
     * URL U and domain d give U/d?token= followed by the token.
     */
    private String buildPluginUrl(PluginModel plugin) {
        return plugin.getUrl() + "/" + station.getDomain()
                + "?token=" + UserManager.currentUser.getToken();
    }

    /**
     * Uses all cover models when the list is non-empty, else the single cover if set, else returns
     * an empty list and the banner has no images.
     */
    private List<String> collectCoverUrls() {
        List<String> images = new ArrayList<>();
        if (station.getCovers() != null && station.getCovers().size() > 0) {
            List<CoverModel> covers = station.getCovers();
            for (CoverModel model : covers) {
                images.add(model.url);
            }
        } else if (!TextUtils.isEmpty(station.getCover())) {
            images.add(station.getCover());
        }

        return images;
    }

    /**
     * Reacts only to uploads in state 2: the first page is refreshed unconditionally, then the
     * first page whose series key matches the article's series is refreshed as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(@NonNull ArticleWrapper wrapper) {
        ArticleDetailModel article = wrapper.article;
        if (article.getUploadState() != 2) return;
        SeriesModel series = article.getSeries();
        if (TextUtils.isEmpty(series.get_key())) return;
        storyFragments.get(0).refresh();
        for (int i = 0; i < seriesList.size(); i++) {
            if (series.get_key().equals(seriesList.get(i).get_key())) {
                storyFragments.get(i).refresh();
                return;
            }
        }
    }

    /**
     * Type 2 makes MainActivity reload its main station and makes any other host close; any other
     * type reloads only when the event's station key is the current one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSiteChanged(@NonNull StationEntry event) {
        int type = event.getType();
        if (type == 2) {
            if (getActivity() instanceof MainActivity) {
                MicroStation microStation = ((MainActivity) getActivity()).getMainStation();
                refreshStation(microStation);
            } else {
                mAct.finish();
            }
        } else {
            String key = event.getStation().get_key();
            if (TextUtils.isEmpty(key)) return;
            if (!station.get_key().equals(key)) {
                return;
            }
            loadStation(station.get_key());
        }
    }

    /**
     * Without a thread mode EventBus delivers on the posting thread; the handler only acts when
     * the event names the current station.
     */
    @Subscribe
    public void onEventCareSiteChanged(@NonNull SiteCareConfig event) {
        String key = event.getName();
        if (TextUtils.isEmpty(key)) return;
        if (!station.get_key().equals(key)) {
            return;
        }
        loadStation(station.get_key());
    }

    /**
     * Reloads the station when a plugin change names the current station.
     */
    @Subscribe
    public void onEventPluginChanged(@NonNull PluginInfo event) {
        String key = event.getName();
        if (TextUtils.isEmpty(key)) return;
        if (!station.get_key().equals(key)) {
            return;
        }
        loadStation(station.get_key());
    }

    /**
     * Reloads the station when a friend chain change carries the current station's key.
     */
    @Subscribe
    public void onEventFriendChainChanged(@NonNull ChainInfo event) {
        String key = event.getKey();
        if (TextUtils.isEmpty(key)) return;
        if (!station.get_key().equals(key)) {
            return;
        }
        loadStation(station.get_key());
    }

    /**
     * A transfer of the current station makes MainActivity reload its main station; other hosts
     * ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSiteTransfer(@NonNull TransferHolder holder) {
        if (holder == null) return;
        if (!station.get_key().equals(holder.getTransfer().getStarKey())) return;
        if (getActivity() instanceof MainActivity) {
            MicroStation microStation = ((MainActivity) getActivity()).getMainStation();
            refreshStation(microStation);
        }
    }

    /**
     * A review count change reloads the visible page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventArticleCheck(@NonNull NamedCount event) {
        storyFragments.get(selectedIndex).refresh();
    }


    /**
     * Needs both a series and a title; the title is compared with the current station key before
     * reloading.
     */
    @Subscribe
    public void onEventChannelChanged(@NonNull SeriesItem event) {
        SeriesModel series = event.getSeries();
        String key = event.getTitle();
        if (TextUtils.isEmpty(key) || series == null) return;
        if (!station.get_key().equals(key)) {
            return;
        }

        loadStation(station.get_key());

    }

    /**
     * Closes the payment progress dialog for every outcome; only success reloads the station, so
     * cancelled or failed payments leave the screen as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(StateHolder event) {
        closeProgressDialog();
        if (event.state == StateHolder.StateType.State_Success) {
            loadStation(station.get_key());
        } else if (event.state == StateHolder.StateType.State_Cancel) {

        } else if (event.state == StateHolder.StateType.State_Fail) {

        }
    }

    /**
     * Created once and reused by every page and every showTimeLine call; its clicks arrive in
     * onItemClick2.
     */
    private void initTimeAxis() {
        timeAxisView = new TimeAxisView(getContext());
        timeAxisView.setOnClick(this);
    }

    /**
     * Four-column grid whose spacing is a sixteenth of the screen width, e.g. 67 px on a 1080 px
     * wide screen.
     */
    private void initPluginGrid() {
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4,
                ScreenUtils.getScreenWidth(getContext()) / 16, true, false);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mBinding.rvPlugin.setLayoutManager(layoutManager);
        mBinding.rvPlugin.setAdapter(adapter);
        mBinding.rvPlugin.addItemDecoration(itemDecoration);
        adapter.addListener((FlexibleAdapter.OnItemClickListener) position -> onPluginItemClick(position));
    }

    /**
     * Each item holds either a plugin or a friend chain: visible plugins open their page, hidden
     * ones go to the access flow, and chains act only for one fixed app key. Returning false
     * leaves the item unselected.
     */
    private boolean onPluginItemClick(int position) {
        if ((Boolean) Hawk.get("is_drawer_show")) {
            EventBus.getDefault().post(new DrawerCloseEvent());
            return false;
        }
        PluginModel plugin = adapter.getItem(position).getPlugin();
        FriendChainModel chain = adapter.getItem(position).getFriendChain();
        if (plugin != null) {
            if (plugin.isSeePlugin()) {//有权限
                openPluginWeb(plugin);
            } else {
                handlePluginClick(plugin);
            }
        } else {
            // A chain without a tree site key opens the screen for relating a tree site to this
            // station; one with a key opens that tree site.
            if ("615102130".equals(chain.getFriendChainAppKey())) {
                if (TextUtils.isEmpty(chain.getFtStarKey())) {
                    IntentBuilder.of(RelatedTreeSiteActivity.class)
                            .putExtra("data", station)
                            .start(mAct);
                } else {
                    IntentBuilder.of(TreeSiteActivity.class)
                            .putExtra("siteKEY", chain.getFtStarKey())
                            .start(mAct);
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds tabs and pages for seriesList; the tab layout's tag holds the key of the last
     * chosen series, so after a reload the same series stays selected when it still exists.
     */
    private void setupPagers() {
        int index = -1;
        mBinding.tabLayout.removeAllTabs();
        storyFragments.clear();
        String selectedTab = (String) mBinding.tabLayout.getTag();
        for (int i = 0; i < seriesList.size(); i++) {
            // The last matching position wins; e.g. a tag equal to the key at position 2 makes
            // page 2 current.
            if (selectedTab.equals(seriesList.get(i).get_key())) index = i;
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText((seriesList.get(i).getName())));
            SeriesArticleFragment articleFragment = FragmentBuilder
                    .create(SeriesArticleFragment.class)
                    .putArgument("selected_channel", seriesList.get(i))
                    .putArgument("station", station)
                    .putArgument("paddingBottom", paddingBottom)
                    .build();
            articleFragment.setSortType(1);
            articleFragment.setTimeAxisView(timeAxisView);
            articleFragment.setAppBarLayout(mBinding.appBarLayout);
            storyFragments.add(articleFragment);
        }
        // no tab matches the remembered key: fall back to the first page
        if (index < 0) {
            index = 0;
            mBinding.tabLayout.setTag("SeriesModel_ALL");
        }
        pagerAdapter = new StateTabAdapter(getFragmentManager(), storyFragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // Keeps every page alive; a list of one or zero series gives a value below 1, which
        // ViewPager raises to its default of 1.
        mBinding.viewPager.setOffscreenPageLimit(seriesList.size() - 1);
        mBinding.viewPager.setCurrentItem(index);
    }

    /**
     * Keeps tabs, tag, buttons and sort type in step with swipes and closes the host's drawer on
     * each page change.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Updated first because the calls below read seriesList and storyFragments at this
            // index.
            selectedIndex = position;
            mBinding.tabLayout.getTabAt(position).select();
            mBinding.tabLayout.setTag(seriesList.get(selectedIndex).get_key());
            updateUploadButton();
            updateAddVisibility();
            // Every selected page starts with sort type 1 again, undoing an earlier sort choice.
            storyFragments.get(selectedIndex).setSortType(1);
            if (mAct instanceof MainActivity) {
                ((MainActivity) mAct).hideDrawer();
            } else if (mAct instanceof MySiteActivity) {
                ((MySiteActivity) mAct).hideDrawer();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Mirrors a tapped tab into the pager and updates the tag and buttons; the pager then fires
     * onPageSelected as well.
     */
    private class TabSelectedListener implements XTabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(XTabLayout.Tab tab) {
            selectedIndex = tab.getPosition();
            mBinding.viewPager.setCurrentItem(selectedIndex);
            mBinding.tabLayout.setTag(seriesList.get(selectedIndex).get_key());
            updateUploadButton();
            updateAddVisibility();
        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {
        }
    }

    /**
     * Theme 1 uses a background image with clear grid and tabs and grey/white tab text; any other
     * value uses light colours, dark tab text and hides the divider line.
     */
    private void applyTheme() {
        if (station.getTheme() == 1) {
            mBinding.root.setBackgroundResource(R.drawable.bg_story_list);
            mBinding.rvPlugin.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            mBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            mBinding.tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.color_A2A2A2)
                    , ContextCompat.getColor(getContext(), R.color.white));
        } else {
            mBinding.root.setBackgroundResource(R.color.color_F2F5F7);
            mBinding.rvPlugin.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            mBinding.line.setVisibility(View.INVISIBLE);
            mBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.item_dark_background_color));
            mBinding.tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.text_dark_color)
                    , ContextCompat.getColor(getContext(), R.color.color_333333));
        }
    }

    private void setupAppBarListener() {
        mBinding.appBarLayout.addOnOffsetChangedListener((layout, verticalOffset) -> onAppBarOffsetChanged(layout, verticalOffset));
    }

    /**
     * Pull-to-refresh only works while the app bar is fully expanded; any collapse gives a
     * negative offset and disables it, so scrolling up does not trigger a reload.
     */
    private void onAppBarOffsetChanged(AppBarLayout layout, int verticalOffset) {
        mBinding.swipeLayout.setEnabled(verticalOffset >= 0);
    }

    /**
     * The title bar's own back button is hidden and its stub is inflated with the album toolbar,
     * whose binding is kept for later use.
     */
    private void initToolbar() {
        mBinding.toolbar.setBackVisibility(View.GONE);
        toolbarBinding = DataBindingUtil.bind(mBinding.toolbar
                .inflateStub(R.layout.toolbar_navigation_album));
    }
}
