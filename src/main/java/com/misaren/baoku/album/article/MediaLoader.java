/*
 * Reads one page of images from the device's external MediaStore, newest added first, and turns
 * each row into a MediaModel. It only keeps images whose file exists, is at least 100 KB, has a
 * positive date and is not already stored by MediaDao. Dates in seconds are converted to
 * milliseconds. Width and height come from MediaStore columns on Jelly Bean and later, and from
 * the file's EXIF tags on older systems.
 */
package com.misaren.baoku.album.article;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.misaren.baoku.album.db.MediaDao;
import com.misaren.baoku.album.model.MediaModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    public static List<MediaModel> queryPage(Context context, int pageNo, int pageSize) {
        String selection = String.valueOf(Integer.MIN_VALUE);
        return queryMediaList(context, selection, pageNo, pageSize);
    }

    public static List<MediaModel> queryMediaList(Context context, String selection, int pageNo,
        int pageSize) {
        // Page numbers start at 1, so page 3 with pageSize 20 skips 40 rows.
        int offset = (pageNo - 1) * pageSize;
        List<MediaModel> data = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        List<String> projections = new ArrayList<>();
        projections.add(MediaStore.Images.Media._ID);
        projections.add(MediaStore.Images.Media.TITLE);
        projections.add(MediaStore.Images.Media.DATA);
        projections.add(MediaStore.Images.Media.BUCKET_ID);
        projections.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        projections.add(MediaStore.Images.Media.MIME_TYPE);
        projections.add(MediaStore.Images.Media.DATE_ADDED);
        projections.add(MediaStore.Images.Media.DATE_MODIFIED);
        projections.add(MediaStore.Images.Media.LATITUDE);
        projections.add(MediaStore.Images.Media.LONGITUDE);
        projections.add(MediaStore.Images.Media.ORIENTATION);
        projections.add(MediaStore.Images.Media.SIZE);
        // The WIDTH and HEIGHT columns are only requested on API 16 and above. parseCursor uses
        // the same check, so it never reads a column that was not asked for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            projections.add(MediaStore.Images.Media.WIDTH);
            projections.add(MediaStore.Images.Media.HEIGHT);
        }
        String[] columns = new String[projections.size()];
        // Paging is done by adding LIMIT and OFFSET to the sort-order argument, since the query
        // call has no separate paging parameters.
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projections.toArray(columns), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC LIMIT " + pageSize + " OFFSET " + offset);
        // The do-while only starts after moveToFirst on a non-empty cursor, so an empty result
        // gives an empty list.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                MediaModel model = parseCursor(cursor);
                String path = model.getOriginalPath();
                // Rows are filtered after the page is cut. A page can therefore hold fewer than
                // pageSize items, or none at all, even when later pages still have data.
                if (!TextUtils.isEmpty(path)
                    && new File(path).exists()
                    && !(model.getSize() < 100.0)
                    && model.getCreateDate() > 0
                    && !MediaDao.existsByPath(context, model.getOriginalPath())) {
                    //秒级时间戳转换为毫秒
                    if (String.valueOf(model.getCreateDate()).length() < 13) {
                        // A 10-digit seconds value such as 1500000000 becomes 1500000000000.
                        // Values that already have 13 digits are left as they are.
                        long date = model.getCreateDate() * 1000;
                        model.setCreateDate(date);
                    }
                    data.add(model);
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return data;
    }

    private static MediaModel parseCursor(Cursor cursor) {
        MediaModel model = new MediaModel();
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        model.setOriginalPath(path);
        // The create date is taken from DATE_MODIFIED, not DATE_ADDED, even though the page is
        // sorted by DATE_ADDED.
        model.setCreateDate(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)));
        model.setLatitude(cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LATITUDE)));
        model.setLongitude(cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LONGITUDE)));
        // The size is stored in kilobytes using integer division. A file of 102399 bytes becomes
        // 99 and is then rejected by the 100 check in queryMediaList.
        model.setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) / 1024);
        model.setOrientation(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION)));
        int width = 0;
        int height = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
            height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
        } else {
            try {
                ExifInterface exif = new ExifInterface(path);
                width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
            } catch (IOException e) {
                cn.finalteam.rxgalleryfinal.utils.h.a(e);
            }
        }
        model.setWidth(width);
        model.setHeight(height);
        return model;
    }

    public static boolean isValidPath(String path) {
        return true;
    }
}
