package com.misaren.baoku.album.model;

import com.misaren.baoku.member.model.LoginUserInfoModel;

/**
 * One reward (tip) of an article: the member who gave it (_key and profile; toUserModel() copies
 * the profile into the user fields), the amount and the time. resId marks the "more" entry.
 */
public class RewardModel extends LoginUserInfoModel {
    private double amount;
    private int resId;
    private long time;

    public RewardModel() {
    }

    public RewardModel(int resId) {
        this.resId = resId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getResId() {
        return resId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
