package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class GradarSwitchModel {
    private String child;
    private String father;
    private int level;
    private String littleBrother;
    private String name;
    private String oldBrother;
    private int vn;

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

    public int getVn() {
        return vn;
    }

}
