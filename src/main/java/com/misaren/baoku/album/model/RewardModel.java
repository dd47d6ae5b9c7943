package com.misaren.baoku.album.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class RewardModel {
    private double amount;
    private String avatar;
    private String nickName;
    private int resId;
    private long time;

    public RewardModel(int resId) {
        this.resId = resId;
    }

    public RewardModel() {
    }

    public double getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getResId() {
        return resId;
    }

    public long getTime() {
        return time;
    }

}
