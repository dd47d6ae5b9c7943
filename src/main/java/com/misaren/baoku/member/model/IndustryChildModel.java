package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class IndustryChildModel implements Serializable {
    private String ename;
    private String name;

    public String getEname() {
        return ename;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }
}
