/*
 * Stores one TreeTopGenealogyModel through FamilyTreeDbHelper's DAO. A null model is ignored,
 * createOrUpdate inserts a new row or replaces the row with the same id, and a SQLException is
 * printed and swallowed, so callers get no sign of failure.
 */
package com.misaren.baoku.familytree.b;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.misaren.baoku.familytree.model.TreeTopGenealogyModel;

import java.sql.SQLException;

public class TreeTopGenealogyDao {

    public static void saveTopGenealogy(Context context, TreeTopGenealogyModel model) {
        if (model == null) {
            return;
        }
        try {
            com.misaren.baoku.familytree.control.FamilyTreeDbHelper helper = com.misaren.baoku.familytree.control.FamilyTreeDbHelper.getInstance(context);
            Dao<TreeTopGenealogyModel, String> peopleDao = helper.getDao(TreeTopGenealogyModel.class);
            peopleDao.createOrUpdate(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
