/*
 * Checks a server "version" endpoint for a newer build, offers it in a dialog, downloads the APK
 * behind a progress dialog and hands the file to the package installer. checkVersion sends the
 * request, and the parsed response goes through handleVersionInfo to showUpdateIfNewer on the UI
 * thread. That opens CheckVersionDialogFragment, whose confirm listener starts downloadApk. The
 * download callback updates and dismisses the progressDialog field and then calls installApk. The
 * single instance keeps the downloading flag and progressDialog, so every check and download
 * shares them.
 */
package com.misaren.baoku.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;

import com.misaren.baoku.R;
import com.misaren.baoku.dialog.CheckVersionDialogFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.model.CheckVersionMode;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.control.ApiRequest;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.ToastUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 应用程序更新管理器
 */
@SuppressWarnings("WeakerAccess")
public class AppUpdateManager {
    /**
     * Set just before a download is requested and cleared in both the error and success callbacks;
     * downloadApk reads it so that only one download runs at a time.
     */
    public boolean downloading = false;
    /**
     * Replaced on each downloadApk call; the download callbacks read the field, not a captured
     * copy, so they act on the most recently shown dialog.
     */
    private ProgressDialog progressDialog;

    private static AppUpdateManager instance;

    /**
     * Lazily creates the shared instance; synchronized so that concurrent first calls still
     * produce one object.
     */
    public static synchronized AppUpdateManager getInstance() {
        if (instance == null) {
            instance = new AppUpdateManager();
        }
        return instance;
    }

    /**
     * Returns 0 if the package lookup fails, so any server version code of 1 or more then counts
     * as newer.
     */
    private int getInstalledVersionCode(Context c) {
        try {
            PackageInfo pi = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * isShowToast marks a user-started check: the shared request builder is reset first, and
     * showUpdateIfNewer later toasts when no update exists. Request errors are not shown here but
     * posted on EventBus as an ErrorInfo tagged "version".
     */
    public void checkVersion(final BaseLibraryActivity activity, final boolean isShowToast) {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "1");
        ApiRequest.RequestBuilder request = HttpClient.getInstance();
        if (isShowToast) {
            request.reset();
        }
        request.url("version")
                .params(params)
                .lifecycle(activity)
                .execute(activity, new ObjectCallback<CheckVersionMode>(activity, CheckVersionMode.class) {
                    @Override
                    public void onError(int code, String message) {
                        EventBus.getDefault().post(new ErrorInfo("version", code, message));
                    }

                    @Override
                    public void onDataReceived(@NonNull CheckVersionMode modelData) {
                        handleVersionInfo(activity, modelData, isShowToast);
                    }
                });
    }

    /**
     * Both codes are read on the callback thread, and only the comparison and the UI work are
     * posted to the UI thread, because they open a dialog or show a toast.
     */
    private void handleVersionInfo(final BaseLibraryActivity activity,
                                   final CheckVersionMode version,
                                   final boolean isShowToast) {
        int newestVersion = version.getVersionCode();
        int installedVersion = getInstalledVersionCode(activity);
        activity.runOnUiThread(
                () -> showUpdateIfNewer(newestVersion, installedVersion, activity, version, isShowToast));
    }

    private void showUpdateIfNewer(int newestVersion, int installedVersion,
                                   BaseLibraryActivity activity, CheckVersionMode version, boolean isShowToast) {
        // Strictly greater only: server 12 over installed 11 opens the dialog, while 11 over 11
        // opens nothing and only toasts when isShowToast is true.
        if (newestVersion > installedVersion) {
            showUpdateDialog(activity, version);
        } else {
            if (isShowToast) {
                ToastUtils.showToastRes(activity, R.string.version_new);
            }
        }
    }

    private void showUpdateDialog(final BaseLibraryActivity activity, final CheckVersionMode version) {
        CheckVersionDialogFragment newFragment =
                CheckVersionDialogFragment.newInstance(null, version.getContent());
        // The download starts only when the user confirms in the dialog; dismissing it starts
        // nothing.
        newFragment.setListener(() -> startDownload(activity, version));
        newFragment.show(activity.getSupportFragmentManager(),
                "CheckVersionDialogFragment");
    }

    private void startDownload(final BaseLibraryActivity activity, final CheckVersionMode version) {
        downloadApk(activity, version);
    }

    /**
     * From API 24 a file Uri may not be handed to another app, so the APK is exposed through
     * FileProvider with a temporary read grant; older versions pass the plain file Uri with the
     * package-archive MIME type.
     */
    public void installApk(Context context, File file) {

        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context,
                    "com.misaren.icare.FileProvider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //设置intent的data和Type属性
            intent.setDataAndType(contentUri, context.getContentResolver().getType(contentUri));
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");// 执行的数据类型
        }
        try {
            // When the installer starts, the app kills its own process and exits the VM, so
            // nothing after this runs; if startActivity throws, the process stays alive and only
            // the stack trace is printed.
            context.startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void downloadApk(final BaseLibraryActivity activity, final CheckVersionMode version) {
        // A repeat confirm during a running download only shows a fresh dialog and returns; the
        // running callback then updates that new dialog through the field.
        if (downloading) {
            progressDialog = new ProgressDialog(activity);
            progressDialog
                    .setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();
            return;
        }
        // The flag is set before the request is made, so a confirm that arrives while the download
        // is starting takes the branch above.
        downloading = true;
        progressDialog = new ProgressDialog(activity);
        progressDialog
                .setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();
        /** 下载回调 */
        NetworkHelper.download(version.getUrl(), new FileCallBack(
                FileUtils.getDownloadDir(),
                "appUpdate.apk") {

            // Clearing the flag lets a later confirm retry; the dialog is dismissed and the toast
            // shown on the UI thread.
            @Override
            public void onError(Call call, Exception e, int id) {
                downloading = false;
                activity.runOnUiThread(() -> {
                    if (null != progressDialog && progressDialog.isShowing()) {
                        dismissProgressDialog();
                    }
                    ToastUtils.showToast(activity, "下载失败");
                });
            }

            @Override
            public void onResponse(File response, int id) {
                onFileDownloaded(response, id);
            }

            // Clears the flag and dismisses the dialog on the UI thread, but installApk itself
            // runs on the callback's thread.
            public void onFileDownloaded(File response, int id) {
                downloading = false;
                if (null != progressDialog && progressDialog.isShowing()) {
                    activity.runOnUiThread(() -> dismissProgressDialog());
                }
                installApk(activity, response);
            }

            private void dismissProgressDialog() {
                progressDialog.cancel();
                progressDialog.dismiss();
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // Progress is forwarded only while the dialog is showing, and each update is
                // posted to the UI thread.
                if (null != progressDialog && progressDialog.isShowing()) {
                    activity.runOnUiThread(() -> updateProgress(progress));
                }
            }

            private void updateProgress(float progress) {
                // Scaled by 100 to match setMax(100); a progress of 0.375 shows as 37, because the
                // int cast truncates.
                progressDialog.setProgress((int) (progress * 100));
            }
        });
    }

}
