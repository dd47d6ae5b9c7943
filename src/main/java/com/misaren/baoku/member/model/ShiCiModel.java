package com.misaren.baoku.member.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class ShiCiModel {
    private String content;
    private String data;

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

}
