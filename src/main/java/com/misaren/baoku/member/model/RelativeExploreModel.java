/*
 * Holds one relative entry: a name, an avatar, an int gender, a long birthday, int flags, a _key,
 * an age, a lunar birthday string, a first letter, a day count and a Solar date from the calendar
 * library. Each field has a setter, so fastjson can fill any of them from JSON.
 */
package com.misaren.baoku.member.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import cn.carbs.android.gregorianlunarcalendar.library.util.Solar;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class RelativeExploreModel implements Serializable {
    private String avatar;
    /**
     * birthday is a long taken as sent; lunarBirthday, solar and daysBetweenToday are separate
     * fields, and nothing here keeps them in step with it.
     */
    private long birthday;
    private int daysBetweenToday;
    private String firstLetter;
    private int gender;
    private String homeID;
    private int isBind;
    private int isFriend;
    private String lunarBirthday;
    private String name;
    /**
     * Solar comes from the Gregorian-lunar calendar library; fastjson builds it only if the JSON
     * carries a matching object, otherwise it stays null.
     */
    private Solar solar;
    private String _key;
    /**
     * age has a setter but no getter, so fastjson can read it from JSON but leaves it out when
     * writing this object.
     */
    private int age;

    public String getAvatar() {
        return avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getDaysBetweenToday() {
        return daysBetweenToday;
    }

    public void setDaysBetweenToday(int daysBetweenToday) {
        this.daysBetweenToday = daysBetweenToday;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public int getGender() {
        return gender;
    }

    public String getHomeID() {
        return homeID;
    }

    public int getIsBind() {
        return isBind;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public String getLunarBirthday() {
        return lunarBirthday;
    }

    public void setLunarBirthday(String lunarBirthday) {
        this.lunarBirthday = lunarBirthday;
    }

    public String getName() {
        return name;
    }

    public Solar getSolar() {
        return solar;
    }

    public void setSolar(Solar solar) {
        this.solar = solar;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setHomeID(String homeID) {
        this.homeID = homeID;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
