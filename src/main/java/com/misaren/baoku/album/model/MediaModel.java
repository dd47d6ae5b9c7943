/*
 * Maps one row of the ORMLite table MediaModel: an original file path and an int type, plus size,
 * width, height, creation date, latitude, longitude and orientation. Each field is a column.
 */
package com.misaren.baoku.album.model;

import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.field.DatabaseField;
import java.io.Serializable;

/**
 * A photo of the device that was already put into a story; the table keeps one row per use.
 */
@DatabaseTable(tableName = "MediaModel")
public class MediaModel implements Serializable {
    /**
     * generatedId lets the database assign id on insert, so a new object keeps id 0 until it is
     * saved.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private long createDate;
    @DatabaseField
    private int height;
    @DatabaseField
    private String originalPath;
    @DatabaseField
    private long size;
    @DatabaseField
    private int width;
    /**
     * latitude, longitude and orientation have setters but no getters here, so Java callers can
     * store them but not read them back through this class.
     */
    @DatabaseField
    private double latitude;
    @DatabaseField
    private double longitude;
    @DatabaseField
    private int orientation;
    @DatabaseField
    private int type;

    /**
     * Sets only path and type. Size, dimensions, date and location stay 0 until their setters run.
     */
    public MediaModel(String originalPath, int type) {
        this.originalPath = originalPath;
        this.type = type;
    }

    /**
     * ORMLite needs this no-argument constructor to build objects when it reads rows.
     */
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

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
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

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
