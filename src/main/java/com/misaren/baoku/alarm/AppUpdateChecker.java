/*
 * Checks the server's latest version for platform "1" and, when the server's version code is
 * higher than the installed one, starts an APK download through the appupdate library's
 * DownloadManager. checkVersion sends the request, and its callback hands the result to
 * handleVersion. handleVersion compares version codes and moves to the UI thread for promptUpdate,
 * which either starts the download or, when isOnlyNew is set, shows a toast that the app is
 * current. The shared singleton holds isDownloading, which the download listener toggles so that a
 * second download is refused while one is running.
 */
package com.misaren.baoku.alarm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.annotation.NonNull;

import com.misaren.baoku.R;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.model.CheckVersionMode;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.control.ApiRequest;
import com.misaren.baselibrary.control.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AppUpdateChecker {

    /**
     * Created lazily by getInstance; the synchronized accessor makes concurrent first calls build
     * a single instance.
     */
    private static AppUpdateChecker instance = null;

    /**
     * The download listener sets this true in start and back to false in done or error;
     * startDownload reads it to refuse a second download.
     */
    public boolean isDownloading = false;

    public static synchronized AppUpdateChecker getInstance() {
        if (instance == null) {
            instance = new AppUpdateChecker();
        }
        return instance;
    }

    /**
     * Reads versionCode of the installed package. Any failure is printed and yields 0, and then
     * every server version code above 0 counts as newer.
     */
    private int getVersionCode(@NonNull Context ctx) {
        try {
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * isOnlyNew adds a loading indicator to the request and makes an up-to-date result show a
     * toast; without it, an up-to-date check gives no feedback. A failed request is posted on
     * EventBus as an ErrorInfo tagged "version".
     */
    public void checkVersion(final BaseLibraryActivity activity, boolean isOnlyNew) {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "1");
        ApiRequest.RequestBuilder request = HttpClient.newRequest();
        if (isOnlyNew) {
            request.showLoading();
        }

        request.path("version")
                .params(params)
                .lifecycle(activity)
                .get(activity, new ObjectCallback<CheckVersionMode>(activity, CheckVersionMode.class) {
                    @Override
                    public void onError(int code, String msg) {
                        EventBus.getDefault().post(new ErrorInfo("version", code, msg));
                    }

                    @Override
                    public void onDataReceived(@NonNull CheckVersionMode checkVersionMode) {
                        handleVersion(activity, checkVersionMode, isOnlyNew);
                    }

                });
    }


    private void handleVersion(final BaseLibraryActivity activity, final CheckVersionMode checkVersionMode, final boolean isOnlyNew) {
        final int versionCodeNew = checkVersionMode.getVersionCode();
        final int versionCode = getVersionCode(activity);
        // The prompt shows toasts and may start the download, so it is posted to the activity's UI
        // thread instead of running in the response callback.
        activity.runOnUiThread(() -> promptUpdate(versionCodeNew, versionCode, activity, checkVersionMode, isOnlyNew));
    }

    private void promptUpdate(int versionCodeNew, int versionCode, final BaseLibraryActivity activity, CheckVersionMode checkVersionMode, boolean isOnlyNew) {
        // The comparison is strict, so an equal or lower server code counts as up to date. With
        // server 12 and installed 11 the download starts; with 11 and 11 only the isOnlyNew toast
        // can appear.
        if (versionCodeNew > versionCode) {
            startDownload(activity, checkVersionMode);
        } else {
            if (isOnlyNew) {
                ToastUtils.showToastRes(activity, R.string.version_new);
            }
        }
    }

    private void startDownload(BaseLibraryActivity activity, CheckVersionMode checkVersionMode) {
        // This stops overlapping downloads. The flag changes only inside the listener callbacks
        // configured below, so it reflects what the library has reported so far.
        if (isDownloading) {
            ToastUtils.showToast(activity, "正在下载，请稍等");
            return;
        }
        // Configures a resumable download with a notification and a jump to the install page, not
        // forced, with white dialog button text.
        com.azhon.appupdate.config.UpdateConfiguration configuration = new com.azhon.appupdate.config.UpdateConfiguration()
                .setBreakpointDownload(true)
                .setShowNotification(true)
                .setDialogButtonTextColor(Color.WHITE)
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setForcedUpgrade(false)
                .setOnDownloadListener(new com.azhon.appupdate.listener.OnDownloadListener() {
                    @Override
                    public void start() {
                        isDownloading = true;
                    }

                    @Override
                    public void done(File patch) {
                        isDownloading = false;
                    }

                    @Override
                    public void downloading(int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void error(Exception e) {
                        isDownloading = false;
                    }
                });
        String url = checkVersionMode.getUrl();
        // Splitting on "/" gives the file name. For example, "dl/app.apk" becomes
        // ["dl","app.apk"], which has length 2 and a last segment containing ".apk", so the file
        // is saved as "app.apk". A URL with no slash gives one element, and a last segment without
        // ".apk" fails the check, so both end without any download or message.
        String[] urlSplit = checkVersionMode.getUrl().split("/");
        // only start the download when the last path segment is an apk file
        if (1 < urlSplit.length && urlSplit[urlSplit.length - 1].contains(".apk")) {
            // The server's version code, version name and content go to the library as the APK
            // metadata and the update description.
            com.azhon.appupdate.manager.DownloadManager.getInstance(activity).setApkName(urlSplit[urlSplit.length - 1]).setApkUrl(url).setSmallIcon(R.mipmap.ic_launcher).setShowNewerToast(true).setConfiguration(configuration).setApkVersionCode(checkVersionMode.getVersionCode()).setApkVersionName(checkVersionMode.getVersionName()).setAuthorities("com.misaren.icare.FileProvider").setApkDescription(checkVersionMode.getContent()).download();
        }
    }
}
