/*
 * Declares one callback that takes an int named pre and a String tag.
 */
package com.misaren.baoku.album.callback;

public interface PageListener {
    void onPageChanged(int pre, String tag);
}
