/*
 * Mutable holder of a family key, persionKey, home ID, avatar and nick name, plus an isCreat flag
 * that is chosen when the object is built.
 */
package com.misaren.baoku.familytree.model;

public class RongTreeInvateModel {
    /**
     * Set by the constructors and changeable later through setCreat; nothing else in this class
     * reads it.
     */
    private boolean isCreat;
    private String familyKey;
    private String persionKey;
    private String homeId;
    private String avatar;
    private String nickName;

    /**
     * The no-argument form sets isCreat to false, the same value a boolean field already has by
     * default.
     */
    public RongTreeInvateModel(){
        this.isCreat = false;
    }

    public RongTreeInvateModel(boolean isCreat){
        this.isCreat = isCreat;
    }

    public String getFamilyKey() {
        return familyKey;
    }

    public void setFamilyKey(String familyKey) {
        this.familyKey = familyKey;
    }

    public String getPersionKey() {
        return persionKey;
    }

    public void setPersionKey(String persionKey) {
        this.persionKey = persionKey;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public boolean isCreat() {
        return isCreat;
    }

    public void setCreat(boolean creat) {
        isCreat = creat;
    }


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
