package com.misaren.baoku;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.SDKInitializer;
import com.misaren.baoku.member.control.ApiPaths;
import com.misaren.baoku.utils.RongImManager;
import com.orhanobut.hawk.Hawk;

/**
 * 应用入口：初始化 Hawk、ARouter、地图与融云。
 * 服务器地址由系统属性 {@link #SERVER_PROPERTY} 指定（例如 http://127.0.0.1:8080/sgbh/），
 * 名言、诗词和人物接口的地址随之指向同一台机器。
 */
public class BaokuApplication extends Application {

    public static final String SERVER_PROPERTY = "baoku.server";

    @Override
    public void onCreate() {
        super.onCreate();
        String server = System.getProperty(SERVER_PROPERTY);
        if (!TextUtils.isEmpty(server)) {
            ApiPaths.baseUrl = server.endsWith("/") ? server : server + "/";
            String root = Uri.parse(ApiPaths.baseUrl).buildUpon().path("/").build().toString();
            ApiPaths.quoteUrl = root;
            ApiPaths.poemUrl = root;
            ApiPaths.personApiUrl = root;
        }
        Hawk.init(this).build();
        ARouter.init(this);
        SDKInitializer.initialize(this);
        RongImManager.getInstance(this).init();
    }
}
