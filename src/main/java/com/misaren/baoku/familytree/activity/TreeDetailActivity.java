/*
 * Shows and edits the settings of one family tree: its title, intro, cover, open flag and
 * writeable flag. The tree arrives as a serialized model under "data". Each edit changes only the
 * in-memory familyTree and its views until the owner taps the toolbar save button. That sends one
 * PUT, stores the tree locally, posts a FamilyTreeParams event and closes the page. A cover taken
 * by camera or picked from the gallery is cropped and uploaded through ImageUploader; its path
 * comes back in an UpdateLoadModel event tagged with TAG and fills coverPath for the next save.
 */
package com.misaren.baoku.familytree.activity;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.b.FamilyTreeDao;
import com.misaren.baoku.familytree.b.TreePeopleDao;
import com.misaren.baoku.familytree.databinding.TreeDetailBinding;
import com.misaren.baoku.familytree.bean.FamilyTreeParams;
import com.misaren.baoku.familytree.bean.TreeModelWrapper;
import com.misaren.baoku.familytree.model.FamilyTreeInfoModel;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.HintInfoDialog;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.StringUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.SelectListDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 树详细信息页面
 *
 *
 */
public class TreeDetailActivity extends BaseActivity<TreeDetailBinding> implements View.OnClickListener {

    /**
     * Used as the upload uid, so onEventUpdateLoadModel can skip upload events that belong to
     * other screens.
     */
    private static final String TAG = "TreeDetailActivity";

    /**
     * Path of the uploaded cover. It is set only when an upload succeeds, and saveTree sends it as
     * "cover" only when it is non-empty.
     */
    private String coverPath;
    /**
     * Local cropped image waiting to be uploaded. uploadCover checks it, and it is deleted after a
     * successful upload.
     */
    private File coverFile;
    /**
     * Tree shown on this page. Edits change it and applyTreeInfo replaces it; iniView and
     * bindTreeInfo read it with no null check, so the intent must carry "data".
     */
    private FamilyTreeModel familyTree;

    @Override
    public void iniIntent(Intent intent) {
        familyTree = (FamilyTreeModel) intent.getSerializableExtra("data");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_tree_detail;
    }

    @Override
    public void iniView() {
        // Only the owner gets the save action, and it is the only path from this screen to
        // saveTree.
        if (isOwner())
        customToolbar.setHeadLabel(getString(R.string.common_btn_save),this::onSaveClick);
        customToolbar.setTitle(familyTree.getTitle());
    }

    private void onSaveClick(View view) {
        saveTree();
    }

    /**
     * True only when the tree's owner key is non-empty and equals the current user id, so a null
     * or empty key means not owner.
     */
    private boolean isOwner(){
        String ownerUKey = familyTree.getOwnerUKey();
        return !TextUtils.isEmpty(ownerUKey) && ownerUKey.equals(UserManager.currentUser.getUserId());
    }

