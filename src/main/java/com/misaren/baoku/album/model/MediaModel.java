package com.misaren.baoku.album.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class MediaModel {
    private long createDate;
    private int height;
    private String originalPath;
    private SizeModel size;
    private int width;
    private double latitude;
    private double longitude;
    private String orientation;

    // CTOR2
    public MediaModel() {
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public SizeModel getSize() {
        return size;
    }

    public void setSize(SizeModel size) {
        this.size = size;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

}
