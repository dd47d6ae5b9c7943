/*
 * Holds one ancestor record as the server sends it: name, avatar, portrait, family key, gender and
 * level as ints, profile text, vn, and a key stored under the JSON name "_key". Every field has a
 * plain getter and setter.
 */
package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class AncestorListModel implements Serializable {
    private String avatar;
    private String familyKey;
    private int gender;
    private int level;
    private String name;
    private String portrait;
    private String profile;
    private String vn;
    /**
     * Filled only through the annotated accessors below, which fix its JSON name.
     */
    private String _key;

    public String getAvatar() {
        return avatar;
    }

    public String getFamilyKey() {
        return familyKey;
    }

    public int getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getProfile() {
        return profile;
    }

    public String getVn() {
        return vn;
    }

    /**
     * The annotation pins the JSON property to "_key", so the name does not depend on how fastjson
     * would derive it from get_key.
     */
    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Must carry the same name as the getter's annotation, or reading and writing JSON would use
     * different property names for this key.
     */
    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setFamilyKey(String familyKey) {
        this.familyKey = familyKey;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setVn(String vn) {
        this.vn = vn;
    }
}
