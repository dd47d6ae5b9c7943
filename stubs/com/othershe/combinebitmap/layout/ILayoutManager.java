/*
 * Stand-in for com.othershe:combinebitmap (not served by any registry): draws several bitmaps
 * into one square bitmap.
 */
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;

public interface ILayoutManager {

    Bitmap combineBitmap(int size, int gap, int gapColor, Bitmap[] bitmaps);
}
