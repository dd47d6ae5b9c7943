package com.misaren.baoku.member.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PublishMsgModel {
    private double bonus;
    private long createDate;
    private String email;
    private String info;
    private String locale;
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

    public String getLocale() {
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

}
