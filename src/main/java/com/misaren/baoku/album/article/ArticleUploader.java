/*
 * Uploads a local article draft to the server in two stages. First, it gathers every local,
 * non-"http" file (the cover, and each rich-content item's main file and thumbnail) into upload
 * models tagged by uid, and hands them to the inherited uploadAll. Then it listens on EventBus for
 * each upload result. Each success swaps in the CDN URL, persists it through the DAOs, counts one
 * toward the total and posts an ArticleWrapper as progress; the last success submits the article
 * by POST (create) or PUT (update). A failure, or an upload-token error for currentArticle, resets
 * the draft's upload state to 0. One application-wide instance is registered with EventBus when it
 * is constructed.
 */
package com.misaren.baoku.album.article;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.db.ArticleDetailDao;
import com.misaren.baoku.album.db.ArticleRichContentDao;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.model.AlbumUpdateLoadModel;
import com.misaren.baoku.member.control.ApiPaths;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.control.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文章上传器
 */
public class ArticleUploader extends ImageUploader {

    /**
     * Lazily created single instance, built under the class lock in getInstance.
     */
    private static ArticleUploader instance;

    /**
     * Article most recently handed to uploadAll; only the token-error handler reads it. It is set
     * only when the article had files to upload, so a direct submit leaves the previous value in
     * place.
     */
    private ArticleDetailModel currentArticle;

    /**
     * Synchronized, so concurrent first calls still build one instance; it keeps the application
     * context rather than the caller's, so the singleton does not hold on to the Activity or
     * Service passed in.
     */
    public static synchronized ArticleUploader getInstance(Context context) {
        if (instance == null) {
            instance = new ArticleUploader(context.getApplicationContext());
        }
        return instance;
    }

