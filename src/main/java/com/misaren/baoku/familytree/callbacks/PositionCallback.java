/*
 * Callback that reports a selected integer position to its listener.
 */
package com.misaren.baoku.familytree.callbacks;

public interface PositionCallback {
    void onPositionSelected(int position);
}
