package com.misaren.baoku.member.control;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * Shares a web link or a picture to a social platform through the Umeng share SDK.
 */
public class ShareHelper {
    private static ShareHelper instance;

    public static synchronized ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    /**
     * A link card: title, description and a thumbnail from iconUrl, else from the drawable iconRes
     * (when above 0).
     */
    public void shareWebLinkToPlatform(Activity activity, String title, String description, String iconUrl,
                                       int iconRes, String url, SHARE_MEDIA platform, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        if (!TextUtils.isEmpty(iconUrl)) {
            web.setThumb(new UMImage(activity, iconUrl));
        } else if (iconRes > 0) {
            web.setThumb(new UMImage(activity, iconRes));
        }
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(listener).share();
    }

    public void shareImage(Activity activity, File image, SHARE_MEDIA platform) {
        new ShareAction(activity).setPlatform(platform).withMedia(new UMImage(activity, image)).share();
    }
}
