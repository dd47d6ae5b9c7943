/*
 * Holds a book cover's theme, title and hall text with plain accessors.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class BookCoverModel implements Serializable {
    /**
     * The fields start with capitals, but the accessors use ordinary getTheme and setTheme names.
     */
    private String Theme;
    private String Title;
    private String Hall;

    public String getTheme() {
        return Theme;
    }

    public void setTheme(String theme) {
        Theme = theme;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getHall() {
        return Hall;
    }

    public void setHall(String hall) {
        Hall = hall;
    }
}
