/*
 * Holds one entry with a name, a position, a String type and a start and end value, each set and
 * read through plain accessors.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class EducationModel implements Serializable {
    /**
     * endtime and starttime are longs taken as sent, with no unit assumed; nothing here ties the
     * two together, and an absent key leaves 0.
     */
    private long endtime;
    private String name;
    private String position;
    private long starttime;
    private String type;

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
