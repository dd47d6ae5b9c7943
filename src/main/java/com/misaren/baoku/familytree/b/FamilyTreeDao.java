/*
 * Static helpers over the FamilyTreeModel table, keyed by a String id and reached through the
 * FamilyTreeDbHelper singleton. Each method fetches the DAO again, and a SQLException is printed
 * and swallowed. Writes can therefore fail without the caller knowing, and reads return null on
 * error, so list results need a null check.
 */
package com.misaren.baoku.familytree.b;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.misaren.baoku.member.model.FamilyTreeModel;

import java.sql.SQLException;
import java.util.List;

public class FamilyTreeDao {

    /**
     * A null model is ignored, and createOrUpdate inserts a new row or replaces the row with the
     * same id.
     */
    public static void saveFamilyTree(Context context, FamilyTreeModel familyTreeModel) {
        if (familyTreeModel == null) {
            return;
        }
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<FamilyTreeModel, String> familyTreeDao = helper.getDao(FamilyTreeModel.class);
            familyTreeDao.createOrUpdate(familyTreeModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty key returns null without a query; null also means no row matched or the
     * query failed.
     */
    public static FamilyTreeModel getFamilyTree(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<FamilyTreeModel, String> familyTreeDao = helper.getDao(FamilyTreeModel.class);
            return familyTreeDao.queryForId(key);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null only on error; an empty table gives an empty list.
     */
    public static List<FamilyTreeModel> getAllFamilyTrees(Context context) {
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<FamilyTreeModel, String> familyTreeDao = helper.getDao(FamilyTreeModel.class);
            return familyTreeDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Matches rows whose type column equals 2, so the column name must match the model's mapping.
     */
    public static List<FamilyTreeModel> getTypeTwoFamilyTrees(Context context) {
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<FamilyTreeModel, String> familyTreeDao = helper.getDao(FamilyTreeModel.class);
            return familyTreeDao.queryForEq("type", 2);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void deleteAllFamilyTrees(Context context) {
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<FamilyTreeModel, String> familyTreeDao = helper.getDao(FamilyTreeModel.class);
            DeleteBuilder builder = familyTreeDao.deleteBuilder();
            // A DeleteBuilder with no where clause deletes every row in the table.
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes rows whose linkNode is null; deleteFamilyTreesWithLink removes the rest, so running
     * both clears the table.
     */
    public static void deleteFamilyTreesWithoutLink(Context context) {
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<FamilyTreeModel, String> familyTreeDao = helper.getDao(FamilyTreeModel.class);
            DeleteBuilder builder = familyTreeDao.deleteBuilder();
            builder.where().isNull("linkNode");
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty key is ignored, and an id with no row deletes nothing.
     */
    public static void deleteFamilyTree(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<FamilyTreeModel, String> familyTreeDao = helper.getDao(FamilyTreeModel.class);
            familyTreeDao.deleteById(key);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void deleteFamilyTreesWithLink(Context context) {
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<FamilyTreeModel, String> familyTreeDao = helper.getDao(FamilyTreeModel.class);
            DeleteBuilder builder = familyTreeDao.deleteBuilder();
            builder.where().isNotNull("linkNode");
            builder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
