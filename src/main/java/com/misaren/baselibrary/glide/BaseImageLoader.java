/*
 * Supplies the view-creation half of the ImageLoader contract: createView delegates to
 * createImageView, which subclasses may override and which by default returns a bare ImageView.
 */
package com.misaren.baselibrary.glide;

import android.content.Context;
import android.widget.ImageView;

/**
 * ImageLoader的基础实现，默认创建ImageView
 */

public abstract class BaseImageLoader implements ImageLoader<ImageView> {
    @Override
    public ImageView createView(Context context) {
        return createImageView(context);
    }

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        return imageView;
    }
}
