package com.misaren.baoku.member.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "FriendShipModel")
public class FriendShipModel {
    /**
     * The names copy the field spelling "tartget", so queries must use it exactly as written.
     */
    public static final String COLUMN_FIRSTLETTER = "firstLetter";
    public static final String COLUMN_REMARKNAME = "remarkName";
    public static final String COLUMN_CREDIT = "credit";
    public static final String COLUMN_BEBLACKED = "beBlacked";
    public static final String COLUMN_ISFRIEND = "isFriend";
    public static final String COLUMN_USERID = "userId";
    public static final String COLUMN_TARTGETUSERID = "tartgetUserId";

    /**
     * ORMLite assigns uid when a row is created, so new objects should leave it at 0.
     */
    @DatabaseField(generatedId = true)
    private int uid;
    /**
     * friendKey has no COLUMN_ constant, unlike the other stored fields.
     */
    @DatabaseField
    private String friendKey;
    @DatabaseField
    private String userId;
    @DatabaseField
    private String tartgetUserId;
    @DatabaseField
    private String remarkName;
    @DatabaseField
    private int isFriend;
    /**
     * Starts at 3 for newly built objects; rows read from the table take the stored value instead.
     */
    @DatabaseField
    private int credit = 3;
    @DatabaseField
    private int beBlacked;
    @DatabaseField
    private String firstLetter;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getFriendKey() {
        return friendKey;
    }

    public void setFriendKey(String friendKey) {
        this.friendKey = friendKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTartgetUserId() {
        return tartgetUserId;
    }

    public void setTartgetUserId(String tartgetUserId) {
        this.tartgetUserId = tartgetUserId;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getBeBlacked() {
        return beBlacked;
    }

    public void setBeBlacked(int beBlacked) {
        this.beBlacked = beBlacked;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
