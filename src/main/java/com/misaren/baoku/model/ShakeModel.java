package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class ShakeModel {
    private String distance;
    private String nickName;
    private String userId;

    public String getDistance() {
        return distance;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

}
