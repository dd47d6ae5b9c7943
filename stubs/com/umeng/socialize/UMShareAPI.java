/*
 * Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which no registry serves. Sign-in
 * and share services are not rebuilt here: a sign-in answers with the WeChat identity that the
 * setting "baoku.wechat" names ("uid,name[,gender]"), and is cancelled without it.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** Action code for a request of the user's profile. */
    public static final int ACTION_GET_PROFILE = 2;
    /** The setting that names the WeChat identity a sign-in answers with. */
    public static final String WECHAT_PROPERTY = "baoku.wechat";

    private static UMShareAPI instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        String[] identity = System.getProperty(WECHAT_PROPERTY, "").split(",");
        if (identity[0].trim().isEmpty()) {
            handler.post(() -> listener.onCancel(platform, ACTION_GET_PROFILE));
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", identity[0].trim());
        data.put("name", identity.length > 1 ? identity[1].trim() : "");
        data.put("gender", identity.length > 2 ? identity[2].trim() : "");
        data.put("iconurl", "");
        data.put("accessToken", Integer.toHexString(identity[0].trim().hashCode()));
        handler.post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, data));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
