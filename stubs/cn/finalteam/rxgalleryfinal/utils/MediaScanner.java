/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal:library), which no registry serves.
 * Makes files known to the media store and reports their paths.
 */
package cn.finalteam.rxgalleryfinal.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanner {
    public interface ScanCallback {
        void onScanCompleted(String[] images);
    }

    public static void scanFile(Context context, final String[] paths, final ScanCallback callback) {
        MediaScannerConnection.scanFile(context, paths, null, null);
        if (callback != null) {
            callback.onScanCompleted(paths);
        }
    }
}
