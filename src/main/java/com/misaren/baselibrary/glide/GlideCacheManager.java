/*
 * Clears and measures image caches: Glide's disk and memory caches, Glide's disk cache folder on
 * external storage, and each entry of AppConstants.sdkKeys passed to FileUtils.deleteFiles. Disk
 * clearing is moved off the main thread and memory clearing runs only on it, so clearAllCache
 * called from the main thread does both, while a call from a background thread clears only the
 * disk. getCacheSize walks the internal cache folder recursively and formats the byte total for
 * display. A single lazily created instance holds no state.
 */
package com.misaren.baselibrary.glide;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.FileUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存处理
 */
public class GlideCacheManager {
    private static GlideCacheManager instance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static GlideCacheManager getInstance() {
        if (instance == null) {
            instance = new GlideCacheManager();
        }
        return instance;
    }

    /**
     * 清除Glide硬盘缓存
     *
     * @param context Context
     */
    public void clearDiskCache(final Context context) {
        try {
            // Glide's disk cache clear must not run on the main thread. There it is handed to a
            // new thread, and this method returns before clearing finishes. On any other thread it
            // clears synchronously.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // 在主线程时切换到子线程清理
                new Thread(() -> clearDiskCacheSync(context)).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除Glide硬盘缓存
     *
     * @param context Context
     */
    private static void clearDiskCacheSync(final Context context) {
        // 清理的操作要放在子线程
        Glide.get(context).clearDiskCache();
    }

    /**
     * 清除Glide内存缓存
     */
    public void clearMemoryCache(final Context context) {
        // Called from a background thread, this does nothing and the memory cache stays filled.
        try {
            // 只能在主线程执行
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除内存缓存/硬盘缓存及其他缓存目录
     */
    public void clearAllCache(Context context) {
        //执行Glide清除缓存
        clearDiskCache(context);
        clearMemoryCache(context);
        // The true flag lets deleteFiles also remove the folder itself once it is empty.
        deleteFiles(context.getExternalCacheDir() + "/image_manager_disk_cache",
                true);
        for (String sdkKey : AppConstants.sdkKeys) {
            FileUtils.deleteFiles(sdkKey, false);
        }
    }

    public String getCacheSize(Context context) {
        try {
            // Any failure gives an empty string instead of a size.
            return formatSize(getFolderSize(new File(context.getCacheDir()
                    + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param file file
     * @return size
     * @throws Exception
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // A missing or unreadable folder makes listFiles return null. The loop then throws,
            // the catch logs it, and the sum so far is returned, so such a folder counts as 0.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                // 如果下面还有文件
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 清空指定目录下的内容，delsubDir为true时同时删除该路径本身
     *
     * @param dir dir
     */
    private void deleteFiles(String dir, boolean delsubDir) {
        if (TextUtils.isEmpty(dir)) {
            return;
        }
        try {
            File file = new File(dir);
            // Children are always deleted with delsubDir true, so files and emptied subfolders
            // below dir are removed depth first before dir itself is considered.
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File temfile : files) {
                    deleteFiles(temfile.getAbsolutePath(), true);
                }
            }
            if (delsubDir) {
                // 不是文件夹
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    // 是文件夹但文件为0 也删除
                    if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 格式化单位
     *
     * @param size size
     * @return 单位
     */
    private static String formatSize(double size) {
        // Each step divides by 1024 and stops at the first unit below 1. Example: 1536 bytes gives
        // 1.5 KB, which is under 1 MB, so the result is 1.50KB. 500 bytes is below 1 KB and prints
        // the raw double as 500.0Byte.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the decimal the double prints as, so HALF_UP
            // works on that shown value to two places.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB";
    }
}
