package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class GiftListItemModel implements Serializable {
    private String url;
    private String _key;

    public String getUrl() {
        return url;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
