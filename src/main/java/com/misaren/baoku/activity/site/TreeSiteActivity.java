/*
 * Shows one site: it loads the site's detail from the server and renders a header, a cover banner
 * and one tab per series, each tab backed by a SeriesArticleFragment. The load starts in iniData,
 * runs in loadStationDetail and ends in renderSiteData, which rebuilds everything from the
 * returned MicroStation. Most actions work on the tab at currentIndex: the menu, uploads, sorting
 * and filtering, and the timeline drawer. They depend on seriesList and storyFragments keeping the
 * same order. EventBus events about uploads, care settings, plugins, channels and payments reload
 * the site or refresh the affected fragments.
 */
package com.misaren.baoku.activity.site;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.load.DecodeFormat;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.TreeOperationActivity;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.activity.familytree.MainFamilyTreeActivity;
import com.misaren.baoku.album.activity.LocalStoryActivity;
import com.misaren.baoku.album.activity.channel.ChannelSettingActvity;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.NamedCount;
import com.misaren.baoku.databinding.ToolbarNavigationAlbumBinding;
import com.misaren.baoku.databinding.TreeSiteBinding;
import com.misaren.baoku.fragment.SeriesArticleFragment;
import com.misaren.baoku.member.activity.PayConfirmActivity;
import com.misaren.baoku.member.base.BaseActivity;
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
import com.misaren.baoku.member.event.Blank;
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
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.glide.BannerImageLoader;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the listener for refresh, clicks, channel access answers, menu choices and
 * the time axis, so all of these callbacks come back into this one activity.
 */
public class TreeSiteActivity extends BaseActivity<TreeSiteBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ChannelAccessDialog.ChannelAccessListener, CircleTypeDialog.OnItemSelectListener, TimeAxisView.OnTimeAxisClickListener {

    /**
     * Binding for the stub toolbar inflated in initToolbar. It must exist before iniListener sets
     * the album icon's click listener.
     */
    private ToolbarNavigationAlbumBinding toolbarBinding;
    /**
     * One fragment per entry of seriesList, in the same order. Any index that is valid for one
     * list is used on the other.
     */
    private List<SeriesArticleFragment> storyFragments = new ArrayList<>();

    private StateTabAdapter pagerAdapter;
    /**
     * Position of the tab or page now shown. Both the ViewPager and the tab listeners write it.
     */
    private int currentIndex = 0;
    /**
     * Site key from the intent. When it is non-empty it takes precedence over the passed station
     * for the first load.
     */
    private String siteKey;

    private MicroStation station;
    /**
     * Extra bottom padding from the intent. Any positive value swaps the album icon for the done
     * icon in bindHeader and is passed on to every fragment.
     */
    private int paddingBottom = 0;
    private ChannelAccessDialog channelAccessDialog;
    private TimeAxisView timeAxisView = null;
    private List<SeriesModel> seriesList = new ArrayList<>();
    /**
     * Reused by buildMenuItems, which clears it on each call, so it only ever holds the entries of
     * the last menu shown.
     */
    private List<DialogStoryListMenuModel> menuItems = new ArrayList<>();
    private String[] orderNames;
    /**
     * Series that receives uploads while the synthetic "all" tab is shown. updateUploadButton
     * picks it and onAddClick reads it.
     */
    private SeriesModel managerSeries = null;

    @Override
    public void iniIntent(Intent i) {
        // The station may be null when the caller supplies only a site key.
        station = (MicroStation) i.getSerializableExtra("station");
        siteKey = i.getStringExtra("siteKEY");
        paddingBottom = i.getIntExtra("paddingBottom", 0);
    }

    @Override
    public void iniView() {
        initToolbar();
        initTimeAxis();
        initAppBarListener();
    }

    @Override
    public void iniListener() {
        // Guarded so that a second call cannot register the same subscriber twice, which EventBus
        // would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.ivAdd.setOnClickListener(this);
        mBinding.ivShowMenu.setOnClickListener(this);
        mBinding.ivShowTimeLine.setOnClickListener(this);
        mBinding.ivChannelChat.setOnClickListener(this);
        toolbarBinding.albumIcon.setOnClickListener(this);
        mBinding.viewPager.addOnPageChangeListener(new PageChangeListener());
        mBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener());
        mBinding.swipeLayout.setOnRefreshListener(this);

