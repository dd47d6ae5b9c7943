/*
 * Callback with a single no-argument method, ivateInfoCallBack, that carries no data.
 */
package com.misaren.baoku.familytree.callbacks;

public interface PrivateInfoCallback {
    void ivateInfoCallBack();
}
