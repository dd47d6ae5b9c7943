/*
 * Holds one recommended item: title, cover, descript text, a long time, a _key, an int type, a
 * picture size model and a second long value, time_pre, all private behind plain getters and
 * setters.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class RecommendedModel implements Serializable {

    private String title;
    private String cover;
    private String descript;
    private long time;
    private String _key;
    /**
     * Initialized to a new PicSizeModel, so getSize returns a non-null value on a new object;
     * setSize can still store null.
     */
    private PicSizeModel size = new PicSizeModel();

    /**
     * Defaults to 0, like time; nothing in this class links the two values.
     */
    private long time_pre;

    /**
     * Defaults to 0 until setType is called.
     */
    private int type;


    /**
     * The only constructor; it leaves every field except size at its default.
     */
    public RecommendedModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String get_key() {
        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }

    public PicSizeModel getSize() {
        return size;
    }

    public void setSize(PicSizeModel size) {
        this.size = size;
    }

    public long getTime_pre() {
        return time_pre;
    }

    public void setTime_pre(long time_pre) {
        this.time_pre = time_pre;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
