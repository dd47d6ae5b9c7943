package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class GiftListItemModel {
    private String url;
    private String _key;

    public String getUrl() {
        return url;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

}
