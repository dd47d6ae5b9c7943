/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.model.GroupUserInfo), which no registry serves: a
 * member's nickname within one group.
 */
package io.rong.imkit.model;

public class GroupUserInfo {
    private String groupId;
    private String userId;
    private String nickname;

    public GroupUserInfo(String groupId, String userId, String nickname) {
        this.groupId = groupId;
        this.userId = userId;
        this.nickname = nickname;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }
}
