/*
 * Stores and reads chat background settings in the ORMLite database. Each record is keyed by an
 * MD5 of the user id followed by the target user id, and both methods build that key the same way.
 */
package com.misaren.baoku.member.cache;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.misaren.baoku.member.control.MisaRenDbHelper;
import com.misaren.baoku.member.model.ChatBackgroundModel;
import com.misaren.baselibrary.control.CryptoUtils;

import java.sql.SQLException;

public class ChatBackgroundDb {

    public static void save(Context ctx, ChatBackgroundModel model) {
        if (model == null) return;
        // The key is set here, so any uid already on the model is replaced.
        model.setUid(CryptoUtils.md5(model.getUserid() + model.getTargetUserid()));
        try {
            Dao<ChatBackgroundModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(ChatBackgroundModel.class);
            // Inserts a new row, or updates the row that has the same key.
            dao.createOrUpdate(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static ChatBackgroundModel getByUserIds(Context ctx, String userid, String targetUserid) {
        ChatBackgroundModel model = null;
        try {
            Dao<ChatBackgroundModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(ChatBackgroundModel.class);
            model = dao.queryForId(CryptoUtils.md5(userid + targetUserid));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Null when no row matches or when the query throws SQLException.
        return model;
    }
}
