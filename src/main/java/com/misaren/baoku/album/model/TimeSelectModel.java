package com.misaren.baoku.album.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class TimeSelectModel {
    private long time;
    private String title;
    private int type;

    public TimeSelectModel(String title) {
        this.title = title;
    }

    public TimeSelectModel(int type) {
        this.type = type;
    }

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

}
