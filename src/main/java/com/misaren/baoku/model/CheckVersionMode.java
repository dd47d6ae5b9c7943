/*
 * Holds the result of a version check: an int version code, a version name, release text, a url,
 * and an update time as a long. The fields are plain getter and setter pairs.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class CheckVersionMode implements Serializable {
    private String content;
    /**
     * Stored exactly as received; no time conversion happens here.
     */
    private long updateTime;
    private String url;
    /**
     * An int, kept separate from the text versionName, so the two can be handled independently.
     */
    private int versionCode;
    private String versionName;

    public String getContent() {
        return content;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
