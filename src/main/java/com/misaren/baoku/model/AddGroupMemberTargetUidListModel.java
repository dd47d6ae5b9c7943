/*
 * Holds one user entry for a group member list: a nick name, a user key, an avatar and an int ex.
 * The constructors take the key alone or the key with ex.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class AddGroupMemberTargetUidListModel implements Serializable {
    private String nickName;
    private String userKey;
    private String avatar;
    private int ex;

    /**
     * Leaves ex at 0 and the nick name and avatar null.
     */
    public AddGroupMemberTargetUidListModel(String userKey) {
        this.userKey = userKey;
    }

    /**
     * Sets only the key and ex; the nick name and avatar stay null until their setters are called.
     */
    public AddGroupMemberTargetUidListModel(String userKey, int ex) {
        this.userKey = userKey;
        this.ex = ex;
    }

    /**
     * No-argument form, so fastjson can build the object and then fill it through the setters.
     */
    public AddGroupMemberTargetUidListModel() {
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getAvatar() {
        return avatar;
    }

    public int getEx() {
        return ex;
    }

    public void setEx(int ex) {
        this.ex = ex;
    }
}
