/*
 * Holds one footprint: the doubles la and lo, a cover, an int type and album type, a local path,
 * and a key stored under the JSON name "_key". All fields are plain getter and setter pairs.
 */
package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class FootPrintModel implements Serializable {
    private int albumType;
    private String cover;
    /**
     * la and lo default to 0.0 when unset, which cannot be told apart from a real zero value.
     */
    private double la;
    private double lo;
    /**
     * Set through setLocalPath like any other field; nothing in this class reads a file.
     */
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

    /**
     * Pins the JSON property to "_key" for reading.
     */
    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    /**
     * Uses the same name as the getter, so parsing and writing agree on the key.
     */
    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLa(double la) {
        this.la = la;
    }

    public void setLo(double lo) {
        this.lo = lo;
    }
}
