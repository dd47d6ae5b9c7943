/*
 * Writes and removes cached series records. A save converts the model with toDB and then inserts
 * or updates it. Rows can be removed all at once or only those with a given personKey.
 */
package com.misaren.baoku.member.cache;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.misaren.baoku.member.control.MisaRenDbHelper;
import com.misaren.baoku.member.model.SeriesModel;

import java.sql.SQLException;

public class SeriesDb {

    public static void save(Context ctx, SeriesModel model) {
        try {
            Dao<SeriesModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(SeriesModel.class);
            // The conversion runs before the write so the stored columns match the model.
            model.toDB();
            dao.createOrUpdate(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void deleteAll(Context ctx) {
        try {
            Dao<SeriesModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(SeriesModel.class);
            DeleteBuilder<SeriesModel, String> builder = dao.deleteBuilder();
            // With no where clause this removes every series row.
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void deleteByPersonKey(Context ctx, String personKey) {
        try {
            Dao<SeriesModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(SeriesModel.class);
            DeleteBuilder<SeriesModel, String> builder = dao.deleteBuilder();
            // Only rows whose personKey column equals the argument are deleted.
            builder.where().eq("personKey", personKey);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
