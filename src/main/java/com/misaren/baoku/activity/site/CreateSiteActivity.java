/*
 * Screen for creating a micro-site, or editing one when a site key arrives in the intent. One
 * `station` object collects every setting: selection dialogs, child screens (read back in
 * onActivityResult) and EventBus events all write into it. In edit mode loadSite replaces that
 * object with the server copy and bindSiteToViews redraws the form from it. Picked images are
 * uploaded in the background, and the resulting keys or cover lists arrive later through the
 * @Subscribe handlers. Saving validates, copies the text views into `station`, then creates or
 * updates. Create, update and delete each end by refreshing groups, posting a StationEntry and
 * finishing.
 */
package com.misaren.baoku.activity.site;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.CoverItem;
import com.misaren.baoku.album.activity.channel.SeriesListActivity;
import com.misaren.baoku.album.adapter.ArticleAddItem;
import com.misaren.baoku.album.article.GalleryHelper;
import com.misaren.baoku.alarm.MicroStationUploader;
import com.misaren.baoku.databinding.CreateSiteBinding;
import com.misaren.baoku.album.event.MicroStationHolder;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.CommonDialog;
import com.misaren.baoku.member.dialog2.CommonSimpleSelectDialog;
import com.misaren.baoku.member.dialog2.SelectAreaDialog;
import com.misaren.baoku.member.event.PluginInfo;
import com.misaren.baoku.member.event.StationEntry;
import com.misaren.baoku.member.event.TextPair;
import com.misaren.baoku.member.event.TransferHolder;
import com.misaren.baoku.member.model.CommonSimpleSelectDialogModel;
import com.misaren.baoku.member.model.CoverModel;
import com.misaren.baoku.member.model.LocaleModel;
import com.misaren.baoku.member.model.MyCareSiteModel;
import com.misaren.baoku.member.model.Size;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.model.baoku.SiteTypeModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.LogUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.widget.GridSpacingItemDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 创建微站
 */

