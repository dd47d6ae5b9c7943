/*
 * Carries six strings and one int, level, through plain accessors with no checks, so the object
 * holds whatever the server sent and fields it omits keep their Java defaults.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class GradarSwitchModel implements Serializable {
    /**
     * The four strings from child to oldBrother are independent; no code here ties one to another.
     */
    private String child;
    private String father;
    /**
     * An int, so a response without level reads back as 0 rather than null, and callers cannot
     * tell a sent 0 from a missing one.
     */
    private int level;
    private String littleBrother;
    private String name;
    private String oldBrother;
    private String vn;

    public String getChild() {
        return child;
    }

    public String getFather() {
        return father;
    }

    public int getLevel() {
        return level;
    }

    public String getLittleBrother() {
        return littleBrother;
    }

    public String getName() {
        return name;
    }

    public String getOldBrother() {
        return oldBrother;
    }

    public String getVn() {
        return vn;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setOldBrother(String oldBrother) {
        this.oldBrother = oldBrother;
    }

    public void setLittleBrother(String littleBrother) {
        this.littleBrother = littleBrother;
    }

    public void setFather(String father) {
        this.father = father;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setVn(String vn) {
        this.vn = vn;
    }
}