        mBinding.tvTree.setOnClickListener(this);
        mBinding.tvBirthday.setOnClickListener(this);
        mBinding.tvMap.setOnClickListener(this);
        mBinding.tvWeather.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        orderNames = getResources().getStringArray(R.array.order_names);
        // Kept hidden until renderSiteData has real data to show.
        mBinding.coordinatorLayout.setVisibility(View.GONE);
        // The key lookup wins when both extras are present. If neither is present, nothing is
        // loaded and the page stays hidden.
        if (!TextUtils.isEmpty(siteKey)) {
            // The delay lets the layout settle before the refresh spinner is shown and the request
            // goes out.
            mBinding.swipeLayout.postDelayed(() -> fetchSiteByKey(), AppConstants.LOAD_DELAY);
        } else if (station != null) {
            mBinding.swipeLayout.postDelayed(() -> fetchSiteFromStation(), AppConstants.LOAD_DELAY);
        }
    }

    private void fetchSiteByKey() {
        mBinding.swipeLayout.setRefreshing(true);
        loadStationDetail(siteKey);
    }

    private void fetchSiteFromStation() {
        mBinding.swipeLayout.setRefreshing(true);
        loadStationDetail(station.get_key());
    }

    @Override
    public void onItemClick2(int pos) {
        DensityUtils.dp2px(mAct, 50.0F);
    }

    @Override
    public void onClick(View v) {
        // While the timeline drawer is open, any click only closes it and the tapped view's action
        // is skipped. Together with toggleTimeLine this makes the timeline icon work as an
        // open/close toggle.
        if (mBinding.container.getVisibility() == View.VISIBLE) {
            hideStoryDrawer();
            return;
        }
        switch (v.getId()) {
            case R.id.tv_tree:
                IntentBuilder.of(MainFamilyTreeActivity.class).putExtra("station", station).start(mAct);
                break;
            case R.id.tv_map:
                // Map (fromType 3) and weather (fromType 2) open the same screen for the station's
                // intimate group, and only the fromType value tells them apart.
                IntentBuilder.of(TreeOperationActivity.class).putExtra("fromType", 3).putExtra("group_key", station.getIntimateGroupKey()).start(mAct);
                break;
            case R.id.tv_weather:
                IntentBuilder.of(TreeOperationActivity.class).putExtra("fromType", 2).putExtra("group_key", station.getIntimateGroupKey()).start(mAct);
                break;
            case R.id.iv_add:
                onAddClick();
                break;
            case R.id.iv_back:
                mAct.finish();
                break;
            case R.id.iv_channel_chat:
                if (seriesList.size() == 0) return;
                break;
            case R.id.iv_show_menu:
                showCircleTypeMenu();
                break;
            case R.id.iv_show_time_line:
                toggleTimeLine();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reloads through getFriendStarKey, so a site with a friend chain refreshes using the
        // first friend's star key rather than its own key.
        loadStationDetail(getFriendStarKey(station));
    }

    @Override
    public void onAccessConfirm(SeriesModel series, PluginModel plugin, String answer, int type) {
        // Type 1 means a series and type 2 a plugin. A publish value of 4 sends an access request
        // to the owner. Any other value checks the typed answer locally before unlocking.
        if (type == 1 && series != null) {
            if (series.getPublish() == 4) {
                applySeriesAccess(series.get_key());
            } else {
                checkAnswer(series, plugin, answer, type);
            }
        } else if (type == 2 && plugin != null) {
            if (plugin.getPublish() == 4) {
                applyPluginAccess(plugin.get_key());
            } else {
                checkAnswer(series, plugin, answer, type);
            }
        }
    }

    @Override
    public void onItemSelected(DialogStoryListMenuModel m) {
        // Read before the dispatch because the channel setting and article check entries need the
        // current series.
        SeriesModel series = seriesList.get(currentIndex);
        // Dispatches on the icon resource id, so the ids here must match those used in
        // buildMenuItems. Roles 1 and 2 open the site editor, and any other role opens the care
        // settings.
        if (m.getImg_id_menu() == R.drawable.ic_baoku_site_setting || m.getImg_id_menu() == R.drawable.ic_subscribe_setting) {
            int role = station.getRole();
            if (role == 1 || role == 2) {
                IntentBuilder.of(CreateSiteActivity.class).putExtra("siteKEY", station.get_key()).start(this);
            } else {
                IntentBuilder.of(SiteCareSettingActivity.class).putExtra("station", station).start(this);
            }
        } else if (m.getImg_id_menu() == R.drawable.ic_baoku_channel_setting) {
            IntentBuilder.of(ChannelSettingActvity.class).putExtra("station", station).putExtra("data", series).start(this);
        } else if (m.getImg_id_menu() == R.drawable.ic_baoku_album_share) {
            showShareDialog();
        } else if (m.getImg_id_menu() == R.drawable.ic_baoku_album_filter) {
            showAreaFilterDialog();
        } else if (m.getImg_id_menu() == R.drawable.ic_baoku_album_sort) {
            showSortDialog();
        } else if (m.getImg_id_menu() == R.drawable.ic_check_article) {
            if (series != null) {
                // fromType 11 and the channel key tell the check screen which series' articles to
                // list.
                IntentBuilder.of(CheckArticleActivity.class).putExtra("chanelKEY", series.get_key()).putExtra("fromType", 11).start(mAct);
            }
        }
    }

    private void careAllSeries() {
        // A status of 1 marks every series of this site as cared in one PATCH request.
        Map<String, Object> params = new HashMap<>();
        params.put("starKey", station.get_key());
        params.put("status", 1);

        HttpClient.getInstance().bindLifecycle(this)
                .bindProgress(this)
                .newRequest().url("star/dealCareStarAllSeries").bodyParams(params).patch(mAct, new ObjectCallback<String>(mAct, String.class) {

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onDataReceived(@NonNull String json) {
                // Group data is refreshed first. The SiteCareConfig event built from the station
                // key is then posted on the handler so that listeners for this site can reload.
                GroupManager.getInstance().refreshGroups(mAct);
                handler.post(() -> postCareEvent());
            }

            private void postCareEvent() {
                SiteCareConfig entry = new SiteCareConfig(station.get_key());
                EventBus.getDefault().post(entry);
            }
        });
    }

    /**
     * 获取站点详情
     */
    private void loadStationDetail(String key) {
        // Used for the first load and for every reload. Each call replaces the station field with
        // the server's copy and rebuilds the whole page.
        Map<String, String> params = new HashMap<>();
        params.put("starKey", key);
        HttpClient.getInstance().bindLifecycle(this).newRequest().url("star/starDetail").queryParams(params).get(mAct, new ObjectCallback<MicroStation>(mAct, MicroStation.class) {

            @Override
            public void onError(int code, String msg) {
                // Stops the spinner on the main thread. The not-found toast follows after the load
                // delay.
                handler.post(() -> mBinding.swipeLayout.setRefreshing(false));
                handler.postDelayed(() -> showNotFoundToast(), AppConstants.LOAD_DELAY);
            }

            private void showNotFoundToast() {
                ToastUtils.showToastRes(mAct, R.string.tree_user_info_no);
            }

            @Override
            public void onDataReceived(@NonNull MicroStation t) {
                // The field is assigned on the callback's thread, but rendering is posted to the
                // handler because it touches views.
                station = t;
                handler.post(() -> renderStation());
            }

            private void renderStation() {
                renderSiteData();
            }
        });
    }

    /**
     * Sends an access request for a series whose publish value is 4. On success it closes the
     * access dialog and shows a waiting notice instead of opening the series.
     */
    private void applySeriesAccess(String seriesKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("seriesKey", seriesKey);
        HttpClient.getInstance().bindLifecycle(this).bindProgress(this).newRequest().url("series/applySeeSeries").bodyParams(params)
                .post(mAct, new ObjectCallback<String>(mAct, String.class) {

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String json) {
                        handler.post(() -> showApplySent());
                    }

                    private void showApplySent() {
                        channelAccessDialog.dismiss();
                        SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.waiting_for_apply));
                    }
                });
    }

    /**
     * Same flow as applySeriesAccess, but for a plugin key.
     */
    private void applyPluginAccess(String pluginKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("pluginKey", pluginKey);
        HttpClient.getInstance().bindLifecycle(this).bindProgress(this).newRequest().url("plugin/applySeePlugin").bodyParams(params)
                .post(mAct, new ObjectCallback<String>(mAct, String.class) {

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String json) {
                        handler.post(() -> showApplySent());
                    }

                    private void showApplySent() {
                        channelAccessDialog.dismiss();
                        SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.waiting_for_apply));
                    }
                });
    }

    /**
     * Called once the typed answer matches. It records the view with the server, then marks the
     * plugin as seen and opens its web page.
     */
    private void viewPlugin(PluginModel plugin) {
        Map<String, Object> params = new HashMap<>();
        params.put("pluginKey", plugin.get_key());
        HttpClient.getInstance().bindLifecycle(this).bindProgress(this).newRequest().url("plugin/seePlugin").bodyParams(params)
                .post(mAct, new ObjectCallback<String>(mAct, String.class) {

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String json) {
                        handler.post(() -> onPluginSeen(plugin));
                    }

                    private void onPluginSeen(PluginModel p) {
                        channelAccessDialog.dismiss();
                        p.setSeePlugin(true);
                        openPluginWeb(p);
                    }
                });
    }

    /**
     * Unlocks a series after a correct answer. The reply is applied to whichever tab is current
     * when it arrives, not necessarily the tab that sent it.
     */
    private void viewSeries(String seriesKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("seriesKey", seriesKey);
        HttpClient.getInstance().bindLifecycle(this).bindProgress(this).newRequest().url("series/seeSeries").bodyParams(params)
                .post(mAct, new ObjectCallback<String>(mAct, String.class) {

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String json) {
                        handler.post(() -> onSeriesSeen());
                    }

                    private void onSeriesSeen() {
                        channelAccessDialog.dismiss();
                        if (seriesList.get(currentIndex) == null) return;
                        // Sets both flags locally so the fragment can show the content without
                        // another site reload.
                        seriesList.get(currentIndex).setSeeSeries(true);
                        seriesList.get(currentIndex).setCareSeries(true);

                        storyFragments.get(currentIndex).updateSeriesAccess(seriesList.get(currentIndex));
                    }
                });
    }

    public void showShareDialog() {
        // The share link is the fixed base plus the station's domain. The title, description and
        // icon come from the station's name, memo and logo.
        String shareUrl = "https://share.example/" + station.getDomain();
        ShareDialog shareDialog = FragmentBuilder.create(ShareDialog.class)
                .putArgument("share_title", station.getName())
                .putArgument("share_desc", station.getMemo())
                .putArgument("share_icon", station.getLogo())
                .putArgument("share_url", shareUrl)
                .build();
        shareDialog.setShareListener(shareListener);
        shareDialog.show(getSupportFragmentManager(), "ShareDialog");
    }

    private void showSubscribeDialog(PluginModel plugin) {
        // The boolean argument is passed to the dialog as given. Choosing a subscription goes on
        // to payment confirmation.
        SeriesAndPluginSubscribeDialog subscribeDialog = SeriesAndPluginSubscribeDialog.newInstance(plugin, true);
        subscribeDialog.setSubscribeListener(s -> goToPayConfirm(s));
        subscribeDialog.show(getSupportFragmentManager(), "SeriesAndPluninSubscribeDialog");
    }

    private void goToPayConfirm(SubcribeChannelOrPlunInModel s) {
        s.setSeriesOrPluginKey(s.getSeriesOrPluginKey());
        s.setName(s.getName());
        // Adds the site key so the payment screen knows which site the subscription belongs to.
        s.setStartKey(station.get_key());
        IntentBuilder.of(PayConfirmActivity.class).putExtra("subcribeChannelOrPlunInModel", s).start(this);
    }

    private void showChannelAccessDialog(PluginModel dialogPlugin) {
        // fromType 2 matches the plugin branch in onAccessConfirm. This method assigns the dialog
        // to channelAccessDialog, the field whose dismiss the plugin apply and view callbacks call
        // on success.
        channelAccessDialog = FragmentBuilder.create(ChannelAccessDialog.class).putArgument("data", dialogPlugin).putArgument("fromType", 2).build();
        channelAccessDialog.setListener(this);
        channelAccessDialog.show(getSupportFragmentManager(), "ChannelAccessDialog");
    }

    private void showChargingDialog() {
        CommonDialog channelChargingDialog = FragmentBuilder.create(CommonDialog.class)
                .putArgument("dialog_title", getString(R.string.dialog_charging_title))
                .putArgument("dialog_content", getString(R.string.visitor_publish_article_right_content))
                .putArgument("dialog_sure", getString(R.string.concern_soon))
                .build();
        // Only the confirm button (tv_sure) acts. It cares every series of the site, and any other
        // result leaves things unchanged.
        channelChargingDialog.setCommonClickListener(this::onChargingDialogResult);
        channelChargingDialog.show(getSupportFragmentManager(), "CommonDialog");
    }

    private void onChargingDialogResult(int cb) {
        if (cb == R.id.tv_sure) {
            careAllSeries();
        }
    }

    private void showCircleTypeMenu() {
        // Without series there is no current tab to build the menu for, so no menu is shown.
        if (seriesList.size() == 0) return;
        Serializable datas = buildMenuItems();
        CircleTypeDialog circleTypeView = FragmentBuilder.create(CircleTypeDialog.class).putArgument("datas", datas).build();
        circleTypeView.setSelectListener(this);
        circleTypeView.show(getSupportFragmentManager(), "CircleTypeDialogFragment");
    }

    private void showAreaFilterDialog() {
        AreaSelectDialog areaSelectDialog = AreaSelectDialog.newInstance(0);
        areaSelectDialog.setListener(this::onAreaSelected);
        areaSelectDialog.show(getSupportFragmentManager(), "SelectAreaDialogFragment");
    }

    /**
     * The index from the area dialog goes straight to the current fragment, which then reloads
     * with that filter.
     */
    private void onAreaSelected(int index) {
        storyFragments.get(currentIndex).setAddressIndex(index);
        storyFragments.get(currentIndex).refresh();
    }

    private void showSortDialog() {
        List<CommonSimpleSelectDialogModel> sortList = new ArrayList<>();
        // One option per entry of the order_names array. The list position becomes the sort type
        // in onSortSelected.
        for (int i = 0; i < orderNames.length; i++) {
            sortList.add(new CommonSimpleSelectDialogModel(orderNames[i]));
        }
        CommonSimpleSelectDialog filterDialog = FragmentBuilder.create(CommonSimpleSelectDialog.class)
                .putArgument("datas", (Serializable) sortList)
                .putArgument("title", getString(R.string.baoku_album_menu_sort))
                .build();
        filterDialog.setListener(this::onSortSelected);
        filterDialog.show(getSupportFragmentManager(), "SelectAreaDialogFragment");
    }

    private void onSortSelected(int index) {
        // Sort types are 1-based, so list position 0 becomes sort type 1. That is the same default
        // that setupPager and onPageSelected apply.
        storyFragments.get(currentIndex).setSortType(index + 1);
        storyFragments.get(currentIndex).refresh();
    }

    /**
     * Runs after each successful load. The "all" entry must be added before setupPager so that it
     * gets tab 0 and fragment 0.
     */
    private void renderSiteData() {
        mBinding.coordinatorLayout.setVisibility(View.VISIBLE);
        mBinding.swipeLayout.setRefreshing(false);

        // seriesList takes the station's own list, so ensureAllSeriesEntry adds the "all" entry to
        // that same list.
        seriesList = station.getSeriesInfo();
        ensureAllSeriesEntry(seriesList);
        applyTheme();
        bindHeader();
        initBanner();
        setupPager();
        updateTabVisibility();
    }

    private void updateUploadButton() {
        SeriesModel series = seriesList.get(currentIndex);
        // The synthetic "all" tab has no upload rights of its own, so a real series is chosen to
        // receive uploads.
        if ("SeriesModel_ALL".equals(series.get_key())) {
            // on the "all" tab, uploads go to the first series the user may upload to
            boolean canShowAdd = false;
            for (SeriesModel item : seriesList) {
                // The first pass takes the first series that is either in the manager group or
                // allows public upload with role 20 or 21. For example, with [ALL, A (public
                // upload, role 0), B (role 21, public upload)], it picks B.
                if (item.isInManagerGroup()) {
                    managerSeries = item;
                    canShowAdd = true;
                    break;
                }
                if (item.isAllowPublicUpload() && (item.getRole() == 20 || item.getRole() == 21)) {
                    managerSeries = item;
                    canShowAdd = true;
                    break;
                }
            }
            // The fallback pass accepts any series that allows public upload. In the example above
            // without B, it would pick A.
            if (!canShowAdd) {
                for (SeriesModel item : seriesList) {
                    if (item.isAllowPublicUpload()) {
                        managerSeries = item;
                        canShowAdd = true;
                        break;
                    }
                }
            }
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // between tabs.
            mBinding.ivAdd.setVisibility(canShowAdd ? View.VISIBLE : View.INVISIBLE);
        } else {
            if (series.isInManagerGroup() || series.isAllowPublicUpload()) {
                mBinding.ivAdd.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivAdd.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void updateTabVisibility() {
        // The timeline icon is shown only while there is at least one series.
        if (seriesList == null || seriesList.size() == 0) {
            mBinding.ivShowTimeLine.setVisibility(View.INVISIBLE);
        } else {
            mBinding.ivShowTimeLine.setVisibility(View.VISIBLE);
        }
    }

    private void ensureAllSeriesEntry(List<SeriesModel> list) {
        // The synthetic entry is added only when the station asks for an "all" tab.
        if (!station.isShowAll()) return;
        // Checks whether any key contains the marker by searching all keys joined together. This
        // stops a reload that returns the same list from adding the entry a second time.
        StringBuilder sb = new StringBuilder();
        for (SeriesModel s : list) {
            sb.append(s.get_key());
        }
        if (!sb.toString().contains("SeriesModel_ALL")) {
            SeriesModel series = new SeriesModel();
            series.set_key("SeriesModel_ALL");
            series.setShowStyle(station.getShowStyle());
            series.setName(getString(R.string.all));
            // Inserted at index 0, so the "all" tab is always first when it exists.
            seriesList.add(0, series);
        }
    }

    /**
     * Builds one timeline entry per loaded article of the current tab. Each entry holds the year
     * and month of the article's time and of its previous time, plus the article key, so the axis
     * can mark where a new month or year starts.
     */
    public void refreshTimeLine() {
        List<StoryTimeLineModel> timeLines = new ArrayList<>();
        List<ArticleDetailModel> articles = storyFragments.get(currentIndex).getArticles();
        for (int i = 0; i < articles.size(); i++) {
            long time = articles.get(i).getTime();
            int timeYear = DateUtils.getYear(time);
            int timeMonth = DateUtils.getMonth(time);
            int preTimeYear = DateUtils.getYear(articles.get(i).getTime_pre());
            int preTimeMonth = DateUtils.getMonth(articles.get(i).getTime_pre());
            StoryTimeLineModel t = new StoryTimeLineModel(timeYear, preTimeYear, timeMonth, preTimeMonth, articles.get(i).get_key());
            timeLines.add(t);
        }
        timeAxisView.setTimeLines(timeLines);
    }

    private void checkAnswer(SeriesModel series, PluginModel plugin, String answer, int type) {
        // An empty answer only shows a hint and sends no request.
        if (TextUtils.isEmpty(answer)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_hint_input_answer));
        } else {
            if (type == 2) {
                // The comparison is exact and case-sensitive, against the answer the plugin or
                // series carries. A mismatch only shows a snackbar, so the dialog stays open for
                // another try.
                if (!answer.equals(plugin.getAnswer())) {
                    SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.error_answer_reset));
                } else {
                    viewPlugin(plugin);
                }
            } else {
                if (!answer.equals(series.getAnswer())) {
                    SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.error_answer_reset));

                } else {
                    viewSeries(series.get_key());
                }
            }
        }
    }

    /**
     * build menu items
     */
    private Serializable buildMenuItems() {
        menuItems.clear();
        // The first entry depends on the site role: site settings for roles 1 and 2, subscribe
        // settings for every other role.
        if (station.getRole() == 2 || station.getRole() == 1) {
            menuItems.add(new DialogStoryListMenuModel(getString(R.string.site_create_title2), R.drawable.ic_baoku_site_setting));
        } else {
            menuItems.add(new DialogStoryListMenuModel(getString(R.string.subscribe_setting), R.drawable.ic_subscribe_setting));
        }
        SeriesModel series = seriesList.get(currentIndex);
        // Channel settings appear only on a real series where the user's series role is 1 or 2.
        if (series != null && !"SeriesModel_ALL".equals(series.get_key())) {
            int role = series.getRole();
            if (role == 2 || role == 1) {
                menuItems.add(new DialogStoryListMenuModel(getString(R.string.baoku_channel_setting), R.drawable.ic_baoku_channel_setting));
            }
        }
        menuItems.add(new DialogStoryListMenuModel(getString(R.string.greeting_share), R.drawable.ic_baoku_album_share));
        // isOpen returns a Boolean object, so null is treated the same as false and hides the
        // filter entry.
        if (station.isOpen() != null && station.isOpen().booleanValue()) {
            menuItems.add(new DialogStoryListMenuModel(getString(R.string.baoku_album_menu_filter), R.drawable.ic_baoku_album_filter));
        }
        if (series != null && !"SeriesModel_ALL".equals(series.get_key()))
            menuItems.add(new DialogStoryListMenuModel(getString(R.string.baoku_album_menu_sort), R.drawable.ic_baoku_album_sort));

        // The check entry needs a real series, a role from 1 to 3 inclusive and public upload
        // allowed. For example, role 3 with public upload shows it, and role 0 or role 4 hides it.
        if (series != null && series.getRole() != 0 && series.getRole() <= 3 && series.isAllowPublicUpload() && !"SeriesModel_ALL".equals(series.get_key())) {
            menuItems.add(new DialogStoryListMenuModel(getString(R.string.check_article), R.drawable.ic_check_article));
        }

        return (Serializable) menuItems;
    }

    private void initBanner() {
        List<String> imgUrls = collectBannerUrls();
        mBinding.banner.setImageLoader(new BannerImageLoader());
        mBinding.banner.update(imgUrls);
        mBinding.banner.isAutoPlay(true);
        // Each banner image stays up for 3500 ms before auto play moves to the next.
        mBinding.banner.setDelayTime(3500);
        mBinding.banner.setIndicatorGravity(6);
        mBinding.banner.start();
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int s) {

        }

        @Override
        public void onPageSelected(int p) {
            // Keeps currentIndex and the tab strip in step when the user swipes pages.
            currentIndex = p;
            mBinding.tabLayout.getTabAt(p).select();
            // The tab layout's tag holds the key of the current series, so setupPager can select
            // the same tab again after a reload.
            mBinding.tabLayout.setTag(seriesList.get(currentIndex).get_key());
            updateUploadButton();
            updateTabVisibility();
            // Each page change puts the shown fragment back on the default sort and closes the
            // timeline drawer.
            storyFragments.get(currentIndex).setSortType(1);
            hideStoryDrawer();
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

    }

    private class TabSelectedListener implements XTabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(XTabLayout.Tab tab) {
            // Tapping a tab moves the pager. That fires onPageSelected, which selects the same tab
            // again and applies the shared updates.
            currentIndex = tab.getPosition();
            mBinding.viewPager.setCurrentItem(currentIndex);
            mBinding.tabLayout.setTag(seriesList.get(currentIndex).get_key());
            updateUploadButton();
            updateTabVisibility();
        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {
        }
    }

    private void toggleTimeLine() {
        // Nothing happens until the current tab has at least one article. The axis is tied to that
        // tab's list so that tapping a point can scroll it.
        if (storyFragments.size() == 0) return;
        if (storyFragments.get(currentIndex).getArticleCount() < 1) return;
        timeAxisView.setRecyclerView(storyFragments.get(currentIndex).getRecyclerView());

        refreshTimeLine();
        // The container only ever holds the time axis view, so it is emptied before being added
        // again.
        mBinding.container.removeAllViews();
        mBinding.container.addView(timeAxisView);
        if (mBinding.container.getVisibility() == View.GONE) {
            showStoryDrawer();
        }
    }

    public void showStoryDrawer() {
        // Slides the container in from 180dp to the right over 220 ms and stores the open state
        // under "is_drawer_show".
        if (mBinding.container.getVisibility() == View.VISIBLE) return;
        mBinding.container.setVisibility(View.VISIBLE);
        ObjectAnimator backAnimator = ObjectAnimator.ofFloat(mBinding.container, "translationX", com.zaaach.toprightmenu.Utils.dp2px(this, 180.0F), 0).setDuration(220);
        backAnimator.start();
        Hawk.put("is_drawer_show", true);
    }

    public void hideStoryDrawer() {
        // The container is set to GONE, and the flag cleared, only when the animated offset
        // reaches the full 180dp. Until then the drawer stays VISIBLE and clicks keep being routed
        // to hideStoryDrawer.
        if (mBinding.container.getVisibility() == View.GONE) return;
        ObjectAnimator backAnimator = ObjectAnimator.ofFloat(mBinding.container, "translationX", 0, com.zaaach.toprightmenu.Utils.dp2px(this, 180.0F)).setDuration(220);
        backAnimator.addUpdateListener(animation -> {
            float posX = ((Float) animation.getAnimatedValue()).floatValue();
            if (posX == com.zaaach.toprightmenu.Utils.dp2px(mAct, 180.0F)) {
                mBinding.container.setVisibility(View.GONE);
                Hawk.put("is_drawer_show", false);
            }
        });
        backAnimator.start();
    }

    private void onAddClick() {
        SeriesModel series = seriesList.get(currentIndex);
        // On the "all" tab, the target is the series chosen by updateUploadButton.
        if ("SeriesModel_ALL".equals(series.get_key())) {
            series = managerSeries;
        }
        // Being in the manager group, or having role 20 or 21, allows direct upload. Anything else
        // offers the charging dialog, which cares every series instead.
        if (series.isInManagerGroup() || series.getRole() == 20 || series.getRole() == 21) {
            IntentBuilder.of(LocalStoryActivity.class).putExtra("fromType", 101).putExtra("selected_channel", series).putExtra("siteDetailData", station).start(this);
        } else {
            showChargingDialog();
        }
    }

    private String getFriendStarKey(MicroStation station) {
        String starKey = "";
        List<FriendChainModel> friendChain = station.getFriendChainInfo();
        // The first friend chain entry's star key is used when the chain is non-empty. Otherwise
        // the station's own key is used.
        if (friendChain != null && friendChain.size() > 0) {
            starKey = friendChain.get(0).getFtStarKey();
        } else {
            starKey = station.get_key();
        }
        return starKey;
    }

    private void bindHeader() {
        toolbarBinding.subtitleText.setText(DensityUtils.formatText(station.getName()));
        toolbarBinding.doneIcon.setVisibility(View.GONE);
        toolbarBinding.albumIcon.setVisibility(View.VISIBLE);
        // A positive paddingBottom from the caller shows the done icon instead of the album icon.
        if (paddingBottom > 0) {
            toolbarBinding.doneIcon.setVisibility(View.VISIBLE);
            toolbarBinding.albumIcon.setVisibility(View.GONE);
        }
        // The title text is hidden once the station is cared.
        toolbarBinding.titleText.setVisibility(station.isCareStar() ? View.GONE : View.VISIBLE);

        toolbarBinding.cameraIcon.setVisibility(View.GONE);
        toolbarBinding.backIcon.setVisibility(View.GONE);
        String logo = station.getLogo();
        // A logo starting with "http" is loaded as an ARGB_8888 bitmap into the camera icon.
        // Otherwise the owner's avatar, with a resize suffix appended, is shown circle-cropped in
        // the back icon.
        if (!TextUtils.isEmpty(logo) && logo.startsWith("http")) {
            toolbarBinding.cameraIcon.setVisibility(View.VISIBLE);
            GlideUtils.getRequestManager(mAct)
                    .asBitmap()
                    .load(logo)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            toolbarBinding.cameraIcon.setImageBitmap(bitmap);
                        }
                    });
        } else {
            toolbarBinding.backIcon.setVisibility(View.VISIBLE);
            String imgUrl = ImageUploader.appendSuffix(station.getOwnerAvatar(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp");
            GlideUtils.getRequestManager(mAct).load(imgUrl).circleCrop().into(toolbarBinding.backIcon);
        }
    }

    private void openPluginWeb(PluginModel plugin) {
        String url = buildPluginUrl(plugin);
        if (!TextUtils.isEmpty(url)) {
            IntentBuilder.of(WebActivity.class)
                    .putExtra("url", url)
                    .putExtra("webview_show_bottom_funs", true)
                    .putExtra("title", plugin.getPluginName())
                    .start(this);
        }
    }

    private String buildPluginUrl(PluginModel plugin) {
        // Joins the plugin URL, the site domain and the user's token. For example, URL "p", domain
        // "d" and token "t" give "p/d?token=t".
        return plugin.getUrl() + "/" + station.getDomain() + "?token=" + UserManager.userInfo.getToken();
    }

    private List<String> collectBannerUrls() {
        List<String> imgUrls = new ArrayList<>();
        // The covers list takes priority. The single cover is used only when the list is null or
        // empty, and with neither the banner gets an empty list.
        if (station.getCovers() != null && station.getCovers().size() > 0) {
            for (CoverModel cover : station.getCovers()) {
                imgUrls.add(cover.url);
            }
        } else if (!TextUtils.isEmpty(station.getCover())) {
            imgUrls.add(station.getCover());
        }
        return imgUrls;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(@NonNull ArticleWrapper wrapper) {
        ArticleDetailModel article = wrapper.article;
        // Only upload state 2 triggers a refresh. Uploads in any other state, or without a series
        // key, are ignored.
        if (article.getUploadState() != 2) return;
        SeriesModel series = article.getSeries();
        if (TextUtils.isEmpty(series.get_key())) return;

        // Fragment 0 is refreshed as well, which is the "all" tab whenever one exists. The first
        // series with a matching key is refreshed too.
        storyFragments.get(0).refresh();
        for (int i = 0; i < seriesList.size(); i++) {
            if (series.get_key().equals(seriesList.get(i).get_key())) {
                storyFragments.get(i).refresh();
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSiteChanged(@NonNull StationEntry entry) {
        // Type 2 events are ignored. Any other event reloads the page only when it concerns the
        // station shown here.
        if (entry.getType() == 2) return;

        String _key = entry.getStation().get_key();
        if (TextUtils.isEmpty(_key)) return;
        if (!station.get_key().equals(_key)) return;

        loadStationDetail(getFriendStarKey(station));
    }

    @Subscribe
    public void onEventCareSiteChanged(@NonNull SiteCareConfig entry) {
        String _key = entry.getName();
        if (TextUtils.isEmpty(_key)) return;
        if (!station.get_key().equals(_key)) return;

        loadStationDetail(getFriendStarKey(station));
    }

    @Subscribe
    public void onEventPluginChanged(@NonNull PluginInfo entry) {
        String _key = entry.getName();
        if (TextUtils.isEmpty(_key)) return;
        if (!station.get_key().equals(_key)) return;

        loadStationDetail(getFriendStarKey(station));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSiteTransfer(@NonNull TransferHolder item) {
        if (item == null) return;
        // Compares the transfer's star key with the key of the site shown.
        boolean isTransfer = station.get_key().equals(item.getTransfer().getStarKey());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventArticleCheck(@NonNull NamedCount check) {
        // Any article check result reloads only the current tab.
        storyFragments.get(currentIndex).refresh();
    }

    @Subscribe
    public void onEventChannelChanged(@NonNull SeriesItem item) {
        SeriesModel series = item.getSeries();
        String _key = item.getTitle();
        // The event's title carries the site key. Events without a series are ignored.
        if (TextUtils.isEmpty(_key) || series == null) return;
        if (!station.get_key().equals(_key)) return;

        loadStationDetail(getFriendStarKey(station));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(StateHolder s) {
        // The progress dialog is closed whatever the result. Only success reloads the site, so
        // that newly paid content shows.
        closeProgressDialog();
        if (s.state == StateHolder.StateType.State_Success) {
            loadStationDetail(getFriendStarKey(station));
        } else {
            if (s.state == StateHolder.StateType.State_Cancel) {
            } else if (s.state == StateHolder.StateType.State_Fail) {
            }
        }
    }

    @Subscribe
    public void onEventHideStoryDrawer(Blank item) {
        hideStoryDrawer();
    }

    private void initTimeAxis() {
        // Created once and shared by every fragment and by toggleTimeLine. It lives across
        // reloads, while the fragments are rebuilt.
        timeAxisView = new TimeAxisView(mAct);
        timeAxisView.setOnClick(this);
    }

    private void setupPager() {
        // Clears the old tabs and fragments before building one tab and one fragment per series,
        // in seriesList order.
        mBinding.tabLayout.removeAllTabs();
        storyFragments.clear();
        // The tag is the key of the series selected before the reload. For keys [ALL, a, b] with
        // tag "b", index becomes 2 and tab 2 is reopened. If no key matches, the tag is reset to
        // "SeriesModel_ALL" and tab 0 is shown.
        String tag = (String) mBinding.tabLayout.getTag();
        int selected = 0;
        int index = -1;
        for (int i = 0; i < seriesList.size(); i++) {
            if (tag.equals(seriesList.get(i).get_key())) {
                index = i;
            }
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(seriesList.get(i).getName()));
            SeriesArticleFragment fragment = FragmentBuilder.create(SeriesArticleFragment.class)
                    .putArgument("selected_channel", seriesList.get(i))
                    .putArgument("station", station)
                    .putArgument("paddingBottom", paddingBottom)
                    .build();
            fragment.setSortType(1);
            // Every fragment gets the shared time axis and the app bar layout from this activity.
            fragment.setTimeAxisView(timeAxisView);
            fragment.setAppBarLayout(mBinding.appBar);
            storyFragments.add(fragment);
        }
        if (index < 0) {
            mBinding.tabLayout.setTag("SeriesModel_ALL");
        } else {
            selected = index;
        }

        pagerAdapter = new StateTabAdapter(getSupportFragmentManager(), storyFragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // A limit of size minus one keeps every page alive, so any index in storyFragments points
        // to a live fragment. For example, 3 series give a limit of 2.
        mBinding.viewPager.setOffscreenPageLimit(seriesList.size() - 1);
        mBinding.viewPager.setCurrentItem(selected);
    }

    private void applyTheme() {
        // Theme 1 gives a drawn background with a transparent app bar and tab strip and grey/white
        // tab text. Every other theme uses light solid colours.
        if (station.getTheme() == 1) {
            mBinding.root.setBackgroundResource(R.drawable.bg_story_list);
            mBinding.appBar.setBackgroundColor(ContextCompat.getColor(mAct, R.color.transparent));
            mBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(mAct, R.color.transparent));
            mBinding.tabLayout.setTabTextColors(ContextCompat.getColor(mAct, R.color.color_A2A2A2), ContextCompat.getColor(mAct, R.color.white));
        } else {
            mBinding.root.setBackgroundResource(R.color.color_F2F5F7);
            mBinding.appBar.setBackgroundColor(ContextCompat.getColor(mAct, R.color.white));
            mBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(mAct, R.color.item_dark_background_color));
            mBinding.tabLayout.setTabTextColors(ContextCompat.getColor(mAct, R.color.text_dark_color), ContextCompat.getColor(mAct, R.color.color_333333));
        }
    }

    private void initAppBarListener() {
        mBinding.appBar.addOnOffsetChangedListener((layout, verticalOffset) -> onAppBarOffset(layout, verticalOffset));
    }

    private void onAppBarOffset(AppBarLayout layout, int verticalOffset) {
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). Once the
        // bar starts to collapse, scrolling up is not taken as a refresh.
        mBinding.swipeLayout.setEnabled(verticalOffset >= 0);
    }

    private void initToolbar() {
        mBinding.toolbar.setBackVisibility(View.GONE);
        // The album toolbar is inflated from a stub inside the base toolbar, whose own back button
        // is hidden.
        toolbarBinding = DataBindingUtil.bind(mBinding.toolbar.inflateStub(R.layout.toolbar_navigation_album));
        toolbarBinding.titleText.setVisibility(View.GONE);
        toolbarBinding.albumIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tree_site;
    }
}
