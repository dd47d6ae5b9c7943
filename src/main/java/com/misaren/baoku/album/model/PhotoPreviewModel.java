package com.misaren.baoku.album.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PhotoPreviewModel {
    private String targetId;
    private String url;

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

}
