package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class AncestorListModel {
    private String avatar;
    private String familyKey;
    private int gender;
    private int level;
    private String name;
    private String portrait;
    private String profile;
    private String vn;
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

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

}
