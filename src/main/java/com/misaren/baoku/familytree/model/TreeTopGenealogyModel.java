package com.misaren.baoku.familytree.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class TreeTopGenealogyModel {
    private int level;
    private String name;
    private String _key;

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

}
