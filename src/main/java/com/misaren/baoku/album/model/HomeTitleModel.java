package com.misaren.baoku.album.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class HomeTitleModel {
    private String resId;
    private String title;

    public String getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

}
