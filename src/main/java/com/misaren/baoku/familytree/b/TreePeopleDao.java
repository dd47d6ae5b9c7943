package com.misaren.baoku.familytree.b;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.misaren.baoku.familytree.model.TreePeopleModel;

import java.sql.SQLException;

/**
 * Rows are stored by uid but looked up by peopleId. SQLException is printed and swallowed, so
 * failures look like missing data.
 */
public class TreePeopleDao {

    /**
     * Upserts by peopleId and, for a person of a tree, its treeKey. toDB runs before every write
     * here, and toObject runs after the read in getTreePeople, so keep the two paired when adding
     * queries.
     */
    public static void saveTreePeople(Context context, TreePeopleModel treePeopleModel) {
        if (treePeopleModel == null) {
            return;
        }
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<TreePeopleModel, String> peopleDao = helper.getDao(TreePeopleModel.class);
            // If several rows share a peopleId (and the person's treeKey, when it has one), only the
            // first one's uid is reused, and the others stay.
            Where<TreePeopleModel, String> where = peopleDao.queryBuilder().where()
                    .eq("peopleId", treePeopleModel.getPeopleId());
            if (treePeopleModel.getTreeKey() != null) {
                where.and().eq("treeKey", new SelectArg(treePeopleModel.getTreeKey()));
            }
            TreePeopleModel peopleModels = where.queryForFirst();
            // Keep the stored row's uid so createOrUpdate replaces it
            if (peopleModels != null) {
                treePeopleModel.setUid_1(peopleModels.getUid_1());
            }
            treePeopleModel.toDB();
            peopleDao.createOrUpdate(treePeopleModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty id, no match, or a database error all return null.
     */
    public static TreePeopleModel getTreePeople(Context context, String peopleId) {
        return getTreePeople(context, peopleId, null);
    }

    /**
     * The person's row of that tree, else its first row: each tree's load writes rows tagged with
     * its key, so a person of two trees (one linked to a pedigree) has a row in each.
     */
    public static TreePeopleModel getTreePeople(Context context, String peopleId, String treeKey) {
        if (TextUtils.isEmpty(peopleId)) {
            return null;
        }
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<TreePeopleModel, String> peopleDao = helper.getDao(TreePeopleModel.class);
            TreePeopleModel model = treeKey == null ? null : peopleDao.queryBuilder().where().eq("peopleId", peopleId)
                    .and().eq("treeKey", treeKey).queryForFirst();
            model = model != null ? model : peopleDao.queryBuilder().where().eq("peopleId", peopleId)
                    .queryForFirst();
            if (model != null) {
                model.toObject();
            }
            return model;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null or empty treeKey is a no-op rather than deleting every row.
     */
    public static void deleteByTreeKey(Context context, String treeKey) {
        if (TextUtils.isEmpty(treeKey)) {
            return;
        }
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<TreePeopleModel, String> peopleDao = helper.getDao(TreePeopleModel.class);
            DeleteBuilder builder = peopleDao.deleteBuilder();
            builder.where().eq("treeKey", treeKey);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty pKey is a no-op. Otherwise, removes all people with that pedigreeKey.
     */
    public static void deleteByPedigreeKey(Context context, String pKey) {
        if (TextUtils.isEmpty(pKey)) {
            return;
        }
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<TreePeopleModel, String> peopleDao = helper.getDao(TreePeopleModel.class);
            DeleteBuilder builder = peopleDao.deleteBuilder();
            builder.where().eq("pedigreeKey", pKey);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * No where clause, so every TreePeopleModel row is removed.
     */
    public static void deleteAllTreePeople(Context context) {
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<TreePeopleModel, String> peopleDao = helper.getDao(TreePeopleModel.class);
            DeleteBuilder builder = peopleDao.deleteBuilder();
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty id is a no-op. Deletes every row sharing the peopleId, duplicates included.
     */
    public static void deleteByPeopleId(Context context, String peopleId) {
        if (TextUtils.isEmpty(peopleId)) {
            return;
        }
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<TreePeopleModel, String> peopleDao = helper.getDao(TreePeopleModel.class);
            DeleteBuilder builder = peopleDao.deleteBuilder();
            builder.where().eq("peopleId", peopleId);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
