/*
 * Holds a track's url and name plus two int times, currentTime and totalTime. The class only
 * stores these values and checks none of them.
 */
package com.misaren.baoku.album.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class BgMusicModel implements Serializable {
    private int currentTime;
    private String name;
    private int totalTime;
    private String url;

    /**
     * Sets url and name only; both times stay 0 until their setters run.
     */
    public BgMusicModel(String url, String name) {
        this.url = url;
        this.name = name;
    }

    /**
     * A no-argument constructor lets fastjson create the object before it calls the setters.
     */
    public BgMusicModel() {
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public String getName() {
        return name;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }
}