    private ArticleUploader(Context context) {
        super(context);
        // Registration lets the two @Subscribe methods below receive ErrorInfo and
        // AlbumUpdateLoadModel events; the shown code never unregisters, matching the singleton's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    /**
     * 标记富文本上传失败
     */
    private void markRichContentFailed(AlbumUpdateLoadModel data) {
        ArticleDetailModel detailModel = data.getArticleDetailModel();
        if (detailModel == null) {
            return;
        }
        String key = detailModel.get_key();
        if (TextUtils.equals(data.getUid(), "richcontent_url")) {
            ArticleRichContentModel richContentModel = data.getArticleRichContentModel();
            richContentModel.setUploadState(-1);
            ArticleRichContentDao.updateUploadState(context,
                    key,
                    richContentModel.getUrl(),
                    -1,
                    richContentModel.get_id());
        } else if (TextUtils.equals(data.getUid(), "richcontent_thumbnailUrl")) {
            ArticleRichContentModel richContentModel = data.getArticleRichContentModel();
            richContentModel.setUploadState(-1);
            ArticleRichContentDao.updateThumbnailState(context,
                    key,
                    richContentModel.getThumbnailUrl(),
                    -1,
                    richContentModel.get_id());
        }
    }

    /**
     * 应用上传结果
     */
    private void applyUploadResult(AlbumUpdateLoadModel data) {
        ArticleDetailModel detailModel = data.getArticleDetailModel();
        if (detailModel == null) {
            return;
        }
        String url = ApiPaths.cdnUrl + data.getKey();
        String key = detailModel.get_key();
        if (TextUtils.equals(data.getUid(), "article_cover")) {
            detailModel.setCover(url);
            ArticleDetailDao.updateCover(context, key, detailModel.getCover());
        } else if (TextUtils.equals(data.getUid(), "background_music")) {
            detailModel.setBackGroundMusic(url);
            // The DAO takes the url before the key here, the reverse of updateCover's argument
            // order.
            ArticleDetailDao.updateBackgroundMusic(context, url, key);
        } else if (TextUtils.equals(data.getUid(), "richcontent_url")) {
            ArticleRichContentModel richContentModel = data.getArticleRichContentModel();
            richContentModel.setUrl(url);
            // needColor is true only for image items (see buildRichContentModel), so other items
            // keep their existing color.
            if (data.isNeedColor()) {
                richContentModel.setColor(data.getColor());
            }
            // The thumbnail also points at the uploaded main file; if the item had its own local
            // thumbnail queued, that result later overwrites thumbnailUrl in the branch below.
            richContentModel.setThumbnailUrl(url);
            richContentModel.setUploadState(1);
            ArticleRichContentDao.updateUploadState(context,
                    key,
                    url,
                    1,
                    richContentModel.get_id());
        } else if (TextUtils.equals(data.getUid(), "richcontent_thumbnailUrl")) {
            ArticleRichContentModel richContentModel = data.getArticleRichContentModel();
            richContentModel.setThumbnailUrl(url);
            if (data.isNeedColor()) {
                richContentModel.setColor(data.getColor());
            }
            richContentModel.setUploadState(1);
            ArticleRichContentDao.updateThumbnailState(context,
                    key,
                    url,
                    1,
                    richContentModel.get_id());
        }
    }

    /**
     * 更新文章
     *
     * @param detailModel 数据
     */
    private void updateArticle(ArticleDetailModel detailModel) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", detailModel.get_key());
        if (detailModel.getFromType() == 11
                || detailModel.getFromType() == 16) {
            params.put("type", 7);
            params.put("backGroundMusic", detailModel.getBackGroundMusic());
            params.put("cover", detailModel.getCover());
            params.put("coverColor", detailModel.getColor());
        } else {
            if (detailModel.getFromType() == 8) {
                params.put("type", 8);
                // In types 8 and 6, cover and colour go out only when a cover exists, whereas type
                // 7 always sends cover and coverColor.
                if (!TextUtils.isEmpty(detailModel.getCover())) {
                    params.put("cover", detailModel.getCover());
                    params.put("color", detailModel.getColor());
                }
                params.put("sourceUserId", detailModel.getSourceUserId());
            } else {
                params.put("type", 6);
                params.put("sourceUserId", detailModel.getSourceUserId());
                params.put("reward", detailModel.getReward());
                params.put("backGroundMusic", detailModel.getBackGroundMusic());
                if (!TextUtils.isEmpty(detailModel.getCover())) {
                    params.put("cover", detailModel.getCover());
                    params.put("color", detailModel.getColor());
                }
                if (detailModel.getFromType() == 101){
                    params.put("starKey", detailModel.getStarKey());
                }
            }
        }

        // The series is sent only when present, as in createArticle.
        params.put("title", detailModel.getTitle());
        if (!TextUtils.isEmpty(detailModel.getAddress()))
            params.put("address", detailModel.getAddress());
        params.put("weather", detailModel.getWeather());
        if (detailModel.getSeries() != null) {
            params.put("series", detailModel.getSeries().get_key());
        }
        params.put("richContent", detailModel.getRichContent());
        params.put("isSimple", detailModel.getIsSimple());
        params.put("pictureCount", detailModel.getPictureCount());
        params.put("publish", detailModel.getPublish());
        params.put("time", detailModel.getTime());
        params.put("isShowInMe", detailModel.getIsShowInMe());
        params.put("relation", detailModel.getRelation());

        // On error, the counters and upload state drop to 0 in memory and in the database, so the
        // draft can be uploaded again. On success, the article is no longer a creation, its state
        // becomes 2, and the local draft row is removed.
        ObjectCallback<String> callback = new ObjectCallback<String>(context,
                String.class) {

            @Override
            public void onError(int code, final String msg) {
                detailModel.setUploadState(0);
                detailModel.setUpLoadedNum(0);
                detailModel.setAllNeedUpLoadNum(0);
                ArticleDetailDao.resetUploadState(ArticleUploader.this.context, detailModel.get_key());
                EventBus.getDefault().post(new ArticleWrapper(detailModel));
            }

            @Override
            public void onDataReceived(@NonNull String data) {
                String key = detailModel.get_key();
                detailModel.setCreate(false);
                detailModel.setUploadState(2);
                detailModel.setUpLoadedNum(0);
                detailModel.setAllNeedUpLoadNum(0);
                detailModel.setLocalEditorId("");
                // The local draft row is removed once the server holds the article;
                // UserManager.currentUser must be set at this point.
                ArticleDetailDao.deleteByEditorAndKey(ArticleUploader.this.context, key, UserManager.currentUser.getUserId());
                EventBus.getDefault().post(new ArticleWrapper(detailModel));
                handler.post(() -> ToastUtils.showToastRes(ArticleUploader.this.context, R.string.ab_publish_success));
            }
        };
        // fromType 11, 8 and 16 go to "culturesite", all others to "album"; this must stay
        // consistent with the type chosen above.
        String module = "album";
        if (detailModel.getFromType() == 11
                || detailModel.getFromType() == 8
                || detailModel.getFromType() == 16) {
            module = "culturesite";
        }
        HttpClient.getInstance().isPersonPath(module).params(params).put(context, callback);
    }

