/*
 * Cache of groups in the ORMLite database, keyed by group id. Every write runs toDB on the group
 * first, and every read runs toObject on what it returns, so each group's stored columns and
 * object fields stay in step. Member lists are read from the stored group, not from a table of
 * their own. Each method catches SQLException and prints it; reads then return null.
 */
package com.misaren.baoku.member.cache;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.misaren.baoku.member.control.MisaRenDbHelper;
import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.model.GroupModel;

import java.sql.SQLException;
import java.util.List;

public class GroupDb {

    /**
     * 获取全部组
     *
     * @param ctx
     * @return
     */
    public static List<GroupModel> getAll(Context ctx) {
        List<GroupModel> list = null;
        try {
            Dao<GroupModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(GroupModel.class);
            // Each loaded group is converted with toObject before the list is returned.
            list = dao.queryForAll();
            if (list != null) {
                for (GroupModel model : list) {
                    model.toObject();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 根据id获取组信息
     *
     * @param id
     * @return
     */
    public static GroupModel getById(Context ctx, String id) {
        GroupModel model = null;
        try {
            Dao<GroupModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(GroupModel.class);
            model = dao.queryForId(id);
            if (model != null) {
                model.toObject();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * 获取群中成员
     *
     * @param id
     * @return
     */
    public static List<GroupMemberModel> getMembersById(Context ctx, String id) {
        List<GroupMemberModel> members = null;
        try {
            Dao<GroupModel, String> dao = MisaRenDbHelper.getInstance(ctx)
                    .getDao(GroupModel.class);
            // Members are read by loading the whole group and converting it; a missing group gives
            // null, not an empty list.
            GroupModel model = dao.queryForId(id);
            if (model != null) {
                model.toObject();
                members = model.getGroupMembers();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return members;
    }

    public static void save(Context ctx, GroupModel group) {
        try {
            Dao<GroupModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(GroupModel.class);
            // createOrUpdate inserts the group, or replaces the row that has the same id.
            group.toDB();
            dao.createOrUpdate(group);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void update(Context ctx, GroupModel group) {
        try {
            Dao<GroupModel, String> dao = MisaRenDbHelper.getInstance(ctx)
                    .getDao(GroupModel.class);
            group.toDB();
            // update only changes a row that already exists; an unknown group is not inserted.
            dao.update(group);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void saveAll(Context ctx, List<GroupModel> groups) {
        try {
            Dao<GroupModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(GroupModel.class);
            for (GroupModel g : groups) {
                // A missing first letter is filled in from the group name through PinyinHelper
                // before the group is stored.
                if (TextUtils.isEmpty(g.getFirstLetter())) {
                    g.setFirstLetter(PinyinHelper.getFirstLetter(g.getGroupName()));
                }
                g.toDB();
                // Groups are written one at a time; a SQLException stops the loop, and the groups
                // written before it stay saved.
                dao.createOrUpdate(g);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void deleteAll(Context ctx) {
        try {
            Dao<GroupModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(GroupModel.class);
            DeleteBuilder<GroupModel, String> builder = dao.deleteBuilder();
            // A delete builder with no where clause removes every group row.
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void deleteById(Context ctx, String gId) {
        try {
            Dao<GroupModel, String> dao = MisaRenDbHelper.getInstance(ctx).
                    getDao(GroupModel.class);
            dao.deleteById(gId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
