/*
 * Serializable record of one donation, with public fields for donor, organization, project,
 * recipient, amount, remark and time. The int constructor sets only type; everything else stays
 * null, 0 or false.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

public class DonateModel implements Serializable {

    public int type;
    public String userKey;
    public String userNickName;
    public int userGender;
    public String userAvatar;
    public String fromUserKey;
    public String orgKey;
    public String orgName;
    public String orgLogo;
    public String toProject;
    public int donateUsage;
    public String toUserKey;
    public double amount;
    public String remark;
    public long time;
    public String offlineRegister;
    public boolean online;

    public DonateModel() {
    }

    public DonateModel(int type) {
        this.type = type;
    }
}
