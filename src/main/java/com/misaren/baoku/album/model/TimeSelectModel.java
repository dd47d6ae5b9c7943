/*
 * Holds a long time, a title and an int type. Each constructor fills a different subset and leaves
 * the rest at 0 or null.
 */
package com.misaren.baoku.album.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class TimeSelectModel implements Serializable {
    private long time;
    private String title;
    private int type;

    /**
     * Title only; type stays 0 and time stays 0.
     */
    public TimeSelectModel(String title) {
        this.title = title;
    }

    /**
     * Type only; title stays null.
     */
    public TimeSelectModel(int type) {
        this.type = type;
    }

    /**
     * Type and time together; title stays null.
     */
    public TimeSelectModel(int type, long time) {
        this.type = type;
        this.time = time;
    }

    public TimeSelectModel() {
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
