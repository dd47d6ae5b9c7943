/*
 * Stand-in for PhotoView 2.x (served only from JitPack): the tap callback, with the tap position
 * as a fraction (0..1) of the view's width and height.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
