package com.misaren.baoku.member.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class IndustryChildModel {
    private String ename;
    private String name;

    public String getEname() {
        return ename;
    }

    public String getName() {
        return name;
    }

}
