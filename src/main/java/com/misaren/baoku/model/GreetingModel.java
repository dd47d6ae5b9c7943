/*
 * Holds one greeting's texts, links and picture size; every field is a plain value except size, a
 * nested PicSizeModel filled from its own object in the response.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class GreetingModel implements Serializable {
    private String checkKey;
    private String picUrl;
    private String shareUrl;
    /**
     * Null when the response has no size; PicSizeModel's no-argument constructor and setters let
     * it be filled the same way as this class, and its width and height default to 0 when absent.
     */
    private PicSizeModel size;
    private String textContext;
    private String textFrom;

    public String getCheckKey() {
        return checkKey;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public PicSizeModel getSize() {
        return size;
    }

    public void setSize(PicSizeModel size) {
        this.size = size;
    }

    public String getTextContext() {
        return textContext;
    }

    public void setTextContext(String textContext) {
        this.textContext = textContext;
    }

    public String getTextFrom() {
        return textFrom;
    }

    public void setTextFrom(String textFrom) {
        this.textFrom = textFrom;
    }

    public void setCheckKey(String checkKey) {
        this.checkKey = checkKey;
    }
}
