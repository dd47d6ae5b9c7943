/*
 * Queries and trims cached friendship rows. Both methods filter on isFriend = 1. Removal also
 * keeps any row whose userId equals the current user's id.
 */
package com.misaren.baoku.member.cache;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.misaren.baoku.member.control.MisaRenDbHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FriendShipModel;

import java.sql.SQLException;
import java.util.List;

public class FriendShipDb {

    public static List<FriendShipModel> getFriends(Context ctx) {
        List<FriendShipModel> list = null;
        try {
            QueryBuilder<FriendShipModel, String> builder = MisaRenDbHelper.getInstance(ctx)
                    .getDao(FriendShipModel.class).queryBuilder();
            // Only rows whose isFriend column equals 1 are returned.
            Where<FriendShipModel, String> where = builder.where();
            where.eq("isFriend", 1);
            // A SQLException leaves the result null, not an empty list.
            list = where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void removeOtherFriends(Context ctx) {
        // Reads the static UserManager.currentUser, so this needs a logged-in user to be set.
        String userId = UserManager.currentUser.getUserId();
        try {
            Dao<FriendShipModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(FriendShipModel.class);
            DeleteBuilder<FriendShipModel, String> builder = dao.deleteBuilder();
            // Deletes friend rows that belong to other users; rows with isFriend other than 1 are
            // kept.
            Where<FriendShipModel, String> where = builder.where();
            where.and(
                    where.eq("isFriend", 1),
                    where.not(where.eq("userId", userId))
            );
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
