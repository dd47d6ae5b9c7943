/*
 * Carries one record from the server: texts, counts, the two doubles la and lo, a nested
 * LocaleModel, an update time and a key, all through plain accessors. Nothing is checked, combined
 * or derived, so each value is exactly what was set, and primitive fields the response omits read
 * as 0.
 */
package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import com.misaren.baoku.member.model.LocaleModel;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class InsModel implements Serializable {
    /**
     * The int fields authentication, focusNum, orgType and status hold raw numbers; no code here
     * limits their range.
     */
    private int authentication;
    private int focusNum;
    private String info;
    /**
     * la and lo default to 0.0, so an absent pair cannot be told from a sent 0.0 and 0.0.
     */
    private double la;
    private double lo;
    private LocaleModel locale;
    private String logo;
    private String orgName;
    private int orgType;
    private int status;
    /**
     * A long kept as the server's number; no unit or conversion is applied here.
     */
    private long updateTime;
    private String _key;

    public int getAuthentication() {
        return authentication;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public String getInfo() {
        return info;
    }

    public double getLa() {
        return la;
    }

    public double getLo() {
        return lo;
    }

    public LocaleModel getLocale() {
        return locale;
    }

    public void setLocale(LocaleModel locale) {
        this.locale = locale;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public int getOrgType() {
        return orgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * The annotation on both accessors pins the JSON name to _key for reading and writing,
     * whatever name fastjson would take from get_key.
     */
    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public void setFocusNum(int focusNum) {
        this.focusNum = focusNum;
    }

    public void setLa(double la) {
        this.la = la;
    }

    public void setLo(double lo) {
        this.lo = lo;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
