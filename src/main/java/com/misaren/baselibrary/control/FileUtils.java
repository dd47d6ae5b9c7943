/*
 * Resolves the app's folders under a "baoku" directory on external storage and offers stream
 * copying, recursive size and delete, and a size formatter. Each folder getter calls dir(), which
 * creates the folder if needed. It returns the absolute path with a trailing slash, so callers can
 * append file names directly.
 */
package com.misaren.baselibrary.control;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * The app's folders on external storage (each path ends in "/" and is created on first use) and
 * small file helpers.
 */
public class FileUtils {
    private static final String ROOT = "baoku";

    private static String dir(String name) {
        // Example: dir("cache") gives <external storage>/baoku/cache/ and dir("") gives <external
        // storage>/baoku/. The image_cache and temp folders match the paths listed in
        // AppConstants.sdkKeys.
        File dir = new File(Environment.getExternalStorageDirectory(), ROOT + (name.isEmpty() ? "" : "/" + name));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    public static String getAppDir() { return dir(""); }
    public static String getDirPath() { return dir(""); }
    public static String getCacheDir() { return dir("cache"); }
    public static String getCachePath() { return dir("cache"); }
    public static String getTempDir() { return dir("temp"); }
    public static String getTempPath() { return dir("temp"); }
    public static String getCropDir() { return dir("crop"); }
    public static String getDownloadDir() { return dir("download"); }
    public static String getImageDir() { return dir("image"); }
    public static String getPictureDir() { return dir("picture"); }
    public static String getSavePicDir() { return dir("picture"); }
    /**
     * Returns the bare folder name, not a path, and creates nothing.
     */
    public static String getImageCacheDirName() { return "image_cache"; }
    public static String getImageCacheDir() { return dir(getImageCacheDirName()); }
    public static String getImageCachePath() { return dir(getImageCacheDirName()); }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isFileExist(String path) {
        return exists(path);
    }

    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int i = path.lastIndexOf('/');
        // Only the last slash counts: "a/b/c.jpg" gives "c.jpg", a path ending in a slash gives
        // "", and a path without a slash is returned whole.
        return i >= 0 ? path.substring(i + 1) : path;
    }

    public static boolean copyFile(String from, String to) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(from);
            // FileOutputStream truncates an existing target, so the copy replaces it.
            out = new FileOutputStream(to);
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of file, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, including a missing source file, gives false.
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Size in bytes of a file or of everything under a folder. */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the folder cannot be listed, so such a folder adds 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** Deletes what lies under path; the folder itself too when deleteThisPath. */
    public static void deleteFiles(String path, boolean deleteThisPath) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are deleted first, with true, because File.delete removes a folder
                    // only when it is empty.
                    deleteFiles(child.getAbsolutePath(), true);
                }
            }
        }
        // A plain file is deleted even when deleteThisPath is false; for a folder with false, only
        // its contents go. Example: deleteFiles(getCacheDir(), false) empties the cache folder and
        // keeps it.
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Locale.US fixes the decimal point. Example: 1536 bytes gives "1.50KB", while 1023
            // gives "1023B".
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024.0 / 1024.0 / 1024.0);
    }
}
