/*
 * Runs a camera screen that shoots many photos in a row, from the shutter view or either volume
 * key, and returns them as a list of ArticleRichContentModel records. Each shot is decoded, turned
 * 90 degrees and written as a JPEG on one lazily made background thread. A record pointing to that
 * file is then added to capturedList on the UI thread. The save label queues its work on the same
 * background thread, so it returns the list only after earlier saves have posted their records.
 * The camera runs between onResume and onPause, and onDestroy ends the background thread.
 */
package com.misaren.baoku.album.activity.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.utils.g;

import com.google.android.cameraview.CameraView;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ContinuousPhotographyBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baoku.member.model.baoku.SizeModel;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.ImageUtils;
import com.misaren.baselibrary.control.PermissionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description:连续摄影
 */

public class ContinuousPhotographyActivity extends BaseActivity<ContinuousPhotographyBinding> implements View.OnClickListener {


    /**
     * Copied into every record as its article id.
     */
    private String tagId;
    /**
     * Filled on the UI thread as each photo finishes saving; Save returns it once the photos taken
     * before it are saved.
     */
    private List<ArticleRichContentModel> capturedList = new ArrayList<>();
    private Handler backgroundHandler;

    @Override
    public void iniIntent(Intent intent) {
        tagId = intent.getStringExtra("tag_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_continuous_photography;
    }

    @Override
    public void iniView() {
        if (!PermissionHelper.hasCameraPermission((Context) this)) {
            PermissionHelper.requestCameraPermission(this);
        }
    }

    @Override
    public void iniListener() {
        customToolbar.setBackVisibility(View.VISIBLE);
        customToolbar.setHeadLabel(getString(R.string.common_btn_save), this);
        mBinding.cameraView.addCallback(cameraListener);
        mBinding.cameraTake.setOnClickListener(this);
    }

    @Override
    public void iniData() {
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_camera_take) {
            // Without camera permission, the tap asks for permission instead of shooting.
            if (!PermissionHelper.hasCameraPermission((Context) this)) {
                PermissionHelper.requestCameraPermission(this);
            } else {
                mBinding.cameraView.takePicture();
            }
        } else if (i == R.id.tv_text1) {
            // Queued behind the photos still being saved, so the list holds them all.
            getBackgroundHandler().post(() -> runOnUiThread(() -> {
                Intent intent = getIntent();
                intent.putExtra("data", (Serializable) capturedList);
                setResult(RESULT_OK, intent);
                thisFinish();
            }));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys shoot and return true, so the press is consumed rather than changing
        // the volume. Unlike the shutter tap, no permission check is made here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (mBinding.cameraView != null) {
                    mBinding.cameraView.takePicture();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (mBinding.cameraView != null) {
                    mBinding.cameraView.takePicture();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant for request code 2004 takes the picture right away, without another tap.
        if (requestCode == 2004) {
            mBinding.cameraView.takePicture();
        }
    }

    private CameraView.Callback cameraListener = new CameraView.Callback() {
        @Override
        public void onCameraOpened(CameraView cameraView) {

        }

        @Override
        public void onCameraClosed(CameraView cameraView) {

        }

        @Override
        public void onPictureTaken(CameraView cameraView, final byte[] data) {
            // Decoding and writing run on the background thread. It has a single looper, so shots
            // are saved one at a time in the order they arrive.
            getBackgroundHandler().post(() -> {
                MediaBean mediaBean = saveCapturedPhoto(data);
                // null means the public Pictures directory was unavailable or the file could not
                // be written, and the photo is then dropped.
                if (mediaBean == null) {
                    return;
                }

                ImageUtils.scanFile(mAct, mediaBean.getOriginalPath());
                // The record marks a local image that is not yet uploaded (upload state 0) and
                // still to be compressed. Its size is stored as strings of the saved, already
                // rotated dimensions.
                ArticleRichContentModel rich = new ArticleRichContentModel();
                rich.set_id(DensityUtils.createId());
                rich.setAction(1);
                rich.setArticleId(tagId);
                rich.setMetaType("image");
                rich.setUploadState(0);
                rich.setUrl(mediaBean.getOriginalPath());
                rich.setTime(DateUtils.getElapsedMillis());
                SizeModel size = new SizeModel();
                size.setHeight(String.valueOf(mediaBean.getHeight()));
                size.setWidth(String.valueOf(mediaBean.getWidth()));
                rich.setNeedCompressor(true);
                rich.setSize(size);
                // Adding on the UI thread keeps every change to capturedList on the same thread
                // that reads the list on save.
                runOnUiThread(() -> capturedList.add(rich));
            });
        }
    };

    // 旋转90度后保存为JPEG；文件打不开或写不成时返回null
    private static MediaBean saveCapturedPhoto(byte[] data) {
        // Only the public Pictures directory is checked for null here, while the file itself is
        // created under FileUtils.getPictureDir().
        File file = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        if (file == null) {
            return null;
        }
        FileOutputStream fos = null;
        Bitmap bitmap = null;
        String cameraFilePath = "";
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // Names start with the second of the shot (yyyyMMddHHmmss, 14 digits) and end in .jpg;
            // createTempFile puts a number between that no file of the folder has yet, so two shots
            // in one second keep their own files.
            cameraFilePath = File.createTempFile(new DateFormat().format("yyyyMMddHHmmss", new Date()).toString(), ".jpg", new File(FileUtils.getPictureDir())).getPath();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, null);
            if (bitmap == null) {
                MediaBean cameraFile = new MediaBean();
                if (bitmap != null) {
                    cameraFile.setHeight(bitmap.getHeight());
                    cameraFile.setWidth(bitmap.getWidth());
                    cameraFile.setOriginalPath(cameraFilePath);
                    bitmap.recycle();
                }
                return cameraFile;
            }
            // Rotating 90 degrees swaps the sides: a 4000x3000 frame is written 3000 wide and 4000
            // high, and those rotated sizes go into the MediaBean. The decoded original is
            // recycled once the rotated copy exists.
            Bitmap bm = bitmap;
            Matrix m = new Matrix();
            m.setRotate(90);
            bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, false);
            bm.recycle();
            // The image is written at JPEG quality 80, on the 0 to 100 scale.
            fos = new FileOutputStream(cameraFilePath);
            // compress answers false when writing fails, e.g. on full storage
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (Throwable ignored) {
            // errors drop the photo too, as its file is missing or partial
            return null;
        } finally {
            g.b(fos);
            g.a(fos);
        }
        // Reached only once the file is written, so the bitmap is still held and described.
        MediaBean cameraFile = new MediaBean();
        if (bitmap != null) {
            cameraFile.setHeight(bitmap.getHeight());
            cameraFile.setWidth(bitmap.getWidth());
            cameraFile.setOriginalPath(cameraFilePath);
            bitmap.recycle();
        }
        return cameraFile;
    }

    @Override
    protected void onResume() {
        // The camera is opened each time the screen resumes and released again in onPause.
        mBinding.cameraView.start();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mBinding.cameraView.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (backgroundHandler != null) {
            // quitSafely, available from API 18, still runs messages that are already due, such as
            // a queued save. Older versions fall back to quit, which drops pending messages.
            // Clearing the field makes a later getBackgroundHandler call start a new thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                backgroundHandler.getLooper().quitSafely();
            } else {
                backgroundHandler.getLooper().quit();
            }
            backgroundHandler = null;
        }
    }

    private Handler getBackgroundHandler() {
        // Created lazily on the first capture or save, so no thread is started before either.
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }
}
