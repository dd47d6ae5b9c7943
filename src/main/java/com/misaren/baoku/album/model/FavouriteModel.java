package com.misaren.baoku.album.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class FavouriteModel {
    private long collectTime;
    private CreatorUserModel sourceCreator;
    private String url;
    private String _key;

    public long getCollectTime() {
        return collectTime;
    }

    public CreatorUserModel getSourceCreator() {
        return sourceCreator;
    }

    public String getUrl() {
        return url;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

}
