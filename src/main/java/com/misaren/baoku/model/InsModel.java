package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class InsModel {
    private int authentication;
    private int focusNum;
    private String info;
    private int la;
    private int lo;
    private String locale;
    private String logo;
    private String orgName;
    private int orgType;
    private int status;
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

    public int getLa() {
        return la;
    }

    public int getLo() {
        return lo;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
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

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

}
