/*
 * Describes one user of an album: name, avatar, user id, user key, a right value and an isFromNet
 * marker. All are plain fields with getters and setters and no validation. Numbers stay 0 and
 * strings stay null until set. Being Serializable, an instance can be placed in a Bundle or Intent
 * as is.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class AlbumUserModel implements Serializable {
    private String avatar;
    private int isFromNet;
    private String name;
    /**
     * Both right and isFromNet are raw ints stored as given, with no range enforced here.
     */
    private int right;
    private String userId;
    private String userKey;

    public String getAvatar() {
        return avatar;
    }

    public int getIsFromNet() {
        return isFromNet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setIsFromNet(int isFromNet) {
        this.isFromNet = isFromNet;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
