package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class Size implements Serializable {
    private int height;
    private int width;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
