/*
 * Opens the ORMLite-backed SQLite database that holds family trees, tree people and top-genealogy
 * records. It creates all three tables on first use and rebuilds the first two when upgrading from
 * a schema older than version 14.
 */
package com.misaren.baoku.familytree.control;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.familytree.model.TreeTopGenealogyModel;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.DatabaseHelper;

import java.sql.SQLException;

public class FamilyTreeDbHelper extends DatabaseHelper {
    private static final String DB_NAME = "MisaRenFamilyTree.db";
    private static FamilyTreeDbHelper instance = null;

    /**
     * Only the application context is kept, so the static instance does not hold on to an
     * Activity.
     */
    public static synchronized FamilyTreeDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new FamilyTreeDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    private FamilyTreeDbHelper(Context context) {
        // The schema version is 14. onUpgrade rebuilds tables only when the old version is below
        // 14, so raising this number alone leaves existing tables unchanged.
        super(context, DB_NAME, null, 14);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // An exception stops the remaining createTable calls. It is only printed, so onCreate
        // still returns normally.
        try {
            TableUtils.createTable(connectionSource, FamilyTreeModel.class);
            TableUtils.createTable(connectionSource, TreePeopleModel.class);
            TableUtils.createTable(connectionSource, TreeTopGenealogyModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {
        // Dropping these two tables loses every row stored in them. The TreeTopGenealogyModel
        // table is neither dropped nor created here.
        if (oldVersion < 14) {
            try {
                TableUtils.dropTable(connectionSource, FamilyTreeModel.class, true);
                TableUtils.dropTable(connectionSource, TreePeopleModel.class, true);
                TableUtils.createTable(connectionSource, FamilyTreeModel.class);
                TableUtils.createTable(connectionSource, TreePeopleModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
