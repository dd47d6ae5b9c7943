/*
 * Callback with one method, CallBack, which takes no arguments.
 */
package com.misaren.baselibrary.callback;

public interface ResultCallback {
    void CallBack();
}
