/*
 * Pairs a targetId with an image url; both are plain strings and neither is checked.
 */
package com.misaren.baoku.album.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PhotoPreviewModel implements Serializable {
    private String targetId;
    private String url;

    /**
     * Sets both fields at once. The no-argument constructor below leaves both null.
     */
    public PhotoPreviewModel(String targetId, String url) {
        this.targetId = targetId;
        this.url = url;
    }

    public PhotoPreviewModel() {
    }

    public String getTargetId() {
        return targetId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
