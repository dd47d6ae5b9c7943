/*
 * Keeps the ORMLite table of article detail rows for the album feature, each row found by its _key
 * column and scoped by userKey and fromType. Every method fetches the Dao from AlbumDbHelper, runs
 * one statement or a short sequence, then prints and swallows any SQLException, so callers get
 * null, an empty result or no change on failure instead of an exception. Rows move through
 * uploadState 0, 1 and 2: setUploading sets 1, markUploadedWithKey sets 2, and the reset methods
 * put state 1, or in resetUploadState any state, back to 0. Models pass through toDB before each
 * full insert or update, and several list methods call toObject on the rows they return. Deleting
 * a detail row does not remove its rich-content rows; clearUploadedArticles is the one method here
 * that calls ArticleRichContentDao to delete both.
 */
package com.misaren.baoku.album.db;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.misaren.baoku.album.article.AlbumDbHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 文章详情
 */
public class ArticleDetailDao {

    /**
     * Upsert keyed by _key: when a row exists, its uid is copied onto the incoming model before
     * the full-row update so the stored uid is kept; otherwise the model goes to insertIfAbsent.
     */
    public static void saveOrUpdate(Context context, ArticleDetailModel articleModel) {
        ArticleDetailModel old = findByKey(context, articleModel.get_key());
        if (old != null) {
            articleModel.setUid(old.getUid());
            update(context, articleModel);
        } else {
            insertIfAbsent(context, articleModel);
        }
    }

