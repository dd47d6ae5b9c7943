package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PicSizeModel implements Serializable {
    private int height;
    private int width;

    public PicSizeModel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public PicSizeModel() {
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
