/*
 * Holds one record as an amount, a create time, a content text, the names and avatars of a user
 * and a group, and the keys targetUKey and targetGKey. All values pass through plain accessors
 * unchanged.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PiggyRecordModel implements Serializable {
    /**
     * A double defaulting to 0.0; no currency, sign or precision is applied here.
     */
    private double amount;
    private String content;
    /**
     * A long holding whatever number the server sent; no unit or time zone conversion happens in
     * this class.
     */
    private long createTime;
    private String groupAvatar;
    private String groupName;
    private String name;
    /**
     * targetGKey and targetUKey are separate strings; either may be null, as nothing here requires
     * one or the other.
     */
    private String targetGKey;
    private String targetUKey;
    /**
     * userAvatar and groupAvatar are stored as text, not fetched or checked.
     */
    private String userAvatar;
    private String userNickName;

    public double getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getName() {
        return name;
    }

    public String getTargetGKey() {
        return targetGKey;
    }

    public String getTargetUKey() {
        return targetUKey;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTargetUKey(String targetUKey) {
        this.targetUKey = targetUKey;
    }

    public void setTargetGKey(String targetGKey) {
        this.targetGKey = targetGKey;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
