/*
 * Extends UserModel with one group membership: group id, credit, role, mute status, join time and
 * several int flags. It has no table annotation, so it is a plain bean.
 */
package com.misaren.baoku.member.model;

public class GroupMemberModel extends UserModel {

    /**
     * Values for gagStatus. The field defaults to 0, equal to GagStatus_No, so a new member is not
     * muted.
     */
    public static final int GagStatus_No = 0;
    public static final int GagStatus_Yes = 1;

    private String groupId;
    private int credit;
    /**
     * A raw int with no constants here; the default 0 matches neither value in the comment.
     */
    private int role;// 角色 2 admin 4 member
    private int gagStatus;
    private long joinTime;
    /**
     * groupNotice, inList and starRole are ints whose allowed values are not defined in this
     * class.
     */
    private int groupNotice;
    private int inList;
    private int starRole;


    public int getInList() {
        return inList;
    }

    public void setInList(int inList) {
        this.inList = inList;
    }

    public int getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(int groupNotice) {
        this.groupNotice = groupNotice;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getGagStatus() {
        return gagStatus;
    }

    public void setGagStatus(int gagStatus) {
        this.gagStatus = gagStatus;
    }

    public int getStarRole() {
        return starRole;
    }

    public void setStarRole(int starRole) {
        this.starRole = starRole;
    }
}