    /**
     * 首次落库，_key 已存在则跳过
     */
    public static void insertIfAbsent(Context context, ArticleDetailModel articleModel) {
        try {
            Dao<ArticleDetailModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            // toDB runs before the lookup and the create, so the model is prepared even when a row
            // already exists and nothing is written.
            articleModel.toDB();
            // The second _key check lets this method be used on its own; a model whose _key
            // already has a row is dropped silently, not merged, so changed fields are lost unless
            // the caller uses saveOrUpdate or update.
            ArticleDetailModel exists = dao.queryBuilder().where().eq("_key", articleModel.get_key()).queryForFirst();
            if (exists == null) {
                dao.create(articleModel);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first row whose _key equals key, or null when none matches or the query throws;
     * the row comes back without toObject being called, unlike in listByUserAndType and
     * listPendingUpload.
     */
    public static ArticleDetailModel findByKey(Context context, String key) {
        ArticleDetailModel result = null;
        try {
            Dao<ArticleDetailModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            result = dao.queryBuilder().where().eq("_key", key).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 重置该行的上传状态及上传进度（uploadState、allNeedUpLoadNum、upLoadedNum 均置 0）
     */
    public static void resetUploadState(Context context, String key) {
        // Sets the state back to 0 whatever it was, including 2, so an uploaded article is
        // returned again by listPendingUpload; the row is matched by _key only, with no user or
        // fromType filter.
        try {
            Dao<ArticleDetailModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            UpdateBuilder<ArticleDetailModel, String> updateBuilder = dao.updateBuilder();
            updateBuilder.where().eq("_key", key);
            updateBuilder.updateColumnValue("uploadState", 0);
            updateBuilder.updateColumnValue("allNeedUpLoadNum", 0);
            updateBuilder.updateColumnValue("upLoadedNum", 0);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新该文章上传进度：总待传数、已传数与 uploadState 取自模型
     */
    public static void updateUploadProgress(Context context, ArticleDetailModel articleModel) {
        // Copies only the three progress fields from the model to the row with this _key and
        // leaves other columns alone, unlike update, which runs toDB and writes every mapped
        // column from the model.
        try {
            Dao<ArticleDetailModel, String> mDao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            UpdateBuilder<ArticleDetailModel, String> updateBuilder = mDao.updateBuilder();
            updateBuilder.where().eq("_key", articleModel.get_key());
            updateBuilder.updateColumnValue("allNeedUpLoadNum", articleModel.getAllNeedUpLoadNum());
            updateBuilder.updateColumnValue("upLoadedNum", articleModel.getUpLoadedNum());
            updateBuilder.updateColumnValue("uploadState", articleModel.getUploadState());
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新封面
     */
    public static void updateCover(Context context, String articleId, String cover) {
        // articleId is matched against the _key column; the order of updateColumnValue and where
        // does not matter because the statement is built only when update() runs, and zero matches
        // change nothing without an error.
        try {
            Dao<ArticleDetailModel, String> mDao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            UpdateBuilder<ArticleDetailModel, String> updateBuilder = mDao.updateBuilder();
            updateBuilder.updateColumnValue("cover", cover);
            updateBuilder.where().eq("_key", articleId);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新背景音乐
     *
     * @param url 背景音乐
     * @param key 文章 _key
     */
    public static void updateBackgroundMusic(Context context, String url, String key) {
        try {
            // Only backGroundMusic changes, for the row whose _key equals key, in the same pattern
            // as updateCover.
            Dao<ArticleDetailModel, String> mDao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            UpdateBuilder<ArticleDetailModel, String> updateBuilder = mDao.updateBuilder();
            updateBuilder.updateColumnValue("backGroundMusic", url);
            updateBuilder.where().eq("_key", key);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 文章上传成功：uploadState 置为 2，并置待传/已传数为 0
     *
     * @param isCreate 为 true 时，同时将 isCreate 置为 false，并将 _key 改为 newKey
     * @param newKey   isCreate 为 true 时的新 _key
     */
    public static void markUploadedWithKey(Context context, String key, boolean isCreate, String newKey) {
        try {
            // where still holds the old key, so the row is found by key and, when isCreate is
            // true, renamed in the same statement; for example key "local-1" with newKey "srv-9"
            // leaves the row reachable only through "srv-9", while rich-content rows keep
            // articleId "local-1" until ArticleRichContentDao.updateArticleId moves them. With
            // isCreate false, newKey is ignored.
            Dao<ArticleDetailModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            UpdateBuilder<ArticleDetailModel, String> updateBuilder = dao.updateBuilder();
            updateBuilder.where().eq("_key", key);
            updateBuilder.updateColumnValue("uploadState", 2);
            updateBuilder.updateColumnValue("allNeedUpLoadNum", 0);
            updateBuilder.updateColumnValue("upLoadedNum", 0);
            if (isCreate) {
                updateBuilder.updateColumnValue("isCreate", false);
                updateBuilder.updateColumnValue("_key", newKey);
            }
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void setUploading(Context context, String key) {
        // State 1 is the value resetUploadingByEditorId and resetAllUploading look for; the
        // progress counters are left as they are.
        try {
            Dao<ArticleDetailModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            UpdateBuilder<ArticleDetailModel, String> updateBuilder = dao.updateBuilder();
            updateBuilder.where().eq("_key", key);
            updateBuilder.updateColumnValue("uploadState", 1);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** 仅重置指定 localEditorId 下 uploadState 为 1 的行 */
    public static void resetUploadingByEditorId(Context context, String editorId) {
        try {
            // Rows in state 0 or 2 are untouched, so an upload already marked as done under the
            // same localEditorId is not turned back to 0; userKey and fromType are not checked.
            Dao<ArticleDetailModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            UpdateBuilder<ArticleDetailModel, String> updateBuilder = dao.updateBuilder();
            Where<ArticleDetailModel, String> where = updateBuilder.where();
            where.and(
                    where.eq("localEditorId", editorId),
                    where.eq("uploadState", 1));
            updateBuilder.updateColumnValue("uploadState", 0);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void resetAllUploading(Context context) {
        // Covers every user and fromType, turning each state-1 row back to 0; the progress
        // counters keep their values.
        try {
            Dao<ArticleDetailModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            UpdateBuilder<ArticleDetailModel, String> updateBuilder = dao.updateBuilder();
            updateBuilder.where().eq("uploadState", 1);
            updateBuilder.updateColumnValue("uploadState", 0);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void update(Context context, ArticleDetailModel articleModel) {
        try {
            // Full-row write of every mapped column after toDB, matched by the entity id; a model
            // whose id has no row changes nothing.
            Dao<ArticleDetailModel, String> mDao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            articleModel.toDB();
            mDao.update(articleModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按用户和 fromType 查询，按 createTime 倒序
     */
    public static List<ArticleDetailModel> listByUserAndType(Context context, String userKey, int type) {
        List<ArticleDetailModel> result = null;
        // Raw QueryBuilder and Where types make the result unchecked; returns null when the query
        // throws, possibly an empty list otherwise, and every returned row has had toObject
        // called.
        try {
            Dao<ArticleDetailModel, String> mDao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            QueryBuilder queryBuilder = mDao.queryBuilder();
            Where where = queryBuilder.where();
            where.and(where.eq("userKey", userKey), where.eq("fromType", type));
            queryBuilder.orderBy("createTime", false);
            result = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (result != null && result.size() > 0) {
            for (ArticleDetailModel articleDetailModel : result) {
                articleDetailModel.toObject();
            }
        }
        return result;
    }

    /**
     * 展示列表：uploadState 不为 2 的行，加上 page 为 1 的行（后者做 toObject）
     */
    public static List<ArticleDetailModel> listDisplayArticles(Context context, String userKey, int type) {
        List<ArticleDetailModel> nonUploaded = null;
        // Unlike the other list methods this never returns null: a failed query just leaves its
        // group out. Worked case: A(state 0, page 0, createTime 5), B(state 2, page 1, 9), C(state
        // 1, page 0, 7), D(state 2, page 0, 8) gives [C, A, B]; D is dropped because it is
        // uploaded and not on page 1, while B appears although uploaded.
        try {
            Dao<ArticleDetailModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            QueryBuilder<ArticleDetailModel, String> qb = dao.queryBuilder();
            Where<ArticleDetailModel, String> where = qb.where();
            where.and(
                    where.eq("userKey", userKey),
                    where.eq("fromType", type),
                    where.not(where.eq("uploadState", 2)),
                    where.ne("page", 1));
            qb.orderBy("createTime", false);
            nonUploaded = qb.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Page-1 rows are left out of the first query, so each row appears only once in the result.
        List<ArticleDetailModel> firstPageRows = null;
        try {
            Dao<ArticleDetailModel, String> dao2 = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            QueryBuilder<ArticleDetailModel, String> qb2 = dao2.queryBuilder();
            Where<ArticleDetailModel, String> where2 = qb2.where();
            where2.and(
                    where2.eq("userKey", userKey),
                    where2.eq("fromType", type),
                    where2.eq("page", 1));
            qb2.orderBy("createTime", false);
            firstPageRows = qb2.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (firstPageRows != null) {
            for (ArticleDetailModel a : firstPageRows) {
                a.toObject();
            }
        }

        // Order: non-uploaded rows not on page 1 first, then the page-1 rows. Each group is sorted newest
        // createTime first.
        List<ArticleDetailModel> out = new ArrayList<>();
        if (nonUploaded != null && nonUploaded.size() > 0) {
            out.addAll(nonUploaded);
        }
        if (firstPageRows != null && firstPageRows.size() > 0) {
            out.addAll(firstPageRows);
        }
        return out;
    }

    /**
     * 按用户和 fromType 查询 uploadState 为 2 的行
     */
    public static List<ArticleDetailModel> listUploaded(Context context, String userKey, int type) {
        List<ArticleDetailModel> result = null;
        // Returns null when the query throws; rows are not passed through toObject, and
        // clearUploadedArticles takes both its keys and its page check from this list.
        try {
            Dao<ArticleDetailModel, String> mDao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            QueryBuilder queryBuilder = mDao.queryBuilder();
            Where where = queryBuilder.where();
            where.and(where.eq("userKey", userKey), where.eq("fromType", type),
                    where.eq("uploadState", 2));
            queryBuilder.orderBy("createTime", false);
            result = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 按用户和 fromType 查询 uploadState 为 0 的行
     */
    public static List<ArticleDetailModel> listPendingUpload(Context context, String userKey, int type) {
        // Matches state 0; rows in state 1 are not returned. The drafts come back with their objects.
        List<ArticleDetailModel> result = null;
        try {
            Dao<ArticleDetailModel, String> mDao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            QueryBuilder queryBuilder = mDao.queryBuilder();
            Where where = queryBuilder.where();
            where.and(where.eq("userKey", userKey), where.eq("fromType", type),
                    where.eq("uploadState", 0));
            queryBuilder.orderBy("createTime", false);
            result = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (result != null) {
            for (ArticleDetailModel articleDetailModel : result) {
                articleDetailModel.toObject();
            }
        }
        return result;
    }

    /**
     * 按 localEditorId 查询 uploadState 为 0 的行（编辑器保存的草稿）
     *
     * @param articleKey localEditorId
     */
    public static List<ArticleDetailModel> listByEditorUploaded(Context context, String articleKey) {
        List<ArticleDetailModel> result = null;
        // Matches localEditorId alone, across users and fromType values, and returns state-0 rows
        // newest createTime first without toObject, or null when the query throws.
        try {
            Dao<ArticleDetailModel, String> mDao =
                    AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            QueryBuilder queryBuilder = mDao.queryBuilder();
            Where where = queryBuilder.where();
            where.and(
                    where.eq("localEditorId", articleKey),
                    where.eq("uploadState", 0));
            queryBuilder.orderBy("createTime", false);
            result = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 按用户和 fromType 查询 page 为 0 且 uploadState 为 2 的行
     *
     * @param userKey 用户
     * @param type    fromType
     */
    public static List<ArticleDetailModel> listFirstPageUploaded(Context context, String userKey, int type) {
        List<ArticleDetailModel> result = null;
        // Rows come back newest createTime first without toObject, or null when the query throws.
        try {
            Dao<ArticleDetailModel, String> mDao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            QueryBuilder queryBuilder = mDao.queryBuilder();
            Where where = queryBuilder.where();
            where.and(where.eq("userKey", userKey), where.eq("fromType", type), where.eq("page", 0),
                    where.eq("uploadState", 2));
            queryBuilder.orderBy("createTime", false);
            result = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;

    }

    public static void clearUploadedArticles(Context context, int type) {
        // Works on the current user's uploaded rows, deleting content first: keys are gathered
        // before deleteUploadedByType removes the detail rows, since afterwards those keys could
        // no longer be read. Only the newest uploaded row's page is checked: if it is 0 the method
        // returns and nothing is deleted, e.g. rows with pages [0, 1] both stay. Any other page
        // lets every uploaded row of this type go, and both deletes still run with an empty key
        // list when no uploaded row is found.
        List<ArticleDetailModel> uploaded = listUploaded(context, UserManager.currentUser.getUserId(), type);
        List<String> keys = new ArrayList<>();
        if (uploaded != null && uploaded.size() > 0) {
            if (uploaded.get(0).getPage() == 0) {
                return;
            }
            for (ArticleDetailModel article : uploaded) {
                keys.add(article.get_key());
            }
        }
        ArticleRichContentDao.deleteIn(context, keys, UserManager.currentUser.getUserId(), type);
        deleteUploadedByType(context, type);
    }

    public static void deleteUploadedByType(Context context, int type) {
        // Deletes by fromType, current userKey and uploadState 2 without touching rich-content
        // rows; go through clearUploadedArticles when those should be removed too.
        try {
            Dao<ArticleDetailModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            DeleteBuilder<ArticleDetailModel, String> db = dao.deleteBuilder();
            Where<ArticleDetailModel, String> where = db.where();
            where.and(where.eq("fromType", type), where.eq("userKey", UserManager.currentUser.getUserId()),
                    where.eq("uploadState", 2));
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** 删除当前用户该 fromType 下 page 为 1 的行 */
    public static void deleteFirstPageByType(Context context, int type) {
        try {
            // Rows in any upload state are deleted, including those in state 0 and 1; content rows
            // are left in place.
            Dao<ArticleDetailModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            DeleteBuilder<ArticleDetailModel, String> db = dao.deleteBuilder();
            Where<ArticleDetailModel, String> where = db.where();
            where.and(where.eq("fromType", type), where.eq("userKey", UserManager.currentUser.getUserId()),
                    where.eq("page", 1));
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void deleteByKeyForUser(Context context, String key, String userId, int type) {
        // All three of fromType, userKey and _key must match, so a row with that key under another
        // user or type survives; deleteByKey ignores both user and type.
        try {
            Dao<ArticleDetailModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            DeleteBuilder<ArticleDetailModel, String> db = dao.deleteBuilder();
            Where<ArticleDetailModel, String> where = db.where();
            where.and(where.eq("fromType", type), where.eq("userKey", userId), where.eq("_key", key));
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** 按 _key 删除 */
    public static void deleteByKey(Context context, String rowKey) {
        try {
            // Matches only _key, across every user and fromType.
            Dao<ArticleDetailModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            DeleteBuilder<ArticleDetailModel, String> db = dao.deleteBuilder();
            db.where().eq("_key", rowKey);
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** 删除 localEditorId 与 _key 同时匹配的行 */
    public static void deleteByEditorAndKey(Context context, String draftRowKey, String localEditorId) {
        try {
            // Both localEditorId and _key must match; a row with this key under a different editor
            // id is kept.
            Dao<ArticleDetailModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            DeleteBuilder<ArticleDetailModel, String> db = dao.deleteBuilder();
            Where<ArticleDetailModel, String> w = db.where();
            w.and(w.eq("localEditorId", localEditorId), w.eq("_key", draftRowKey));
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除该用户该 fromType 下的行；若为当前用户，仅删除 uploadState 为 2 的行
     */
    public static void deleteByUser(Context context, String userKey, int fromType) {
        try {

            Dao<ArticleDetailModel, String> mDao = AlbumDbHelper.getInstance(context).getDao(ArticleDetailModel.class);
            DeleteBuilder<ArticleDetailModel, String> deleteBuilder = mDao.deleteBuilder();
            Where where = deleteBuilder.where();
            // TextUtils.equals is null-safe and treats two nulls as equal, so a null userKey with
            // a null current user id takes the uploaded-only branch. Content rows are not removed
            // here; ArticleRichContentDao.deleteByUser removes every content row of a user and
            // type with no state check.
            if (TextUtils.equals(userKey, UserManager.currentUser.getUserId())) {
                where.and(
                        where.eq("userKey", userKey),
                        where.eq("uploadState", 2),
                        where.eq("fromType", fromType)
                );
            } else {
                where.and(
                        where.eq("userKey", userKey),
                        where.eq("fromType", fromType)
                );
            }
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }
}
