package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class CheckVersionMode {
    private String content;
    private long updateTime;
    private String url;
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

}
