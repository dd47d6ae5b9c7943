package com.misaren.baoku.member.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class WebContentModel {
    private String content;
    private String _key;

    public String getContent() {
        return content;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

}
