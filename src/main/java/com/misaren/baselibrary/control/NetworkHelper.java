/*
 * Network helpers that pool ArrayMaps for request parameters, start file downloads through
 * OkHttpUtils and check connectivity through ConnectivityManager. confirmWifiDownload gates a
 * download: it lets it run straight away on WiFi, when the "onlyWifi" setting is on, or within six
 * hours of a confirmed prompt. Otherwise it shows a confirm dialog and runs the callback only if
 * the user confirms.
 */
package com.misaren.baselibrary.control;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pools;

import com.orhanobut.hawk.Hawk;
import com.misaren.baselibrary.R;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.callback.ResultCallback;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.util.Map;

/**
 * 与网络相关的辅助函数
 */
public final class NetworkHelper {

    /**
     * Timeouts in milliseconds: 8 seconds to connect and 50 seconds to read.
     */
    public static final long CONNECT_TIMEOUT = 8000;
    public static final long READ_TIMEOUT = 50000;

    /**
     * Each pool keeps at most 20 released maps; the synchronized pools allow acquire and release
     * from any thread.
     */
    private static Pools.Pool<Map<String, Object>> objectMapPool = new Pools.SynchronizedPool<>(20);
    private static Pools.Pool<Map<String, String>> stringMapPool = new Pools.SynchronizedPool<>(20);

    public static Map<String, Object> acquireObjectMap() {

        // acquire returns null when the pool is empty, and a new ArrayMap is made instead. A
        // reused map is cleared so entries from its last use do not leak into the new request.
        Map<String, Object> mapFromPool = objectMapPool.acquire();

        if (mapFromPool != null) {
            mapFromPool.clear();
        } else {
            mapFromPool = new ArrayMap<>();
        }
        return mapFromPool;
    }

    public static void releaseObjectMap(Map<String, Object> map) {

        if (map == null) {
            return;
        }

        // After release the caller must not keep using the map, because the next acquire may hand
        // it to someone else.
        objectMapPool.release(map);

    }

    public static Map<String, String> acquireStringMap() {

        Map<String, String> mapFromPool = stringMapPool.acquire();

        if (mapFromPool != null) {
            mapFromPool.clear();
        } else {
            mapFromPool = new ArrayMap<>();
        }
        return mapFromPool;
    }

    public static void releaseStringMap(Map<String, String> map) {

        if (map == null) {
            return;
        }

        stringMapPool.release(map);
    }

    /**
     * Runs an asynchronous GET, and the FileCallBack handles progress and the saved file.
     */
    public static void download(String url, FileCallBack callBack) {
        OkHttpUtils.get().url(url)
                .build()
                .execute(callBack);
    }

    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager conn = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        // Counts a network that is still connecting as connected.
        return info != null && info.isConnectedOrConnecting();
    }

    public static boolean isWifiActive(Context mContext) {
        ConnectivityManager conn = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        // Checks only that the active network is of WiFi type, not whether it is connected.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected(Context mContext) {
        ConnectivityManager conn = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reads the WiFi network's own state whether or not WiFi is the active network.
        NetworkInfo.State state = conn.getNetworkInfo(
                ConnectivityManager.TYPE_WIFI).getState();
        return state == NetworkInfo.State.CONNECTED
                || state == NetworkInfo.State.CONNECTING;
    }

    /**
     * Time of the last confirmed prompt, taken from DateUtils.getElapsedMillis; it lives only as
     * long as the process.
     */
    private static long lastWifiPromptTime = 0L;

    public static void confirmWifiDownload(Context mContext, FragmentManager fm, @NonNull ResultCallback callback) {
        if (NetworkHelper.isWifiActive(mContext)) {//wifi状态，无需提示
            callback.CallBack();
            return;
        }
        // When the stored "onlyWifi" flag is true, the prompt is skipped and the download goes
        // ahead.
        if (Hawk.<Boolean>get("onlyWifi", false)) {
            callback.CallBack();
            return;
        }
        // 6 * 60 * 60 * 1000 = 21,600,000 ms, so after one confirmation further calls within six
        // hours proceed without asking.
        if (DateUtils.getElapsedMillis() - lastWifiPromptTime < 6 * 60 * 60 * 1000) {//6小时只提示一次
            callback.CallBack();
            return;
        }
        CommonConfirmDialogFragment dialogFragment = FragmentBuilder.create(CommonConfirmDialogFragment.class)
                .putArgument("content", mContext.getString(R.string.tip_wifi_auto))
                .build();
        dialogFragment.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The timestamp is recorded only on confirm, so a cancelled prompt is shown again
                // on the next call.
                lastWifiPromptTime = DateUtils.getElapsedMillis();
                callback.CallBack();
            }

            // Cancel never invokes the callback, so the download does not start.
            @Override
            public void onCancel() {

            }
        });
        dialogFragment.show(fm, "CommonConfirmDialogFragment");
    }
}
