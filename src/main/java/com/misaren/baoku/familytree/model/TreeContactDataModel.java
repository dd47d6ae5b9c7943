package com.misaren.baoku.familytree.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class TreeContactDataModel {
    private String avatar;
    private int gender;
    private String mobile;
    private String mobileName;
    private String userKey;

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileName() {
        return mobileName;
    }

    public void setMobileName(String mobileName) {
        this.mobileName = mobileName;
    }

    public String getUserKey() {
        return userKey;
    }

}
