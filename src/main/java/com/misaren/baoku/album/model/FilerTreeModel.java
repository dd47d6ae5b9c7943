package com.misaren.baoku.album.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class FilerTreeModel {
    private String name;
    private int type;
    private String _key;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

}
