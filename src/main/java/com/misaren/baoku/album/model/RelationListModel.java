/*
 * Holds one related account entry: avatar, homeID, name, value, an int isBind and a _key.
 */
package com.misaren.baoku.album.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class RelationListModel implements Serializable {
    private String avatar;
    private String homeID;
    /**
     * isBind is an int, not a boolean, and the class does not limit its values.
     */
    private int isBind;
    private String name;
    private String value;
    private String _key;

    public String getAvatar() {
        return avatar;
    }

    public String getHomeID() {
        return homeID;
    }

    public int getIsBind() {
        return isBind;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Both accessors carry the JSON name _key, so that property maps to the field _key.
     */
    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setHomeID(String homeID) {
        this.homeID = homeID;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
