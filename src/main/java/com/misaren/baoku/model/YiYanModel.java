package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class YiYanModel {
    private String from;
    private String hitokoto;

    public String getFrom() {
        return from;
    }

    public String getHitokoto() {
        return hitokoto;
    }

}
