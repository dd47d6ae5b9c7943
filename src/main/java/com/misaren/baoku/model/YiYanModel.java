package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class YiYanModel implements Serializable {
    private String from;
    private String hitokoto;

    public String getFrom() {
        return from;
    }

    public String getHitokoto() {
        return hitokoto;
    }

    public void setHitokoto(String hitokoto) {
        this.hitokoto = hitokoto;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
