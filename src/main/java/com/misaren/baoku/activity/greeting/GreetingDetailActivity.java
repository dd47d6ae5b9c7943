/*
 * Shows a greeting card built from the GreetingModel in the "data" extra: its text, its source, a
 * picture scaled to the screen width, the user's nickname, today's date, the user's id and avatar,
 * a city, and a QR code for the share URL. The QR code is encoded on a pool thread and then loaded
 * on the UI thread. The city comes from one LocationLiveData update, or from a place picked in
 * AddressListActivity under request code 1027. Download and share both capture layoutTextDetail as
 * a JPEG, add it to MediaStore and request a media scan. Share reuses the last saved file when it
 * still exists. Missing storage or location permission is requested, and onPermissionsGranted
 * resumes the step that was waiting.
 */
package com.misaren.baoku.activity.greeting;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.icare.zxing.EncodingUtils;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.album.activity.AddressListActivity;
import com.misaren.baoku.databinding.ActivityGreetingDetailBinding;
import com.misaren.baoku.event.BlankHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.ShareHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.GreetingModel;
import com.misaren.baoku.model.PicSizeModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class GreetingDetailActivity extends BaseActivity<ActivityGreetingDetailBinding> implements
        Observer<BDLocation>, View.OnClickListener {
    /**
     * The model travels as an Intent extra and is read back with getSerializableExtra in
     * iniIntent.
     */
    public static void start(Activity activity, @NonNull GreetingModel model) {
        Intent intent = new Intent(activity, GreetingDetailActivity.class);
        intent.putExtra("data", model);
        activity.startActivity(intent);
    }

    private GreetingModel model;
    private TextView wxShareView, qqShareView, circleShareView, zoneShareView, sinaShareView;
    /**
     * The last saved card image; when it is non-null and still on disk, share() sends it without
     * capturing again.
     */
    private File shareImageFile;
    private String imageFileName = "";
    /**
     * The share target chosen by the most recent share button; share() does nothing while it is
     * null.
     */
    private SHARE_MEDIA shareMedia;

    @Override
    public void iniIntent(Intent intent) {
        model = (GreetingModel) intent.getSerializableExtra("data");
    }

    @Override
    public void iniView() {
        wxShareView = findViewById(R.id.tv_share_wx);
        qqShareView = findViewById(R.id.tv_share_qq);
        circleShareView = findViewById(R.id.tv_share_circle);
        zoneShareView = findViewById(R.id.tv_share_zone);
        sinaShareView = findViewById(R.id.tv_share_sina);
        // The QR work reads model, so iniIntent must have set it before this runs.
        generateQrCodeAsync();
    }

    @Override
    public void iniListener() {
        mBinding.tvBack.setOnClickListener(this);
        mBinding.ivSend.setOnClickListener(this);
        mBinding.btnDownload.setOnClickListener(this);
        mBinding.btnSetting.setOnClickListener(this);
        mBinding.btnExplain.setOnClickListener(this);
        wxShareView.setOnClickListener(this);
        qqShareView.setOnClickListener(this);
        circleShareView.setOnClickListener(this);
        zoneShareView.setOnClickListener(this);
        sinaShareView.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data leaves the location text unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // 1027 matches the startForResult call in onClick; the picked place arrives in the
            // "title" extra and replaces the city shown.
            case 1027:
                String content = data.getStringExtra("title");
                mBinding.tvLocation.setText(getString(R.string.greet_from, content));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                thisFinish();
                break;
            case R.id.btn_setting:
                IntentBuilder.of(AddressListActivity.class)
                        .putExtra("fromType", 1)
                        .startForResult(this, 1027);
                break;
            case R.id.btn_explain:
                IntentBuilder.of(WebActivity.class)
                        .putExtra("url", "http://share.example/ticketInfo")
                        .putExtra("title", getString(R.string.quan_bug_rule_title))
                        .start(mAct);
                break;
            case R.id.tv_send:
                // The BlankHolder event is what SelectGroupActivity's subscriber listens for, so
                // that screen closes along with this one.
                EventBus.getDefault().post(new BlankHolder());
                finish();
                break;
            case R.id.btn_download:
                if (PermissionHelper.hasStoragePermission(mAct)) {
                    captureAndSave(false);
                } else {
                    // When the permission is granted, onPermissionsGranted case PermissionHelper.REQUEST_STORAGE repeats the
                    // save.
                    PermissionHelper.requestStoragePermission(mAct);
                }
                break;
            case R.id.tv_share_wx:
                // Each share button only sets the target and then calls share().
                shareMedia = SHARE_MEDIA.WEIXIN;
                share();
                break;
            case R.id.tv_share_qq:
                shareMedia = SHARE_MEDIA.QQ;
                share();
                break;
            case R.id.tv_share_circle:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                share();
                break;
            case R.id.tv_share_zone:
                shareMedia = SHARE_MEDIA.QZONE;
                share();
                break;
            case R.id.tv_share_sina:
                shareMedia = SHARE_MEDIA.SINA;
                share();
                break;
            default:
                break;
        }
    }

    @Override
    public void iniData() {
        // Without permission, observing starts later from onPermissionsGranted under
        // REQUEST_LOCATION.
        if (PermissionHelper.hasLocationPermission(this)) {
            LocationLiveData.getInstance(this)
                    .observeLocation(this, this);
        } else {
            PermissionHelper.requestLocationPermission(this);
        }
        String textFrom = model.getTextFrom();
        // Strips the title marks, so a source written as 《Title》 shows as Title.
        if (textFrom.contains("《")) {
            textFrom = textFrom.replace("《", "")
                    .replace("》", "");
        }
        // An empty source stays empty, so no "from" label is shown.
        if (!TextUtils.isEmpty(textFrom)) {
            textFrom = getString(R.string.greeting_detail_from, textFrom);
        }
        mBinding.tvTextFrom.setText(textFrom);
        mBinding.tvTextDetail.setText(model.getTextContext());
        // Nickname, two spaces, then today's date in yyyy.MM.dd form.
        mBinding.tvNick.setText(UserManager.currentUser.getNickName() + "  " + DateUtils.formatDate(System.currentTimeMillis(), "yyyy.MM.dd"));
        // Shows the label with an empty city until a location or a picked place fills it in.
        mBinding.tvLocation.setText(getString(R.string.greet_from, ""));
        mBinding.tvCode.setText(getString(R.string.invite_code_code, UserManager.currentUser.getUserId()));

        String picUrl = model.getPicUrl();
        // The processing suffix is added only to addresses that contain "http" and do not already
        // have one, so local paths and already processed URLs are left as they are.
        if (!picUrl.contains("?imageMogr2") && picUrl.contains("http")) {
            picUrl = picUrl + "?imageMogr2/auto-orient/thumbnail/500x500/format/webp";
        }
        if (!TextUtils.isEmpty(picUrl)) {
            PicSizeModel size = model.getSize();
            int screenWidth = ScreenUtils.getScreenWidth(this);
            float padding = getResources().getDimension(R.dimen.padding_xh) * 2;
            // The float subtraction is cast back to int by the compound assignment.
            screenWidth -= padding;
            // Keeps the picture's aspect ratio at the padded width, for example 1048 px wide and
            // an 800x600 size give 1048*600/800 = 786 px; integer division drops any fraction.
            int imageHeight = screenWidth * size.getHeight() / size.getWidth();
            mBinding.ivPic.getLayoutParams().height = imageHeight;
            GlideUtils.getRequestManager(this)
                    .load(picUrl)
                    .into(mBinding.ivPic);
        }
        UserManager.loadAvatarSmall(this, UserManager.getInstance().getCurrentUserOrLogout(this).getAvatar(), mBinding.ivAvatar);
    }

    @Override
    public void onChanged(@Nullable BDLocation bdLocation) {
        updateCity(bdLocation);
    }

    /**
     * Acts once: the observer is removed after the first callback even when it is null, and a null
     * location keeps the current text.
     */
    public void updateCity(@Nullable BDLocation bdLocation) {
        if (bdLocation != null) {
            LocationLiveData.getInstance(this).handleLocation(bdLocation);
            mBinding.tvLocation.setText(getString(R.string.greet_from, bdLocation.getCity()));
        }
        LocationLiveData.getInstance(this).removeObserver(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greeting_detail;
    }

    private void share() {
        if (shareMedia == null) {
            return;
        }
        // Without a saved file, captureAndSave(true) writes one and then calls share() again, and
        // this time the file exists.
        if (shareImageFile != null && shareImageFile.exists()) {
            ShareHelper.getInstance().shareImage(mAct, shareImageFile, shareMedia);
        } else {
            captureAndSave(true);
        }
    }

    private void captureAndSave(boolean isShare) {
        showProgressDialog();
        View content = mBinding.layoutTextDetail;
        // The bitmap belongs to the drawing cache, so saveBitmap runs to the end before the cache
        // is destroyed.
        content.setDrawingCacheEnabled(true);
        content.buildDrawingCache();
        saveBitmap(content.getDrawingCache(), isShare);
        content.destroyDrawingCache();
    }

    private void saveBitmap(Bitmap image, boolean isShare) {
        // getDrawingCache can return null, for example for a view with no size; that counts as a
        // failed download.
        if (image == null) {
            closeProgressDialog();
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.greet_download_fail));
            return;
        }
        // Each save gets a new random name, so repeated downloads make separate files and
        // shareImageFile points at the newest one.
        imageFileName = UUID.randomUUID() + ".jpg";
        String myImagePath = FileUtils.getSavePicDir() + imageFileName;
        shareImageFile = new File(myImagePath);
        try (FileOutputStream fos = new FileOutputStream(shareImageFile)) {
            // JPEG at quality 90; try-with-resources closes the stream even when writing fails.
            image.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            closeProgressDialog();
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.greet_download_fail));
            return;
        }

        try {
            // Adding the image to the gallery can fail; that is only logged, and the file on disk
            // is still used.
            MediaStore.Images.Media.insertImage(getContentResolver(), shareImageFile.getAbsolutePath(), imageFileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        closeProgressDialog();
        Uri uri = Uri.fromFile(shareImageFile);
        //发送广播
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        // Asks the media scanner to index the file at its saved path.
        sendBroadcast(intent);
        // Share mode hands the file on to share(); download mode shows the saved path to the user.
        if (isShare) {
            share();
        } else {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.picture_download_to) + myImagePath);
        }
    }

    private void generateQrCodeAsync() {
        ExecutorManager.getInstance().getDefaultPool().execute(this::createQrCode);
    }

    /**
     * Runs on a pool thread started by generateQrCodeAsync.
     */
    private void createQrCode() {
        String url = model.getShareUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The 400dp square is turned into pixels for the encoder.
        int w = DensityUtils.dp2px(this, 400.0F);
        int h = DensityUtils.dp2px(this, 400.0F);
        File tmpFile = new File(FileUtils.getCacheDir(), "code");
        // The file name "code" is reused each time, so any earlier file is removed before a new
        // one is encoded.
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
        boolean result = EncodingUtils.createQRCode(url, tmpFile, w, h, null);
        if (result) {
            // Glide and the view must be used on the main thread, so the result is posted there.
            runOnUiThread(() -> showQrCode(tmpFile));
        }
    }

    private void showQrCode(File file) {
        // The activity may have finished while the encoding ran.
        if (isFinishing()) {
            return;
        }
        GlideUtils.getRequestManager(this)
                .load(file)
                .dontAnimate()
                .into(mBinding.ivCode);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        super.onPermissionsGranted(requestCode, list);
        switch (requestCode) {
            case PermissionHelper.REQUEST_STORAGE:
                // Finishes the download that was waiting on the storage request.
                captureAndSave(false);
                break;
            case PermissionHelper.REQUEST_LOCATION:
                LocationLiveData.getInstance(this)
                        .observeLocation(this, this);
                break;
        }
    }
}
