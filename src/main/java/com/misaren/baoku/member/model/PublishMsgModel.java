/*
 * Holds one published message as the server sends it: text and contact fields, a double bonus, a
 * long createDate, an int status, a nested locale, a _key, two doubles la and lo, and a userId.
 * Some fields are declared between the methods; fastjson maps them through their accessors just
 * the same, so where a field sits has no effect on the JSON.
 */
package com.misaren.baoku.member.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PublishMsgModel implements Serializable {
    /**
     * bonus is a primitive double, so an absent key reads as 0.0.
     */
    private double bonus;
    /**
     * createDate is a long taken as sent; no unit is assumed or converted here.
     */
    private long createDate;
    private String email;
    private String info;
    private LocaleModel locale;
    private String QQ;
    private int status;
    private String surname;
    private String tel;
    private String title;
    private String weixin;

    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public String getInfo() {
        return info;
    }

    public LocaleModel getLocale() {
        return locale;
    }

    public String getQQ() {
        return QQ;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSurname() {
        return surname;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public String getWeixin() {
        return weixin;
    }

    private String _key;

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    public void setLocale(LocaleModel locale) {
        this.locale = locale;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setQQ(String qQ) {
        this.QQ = qQ;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    /**
     * la and lo are primitives, so an absent key leaves 0.0, which reads the same as a sent 0.0.
     */
    private double la;

    public double getLa() {
        return la;
    }

    public void setLa(double la) {
        this.la = la;
    }

    private double lo;

    public double getLo() {
        return lo;
    }

    public void setLo(double lo) {
        this.lo = lo;
    }

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
