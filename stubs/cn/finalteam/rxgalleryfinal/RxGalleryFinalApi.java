/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal:library), which no registry serves:
 * the quick calls for picking one image with a crop step, taking a photo and cropping it. The
 * picker and the camera are device stand-ins (see RxGalleryFinal); the crop step copies the
 * picked image to the crop output, since no crop screen is rebuilt here.
 */
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import cn.finalteam.rxgalleryfinal.utils.MediaScanner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RxGalleryFinalApi {
    public static final int TAKE_IMAGE_REQUEST_CODE = 19001;
    public static final int CROP_IMAGE_REQUEST_CODE = 19002;

    private static RxGalleryFinalApi instance;
    private static Activity activity;
    private static IRadioImageCheckedListener cropListener;
    /** Where the last photo taken by openZKCamera is saved. */
    public static File fileImagePath;

    public static RxGalleryFinalApi getInstance(Activity act) {
        activity = act;
        if (instance == null) {
            instance = new RxGalleryFinalApi();
        }
        return instance;
    }

    /** The app calls this only under its shrunk name, whose real name cannot be made out. */
    public static RxGalleryFinalApi a() {
        return instance;
    }

    /** Picks one image and crops it; the cropped File goes to the onCropImageResult listener. */
    public static RxGalleryFinalApi openGalleryRadioImgDefault(RxBusResultDisposable<ImageRadioResultEvent> subscriber) {
        final RxGalleryFinal gallery = RxGalleryFinal.with(activity).image().radio().crop();
        final RxBusResultDisposable<ImageRadioResultEvent> cropper = new RxBusResultDisposable<ImageRadioResultEvent>() {
            @Override
            protected void onEvent(ImageRadioResultEvent event) throws Exception {
                subscriber.onNext(event);
                File source = new File(event.getResult().getOriginalPath());
                File out = new File(activity.getCacheDir(), "crop_" + source.getName());
                copy(source, out);
                if (cropListener != null) {
                    cropListener.cropAfter(out);
                    if (cropListener.isActivityFinish()) {
                        cropListener = null;
                    }
                }
            }
        };
        gallery.subscribe(cropper).openGallery();
        return instance;
    }

    public static RxGalleryFinalApi onCropImageResult(IRadioImageCheckedListener listener) {
        cropListener = listener;
        return instance;
    }

    /**
     * Asks the camera for a photo, saved to fileImagePath (request TAKE_IMAGE_REQUEST_CODE); the
     * camera writes it through a content Uri of the app's FileProvider.
     */
    public static void openZKCamera(Activity act) {
        fileImagePath = new File(RxGalleryFinal.galleryDir(act), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(act, act.getPackageName() + ".FileProvider", fileImagePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            act.startActivityForResult(intent, TAKE_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** After the camera returned: hands the photo's path to the callback. */
    public static void openZKCameraForResult(Activity act, MediaScanner.ScanCallback callback) {
        if (fileImagePath == null) {
            return;
        }
        MediaScanner.scanFile(act, new String[]{fileImagePath.getAbsolutePath()}, callback);
    }

    /** Crops input into output; the result arrives as request CROP_IMAGE_REQUEST_CODE. */
    public static void cropScannerForResult(Activity act, String output, String input) {
        copy(new File(input), new File(output));
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(Uri.fromFile(new File(input)), "image/*")
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(output)));
        try {
            act.startActivityForResult(intent, CROP_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private static void copy(File from, File to) {
        if (from.equals(to)) {
            return;
        }
        File dir = to.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } catch (IOException ignored) {
        }
    }
}