public class CreateSiteActivity extends BaseActivity<CreateSiteBinding> implements
        View.OnClickListener,
        SelectAreaDialog.OnAreaSelectListener,
        FlexibleAdapter.OnItemSubClickListener {

    /**
     * Request codes given to startActivityForResult and startForResult; onActivityResult picks its
     * branch by these values, so each one must stay distinct.
     */
    public static final int REQUEST_SITE_NAME = 1000;
    public static final int REQUEST_SITE_TYPE = 1001;
    public static final int REQUEST_SITE_ADDRESS = 1002;
    public static final int REQUEST_SITE_SUMMARY = 1004;
    public static final int REQUEST_SITE_TRANSFER = 1005;
    public static final int REQUEST_INHERITED_MODE = 1006;
    public static final int REQUEST_DOMAIN = 1007;

    /**
     * Upload ids set on each UpdateLoadModel so onEventUpdateLoadModel can tell which image
     * finished; upload events carrying any other uid are ignored here.
     */
    private final static String UPLOAD_LOGO_UID = "Upload_Uid_Logo";
    private final static String UPLOAD_GENEALOGY_LOGO_UID = "Upload_Uid_Genealogy_Logo";

    /**
     * Non-null and non-empty switches the screen into edit mode; it is then sent as starKey by
     * loadSite, updateSite and deleteSite.
     */
    private String siteKey;
    /**
     * The single model every dialog, child screen and event handler reads and writes; a successful
     * loadSite swaps in the server's object, so later edits go to that copy.
     */
    private MicroStation station;
    private boolean editMode = false;
    /**
     * Filled by onLocaleSelected with the province as name and the city as code; the saved address
     * is taken from locationText instead.
     */
    private LocaleModel locale;
    /**
     * Two-entry option labels from resources. rightModes is indexed by inheritedMode - 1 and
     * themeValues by theme - 1, so those fields must hold 1 or 2 when bindSiteToViews runs.
     */
    private String[] rightModes;
    private String[] openValues;
    private String[] themeValues;
    private String placeholderText = "";
    private GridSpacingItemDecoration gridItemDecoration;
    /**
     * Holds CoverItem rows, followed by at most one trailing addCoverItem. Deleting by position
     * relies on each cover's adapter position matching its index in station.getCovers().
     */
    private FlexibleAdapter<AbstractFlexibleItem> coverAdapter;
    private ArticleAddItem addCoverItem;
    /**
     * Local path of the last picked logo, read by uploadImage for UPLOAD_LOGO_UID; station.logo
     * changes only when that upload reports success.
     */
    private String logoPath = "";
    /**
     * Cropped image file from pickGenealogyLogo, uploaded under UPLOAD_GENEALOGY_LOGO_UID.
     */
    private File genealogyLogoFile;
    /**
     * Loaded only in edit mode by iniData; showStyle is stored as a 1-based index into it (dialog
     * index 0 becomes style 1).
     */
    private String[] showStyles;
    /**
     * Starts from the intent extra and is overwritten by loadSite from the station's
     * openFamilyTree flag; when true, createSite and updateSite leave starType out of the request.
     */
    private boolean familyTreeStar = false;

    @Override
    public void iniIntent(Intent intent) {
        // Any non-empty key means an existing site is being edited; a missing or empty extra keeps
        // create mode.
        siteKey = intent.getStringExtra("siteKEY");
        if (!TextUtils.isEmpty(siteKey)) {
            editMode = true;
        }
        familyTreeStar = intent.getBooleanExtra("isFamilyTreeStar", false);
    }

    @Override
    public void iniView() {
        // Edit mode shows the group settings and summary. Create mode hides the summary until a
        // REQUEST_SITE_SUMMARY result makes it visible.
        if (editMode) {
            customToolbar.setTitle(getString(R.string.site_create_title2));
            mBinding.groupSetting.setVisibility(View.VISIBLE);
            mBinding.summaryText.setVisibility(View.VISIBLE);
        } else {
            mBinding.summaryText.setVisibility(View.GONE);
            // A family-tree site being created hides the type and friend-chain rows, the same rule
            // bindSiteToViews applies when openFamilyTree is true.
            if (familyTreeStar) {
                customToolbar.setTitle(getString(R.string.create_family_site));
                mBinding.siteTypeLayout.setVisibility(View.GONE);
                mBinding.friendChainLayout.setVisibility(View.GONE);
            }
        }
        // Creates coverAdapter and addCoverItem, which iniData uses right away in create mode, so
        // this must run before iniData.
        initRecycler();
    }

    @Override
    public void iniListener() {
        // Needed for the @Subscribe methods below to receive upload, transfer, member and plugin
        // events.
        EventBus.getDefault().register(this);

        // The toolbar's right-hand label is the save action and runs saveSite.
        customToolbar.setHeadLabel(getResources().getString(R.string.ab_album_save),
                view -> onSaveClick(view));

        mBinding.managerMemberLayout.setOnClickListener(this);
        mBinding.fansLayout.setOnClickListener(this);
        mBinding.subscriberLayout.setOnClickListener(this);
        mBinding.siteNameLayout.setOnClickListener(this);
        mBinding.locationLayout.setOnClickListener(this);
        mBinding.summaryLayout.setOnClickListener(this);
        mBinding.channelLayout.setOnClickListener(this);
        mBinding.pluginLayout.setOnClickListener(this);
        mBinding.rightModeLayout.setOnClickListener(this);
        mBinding.siteTypeLayout.setOnClickListener(this);
        mBinding.transferText.setOnClickListener(this);
        mBinding.summaryText.setOnClickListener(this);
        mBinding.deleteText.setOnClickListener(this);
        mBinding.logoLayout.setOnClickListener(this);
        mBinding.domainLayout.setOnClickListener(this);
        mBinding.memberGroupSwitch.setOnClickListener(this);
        mBinding.subsGroupSwitch.setOnClickListener(this);
        mBinding.allSeriesSwitch.setOnClickListener(this);
        mBinding.allSeriesSettingLayout.setOnClickListener(this);
        mBinding.genealogyLogoImage.setOnClickListener(this);
        mBinding.backgroundLayout.setOnClickListener(this);
        mBinding.openLayout.setOnClickListener(this);
        mBinding.friendChainLayout.setOnClickListener(this);
    }

    private void onSaveClick(View view) {
        saveSite();
    }

    @Override
    public void iniData() {
        // A blank station is used until loadSite succeeds; in edit mode, clicks made before then
        // act on this empty object.
        station = new MicroStation();
        rightModes = getResources().getStringArray(R.array.site_right_mode);
        openValues = getResources().getStringArray(R.array.site_open_values);
        themeValues = getResources().getStringArray(R.array.site_theme_values);

        // showStyles is loaded only on this branch, before loadSite, so bindSiteToViews can index
        // it once data arrives.
        if (editMode) {
            showStyles = getResources().getStringArray(R.array.show_style);
            loadSite();
        } else {
            // Create-mode defaults: inheritedMode 1 matches rightModes[0], the site is public, and
            // the grid holds only the add tile.
            station.setInheritedMode(1);
            mBinding.rightModeText.setText(rightModes[0]);
            station.setPublicity(true);//默认公开
            coverAdapter.addItem(addCoverItem);
            coverAdapter.notifyDataSetChanged();
            // A family-tree site gets openFamilyTree true; this flag later blocks the friend-chain
            // entry in onClick.
            if (familyTreeStar) {
                station.setOpenFamilyTree(true);
            } else {
                station.setOpenFamilyTree(false);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_site;
    }

    @Override
    public void onClick(View view) {
        // Each id here belongs to a view registered in iniListener; ids with no case do nothing.
        switch (view.getId()) {
            case R.id.bll_all_series_setting:
                showShowStyleDialog();
                break;
            case R.id.bll_bg:
                showThemeDialog();
                break;
            case R.id.tv_transfer:
                // Passes the current station; a RESULT_OK return under REQUEST_SITE_TRANSFER
                // closes this screen in onActivityResult.
                IntentBuilder.of(SiteTransferActivity.class)
                        .putExtra("station", station)
                        .startForResult(this, REQUEST_SITE_TRANSFER);
                break;
            case R.id.bll_right_mode:
                showRightModeDialog();
                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
            case R.id.bll_location:
                showLocaleDialog();
                break;
            case R.id.bll_site_name:
                // Opens the text editor with the current name and a 20-character limit. The result
                // lands only in siteNameText; station.name is set from that view by fillSiteFields
                // at save time.
                startInputActivity(-1,
                        getString(R.string.site_create_name),
                        mBinding.siteNameText.getText().toString(),
                        20,
                        REQUEST_SITE_NAME);
                break;
            case R.id.bll_site_type:
                showAreaDialog();
                break;
            case R.id.bll_channel:
                openSeriesList();
                break;
            case R.id.bll_plugin:
                openPlugInManager();
                break;
            case R.id.bll_friend_chain:
                // Family-tree sites stop here with a toast instead of opening the friend-chain
                // screen.
                if (station.isOpenFamilyTree()) {
                    ToastUtils.showToast(this, "家庭树类型的微站暂未开通此功能！");
                    return;
                }
                openFriendChainManager();
                break;
            case R.id.bll_manager_member:
                // Opens the member manager with 1 here; the fans entry below passes 0 and the same
                // station.
                SiteMmberManagerActivity.start(mAct, 1, station);
                break;
            case R.id.bll_logo:
                pickLogo();
                break;
            case R.id.iv_genealogy_logo:
                // Without storage permission it only requests it; onPermissionsGranted then starts
                // the pick.
                if (PermissionHelper.hasStoragePermission(this)) {
                    pickGenealogyLogo();
                } else {
                    PermissionHelper.requestStoragePermission(this);
                }
                break;
            case R.id.bll_summary:
                // Same editor as the name, with a 100-character limit; the result is shown in
                // summaryText and read back into memo at save.
                startInputActivity(-1,
                        getString(R.string.ft_tree_detail_intro),
                        mBinding.summaryText.getText().toString(),
                        100,
                        REQUEST_SITE_SUMMARY);
                break;
            case R.id.bll_open:
                showOpenDialog();
                break;
            case R.id.bll_domain:
                // The current domain goes through DensityUtils.encodeValue before being passed;
                // the edited value comes back under REQUEST_DOMAIN.
                IntentBuilder.of(DomainEditActivity.class)
                        .putExtra("data", DensityUtils.encodeValue(station.getDomain()))
                        .startForResult(this, REQUEST_DOMAIN);
                break;
            case R.id.bll_fans:
                // Mode 2 has no fans group, so this entry and the subscriber entry below stop with
                // a toast.
                if (station.getInheritedMode() == 2) {
                    ToastUtils.showToast(this, "独立权限微站没有粉丝群");
                    return;
                }
                SiteMmberManagerActivity.start(mAct, 0, station);
                break;
            case R.id.bll_subscriber:
                if (station.getInheritedMode() == 2) {
                    ToastUtils.showToast(this, "独立权限微站没有订阅用户群");
                    return;
                }
                Intent intent = new Intent(this, SiteSubscribeMmberManagerActivity.class);
                intent.putExtra("data", station);
                startActivity(intent);
                break;
            case R.id.sc_member_group:
                // memberGroupSwitch drives subscribeGroupVisible and subsGroupSwitch drives
                // fansGroupVisible. bindSiteToViews restores them with the same pairing, so change
                // both places together.
                station.setSubscribeGroupVisible(mBinding.memberGroupSwitch.isChecked());
                break;
            case R.id.sc_subs_group:
                station.setFansGroupVisible(mBinding.subsGroupSwitch.isChecked());
                break;
            case R.id.sc_all_series:
                // Turning showAll on or off shows or hides the style row; the stored showStyle is
                // left unchanged either way.
                boolean showAll = mBinding.allSeriesSwitch.isChecked();
                station.setShowAll(showAll);
                if (showAll) {
                    mBinding.allSeriesSettingLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.allSeriesSettingLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Offers the two showStyles labels; choosing index 0 or 1 stores style 1 or 2, the value
     * bindSiteToViews maps back with showStyle - 1.
     */
    private void showShowStyleDialog() {
        List<CommonSimpleSelectDialogModel> datas = new ArrayList<>();
        datas.add(new CommonSimpleSelectDialogModel(showStyles[0]));
        datas.add(new CommonSimpleSelectDialogModel(showStyles[1]));
        CommonSimpleSelectDialog dialog = (CommonSimpleSelectDialog) FragmentBuilder.create(CommonSimpleSelectDialog.class)
                .putArgument("datas", (Serializable) datas)
                .putArgument("title", getString(R.string.ab_show_style))
                .build();
        dialog.setListener(index -> {
            station.setShowStyle(index + 1);
            mBinding.allSeriesText.setText(datas.get(index).getName());
        });
        dialog.show(getSupportFragmentManager(), "CommonSimpleSelectDialog");
    }

    /**
     * Index 0 makes the site public and index 1 private; the label shown is the matching
     * openValues entry.
     */
    private void showOpenDialog() {
        List<CommonSimpleSelectDialogModel> datas = new ArrayList<>();
        datas.add(new CommonSimpleSelectDialogModel(openValues[0]));
        datas.add(new CommonSimpleSelectDialogModel(openValues[1]));
        CommonSimpleSelectDialog dialog = (CommonSimpleSelectDialog) FragmentBuilder.create(CommonSimpleSelectDialog.class)
                .putArgument("datas", (Serializable) datas)
                .putArgument("title", getString(R.string.site_create_open))
                .build();
        dialog.setListener(index -> {
            if (index == 0) {
                station.setPublicity(true);
                mBinding.openText.setText(openValues[0]);
            } else {
                station.setPublicity(false);
                mBinding.openText.setText(openValues[1]);
            }
        });
        dialog.show(getSupportFragmentManager(), "CommonSimpleSelectDialog");
    }


    /**
     * Dialog index 0 or 1 maps to theme 1 or 2, matching themeValues[theme - 1] in
     * bindSiteToViews. The dialog title reuses the open-setting title string.
     */
    private void showThemeDialog() {
        List<CommonSimpleSelectDialogModel> datas = new ArrayList<>();
        datas.add(new CommonSimpleSelectDialogModel(themeValues[0]));
        datas.add(new CommonSimpleSelectDialogModel(themeValues[1]));
        CommonSimpleSelectDialog dialog = (CommonSimpleSelectDialog) FragmentBuilder.create(CommonSimpleSelectDialog.class)
                .putArgument("datas", (Serializable) datas)
                .putArgument("title", getString(R.string.site_create_open))
                .build();
        dialog.setListener(index -> {
            if (index == 0) {
                station.setTheme(1);
                mBinding.backgroundText.setText(themeValues[0]);
            } else {
                station.setTheme(2);
                mBinding.backgroundText.setText(themeValues[1]);
            }
        });
        dialog.show(getSupportFragmentManager(), "CommonSimpleSelectDialog");
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // The count includes the add tile, so more than 6 items means the cover limit is
                // already reached and a snackbar is shown instead of the picker.
                if (coverAdapter.getItemCount() > 6) {
                    SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.cover_number_limit));
                    return false;
                }
                pickCovers(position);
                break;
            case R.id.iv_delete:
                // Removes the same index from the adapter and from station.getCovers(), which
                // relies on covers being listed before the add tile.
                coverAdapter.removeItem(position);
                station.getCovers().remove(position);
                // When every remaining row is a cover, the add tile was trimmed earlier and is
                // appended again. Example: 6 covers with no tile, delete one, 5 rows all covers,
                // tile re-added.
                if (coverAdapter.getItemCount() == collectCovers().size()) {
                    coverAdapter.addItem(coverAdapter.getItemCount(), addCoverItem);
                }
                coverAdapter.notifyDataSetChanged();
                break;
        }
        return false;
    }

    /**
     * Rebuilds the grid from station.getCovers(). Null covers leave only the add tile. Otherwise
     * the covers are added (edit mode only), and the tile follows while fewer than 6 rows exist.
     */
    private void refreshCovers() {
        coverAdapter.clear();
        coverAdapter.notifyDataSetChanged();

        if (station.getCovers() == null) {
            coverAdapter.addItem(addCoverItem);
        } else {
            if (editMode && station.getCovers() != null) {
                for (int i = 0; i < station.getCovers().size(); i++) {
                    coverAdapter.addItem(new CoverItem(station.getCovers().get(i)));
                }
            }
            if (coverAdapter.getItemCount() < 6) {
                coverAdapter.addItem(addCoverItem);
            }
        }
    }

    /**
     * Each option carries its mode number (1 or 2); the picked number is stored and its label
     * found at rightModes[type - 1].
     */
    private void showRightModeDialog() {
        List<CommonSimpleSelectDialogModel> datas = new ArrayList<>();
        datas.add(new CommonSimpleSelectDialogModel(rightModes[0], 1));
        datas.add(new CommonSimpleSelectDialogModel(rightModes[1], 2));
        CommonSimpleSelectDialog dialog = (CommonSimpleSelectDialog) FragmentBuilder.create(CommonSimpleSelectDialog.class)
                .putArgument("title", getString(R.string.site_right_mode_tip))
                .putArgument("datas", (Serializable) datas)
                .build();
        dialog.setListener(index -> {
            int type = datas.get(index).getType();
            station.setInheritedMode(type);
            mBinding.rightModeText.setText(rightModes[type - 1]);
        });
        dialog.show(getSupportFragmentManager(), "CommonSimpleSelectDialog");
    }

    /**
     * Asks for confirmation with the site's name. A confirmed delete is dropped silently when the
     * station is the main site.
     */
    private void showDeleteDialog() {
        CommonDialog dialog = (CommonDialog) FragmentBuilder.create(CommonDialog.class)
                .putArgument("dialog_title", getString(R.string.tips))
                .putArgument("dialog_content", getString(R.string.delete_site_content,
                        station.getName()))
                .build();
        dialog.setCommonClickListener(id -> {
            if (R.id.tv_sure == id) {
                if (station.isMainStar()) {
                    return;
                }
                deleteSite();
            }

        });
        dialog.show(getSupportFragmentManager(), "CommonDialog");
    }

    /**
     * This picker is the dialog2 SelectAreaDialog used for the site type; its choice comes back
     * through onAreaSelected.
     */
    private void showAreaDialog() {
        SelectAreaDialog areaDialog = SelectAreaDialog.newInstance();
        areaDialog.setAreaSelectListener(this);
        areaDialog.show(getSupportFragmentManager(), "SelectAreaDialogFragment");
    }

    private void openSeriesList() {
        MyCareSiteModel myCareSiteModel = new MyCareSiteModel();
        myCareSiteModel.setOwnerKey(UserManager.userInfo.getUserId());
        myCareSiteModel.set_key(siteKey);
        // Opens the series list with the current station as the only extra.
        IntentBuilder.of(SeriesListActivity.class)
                .putExtra("station", station)
                .start(this);
    }

    private void openPlugInManager() {
        IntentBuilder.of(PlugInManagerActivity.class)
                .putExtra("siteDetailData", station)
                .start(this);
    }

    private void openFriendChainManager() {
        IntentBuilder.of(FriendChainManagerActivity.class)
                .putExtra("siteDetailData", station)
                .start(this);
    }

    /**
     * The crop result records the original path and a display size, then shows a preview and
     * uploads the image. Until the upload success event sets station.logo, validateInput keeps
     * rejecting the save.
     */
    private void pickLogo() {
        RxBusResultDisposable<ImageRadioResultEvent> cropSubscribe = new RxBusResultDisposable<ImageRadioResultEvent>() {
            @Override
            protected void onEvent(ImageRadioResultEvent result) throws Exception {
                ImageCropBean resultBean = result.getResult();
                logoPath = resultBean.getOriginalPath();

                //展示图片
                mBinding.logoImage.setVisibility(View.VISIBLE);

                // The size is written into the station's existing logoSize object before the
                // upload starts, so createSite and updateSite send it with the logo key.
                Size size = computeLogoSize(resultBean);
                station.getLogoSize().setWidth(size.getWidth());
                station.getLogoSize().setHeight(size.getHeight());

                GlideUtils.getRequestManager(mAct)
                        .load(logoPath)
                        .into(mBinding.logoImage);

                // Clears the hint beside the logo once an image is chosen, as bindSiteToViews does
                // for a loaded site.
                mBinding.logoText.setText("");
                uploadImage(UPLOAD_LOGO_UID);
            }
        };
        GalleryHelper.openSingleImage(mAct, cropSubscribe);
    }

    /**
     * Chains gallery pick, camera and crop. The cropped File comes back in cropAfter, which stores
     * it and uploads it under the genealogy uid.
     */
    private void pickGenealogyLogo() {
        RxGalleryFinalApi.getInstance(this);
        RxGalleryFinalApi.a();

        RxGalleryFinalApi.openGalleryRadioImgDefault(new RxBusResultDisposable() {
            @Override
            protected void onEvent(Object result) throws Exception {
                RxGalleryFinalApi.openZKCameraForResult(CreateSiteActivity.this, paths -> cropImages(paths));
            }

            private void cropImages(String[] paths) {
                // The crop target is always "crop.0" in the crop directory, so each new crop
                // overwrites the previous file.
                String newImagePath = FileUtils.getCropDir() + "crop." + 0;
                // Only the first returned path is cropped.
                RxGalleryFinalApi.cropScannerForResult(CreateSiteActivity.this, newImagePath, paths[0]);
            }
        });

        RxGalleryFinalApi.onCropImageResult(new cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener() {
            @Override
            public void cropAfter(Object imageBean) {
                genealogyLogoFile = (File) imageBean;

                uploadImage(UPLOAD_GENEALOGY_LOGO_UID);
            }

            @Override
            public boolean isActivityFinish() {
                return true;
            }
        });
    }

    /**
     * New covers are inserted at the tapped position, which is the add tile's, so they land before
     * the tile. The station's list is rebuilt from the grid and handed to MicroStationUploader.
     * The progress dialog opened here is closed in onEventSiteUpdateLoadModel.
     */
    private void pickCovers(int position) {
        RxBusResultDisposable<ImageMultipleResultEvent> multipleSubscriber = new
                RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent result) throws Exception {
                        if (result.getResult().size() > 0) {
                            showProgressDialog();
                            List<MediaBean> mediaBeans = result.getResult();
                            List<AbstractFlexibleItem> arts = toCoverItems(mediaBeans);
                            coverAdapter.addItems(position, arts);
                            station.setCovers(collectCovers());
                            // A seventh row can only be the add tile pushed to the end, so it is
                            // dropped to keep at most 6 covers.
                            if (coverAdapter.getItemCount() > 6) {
                                coverAdapter.removeItem(coverAdapter.getItemCount() - 1);
                            }
                            MicroStationUploader.getInstance(mAct)
                                    .uploadStation(station);
                        }
                    }
                };
        // The limit counts the add tile as a row. Example: 2 covers plus the tile gives 3 rows, so
        // up to 4 images may be picked, reaching 6 covers.
        GalleryHelper.pickImageWithSize(mAct, 7 - coverAdapter.getItemCount(), multipleSubscriber);
    }

    @NonNull
    private List<AbstractFlexibleItem> toCoverItems(List<MediaBean> mediaBeans) {
        List<AbstractFlexibleItem> arts = new ArrayList<>();
        for (int i = 0; i < mediaBeans.size(); i++) {
            MediaBean mediaBean = mediaBeans.get(i);
            CoverModel coverModel = new CoverModel();
            coverModel.url = mediaBean.getOriginalPath();
            Size size = new Size();
            int degree = mediaBean.getOrientation();
            // For 90 or 270 degree orientation, width and height are swapped so the stored size
            // matches the image as displayed. Example: 4000x3000 at 90 degrees is stored as 3000
            // wide and 4000 high.
            if (degree == 90 || degree == 270) {
                size.setWidth(mediaBean.getHeight());
                size.setHeight(mediaBean.getWidth());
            } else {
                size.setWidth(mediaBean.getWidth());
                size.setHeight(mediaBean.getHeight());
            }
            coverModel.size = size;
            coverModel.id = UUID.randomUUID().toString();
            arts.add(new CoverItem(coverModel));
        }
        return arts;
    }

    /**
     * Returns the cover models in grid order, skipping the add tile; an empty grid gives an empty
     * list.
     */
    private List<CoverModel> collectCovers() {
        List<CoverModel> covers = new ArrayList<>();
        for (int i = 0; i < coverAdapter.getItemCount(); i++) {
            AbstractFlexibleItem item = coverAdapter.getItem(i);
            if (item instanceof CoverItem) {
                CoverModel cover = ((CoverItem) item).getCoverModel();
                covers.add(cover);
            }
        }
        return covers;
    }

    /**
     * Applies the same rotation swap as toCoverItems. If either dimension is 0, both are read from
     * the file at the original path.
     */
    private Size computeLogoSize(ImageCropBean resultBean) {
        int w = resultBean.getWidth();
        int h = resultBean.getHeight();
        int degree = resultBean.getOrientation();
        if (degree == 90 || degree == 270) {
            w = resultBean.getHeight();
            h = resultBean.getWidth();
        }
        if (w == 0 || h == 0) {
            int[] sizes = GalleryHelper.getImageSize(resultBean.getOriginalPath());
            w = sizes[0];
            h = sizes[1];
        }
        Size size = new Size();
        size.setHeight(h);
        size.setWidth(w);
        return size;
    }

    /**
     * Uploads one image without compression. UPLOAD_LOGO_UID sends logoPath and any other uid
     * sends genealogyLogoFile. The progress dialog shown here is closed in onEventUpdateLoadModel.
     */
    private void uploadImage(String logoUid) {
        List<UpdateLoadModel> models = new ArrayList<>();

        UpdateLoadModel model = new UpdateLoadModel();
        if (logoUid == UPLOAD_LOGO_UID) {
            model.setUid(UPLOAD_LOGO_UID);
            model.setFile(logoPath);
        } else {
            model.setUid(UPLOAD_GENEALOGY_LOGO_UID);
            model.setFile(genealogyLogoFile.getAbsolutePath());
        }
        model.setNeedCompressor(false);
        models.add(model);

        showProgressDialog();
        ImageUploader.getInstance(this)
                .uploadAll(models);
    }

    /**
     * The member.dialog SelectAreaDialog used for location; it returns a province and a city to
     * onLocaleSelected.
     */
    private void showLocaleDialog() {
        com.misaren.baoku.member.dialog.SelectAreaDialog areaDialog
                = com.misaren.baoku.member.dialog.SelectAreaDialog.newInstance();
        areaDialog.setListener(
                (province, city) -> {
                    onLocaleSelected(province, city);
                }
        );
        areaDialog.show(getSupportFragmentManager(), "SelectAreaDialogFragment");
    }

    /**
     * Reuses one LocaleModel across picks. Only the province is displayed, and that text becomes
     * the address at save.
     */
    private void onLocaleSelected(String province, String city) {
        if (locale == null) {
            locale = new LocaleModel();
        }
        locale.setName(province);
        locale.setCode(city);
        mBinding.locationText.setText(province);
    }

    @Override
    public void onAreaSelected(String area) {
        if (TextUtils.isEmpty(area)) {
            return;
        }
        SiteTypeModel site = new SiteTypeModel();
        if (!area.contains("-")) {
            site.setLevel1(area);
            station.setStarType(site);
            mBinding.siteTypeText.setText(area);
            return;
        }
        String[] areas = area.split("-");
        site.setLevel1(areas[0]);
        if (1 < areas.length) {
            site.setLevel2(areas[1]);
        }
        if (2 < areas.length) {
            site.setLevel3(areas[2]);
        }
        station.setStarType(site);
        mBinding.siteTypeText.setText(area);
    }

    /**
     * Extras read by InputActivity; its result comes back under the "data" key that
     * onActivityResult reads.
     */
    private void startInputActivity(int type, String title, String data, int max, int request) {
        Intent intent = new Intent(this, InputActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", data);
        intent.putExtra("input_max", max);
        intent.putExtra("input_type", type);
        startActivityForResult(intent, request);
    }

    /**
     * Validation runs on the station's current values before fillSiteFields copies the text views
     * in. editMode then picks between the create and update requests.
     */
    private void saveSite() {
        if (!validateInput()) {
            return;
        }
        fillSiteFields();
        if (!editMode) {
            createSite();
        } else {
            updateSite();
        }
    }

    private void fillSiteFields() {
        // Name, address and memo come from the views, not from the station, so view text is what
        // gets saved.
        station.setName(mBinding.siteNameText.getText().toString().trim());
        station.setAddress(mBinding.locationText.getText().toString().trim());
        station.setMemo(mBinding.summaryText.getText().toString().trim());
    }

    /**
     * Checks covers, logo key, domain and name in that order; the first one missing shows its
     * snackbar and stops the save.
     */
    private boolean validateInput() {
        if (station.getCovers() == null || station.getCovers().size() == 0) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_tx_setting_cover));
            return false;
        }
        if (station.getLogo() == null) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.hint_logo_empty));
            return false;
        }
        if (station.getDomain() == null) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.hint_domain));
            return false;
        }
        if (TextUtils.isEmpty(mBinding.siteNameText.getText().toString())) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.site_create_empty_name));
            return false;
        }
        return true;
    }

    /**
     * Sends the fields a new site needs. Genealogy logo, group visibility, showAll and showStyle
     * are sent only by updateSite. starType is left out for family-tree sites.
     */
    private void createSite() {
        Map<String, Object> params = new HashMap<>();
        params.put("name", station.getName());
        if (!familyTreeStar) {
            params.put("starType", station.getStarType());
        }
        params.put("covers", station.getCovers());
        params.put("logo", station.getLogo());
        params.put("logoSize", station.getLogoSize());
        params.put("memo", station.getMemo());
        params.put("inheritedMode", station.getInheritedMode());
        params.put("address", station.getAddress());
        params.put("domain", station.getDomain());
        params.put("openFamilyTree", station.isOpenFamilyTree());
        params.put("theme", station.getTheme());
        params.put("publicity", station.isPublicity());
        HttpClient.getInstance()
                .bindLifecycle(this)
                .withProgress(this)
                .withToken()
                .url("star/createStar")
                .body(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int error, String message) {
                    }

                    @Override
                    public void onDataReceived(@NonNull String result) {
                        GroupManager.getInstance().refreshGroups(CreateSiteActivity.this);
                        runOnUiThread(() -> finishWithResult());
                    }

                    private void finishWithResult() {
                        EventBus.getDefault().post(
                                new StationEntry(0, station));
                        finish();
                    }
                });

    }

    /**
     * Same pattern as createSite but keyed by starKey and sent as a PUT. It also carries the
     * group-visibility, showAll and showStyle settings, and posts StationEntry code 1.
     */
    private void updateSite() {
        Map<String, Object> params = new HashMap<>();
        params.put("starKey", siteKey);
        params.put("name", station.getName());
        if (!familyTreeStar) {
            params.put("starType", station.getStarType());
        }
        params.put("covers", station.getCovers());
        params.put("logo", station.getLogo());
        params.put("logoSize", station.getLogoSize());
        params.put("memo", station.getMemo());
        params.put("inheritedMode", station.getInheritedMode());
        params.put("address", station.getAddress());
        params.put("domain", station.getDomain());
        params.put("genealogyLogo", station.getGenealogyLogo());
        params.put("subscribeGroupVisible", station.isSubscribeGroupVisible());
        params.put("fansGroupVisible", station.isFansGroupVisible());
        params.put("showAll", station.isShowAll());
        params.put("showStyle", station.getShowStyle());
        params.put("theme", station.getTheme());
        params.put("publicity", station.isPublicity());
        HttpClient.getInstance()
                .withToken()
                .bindLifecycle(this)
                .withProgress(this)
                .url("star/setStarProperty")
                .body(params)
                .put(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int error, String message) {
                    }

                    @Override
                    public void onDataReceived(@NonNull String result) {
                        GroupManager.getInstance().refreshGroups(CreateSiteActivity.this);
                        runOnUiThread(() -> finishWithResult());
                    }

                    private void finishWithResult() {
                        EventBus.getDefault().post(
                                new StationEntry(1, station));
                        finish();
                    }
                });
    }

    /**
     * Sends only the site key; on success it posts StationEntry code 2 with the station that was
     * deleted.
     */
    private void deleteSite() {
        Map<String, Object> params = new HashMap<>();
        params.put("starKey", siteKey);
        HttpClient.getInstance()
                .bindLifecycle(this)
                .withProgress(this)
                .withToken()
                .url("star/deleteStar")
                .body(params)
                .delete(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int error, String message) {
                    }

                    @Override
                    public void onDataReceived(@NonNull String result) {
                        GroupManager.getInstance().refreshGroups(CreateSiteActivity.this);
                        runOnUiThread(() -> finishWithResult());
                    }

                    private void finishWithResult() {
                        EventBus.getDefault().post(
                                new StationEntry(2, station));
                        finish();
                    }
                });

    }

    /**
     * Fetches the site by key. An error waits AppConstants.DELAY_TIME, then closes the progress
     * dialog and shows a toast. It is also rerun by the member and plugin events to reload the
     * form.
     */
    private void loadSite() {
        Map<String, String> params = new HashMap<>();
        params.put("starKey", siteKey);
        HttpClient.getInstance()
                .bindLifecycle(this)
                .withProgress(this)
                .withToken()
                .url("star/starDetail")
                .params(params)
                .get(this, new ObjectCallback<MicroStation>(this, MicroStation.class) {
                    @Override
                    public void onError(int code, String msg) {
                        handler.postDelayed(() -> showLoadFailure(), AppConstants.DELAY_TIME);
                    }

                    private void showLoadFailure() {
                        closeProgressDialog();
                        ToastUtils.showToastRes(mAct, R.string.tree_user_info_no);
                    }

                    @Override
                    public void onDataReceived(@NonNull MicroStation data) {
                        if (data == null) {
                            return;
                        }
                        // The server copy replaces the local station, and familyTreeStar is taken
                        // from it so later requests decide on starType the same way.
                        station = data;
                        familyTreeStar = station.isOpenFamilyTree();
                        // Normalizes covers before the UI refresh, so refreshCovers and
                        // validateInput see a list.
                        fillCoverFromCover();
                        runOnUiThread(() -> onSiteLoaded());
                    }

                    private void onSiteLoaded() {
                        refreshCovers();
                        bindSiteToViews();
                    }
                });
    }

    /**
     * When the server sends a single cover url and size but no list, wraps them into a one-element
     * list. A null cover leaves covers null, and the grid then shows only the add tile.
     */
    private void fillCoverFromCover() {
        if (station.getCovers() == null && station.getCover() != null) {
            CoverModel cover = new CoverModel();
            cover.size = station.getSize();
            cover.url = station.getCover();
            List<CoverModel> datas = new ArrayList<>();
            datas.add(cover);
            station.setCovers(datas);
        }
    }

    /**
     * Redraws every form field from station; called after each successful load.
     */
    private void bindSiteToViews() {
        if (station == null) {
            return;
        }
        if (station.isPublicity()) {
            mBinding.openText.setText(openValues[0]);
        } else {
            mBinding.openText.setText(openValues[1]);
        }

        // Shows the domain appended to a fixed base address; onActivityResult uses the same prefix
        // for REQUEST_DOMAIN.
        mBinding.domainNameText.setText("https://baoku.misaren.cn/" + station.getDomain());

        // Transfer and delete appear only for role 1 on a site that is not the main site.
        if (station.getRole() == 1 && !station.isMainStar()) {
            mBinding.transferText.setVisibility(View.VISIBLE);
            mBinding.deleteText.setVisibility(View.VISIBLE);
        } else {
            mBinding.transferText.setVisibility(View.GONE);
            mBinding.deleteText.setVisibility(View.GONE);
        }
        // Mode 1 shows the inherited-mode group with its member counts and switches. In edit mode
        // any other mode disables the mode row, so it cannot be changed back.
        mBinding.rightModeLayout.setEnabled(true);
        if (station.getInheritedMode() == 1) {
            mBinding.groupInheritedMode.setVisibility(View.VISIBLE);
            mBinding.paymentSubscriberText.setText(getString(R.string.site_create_user_number,
                    station.getSubscribeGroupMemberNum()));
            mBinding.commonFansText.setText(getString(R.string.site_create_user_number,
                    station.getFansGroupMemberNum()));
            mBinding.subsGroupSwitch.setChecked(station.isFansGroupVisible());
            mBinding.memberGroupSwitch.setChecked(station.isSubscribeGroupVisible());
        } else {
            if (editMode) {
                mBinding.rightModeLayout.setEnabled(false);
            }
        }

        boolean showAll = station.isShowAll();
        mBinding.allSeriesSwitch.setChecked(showAll);
        if (showAll) {
            mBinding.allSeriesSettingLayout.setVisibility(View.VISIBLE);
            // showStyle is 1-based, so 1 shows showStyles[0] and 2 shows showStyles[1].
            mBinding.allSeriesText.setText(showStyles[station.getShowStyle() - 1]);
        } else {
            mBinding.allSeriesSettingLayout.setVisibility(View.GONE);
        }

        mBinding.memberText.setText(getString(R.string.site_create_user_number,
                station.getIntimateGroupMemberNum()));
        mBinding.rightModeText.setText(rightModes[station.getInheritedMode() - 1]);
        if (!TextUtils.isEmpty(station.getName())) {
            mBinding.siteNameText.setText(station.getName());
        }
        if (!TextUtils.isEmpty(station.getAddress())) {
            mBinding.locationText.setText(station.getAddress());
        }

        // The hint is cleared even when no logo is loaded; the image view is shown only for a
        // non-empty logo key.
        mBinding.logoText.setText("");
        if (!TextUtils.isEmpty(station.getLogo())) {
            mBinding.logoImage.setVisibility(View.VISIBLE);
            GlideUtils.getRequestManager(this)
                    .load(station.getLogo())
                    .optionalFitCenter().skipMemoryCache(true)
                    .into(mBinding.logoImage);
        }
        // A memo fills the summary view and clears the placeholder; no memo hides the summary and
        // shows the hint instead.
        if (!TextUtils.isEmpty(station.getMemo())) {
            mBinding.summaryText.setVisibility(View.VISIBLE);
            mBinding.summaryText.setText(station.getMemo());
            mBinding.briefText.setText("");
        } else {
            mBinding.summaryText.setVisibility(View.GONE);
            mBinding.briefText.setText(R.string.hint_brif);
        }

        mBinding.backgroundText.setText(themeValues[station.getTheme() - 1]);

        if (!TextUtils.isEmpty(station.getGenealogyLogo())) {
            GlideUtils.getRequestManager(this)
                    .load(station.getGenealogyLogo())
                    .dontAnimate().skipMemoryCache(true)
                    .into(mBinding.genealogyLogoImage);
        }

        // Family-tree sites hide type and friend chain. Otherwise the type is rebuilt as
        // "level1-level2-level3", skipping empty levels, which is the format onAreaSelected
        // parses.
        if (station.isOpenFamilyTree()) {
            mBinding.siteTypeLayout.setVisibility(View.GONE);
            mBinding.friendChainLayout.setVisibility(View.GONE);
        } else {
            mBinding.friendChainLayout.setVisibility(View.VISIBLE);
            mBinding.siteTypeLayout.setVisibility(View.VISIBLE);
            if (station.getStarType() != null) {
                SiteTypeModel siteType = station.getStarType();
                StringBuilder site = new StringBuilder();
                site.append(siteType.getLevel1());
                String level1Str = siteType.getLevel2();
                if (!TextUtils.isEmpty(level1Str)) {
                    site.append("-");
                    site.append(level1Str);
                }
                String level2Str = siteType.getLevel3();
                if (!TextUtils.isEmpty(level2Str)) {
                    site.append("-");
                    site.append(level2Str);
                }
                mBinding.siteTypeText.setText(site.toString());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an Intent returns before the resultCode check, and any code other than
        // RESULT_OK is ignored as well.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String value = data == null ? "" : data.getStringExtra("data");
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SITE_NAME:
                mBinding.siteNameText.setText(value);
                break;
            case REQUEST_SITE_TYPE:
                mBinding.siteTypeText.setText(value);
                break;
            case REQUEST_SITE_ADDRESS:
                mBinding.locationText.setText(value);
                break;
            case REQUEST_SITE_SUMMARY:
                // The summary view is made visible because create mode hides it in iniView.
                mBinding.summaryText.setVisibility(View.VISIBLE);
                mBinding.summaryText.setText(value);
                break;
            // A completed transfer closes this screen; onEventSiteTransfer covers the same case
            // when it arrives as an event.
            case REQUEST_SITE_TRANSFER:
                finish();
                break;
            case REQUEST_INHERITED_MODE:
                // A missing "type" extra falls back to 1, and the value indexes rightModes as type
                // - 1.
                int type = data.getIntExtra("type", 1);
                mBinding.rightModeText.setText(rightModes[type - 1]);
                station.setInheritedMode(type);
                break;
            case REQUEST_DOMAIN:
                mBinding.domainNameText.setText("https://baoku.misaren.cn/" + value);
                // Updates both the displayed address and station.domain, which validateInput
                // requires to be non-null.
                station.setDomain(value);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(@NonNull UpdateLoadModel loadModel) {
        if (loadModel.getState() == UpdateLoadModel.State.Fail) {
            closeProgressDialog();
            ToastUtils.showToast(this, "图片上传失败，请重新选择！");
        }
        if (loadModel.getState() != UpdateLoadModel.State.Success) {
            return;
        }

        if (UPLOAD_LOGO_UID.equals(loadModel.getUid())
                || UPLOAD_GENEALOGY_LOGO_UID.
                equals(loadModel.getUid())) {

            if (UPLOAD_LOGO_UID.equals(loadModel.getUid())) {
                closeProgressDialog();
                String resourceKey = loadModel.getFile();
                station.setLogo(resourceKey);
            } else {
                closeProgressDialog();
                String resourceKey = loadModel.getFile();
                station.setGenealogyLogo(resourceKey);
                // The genealogy preview is loaded only after its upload succeeds, unlike the main
                // logo, which is previewed at pick time.
                if (!TextUtils.isEmpty(station.getGenealogyLogo())) {
                    GlideUtils.getRequestManager(this)
                            .load(station.getGenealogyLogo())
                            .dontAnimate().skipMemoryCache(true)
                            .into(mBinding.genealogyLogoImage);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSiteTransfer(@NonNull
                                            TransferHolder event) {
        String siteID = station.get_key();
        if (TextUtils.isEmpty(siteID)) {
            return;
        }
        if (siteID.equals(event.getTransfer().getStarKey())) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSiteMemberChanged(@NonNull
                                                 TextPair event) {
        LogUtils.d("CreateSiteActivity");
        String uuid = event.getFirst();
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        if (uuid.equals(station.getIntimateGroupKey())
                && editMode) {
            loadSite();
        }
    }

    /**
     * This closes the dialog opened in pickCovers once no cover is left to upload, or one failed.
     * Covers are replaced only when the uploader returns a non-empty list; otherwise the locally
     * built list stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSiteUpdateLoadModel(MicroStationHolder event) {
        // pending becomes true when any cover url is non-empty and does not start with "http",
        // which marks a local file not yet uploaded. It is checked only for an upload state other
        // than 0. Example: one http url plus one local path means the dialog stays open.
        boolean pending = false;
        if (event.microStation != null && event.microStation.getUploadState() != 0) {
            for (CoverModel cover : event.microStation.getCovers()) {
                pending |= !TextUtils.isEmpty(cover.url) && !cover.url.startsWith("http");
            }
        }
        if (!pending) {
            closeProgressDialog();
        }
        if (event.microStation != null) {
            if (event.microStation.getCovers().size() > 0) {
                station.setCovers(event.microStation.getCovers());
            }
        }
    }

    private void initRecycler() {
        // Sets up a 4-column grid with horizontal-padding spacing and an empty adapter; passing
        // this as listener routes cell icon taps to onItemSubClick.
        addCoverItem = new ArticleAddItem();
        coverAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);

        int space = getResources().getDimensionPixelSize(R.dimen.padding_h);
        gridItemDecoration = new GridSpacingItemDecoration(4, space, true, true);
        mBinding.recyclerView.setLayoutManager(
                new SmoothScrollGridLayoutManager(mAct, 4));
        mBinding.recyclerView.addItemDecoration(gridItemDecoration);
        mBinding.recyclerView.setAdapter(coverAdapter);

        coverAdapter.setAnimationOnForwardScrolling(true);
        coverAdapter.setAnimationOnReverseScrolling(true);
        coverAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPluginChanged(@NonNull PluginInfo event) {
        String siteID = event.getName();
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty((CharSequence) siteID)) {
            return;
        }
        if (!station.get_key().equals(siteID)) {
            return;
        }
        loadSite();
    }

    /**
     * Request code REQUEST_STORAGE reruns the genealogy logo pick once permission is granted. Other codes are
     * ignored.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case PermissionHelper.REQUEST_STORAGE:
                pickGenealogyLogo();
                break;
            default:
                break;
        }
    }

}
