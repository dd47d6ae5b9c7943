/*
 * Lets the user take or pick a photo, uploads it and returns the uploaded path to the caller.
 * fromType picks the title, sample image and hint text. Camera photos go through onActivityResult
 * to a crop into the cache file "crop.0" and then to uploadPicture; album picks reach
 * uploadPicture through the crop callback that openAlbum registers. Upload outcomes arrive as
 * UpdateLoadModel events filtered by UPLOAD_UID, and a success stores imagePath, which the save
 * label returns under "data".
 */
package com.misaren.baoku.activity.genealogy;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityQualificationInfoBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资质信息
 */
public class QualificationInfoActivity extends BaseActivity<ActivityQualificationInfoBinding>
implements View.OnClickListener {


    /**
     * 营业执照
     */
    public final static int TYPE_LICENSE = 0x00;
    /**
     * 个人信息
     */
    public final static int TYPE_IDENTIFY = 0x01;

    /**
     * 专家认证
     */
    public final static int TYPE_CERTIFICATION = 0x02;

    /**
     * Tags this screen's uploads so onEventUpdateLoadModel ignores upload events belonging to
     * other screens.
     */
    private static final String UPLOAD_UID = QualificationInfoActivity.class.getSimpleName();

    /**
     * The last cropped image waiting to be uploaded, set by either the album or the camera path.
     */
    private File cropFile;
    /**
     * Set only by a successful upload, so saving before one succeeds returns null under "data".
     */
    private String imagePath;
    /**
     * Overwritten by iniIntent with a -1 fallback; -1 matches no case in iniView, leaving the
     * layout's own title, image and text.
     */
    private int fromType = 0;

    /**
     * Use this variant when the caller needs the uploaded path back through onActivityResult.
     */
    public static void startForResult(Activity mActivity, int type, int requestCode) {
        Intent intent = new Intent(mActivity, QualificationInfoActivity.class);
        intent.putExtra("fromType", type);
        mActivity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity mActivity, int type) {
        Intent intent = new Intent(mActivity, QualificationInfoActivity.class);
        intent.putExtra("fromType", type);
        mActivity.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent intent) {
        this.fromType = intent.getIntExtra("fromType", -1);
    }

    @Override
    public void iniView() {
        switch (this.fromType) {
            case TYPE_LICENSE:
                customToolbar.setTitle(R.string.tx_ins_identify_info);
                mBinding.ivPic.setImageResource(R.drawable.ic_business_licence);
                mBinding.tvInfo.setText(getString(R.string.tx_qualification_info));
                break;
            case TYPE_IDENTIFY:
                customToolbar.setTitle(R.string.tx_ins_identify_info);
                mBinding.ivPic.setImageResource(R.drawable.ic_identify);
                mBinding.tvInfo.setText(getString(R.string.tx_indentify_info));
                break;
            case TYPE_CERTIFICATION:
                customToolbar.setTitle(R.string.certification);
                mBinding.ivPic.setImageResource(R.drawable.ic_identify);
                mBinding.tvInfo.setText(getString(R.string.tx_indentify_info));
                break;
        }
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        customToolbar.setHeadLabel(getResources().getString(R.string.ab_album_save),
                this::saveAndFinish);
        mBinding.llTakePhoto.setOnClickListener(this);
        mBinding.llQualifyAlbum.setOnClickListener(this);
    }

    private void saveAndFinish(View v) {
        Intent intent = new Intent();
        // The caller reads the uploaded path from the "data" extra.
        intent.putExtra("data", imagePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void iniData() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled camera or crop leaves the screen unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == RxGalleryFinalApi.TAKE_IMAGE_REQUEST_CODE) {
                cropSelected();
            } else if (requestCode == RxGalleryFinalApi.CROP_IMAGE_REQUEST_CODE) {
                handleCameraCrop();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_take_photo:
                if (PermissionHelper.hasCameraPermission(this)) {
                    RxGalleryFinalApi.openZKCamera(this);
                } else {
                    PermissionHelper.requestCameraPermission(this);
                }
                break;
            case R.id.ll_qualify_album:
                if (PermissionHelper.hasStoragePermission(this)) {
                    openAlbum();
                } else {
                    PermissionHelper.requestStoragePermission(this);
                }
                break;
        }
    }

    /**
     * 调用相册
     */
    private void openAlbum() {
        RxGalleryFinalApi.getInstance(this);
        RxGalleryFinalApi.a();
        RxGalleryFinalApi.openGalleryRadioImgDefault(new RxBusResultDisposable() {
            @Override
            protected void onEvent(Object o) throws Exception {

            }
        });
        RxGalleryFinalApi.onCropImageResult(new cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener() {
            @Override
            public void cropAfter(Object o) {
                cropFile = (File) o;
                uploadPicture();
            }

            @Override
            public boolean isActivityFinish() {
                return true;
            }
        });
    }

    /**
     * Runs after the camera returns and hands the captured paths to cropImage.
     */
    private void cropSelected() {
        RxGalleryFinalApi.openZKCameraForResult(this, ss -> cropImage(ss));
    }

    private void cropImage(String[] ss) {
        // Crops the first returned path, ss[0], into the cache file "crop.0", the same path
        // handleCameraCrop reads after the crop result.
        RxGalleryFinalApi.cropScannerForResult(this, FileUtils.getCachePath() + "crop.0", ss[0]);
    }

    private void handleCameraCrop() {
        // Must match the output path given in cropImage, or the existence check in uploadPicture
        // fails.
        String cameraPath = FileUtils.getCachePath() + "crop.0";
        cropFile = new File(cameraPath);
        uploadPicture();
    }

    private void uploadPicture() {
        // Three guards each show the same error toast: no file, a missing file on disk, or an
        // empty path.
        if (cropFile == null) {
            ToastUtils.showToastRes(this, R.string.set_pic_error);
            return;
        }
        if (!cropFile.exists()) {
            ToastUtils.showToastRes(this, R.string.set_pic_error);
            return;
        }
        String uploadPath = cropFile.getAbsolutePath();
        if (TextUtils.isEmpty(uploadPath)) {
            ToastUtils.showToastRes(this, R.string.set_pic_error);
            return;
        }
        // Uploads one uncompressed file per call, tagged with UPLOAD_UID.
        List<UpdateLoadModel> updateloadModels = new ArrayList<>();
        UpdateLoadModel model = new UpdateLoadModel();
        model.setUid(UPLOAD_UID);
        model.setFile(uploadPath);
        model.setNeedCompressor(false);
        updateloadModels.add(model);
        // The progress dialog is closed by the upload success or failure event, or by the upload
        // token error event.
        showProgressDialog();
        ImageUploader.getInstance(this).uploadAll(updateloadModels);

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDataFromNetError(ErrorInfo errorInfo) {
        // Only an error carrying this exact tag closes the dialog; other network errors leave it
        // open.
        if (TextUtils.equals(errorInfo.tag, "upTokenQiniu/getQiNiuUpToken")) {
            closeProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(UpdateLoadModel updateloadModel) {
        if (TextUtils.equals(updateloadModel.getUid(), UPLOAD_UID)) {
            // States other than Success and Fail are ignored, leaving the progress dialog open.
            if (updateloadModel.getState() == UpdateLoadModel.State.Success) {
                closeProgressDialog();
                imagePath = updateloadModel.getFile();
                // The suffix is added only for the Glide display; imagePath keeps the bare
                // uploaded path that is returned.
                GlideUtils.getRequestManager(this).load(ImageUploader.appendSuffix(imagePath,
                        "?imageMogr2/auto-orient/format/webp")).into(mBinding.ivPic);
            } else if (updateloadModel.getState() == UpdateLoadModel.State.Fail) {
                closeProgressDialog();
                ToastUtils.showToast(this, getResources().getString(R.string.set_pic_error));
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // REQUEST_CAMERA resumes the camera action and REQUEST_STORAGE the album action, matching the two requests in
        // onClick.
        if (requestCode == PermissionHelper.REQUEST_CAMERA) {
            RxGalleryFinalApi.openZKCamera(this);
        } else if (requestCode == PermissionHelper.REQUEST_STORAGE) {
            openAlbum();
        }
    }
}
