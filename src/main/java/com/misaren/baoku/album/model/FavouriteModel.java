/*
 * Holds one collected item: a long collectTime, the source creator as a CreatorUserModel, a url
 * and a _key.
 */
package com.misaren.baoku.album.model;

import com.misaren.baoku.member.model.CreatorUserModel;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class FavouriteModel implements Serializable {
    private long collectTime;
    private CreatorUserModel sourceCreator;
    private String url;
    private String _key;

    public long getCollectTime() {
        return collectTime;
    }

    /**
     * Returns the nested object itself, so a caller's changes to it show in this model. It is null
     * until set.
     */
    public CreatorUserModel getSourceCreator() {
        return sourceCreator;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Pins the JSON name to _key for reading and writing, the same name as the setter's
     * annotation.
     */
    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public void setSourceCreator(CreatorUserModel sourceCreator) {
        this.sourceCreator = sourceCreator;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }
}
