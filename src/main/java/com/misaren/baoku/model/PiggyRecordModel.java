package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PiggyRecordModel {
    private int amount;
    private String content;
    private long createTime;
    private String groupAvatar;
    private String groupName;
    private String name;
    private String targetGKey;
    private String targetUKey;
    private String userAvatar;
    private String userNickName;

    public int getAmount() {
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

}
