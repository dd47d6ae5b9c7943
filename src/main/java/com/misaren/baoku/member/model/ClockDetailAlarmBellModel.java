package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class ClockDetailAlarmBellModel implements Serializable {
    private String name;
    private String url;
    private int bellIsOpen;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBellIsOpen(int bellIsOpen) {
        this.bellIsOpen = bellIsOpen;
    }

}
