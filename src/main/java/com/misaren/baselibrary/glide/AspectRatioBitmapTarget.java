/*
 * Shows a loaded bitmap in an ImageView, then resizes the view's width so it keeps the bitmap's
 * aspect ratio at the view's current height.
 */
package com.misaren.baselibrary.glide;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 图片长宽比不定时的处理
 */

public class AspectRatioBitmapTarget extends ImageViewTarget<Bitmap> {

    /**
     * Same view that was passed to super, kept as an ImageView for the size lookups.
     */
    private ImageView imageView;

    public AspectRatioBitmapTarget(ImageView view) {
        super(view);
        imageView = view;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);

        // 按图片宽高比和控件高度计算控件宽度
        int rw = resource.getWidth();
        int rh = resource.getHeight();
        int vh = imageView.getHeight();
        float scaleFactor = ((float) (0.1 * rw)) / ((float) (0.1 * rh));
        // The width is the view height times the ratio of bitmap width to height, and the 0.1
        // factors cancel out. Example: an 800x400 bitmap in a view 300 px high gives 300 * 2.0 =
        // 600 px. The view must already be laid out, because a height of 0 gives a width of 0.
        float vw = vh * scaleFactor;

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = (int) (vw);
        imageView.setLayoutParams(layoutParams);
    }
}
