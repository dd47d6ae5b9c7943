/*
 * Writes and reads clock detail records by guid. The model is converted with toDB before it is
 * stored and with toObject after it is loaded.
 */
package com.misaren.baoku.member.cache;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.misaren.baoku.member.control.MisaRenDbHelper;
import com.misaren.baoku.member.model.ClockDetailModel;

import java.sql.SQLException;

public class ClockDetailDb {

    public static void save(Context ctx, ClockDetailModel model) {
        try {
            Dao<ClockDetailModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(ClockDetailModel.class);
            // Conversion must come before the write so the stored columns hold the model's current
            // data.
            model.toDB();
            dao.createOrUpdate(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static ClockDetailModel getById(Context ctx, String guid) {
        // An empty or null guid returns null without touching the database.
        if (TextUtils.isEmpty(guid)) return null;
        ClockDetailModel model = null;
        try {
            Dao<ClockDetailModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(ClockDetailModel.class);
            model = dao.queryForId(guid);
            if (model != null) {
                model.toObject();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return model;
    }
}
