package com.misaren.baoku.member.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class DynamicAlertUserModel {
    private String userName;

    public String getUserName() {
        return userName;
    }

}
