/*
 * Runs once when the process starts and prepares shared services before any screen opens. When the
 * system property holds a server address, every API path in ApiPaths is first pointed at that one
 * host. After that come Hawk storage, the ARouter route cache and ARouter itself, the map SDK and
 * the RongImManager instance, in that order.
 */
package com.misaren.baoku;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.baidu.mapapi.SDKInitializer;
import com.misaren.baoku.member.control.ApiPaths;
import com.misaren.baoku.utils.RongImManager;
import com.orhanobut.hawk.Hawk;

import java.util.Arrays;
import java.util.HashSet;

/**
 * 应用入口：初始化 Hawk、ARouter、地图与融云。
 * 服务器地址由系统属性 {@link #SERVER_PROPERTY} 指定（例如 http://127.0.0.1:8080/sgbh/），
 * 名言、诗词、人物接口和文件存储的地址随之指向同一台机器。
 */
public class BaokuApplication extends Application {

    public static final String SERVER_PROPERTY = "baoku.server";

    @Override
    public void onCreate() {
        super.onCreate();
        // Without the property, or with an empty value, ApiPaths keeps whatever values it already
        // had.
        String server = System.getProperty(SERVER_PROPERTY);
        if (!TextUtils.isEmpty(server)) {
            ApiPaths.baseUrl = server.endsWith("/") ? server : server + "/";
            // Replacing the path with "/" keeps only the scheme, host and port of the base URL.
            String root = Uri.parse(ApiPaths.baseUrl).buildUpon().path("/").build().toString();
            ApiPaths.quoteUrl = root;
            ApiPaths.poemUrl = root;
            ApiPaths.personApiUrl = root;
            ApiPaths.cdnUrl = root + "files/";
        }
        Hawk.init(this).build();
        // The cache has to be in the preferences before ARouter.init reads it. apply() updates the
        // in-memory preferences at once, so the later read sees it even before the disk write
        // ends.
        cacheRouterMap();
        ARouter.init(this);
        SDKInitializer.initialize(this);
        RongImManager.getInstance(this).init();
    }

    /**
     * ARouter 在设备上扫描 dex 找路由表；没有 dex 可扫时它读这份缓存（版本未变时），
     * 故把本应用和 arouter-api 的路由表类名写进去。
     */
    private void cacheRouterMap() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The route table class names are built from ARouter's root package constant plus the
            // "ARouter$$" prefix and a group suffix.
            String routes = Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$";
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(routes + "Root$$app",
                            routes + "Root$$arouterapi", routes + "Providers$$arouterapi")))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, no cache is written and ARouter falls back to its own
            // search.
            e.printStackTrace();
        }
    }
}
