/*
 * Serializable bean for one friend relation: its "_key", target _to, remark name, first letter,
 * credit, birthdays, gender and the related user's UserModel. getShowName picks the name to
 * display, preferring the remark and falling back to the related user's nickname.
 */
package com.misaren.baoku.member.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FriendRelationModel implements Serializable{

    @JSONField(name = "_key")
    private String _key;
    private String _to;
    private String remarkName;
    private String firstLetter;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    private int credit;
    private UserModel relationInfo;
    /**
     * birthday and lunarBirthday are kept independently; nothing here derives one from the other.
     */
    private long birthday;
    private String lunarBirthday;
    private int gender;

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }

    public String get_to() {
        return _to;
    }

    public void set_to(String _to) {
        this._to = _to;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public UserModel getRelationInfo() {
        return relationInfo;
    }

    public void setRelationInfo(UserModel relationInfo) {
        this.relationInfo = relationInfo;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getLunarBirthday() {
        return lunarBirthday;
    }

    public void setLunarBirthday(String lunarBirthday) {
        this.lunarBirthday = lunarBirthday;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, remark "Bro" returns "Bro". Remark
     * "" with a nickname "Ann" returns "Ann". A null remark with no relationInfo returns null.
     */
    public String getShowName(){
        String showName = remarkName;
        if(TextUtils.isEmpty(showName)&&relationInfo!=null){
            showName = relationInfo.getNickName();
        }
        return showName;
    }
}
