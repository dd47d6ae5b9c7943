package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class RadarProfileModel {
    private String avatar;
    private int gender;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

}
