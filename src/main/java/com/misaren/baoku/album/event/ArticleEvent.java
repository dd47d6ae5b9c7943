package com.misaren.baoku.album.event;

/**
 * Posted when something happens to the article on screen; type says what (9 to 19).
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

    public void setType(int type) {
        this.type = type;
    }
}
