/*
 * Carries one contact as plain fields, each read and written only through its getter and setter,
 * with no check on any value.
 */
package com.misaren.baoku.familytree.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class TreeContactDataModel implements Serializable {
    private String avatar;
    /**
     * A primitive, so a response without gender leaves 0 rather than null.
     */
    private int gender;
    private String mobile;
    /**
     * Kept apart from mobile; nothing here ties the two strings together.
     */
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

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
