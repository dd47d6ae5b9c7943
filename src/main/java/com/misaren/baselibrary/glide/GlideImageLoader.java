/*
 * Loads images through the shared request manager from GlideUtils. display serves the ImageLoader
 * contract with a String URL stretched to fill the view. The static helpers load string paths or
 * drawable resource ids with a placeholder or GlideCircleTransform. The plain variants delegate to
 * the holder variants with pic_default as the placeholder.
 */
package com.misaren.baselibrary.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misaren.baselibrary.R;
import com.misaren.baselibrary.base.GlideUtils;

/**
 * ImageLoader
 */

public class GlideImageLoader extends BaseImageLoader {

    @Override
    public void display(Context context, Object path, ImageView imageView) {
        // A path that is not a String throws ClassCastException here.
        String src = (String) path;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // DiskCacheStrategy.ALL stores both the fetched data and the decoded, transformed result
        // on disk.
        GlideUtils.getRequestManager(context).load(src)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void displayPic(Context context, String path, ImageView mImageView) {
        displayPicWithHolder(context, path, mImageView, R.drawable.pic_default);
    }

    public static void displayPicWithHolder(Context context, String path, ImageView mImageView, int drawbleId) {
        // AUTOMATIC lets Glide choose what to cache based on the source, unlike the ALL used for
        // resource ids.
        GlideUtils.getRequestManager(context).load(path)
                .placeholder(drawbleId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(mImageView);
    }

    public static void displayResPicWithHolder(Context context, int path, ImageView mImageView, int drawbleId) {
        GlideUtils.getRequestManager(context).load(path)
                .placeholder(drawbleId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImageView);
    }

    public static void displayResPic(Context context, int path, ImageView mImageView) {
        displayResPicWithHolder(context, path, mImageView, R.drawable.pic_default);
    }

    public static void displayResPicFlagged(Context context, int path, ImageView mImageView, boolean falged) {
        GlideUtils.getRequestManager(context).load(path)
                .placeholder(R.drawable.pic_default)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImageView);
    }

    public static void displayCircle(Context context, String path, ImageView mImageView) {
        // dontAnimate shows the result without Glide's default crossfade.
        GlideUtils.getRequestManager(context).load(path)
                .dontAnimate()
                .transform(new GlideCircleTransform(context))
                .into(mImageView);
    }

    public static void displayCircleWithHolder(Context context, String path, ImageView mImageView, int drawbleId) {
        // The transform applies to the loaded image; the placeholder drawable is shown as given.
        GlideUtils.getRequestManager(context).load(path)
                .dontAnimate()
                .transform(new GlideCircleTransform(context))
                .placeholder(drawbleId)
                .into(mImageView);
    }
}
