package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class AddGroupMemberTargetUidListModel {
    private String nickName;
    private String userKey;
    private String avatar;

    public AddGroupMemberTargetUidListModel(String userKey) {
        this.userKey = userKey;
    }

    public AddGroupMemberTargetUidListModel(String userKey, String nickName) {
        this.userKey = userKey;
        this.nickName = nickName;
    }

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

}
