/*
 * System settings screen: it shows the app version and the size of cached files, keeps the
 * Wi-Fi-only switch in Hawk storage, and sends taps to sub-screens, the version check, logout,
 * cache clearing and chat clearing. The cache size is counted on a pool thread and posted back to
 * the UI thread, both when the screen opens and after a clear. Logout and both clear actions go
 * through a CommonDialog, and the work runs in its confirm callback. The version check needs
 * storage permission; when that is missing, the permission is requested and onPermissionsGranted
 * resumes the check.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.alarm.AppUpdateChecker;
import com.misaren.baoku.databinding.ActivitySettingBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.dialog.CommonDialog;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.glide.GlideCacheManager;
import com.misaren.baselibrary.session.UserSession;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {
        setTitle(R.string.tx_system_setting);

    }

    @Override
    public void iniListener() {
        mBinding.tvLogout.setOnClickListener(this);
        mBinding.tvCheckVersion.setOnClickListener(this);
        mBinding.tvAboutUs.setOnClickListener(this);
        mBinding.tvVersionHistory.setOnClickListener(this);
        mBinding.tvBlackList.setOnClickListener(this);
        mBinding.tvUpdatePass.setOnClickListener(this);
        mBinding.tvClear.setOnClickListener(this);
        mBinding.tvClearChat.setOnClickListener(this);
    }

    @Override
    public void iniData() {

        // Asks for storage permission up front without blocking the rest of the setup.
        if (!PermissionHelper.hasStoragePermission(this)) {
            PermissionHelper.requestStoragePermission(this);
        }

        //设置当前版本号
        mBinding.tvCheckVersion.setText(getResources().getString(R.string.tx_version_name, DensityUtils.getVersionName(this)));

        // Shows "0" as the size until the background count posts its result.
        mBinding.tvClear.setText(getString(R.string.setting_clear, "0"));
        //子线程统计缓存大小
        ExecutorManager.getInstance().getDefaultPool().execute(this::refreshCacheSize);

        // false is the default for a first run; the value is written back in onPause.
        boolean onlyWifi = Hawk.get("onlyWifi", false);
        mBinding.switchWifi.setChecked(onlyWifi);
    }

    private void refreshCacheSize() {
        computeCacheSize();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAboutUs:
                IntentBuilder.of(AboutUsActivity.class).start(mAct);

                break;

            case R.id.tvBlackList:
                IntentBuilder.of(BlackListActivity.class).start(mAct);

                break;

            case R.id.tvCheckVersion:
                // Without storage permission the check stops here. onPermissionsGranted starts it
                // when request code REQUEST_STORAGE is granted.
                if (!PermissionHelper.hasStoragePermission(this)) {
                    PermissionHelper.requestStoragePermission(this);
                    return;
                }
                AppUpdateChecker.getInstance().checkVersion(this, true);

                break;

            case R.id.tvLogout:
                // The dialog only asks for confirmation; logout happens in confirmLogout when its
                // button is pressed.
                CommonDialog dlg = (CommonDialog) FragmentBuilder.create(CommonDialog.class)
                        .putArgument("dialog_title", getString(R.string.ab_setting_exit_confirm))
                        .build();
                // confirmLogout ignores the id the dialog passes in.
                dlg.setCommonClickListener(this::confirmLogout);

                dlg.show(getSupportFragmentManager(), "CommonDialog");
                break;

            case R.id.tvUpdatePass:
                IntentBuilder.of(ReSetLoginPwdActivity.class).start(mAct);

                break;
            case R.id.tvVersionHistory:
                IntentBuilder.of(HistoryListActivity.class).start(mAct);
                break;

            case R.id.tvclear:
                CommonDialog dialog = (CommonDialog) FragmentBuilder.create(CommonDialog.class)
                        .putArgument("dialog_title", getString(R.string.comfirm_delete))
                        .build();
                dialog.setCommonClickListener(this::confirmClearCache);

                dialog.show(getSupportFragmentManager(), "CommonDialog");

                break;

            case R.id.tvclearChat:
                CommonDialog chatDlg = (CommonDialog) FragmentBuilder.create(CommonDialog.class)
                        .putArgument("dialog_title", getString(R.string.comfirm_delete))
                        .build();
                chatDlg.setCommonClickListener(this::confirmClearChat);

                chatDlg.show(getSupportFragmentManager(), "CommonDialog");
                break;
            default:
                break;
        }
    }

    private void confirmClearCache(int id) {
        // The progress dialog opens here on the UI thread and is closed by showClearedToast once
        // the background clear has finished.
        showProgressDialog();
        ExecutorManager.getInstance().getDefaultPool().execute(this::clearAllCache);
    }

    private void clearAllCache() {
        clearImageCache();
    }

    private void confirmClearChat(int id) {
        clearChatHistory();
    }

    private void confirmLogout(int id) {
        // Logout is announced as a UserSession event in the Unlogin state; this screen only
        // finishes and leaves the sign-out work to subscribers.
        EventBus.getDefault().post(new UserSession(UserSession.LoginState.Unlogin));

        thisFinish();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving in onPause stores the switch state whenever the screen leaves the foreground, so
        // no separate change listener is needed.
        Hawk.put("onlyWifi", mBinding.switchWifi.isChecked());
    }

    private void computeCacheSize() {
        // Adds up the folder sizes of every path in AppConstants.sdkKeys; this runs on a pool
        // thread, so the label is set through runOnUiThread.
        long fileSize = 0;

        File file;
        for (String image : AppConstants.sdkKeys) {
            file = new File(image);
            fileSize += FileUtils.getFolderSize(file);
        }

        String cacheSize = FileUtils.formatSize(fileSize);

        // cacheSize is a final local captured by the lambda, so the UI thread shows the value
        // counted here.
        runOnUiThread(() -> showCacheSize(cacheSize));
    }

    private void showCacheSize(String cacheSize) {
        mBinding.tvClear.setText(getString(R.string.setting_clear, cacheSize));
    }

    private void clearChatHistory() {

        // When RongIM has no instance, nothing is cleared and no message appears.
        if (RongIM.getInstance() != null) {
            // Clears private and group conversations in one call; only success shows a snackbar,
            // and a failure shows nothing.
            RongIM.getInstance().clearConversations(new RongIMClient.ResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.clear_ok));
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP);
        }
    }

    private void clearImageCache() {
        // Runs on the pool thread started in confirmClearCache; the size is counted again right
        // after, so the label shows what remains.
        GlideCacheManager.getInstance().clearAllCache(mAct);

        computeCacheSize();

        // The toast and the closing of the progress dialog are sent to the UI thread because this
        // method runs on a pool thread.
        runOnUiThread(SettingActivity.this::showClearedToast);
    }

    private void showClearedToast() {
        ToastUtils.showToastRes(this, R.string.clear_ok);
        closeProgressDialog();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request code REQUEST_STORAGE resumes the version check.
        if (requestCode == PermissionHelper.REQUEST_STORAGE) {
            AppUpdateChecker.getInstance().checkVersion(this, true);
        }
    }

}
