/*
 * Configures Glide for the whole app with a disk cache of up to 50 MB, preferring external
 * storage, in a directory named by FileUtils. Images are decoded as RGB_565 by default.
 */
package com.misaren.baselibrary.base;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.misaren.baselibrary.control.FileUtils;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes is the cache limit handed to the disk cache factory.
     */
    public static int DISK_CACHE_SIZE = 50 * 1024 * 1024;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, FileUtils.getImageCacheDirName(), DISK_CACHE_SIZE));
        // RGB_565 takes 2 bytes per pixel against 4 for ARGB_8888, so a 1000x1000 bitmap takes
        // about 2 MB instead of 4 MB. It is only a preference, and it has no alpha channel.
        RequestOptions option = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565);
        builder.setDefaultRequestOptions(option);
    }
}
