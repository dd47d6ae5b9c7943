/*
 * Stores the rich-content rows of articles, one row per content item identified by the pair
 * articleId and _id, and scoped by userId and fromType. saveOrUpdate looks a row up by that pair
 * through findExisting and either updates it in full or inserts it, while the targeted updates
 * change articleId or a row's url, thumbnailUrl and uploadState without a full write. Full writes
 * pass the model through toDB first, and every read here calls toObject on what it returns.
 * SQLException is printed and swallowed, so reads yield null and writes do nothing on failure. The
 * delete methods differ in which of fromType, userId and articleId they filter on, and whether
 * articleId is matched exactly, by list or by exclusion.
 */
package com.misaren.baoku.album.db;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.misaren.baoku.album.article.AlbumDbHelper;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;

import java.sql.SQLException;
import java.util.List;

/**
 * 文章富文本内容
 */
public class ArticleRichContentDao {

    public static void saveOrUpdate(Context context, ArticleRichContentModel contentModel) {
        // Identity is the (articleId, _id) pair, not uid: the stored uid is copied onto the model
        // so the full update keeps it; of the found row only its uid is used.
        ArticleRichContentModel old = findExisting(context, contentModel);
        if (old != null) {
            contentModel.setUid(old.getUid());
            update(context, contentModel);
        } else {
            insert(context, contentModel);
        }
    }

