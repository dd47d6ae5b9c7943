package com.misaren.baoku.member.model.baoku;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class ArticleRichContentModel {
    private String articleId;
    private String color;
    private int la;
    private int lo;
    private String memo;
    private String metaType;
    private SizeModel size;
    private String thumbnailUrl;
    private String uid;
    private String url;
    private String _id;
    private boolean needCompressor;
    private int action;
    private int fromType;
    private long time;
    private int uploadState;
    private String userId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getLa() {
        return la;
    }

    public void setLa(int la) {
        this.la = la;
    }

    public int getLo() {
        return lo;
    }

    public void setLo(int lo) {
        this.lo = lo;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMetaType() {
        return metaType;
    }

    public void setMetaType(String metaType) {
        this.metaType = metaType;
    }

    public SizeModel getSize() {
        return size;
    }

    public void setSize(SizeModel size) {
        this.size = size;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @JSONField(name = "_id")
    public String get_id() {
        return _id;
    }

    @JSONField(name = "_id")
    public void set_id(String id) {
        this._id = id;
    }

    public boolean isNeedCompressor() {
        return needCompressor;
    }

    public void setNeedCompressor(boolean needCompressor) {
        this.needCompressor = needCompressor;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
