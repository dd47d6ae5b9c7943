package com.misaren.baselibrary.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's ORMLite database helpers (one per database file). The subclasses create
 * their tables in onCreate/onUpgrade and hand out one instance through their getInstance.
 * getDao keeps one Dao per model class; it is declared raw so that callers may chain
 * queryBuilder()/deleteBuilder() with their own id type.
 */
public abstract class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private final Map<Class, Dao> daos = new HashMap<Class, Dao>();

    protected DatabaseHelper(Context context, String databaseName,
                             SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
    }

    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = daos.get(clazz);
        if (dao == null) {
            dao = super.getDao(clazz);
            daos.put(clazz, dao);
        }
        return dao;
    }

    @Override
    public void close() {
        super.close();
        daos.clear();
    }
}
