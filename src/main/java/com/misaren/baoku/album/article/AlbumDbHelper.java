/*
 * Sets up the SQLite database that holds article detail, article rich content and media records,
 * through ORMLite's table utilities. One shared helper is created lazily from the first context
 * passed in, and every later call gets that same helper back. A fresh install creates all three
 * tables at version 3. Older databases are brought forward step by step in the upgrade method.
 */
package com.misaren.baoku.album.article;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.misaren.baoku.album.model.MediaModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.base.DatabaseHelper;

import java.sql.SQLException;

public class AlbumDbHelper extends DatabaseHelper{

    private static final String DB_NAME = "MisaRenAlbum.db";
    /**
     * Raising this value makes the platform call onUpgrade with the stored version as oldVersion.
     * The new version then needs its own branch there.
     */
    private static final int DB_VERSION = 3;
    private static AlbumDbHelper instance = null;

    private AlbumDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized DatabaseHelper getInstance(Context c) {
        if (instance == null) {
            instance = new AlbumDbHelper(c);
        }
        return instance;
    }

    /**
     * Any SQLException is only printed. If one createTable call fails, the tables after it in this
     * block are not created.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, ArticleDetailModel.class);
            TableUtils.createTable(connectionSource, ArticleRichContentModel.class);
            TableUtils.createTable(connectionSource, MediaModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Upgrading from version 1 drops and recreates both article tables, so their existing rows
        // are lost. Going from 1 to 3 runs both blocks, while going from 2 to 3 only adds the
        // media table.
        if (oldVersion < 2) {
            try {
                TableUtils.dropTable(connectionSource, ArticleDetailModel.class, true);
                TableUtils.dropTable(connectionSource, ArticleRichContentModel.class, true);
                TableUtils.createTable(connectionSource, ArticleDetailModel.class);
                TableUtils.createTable(connectionSource, ArticleRichContentModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (oldVersion < 3) {
            try {
                TableUtils.createTable(connectionSource, MediaModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
