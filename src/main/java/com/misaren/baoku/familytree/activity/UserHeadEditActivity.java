/*
 * Lets the user fill, clear and return up to six head images in a three-column grid, starting from
 * the path list that start passes in. Tapping an empty slot records editPosition and offers camera
 * or gallery; tapping a filled slot asks to clear it. Each source ends with a local File in
 * imageFile, which uploadAvatar hands to ImageUploader tagged with TAG. The result comes back
 * through EventBus in onEventUpdateLoadModel, which writes the returned value into the slot at
 * editPosition. iniData fills the adapter that iniView creates, so iniView must run first, and the
 * EventBus registration in iniListener is paired with the unregister in onDestroy.
 */
package com.misaren.baoku.familytree.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.adapter.UserHeadItem;
import com.misaren.baoku.familytree.databinding.FtActivityUserHeadEditBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;
import com.misaren.baselibrary.dialog.SelectListDialogFragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserHeadEditActivity extends BaseActivity<FtActivityUserHeadEditBinding>
        implements FlexibleAdapter.OnItemClickListener {
    private static final String TAG = "UserHeadEditActivity";
    public static final String EXTRA_DATA = "data";

    /**
     * The image last picked or cropped; uploadAvatar reads it and a successful upload deletes it
     * from disk.
     */
    private File imageFile;
    /**
     * Null when the extra is missing, which iniData treats as no heads at all.
     */
    private ArrayList<String> headPaths;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Stays -1 until an empty slot is tapped; a successful upload writes into the slot at this
     * position, so it must still point at that slot when the upload event arrives.
     */
    private int editPosition = -1;

    /**
     * The caller gets the saved list back in its onActivityResult under requestCode, in the same
     * extra key.
     */
    public static void start(Activity act, ArrayList<String> data, int requestCode) {
        Intent intent = new Intent(act, UserHeadEditActivity.class);
        intent.putStringArrayListExtra(EXTRA_DATA, data);
        act.startActivityForResult(intent, requestCode);
    }

    @Override
    public void iniIntent(Intent intent) {
        headPaths = intent.getStringArrayListExtra(EXTRA_DATA);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_user_head_edit;
    }

    @Override
    public void iniView() {
        mBinding.recyclerView.setLayoutManager(new SmoothScrollGridLayoutManager(
                UserHeadEditActivity.this, 3));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setAnimationOnForwardScrolling(true);
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        customToolbar.setHeadLabel(getString(R.string.common_btn_save), this::onSaveClick);
    }

    /**
     * Walks every main item in slot order and keeps only non-empty avatar URLs, so cleared slots
     * disappear instead of leaving gaps: slots [a, null, b, null, null, null] return [a, b]. With
     * nothing left it shows a toast and keeps the screen open.
     */
    private void onSaveClick(View view) {
        ArrayList<String> urls = new ArrayList<>();
        int count = adapter.getMainItemCount();

        for (int i = 0; i < count; i++) {
            AbstractFlexibleItem item = adapter.getItem(i);
            if (item != null) {
                // The cast holds because iniData adds only UserHeadItem instances.
                String path = ((UserHeadItem) item).getAvatarUrl();
                if (!TextUtils.isEmpty(path)) {
                    urls.add(path);
                }
            }
        }

        if (urls.size() <= 0) {
            ToastUtils.showToastRes(mAct, R.string.ft_no_head);
            return;
        }

        Intent intent = new Intent();
        intent.putStringArrayListExtra(EXTRA_DATA, urls);
        setResult(Activity.RESULT_OK, intent);
        thisFinish();
    }

    @Override
    public void iniData() {
        // Camera permission is requested up front; onPickSourceSelected checks it again before
        // opening the camera.
        if (!PermissionHelper.hasCameraPermission((Context) this)) {
            PermissionHelper.requestCameraPermission(this);
        }
        int width = ScreenUtils.getScreenWidth(this);
        List<AbstractFlexibleItem> items = new ArrayList<>();
        // Always six slots; slots without a head stay empty
        for (int i = 0; i < 6; i++) {
            // Paths past the sixth are dropped: eight paths give six filled slots, three give
            // three filled and three empty, and null gives six empty slots.
            if (headPaths != null && i < headPaths.size()) {
                items.add(new UserHeadItem(width, headPaths.get(i)));
            } else {
                items.add(new UserHeadItem(width, null));
            }
        }
        // Replaces the empty list the adapter was created with in iniView.
        adapter.updateDataSet(items);
    }

    /**
     * Returns false in every case.
     */
    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }

        UserHeadItem userHeadItem = (UserHeadItem) item;
        String headUrl = userHeadItem.getAvatarUrl();
        if (TextUtils.isEmpty(headUrl)) {
            editPosition = position;
            showPickSourceDialog();
        } else {
            showDeleteConfirmDialog(position, userHeadItem);
        }
        return false;
    }

    private void showDeleteConfirmDialog(int position, UserHeadItem userHeadItem) {
        CommonConfirmDialogFragment confirmDialog = CommonConfirmDialogFragment.newInstance(
                null, getString(R.string.ft_delete_dialog_content));
        confirmDialog.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The slot is emptied in place rather than removed, so the other slots keep their
                // positions and editPosition stays valid.
                userHeadItem.setAvatar(null);
                adapter.updateItem(position, userHeadItem, null);
            }

            @Override
            public void onCancel() {
            }
        });
        confirmDialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    private void showPickSourceDialog() {
        // Index 0 is camera and index 1 is gallery; onPickSourceSelected relies on this order.
        String[] array_button = new String[2];
        array_button[0] = getString(R.string.dialog_select_cam);
        array_button[1] = getString(R.string.dialog_select_photo);

        SelectListDialogFragment dialog = new SelectListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", null);
        bundle.putStringArray("content_list", array_button);
        dialog.setArguments(bundle);
        dialog.setListener(this::onPickSourceSelected);
        dialog.show(getSupportFragmentManager(), "SelectListDialogFragment");
    }

    private void onPickSourceSelected(int index) {
        // Without camera permission it only requests it, and the user has to pick the camera
        // again. Any index other than 0 or 1 does nothing.
        if (index == 0) {
            if (PermissionHelper.hasCameraPermission((Context) this)) {
                RxGalleryFinalApi.openZKCamera(this);
            } else {
                PermissionHelper.requestCameraPermission(this);
            }
        } else if (index == 1) {
            RxGalleryFinalApi.getInstance(this);
            RxGalleryFinalApi.a();
            // This result handler is empty; the chosen image arrives through the crop listener set
            // below.
            RxGalleryFinalApi.openGalleryRadioImgDefault(new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable() {
                @Override
                protected void onEvent(Object object) throws Exception {
                }
            });

            RxGalleryFinalApi.onCropImageResult(
                    new cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener() {

                        @Override
                        public void cropAfter(Object ob) {
                            // The crop callback delivers a File, which goes straight into the
                            // shared imageFile before uploading.
                            imageFile = (File) ob;
                            uploadAvatar();
                        }

                        @Override
                        public boolean isActivityFinish() {
                            return true;
                        }
                    });
        }
    }

    /**
     * Each of the three checks shows the same error toast and stops before any upload starts.
     */
    private void uploadAvatar() {
        if (imageFile == null) {
            ToastUtils.showToastRes(this, R.string.ft_set_avatar_error);
            return;
        }

        if (!imageFile.exists()) {
            ToastUtils.showToastRes(this, R.string.ft_set_avatar_error);
            return;
        }

        String file = imageFile.getAbsolutePath();
        if (TextUtils.isEmpty(file)) {
            ToastUtils.showToastRes(this, R.string.ft_set_avatar_error);
            return;
        }

        List<UpdateLoadModel> upUrls = new ArrayList<>();
        UpdateLoadModel updateLoadModel = new UpdateLoadModel();
        // TAG as uid is how onEventUpdateLoadModel tells this screen's uploads from any others on
        // the bus.
        updateLoadModel.setUid(TAG);
        updateLoadModel.setFile(file);
        updateLoadModel.setNeedCompressor(false);
        upUrls.add(updateLoadModel);
        // The dialog is closed only by a Success or Fail event or by the matching ErrorInfo event.
        showProgressDialog();
        ImageUploader.getInstance(this).uploadAll(upUrls);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera or crop results are ignored, and the slot stays empty.
        if (resultCode != RESULT_OK) {
            return;
        }

        // A camera result leads to cropImage, and the crop writes to a fixed temp path that the
        // crop branch below reads back.
        if (requestCode == RxGalleryFinalApi.TAKE_IMAGE_REQUEST_CODE) {
            RxGalleryFinalApi.openZKCameraForResult(this, this::cropImage);
        } else if (requestCode == RxGalleryFinalApi.CROP_IMAGE_REQUEST_CODE) {
            // Must match the output path in cropImage; each crop overwrites this same file.
            String path = FileUtils.getTempPath() + "crop.0";
            imageFile = new File(path);
            uploadAvatar();
        }
    }

    private void cropImage(String[] paths) {
        String output = FileUtils.getTempPath() + "crop.0";
        // Only the first path is cropped, so paths must hold at least one entry.
        RxGalleryFinalApi.cropScannerForResult(this, output, paths[0]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in iniListener so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDataFromNetError(ErrorInfo errorMes) {
        // Only an error carrying this exact tag closes the progress dialog; other errors leave it
        // showing.
        if (TextUtils.equals(errorMes.tag, "upTokenQiniu/getQiNiuUpToken")) {
            closeProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(UpdateLoadModel updateLoadModel) {
        // Only uploads started from this screen carry TAG as uid
        if (TextUtils.equals(updateLoadModel.getUid(), TAG)) {
            // Uploading events are ignored, so the progress dialog stays up until a Success or
            // Fail event arrives.
            UpdateLoadModel.State state = updateLoadModel.getState();
            if (state != UpdateLoadModel.State.Uploading) {
                if (state == UpdateLoadModel.State.Success) {
                    closeProgressDialog();
                    // The file field of the returned model is stored as the slot's avatar.
                    String url = updateLoadModel.getFile();
                    AbstractFlexibleItem item = adapter.getItem(editPosition);
                    if (item == null) {
                        return;
                    }
                    UserHeadItem userHeadItem = (UserHeadItem) item;
                    userHeadItem.setAvatar(url);
                    adapter.updateItem(editPosition, userHeadItem, null);
                    // The local image is deleted once its slot holds the returned value.
                    if (imageFile != null && imageFile.exists()) {
                        imageFile.delete();
                    }
                } else if (state == UpdateLoadModel.State.Fail) {
                    closeProgressDialog();
                    ToastUtils.showToastRes(this, R.string.ft_set_avatar_error);
                }
            }
        }
    }

}
