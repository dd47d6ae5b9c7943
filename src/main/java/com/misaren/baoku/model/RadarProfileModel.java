/*
 * Carries an avatar, a name and an int gender unchanged; gender reads as 0 when the response omits
 * it, and the strings stay null.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class RadarProfileModel implements Serializable {
    private String avatar;
    /**
     * No range is kept here; any int set is returned as is.
     */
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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
