package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PicSizeModel {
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

}