    /**
     * 创建文章
     *
     * @param detailModel 数据
     */
    private void createArticle(ArticleDetailModel detailModel) {
        // A hall's post (fromType 11) is type 7 in the "culturesite" module, for its organisation, as
        // updateArticle sends it; everything else is type 6 in "album". The cover color goes under "coverColor".
        boolean hall = detailModel.getFromType() == 11;
        Map<String, Object> params = new HashMap<>();
        params.put("type", hall ? 7 : 6);
        if (hall) {
            // fromType 11 requires a non-null getInsDetailModel(), or this line throws.
            params.put("orgId", detailModel.getInsDetailModel().get_key());
        }
        params.put("sourceUserId", detailModel.getSourceUserId());
        params.put("reward", detailModel.getReward());
        params.put("backGroundMusic", detailModel.getBackGroundMusic());
        if (!TextUtils.isEmpty(detailModel.getCover())) {
            params.put("cover", detailModel.getCover());
            params.put("coverColor", detailModel.getColor());
        }
        if (detailModel.getFromType() == 101){
            params.put("starKey", detailModel.getStarKey());
        }
        params.put("title", detailModel.getTitle());

        // size is sent only when width and height are both present and non-zero as floats; for
        // example, width 0 with height 480 leaves size out.
        if (detailModel.getSize() != null
                && detailModel.getSize().getWidth() != null
                && detailModel.getSize().getHeight() != null
                && Float.valueOf(detailModel.getSize().getWidth()) != 0
                && Float.valueOf(detailModel.getSize().getHeight()) != 0) {
            params.put("size", detailModel.getSize());
        }
        if (!TextUtils.isEmpty(detailModel.getAddress())) {
            params.put("address", detailModel.getAddress());
        }
        // targetPKey, la and lo are sent only on creation, never in updateArticle.
        if (!TextUtils.isEmpty(detailModel.getTargetPKey())) {
            params.put("targetPKey", detailModel.getTargetPKey());
        }
        if (detailModel.getSeries() != null && !TextUtils.isEmpty(detailModel.getSeries().get_key())) {
            params.put("series", detailModel.getSeries().get_key());
        }
        params.put("weather", detailModel.getWeather());
        params.put("richContent", detailModel.getRichContent());

        params.put("isSimple", detailModel.getIsSimple());
        params.put("pictureCount", detailModel.getPictureCount());
        params.put("publish", detailModel.getPublish());
        params.put("time", detailModel.getTime());

        params.put("la", detailModel.getLa());
        params.put("lo", detailModel.getLo());
        params.put("isShowInMe", detailModel.getIsShowInMe());
        params.put("relation", detailModel.getRelation());

        // Creation uses POST, whereas updateArticle uses PUT on the same path builder.
        HttpClient.getInstance().isPersonPath(hall ? "culturesite" : "album").params(params).post(
                context, new ObjectCallback<String>(context, String.class) {

                    @Override
                    public void onError(int code, final String msg) {
                        detailModel.setAllNeedUpLoadNum(0);
                        detailModel.setUpLoadedNum(0);
                        detailModel.setUploadState(0);
                        ArticleDetailDao.resetUploadState(ArticleUploader.this.context, detailModel.get_key());
                        EventBus.getDefault().post(new ArticleWrapper(detailModel));
                        // The server's error message is shown as a toast through handler, which is
                        // checked for null first.
                        if (handler != null)
                            handler.post(() -> showError(msg));
                    }

                    private void showError(String msg) {
                        ToastUtils.showToast(ArticleUploader.this.context, msg);
                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // The response is parsed as a JSON object; its "_key" is taken as the new
                        // server article id, or an empty string when missing.
                        JSONObject jsonObject = JSON.parseObject(data);
                        String articleId = jsonObject.containsKey("_key") ? jsonObject.getString("_key") : "";
                        String key = detailModel.get_key();
                        detailModel.setCreate(false);
                        detailModel.setUploadState(2);
                        detailModel.setUpLoadedNum(0);
                        detailModel.setAllNeedUpLoadNum(0);
                        detailModel.setLocalEditorId("");
                        ArticleDetailDao.deleteByEditorAndKey(ArticleUploader.this.context, key, UserManager.currentUser.getUserId());
                        // The server id is kept on the model and written into the draft's
                        // rich-content rows, so they link to the created article; the write is
                        // skipped when there is no rich content.
                        detailModel.setLatestArticleId(articleId);
                        List<ArticleRichContentModel> richContentModels = detailModel.getRichContent();
                        if (richContentModels != null && richContentModels.size() > 0) {
                            ArticleRichContentDao.updateArticleId(ArticleUploader.this.context, key, articleId);
                        }
                        EventBus.getDefault().post(new ArticleWrapper(detailModel));
                        handler.post(() -> ToastUtils.showToastRes(ArticleUploader.this.context, R.string.ab_publish_success));

                        // Group messages go out only for published articles (publish not 0) whose
                        // fromType is neither 8 nor 11, carrying the server id, cover, title and
                        // memo.
                        if (detailModel.getPublish() != 0
                                && detailModel.getFromType() != 8
                                && detailModel.getFromType() != 11) {
                            GroupManager.getInstance().sendAlbumMessages(
                                    ArticleUploader.this.context,
                                    articleId,
                                    detailModel.getCover(),
                                    detailModel.getTitle(),
                                    detailModel.getMemo());
                        }
                    }
                });
    }

