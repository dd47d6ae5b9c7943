/*
 * Describes one piece of an article's rich content, such as a url, a thumbnail, a metaType, a
 * color, a memo, coordinates and a size. It works both as fastjson data and as an ORMLite row in
 * the table ArticleRichContentModel. Only size needs converting: toDB writes it to sizeString and
 * sets a random uid when none is set, and toObject reads it back after a load.
 */
package com.misaren.baoku.member.model.baoku;

import com.alibaba.fastjson.JSON;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.field.DatabaseField;
import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import java.util.UUID;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
@DatabaseTable(tableName = "ArticleRichContentModel")
public class ArticleRichContentModel implements Serializable {
    /**
     * JSON text of size. It has no getter, so it is absent from the JSON that fastjson writes for
     * this model, including inside ArticleDetailModel's richContentString.
     */
    @DatabaseField
    private String sizeString;

    /**
     * Writes the list and object fields into their text columns; call before saving. A new row
     * gets its uid here, the table's id; the DAOs copy an old row's uid onto a model to update it.
     */
    public void toDB() {
        if (uid == null) {
            uid = UUID.randomUUID().toString();
        }
        sizeString = JSON.toJSONString(size);
    }

    /** Reads the list and object fields back from their text columns; call after loading. */
    public void toObject() {
        // A model rebuilt by fastjson from ArticleDetailModel's richContentString already has its
        // size set and has no sizeString, so this call is needed only for rows loaded from this
        // model's own table.
        size = JSON.parseObject(sizeString, SizeModel.class);
    }

    @DatabaseField
    private String articleId;
    @DatabaseField
    private String color;
    @DatabaseField
    private double la;
    @DatabaseField
    private double lo;
    @DatabaseField
    private String memo;
    @DatabaseField
    private String metaType;
    private SizeModel size;
    @DatabaseField
    private String thumbnailUrl;
    /**
     * The primary key of this table, set by toDB when it is null. It is also written to JSON
     * through getUid, so it is carried along inside a parent article's richContentString.
     */
    @DatabaseField(id = true)
    private String uid;
    @DatabaseField
    private String url;
    @DatabaseField
    private String _id;
    @DatabaseField
    private boolean needCompressor;
    /**
     * action, fromType, uploadState and userId have setters but no getters. fastjson can therefore
     * read them from JSON and ORMLite stores them, but they are left out whenever this model is
     * written as JSON.
     */
    @DatabaseField
    private int action;
    @DatabaseField
    private int fromType;
    @DatabaseField
    private long time;
    @DatabaseField
    private int uploadState;
    @DatabaseField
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

    public double getLa() {
        return la;
    }

    public void setLa(double la) {
        this.la = la;
    }

    public double getLo() {
        return lo;
    }

    public void setLo(double lo) {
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

    public long getTime() {
        return time;
    }
}
