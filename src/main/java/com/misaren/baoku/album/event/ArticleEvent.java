package com.misaren.baoku.album.event;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class ArticleEvent implements Serializable {
    private int type;

    public ArticleEvent(int type) {
        this.type = type;
    }

    public ArticleEvent() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