    /**
     * 上传
     */
    public void upload(ArticleDetailModel detailModel) {
        // Entry point: marks the article as uploading (1) before collecting its files. With files,
        // it records the total, saves the draft and starts the uploads, leaving submission to
        // onEventUpdateLoadModel. With none, it submits straight away. For example, a local cover
        // plus two items with local main files gives a total of 3.
        detailModel.setUploadState(1);
        List<AlbumUpdateLoadModel> uploadModelList = collectUploadModels(detailModel);
        if (uploadModelList.size() > 0) {
            detailModel.setAllNeedUpLoadNum(uploadModelList.size());
            detailModel.setUpLoadedNum(0);
            // The draft row is saved before uploading starts, so later progress and reset writes
            // have a row to update.
            ArticleDetailDao.saveOrUpdate(context, detailModel);
            currentArticle = detailModel;
            uploadAll(uploadModelList);
        } else {
            if (detailModel.isCreate()) {
                createArticle(detailModel);
            } else {
                updateArticle(detailModel);
            }
        }
    }

    /**
     * Order is the cover first, then, for each item, its main file before its thumbnail. Only
     * non-empty values not starting with "http" are collected; an item with a local main file and
     * an http thumbnail yields one model.
     */
    private List<AlbumUpdateLoadModel> collectUploadModels(ArticleDetailModel detailModel) {
        List<AlbumUpdateLoadModel> uploadModelList = new ArrayList<>();
        // 1、收集封面数据模型
        if (!TextUtils.isEmpty(detailModel.getCover()) && !isRemoteUrl(detailModel.getCover())) {
            uploadModelList.add(buildCoverModel(detailModel));
        }
        // A null rich-content list still returns the cover model, if any.
        if (detailModel.getRichContent() == null) {
            return uploadModelList;
        }
        // 2、收集富文本数据模型
        for (ArticleRichContentModel contentModel : detailModel.getRichContent()) {
            if (!TextUtils.isEmpty(contentModel.getUrl()) && !isRemoteUrl(contentModel.getUrl())) {
                uploadModelList.add(buildRichContentModel(contentModel, detailModel));
            }
            if (!TextUtils.isEmpty(contentModel.getThumbnailUrl())
                    && !isRemoteUrl(contentModel.getThumbnailUrl())) {
                uploadModelList.add(buildThumbnailModel(contentModel, detailModel));
            }
        }
        return uploadModelList;
    }

    @Subscribe
    public void onEventGetDataFromNetError(ErrorInfo info) {
        // Only this upload-token error tag is handled; it resets currentArticle's state to 0 and
        // posts it so the UI refreshes.
        if (TextUtils.equals(info.tag, "upTokenQiniu/getQiNiuUpToken")) {
            if (currentArticle != null) {
                currentArticle.setUploadState(0);
                ArticleDetailDao.resetUploadState(context, currentArticle.get_key());
                EventBus.getDefault().post(new ArticleWrapper(currentArticle));
            }
        }
    }