    @Override
    public void iniListener() {
        mBinding.name.setOnClickListener(this);
        mBinding.tvIntro.setOnClickListener(this);
        mBinding.btnExit.setOnClickListener(this);
        mBinding.ivCover.setOnClickListener(this);
        mBinding.layoutIsOpen.setOnClickListener(this);
        mBinding.scReadOnly.setOnClickListener(this);
        // Registering here lets the two @Subscribe handlers below receive upload and network error
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        // Enabled states are set before the fields are filled from familyTree.
        updateEditableState();
        bindTreeInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btnExit){
            showExitDialog();
        } else if(id == R.id.name){
            // Opens the text editor on the current title, capped at 20 characters; the edited text
            // comes back under request code 1007.
            IntentBuilder.of(InputActivity.class).putExtra("title", mBinding.name.getTitle())
                    .putExtra("data", mBinding.name.getSubTitle().toString())
                    .putExtra("input_max", 20)
                    .startForResult(this, 1007);
        } else if(id == R.id.tvIntro){
            // Same editor for the intro, capped at 1000 characters and returning under 1008; the
            // tvBrief label's text is used as the editor title.
            IntentBuilder.of(InputActivity.class).putExtra("title", mBinding.tvBrief.getText().toString())
                    .putExtra("data", mBinding.tvIntro.getText().toString())
                    .putExtra("input_max", 1000)
                    .startForResult(this, 1008);
        } else if(id == R.id.iv_cover){
            showCoverSourceDialog();
        } else if(id == R.id.layoutIsOpen){
            // Flips isOpen between 0 and 1 in memory only, with the open icon meaning 1; it
            // reaches the server only through saveTree.
            if (familyTree.getIsOpen() == 0) {
                familyTree.setIsOpen(1);
                mBinding.scIsOpen.setImageResource(R.drawable.ic_checkbox_open);
            } else {
                familyTree.setIsOpen(0);
                mBinding.scIsOpen.setImageResource(R.drawable.ic_checkbox_close);
            }
        } else if(id == R.id.scReadOnly){
            // Flips the writeable flag. Here the close icon marks 1 and the open icon marks 0, the
            // same drawing bindTreeInfo uses.
            if (familyTree.getTreeWriteable() == 0) {
                familyTree.setTreeWriteable(1);
                mBinding.scReadOnly.setImageResource(R.drawable.ic_checkbox_close);
            } else {
                familyTree.setTreeWriteable(0);
                mBinding.scReadOnly.setImageResource(R.drawable.ic_checkbox_open);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result changes nothing, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 1007) {
            if(data == null){
                return;
            }
            // The new text goes into both the model and the row, so saveTree sends what the user
            // sees.
            String newText = data.getStringExtra("data");
            familyTree.setTitle(newText);
            mBinding.name.setSubTitle(newText);
        }else if(requestCode == 1008){
            if(data == null){
                return;
            }
            String newText = data.getStringExtra("data");
            familyTree.setMemo(newText);
            mBinding.tvIntro.setText(newText);
        }else if (requestCode == RxGalleryFinalApi.TAKE_IMAGE_REQUEST_CODE){
            // After a camera shot, the returned photo path is handed to cropCoverFromResult to be
            // cropped.
            RxGalleryFinalApi.openZKCameraForResult(this, this::cropCoverFromResult);
        }else if (requestCode == RxGalleryFinalApi.CROP_IMAGE_REQUEST_CODE){
            // The crop writes to this fixed temp path, the same one passed in cropCoverFromResult,
            // so the file is rebuilt from the path and not read from the intent.
            String uid = FileUtils.getTempDir() + "crop.0";
            coverFile = new File(uid);
            uploadCover();
        }
    }

    private void cropCoverFromResult(String[] result) {
        // Crops result[0], the first returned path, into the temp file; the cropped image comes
        // back as CROP_IMAGE_REQUEST_CODE in onActivityResult.
        RxGalleryFinalApi.cropScannerForResult(this,
                FileUtils.getTempDir() + "crop.0",
                result[0]);
    }

    private void showExitDialog() {
        HintInfoDialog dialog = FragmentBuilder.create(HintInfoDialog.class)
                .putArgument("dialog_content", getString(R.string.ft_familytree_exit_tree_dialog_content)).build();
        // Leaving happens only if the user confirms the hint dialog.
        dialog.setOnHintListener(this::exitTree);
        dialog.show(getSupportFragmentManager(), "HintInfoDialog");
    }

    private void exitTree() {
        requestExitTree();
    }

