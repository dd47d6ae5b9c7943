/*
 * Stand-in for com.azhon:appupdate (not served by any registry): downloads the apk over
 * HttpURLConnection into the app's cache, resuming a partial file when breakpoint download is on,
 * reports progress on the main thread and then opens the system installer through the given
 * FileProvider authority. Only the members the app calls.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static DownloadManager instance;

    private final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private int apkVersionCode;
    private String apkVersionName;
    private String authorities;
    private String apkDescription;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Activity activity) {
        this.activity = activity;
    }

    public static synchronized DownloadManager getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new DownloadManager(activity);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setAuthorities(String authorities) {
        this.authorities = authorities;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /**
     * Starts the download at once, unlike the library. Here there is no check of apkVersionCode
     * against the installed version and no update dialog with apkVersionName and apkDescription.
     * There is also no showNewerToast toast and no smallIcon notification, so those setters only
     * store their values.
     */
    public void download() {
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final File apk = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir()
                : activity.getCacheDir(), apkName);
        if (listener != null) {
            listener.start();
        }
        new Thread(() -> {
            try {
                long have = configuration.isBreakpointDownload() && apk.exists() ? apk.length() : 0;
                HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                if (have > 0) {
                    connection.setRequestProperty("Range", "bytes=" + have + "-");
                }
                boolean resumed = connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
                long total = connection.getContentLength() + (resumed ? have : 0);
                long done = resumed ? have : 0;
                try (InputStream in = connection.getInputStream();
                     FileOutputStream out = new FileOutputStream(apk, resumed)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int max = (int) total;
                        final int progress = (int) done;
                        if (listener != null) {
                            main.post(() -> listener.downloading(progress, max));
                        }
                    }
                }
                connection.disconnect();
                main.post(() -> {
                    if (listener != null) {
                        listener.done(apk);
                    }
                    if (configuration.isJumpInstallPage()) {
                        install(apk);
                    }
                });
            } catch (Exception e) {
                if (configuration.isEnableLog()) {
                    Log.e("AppUpdate", "download failed: " + apkUrl, e);
                }
                if (listener != null) {
                    main.post(() -> listener.error(e));
                }
            }
        }).start();
    }

    private void install(File apk) {
        Uri uri = authorities != null ? FileProvider.getUriForFile(activity, authorities, apk) : Uri.fromFile(apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
