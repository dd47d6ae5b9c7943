package com.misaren.baoku.member.model.baoku;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class BaokuUserModel {
    private String avatar;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

}