    //退出活树
    private void requestExitTree(){
        if (familyTree == null) {
            return;
        }
        // The tree key is sent as "familyKey" in the body of a DELETE to user2ft/exit.
        Map<String, Object> dataListKeys = new HashMap<>();
        dataListKeys.put("familyKey",familyTree.get_key());
        HttpClient.getInstance().newRequest().bindLifecycle((LifecycleOwner) this)
                .progressHandler((ProgressDialogHandler) this)
                .url("user2ft/exit")
                .body(dataListKeys)
                .delete(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {

                        //删除本地数据
                        FamilyTreeDao.deleteFamilyTree(mAct,familyTree.get_key());
                        // Once the server accepts, the tree and its people are deleted locally by
                        // tree key.
                        TreePeopleDao.deleteByTreeKey(TreeDetailActivity.this,familyTree.get_key());
                        // Posts the left tree so subscribers can drop it from their lists.
                        EventBus.getDefault().post(new TreeModelWrapper(familyTree));

                        // The tree's group is removed as well, keyed by getGroupKey.
                        GroupManager.getInstance().removeGroup(mAct, familyTree.getGroupKey());
                        // Finishing is posted to the UI thread; on error nothing happens and the
                        // page stays open.
                        runOnUiThread(this::finishAfterExit);
                    }

                    @Override
                    public void onError(int resultCode, String des) {

                    }

                    private void finishAfterExit() {
                        thisFinish();
                    }
                });
    }

    /**
     * Fetches fresh tree info by familyTreeKey, replaces familyTree with the result and rebinds
     * every view.
     */
    private void loadTreeInfo() {
        if (familyTree == null) {
            return;
        }
        Map<String, String> dataListKeys = new HashMap<>();
        dataListKeys.put("familyTreeKey", familyTree.get_key());
        HttpClient.getInstance().newRequest().bindLifecycle((LifecycleOwner) this)
                .progressHandler((ProgressDialogHandler) this)
                .url("familytree/familyTreeInfo")
                .params(dataListKeys)
                .get(this, new ObjectCallback<FamilyTreeInfoModel>(this, FamilyTreeInfoModel.class) {

                    @Override
                    public void onDataReceived(@NonNull FamilyTreeInfoModel data) {
                        runOnUiThread(() -> applyTreeInfo(data));
                    }

                    @Override
                    public void onError(int resultCode, String des) {
                    }

                    private void applyTreeInfo(@NonNull FamilyTreeInfoModel data) {
                        data.toFamilyTreeModel();
                        // The local memo is copied onto the fetched data, so an intro edited here
                        // but not yet saved survives the refresh.
                        data.setMemo(familyTree.getMemo());
                        // The fetched FamilyTreeInfoModel replaces the model, so later saves send
                        // its values.
                        familyTree = data;

                        // 绑定到view上
                        bindTreeInfo();
                    }
                });
    }

    /**
     * Sends every editable field in one PUT to "familytree". "cover" is included only when a new
     * cover was uploaded on this page.
     */
    private void saveTree() {
        if (familyTree == null) {
            return;
        }
        Map<String, Object> dataListKeys = new HashMap<>();
        dataListKeys.put("key",familyTree.get_key());
        if (!TextUtils.isEmpty(coverPath)){
            // The uploaded path is passed through DensityUtils.formatUrl before sending; the model
            // gets the same value after success.
            dataListKeys.put("cover", DensityUtils.formatUrl(coverPath));
        }
        dataListKeys.put("title",familyTree.getTitle());
        dataListKeys.put("memo",familyTree.getMemo());
        // Flags go as ints; for example, isOpen becomes 1 after one toggle from 0.
        dataListKeys.put("isOpen",familyTree.getIsOpen());
        dataListKeys.put("isPass",familyTree.getIsPass());
        dataListKeys.put("isWriteable",familyTree.getTreeWriteable());
        HttpClient.getInstance().newRequest().bindLifecycle((LifecycleOwner) this)
                .progressHandler((ProgressDialogHandler) this)
                .url("familytree")
                .body(dataListKeys)
                .put(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {

                        // The model takes the new cover only after the server has accepted the
                        // save.
                        if (!TextUtils.isEmpty(coverPath)) {
                            familyTree.setCover(com.misaren.baselibrary.control.DensityUtils.formatUrl(coverPath));
                        }

                        //更新本地数据
                        FamilyTreeDao.saveFamilyTree(mAct, familyTree);
                        // Builds the change map for listeners, leaving out an empty title, memo or
                        // cover while always including mainFT and isOpen. For example, a title of
                        // "A" with no memo and no cover gives {title, mainFT, isOpen}.
                        HashMap<String, Object> dataList = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(familyTree.getTitle())){
                            dataList.put("title", familyTree.getTitle());
                        }
                        if (!TextUtils.isEmpty(familyTree.getMemo())){
                            dataList.put("memo", familyTree.getMemo());
                        }
                        if (!TextUtils.isEmpty(familyTree.getCover())){
                            dataList.put("cover", familyTree.getCover());
                        }
                        dataList.put("mainFT", familyTree.isMainFT());
                        dataList.put("isOpen", familyTree.getIsOpen());
                        // Keyed by the tree key so subscribers can find the tree to update.
                        EventBus.getDefault().post(new FamilyTreeParams(familyTree.get_key(),dataList));
                        // The page closes only after a successful save; onError leaves it open
                        // with the edits kept.
                        runOnUiThread(this::finishAfterExit);
                    }

                    @Override
                    public void onError(int resultCode, String des) {

                    }

                    private void finishAfterExit() {
                        thisFinish();
                    }
                });

    }

    /**
     * Only the owner may edit the title, intro and cover; the open and read-only toggles are left
     * clickable here.
     */
    private void updateEditableState() {
        final boolean isOwner = isOwner();

        mBinding.name.setEnabled(isOwner);
        // Passing null leaves the name row with no subtitle image.
        mBinding.name.setImageSubTitle(null);

        // 简介 只有户主可以修改
        mBinding.tvIntro.setEnabled(isOwner);

        // 头像 只可被户主修改
        mBinding.ivCover.setClickable(isOwner);
    }

    /**
     * Fills every view from familyTree and runs again after loadTreeInfo. nullToEmpty turns null
     * strings into empty text.
     */
    private void bindTreeInfo() {
        mBinding.name.setSubTitle(StringUtils.nullToEmpty((CharSequence) familyTree.getTitle()));
        mBinding.tvIntro.setText(StringUtils.nullToEmpty((CharSequence) familyTree.getMemo()));

        //活树信息
        mBinding.layoutTreeDetail.itemCreator.setSubTitle(StringUtils.nullToEmpty((CharSequence) familyTree.getCreatorName()));

        //成员信息
        long dbCreateTime = familyTree.getCreateTime();
        // A creation time equal to DateUtils.defaultTime is treated as unset, and that row keeps
        // its layout value.
        if (dbCreateTime != DateUtils.defaultTime) {
            mBinding.layoutTreeDetail.itemCreateTime.setSubTitle(DateUtils.formatDayDate(this,dbCreateTime));
        }
        // Member count comes from getFamilyPersonCount; the activated count on the next line is
        // the size of getMyPersonKey, which must not be null.
        mBinding.layoutTreeDetail.itemMemberCount.setSubTitle(StringUtils.nullToEmpty((CharSequence) String.valueOf(familyTree.getFamilyPersonCount())));
        //认领户主
        mBinding.layoutTreeDetail.itemActivateCount.setSubTitle(StringUtils.nullToEmpty((CharSequence) String.valueOf(familyTree.getMyPersonKey().size())));

        // A writeable value of 0 shows the open icon on the read-only switch, and any other value
        // shows the close icon.
        if (familyTree.getWriteable() == 0){
            mBinding.scReadOnly.setImageResource(R.drawable.ic_checkbox_open);
        }else {
            mBinding.scReadOnly.setImageResource(R.drawable.ic_checkbox_close);
        }
        if (familyTree.getIsOpen() == 0) {
            mBinding.scIsOpen.setImageResource(R.drawable.ic_checkbox_close);
        }else{
            mBinding.scIsOpen.setImageResource(R.drawable.ic_checkbox_open);
        }
        // 户主不能退出
        if (UserManager.currentUser.getUserId().equals(familyTree.getOwnerUKey())) {
            // The owner cannot leave the tree, so the exit button is hidden; for others it keeps
            // its layout visibility.
            mBinding.btnExit.setVisibility(View.GONE);
        }

        //公开权限
        if (UserManager.currentUser.getRight() <= 3){
            // Users with a right of 3 or lower see the public toggle; for example, right 2 shows
            // it and right 4 hides it.
            mBinding.layoutIsOpen.setVisibility(View.VISIBLE);
        }else{
            mBinding.layoutIsOpen.setVisibility(View.GONE);
        }
        //头像
        mBinding.tvCoverEmpty.setVisibility(View.VISIBLE);
        // The empty-cover hint stays visible unless the tree has a cover URL, which is then loaded
        // into ivCover.
        if (!TextUtils.isEmpty(familyTree.getCover())) {
            mBinding.tvCoverEmpty.setVisibility(View.GONE);
            GlideUtils.getRequestManager(this).load(familyTree.getCover()).into(mBinding.ivCover);
        }
    }

    /**
     * Builds the same two-item camera or gallery picker by filling a Bundle by hand, with a null
     * title.
     */
    private void showLegacyCoverDialog() {
        String[] mItems = new String[]{getString(R.string.dialog_select_cam), getString(R.string.dialog_select_photo)};
        SelectListDialogFragment fragment = new SelectListDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", null);
        args.putStringArray("content_list", mItems);
        fragment.setArguments(args);
        fragment.setListener(this::onLegacyCoverSourceSelected);
        fragment.show(getSupportFragmentManager(), "SelectListDialogFragment");
    }

    /**
     * Camera works as in onCoverSourceSelected, but this gallery branch opens the picker with no
     * storage permission check.
     */
    private void onLegacyCoverSourceSelected(int which) {
        if (which == 0) {
            if (PermissionHelper.hasCameraPermission((Context) this)) {
                RxGalleryFinalApi.openZKCamera(this);
            } else {
                PermissionHelper.requestCameraPermission(this);
            }
        } else if (which == 1) {
            RxGalleryFinalApi.getInstance(this);
            RxGalleryFinalApi.a();
            RxGalleryFinalApi.openGalleryRadioImgDefault(new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable() {
                @Override
                protected void onEvent(Object result) throws Exception {
                }
            });
            RxGalleryFinalApi.onCropImageResult(new cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener() {
                @Override
                public void cropAfter(Object file) {
                    // The cropped file from the gallery flow is uploaded straight away.
                    coverFile = (File) file;
                    uploadCover();
                }

                @Override
                public boolean isActivityFinish() {
                    return true;
                }
            });
        }
    }

    /**
     * Item 0 is the camera and item 1 is the gallery, the indexes onCoverSourceSelected checks.
     */
    private void showCoverSourceDialog() {
        String[] mItems = new String[]{getString(R.string.dialog_select_cam), getString(R.string.dialog_select_photo)};
        SelectListDialogFragment fragment =
                FragmentBuilder.create(SelectListDialogFragment.class).putArgument("content_list", mItems).build();
        fragment.setListener(this::onCoverSourceSelected);
        fragment.show(getSupportFragmentManager(), "SelectListDialogFragment");
    }

    private void onCoverSourceSelected(int which) {
        if (which == 0) {
            // Without camera permission the user is asked for it, and onPermissionsGranted opens
            // the camera under request code 2004.
            if (PermissionHelper.hasCameraPermission((Context) this)) {
                RxGalleryFinalApi.openZKCamera(this);
            } else {
                PermissionHelper.requestCameraPermission(this);
            }
        } else if (which == 1) {
            // The gallery needs storage permission; once it is granted, onPermissionsGranted
            // resumes under 2002.
            if (PermissionHelper.hasStoragePermission((Context) this)) {
                pickCoverFromGallery();
            } else {
                PermissionHelper.requestStoragePermission(this);
            }
        }
    }

    /**
     * Opens a single-image gallery and ignores the selection event itself; the cropped file
     * arrives in cropAfter, which starts the upload.
     */
    private void pickCoverFromGallery() {
        RxGalleryFinalApi.getInstance(this);
        RxGalleryFinalApi.a();
        RxGalleryFinalApi.openGalleryRadioImgDefault(new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable() {
            @Override
            protected void onEvent(Object result) throws Exception {
            }
        });
        RxGalleryFinalApi.onCropImageResult(new cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener() {
            @Override
            public void cropAfter(Object file) {
                coverFile = (File) file;
                uploadCover();
            }

            @Override
            public boolean isActivityFinish() {
                return true;
            }
        });
    }

    /**
     * Shows an error toast and uploads nothing when coverFile is null, missing on disk or has an
     * empty path. Otherwise it queues one uncompressed item and shows a progress dialog.
     */
    private void uploadCover() {
        if (coverFile == null) {
            ToastUtils.showToastRes(this, R.string.ft_set_avatar_error);
            return;
        }

        if(!coverFile.exists()){
            ToastUtils.showToastRes(this, R.string.ft_set_avatar_error);
            return;
        }

        String coverFilePath = coverFile.getAbsolutePath();
        if (TextUtils.isEmpty(coverFilePath)) {
            ToastUtils.showToastRes(this, R.string.ft_set_avatar_error);
            return;
        }
        List<UpdateLoadModel> uploadList = new ArrayList<>();
        UpdateLoadModel model = new UpdateLoadModel();
        // The uid TAG is how onEventUpdateLoadModel recognises this upload's result.
        model.setUid(TAG);
        model.setFile(coverFilePath);
        model.setNeedCompressor(false);
        uploadList.add(model);
        // The dialog is closed by onEventUpdateLoadModel or by onEventGetDataFromNetError.
        showProgressDialog();
        ImageUploader.getInstance(this).uploadAll(uploadList);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Resumes the action that asked for permission: 2004 reopens the camera and 2002 reopens
        // the gallery.
        if (requestCode == 2004) {
            RxGalleryFinalApi.openZKCamera(this);
        }else if (requestCode == 2002){
            pickCoverFromGallery();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDataFromNetError(ErrorInfo info) {
        // Only errors tagged with the upload-token request close the progress dialog; other errors
        // are ignored here.
        if (TextUtils.equals(info.tag, "upTokenQiniu/getQiNiuUpToken")){
            closeProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(UpdateLoadModel model) {
        // Upload events from other screens are ignored.
        if (!TextUtils.equals(model.getUid(), TAG)) {
            return;
        }
        if(model.getState() == UpdateLoadModel.State.Success){
            closeProgressDialog();
            // On success the model's file value becomes coverPath; it is shown now and sent by the
            // next saveTree.
            coverPath = model.getFile();
            GlideUtils.getRequestManager(this).load(coverPath).into(mBinding.ivCover);
            mBinding.tvCoverEmpty.setVisibility(View.GONE);
            if (coverFile != null && coverFile.exists()) {
                // The local cropped copy is deleted once it has been uploaded.
                coverFile.delete();
            }
        }else if(model.getState() == UpdateLoadModel.State.Fail){
            // On failure the dialog closes and an error toast shows, with coverPath left
            // unchanged.
            closeProgressDialog();
            ToastUtils.showToastRes(this, R.string.ft_set_avatar_error);
        }
    }
}
