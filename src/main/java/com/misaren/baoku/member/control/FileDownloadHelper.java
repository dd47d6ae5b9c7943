/*
 * Downloads a URL with OkHttpUtils into the FileUtils.getDirPath() directory under the given file
 * name. Progress values from the library are passed to the listener unchanged, and on success the
 * listener gets a final 100.0F. Errors are only logged, and the listener is not told about them.
 */
package com.misaren.baoku.member.control;

import com.misaren.baoku.member.listener.ProgressListener;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class FileDownloadHelper {

    public static void downloadFile(String url, String fileName, ProgressListener listener) {
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(FileUtils.getDirPath(), fileName) {
                    @Override
                    public void onResponse(File response, int id) {
                        onDownloaded((File) response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.d("info: ", "onError :" + e.getMessage());
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // The listener is called after the superclass handler and must be
                        // non-null, or this line throws on the first progress update.
                        listener.onProgressChanged(progress);
                    }

                    // This is not an override; only onResponse reaches it.
                    public void onDownloaded(File file, int id) {
                        listener.onProgressChanged(100.0F);
                    }
                });
    }
}
