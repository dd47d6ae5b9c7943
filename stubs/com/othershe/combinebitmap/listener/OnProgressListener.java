/*
 * Stand-in for com.othershe:combinebitmap (not served by any registry): start and result of a
 * combine.
 */
package com.othershe.combinebitmap.listener;

import android.graphics.Bitmap;

public interface OnProgressListener {

    void onStart();

    void onComplete(Bitmap bitmap);
}
