/*
 * Drives a form for creating, editing or auditing an institution record, and picks its mode from
 * what the launching intent carries. With an InsModel it loads details from the server and shows a
 * read-only view whose only live controls are pass and refuse; otherwise it edits the passed
 * insDetail or builds a new record. Text rows open InputActivity or picker dialogs and write the
 * results back into TextViews. The logo and cover go through camera or gallery, cropping and an
 * upload whose outcome arrives as an EventBus UpdateLoadModel, while identity and license images
 * come back as URLs from QualificationInfoActivity. On save the form is validated, confirmed in a
 * dialog, then POSTed as a new record or PUT as an update, and an InsDetailReadHolder event
 * announces the result.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.utils.MediaScanner;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.InstitutionInfoBinding;
import com.misaren.baoku.dialog.InsCheckReasonDialog;
import com.misaren.baoku.dialog.InsTypeDialog2;
import com.misaren.baoku.event.InsDetailReadHolder;
import com.misaren.baoku.event.LabelIndexHolder;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.SelectAreaDialog;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.member.model.LocaleModel;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.model.InsModel;
import com.misaren.baoku.model.InsTypeModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.SelectListDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstitutionInfoActivity extends BaseActivity<InstitutionInfoBinding> implements
        View.OnClickListener, OnGetGeoCoderResultListener, InsCheckReasonDialog.InsCheckReasonListener {
    /**
     * Values for uploadTarget: they decide whether a finished upload becomes the logo or the
     * cover.
     */
    public static final int TARGET_LOGO = 0;
    public static final int TARGET_COVER = 1;

    /**
     * These are request codes matched in onActivityResult. The image flow's TAKE_IMAGE_REQUEST_CODE
     * and CROP_IMAGE_REQUEST_CODE are also handled there.
     */
    public static final int REQUEST_INS_NAME = 1000;
    public static final int REQUEST_INS_TYPE = 1001;
    public static final int REQUEST_INS_CITY = 1002;
    public static final int REQUEST_INS_STREET = 1003;
    public static final int REQUEST_INS_BRIEF = 1004;
    public static final int REQUEST_INS_CONTACT = 1005;
    public static final int REQUEST_INS_PHONE = 1006;
    public static final int REQUEST_INS_EMAIL = 1007;
    public static final int REQUEST_ID_CARD = 1008;
    public static final int REQUEST_LICENSE = 1009;

    /**
     * Filled lazily by onTypeSelected; in create mode its type string becomes orgType, and 7 is
     * sent while it is null.
     */
    private InsTypeModel insType;
    /**
     * Filled lazily by onAreaSelected; sent as "locale" only when creating, because edits send
     * insDetail's locale instead.
     */
    private LocaleModel locale;
    /**
     * Local image about to be uploaded. Both the gallery crop callback and onCropFallback set it,
     * and it is deleted after a successful upload.
     */
    private File cropFile;
    /**
     * Created in iniData and destroyed in onDestroy; its results come back through
     * onGetGeoCodeResult because the activity registers itself as the listener.
     */
    private GeoCoder geoCoder = null; // 百度地图

    private String insKey;
    private InsModel insModel;
    /**
     * Record being edited or viewed. When null, submitInstitution treats the submit as a create;
     * it is replaced by the server copy in loadInsDetail.
     */
    private InsDetailModel insDetail;

    /**
     * Set to 1 in iniIntent when an InsModel was passed. Read-only audit mode then hides the form
     * until details load and ignores every click except pass and refuse.
     */
    private int hasInsModel = 0; // 0:创建机构，1:有机构信息
    /**
     * Copied from the passed InsModel and sent as the "kind" query parameter when loading details.
     */
    private int insStatus = -1; // 机构状态 1:通过，2:拒绝，3:审核
    /**
     * Any value other than 1 relabels the form with fixed hall text and hides the type row;
     * validateForm requires a type only when this is 1.
     */
    private int fromType = 0; // 0:创建，1:创建完成

    /**
     * Each of the four URLs must be non-empty for validateForm to pass. Logo and cover are filled
     * by uploads, identity and license by QualificationInfoActivity results or fillForm.
     */
    private String logoUrl = ""; //头像URL
    private String backgroundUrl = ""; //背景URL
    private String idcardUrl = ""; //身份证URL
    private String licenseUrl = ""; //执照URL

    /**
     * Stamped as the uid of each upload model, so onEventUpdateLoadModel can drop upload events
     * that belong to other screens.
     */
    private static final String UPLOAD_TAG = InstitutionInfoActivity.class.getSimpleName();

    /**
     * Stays -1 until an image row is tapped. Any value other than TARGET_LOGO, including -1,
     * routes a finished upload to the cover.
     */
    private int uploadTarget = -1;

    /**
     * Both stay -1 until a geocode result arrives, and are sent as "lo" and "la" in whatever state
     * they are at submit time.
     */
    private double longitude = -1;
    private double latitude = -1;

    @Override
    public void iniIntent(Intent intent) {
        insDetail = (InsDetailModel) intent.getSerializableExtra("insDetailData");
        insModel = (InsModel) intent.getSerializableExtra("data");
        fromType = intent.getIntExtra("fromType", 0);

        if (insDetail != null) {
            logoUrl = insDetail.getLogo();
            backgroundUrl = insDetail.getBackground();
        }
        if (insModel != null) {
            hasInsModel = 1;
            insStatus = insModel.getStatus();
            insKey = insModel.get_key();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_institution_info;
    }

    @Override
    public void iniView() {

        if (hasInsModel > 0) {
            mBinding.llParent.setVisibility(View.GONE);
            //如果在审核中，则展示底部
            if (insModel.getStatus() == 3) {
                mBinding.bottomOption.setVisibility(View.VISIBLE);
            }
        }

        if (fromType != 1) {
            initCreateTexts();
        } else {
            setTitle(R.string.root_menu_has_create);
        }
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);

        if (hasInsModel == 0) {
            customToolbar.setHeadLabel(getResources().getString(R.string.ab_album_save), v -> {
                onSaveClick(v);
            });
        }
        mBinding.ivIns.setOnClickListener(this);
        mBinding.ivCover.setOnClickListener(this);
        mBinding.bllInsName.setOnClickListener(this);
        mBinding.bllInsType.setOnClickListener(this);
        mBinding.bllInsLocation.setOnClickListener(this);
        mBinding.bllInsStreet.setOnClickListener(this);
        mBinding.bllInsBrief.setOnClickListener(this);
        mBinding.bllInsContact.setOnClickListener(this);
        mBinding.bllInsPhone.setOnClickListener(this);
        mBinding.bllInsEmail.setOnClickListener(this);
        mBinding.bllIdentity.setOnClickListener(this);
        mBinding.bllInsCard.setOnClickListener(this);
        mBinding.flCheckPass.setOnClickListener(this);
        mBinding.flCheckRefuse.setOnClickListener(this);
    }

    private void onSaveClick(View view) {
        confirmSubmit();
    }

    @Override
    protected void onDestroy() {
        //取消百度地图
        geoCoder.destroy();
        super.onDestroy();
    }

    @Override
    public void iniData() {
        //通过地址算经纬度
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);

        mBinding.ivCover.setImageResource(R.drawable.ab_bg1);

        if (insDetail != null) {
            fillForm();
        } else if (hasInsModel == 1) {
            loadInsDetail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String result = data == null ? "" : data.getStringExtra("data");
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_INS_NAME:
                mBinding.tvInsName.setText(result);
                break;
            case REQUEST_INS_TYPE:

                mBinding.tvInsType.setText(result);
                break;
            case REQUEST_INS_CITY:

                //位置
                mBinding.tvInsLocation.setText(result);
                //获取经纬度
                String street = mBinding.tvInsStreet.getText().toString();
                if (!TextUtils.isEmpty(street)) {
                    geoCoder.geocode(new GeoCodeOption().city(result).address(street));
                }
                break;
            case REQUEST_INS_STREET:

                //街道
                mBinding.tvInsStreet.setText(result);
                String city = mBinding.tvInsLocation.getText().toString();
                if (!TextUtils.isEmpty(city)) {
                    geoCoder.geocode(new GeoCodeOption().city(city).address(result));
                }
                break;
            case REQUEST_INS_BRIEF:

                mBinding.tvInsBrief.setText(result);
                break;
            case REQUEST_INS_CONTACT:

                mBinding.tvInsContact.setText(result);
                break;
            case REQUEST_INS_PHONE:

                mBinding.tvInsPhone.setText(result);
                break;
            case REQUEST_INS_EMAIL:

                mBinding.tvInsEmail.setText(result);
                break;
            case REQUEST_ID_CARD:
                //有机构信息跟编辑返回值
                if (!TextUtils.isEmpty(result) && result.startsWith("http")) {
                    idcardUrl = result;
                    GlideUtils
                            .getRequestManager(this)
                            .load(ImageUploader.appendSuffix(idcardUrl, "?imageMogr2/auto-orient/format/webp"))
                            .into(mBinding.ivIdentification);
                    mBinding.ivIdentification.setVisibility(View.VISIBLE);
                    mBinding.tvInsIdentify.setText("");
                }
                break;
            case REQUEST_LICENSE:

                // Unlike the identity branch, this accepts "http" anywhere in the value, not only
                // as a prefix.
                if (!TextUtils.isEmpty(result) && result.contains("http")) {
                    licenseUrl = result;
                    GlideUtils
                            .getRequestManager(this)
                            .load(ImageUploader.appendSuffix(licenseUrl, "?imageMogr2/auto-orient/format/webp"))
                            .into(mBinding.ivBusLicense);
                    mBinding.ivBusLicense.setVisibility(View.VISIBLE);
                    mBinding.tvInsLicense.setText("");
                }
                break;
            // These two codes belong to the image flow. Camera capture goes on to cropping, and a
            // finished crop goes to upload from the fixed crop path.
            case RxGalleryFinalApi.TAKE_IMAGE_REQUEST_CODE:
                //选择图片返回结果
                cropPhoto();
                return;
            case RxGalleryFinalApi.CROP_IMAGE_REQUEST_CODE:
                //裁剪回退
                onCropFallback();
                return;
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if (geoCodeResult != null && geoCodeResult.getLocation() != null) {
            longitude = LocationLiveData.roundCoordinate(geoCodeResult.getLocation().longitude);
            latitude = LocationLiveData.roundCoordinate(geoCodeResult.getLocation().latitude);
            if (longitude <= 0) {
                longitude = UserManager.userInfo.getLo();
            }
            if (latitude <= 0) {
                latitude = UserManager.userInfo.getLa();
            }
        } else {
            longitude = UserManager.userInfo.getLo();
            latitude = UserManager.userInfo.getLa();
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

    }

    @Override
    public void onReasonSelected(String reason) {
        // 提交拒绝理由
        submitAudit(2, reason);
    }

    @Override
    public void onClick(View v) {
        if (hasInsModel == 1) {
            if (v.getId() != R.id.fl_check_pass
                    && v.getId() != R.id.fl_check_refuse) {
                return;
            }
        }

        switch (v.getId()) {
            case R.id.iv_ins: //头像
                uploadTarget = TARGET_LOGO;
                showPhotoSourceDialog();
                break;
            case R.id.iv_cover: //封面
                uploadTarget = TARGET_COVER;
                showPhotoSourceDialog();
                break;
            case R.id.bll_ins_name: //名称
                // The last two arguments are the input length limit (10 here) and the request code
                // that onActivityResult uses to route the returned text.
                startInputActivity(-1,
                        mBinding.tvInsNameTip.getText().toString(),
                        mBinding.tvInsName.getText().toString(),
                        10,
                        REQUEST_INS_NAME);
                break;
            case R.id.bll_ins_type: //机构
                showTypePicker();
                break;
            case R.id.bll_ins_location: // 位置
                showAreaPicker();
                break;
            case R.id.bll_ins_street: //街道
                startInputActivity(-1,
                        mBinding.tvInsStreetTip.getText().toString(),
                        mBinding.tvInsStreet.getText().toString(),
                        20,
                        REQUEST_INS_STREET);
                break;
            case R.id.bll_ins_brief: //简介
                if (hasInsModel == 1) {
                    break;
                }
                startInputActivity(-1,
                        mBinding.tvInsBriefTip.getText().toString(),
                        mBinding.tvInsBrief.getText().toString(),
                        1000,
                        REQUEST_INS_BRIEF);
                break;
            case R.id.bll_ins_contact: //联系人
                startInputActivity(-1,
                        mBinding.tvInsContactTip.getText().toString(),
                        mBinding.tvInsContact.getText().toString(),
                        10,
                        REQUEST_INS_CONTACT);
                break;
            case R.id.bll_ins_phone: //电话
                // 3 is passed through unchanged as InputActivity's "input_type", with an
                // 11-character limit.
                startInputActivity(3,
                        mBinding.tvInsContactTypeTip.getText().toString(),
                        mBinding.tvInsPhone.getText().toString(),
                        11,
                        REQUEST_INS_PHONE);
                break;
            case R.id.bll_ins_email: //邮箱
                startInputActivity(32,
                        mBinding.tvInsEmailTip.getText().toString(),
                        mBinding.tvInsEmail.getText().toString(),
                        20,
                        REQUEST_INS_EMAIL);
                break;
            case R.id.bll_identity: //身份证
                // The second argument chooses which document the screen handles: 1 for identity, 0
                // for license; the returned URL is applied in onActivityResult.
                QualificationInfoActivity.startForResult(mAct, 1, REQUEST_ID_CARD);
                break;
            case R.id.bll_ins_card: //执业证
                QualificationInfoActivity.startForResult(mAct, 0, REQUEST_LICENSE);
                break;
            case R.id.fl_check_pass:
                submitAudit(1, "");
                break;
            case R.id.fl_check_refuse:
                // The dialog reports back through onReasonSelected, which submits a refusal.
                InsCheckReasonDialog dialog = FragmentBuilder.create(InsCheckReasonDialog.class).build();
                dialog.setListener(this);
                dialog.show(getSupportFragmentManager(), "InsCheckOptionDialog");
                break;
        }
    }

    //填充数据
    private void fillForm() {
        if (hasInsModel == 1) {
            setTitle(R.string.ins_info);
            mBinding.tvChangeCover.setVisibility(View.INVISIBLE);
            //将所有的书签都隐藏
            mBinding.arrowCard.setVisibility(View.INVISIBLE);
            mBinding.arrowContact.setVisibility(View.INVISIBLE);
            mBinding.arrowEmail.setVisibility(View.INVISIBLE);
            mBinding.arrowIdentity.setVisibility(View.INVISIBLE);
            mBinding.arrowLocation.setVisibility(View.INVISIBLE);
            mBinding.arrowBrief.setVisibility(View.INVISIBLE);
            mBinding.arrowName.setVisibility(View.INVISIBLE);
            mBinding.arrowPhone.setVisibility(View.INVISIBLE);
            mBinding.arrowStreet.setVisibility(View.INVISIBLE);
            mBinding.arrowType.setVisibility(View.INVISIBLE);
        } else {
            setTitle(R.string.ins_edit); //编辑
        }

        // 名称
        if (!TextUtils.isEmpty(insDetail.getOrgName())) {
            mBinding.tvInsName.setText(insDetail.getOrgName());
        }
        //机构
        if (!TextUtils.isEmpty(insDetail.getOrgType())) {
            String[] strings = getResources().getStringArray(R.array.institution_names);
            // orgType is a 1-based index into institution_names: "3" shows strings[2]. A
            // non-numeric value or one outside 1..length throws here.
            mBinding.tvInsType.setText(strings[Integer.valueOf(insDetail.getOrgType()) - 1]);
        }
        // 位置
        if (insDetail.getLocale() != null && !TextUtils.isEmpty(insDetail.getLocale().getName())) {
            mBinding.tvInsLocation.setText(insDetail.getLocale().getName());
        }
        //街道
        if (!TextUtils.isEmpty(insDetail.getAddress())) {
            mBinding.tvInsStreet.setText(insDetail.getAddress());
        }
        //简介
        if (!TextUtils.isEmpty(insDetail.getInfo())) {
            mBinding.tvInsBrief.setText(insDetail.getInfo());
        }
        //联系人
        if (!TextUtils.isEmpty(insDetail.getPerson())) {
            mBinding.tvInsContact.setText(insDetail.getPerson());
        }
        //电话
        if (!TextUtils.isEmpty(insDetail.getMobile())) {
            mBinding.tvInsPhone.setText(insDetail.getMobile());
        }
        //邮箱
        if (!TextUtils.isEmpty(insDetail.getEmail())) {
            mBinding.tvInsEmail.setText(insDetail.getEmail());
        }
        //头像
        if (!TextUtils.isEmpty(insDetail.getLogo())) {
            UserManager.loadAvatarSmall(this, insDetail.getLogo(), mBinding.ivIns);
        }
        //封面
        if (!TextUtils.isEmpty(insDetail.getBackground())) {
            GlideUtils.getRequestManager(this)
                    .load(ImageUploader.appendSuffix(insDetail.getBackground(), "?imageMogr2/auto-orient/format/webp"))
                    .into(mBinding.ivCover);
        }
        //身份证
        idcardUrl = insDetail.getIdcard();
        if (!TextUtils.isEmpty(idcardUrl)) {
            mBinding.tvInsIdentify.setVisibility(View.INVISIBLE);
            mBinding.ivIdentification.setVisibility(View.VISIBLE);
            GlideUtils.getRequestManager(this).load(ImageUploader.appendSuffix(idcardUrl, "?imageMogr2/auto-orient/format/webp"))
                    .into(mBinding.ivIdentification);
        }
        //执业证
        licenseUrl = insDetail.getLicense();
        if (!TextUtils.isEmpty(insDetail.getLicense())) {
            mBinding.tvInsLicense.setVisibility(View.INVISIBLE);
            mBinding.ivBusLicense.setVisibility(View.VISIBLE);
            GlideUtils.getRequestManager(this)
                    .load(ImageUploader.appendSuffix(licenseUrl, "?imageMogr2/auto-orient/format/webp"))
                    .into(mBinding.ivBusLicense);
        }
        // 通过地址算经纬度
        if (insDetail.getLocale() != null && insDetail.getLocale().getName() != null) {
            geoCoder.geocode(new GeoCodeOption().city(insDetail.getLocale().getName())
                    .address(insDetail.getAddress()));
        }
    }

    //相机相册选择
    private void showPhotoSourceDialog() {
        String[] items = {getString(R.string.dialog_select_cam), getString(R.string.dialog_select_photo)};
        SelectListDialogFragment dialog = FragmentBuilder.create(SelectListDialogFragment.class).
                putArgument("content_list", items).build();
        dialog.setListener(this::onPhotoSourceChosen);
        dialog.show(getSupportFragmentManager(), "SelectListDialogFragment");
    }

    private void onPhotoSourceChosen(int which) {
        // When permission is missing only the request is made; onPermissionsGranted then resumes
        // the same action.
        if (which == 0) { //相机
            if (PermissionHelper.hasCameraPermission(this)) {
                RxGalleryFinalApi.openZKCamera(this);
            } else {
                PermissionHelper.requestCameraPermission(this);
            }
        } else if (which == 1) { //相册
            if (PermissionHelper.hasStoragePermission(this)) {
                openGallery();
            } else {
                PermissionHelper.requestStoragePermission(this);
            }
        }
    }

    private void openGallery() {
        RxGalleryFinalApi.getInstance(this);
        RxGalleryFinalApi.a();
        // The pick listener does nothing; the work happens in the crop listener below, which takes
        // the cropped File and uploads it at once.
        RxGalleryFinalApi.openGalleryRadioImgDefault(new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable() {
            @Override
            protected void onEvent(Object o) throws Exception {

            }
        });
        RxGalleryFinalApi.onCropImageResult(new cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener() {
            @Override
            public void cropAfter(Object o) {
                cropFile = (File) o;
                uploadCropFile();
            }

            @Override
            public boolean isActivityFinish() {
                return true;
            }
        });
    }

    private void uploadCropFile() {
        // Each failed guard shows the same error toast and starts no upload, so the progress
        // dialog never opens.
        if (cropFile == null) {
            ToastUtils.showToast(this, getResources().getString(R.string.set_pic_error));
            return;
        }

        if (!cropFile.exists()) {
            ToastUtils.showToast(this, getResources().getString(R.string.set_pic_error));
            return;
        }

        String path = cropFile.getAbsolutePath();
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(this, getResources().getString(R.string.set_pic_error));
            return;
        }

        List<UpdateLoadModel> files = new ArrayList<>();
        UpdateLoadModel model = new UpdateLoadModel();
        // Compression is turned off, and the uid tag lets onEventUpdateLoadModel recognise this
        // upload. The progress dialog stays open until that handler sees success or failure, or
        // the upload-token error arrives.
        model.setUid(UPLOAD_TAG);
        model.setFile(path);
        model.setNeedCompressor(false);
        files.add(model);

        showProgressDialog();
        ImageUploader.getInstance(this).uploadAll(files);
    }

    private void cropPhoto() {
        RxGalleryFinalApi.openZKCameraForResult(this, new MediaScanner.ScanCallback() {
            @Override
            public void onScanCompleted(String[] path) {
                // The crop destination is the fixed name "crop.0" in the image directory, the same
                // path onCropFallback later reads back. path[0] is taken as the captured photo.
                String filePath = FileUtils.getImageDir() + "crop.0";
                RxGalleryFinalApi.cropScannerForResult(InstitutionInfoActivity.this, filePath, path[0]);
            }
        });
    }

    private void onCropFallback() {
        // Rebuilds the fixed crop path; uploadCropFile reports an error if no file exists there.
        String filePath = FileUtils.getImageDir() + "crop.0";
        cropFile = new File(filePath);
        uploadCropFile();
    }

    // 显示输入
    private void startInputActivity(int inputType, String title, String value, int max, int code) {
        Intent i = new Intent(this, InputActivity.class);
        i.putExtra("title", title);
        i.putExtra("data", value);
        i.putExtra("input_max", max);
        i.putExtra("input_type", inputType);
        startActivityForResult(i, code);
    }

    // 显示选择城市
    private void showAreaPicker() {
        SelectAreaDialog dialog = SelectAreaDialog.newInstance();
        dialog.setListener(this::onAreaSelected);
        dialog.show(getSupportFragmentManager(), "SelectAreaDialogFragment");
    }

    // 选择城市
    private void onAreaSelected(String area, String code) {
        if (locale == null) {
            locale = new LocaleModel();
        }
        locale.setName(area);
        locale.setCode(code);
        if (insDetail != null) {
            insDetail.setLocale(locale);
        }
        mBinding.tvInsLocation.setText(area);
    }

    // 显示选择类型
    private void showTypePicker() {
        InsTypeDialog2 dialog = InsTypeDialog2.newInstance();
        dialog.setListener(this::onTypeSelected);
        dialog.show(getSupportFragmentManager(), "SelectAreaDialogFragment");
    }

    // 选择机构类型
    private void onTypeSelected(String name, String type) {
        if (insType == null) {
            insType = new InsTypeModel();
        }
        insType.setName(name);
        insType.setType(type);
        if (insDetail != null) {
            insDetail.setOrgType(type);
        }
        mBinding.tvInsType.setText(name);
    }

    // 提交机构
    private void confirmSubmit() {
        if (!validateForm()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.tx_ins_title_check);
        builder.setMessage(R.string.tx_ins_title_check_info);
        builder.setNegativeButton(R.string.tx_cancle, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveButton(R.string.tv_sure, (dialog, which) -> {
            dialog.dismiss();
            submitInstitution();
        });
        builder.show();
    }

    /**
     * First of two chained dialogs shown after a create; confirming it opens the wait notice, and
     * confirming that closes the activity.
     */
    private void showSubmitSuccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.tx_commit_success);
        builder.setMessage(R.string.tx_commit_success_info);
        builder.setPositiveButton(R.string.tv_sure, (dialog, which) -> {
            dialog.dismiss();
            // 显示耐性等待通知
            showCheckDurationNotice();
        });
        builder.show();
    }

    private void showCheckDurationNotice() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.tx_ins_title_check_duration);
        builder.setMessage(R.string.tx_ins_title_check_duration_info);
        builder.setPositiveButton(R.string.tv_sure, (dialog, which) -> {
            dialog.dismiss();
            setButtonsClickable(false);
            // 不可编辑
            setFormVisibility(false);
            finish();
        });
        builder.show();
    }

    /**
     * Sets clickability of the cover label and every input row together.
     */
    private void setButtonsClickable(boolean b) {
        mBinding.tvChangeCover.setClickable(b);
        mBinding.bllInsName.setClickable(b);
        mBinding.bllInsType.setClickable(b);
        mBinding.bllInsLocation.setClickable(b);
        mBinding.bllInsStreet.setClickable(b);
        mBinding.bllInsBrief.setClickable(b);
        mBinding.bllInsContact.setClickable(b);
        mBinding.bllInsPhone.setClickable(b);
        mBinding.bllInsEmail.setClickable(b);
        mBinding.bllIdentity.setClickable(b);
        mBinding.bllInsCard.setClickable(b);
    }

    private void initCreateTexts() {
        // Either existing data source picks the info title; only a blank new record gets the
        // create title.
        if (insDetail != null || hasInsModel == 1) {
            customToolbar.setTitle(R.string.citang_info_title);
        } else {
            customToolbar.setTitle(R.string.create_citang_title);
        }

        //TODO res
        mBinding.tvInsTip.setText(R.string.citang_tip);
        mBinding.tvInsNameTip.setText("祠堂名称");
        mBinding.tvInsName.setHint("请输入祠堂名称");
        mBinding.bllInsType.setVisibility(View.GONE);
        mBinding.tvInsLocationTip.setText("祠堂地址");
        mBinding.tvInsLocation.setHint("请选择祠堂地址");
        mBinding.tvInsBriefTip.setText("祠堂简介");
        mBinding.tvInsBrief.setHint("请输入祠堂简介");
    }

    /**
     * Only the type, location, brief, identity and card arrows change here; the others keep their
     * visibility.
     */
    private void setFormVisibility(boolean b) {
        mBinding.arrowType.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        mBinding.arrowLocation.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        mBinding.arrowBrief.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        mBinding.arrowIdentity.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        mBinding.arrowCard.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Writes the current form and image URLs into insDetail, so the InsDetailReadHolder posted
     * after an update carries the edited values. Locale and orgType are not copied because the
     * pickers already write them into insDetail.
     */
    private void fillModelFromForm() {
        insDetail.setBackground(backgroundUrl);
        insDetail.setLogo(logoUrl);
        insDetail.setOrgName(mBinding.tvInsName.getText().toString());
        insDetail.setAddress(mBinding.tvInsStreet.getText().toString());
        insDetail.setInfo(mBinding.tvInsBrief.getText().toString());
        insDetail.setPerson(mBinding.tvInsContact.getText().toString());
        insDetail.setMobile(mBinding.tvInsPhone.getText().toString());
        insDetail.setEmail(mBinding.tvInsEmail.getText().toString());
        insDetail.setIdcard(idcardUrl);
        insDetail.setLicense(licenseUrl);
    }

    //   加载祠堂详情
    private void loadInsDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("orgId", insKey);
        params.put("kind", String.valueOf(insStatus));

        HttpClient.getInstance()
                .bindLifecycle(this)
                .bindProgress(this)
                .newRequest()
                .url("culturesite/orgnization/detail/admin")
                .queryParams(params)
                .get(this, new ObjectCallback<InsDetailModel>(this, InsDetailModel.class) {
                    @Override
                    public void onDataReceived(@NonNull InsDetailModel responseObj) {
                        insDetail = responseObj;

                        runOnUiThread(this::showDetail);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        handler.postDelayed(
                                this::showNoUserInfo,
                                AppConstants.DELAY_MILLIS);
                    }

                    private void showDetail() {
                        mBinding.llParent.setVisibility(View.VISIBLE);
                        fillForm();
                    }

                    private void showNoUserInfo() {
                        closeProgressDialog();
                        ToastUtils.showToastRes(mAct, R.string.tree_user_info_no);
                    }
                });
    }

    // 提交审核
    private void submitAudit(int status, String result) {
        if (insDetail == null) {
            return;
        }

        String url = "culturesite/orgnization/audit";
        Map<String, Object> params = new HashMap<>();
        params.put("key", insDetail.get_key());
        params.put("status", String.valueOf(status));
        if (!TextUtils.isEmpty(result)) {
            params.put("memo", result);
        }

        HttpClient.getInstance().newRequest()
                .url(url)
                .bodyParams(params)
                .put(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String responseObj) {
                        runOnUiThread(this::showAuditResult);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }

                    private void showAuditResult() {
                        ToastUtils.showToastRes(InstitutionInfoActivity.this, R.string.tx_audit_finish);
                        EventBus.getDefault().post(new LabelIndexHolder(insDetail.get_key(), status));
                        mBinding.bottomOption.setVisibility(View.GONE);
                    }
                });
    }

    // 提交机构
    private void submitInstitution() {
        if (insDetail != null) {
            fillModelFromForm();
        }

        String url = "culturesite/orgnization";
        Map<String, Object> params = new HashMap<>();
        if (insDetail != null) {
            params.put("key", insDetail.get_key());
            url = "culturesite/organization";
        }

        params.put("background", backgroundUrl);
        params.put("logo", logoUrl);
        params.put("orgName", mBinding.tvInsName.getText().toString());
        // When creating, orgType is the type picked (7 when the type row is hidden). When
        // editing, it is parsed from insDetail, which onTypeSelected keeps current.
        params.put("orgType", insDetail != null ? Integer.valueOf(insDetail.getOrgType()) : insType != null ? Integer.valueOf(insType.getType()) : 7);
        // Create mode sends the lazily built locale, which is non-null here because validation
        // requires a location text that only onAreaSelected sets.
        params.put("locale", insDetail == null ? locale : insDetail.getLocale());
        params.put("address", mBinding.tvInsStreet.getText().toString());
        params.put("info", mBinding.tvInsBrief.getText().toString());
        params.put("person", mBinding.tvInsContact.getText().toString());
        params.put("mobile", mBinding.tvInsPhone.getText().toString());
        params.put("email", mBinding.tvInsEmail.getText().toString());
        params.put("idcard", idcardUrl);
        params.put("license", licenseUrl);
        params.put("memo", "");
        params.put("lo", longitude);
        params.put("la", latitude);

        //如果insDetail为空就是新增
        if (insDetail == null) {
            HttpClient.getInstance().bindLifecycle(this)
                    .bindProgress(this)
                    .newRequest()
                    .url(url)
                    .bodyParams(params)
                    .post(this, new ObjectCallback<String>(this, String.class) {
                        @Override
                        public void onDataReceived(@NonNull String result) {
                            runOnUiThread(this::handleCreated);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                        }

                        private void handleCreated() {
                            showSubmitSuccess();
                            // 创建完成通知
                            insDetail = new InsDetailModel();
                            insDetail.setUpdateState(1);
                            EventBus.getDefault().post(new InsDetailReadHolder(insDetail));
                        }
                    });
        } else {
            HttpClient.getInstance().newRequest()
                    .bindLifecycle(this)
                    .bindProgress(this)
                    .url(url)
                    .bodyParams(params)
                    .put(this, new ObjectCallback<String>(this, String.class) {
                        @Override
                        public void onDataReceived(@NonNull String result) {
                            runOnUiThread(this::handleUpdated);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                        }

                        private void handleUpdated() {
                            ToastUtils.showToastRes(InstitutionInfoActivity.this, R.string.update_ok);
                            // 编辑完成通知
                            insDetail.setUpdateState(3);
                            EventBus.getDefault().post(new InsDetailReadHolder(insDetail));
                            finish();
                        }
                    });
        }
    }

    // 验证表单
    private boolean validateForm() {
        if (TextUtils.isEmpty(mBinding.tvInsName.getText().toString())) {
            ToastUtils.showToastRes(this, R.string.tx_input_ins_name);
            return false;
        }

        // The type is required only when fromType is 1, since every other value hides the type
        // row.
        if (fromType == 1) {
            // 是创建完成
            if (TextUtils.isEmpty(mBinding.tvInsType.getText().toString())) {
                ToastUtils.showToastRes(this, R.string.tx_input_ins_type);
                return false;
            }
        }

        if (TextUtils.isEmpty(mBinding.tvInsLocation.getText().toString())) {
            ToastUtils.showToastRes(this, R.string.tx_input_ins_location);
            return false;
        }

        if (TextUtils.isEmpty(mBinding.tvInsStreet.getText().toString())) {
            ToastUtils.showToastRes(this, R.string.tx_input_ins_street);
            return false;
        }

        if (TextUtils.isEmpty(mBinding.tvInsBrief.getText().toString())) {
            ToastUtils.showToastRes(this, R.string.tx_input_ins_brief);
            return false;
        }

        if (TextUtils.isEmpty(mBinding.tvInsContact.getText().toString())) {
            ToastUtils.showToastRes(this, R.string.tx_input_ins_contact);
            return false;
        }

        if (TextUtils.isEmpty(mBinding.tvInsPhone.getText().toString())) {
            ToastUtils.showToastRes(this, R.string.tx_input_ins_phone);
            return false;
        }

        // The empty check above must come first, because isValidPhone also accepts an empty
        // string.
        if (!isValidPhone(mBinding.tvInsPhone.getText().toString())) {
            ToastUtils.showToastRes(this, R.string.tx_error_phone);
            return false;
        }

        if (TextUtils.isEmpty(mBinding.tvInsEmail.getText().toString())) {
            ToastUtils.showToastRes(this, R.string.tx_input_ins_email);
            return false;
        }

        if (!isValidEmail(mBinding.tvInsEmail.getText().toString())) {
            ToastUtils.showToastRes(this, R.string.tx_error_email);
            return false;
        }

        if (TextUtils.isEmpty(logoUrl)) {
            ToastUtils.showToastRes(this, R.string.tx_input_ins_logo);
            return false;
        }

        if (TextUtils.isEmpty(backgroundUrl)) {
            ToastUtils.showToastRes(this, R.string.tx_input_ins_cover);
            return false;
        }

        if (TextUtils.isEmpty(idcardUrl)) {
            ToastUtils.showToastRes(this, R.string.tx_upload_idcard);
            return false;
        }

        if (TextUtils.isEmpty(licenseUrl)) {
            ToastUtils.showToastRes(this, R.string.tx_upload_bus_license);
            return false;
        }

        return true;
    }

    public boolean isValidEmail(String email) {
        String check = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        return Pattern.compile(check).matcher(email).matches();
    }

    public boolean isValidPhone(String phone) {
        // Digits only, of any length: "12345" passes, "123-45" fails. Length is limited only by
        // the 11-character input limit.
        return Pattern.compile("[0-9]*").matcher(phone).matches();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDataFromNetError(ErrorInfo info) {
        // A failure of the upload-token request closes the progress dialog that uploadCropFile
        // opened; errors with any other tag are ignored here.
        if (TextUtils.equals(info.tag, "upTokenQiniu/getQiNiuUpToken")) {
            closeProgressDialog();
        }
    }

    /**
     * 上传图片的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(UpdateLoadModel model) {
        // Ignores uploads started elsewhere and in-progress updates; only a final Success or Fail
        // for this screen's tag is handled.
        if (!TextUtils.equals(model.getUid(), UPLOAD_TAG)) {
            return;
        }

        if (model.getState() == UpdateLoadModel.State.Uploading) {
            return;
        }

        if (model.getState() == UpdateLoadModel.State.Success) {
            closeProgressDialog();
            //处理
            String remoteUrl = model.getFile();
            if (uploadTarget == TARGET_LOGO) {
                logoUrl = remoteUrl;
                UserManager.loadAvatarSmall(this, logoUrl, mBinding.ivIns);
            } else {
                backgroundUrl = remoteUrl;
                GlideUtils.getRequestManager(this)
                        .load(ImageUploader.appendSuffix(backgroundUrl, "?imageMogr2/auto-orient/format/webp"))
                        .into(mBinding.ivCover);
            }

            if (cropFile != null && cropFile.exists()) {
                cropFile.delete();
            }
        } else if (model.getState() == UpdateLoadModel.State.Fail) {
            closeProgressDialog();
            ToastUtils.showToast(this, getResources().getString(R.string.ab_set_photo_head_error));
        }
    }

    // 权限请求回收
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Resumes the action that needed the permission: camera capture or gallery pick.
        if (requestCode == PermissionHelper.REQUEST_CAMERA) {
            RxGalleryFinalApi.openZKCamera(this);
        } else if (requestCode == PermissionHelper.REQUEST_STORAGE) {
            openGallery();
        }
    }

}
