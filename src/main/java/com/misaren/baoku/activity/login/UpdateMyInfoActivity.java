/*
 * Collects a new user's nickname, hometown, gender, birthday and avatar, saves them to the server
 * and then logs in again. profileParams is the shared state: initProfileDefaults fills in gender
 * and a 1980-01-01 birthday, the gender buttons and the birthday dialog overwrite those entries,
 * and a successful avatar upload adds the avatar. Photos come from the camera or the gallery, are
 * cropped, and are uploaded through ImageUploader; the result comes back as an EventBus event
 * matched by tag. Saving posts the profile, updates the cached user and repeats the saved login
 * before opening MainActivity, while the device location is sent once at start.
 */
package com.misaren.baoku.activity.login;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import com.baidu.location.BDLocation;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.databinding.UpdateMyInfoBinding;
import com.misaren.baoku.event.GhostHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.LunarCalendarDialog;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ActivityStack;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.ImageUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.StringUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;
import com.misaren.baselibrary.dialog.SelectListDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateMyInfoActivity extends BaseActivity<UpdateMyInfoBinding>
        implements Observer<BDLocation>,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        LunarCalendarDialog.DateSelectListener {
    /**
     * Bitmap file drawn by createDefaultAvatar; it is deleted once an avatar upload succeeds.
     */
    private File defaultAvatarFile;
    /**
     * Cropped image waiting for upload; set from the crop result of either the camera path or the
     * gallery path.
     */
    private File cropImageFile;
    /**
     * Entries sent under the profile key by submitProfile; the map must be created by
     * initProfileDefaults before any handler reads it.
     */
    private Map<String, Object> profileParams;
    /**
     * Used as the upload uid, so onEventUpdateLoadModel can pick out the events for this screen's
     * uploads.
     */
    private static final String tag = UpdateMyInfoActivity.class.getSimpleName();
    /** 是否已提示过性别确认 */
    private boolean genderHintShown = false;

    /**
     * Background colors for the generated default avatar, chosen by the current time.
     */
    private static final String[] avatarColors = {
            "#9abbc3", "#c39ac3", "#9aa0c3", "#c39a9a", "#adc39a", "#9ac3b3"
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_myinfo;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {
        // The header's label acts as the save button, and tapping it runs validation before any
        // request is made.
        mBinding.generalHead.setHeadLabel(
                getResources().getString(R.string.common_btn_save),
                view -> validateAndSave());
        // Male is the starting selection, which matches the gender default in initProfileDefaults.
        mBinding.tvMale.setChecked(true);
        mBinding.tvMale.setTextColor(getResources().getColor(R.color.theme_color_btn));
    }

    @Override
    public void iniListener() {
        // Registered here and unregistered in onDestroy, so upload and error events only reach
        // this screen between those two calls.
        EventBus.getDefault().register(this);
        // Going back without saving logs the user out instead of leaving an account with an
        // incomplete profile.
        mBinding.generalHead.binding.tvBack.setOnClickListener(this::logout);

        mBinding.tvBirthdayValue.setOnClickListener(this);
        mBinding.ivAvatar.setOnClickListener(this);
        mBinding.tvMale.setOnCheckedChangeListener(this);
        mBinding.tvFemale.setOnCheckedChangeListener(this);
    }

    private void logout(View v) {
        UserManager.getInstance().logout(mAct);
        IntentBuilder.of(LoginActivity.class).start(mAct);
        ActivityStack.getInstance().finishAll();
        ActivityStack.getInstance().finishAll();
    }

    @Override
    public void iniData() {
        // Defaults are set first because the click, dialog and upload callbacks read
        // profileParams.
        initProfileDefaults();

        // Without location permission a request is made instead, and onPermissionsGranted starts
        // observing once it is allowed.
        if (PermissionHelper.hasLocationPermission(this)) {
            LocationLiveData.getInstance(this).observeLocation(this, this);
        } else {
            PermissionHelper.requestLocationPermission(this);
        }
    }

    @Override
    public void iniStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAvatar:
                showAvatarSourceDialog();
                break;
            case R.id.tvBirthdayValue:
                showBirthdayPicker();
                break;
            default:
                break;
        }
    }

    /**
     * 处理定位回调
     */
    @Override
    public void onChanged(@Nullable BDLocation location) {
        handleLocation(location);
    }

    /**
     * Only the first location callback is used: the observer is removed after it whether or not a
     * location came back, and a null location sends nothing.
     */
    public void handleLocation(@Nullable BDLocation location) {
        if (location != null) {
            uploadLocation(location.getLatitude(), location.getLongitude());
        }
        LocationLiveData.getInstance(this).removeObserver(this);
    }

    /**
     * 处理图片选取与裁剪结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, gallery or crop result returns here and changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == RxGalleryFinalApi.TAKE_IMAGE_REQUEST_CODE) {
            // 获取图片后裁剪
            RxGalleryFinalApi.openZKCameraForResult(this, (data1) -> {
                cropPhoto(data1);
            });
        } else if (requestCode == RxGalleryFinalApi.CROP_IMAGE_REQUEST_CODE) {
            // 裁剪完成，上传头像
            String fileName = FileUtils.getTempDir() + "crop" + ".0";
            cropImageFile = new File(fileName);
            uploadAvatar();
        }
    }

    /**
     * 裁剪图片
     */
    private void cropPhoto(String[] data) {
        RxGalleryFinalApi.cropScannerForResult(
                this, FileUtils.getTempDir() + "crop" + ".0", data[0]);
    }

    /**
     * 显示生日选择器
     */
    private void showBirthdayPicker() {
        Calendar cal = Calendar.getInstance();
        // The stored birthday is a Long, so the dialog opens on the current choice or on the
        // 1980-01-01 default.
        long birthdayMillis = DateUtils.asMillis((Long) profileParams.get("birthday"));
        cal.setTimeInMillis(birthdayMillis);
        LunarCalendarDialog dialog = LunarCalendarDialog.newInstance(
                new ChineseCalendar(cal), false);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "LunarCalendarDialog");
    }

    /**
     * LunarCalendarDialog 日期选择回调
     */
    @Override
    public void onDateSelected(LunarCalendarDialog dialog,
                               int year, int month, int day, String lunarDescription, boolean isLeapMonth) {
        Calendar cal = Calendar.getInstance();
        // year, month and day are set as given, so month follows Calendar's zero-based MONTH, and
        // the time fields are zeroed to midnight; for example 1990, 4, 12 becomes 1990-05-12 00:00
        // local.
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String selectedLunarBirthday = CommonUtils.getLunarDateText(cal);
        /** 农历 */
        String lcText = selectedLunarBirthday;
        long birthdayMillis = cal.getTimeInMillis();
        /** 公历 */
        profileParams.put("birthday", DateUtils.removeTimeZoneOffset(birthdayMillis));
        profileParams.put("lunarBirthday", lcText);
        mBinding.tvBirthdayValue.setText(
                DateUtils.formatDate(birthdayMillis, "yyyy-MM-dd"));
        // With English text the lunar label is hidden; otherwise it shows the lunar date text.
        if (CommonUtils.isEnglish()) {
            mBinding.tvLuncherBirthday.setVisibility(View.GONE);
        } else {
            mBinding.tvLuncherBirthday.setText(lcText);
        }
    }

    /**
     * 性别选择处理
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking also fires this callback; only the button that became checked is handled.
        if (!isChecked) {
            return;
        }
        // The confirmation toast appears only once per screen, on the first gender check event.
        if (!genderHintShown) {
            genderHintShown = true;
            ToastUtils.showToast(UpdateMyInfoActivity.this,
                    getResources().getString(R.string.set_sex_confirm));
        }
        switch (buttonView.getId()) {
            // Highlights the chosen button, dims the other one and records the gender in
            // profileParams.
            case R.id.tvfemale:
                mBinding.tvFemale.setTextColor(
                        ContextCompat.getColor(this, R.color.theme_color_btn));
                mBinding.tvMale.setTextColor(ContextCompat.getColor(
                        this, R.color.text_dark_hint_color));
                profileParams.put("gender", UserManager.GENDER_FEMALE);
                break;
            case R.id.tvMale:
                mBinding.tvMale.setTextColor(ContextCompat.getColor(
                        this, R.color.theme_color_btn));
                mBinding.tvFemale.setTextColor(ContextCompat.getColor(
                        this, R.color.text_dark_hint_color));
                profileParams.put("gender", UserManager.GENDER_MALE);
                break;
        }
    }

    /**
     * 验证表单
     */
    private void validateAndSave() {
        // Checks stop at the first gap, in the order nickname, hometown, avatar, and a request is
        // sent only when all three are present.
        if (TextUtils.isEmpty(mBinding.etName.getText().toString().trim())) {
            ToastUtils.showToastRes(this, R.string.setting_nick);
            return;
        } else if (TextUtils.isEmpty(mBinding.etHomeTown.getText().toString().trim())) {
            ToastUtils.showToastRes(this, R.string.setting_hometown);
            return;
        } else if (profileParams.get("avatar") == null) {
            // 头像未选择
            ToastUtils.showToastRes(mAct, R.string.setting_avatar);
        } else {
            submitProfile();
        }
    }

    /**
     * 提示用户是否使用默认头像
     */
    private void showDefaultAvatarConfirm() {
        // Offers a generated avatar; cancelling leaves everything as it was.
        CommonConfirmDialogFragment dialog = CommonConfirmDialogFragment.newInstance(
                "", "未设置头像，是否使用默认头像");
        dialog.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The avatar text comes from the nickname as typed at the moment of confirmation,
                // trimmed.
                createDefaultAvatar(mBinding.etName.getText().toString().trim());
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    /**
     * 创建默认头像
     */
    private void createDefaultAvatar(String nickName) {
        // A later call reuses the existing file, so the avatar is drawn at most once per screen.
        if (defaultAvatarFile == null) {
            Bitmap bitmap;
            int size = 80;
            String showText = null;
            // An all-letter nickname gives its first letter in upper case, so alice gives A; a
            // nickname containing Chinese gives its last character; anything else gives its first
            // character upper-cased.
            if (StringUtils.isAllLetters(nickName)) {
                showText = nickName.substring(0, 1).toUpperCase();
            } else {
                if (StringUtils.containsChinese(nickName)) {
                    showText = nickName.substring(nickName.length() - 1);
                } else {
                    showText = nickName.substring(0, 1).toUpperCase();
                }
            }
            // Draws an 80 by 80 bitmap; the color index is the current time modulo six, so a time
            // that leaves remainder 2 picks the third color.
            bitmap = ImageUtils.createTextBitmap(
                    this, size, size, 35,
                    showText, Color.parseColor(avatarColors[(int)
                            (System.currentTimeMillis() % avatarColors.length)]));
            // Saved as head.png under the image directory; a later upload success deletes it.
            defaultAvatarFile = ImageUtils.saveBitmap(
                    bitmap, Bitmap.CompressFormat.PNG, "head.png", FileUtils.getImageDir());
        }
    }

    /**
     * 上传头像
     */
    private void uploadAvatar() {
        // With no crop file, or a path that does not exist, there is nothing to send and no
        // progress dialog is opened.
        if (cropImageFile == null) {
            return;
        }
        if (!cropImageFile.exists()) {
            return;
        }
        List<UpdateLoadModel> updateLoadList = new ArrayList<>();
        UpdateLoadModel model = new UpdateLoadModel();
        // The uid marks the result events as belonging to this screen.
        model.setUid(tag);
        model.setFile(cropImageFile.getAbsolutePath());
        model.setNeedCompressor(false);
        updateLoadList.add(model);
        // The dialog stays up until onEventUpdateLoadModel reports success or failure, or the
        // matching error event arrives.
        showProgressDialog();
        ImageUploader.getInstance(this).uploadAll(updateLoadList);
    }

    /**
     * 上传个人信息
     */
    private void submitProfile() {
        final String nickName = mBinding.etName
                .getText().toString().trim();
        final String birthAddress = mBinding.etHomeTown
                .getText().toString().trim();
        profileParams.put("nickName", nickName);
        // firstLetter is derived from the nickname through PinyinHelper.
        profileParams.put("firstLetter",
                PinyinHelper.getFirstLetter(nickName));
        // birthAddress is added only when it is not empty; validation already requires a hometown
        // before this point.
        if (!TextUtils.isEmpty(birthAddress)) {
            profileParams.put("birthAddress", birthAddress);
        }
        Map<String, Object> params = new HashMap<>();
        // All fields are nested under a single profile key in the request body.
        params.put("profile", profileParams);

        HttpClient.getInstance().showLoading().lifecycle(this)
                .progressHandler(this).url("account")
                .body(params).submit(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onError(int errorCode, String error) {

            }

            @Override
            public void onDataReceived(@NonNull String value) {
                // The local update and the follow-up login run on the main thread.
                runOnUiThread(() -> {
                    updateLocalProfile(nickName, birthAddress);
                });
            }

            private void updateLocalProfile(String nickName, String birthAddress) {
                // Avatar and gender are read back from profileParams with casts, so those entries
                // must hold a String and an Integer.
                UserManager.userInfo.setAvatar((String) profileParams.get("avatar"));
                UserManager.userInfo.setNickName(nickName);
                UserManager.userInfo.setGender((Integer) profileParams.get("gender"));
                // Clearing this flag before saving means SplashActivity.routeByLoginState no
                // longer sends this user back to this screen.
                UserManager.userInfo.setNeedCompleteProfile(false);
                UserManager.userInfo.setBirthAddress(DensityUtils.parseAddress(birthAddress));
                UserManager.getInstance().saveCurrentUser(mAct);
                // The saved login is repeated so its response is stored before MainActivity opens.
                loginWithSavedAccount(UserManager.userInfo);
            }
        });
    }

    /**
     * 使用保存的凭据调用登录接口
     */
    private void loginWithSavedAccount(UserModel userModel) {
        // Without a stored password there is nothing to resend, so the user signs in by hand.
        if (TextUtils.isEmpty(userModel.getPassword())) {
            IntentBuilder.of(LoginActivity.class).start(mAct);
            ActivityStack.getInstance().finishAll();
            return;
        }
        // The login type choice and the parameters below match SplashActivity.autoLogin.
        int lastLoginType = Hawk.get("lastLoginType", UserManager.LOGIN_TYPE_PHONE);
        String url = null;
        if (lastLoginType == UserManager.LOGIN_TYPE_PHONE) {
            url = "account";
        } else if (lastLoginType == UserManager.LOGIN_TYPE_PASSWORD) {
            url = "account/icare";
        }

        Map<String, String> params = new HashMap<String, String>();
        if (lastLoginType == UserManager.LOGIN_TYPE_PHONE) {
            params.put("mobileArea", userModel.getMobileArea());
            params.put("mobile", userModel.getMobile());
        } else if (lastLoginType == UserManager.LOGIN_TYPE_PASSWORD) {
            params.put("icareId", userModel.getIcareId());
        }
        params.put("password", userModel.getPassword());
        params.put("app", String.valueOf(1));
        params.put("ip", "1");
        params.put("service", "1");
        if (DensityUtils.isTablet(this)) {
            params.put("deviceType", "2");
        } else {
            params.put("deviceType", "1");
        }
        params.put("deviceModel", String.format("Android %s %s %s",
                Build.MODEL, Build.VERSION.SDK_INT, Build.VERSION.RELEASE));

        HttpClient.getInstance().lifecycle(this).progressHandler(this)
                .showLoading().url(url).params(params)
                .request(this, new ObjectCallback<LoginUserInfoModel>(this, LoginUserInfoModel.class) {
                    @Override
                    public void onError(int errorCode, String error) {
                        runOnUiThread(() -> {
                            IntentBuilder.of(LoginActivity.class).start(mAct);
                            ActivityStack.getInstance().finishAll();
                        });
                    }

                    @Override
                    public void onDataReceived(@NonNull LoginUserInfoModel userInfoModel) {
                        // The login result is saved on the callback's thread; only the screen
                        // change is moved to the main thread.
                        UserManager.getInstance().saveLoginUser(mAct, userInfoModel, lastLoginType);
                        runOnUiThread(() -> {
                            IntentBuilder.of(MainActivity.class).start(mAct);
                            // A GhostHolder event is posted after MainActivity is started and
                            // before the activity stack is finished.
                            EventBus.getDefault().post(new GhostHolder());
                            ActivityStack.getInstance().finishAll();
                        });
                    }
                });
    }

    /**
     * 显示头像来源选择对话框（拍摄/相册）
     */
    private void showAvatarSourceDialog() {
        // The list order fixes the positions: 0 is the camera and 1 is the photo album.
        String[] contentList = {getString(R.string.dialog_select_cam), getString(R.string.dialog_select_photo)};
        SelectListDialogFragment dialog =
                (SelectListDialogFragment) FragmentBuilder.create(SelectListDialogFragment.class)
                        .putArgument("content_list", contentList)
                        .build();
        dialog.setListener(this::onAvatarSourceSelected);
        dialog.show(getSupportFragmentManager(), "SelectListDialogFragment");
    }

    /**
     * 头像来源选择回调
     */
    private void onAvatarSourceSelected(int position) {
        // Each option first checks its permission; if it is missing, a request is made and
        // onPermissionsGranted opens the same source by request code.
        if (position == 0) {
            if (PermissionHelper.hasCameraPermission(this)) {
                RxGalleryFinalApi.openZKCamera(this);
            } else {
                PermissionHelper.requestCameraPermission(this);
            }
        } else if (position == 1) {
            if (PermissionHelper.hasStoragePermission(this)) {
                openGallery();
            } else {
                PermissionHelper.requestStoragePermission(this);
            }
        }
    }

    /**
     * 打开相册选取头像
     */
    private void openGallery() {
        RxGalleryFinalApi.getInstance(this);
        RxGalleryFinalApi.a();
        // Opens a single-image gallery; the chosen image arrives through the crop listener below,
        // not through this event handler.
        RxGalleryFinalApi.openGalleryRadioImgDefault(new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable() {
            @Override
            protected void onEvent(Object object) throws Exception {
            }
        });
        RxGalleryFinalApi.onCropImageResult(new cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener() {
            @Override
            public boolean isActivityFinish() {
                return true;
            }

            @Override
            public void cropAfter(Object result) {
                // The crop result is the cropped File, which is uploaded straight away.
                cropImageFile = (File) result;
                uploadAvatar();
            }
        });
    }

    /**
     * 上传位置信息
     */
    private void uploadLocation(final double la, final double lo) {
        // A coordinate equal to 0 or Double.MIN_VALUE counts as no fix, and nothing is sent.
        if (la == 0 || lo == 0 || la == Double.MIN_VALUE
                || lo == Double.MIN_VALUE || la == Double.MIN_VALUE
                || lo == Double.MIN_VALUE) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Rounded coordinates are sent, but the success handler stores the unrounded values.
        params.put("la", LocationLiveData.roundCoordinate(la));
        params.put("lo", LocationLiveData.roundCoordinate(lo));
        HttpClient.getInstance().url("account/location").body(params)
                .submit(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int errorCode, String error) {
                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        UserManager.userInfo.setCheckLocLa(la);
                        UserManager.userInfo.setCheckLocLo(lo);
                        // The check time is taken when the server confirms, not when the location
                        // arrived.
                        long now = DateUtils.getElapsedMillis();
                        UserManager.userInfo.setCheckTime(now);
                        UserManager.getInstance().saveCurrentUser(UpdateMyInfoActivity.this);
                    }
                });
    }

    /**
     * 初始化资料参数默认值
     */
    private void initProfileDefaults() {
        // Defaults are written only when the map is first created, so values already chosen
        // survive if this runs again.
        if (profileParams == null) {
            profileParams = new HashMap<>();
            profileParams.put("gender", UserManager.GENDER_MALE);
            String lcText = CommonUtils.getLunarDateText(createBirthdayCalendar());
            // Each createBirthdayCalendar call builds a fresh Calendar for 1980-01-01 00:00 local,
            // so these calls all give the same date.
            long birthdayMillis = createBirthdayCalendar().getTimeInMillis();
            profileParams.put("birthday", DateUtils.removeTimeZoneOffset(birthdayMillis));
            profileParams.put("lunarBirthday", lcText);
        }
        // Both labels are filled from the default date.
        mBinding.tvBirthdayValue.setText(
                DateUtils.formatDate(
                        createBirthdayCalendar().getTimeInMillis(), "yyyy-MM-dd"));
        mBinding.tvLuncherBirthday.setText(
                CommonUtils.getLunarDateText(createBirthdayCalendar()));
    }

    private Calendar createBirthdayCalendar() {
        // Calendar.getInstance uses the default time zone, so the millis depend on the zone;
        // removeTimeZoneOffset is applied before storing.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, 1980);
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Each request code resumes the action that asked for it, and any other code is ignored.
        switch (requestCode) {
            case PermissionHelper.REQUEST_LOCATION: // 定位权限
                LocationLiveData.getInstance(this).observeLocation(this, this);
                break;
            case PermissionHelper.REQUEST_CAMERA: // 拍照权限
                RxGalleryFinalApi.openZKCamera(this);
                break;
            case PermissionHelper.REQUEST_STORAGE: // 相册权限
                openGallery();
                break;
        }
    }

    /**
     * 接收网络请求错误的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDataFromNetError(ErrorInfo errorInfo) {
        // Only an error carrying this upload-token tag closes the progress dialog; other network
        // errors leave it open.
        if (TextUtils.equals(errorInfo.tag, "upTokenQiniu/getQiNiuUpToken")) {
            closeProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(UpdateLoadModel event) {
        // Events from other uploads carry a different uid and are ignored here.
        if (TextUtils.equals(event.getUid(), tag)) {
            if (event.getState() == UpdateLoadModel.State.Success) {
                closeProgressDialog();
                String image = event.getFile();
                UserManager.loadAvatarSmall(this, image, mBinding.ivAvatar);
                // The avatar entry holds the value returned by the upload, which validateAndSave
                // requires before saving.
                profileParams.put("avatar", image);
                // Local copies are removed once the upload has succeeded.
                if (cropImageFile != null && cropImageFile.exists()) {
                    cropImageFile.delete();
                }
                if (defaultAvatarFile != null && defaultAvatarFile.exists()) {
                    defaultAvatarFile.delete();
                }
            } else if (event.getState() == UpdateLoadModel.State.Fail) {
                // On failure the dialog closes and an error toast is shown, and any earlier avatar
                // entry is kept; other states leave the dialog open.
                closeProgressDialog();
                ToastUtils.showToastRes(this, R.string.ab_set_photo_head_error);
            }
        }
    }

}
