package com.misaren.baoku.album.event;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class ArticleEvent {
    private int type;

    public ArticleEvent(int type) {
        this.type = type;
    }

    public ArticleEvent() {
    }

    public int getType() {
        return type;
    }

}
