package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class FootPrintModel {
    private int albumType;
    private String cover;
    private double la;
    private double lo;
    private String localPath;
    private int type;
    private String _key;

    public int getAlbumType() {
        return albumType;
    }

    public String getCover() {
        return cover;
    }

    public double getLa() {
        return la;
    }

    public double getLo() {
        return lo;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getType() {
        return type;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

}
