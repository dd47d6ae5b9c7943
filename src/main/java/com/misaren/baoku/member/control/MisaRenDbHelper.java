/*
 * Owns the app's ORMLite SQLite database. A single helper instance creates the model tables on a
 * fresh install. On a version change it drops and recreates the tables whose layout changed, which
 * discards their rows. Each if block in onUpgrade covers one step and runs for every stored
 * version below its bound. Each table operation catches SQLException and only prints it, so a
 * failure skips the rest of its own try block while later blocks still run.
 */
package com.misaren.baoku.member.control;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.misaren.baoku.member.model.ChatBackgroundModel;
import com.misaren.baoku.member.model.ClockDetailModel;
import com.misaren.baoku.member.model.FriendShipModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.WeatherFullModel;
import com.misaren.baselibrary.base.DatabaseHelper;

import java.sql.SQLException;

/**
 * Singleton ORMLite helper for "MisaRen.db" that creates the tables of all seven models.
 */
public class MisaRenDbHelper extends DatabaseHelper {

    private static final String DB_NAME = "MisaRen.db";
    /**
     * The last upgrade block tests oldVersion < 22, which matches this value, so a database
     * already at version 22 runs no block.
     */
    private static final int DB_VERSION = 22;

    private static volatile MisaRenDbHelper instance;

    private MisaRenDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Uses the application context, so the singleton is not tied to the caller's Activity;
     * synchronized makes the first creation happen once.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MisaRenDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // All seven creates share one try, so if one throws, the tables after it are not created.
        try {
            TableUtils.createTable(connectionSource, UserModel.class);
            TableUtils.createTable(connectionSource, GroupModel.class);
            TableUtils.createTable(connectionSource, ChatBackgroundModel.class);
            TableUtils.createTable(connectionSource, FriendShipModel.class);
            TableUtils.createTable(connectionSource, SeriesModel.class);
            TableUtils.createTable(connectionSource, WeatherFullModel.class);
            TableUtils.createTable(connectionSource, ClockDetailModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        //针对老版本统一作了删除重建
        if (oldVersion < 4) {
            try {
                // The true flag tells ORMLite to ignore errors, so dropping a table that does not
                // exist does not throw.
                TableUtils.dropTable(connectionSource, UserModel.class, true);
                TableUtils.dropTable(connectionSource, GroupModel.class, true);
                TableUtils.dropTable(connectionSource, ChatBackgroundModel.class, true);
                TableUtils.dropTable(connectionSource, SeriesModel.class, true);
                TableUtils.dropTable(connectionSource, WeatherFullModel.class, true);
                TableUtils.dropTable(connectionSource, ClockDetailModel.class, true);
                onCreate(sqLiteDatabase, connectionSource);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // The upgrade blocks are separate ifs, not else-if. An old version runs every block whose
        // bound it is below, in ascending order. For example, oldVersion = 18 rebuilds UserModel (19),
        // SeriesModel (20), then UserModel again (21, 22).
        if (oldVersion < 9) {
            try {
                // Stored versions below 9 rebuild GroupModel, and its rows are lost.
                TableUtils.dropTable(connectionSource, GroupModel.class, true);
                TableUtils.createTable(connectionSource, GroupModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 10) {
            try {
                // Stored versions below 10 rebuild ClockDetailModel, and its rows are lost.
                TableUtils.dropTable(connectionSource, ClockDetailModel.class, true);
                TableUtils.createTable(connectionSource, ClockDetailModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 11) {
            try {
                // Stored versions below 11 rebuild SeriesModel, and its rows are lost.
                TableUtils.dropTable(connectionSource, SeriesModel.class, true);
                TableUtils.createTable(connectionSource, SeriesModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 17) {
            try {
                // With oldVersion = 8, every block from 9 upward runs, so UserModel is rebuilt four times
                // and SeriesModel twice.
                TableUtils.dropTable(connectionSource, UserModel.class, true);
                TableUtils.createTable(connectionSource, UserModel.class);
                // FriendShipModel is created here without a drop first, so this step needs the
                // table not to exist yet; if createTable throws, the error is printed and the
                // remaining blocks still run.
                TableUtils.createTable(connectionSource, FriendShipModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 19) {
            try {
                // Stored versions below 19 rebuild UserModel again.
                TableUtils.dropTable(connectionSource, UserModel.class, true);
                TableUtils.createTable(connectionSource, UserModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 20) {
            try {
                // Stored versions below 20 rebuild SeriesModel again, and its rows are lost.
                TableUtils.dropTable(connectionSource, SeriesModel.class, true);
                TableUtils.createTable(connectionSource, SeriesModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 21) {
            try {
                // Stored versions below 21 rebuild UserModel again.
                TableUtils.dropTable(connectionSource, UserModel.class, true);
                TableUtils.createTable(connectionSource, UserModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 22) {
            try {
                // This is the newest step, so a database at version 21 runs only this block.
                TableUtils.dropTable(connectionSource, UserModel.class, true);
                TableUtils.createTable(connectionSource, UserModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

    }

}
