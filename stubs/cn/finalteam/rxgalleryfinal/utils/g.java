/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal:library), which no registry serves.
 * The app calls this stream helper only under its shrunk name, whose real name cannot be made out:
 * b flushes and a closes a stream, both quietly.
 */
package cn.finalteam.rxgalleryfinal.utils;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public class g {
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void b(Flushable flushable) {
        if (flushable != null) {
            try {
                flushable.flush();
            } catch (IOException ignored) {
            }
        }
    }
}
