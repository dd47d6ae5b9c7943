/*
 * Static bitmap helpers that keep no state of their own: a blur that runs on a background thread
 * and hands the result back on the main thread, a coloured bitmap with centred text, a bounds-only
 * size lookup, saving a bitmap to a file, video thumbnails, giving a file an image extension, and
 * a media scanner broadcast. getVideoThumbnail goes through saveBitmap, and scanFile goes through
 * scanImageFile.
 */
package com.misaren.baselibrary.control;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.misaren.baselibrary.imgloader.BlurHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers: blur off the main thread, text avatars, saving, video thumbnails and telling
 * the media scanner about new pictures.
 */
public class ImageUtils {

    /**
     * Receives the blurred bitmap on the main thread.
     */
    public interface BlurCallback {
        void onBlurred(Bitmap bitmap);
    }

    /** Blurs a copy of the bitmap on the IO pool; the callback runs on the main thread. */
    public static void blurAsync(final Context context, final int radius, final Bitmap bitmap,
                                 final BlurCallback callback) {
        // Made on the main looper so that the posted callback runs on the UI thread, whichever
        // thread called blurAsync.
        final Handler main = new Handler(Looper.getMainLooper());
        // Each call starts a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The blur is asked for at the source bitmap's own width and height.
                final Bitmap blurred = BlurHelper.getInstance().blur(context, bitmap, radius,
                        bitmap.getWidth(), bitmap.getHeight());
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onBlurred(blurred);
                    }
                });
            }
        }).start();
    }

    /** A width x height bitmap filled with color and the text centred in white. */
    public static Bitmap createTextBitmap(Context context, int width, int height, int textSize,
                                          String text, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Aligns the text's vertical middle with the bitmap's middle; ascent is negative. Example:
        // height 100, ascent -30, descent 8 gives y = 50 - (-22 / 2) = 61.
        float y = height / 2f - (fm.ascent + fm.descent) / 2f;
        // A null text draws nothing. Paint.Align.CENTER makes x the centre of the text.
        canvas.drawText(text == null ? "" : text, width / 2f, y, paint);
        return bitmap;
    }

    /** {width, height} of a drawable resource. */
    public static int[] getImageSizeFromResource(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read and no pixels are allocated; BitmapFactory sets outWidth and
        // outHeight to -1 when decoding fails.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Writes the bitmap at quality 100 to dir/name, replacing any file already there. Returns null
     * on an IOException, which includes a missing directory.
     */
    public static File saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, String name, String dir) {
        File file = new File(dir, name);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(format, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    // Runs on both the success and the failure path; a failure to close is
                    // ignored.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The first frame of a video saved as a JPEG in the temp folder; null when none. */
    public static File getVideoThumbnail(Context context, String videoPath) {
        // MINI_KIND asks for the small thumbnail size.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return null;
        }
        // Example: "/sdcard/a.mp4" is saved as "video_a.mp4.jpg" in the directory that
        // FileUtils.getTempDir returns.
        return saveBitmap(bitmap, Bitmap.CompressFormat.JPEG,
                "video_" + new File(videoPath).getName() + ".jpg", FileUtils.getTempDir());
    }

    public static File saveVideoThumbnail(Context context, String videoPath) {
        return getVideoThumbnail(context, videoPath);
    }

    /** Gives a downloaded file a ".jpg" name so that galleries show it. */
    public static File renameWithImageExtension(Context context, File file) {
        if (file == null) {
            return null;
        }
        String name = file.getName().toLowerCase();
        // The check ignores case, so "A.PNG" is kept as it is.
        if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".gif") || name.endsWith(".webp")) {
            return file;
        }
        File renamed = new File(file.getParentFile(), file.getName() + ".jpg");
        // Example: "pic" becomes "pic.jpg". If the rename fails, the original file is returned
        // unchanged.
        return file.renameTo(renamed) ? renamed : file;
    }

    public static void scanFile(Context context, String path) {
        // A null path does nothing.
        if (path != null) {
            scanImageFile(context, new File(path));
        }
    }

    public static void scanImageFile(Context context, File file) {
        // Asks the media scanner to index this one file so that gallery apps list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
