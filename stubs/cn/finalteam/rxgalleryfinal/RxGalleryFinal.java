/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal:library), which no registry serves.
 * The picker is a device stand-in: it takes the files of the folder named by the system property
 * "baoku.gallery" (default: the app's cache dir), in name order, and hands the first one (single
 * choice) or the first maxSize ones (multiple choice) to the subscriber on the main thread.
 */
package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RxGalleryFinal {
    private static final String[] IMAGE_TYPES = {".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp"};
    private static final String[] VIDEO_TYPES = {".mp4", ".3gp", ".mkv", ".webm", ".mov"};

    private final Context context;
    private boolean image = true;
    private boolean radio = true;
    private boolean crop;
    private int maxSize = 9;
    private RxBusResultDisposable subscriber;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    public RxGalleryFinal image() {
        image = true;
        return this;
    }

    public RxGalleryFinal video() {
        image = false;
        return this;
    }

    public RxGalleryFinal radio() {
        radio = true;
        return this;
    }

    public RxGalleryFinal multiple() {
        radio = false;
        return this;
    }

    // Only the flag is set, and openGallery never reads it, so no crop screen follows a single
    // pick as it does in the library.
    public RxGalleryFinal crop() {
        crop = true;
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    // The type is ignored here, while the library's imageLoader records which image loader its
    // picker uses to draw the thumbnails.
    public RxGalleryFinal imageLoader(ImageLoaderType type) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    /** The folder the picker reads from. */
    public static File galleryDir(Context context) {
        String dir = System.getProperty("baoku.gallery");
        return dir == null || dir.isEmpty() ? context.getCacheDir() : new File(dir);
    }

    public void openGallery() {
        File[] files = galleryDir(context).listFiles();
        final List<File> picked = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile() && hasType(file, image ? IMAGE_TYPES : VIDEO_TYPES)) {
                    picked.add(file);
                }
            }
        }
        if (picked.isEmpty() || subscriber == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (radio) {
                ImageCropBean bean = new ImageCropBean();
                describe(bean, picked.get(0));
                subscriber.onNext(new ImageRadioResultEvent(bean));
            } else {
                List<MediaBean> beans = new ArrayList<>();
                for (File file : picked.subList(0, Math.min(maxSize, picked.size()))) {
                    MediaBean bean = new MediaBean();
                    describe(bean, file);
                    beans.add(bean);
                }
                subscriber.onNext(new ImageMultipleResultEvent(beans));
            }
        });
    }

    private static boolean hasType(File file, String[] types) {
        String name = file.getName().toLowerCase();
        for (String type : types) {
            if (name.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    static void describe(MediaBean bean, File file) {
        bean.setOriginalPath(file.getAbsolutePath());
        bean.setCreateDate(file.lastModified() / 1000);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        bean.setWidth(Math.max(options.outWidth, 0));
        bean.setHeight(Math.max(options.outHeight, 0));
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            bean.setOrientation(orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0);
        } catch (IOException ignored) {
        }
    }
}
