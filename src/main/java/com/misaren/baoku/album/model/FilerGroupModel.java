/*
 * Holds a name, an int type and a _key for one group entry; nothing is validated.
 */
package com.misaren.baoku.album.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class FilerGroupModel implements Serializable {
    private String name;
    private int type;
    private String _key;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * The getter and setter both carry the name _key, so that property is written and read under
     * one JSON name.
     */
    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }
}
