/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal:library), which no registry serves.
 * The app calls this log helper only under its shrunk name, whose real name cannot be made out:
 * a(Throwable) logs an error.
 */
package cn.finalteam.rxgalleryfinal.utils;

import android.util.Log;

public class h {
    public static void a(Throwable e) {
        Log.e("RxGalleryFinal", e.getMessage() == null ? e.toString() : e.getMessage(), e);
    }
}