    public static void insert(Context context, ArticleRichContentModel contentModel) {
        // Creates without any existence check, so calling it twice with the same articleId and _id
        // leaves two rows and findExisting returns just the first; saveOrUpdate avoids that.
        try {
            Dao<ArticleRichContentModel, String> dao =
                    AlbumDbHelper.getInstance(context).getDao(ArticleRichContentModel.class);
            contentModel.toDB();
            dao.create(contentModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void update(Context context, ArticleRichContentModel contentModel) {
        // Writes every mapped column by entity id after toDB, so unlike the targeted updates
        // below, stale fields in the model overwrite what the row holds.
        try {
            Dao<ArticleRichContentModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleRichContentModel.class);
            contentModel.toDB();
            dao.update(contentModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void updateArticleId(Context context, String oldArticleId, String newArticleId) {
        // Moves every content row from oldArticleId to newArticleId across all users and fromType
        // values; ArticleDetailDao.markUploadedWithKey renames an article's _key without touching
        // these rows, so content follows the new key only once this runs with the same pair of
        // keys.
        try {
            Dao<ArticleRichContentModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleRichContentModel.class);
            UpdateBuilder<ArticleRichContentModel, String> updateBuilder = dao.updateBuilder();
            updateBuilder.where().eq("articleId", oldArticleId);
            updateBuilder.updateColumnValue("articleId", newArticleId);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void updateUploadState(Context context, String articleId, String url, int uploadState, String id) {
        // Only the row matching both articleId and _id changes. With uploadState 1 and url "u" the
        // row gets url=u, thumbnailUrl=u, uploadState=1; any other state writes just uploadState
        // and leaves both url columns as they were.
        try {
            Dao<ArticleRichContentModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleRichContentModel.class);
            UpdateBuilder<ArticleRichContentModel, String> updateBuilder = dao.updateBuilder();
            Where<ArticleRichContentModel, String> where = updateBuilder.where();
            where.and(
                    where.eq("articleId", articleId),
                    where.eq("_id", id)
            );
            if (uploadState == 1) {
                updateBuilder.updateColumnValue("url", url);
                updateBuilder.updateColumnValue("thumbnailUrl", url);
            }
            updateBuilder.updateColumnValue("uploadState", uploadState);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void updateThumbnailState(Context context, String articleId, String filePath, int uploadState, String id) {
        // Same match as updateUploadState, but state 1 writes filePath into thumbnailUrl only and
        // leaves url alone; a later updateUploadState call with state 1 overwrites that
        // thumbnailUrl with its url.
        try {
            Dao<ArticleRichContentModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleRichContentModel.class);
            UpdateBuilder<ArticleRichContentModel, String> updateBuilder = dao.updateBuilder();
            Where<ArticleRichContentModel, String> where = updateBuilder.where();
            where.and(
                    where.eq("articleId", articleId),
                    where.eq("_id", id)
            );
            if (uploadState == 1) {
                updateBuilder.updateColumnValue("thumbnailUrl", filePath);
            }
            updateBuilder.updateColumnValue("uploadState", uploadState);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static ArticleRichContentModel findExisting(Context context, ArticleRichContentModel target) {
        // Returns the first row matching the target's articleId and _id, already passed through
        // toObject, or null on no match or error; userId and fromType play no part in the match.
        ArticleRichContentModel result = null;
        try {
            Dao<ArticleRichContentModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleRichContentModel.class);
            QueryBuilder<ArticleRichContentModel, String> qb = dao.queryBuilder();
            Where<ArticleRichContentModel, String> where = qb.where();
            where.and(
                    where.eq("articleId", target.getArticleId()),
                    where.eq("_id", target.get_id())
            );
            result = qb.queryForFirst();
            if (result != null) {
                result.toObject();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 文章中 metaType 为 image 的内容
     */
    public static List<ArticleRichContentModel> listImages(Context context, String articleId, String userId, int fromType) {
        // Returns null if the query throws, otherwise a possibly empty list in no set order, since
        // no orderBy is applied; metaType must equal "image" and userId and fromType must match
        // too.
        List<ArticleRichContentModel> result = null;

        try {
            Dao<ArticleRichContentModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleRichContentModel.class);
            QueryBuilder<ArticleRichContentModel, String> qb = dao.queryBuilder();
            Where<ArticleRichContentModel, String> where = qb.where();
            where.and(
                    where.eq("articleId", articleId),
                    where.eq("metaType", "image"),
                    where.eq("userId", userId),
                    where.eq("fromType", fromType)
            );
            result = qb.query();
            if (result != null) {
                for (ArticleRichContentModel article :
                        result) {
                    article.toObject();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<ArticleRichContentModel> listByArticle(Context context, String articleId, String userId, int fromType) {
        // Same filters as listImages without the metaType check, so every content item of the
        // article comes back, unordered and after toObject.
        List<ArticleRichContentModel> result = null;

        try {
            Dao<ArticleRichContentModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleRichContentModel.class);
            QueryBuilder<ArticleRichContentModel, String> qb = dao.queryBuilder();
            Where<ArticleRichContentModel, String> where = qb.where();
            where.and(
                    where.eq("articleId", articleId),
                    where.eq("userId", userId),
                    where.eq("fromType", fromType)
            );
            result = qb.query();
            if (result != null) {
                for (ArticleRichContentModel article :
                        result) {
                    article.toObject();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 删除 articleId 不在 keys 中的文章资料
     */
    public static void deleteExcept(Context context, List<String> keys, String userKey, int fromType) {
        // keys is passed directly, so keys must not be null; the resulting exception is
        // not caught here. Only rows of this user and fromType are checked.
        try {
            // For example keys ["a", "b"] keeps the content of articles a and b and deletes the
            // content of every other article of that user and fromType.
            Dao<ArticleRichContentModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleRichContentModel.class);
            DeleteBuilder<ArticleRichContentModel, String> db = dao.deleteBuilder();
            Where<ArticleRichContentModel, String> where = db.where();
            where.and(
                    where.eq("fromType", fromType),
                    where.eq("userId", userKey),
                    where.notIn("articleId", keys)
            );
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除指定的文章资料
     */
    public static void deleteIn(Context context, List<String> keys, String userKey, int fromType) {
        try {
            // Counterpart of deleteExcept, limited to this userKey and fromType;
            // ArticleDetailDao.clearUploadedArticles passes the keys of uploaded articles here
            // before deleting their detail rows.
            Dao<ArticleRichContentModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleRichContentModel.class);
            DeleteBuilder<ArticleRichContentModel, String> db = dao.deleteBuilder();
            Where<ArticleRichContentModel, String> where = db.where();
            where.and(
                    where.eq("fromType", fromType),
                    where.eq("userId", userKey),
                    where.in("articleId", keys)
            );
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除指定文章指定用户的内容
     */
    public static void deleteByArticleAndUser(Context context, String articleKey, String userKey, int fromType) {
        try {
            // Removes one article's content for one user and fromType; deleteByArticleId drops the
            // user and type checks.
            Dao<ArticleRichContentModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleRichContentModel.class);
            DeleteBuilder<ArticleRichContentModel, String> db = dao.deleteBuilder();
            Where<ArticleRichContentModel, String> where = db.where();
            where.and(
                    where.eq("fromType", fromType),
                    where.eq("userId", userKey),
                    where.eq("articleId", articleKey)
            );
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除指定文章的内容
     */
    public static void deleteByArticleId(Context context, String articleId) {
        try {
            // Matches articleId alone, so content stored under the same article id for any user or
            // fromType is removed.
            Dao<ArticleRichContentModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleRichContentModel.class);
            DeleteBuilder<ArticleRichContentModel, String> db = dao.deleteBuilder();
            db.where().eq("articleId", articleId);
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void deleteByUser(Context context, String userKey, int fromType) {
        // No uploadState or articleId check: every content row of this user and fromType goes.
        try {
            Dao<ArticleRichContentModel, String> dao = AlbumDbHelper.getInstance(context).getDao(ArticleRichContentModel.class);
            DeleteBuilder<ArticleRichContentModel, String> db = dao.deleteBuilder();
            Where<ArticleRichContentModel, String> where = db.where();
            where.and(
                    where.eq("fromType", fromType),
                    where.eq("userId", userKey)
            );
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
