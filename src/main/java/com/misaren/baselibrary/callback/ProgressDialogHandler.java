/*
 * Contract for an object that can show and close a progress dialog.
 */
package com.misaren.baselibrary.callback;

/**
 * 进度显示接口
 */
public interface ProgressDialogHandler {
    void showProgressDialog();

    void closeProgressDialog();
}
