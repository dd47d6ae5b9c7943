/*
 * Holds a user as the server sends it, with an avatar, a name and a key, all mapped by fastjson
 * through the getters and setters.
 */
package com.misaren.baoku.member.model.baoku;

import java.io.Serializable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class BaokuUserModel implements Serializable {
    private String avatar;
    private String name;
    private String _key;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }
}
