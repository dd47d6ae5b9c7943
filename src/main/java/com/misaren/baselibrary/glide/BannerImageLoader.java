/*
 * Connects Glide to the banner library's loader interface: each banner image is loaded from any
 * source Glide accepts, with a default banner placeholder and no crossfade.
 */
package com.misaren.baselibrary.glide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.misaren.baselibrary.R;
import com.misaren.baselibrary.base.GlideUtils;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * Banner 图片加载器
 */

public class BannerImageLoader implements ImageLoaderInterface {
    @Override
    public void displayImage(Context context, Object path, View imageView) {
        // The view is cast to ImageView, so the banner must supply ImageView instances; any other
        // view type throws ClassCastException.
        GlideUtils.getRequestManager(context).load(path)
                .dontAnimate()
                .placeholder(R.drawable.ic_default_banner)
                .into((ImageView) imageView);
    }

    @Override
    public View createImageView(Context context) {
        return null;
    }

}
