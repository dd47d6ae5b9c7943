package com.misaren.baoku.member.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class WebContentModel implements Serializable {
    private String content;
    private String _key;

    public String getContent() {
        return content;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
