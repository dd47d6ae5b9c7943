/*
 * Holds a site type as three independent string levels, each with its own getter and setter;
 * nothing ties one level to another, and every level stays null until it is set.
 */
package com.misaren.baoku.member.model.baoku;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class SiteTypeModel implements Serializable {
    private String level1;
    private String level2;
    private String level3;

    public String getLevel1() {
        return level1;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public String getLevel2() {
        return level2;
    }

    public void setLevel2(String level2) {
        this.level2 = level2;
    }

    public String getLevel3() {
        return level3;
    }

    public void setLevel3(String level3) {
        this.level3 = level3;
    }

}