    /**
     * 响应上传回调结果
     *
     * @param data 数据模型
     */
    @Subscribe
    public void onEventUpdateLoadModel(AlbumUpdateLoadModel data) {
        // The four uids filter out upload events that belong to other uploaders; intermediate
        // Uploading events are ignored, so each file counts once.
        if (TextUtils.equals(data.getUid(), "article_cover")
                || TextUtils.equals(data.getUid(), "background_music")
                || TextUtils.equals(data.getUid(), "richcontent_url")
                || TextUtils.equals(data.getUid(), "richcontent_thumbnailUrl")) {
            if (data.getState() == UpdateLoadModel.State.Uploading)
                return;
            ArticleDetailModel detailModel = data.getArticleDetailModel();
            // The incremented count is computed before the failure check but stored only on
            // success.
            int uploadedNum = detailModel.getUpLoadedNum() + 1;
            boolean fail = data.getState() != UpdateLoadModel.State.Success;
            if (fail) { // 上传失败
                markRichContentFailed(data);
                // Clearing the inherited queue stops the remaining files of this article from
                // uploading after one failure.
                updateQueue.clear();
                detailModel.setUploadState(0);
                ArticleDetailDao.resetUploadState(context, detailModel.get_key());
                EventBus.getDefault().post(new ArticleWrapper(detailModel));
                return;
            }

            // Progress is stored and persisted before the result is applied, and both happen
            // before the wrapper is posted.
            detailModel.setUpLoadedNum(uploadedNum);
            ArticleDetailDao.updateUploadProgress(context, detailModel);

            // 应用上传结果模型
            applyUploadResult(data);

            // 发送上传进度
            EventBus.getDefault().post(new ArticleWrapper(detailModel));
            // The last success triggers submission, posted through handler; with a total of 3, the
            // third success submits.
            if (uploadedNum >= detailModel.getAllNeedUpLoadNum()
                    && handler != null) {
                handler.post(() -> submitArticle(detailModel));
            }
        }
    }

    /**
     * 提交文章至服务器
     *
     * @param detailModel 数据模型
     */
    private void submitArticle(ArticleDetailModel detailModel) {
        // Same create-or-update choice upload makes when there is nothing to upload.
        if (detailModel.isCreate()) {
            createArticle(detailModel);
        } else {
            updateArticle(detailModel);
        }
    }

    // -------------------------辅助方法-----------------------------

    /**
     * 构建封面数据模型
     *
     * @param detailModel 文章数据模型
     */
    private AlbumUpdateLoadModel buildCoverModel(ArticleDetailModel detailModel) {
        // The cover is always treated as an image that is compressed and has its colour extracted.
        AlbumUpdateLoadModel coverModel = new AlbumUpdateLoadModel();
        coverModel.setUid("article_cover");
        coverModel.setArticleDetailModel(detailModel);
        coverModel.setFile(detailModel.getCover());
        coverModel.setNeedCompressor(true);
        coverModel.setNeedColor(true);
        coverModel.setImage(true);
        return coverModel;
    }

    /**
     * 构建富文本内容数据模型
     *
     * @param richContentModel 富文本数据模型
     * @param detailModel      文章数据模型
     */
    private AlbumUpdateLoadModel buildRichContentModel(ArticleRichContentModel richContentModel,
                                                       ArticleDetailModel detailModel) {
        AlbumUpdateLoadModel contentUploadModel = new AlbumUpdateLoadModel();
        contentUploadModel.setUid("richcontent_url");
        contentUploadModel.setArticleDetailModel(detailModel);
        contentUploadModel.setFile(richContentModel.getUrl());
        // Only metaType "image" gets colour extraction and keeps the item's own compression flag;
        // any other type is uploaded uncompressed as a non-image.
        if ("image".equals(richContentModel.getMetaType())) {
            contentUploadModel.setNeedColor(true);
            contentUploadModel.setNeedCompressor(richContentModel.isNeedCompressor());
            contentUploadModel.setImage(true);
        } else {
            contentUploadModel.setNeedCompressor(false);
            contentUploadModel.setImage(false);
        }
        contentUploadModel.setArticleRichContentModel(richContentModel);
        return contentUploadModel;
    }

    /**
     * 构建缩略图数据模型
     *
     * @param richContentModel 富文本内容数据模型
     * @param detailModel      文章数据模型
     */
    private AlbumUpdateLoadModel buildThumbnailModel(ArticleRichContentModel richContentModel,
                                                     ArticleDetailModel detailModel) {
        // Thumbnails are uploaded as images with colour extraction but no compression.
        AlbumUpdateLoadModel thumbnailModel = new AlbumUpdateLoadModel();
        thumbnailModel.setUid("richcontent_thumbnailUrl");
        thumbnailModel.setArticleDetailModel(detailModel);
        thumbnailModel.setFile(richContentModel.getThumbnailUrl());
        thumbnailModel.setNeedCompressor(false);
        thumbnailModel.setImage(true);
        thumbnailModel.setNeedColor(true);
        thumbnailModel.setArticleRichContentModel(richContentModel);
        return thumbnailModel;
    }

    /**
     * 判断是否为远程地址
     */
    private boolean isRemoteUrl(String url) {
        // Any value starting with "http", including "https", counts as already uploaded;
        // "/storage/x.jpg" does not, and an empty value is never remote.
        return !TextUtils.isEmpty(url) && url.startsWith("http");
    }
}
