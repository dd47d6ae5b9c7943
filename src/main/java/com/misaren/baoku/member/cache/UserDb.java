/*
 * Caches user records in the ORMLite database, looked up by the userId column rather than the
 * row's id. Each write first carries over the uid_1 of any stored row with the same userId and
 * then runs toDB. Each read runs toObject. deleteOthers removes every user except the logged-in
 * one.
 */
package com.misaren.baoku.member.cache;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.misaren.baoku.member.control.MisaRenDbHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;

import java.sql.SQLException;

public class UserDb {

    /**
     * 根据userId获取用户信息
     *
     * @param userId
     * @return
     */
    public static UserModel getByUserId(Context ctx, String userId) {
        UserModel model = null;
        try {
            Dao<UserModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(UserModel.class);
            QueryBuilder<UserModel, String> builder = dao.queryBuilder();
            // The first row with a matching userId is returned; duplicates beyond it are ignored.
            Where<UserModel, String> where = builder.where();
            where.eq("userId", userId);
            model = where.queryForFirst();
            if (model != null) {
                model.toObject();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * 更新缓存联系人信息
     *
     * @param model
     */
    public static void save(Context ctx, UserModel model) {
        if (model == null) return;
        String userId = model.getUserId();
        // A model without a userId is not stored, since it cannot be matched to a row.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        try {
            Dao<UserModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(UserModel.class);
            QueryBuilder<UserModel, String> builder = dao.queryBuilder();
            Where<UserModel, String> where = builder.where();
            where.eq("userId", userId);
            UserModel item = where.queryForFirst();
            if (item != null) {
                // The incoming model takes the stored row's uid_1 before it is written.
                model.setUid_1(item.getUid_1());
            }

            model.toDB();
            dao.createOrUpdate(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新缓存联系人信息
     *
     * @param model
     */
    public static void update(Context ctx, UserModel model) {
        // Unlike save, this does not check for an empty userId before querying.
        if (model == null) return;
        try {
            Dao<UserModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(UserModel.class);
            QueryBuilder<UserModel, String> builder = dao.queryBuilder();
            Where<UserModel, String> where = builder.where();
            where.eq("userId", model.getUserId());
            UserModel item = where.queryForFirst();
            if (item != null) {
                model.setUid_1(item.getUid_1());
            }
            model.toDB();
            // update changes only an existing row and never inserts one.
            dao.update(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void deleteOthers(Context ctx) {
        // Reads the static UserManager.currentUser, so a logged-in user must be set.
        String userId = UserManager.currentUser.getUserId();
        try {
            Dao<UserModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(UserModel.class);
            DeleteBuilder<UserModel, String> builder = dao.deleteBuilder();
            Where<UserModel, String> where = builder.where();
            where.not(where.eq("userId", userId));
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
