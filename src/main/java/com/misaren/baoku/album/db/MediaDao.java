/*
 * Records media entries by originalPath in the album database: insert adds one unconditionally,
 * existsByPath checks for a match and deleteByPath removes the first match.
 */
package com.misaren.baoku.album.db;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.misaren.baoku.album.article.AlbumDbHelper;
import com.misaren.baoku.album.model.MediaModel;

import java.sql.SQLException;

public class MediaDao {

    public static void insert(Context context, MediaModel mediaModel) {
        try {
            Dao<MediaModel, String> dao = AlbumDbHelper.getInstance(context).getDao(MediaModel.class);
            dao.create(mediaModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static boolean existsByPath(Context context, String originalPath) {
        // Returns false both when no row has this path and when the query throws, so a database
        // error reads as absent.
        try {
            Dao<MediaModel, String> dao = AlbumDbHelper.getInstance(context).getDao(MediaModel.class);
            QueryBuilder<MediaModel, String> qb = dao.queryBuilder();
            MediaModel m = qb.where().eq("originalPath", originalPath).queryForFirst();
            return m != null;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void deleteByPath(Context context, String originalPath) {
        // Looks the row up first and deletes that entity, so only the first match goes if several
        // rows share the path, which insert does not prevent.
        try {
            Dao<MediaModel, String> dao = AlbumDbHelper.getInstance(context).getDao(MediaModel.class);
            QueryBuilder<MediaModel, String> qb = dao.queryBuilder();
            MediaModel m = qb.where().eq("originalPath", originalPath).queryForFirst();
            if (m != null) {
                dao.delete(m);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
