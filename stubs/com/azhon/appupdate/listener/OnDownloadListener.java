/*
 * Stand-in for com.azhon:appupdate (not served by any registry): download progress callbacks.
 */
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {

    void start();

    void downloading(int soFarBytes, int totalBytes);

    void done(File apk);

    void error(Exception e);
}
