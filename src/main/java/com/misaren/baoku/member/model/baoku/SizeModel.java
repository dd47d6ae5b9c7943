/*
 * Holds a width and a height, both as strings, filled either through the two-argument constructor
 * or through the setters.
 */
package com.misaren.baoku.member.model.baoku;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class SizeModel implements Serializable {
    private String height;
    private String width;

    /**
     * Takes width first and height second, the reverse of the field order, so callers must pass
     * the arguments in this order.
     */
    public SizeModel(String width, String height) {
        this.width = width;
        this.height = height;
    }

    public SizeModel() {
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

}
